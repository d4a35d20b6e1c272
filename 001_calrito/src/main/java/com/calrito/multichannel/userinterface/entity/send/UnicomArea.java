/*
 * Maps a carrier province identifier to the mobile number segments that province covers.
 */
package com.calrito.multichannel.userinterface.entity.send;

public class UnicomArea {

	/** 运营商省份定义*/
	public int inteIdentifier;
	
	/** 运营商省份定义所包含的号码*/
	public String mobileSegment;
	
}
