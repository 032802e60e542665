/*
 * Plain holder of the six strings that PoolLoginChecker posts as the form fields openId, token,
 * userName, timestamp, custom and other. Fields left unset stay null, and PoolHttp sends them as
 * empty values. custom also goes back to the game as the second argument of onLoginSuccess.
 */
package com.sybevio.app.sdk.framework;

/** What the login check sends to the game server. */
public class PoolLoginInfo {
	private String token;
	private String timestamp;
	private String openId;
	private String custom;
	private String userName;
	private String other;

	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
	public String getOpenId() { return openId; }
	public void setOpenId(String openId) { this.openId = openId; }
	public String getCustom() { return custom; }
	public void setCustom(String custom) { this.custom = custom; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getOther() { return other; }
	public void setOther(String other) { this.other = other; }
}
