/*
 * Three public fields and no logic.
 */
package com.valvalio.data.json;

/**
 * 透钻项, drillURL为DrillURL的json.
 */
public class CrollDrill {
	public String id;
	public String name;
	public String drillURL;
}
