/*
 * Public-field reminder rule for a monitored item and fault level, with contact targets and
 * content; these rules sort with the highest fault level first.
 */
package com.calrito.multichannel.userinterface.entity.monitor;

/**
 * Ordering looks only at faultLevel, so two different strategies with the same level compare as 0,
 * and sorted sets or map keys treat them as duplicates.
 */
public class MonitorRemindStrategy implements Comparable<MonitorRemindStrategy> {

	public long id;

	/**
	 * TB_MONITOR_META_DATA主键id
	 */
	public long monitorMetaDataId;

	/**
	 * 监测项key（关联TB_MONITOR_META_DATA的faultItem字段）
	 */
	public int faultItem;

	/**
	 * 故障级别
	 */
	public int faultLevel;

	/**
	 * 提醒频率
	 */
	public int remindIntervalTime;

	/**
	 * 电子邮箱
	 */
	public String email;

	/**
	 * 手机号码
	 */
	public String mobile;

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

	/**
	 * 按故障级别降序排列
	 */
	@Override
	public int compareTo(MonitorRemindStrategy o) {
		// The operands are swapped to reverse the natural order: with this at level 3 and o at 1,
		// Integer.valueOf(1).compareTo(3) gives -1, so level 3 sorts first.
		return Integer.valueOf(o.faultLevel).compareTo(faultLevel);
	}

}
