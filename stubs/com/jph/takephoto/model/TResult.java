// Stand-in for TakePhoto 4 (com.jph.takephoto, not served by a registry): only the members this app calls.
package com.jph.takephoto.model;

import android.net.Uri;

/** The picture a job produced, by the Uri it was written to. */
public class TResult {
    private final Uri uri;

    private TResult(Uri uri) {
        this.uri = uri;
    }

    public static TResult of(Uri uri) {
        return new TResult(uri);
    }
}
