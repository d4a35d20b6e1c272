/*
 * HTTP carrier for a Message plus a long sequenceID; toString prints both, delegating to
 * Message.toString for the body.
 */
package com.calrito.multichannel.userinterface.pack;

public class HttpPack implements ISmsInfo {
	public  long sequenceID;
	private Message packInfo;
	@Override
	public void setPackInfo(Message packInfo) {
		this.packInfo = packInfo;
	}
	@Override
	public Message getPackInfo() {
		return packInfo;
	}
	@Override
	public String toString() {
		return "HttpPack [sequenceID=" + sequenceID + ", packInfo=" + packInfo
				+ "]";
	}
	
}
