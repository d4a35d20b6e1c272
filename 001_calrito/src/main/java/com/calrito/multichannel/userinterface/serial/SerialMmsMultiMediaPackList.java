package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.pack.entity.MmsMultiMediaPack;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.ArrayList;

/**
 * 多媒体Sting对象和二进制的序列化类<br>
 */
public class SerialMmsMultiMediaPackList {

	// 实例化序列化ArrayList对象
	private Kryo kryo;
	private ObjectBuffer buff;
	private static final long serialVersionUID = -3478901645114831237L;

	public SerialMmsMultiMediaPackList() {
		kryo = new Kryo();
		// Kryo ObjectBuffer sized to 1024000 bytes; serialized lists larger than this cannot be
		// written or read through it.
		buff = new ObjectBuffer(kryo, 1024000);
		// Registration order assigns Kryo class IDs, so reordering breaks reading data written
		// earlier.
		kryo.register(MmsMultiMediaPack.class);
		kryo.register(byte[].class);
		kryo.register(ArrayList.class);

	}

	/**
	 * 多媒体List内容序列化二进制内容<br>
	 * 
	 * @param multiMediaList
	 *            多媒体List
	 * 
	 * @return 二进制内容
	 */
	public synchronized byte[] serial(ArrayList<MmsMultiMediaPack> multiMediaList) {

		// Null list yields null bytes rather than an empty encoding.
		if (multiMediaList == null) {
			return null;
		}
		// 多线程同步
		return buff.writeObject(multiMediaList);

	}

	/**
	 * 多媒体二进制内容反序列化对象Object<br>
	 * 
	 * @param by
	 *            二进制内容
	 * 
	 * @return 多媒体List
	 */
	public ArrayList<MmsMultiMediaPack> unserial(byte[] by) {

		if (by == null) {
			return null;
		}

		// ObjectBuffer.readObject wraps the given bytes and Kryo keeps its state per thread, so
		// unlike serial this needs no lock: it does not touch the buffer serial writes into.
		return buff.readObject(by, ArrayList.class);

	}

}
