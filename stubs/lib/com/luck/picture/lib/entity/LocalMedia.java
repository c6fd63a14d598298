// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: only the members this app calls.
package com.luck.picture.lib.entity;

public class LocalMedia {
	private final String path;

	public LocalMedia(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/** This stand-in never compresses. */
	public boolean isCompressed() {
		return false;
	}

	public String getCompressPath() {
		return path;
	}
}
