/*
 * Collects the string names used for Redis keys in message sending, together with the shorter
 * names grouped under them. The groups cover node lifecycle records per role, send timelines and
 * records, lookup tables, monitoring counters, fault tracking, blacklists, sensitive words, system
 * resource readings and tokens. The class builds no keys itself, and names ending in PRE are
 * prefixes. Changing a value would leave data stored under the old name unreachable. Many values
 * repeat across groups, and several are the leading text of others, which matters to any
 * prefix-based key match.
 */
package com.calrito.multichannel.constant;

/**
 * 
 * @title RedisKeyConstant.java
 * @project multichannel-common
 * @description Redis中的key定义信息
 */
public class RedisKeyConstant {
    /**
     * The private constructor means the class only holds static constants.
     */
    private RedisKeyConstant() {}

    /**
     * This is a machine-level prefix, and unlike the node prefixes below it has no per-role
     * variants here.
     */
    public static final String MACHINE_RUN_PRE = "MachineRun";// 服务器运行记录前缀

    /**
     * The global value "NodeRun" is also the leading text of the four role values below. A match
     * on "NodeRun" followed by anything therefore also picks up the _rec_, _mid_, _sen_ and _mo_
     * keys.
     */
    public static final String NODE_RUN_PRE = "NodeRun"; // 节点运行记录前缀（全局）
    /**
     * The role tags rec, mid, sen and mo recur in this order for the run, heartbeat, exit, start
     * and data-update families, and again in the PID prefixes. A new role needs a value in each
     * family to keep the families aligned.
     */
    public static final String NODE_RUN_REC_PRE = "NodeRun_rec_"; // 节点运行记录前缀（individuationId:ip:
                                                                  // port）
    public static final String NODE_RUN_MID_PRE = "NodeRun_mid_"; // 节点运行记录前缀（individuationId:ip:port）
    /**
     * In key values the send role is spelled "sen". Compare stored keys against the constant's
     * value, not a word guessed from its name.
     */
    public static final String NODE_RUN_SEN_PRE = "NodeRun_sen_"; // 节点运行记录前缀（individuationId:ip:port）
    public static final String NODE_RUN_MO_PRE = "NodeRun_mo_"; // 节点运行记录前缀（individuationId:ip:port）

    /**
     * The heartbeat family follows the run pattern: a global value "NodeHeart" plus role prefixes
     * that each end in an underscore.
     */
    public static final String NODE_HEARTBEAST_PRE = "NodeHeart"; // 节点心跳记录前缀（全局）
    public static final String NODE_HEARTBEAST_REC_PRE = "NodeHeart_rec_"; // 节点心跳记录前缀（individuationId:ip:
                                                                           // port）
    public static final String NODE_HEARTBEAST_MID_PRE = "NodeHeart_mid_"; // 节点心跳记录前缀（individuationId:ip:
                                                                           // port）
    public static final String NODE_HEARTBEAST_SEN_PRE = "NodeHeart_sen_"; // 节点心跳记录前缀（individuationId:ip:
                                                                           // port）
    public static final String NODE_HEARTBEAST_MO_PRE = "NodeHeart_mo_"; // 节点心跳记录前缀（individuationId:ip:
                                                                         // port）

    public static final String NODE_EXIT_PRE = "NodeExit"; // 节点退出记录前缀（全局）
    /**
     * Each exit role prefix starts with the global value "NodeExit", so a prefix match on the
     * global exit record also reaches every role record.
     */
    public static final String NODE_EXIT_REC_PRE = "NodeExit_rec_"; // 节点退出记录前缀（individuationId:ip:
                                                                    // port）
    public static final String NODE_EXIT_MID_PRE = "NodeExit_mid_"; // 节点退出记录前缀（individuationId:ip:
                                                                    // port）
    public static final String NODE_EXIT_SEN_PRE = "NodeExit_sen_"; // 节点退出记录前缀（individuationId:ip:
                                                                    // port）
    public static final String NODE_EXIT_MO_PRE = "NodeExit_mo_"; // 节点退出记录前缀（individuationId:ip:
                                                                  // port）

