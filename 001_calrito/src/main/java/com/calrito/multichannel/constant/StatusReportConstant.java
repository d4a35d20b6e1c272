package com.calrito.multichannel.constant;

/**
 * 报告常量
 */
public class StatusReportConstant {

	/**
	 * The constructor is protected, not private, so subclasses can extend this class.
	 */
	protected StatusReportConstant() {
	}

	/**
	 * Values run from 0 to 27 with no gaps. Code 0 means delivered, and every other value is a
	 * failure or intermediate state.
	 */
	public static final int DELIVRD = 0;// 成功
	public static final int EXPIRED = 1;// 已过去有效期
	public static final int DELETED = 2;// 消息已被删除
	public static final int UNDELIV = 3;// 不可递达
	public static final int ACCEPTD = 4;// 消息状态被接受
	public static final int REJECTD = 5;// 消息已被拒绝
	public static final int UNKNOWN = 6;// 未知状态
	public static final int FAILURE = 7;// 失败状态
	public static final int GATEBLACK = 8;// 网关黑名单
	public static final int NOWHITE = 9;// 不是白名单
	public static final int HASFULL = 10;// 账户余额已满
	public static final int NULLNUM = 11;// 空号
	public static final int ISCLOSE = 12;// 通道关闭
	public static final int UNHOLDSMS = 13;// 消息未收到
	public static final int WAITING = 14;// 待下发
	public static final int NOTHISNUM = 15;// 无此号码字段
	public static final int ILLEGAL = 16;// 非法内容被拦截
	public static final int SYSTEMERROR = 17;// 系统异常
	public static final int UNTERMINAL = 18;// 不能接到该用户
	public static final int DATAERROR = 19;// 手机号数据异常
	public static final int DATALOSE = 20;// 手机号丢失
	public static final int NOCONTENT = 21;// 消息内容为空
	public static final int SENSITIVE = 22;// 敏感词过滤
	public static final int NOTELCHARGE = 23;// 不能收费的消息
	public static final int COMEXCEPTION = 24;// 手机连接异常
	public static final int SENDFAILURE = 25;// 发送失败
	public static final int OUTDATE = 26;// 号码停机(欠费或长停造成)
	public static final int REPEATS = 27;// 按通道策略去重后的重复号码
}
