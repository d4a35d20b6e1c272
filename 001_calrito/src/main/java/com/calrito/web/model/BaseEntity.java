/*
 * Holds the id and the creation and update timestamps shared by entity classes, as a serializable
 * bean with getters, setters and a toString over all three fields.
 */
package com.calrito.web.model;

import java.io.Serializable;
import java.util.Date;

public class BaseEntity implements Serializable {
	private Integer id;
	private Date unitedCreateDate;
	private Date unitedUpdateDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getUnitedCreateDate() {
		return unitedCreateDate;
	}

	public void setUnitedCreateDate(Date unitedCreateDate) {
		this.unitedCreateDate = unitedCreateDate;
	}

	public Date getUnitedUpdateDate() {
		return unitedUpdateDate;
	}

	public void setUnitedUpdateDate(Date unitedUpdateDate) {
		this.unitedUpdateDate = unitedUpdateDate;
	}
	@Override
	public String toString() {
		// Null fields print as "null", and dates print through Date.toString.
		return "BaseEntity{" +
				"id=" + id +
				", unitedCreateDate=" + unitedCreateDate +
				", unitedUpdateDate=" + unitedUpdateDate +
				'}';
	}
}
