// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.http.imageloader;

/**
 * The image loader the AppComponent provides. The presenters only hold it (their images go
 * through Glide directly), so it has no members of its own.
 */
public final class ImageLoader {
}
