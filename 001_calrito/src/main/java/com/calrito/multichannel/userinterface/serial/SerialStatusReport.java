/*
 * Writes StatusReport objects as Kryo bytes and reads them back using one Kryo and one
 * ObjectBuffer per instance; the synchronized serial keeps concurrent writers off the buffer, and
 * nulls pass through as null.
 */
package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.send.StatusReport;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.Date;

/** 序列化工具
 *
 *
 */
public class SerialStatusReport {

	private Kryo kryo = null;
	private ObjectBuffer buff = null;

	public SerialStatusReport() {
		kryo = new Kryo();
		buff = new ObjectBuffer(kryo);
		// Class IDs follow registration order, here Date then StatusReport.
		kryo.register(Date.class);
		kryo.register(StatusReport.class);
	}

	/**
	 * 序列化
	 * 
	 * @param obj
	 * @return
	 */
	public synchronized byte[] serial(StatusReport obj) {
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
	public StatusReport unserial(byte[] by) {
		if (by == null) {
			return null;
		}
		return buff.readObject(by, StatusReport.class);
	}
}
