/*
 * Posts one order to the given URL through PoolHttp and reports the outcome to a
 * PoolPayOrderListener. The order carries the user id plus the product, amount, server, role and
 * custom fields of a PoolPayInfo. On success the listener gets the queryId reply, otherwise
 * PoolHttp's failure text; it runs on the Activity's main looper.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/** Creates an order on the game server, which answers the query id that the payment carries. */
public class PoolPayCreateOrder {
	private final PoolPayInfo payInfo;
	private final String userId;
	private final String url;

	public PoolPayCreateOrder(PoolPayInfo payInfo, String userId, String url) {
		this.payInfo = payInfo;
		this.userId = userId;
		this.url = url;
	}

	public void createOrder(Activity activity, final PoolPayOrderListener listener) {
		// A null field is posted as an empty value, so an order built with a null userId reaches
		// the server with userId empty.
		PoolHttp.post(url, "queryId", new Handler(activity.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					PoolPayOrderInfo orderInfo = new PoolPayOrderInfo();
					orderInfo.setQueryId((String) msg.obj);
					listener.onCreateOrderSuccess(orderInfo);
				} else {
					listener.onCreateOrderFailed((String) msg.obj);
				}
			}
		}, "userId", userId, "productId", payInfo.getProductID(), "productName", payInfo.getProductName(),
				"amount", payInfo.getAmount(), "serverId", payInfo.getServerID(), "roleId", payInfo.getRoleID(), "custom", payInfo.getCustom());
	}
}
