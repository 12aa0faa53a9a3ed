/*
 * Pages through a comma-separated list of image URLs, starting at a given index. initData splits
 * the "urls" extra and hands the list to a ViewPagerAdapter, with this activity as its page-click
 * listener. It then shows the counter, jumps to the start page and keeps the counter in step as
 * pages change. Tapping a page or the back arrow closes the screen.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPickerImageComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.PickerImageContract;
import com.drarilio.mvp.presenter.mine.PickerImagePresenter;
import com.drarilio.mvp.ui.adapter.ViewPagerAdapter;
import com.drarilio.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerImageActivity extends BaseActivity<PickerImagePresenter> implements PickerImageContract.PickerImageView, ViewPagerAdapter.OnPageClickListener{
    @BindView(R.id.iv_picker_back)
    ImageView ivPickerBack;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.vp_picker)
    ViewPager vpPicker;

    /**
     * Zero-based index of the page on screen; the counter shows it plus one.
     */
    private int currentPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPickerImageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picker_image;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        // The "urls" extra must be present, since split is called on it directly. Example: "a,b,c"
        // gives three pages, and "a,b," gives two because split drops trailing empty strings.
        String[] split = intent.getStringExtra("urls").split(",");
        // Arrays.asList returns a fixed-size list; the ArrayList copy can grow.
        List<String> urls = new ArrayList<>(Arrays.asList(split));

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, urls, this);
        vpPicker.setAdapter(adapter);
        // Example: position 2 with five URLs shows "3/5".
        tvPosition.setText((currentPosition + 1) + "/" + urls.size());
        // This runs after the adapter is set, so the pager has pages to move to. The listener is
        // added only below, so this jump does not reach onPageSelected, and the counter is set by
        // hand above.
        vpPicker.setCurrentItem(currentPosition);

        vpPicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the stored index and the counter text change here; both use the same list
                // size.
                currentPosition = i;
                tvPosition.setText((currentPosition + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ivPickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within the throttle interval
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Unlike the other screens, the message appears as a snackbar rather than a dialog.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPageClicked() {
        // A tap on any page, reported by the adapter, closes the viewer without the click throttle
        // the back arrow uses.
        killMyself();
    }
}
