/*
 * Message type code 0 is SMS. getMessageTypeName returns "短信" for 0 and "彩信 " for any other value.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * 功能描述：消息类型
 *
 */
public class MessageTypeConstant {


	/** 短信  */
	public static final int Message_TYPE_SMS= 0;
	
	public static String getMessageTypeName(int msgType){
		//0-短信，1-彩信
		return msgType==0?"短信":"彩信 ";
	}
}
