/*
 * Comparison relation codes: -1 less than, 0 equal, 1 greater than, 2 not equal. The class has no
 * instances.
 */
package com.calrito.multichannel.constant;

public class CompareRelConstant {

	/**等于*/
	public static final int EQUAL = 0;
	/**大于*/
	public static final int MORETHAN = 1 ;
	/**不等*/
	public static final int DIFF = 2 ;
	/**小于*/
	public static final int LESSTHAN = -1;
	
	private CompareRelConstant(){};
}
