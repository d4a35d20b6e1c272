/*
 * Public-field record of one usable time window per switch configuration, bounded by two
 * java.util.Date values.
 */
package com.calrito.multichannel.userinterface.entity.conf;

import java.util.Date;

/**
 * 通道可用时段设置
 */
public class IfTime {
	
	public long id;
	
	/**
	 * 所属开关配置id
	 */
	public long switConfId;
	
	/**
	 * 可用时段起始时间
	 */
	public Date beginTime;
	
	/**
	 * 可用时段结束时间
	 */
	public Date endTime;

}
