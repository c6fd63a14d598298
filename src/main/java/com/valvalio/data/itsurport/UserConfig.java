/*
 * Holds the signed-in user's identity, device and workspace fields in memory and persists part of
 * them to the private SharedPreferences file named UserConfig. saveUserAccount and getUserAccount
 * store and restore the user name and password, with the password passed through SecretUtil;
 * saveWorkspace and getWorkspace store and rebuild the chosen WorkSpaceItem. Both pairs share one
 * file and the UserCode key. clear resets the in-memory account fields and then overwrites both
 * stored sets.
 */
package com.valvalio.data.itsurport;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.util.SecretUtil;

import java.util.ArrayList;

public class UserConfig {
	/**
	 * 用户工号.
	 */
	public String mUserName;
	public String mUserLoginName;
	public String mUserNameXm;

	/** 登录密码. */
	public String mPassWd;

	/** IMEI码号. */
	public String mIMEI;
	/** IMSI码号. */
	public String mIMSI;

	/** 客户端的版本号. */
	public String mClientVersion;

	public String mDeptId;
	public String mDeptName;
	public String mStationId;
	public String mUserLevel;//用户级别
	public String mRoleId;//当前工号角色

	/** 登陆返回的编码. */
	public String mUserCode = "0";

	/** 手机来源nsmp . */
	public String mFrom = Constant.FROM;
	
	/** 地域维度编码 */
	public String mAreaId;

	public String mCountyId;

	public String mEmpAreaId;

	public String mEmpCountyId;
	
	/** 业务域编码 */
	public String mBusType;
	
	/** OTT上BI报表大图时渠道维度编码*/
	public String mDimValue;
	
	/** 帐号类型*/
	public String mAccountType;
	
	/** 当前工号级别. */
	public String NsmpLevel;

	/** 当前工号级别值. */
	public String NsmpLevelValue;

	/** 当前工号级别名称. */
	public String NsmpLevelName;

	/** 工作空间名称. */
	public String WorkSpaceName;

	/** 渠道经理负责的销售组织名称. */
	public String SaleOrgName;

	/** 渠道经理负责的销售组织id. */
	public String SaleOrgId;

	/** 上传设备信息的间隔时间. */
	public String interval;

	/** 设备开机时间. */
	public String startTime;

	/** 设配关机时间. */
	public String endTime;
	/**
	 * 是否保存记录1:采集;0:不采集
	 */
	public String ifRecord;
	/** 所有工作空间显示的数组. */
	public ArrayList<WorkSpaceItem> malistWorkspaces = new ArrayList<WorkSpaceItem>();

	/**
	 * Every read and write in this class goes to this one preferences file.
	 */
	private String SPName_UserConfig = "UserConfig";
	private String SPName_ColumnDisplayName = "columnDisplay";

	/**
	 * 将选择的工作空间对象存储到本地中.
	 */
	public boolean saveWorkspace(Context context, WorkSpaceItem workSpaceItem) {
		boolean res = false;
		SharedPreferences spConfig = context.getSharedPreferences(
				SPName_UserConfig, Context.MODE_PRIVATE
		);
		SharedPreferences.Editor eSp = spConfig.edit();
		// A null item writes empty strings and id 0, the same defaults getWorkspace returns for
		// missing keys, so a cleared store and one never written read back alike.
		if (workSpaceItem != null) {
			// The UserCode key is shared with getUserAccount, which loads it into mUserCode.
			eSp.putString("UserCode", workSpaceItem.getUsercode());
			eSp.putString("Bustype", workSpaceItem.getBustype());
			eSp.putString("UserName", workSpaceItem.getName());

			eSp.putInt("workspaceDefaultId",
					workSpaceItem.workspaceDefaultId);

		} else {
			eSp.putString("UserCode", "");
			eSp.putString("Bustype", "");
			eSp.putString("UserName", "");

			eSp.putInt("workspaceDefaultId", 0);
		}
		/** 提交修改的内容 */
		res = eSp.commit();

		// commit writes synchronously and returns false if the write did not succeed.
		return res;
	}

	public WorkSpaceItem getWorkspace(Context context) {
		// Always returns a new item, never null; missing keys give empty strings and id 0.
		WorkSpaceItem workSpaceItem = new WorkSpaceItem();
		SharedPreferences spConfig = context.getSharedPreferences(
				SPName_UserConfig, Context.MODE_PRIVATE
		);
		workSpaceItem.setUsercode(spConfig.getString("UserCode", ""));
		workSpaceItem.setBustype(spConfig.getString("Bustype", ""));
		workSpaceItem.setName(spConfig.getString("UserName", ""));
		workSpaceItem.workspaceDefaultId = spConfig.getInt(
				"workspaceDefaultId", 0);

		return workSpaceItem;
	}

	/**
	 * 在注销的时候,删除所有的帐户信息.
	 * @see #SPName_UserConfig
	 */
	public void clear(Context context) {
		// The "-1" placeholders match the default that getUserAccount uses for a missing user
		// name.
		this.mUserName = "-1";
		this.mPassWd = "-1";
		this.mBusType = "";
		this.mUserCode = "";
		this.mAccountType = "";
		// The account is saved before the workspace is reset; both writes go to the same file,
		// each with its own commit.
		saveUserAccount(context);
		saveWorkspace(context, null);
	}

	/**
	 * 将登陆账号保存起来.
	 */
	public boolean saveUserAccount(Context context) {
		boolean res = false;
		SharedPreferences spConfig = context.getSharedPreferences(
				SPName_UserConfig, Context.MODE_PRIVATE
		);
		SharedPreferences.Editor eSp = spConfig.edit();

		eSp.putString("userName", this.mUserName);
		// Only the password goes through SecretUtil.encrypt; the user name is stored as given.
		eSp.putString("passWord", SecretUtil.encrypt(this.mPassWd));

		res = eSp.commit();

		return res;
	}

	/**
	 * 将保存的帐号取出来.
	 */
	public void getUserAccount(Context context) {
		SharedPreferences spConfig = context.getSharedPreferences(
				SPName_UserConfig, Context.MODE_PRIVATE
		);

		// Key case matters: "userName" here is a different key from the "UserName" that
		// saveWorkspace uses for the workspace name.
		this.mUserName = spConfig.getString("userName", "-1");
		// decrypt runs only when the key exists; otherwise the placeholder "-1" is used without
		// calling it.
		this.mPassWd = spConfig.contains("passWord") ? SecretUtil.decrypt(spConfig.getString("passWord", "")) : "-1";

		// mUserCode comes from the value saveWorkspace writes, not from saveUserAccount.
		this.mUserCode = spConfig.getString("UserCode", "");
	}

}
