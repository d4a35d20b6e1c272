package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 黑名单号码列表映射表
 * 每个通道独有一个黑名单号码列表
 */
public class BlackListData {
	
	/**
     * 主键
     */
    public int id;
	
	/**
	 * 客户编码
	 */
	public String customerCode;
	
	/**
	 * 手机号码
	 */
	public String mobile;
	
	/**
	 * 发送通道
	 */
	public String sendChannel;
	
}
