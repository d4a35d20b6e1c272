/*
 * Gives each operation kind an int code from 0 to 17 and turns a code back into a Chinese caption
 * through the switch in getCaption. A static map, filled once when the class loads, ties three
 * full entity class-name strings to operation codes. Codes are plain ints, so any value can reach
 * getCaption, and values outside 0 to 17 give an empty caption.
 */
package com.calrito.multichannel.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @title OperateTypeConstant.java
 * @project multichannel-common
 * @description 操作类型
 */
public class OperateTypeConstant {
    private OperateTypeConstant() {}
    
    public static final int CREATE = 0;
    public static final int UPDATE = 1;
    public static final int DELETE = 2;
    public static final int IMPORT = 3;
    public static final int EXPORT = 4;
    public static final int SENDMESSGE = 5;
    public static final int READMESSGE = 6;
    public static final int MOREDELETE = 7;
    public static final int VIEW = 8;
    public static final int SHANGCHUAN = 9;
    public static final int CREATESTRING = 10;
    public static final int DAORU = 11;
    public static final int ADVANCE_SEARCH = 12;// 高级查询
    public static final int UPDATE_STRING = 13;
    public static final int UPDATE_PWD = 14;// 修改密码
    
    public static final int LOGIN = 15;//登录
    public static final int LOGOUT = 16;//退出登录
    
    public static final int GENERAL_SEARCH = 17;// 普通查询
    
    public static final Map<String, Integer> map = new HashMap<>();
    static {
        // Keys are dotted class-name strings, not Class objects, so a lookup needs the exact
        // spelling. For example, the ChannelInfoEntity name gives 1, the UPDATE code.
        map.put("models.cfwx.multichannel.entity.send.ChannelInfoEntity", OperateTypeConstant.UPDATE);
        map.put("models.cfwx.multichannel.entity.send.ParentTelcommChannelInfoEntity", OperateTypeConstant.DELETE);
        map.put("models.cfwx.multichannel.entity.send.ParentSmsInfoEntity", OperateTypeConstant.IMPORT);
    }
    
    /**
     * Captions are not unique: UPDATE_STRING and UPDATE_PWD return the same text, so a caption
     * cannot be turned back into one code. A new code needs its own case here, or it falls to the
     * default and returns an empty string.
     */
    public static String getCaption(int operateId) {
        switch (operateId) {
        case CREATE:
            return "创建";
        case UPDATE:
            return "更新";
        case DELETE:
            return "删除";
        case IMPORT:
            return "导入";
        case EXPORT:
            return "导出";
        case SENDMESSGE:
            return "发送";
        case READMESSGE:
            return "审核信息";
        case MOREDELETE:
            return "批量删除";
        case VIEW:
            return "查看";
        case SHANGCHUAN:
            return "上传";
        case CREATESTRING:
            return "新增";
        case DAORU:
            return "高级导入";
        case ADVANCE_SEARCH:
            return "高级查询";
        case UPDATE_STRING:
            return "修改";
        case UPDATE_PWD:
            return "修改";
        case LOGIN:
            return "登录";
        case LOGOUT:
            return "退出系统";
        case GENERAL_SEARCH:
            return "普通查询";
        default:
            return "";
        }
    }
}
