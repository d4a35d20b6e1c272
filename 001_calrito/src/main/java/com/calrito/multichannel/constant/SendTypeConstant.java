/*
 * Defines three integer message-type codes, 1 to 3: ordinary, long, and automatically decided.
 */
package com.calrito.multichannel.constant;

/**
 * 短信类型
 */
public class SendTypeConstant {

	private SendTypeConstant() {
	}

	/**
     * 普通短信
     */
    public final static int COMMON = 1;

    /**
     * 长短信
     */
    public final static int LONG = 2;

    /**
     * 自动判断短信
     */
    public final static int AUTO = 3;
}
