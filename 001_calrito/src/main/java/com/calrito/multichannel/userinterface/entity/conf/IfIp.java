/*
 * Public-field record that pairs one IP address with a switch configuration.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 通道IP设置
 */
public class IfIp {
	
	public long id;
	
	/**
	 * 所属开关配置id
	 */
	public long switConfId;

	/**
	 * ip地址
	 */
	public String ip;

}
