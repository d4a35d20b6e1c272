/*
 * Names of the properties in the configuration file, grouped by their comments into database,
 * Redis, distributed lock, thread pool, cluster thread idle and heartbeat timeout, flow control,
 * port, gateway and common settings. Every member is a public static final String with a literal
 * value. That makes each one a compile-time constant that the compiler copies into every class
 * using it, so changing a value means recompiling those callers as well. The values are the exact
 * key texts and mix snake_case with camelCase, such as "corePoolSize" and "gatwayReStartTime".
 * Lookups should therefore go through the constant rather than a retyped string.
 */
package com.calrito.multichannel.constant;

/**
 * 
 *         配置文件属性名
 * 
 */
public class ConfigKey {

	/**
	 * 数据库驱动名
	 */
	public static final String DB_DRIVERNAME = "db_driverName";

	/**
	 * 数据库Url
	 */
	public static final String DB_URL = "db_url";

	/**
	 * 数据库登录用户名
	 */
	public static final String DB_USERNAME = "db_username";

	/**
	 * 数据库登录密码
	 */
	public static final String DB_PASSWORD = "db_password";

	/**
	 * 数据库1驱动名（用户用户操作多个数据源）
	 */
	public static final String DB1_DRIVERNAME = "db1_driverName";

	/**
	 * 数据库1Url（用户用户操作多个数据源）
	 */
	public static final String DB1_URL = "db1_url";

	/**
	 * 数据库1登录用户名
	 */
	public static final String DB1_USERNAME = "db1_username";

	/**
	 * 数据库1登录密码
	 */
	public static final String DB1_PASSWORD = "db1_password";

	/**
	 * 上行服务名
	 */
	public static final String UPGOING_SERVICE_NAME = "upgoing_service_name";
	
	/**
	 * 上行拉取黑名单时间
	 */
	public static final String UPGOING_BLACKLIST_TIME = "upgoing_blacklist_time";

	/**
	 * 客户名
	 */
	public static final String CUSTOMER_NAME = "customer_name";

	/**
	 * 操作表保留天数
	 */
	public static final String DB_ROLLONE = "db_rollone";

	/**
	 * 每隔多长时间查看一下表是否有没超过保留时间的历史数据
	 */
	public static final String DB_IDLETIME = "db_idletime";

	/**
	 * 接收引擎每隔多长时间获取分布式锁
	 */
	public static final String LOCK_RECEIVE_SLEEP_TIME = "lock_receive_sleep_time";

	/**
	 * 中转引擎每隔多长时间获取分布式锁
	 */
	public static final String LOCK_MIDDLE_SLEEP_TIME = "lock_middle_sleep_time";

	/**
	 * 分布式锁生存时间
	 */
	public static final String DB_LOCK_LIVE_SECONDS = "db_lock_live_seconds";

	/**
	 * 分布式锁存入redis的名称（接收服务）
	 */
	public static final String LOCK_RECEIVE_DBINTERFACE = "lock_receive_dbInterface";

	/**
	 * 发送引擎分布式锁生存时间
	 */
	public static final String SEND_DATA_LOCK_LIVE_SECONDS = "send_data_lock_live_seconds";

	/**
	 * 分布式锁存入redis的名称（发送服务）
	 */
	public static final String LOCK_RECEIVE_SENDDATA = "lock_receive_send_date";

	/**
	 * 消息去重表保留天数
	 */
	public static final String REPEAT_ROLLONE = "repeat_rollone";

	/**
	 * 消息去重表超过保留天数后，每隔多长时间删除一次
	 */
	public static final String REPEAT_IDLETIME = "repeat_idletime";

	/**
	 * 集群服务端数量
	 */
	public static final String SERVER_NUM = "server_num";

	/**
	 * 线程池参数：核心线程数量
	 */
	public static final String CORE_POOLSIZE = "corePoolSize";

	/**
	 * 线程池参数：最大线程数量
	 */
	public static final String MAXIMUM_POOLSIZE = "maximumPoolSize";

	/**
	 * 线程池参数：线程存活时间（秒）
	 */
	public static final String KEEPALIVE_TIME = "keepAliveTime";

	/**
	 * 线程池参数：任务队列阻塞大小
	 */
	public static final String WORKQUEUE_NUM = "workQueue";

