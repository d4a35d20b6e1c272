package com.calrito.multichannel.userinterface.entity.attachedinfo;

/**
 * 信息类型2
 */
public class InfoType2 {
    /**
     * 主键
     */
    public int id;
    /**
     * 编号
     */
    public String infoTypeNum;
}
