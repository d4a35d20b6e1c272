/*
 * Update contract with no arguments that reports success as a boolean.
 */
package com.calrito.multichannel.userinterface.dao;

public interface UpdateDao {
	boolean update();
}
