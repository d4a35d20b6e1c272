/*
 * Holds string constants used to name threads and, for many scheduled tasks, two further keys per
 * task. Those keys are a distributed-lock key, beginning lock_middle_, lock_node_ or lock_send_,
 * and a key ending in _live_seconds that names that lock's lifetime setting. The values are plain
 * strings, so a thread name, its lock key and its lifetime key are tied together only by where
 * they sit in this class. A private constructor keeps the class from being instantiated, so the
 * members are read only as static constants.
 */
package com.calrito.multichannel.constant;

/**
 * 线程名称 常量
 *
 */

public class ThreadNameConstant
{
    /**
     * SUB_THREAD_NAME_PRE : 线程池中线程名前缀.
     */
    public static final String SUB_THREAD_NAME_PRE = "SubThread";

    /**
     * GATEWAY_CLIENT_THREAD_NAME_PRE : 网关客户端线程名前缀
     */
    public static final String GATEWAY_CLIENT_THREAD_NAME_PRE = "GatewayClientThread";

    /**
     * MAIN_THREAD_NAME : 主线程名
     */
    public static final String MAIN_THREAD_NAME = "MainThread";

    /**
     * BASEPARAMS_THREAD_NAME : 基础参数线程名
     */
    public static final String BASEPARAMS_THREAD_NAME = "BaseParamsThread";
    /**
     * BASEPARAMS_MIDDLE_CHILD_THREAD_NAME : 基础参数中间层检测与处理线程名
     */
    public static final String BASEPARAMS_MIDDLE_CHILD_THREAD_NAME = "BaseParamsMiddleChildThread";
    /**
     * BASEPARAMS_SEND_CHILD_THREAD_NAME : 基础参数发送网关检测与处理线程名
     */
    public static final String BASEPARAMS_SEND_CHILD_THREAD_NAME = "BaseParamsSendChildThread";
    /**
     * MONITOR_THREAD_NAME : 监控线程名
     */
    public static final String MONITOR_THREAD_NAME = "MonitorThread";

    /**
     * REDIS_THREAD_NAME : 定时读取redis配置文件线程名
     */
    public static final String REDIS_THREAD_NAME = "RedisThread";

    /**
     * 中间层-分组负载均衡
     */
    public static final String LOAD_BALANCE_THREAD_NAME = "LoadBalanceThread";
    /**
     * 中间层-分组负载均衡-分布式锁key
     */
    public static final String LOCK_MIDDLE_LOAD_BALANCE = "lock_middle_load_balance";
    /**
     * 中间层-分组负载均衡-存活时间
     */
    public static final String LOAD_BALANCE_LIVE_SECONDS = "load_balance_live_seconds";

    /**
     * 中间层-定时发送短信
     */
    public static final String TIMING_SEND_SMS = "TimingSendSmsThread";
    /**
     * 中间层-定时发送短信-分布式锁key
     */
    public static final String LOCK_MIDDLE_TIMING_SEND_SMS = "lock_middle_timing_send_sms";
    /**
     * 中间层-定时发送短信-存活时间
     */
    public static final String TIMING_SEND_SMS_LIVE_SECONDS = "timing_send_sms_live_seconds";

    /**
     * 中间层-操作号码段
     */
    public static final String OPERATE_NUM_INFO_CODE = "NumInfoCodeThread";
    /**
     * 中间层-操作号码段-分布式锁key
     */
    public static final String LOCK_MIDDLE_OPERATE_NUM_INFO_CODE = "lock_middle_num_info_code";
    /**
     * 中间层-操作号码段-存活时间
     */
    public static final String OPERATE_NUM_INFO_CODE_LIVE_SECONDS = "num_info_code_live_seconds";

    /**
     * 中间层-扫描等待队列线程
     */
    public static final String WAIT_QUEUE_MULTI = "WaitQueueThread";
    /**
     * 中间层-扫描等待队列线程-分布式锁key
     */
    public static final String LOCK_MIDDLE_WAIT_QUEUE_MULTI = "lock_middle_wait_queue";
    /**
     * 中间层-扫描等待队列线程-存活时间
     */
    public static final String WAIT_QUEUE_MULTI_LIVE_SECONDS = "wait_queue_live_seconds";

