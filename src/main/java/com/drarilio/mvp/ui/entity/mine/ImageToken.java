package com.drarilio.mvp.ui.entity.mine;

/**
 * The upload token for the image cloud.
 */
public class ImageToken {
    private String uptoken;

    public String getUptoken() {
        return uptoken;
    }
}
