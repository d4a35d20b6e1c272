/*
 * Defines integer review-status codes and maps each to a Chinese display caption in a static map
 * filled at class load. Lookups of one caption or of all codes are served from that map.
 */
package com.calrito.multichannel.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifyStatusConstant {

	/** 待审核 **/
    public static final int WAITING_VERIFY = 0;
    
    /** 通过 **/
    public static final int PASS_VERIFY = 1;

    /** 未通过 **/
    public static final int NOT_PASS_VERIFY = 2;

    /** 创建人终止 **/
    public static final int STOP_VERIFY = 3;
    
    /**取消发送**/
    public static final int TIMEOUT_VERIFY = 4;
    
    /**处理结束**/
    public static final int DISPOSE_END = 5;
    
    /**未知**/
    public static final int UNKNOWN = 6;

    
    /**审核超时**/
    public static final int PASSTIME = -1;

    
    private VerifyStatusConstant(){
        
    }


    /**
     * This is a public, mutable HashMap filled by the static block below, so getCaption and
     * getStatusList reflect whatever entries the map holds when they are called.
     */
    public static Map<Integer, String> map = new HashMap<Integer, String>();

    static {
        map.put(WAITING_VERIFY,"待审核");
        map.put(PASS_VERIFY,"审核通过");
        map.put(NOT_PASS_VERIFY,"审核未通过");
        map.put(STOP_VERIFY,"创建人终止");
        map.put(TIMEOUT_VERIFY,"取消发送");
        map.put(DISPOSE_END,"处理结束");
        map.put(UNKNOWN,"未知");

        // PASSTIME is -1, so the keys are not a contiguous range starting at 0; after this block
        // the map holds eight entries.
        map.put(PASSTIME,"审核超时");
    }

    /**
     * 获得显示名称。
     * 
     * @param status 状态码
     * @return String
     */
    public static String getCaption(int status) {
        String caption = map.get(status);
        // An unmapped code falls back to its number as text, for example getCaption(9) returns
        // "9".
        if (caption == null) {
            caption = String.valueOf(status);
        }
        return caption;
    }

    /**
     * 获得所有状态码的列表。
     * 
     * @return List
     */
    public static List<Integer> getStatusList() {
        // Returns a new list copied from the key set, so changing it leaves the map alone; its
        // order follows HashMap iteration, which is not guaranteed.
        return new ArrayList<Integer>(map.keySet());
    }


}
