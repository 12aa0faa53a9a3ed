/*
 * Static about screen: it loads a bundled image into the RecyeleImageView with Glide, sets the
 * title bar text, and closes when the back icon is tapped.
 */
package com.drarilio.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.widget.RecyeleImageView;

public class AboutQtActivity extends BaseActivity {
    @BindView(R.id.image_view_about_qt)
    RecyeleImageView imageViewAboutQt;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_qt);
        ButterKnife.a(this);

        Glide.a(this).a(Integer.valueOf(R.mipmap.about_qt)).a(imageViewAboutQt);
        tvCommonTitle.setText("关于示例");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this activity; unlike the submit screen, it does not route back
                // through the activity stack.
                finish();
            }
        });

    }
}
