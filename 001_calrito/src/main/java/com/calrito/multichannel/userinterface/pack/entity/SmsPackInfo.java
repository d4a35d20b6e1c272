package com.calrito.multichannel.userinterface.pack.entity;

/**新短信xml解析对象
 *
 *备注：暂时继承短信包对象
 * */
public class SmsPackInfo extends PackInfo {

	private static final long serialVersionUID = 1456346345547654L;

	public String signContent; 						    //签名内容
	public int signWay;									 //签名方式
	public boolean isLongSms = false; 			    //是否是长短信
	public String createDate;                         //请求时间
	public int actualSmsNums;                          //实发短信的条数
	public int chargeSmsNum;								//计费短信的条数
	/**
	 * This field hides PackInfo.splitNum. The two are separate values, and which one is used
	 * depends on the declared type of the reference.
	 */
	public int splitNum;									//拆分计数
	public int splitTotal;									//拆分总数
	public String sendTime;
	public String statusReportTime;
	public int statusReport;								//0-未发送(未传状态报告)  1-发送成功  2-发送失败
	public int remainSendTimes;							//剩余发送次数
	/**
	 * Defaults to 0, not 1, unless the caller sets it.
	 */
	public long infoNum;                                //消息条数(默认为1短信，2彩信)
	public long statusReturnFlag;						//是否需要状态报告  1需要 0不需要
	



}
