/*
 * Integer codes for fault items, from connection failure to authentication error. The values run
 * from 0 to 8 and then 10.
 */
package com.calrito.multichannel.constant;

public class FaultItemConstant {
    public static final int CONN_FAIL = 0;
    public static final int CONN_OFF = 1;
    public static final int SPEED_LOW = 2;
    public static final int NODE_FAULT = 3;
    public static final int SENS_WORD = 4;
    public static final int FAIL_RATE = 5;
    public static final int FAIL_NUM = 6;
    public static final int BLACK_LIST = 7;
    /** 待核实信息 **/
    public static final int TOCHECK_MESSAGE = 8;
    public static final int AUTH_ERR = 10;

   

    private FaultItemConstant() {
    }
}
