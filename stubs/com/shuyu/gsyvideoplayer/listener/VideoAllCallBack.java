// Stand-in for GSYVideoPlayer (com.shuyu, not served by a registry): only the members this app calls. A player is a device: this one records what it is asked.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
