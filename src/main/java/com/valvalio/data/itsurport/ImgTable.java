/*
 * Holds one chart image's id, name and address, as collected from the Chart entry parsed in
 * NetInterfaceData.
 */
package com.valvalio.data.itsurport;

/**
 * 曲线图图信息.
 * 
 */
public class ImgTable {

	/** 图片的id. */
	public String id;
	/** 图片名称. */
	public String name;
	/** 图片的地址. */
	public String url;

	/**
	 * Shows all three fields, including any null ones, as the text "null".
	 */
	@Override
	public String toString() {
		return "ImgTable [id=" + id + ", name=" + name + ", url=" + url + "]";
	}

}
