/*
 * Contract for passing one Upgoing message onward and reporting success as a boolean.
 */
package com.calrito.multichannel.userinterface.out;

import com.calrito.multichannel.userinterface.entity.send.Upgoing;

/**
 * 上行消息上传接口
 */
public interface UpgoingService {
	
	public boolean sendUpgoing(Upgoing upgoing);
}
