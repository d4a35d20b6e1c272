package com.calrito.multichannel.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 状态返回常量
 * </p>
 */
public class StatusConstant {

	private StatusConstant() {
	}

	/**
	 * <p>
	 * 内部验证成功
	 * </p>
	 */
	public static final short SUCCESSAUTHEN = 0;

	/**
	 * <p>
	 * 成功
	 * </p>
	 */
	public static final short SUCCESS = 1000;

	/**
	 * <p>
	 * 信息包结构不符合协议规范
	 * </p>
	 */
	public static final short PRO_SPECIFICATION = 2001;

	/**
	 * <p>
	 * 协议版本错误
	 * </p>
	 */
	public static final short VERSION_ERROR = 2002;

	/**
	 * <p>
	 * 用户名格式错误
	 * </p>
	 */
	public static final short FORMAT_ERROR = 2003;

	/**
	 * <p>
	 * 数据包流水号错误
	 * </p>
	 */
	public static final short SERIAL_NUMBER_ERROR = 2004;

	/**
	 * <p>
	 * 操作指令错误
	 * </p>
	 */
	public static final short INSTRUCTION_ERROR = 2005;

	/**
	 * <p>
	 * 状态码格式错误
	 * </p>
	 */
	public static final short PATTERN_ERROR = 2006;

	/**
	 * <p>
	 * 信息包体长度格式错误
	 * </p>
	 */
	public static final short LENGTH_PATTERN_ERROR = 2007;

	/**
	 * <p>
	 * 包体长度与包头指定不同
	 * </p>
	 */
	public static final short LENGTH_PACKAGE = 2008;

	/**
	 * <p>
	 * 信息包长度超过协议限制
	 * </p>
	 */
	public static final short PROTOCOL_LIMITS = 2009;

	/**
	 * <p>
	 * 手机号码格式错误
	 * </p>
	 */
	public static final short PHONE_NUMBER_ERROR = 2010;

	/**
	 * <p>
	 * 信息内容格式错误(为空或超长)
	 * </p>
	 */
	public static final short CONTENT_FORMAT_ERROR = 2011;

	/**
	 * <p>
	 * WAP网信标志格式错误
	 * </p>
	 */
	public static final short WAP_SIGN_ERROR = 2012;

	/**
	 * <p>
	 * 网信url格式错误
	 * </p>
	 */
	public static final short URL_FORMAT_ERROR = 2013;

	/**
	 * <p>
	 * 业务ID格式错误
	 * </p>
	 */
	public static final short BUSINESS_ID_ERROR = 2014;

	/**
	 * <p>
	 * 机构ID格式错误
	 * </p>
	 */
	public static final short AGENCY_ID_ERROR = 2015;

	/**
	 * <p>
	 * 用户ID格式错误
	 * </p>
	 */
	public static final short USER_ID_ERROR = 2016;

	/**
	 * <p>
	 * 信息类型1格式错误
	 * </p>
	 */
	public static final short TYPE_1_ERROR = 2017;

	/**
	 * <p>
	 * 信息类型2格式错
	 * </p>
	 */
	public static final short TYPE_2_ERROR = 2018;

	/**
	 * <p>
	 * 保留字段1格式错误
	 * </p>
	 */
	public static final short FIELD_1_ERROR = 2019;

	/**
	 * <p>
	 * 保留字段2格式错误
	 * </p>
	 */
	public static final short FIELD_2_ERROR = 2020;

	/**
	 * <p>
	 * 保留字段3格式错误
	 * </p>
	 */
	public static final short FIELD_3_ERROR = 2021;

	/**
	 * <p>
	 * 优先级格式错误
	 * </p>
	 */
	public static final short PRIORITY_ERROR = 2022;

	/**
	 * <p>
	 * 重发次数格式错误
	 * </p>
	 */
	public static final short REPEAT_ERROR = 2023;

	/**
	 * <p>
	 * 发送时间格式错误
	 * </p>
	 */
	public static final short RECEIVETIME_ERROR = 2024;

	/**
	 * <p>
	 * 通道ID格式错误
	 * </p>
	 */
	public static final short CHANNEL_ID_ERROR = 2025;

	/**
	 * <p>
	 * 附件的字节串格式错误
	 * </p>
	 */
	public static final short ATTACHMENT_ERROR = 2026;

