/*
 * Holds one page of messages with its total and unread counts kept as strings; totalUnread starts
 * at "0", while total, pageNo and the list start null.
 */
package com.valvalio.data.itsurport;

import java.util.ArrayList;

/**
 * 消息过滤列表.
 */
public class MessageList {

	/**话知列表和告警列表.*/
	/** 总条数. */
	public String total;
	/** 未读消息数目. */
	public String totalUnread = "0";
	/** 当前页面. */
	public String pageNo;
	/** 消息列表信息. */
	public ArrayList<Message> aListMessage;

	@Override
	public String toString() {
		return "MessageList [total=" + total + ", totalUnread=" + totalUnread
				+ ", pageNo=" + pageNo + ", aListMessage=" + aListMessage + "]";
	}

}
