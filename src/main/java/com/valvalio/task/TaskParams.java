/*
 * A bag of task arguments keyed by string.
 */
package com.valvalio.task;

import java.util.HashMap;

/**
 * 任务参数.
 */
public class TaskParams {
	private HashMap<String, Object> params = new HashMap<String, Object>();

	public void put(String key, Object value) {
		params.put(key, value);
	}

	/** 没有该参数时为false. */
	public Boolean getBoolean(String key) {
		Object value = params.get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		// Values that are not Boolean are read through their text: "true" in any letter case gives
		// true, and a missing key becomes "null" and so gives false.
		return Boolean.valueOf(String.valueOf(value));
	}
}
