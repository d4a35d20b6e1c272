/*
 * Converts SmsPackInfo, a PackInfo subclass, to Kryo bytes and back with an instance-owned Kryo
 * and ObjectBuffer; serial holds the instance lock while writing, and null input returns null.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.pack.entity.SmsPackInfo;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.ArrayList;
import java.util.Date;

/**短信序列化工具
 *
 *
 */
public class SerialSmsPackInfo {
	
	
	private Kryo kryo = null;
	private ObjectBuffer buff = null;
	
	public SerialSmsPackInfo(){
		kryo = new Kryo();
	    buff = new ObjectBuffer(kryo);
	    kryo.register(Date.class);
	    kryo.register(SmsPackInfo.class);
	    // ArrayList is registered because SmsPackInfo inherits the multiMediaList field of that
	    // type.
	    kryo.register(ArrayList.class);
	}
	
	/**
	 * 序列化
	 * @param packinfo
	 * @return
	 */
	public synchronized byte[] serial(SmsPackInfo packinfo){
		if(packinfo == null){
			return null;
		}
		return buff.writeObject(packinfo);
	}
	/**
	 * 反序列化
	 * @param by
	 * @return
	 */
	public SmsPackInfo unserial(byte[] by){
		if(by == null){
			return null;
		}
		return buff.readObject(by, SmsPackInfo.class);
	}
}
