/*
 * Reads a bundled SQLite database of organisations (SYS_ORG), operators (SYS_OPERATOR), areas
 * (AREAS) and help-group membership, and returns rows as beans. It can also replace the database
 * file, either by copying a raw resource or by downloading it over HTTP on a background thread.
 * getIntance must run first, because it sets the static context and DatabaseManager that every
 * query uses, including the static ones. Each query takes a readable database from the manager,
 * runs a parameterised rawQuery and maps the rows. It then closes the cursor and calls
 * manager.closeDatabase in a finally block. Download results come back through a Handler, which
 * shows progress and hint dialogs and, on success, posts "0000" on the default EventBus.
 */
package com.ai.dbutil;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.ai.bean.contacts.AreasBean;
import com.ai.bean.contacts.OperatorBean;
import com.ai.bean.contacts.OrgBean;
import com.ai.bean.contacts.SearchResultOperatorBean;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.util.CustomDialogUtil;
import com.ai.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作简介
 *
 */
public class DatabaseAdapter {

	/**
	 * Static, so the context passed to the latest getIntance call serves every instance. It is
	 * used to open the raw resource and to show hint dialogs, and the handler falls back to the
	 * application context when it is null.
	 */
	private static Context mContext;

	/**
	 * Shared by all instances and replaced on each getIntance call. Every query gets its database
	 * from it and hands it back with closeDatabase in a finally block.
	 */
	private static DatabaseManager manager;

	/**
	 * Byte buffer size for the raw-resource copy: up to 400000 bytes per read.
	 */
	private final int BUFFER_SIZE = 400000;

	/**
	 * Path of the live database file. writeDB2dataFromRaw writes here, and the downloaded file is
	 * renamed onto it through dbFilePath.
	 */
	public static String DATA_PATH = File.separator + "data" + Environment.getDataDirectory().getAbsolutePath() + File.separator
			+ "com.ai.partybuild" + File.separator + "databases" + File.separator + "partybuild.db";

	/**
	 * Created by showProgress on message 1 and dismissed on message 2 or 3.
	 */
	private CustomProgressDialog mProgressDialog;

	/**
	 * Set by downloadDb just before the thread starts, and read by the runnable on that thread.
	 */
	private String DBURL = "";
	
	/**
	 * Rename target for a finished download; it starts equal to DATA_PATH.
	 */
	private String dbFilePath = DATA_PATH;
	
	/**
	 * 临时下载文件路径
	 */
	private String tmpFilePath = File.separator + "data" + Environment.getDataDirectory().getAbsolutePath() + File.separator
			+ "com.ai.partybuild" + File.separator + "databases" + File.separator + "partybuild.tmp";
	
	/**
	 * When false, the download runs with no progress dialog and no result message. When true,
	 * messages 1, 2 and 3 drive the dialogs.
	 */
	private boolean isShowDiolog ;
	
	/**
	 * A new thread is created on every downloadDb call, and nothing here joins or interrupts it.
	 */
	private Thread downLoadThread;
	
    /** 
     * 下载文件Runnable 
     */  
	private Runnable mdownApkRunnable = new Runnable() {  
        @Override  
        public void run() {  
            // The body is written to the temporary file rather than to the database, so a failed
            // or short transfer leaves the live file untouched until the size check below passes.
            FileOutputStream fos = null;
            InputStream is = null;
            HttpURLConnection conn = null;
            try {  
            	File dbFile = new File(dbFilePath);
                File tmpFile = new File(tmpFilePath);  
                fos = new FileOutputStream(tmpFile);  
                URL url = new URL(DBURL);  
                conn = (HttpURLConnection)url.openConnection();  
                conn.connect();  
                // The returned length is not used; the size decision below relies on the bytes
                // actually written.
                conn.getContentLength();  
                is = conn.getInputStream();  
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                byte[] buf = new byte[1024];  
                int readLen = -1;  
                while ((readLen = is.read(buf)) != -1) {  
                    fos.write(buf, 0, readLen);  
                } 
                
                // FileOutputStream does no user-space buffering, so length() already counts every
                // byte written. 800 KB is 819200 bytes. A 500000-byte body stays in the temporary
                // file and reports failure, while a 2 MB body is renamed onto the database path.
                if(tmpFile.length() > 800 * 1024) {//大于800K
                	// The rename result chooses the message: 2 (success) if it worked, 3 (failure)
                	// if renameTo returned false.
                	boolean renamed = tmpFile.renameTo(dbFile);
                	if (isShowDiolog){
	                	mHandler.sendEmptyMessage(renamed ? 2 : 3);
	                }
                }
                else{
                	if (isShowDiolog){
                		mHandler.sendEmptyMessage(3);
                	}
                }
                // These closes cover the normal path. The finally block closes again so the
                // exception path also releases both streams.
                fos.close();  
                is.close();  
            } catch(Exception ex) {  
            	// Any exception (bad URL, connection or I/O error) becomes failure message 3 when
            	// dialogs are on; otherwise it is dropped silently.
            	if (isShowDiolog){
            		mHandler.sendEmptyMessage(3);
            	}
            } finally {
            	closeQuietly(fos);
            	closeQuietly(is);
            	// The connection is disconnected on every path once it has been opened.
            	if (conn != null) {
            		conn.disconnect();
            	}
            }  
        }  
    }; 
    
