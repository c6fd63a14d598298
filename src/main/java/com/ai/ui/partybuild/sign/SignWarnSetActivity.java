/*
 * Lets the user turn the morning and afternoon punch reminder alarms on or off and change their
 * times. The on/off flag, the times and the alarm ids are kept in AiPreferenceUtils. onCreate sets
 * up preferences, injects the views, loads the saved values through initData before initView shows
 * them, and then wires the listeners. Turning reminders off deletes the existing alarms; turning
 * them on, or confirming a new time, creates alarms through creatSignWarn. creatSignWarn writes
 * the new alarm id back into cloclkInId or cloclkOutId, and the listeners then save those ids.
 */
package com.ai.ui.partybuild.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.view.dialog.DialogTimePicker;
import com.cn.daming.deskclock.Alarm;
import com.cn.daming.deskclock.Alarms;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 个人签到提醒
 */
public class SignWarnSetActivity extends BaseActivity {

	@ViewInject(R.id.rl_sign_in)
	private RelativeLayout sign_in_btn;
	@ViewInject(R.id.sign_in_tv)
	private TextView sign_in_tv;
	@ViewInject(R.id.rl_sign_out)
	private RelativeLayout sign_out_btn;
	@ViewInject(R.id.sign_out_tv)
	private TextView sign_out_tv;
	@ViewInject(R.id.is_signremd_btn)
	private ImageView is_signremd_btn;
	@ViewInject(R.id.sign_time_layout)
	private LinearLayout sign_time_layout;

