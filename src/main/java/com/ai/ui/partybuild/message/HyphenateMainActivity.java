/*
 * Shows the conversation list by placing a ConversationListFragment in ll_conversation.
 */
package com.ai.ui.partybuild.message;

import android.os.Bundle;

import com.ai.partybuild.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

/**
 * 在线沟通（环信）主界面：显示会话列表
 */
public class HyphenateMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conversation);
		// On re-creation the fragment manager restores the fragment itself, so adding it again
		// would stack a second list.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.ll_conversation, new ConversationListFragment()).commit();
		}
	}
}
