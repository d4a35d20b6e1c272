package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 网关用户默认通道配置表
 */
public class InterfaceUserDefaultChannel {
	
    /**
     * 网关用户id
     */
	public long ifUserId;
	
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
    
}
