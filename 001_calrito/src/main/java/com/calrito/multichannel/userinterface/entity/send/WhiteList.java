/*
 * Whitelist entry tying a number to a channel; time defaults to the moment the object is created
 * and bType defaults to 0.
 */
package com.calrito.multichannel.userinterface.entity.send;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WhiteList {

	static final Logger LOGGER = LoggerFactory.getLogger(WhiteList.class);
	/** 主键ID */
	public long ID;

	/** 白名单号码 */
	public String whitelistNum;

	/** 通道ID */
	public long channelId;

	/** 操作时间 */
	public Date time = new Date();

	/** 操作方式 */
	public int bType = 0;
}
