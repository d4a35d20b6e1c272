/*
 * Public-field record of one long-SMS signature rule, with the same fields as the general
 * signature record.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 长短信签名
 */
public class LongSmsSign {
	
	public long id;
	
	/**
	 * 所属开关配置id
	 */
	public long switConfId;
	
	/**
	 * 签名方式：1、自动添加；2、自动识别
	 */
	public int signWay;
	
	/**
	 * 签名内容
	 */
	public String signContent;

}
