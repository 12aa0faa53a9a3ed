/*
 * Abstract activity base for an MVP framework. It exposes an activity-scoped cache that is built
 * lazily, an Rx lifecycle subject and a presenter that may be injected. onCreate styles the status
 * bar and the global dialog settings, then asks the subclass for a layout through initView, binds
 * ButterKnife views and calls initData. onDestroy releases the view binding and the presenter.
 */
package com.drarilio.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.kongzue.dialog.util.DialogSettings;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Objects;

import javax.inject.Inject;


public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
   protected final String TAG = this.getClass().getSimpleName();
   private Unbinder mUnbinder;
   /**
    * Nullable so subclasses that have no presenter still work; it is destroyed and cleared in
    * onDestroy.
    */
   protected @Inject @Nullable
   P mPresenter;
   private com.jess.arms.integration.cache.Cache<String, Object> mCache;
   private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

   @Override
   @NonNull
   public synchronized com.jess.arms.integration.cache.Cache<String, Object> provideCache() {
      if (this.mCache == null) {
         this.mCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
      }

      return this.mCache;
   }

   @Override
   @NonNull
   public final Subject<ActivityEvent> provideLifecycleSubject() {
      return this.mLifecycleSubject;
   }

   @Override
   public boolean useEventBus() {
      return true;
   }

   @Override
   public View onCreateView(String name, Context context, AttributeSet attrs) {
      View view = ThirdViewUtil.convertAutoView(name, context, attrs);
      // When ThirdViewUtil.convertAutoView returns null, inflation falls back to the platform's default.
      return view == null ? super.onCreateView(name, context, attrs) : view;
   }


   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         //设置状态栏颜色
         Objects.requireNonNull(this).getWindow().setStatusBarColor(Color.parseColor("#ffffffff"));
      }
      //6.0以上修改状态栏字体颜色为黑色
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Window window = this.getWindow();
         View decorView = window.getDecorView();
         int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
         decorView.setSystemUiVisibility(option);
      }
      // DialogSettings fields are static, so these dialog styles apply to the whole process and
      // are set again each time an activity is created.
      DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
      DialogSettings.theme = DialogSettings.THEME.LIGHT;
      DialogSettings.tipTheme = DialogSettings.THEME.LIGHT;
      com.kongzue.dialog.util.TextInfo ddt = new com.kongzue.dialog.util.TextInfo();
      ddt.setFontColor(Color.parseColor("#ff999999"));
      DialogSettings.buttonTextInfo = ddt;
      ddt = new com.kongzue.dialog.util.TextInfo();
      ddt.setFontColor(Color.parseColor("#ff23cd77"));
      DialogSettings.buttonPositiveTextInfo = ddt;
      DialogSettings.isUseBlur = false;

      try {
         // A return of 0 means the subclass sets up its own content, so no layout is set and no
         // ButterKnife binding is made, leaving mUnbinder null.
         int layoutResId = this.initView(savedInstanceState);
         if(layoutResId != 0) {
            this.setContentView(layoutResId);
            this.mUnbinder = ButterKnife.bind(this);
         }
      } catch (Exception ex) {
         // Inflation failures are rethrown; any other exception is printed and swallowed so
         // initData still runs.
         if(ex instanceof InflateException) {
            throw ex;
         }
         ex.printStackTrace();
      }
      initData(savedInstanceState);
   }

   @Override
   protected void onDestroy() {

      super.onDestroy();
      // Unbinds only a real binding, skipping the null and EMPTY cases.
      if(this.mUnbinder != null && this.mUnbinder != Unbinder.EMPTY) {
         this.mUnbinder.unbind();
      }
      this.mUnbinder = null;
      if(this.mPresenter != null) {
         this.mPresenter.onDestroy();
      }
      this.mPresenter = null;
   }

   @Override
   public void onBackPressed() {
      // Calls finish() directly instead of super.onBackPressed(), so the default back handling is
      // skipped.
      BaseActivity.this.finish();
   }

   @Override
   public boolean useFragment() {
      return true;
   }
}