    /** 
     * 更新UI Handler 
     */  
    private Handler mHandler = new Handler(new Handler.Callback() {  
        @Override  
        public boolean handleMessage(Message msg) {  
            // Handler(Callback) binds to the looper of the thread that constructs the adapter, so
            // that thread must have one. The download thread's messages are handled there: 1 shows
            // the progress dialog, 2 reports success and 3 reports failure.
            switch (msg.what) {   
            case 1:
            	showProgress();
                break;
            case 2:  
                dismissProgress();  
                // Uses the application context when getIntance was given null.
                if (mContext != null) {
                	CustomDialogUtil.showHintDialog(mContext, "更新成功");
                } else {
                	CustomDialogUtil.showHintDialog(BusinessApplication.applicationContext, "更新成功");
                }
                	
                // Only the success branch posts the "0000" event, so subscribers reload only after
                // the new file is in place.
                if (EventBus.getDefault() != null) {
                	EventBus.getDefault().post("0000");
                }
                break;  
            case 3:  
                dismissProgress(); 
                if (mContext != null) {
                	CustomDialogUtil.showHintDialog(mContext, "更新失败，请重试");
                } else {
                	CustomDialogUtil.showHintDialog(BusinessApplication.applicationContext, "更新失败，请重试");
                }
                break; 
            }  
            // Returning true marks every message as handled, including unknown codes, which are
            // ignored.
            return true;  
        }  
    });  

	// 获得实例方法
	public static DatabaseAdapter getIntance(Context context) {
		// A fresh adapter is returned on each call, but the static context and manager are
		// overwritten, so the last caller's context applies to all instances.
		DatabaseAdapter homeData = new DatabaseAdapter();
		mContext = context;
		// Every query goes through this manager, so calling a static query before getIntance has
		// run leaves manager null.
		manager = DatabaseManager.getInstance(new DatabaseHelper(mContext));
		//创建区域组织映射
		orgAreaRef.put("1321", "522300000000"); 
		orgAreaRef.put("4500", "522329000000");
		orgAreaRef.put("1680", "522301000000");
		orgAreaRef.put("1711", "522322000000");
		orgAreaRef.put("1497", "522323000000");
		orgAreaRef.put("1731", "522324000000");
		orgAreaRef.put("1495", "522325000000");
		orgAreaRef.put("1732", "522326000000");
		orgAreaRef.put("1496", "522327000000"); 
		orgAreaRef.put("1339", "522328000000");
		return homeData;
	}
	
	//区域与组织的对应关系  
	public static Map<String,String> orgAreaRef=new HashMap<String,String>();

	/**
	 * 根据其上级机构id,获取下级机构的数量
	 * 
	 * @param parentOrgId
	 * @param orgType
	 * @return
	 */
	public int queryOrgInfoCount(String parentOrgId,List<String> orgType) {
		// The WHERE clause gets one placeholder per type. For parent "10" with types ["1","2"],
		// the SQL ends "parent_org_id=? and org_type in (?,?)" and the args are ["10","1","2"]. A
		// null or empty list drops the type filter.
		int number = 0;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		List<String> args = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		sb.append("select count(*) as count from SYS_ORG where ");
		sb.append(" parent_org_id=?");
		// String.valueOf turns a null id into the text "null", so the query matches that literal
		// instead of failing.
		args.add(String.valueOf(parentOrgId));
		if(orgType!=null&&orgType.size()>0){//添加机构类型过滤
			sb.append(" and org_type in (");
			for(int m=0;m<orgType.size();m++){
				// Only the last placeholder goes without a trailing comma, which keeps the IN list
				// valid.
				if(m==orgType.size()-1){
					sb.append("?");
				}else{
					sb.append("?,");
				}
				args.add(String.valueOf(orgType.get(m)));
			}
			sb.append(")");
		}
		try {
			cursor = db.rawQuery(sb.toString(),args.toArray(new String[args.size()]));
			// count(*) yields exactly one row, so the loop reads a single value.
			while (cursor.moveToNext()) {
				number= cursor.getInt(0);
			}
		} catch (Exception e) {
			// The exception is dropped and number stays 0, so a failed query looks the same as an
			// organisation with no children.
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			// Runs even when the query throws, pairing each getReadableDatabase with one
			// closeDatabase.
			manager.closeDatabase();
		}
		return number;
	}
	
