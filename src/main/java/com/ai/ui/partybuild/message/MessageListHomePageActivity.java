package com.ai.ui.partybuild.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.ai.adapter.message.ViewPageAdapter;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;

/**
 * 消息列表主界面
 *
 */
public class MessageListHomePageActivity extends BaseActivity {
    private ViewPageAdapter viewPageAdapter;
    private ViewPager vPager_message;
    private RadioGroup radioGroup_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        initNavigator();

        // Both list layouts live in the adapter and are refreshed through it in onActivityResult.
        viewPageAdapter = new ViewPageAdapter(this);

        vPager_message = (ViewPager) findViewById(R.id.vPager_message);
        vPager_message.setAdapter(viewPageAdapter);

        // 设置默认显示
        vPager_message.setCurrentItem(0);


        radioGroup_message = (RadioGroup) findViewById(R.id.radioGroup_message);
        radioGroup_message.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to pages: unread is page 0, read is page 1.
                switch (checkedId) {
                    case R.id.RBtn_unread:
                        vPager_message.setCurrentItem(0);
                        break;
                    case R.id.RBtn_readed:
                        vPager_message.setCurrentItem(1);
                        break;
                }
            }
        });

    }

    private void initNavigator() {
        setLeftBack();
        setTitle(R.string.title_message);
        setRightGone();
    }

    /**
     * 控制下一个界面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK refreshes both lists, whatever the requestCode.
        // MessageDetailActivity's back icon sets it.
        if (resultCode == RESULT_OK){ //MessageDetailActivity界面设置结果为RESULT_OK

            viewPageAdapter.readedMessageLinearLayout.updateList();  //刷新已读列表
            viewPageAdapter.unReadMessageLinearLayout.updateList();  //刷新未读列表
        }

    }

}
