/*
 * Process-wide key/value map shared by the plan screens, kept in a single instance that is created
 * the first time getInstance loads the holder class.
 */
package com.ai.ui.partybuild.plan.model;

import java.util.HashMap;

/**
 * 功能描述：计划模块的共享容器
 */

public class WorkPlanSpecialStoreHouse {

    HashMap<String,Object> sharedData = new HashMap<>();

    private WorkPlanSpecialStoreHouse(){

    }

    private static class WorkPlanSpecialStoreHouseHolder {
        private final static WorkPlanSpecialStoreHouse INSTANCE = new WorkPlanSpecialStoreHouse();
    }

    public static final WorkPlanSpecialStoreHouse getInstance(){
        return WorkPlanSpecialStoreHouseHolder.INSTANCE;
    }

    /**
     * A null key is silently ignored, so nothing is ever stored under null.
     */
    public void commiteObject(String Key,Object object){
        if(Key!=null){
            sharedData.put(Key,object);
        }
    }

    public Object getDataByKey(String Key){
        // Returns null for a null key, an absent key, or a key stored with a null value.
        return Key==null||!sharedData.containsKey(Key)?null:sharedData.get(Key);
    }

    public void clearAll(){
        sharedData.clear();
    }

    /**
     * 清空指定的数据
     * @param Key
     */
    public void RemoveByKey(String Key){
        sharedData.remove(Key);
    }
}
