/*
 * A plain bean pairing a customer code with an openId. RedisService.hsetCustomerCodeToOpenId
 * stores the code as the hash field and the openId as its value.
 */
package com.calrito.multichannel.userinterface.entity;

/**
 * 客户编码与 openId 的对应
 */
public class CustomerCodeOpenIdEntity {
	private String code;
	private String openId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}
