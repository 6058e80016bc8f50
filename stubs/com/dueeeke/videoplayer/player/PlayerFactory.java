// A plain stand-in for DKPlayer's (com.dueeeke.videoplayer) player factory base class: the app
// only hands a factory to VideoViewConfig.Builder; no player engine is made here.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
