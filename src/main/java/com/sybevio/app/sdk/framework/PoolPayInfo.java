/*
 * Holds the strings of one purchase. PoolPayCreateOrder posts productID, productName, amount,
 * serverID, roleID and custom from it; the other fields are only read through getters.
 */
package com.sybevio.app.sdk.framework;

/** What the game pays for; amount is an integer string such as "6". */
public class PoolPayInfo {
	private String serverID;
	private String serverName;
	private String roleName;
	private String roleID;
	private String roleLevel;
	private String productName;
	private String productDesc;
	/**
	 * The amount is kept as text and posted unchanged; nothing in this class checks that it is a
	 * number.
	 */
	private String amount;
	private String productID;
	private String custom;

	public String getServerID() { return serverID; }
	public String getServerName() { return serverName; }
	public String getRoleName() { return roleName; }
	public String getRoleID() { return roleID; }
	public String getRoleLevel() { return roleLevel; }
	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
	public String getProductDesc() { return productDesc; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
	public String getProductID() { return productID; }
	public void setProductID(String productID) { this.productID = productID; }
	public String getCustom() { return custom; }
	public void setCustom(String custom) { this.custom = custom; }
}
