/*
 * Vertical short-video pager. It parses a video list, shows one cover per full-height page, and
 * plays the page the list settles on. A single VideoView is reused: startPlay releases it,
 * detaches it from the old page's container, attaches it to the new one, and starts the new URL.
 * currentPosition records which page owns the player, so repeated settles on the same page do not
 * restart it. The player is released again in onDestroy.
 */
package com.rallaria.jinricaipu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.entity.VideoEntity;
import com.rallaria.jinricaipu.util.AssetsUtils;
import com.rallaria.jinricaipu.util.StatusBarUtil;

import java.util.List;

/**
 * @Description: 短视频：竖向整页翻动，只用一个播放器，翻到哪一页就移到哪一页播放
 * @Package com.rallaria.jinricaipu.activity
 */

public class TikTok3Activity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by the adapter and startPlay, which index it with the same adapter position.
     */
    private List<VideoEntity.KmrResultBean> item;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Created once in initView and only ever moved between page containers, never recreated.
     */
    private VideoView videoView;
    //正在播放的页
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tok3);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("视频");
        // The text that AssetsUtils returns under the name "video" is parsed with Gson into
        // VideoEntity, and its result list becomes the data for every page.
        VideoEntity videoEntity = new Gson().fromJson(AssetsUtils.getString("video", this), VideoEntity.class);
        item = videoEntity.getKmrResult();
        videoView = new VideoView(this);

        // Vertical and not reversed, so position 0 is the top page and swiping up moves to higher
        // positions.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //一次翻一整页
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new TikTokAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //停下时停在哪一页就播放哪一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper returns the view it aligned the list to, which is the page
                    // now filling the screen. It can be null when nothing is laid out.
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        // The adapter position of the snapped view selects which video to play,
                        // for example page 3 plays item.get(3).
                        startPlay(layoutManager.getPosition(view));
                    }
                }
            }
        });
        //第一页布局完成后播放
        recyclerView.post(() -> startPlay(0));
    }

    private void startPlay(int position) {
        // Settling back on the page already playing, for example after a short drag that snaps
        // back, returns early so playback is not restarted.
        if (position == currentPosition) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // The page is not laid out yet. Nothing changes and currentPosition stays as it was, so a
        // later idle scroll can retry.
        if (holder == null) {
            return;
        }
        //从上一页移除
        videoView.release();
        // A view can have only one parent, and adding it to the new container while it is still
        // attached would throw. The first call has no parent yet.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        //加入这一页
        ((TikTokAdapter.ViewHolder) holder).tikTokContainer.addView(videoView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The URL comes from the same position as the holder, so the video matches the cover shown
        // on that page.
        videoView.setUrl(item.get(position).getUrl());
        videoView.start();
        // Updated only after the player is attached and started. The early returns above leave the
        // previous value in place.
        currentPosition = position;
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so playback stops while the activity is still intact.
        videoView.release();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the list with attachToRoot false. The list attaches the page
            // itself, and the layout params still come from the parent.
            return new ViewHolder(LayoutInflater.from(TikTok3Activity.this).inflate(R.layout.item_tik_tok, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //封面
            Glide.with(TikTok3Activity.this).load(item.get(position).getThumb()).into(holder.tikTokThumb);
        }

        @Override
        public int getItemCount() {
            // item is assigned in initView before this adapter is set, so it is non-null whenever
            // the list asks for the count.
            return item.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tikTokThumb)
            AppCompatImageView tikTokThumb;
            @BindView(R.id.tikTokContainer)
            FrameLayout tikTokContainer;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds against the item view, not the activity, so each holder gets its own cover
                // and container.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
