/*
 * Numbers the switchable checks and processing steps of sending, from user verification (1)
 * through repeat-send filtering (12), as plain integer codes.
 */
package com.calrito.multichannel.constant;

/**
 * 开关配置常量类
 */
public class SwitConfConstant {

	private SwitConfConstant() {
	}

	/**
	 * Only this code is an int; the rest are short, so they fit short-typed fields without a cast.
	 */
	public final static int USER_VERIFY = 1; // 1.用户存在性验证
	public final static short USER_IP_FILTER = 2; // IP地址检查
	public final static short RECEIVE_TIME_FILTER = 3; // 2.接收时间限制
	public final static short CHANNEL_FILTER = 4; // 3.通道验证
	public final static short FLOW_CONTROL = 5; // 4.流量控制
	public final static short SENCTIVE_KEY_FILTER = 6;// 5.敏感字过滤

	public final static short BLACKLIST_FILTER = 7; // 6.黑名单过滤
	public final static short INFO_DISTRIBUTE = 8; // 7.信息分拣
	public final static short AVOID_REPEAT_SEND = 9; // 8.流程1——避免重复发送
	public final static short ADD_SIGN = 10;// 9.流程2--加签名
	public final static short ADD_PAGE = 11; // 10.流程3——加页码
	public final static short FILTER_INFO_REPEAT_SEND = 12; // 11.流程4——过滤信息重复发送的问题
	

}
