/*
 * Holds the full content of one message: the display fields of a list row plus its body, but no id
 * or type.
 */
package com.valvalio.data.itsurport;

/**
 * 消息详情.
 * 
 */
public class MessageDetail {
	/**话知详情和告警详情.*/
	/** 主标题. */
	public String title;
	/** 副标题. */
	public String subtitle;
	/** 发件人. */
	public String sender;
	/** 时间. */
	public String date;
	/** 内容. */
	public String body;

	@Override
	public String toString() {
		return "MessageDetail [title=" + title + ", subtitle=" + subtitle
				+ ", sender=" + sender + ", date=" + date + ", body=" + body
				+ "]";
	}

}
