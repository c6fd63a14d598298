/*
 * Hosts the chat conversation list from the hyphenate chat UI as a fragment inside the
 * ll_conversation container. The fragment is added only when the activity is first created. When
 * the activity is recreated, the fragment manager has already restored the fragment, so the
 * existing instance is looked up by container id.
 */
package com.ai.ui.partybuild.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ai.adapter.message.ViewPageAdapter;
import com.ai.partybuild.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

/**
 * 该类为消息的会话列表
 */
public class ConversationListActivity extends BaseActivity {

	private RadioGroup radioGroup_message;
	private ViewPager vPager_message;
	private ViewPageAdapter viewPageAdapter;
	private Context context;
	private LinearLayout ll_conversation;
	private ConversationListFragment contactListFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_conversation);
        ll_conversation = (LinearLayout) findViewById(R.id.ll_conversation);
        // Adding again after recreation would stack a second fragment on the restored one in the
        // same container.
        if (savedInstanceState == null) {
            contactListFragment = new ConversationListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.ll_conversation, contactListFragment).commit();
        } else {
            contactListFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.ll_conversation);
        }
	}

	private void initNavigator() {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	}
}
