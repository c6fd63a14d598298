/*
 * Plain holder for a workspace entry: a public default id, plus user code, business type and name
 * behind getters and setters.
 */
package com.valvalio.data.itsurport;

/**
 * 工作空间.
 */
public class WorkSpaceItem {
	public int workspaceDefaultId;
	private String usercode;
	private String bustype;
	private String name;

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getBustype() {
		return bustype;
	}

	public void setBustype(String bustype) {
		this.bustype = bustype;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
