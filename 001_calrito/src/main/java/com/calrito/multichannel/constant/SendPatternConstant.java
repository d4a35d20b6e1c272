/*
 * Defines three integer channel-pattern codes, 0 to 2, for shared, user-dedicated and group
 * channels. It has no lookup methods.
 */
package com.calrito.multichannel.constant;

/**
 * 通道模式常量
 */
public class SendPatternConstant {

	private SendPatternConstant() {
	}

    /**
     * 普通通道,通道与下游用户没有绑定
     */
    public final static int SEND_PATTERN_COMMOM = 0;

    /**
     * 专用通道,通道仅供指定的下游用户使用
     */
    public final static int SEND_PATTERN_LONG = 1;

    /**
     * 集团通道,通道所有客户共用,适用于集团短信
     */
    public final static int SEND_PATTERN_AUTO = 2;
}
