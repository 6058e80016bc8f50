// A plain stand-in for DKPlayer's IjkPlayer factory (com.dueeeke.videoplayer.ijk): App passes it
// to the video player's config; VideoView makes its engine with it. Nothing is decoded.
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer();
    }
}
