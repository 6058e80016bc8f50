// A plain stand-in for DKPlayer's IjkPlayer factory (com.dueeeke.videoplayer.ijk): App passes it
// to the video player's config; nothing is decoded.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
