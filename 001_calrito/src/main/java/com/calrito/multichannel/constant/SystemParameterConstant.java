/*
 * Holds a parameter key name paired with its initial value string.
 */
package com.calrito.multichannel.constant;

/**
 * 系统参数常量
 */
public class SystemParameterConstant {

	public static String PASSKEY = "UserInitPwd";

	public static String PASSVALUE = "123456";

}
