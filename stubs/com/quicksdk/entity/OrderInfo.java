package com.quicksdk.entity;

import java.util.LinkedHashMap;

/** QuickSDK stand-in (see com.quicksdk.QuickSDK): the order, kept by name. */
public class OrderInfo extends LinkedHashMap<String, Object> {
	public void setCpOrderID(String cpOrderID) { put("cpOrderID", cpOrderID); }
	public void setGoodsName(String goodsName) { put("goodsName", goodsName); }
	public void setCount(int count) { put("count", count); }
	public void setGoodsDesc(String goodsDesc) { put("goodsDesc", goodsDesc); }
	public void setAmount(int amount) { put("amount", amount); }
	public void setGoodsID(String goodsID) { put("goodsID", goodsID); }
	public void setExtrasParams(String extrasParams) { put("extrasParams", extrasParams); }
	public void setPrice(double price) { put("price", price); }
	public String getCpOrderID() { return (String) get("cpOrderID"); }
}
