/*
 * Encodes RespStream objects into Kryo byte arrays and decodes them through a Kryo and
 * ObjectBuffer created once per instance; only serial is synchronized, and null in either
 * direction returns null.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.send.RespStream;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.Date;

/** 序列化工具
 *
 *
 */
public class SerialRespStream {

	private Kryo kryo = null;
	private ObjectBuffer buff = null;

	public SerialRespStream() {
		kryo = new Kryo();
		buff = new ObjectBuffer(kryo);
		// Registration order fixes Kryo's class IDs, so Date then RespStream must match wherever
		// these bytes are read.
		kryo.register(Date.class);
		kryo.register(RespStream.class);
	}

	/**
	 * 序列化
	 * 
	 * @param obj
	 * @return
	 */
	public synchronized byte[] serial(RespStream obj) {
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
	public RespStream unserial(byte[] by) {
		if (by == null) {
			return null;
		}
		return buff.readObject(by, RespStream.class);
	}
}
