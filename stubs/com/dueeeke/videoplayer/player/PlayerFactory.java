// A plain stand-in for DKPlayer's (com.dueeeke.videoplayer) player factory base class: App hands
// one to VideoViewConfig.Builder; VideoView makes its engine with it.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory {

    public abstract AbstractPlayer createPlayer(Context context);
}
