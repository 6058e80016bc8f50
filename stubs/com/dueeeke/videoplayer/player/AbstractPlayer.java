// A plain stand-in for DKPlayer's player engine base class (com.dueeeke.videoplayer.player): the
// engine a PlayerFactory makes and VideoView plays through; it only keeps whether it plays.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {

    private boolean playing;

    public void start() {
        playing = true;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
