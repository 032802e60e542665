package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** QuickSDK stand-in (see QuickSDK): the billing logs the order and the role, and answers unpaid. */
public class Payment {
	private static final Payment instance = new Payment();

	public static Payment getInstance() { return instance; }

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Sdk.log("pay " + orderInfo + " " + roleInfo);
		// Every order fails at once in this stub, whereas QuickSDK's pay opens the channel's
		// payment and reports the outcome later.
		QuickSDK.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "unpaid", "");
	}
}
