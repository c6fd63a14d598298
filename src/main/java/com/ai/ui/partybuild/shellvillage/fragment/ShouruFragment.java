/*
 * Shows the income side of a fund record: name, amount, source, time and remark, read from the
 * shouru_ fields of the hosting ShellvillageJTZJDetailActivity. Views are bound in onCreateView
 * and filled in onActivityCreated, after the host activity exists. The amount comes from the same
 * shouru_money field that the summary fragment shows as income.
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
 * @title 收入Fragment
 * @desc 党务村务-村级经费管理-收入Fragment
 * @path com.ai.ui.partybuild.shellvillage.fragment.ShouruFragment.java
 */
public class ShouruFragment extends Fragment {
	public TextView name,money,laiyuan,shijian,beizhu;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shouru, container, false);
		name = (TextView)view.findViewById(R.id.name);
		money = (TextView)view.findViewById(R.id.money);
		laiyuan = (TextView)view.findViewById(R.id.laiyuan);
		shijian = (TextView)view.findViewById(R.id.shijian);
		beizhu = (TextView)view.findViewById(R.id.beizhu);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Any other host makes this cast fail. Values are copied once, so later changes to the
		// host's fields are not shown, and a null field leaves its TextView empty.
		shellvillageJTZJDetailActivity = (ShellvillageJTZJDetailActivity) getActivity();
		name.setText(shellvillageJTZJDetailActivity.shouru_name);
		money.setText(shellvillageJTZJDetailActivity.shouru_money);
		laiyuan.setText(shellvillageJTZJDetailActivity.shouru_laiyuan);
		shijian.setText(shellvillageJTZJDetailActivity.shouru_shijian);
		beizhu.setText(shellvillageJTZJDetailActivity.shouru_beizhu);
		
	}
	
	public ShellvillageJTZJDetailActivity shellvillageJTZJDetailActivity;

}
