/*
 * Shows the expenditure side of a fund record: name, amount, time and remark, from the zhichu_
 * fields of the hosting ShellvillageJTZJDetailActivity. It follows the income fragment but has no
 * source field. onCreateView binds four TextViews and onActivityCreated fills them once the host
 * exists.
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
 * @title 支出Fragment
 * @desc 党务村务-村级经费管理-支出Fragment
 * @path com.ai.ui.partybuild.shellvillage.fragment.ZhichuFragment.java
 */
public class ZhichuFragment extends Fragment {
	public TextView name,money,shijian,beizhu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_zhichu, container, false);
		name = (TextView)view.findViewById(R.id.name);
		money = (TextView)view.findViewById(R.id.money);
		shijian = (TextView)view.findViewById(R.id.shijian);
		beizhu = (TextView)view.findViewById(R.id.beizhu);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be ShellvillageJTZJDetailActivity or this cast throws. Values are copied
		// only here, so the fragment does not follow later changes to the host's fields.
		shellvillageJTZJDetailActivity = (ShellvillageJTZJDetailActivity) getActivity();
		name.setText(shellvillageJTZJDetailActivity.zhichu_name);
		money.setText(shellvillageJTZJDetailActivity.zhichu_money);
		shijian.setText(shellvillageJTZJDetailActivity.zhichu_shijian);
		beizhu.setText(shellvillageJTZJDetailActivity.zhichu_beizhu);

	}

	public ShellvillageJTZJDetailActivity shellvillageJTZJDetailActivity;

}
