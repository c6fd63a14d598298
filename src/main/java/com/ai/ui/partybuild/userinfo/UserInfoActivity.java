/*
 * Shows the logged-in member's profile and score. onCreate injects the views, sets up the title
 * bar with an edit button and a link to the five-group page, then starts two independent HTTP
 * tasks keyed by the employee code held in GlobalStore. GetUserInfoTask fills the text fields and
 * head image from the Pub101 reply and writes the returned EmpInfo back into GlobalStore, while
 * QueryScoreTask writes the Score101 total into its own view. When a launched screen returns
 * RESULT_OK the profile is reloaded, and the EditPhoto flag carried in that result decides whether
 * the reload also posts a head-image refresh event.
 */
package com.ai.ui.partybuild.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.pub.pub101.req.Request;
import com.ai.partybuild.protocol.pub.pub101.rsp.EmpInfo;
import com.ai.partybuild.protocol.pub.pub101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.event.HeadImageRefreshEvent;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

//用户信息查看页面
public class UserInfoActivity extends BaseActivity{

    @ViewInject(R.id.head_pic_iv)
    private ImageView ivHead;
    @ViewInject(R.id.tv_user_name)
    private TextView tvName;
    @ViewInject(R.id.tv_user_documentNumber)
    private TextView tvDocumentNumber;
    @ViewInject(R.id.tv_user_birthday)
    private TextView tvBirthday;
    @ViewInject(R.id.tv_user_phone)
    private TextView tvPhone;
    @ViewInject(R.id.tv_user_location)
    private TextView tvLocation;
    @ViewInject(R.id.tv_user_email)
    private TextView tvEMail;
    @ViewInject(R.id.tv_user_unit)
    private TextView tvUnit;
    @ViewInject(R.id.tv_user_sector)
    private TextView tvSector;
    @ViewInject(R.id.tv_user_rank)
    private TextView tvRank;
    @ViewInject(R.id.tv_user_job)
    private TextView tvJob;
    @ViewInject(R.id.tv_user_score)
    private TextView tvScore;
    @ViewInject(R.id.tv_user_warn)
    private TextView tvWarn;
    @ViewInject(R.id.five_group_list)
    private RelativeLayout five_group_list;

    private BitmapUtils bitmapUtils;

    /**
     * Read by GetUserInfoTask.after(); false until a returned result carries EditPhoto=true, and
     * reassigned on every RESULT_OK result.
     */
    private Boolean EditPhoto=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // Must run after setContentView, because injection looks up the annotated ids in the
        // inflated layout; without it every view field stays null.
        ViewUtils.inject(this);
        // Used only by GetUserInfoTask.after() to load the head image from its URL.
        bitmapUtils=new BitmapUtils(this);

        initNavigator();
        initData();
    }

    private void initNavigator()
    {
        setLeftBack();
        setTitle(R.string.title_user_info);
        setRightAsCustom(R.drawable.icon_edit, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Request code 31 is not checked on return, since onActivityResult switches only
                // on the result code.
                launch(UserEditActivity.class, 31);
            }
        });
    }

    private void initData()
    {
        five_group_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                launch(FiveGroupActivity.class);
            }
        });
        
        // The two requests run independently and either reply may arrive first; each handler
        // touches only its own views.
        getUserData();
        queryScore();
    }

    /**
     * 获取人员基本信息
     */
    private void getUserData() {
        com.ai.partybuild.protocol.pub.pub101.req.Request req = new com.ai.partybuild.protocol.pub.pub101.req.Request();
        // Needs a non-null EmpInfo in GlobalStore; the employee code is the only request field
        // set.
        req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        new GetUserInfoTask(new com.ai.partybuild.protocol.pub.pub101.rsp.Response(), context).execute(req, "Pub101");
    }

    /**
     * 获取个人分值
     */
    private void queryScore() {
        com.ai.partybuild.protocol.score.score101.req.Request req = new com.ai.partybuild.protocol.score.score101.req.Request();
        req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        new QueryScoreTask(new com.ai.partybuild.protocol.score.score101.rsp.Response(), this).execute(req, "Score101");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on resultCode, not requestCode, so any launched screen that returns RESULT_OK
        // triggers a reload.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Reloads so the fields show the edited values.
                getUserData();
                EditPhoto = data.getBooleanExtra("EditPhoto",false);
                // Passes RESULT_OK on to whichever screen opened this one, so it can react to the
                // edit too.
                setResult(Activity.RESULT_OK);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息
     *
     */
    private class GetUserInfoTask extends HttpAsyncTask<Response> {

        public GetUserInfoTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            EmpInfo empInfo = response.getEmpInfo();
            // An empty photo path skips loading, so the ImageView keeps whatever the layout gives
            // it; otherwise the full URL is CommConstant.HTTP_URL_FILE followed by the relative
            // path.
            if (!TextUtils.isEmpty(empInfo.getEmpPhotoUrl())) {
                bitmapUtils.display(ivHead, CommConstant.HTTP_URL_FILE + empInfo.getEmpPhotoUrl());
            }

            // Stores the fresh EmpInfo globally so other screens read the updated profile.
            GlobalStore.setUesrInfo(response.getEmpInfo());
            //头像刷新
            if(EditPhoto){
                // Only posted when the edit result said the photo changed, so subscribers redraw
                // their head image.
                EventBus.getDefault().post(new HeadImageRefreshEvent());
            }

            tvName.setText(empInfo.getEmpName());
            tvDocumentNumber.setText(empInfo.getCertNo());
            tvBirthday.setText(empInfo.getBirthDay());
            tvPhone.setText(empInfo.getTelNo());
            tvEMail.setText(empInfo.getEmail());
            tvUnit.setText(empInfo.getOrgName());
            tvSector.setText(empInfo.getDepName());
            tvRank.setText(empInfo.getPositionLevelName());
            tvJob.setText(empInfo.getPositionName());
            tvLocation.setText(empInfo.getAddressDetail());
        }

        /**
         * Failures are ignored, and the fields keep their previous text.
         */
        @Override
        protected void onError() {

        }
    }

    /**
     * 获取用户分值
     */
    private class QueryScoreTask extends HttpAsyncTask<com.ai.partybuild.protocol.score.score101.rsp.Response> {

        public QueryScoreTask(com.ai.partybuild.protocol.score.score101.rsp.Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.score.score101.rsp.Response response) {
            // The total arrives as a string and is shown unchanged.
            tvScore.setText(response.getScoreTotal());
        }

        @Override
        protected void onError() {

        }
    }
}
