/*
 * Handles a click on one tab of a DropDownMenu: it asks the menu to toggle that tab and then
 * collapses the given AppBarLayout. As in the mask listener, each click is wrapped in an AspectJ
 * join point and filtered by the ClickThrottle interval. The interval is measured from a
 * last-click time shared through static methods, so rapid taps on tabs or the mask within the
 * interval are ignored.
 */
package com.drarilio.mvp.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// tab点击事件
class DropDownTabClickListener implements View.OnClickListener {

  DropDownTabClickListener(DropDownMenu menu, LinearLayout tabItem, AppBarLayout appBarLayout) {
    this.menu = menu;
    this.tabItem = tabItem;
    this.appBarLayout = appBarLayout;
  }

  final DropDownMenu menu;
  /**
   * The tab item this listener was attached to; handleTabClick matches it by reference.
   */
  final LinearLayout tabItem;
  final AppBarLayout appBarLayout;

  @Override
  public void onClick(View v) { //注解点位入口
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    throttleClick(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint); //Aop
  }

  // 切换tab并收起AppBarLayout
  private static final void selectAndCollapse(DropDownTabClickListener listener, View v, JoinPoint joinPoint) {
    // Passes the stored tab item rather than the clicked view v, so the menu identifies the tab
    // set at construction.
    listener.menu.handleTabClick(listener.tabItem);
    // The app bar is collapsed after every accepted click, including one that closed the menu.
    listener.appBarLayout.setExpanded(false);
  }

  private static final void throttleClick(DropDownTabClickListener listener, View v, JoinPoint joinPoint, ClickThrottle aspect,
                                          ProceedingJoinPoint proceedingJoinPoint) {
    // The check uses the time of the last accepted click from any listener that shares
    // ClickThrottle, so a tab tap right after a mask tap is dropped.
    if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {//是否>点击的时间间隔
      // Stored before the action, so a click whose action throws still starts a new interval.
      ClickThrottle.setLastClickTime(System.currentTimeMillis()); //更新最后一次点击的时间
      try {
        selectAndCollapse(listener, v, proceedingJoinPoint);//逻辑方法
      } catch (Throwable throwable) {
        // Throwables from the toggle are printed and swallowed.
        throwable.printStackTrace();
      }
    }
  }

  //注解点位区域
  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    // Builds the static description of onClick(View) that every join point carries; it runs once,
    // when the class initializes, before any click.
    Factory factory = new Factory("DropDownMenu.java", DropDownTabClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", // 声明对应类型的 JoinPoint
                          factory.makeMethodSig("1", "onClick", // 方法名
                                    "com.drarilio.mvp.ui.widget.DropDownTabClickListener", // 类名
                                    "android.view.View", // 参数类型
                                    "v", "", // 参数名、异常类型
                                    "void"), // 返回值
                          190); // 行号
  }

  private static JoinPoint.StaticPart onClickStaticPart;
}
