/*
 * Fills rows of R.layout.item_poor_info_list from a PoorInfos response with a household's member
 * count, householder age and name, masked certificate number and phone, and a city, town and
 * village address. Two clicks are handed to the Handler passed in by the caller: tapping the row
 * body sends a message with what 3 and the position in arg1, and tapping the remark text sends
 * what 4 with the poor code in obj. dispatchMessage runs the handler at once on the clicking
 * thread instead of queueing the message.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;
import com.ai.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PoorInfoListAdpter extends BaseAdapter {

    private BitmapUtils bitmapUtils;
    private PoorInfos poorInfoList;
    private Context context;
    private Handler mHandler;

    public PoorInfoListAdpter(Context context, PoorInfos pili, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
        this.poorInfoList = pili;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {

        // A null PoorInfos counts as zero rows, so getView is only called when the list exists.
        return this.poorInfoList == null ? 0 : this.poorInfoList.getPoorInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in their tag; only new rows are inflated and
        // injected.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_info_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text is rewritten on each bind, since a recycled row still holds the previous
        // household's values.
        holder.peopleCntTV.setText(poorInfoList.getPoorInfo(position).getPeopleCnt());
        holder.householderAgeTV.setText(poorInfoList.getPoorInfo(position).getHouseholderAge());
        holder.householderNameTV.setText(poorInfoList.getPoorInfo(position).getHouseholderName());
        String strCardNo = poorInfoList.getPoorInfo(position).getHouseholderCertNo();
        // The certificate number and mobile number are shown only after passing through
        // Utils.getShieldCard and Utils.getShieldPhone, not as stored.
        holder.householderCertNoTV.setText(Utils.getShieldCard(strCardNo));
        String strPhone = poorInfoList.getPoorInfo(position).getHouseholderMobile();
        holder.householderMobileTV.setText(Utils.getShieldPhone(strPhone));


        // The three names are joined with no separator, so "A", "B" and "C" display as "ABC".
        holder.tvAddress.setText(poorInfoList.getPoorInfo(position).getCityName()
                + poorInfoList.getPoorInfo(position).getTownName()
                + poorInfoList.getPoorInfo(position).getVillageName());

        // Listeners are replaced on every bind and capture the final position, so a recycled row
        // reports the household it shows now.
        holder.toRemarkTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // The remark click carries the household's poor code in obj; the receiver reads
                // what 4 to tell it apart from a row click.
                msg.what = 4;
                msg.obj = poorInfoList.getPoorInfo(position).getPoorCode();
                mHandler.dispatchMessage(msg);
            }
        });

        holder.llPoorContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // A row click carries only the position in arg1, so the receiver must look the
                // household up in the same PoorInfos.
                msg.what = 3;
                msg.arg1 = position;
                mHandler.dispatchMessage(msg);
            }
        });
        return convertView;
    }

    class ViewHolder {

        @ViewInject(R.id.ll_poor_content)
        LinearLayout llPoorContent;

        @ViewInject(R.id.householderPicImgV)
        ImageView householderPicImgV;

        @ViewInject(R.id.householderNameTV)
        TextView householderNameTV;

        @ViewInject(R.id.householderCertNoTV)
        TextView householderCertNoTV;

        @ViewInject(R.id.householderAgeTV)
        TextView householderAgeTV;

        @ViewInject(R.id.householderMobileTV)
        TextView householderMobileTV;

        @ViewInject(R.id.peopleCntTV)
        TextView peopleCntTV;

        @ViewInject(R.id.tv_address)
        TextView tvAddress;//地址

        @ViewInject(R.id.poorReasonTV)
        TextView poorReasonTV;

        @ViewInject(R.id.toRemarkTV)
        TextView toRemarkTV;

    }
}
