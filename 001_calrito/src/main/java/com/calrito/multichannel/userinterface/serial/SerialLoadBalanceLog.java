package com.calrito.multichannel.userinterface.serial;

import com.calrito.multichannel.userinterface.entity.dispense.LoadBalanceLog;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.ObjectBuffer;

import java.util.Date;

/** 序列化工具
 *
 *
 */
public class SerialLoadBalanceLog {

    private Kryo kryo = null;
    private ObjectBuffer buff = null;

    /**
     * Date is registered before the log class, so Date fields get a fixed id. The same order is
     * needed when reading.
     */
    public SerialLoadBalanceLog() {
        kryo = new Kryo();
        buff = new ObjectBuffer(kryo);
        kryo.register(Date.class);
        kryo.register(LoadBalanceLog.class);
    }

    /**
     * 序列化
     *
     * @param obj
     * @return
     */
    public synchronized byte[] serial(LoadBalanceLog obj) {
        // Null input is passed through as null instead of being written.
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
    public LoadBalanceLog unserial(byte[] by) {
        if (by == null) {
            return null;
        }
        // ObjectBuffer.readObject wraps the given bytes and Kryo keeps its state per thread, so
        // unlike serial this needs no lock: it does not touch the buffer serial writes into.
        return buff.readObject(by, LoadBalanceLog.class);
    }
}
