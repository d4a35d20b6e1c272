/*
 * Public-field record of one fault occurrence for a monitored item, with begin and end times.
 */
package com.calrito.multichannel.userinterface.entity.monitor;

import java.util.Date;

/**
 * 监控日志表
 */
public class MonitorLogData {

	public long id;

	/**
	 * TB_MONITOR_META_DATA主键id
	 */
	public long monitorMetaDataId;

	/**
	 * 故障项key (关联TB_MONITOR_META_DATA的faultItem字段)
	 */
	public int faultItem;

	/**
	 * 开始时间
	 */
	public Date beginTime;

	/**
	 * 结束时间
	 */
	public Date endTime;

	/**
	 * The six params have no fixed meaning here: three boxed Longs that may be null and three
	 * Strings.
	 */
	public Long param1;
	public Long param2;
	public Long param3;
	public String param4;
	public String param5;
	public String param6;

}
