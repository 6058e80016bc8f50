// A plain stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): a FrameLayout that
// plays the address it is given through an engine made by the player factory of the config App set
// in VideoViewManager. Nothing is downloaded or decoded.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private String url;
    private AbstractPlayer mMediaPlayer;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        mMediaPlayer = VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.start();
    }

    /** Stops playback; the view can be given a new address and started again. */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }
}
