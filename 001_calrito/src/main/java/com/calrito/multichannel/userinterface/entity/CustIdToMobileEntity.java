package com.calrito.multichannel.userinterface.entity;

/**
 * 县市号码:存放联通公司的县市号码
 */
public class CustIdToMobileEntity {
	/**
	 * Maps a county code to a mobile number.
	 */
	public String custCode;// 县市编码
	
	public String mobile;// 联通手机号码
	
	public String orgaCode;// 裁决号码
}
