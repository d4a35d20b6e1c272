/*
 * String names for cluster node roles (receive, middle, send, node, mo) and for node statuses
 * (close, normal, fault). The private constructor prevents instances.
 */
package com.calrito.multichannel.constant;

public class NodeConstant {

	public static final String NODE_NAME_RECEIVE = "receive";

	public static final String NODE_NAME_MIDDLE = "middle";

	public static final String NODE_NAME_SEND = "send";

	public static final String NODE_NAME_NODE = "node";

	public static final String NODE_NAME_MO = "mo";

	public static final String NODE_STATUS_CLOSE = "close";

	public static final String NODE_STATUS_NORMAL = "normal";
	
	public static final String NODE_STATUS_FAULT = "fault";

	private NodeConstant() {
	}

}
