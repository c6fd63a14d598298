/*
 * Holds one row of a message list; messageId and type are kept for opening the detail view, and
 * the other fields are display strings.
 */
package com.valvalio.data.itsurport;

public class Message {
	/**系统通知和话费告警*/
	/** 消息id编码,点到详情使用. */
	public String messageId;
	/** 消息类型（系统通知：str000000，话费告警：str000001），点到详情使用. */
	public String type;
	/** 主标题. */
	public String title;
	/** 副标题. */
	public String subtitle;
	/** 发件人. */
	public String sender;
	/** 时间. */
	public String date;
	/** 状态. */
	public String status;

	@Override
	public String toString() {
		// Concatenation shows unset fields as "null" and does not fail on them.
		return "Message [messageId=" + messageId + ", type=" + type
				+ ", title=" + title + ", subtitle=" + subtitle + ", sender="
				+ sender + ", date=" + date + ", status=" + status + "]";
	}

	
	
}
