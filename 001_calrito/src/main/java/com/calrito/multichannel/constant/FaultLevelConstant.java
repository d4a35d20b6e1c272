/*
 * Fault level codes 0, 1 and 2. The class holds only constants and cannot be instantiated.
 */
package com.calrito.multichannel.constant;

public class FaultLevelConstant {
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_0 = 0;

    private FaultLevelConstant() {
    }
}
