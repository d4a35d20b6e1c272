package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.AutoWhiteListEntity;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

/** 序列化工具
 *
 *
 */
public class SerialWhiteList {

    private Kryo kryo = null;
    private ObjectBuffer buff = null;

    /**
     * Only AutoWhiteListEntity is registered, so its id depends on it being registered first.
     */
    public SerialWhiteList() {
        kryo = new Kryo();
        buff = new ObjectBuffer(kryo);
        kryo.register(AutoWhiteListEntity.class);
    }

    /**
     * 序列化
     *
     * @param obj
     * @return
     */
    public synchronized byte[] serial(AutoWhiteListEntity obj) {
        // Null in gives null out. unserial does the same, so a round trip keeps null.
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
    public AutoWhiteListEntity unserial(byte[] by) {
        if (by == null) {
            return null;
        }
        // ObjectBuffer.readObject wraps the given bytes and Kryo keeps its state per thread, so
        // unlike serial this needs no lock: it does not touch the buffer serial writes into.
        return buff.readObject(by, AutoWhiteListEntity.class);
    }
}
