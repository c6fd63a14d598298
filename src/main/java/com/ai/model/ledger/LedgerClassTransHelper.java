/*
 * Converts poor-household data among two protocol response types, the local PoorList, and a
 * shared-data map. The map holds the keys "SelectPoorCode" (a HashSet of ids) and
 * "PoorCodeToPoorInfo" (an id-to-PoorInfo map), and selections can also be written as a
 * comma-joined id string. A round trip from list to map to list keeps only id and name, collapses
 * duplicate ids, and follows HashSet order, so the original order is lost. Every conversion except
 * the map-to-list one accepts null and returns an empty result instead.
 */
package com.ai.model.ledger;

import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * ClassName: LedgerClassTransHelper
 * Function: 台账中贫困户数据在接口格式、本地格式和共享数据格式之间的转换
 */
public class LedgerClassTransHelper {
    /**
     * @Description: 将接口返回的贫困户列表转换为本地列表
     */
    public PoorList ResponsePoorListToLocal(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp.PoorList poorlist){
        // A null response gives an empty list, never null. Only id and name are copied.
        PoorList tempPoorList=null;
        if(poorlist!=null){
            tempPoorList=new PoorList();
            for(int i=0;i<poorlist.getPoorInfoCount();i++){
                PoorInfo poorInfo=new PoorInfo();
                poorInfo.setPoorId(poorlist.getPoorInfo(i).getPoorId());
                poorInfo.setPoorName(poorlist.getPoorInfo(i).getPoorName());
                tempPoorList.addPoorInfo(poorInfo);
            }
        }else{
            tempPoorList=new PoorList();
        }
        return tempPoorList;
    }
    /**
     * @Description: 将接口返回的贫困户信息转换为本地列表，空的地区名称以空串代替
     */
    public PoorList ResponsePoorInfosToLocal(PoorInfos poorInfos){
        PoorList tempPoorList=null;
        if(poorInfos!=null){
            tempPoorList=new PoorList();
            for(int i=0;i<poorInfos.getPoorInfoCount();i++){
                PoorInfo poorInfo=new PoorInfo();
                // PoorCode becomes the id and HouseholderName becomes the name. Any null city,
                // town or village name is stored as "" so later readers never see null.
                poorInfo.setPoorId(poorInfos.getPoorInfo(i).getPoorCode());
                poorInfo.setPoorName(poorInfos.getPoorInfo(i).getHouseholderName());
                if(poorInfos.getPoorInfo(i).getCityName()==null){
                	poorInfo.setCityName("");
                }else{
                	poorInfo.setCityName(poorInfos.getPoorInfo(i).getCityName());
                }
                if(poorInfos.getPoorInfo(i).getTownName()==null){
                	poorInfo.setTownName("");
                }else{
                	poorInfo.setTownName(poorInfos.getPoorInfo(i).getTownName());
                }
                if(poorInfos.getPoorInfo(i).getVillageName()==null){
                	poorInfo.setVillageName("");
                }else{
                	poorInfo.setVillageName(poorInfos.getPoorInfo(i).getVillageName());
                }
                tempPoorList.addPoorInfo(poorInfo);
            }
        }else{
            tempPoorList=new PoorList();
        }
        return tempPoorList;
    }
    /**
     * @Description: 将本地列表转换为共享数据格式（选中编码集合及编码到贫困户的映射）
     */
    public HashMap<String, Object> LocalPoorListToShareDataFormat(PoorList poorList){
        HashMap<String,Object> mShareData;
        if(poorList!=null){
            mShareData=new HashMap<>();
            HashSet<String> SelectCode=new HashSet<>();
            HashMap<String,PoorInfo> PoorCodeToPoorInfo=new HashMap<String,PoorInfo>();
            for(int i=0;i<poorList.getPoorInfoCount();i++){
                // With duplicate ids the set keeps one code, and the map keeps the PoorInfo built
                // last. Each copy carries only name and id.
                SelectCode.add(poorList.getPoorInfo(i).getPoorId());
                PoorInfo poorInfo=new PoorInfo();
                poorInfo.setPoorName(poorList.getPoorInfo(i).getPoorName());
                poorInfo.setPoorId(poorList.getPoorInfo(i).getPoorId());
                PoorCodeToPoorInfo.put(poorList.getPoorInfo(i).getPoorId(),poorInfo);
            }
            mShareData.put("SelectPoorCode",SelectCode);
            mShareData.put("PoorCodeToPoorInfo",PoorCodeToPoorInfo);
        }else{
            // Even for null input both keys are present with empty collections, so
            // ShareDataFormatToLocalPoorList finds them.
            mShareData=new HashMap<>();
            HashSet<String> SelectCode=new HashSet<>();
            HashMap<String,PoorInfo> PoorCodeToPoorInfo=new HashMap<String,PoorInfo>();
            mShareData.put("SelectPoorCode",SelectCode);
            mShareData.put("PoorCodeToPoorInfo",PoorCodeToPoorInfo);
        }
        return mShareData;
    }
    /**
     * @Description: 将选中的编码拼接为逗号分隔的请求字符串
     */
    public String LocalSelectCodeToRequestPoorIdStr(HashSet<String> SelectCode){
        // Codes are joined in HashSet iteration order, not selection order, and the trailing comma
        // is trimmed, so {"a","b"} gives "a,b" or "b,a". A null or empty set gives "".
        String selectCode ="";
        if(SelectCode!=null){
            Iterator<String> i=SelectCode.iterator();
            while(i.hasNext()){
                String code=i.next();
                selectCode+=code+",";
            }
            if(!selectCode.equals("")){
                selectCode=selectCode.substring(0,selectCode.length()-1);
            }
        }
        return selectCode;
    }
    /**
     * @Description: 将共享数据格式还原为本地列表
     */
    public PoorList ShareDataFormatToLocalPoorList(HashMap<String, Object> shareData) {
     // shareData itself must be non-null. When "SelectPoorCode" is present, "PoorCodeToPoorInfo"
     // must be too. A code missing from that map adds a null entry to the list.
     PoorList poorList = new PoorList();
        if (null != shareData.get("SelectPoorCode")){
            HashSet<String> SelectPoorCode = (HashSet<String>) shareData.get("SelectPoorCode");
            HashMap<String,PoorInfo> PoorCodeToPoorInfo = (HashMap<String,PoorInfo>) shareData.get("PoorCodeToPoorInfo");
            Iterator<String> i=SelectPoorCode.iterator();
            while(i.hasNext()){
                String code = i.next();
                PoorInfo poorInfo = PoorCodeToPoorInfo.get(code);
                poorList.addPoorInfo(poorInfo);
            }
        }
        return poorList;

    }

}
