/*
 * Groups the strings planId, title, endDate, commentNum, planState and content with an AttachList,
 * each stored and returned unchanged by a plain getter and setter. No value is parsed or checked,
 * so endDate and commentNum stay as text. PlanList in this package keeps these objects in order.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 计划信息
 */
public class PlanInfo extends IBody implements Serializable{
	 	private String _planId;
			
		private String _title;
		
		private String _endDate;
		
		private String _commentNum;
		
		private String _planState;
		
		private String _content;
		
		/**
		 * Stays null until setAttachList runs. The setter keeps the caller's list object itself,
		 * so later changes through either reference are seen by both.
		 */
		private AttachList _attachList;

		public AttachList getAttachList() {
			return _attachList;
		}

		public String getCommentNum() {
			return _commentNum;
		}

		public String getContent() {
			return _content;
		}

		public String getEndDate() {
			return _endDate;
		}

		public String getPlanId() {
			return _planId;
		}

		public String getPlanState() {
			return _planState;
		}

		public String getTitle() {
			return _title;
		}

		public void setAttachList(AttachList _attachList) {
			this._attachList = _attachList;
		}

		public void setCommentNum(String _commentNum) {
			this._commentNum = _commentNum;
		}

		public void setContent(String _content) {
			this._content = _content;
		}

		public void setEndDate(String _endDate) {
			this._endDate = _endDate;
		}

		public void setPlanId(String _planId) {
			this._planId = _planId;
		}

		public void setPlanState(String _planState) {
			this._planState = _planState;
		}

		public void setTitle(String _title) {
			this._title = _title;
		} 
		
		
}
