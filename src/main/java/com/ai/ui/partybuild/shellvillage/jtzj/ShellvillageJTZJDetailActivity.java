/*
 * Shows one collective funds record in three tabs (income, expense and summary) and lets the user
 * edit it. onCreate reads fundsId and emptyId, sends the EmptyFunds103 request, then creates the
 * fragments and wires the radio group. GetData.after copies the reply into the public string
 * fields and the year title, keeps the whole response for editing, and shows the income tab in
 * fresh fragments. The tab listener swaps fragments inside fg_list. After an edit returns
 * RESULT_OK, the record is fetched again and RESULT_OK is passed on to this screen's own caller.
 */
package com.ai.ui.partybuild.shellvillage.jtzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds103.rsp.Response;
import com.ai.ui.partybuild.shellvillage.fragment.HuizongFragment;
import com.ai.ui.partybuild.shellvillage.fragment.ShouruFragment;
import com.ai.ui.partybuild.shellvillage.fragment.ZhichuFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Extends FragmentActivity rather than BaseActivity, so onCreate sets its own context and back
 * button and adds itself to BusinessApplication.openActivity.
 */
public class ShellvillageJTZJDetailActivity extends FragmentActivity {

	@ViewInject(R.id.top_left)
	public ImageView top_left;// 返回
	@ViewInject(R.id.RBtn_shouru)
	public RadioButton RBtn_shouru;// 收入
	@ViewInject(R.id.RBtn_zhichu)
	public RadioButton RBtn_zhichu;// 支出
	@ViewInject(R.id.RBtn_huizong)
	public RadioButton RBtn_huizong;// 汇总
	@ViewInject(R.id.radioGroup)
	public RadioGroup radioGroup;// 控件组
	@ViewInject(R.id.btn_edit)
	public Button btn_edit;//编辑按钮
	// Fragment对象
	public ShouruFragment shouruFragment;
	public ZhichuFragment zhichuFragment;
	public HuizongFragment huizongFragment;

	// 收入
	public String shouru_name = "";
	public String shouru_money = "";
	public String shouru_laiyuan = "";
	public String shouru_shijian = "";
	public String shouru_beizhu = "";
	// 支出
	public String zhichu_name = "";
	public String zhichu_money = "";
	public String zhichu_shijian = "";
	public String zhichu_beizhu = "";
	// 汇总
	public String huizong_shouru = "";
	public String huizong_zhichu = "";
	public String huizong_jieyu = "";
	public String huizong_beizhu = "";
	public String year = "";//年份
	
	//标题
	@ViewInject(R.id.tv_year)
	public TextView tv_year;
	
	@ViewInject(R.id.line_left)
	public View line_left;
	@ViewInject(R.id.line_center)
	public View line_center;
	@ViewInject(R.id.line_right)
	public View line_right;
	
	public FragmentManager manager;
	
	/**
	 * Assigned to this in onCreate before requestData, which hands it to the task; the edit intent
	 * also uses it.
	 */
	private Context context;
	
	/**
	 * Stays null until the first reply arrives; the edit button checks for that.
	 */
	private Response response_content;
	
	private String emptyId = "";
	
	private String fundsId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BusinessApplication.openActivity.add(this);
		setContentView(R.layout.activity_collective_funds);
		ViewUtils.inject(this);
		context = this;
		manager = getSupportFragmentManager();
		// Read before requestData, which sends fundsId as the only request value.
		fundsId = getIntent().getStringExtra("fundsId");
		emptyId = getIntent().getStringExtra("emptyId");
		initNavigator();
		// Fragments created next serve tab switches until a reply comes; after then builds new
		// ones holding the fresh values.
		requestData();
		createFragment();
		configView();
	}
	
	private void configView(){
		// Marks the income underline at start, before any checked-change event has run.
		line_left.setBackgroundResource(R.drawable.shape_radio_button_bottom_check);
		configRadioGroup();
		btn_edit.setOnClickListener(new View.OnClickListener() {
			//编辑按钮
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ShellvillageJTZJCreateActivity.class);
				// Passes the whole loaded response so the create screen opens in edit mode. Before
				// the load returns this is null, and a tap opens nothing.
				if (response_content == null) {
					return;
				}
				intent.putExtra("response_content", response_content);
				intent.putExtra("emptyId", emptyId);
				startActivityForResult(intent, 0);
			}
		});
	}
	
	private void initNavigator(){
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	private void createFragment(){
		shouruFragment = new ShouruFragment();
		zhichuFragment = new ZhichuFragment();
		huizongFragment = new HuizongFragment();
	}
	
	private void requestData(){
		Request request = new Request();
		request.setFundsId(fundsId);
		
		new GetData(new Response(), context).execute(request, "EmptyFunds103");
		
	}
	
	//请求数据
	public class GetData extends HttpAsyncTask<Response>{

		public GetData(Response response, Context context) {
			super(response, context);
		}
		@Override
		protected void onError() {
			
		}

		@Override
		protected void after(Response response) {
			response_content = response;
			//收入
			shouru_name = response.getIncomeName();
			shouru_money = response.getIncomeAmount();
			shouru_laiyuan = response.getIncomeSource();
			shouru_shijian = response.getIncomeDate();
			shouru_beizhu = response.getIncomeRemark();
			//支出
			zhichu_name = response.getOutName();
			zhichu_money = response.getOutAmount();
			zhichu_shijian = response.getOutDate();
			zhichu_beizhu = response.getOutRemark();
			//汇总
			huizong_shouru = response.getIncomeAmount();
			huizong_zhichu = response.getOutAmount();
			// Summary income and expense reuse the same amounts as the other two tabs; the surplus
			// comes from the reply and is not computed here.
			huizong_jieyu = response.getSurplus();
			//年份
			year = response.getYear();
			// Title shows the year text followed by 年.
			tv_year.setText(year+"年");
			
			
			// Every load checks the income tab and shows it in new fragments, which copy the values
			// just read: replacing a fragment with itself would leave the container empty.
			radioGroup.check(R.id.RBtn_shouru);
			createFragment();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.fg_list, shouruFragment);
			transaction.commit();
		}
		
	}

	// 配置RadioGroup监听
	private void configRadioGroup() {
		radioGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Each case moves the underline to its tab and replaces the fg_list
						// content, so only one tab fragment is attached at a time.
						switch (checkedId) {
						case R.id.RBtn_shouru:
							line_left.setBackgroundResource(R.drawable.shape_radio_button_bottom_check);
							line_center.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							line_right.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							FragmentTransaction transaction = manager
									.beginTransaction();
							transaction.replace(R.id.fg_list, shouruFragment);
							transaction.commit();
							break;
						case R.id.RBtn_zhichu:
							line_left.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							line_center.setBackgroundResource(R.drawable.shape_radio_button_bottom_check);
							line_right.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							FragmentTransaction transaction2 = manager
									.beginTransaction();
							transaction2.replace(R.id.fg_list, zhichuFragment);
							transaction2.commit();
							break;
						case R.id.RBtn_huizong:
							line_left.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							line_center.setBackgroundResource(R.drawable.shape_radio_button_bottom_uncheck);
							line_right.setBackgroundResource(R.drawable.shape_radio_button_bottom_check);
							FragmentTransaction transaction3 = manager
									.beginTransaction();
							transaction3.replace(R.id.fg_list, huizongFragment);
							transaction3.commit();
							break;
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			// Passes RESULT_OK up so this screen's caller can refresh too once this screen
			// finishes; the reload then redraws this screen.
			setResult(RESULT_OK);
			requestData();
		}
	}

}
