/*
 * Public-field record of one switch configuration for a gateway user, with a repeat limit and an
 * active flag; the signature, IP, time, page and keyword records point back to it through their
 * switConfId fields.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 开关配置表
 */
public class SwitConf {
	
	public long id;
    
    /**
     * 网关用户id
     */
    public long ifUserId;
    
    /**
     * 开关内容
     */
    public String switchName;
    
    /**
     * 开关关键字
     */
    public int switchKey;
    
    /**
     * 相同内容最大重复提交次数
     */
    public int maxRepeatNum;
    
    /**
     * 是否有效
     */
    public boolean isActive;

}
