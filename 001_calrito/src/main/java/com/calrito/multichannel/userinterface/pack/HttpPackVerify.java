/*
 * Applies the shared CommPackVerify checks unchanged to HTTP packs.
 */
package com.calrito.multichannel.userinterface.pack;

public class HttpPackVerify extends CommPackVerify {
	@Override
	public short check(ISmsInfo smsinfo) {
		return super.check(smsinfo);
	}

}
