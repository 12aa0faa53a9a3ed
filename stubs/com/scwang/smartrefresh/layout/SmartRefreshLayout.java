// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by a registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child. Pulling the content down from its top starts a refresh, pulling it up
 * from its bottom starts a load-more; each calls its listener until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected boolean mRefreshing;
    protected boolean mLoading;
    protected boolean mFooterNoMoreData;
    protected boolean mEnableLoadMore = true;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Ends the refresh after the delay; a load-more is ended by finishLoadMore. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                mFooterNoMoreData = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mFooterNoMoreData = true;
        return this;
    }

    /**
     * This calls the refresh listener at once, on the calling thread. The library first animates
     * its header open and calls the listener after that.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean autoLoadMore() {
        if (mRefreshing || mLoading || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        mLoading = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content() != null) {
            float dy = ev.getY() - mDownY;
            return dy > mTouchSlop && !content().canScrollVertically(-1)
                    || dy < -mTouchSlop && !content().canScrollVertically(1);
        }
        return false;
    }

    /**
     * No header or footer is drawn here: the content only follows the finger at half the drag and
     * snaps back on release. The library shows its default header and footer during the pull.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content() != null) {
                    content().setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy / 2 >= mTriggerDistance) {
                    autoRefresh();
                } else if (-dy / 2 >= mTriggerDistance) {
                    autoLoadMore();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (content() != null) {
                    content().setTranslationY(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
