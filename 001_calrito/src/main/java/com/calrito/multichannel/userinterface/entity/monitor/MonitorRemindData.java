/*
 * Public-field record of the reminder state for one monitored fault: its level and times, the last
 * check, the mobile or email targets, the reminder interval, the first and last reminder times,
 * and the content to send.
 */
package com.calrito.multichannel.userinterface.entity.monitor;

import java.util.Date;

public class MonitorRemindData {

	public long id;

	/**
	 * TB_MONITOR_META_DATA主键id
	 */
	public long monitorMetaDataId;

	/**
	 * 故障级别
	 */
	public int faultLevel;

	/**
	 * 进行提醒的失败或延迟的条数
	 */
	public int remindNum;

	/**
	 * 检测时间
	 */
	public Date checkTime;

	/**
	 * 故障时间
	 */
	public Date faultTime;

	/**
	 * 状态
	 */
	public int status;

	/**
	 * 提醒方式(短/邮)
	 */
	public String remindType;

	/**
	 * 提醒频率
	 */
	public int remindIntervalTime;

	/**
	 * 目标手机号码
	 */
	public String mobile;

	/**
	 * 目标邮箱
	 */
	public String email;

	/**
	 * 第一次提醒时间
	 */
	public Date firstRemindTime;

	/**
	 * 最后一次提醒时间
	 */
	public Date lastRemindTime;

	/**
	 * 提醒内容是否附加ID
	 */
	public int paramValue;

	/**
	 * 附带ID类型
	 */
	public String paramRemark;

	/**
	 * 提醒内容
	 */
	public String remindContent;
}
