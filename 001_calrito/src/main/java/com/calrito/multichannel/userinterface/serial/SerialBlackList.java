package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.AutoBlackListEntity;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

/**
 * 序列化工具
 *
 *
 */
public class SerialBlackList {

    /**
     * Kryo gives registered classes ids in registration order. A reader must register the same
     * classes in the same order as the writer.
     */
    private Kryo kryo = null;
    private ObjectBuffer buff = null;

    public SerialBlackList() {
        kryo = new Kryo();
        buff = new ObjectBuffer(kryo);
        kryo.register(AutoBlackListEntity.class);
    }

    /**
     * 序列化
     *
     * @param obj
     * @return
     */
    public synchronized byte[] serial(AutoBlackListEntity obj) {
        // A null entity maps to null bytes, so unserial(null) returns null again.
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
    public AutoBlackListEntity unserial(byte[] by) {
        if (by == null) {
            return null;
        }
        // ObjectBuffer.readObject wraps the given bytes and Kryo keeps its state per thread, so
        // unlike serial this needs no lock: it does not touch the buffer serial writes into.
        return buff.readObject(by, AutoBlackListEntity.class);
    }
}