    /**
     * 中间层-定时同步黑名单任务
     */
    public static final String RUNUPGOING_BLACKLIST_THREAD_NAME = "RunUpgoingBlackList";
    /**
     * 中间层-定时同步黑名单任务-分布式锁key
     */
    public static final String LOCK_MIDDLE_ROLL_UPGOING_BLACKLIST = "lock_middle_roll_upgoing_blacklist";
    /**
     * 中间层-定时同步黑名单任务-存活时间
     */
    public static final String UPGOING_BLACKLIST_LIVE_SECONDS = "upgoing_blacklist_live_seconds";

    /**
     * HTTP_THREAD_NAME : HTTP线程名
     */
    public static final String HTTP_THREAD_NAME = "HttpThread";

    /**
     * SOCKET_THREAD_NAME : SOCKET线程名
     */
    public static final String SOCKET_THREAD_NAME = "SocketThread";
    /**
     * WS_THREAD_NAME : WS线程名
     */
    public static final String WS_THREAD_NAME = "WsThread";

    /**
     * DB_INT_THREAD_NAME : 对外查询接口轮询线程名
     */
    public static final String DB_INT_THREAD_NAME = "DBInterfaceRoll";

    /**
     * REPEAT_INT_THREAD_NAME : 重复单 处理 轮询线程
     */
    public static final String REPEAT_INT_THREAD_NAME = "RepeatRoll";

    /**
     * REDIS_TO_DB_THREAD_NAME : redis经状态报告 轮询到业务表db中线程名
     */
    public static final String REDIS_TO_DB_THREAD_NAME = "RedisToDBRoll";

    /**
     * UPGOING_THREAD_NAME:定时发送轮询线程
     */
    public static final String UPGOING_THREAD_NAME = "UpgoingRoll";

    /**
     * MONITRO_DATA_THREAD_NAME:运行状态数据定时发送网关线程
     */
    public static final String MONITRO_DATA_THREAD_NAME = "MonitorDataThread";

    /**
     * 中间层-数据转存到历史表-主从数据库
     */
    public static final String ROLL_DB_AND_REDIS_DB_THREAD_NAME = "RollDBAndRedisDBThread";
    /**
     * 中间层-数据转存到历史表-主从数据库-分布式锁key
     */
    public static final String LOCK_MIDDLE_ROLL_DB_REDIS_DB = "lock_middle_roll_db_redis_db";
    /**
     * 中间层-数据转存到历史表-主从数据库-存活时间
     */
    public static final String ROLL_DB_REDIS_DB_LIVE_SECONDS = "roll_db_redis_db_live_seconds";
    /**
     * ROLL_DB_THREAD_NAME : 数据转存到历史表轮询线程-单库
     */
    public static final String ROLL_DB_THREAD_NAME = "RollDBRoll";
    /**
     * 节点动作-数据转存到历史表-单库-分布式锁key
     */
    public static final String LOCK_NODE_ROLL_DB_HIS = "lock_node_roll_db_his";
    /**
     * 节点动作-数据转存到历史表-单库-存活时间
     */
    public static final String ROLL_DB_HIS_CLEAR_LIVE_SECONDS = "roll_db_his_live_seconds";

    /**
     * REDIS_DATA_CLEAR_THREAD_NAME : redis过期数据清理线程名
     */
    public static final String REDIS_DATA_CLEAR_THREAD_NAME = "RedisDataClear";
    /**
     * 节点动作-redis过期数据清理-分布式锁key
     */
    public static final String LOCK_NODE_REDIS_DATA_CLEAR = "lock_node_redis_data_clear";
    /**
     * 节点动作-redis过期数据清理-存活时间
     */
    public static final String REDIS_DATA_CLEAR_LIVE_SECONDS = "redis_data_clear_live_seconds";

    /**
     * MONITOR_DATA_SEND_THREAD_NAME : 定时发送 运行状态数据线程名
     */
    public static final String MONITOR_DATA_SEND_THREAD_NAME = "MonitorDataSend";
    //节点动作-定时发送 运行状态数据线程名-分布式锁key
    public static final String LOCK_NODE_MONITOR_DATA_SEND = "lock_node_monitor_data_send";
    //节点动作-定时发送 运行状态数据线程名-存活时间
    public static final String MONITOR_DATA_SEND_LIVE_SECONDS = "monitor_data_send_live_seconds";

