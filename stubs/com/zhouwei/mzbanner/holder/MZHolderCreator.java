// Stand-in for MZBannerView (pinguo-zhouwei, not served by a registry): only the members this app calls.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
