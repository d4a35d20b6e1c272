package com.calrito.multichannel.userinterface.entity.attachedinfo;

/**
 * 用户
 */
public class User {
    /**
     * 主键
     */
    public int id;
    /**
     * 编号
     */
    public String userCode;
    /**
     * 登陆名
     */
    public String loginName;
    
}
