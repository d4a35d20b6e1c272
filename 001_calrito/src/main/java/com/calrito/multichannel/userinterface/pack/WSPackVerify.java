/*
 * Applies the shared CommPackVerify checks unchanged to WS packs.
 */
package com.calrito.multichannel.userinterface.pack;

public class WSPackVerify extends CommPackVerify {
	
	@Override
	public short check(ISmsInfo smsinfo) {
		return super.check(smsinfo);
	}
	
}
