/*
 * Holds four strings, attachId, attachName, attachType and attachUrl, each kept and returned
 * unchanged by a plain getter and setter, so any may be null or empty. AttachList in this package
 * stores these, and Response holds that list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Attach extends IBody implements Serializable{
	   /**
	    * Each of the four fields stays null until its setter is called.
	    */
	   private String _attachId;
		
		private String _attachName;
		
		private String _attachType;
		
		private String _attachUrl;

		public String getAttachId() {
			return _attachId;
		}

		public String getAttachName() {
			return _attachName;
		}

		public String getAttachType() {
			return _attachType;
		}

		public String getAttachUrl() {
			return _attachUrl;
		}

		public void setAttachId(String _attachId) {
			this._attachId = _attachId;
		}

		public void setAttachName(String _attachName) {
			this._attachName = _attachName;
		}

		public void setAttachType(String _attachType) {
			this._attachType = _attachType;
		}

		public void setAttachUrl(String _attachUrl) {
			this._attachUrl = _attachUrl;
		} 
		
		
}
