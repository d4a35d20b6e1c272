/*
 * Status codes 0 to 6 for handling an MO message, each with a Chinese caption. The class has no
 * instances.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * 功能描述：Mo发送处理状态
 *
 */
public class MoDisposeStatusConstant {
	
	public static final int WAITING_DISPOSE = 0;
	
	public static final int CALL_SUCCESS_AND_NO_INFO  = 1;
	public static final int CALL_SUCCESS_AND_HAS_INFO  = 2;
	public static final int DISPOSE_FAILURE =  3;
	public static final int DISPOSE_TIMEOUT_1 = 4;//'第三方系统超时',
	public static final int DISPOSE_TIMEOUT_2 = 5;//'超出本系统的时间',
	public static final int CALL_SYS_FAILURE=6;//'调用系统不可用'
	private MoDisposeStatusConstant(){}
	
	/**
	 * Each code from 0 to 6 maps to its own caption; for example, getCaption(4) returns the
	 * third-party timeout text. Any value outside that range, such as -1 or 7, returns "非法值".
	 */
	public static String getCaption(int value){
		switch(value){
		 case WAITING_DISPOSE:return "未处理";
		 case CALL_SUCCESS_AND_NO_INFO:return "调用成功(没有下发信息)";
		 case CALL_SUCCESS_AND_HAS_INFO:return "调用成功(有下发信息)";
	   	 case DISPOSE_FAILURE:return "处理失败";
		 case DISPOSE_TIMEOUT_1:return "处理超时(第三方系统超时)";
		 case DISPOSE_TIMEOUT_2:return "处理超时(超出本系统的时间)";
		 case CALL_SYS_FAILURE:return "调用系统不可用";
		 default:return "非法值";
		}
	}
	
}
