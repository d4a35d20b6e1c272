/*
 * A serializable record of a blacklisted number and the channel whose uplink reported it. The
 * fixed serialVersionUID keeps already serialized bytes readable.
 */
package com.calrito.multichannel.userinterface.entity;

import java.io.Serializable;

public class AutoBlackListEntity implements Serializable{

	private static final long serialVersionUID = 201212101446L;

	public String blacklistNum; // 黑名单号码

	public long channelId; // 来自哪个通道的上行
}
