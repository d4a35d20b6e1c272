/*
 * Codes for the interface a message arrives through: 0 socket, 1 HTTP, 2 web service, 3 database.
 * The class has no instances.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * 功能描述：信息发入信息接口类型常量
 *
 */
public class InterfaceTypeConstant {

	/** SOCKET通信方式 */
	public static final int SOCKETTYPE = 0;
	/** http接口形式 */
	public static final int HTTPTYPE = 1;
	/** webservice接口形式 */
	public static final int WEBSERVICETYPE = 2;
	/** 数据库通信方式 */
	public static final int DBTYPE = 3;

	private InterfaceTypeConstant() {
	};
}
