package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/** QuickSDK stand-in (see QuickSDK): init needs a product code and key; the rest is logged. */
public class Sdk {
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() { return instance; }

	static void log(String msg) {
		Log.i("QuickSDK", msg);
	}

	public void init(Activity activity, String productCode, String productKey) {
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().initNotifier.onFailed("productCode and productKey are required", "");
		} else {
			QuickSDK.getInstance().initNotifier.onSuccess();
		}
	}

	public void onCreate(Activity activity) { log("onCreate " + activity); }
	public void onStart(Activity activity) { log("onStart " + activity); }
	public void onStop(Activity activity) { log("onStop " + activity); }
	public void onResume(Activity activity) { log("onResume " + activity); }
	public void onPause(Activity activity) { log("onPause " + activity); }
	public void onRestart(Activity activity) { log("onRestart " + activity); }
	public void onDestroy(Activity activity) { log("onDestroy " + activity); }
	public void onNewIntent(Intent intent) { log("onNewIntent " + intent); }
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode); }

	public void exit(Activity activity) {
		log("exit " + activity);
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}
}
