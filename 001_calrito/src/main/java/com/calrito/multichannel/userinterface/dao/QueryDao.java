/*
 * Generic read contract that returns the results of type T as a list.
 */
package com.calrito.multichannel.userinterface.dao;

import java.util.List;

public interface QueryDao<T> {
	List<T> query();
}
