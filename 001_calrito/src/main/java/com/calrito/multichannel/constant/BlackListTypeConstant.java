/*
 * Blacklist type codes 0, 1 and 3. The class cannot be instantiated.
 */
package com.calrito.multichannel.constant;

public class BlackListTypeConstant {
	public static final int GLOBAL_BLACK = 0 ;
	public static final int SMS_AUTO_BLACK = 1 ;
	public static final int SMS_BLACK = 3 ;
	private BlackListTypeConstant(){}
}
