package com.quicksdk;

/** QuickSDK stand-in (see QuickSDK): settings from the system properties quicksdk.KEY. */
public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() { return instance; }
	public int getChannelType() { return Integer.getInteger("quicksdk.channelType", 0); }
	public String getExtrasConfig(String key) { return System.getProperty("quicksdk." + key, ""); }
}
