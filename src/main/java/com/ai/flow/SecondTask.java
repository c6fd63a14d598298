/*
 * Folds the growth of system traffic counters into stored totals. updateUidBytes does this for
 * each tracked uid in BusinessApplication.uidBytesList, and updateDayBytes for device-wide mobile
 * traffic in BusinessApplication.dayBytes. Both keep the last counter reading as a baseline, so
 * each call adds only what has passed since the previous one.
 */
package com.ai.flow;

import android.net.TrafficStats;

import com.ai.flow.bean.UidBytes;
import com.ai.framework.business.BusinessApplication;
import com.ai.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondTask {
	public static void updateUidBytes(){
		List<UidBytes> uidsListMap =BusinessApplication.uidBytesList;
		List<UidBytes> uidBytesOpList = new ArrayList<UidBytes>();
		if(uidsListMap !=  null){
			for (UidBytes uid_byte : uidsListMap) {
				int uid = uid_byte.getUid();
				long nowURX = SysBytesTool.getUidRxBytes(uid);
				long nowUTX = SysBytesTool.getUidTxBytes(uid);
				// For example, baseline 1000, reading 1500 and stored total 200 give a new total
				// of 700 and a new baseline of 1500. Uids whose counters did not grow are not
				// written.
				if (nowURX > uid_byte.getStartUrx()
						|| nowUTX > uid_byte.getStartUtx()) {
					uid_byte.setMrx(nowURX - uid_byte.getStartUrx()
							+ uid_byte.getMrx());
					uid_byte.setMtx(nowUTX - uid_byte.getStartUtx()
							+ uid_byte.getMtx());
					uid_byte.setStartUrx(nowURX);
					uid_byte.setStartUtx(nowUTX);
					LogUtils.e(uid_byte.getPkg(),uid_byte.getMrx()+uid_byte.getMtx()+"");
					uidBytesOpList.add(uid_byte);
				}
			}
			// One batch write for all changed uids; nothing is written when none changed.
			if (uidBytesOpList.size() > 0){
				UidBytesDao.insertOrUpdateUidBytesBatch(uidBytesOpList);
			}
			
		}
	}
	
	public static void updateDayBytes(){
		long nowMrx = TrafficStats.getMobileRxBytes();
		long nowMtx = TrafficStats.getMobileTxBytes();
		// Same baseline scheme as per uid; dayBytes must be set before this is called.
		if ( nowMrx > BusinessApplication.dayBytes.getStartMrx() || nowMtx > BusinessApplication.dayBytes.getStartMtx()) {
			BusinessApplication.dayBytes.setMrx(nowMrx - BusinessApplication.dayBytes.getStartMrx()
					+ BusinessApplication.dayBytes.getMrx());
			BusinessApplication.dayBytes.setMtx(nowMtx - BusinessApplication.dayBytes.getStartMtx()
					+ BusinessApplication.dayBytes.getMtx());
			BusinessApplication.dayBytes.setStartMrx(nowMrx);
			BusinessApplication.dayBytes.setStartMtx(nowMtx);
			DayBytesDao.insertOrUpdateDayBytes(BusinessApplication.dayBytes);
		}
	}
}
