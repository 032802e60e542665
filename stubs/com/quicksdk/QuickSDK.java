package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

/** Stand-in for QuickSDK, a closed channel SDK that no registry serves: see the README. */
public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	InitNotifier initNotifier;
	LoginNotifier loginNotifier;
	LogoutNotifier logoutNotifier;
	SwitchAccountNotifier switchAccountNotifier;
	PayNotifier payNotifier;
	ExitNotifier exitNotifier;

	public static QuickSDK getInstance() { return instance; }
	public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
	public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
	public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }
	public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }

	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }
	/**
	 * Reads a system property in this stub, while QuickSDK's version answers whether the channel
	 * has its own exit dialog.
	 */
	public boolean isShowExitDialog() { return Boolean.getBoolean("quicksdk.showExitDialog"); }
}
