/*
 * Request for the status of one message, identified by infoCode and narrowed by mobile and openId,
 * with credentials.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

/**
 * 单条状态报告查询请求
 */
public class QueryStatusReportOnePack implements Serializable {
	private static final long serialVersionUID = 201209270000003L;
	/**用户名*/
	public String userName;
	/**密码*/
	public String passWd;
	/**消息标识*/
	public long infoCode;
	/**手机号*/
	public String mobile;
	/**openId*/
	public String openId;
}
