/*
 * Public-field rule that links a source channel to a destination channel, with the thresholds and
 * the transfer amount that apply to it.
 */
package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * arriveSpeed, failRate, transferPercent and transferNum are boxed types and may be null, while
 * queueSmsSum and transferType are primitives that default to 0.
 */
public class LoadBalancePolicy {
    /**
     * 主键
     */
    public long id;
    /**
     * 源通道
     */
    public long sourChannelId;
    /**
     * 调度通道
     */
    public long  destChannelId;
    /**
     * 队列短信阀值
     */
    public  int queueSmsSum;
    /**
     * 到达速率
     */
    public Integer arriveSpeed;
    /**
     * 错误比率
     */
    public Double failRate;
    /**
     * 数据分发方式
     */
    public  int transferType;
    /**
     * 分发数据比例
     */
    public  Double transferPercent;

    /**
     * 分发数据量
     */
    public Integer transferNum;

}