	/**
	 * 表的统计注册字段
	 */
	public static final String DATABASE = "database";

	/**
	 * 表的统计注册字段(oracle)
	 */
	public static final String DATABASE_ORACLE = "oracle";

	/**
	 * 表的统计注册字段(mysql)
	 */
	public static final String DATABASE_MYSQL = "mysql";

	/**
	 * redis参数：redis连接池中个数
	 */
	public static final String REDIS_MAXACTIVE = "redis_maxactive";

	/**
	 * redis参数：redis连接池中最大空闲数
	 */
	public static final String REDIS_MAXIDLE = "redis_maxidle";

	/**
	 * redis参数：redis连接池中最大等待数
	 */
	public static final String REDIS_MAXWAIT = "redis_maxwait";

	/**
	 * redis参数：redis超时时间(ms)
	 */
	public static final String REDIS_TIMEOUT = "redis_timeout";

	/**
	 * redis参数：redis连接密码
	 */
	public static final String REDIS_PASSWORD = "redis_password";

	/**
	 * redis参数：主机
	 */
	public static final String REDIS_HOST = "redis_host";

	/**
	 * redis参数：端口号
	 */
	public static final String REDIS_PORT = "redis_port";

	/**
	 * redis参数：只传hostname，非Sentinel机器名
	 */
	public static final String REDIS_SENTINEL_NAME = "redis_sentinel_name";

	/**
	 * 传所有Sentine机器的ip或域名及port
	 */
	public static final String REDIS_SENTINEL_URL = "redis_sentinel_url";

	/**
	 * 集群参数：主线程空闲时间(ms)
	 */
	public static final String MAIN_THREAD_IDLE_TIME = "main_thread_idle_time";

	/**
	 * 集群参数：从线程空闲时间(ms)
	 */
	public static final String SUB_THREAD_IDLE_TIME = "sub_thread_idle_time";

	/**
	 * 集群参数：从线程等待主线程的时间(ms)
	 */
	public static final String SUB_THREAD_WAIT_TIME = "sub_thread_wait_time";

	/**
	 * 集群参数：监控线程idle时间(ms)
	 */
	public static final String MONITOR_THREAD_IDLE_TIME = "monitor_thread_idle_time";

	/**
	 * 集群参数：负载均衡线程idle时间(ms)
	 */
	public static final String LAOD_BALANCE_THREAD_IDLE_TIME = "load_balance_thread_idle_time";

	/**
	 * 集群参数：负载均衡线程空闲时间(秒)
	 */
	public static final String LOAD_BALANCE_CONTINUE_TIME = "load_balance_continue_time";

	/**
	 * 集群参数：基础参数存redis线程idle时间(ms)
	 */
	public static final String BASEPARAMS_THREAD_IDLE_TIME = "baseparams_thread_idle_time";

	/**
	 * 集群参数：将redis数据备份到数据库线程idle时间(ms)
	 */
	public static final String REDIS_TO_DB_THREAD_IDLE_TIME = "redis_to_db_thread_idle_time";

	/**
	 * 集群参数：上行线程idle时间(ms)
	 */
	public static final String UPGOING_THREAD_IDLE_TIME = "upgoing_thread_idle_time";

	/**
	 * 集群参数：监控数据下发线程idle时间(ms)
	 */
	public static final String MONITOR_DATA_THREAD_IDLE_TIME = "monitor_data_thread_idle_time";

	/**
	 * 集群参数：数据库滚表线程idle时间(ms)
	 */
	public static final String ROLL_DB_THREAD_IDLE_TIME = "roll_db_thread_idle_time";

	/**
	 * 集群参数：历史数据备份的时间(小时)
	 */
	public static final String HISTORY_DATA_SAVE_HOUR_TIME = "history_data_save_hour_time";

	/**
	 * 集群参数：清理redis数据(去重、计费)的线程idle时间
	 */
	public static final String REDIS_DATA_CLEAR_THREAD_IDLE_TIME = "redis_data_clear_thread_idle_time";

	/**
	 * 集群参数：清理redis数据(去重、计费)的时间(小时)
	 */
	public static final String REDIS_DATA_CLEAR_HOUR_TIME = "redis_data_clear_hour_time";

