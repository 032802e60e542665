/*
 * A single public static flag, false until an adapter sets it, shared by the whole process.
 */
package com.sybevio.app.sdk.framework;

/** hasInit: the adapter has started its init. */
public class PoolSdkHelper {
	public static boolean hasInit;
}
