package com.calrito.multichannel.userinterface.entity;

import java.util.Date;

/**
 * 信息表
 */
public class DBInfoEntity {

	public long id; // 主键id

	public String mobile; // 手机号

	public String content; // 短信内容

	public String businessId; // 业务编号

	public String creatorId; // 操作员编号

	public String organId; // 单位id

	public String userId; // 用户id

	public long infoCode; // 信息编号

	public int infoType; // 信息类型

	/**
	 * infoType, infoType1 and infoType2 are separate values with the same label.
	 */
	public int infoType1; // 信息类型

	public int infoType2; // 信息类型

	public int reserved1; // 保留字段1

	public String reserved2; // 保留字段2

	public String reserved3; // 保留字段3

	public int sendLevel; // 发送级别

	public int tryTimes; // 尝试次数

	public Date receiveTime; // 接收系统发送时间

	public long channelId; // 通道id

	public int isWAP; // 是否是WAP推送

	public String wapURL; // WAP推送URL

	public String status; // 状态

	public int isDispose; // 是否已经处理

	public Date disposeTime;

	public String userName; // 用户名称

	public String passWd; // 密码

	public long ifUserId; // 接口用户id

	public int mobileNum; // 手机号所在的网络类型

	public String controlFlag; // 控号标识

	public long mobileChannelId; // 移动优先的通道

	public long unicomChannelId; // 联通优先的通道

	public long telcomChannelId; // 电信优先的通道

	public String interFaceSendTime; // 用户要求发送时间

	public String subCode; // 子号码

	public int jgId; // 公司id

	public int jgyhId; // 机构用户id

	public int InfoType1Id; // 行业Id

	public int InfoType2Id; // 子行业Id
	
	public String clientIp;
	
	
	/**
	 * Only values 1, 2 and 3 are listed.
	 */
	public int joinType;//加入类别：1-用户黑名单中加入或批量导入；2-被拦截信息中被拦截号码加入；3-系统中原有被拦截号码自动加入
	
	/**
	 * 0 means success; values 1 to 3 are error codes returned to the client.
	 */
	public int sendCode;//最后返回client表示用户接口发送的报错信息(0-成功；1-ip不在白名单内；2-号码不正确或重复号码； 3-下发内容为空)
	
	/**
	 * Holds a unicom county number because mobile stores a telecom number.
	 */
	public String custId; //由于这里存的是电信的手机号,所以需要联通的县市号码来备份
	
	/*以下是邮箱接口新增的字段*/
	
	public int tunnelFlowId;//Smt_Tifinterfaces表的id
	
	public String tunnelChannelType;//通道类型
	
	public String infoTitle;
	
	public String infomationId;//定时报编号
	
	public String infomationType;//定时报类型
	
	public String sysid;//appKey
	
	public String accessToken;//加密字符串
	
	public String templateId;
	
	public String openId;
	
	public String detailUrl;
	
}