	/**
	 * -1 and -2 are the "no alarm" markers for the in and out ids; every delete check compares
	 * against them.
	 */
	private int cloclkInId = -1;
	private int cloclkOutId = -2;
	/**
	 * Defaults in HH:mm form; initData replaces them with the stored values.
	 */
	private String signInTime = "09:00";
	private String signOutTime = "14:30";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_set);
		context = this;
		// Preferences must be initialized before the getInstance calls in initData and in the
		// listeners.
		AiPreferenceUtils.init(context, 3);
		ViewUtils.inject(this);
		initData();
		initView();
		initListener();
	}

	private void initView() {
		setLeftBack();
		setTitle(getString(R.string.title_sign_warn_set));
		if (AiPreferenceUtils.getInstance().getSettingSignWarnFlag()) {
			is_signremd_btn.setBackgroundResource(R.drawable.icon_on);
			sign_time_layout.setVisibility(View.VISIBLE);
		} else {
			is_signremd_btn.setBackgroundResource(R.drawable.icon_off);
			sign_time_layout.setVisibility(View.GONE);
		}
		sign_in_tv.setText(signInTime);
		sign_out_tv.setText(signOutTime);
	}

	private void initData() {
		signInTime = AiPreferenceUtils.getInstance().getSignInWarnTime();
		signOutTime = AiPreferenceUtils.getInstance().getSignOutWarnTime();
		cloclkInId = AiPreferenceUtils.getInstance().getSignInWarnId();
		cloclkOutId = AiPreferenceUtils.getInstance().getSignOutWarnId();
	}

	private void initListener() {
		is_signremd_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (AiPreferenceUtils.getInstance().getSettingSignWarnFlag()) {
					AiPreferenceUtils.getInstance().setSettingSignWarnFlag(false);
					is_signremd_btn.setBackgroundResource(R.drawable.icon_off);
					sign_time_layout.setVisibility(View.GONE);
					// Deletes only an alarm that exists, then resets the id to its marker so later
					// checks treat it as unset.
					if (cloclkInId != -1) {
						//取消签到提醒
						Alarms.deleteAlarm(getApplicationContext(), cloclkInId);
						cloclkInId = -1;
					}
					if (cloclkOutId != -2) {
						//取消签退提醒
						Alarms.deleteAlarm(getApplicationContext(), cloclkOutId);
						cloclkOutId = -2;
					}
				} else {
					is_signremd_btn.setBackgroundResource(R.drawable.icon_on);
					AiPreferenceUtils.getInstance().setSettingSignWarnFlag(true);
					sign_time_layout.setVisibility(View.VISIBLE);
					// The times are read from preferences. The ids passed in are whatever the
					// fields hold, which are the markers after a previous turn-off.
					creatSignWarn(AiPreferenceUtils.getInstance().getSignInWarnTime(), "上午打卡提醒", cloclkInId, true);
					creatSignWarn(AiPreferenceUtils.getInstance().getSignOutWarnTime(), "下午打卡提醒", cloclkOutId, false);
				}
				// Saved after either branch, so the stored ids follow the alarms just created or
				// deleted.
				AiPreferenceUtils.getInstance().setSignInWarnId(cloclkInId);
				AiPreferenceUtils.getInstance().setSignOutWarnId(cloclkOutId);
			}
		});

		sign_in_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {// 点击后选择打卡时间，点击确定后保存新的值
				// Seeds the picker from the stored HH:mm text; for example, "09:00" gives hour 9
				// and minute 0.
				final DialogTimePicker picker = new DialogTimePicker(context, "设置打卡时间", Integer.parseInt(signInTime.substring(0, 2)), Integer.parseInt(signInTime.substring(3, 5)));
				picker.show();
				picker.setOnLeftClick(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						picker.dismiss();
						signInTime = picker.getHourTime() + ":" + picker.getMinuteTime();
						// Deletes the alarm for the old time before creating one for the new time
						// with the marker id.
						if (cloclkInId != -1) {
							//修改提醒时间则要将已设置好的闹钟取消
							Alarms.deleteAlarm(getApplicationContext(), cloclkInId);
							cloclkInId = -1;
						}
						// The label changes only when creation succeeds; the new time and id are
						// stored either way.
						if (creatSignWarn(signInTime, "上午打卡提醒", cloclkInId, true)) {
							sign_in_tv.setText(signInTime);
						}

						AiPreferenceUtils.getInstance().setSignInWarnTime(signInTime);
						AiPreferenceUtils.getInstance().setSignInWarnId(cloclkInId);
					}

				});
			}
		});

		sign_out_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final DialogTimePicker picker = new DialogTimePicker(context, "设置打卡时间", Integer.parseInt(signOutTime.substring(0, 2)), Integer.parseInt(signOutTime.substring(3, 5)));
				picker.show();
				picker.setOnLeftClick(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						picker.dismiss();
						signOutTime = picker.getHourTime() + ":" + picker.getMinuteTime();
						// Same replace-then-create sequence as sign-in, using the -2 marker.
						if (cloclkOutId != -2) {
							//修改提醒时间则要将已设置好的闹钟取消
							Alarms.deleteAlarm(getApplicationContext(), cloclkOutId);
							cloclkOutId = -2;
						}
						if (creatSignWarn(signOutTime, "下午打卡提醒", cloclkOutId, false)) {
							sign_out_tv.setText(signOutTime);
						}

						AiPreferenceUtils.getInstance().setSignOutWarnTime(signOutTime);
						AiPreferenceUtils.getInstance().setSignOutWarnId(cloclkOutId);
					}

				});
			}
		});

	}

	/** 创建按星期0至4重复的打卡闹钟，成功返回true **/
	protected boolean creatSignWarn(String time, String label, int cloclkId, boolean inOrOut) {
		// Becomes false on any exception, for example a NumberFormatException from a time string
		// that is not in HH:mm form.
		boolean rflag = true;
		try {
			Alarm alarm = new Alarm();
			// Starts with no days set, then turns on days 0 to 4 so the alarm repeats on those
			// five days.
			Alarm.DaysOfWeek mNewDaysOfWeek = new Alarm.DaysOfWeek(0);
			mNewDaysOfWeek.set(0, true);
			mNewDaysOfWeek.set(1, true);
			mNewDaysOfWeek.set(2, true);
			mNewDaysOfWeek.set(3, true);
			mNewDaysOfWeek.set(4, true);
			alarm.id = cloclkId;
			alarm.enabled = true;
			// Needs a two-digit hour at positions 0–1 and minutes at 3–4; for example, "14:30"
			// gives 14 and 30.
			alarm.hour = Integer.parseInt(time.substring(0, 2));
			alarm.minutes = Integer.parseInt(time.substring(3, 5));
			alarm.daysOfWeek = mNewDaysOfWeek;
			alarm.vibrate = true;
			alarm.alert = null;
			alarm.inOrOut = inOrOut;
			alarm.label = label;
			Alarms.addAlarm(this, alarm);
			// Reads alarm.id back after addAlarm and stores it in the in or out field, so a later
			// turn-off or time change can delete this alarm.
			int id = alarm.id;

			//设置id用来取消闹钟
			if (inOrOut) {
				cloclkInId = id;
			} else {
				cloclkOutId = id;
			}
		} catch (Exception e) {
			e.printStackTrace();
			rflag = false;
		}
		return rflag;
	}

}
