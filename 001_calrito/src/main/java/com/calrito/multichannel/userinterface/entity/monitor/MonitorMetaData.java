/*
 * Public-field record of one monitored item, identified by its faultItem key.
 */
package com.calrito.multichannel.userinterface.entity.monitor;

/**
 * 监控指标项表
 */
public class MonitorMetaData {

	public long id;

	/**
	 * 故障项key
	 */
	public int faultItem;

}
