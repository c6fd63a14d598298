/*
 * Lists notices like NoticeListAdapter, with read notices greyed to black_999999, and also carries
 * a delete path. requestDeletCurrentNotice sends a Notice103 request and records the row position
 * in mposition. The NoticeTask callback then either removes that row from the shared NoticeList
 * and refreshes, or on error shows a centred failure popup. Both popups are built once in the
 * constructor and reused.
 */
package com.ai.adapter.notice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;
import com.ai.partybuild.protocol.notice.notice103.req.Request;
import com.ai.partybuild.protocol.notice.notice103.rsp.Response;
import com.ai.util.ToastUtil;

public class ReleaseListAdapter extends BaseAdapter {

	private Context mContext;
	private NoticeList noticeList;
	private Notice notice;
	private Button confirm;
	private TextView message;
	private PopupWindow popWindow;
	private PopupWindow popWindow1;
	private Handler handler1;

	/**
	 * Row index of the pending delete request, read by NoticeTask.after; it stays -1 until a
	 * request has been sent.
	 */
	private int mposition = -1;
	/**
	 * Reference to this adapter that NoticeTask uses to refresh the list after a delete.
	 */
	private ReleaseListAdapter releaseListAdapter;

	public ReleaseListAdapter(Context context, NoticeList noticeList) {
		this.mContext = context;
		this.noticeList = noticeList;
		releaseListAdapter = this;
		// Both popup windows are created once here and reused for every row.
		configPopUpWindow();
	}

	@Override
	public int getCount() {
		return noticeList == null ? 0 : noticeList.getNoticeCount();
	}

	@Override
	public Notice getItem(int position) {
		return noticeList.getNotice(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		notice = getItem(position);
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_activity_notice, null);
			holder.red_point = (ImageView) convertView
					.findViewById(R.id.red_point);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.release_time = (TextView) convertView
					.findViewById(R.id.release_time);
			holder.release_person = (TextView) convertView
					.findViewById(R.id.release_person);
			holder.notice_summary = (TextView) convertView
					.findViewById(R.id.notice_summary);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.item);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// "0" marks an unread notice, which gets a red point and a black bold title. Any other
		// status hides the point but keeps its space, and uses a grey, non-bold title; both
		// branches reset the paint because rows are recycled.
		if (notice.getReadStatus().equals("0")) {
			holder.red_point.setVisibility(View.VISIBLE);
			holder.title.setTextColor(mContext.getResources().getColor(
					R.color.black));
			holder.title.getPaint().setFakeBoldText(true);
		} else {
			holder.red_point.setVisibility(View.INVISIBLE);
			holder.title.setTextColor(mContext.getResources().getColor(
					R.color.black_999999));
			TextPaint tp = holder.title.getPaint();
			tp.setFakeBoldText(false);
	    }
		holder.title.setText(notice.getTheme());
		// An empty release time falls back to the creation time.
		if (TextUtils.isEmpty(notice.getReleaseTime())) {
			holder.release_time.setText(notice.getCreateTime());
		} else {
			holder.release_time.setText(notice.getReleaseTime());
		}
		
		if (!TextUtils.isEmpty(notice.getSummary())) {
		    // The U+3000 prefix indents the summary by one full-width space. An empty summary
		    // clears text left from a recycled row.
		    holder.notice_summary.setText("\u3000"+notice.getSummary());
		} else {
			holder.notice_summary.setText("");
		}
		holder.release_person.setText(notice.getCreateEmpName());

		return convertView;
	}

	private void configPopUpWindow() {
		View layoutView = LayoutInflater.from(mContext).inflate(
				R.layout.popup_notice, null);
		popWindow = new PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWindow.setOutsideTouchable(true);
		// A background drawable, here fully transparent, is what lets setOutsideTouchable dismiss
		// the window on outside touches on older Android versions.
		popWindow.setBackgroundDrawable(new ColorDrawable(0));

		confirm = (Button) layoutView.findViewById(R.id.btn_cofirm);
		Button cancel = (Button) layoutView.findViewById(R.id.btn_cancel);
		// Cancel only dismisses the confirmation popup; no request is sent.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});

		View layoutView1 = LayoutInflater.from(mContext).inflate(
				R.layout.popup_delete, null);
		popWindow1 = new PopupWindow(layoutView1, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWindow1.setOutsideTouchable(true);
		popWindow1.setBackgroundDrawable(new ColorDrawable(0));
		message = (TextView) layoutView1.findViewById(R.id.message);
	}

	private void requestDeletCurrentNotice(int position) {
		Request request = new Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperateType("3");
		request.setNoticeId(noticeList.getNotice(position).getNoticeId());
		// The position is stored before the task starts so that the asynchronous callback knows
		// which row to remove.
		mposition = position;
		new NoticeTask(new Response(), mContext).execute(request, "Notice103");
	}

	public class NoticeTask extends HttpAsyncTask<Response> {

		public NoticeTask(Response entity, Context context) {
			super(entity, context);
		}

		@Override
		protected void after(Response e) {
			// Removes by the stored index rather than by notice id, so the list must not be
			// reordered between request and response.
			noticeList.removeNotice(mposition);
			releaseListAdapter.notifyDataSetChanged();
			ToastUtil.show("删除成功");
		}

		@Override
		protected void onError() {
			message.setText("删除失败");
			// The cast requires mContext to be an Activity. The message popup is reused and
			// centred on the window's decor view.
			popWindow1.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	class Holder {
		ImageView red_point;
		TextView title;
		TextView release_time;
		TextView release_person;
		TextView notice_summary;
		LinearLayout linearLayout;
	}
}
