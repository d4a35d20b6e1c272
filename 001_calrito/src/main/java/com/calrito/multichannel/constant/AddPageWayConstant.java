/*
 * Codes for where a page number is added: 1 at the head, 2 at the tail.
 */
package com.calrito.multichannel.constant;

public class AddPageWayConstant {
    /** 放在头 */
    public static final int ADD_PAGE_WAY_HEAD = 1;
    /** 放在尾 */
    public static final int ADD_PAGE_WAY_TAIL = 2;

    private AddPageWayConstant() {
    }
}
