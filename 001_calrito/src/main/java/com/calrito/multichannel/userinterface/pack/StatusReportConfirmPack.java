/*
 * A serializable pack that carries only an infoCode, the field key of the status hashes.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class StatusReportConfirmPack implements Serializable {
	private static final long serialVersionUID = 20120716032464531L;
	public String infoCode;

	public StatusReportConfirmPack() {
	}
}
