/*
 * Shared base for the app's activities. onCreate sets a base layout, runs ScreenAdapter, sets
 * three static fields of com.kongzue.dialog.b.a_2 and adds the activity to
 * MyApplication.ActivityStack. onDestroy calls into OkGo and Glide. Touch dispatch swallows any
 * ACTION_DOWN that comes within 300 ms of the previous one.
 */
package com.drarilio;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.drarilio.util.ScreenAdapter;

public class BaseActivity extends AppCompatActivity {
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ScreenAdapter.adaptScreen(this, getApplication());
        //对话框全局设置
        com.kongzue.dialog.b.a_2.d = 2;
        com.kongzue.dialog.b.a_2.b = true;
        com.kongzue.dialog.b.a_2.g = 0;
        MyApplication.ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.a().j();
        Glide.a((Context) this).f();
    }

    /**
     * 防止重复点击
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isRepeatedClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Every call stores the new time, even when it reports a repeat, so each gap is measured from
     * the previous down. After a pause, downs at t, t+200 and t+400 ms: the first passes and the
     * next two are blocked, because each gap is 200 ms.
     */
    public boolean isRepeatedClick() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        lastClickTime = currentTime;
        if(elapsedTime <= 300)
            return true;
        return false;
    }
}
