/*
 * Turns EJPackInfo objects into Kryo bytes and back, sharing one Kryo and one ObjectBuffer set up
 * in the constructor; serial is synchronized so concurrent writers take turns on the buffer.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.pack.entity.EJPackInfo;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.ArrayList;

public class SerialEJPackInfo {

	private Kryo kryo = null;
	private ObjectBuffer buff = null;

	public SerialEJPackInfo() {
		kryo = new Kryo();
		// Passes 8192 * 1000 = 8,192,000 as the buffer capacity instead of using the one-argument
		// constructor.
		buff = new ObjectBuffer(kryo, 8192 * 1000);
		kryo.register(EJPackInfo.class);
		kryo.register(byte[].class);
		kryo.register(ArrayList.class);
	}

	/**
	 * 序列化
	 * 
	 * @param ejPackinfo
	 * @return
	 */
	public synchronized byte[] serial(EJPackInfo ejPackinfo) {
		if (ejPackinfo == null) {
			return null;
		}
		return buff.writeObject(ejPackinfo);
	}

	/**
	 * 反序列化
	 * 
	 * @param by
	 * @return
	 */
	public EJPackInfo unserial(byte[] by) {
		if (by == null) {
			return null;
		}
		return buff.readObject(by, EJPackInfo.class);
	}
}
