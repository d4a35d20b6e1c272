package com.calrito.multichannel.userinterface.entity;

import java.util.Date;

/**
 * 信息表
 */
public class SmsInfoEntity {

	public long id; // 主键id

	public String mobile; // 手机号

	public String content; // 短信内容

	public String businessId; // 业务编号

	public String creatorId; // 操作员编号

	public String organId; // 单位id

	public String userId; // 用户id

	public int infoType; // 信息类型

	public int infoType1; // 信息类型

	public int infoType2; // 信息类型

	public int reserved1; // 保留字段1

	public String reserved2; // 保留字段2

	public String reserved3; // 保留字段3

	public int sendLevel; // 发送级别

	public int tryTimes; // 尝试次数

	public Date receiveTime; // 接收系统发送时间

	/**
	 * Unlike receiveTime, this has no comment of its own.
	 */
	public Date sendTime;

	public long channelId; // 通道id

	public int isWAP; // 是否是WAP推送

	public String wapURL; // WAP推送URL
	
	public String ip;//Internet协议地址
	
	/**
	 * Type code used as a unique restriction key.
	 */
	public int ifType;//类型（唯一限制码）
	
	public String ifUserName;//接口用户名
	
	/**
	 * Int flag for group sending.
	 */
	public int groupSend;//是否群发
}
