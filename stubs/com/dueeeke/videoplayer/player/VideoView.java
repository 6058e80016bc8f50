// A plain stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): a FrameLayout that
// tracks the play state of the address it is given and shows that state and the address as text.
// Nothing is downloaded or decoded.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VideoView extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private final TextView stateText;
    private String url;
    private int currentPlayState = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        stateText.setGravity(Gravity.CENTER);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    public void setUrl(String url) {
        this.url = url;
        showState();
    }

    public String getUrl() {
        return url;
    }

    /** Starts playing the address set by setUrl; without an address it stays idle. */
    public void start() {
        if (url == null) {
            return;
        }
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (currentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (currentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops playback; the view can be given a new address and started again. */
    public void release() {
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return currentPlayState == STATE_PLAYING;
    }

    private void setPlayState(int state) {
        currentPlayState = state;
        showState();
    }

    private void showState() {
        String state;
        switch (currentPlayState) {
            case STATE_PLAYING:
                state = "playing";
                break;
            case STATE_PAUSED:
                state = "paused";
                break;
            default:
                state = "idle";
                break;
        }
        stateText.setText(url == null ? state : state + "\n" + url);
    }
}
