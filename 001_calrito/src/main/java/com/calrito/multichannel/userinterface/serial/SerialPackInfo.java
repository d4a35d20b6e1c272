/*
 * Serializes PackInfo with Kryo into byte arrays and reads them back, using a Kryo and
 * ObjectBuffer owned by the instance; serial is synchronized, and a null object or null array
 * yields null.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.pack.entity.PackInfo;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.ArrayList;

public class SerialPackInfo {
	
	
	private Kryo kryo = null;
	private ObjectBuffer buff = null;
	
	public SerialPackInfo(){
		kryo = new Kryo();
	    buff = new ObjectBuffer(kryo,8192*1000);
	    kryo.register(PackInfo.class);  
	    kryo.register(byte[].class);
	    // ArrayList is registered because it is the type of PackInfo's multiMediaList field.
	    kryo.register(ArrayList.class);
	}
	
	/**
	 * 序列化
	 * @param packinfo
	 * @return
	 */
	public synchronized byte[] serial(PackInfo packinfo){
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
	public PackInfo unserial(byte[] by){
		if(by == null){
			return null;
		}
		return buff.readObject(by, PackInfo.class);
	}
}
