// Stand-in for the Hyphenate chat demo's com.hyphenate.chatuidemo.ui.ConversationListFragment: the chat
// cloud service is not rebuilt, so there are no conversations and the fragment shows nothing.
package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.Fragment;

public class ConversationListFragment extends Fragment {
}
