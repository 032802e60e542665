/*
 * Holds a game role's data for submitRoleData. Only roleID, vipLevel, diamond and callType have
 * setters; the other fields keep their defaults, null for the strings and 0 for roleCTime and
 * power.
 */
package com.sybevio.app.sdk.framework;

/** The game's role; callType is "1" (create), "2" (enter game) or "3" (level up). */
public class PoolRoleInfo {
	private String serverID;
	private String serverName;
	private String roleName;
	private String roleID;
	private String roleLevel;
	private String vipLevel;
	private String diamond;
	private String partyName;
	/**
	 * A long, unlike the string fields, so it reads 0 rather than null when unset.
	 */
	private long roleCTime;
	private String partyId;
	private String roleSex;
	private long power;
	private String roleType;
	private String callType;

	public String getServerID() { return serverID; }
	public String getServerName() { return serverName; }
	public String getRoleName() { return roleName; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public String getRoleLevel() { return roleLevel; }
	public String getVipLevel() { return vipLevel; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
	public String getDiamond() { return diamond; }
	public void setDiamond(String diamond) { this.diamond = diamond; }
	public String getPartyName() { return partyName; }
	public long getRoleCTime() { return roleCTime; }
	public String getPartyId() { return partyId; }
	public String getRoleSex() { return roleSex; }
	public long getPower() { return power; }
	public String getRoleType() { return roleType; }
	public String getCallType() { return callType; }
	public void setCallType(String callType) { this.callType = callType; }
}
