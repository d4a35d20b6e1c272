/*
 * Public-field record of one load-balancing action, which moves traffic from a source channel to a
 * destination channel.
 */
package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * loadBalancePolicyId and userId are boxed Long, so either can be null, unlike the primitive
 * channel ids, which default to 0; operateTime is a plain String, and no format is checked here.
 */
public class LoadBalanceLog {
    /**
     * 主键
     */
     public long id;

    /**
     * 负载配置表主键ID
     */
     public Long loadBalancePolicyId;
    /**
     * 被调度通道
     */
     public long sourChannelId;
    /**
     * 转移到的通道
     */
     public long destChannelId;
    /**
     * 调度方式
     */
     public int way;


    /**
     * 日志内容
     */
     public String remark;
    /**
     * 调度时间
     */
     public String operateTime;
    /**
     * 操作用户
     */
     public Long userId;


}
