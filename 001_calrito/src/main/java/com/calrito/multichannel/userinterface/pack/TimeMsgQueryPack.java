/*
 * Request for the state of a scheduled message by infoCode, with credentials.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class TimeMsgQueryPack implements Serializable {

	private static final long serialVersionUID = 2012072816404152L;
	
	/**用户名*/
	public String userName;
	/**密码*/
	public String passWd;
	/**消息标识*/
	public long infoCode;

}
