/*
 * Returns any key's value or an empty string. If the file is missing or unreadable, the failure is
 * only logged and every key then reads empty.
 */
package com.sybevio.app.sdk.framework;

import java.util.Properties;

/** The SDK's settings, read once from poolsdk.properties on the class path. */
public class PoolSdkConfig {
	/**
	 * Package-private and mutable: PoolProxyChannelTest changes productCode in it at run time.
	 */
	static final Properties config = new Properties();

	static {
		try {
			config.load(PoolSdkConfig.class.getResourceAsStream("/poolsdk.properties"));
		} catch (Exception e) {
			PoolSdkLog.logInfo("poolsdk.properties: " + e);
		}
	}

	public static String getConfigByKey(String key) {
		return config.getProperty(key, "");
	}
}
