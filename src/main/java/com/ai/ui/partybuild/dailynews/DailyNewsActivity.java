/*
 * Shows a pull-to-refresh list of news items, filled with ten identical hard-coded entries, and
 * opens the detail screen when any row is tapped. The adapter is given the activity's own list
 * when it is created. Items are then appended to that same list and the adapter is told to redraw,
 * so the list reference must not be replaced.
 */
package com.ai.ui.partybuild.dailynews;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ai.adapter.dailynews.DailyNewsAdapter;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.dailynews.model.NewsBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class DailyNewsActivity extends BaseActivity {

    private PullToRefreshListView noticePullRefreshList;

    private DailyNewsAdapter dailyNewsAdapter;

    /**
     * Shared with the adapter by reference, so anything appended here is what the list shows.
     */
    private List<NewsBean> newsBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_news_list);

        initNavigator();

        noticePullRefreshList = (PullToRefreshListView) findViewById(R.id.notice_pull_refresh_list);

        // The adapter is built before any items exist, so the notifyDataSetChanged call below is
        // needed for the ten rows to appear.
        dailyNewsAdapter = new DailyNewsAdapter(this, newsBeanList);
        noticePullRefreshList.setAdapter(dailyNewsAdapter);

        // Fill the list with sample news items
        for (int i=0; i<10; i++) {
            NewsBean newsBean = new NewsBean();
            newsBean.setCreateTime("2015-07-25 20:22:30");
            newsBean.setContent("国务院扶贫开发领导小组第六次全体会议25日上午在京举行。国务院副总理、国务院扶贫开发领导小组组长汪洋在会上强调，要认真学习贯彻习近平总书记近期关于扶贫工作的重要指示精神和李克强总理的工作要求，充分认识实施脱贫攻坚战略的极端艰巨性和重要性，围绕精准扶贫精准脱贫，采取超常规政策举措，确保实现脱贫攻坚目标，决不让一个贫困地区、一个困难群众掉队。\n");
            newsBean.setTitle("汪洋:坚持精准扶贫基本方略 坚决完成脱贫攻坚任务");
            newsBeanList.add(newsBean);
        }

        dailyNewsAdapter.notifyDataSetChanged();

        noticePullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position and id are ignored and only the class is passed, so every
                // row opens the same detail screen.
                launch(NewsDetailActivity.class);
            }
        });

    }

    private void initNavigator() {
        setLeftBack();
        setTitle("今日头条");
    }

}
