/*
 * Serializable upstream message holding the channel, sender mobile, content, special service
 * string, extension code, carrier code, and channel and server time strings.
 */
package com.calrito.multichannel.userinterface.entity.send;

import java.io.Serializable;

public class Upgoing implements Serializable {
 
	
	static final long serialVersionUID = 34567856712378342L;
	
	/**记录ID*/
	public long id;
	
	/**通道ID*/
	public long channelId;
	
	/**手机号码*/
	public String mobile;
	
	/**内容*/
	public String content;
	
	/** 特殊字符串*/ 
	public String SpecServ;
	/** 扩展码*/
	public String extcode;
	
	/**通道接收时间*/
	public String channelTime;
	 
	/**运营商编码*/
	public String code;
	
	/**服务器插入时间*/
	public String serverTime;
	
}
