package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 敏感关键字配置
 */
public class SenctiveKey {
	
	/**
	 * 主键
	 */
	public int id;
	
    /**
     * 所属开关配置id
     */
	public long switConfId;
	
	/**
	 * 敏感关键字内容
	 */
	public String content;

}
