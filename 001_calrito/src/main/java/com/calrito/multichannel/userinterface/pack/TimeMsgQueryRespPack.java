/*
 * Reply giving the int status of the queried scheduled message.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class TimeMsgQueryRespPack implements Serializable {

	private static final long serialVersionUID = 2012072816454152L;

	/**消息标识*/
	public long infoCode;
	/**状态*/
	public int status;
}
