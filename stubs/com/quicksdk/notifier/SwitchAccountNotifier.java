package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** QuickSDK stand-in (see com.quicksdk.QuickSDK). */
public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);

	void onCancel();
}
