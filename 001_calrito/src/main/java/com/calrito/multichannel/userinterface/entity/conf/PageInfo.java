/*
 * Public-field record of page content and the way it is added, per switch configuration.
 */
package com.calrito.multichannel.userinterface.entity.conf;

/**
 * 添加页面信息
 */
public class PageInfo {
	
	public long id;
	
	/**
	 * 所属开关配置id
	 */
	public long switConfId;

	/**
	 * 添加页面方式: 1、自动添加；2、自动识别
	 */
	public int addPageWay;

	/**
	 * 添加页面的内容
	 */
	public String pageContent;

}
