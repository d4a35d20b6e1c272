/*
 * Transport-neutral SMS submission that every pack kind carries through ISmsInfo. CommPackVerify
 * reads it field by field: content, isWAP, mobile with custId and openId, mobileNum, reserved1,
 * sendLevel, receiveTime, infoType1, infoType2, tryTimes, channelId, mobile again, tunnelFlowId
 * and, when set, interFaceSendTime. It also carries credentials, per-carrier channel ids,
 * organisation and user ids, attached data and extension fields used outside verification.
 */
package com.calrito.multichannel.userinterface.pack;

import com.calrito.multichannel.constant.SendLevelConstant;

import java.io.Serializable;

/**
 * isWAP and isMms start at 0 and sendLevel at SendLevelConstant.SEND_LEVEL_4, so a pack that never
 * sets them is still verified with those values. version starts as "1.0", has no accessor here and
 * appears only in toString.
 */
public class Message implements Serializable {
	/**
	 * Fixed explicitly; changing it makes previously serialized Message objects fail to
	 * deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 2011072601L;

	/**
	 * 协议版本
	 */
	private String version = "1.0";

	/**
	 * 用户名
	 */
	public String userName;

	/**
	 * 密码
	 */
	public String passWd;

	/**
	 * 消息标识
	 */
	public long infoCode;

	/**
	 * 加入类型
	 */
	public int joinType;

	/**
	 * 目的地址
	 */
	public String mobile;

	/**
	 * 消息内容
	 */
	public String content;

	/**
	 * 短信通道
	 */
	public long channelId;

	/**
	 * 移动通道
	 */
	public long mobileChannelId;

	/**
	 * 联通通道
	 */
	public long unicomChannelId;

	/**
	 * 电信通道
	 */
	public long telcomChannelId;
	
	/**
	 * Null or blank means CommPackVerify skips the scheduled send time check.
	 */
	public String interFaceSendTime; //接口定时发送时间

	/**
	 * 创建者id
	 */
	public String creatorId;

	/**
	 * 企业标识
	 */
	public String organId;

	/**
	 * 用户id
	 */
	public String userId;

	/**
	 * 信息类别
	 */
	public int infoType;

	/**
	 * 预留参数
	 */
	public int infoType1;

	/**
	 * 预留参数
	 */
	public int infoType2;

	/**
	 * 预留字段
	 */
	public int reserved1;

	/**
	 * 附加数据（1）
	 */
	public String reserved2;

	/**
	 * 附加数据（2）
	 */
	public String reserved3;

	/**
	 * 是否WAP短信
	 */
	public int isWAP = 0;

	/**
	 * WAP短信网址
	 */
	public String wapURL;

	/**
	 * 发送级别
	 */
	public int sendLevel = SendLevelConstant.SEND_LEVEL_4;

	/**
	 * 尝试次数
	 */
	public int tryTimes;

	/**
	 * 传送时间
	 */
	public String receiveTime;

	/**
	 * 来源IP
	 */
	public String clientIP;

	/**
	 * 手机号个数
	 */
	public int mobileNum;
	
	public long ifUserId;

	/**
	 * 信息流量控制码
	 */
	public String controlFlag;

	/**
	 * 状态码
	 */
	public String status;

	/**
	 * 扩展子码
	 */
	public String subCode;

	/**
	 * 是否彩信
	 */
	public int isMms = 0;

	/**
	 * 是否带版权页
	 */
	public int hasCopyrightPage;

	/**
	 * 业务类型
	 */
	public int attachedData1;

	/**
	 * 附加数据
	 */
	public String attachedData2;

	/**
	 * 短信发送类型
	 */
	public long sendType;

	/**
	 * 客户唯一标识
	 */
	public String custId;

	/**
	 * 业务流水ID
	 */
	public int tunnelFlowId;

	/**
	 * 通道类型
	 */
	public String tunnelChannelType;

	/**
	 * 主题
	 */
	public String infoTitle;

	/**
	 * 短信拓展项
	 */
	public String infomationId;

	/**
	 * 短信拓展项
	 */
	public String infomationType;

	/**
	 * 短信拓展项
	 */
	public String sysid;

	/**
	 * 接口用户access_token
	 */
	public String accessToken;
    public String templateId;
	/**
	 * Passed with mobile and custId into macheMobile during verification.
	 */
	public String openId;
    public String detailUrl;
	@Override
	public String toString() {
		// Builds one line listing every field, version included, in declaration order; null fields
		// print as "null".
		return "Message [version="
				+ version
				+ ", userName="
				+ userName
				+ ", passWd="
				+ passWd
				+ ", infoCode="
				+ infoCode
				+ ", joinType="
				+ joinType
				+ ", mobile="
				+ mobile
				+ ", content="
				+ content
				+ ", channelId="
				+ channelId
				+ ", mobileChannelId="
				+ mobileChannelId
				+ ", unicomChannelId="
				+ unicomChannelId
				+ ", telcomChannelId="
				+ telcomChannelId
				+ ", interFaceSendTime="
				+ interFaceSendTime
				+ ", creatorId="
				+ creatorId
				+ ", organId="
				+ organId
				+ ", userId="
				+ userId
				+ ", infoType="
				+ infoType
				+ ", infoType1="
				+ infoType1
				+ ", infoType2="
				+ infoType2
				+ ", reserved1="
				+ reserved1
				+ ", reserved2="
				+ reserved2
				+ ", reserved3="
				+ reserved3
				+ ", isWAP="
				+ isWAP
				+ ", wapURL="
				+ wapURL
				+ ", sendLevel="
				+ sendLevel
				+ ", tryTimes="
				+ tryTimes
				+ ", receiveTime="
				+ receiveTime
				+ ", clientIP="
				+ clientIP
				+ ", mobileNum="
				+ mobileNum
				+ ", ifUserId="
				+ ifUserId
				+ ", controlFlag="
				+ controlFlag
				+ ", status="
				+ status
				+ ", subCode="
				+ subCode
				+ ", isMms="
				+ isMms
				+ ", hasCopyrightPage="
				+ hasCopyrightPage
				+ ", attachedData1="
				+ attachedData1
				+ ", attachedData2="
				+ attachedData2
				+ ", sendType="
				+ sendType
				+ ", custId="
				+ custId
				+ ", tunnelFlowId="
				+ tunnelFlowId
				+ ", tunnelChannelType="
				+ tunnelChannelType
				+ ", infoTitle="
				+ infoTitle
				+ ", infomationId="
				+ infomationId
				+ ", infomationType="
				+ infomationType
				+ ", sysid="
				+ sysid
				+ ", accessToken="
				+ accessToken
				+ ", templateId="
                + templateId
				+ ", openId="
                + openId
				+ ", detailUrl="
		        + detailUrl
				+ "]";
	}
	
	
}
