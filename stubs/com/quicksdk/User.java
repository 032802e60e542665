package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/** QuickSDK stand-in (see QuickSDK): signs in the account in quicksdk.account, with a new token. */
public class User {
	private static final User instance = new User();

	public static User getInstance() { return instance; }

	public void login(Activity activity) {
		// The account comes from a system property in this stub, whereas QuickSDK's login shows
		// the channel's sign-in screen.
		String name = System.getProperty("quicksdk.account", "");
		if (name.isEmpty()) {
			QuickSDK.getInstance().loginNotifier.onFailed("no account", "");
			return;
		}
		UserInfo userInfo = new UserInfo();
		userInfo.setUID(name);
		userInfo.setUserName(name);
		userInfo.setToken(UUID.randomUUID().toString());
		QuickSDK.getInstance().loginNotifier.onSuccess(userInfo);
	}

	public void logout(Activity activity) { QuickSDK.getInstance().logoutNotifier.onSuccess(); }
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isEnterGame) { Sdk.log("setGameRoleInfo " + roleInfo + " " + isEnterGame); }
}
