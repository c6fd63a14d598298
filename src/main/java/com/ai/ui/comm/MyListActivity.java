/*
 * Empty ListActivity subclass whose onCreate only calls the framework.
 */
package com.ai.ui.comm;

import android.app.ListActivity;
import android.os.Bundle;

public class MyListActivity extends ListActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
