/*
 * Applies the shared CommPackVerify checks unchanged to DB packs.
 */
package com.calrito.multichannel.userinterface.pack;

/**
 * DB方式验证
 * 
 *
 */
public class DBPackVerify extends CommPackVerify {
	@Override
	public short check(ISmsInfo smsinfo) {
		return super.check(smsinfo);
	}
	
}