    public static final String NODE_START_PRE = "NodeStart"; // 节点启动记录前缀（全局）
    /**
     * Like the other node families, each start role prefix ends in an underscore, so whatever is
     * appended stays separated from the role tag.
     */
    public static final String NODE_START_REC_PRE = "NodeStart_rec_"; // 节点启动记录前缀（individuationId:ip:
                                                                      // port）
    public static final String NODE_START_MID_PRE = "NodeStart_mid_"; // 节点启动记录前缀（individuationId:ip:
                                                                      // port）
    public static final String NODE_START_SEN_PRE = "NodeStart_sen_"; // 节点启动记录前缀（individuationId:ip:
                                                                      // port）
    public static final String NODE_START_MO_PRE = "NodeStart_mo_"; // 节点启动记录前缀（individuationId:ip:
                                                                    // port）

    public static final String NODE_DATA_UPDATE_PRE = "NodeDataUpdate"; // 节点数据更新记录前缀（全局）
    /**
     * "NodeDataUpdate_mid_cust_" starts with this value "NodeDataUpdate_mid_". A prefix match on
     * the mid role therefore also returns the customer keys of NODE_DATA_UPDATE_MID_CUST.
     */
    public static final String NODE_DATA_UPDATE_REC_PRE = "NodeDataUpdate_rec_"; // 节点数据更新记录前缀（individuationId:ip:
                                                                                 // port）
    public static final String NODE_DATA_UPDATE_MID_PRE = "NodeDataUpdate_mid_"; // 节点数据更新记录前缀（individuationId:ip:
                                                                                 // port）
    public static final String NODE_DATA_UPDATE_MID_CUST = "NodeDataUpdate_mid_cust_"; // 节点客户数据更新记录前缀
    /**
     * The customer variant on the next line extends this value in the same way:
     * "NodeDataUpdate_sen_cust_" begins with "NodeDataUpdate_sen_".
     */
    public static final String NODE_DATA_UPDATE_SEN_PRE = "NodeDataUpdate_sen_"; // 节点数据更新记录前缀（individuationId:ip:
                                                                                 // port）
    public static final String NODE_DATA_UPDATE_SEN_CUST = "NodeDataUpdate_sen_cust_"; // 节点客户数据更新记录前缀
    /**
     * The mo role has no customer variant in this family.
     */
    public static final String NODE_DATA_UPDATE_MO_PRE = "NodeDataUpdate_mo_"; // 节点数据更新记录前缀（individuationId:ip:
                                                                               // port）

    public static final String GATEWAY_CLOSE_PRE = "GatewayClose"; // 网关关闭记录前缀（全局）
    /**
     * These global job records share no leading text with the node families, so node prefix
     * matches never reach them.
     */
    public static final String HISTORY_DATA_SAVE_PRE = "HisDataSave"; // 历史明细数据存储定时任务记录前缀（全局）
    public static final String REDIS_DATA_CLEAR_PRE = "RedisDataClear"; // Redis数据清理定时任务记录前缀（全局）

    // 客户六位数Cust始末位都匹配，更新手机库,全局
    public static final String REDIS_CUST_MOBILE_UPDATE_BY_SIX = "RedisCustMobileUpdateBySix";
    // 客户六位数Cust始末位都匹配，更新可发送的时间和通道,全局
    public static final String REDIS_CUST_SEND_UPDATE_BY_SIX = "RedisCustSendUpdateBySix";

    /**
     * "Time" is the leading text of "Time_sms", so a match on "Time" followed by anything covers
     * both sorted sets.
     */
    public static final String SEND_TIME = "Time"; // 短信发送时间线(Sorted Set类型)
    public static final String SEND_TIME_SMS = "Time_sms"; // 发送时间线下的历史数据(Sorted Set类型)
    /**
     * "Rec" and "BakRec" share no leading text, and neither do the two-phase values "EJRec" and
     * "EJBakRec". "Rec" also does not start "EJRec", so each of the four can be matched by its own
     * prefix.
     */
    public static final String REC_PRE = "Rec"; // 记录
    public static final String BAKREC_PRE = "BakRec"; // 备份记录

