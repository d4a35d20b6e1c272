package com.calrito.multichannel.userinterface.entity;

public class MoCallInfoEntity {

	public String moShorNum;// 上行短信扩展码

	public String sendMobile;// 发送人手机号码

	/**
	 * Encoding codes: 1 ASCII, 8 UCS2, 15 GBK.
	 */
	public String moCharacterCode;// 上行编码方式 1-ASCII码 8-UCS2编码 15-GBK编码

	public String moContent;// 上行短信内容

	public String channelTime;// 通道发送时间

	public String serverTime;// 上行短信接收时间

	public String moFlag;// PC端上行接口标识 用来区分上行是否已发送

	public String moPolicyId;// PC端上行接口中企业的策略ID

	public String username;// PC端上行接口用户名

	public String downSendInfo;// 下发的短信内容

	public long channelId;// 通道ID

	public int callReturnValue;// 调用结果

	/**
	 * 0 means unprocessed, 1 means processed.
	 */
	public int disposeStatus;// 是否处理过消息(status=0--未处理，status=1--处理)
}
