/*
 * Switch keys 1 to 12, each naming a processing step such as IP filtering, flow control, blacklist
 * filtering, signature adding or page numbering. getCaption and getType switch on the same
 * constants, so a new key needs a case in both methods or it falls through to their defaults.
 */
package com.calrito.multichannel.constant;

public class IfSwitchKeyConstant {
    public static final int CLIENT_IP_FILTER = 1;

    public static final int RECEIVE_TIMESECTION_FILTER = 2;

    public static final int CHANNEL_FILTER = 3;

    public static final int FLOW_CONTROL = 4;

    public static final int SENSITIVE_KEY_FILETER = 5;

    public static final int BLACKLIST_FILETER = 6;

    public static final int INFO_DISTRIBUTE = 7;

    public static final int AVOID_REPEAT = 8;

    public static final int COMMOM_SMS_ADD_SIGN = 9;
    /**
     * 长短信加签名
     */
    public static final int LONG_SMS_ADD_SIGN = 10;
    public static final int ADD_PAGE = 11;
    /**
     * 过滤信息重发
     */
    public static final int FILTER_INFO_REPEAT = 12;


    /**
     * Returns the Chinese caption for a key. Any key outside 1 to 12, such as 0 or 13, returns an
     * empty string.
     */
    public static String getCaption(int key) {
        switch (key) {
        case CLIENT_IP_FILTER:
            return "客户端IP过滤";
        case RECEIVE_TIMESECTION_FILTER:
            return "接收时间段过滤";
        case CHANNEL_FILTER:
            return "短信通道控制";
        case FLOW_CONTROL:
            return "短信流量控制";
        case SENSITIVE_KEY_FILETER:
            return "敏感字过滤";
        case BLACKLIST_FILETER:
            return "黑名单过滤";
        case INFO_DISTRIBUTE:
            return "信息分发";
        case AVOID_REPEAT:
            return "防止重发";
        case COMMOM_SMS_ADD_SIGN:
            return "普通短信加签名";
        case LONG_SMS_ADD_SIGN:
            return "长短信加签名";
        case ADD_PAGE:
            return "加页码";
        case FILTER_INFO_REPEAT:
            return "过滤信息重发";
        default:
            return "";
        }
    }

    /**
     * Splits the keys into two groups. Keys 1, 3, 5 and 6 (IP, channel, sensitive-word and
     * blacklist filtering) return 2; keys 2, 4 and 7 to 12 return 1; any other key returns 0. So
     * getType(6) is 2 and getType(20) is 0.
     */
    public static int getType(int key) {
        switch (key) {
        case CLIENT_IP_FILTER:
            return 2;
        case RECEIVE_TIMESECTION_FILTER:
            return 1;
        case CHANNEL_FILTER:
            return 2;
        case FLOW_CONTROL:
            return 1;
        case SENSITIVE_KEY_FILETER:
            return 2;
        case BLACKLIST_FILETER:
            return 2;
        case INFO_DISTRIBUTE:
            return 1;
        case AVOID_REPEAT:
            return 1;
        case COMMOM_SMS_ADD_SIGN:
            return 1;
        case LONG_SMS_ADD_SIGN:
            return 1;
        case ADD_PAGE:
            return 1;
        case FILTER_INFO_REPEAT:
            return 1;
        default:
            return 0;
        }
    }
}
