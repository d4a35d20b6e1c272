package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

/**
 * 用于客户端调用抓取上行短信功能
 *
 */
public class MoSmsQuery implements Serializable {
	/**
	 * Paging request for inbound messages; pageIndex is a nullable Integer, so absent differs from
	 * 0.
	 */
	private static final long serialVersionUID = 1L;
	/**用户名*/
	public String userName;
	/**密码*/
	public String password;
	/**手机号*/
	public String mobile;
	/**上行码*/
	public String upgoingNum;
	/**内容*/
	public String content;
	/**上行开始时间*/
	public String startTime;
	/**上行结束时间*/
	public String endTime;
	/**页码*/
	public Integer pageIndex;
}
