// A plain stand-in for DKPlayer's VideoViewManager (com.dueeeke.videoplayer.player): keeps the
// process-wide config App sets; VideoView reads it.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewConfig sConfig;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
    }

    public static VideoViewConfig getConfig() {
        return sConfig;
    }
}