    public static final String EJREC_PRE = "EJRec"; // 记录二阶段
    public static final String EJBAKREC_PRE = "EJBakRec"; // 备份记录二阶段

    public static final String CHA_PRE = "Cha"; // 通道
    public static final String WAITQUEUE_KEY = "WaitQueue_"; // 等待队列
    // 存储 通道号；协议号(App)/用户编码+接入号码(微信)；sysname；出现次数（两个参数）
    // 如1269024：T0513S001：DEMOA：1
    public static final String INFO_CODE_NUM_WX_KEY = "WXNumToCode";
    /**
     * This is the App counterpart of the WeChat code-number key above. Both follow the
     * colon-separated layout given in the comment there.
     */
    public static final String INFO_CODE_NUM_APP_KEY = "APNumToCode";
    public static final String INFO_NUM_SEQID_KEY = "SeqIdToNum"; // 接入号码：自定义序列ID
    /**
     * "CustToMobile" is the leading text of "CustToMobileApp", so a prefix match on the plain
     * mobile key also returns the App key. "CustByMobile" differs in one word and is not matched.
     */
    public static final String CUST_TO_MOBILE = "CustToMobile"; // Cust+移动、联通、电信+第多少段
    public static final String CUST_BY_MOBILE = "CustByMobile"; // 手机前7位，查询移联电
    public static final String CUST_TO_MOBILE_APP = "CustToMobileApp"; // Cust+移动、联通、电信+第多少段
                                                                       // （协议）
    public static final String CUST_TO_OPENID_WECHAT = "CustToOpenIdWeChat"; // 可发送的
                                                                             // OpenId
                                                                             // 微信
    public static final String ORGA_CODE_BY_CUST = "OrgaCodeByCust"; // cust查询机构编码
    public static final String ORGA_CODE_BY_MOBILE = "OrgaCodeByMobile"; // 手机号查询机构编码
    public static final String COST_STATISTICS_TYPE_KEY = "CostTypeKey"; // 费用结算类型，存储
                                                                         // cust+二级营销号+系统类型
    // 负载均衡连接记录的Key
    public static final String LOAD_BALANCE_LOG = "LoadBalanceLog";

    // IP的 moblie对应发送数量前缀，表示去费用结算的总量，不带表示可计费数量
    public static final String MOBILE_SUM_PRE = "MobileSum";
    // 关闭任务发送数量KEY
    public static final String CLOS_PRE = "Clos";
    // 费用结算发送ID
    public static final String UID_PRE = "UID";

    // 手机类数量告警KEY
    public static final String MOBILE_NUM_WARING = "mobileNumWarning";
    // 下发短信时告警提示
    public static final String MOBILE_NUM_WARING_SEND = "mobileWarnSend";

    // 短信记录KEY
    public static final String SMS_PRE = "SMS";
    // 微信短信记录KEY
    public static final String WXSMS_PRE = "WXSMS";
    // 备份短信记录KEY
    public static final String BAKSMS_PRE = "BakSMS";

    // 旧版APP二阶段短信记录KEY
    public static final String SMS_OLD_APP = "APPSMSOLD";

    // 业务日发送量记录
    public static final String NUM_OF_DAY_PRE = "NumDay";
    // 业务月发送量记录
    public static final String NUM_OF_MONTH_PRE = "NumMonth";
    // 业务号码日发送量记录
    public static final String NUM_MOBILE_OF_DAY_PRE = "NumMobDay";

    // 网关节点ID记录
    public static final String GATEWAY_NODE_ID = "GatewayNode";
    // 计数器因果
    public static final String COUNT_IF_NODE_ID = "CountIfNode";
    // 计数器通道
    public static final String COUNT_CHA_NODE_ID = "CountChaNode";

    // 序列值记录
    public static final String SEQUENCE_ID = "Sequence";
    // 序列值记录
    public static final String SEQ_ID_PRE = "SeqId";

    // 消息ID前缀
    public static final String MSG_ID_PRE = "MsgId_";
    // 消息ID前缀(存入状态报告的消息ID)
    public static final String MSGID_STATUS_PRE = "MsgIdStatus_";

