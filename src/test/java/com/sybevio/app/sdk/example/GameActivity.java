/*
 * Example game Activity. It registers all five listeners on the adapter from
 * PoolProxyChannel.getInstance, then forwards every lifecycle step, new intent, activity result
 * and permission result to it. Each listener turns its arguments into one text line, prints it and
 * appends it to results. PoolProxyChannelTest compares that list with the lines each flow should
 * yield.
 */
package com.sybevio.app.sdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolExitDialogListener;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolLogoutListener;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolSdkCallBackListener;

import java.util.ArrayList;
import java.util.List;

/** The example game: it joins PoolProxyChannel and prints each result, kept in results too. */
public class GameActivity extends Activity {
	/**
	 * The listeners fill this list; tests read its size to tell when a callback has arrived.
	 */
	public final List<String> results = new ArrayList<String>();
	private final PoolProxyChannel proxy = PoolProxyChannel.getInstance();

	private void show(String result) {
		System.out.println("game: " + result);
		results.add(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The listeners are set before activityOnCreate, so any callback the adapter makes during
		// creation already reaches show.
		proxy.setCallBackListener(new PoolSdkCallBackListener() {
			@Override
			public void poolSdkCallBack(int code, String msg) {
				show("callback " + code + " " + msg);
			}
		});
		proxy.setLoginListener(new PoolLoginListener() {
			@Override
			public void onLoginSuccess(String userId, String custom) {
				show("login " + userId + " " + custom);
			}

			@Override
			public void onLoginFailed(String msg) {
				show("login failed " + msg);
			}
		});
		proxy.setLogoutListener(new PoolLogoutListener() {
			@Override
			public void onLogoutSuccess() {
				show("logout");
			}
		});
		proxy.setPayListener(new PoolPayListener() {
			@Override
			public void onPaySuccess(String custom) {
				show("pay " + custom);
			}

			@Override
			public void onPayFailed(String custom, String msg) {
				show("pay failed " + custom + " " + msg);
			}
		});
		proxy.setExitDialogListener(new PoolExitDialogListener() {
			@Override
			public void onDialogResult(int code, String msg) {
				show("exit " + code + " " + msg);
			}
		});
		// activityOnCreate gets the saved state and runs before the one-argument onCreate.
		proxy.activityOnCreate(this, savedInstanceState);
		proxy.onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		proxy.onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		proxy.onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		proxy.onResume(this);
	}

	/**
	 * On pause, stop and destroy the adapter is called before super. On start, restart and resume
	 * it is called after super.
	 */
	@Override
	protected void onPause() {
		proxy.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		proxy.onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		proxy.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		proxy.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code, result code and data are passed on unchanged, with no Activity
		// argument.
		super.onActivityResult(requestCode, resultCode, data);
		proxy.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		proxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
