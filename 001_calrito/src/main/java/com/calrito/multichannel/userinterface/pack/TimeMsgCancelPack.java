/*
 * Request to cancel a scheduled message, identified by infoCode, with credentials.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

/**
 * 定时短信撤销请求
 *
 */
public class TimeMsgCancelPack implements Serializable{

	private static final long serialVersionUID = 2012072816364152L;
	
	/**用户名*/
	public String userName;
	/**密码*/
	public String passWd;
	/**消息标识*/
	public long infoCode;

	
}
