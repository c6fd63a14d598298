/*
 * Request body for fetching a page of notices: page number and page size, an employee code, a
 * notice type, an operator type and a release type. Every field is a string that is stored and
 * returned unchanged. None of them is parsed or range-checked here, so numeric values such as page
 * size travel as text.
 */
package com.ai.partybuild.protocol.notice.notice101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    101.获取通知列表
 */
public class Request extends IBody implements Serializable {
	/**
	 * Page number and page size are strings, so values such as "1" and "20" are passed as text,
	 * not as ints.
	 */
	private String _currentPage;//  当前页
	private String _pageSize;//  每页条数
	private String _empCode;//  员工编号
	private String _noticeType;//  公告类型
	private String _operatorType;//  查询 0,新增 1,修改 2,浏览更多3
	private String _releaseType;//  试发布0产品1

	public String getCurrentPage() {
		return _currentPage;
	}

	public String getPageSize() {
		return _pageSize;
	}

	public String getEmpCode() {
		return _empCode;
	}

	public String getNoticeType() {
		return _noticeType;
	}

	public String getOperatorType() {
		return _operatorType;
	}

	public String getReleaseType() {
		return _releaseType;
	}

	public void setCurrentPage(String currentPage) {
		_currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setNoticeType(String noticeType) {
		_noticeType = noticeType;
	}

	public void setOperatorType(String operatorType) {
		_operatorType = operatorType;
	}

	public void setReleaseType(String releaseType) {
		_releaseType = releaseType;
	}
}
