/*
 * PoolProxy holds this in callBackListener to report how init ended.
 */
package com.sybevio.app.sdk.framework;

/** Gets the init result: 11 when it succeeds, -11 when it fails. */
public interface PoolSdkCallBackListener {
	void poolSdkCallBack(int code, String msg);
}
