/*
 * PoolSdkConfig and other SDK classes log through this at info level.
 */
package com.sybevio.app.sdk.framework;

import android.util.Log;

/** Logs under the tag PoolSdk. */
public class PoolSdkLog {
	public static void logInfo(String msg) {
		Log.i("PoolSdk", msg);
	}
}