	/**
	 * 集群参数：监控数据发送服务的线程idle时间
	 */
	public static final String MONITOR_DATA_SEND_THREAD_IDLE_TIME = "monitor_data_send_thread_idle_time";

	/**
	 * 集群参数：定时群发的线程idle时间
	 */
	public static final String TIMING_SEND_SMS_THREAD_IDLE_TIME = "timing_send_sms_thread_idle_time";

	/**
	 * 集群参数：监控告警的线程idle时间
	 */
	public static final String MONITOR_FAULT_THREAD_IDLE_TIME = "monitor_fault_thread_idle_time";

	/**
	 * 集群参数：监控数据移动号码告警
	 */
	public static final String MOBILE_NUM_WARNING_THREAD_IDELE_TIME = "mobile_num_warning_thread_idle_time";

	/**
	 * 集群参数：node类心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_NODE = "heartbeat_expiretime_node";

	/**
	 * 集群参数：从线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_SUBTHREAD = "heartbeat_expiretime_subThread";

	/**
	 * 集群参数：基础参数线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_BASEPARAMS = "heartbeat_expiretime_baseParams";

	/**
	 * 集群参数：基础参数备份线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_REDIS_TO_DB = "heartbeat_expiretime_redis_to_db";

	/**
	 * 集群参数：上行线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_UPGOING = "heartbeat_expiretime_upgoing";

	/**
	 * 集群参数：监控数据下发线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_MONITOR_DATA = "heartbeat_expiretime_monitor_data";

	/**
	 * 集群参数：数据库滚表线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_ROLL_DB = "heartbeat_expiretime_roll_db";

	/**
	 * 集群参数：清理redis数据线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_REDIS_DATA_CLEAR = "heartbeat_expiretime_redis_data_clear";

	/**
	 * 集群参数：监控数据发送线程心跳超时时间
	 */
	public static final String MONITOR_DATA_SEND_EXPIRETIME_MONITOR = "heartbeat_expiretime_monitor_data_send";

	/**
	 * 集群参数：monitor线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_MONITOR = "heartbeat_expiretime_monitor";

	/**
	 * 集群参数：负载均衡线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_LOAD_BALANCE = "heartbeat_expiretime_load_balance";

	/**
	 * 集群参数：流量控制计费线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_COUNT_IF_NODE = "heartbeat_expiretime_count_if_node";

	/**
	 * 短信发送超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_SEND_SMS = "heartbeat_expiretime_send_sms";

	/**
	 * Redis最大使用内存
	 */
	public static final String REDIS_MAX_USE_MEMORY = "redis_max_use_memory";

	/**
	 * 短信告警超时时间
	 */
	public static final String MONITOR_FAULT_EXPIRETIME_MONITOR = "heartbeat_expiretime_monitor_fault";

	/**
	 * 流量控制参数：循环一周的分钟数
	 */
	public static final String CIRCLE_TIME_0 = "circle_time_0";
	/**
	 * 流量控制参数：循环数目
	 */
	public static final String CIRCLE_TIME_1 = "circle_time_1";
	/**
	 * 流量控制参数：rollBackSeconds
	 */
	public static final String CIRCLE_TIME_2 = "circle_time_2";
	/**
	 * 流量控制参数：检测循环一周的时间设定的分钟数是否一天被分完
	 */
	public static final String CIRCLE_TIME_3 = "circle_time_3";
	/**
	 * 流量控制参数：checkSecond
	 */
	public static final String CIRCLE_TIME_4 = "circle_time_4";
	/**
	 * 流量控制参数：lastNLastMinute
	 */
	public static final String CIRCLE_TIME_5 = "circle_time_5";

	/**
	 * http端口号
	 */
	public static final String HTTP_PORT = "http_port";

	/**
	 * socket端口号
	 */
	public static final String SOCKET_PORT = "socket_port";

	/**
	 * webservice的wsdl文件路径
	 */
	public static final String WS_URL = "ws_url";

	/**
	 * 公共参数：http模式redis的key名称
	 */
	public static final String HTTPKEY = "http_key";

	/**
	 * 公共参数：socket模式redis的key名称
	 */
	public static final String SOCKETKEY = "socket_key";

