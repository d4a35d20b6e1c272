/*
 * Serializable holder for a whitelisted number and the id of the channel it arrived on.
 */
package com.calrito.multichannel.userinterface.entity;

import java.io.Serializable;

public class AutoWhiteListEntity implements Serializable{
	
	private static final long serialVersionUID = 201212101447L;
	
	/**
	 * Returns the same literal as serialVersionUID.
	 */
	public static long getSerialversionuid()
	{
		return 201212101447L;
	}

	public String whitelistNum; // 白名单号码

	public long channelId; // 来自哪个通道的上行
}
