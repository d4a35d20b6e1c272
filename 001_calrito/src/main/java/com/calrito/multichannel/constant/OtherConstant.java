package com.calrito.multichannel.constant;

/**
 * 
 * @title OtherConstant.java
 * @project multichannel-common
 * @description 其他
 */
public class OtherConstant {
    /**
     * Holds only static values, so the private constructor keeps it from being instantiated.
     */
    private OtherConstant() {}

    public static final String CHAR_SPLIT_SIGN = ",";
    /**
     * Regex for String.split that matches a run of whitespace or a single comma. For example, "a,
     * b" splits into "a", "" and "b".
     */
    public static final String CHAR_SPLIT_SIGN_EJ = "\\s+|,";
    public static final int MAX_LEVEL = 5; // 最大营销层级号
    // 时间
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    // 代表客户Id(CusId)的 1个字符 的最大长度
    public static final int CUSID_ONE_MAX_LENGTH = 20;
}
