/*
 * Splash screen that loads start_icon into the image with Glide. After a 2000 ms delay,
 * LaunchMainTask runs on a Handler created in onCreate, opens MainActivity and finishes this
 * screen.
 */
package com.drarilio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarilio.widget.RecyeleImageView;

/**
 * 启动页面
 */

public class StartActivity extends BaseActivity {
    @BindView(R.id.image_view_start)
    RecyeleImageView imageViewStart;
    private LaunchMainTask launchTask;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        handler = new Handler();
        launchTask = new LaunchMainTask();
        // MainActivity opens after 2000 ms unless back or onStop removes the task first.
        // onRestart posts it again, so returning after onStop restarts the delay.
        handler.postDelayed(launchTask,2000);
        Glide.a(this).a(Integer.valueOf(R.mipmap.start_icon)).a(imageViewStart);
    }

    @Override
    public void onBackPressed() {
        // Leaving with back removes the pending task, so MainActivity does not open after the
        // splash is gone.
        super.onBackPressed();
        //释放定时器
        handler.removeCallbacks(launchTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(launchTask,2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(launchTask );
    }

    /**
     * Finishing right after startActivity removes the splash from the back stack, so back from
     * MainActivity does not return here.
     */
    private class LaunchMainTask implements Runnable {

        @Override
        public void run() {
            startActivity(new Intent(StartActivity.this,MainActivity.class));
            finish();
        }
    }
}
