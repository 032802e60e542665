/*
 * Gets a login's outcome: either the game server's userId together with the login's custom string,
 * or a failure text.
 */
package com.sybevio.app.sdk.framework;

public interface PoolLoginListener {
	void onLoginSuccess(String userId, String custom);

	void onLoginFailed(String msg);
}