    // 构建响应流
    public static final String RESP_STREAM = "RespStream";
    // 上下行标示
    public static final String UPGOING = "Upgoing";
    // 上行短信主题
    public static final String UPGOINGBUSINESS = "UpgoingBusiness";
    // 上行短信主题
    public static final String WXUPGOINGBUSINESS = "WXUpgoingBusiness";
    /**
     * Unlike its neighbours, this value does not start with "Upgoing". "Upgoing" is the leading
     * text of "UpgoingBusiness" and "UpgoingBak", so a match on it covers those two but not this
     * value or "WXUpgoingBusiness".
     */
    public static final String MOCALLRETURN = "MoCallReturn";
    // 上行短信主题
    public static final String UPGOING_BAK = "UpgoingBak";
    // 状态报告主题
    public static final String STATUS_REPORT = "StatusReport";

    // 状态报告主题（ app专用 ）
    public static final String STATUS_REPORT_APP = "ReportApp";

    // 通道日汇总数据
    public static final String MONITOR_CH_DAY_DATA_PRE = "MChD_";// %s%s组成，前一个为通道ID
    // 发送量
    public static final String MCHD_SEND_SUM = "sendSum";
    // 成功量
    public static final String MCHD_SUCC_SUM = "succSum";
    // 失败量
    public static final String MCHD_FAIL_SUM = "failSum";
    // 重发量
    public static final String MCHD_RESEND_SUM = "resendSum";
    // 因连接断掉导致的状态报告数据
    public static final String MCHD_LINK_FAIL_SUM = "linkFailSum";
    // 回复量
    public static final String MCHD_REPLY_SUM = "replySum";
    // 状态报告量
    public static final String MCHD_REPORT_SUM = "reportSum";
    // 上行总量
    public static final String MCHD_MO_SUM = "moSum";
    // 上行手动回复总量
    public static final String MCHD_MO_HAND_SUM = "moHandSum";
    // 重复量
    public static final String MCHD_REPEAT_SUM = "repeatSum";
    // 发送总费用
    public static final String MCHD_BILL_SUM = "billSum";

    // 实时速度
    public static final String MCHD_CURR_SPEED = "currSpeed";
    // 最大速度
    public static final String MCHD_MAX_SPEED = "maxSpeed";
    // 短信发送速度
    public static final String MCHD_SEND_SEC_SUM = "sendSecSum";
    // 失败提交速度
    public static final String MCHD_FAIL_SEC_SUM = "failSecSum";

    // 因果短信日汇总
    public static final String MONITOR_IF_DAY_DATA_PRE = "MIfD_";// %s%s
    // 因果接收总量
    public static final String MONITOR_IF_REC_SUM_PRE = "IfRecSum";
    // 接收量
    public static final String MIFD_REC_SUM = "recSum";
    // 过滤量
    public static final String MIFD_FILTER_SUM = "filterSum";
    // 因通道关闭、发送线程满、超过提交速度阈值导致的接收处理量
    public static final String MIFD_LINK_FAIL_SUM = "linkFailSum";
    // 单接口接收量
    public static final String MIFD_SINGLE_REC_SUM = "singleRecSum";
    // 批量接收量
    public static final String MIFD_GROUP_REC_SUM = "groupRecSum";
    // 因果socket接收量
    public static final String MIFD_REC_SOCKET_SUM = "recSocketSum";
    // 因果http接收量
    public static final String MIFD_REC_HTTP_SUM = "rechttpSum";
    // 因果WebService接收量
    public static final String MIFD_REC_WSS_SUM = "recWSSum";
    // 因果DB接收量
    public static final String MIFD_REC_DB_SUM = "recDbSum";
    // 最大速度
    public static final String MIFD_MAX_SPEED = "maxSpeed";
    // 实时速度
    public static final String MIFD_CURR_SPEED = "currSpeed";
    // 发送量
    public static final String MIFD_SEND_SUM = "sendSum";
    // 失败量
    public static final String MIFD_FAIL_SUM = "failSum";
    // 接收速度
    public static final String MIFD_REC_SEC_SUM = "recSecSum";
    // 失败提交速度
    public static final String MIFD_FAIL_SEC_SUM = "failSecSum";

