/*
 * Serializable holder for one natural week: its first and last dates and its week number within
 * the year as a string, with plain getters and setters.
 */
package com.ai.ui.partybuild.plan.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 自然周
 */
public class NaturalWeekBean implements Serializable {

	private static final long serialVersionUID = -6101590434827420077L;
	private Date weekLastDate;
	private Date weekFirstDate;
	// 当年第几周
	private String weekInYear;
	public Date getWeekLastDate() {
		return weekLastDate;
	}
	public void setWeekLastDate(Date weekLastDate) {
		this.weekLastDate = weekLastDate;
	}
	public Date getWeekFirstDate() {
		return weekFirstDate;
	}
	public void setWeekFirstDate(Date weekFirstDate) {
		this.weekFirstDate = weekFirstDate;
	}
	public String getWeekInYear() {
		return weekInYear;
	}
	public void setWeekInYear(String weekInYear) {
		this.weekInYear = weekInYear;
	}


}
