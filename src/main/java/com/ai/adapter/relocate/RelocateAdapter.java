/*
 * Feeds a list of investigation records into a ListView, one row per record showing the
 * householder name and a location built from the city, town and village names. Each row's button
 * builds a web-form address that carries the record's id and the signed-in employee's code, then
 * opens it in WebActivity under a fixed title. Rows are recycled, and the ViewHolder stored in
 * each row's tag lets getView rebind text and listener without searching the view tree again.
 */
package com.ai.adapter.relocate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor105.rsp.InvestigationInfo;
import com.ai.partybuild.protocol.poor.poor105.rsp.InvestigationInfos;
import com.ai.ui.partybuild.main.WebActivity;

public class RelocateAdapter extends BaseAdapter {
    private Context mContext;
    private InvestigationInfos investigationInfos;

    public RelocateAdapter(Context context, InvestigationInfos investigationInfos) {
        this.mContext = context;
        this.investigationInfos = investigationInfos;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the wrapped InvestigationInfos, so the constructor
        // must be given a non-null instance.
        return investigationInfos.getInvestigationInfoCount();
    }

    @Override
    public InvestigationInfo getItem(int i) {
        return investigationInfos.getInvestigationInfo(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart; listeners must work from
        // positions instead.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final InvestigationInfo investigationInfo = getItem(i);
        final int position = i;
        ViewHolder viewHolder;
        // Inflation and the findViewById lookups happen only for a new row; a recycled row gets
        // its holder back from the tag set here.
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.item_relocate_info, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_relocate_name = (TextView) convertView.findViewById(R.id.tv_relocate_name);
            viewHolder.tv_relocate_address = (TextView) convertView.findViewById(R.id.tv_relocate_address);
            viewHolder.btnAdd = (Button) convertView.findViewById(R.id.btn_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_relocate_name.setText(investigationInfo.getHouseholderName());
        // The three names are joined with no separator, so city "A", town "B" and village "C" show
        // as "ABC".
        viewHolder.tv_relocate_address.setText(investigationInfo.getCityName() + investigationInfo.getTownName() + investigationInfo.getVillageName());
        // A new listener replaces the old one on every bind. A recycled row therefore opens the
        // record for its current position, which is captured in the final local above for use
        // inside the anonymous class.
        viewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url;
                // The production server uses a different host for the web form
                if (CommConstant.HTTP_URL_PRE.equals("https://www.partybuild.example/partybuild")) {
                    url = "https://portal.partybuild.example/partybuild/poor/investigationAction!editCulture.action?searchModel.surveyId="
                            + getItem(position).getId() + "&searchModel.empCode="
                            + GlobalStore.getEmpinfo().getEmpCode() + "&searchModel.webOrapp=app";
                } else {
                    // Apart from the host, both branches build the same query: the survey id of
                    // the clicked item, the employee code read from GlobalStore when the click
                    // happens, and webOrapp=app.
                    url = CommConstant.HTTP_URL_PRE + "/poor/investigationAction!editCulture.action?searchModel.surveyId="
                            + getItem(position).getId() + "&searchModel.empCode="
                            + GlobalStore.getEmpinfo().getEmpCode() + "&searchModel.webOrapp=app";
                }
                Intent intent = new Intent(mContext, WebActivity.class);
                // The title and address travel as extras under the keys "title" and "url".
                intent.putExtra("title", "文化信息填写");
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the three views found once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    private class ViewHolder {
        private TextView tv_relocate_name;
        private TextView tv_relocate_address;
        private Button btnAdd;
    }
}