	/**
	 * <p>
	 * 客户端编码错误
	 * </p>
	 */
	public static final short SOCKETPACK_ENCODING_ERROR = 2027;

	/**
	 * <p>
	 * 信息类型格式错误
	 * </p>
	 */
	public static final short TYPE_ERROR = 2028;

	/**
	 * <p>
	 * 一次群发不可超过一万个手机号
	 * </p>
	 */
	public static final short MOBILE_NUM_OVERSIZE = 2029;

	/**
	 * <p>
	 * url错误
	 * </p>
	 */
	public static final short URL_ERROR = 2030;
	/**
	 * <p>
	 * 多通道策略取值格式错误
	 * </p>
	 */
	public static final short TUNNEL_FLOW_ID_ERROR = 2031;
	/**
	 * <p>
	 * 定时发送时间格式错误
	 * </p>
	 */
	public static final short INTER_SEND_TIME_ERROR = 2032;
	/**
	 * <p>
	 * 客户端IP没有被授权
	 * </p>
	 */
	public static final short CLIENT_IP_NOTAUTHOR = 3001;

	/**
	 * <p>
	 * 通道没有授权
	 * </p>
	 */
	public static final short CHANNEL_NOTAUTHOR = 3002;

	/**
	 * <p>
	 * 不在接口指定的时间内
	 * </p>
	 */
	public static final short NOT_WITHIN_TIME = 3003;

	/**
	 * <p>
	 * 密码错误
	 * </p>
	 */
	public static final short USER_PASSWORD_ERR = 3004;

	/**
	 * <p>
	 * 连接超时
	 * </p>
	 */
	public static final short CONNECT_TIMEOUT_ERROR = 3005;

	/**
	 * <p>
	 * REDIS可用内存耗尽
	 * </p>
	 */
	public static final short REDIS_MEMORY_USE_UP = 3006;

	/**
	 * 无此接口用户或已被禁用
	 */
	public static final short USER_ERR = 3007;

	/**
	 * 连接失败
	 */
	public static final short CONNECT_ERROR = 3008;

	/**
	 * 机构账号过期，停用
	 */
	public static final short CLOS_ORGA_SMS = 3009;

	/**
	 * <p>
	 * 号码数量错误
	 * </p>
	 */
	public static final short MOBILENUM_ERROR = 4003;

	/**
	 * <p>
	 * 敏感字过滤
	 * </p>
	 */
	public static final int SENSITIVE_WORDS_FILTER = 5001;

	/**
	 * <p>
	 * 黑名单过滤
	 * </p>
	 */
	public static final int BLACK_NAME_FILTER = 5002;

	/**
	 * <p>
	 * 消息重发过滤
	 * </p>
	 */
	public static final int REPEAT_SEND_FILTER = 5003;

	/**
	 * <p>
	 * 超过接口用户每日最大发送数
	 * </p>
	 */
	public static final int MAX_NUM_OF_DAY_FILTER = 5004;

	/**
	 * <p>
	 * 超过接口用户每月最大发送数
	 * </p>
	 */
	public static final int MAX_NUM_OF_MONTH_FILTER = 5005;

	/**
	 * <p>
	 * 超过单个用户每日最大发送数
	 * </p>
	 */
	public static final int MAX_NUM_MOBILE_OF_DAY_FILTER = 5006;

	/**
	 * <p>
	 * 无匹配通道
	 * </p>
	 */
	public static final int NOT_MATCH_CHANNEL = 5007;

	/**
	 * <p>
	 * 无匹配号段
	 * </p>
	 */
	public static final int NOT_MATCH_CARRIERMAR = 5008;

	/**
	 * <p>
	 * 定时消息超时失效,压入关闭队列
	 * </p>
	 */
	public static final int OVERTIME_FAILURE = 5009;

	/**
	 * <p>
	 * 白名单过滤
	 * </p>
	 */

	public static final int WHITE_NAME_FILTER = 5010;

	public static final int EXPIRED_MESSAGE = 5011;//过期消息过滤

