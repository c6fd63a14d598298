/*
 * Opens the three messaging screens directly with ContactsTest.open and checks what each sets up.
 * The two list screens must host a ConversationListFragment in their ll_conversation container,
 * and the chat screen must take its partner from the userId extra.
 */
package com.ai.partybuild.contacts;

import static com.ai.partybuild.contacts.ContactsTest.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ai.partybuild.R;
import com.ai.ui.partybuild.message.ChatActivity;
import com.ai.ui.partybuild.message.ConversationListActivity;
import com.ai.ui.partybuild.message.HyphenateMainActivity;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1 messaging home, H2 chat, H3 conversation list (the IM cloud service is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Compares exact classes, so a subclass of the fragment fails the check; if no fragment is in
     * the container, getClass throws NullPointerException.
     */
    private static void assertConversationList(FragmentActivity a) {
        assertEquals(ConversationListFragment.class, a.getSupportFragmentManager().findFragmentById(R.id.ll_conversation).getClass());
    }

    @Test
    public void messagingHomeShowsConversations() throws Exception {
        // AppActivity's 在线沟通 tile starts it without extras
        assertConversationList(open(HyphenateMainActivity.class, new Intent()));
    }

    @Test
    public void chatOpensForTheGivenUser() throws Exception {
        // Both extras are set before creation because the activity reads them when it starts;
        // toChatUsername is then read straight from its field.
        ChatActivity a = open(ChatActivity.class, new Intent().putExtra("chatType", 1).putExtra("userId", "10002"));
        assertEquals("10002", a.toChatUsername);
    }

    @Test
    public void conversationListShowsTheFragment() throws Exception {
        assertConversationList(open(ConversationListActivity.class, new Intent()));
    }
}
