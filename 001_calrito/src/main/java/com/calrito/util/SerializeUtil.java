/*
 * Round-trips objects through standard Java serialization as byte arrays. The object graph must be
 * Serializable, or writeObject throws NotSerializableException.
 */
package com.calrito.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java 对象序列化工具
 */
public class SerializeUtil {

	public static byte[] serialize(Object object) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(object);
		// Closing flushes the stream's buffered block data. Calling toByteArray before this could
		// return truncated bytes.
		oos.close();
		return baos.toByteArray();
	}

	public static Object unserialize(byte[] bytes) throws IOException, ClassNotFoundException {
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
		try {
			return ois.readObject();
		} finally {
			// Closed in finally, so the stream is released even when readObject throws.
			ois.close();
		}
	}
}
