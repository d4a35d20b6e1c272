package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 白名单号码列表映射表
 * 每个通道独有一个白名单号码列表
 */
public class WhiteListData {
	
	/**
	 * 通道id
	 */
	public long channelId;
	
	/**
	 * 手机号码
	 */
	public String mobile;
	
}
