/*
 * Converts MoCallInfoEntity objects to Kryo bytes and back with one Kryo and one ObjectBuffer made
 * per instance; writes go through the synchronized serial, and null input gives null both ways.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.MoCallInfoEntity;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.Date;

/** 序列化工具
 *
 *
 */
public class SerialMoCallInfo {

	private Kryo kryo = null;
	private ObjectBuffer buff = null;

	public SerialMoCallInfo() {
		kryo = new Kryo();
		buff = new ObjectBuffer(kryo);
		// Kryo numbers registered classes in registration order, so bytes read back correctly only
		// under the same registrations.
		kryo.register(Date.class);
		kryo.register(MoCallInfoEntity.class);
	}

	/**
	 * 序列化
	 * 
	 * @param obj
	 * @return
	 */
	public synchronized byte[] serial(MoCallInfoEntity obj) {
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
	public MoCallInfoEntity unserial(byte[] by) {
		if (by == null) {
			return null;
		}
		return buff.readObject(by, MoCallInfoEntity.class);
	}
}
