-- Stand-in for the platform database (Oracle in production; it can't be had here): the table of
-- messages and the stored procedures DbSendSMS calls, on MariaDB. sp_SendMultiSMS takes Oracle
-- ARRAY/STRUCT values and is not stood in. Loaded by scripts/setup-services.sh; safe to load again.

CREATE TABLE IF NOT EXISTS sms_message (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  infoCode BIGINT NOT NULL,
  mobile VARCHAR(32) NOT NULL,
  content TEXT NOT NULL,
  creatorId VARCHAR(64),
  organId VARCHAR(64),
  userId VARCHAR(64),
  infoType1 INT,
  infoType2 INT,
  reserved1 INT,
  reserved2 VARCHAR(255),
  reserved3 VARCHAR(255),
  sendLevel INT,
  tryTimes INT,
  isWAP INT,
  wapURL VARCHAR(1024),
  mobileChannelId BIGINT,
  unicomChannelId BIGINT,
  telcomChannelId BIGINT,
  controlFlag VARCHAR(64),
  interFaceSendTime DATETIME,
  subCode VARCHAR(64),
  custId VARCHAR(64),
  tunnelFlowId INT,
  tunnelChannelType VARCHAR(64),
  infomationId VARCHAR(64),
  infomationType VARCHAR(64),
  sysid VARCHAR(64),
  fetched TINYINT NOT NULL DEFAULT 0,
  receiveTime DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  KEY idx_sms_message_info (infoCode, mobile),
  KEY idx_sms_message_user (userId, id)
) DEFAULT CHARSET=utf8mb4;

CREATE SEQUENCE IF NOT EXISTS sms_info_code;

DROP PROCEDURE IF EXISTS sp_SendSMS;
DROP PROCEDURE IF EXISTS sp_query_sms_statusReport_one;
DROP PROCEDURE IF EXISTS sp_query_sms_statusReport_batch;

DELIMITER //

-- Stores one row per mobile under one new infoCode. p_result: 1 stored, -4 empty content,
-- -10 a mobile that is not digits (PackInfo.sendCode's codes).
CREATE PROCEDURE sp_SendSMS(
  IN p_mobile LONGTEXT, IN p_content TEXT, IN p_creatorId VARCHAR(64), IN p_organId VARCHAR(64),
  IN p_userId VARCHAR(64), IN p_infoType1 INT, IN p_infoType2 INT, IN p_reserved1 INT,
  IN p_reserved2 VARCHAR(255), IN p_reserved3 VARCHAR(255), IN p_sendLevel INT, IN p_tryTimes INT,
  IN p_isWAP INT, IN p_wapURL VARCHAR(1024), IN p_mobileChannelId BIGINT,
  IN p_unicomChannelId BIGINT, IN p_telcomChannelId BIGINT, IN p_controlFlag VARCHAR(64),
  IN p_interFaceSendTime DATETIME, IN p_subCode VARCHAR(64), IN p_custId VARCHAR(64),
  IN p_tunnelFlowId INT, IN p_tunnelChannelType VARCHAR(64), IN p_infomationId VARCHAR(64),
  IN p_infomationType VARCHAR(64), IN p_sysid VARCHAR(64), OUT p_result INT)
BEGIN
  DECLARE v_rest LONGTEXT;
  DECLARE v_mobile VARCHAR(64);
  DECLARE v_infoCode BIGINT;
  IF p_content IS NULL OR p_content = '' THEN
    SET p_result = -4;
  ELSEIF p_mobile IS NULL OR p_mobile NOT REGEXP '^[0-9]+(,[0-9]+)*,?$' THEN
    SET p_result = -10;
  ELSE
    SET v_infoCode = NEXTVAL(sms_info_code);
    SET v_rest = p_mobile;
    WHILE v_rest <> '' DO
      SET v_mobile = SUBSTRING_INDEX(v_rest, ',', 1);
      SET v_rest = IF(LOCATE(',', v_rest) > 0, SUBSTRING(v_rest, LOCATE(',', v_rest) + 1), '');
      INSERT INTO sms_message (infoCode, mobile, content, creatorId, organId, userId, infoType1,
        infoType2, reserved1, reserved2, reserved3, sendLevel, tryTimes, isWAP, wapURL,
        mobileChannelId, unicomChannelId, telcomChannelId, controlFlag, interFaceSendTime, subCode,
        custId, tunnelFlowId, tunnelChannelType, infomationId, infomationType, sysid)
      VALUES (v_infoCode, v_mobile, p_content, p_creatorId, p_organId, p_userId, p_infoType1,
        p_infoType2, p_reserved1, p_reserved2, p_reserved3, p_sendLevel, p_tryTimes, p_isWAP,
        p_wapURL, p_mobileChannelId, p_unicomChannelId, p_telcomChannelId, p_controlFlag,
        p_interFaceSendTime, p_subCode, p_custId, p_tunnelFlowId, p_tunnelChannelType,
        p_infomationId, p_infomationType, p_sysid);
    END WHILE;
    SET p_result = 1;
  END IF;
END //

-- The report of one mobile of one message: 14 (StatusReportConstant.WAITING) while its send time
-- lies ahead, else 0 (DELIVRD).
CREATE PROCEDURE sp_query_sms_statusReport_one(IN p_mobile VARCHAR(32), IN p_infoCode BIGINT)
BEGIN
  SELECT infoCode, mobile,
         IF(interFaceSendTime > NOW(), '14', '0') AS statusReport
    FROM sms_message
   WHERE mobile = p_mobile AND infoCode = p_infoCode
   ORDER BY id;
END //

-- The user's (userId's) reports not fetched before, then marks them fetched; research = 1 gives
-- the fetched ones again too.
CREATE PROCEDURE sp_query_sms_statusReport_batch(IN p_userName VARCHAR(64), IN p_passWd VARCHAR(64),
  IN p_queryBatchNo INT, IN p_research INT)
BEGIN
  DECLARE v_last BIGINT;
  SELECT MAX(id) INTO v_last FROM sms_message WHERE userId = p_userName;
  SELECT infoCode, mobile,
         IF(interFaceSendTime > NOW(), '14', '0') AS statusReport
    FROM sms_message
   WHERE userId = p_userName AND id <= v_last AND (p_research = 1 OR fetched = 0)
   ORDER BY id;
  UPDATE sms_message SET fetched = 1 WHERE userId = p_userName AND id <= v_last;
END //

DELIMITER ;
