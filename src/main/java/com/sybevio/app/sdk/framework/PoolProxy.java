/*
 * Abstract base for channel adapters. The game registers five result listeners through the
 * setters, forwards its Activity lifecycle and permission results, and asks for login, pay, role
 * data, logout and exit. Subclasses answer through the protected listener fields. A login check
 * through PoolLoginChecker fills the static sdkUserId, and createPayCreateOrderUrl supplies the
 * URL that a PoolPayCreateOrder posts to.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** The base of every channel adapter: the game hands it five listeners and calls its jobs. */
public abstract class PoolProxy {
	/**
	 * The five listener fields stay null until their setters run, so a subclass that calls one
	 * earlier throws; GameActivity sets all five before it calls activityOnCreate.
	 */
	protected PoolSdkCallBackListener callBackListener;
	protected PoolLoginListener loginListener;
	protected PoolLogoutListener logoutListener;
	protected PoolPayListener payListenter;
	protected PoolExitDialogListener exitDialogListener;
	protected String loginCustomString;
	/** The user id of the last successful login check, for the orders that the user pays. */
	protected static String sdkUserId;

	public void setCallBackListener(PoolSdkCallBackListener listener) { callBackListener = listener; }
	public void setLoginListener(PoolLoginListener listener) { loginListener = listener; }
	public void setLogoutListener(PoolLogoutListener listener) { logoutListener = listener; }
	public void setPayListener(PoolPayListener listener) { payListenter = listener; }
	public void setExitDialogListener(PoolExitDialogListener listener) { exitDialogListener = listener; }
	/**
	 * Subclasses may override this; the base returns an info with every field null, which PoolHttp
	 * posts as empty values.
	 */
	protected PoolLoginInfo createLoginInfo() { return new PoolLoginInfo(); }
	/**
	 * Returns an empty string when payOrderUrl is not set. PoolHttp then fails on the URL, so
	 * order creation reports failure.
	 */
	protected String createPayCreateOrderUrl() { return PoolSdkConfig.getConfigByKey("payOrderUrl"); }

	public abstract void getChannelParams();
	public abstract void activityOnCreate(Activity activity, Bundle savedInstanceState);
	public abstract void onStart(Activity activity);
	public abstract void onStop(Activity activity);
	public abstract void onResume(Activity activity);
	public abstract void onPause(Activity activity);
	public abstract void onRestart(Activity activity);
	public abstract void onDestroy(Activity activity);
	public abstract void onNewIntent(Activity activity, Intent intent);
	public abstract void onConfigurationChanged(Configuration config);
	public abstract void onCreate(Activity activity);
	public abstract boolean hasSwitchAccount();
	public abstract boolean hasLogout();
	public abstract boolean hasExitDialog();
	public abstract boolean hasChannelCenter(Activity activity);
	public abstract void openChannelCenter(Activity activity);
	public abstract void login(Activity activity, String customString);
	public abstract void pay(Activity activity, PoolPayInfo poolPayInfo);
	public abstract void submitRoleData(Activity activity, PoolRoleInfo poolRoleInfo);
	public abstract void showExitDialog(Activity activity);
	public abstract void switchAccount(Activity activity);
	public abstract void logout(Activity activity);
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
