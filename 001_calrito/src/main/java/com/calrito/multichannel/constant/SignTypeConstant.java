/*
 * Defines the signature-adding modes for ordinary and long messages separately. Both sets use 0, 1
 * and 2 for no signature, a channel-added signature and a program-added signature, so matching
 * codes are equal.
 */
package com.calrito.multichannel.constant;

/**
 * 签名方式
 */
public class SignTypeConstant {

	private SignTypeConstant() {
	}

	/**
	 * 普通短信不自动加签名
	 */
	public final static int COMMON_SIGN_TYPE_NO_AUTO = 0;

	/**
	 * 普通短信通道自动加签名
	 */
	public final static int COMMON_SIGN_TYPE_CHANNEL_AUTO = 1;

	/**
	 * 普通短信程序自动加签名
	 */
	public final static int COMMON_SIGN_TYPE_UIDP_AUTO = 2;
	/**
	 * 长短信不自动加签名
	 */
	public final static int LONG_SIGN_TYPE_NO_AUTO = 0;

	/**
	 * 长短信通道自动加签名
	 */
	public final static int LONG_SIGN_TYPE_CHANNEL_AUTO = 1;

	/**
	 * 长短信程序自动加签名
	 */
	public final static int LONG_SIGN_TYPE_UIDP_AUTO = 2;

}
