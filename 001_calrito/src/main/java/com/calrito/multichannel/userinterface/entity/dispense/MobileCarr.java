package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 手机号段运营商对照信息
 */
public class MobileCarr {
	
	/**
	 * 手机号码前缀
	 */
	public String mobilePrefix;
	
	/**
	 * 运营商标志
	 */
	public int carrierMark;
	
}
