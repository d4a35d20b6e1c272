/*
 * Carrier marks for a mobile number: 1 to 3 are the three carriers, 4 marks an error and 5 is 小灵通.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * 功能描述：手机号码所属的运营商
 *
 */
public class MobileCarrConstant {
	
	public static final int MOBILE_CARRIER_MARK_CM = 1;
	
	public static final int MOBILE_CARRIER_MARK_CU  = 2;
	public static final int MOBILE_CARRIER_MARK_CT  = 3;
	public static final int MOBILE_CARRIER_MARK_ERROR =  4;
	public static final int MOBILE_CARRIER_MARK_CP = 5;
	private MobileCarrConstant(){}
	
	/**
	 * Code 4 (MOBILE_CARRIER_MARK_ERROR) has no case, so it returns "非法值" like any unknown value.
	 */
	public static String getCaption(int carrier){
		switch(carrier){
		 case MOBILE_CARRIER_MARK_CM:return "中国移动";
		 case MOBILE_CARRIER_MARK_CU:return "中国联通";
		 case MOBILE_CARRIER_MARK_CT:return "中国电信";
		 case MOBILE_CARRIER_MARK_CP:return "中国小灵通";
		 default:return "非法值";
		}
	}
	
}
