package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 指定长号码发送表
 */
public class SpecNumChnl {
	
	/**
	 * 子客户编码
	 */
	public String subCode;
	
	/**
	 * 指定通道id
	 */
	public long channelId;
	
	/**
	 * 指定号码
	 */
	public String mobile;
	
	/**
	 * 指定移动运营商前缀
	 */
	public String mobileprefix;
	
	/**
	 * 发送优先级
	 */
	public int sendPriority;
	
}
