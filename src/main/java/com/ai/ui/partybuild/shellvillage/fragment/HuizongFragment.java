/*
 * Shows three summary figures of a fund record: income, expenditure and balance. They are read
 * from public fields of the hosting ShellvillageJTZJDetailActivity. onCreateView binds the three
 * TextViews, and onActivityCreated, which the framework calls later, fills them, so the views
 * exist before any text is set.
 */
package com.ai.ui.partybuild.shellvillage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.partybuild.shellvillage.jtzj.ShellvillageJTZJDetailActivity;

/**
 * @title 汇总Fragment
 * @desc 党务村务-村级经费管理-汇总Fragment
 * @path com.ai.ui.partybuild.shellvillage.fragment.HuizongFragment.java
 */
public class HuizongFragment extends Fragment {
	public TextView shouru,zhichu,jieyu;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_huizong, container, false);
		shouru = (TextView)view.findViewById(R.id.shouru);
		zhichu = (TextView)view.findViewById(R.id.zhichu);
		jieyu = (TextView)view.findViewById(R.id.jieyu);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast throws ClassCastException if this fragment is hosted by any other activity. The
		// host's fields must already hold values when this callback runs.
		shellvillageJTZJDetailActivity = (ShellvillageJTZJDetailActivity) getActivity();
		shouru.setText(shellvillageJTZJDetailActivity.shouru_money);
		zhichu.setText(shellvillageJTZJDetailActivity.zhichu_money);
		jieyu.setText(shellvillageJTZJDetailActivity.huizong_jieyu);
		
	}
	
	public ShellvillageJTZJDetailActivity shellvillageJTZJDetailActivity;

}
