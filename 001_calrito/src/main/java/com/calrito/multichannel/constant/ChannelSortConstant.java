/*
 * Channel sort codes. Only 0 (SMS) exists, and getCaption returns "非法值" for any other value.
 */
package com.calrito.multichannel.constant;

public class ChannelSortConstant {
    public static final int SMS_CHANNEL = 0;

    private ChannelSortConstant() {
    }

    public static String getCaption(int value) {
        switch (value) {
        case SMS_CHANNEL:
            return "短信";
        default:
            return "非法值";
        }
    }
}