	/**
	 * <p>
	 * WX敏感字过滤
	 * </p>
	 */
	public static final int SENSITIVE_WX_WORDS_FILTER = 5012;
	/**
	 * <p>
	 * APP敏感字过滤
	 * </p>
	 */
	public static final int SENSITIVE_APP_WORDS_FILTER = 5013;
	/**
	 * <p>
	 * 邮件敏感字过滤
	 * </p>
	 */
	public static final int SENSITIVE_MAIL_WORDS_FILTER = 5014;
	/**
	 * <p>
	 * PC敏感字过滤
	 * </p>
	 */
	public static final int SENSITIVE_PC_WORDS_FILTER = 5015;
	/**
	 * <p>
	 * WX黑名单过滤
	 * </p>
	 */
	public static final int BLACK_NAME_WX__FILTER = 5016;
	/**
	 * <p>
	 * APP黑名单过滤
	 * </p>
	 */
	public static final int BLACK_NAME_APP_FILTER = 5017;
	/**
	 * <p>
	 * MAIL黑名单过滤
	 * </p>
	 */
	public static final int BLACK_NAME_MAIL_FILTER = 5018;
	/**
	 * <p>
	 * PC 黑名单过滤
	 * </p>
	 */
	public static final int BLACK_NAME_PC_FILTER = 5019;
	/**
	 * 客户代码没有绑定APP客户端
	 */
	public static final int CUST_NO_APP_BINDING = 6000;

	/**
	 * 客户代码没有绑定手机号码
	 */
	public static final int CUST_NO_MOBILE_BINDING = 6001;

	/**
	 * 客户代码非法
	 */
	public static final int CUST_ERROR = 6002;

	/**
	 * 接口用户短信发送开关关闭
	 */
	public static final int MULTI_CHANNEL_SMS_CLOSE = 6003;

	/**
	 * 用户渠道短信发送权限不足
	 */
	public static final int MULTI_CHANNEL_TYPE_SMS_CLOSE = 6004;

	/**
	 * 用户渠道APP发送权限不足
	 */
	public static final int MULTI_CHANNEL_TYPE_APP_CLOSE = 6005;
	/**
	 * 用户渠道微信发送权限不足
	 */
	public static final int MULTI_CHANNEL_TYPE_WX_CLOSE = 6006;
	/**
	 * 用户渠道邮件发送权限不足
	 */
	public static final int MULTI_CHANNEL_TYPE_MAIL_CLOSE = 6007;
	/**
	 * 用户渠道PC发送权限不足
	 */
	public static final int MULTI_CHANNEL_TYPE_PC_CLOSE = 6008;

	/**
	 * openId不为空
	 */
	public static final int OPENID_NOT_NULL = 6050;
	/**
	 * templateKey参数不为空
	 */
	public static final int TEMPLATEID_NOT_NULL = 6051;
	/**
	 * send_data不为空
	 */
	public static final int SEND_DATA_NOT_NULL = 6052;
	/**
	 * send_data格式错误
	 */
	public static final int SEND_DATA_FORMAT_ERROR = 6053;
	/**
	 * 没有响应或接受数据
	 */
	public static final int HOST_NO_RESPONSE_OR_NO_DATA = 6054;
	/**
	 * 客户代码没有绑定openId
	 */
	public static final int CUST_NO_OPENID_BINDING = 6055;
	/**
	 * 必须是唯一参数
	 */
	public static final int CUST_ONE_LENGTH_FORMAT_ERROR = 6056;

	/**
	 * The error codes mix short and int types. A code above 32767 cannot be stored as a short, so
	 * new large codes must be int.
	 */
	public static final short OTHER_ERROR = 9099;

	/**
	 * The value 2000 is also a map key, captioned as the message content length, so
	 * getCaption(2000) returns that text.
	 */
	public static final int LEN_OF_MESSAGE = 2000;

	/**
	 * This is the limit described by status 2029: at most 10000 mobile numbers per batch.
	 */
	public static final int RECEIVE_MAX_MOBILE_NUM = 10000;

	public static final int SENT_SUCCESSFULLY = 1;

	public static final int SENT_FAILED = 2;

