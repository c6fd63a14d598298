// Stand-in for the Hyphenate chat demo's com.hyphenate.chatuidemo.ui.BaseActivity: only what this app
// uses (a FragmentActivity).
package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