    // 分发日数据
    public static final String MONITOR_DIS_DAY_DATA_PRE = "MDisD_";// %s
    /**
     * These six carrier counters are complete names. The names after them, marked %s, take an
     * appended part.
     */
    public static final String MDISD_SEND_MOBILE_SUM = "sendMobileSum";
    public static final String MDISD_FAIL_MOBILE_SUM = "failMobileSum";
    public static final String MDISD_SEND_UNICOM_SUM = "sendUnicomSum";
    public static final String MDISD_FAIL_UNICOM_SUM = "failUnicomSum";
    public static final String MDISD_SEND_TELECOM_SUM = "sendTelecomSum";
    public static final String MDISD_FAIL_TELECOM_SUM = "failTelecomSum";
    /**
     * Each of the OR, OU, TA, TB and IF groups has send and fail names. Only OR has succ and
     * unknown, only OR, TA and IF have bill, and only TA and IF also have mobile.
     */
    public static final String MDISD_SEND_OR_PRE = "sendOR";// %s
    public static final String MDISD_SUCC_OR_PRE = "succOR";// %s
    public static final String MDISD_FAIL_OR_PRE = "failOR";// %s
    public static final String MDISD_UNKNOWN_OR_PRE = "unknowOR";// %s
    public static final String MDISD_BILL_OR_PRE = "billOR";// %s
    public static final String MDISD_SEND_OU_PRE = "sendOU";// %s
    public static final String MDISD_FAIL_OU_PRE = "failOU";// %s
    public static final String MDISD_SEND_TA_PRE = "sendTA";// %s
    public static final String MDISD_FAIL_TA_PRE = "failTA";// %s
    public static final String MDISD_BILL_TA_PRE = "billTA";// %s
    public static final String MDISD_MOBILE_TA_PRE = "mobileTA";// %s
    public static final String MDISD_SEND_TB_PRE = "sendTB";// %s
    public static final String MDISD_FAIL_TB_PRE = "failTB";// %s
    public static final String MDISD_SEND_IF_PRE = "sendIF";// %s
    public static final String MDISD_FAIL_IF_PRE = "failIF";// %s
    public static final String MDISD_BILL_IF_PRE = "billIF";// %s
    public static final String MDISD_MOBILE_IF_PRE = "mobileIF";// %s
    /**
     * These two filter values have no "Sum" ending, while the distribution-node names further down
     * use "filteBlackSum" and "filteSensSum". Stored data follows the value, not the constant
     * name.
     */
    public static final String MDISD_FILTER_BLACK = "filteBlack";
    public static final String MDISD_FILTE_SENS = "filteSens";
    // 最大速度
    public static final String MDISD_MAX_SPEED = "maxSpeed";
    // 实时速度
    public static final String MDISD_CURR_SPEED = "currSpeed";

    // 通道实时量统计(1分钟)<$global{ChannelId}区分通道ID>
    public static final String MCHRS_SEND_PRE = "MChRS_send_";// %s
    // 发送量5分钟
    public static final String MCHRM_SEND_PRE = "MChRM_send_";// %s
    // 发送量15分钟
    public static final String MCHRF_SEND_PRE = "MChRF_send_";// %s
    // 成功量
    public static final String MCHRS_SUCC_PRE = "MChRS_succ_";// %s
    // 成功量
    public static final String MCHRM_SUCC_PRE = "MChRM_succ_";// %s
    // 成功量
    public static final String MCHRF_SUCC_PRE = "MChRF_succ_";// %s
    // 失败量
    public static final String MCHRS_FAIL_PRE = "MChRS_fail_";// %s
    // 失败量
    public static final String MCHRM_FAIL_PRE = "MChRM_fail_";// %s
    // 失败量
    public static final String MCHRF_FAIL_PRE = "MChRF_fail_";// %s
    // 上行手动回复量
    public static final String MCHRS_MO_PRE = "MChRS_mo_";// %s
    // 上行手动回复量5分钟
    public static final String MCHRM_MO_PRE = "MChRM_mo_";// %s
    // 上行手动回复量15分钟
    public static final String MCHRF_MO_PRE = "MChRF_mo_";// %s

