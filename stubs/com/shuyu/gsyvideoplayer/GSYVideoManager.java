// Stand-in for GSYVideoPlayer (com.shuyu, not served by a registry): only the members this app calls. A player is a device: this one records what it is asked.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Knows the player that last started playing. */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
