/*
 * Holds one request's fields as public values, mostly Strings plus the longs YXJB and GLHMD; the
 * class is Serializable and Cloneable, and SerialEJPackInfo turns it into Kryo bytes.
 */
package com.calrito.multichannel.userinterface.pack.entity;

import java.io.Serializable;

public class EJPackInfo implements Serializable, Cloneable {

	static final long serialVersionUID = -749387261261905982L;

	public String SYSID; // 接口用户ID
	public String SHYH;
	public String DLZH;
	public String DLMM;
	public String JGDM; // 机构代码
	public String LSH;
	public String SJHM;
	public String DXNR;
	public long YXJB; // 当参数值小于5时，表示值越大，信息发送优先级越高：大于5时代表信息的有效执行时间，单位为小时
	public long GLHMD; // 是否启用敏感词过滤：1-启用；0-不启用（默认）
	public String clientIp; // 客户端IP地址
	public String receiveTime; // 到达集团平台的时间
	public String respCode; // 响应码

	@Override
	public Object clone() throws CloneNotSupportedException {
		Object o = null;

		// super.clone copies each field value, so the clone shares String references, which is
		// harmless because String is immutable.
		o = super.clone();

		return o;
	}
}
