/*
 * Lets the user review the chosen persons and remove some of them. The selection is read from
 * BusinessApplication.mpersons under the "UUID" extra as a map with a "checkCodes" set and a
 * "nameByCode" map. Both are copied into local collections, and copies are also kept as the
 * original state. The public checkCodes and nameByCode fields hold the working state. Saving
 * writes them back under the same UUID only if checkCodes differs from the original, and the two
 * title-bar toggles reset the working state to the original and rebuild the adapter.
 */
package com.ai.ui.partybuild.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.message.DeleteChosenAdapter;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * 该类为已选择人员的删除列表
 */
public class DeleteChosenActivity extends BaseActivity {

    private DeleteChosenActivity deleteChosenActivity;
    @ViewInject(R.id.lv_personnel)
    private ListView listView;
    @ViewInject(R.id.btn_keep)
    private Button btn_confirm;
    private DeleteChosenAdapter adapter;
    /**
     * The codes shown in the list, built once in onCreate; it is not changed when the working set
     * changes.
     */
    private ArrayList<String> checkedCodeList = new ArrayList<String>();
    public Map<String, String> nameByCode = new HashMap<String, String>();
    public Map<String, String> oldNameByCode = new HashMap<String, String>();
    public HashSet<String> checkCodes = new HashSet<String>();
    public HashSet<String> OldcheckCodes = new HashSet<String>();
    public Handler handler;
    public String mUUID;
    Map map = new HashMap();

    /**
     * Null until a toggle is pressed; true after "全选" and false after "取消全选".
     */
    public Boolean shouldCheckAll = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_list);
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        deleteChosenActivity = this;
        initNavigator();
        mUUID = getIntent().getStringExtra("UUID");
        // The stored entry for mUUID must exist and contain both keys, or these copies fail.
        map.putAll((Map) BusinessApplication.mpersons.get(mUUID));
        checkCodes.addAll((HashSet<String>) map.get("checkCodes"));
        nameByCode.putAll((Map<String, String>) map.get("nameByCode"));
        // The list order comes from HashSet iteration, so it is not sorted or stable across runs.
        Iterator<String> i = checkCodes.iterator();
        while (i.hasNext()) {
            String code = i.next();
            checkedCodeList.add(code);
        }
        // These copies are the baseline for the save check and for both toggles.
        oldNameByCode.putAll(nameByCode);
        OldcheckCodes.addAll(checkCodes);
        initListener();
    }


    private void initNavigator() {
        setLeftBack();
        setTitle("已选择");
        setRightCheckAll();
    }

    private void initListener() {
        adapter = new DeleteChosenAdapter(DeleteChosenActivity.this, checkedCodeList);
        listView.setAdapter(adapter);
        btn_confirm.setText("删除选中项");
    }

    @OnClick(R.id.btn_keep)
    private void onKeepClick(View v) {
        // Set equality compares contents, so nothing has been removed when the working set still
        // matches the original.
        if (checkCodes.equals(OldcheckCodes)) {
            ToastUtil.show("未选中任何项");
        } else {
            Intent intent = getIntent();
            // A fresh map replaces the stored entry, so the caller reads the edited selection
            // under the same UUID.
            Map nmap = new HashMap();
            nmap.put("checkCodes", checkCodes);
            nmap.put("nameByCode", nameByCode);
            BusinessApplication.mpersons.put(mUUID, nmap);
            intent.putExtra("UUID", mUUID);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void setRightCheckAll() {
        setRightAsText("全选", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                shouldCheckAll = true;
                // Both toggles first restore the original selection, then rebuild the adapter on
                // the unchanged code list. They differ only in the shouldCheckAll value and in
                // which label the right button shows next.
                nameByCode.clear();
                nameByCode.putAll(oldNameByCode);
                checkCodes.clear();
                checkCodes.addAll(OldcheckCodes);
                adapter = new DeleteChosenAdapter(deleteChosenActivity, checkedCodeList);
                listView.setAdapter(adapter);
                setRightCancelAll();
                btn_confirm.setText("删除选中项");
            }
        });
    }

    public void setRightCancelAll() {
        setRightAsText("取消全选", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nameByCode.clear();
                nameByCode.putAll(oldNameByCode);
                checkCodes.clear();
                checkCodes.addAll(OldcheckCodes);
                // The right button then switches back to "全选", so the two handlers alternate.
                shouldCheckAll = false;
                adapter = new DeleteChosenAdapter(deleteChosenActivity, checkedCodeList);
                listView.setAdapter(adapter);
                setRightCheckAll();
                btn_confirm.setText("删除选中项");
            }
        });
    }
}
