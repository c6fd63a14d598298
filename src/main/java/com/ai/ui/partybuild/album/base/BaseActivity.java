/*
 * Base activity that requests a window without a title bar before the superclass onCreate builds
 * the window.
 */
package com.ai.ui.partybuild.album.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**
 * 通用基类
 */
public class BaseActivity extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//设置无标题栏
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}
}