	/**
	 * The map is public and mutable, so any caller can change the captions for every user. Codes
	 * 1000, 2032, 3009, 5011 and 6050-6056 have no entry, so getCaption returns their number as
	 * text.
	 */
	public static Map<Integer, String> map = new HashMap<Integer, String>();
	static {
		// Keys are autoboxed Integers. Short constants must be widened to int before lookup, or a
		// Short key will never match.
		map.put(0, "内部验证成功");
		map.put(2001, "信息包结构不符合协议规范");
		map.put(2002, "协议版本错误");
		map.put(2003, "用户名格式错误");
		map.put(2004, "数据包流水号错误");
		map.put(2005, "操作指令错误");
		map.put(2006, "状态码格式错误");
		map.put(2007, "信息包体长度格式错误");
		map.put(2008, "包体长度与包头指定不同");
		map.put(2009, "信息包长度超过协议限制");
		map.put(2010, "手机号码格式错误");
		map.put(2011, "信息内容格式错误(为空或超长)");
		map.put(2012, "WAP网信标志格式错误");
		map.put(2013, "网信url格式错误");
		map.put(2014, "业务ID格式错误");
		map.put(2015, "机构ID格式错误");
		map.put(2016, "用户ID格式错误");
		map.put(2017, "信息类型1格式错误");
		map.put(2018, "信息类型2格式错误");
		map.put(2019, "保留字段1格式错误");
		map.put(2020, "保留字段2格式错误");
		map.put(2021, "保留字段3格式错误");
		map.put(2022, "优先级格式错误");
		map.put(2023, "重发次数格式错误");
		map.put(2024, "发送时间格式错误");
		map.put(2025, "通道ID格式错误");
		map.put(2026, "附件的字节串格式错误");
		map.put(2027, "客户端编码错误");
		map.put(2028, "信息类型格式错误");
		map.put(2029, "一次群发不可超过一万个手机号");
		map.put(2030, "url错误");
		map.put(2031, "多通道策略取值格式错误");
		map.put(3001, "客户端IP没有被授权");
		map.put(3002, "通道没有授权");
		map.put(3003, "不在接口指定的时间内");
		map.put(3004, "密码错误");
		map.put(3005, "连接超时");
		map.put(3006, "redis可用内存耗尽");
		map.put(3007, "无此接口用户或已被禁用");
		map.put(3008, "连接失败");

		map.put(4003, "号码数量错误");
		map.put(2000, "短信内容长度");
		map.put(9099, "其他错误");

		map.put(5001, "短信敏感字过滤");
		map.put(5002, "短信黑名单过滤");
		map.put(5012, "WX敏感字过滤");
		map.put(5013, "APP敏感字过滤");
		map.put(5014, "MAIL敏感字过滤");
		map.put(5015, "PC敏感字过滤");
		map.put(5016, "WX黑名单过滤");
		map.put(5017, "APP黑名单过滤");
		map.put(5018, "MAIL黑名单过滤");
		map.put(5019, "PC黑名单过滤");
		map.put(5003, "消息重发过滤");
		map.put(5004, "超过接口用户每日最大发送数");
		map.put(5005, "超过接口用户每月最大发送数");
		map.put(5006, "超过单个用户每日最大发送数");
		map.put(5007, "无匹配通道");
		map.put(5008, "无匹配号段");
		map.put(5009, "定时消息超时失效,压入关闭队列");
		map.put(5010, "白名单过滤");

		// 多通道状态码
		map.put(6000, "客户代码没有绑定APP客户端");
		map.put(6001, "客户代码没有绑定手机号码");
		map.put(6002, "客户代码非法");
		map.put(6003, "接口用户短信发送开关关闭");
		map.put(6004, "用户渠道短信发送权限不足");
		map.put(6005, "用户渠道APP发送权限不足");
		map.put(6006, "用户渠道微信发送权限不足");
		map.put(6007, "用户渠道邮件发送权限不足");
		map.put(6008, "用户渠道PC发送权限不足");
	}

	/**
	 * A code with no entry falls back to its decimal string, for example 1000 returns "1000". This
	 * method never returns null.
	 */
	public static String getCaption(int status) {
		String caption = map.get(status);
		if (caption == null) {
			caption = String.valueOf(status);
		}
		return caption;
	}

	/**
	 * The order follows HashMap iteration, so it is unspecified and may differ between runs.
	 */
	public static List<Integer> getStatusList() {
		return new ArrayList<Integer>(map.keySet());
	}

	/**
	 * Only code 0 (internal validation success) falls at or below 100, so this returns every code
	 * except 0, in unspecified order.
	 */
	public static List<Integer> getStatusList2() {
		List<Integer> statuslist = new ArrayList<Integer>();
		for (Integer key : map.keySet()) {
			if (key > 100) {
				statuslist.add(key);
			}
		}

		return statuslist;
	}

}
