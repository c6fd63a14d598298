/*
 * Plain holder for one news item's title, content and creation time, all kept as strings exactly
 * as set; the time is not parsed here.
 */
package com.ai.ui.partybuild.dailynews.model;

/**
 * 今日头条的一条新闻
 */
public class NewsBean {

	/** 标题 */
	private String title;

	/** 内容 */
	private String content;

	/** 发布时间 */
	private String createTime;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
