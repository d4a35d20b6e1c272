/*
 * Plain holder that pairs a contact name with a phone number.
 */
package com.calrito.multichannel.userinterface.entity;

public class Commbook {
	/** 联系人 */
	public String linkman;
	
	/** 电话 */
	public String mobile;
}
