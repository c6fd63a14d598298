/*
 * Turns an AccessAttachList into PoorRemarkBean rows, each holding a time, optional text, an
 * optional audio URL and a list of photo paths, and shows them with an audio control, a text view
 * and a photo grid. One MediaPlayer serves every row: pressing play stops the visuals of the row
 * last played, stored in playing and anim, resets the player and prepares the row's audio
 * asynchronously. The prepared, completion and error listeners then start playback or put the row
 * back into its play state. Tapping a photo opens ImageActivity with that row's paths and the
 * tapped index.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.photo.ShowPhotoGridAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.rsp.AccessAttachList;
import com.ai.ui.comm.ImageActivity;
import com.ai.usermodel.PoorRemarkBean;
import com.ai.util.DateUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PoorInfoRemarkAdapter extends BaseAdapter {
    /**
     * Starts empty and only grows through initData; removeAllList empties it.
     */
    private List<PoorRemarkBean> remarkBeans = new ArrayList<>();
    private Context context;
    /**
     * Animation of the row whose play button was pressed last; the stop, completion and error
     * paths all stop this one.
     */
    private AnimationDrawable anim;
    private MediaPlayer player;
    private List<String> pathList;
    /**
     * Listener of the row last started, null until the first play press; the prepared and error
     * listeners read its views, and they only fire after a play press has set it.
     */
    private MyOnClickListener playing;

    public PoorInfoRemarkAdapter(Context context, AccessAttachList accessAttachList) {
        this.context = context;
        initData(accessAttachList);
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A stop press during buffering hides the stop button, so the prepared audio is
                // not started.
                if (playing.btnStop.getVisibility() == View.VISIBLE) {
                    mp.start();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // called for it.
                anim.stop();
                playing.sourdImg.setBackgroundResource(R.drawable.icon_listen);
                playing.btnStop.setVisibility(View.GONE);
                playing.btnPlay.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void initData(AccessAttachList accessAttachList) {
        // A null or empty list adds nothing.
        if (accessAttachList != null && accessAttachList.getAccessAttachCount() > 0) {
            for (int i = 0; i < accessAttachList.getAccessAttachCount(); i++) {
                // Each attach group gets its own path list, so every bean keeps its own photos;
                // the field only keeps the last list built.
                pathList = new ArrayList<>();
                PoorRemarkBean bean = new PoorRemarkBean();
                bean.setTime(DateUtil.getStandardTime(accessAttachList.getAccessAttach(i).getAccessBatchNo()));
                for (int j = 0; j < accessAttachList.getAccessAttach(i).getAccessCount(); j++) {
                    // Type "1" is the text, "3" a photo path and "2" the audio path, prefixed with
                    // CommConstant.HTTP_URL_FILE. For entries of types 1, 3, 3 and 2 the bean gets
                    // the text, two photo paths in order and the audio URL; a repeated type 1 or 2
                    // keeps only the last value.
                    if ("1".equals(accessAttachList.getAccessAttach(i).getAccess(j).getAttachType())) {
                        bean.setContent(accessAttachList.getAccessAttach(i).getAccess(j).getAttachPath());
                    }
                    if ("3".equals(accessAttachList.getAccessAttach(i).getAccess(j).getAttachType())) {
                        pathList.add(accessAttachList.getAccessAttach(i).getAccess(j).getAttachPath());
                    }
                    if ("2".equals(accessAttachList.getAccessAttach(i).getAccess(j).getAttachType())) {
                        bean.setRecord(CommConstant.HTTP_URL_FILE + accessAttachList.getAccessAttach(i).getAccess(j).getAttachPath());
                    }
                }
                bean.setPathList(pathList);
                remarkBeans.add(bean);
            }
        }
    }

    /**
     * New rows are appended after the existing ones; to replace them call removeAllList first,
     * which itself does not notify the list.
     */
    public void updateData(AccessAttachList accessAttachList) {
        initData(accessAttachList);
        this.notifyDataSetChanged();
    }

    public void removeAllList() {
        this.remarkBeans.clear();
    }

    /**
     * Releases the shared player. The screen that shows these rows calls this when it is destroyed.
     */
    public void release() {
        player.release();
    }

    @Override
    public int getCount() {
        return remarkBeans == null ? 0 : remarkBeans.size();
    }

    @Override
    public PoorRemarkBean getItem(int position) {
        return remarkBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PoorRemarkBean bean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_info_remark, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(bean.getTime());
        // Rows without an audio URL hide the whole audio block.
        if (TextUtils.isEmpty(bean.getRecord())) {
            holder.rlAudio.setVisibility(View.GONE);
        } else {
            holder.rlAudio.setVisibility(View.VISIBLE);
            // A recycled row may still show another row's stop state, so it is put back into the
            // play state unless it is the playing row at the same position. If the row playing at
            // position 2 is reused for position 9, the image matches but the position does not, so
            // the play icon returns.
            if (playing == null || playing.sourdImg != holder.sourdImg || playing.position != position) {
                holder.btnStop.setVisibility(View.GONE);
                holder.btnPlay.setVisibility(View.VISIBLE);
                holder.sourdImg.setBackgroundResource(R.drawable.icon_listen);
            }
            // Both buttons get a new listener per bind holding this row's views and position; one
            // class serves both, chosen by view id.
            holder.btnPlay.setOnClickListener(new MyOnClickListener(holder.btnPlay, holder.btnStop, holder.sourdImg, position));
            holder.btnStop.setOnClickListener(new MyOnClickListener(holder.btnPlay, holder.btnStop, holder.sourdImg, position));
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(bean.getContent());
        }
        holder.gvPhoto.setVisibility(View.VISIBLE);
        // The grid is always shown and gets a new adapter per bind over the bean's path list,
        // which may be empty.
        holder.gvPhoto.setAdapter(new ShowPhotoGridAdapter(context, bean.getPathList()));
        holder.gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pro, long id) {
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtra("pro", pro);
                // The cast holds because initData stores an ArrayList in every bean; "pro" carries
                // the tapped photo's index.
                intent.putStringArrayListExtra("pathList", (ArrayList<String>) PoorInfoRemarkAdapter.this.getItem(position).getPathList());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Handles play and stop for one row, holding that row's buttons, sound image and position.
     */
    class MyOnClickListener implements View.OnClickListener {
        Button btnPlay, btnStop;
        int position;
        ImageView sourdImg;

        public MyOnClickListener(Button btnPlay, Button btnStop, ImageView sourdImg, int position) {
            this.btnPlay = btnPlay;
            this.btnStop = btnStop;
            this.position = position;
            this.sourdImg = sourdImg;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_audition:
                    // Only the previous row's visuals are reset here; the player itself is stopped
                    // by reset below.
                    if (playing != null) {
                        anim.stop();
                        playing.sourdImg.setBackgroundResource(R.drawable.icon_listen);
                        playing.btnStop.setVisibility(View.GONE);
                        playing.btnPlay.setVisibility(View.VISIBLE);
                    }
                    playing = this;
                    sourdImg.setBackgroundResource(R.drawable.voice_from_icon);//通过AnimationDrawable播放动画图片
                    // The voice_from_icon drawable must be an animation list, or this cast fails
                    // outside the try block.
                    anim = (AnimationDrawable) sourdImg.getBackground();
                    anim.start();
                    Uri uri = null;
                    try {
                        // The record already carries the HTTP_URL_FILE prefix from initData.
                        uri = Uri.parse(getItem(position).getRecord());
                        player.reset();
                        player.setDataSource(context, uri);
                        // prepareAsync buffers off the UI thread. The prepared listener starts
                        // playback if this row still shows its stop button.
                        player.prepareAsync();
                        // The completion listener is replaced per play so that end of playback
                        // resets this row and not an earlier one.
                        player.setOnCompletionListener(new MyOnCompletionListener(btnPlay, btnStop, sourdImg));
                    } catch (Exception e) {
                        // On failure the animation stops and break skips the button swap, while
                        // playing keeps pointing at this row.
                        e.printStackTrace();
                        anim.stop();
                        sourdImg.setBackgroundResource(R.drawable.icon_listen);
                        break;
                    }
                    // The buttons switch to the stop state only when the try block succeeded.
                    btnPlay.setVisibility(View.GONE);
                    btnStop.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_stopAudition:
                    // The stop button shows only on the playing row, so anim belongs to this row
                    // here.
                    anim.stop();
                    sourdImg.setBackgroundResource(R.drawable.icon_listen);
                    // While still buffering the player is not playing, so nothing is stopped; the
                    // prepared listener then declines to start it.
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    btnStop.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Puts the given row back into its play state when playback finishes.
     */
    class MyOnCompletionListener implements MediaPlayer.OnCompletionListener {
        Button btnPlay, btnStop;
        ImageView sourdImg;

        public MyOnCompletionListener(Button btnPlay, Button btnStop, ImageView sourdImg) {
            this.btnPlay = btnPlay;
            this.btnStop = btnStop;
            this.sourdImg = sourdImg;
        }

        /*当语音播放完毕时停止这个动画，使其停留在初始状态 */
        @Override
        public void onCompletion(MediaPlayer mp) {
            anim.stop();
            sourdImg.setBackgroundResource(R.drawable.icon_listen);
            btnStop.setVisibility(View.GONE);
            btnPlay.setVisibility(View.VISIBLE);
            // After completion the player is normally no longer playing, so this stop runs only if
            // it somehow still is.
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }

    /**
     * Views of one remark row, injected once per inflated row and kept in its tag.
     */
    class ViewHolder {
        @ViewInject(R.id.tv_remark_time)
        TextView tvTime;
        @ViewInject(R.id.rl_audio)
        RelativeLayout rlAudio;
        @ViewInject(R.id.btn_audition)
        Button btnPlay;
        @ViewInject(R.id.btn_stopAudition)
        Button btnStop;
        @ViewInject(R.id.sourdImg1)
        ImageView sourdImg;
        @ViewInject(R.id.tv_remark_content)
        TextView tvContent;

        @ViewInject(R.id.grid_photo)
        GridView gvPhoto;
    }
}
