/*
 * Posts the fields of a PoolLoginInfo through PoolHttp to the URL in the loginCheckUrl setting and
 * turns the reply into a PoolLoginListener call on the main thread. On success it first stores the
 * returned userId in the static PoolProxy.sdkUserId, where adapters can read it for later orders.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Checks a channel sign-in with the game server, which answers the game's user id for it. */
public class PoolLoginChecker {
	private final PoolLoginInfo loginInfo;
	private final PoolLoginListener loginListener;

	public PoolLoginChecker(PoolLoginInfo loginInfo, PoolLoginListener loginListener) {
		this.loginInfo = loginInfo;
		this.loginListener = loginListener;
	}

	public void startCheck() {
		PoolHttp.post(PoolSdkConfig.getConfigByKey("loginCheckUrl"), "userId", new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					// This is stored before the listener runs, so an adapter that starts a pay
					// from onLoginSuccess already sees the new id.
					PoolProxy.sdkUserId = (String) msg.obj;
					loginListener.onLoginSuccess(PoolProxy.sdkUserId, loginInfo.getCustom());
				} else {
					// PoolHttp's error text follows a fixed prefix.
					loginListener.onLoginFailed("登录校验失败: " + msg.obj);
				}
			}
		}, "openId", loginInfo.getOpenId(), "token", loginInfo.getToken(), "userName", loginInfo.getUserName(),
				"timestamp", loginInfo.getTimestamp(), "custom", loginInfo.getCustom(), "other", loginInfo.getOther());
	}
}