    /**
     * MONITOR_FAULT_THREAD_NAME : 发送失败次数监控线程名
     */
    public static final String MONITOR_FAULT_THREAD_NAME = "MonitorFault";
    //节点动作-发送失败次数监控-分布式锁key
    public static final String LOCK_NODE_MONITOR_FAULT = "lock_node_monitor_fault";
    //节点动作-发送失败次数监控-存活时间
    public static final String MONITOR_FAULT_LIVE_SECONDS = "monitor_fault_live_seconds";

    /**
     * MOBILE_NUM_WARNING_THREAD_NAME : 运营商号码段预警线程
     */
    public static final String MOBILE_NUM_WARNING_THREAD_NAME = "MobileNumWarning";
    /**
     * 节点动作-运营商号码段预警-分布式锁key
     */
    public static final String LOCK_NODE_MOBILE_NUM_WARNING = "lock_node_mobile_num_warning";
    /**
     * 节点动作-运营商号码段预警-存活时间
     */
    public static final String MOBILE_NUM_WARNING__LIVE_SECONDS = "mobile_num_warning_live_seconds";

    /**
     * DB_TO_LOCAL_DB_THREAD_NAME : 扫描数据库数据线程
     */
    public static final String DB_TO_LOCAL_DB_THREAD_NAME = "db_to_local_db";
    /**
     * 节点动作-扫描发送短信数据库数据-分布式锁key
     */
    public static final String LOCK_SEND_DB_TO_LOCAL_DB = "lock_send_db_to_local_db";
    /**
     * 节点动作-扫描发送短信数据库数据-存活时间
     */
    public static final String DB_TO_LOCAL_DB_LIVE_SECONDS = "db_to_local_db_live_seconds";

    //旧短信库发送线程
    public static final String APP_SMS_OLD_THREAD_NAME = "app_sms_old_thread";
    //旧短信库发送线程-分布式锁key
    public static final String LOCK_SEND_APP_SMS_OLD = "lock_send_app_sms_old";
    //旧短信库发送线程-分布式锁存活时间
    public static final String APP_SMS_OLD_LIVE_SECONDS = "app_sms_old_live_seconds";

    /**
     * 发送端MQ数据动作转移后置处理
     */
    public static final String TO_BE_SEND_DATA_THREAD = "ToBeSendDataThread";
    /**
     * NODE_MOMANAGER_THREAD_NAME : 上行短信自动分配处理
     */
    public static final String NODE_MOMANAGER_THREAD_NAME = "NodeMoManagerThread";

    /**
     * MO_THREAD_NAME : 接收到的短信信息发回本地的线程名
     */
    public static final String MO_THREAD_NAME = "MoThread";

    /**
     * MO_REMOTE_THREAD_NAME : 本地的短信转发到远程的线程名
     */
    public static final String MO_REMOTE_THREAD_NAME = "MoToRemoteThread";

    /**
     * RESOURCEMONITOR_THREAD_NAME : 资源监控线程名
     */
    public static final String RESOURCEMONITOR_THREAD_NAME = "ResourceMonitor";

    /**
     * 监控从MonitorGatewayClient读取Gateway发送的监控信息
     */
    public static final String MONITORGATEWAYCLIENT_THREAD_NAME = "MonitorGatewayClient";


    /**
     * 从短信库导入数据到EJ库中
     */
    public static final String RUNDBTOLOCALDB_THREAD_NAME = "RunDbToLocalDb";

    /**
     * No distributed-lock key or lifetime key is declared alongside this name, unlike most of the
     * task groups above.
     */
    public static final String RUNEJREC_THREAD_NAME = "RunEJRec";

    /**
     * 旧短信库发送任务
     */
    public static final String RUN_APP_SMS_OLD_THREAD_NAME = "RunAppSmsOldThread";

    /**
     * 工具类，不允许实例化
     */
    private ThreadNameConstant()
    {
    }
}
