/*
 * Channel switch keys. getCaption names only 13 (whitelist) and returns an empty string for any
 * other key.
 */
package com.calrito.multichannel.constant;

public class ChannelSwitchKeyConstant {
    public static final int WHITELIST = 13;

    public static String getCaption(int key) {
        switch (key) {
        case 13:
            return "白名单";
      
        default:
            return "";
        }
    }
}