	/**
	 * 根据机构id,获取人员的数量
	 * 
	 * @param orgId
	 * @return
	 */
	public int queryOperatorInfoCount(String orgId) {
		// Number of operators whose org_id equals the id. It is 0 both when there are none and
		// when the query fails.
		int number = 0;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select count(*) as count from SYS_OPERATOR where org_id=?",new String[]{String.valueOf(orgId)});
			while (cursor.moveToNext()) {
				number= cursor.getInt(0);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return number;
	}
	
	/**
	 * 根据组织的id 获取下面人员的信息
	 * @param orgId
	 * @return
	 */
	public List<OperatorBean> queryOperatorInfo(String orgId){
		// Rows are sorted by operator_order, then position_code, then create_date. The list is
		// empty when nothing matches or the query fails.
		List<OperatorBean> resultArray = new ArrayList<OperatorBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from SYS_OPERATOR where org_id=? order by operator_order asc,position_code asc, create_date asc",new String[]{String.valueOf(orgId)});
			while (cursor.moveToNext()) {
				OperatorBean bean = new OperatorBean();
				bean.setOperatorId(cursor.getString(cursor.getColumnIndex("OPERATOR_ID")));
				bean.setOperatorCode(cursor.getString(cursor.getColumnIndex("OPERATOR_CODE")));
				bean.setOperatorName(cursor.getString(cursor.getColumnIndex("OPERATOR_NAME")));
				bean.setOrgId(cursor.getString(cursor.getColumnIndex("ORG_ID")));
				bean.setTelNo(cursor.getString(cursor.getColumnIndex("TEL_NO")));
				resultArray.add(bean);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}

	/**
	 * 根据其上级机构id,查询其下机构信息
	 * 
	 * @param parentOrgId
	 * @param orgType
	 * @return
	 */
	public List<OrgBean> queryOrgInfo(String parentOrgId,List<String> orgType) {
		// Uses the same filter as queryOrgInfoCount, sorted by org_level descending. Each child
		// row triggers two more count queries, so 5 children cost 10 extra queries.
		List<OrgBean> resultArray = new ArrayList<OrgBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		List<String> args = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		sb.append("select * from SYS_ORG where ");
		sb.append(" parent_org_id=?");
		args.add(String.valueOf(parentOrgId));
		if(orgType!=null&&orgType.size()>0){//添加机构类型过滤
			sb.append(" and org_type in (");
			for(int m=0;m<orgType.size();m++){
				if(m==orgType.size()-1){
					sb.append("?");
				}else{
					sb.append("?,");
				}
				args.add(String.valueOf(orgType.get(m)));
			}
			sb.append(")");
		}
		sb.append(" order by org_level desc");
		try {
			cursor = db.rawQuery(sb.toString(), args.toArray(new String[args.size()]));
			while (cursor.moveToNext()) {
				OrgBean orgBean = new OrgBean();
				orgBean.setOrgid(cursor.getString(cursor
						.getColumnIndex("ORG_ID")));
				orgBean.setOrgCode(cursor.getString(cursor
						.getColumnIndex("ORG_CODE")));
				orgBean.setOrgName(cursor.getString(cursor
						.getColumnIndex("ORG_NAME")));
				orgBean.setOrgType(cursor.getString(cursor
						.getColumnIndex("ORG_TYPE")));
				orgBean.setParentOrgId(cursor.getString(cursor
						.getColumnIndex("PARENT_ORG_ID")));
				// The null type list means existOrg reports children of any type, even when the
				// outer query filters by type.
				orgBean.setExistOrg(queryOrgInfoCount(cursor.getString(cursor.getColumnIndex("ORG_ID")),null)>0);
				// existEmp is true when at least one operator is attached directly to this
				// organisation.
				orgBean.setExistEmp(queryOperatorInfoCount(cursor.getString(cursor.getColumnIndex("ORG_ID")))>0);
				resultArray.add(orgBean);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}

	/**
	 * 根据当前机构向上查找指定类型的机构信息
	 * 
	 * @return
	 */
	public OrgBean queyInitParenOrg(String orgId, String orgType) {
		
		// Maps the requested type to the type to look for: 2, 3, 5 and 6 map to "1"; 4 and any
		// other number map to "0". parseInt runs outside the try block, so a non-numeric type
		// throws NumberFormatException to the caller.
		String strOrgType = "0";

		switch (Integer.parseInt(orgType)) {
			case 2: strOrgType="1"; break;
			case 3: strOrgType="1"; break;
			case 4: strOrgType="0";break;
			case 5: strOrgType="1";break;
			case 6: strOrgType="1";break;
		}
		
		OrgBean orgBean = null;  
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		// The walk starts at the given organisation itself, so it can be its own result.
		String lastParentOrgId = orgId;//顶级的本身
		try {
			//最多尝试20次
			for(int i=0;i<20;i++){
				// Each pass looks up one organisation and then moves to its parent, for at most 20
				// passes. The previous pass's cursor is closed before the next query.
				if(cursor!=null){ cursor.close(); }
				cursor = db.rawQuery("select * from  SYS_ORG where  org_id=?", new String[]{String.valueOf(lastParentOrgId)});
				while (cursor.moveToNext()) {
					orgBean = new OrgBean();
					orgBean.setOrgid(cursor.getString(cursor.getColumnIndex("ORG_ID")));
					orgBean.setOrgCode(cursor.getString(cursor.getColumnIndex("ORG_CODE")));
					orgBean.setOrgName(cursor.getString(cursor.getColumnIndex("ORG_NAME")));
					orgBean.setOrgType(cursor.getString(cursor.getColumnIndex("ORG_TYPE")));
					orgBean.setParentOrgId(cursor.getString(cursor.getColumnIndex("PARENT_ORG_ID")));
				}
				// If the very first lookup finds no row, an empty bean stands in. Its type matches
				// nothing, so it ends up replaced by the placeholder.
				if(orgBean==null){
					orgBean = new OrgBean();
				}
				//应该只有一个结果
				//类型相等退出
				if(strOrgType.equals(orgBean.getOrgType())){
					//类型为0时须找到最顶层
					if(!"0".equals(strOrgType) || "-1".equals(orgBean.getParentOrgId())){
						// The loop stops here when the type matches. For target "1" the first
						// match wins. For target "0" it also needs parent "-1", so the walk climbs
						// to the topmost type-0 organisation. Example: type "3" gives target "1";
						// org X of type "2" moves to its parent Y of type "1", and Y is returned.
						orgBean.setExistOrg(queryOrgInfoCount(orgBean.getOrgid(),null)>0);
						orgBean.setExistEmp(queryOperatorInfoCount(orgBean.getOrgid())>0);
						break;
					}
					// A type-0 match that is not yet at the top keeps climbing and keeps its real
					// bean.
					lastParentOrgId = orgBean.getParentOrgId();
				}
				else{
					//找到父亲节点
					lastParentOrgId = orgBean.getParentOrgId();
				}
				//类型不符则初始化一个未找到
				if(orgBean!=null&&!strOrgType.equals(orgBean.getOrgType())){
					// After a mismatch the result becomes this placeholder (id "1", type "-1", an
					// error name). It is what comes back if the next lookup finds nothing or the
					// 20 passes run out; lastParentOrgId was already taken from the real row.
					orgBean = new OrgBean();
					orgBean.setOrgid("1");
					orgBean.setOrgCode("1");
					orgBean.setOrgType("-1");
					orgBean.setParentOrgId("-1");
					orgBean.setExistOrg(false);
					orgBean.setExistEmp(false);
					orgBean.setOrgName("数据异常请联系管理员");
				}
			}
		}
		catch (Exception e) {
			// The exception is printed, and whatever bean the walk had reached, possibly null, is
			// returned.
			e.printStackTrace();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return orgBean;
	}
	
	/**
	 * 根据ORG_ID查找机构信息
	 * 
	 * @return
	 */
	public OrgBean queryOrgInfoByOrgId(String orgId) {
	
		// A found organisation gets existOrg and existEmp from the two count queries. A missing
		// one gets a placeholder with id "1", type "-1" and an error name, without setting the two
		// flags.
		OrgBean orgBean = null;  
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from  SYS_ORG where  org_id=?", new String[]{String.valueOf(orgId)});
			while (cursor.moveToNext()) {
				orgBean = new OrgBean();
				orgBean.setOrgid(cursor.getString(cursor.getColumnIndex("ORG_ID")));
				orgBean.setOrgCode(cursor.getString(cursor.getColumnIndex("ORG_CODE")));
				orgBean.setOrgName(cursor.getString(cursor.getColumnIndex("ORG_NAME")));
				orgBean.setOrgType(cursor.getString(cursor.getColumnIndex("ORG_TYPE")));
				orgBean.setParentOrgId(cursor.getString(cursor.getColumnIndex("PARENT_ORG_ID")));
			}
			
			if(orgBean!=null){
				orgBean.setExistOrg(queryOrgInfoCount(orgBean.getOrgid(),null)>0);
				orgBean.setExistEmp(queryOperatorInfoCount(orgBean.getOrgid())>0);
				// The return inside try still runs the finally block first, so the cursor and
				// database are closed before the caller gets the bean.
				return orgBean;
			}
			else{
				//空则初始化一个未找到
				orgBean = new OrgBean();
				orgBean.setOrgid("1");
				orgBean.setOrgCode("1");
				orgBean.setOrgType("-1");
				orgBean.setParentOrgId("-1");
				orgBean.setOrgName("数据异常请联系管理员");
				return orgBean;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			manager.closeDatabase();
		}
		// Reached only after an exception, returning null or the bean built before the failure.
		return orgBean;
	}


	/**
	 * 根据区域id查询区域信息
	 * 
	 * @param areaId
	 * @return
	 */
	public AreasBean queryAreasInfoByAreaId(String areaId) {
		// existOrg means the area has child areas; existEmp means some help group has this area id
		// as village_code and has members. A missing area yields a fixed default area with both
		// flags false.
		AreasBean areaBean = null;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select * from AREAS where ");
		sb.append(" area_id=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(areaId)});
			while (cursor.moveToNext()) {
				areaBean = new AreasBean();
				areaBean.setAreaId(cursor.getString(cursor
						.getColumnIndex("AREA_ID")));
				areaBean.setAreaName(cursor.getString(cursor
						.getColumnIndex("AREA_NAME")));
				areaBean.setParentAreaId(cursor.getString(cursor
						.getColumnIndex("PARENT_AREA_ID")));
			}
			
			if(areaBean!=null){
				areaBean.setExistOrg(queryAreasCount(areaBean.getAreaId())>0);
				areaBean.setExistEmp(queryPoorGroupInfoCountByAreaId(areaBean.getAreaId())>0);
				return areaBean;
			}  
			else{
				//未找到则返回默认区域
				areaBean = new AreasBean();
				areaBean.setAreaId("522300000000");
				areaBean.setAreaName("黔西南布依族苗族自治州");
				areaBean.setParentAreaId("520000000000");
				areaBean.setExistOrg(false);
				areaBean.setExistEmp(false);
				return areaBean;
			}
		} catch (Exception e) {
			// Logged rather than printed. The method then returns null, or the bean if it was
			// built before the failure.
			LogUtils.e("DatabaseAdapter",e);
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return areaBean;
	}
	
	/**
	 * 根据其上级区域id,查询下级个数
	 * 
	 * @param parentAreaId
	 * @return
	 */
	public int queryAreasCount(String parentAreaId) {
		// Counts areas whose parent_area_id equals the id. It is 0 when there are none or on
		// error.
		int number = 0;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select count(*)"
									+ " from  AREAS where  parent_area_id=?",
							new String[]{String.valueOf(parentAreaId)});
			while (cursor.moveToNext()) {
				number = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return number;
	}
	
	/**
	 * 根据其上级区域id,查询其下区域信息
	 * 
	 * @param parentAreaId
	 * @return
	 */
	public List<AreasBean> queryAreasInfoByParentAreaId(String parentAreaId) {
		// Each child area costs two more queries, one for child areas and one for help-group
		// members.
		List<AreasBean> resultArray = new ArrayList<AreasBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select * from AREAS where ");
		sb.append(" parent_area_id=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(parentAreaId)});
			while (cursor.moveToNext()) {
				AreasBean areasBean = new AreasBean();
				areasBean.setAreaId(cursor.getString(cursor
						.getColumnIndex("AREA_ID")));
				areasBean.setAreaName(cursor.getString(cursor
						.getColumnIndex("AREA_NAME")));
				areasBean.setParentAreaId(cursor.getString(cursor
						.getColumnIndex("PARENT_AREA_ID")));
				areasBean.setExistOrg(queryAreasCount(areasBean.getAreaId())>0);
				areasBean.setExistEmp(queryPoorGroupInfoCountByAreaId(areasBean.getAreaId())>0);
				resultArray.add(areasBean);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}
	
	/**
	 * 根据区域id,查询其帮扶组人员信息
	 * 
	 * @param areaId
	 * @return
	 */
	public List<OperatorBean> queryPoorGroupInfoByAreaId(String areaId) {
		// Joins groups whose village_code equals the area id to their member rows by group_code,
		// then to operators whose operator_code equals emp_code. Someone in two groups of the same
		// village therefore appears twice.
		List<OperatorBean> resultArray = new ArrayList<OperatorBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select t4.* from dj_pub_poor_help_group t2,"
				+ "dj_pub_poor_help_group_emp t3,"
				+ "sys_operator t4 ");
		sb.append("  where t2.village_code=? ");
		sb.append("  and t2.group_code=t3.group_code ");
		sb.append("  and t3.emp_code=t4.operator_code ");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(areaId)});
			while (cursor.moveToNext()) {
				OperatorBean bean = new OperatorBean();
				bean.setOperatorId(cursor.getString(cursor.getColumnIndex("OPERATOR_ID")));
				bean.setOperatorCode(cursor.getString(cursor.getColumnIndex("OPERATOR_CODE")));
				bean.setOperatorName(cursor.getString(cursor.getColumnIndex("OPERATOR_NAME")));
				bean.setOrgId(cursor.getString(cursor.getColumnIndex("ORG_ID")));
				bean.setTelNo(cursor.getString(cursor.getColumnIndex("TEL_NO")));
				resultArray.add(bean);
			}
		} catch (Exception e) {
			LogUtils.e("DatabaseAdaper",e);
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}
	
	/**
	 * 根据区域id,查询其帮扶组人员个数
	 * 
	 * @param areaId
	 * @return
	 */
	public int queryPoorGroupInfoCountByAreaId(String areaId) {
		// Counts membership rows without joining sys_operator. It can differ from the size of
		// queryPoorGroupInfoByAreaId's list when an emp_code has no matching operator.
		int number = 0;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select count(*) from dj_pub_poor_help_group t2,"
				+ "dj_pub_poor_help_group_emp t3 ");
		sb.append(" where t2.group_code=t3.group_code ");
		sb.append("  and  t2.village_code=?");
		try {
			cursor = db.rawQuery(sb.toString(),new String[]{String.valueOf(areaId)});
			while (cursor.moveToNext()) {
				number= cursor.getInt(0);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return number;
	}
	
	/**
	 * 根据人员operatorCode获取信息详情
	 * 
	 * @param operatorCode
	 * @return
	 */
	public static OperatorBean queryOperatorByEmpCode(String operatorCode) {
		// Static, but it reads the static manager, so getIntance must have run earlier. The result
		// is null when no row matches, and the last row wins if several share the code.
		OperatorBean orgInfoBean = null;
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select * from SYS_OPERATOR t ");
		sb.append(" where t.OPERATOR_CODE=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(operatorCode)});
			while (cursor.moveToNext()) {
				orgInfoBean = new OperatorBean();
				orgInfoBean.setOperatorId(cursor.getString(cursor
						.getColumnIndex("OPERATOR_ID")));
				orgInfoBean.setOperatorCode(cursor.getString(cursor
						.getColumnIndex("OPERATOR_CODE")));
				orgInfoBean.setOperatorName(cursor.getString(cursor
						.getColumnIndex("OPERATOR_NAME")));
				orgInfoBean.setOrgId(cursor.getString(cursor
						.getColumnIndex("ORG_ID")));
				orgInfoBean.setTelNo(cursor.getString(cursor
						.getColumnIndex("TEL_NO")));
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return orgInfoBean;
	}
	
	/**
	 * 根据人员operatorId获取头像
	 * 
	 * @param operatorId
	 * @return
	 */
	public static String queryOperatorImageByOperatorId(String operatorId) {
		// Returns "" when no row matches or the query fails; otherwise the EMP_PHOTO column value
		// of the last matching row.
		String operatorIamge = "";
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select EMP_PHOTO from SYS_OPERATOR t ");
		sb.append(" where t.OPERATOR_ID=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(operatorId)});
			while (cursor.moveToNext()) {
				operatorIamge = cursor.getString(cursor
						.getColumnIndex("EMP_PHOTO"));
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return operatorIamge;
	}

	/**
	 * 根据人员operatorId获取姓名
	 * 
	 * @param operatorId
	 * @return
	 */
	public static String queryOperatorNameByOperatorId(String operatorId) {
		// Same pattern as the photo lookup: "" when not found or on error, otherwise OPERATOR_NAME
		// of the last matching row.
		String operatorName = "";
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select OPERATOR_NAME from SYS_OPERATOR t ");
		sb.append(" where t.OPERATOR_ID=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(operatorId)});
			while (cursor.moveToNext()) {
				operatorName = cursor.getString(cursor
						.getColumnIndex("OPERATOR_NAME"));
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return operatorName;
	}
	
	/**
	 * 根据人员operatorId获取员工编码
	 * 
	 * @param operatorId
	 * @return
	 */
	public static String queryOperatorCodeByOperatorId(String operatorId) {
		// Same pattern again: "" when not found or on error, otherwise the OPERATOR_CODE column.
		String operatorCode = "";
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append("select OPERATOR_CODE from SYS_OPERATOR t ");
		sb.append(" where t.OPERATOR_ID=?");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(operatorId)});
			while (cursor.moveToNext()) {
				operatorCode = cursor.getString(cursor
						.getColumnIndex("OPERATOR_CODE"));
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return operatorCode;
	}
	
	
	/**
	 * 查询orgId的层级
	 * 
	 * @param orgId
	 * @return
	 */
	public int queryOrgLevel(String orgId){
		// Derived table d holds organisation '1321' with level 1, plus every organisation whose
		// parent exists, with level taken from c.RowID of the grouped parent subquery. The method
		// returns 1 when the id is absent or the query fails.
		int level = 1;
		SQLiteDatabase db = manager.getReadableDatabase();
		StringBuilder sb = new StringBuilder();
		sb.append(" select d.level from "
				+ "(select org_id,parent_org_id,org_name,1 as level,org_code,org_type from sys_org where org_id='1321' union all "
				+ "select a.org_id,a.parent_org_id,a.org_name,c.RowID as level,a.org_code,a.org_type from sys_org a "
				+ "inner join sys_org b on a.parent_org_id=b.org_id "
				+ "inner join (select parent_org_id from sys_org group by parent_org_id ) c on a.parent_org_id=c.parent_org_id ) d ");
		sb.append(" where d.org_id=?");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(orgId)});
			while (cursor.moveToNext()) {
				level = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return level;
	}
	
	
	/**
	 * 查询层级大于level的机构信息
	 * 
	 * @return 
	 */
	public List<OrgBean>  queryOrgInfoByLevel(String level){
		// Uses the same derived table as queryOrgLevel. The beans carry only the five basic
		// columns; existOrg and existEmp are not computed here.
		List<OrgBean> resultArray = new ArrayList<OrgBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		StringBuilder sb = new StringBuilder();
		sb.append(" select * from (select org_id,parent_org_id,org_name,1 as level,org_code,org_type from sys_org where org_id='1321' union all "
				+ "select a.org_id,a.parent_org_id,a.org_name,c.RowID as level,a.org_code,a.org_type from sys_org a "
				+ "inner join sys_org b on a.parent_org_id=b.org_id "
				+ "inner join (select parent_org_id from sys_org group by parent_org_id ) c on a.parent_org_id=c.parent_org_id ) d ");
		// The level arrives as bound text, and the cast makes the comparison numeric. For example,
		// "3" selects rows of level 4 and above.
		sb.append(" where d.level>cast(? as integer)");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(level)});
			while (cursor.moveToNext()) {
				OrgBean orgBean = new OrgBean();
				orgBean.setOrgid(cursor.getString(cursor
						.getColumnIndex("ORG_ID")));
				orgBean.setOrgCode(cursor.getString(cursor
						.getColumnIndex("ORG_CODE")));
				orgBean.setOrgName(cursor.getString(cursor
						.getColumnIndex("ORG_NAME")));
				orgBean.setOrgType(cursor.getString(cursor
						.getColumnIndex("ORG_TYPE")));
				orgBean.setParentOrgId(cursor.getString(cursor
						.getColumnIndex("PARENT_ORG_ID")));
				resultArray.add(orgBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}
	
    /**
     * 根据人员姓名及部门划入情况查询人员信息
     * 
     * @param operatorName
     * @return
     */
	public List<SearchResultOperatorBean> searchOperatorByNameAndOrg(String operatorName,
			List<OrgBean> orgBeans,int pageSize,int currentPage) {
		// Pages start at 1. With pageSize 20, page 1 starts at offset 0 and page 3 at offset 40.
		int firstPage = (currentPage-1)*pageSize;//数据起始位置
		List<SearchResultOperatorBean> resultArray = new ArrayList<SearchResultOperatorBean>();
		SQLiteDatabase db = manager.getReadableDatabase();
		Cursor cursor = null;
		List<String> args = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		sb.append("  select * from sys_operator a,sys_org b "
				+ "where a.org_id=b.org_id "
				+ " and a.operator_name like ? ");
		// The % wildcards make this a substring match. An empty name matches every operator, and a
		// null name becomes "%null%".
		args.add("%"+operatorName+"%");
		// With no organisations given, the search covers operators in every organisation that
		// exists in sys_org.
		if(orgBeans!=null&&orgBeans.size()>0){
			sb.append(" and a.org_id in (");
			for(int i=0;i<orgBeans.size();i++){
				if(i==orgBeans.size()-1){
					sb.append("?");
				}else{
					sb.append("?,");
				}
				args.add(String.valueOf(orgBeans.get(i).getOrgid()));
			}
			sb.append(") ");
		}
		// Page size and offset are concatenated as ints rather than bound; the other filters stay
		// parameterised.
		sb.append(" limit "+pageSize+" offset "+firstPage);
		try {
			cursor = db.rawQuery(sb.toString(), args.toArray(new String[args.size()]));
			while (cursor.moveToNext()) {
				SearchResultOperatorBean  bean = new SearchResultOperatorBean();
				bean.setOperatorId(cursor.getString(cursor.getColumnIndex("OPERATOR_ID")));
				bean.setOperatorCode(cursor.getString(cursor.getColumnIndex("OPERATOR_CODE")));
				bean.setOperatorName(cursor.getString(cursor.getColumnIndex("OPERATOR_NAME")));
				bean.setOrgId(cursor.getString(cursor.getColumnIndex("ORG_ID")));
				bean.setTelNo(cursor.getString(cursor.getColumnIndex("TEL_NO")));
				bean.setOrgName(cursor.getString(cursor.getColumnIndex("ORG_NAME")));
				resultArray.add(bean);
			}
		} catch (Exception e) {
			e.toString();
		}finally{
			if(cursor!=null){ cursor.close(); }
			manager.closeDatabase();
		}
		return resultArray;
	}

	/**
	 * 删除所有数据
	 * 
	 * @param tableName
	 */
	public void deleteAll(String tableName) {
		// Passing null as the where clause deletes every row of the table.
		SQLiteDatabase db = manager.getWritableDatabase();
		try {
			db.delete(tableName, null, null);
		} catch (Exception e) {
			// Unlike the queries, a failure here is rethrown as a RuntimeException; the finally
			// block still returns the database.
			throw new RuntimeException(e);
		} finally {
			manager.closeDatabase();
		}
	}

	// /data/data/com.ai.partybuild/databases
	// 获取Raw资源写入字节流方式
	public void writeDB2dataFromRaw(boolean isCover) {
		// Copies the bundled raw database over DATA_PATH only when the file is missing or isCover
		// is true; otherwise it does nothing.
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			File file = new File(DATA_PATH);
			if (!file.exists() || isCover) {// 本地文件不存在或者强制覆盖
				is = mContext.getResources().openRawResource(
						R.raw.partybuild); // 通过数据文件流的方式获取数据库文件
				fos = new FileOutputStream(DATA_PATH);// 打开输出流，数据库的复制
				byte[] buf = new byte[BUFFER_SIZE];
				int len = 0;
				// read returns -1 at the end of the stream, which the > 0 test treats as done.
				while ((len = is.read(buf)) > 0) {// 将输入流写入输出流
					fos.write(buf, 0, len);
				}
				fos.close();
				is.close();
			}
		} catch (FileNotFoundException e) {
			// File and I/O errors are printed, not rethrown, so the caller cannot tell whether the
			// copy finished.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fos);
			closeQuietly(is);
		}
	}
	
	/**
	 * 下载批量导入数据库
	 * 
	 * @param isShowDiolog
	 *            是否显示进度及结果提示
	 * @param url
	 *            下载路径
	 *            
	 */
	public void downloadDb(boolean isShowDiolog,String url) {		
		// Returns at once; the work runs on a new thread. These two fields are the only inputs
		// handed to the runnable, so they must be set before start().
		DBURL = url;
		this.isShowDiolog = isShowDiolog ;
		if (this.isShowDiolog){
			// Message 1 goes through the handler, so the progress dialog is created on the
			// handler's thread even if downloadDb is called elsewhere.
			mHandler.sendEmptyMessage(1);
		}
		downLoadThread = new Thread(mdownApkRunnable);
		downLoadThread.start();
	}

	private void showProgress() {
		// The dialog is built on BusinessApplication.MainActivity, not on mContext.
		mProgressDialog = CustomProgressDialog.createDialog(BusinessApplication.MainActivity);
		// The dialog can be dismissed with the back key but not by touching outside it.
		mProgressDialog.setCancelable(true);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.show();
	}

	private void dismissProgress() {
		// Message 2 or 3 can arrive with no dialog created, so a null dialog is skipped.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Null-tolerant. An IOException from close is printed instead of thrown, so a finally block
	 * can close several streams even if one close fails.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
