package com.ai.model.ledger;

import java.util.HashMap;

/**
 * ClassName: LedgerStoreHouse
 */
public class LedgerStoreHouse {
    /**
     * sharedData
     **/
    HashMap<String, Object> sharedData;

    /**
     * The holder class creates the single instance on the first getInstance call; class
     * initialisation makes that creation happen once.
     */
    private LedgerStoreHouse() {
        sharedData = new HashMap<String, Object>();
    }

    /**
     * Description: 获得实例对象
     * return 管理器实例
     */
    public static final LedgerStoreHouse getInstance() {
        return LedgerStoreHouseHolder.INSTANCE;
    }

    private static class LedgerStoreHouseHolder {
        private static final LedgerStoreHouse INSTANCE = new LedgerStoreHouse();
    }

    /**
     * @param Key
     * @param object
     * @return void 返回类型
     * @Description: 分享对象
     */
    public void commiteObject(String Key, Object object) {
        // Null keys are ignored silently. Null values are stored.
        if (Key != null)
            sharedData.put(Key, object);
    }

    /**
     * @param Key
     * @return Object 返回类型
     * @Description: 获取按照Key所存储的数据
     */
    public Object getDataByKey(String Key) {
        // Returns null both for absent keys and for keys mapped to null.
        if (Key != null && sharedData.containsKey(Key))
            return sharedData.get(Key);
        return null;
    }

    /**
     * @Description: 清除所有数据
     */
    public void clearAllData() {
        sharedData.clear();
    }

    /**
     * @Description: 清除所有数据并释放存储器自身
     */
    public void clearObject() {
        sharedData.clear();
        // The old map is released and a fresh empty one takes its place, so this singleton
        // stays usable.
        sharedData = new HashMap<String, Object>();
    }

    /**
     * @param Key
     * @Description: 根据Key移除数据
     */
    public void RemoveByKey(String Key) {
        sharedData.remove(Key);
    }

    /**
     * @return HashMap<String, Object> 返回类型
     * @Description: 获取暂存在存储器中的数据
     */
    public HashMap<String, Object> getSharedHashMap() {
        // Returns the live map, so changes made by the caller go straight into the shared store.
        return sharedData;
    }
}
