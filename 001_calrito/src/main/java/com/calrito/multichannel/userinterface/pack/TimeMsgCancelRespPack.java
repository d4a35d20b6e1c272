/*
 * Reply to a cancel request giving an int result for the named infoCode.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class TimeMsgCancelRespPack implements Serializable {

	private static final long serialVersionUID = 2012072816394152L;
	
	/**结果*/
	public int result;
	/**消息标识*/
	public long infoCode;

}
