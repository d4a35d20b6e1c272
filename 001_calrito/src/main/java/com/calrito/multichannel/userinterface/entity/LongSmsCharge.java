/*
 * Plain holder for one long-SMS rate row: an id, a length rate and a count rate.
 */
package com.calrito.multichannel.userinterface.entity;

public class LongSmsCharge {
	/** id */
	public long id;

	/** 短信长度费率 */
	public int chargeLength;

	/** 短信条数费率 */
	public int chargeNum;
}