	/**
	 * 公共参数：webservice模式redis的key名称
	 */
	public static final String WSKEY = "ws_key";

	/**
	 * 公共参数：db模式redis的key名称
	 */
	public static final String DBKEY = "db_key";

	/**
	 * 公共参数：redis的key名称
	 */
	public static final String REDISKEY = "redis_key";

	/**
	 * 公共参数：控制是否发送监控数据
	 */
	public static final String MONITOR_DATA_SEND_SWITCH  = "monitor_data_send_switch";
	
	/**
	 * 公共参数：http线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_HTTPTHREAD = "heartbeat_expiretime_httpThread";

	/**
	 * 公共参数：socket线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_SOCKETTHREAD = "heartbeat_expiretime_socketThread";

	/**
	 * 公共参数：webservice线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_WSTHREAD = "heartbeat_expiretime_wsThread";

	/**
	 * 公共参数：db模式线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_DBTHREAD = "heartbeat_expiretime_dbThread";

	/**
	 * 公共参数：重复消息线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_REPEATTHREAD = "heartbeat_expiretime_repeatThread";

	/**
	 * 网关  主执行线程运行时间
	 */
	public static final String GATEWAY_MAIN_THREAD_IDLE_TIME = "gateway_main_thread_idle_time";

	/**
	 * 网关  认证线程执行时间
	 */
	public static final String GATEWAY_CLIENT_THREAD_IDLE_TIME = "gateway_client_thread_idle_time";

	/**
	 * 网关  认证线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_GATEWAY_CLIENT_THREAD = "heartbeat_expiretime_gateway_client_thread";

	/**
	 * 网关  主执行线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_GATEWAY_MAIN_THREAD = "heartbeat_expiretime_gateway_main_thread";

	/**
	 * 网关关闭检测
	 */
	public static final String GATEWAY_CLOSE_CHECK_IDLE_TIME = "gateway_close_check_idle_time";
	/**
	 * 网关关闭检测
	 */
	public static final String GATEWAY_CLOSE_CHECK_SEND_NUM = "gateway_close_check_send_num";
	/**
	 * 监控数据下发的休眠时间
	 */
	public static final String MONITOR_DATA_SAVE_IDLE_TIME = "monitor_data_save_idle_time";
	/**
	 * Key text "max_cha_sms_sum". These constants fix only the key names; the code that reads a
	 * key decides the unit, range and type of its value. A map loaded with SnakeYAML, as
	 * ReadConfigFile does, holds unquoted numbers as Integer even when it is declared Map<String,
	 * String>, so a value should not be cast to String without checking.
	 */
	public static final String MAX_CHA_SMS_SUM = "max_cha_sms_sum";
	
	/**
	 * 开启服务
	 */
	public static final String JARFILES = "jarfiles";
	/**
	 * sms_channel基础参数idleTime
	 */
	public static final String BASEPARAMS_IDLE_TIME ="baseParams_idle_time" ;

	/**
	 * 线程监控线程休眠时间
	 */
	public static final String RESOURCEMONITOR_THREAD_IDLE_TIME = "resourceMonitor_thread_idle_time" ;
	/**
	 * 线程监控线程心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_RESOURCEMONITOR = "heartbeat_expiretime_resourceMonitor" ;
	
	/**
	 * 监控客户端连接线程休眠时间
	 */
	public static final String MONITORGAEWAYCLIENT_THREAD_IDLE_TIME = "monitorGatewayClient_thread_idle_time" ;

	/**
	 * 监控客户端连接心跳超时时间
	 */
	public static final String HEARTBEAT_EXPIRETIME_MONITORGAEWAYCLIENT = "heartbeat_expiretime_monitorGatewayClient" ;
	
	/**
	 * 网关自动重启条件1:当前时间 2：两次重启时间间隔
	 */
	public static final String GATWAY_RESTART_TIME = "gatwayReStartTime" ;
	
	// 公共参数：是否开启老信息接口
	public static final String OPEN_APP_SMS_OLD_INFO = "open_app_sms_old_info";

	/**
	 * This private constructor is the only one, so no instance can be created from outside. Keys
	 * are referred to statically, for example ConfigKey.REDIS_HOST.
	 */
	private ConfigKey() {
	}
}
