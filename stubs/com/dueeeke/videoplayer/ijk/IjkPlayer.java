// A plain stand-in for DKPlayer's IjkPlayer (com.dueeeke.videoplayer.ijk): the engine
// IjkPlayerFactory makes; nothing is decoded.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
}
