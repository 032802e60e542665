/*
 * PoolPayCreateOrder fills queryId from the server's queryId field; it stays null until then.
 */
package com.sybevio.app.sdk.framework;

/** The game server's order: its query id. */
public class PoolPayOrderInfo {
	private String queryId;

	public String getQueryId() { return queryId; }
	public void setQueryId(String queryId) { this.queryId = queryId; }
}
