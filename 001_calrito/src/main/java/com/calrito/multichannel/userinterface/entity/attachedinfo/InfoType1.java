package com.calrito.multichannel.userinterface.entity.attachedinfo;

/**
 * 信息类型
 */
public class InfoType1 {
    /**
     * 主键
     */
    public int id;
    /**
     * 编号
     */
    public String infoTypeNum;
}
