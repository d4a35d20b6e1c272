/*
 * Mutable holder for one sending channel's settings: limits, per-type signatures, carrier flags
 * and ports, rates, gateway parameters and report codes. clone gives a field-by-field copy of it.
 */
package com.calrito.multichannel.userinterface.entity;

import com.calrito.multichannel.userinterface.entity.send.ReportCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发送通道表实体
 */
public class SendChannelEntity implements Cloneable {

	public long id; // 主键id

	public String channelName; // 通道名称

	public boolean available; // 是否可用

	public boolean channelSort; // 是否启用

	public String remark; // 备注

	public int smsSendPattern; // 短信发送方式

	public int commonSmsLength; // 普通短信长度

	public int longSmsLength; // 长短信长度

	public int connectNum; // 接口数量

	public int channelMaxnumOfSecond; // 每秒最大发送短信条数

	public int channelSendProtocol; // 实时发送协议

	public boolean supportLongSms ;// 是否支持长短信

	public int commonSmsAutoSignType; // 普通短信自动签名种类

	public String commonSmsAutoSignContent; // 普通短信自动签名内容

	public int commonSmsAutoSignWay; // 普通短信自动签名方式

	public int longSmsAutoSignType; // 长短信自动签名种类

	public String longSmsAutoSignContent; // 长短信自动签名内容

	public int longSmsAutoSignWay; // 长短信自动签名方式

	public int titleAutoSignType; // 题头短信自动签名种类

	public String titleAutoSignContent; // 题头短信自动签名内容

	public int titleAutoSignWay; // 题头短信自动签名方式

	/**
	 * Unlike the two collections below, this starts as null, so readers must check it before
	 * iterating.
	 */
	public List<LongSmsCharge> longSmsCharges; // 长短信费率

	/**
	 * This map and reportCodes start empty rather than null, so callers can add entries without
	 * creating the collections first.
	 */
	public Map<String, String> gatewayParamMap = new HashMap<String, String>();

	public List<ReportCode> reportCodes = new ArrayList<ReportCode>();

	public boolean isFilterRepeat;// 是否对同内容相同号码的相同通道的短信进行30分钟内拦截
	
	public int maxRepeatNum ;// 短信30分钟内相同号码相同通道发送的最大条数
	
	public boolean moveChannel; // 是否是移动的通道
	
	public boolean telcomChannel; // 是否是电信的通道
	
	public boolean unicomChannel; // 是否是联通的通道
	
	public int  maxByteNum;// 发送短信最大字节数
	
	public int  maxFrameNum;// 发送彩信最大张数
	
	public String mobileSpecServ;//移动指定端口
	
	public String unicomSpecServ;//联通指定端口
	
	public String telcomSpecServ;//电信指定端口
	
	public int supMobileSubNum;//支持移动的子号
	
	public int supUnicomSubNum;//支持联通的子号
	
	public int supTelcomSubNum;//支持电信的子号
	
	public int channelType;//通道类型(0:短信接口，2:彩信接口，3:语言接口)
	
	/*----------定时报增加字段----------*/

	public long backupChannelId; //备用通道id
	
	public long provinceID = 0;// 当city/channelID的方式为90/91/95时，则保存发送的省份id
	
	public long channelID = 0;// 当sendType发送方式为30/31时，保存发送的网关通道id
	
	public int channelSendType; //通道发送方式
	
	/**
	 * Object.clone copies fields one by one, so the copy shares gatewayParamMap, reportCodes and
	 * longSmsCharges with the original, and a change to their contents through either object shows
	 * in both.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
