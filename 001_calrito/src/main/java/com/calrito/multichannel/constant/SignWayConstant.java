/*
 * Defines four signature positions. Codes 0 and 1 place it at a message's tail or head, and 2 and
 * 3 only at the last or first message.
 */
package com.calrito.multichannel.constant;

/**
 * 签名规则
 */
public class SignWayConstant {

	private SignWayConstant() {
	}

	/**
	 * 加在短信末尾
	 */
	public final static int SIGN_WAY_TAIL = 0;

	/**
	 * 加在短信的头部
	 */
	public final static int SIGN_WAY_HEAD = 1;

	/**
	 * 加在最后一条短信末尾
	 */
	public final static int SIGN_WAY_LAST_TAIL = 2;

	/**
	 * 加在第一条短信头部
	 */
	public final static int SIGN_WAY_FIRST_HEAD = 3;
}
