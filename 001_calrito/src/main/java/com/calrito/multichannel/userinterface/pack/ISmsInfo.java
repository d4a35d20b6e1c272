/*
 * Common holder for a Message, so verifiers can reach it whatever the transport.
 */
package com.calrito.multichannel.userinterface.pack;

public interface ISmsInfo {
	
	public void setPackInfo(Message packInfo);
	public Message getPackInfo();
	
}
