/*
 * Public-field link row that joins one node id to one channel id.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 节点通道关系表
 */
public class NodeChannel {
	
	public long id;
	
	/**
	 * 节点主键id
	 */
	public long nodeId;
	
	/**
	 * 通道主键id
	 */
	public long channelId;

}
