package com.quicksdk.notifier;

/** QuickSDK stand-in (see com.quicksdk.QuickSDK). */
public interface PayNotifier {
	void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

	void onFailed(String cpOrderId, String message, String trace);

	void onCancel(String cpOrderId);
}
