/*
 * Defines the string keys for connection-pool settings: sizes, wait time, removal of abandoned
 * connections, validation on idle, borrow and return, and eviction timing. Every value is "pool_"
 * followed by a camel-case setting name, so these exact spellings must match wherever the settings
 * are read or written.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * @title PoolKeyConstant.java
 * @project multichannel-common
 * @description pool的key
 */
public class PoolKeyConstant {
    /**
     * The private constructor stops instances from being made, so the keys are only reached
     * statically.
     */
    private PoolKeyConstant() {}

    // 最大活动连接
    public static final String POOL_MAXACTIVE = "pool_maxActive";
    // 初始化连接
    public static final String POOL_INITIALSIZE = "pool_initialSize";
    // 最大空闲连接
    public static final String POOL_MAXIDLE = "pool_maxIdle";
    // 最小空闲连接
    public static final String POOL_MINIDLE = "pool_minIdle";
    // 超时等待时间以毫秒为单位
    public static final String POOL_MAXWAIT = "pool_maxWait";
    // 一些连接属性
    public static final String POOL_CONNECTIONPROPERTIES = "pool_connectionProperties";
    // 回收被弃的数据库连接
    public static final String POOL_REMOVEABANDONED = "pool_removeAbandoned";
    // 数据库连接过期时间
    public static final String POOL_REMOVEABANDONEDTIMEOUT = "pool_removeAbandonedTimeout";

    // 空闲的时候是否进行验证
    public static final String POOL_TESTWHILEIDLE = "pool_testWhileIdle";
    // 借出时验证对象是否可用
    public static final String POOL_TESTONBORROW = "pool_testOnBorrow";
    // 归还时验证对象是否可用
    public static final String POOL_TESTONRETURN = "pool_testOnReturn";
    // 验证
    public static final String POOL_VALIDATIONQUERY = "pool_validationQuery";

    // 检查时间间隔
    public static final String POOL_TIMEBETWEENEVICTIONRUNSMILLIS = "pool_timeBetweenEvictionRunsMillis";
    // 每次检查的连接个数
    public static final String POOL_NUMTESTSPEREVICTIONRUN = "pool_numTestsPerEvictionRun";
    // 清理被弃连接之前的容许休眠时间
    public static final String POOL_MINEVICTABLEIDLETIMEMILLIS = "pool_minEvictableIdleTimeMillis";
}
