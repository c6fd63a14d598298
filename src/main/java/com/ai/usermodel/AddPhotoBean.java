/*
 * Plain holder for one photo entry with an id, a local path, a server url and a flag for the
 * delete button; it has no logic beyond getters and setters.
 */
package com.ai.usermodel;

/**
 * 照片：path 为本地路径，url 为服务器路径，show 表示是否显示删除按钮。
 */
public class AddPhotoBean {
	private String id;
	private String path;
	private String url;
	private boolean show;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public boolean isShow() {
		return show;
	}
	public void setShow(boolean show) {
		this.show = show;
	}
}
