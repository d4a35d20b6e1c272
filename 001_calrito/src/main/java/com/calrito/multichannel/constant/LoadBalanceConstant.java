/*
 * Load-balance transfer modes: 0 automatic, 1 manual. The class cannot be instantiated.
 */
package com.calrito.multichannel.constant;

public class LoadBalanceConstant {
	
	
	public static final int TRANSFER_WAY_AUTO = 0;
	public static final int TRANSFER_WAY_MANUAL = 1;
	
	private LoadBalanceConstant(){};
}
