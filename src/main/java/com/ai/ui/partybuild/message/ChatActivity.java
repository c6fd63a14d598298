/*
 * Single chat screen that, after setting its layout, reads the other party's id from the "userId"
 * extra into toChatUsername during onCreate.
 */
package com.ai.ui.partybuild.message;

import android.os.Bundle;

import com.ai.partybuild.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;

/**
 * 环信聊天页：chatType 1 为单聊，userId 为对方的环信id（人员id）
 */
public class ChatActivity extends BaseActivity {

	/** 对方的环信id */
	public String toChatUsername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conversation);
		toChatUsername = getIntent().getExtras().getString("userId");
	}
}
