/*
 * A serializable pack that holds one status report: the infoCode, its status code and a numeric
 * sequence ID.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class StatusReportPack implements Serializable {
	private static final long serialVersionUID = 2012071603246452L;
	public String infoCode;
	/**
	 * 状态码
	 */
	public String statusCode;
	/**
	 * 序列号
	 */
	public long sequenceID;

	public StatusReportPack() {
	}
}
