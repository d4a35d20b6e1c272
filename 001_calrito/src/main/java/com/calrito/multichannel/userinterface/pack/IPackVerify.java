/*
 * Contract for checking a pack; the implementations here return 0 on pass, otherwise the first
 * failing status code.
 */
package com.calrito.multichannel.userinterface.pack;

public interface IPackVerify {
	
	/**
	 * 验证数据包，返回验证后的状态码
	 */
	public short check(ISmsInfo smsinfo);
}
