package com.calrito.multichannel.userinterface.entity;

/**
 * 接口表
 */
public class InterFaceEntity {

	public long id; // 主键id

	public String userName; // 用户名称

	public String password; // 密码

	public String name; // 接口名称

	public String remark; // 备注

	/**
	 * True means the interface is enabled.
	 */
	public boolean smsIfUserStatus; // 接口禁用启用

	public int specChannelType; // 指定通道类型

	/**
	 * repeatFilter, multiChannelSms and blackFilter are int flags, not booleans.
	 */
	public int repeatFilter; // 是否过滤重复号码

	public int multiChannelSms; // 是否开启多通道短信发送功能

	public int blackFilter; // 是否黑名单过滤
	
	public String sysid;//appKey,系统标识
}
