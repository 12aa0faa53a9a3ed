/*
 * Handles taps on the dimming mask of a DropDownMenu: it expands the given AppBarLayout and then
 * closes the menu. Each tap is wrapped in an AspectJ join point and passed through a click
 * throttle. The throttle reads and writes the last-click time through static ClickThrottle
 * methods. A tap that comes sooner than the interval after an earlier throttled click is dropped,
 * and that includes tab clicks handled the same way.
 */
package com.drarilio.mvp.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 遮罩点击：展开AppBarLayout并关闭菜单
class DropDownMaskClickListener implements View.OnClickListener {

  DropDownMaskClickListener(DropDownMenu menu, AppBarLayout appBarLayout) {
    this.menu = menu;
    this.appBarLayout = appBarLayout;
  }

  final DropDownMenu menu;
  final AppBarLayout appBarLayout;

  @Override
  public void onClick(View v) { //注解点位入口
    // onClickStaticPart is set in the static initializer, so it exists before any click arrives.
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    throttleClick(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint); //Aop
  }

  // 展开AppBarLayout并关闭菜单
  private static final void collapseMenu(DropDownMaskClickListener listener, View v, JoinPoint joinPoint) {
    // Expanding first brings a collapsed app bar back as the menu hides.
    listener.appBarLayout.setExpanded(true);
    listener.menu.closeMenu();
  }

  private static final void throttleClick(DropDownMaskClickListener listener, View v, JoinPoint joinPoint, ClickThrottle aspect,
                                          ProceedingJoinPoint proceedingJoinPoint) {
    // If the interval were 500 ms, a tap 300 ms after the last accepted one would do nothing and
    // leave the stored time unchanged.
    if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {//是否>点击的时间间隔
      // The time is stored before the action runs, so an action that throws still counts as a
      // click.
      ClickThrottle.setLastClickTime(System.currentTimeMillis()); //更新最后一次点击的时间
      try {
        collapseMenu(listener, v, proceedingJoinPoint);//逻辑方法
      } catch (Throwable throwable) {
        // Any Throwable from the action is printed and swallowed, so it never reaches the view's
        // click dispatch.
        throwable.printStackTrace();
      }
    }
  }

  //注解点位区域
  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    // Describes onClick(View) as a public method-execution join point of this class; this is the
    // signature attached to each throttled click.
    Factory factory = new Factory("DropDownMenu.java", DropDownMaskClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", // 声明对应类型的 JoinPoint
                          factory.makeMethodSig("1", "onClick", // 方法名
                                    "com.drarilio.mvp.ui.widget.DropDownMaskClickListener", // 类名
                                    "android.view.View", // 参数类型
                                    "v", "", // 参数名、异常类型
                                    "void"), // 返回值
                          145); // 行号
  }

  private static JoinPoint.StaticPart onClickStaticPart;
}
