/*
 * Serializable status entry with private fields behind getters and setters, returned in the status
 * query reply lists and keyed by infoCode, mobile and openId.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class StatusReport implements Serializable {
	
	private static final long serialVersionUID = 201212270000004L;
	
	private long infoCode;
	
	private String mobile;
	
	/**
	 * Held as a String, unlike the int statusReport of the entity StatusReport.
	 */
	private String statusReport;
	
	private String openId;

	public long getInfoCode() {
		return infoCode;
	}

	public void setInfoCode(long infoCode) {
		this.infoCode = infoCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStatusReport() {
		return statusReport;
	}

	public void setStatusReport(String statusReport) {
		this.statusReport = statusReport;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
	
}
