/*
 * Defines the integer send priority levels 0 to 5 and maps each to a Chinese display caption.
 * getList builds key/value pairs for levels 1 through 5 by calling getCaption for each.
 */
package com.calrito.multichannel.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发送优先级
 */
public class SendLevelConstant {

	private SendLevelConstant() {
	}

	public final static int SEND_LEVEL_0 = 0;// 未指定
    public final static int SEND_LEVEL_1 = 1;// 立即
    public final static int SEND_LEVEL_2 = 2;//紧急
    public final static int SEND_LEVEL_3 = 3;//高
    public final static int SEND_LEVEL_4 = 4;//普通
    public final static int SEND_LEVEL_5 = 5;//低

    /**
     * Level 4, captioned as normal, is the priority this method returns as the default.
     */
    public static int getDefSendLevel() {
        return SEND_LEVEL_4;
    }
    
    /**
     * Any value outside 0-5 maps to the fixed "illegal value" caption rather than throwing.
     */
    public static String getCaption(final int sendLevel) {
        String caption;
        // The case labels use the constants themselves, so changing a level's number keeps its
        // caption attached.
        switch (sendLevel) {
            case SEND_LEVEL_0:
                caption = "未指定优先级";
                break;
            case SEND_LEVEL_1:
                caption = "立刻";
                break;
            case SEND_LEVEL_2:
                caption = "紧急";
                break;
            case SEND_LEVEL_3:
                caption = "高";
                break;
            case SEND_LEVEL_4:
                caption = "普通";
                break;
            case SEND_LEVEL_5:
                caption = "低";
                break;
            default:
                caption = "非法值";
        }
        return caption;
    }

    /**
     * 获取描述列表，附带 key 属性
     */
    public static List<Map> getList() {
    	// Level 0, meaning unspecified, is left out, so the list holds five entries in ascending
    	// order. For example, the first entry is key 1 with the caption "立刻".
    	int[] sendLevelConstant = {SEND_LEVEL_1,SEND_LEVEL_2,SEND_LEVEL_3,SEND_LEVEL_4,SEND_LEVEL_5};
        List<Map> list = new ArrayList<>();
        for (int i : sendLevelConstant) {
        	// A fresh raw map for each level holds an Integer under "key" and the caption String
        	// under "value".
        	Map sendLevelCaption = new HashMap();
            sendLevelCaption.put("key", i);
            sendLevelCaption.put("value", getCaption(i));
            list.add(sendLevelCaption);
        }
        return list;
    }
}
