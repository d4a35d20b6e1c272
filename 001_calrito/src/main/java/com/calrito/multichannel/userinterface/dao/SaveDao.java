/*
 * Generic write contract that takes a list and reports success as a boolean.
 */
package com.calrito.multichannel.userinterface.dao;

import java.util.List;

public interface SaveDao<T> {
	boolean save(List<T> list);
}
