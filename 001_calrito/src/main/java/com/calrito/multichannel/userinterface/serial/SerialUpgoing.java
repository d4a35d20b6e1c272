/*
 * Converts Upgoing objects to and from Kryo byte arrays through a Kryo and ObjectBuffer built in
 * the constructor; serial is synchronized, and a null argument returns null from either method.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.send.Upgoing;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.Date;

/** 序列化工具
 *
 *
 */
public class SerialUpgoing {

	private Kryo kryo = null;
	private ObjectBuffer buff = null;

	public SerialUpgoing() {
		kryo = new Kryo();
		buff = new ObjectBuffer(kryo);
		kryo.register(Date.class);
		kryo.register(Upgoing.class);
	}

	/**
	 * 序列化
	 * 
	 * @param obj
	 * @return
	 */
	public synchronized byte[] serial(Upgoing obj) {
		// Returning early keeps a null object from reaching writeObject.
		if (obj == null) {
			return null;
		}
		return buff.writeObject(obj);
	}

	/**
	 * 反序列化
	 * 
	 * @param by
	 * @return
	 */
	public Upgoing unserial(byte[] by) {
		if (by == null) {
			return null;
		}
		return buff.readObject(by, Upgoing.class);
	}
}
