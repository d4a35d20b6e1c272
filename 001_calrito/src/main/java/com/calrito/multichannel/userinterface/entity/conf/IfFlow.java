/*
 * Public-field record of a channel's submission caps per day, per month and per single mobile
 * number.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 通道流量设置
 */
public class IfFlow {
	
	public long id;
	
	/**
	 * 通道总流量每日最大提交上限
	 */
	public int maxNumOfDay;
	
	/**
	 * 通道总流量月最大提交上限
	 */
	public int maxNumOfMonth;
	
	/**
	 * 单个手机号码每日最大提交上限
	 */
	public int mobileMaxNumOfDay;

}