    // 因果接口统计(1分钟)
    public static final String MIFRS_REC_PRE = "MIfRS_rec_";// %s
    // 接收量5分钟
    public static final String MIFRM_REC_PRE = "";
    // 接收量15分钟
    public static final String MIFRF_REC_PRE = "MIfRF_rec_";// %s

    // 因果节点日数据
    public static final String MNDD_IF_PRE = "MNdD_IF_";// %s+%s+yyyyMMdd
    // 接收量
    public static final String MNDD_IF_REC_SUM = "recSum";
    // socket接收量
    public static final String MNDD_IF_SOCKET_REC_SUM = "socketRecSum";
    // http接收量
    public static final String MNDD_IF_HTTP_REC_SUM = "httpRecSum";
    // WebService接收量
    public static final String MNDD_IF_WS_REC_SUM = "wsRecSum";
    // DB接收量
    public static final String MNDD_IF_DB_REC_SUM = "dbRecSum";
    // 最大速度
    public static final String MNDD_IF_MAX_SPEED = "maxSpeed";
    // 实时速度
    public static final String MNDD_IF_CURR_SPEED = "currSpeed";

    // 分发节点日数据
    public static final String MNDD_DIS_PRE = "MNdD_Dis_";// %s
    // 接收量
    public static final String MNDD_DIS_REC_SUM = "recSum";
    // 最大速度
    public static final String MNDD_DIS_MAX_SPEED = "maxSpeed";
    // 实时速度
    public static final String MNDD_DIS_CURR_SPEED = "currSpeed";
    // 过滤黑名单
    public static final String MNDD_DIS_FILTER_BLACK_SUM = "filteBlackSum";
    // 过滤敏感号码
    public static final String MNDD_DIS_FILTE_SENS_SUM = "filteSensSum";

    // 通道节点数据
    public static final String MNDD_CHA_PRE = "MNdD_Cha_";// %s+yyyyMMdd
    // 发送量
    public static final String MNDD_CHA_SEND_SUM = "sendSum";
    // 失败量
    public static final String MNDD_CHA_FAIL_SUM = "failSum";
    // 回复量
    public static final String MNDD_CHA_REPLY_SUM = "replySum";
    // 报告量
    public static final String MNDD_CHA_REPORT_SUM = "reportSum";
    // 上行量
    public static final String MNDD_CHA_MO_SUM = "moSum";
    // 上行手动量
    public static final String MNDD_CHA_MO_HAND_SUM = "moHandSum";
    // 计费量
    public static final String MNDD_CHA_BILL_SUM = "billSum";
    // 最大速度
    public static final String MNDD_CHA_MAX_SPEED = "maxSpeed";
    // 实时速度
    public static final String MNDD_CHA_CURR_SPEED = "currSpeed";

    // 白名单
    public static final String WHITELIST_WRITE_PREFIX = "whitelist_write_";

    // 接口命令
    public static final String INTERFACE_COMMAND_HTTP_PREFIX = "interface_command_http_";
    /**
     * The HTTP, socket and WebService command prefixes differ only in the transport segment, and
     * each ends in an underscore.
     */
    public static final String INTERFACE_COMMAND_SOCKET_PREFIX = "interface_command_socket_";
    public static final String INTERFACE_COMMAND_WSSERVICE_PREFIX =
            "interface_command_wsservice_";
    /**
     * The command values are exact lowercase strings, so a case-sensitive comparison against
     * "Start" or "STOP" would not match.
     */
    public static final String INTERFACE_COMMAND_START = "start";// 接口命令开启
    public static final String INTERFACE_COMMAND_STOP = "stop";// 接口命令停止

    /**
     * The PID prefixes use a lowercase "pid_" start and the same rec, mid, sen and mo role tags as
     * the node families. PID_SEND's value therefore ends in "sen_", whatever its name says.
     */
    public static final String PID_REC = "pid_rec_"; // 接收PID
    public static final String PID_MID = "pid_mid_"; // 中继PID
    public static final String PID_SEND = "pid_sen_"; // 发送PID
    public static final String PID_MO = "pid_mo_"; // 上行PID

