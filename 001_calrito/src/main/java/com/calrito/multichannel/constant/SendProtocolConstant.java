/*
 * Assigns integer codes to the gateway protocols a channel can use, and getCaption turns a code
 * into a Chinese display caption. The codes are not contiguous. Values 12 and 13 are unused, 21 to
 * 24 form a block of four MAS variants, and 100, 110 and 111 stand apart from the rest.
 */
package com.calrito.multichannel.constant;

/**
 * 发送协议
 */
public class SendProtocolConstant {

	private SendProtocolConstant() {
	}

	public final static int CMPP = 1;
	public final static int SGIP = 2;
	public final static int SMGP = 3;
	public final static int MAS_HW = 4;
	public final static int MAS_JX = 5;
	public final static int GW_XW = 6;
	public final static int HTTP = 7;
	public final static int SHH_YT = 8;
	public final static int CMPP_MW2 = 9;
	public final static int MAS_YC = 10;
	public final static int MOS_XW = 11;
	public final static int CFWX_CMPP = 14;
	
	public final static int GUOHAI_MAS_UNICOM = 21;
	public final static int GUOHAI_MAS_TELCOM = 22;
	public final static int GUOHAI_MAS_MOBILE = 23;
	public final static int GUOHAI_MAS_SZ = 24;

	/**
	 * These two codes carry on the numbering after 14, even though they are declared after the 21
	 * to 24 block.
	 */
	public final static int MAX2_JX = 15; // MAS2.0
	public final static int WXTL_HTTP = 16; // WXTL_HTTP
	
	public final static int QXT_HTTP = 17;
	public final static int APP_HTTP = 100; // APP
	
	/**
	 * getCaption has no case for these two codes, so it returns the illegal-value caption for
	 * them.
	 */
	public final static int WECHAT_HTTPS = 110;
	public final static int WECHAT_TEMP_HTTPS = 111;
	
	/**
	 * A switch maps each protocol code to its caption and covers every constant above except the
	 * two WeChat codes. For example, 7 gives "总部Http", while an unassigned value such as 12 or 0
	 * falls through to the default.
	 */
	public static String getCaption(final int protocol) {
        String caption;
        switch (protocol) {
            case CMPP:
                caption = "移动CMPP";
                break;
            case SGIP:
                caption = "联通SGIP";
                break;
            case SMGP:
                caption = "电信SMGP";
                break;
            case MAS_HW:
                caption = "华为Mas";
                break;
            case MAS_JX:
                caption = "嘉讯Mas";
                break;
            case GW_XW:
                caption = "玄武网关";
                break;
            case HTTP:
                caption = "总部Http";
                break;
            case SHH_YT:
                caption = "上海移通";
                break;
            case CMPP_MW2:
                caption = "梦网科技CMPP2.0";
                break;
            case MAS_YC:
                caption = "融创OpenMas";
                break;
            case MOS_XW:
                caption = "玄武MOS";
                break;
            case CFWX_CMPP:
                caption = "总部CMPP";
                break;
            case MAX2_JX:
                caption = "嘉讯Mas2.0";
                break;
            case WXTL_HTTP:
                caption = "无线天利HTTP";
                break;
            case QXT_HTTP:
                caption = "企信通(HTTP)";
                break;
            case GUOHAI_MAS_UNICOM:
                caption = "国海南宁MAS1联通";
                break;
            case GUOHAI_MAS_TELCOM:
                caption = "国海南宁MAS1电信";
                break;
            case GUOHAI_MAS_MOBILE:
                caption = "国海南宁MAS2移动";
                break;
            case GUOHAI_MAS_SZ:
                caption = "国海深圳MAS";
                break;
            case APP_HTTP:
                caption = "APP网关";
                break;
            // An unknown code gets the fixed illegal-value caption rather than null or an
            // exception, so callers can show the result directly.
            default:
                caption = "非法值";
        }
        return caption;
    }
}
