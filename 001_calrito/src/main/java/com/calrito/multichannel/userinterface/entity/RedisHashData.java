package com.calrito.multichannel.userinterface.entity;

/**
 * Redis中hash类型中的Key-Field-Value
 *
 */
public class RedisHashData {

    /**
     * 主键id
     */
    public String key;
    
    /**
     * Key对应的Field
     */
    public String field;
    
    /**
     * Field对应的value值
     */
    public String value;
}
