package com.quicksdk.notifier;

/** QuickSDK stand-in (see com.quicksdk.QuickSDK). */
public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
