/*
 * Web-service-sourced ISmsInfo that simply holds one Message for verification.
 */
package com.calrito.multichannel.userinterface.pack;

public class WSPack implements ISmsInfo {
	
	private Message packInfo;

	@Override
	public void setPackInfo(Message packInfo) {
		this.packInfo = packInfo;
	}

	@Override
	public Message getPackInfo() {
		return packInfo;
	}
	
}
