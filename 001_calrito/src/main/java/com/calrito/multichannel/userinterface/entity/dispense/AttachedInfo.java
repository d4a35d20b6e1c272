/*
 * Public-field bundle of matching keys that send-policy records embed; user, organisation and
 * creator ids are Strings, while the two info types and reserved1 are ints.
 */
package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 附加信息
 */
public class AttachedInfo {
	
	public String userId;
	
	public String organId;
	
	public int reserved1;
	
	public String reserved2;
	
	public String reserved3;
	
	public int infoType1;
	
	public int infoType2;
	
	public String creatorId;
	
}
