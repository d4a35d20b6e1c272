package com.calrito.multichannel.userinterface.entity.attachedinfo;

/**
 * 组织
 */
public class Organization {
    /**
     * 主键
     */
    public int id;
    /**
     * 编号
     */
    public String orgaCode;
}
