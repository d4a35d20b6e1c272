/*
 * Holds one multimedia message item in public, unvalidated fields: a type code, names, raw bytes
 * with a separately stored length, and spare remarks.
 */
package com.calrito.multichannel.userinterface.pack.entity;

import java.io.Serializable;

/**
 * 多媒体彩信对象<br>
 */
public class MmsMultiMediaPack implements Serializable, Cloneable {
	/**
	 * Fixed UID keeps Java-serialized forms readable across compatible class changes.
	 */
	static final long serialVersionUID = 2012073001324342L;
	/** 内容类型<br> */
	public int cType;
	/** 多媒体名称<br> */
	public String Name = "";
	/** 文件名称<br> */
	public String fileName;
	/** 文件字节内容<br> */
	public byte[] dataContent;
	/**
	 * 备注1<br>
	 * */
	public int attachedData1;
	/**备注2<br>*/
	public String attachedData2;
	/**文件字节内容充长<br>*/
	public int contentLength;
	/**备注<br>*/
	public String remark;

}
