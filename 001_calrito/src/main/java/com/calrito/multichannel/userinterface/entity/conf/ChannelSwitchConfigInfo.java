/*
 * Public-field record of one on/off switch set on a channel, with no behaviour of its own.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 通道上开关配置表(分发审计接口用)
 */
public class ChannelSwitchConfigInfo {
	
	public long id;
	
    public long channelId;//通道ID

    public String switchName;//开关名称

    public int  switchKey;//开关关键字(关联开关配置表)

    public boolean isActive;//状态
    
}