    // 通道数和次数
    public static final String MONITOR_CH_SPEED_NUM_PRE = "MChN_";// %s
    // 通道发送速度
    public static final String MONITOR_CH_SPEED_PRE = "MChS_";// %s

    // redis 在线检测抓取故障的key
    public static final String FAULT_INFO = "faultInfo";
    /**
     * Every connection-failure value ends in an underscore, unlike FAULT_INFO and FAULT_CHA_CONN,
     * so by form they are prefixes that take a further part.
     */
    public static final String FAULT_CHA_CONN = "faultChaConn";
    public static final String CONN_FAIL_LOG_ID_PRE = "connFailLogId_";
    public static final String CONN_FAIL_SYS_NUM_PRE = "connFailSysNum_";
    public static final String CONN_FAIL_LOG_NUM_PRE = "connFailLogNum_";
    public static final String CONN_FAIL_REMIND_NUM_PRE = "connFailRemindNum_";
    public static final String CONN_FAIL_REMIN_FIRST_TIME_PRE = "connFailRemindFirstTime_";
    public static final String CONN_FAIL_REMIND_LAST_TIME_PRE = "connFailRemindLastTime_";
    public static final String CONN_FAIL_LOG_LAST_TIME_PRE = "connFailLogLastTime_";

    /**
     * The speed-low group has a log first time and a remind fault time, which the
     * connection-failure group lacks. The connection-failure group has a system count, which this
     * group lacks.
     */
    public static final String SPEED_LOW_LOG_ID_PRE = "speedLowLogId_";
    public static final String SPEED_LOW_LOG_NUM_PRE = "speedLowLogNum_";
    public static final String SPEED_LOW_REMIND_NUM_PRE = "speedLowRemindNum_";
    public static final String SPEED_LOW_LOG_FIRST_TIME_PRE = "speedLowLogFirstTime_";
    public static final String SPEED_LOW_LOG_LAST_TIME_PRE = "speedLowLogLastTime_";
    public static final String SPEED_LOW_REMIND_FAULT_TIME_PRE = "speedLowRemindFaultTime_";
    public static final String SPEED_LOW_REMIND_FIRST_TIME_PRE = "speedLowRemindFirstTime_";
    public static final String SPEED_LOW_REMIND_LAST_TIME_PRE = "speedLowRemindLastTime_";

    /**
     * "faultFailHigh" has no trailing underscore and is used whole, while the four failure names
     * after it are prefixes. FAULT_FAIL_HIGH_ALARM_TIME's value "faultFailHighAlarmTime" starts
     * with this one, so a prefix match on it reaches the alarm time too.
     */
    public static final String FAULT_FAIL_HIGH = "faultFailHigh";
    public static final String LOG_FAIL_NUM_PRE = "logFailNum_";
    public static final String REMIND_FAIL_NUM_PRE = "remindFailNum_";
    public static final String FAIL_RATE_BEGIN_TIME_PRE = "failRateBeginTime_";
    public static final String FAIL_NUM_BEGIN_TIME_PRE = "failNumBeginTime_";

    /**
     * Node fault tracking keeps a log id, first and last times for both logs and reminders, and
     * separate log and remind counts. Every value here is an underscore-ended prefix.
     */
    public static final String NODE_FAULT_LOG_ID_PRE = "nodeFaultLogId_";
    public static final String NODE_FAULT_LOG_FIRST_TIME_PRE = "nodeFaultLogFirstTime_";
    public static final String NODE_FAULT_LOG_LAST_TIME_PRE = "nodeFaultLogLastTime_";
    public static final String NODE_FAULT_REMIND_FIRST_TIME_PRE = "nodeFaultRemindFirstTime_";
    public static final String NODE_FAULT_REMIND_LAST_TIME_PRE = "nodeFaultRemindLastTime_";
    public static final String NODE_FAULT_LOG_NUM_PRE = "nodeFaultLogNum_";
    public static final String NODE_FAULT_REMIND_NUM_PRE = "nodeFaultRemindNum_";

    public static final String FAULT_FAIL_HIGH_ALARM_TIME = "faultFailHighAlarmTime";

