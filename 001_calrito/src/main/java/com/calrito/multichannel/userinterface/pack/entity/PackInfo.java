package com.calrito.multichannel.userinterface.pack.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Message record passed through the send pipeline. Defaults apply only to fields given an
 * initializer: isWAP 0, sendLevel 2, isMms 0, and the split counters 0.
 */
public class PackInfo implements Serializable, Cloneable {

	static final long serialVersionUID = 2011072601324342L;

	public String organId;
	public String userName;
	public String passWd;
	public String userId;
	public String infomationId;
	public long infoCode; // 流水号
	public long ifUserId; // 账户ID
	public long ifUserIdFrom; // 上游厂商userId
	public String creatorId; // 创建用户ID
	public int joinType; // 1:sql注入；otherwise:事务保存
	public String mobile; // 手机号
	public String interFaceSendTime; // 发送时间
	public String infoTitle; // 彩信主题
	public String infomationType; // 同infoType1
	public int infoType; // 是否是拆分短信1是 0否
	public int infoType1;
	public int infoType2; // 分类信息
	public int reserved1;
	public String reserved2;
	public String reserved3;
	public int isWAP = 0; // 用于WAP推送的标识
	public String wapURL; // 用于WAP推送的访问链接
	/**
	 * Defaults to the middle priority when the sender does not set one.
	 */
	public int sendLevel = 2; // 0最慢1比较慢2中3比较快4最快
	public int tryTimes; // 已尝试发送该短信的次数，从1开始，其他值全由后台管理（通道）控制
	public String receiveTime; // 到达集团平台的时间
	public String clientIp; // 客户端IP地址
	public int mobileNum; // 接收短信的手机号的个数，默认为1
	// 信息状态
	public String status;
	public String statusTime;
	// 屏蔽情况
	public String controlFlag;
	// 签名(合格时为通道码)，长度最好不超过4位;不合规时为首字段 带地市的签名,需要取出来
	// 长度不超过50个字符
	// 与业务组确认，在此的这个签名只能出现一次，多次出现以最后一次为准
	// 如果有多个签名，只取第一个
	public String subCode;
	// 运营商标识
	public Integer carrierMar;
	// 用于区分移动的特服号(北京移动为0)
	public String specServ;
	// 更新标记
	public long policyId; // 对应edi表b_strategy.id
	public long policyType; // 对应edi表in b_strategy

	public String interceptInfo;// 一条网关接口对象,多条拼接在一起(分拆规则——
								// 720!721!1355!3627!35262!36718)
	public String recEndTime; // 业务图片结束时间，根据中介/挂号信接收时间而定
	public String chaEndTime; // 用户短信接收时间，注意与recEndTime的判断逻辑(对用户短信信息有效)

	// 数据所在地市ID
	public int jgId;
	public int jgyhId;
	public int InfoType1Id;
	public int InfoType2Id;

	/**
	 * 操作状态 -1:密码错误 -2:没有权限 -3:签名格式与系统中不一致 -4:信息内容为空，此情况不存在 -5:发送内容超过500个汉字
	 * -6:fcode（发送）为空 -7:info_code已经存在
	 * -8:group_id对应没有信息类型，或者group_id对应与classfiy_id不匹配 -9:未识别的手机号码数量最多为10 -10:号码不对 1:成功
	 */
	public int sendCode;

	public int isMms = 0; // 彩信标志位 0:短信 1:彩信
	public int hasCopyrightPage; // 开头字段是否带著作权页面 0:不带 1:带
	/**
	 * Expected range is 0 to 100, but nothing here enforces it.
	 */
	public int attachedData1; // 附加码 0到100之间
	public String attachedData2; // 预留字段，信息接收人员 未规划
	// 以下字段在彩信内容中
	public long sendType; // 发送类型1-一次性发送，2-多次发送
	public long frameNum; // 每次请求发送的帧数，1！30
	public long capacity; // 彩信页面大小，以K为单位

	/**
	 * SmsPackInfo declares its own splitNum, which hides this field. Code that holds a PackInfo
	 * reference reads this field, not the subclass one.
	 */
	public int splitNum = 0; // 以前定义的用于内部使用的，作为本次发送的第几条用
	public int splitNumLen = 0; // 本次分拆时的总条数,跟reserved2和reserved3没有关系
	public int splitNumFrame = 0; // 彩信分帧时的序号

	public String custId;// 客户对上游机构信息加工时的唯一标识
	/**
	 * 　对于彩信，tunnelFlowId和tunnelChannelType显示业务流向和通道类型,对于短信，将tunnelFlowId识别成ifUserType
	 * tunnelChannelType识别成ifChannelTypeId
	 */
	public int tunnelFlowId;
	public String tunnelChannelType;

	/** 上游info_code */
	public String sysid;

	/************************* for wechat **********************************/
	public int sendMsgValue;
	public int sendAPPValue;
	public int sendWXValue;
	public String accessToken;
	public String templateId; // 模板id
	public String openId;
	public String detailUrl; // 点击模板消息后跳转的网页地址

	/************************* for sms **********************************/

	public int smsInfoType; // 短信信息类型 0-普通短信 1-长短信 2-宽长短信

	public long channelId;
	public long mobileChannelId; // 移动通道id
	public long unicomChannelId; // 联通通道id
	public long telcomChannelId; // 电信通道id

	public String content; // 短信内容, 彩信时为SMIL
	public ArrayList<MmsMultiMediaPack> multiMediaList; // 彩信多媒体文件

	/**
	 * Shallow copy: the clone shares multiMediaList with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
