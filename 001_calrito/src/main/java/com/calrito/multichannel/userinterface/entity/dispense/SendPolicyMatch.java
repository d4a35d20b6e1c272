/*
 * Public-field send policy for a gateway user. An AttachedInfo holds the fields it matches on, and
 * for each of the three carriers it sets a sub-number suffix, a target channel and a priority, as
 * InterfaceUserDefaultChannel does. It also carries a match level and flags that enable the policy
 * and the list filtering.
 */
package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 发送策略匹配条件表
 */
public class SendPolicyMatch {
	
	public long id;
    
    /**
     * 策略名称
     */
    public String policyName;
    
    /**
     * 匹配字段
     */
    public AttachedInfo attachedInfo;
    
    /**
     * 网关用户id
     */
    public long ifUserId;
    
    /**
     * 是否启用黑白名单过滤
     */
    public boolean filterBacklist;
    
    /**
     * 策略启用状态
     */
    public boolean available;
    
    /**
     * 移动子号后缀
     */
	public String mobileSubNum;
	
    /**
     * 联通子号后缀
     */
	public String unicomSubNum;
	
    /**
     * 电信子号后缀
     */
	public String telcomSubNum;

    /**
     * 移动指定分发通道
     */
	public long moveChannelId;
	
    /**
     * 联通指定分发通道
     */
	public long unicomChannelId;
	
    /**
     * 电信指定分发通道
     */
	public long telcomChannelId;
	
    /**
     * 移动发送优先级
     */
	public int moveMobilePriority;
	
    /**
     * 联通发送优先级
     */
	public int unicomMobilePriority;
	
    /**
     * 电信发送优先级
     */
	public int telcomMobilePriority;
	
	/**
	 * 匹配级别
	 */
	public int matchNum;

}