    // redis中的黑名单
    public static final String BLACK_LIST = "blackList";// 默认黑名单
    /**
     * The default value "blackList" above is the leading text of this value and of all the other
     * customer and OpenId blacklist names in this group. A match on "blackList" followed by
     * anything covers all six, but not the per-channel names such as "blackMobile" further down.
     */
    public static final String BLACK_LIST_IF_USER_ID = "blackListIfUserId";// 接口名称和黑名单
                                                                           // Key
    public static final String BLACK_CUST_LIST = "blackListCust";// 客户黑名单
    public static final String BLACK_LIST_CUST_IF_USER_ID = "blackListCustIfUserId";// 接口名称和客户黑名单
                                                                                     // Key
    public static final String BLACK_OPENID_LIST = "blackListOpenId";// OpenId黑名单
    public static final String BLACK_LIST_OPENID_IF_USER_ID = "blackListOpenIdIfUserId";// 接口名称和OpenId黑名单
                                                                                         // Key

    public static final String SENS_WORD_DAY = "sensWordDay"; // 日敏感词库
    /**
     * "sensWord" is the leading text of both "sensWordDay" and "sensWordIfUserId", so a prefix
     * match on it also covers the day list and the per-interface entry.
     */
    public static final String SENS_WORD = "sensWord"; // 敏感词库
    public static final String SENS_WORD_IF_USER_ID = "sensWordIfUserId";// 接口名称和敏感词
                                                                          // Key

    public static final String FAULT = "fault";

    /**
     * From here on come names for machine-wide CPU and memory, JVM memory, and node and role
     * usage. In these names the send role is spelled "send", not the "sen" used in node keys.
     */
    public static final String SYSINFO = "sysInfo";
    public static final String CPUUSERUSAGE = "cpuUserUsage";
    public static final String CPUIDLEUSAGE = "cpuIdleUsage";
    public static final String CPUSYSUSAGE = "cpuSysUsage";
    public static final String CPUWAITUSAGE = "cpuWaitUsage";
    public static final String CPUTOTALUSAGE = "cpuTotalUsage";
    public static final String MEMTOTAL = "memTotal";
    public static final String MEMUSED = "memUsed";
    public static final String MEMFREE = "memFree";
    public static final String JVMMAXMEN = "jvmMaxMemory";
    public static final String JVMTOTALMEM = "jvmTotalMemory";
    public static final String JVMFREEMEM = "jvmFreeMemory";
    public static final String NODECPUUSAGE = "nodeCpuUsage";
    public static final String NODEMEM = "nodeMem";
    public static final String RECCPUUSAGE = "recCpuUsage";
    public static final String RECMEM = "recMem";
    public static final String MIDCPUUSAGE = "midCpuUsage";
    public static final String MIDMEM = "midMem";
    public static final String SENDCPUUSAGE = "sendCpuUsage";
    public static final String SENDMEM = "sendMem";

    public static final String MOCPUUSAGE = "moCpuUsage";
    public static final String MOMEM = "moMem";

    /**
     * This is a bare name, not a prefix.
     */
    public static final String NODEID = "nodeId";

    public static final String REDISLIST = "redisList";
    /**
     * Neither "moAutoBlackList" nor "autoWhiteList" starts with "blackList", so the blacklist
     * prefix match above does not reach them.
     */
    public static final String MOAUTOBLACKLIST = "moAutoBlackList";
    public static final String AUTOWHITELIST = "autoWhiteList";

    public static final String FLOW_CONTROL_ERR = "flowControlErr";

    // 手机
    public static final String BLACK_LIST_MOBILE = "blackMobile";
    // app
    public static final String BLACK_LIST_APP = "blackApp";
    // wx
    public static final String BLACK_LIST_WX = "blackWX";
    // mail
    public static final String BLACK_LIST_MAIL = "blackMail";
    // pc
    public static final String BLACK_LIST_PC = "blackPC";

    // 业务用户token存放的hash的key
    public static final String HSET_BIZSYS_TOKEN_KEY = "hset_bizSys_tokenKey";
    // 业务用户token存放的key,后面跟的是用户名
    public static final String BIZSYS_TOKEN_PRE = "bizSysToken_";

}
