/*
 * Loads each image URL string into an oval image view, showing a rectangular placeholder while
 * loading and letting Glide keep every disk cache variant.
 */
package com.drarilio.mvp.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.widget.OvalImageView;

public class IntroduceImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load
                (item)
                .apply(new RequestOptions().placeholder
                        (R.mipmap.pic_loading_rectange).diskCacheStrategy
                        (DiskCacheStrategy.ALL))
                .into((OvalImageView) helper.getView(R.id.iv_introduce_item));
    }

    /**
     * Hands layout resource 0 and no list to the base adapter; being protected, it is reachable
     * only from this package or a subclass.
     */
    protected IntroduceImageAdapter() {
        super(0, null);
    }
}
