/*
 * Builds a dropdown filter bar from three stacked parts: a row of tabs, a one-dp underline, and a
 * content frame. The frame stacks the caller's content, a translucent mask and a popup container
 * whose children pair with the tabs. The constructor reads styling from XML attributes, and
 * setDropDownMenu must then be called with matching tab texts and popup views to create the tabs
 * and fill the frame. Tab clicks reach handleTabClick through DropDownTabClickListener, which
 * shows the matching popup and the mask. closeMenu hides them again, either on a repeat click on
 * the open tab or from DropDownMaskClickListener; selectedTab holds the open/closed state these
 * methods share.
 */
package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarilio.R;
import com.drarilio.utils.ScreenUtils;

import java.util.List;

public class DropDownMenu extends LinearLayout {

  /**
   * Index of the open tab among tabLayout's children, which alternate tab and divider, so it is
   * even whenever set; -1 means the menu is closed.
   */
  private int selectedTab = -1;

  //顶部菜单布局
  private LinearLayout tabLayout;
  //底部容器，包含内容区域、maskView和弹出菜单容器
  private FrameLayout contentLayout;

  // 弹出菜单容器
  private FrameLayout popupContainer;

  //遮罩半透明View，点击可关闭DropDownMenu
  private View maskView;

  //分割线颜色
  private int dividerColor = 0xffcccccc;
  //tab选中颜色
  private int selectedTextColor = 0xff890c85;
  //tab正常颜色
  private int textColor = 0xff111111;
  //遮罩颜色
  private int maskColor = 0x88888888;
  //tab字体大小
  private int textSize = 14;
  //tab选中图标
  private int selectedDrawableId;
  //tab未选中图标
  private int unselectedDrawableId;
  //下拉栏的高度占屏幕的比例
  private float menuHeightPercent = 0.5f;

  public DropDownMenu(Context context) {
    this(context, null);
  }

  public DropDownMenu(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  // 初始化布局样式
  public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);

    //load styled attributes (R.styleable.DropDownMenu 的属性下标)
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
    int underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);
    dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
    selectedTextColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor);
    textColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textColor);
    int menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
    maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
    // The default 14 is taken as pixels, since the size is later applied with COMPLEX_UNIT_PX.
    textSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, textSize);
    selectedDrawableId = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedDrawableId);
    unselectedDrawableId = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedDrawableId);
    menuHeightPercent = a.getFloat(R.styleable.DropDownMenu_ddmenuMenuHeightPercent, menuHeightPercent);
    // Releases the TypedArray; every value has already been copied to a local or a field.
    a.recycle();

    //init tabMenuView and add it to DropDownMenu
    tabLayout = new LinearLayout(context);
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    tabLayout.setOrientation(HORIZONTAL);
    tabLayout.setBackgroundColor(menuBackgroundColor);
    tabLayout.setLayoutParams(params);
    // Children of this vertical layout are fixed by index: 0 tabs, 1 underline, 2 content frame.
    addView(tabLayout, 0);

    //init underline and add it to DropDownMenu
    View divider = new View(getContext());
    divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(1)));
    divider.setBackgroundColor(underlineColor);
    addView(divider, 1);

    //init containerLayout
    contentLayout = new FrameLayout(context);
    contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
        .LayoutParams.MATCH_PARENT));
    addView(contentLayout, 2);
  }

  private void addTab(@NonNull List<String> tabTexts, int i, AppBarLayout appBarLayout) {
    //init tabMenuView
    LinearLayout tabItem = new LinearLayout(getContext());
    // Weight 1 with wrap width lets the tabs share the row's spare width equally.
    tabItem.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
    tabItem.setGravity(Gravity.CENTER);
    TextView textView = new TextView(getContext());
    textView.setSingleLine();
    textView.setEllipsize(TextUtils.TruncateAt.END);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    textView.setTextColor(textColor);
    // Every tab starts closed, showing the unselected icon to the right of its text.
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedDrawableId),
        null);
    textView.setText(tabTexts.get(i));
    textView.setPadding(dp2px(5), dp2px(12), dp2px(5), dp2px(12));
    tabItem.addView(textView);
    // Each tab gets its own listener bound to its item, so handleTabClick can find the tab by
    // identity.
    tabItem.setOnClickListener(new DropDownTabClickListener(this, tabItem, appBarLayout));
    tabLayout.addView(tabItem);

    //init divider
    if (i < tabTexts.size() - 1) {
      View view = new View(getContext());
      LayoutParams params = new LayoutParams(dp2px(0.5f), dp2px(22));
      params.setMargins(0, 2, 0, 2);
      params.gravity = Gravity.CENTER_VERTICAL;
      view.setLayoutParams(params);
      view.setBackgroundColor(dividerColor);
      tabLayout.addView(view);
    }
  }

  public void setTabText(String text) {
    if (selectedTab != -1) {
      // Changes only the open tab's label; nothing happens while the menu is closed.
      TextView selectedTab = (TextView) ((LinearLayout) tabLayout.getChildAt(this.selectedTab)).getChildAt(0);
      selectedTab.setText(text);
    }
  }

  public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews,
                              @NonNull View contentView, AppBarLayout appBarLayout) {
    // Popup i belongs to tab i, so the two lists must be the same size.
    if (tabTexts.size() != popupViews.size()) {
      throw new IllegalArgumentException("params not match, tabTexts.size() should be " +
          "equal popupViews.size()");
    }

    //init tabMenuView
    for (int i = 0; i < tabTexts.size(); i++) {
      addTab(tabTexts, i, appBarLayout);
    }

    //init containerLayout
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                   FrameLayout.LayoutParams.WRAP_CONTENT);
    // The content view gets 8 dp side margins, converted to pixels with ArmsUtils.
    params.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 8.0F),
                      0,
                      com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 8.0F),
                      0);
    contentView.setLayoutParams(params);
    //添加内容区域（在DDM添加的第一个子View即为内容区域）
    contentLayout.addView(contentView, 0, params);

    //init maskView
    maskView = new View(getContext());
    maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
        .LayoutParams.MATCH_PARENT));
    maskView.setBackgroundColor(maskColor);
    maskView.setOnClickListener(new DropDownMaskClickListener(this, appBarLayout));
    //添加遮罩
    contentLayout.addView(maskView, 1);
    // Starts hidden; handleTabClick shows it together with the first popup opened.
    maskView.setVisibility(GONE);

    //init popupContainer
    if (contentLayout.getChildAt(2) != null) {
      contentLayout.removeViewAt(2);
    }
    popupContainer = new FrameLayout(getContext());
    // Popup height is a share of the screen height: with a 1920 px screen and the default 0.5, it
    // is 960 px.
    popupContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        (int) (ScreenUtils.getScreenSize(getContext()).y * menuHeightPercent)));
    popupContainer.setVisibility(GONE);
    contentLayout.addView(popupContainer, 2);

    for (int i = 0; i < popupViews.size(); i++) {
      popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
          .LayoutParams.WRAP_CONTENT));
      // Popup index i matches tab child index 2i, the mapping handleTabClick relies on.
      popupContainer.addView(popupViews.get(i), i);
    }
  }

  /**
   * 关闭菜单
   */
  public void closeMenu() {
    // When the menu is already closed there is nothing to restyle, and the popup and mask are left
    // as they are.
    if (selectedTab != -1) {
      TextView selectedTab = (TextView) ((LinearLayout) tabLayout.getChildAt(this.selectedTab)).getChildAt(0);
      selectedTab.setTextColor(textColor);
      selectedTab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
          .getDrawable(unselectedDrawableId), null);
      popupContainer.setVisibility(View.GONE);
      popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
      maskView.setVisibility(GONE);
      maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
      // Reset last, so that selectedTab still names the tab being restyled above.
      this.selectedTab = -1;
    }
  }

  /**
   * 设置tab是否可点击
   */
  public void setTabClickable(boolean clickable) {
    // Steps by two to reach only the tabs, skipping the dividers between them.
    for (int i = 0; i < tabLayout.getChildCount(); i = i + 2) {
      tabLayout.getChildAt(i).setClickable(clickable);
    }
  }

  /**
   * 切换被点击的tab：再次点击已选中的tab时关闭菜单，否则打开对应的弹出菜单
   */
  void handleTabClick(View view) {
    for (int i = 0; i < tabLayout.getChildCount(); i = i + 2) {
      if (view == tabLayout.getChildAt(i)) {
        // Clicking the tab that is already open closes the menu.
        if (selectedTab == i) {
          closeMenu();
        } else {
          // From the closed state, the container and mask are shown with enter animations;
          // switching between tabs only changes which popup is visible.
          if (selectedTab == -1) {
            popupContainer.setVisibility(View.VISIBLE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            maskView.setVisibility(View.VISIBLE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
            // The child index divided by two gives the popup: the tab at index 4 opens popup 2.
            popupContainer.getChildAt(i / 2).setVisibility(VISIBLE);
          } else {
            popupContainer.getChildAt(i / 2).setVisibility(VISIBLE);
          }
          selectedTab = i;
          TextView selectedTab = (TextView) ((LinearLayout) tabLayout.getChildAt(i)).getChildAt(0);
          selectedTab.setTextColor(selectedTextColor);
          selectedTab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
              .getDrawable(selectedDrawableId), null);
        }
      } else {
        // Every other tab is reset to its unselected look and its popup hidden, so only one popup
        // shows at a time.
        TextView unselectedTab = (TextView) ((LinearLayout) tabLayout.getChildAt(i)).getChildAt(0);
        unselectedTab.setTextColor(textColor);
        unselectedTab.setCompoundDrawablesWithIntrinsicBounds(
            null, null, getResources().getDrawable(unselectedDrawableId), null);
        popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
      }
    }
  }

  /**
   * dp转px
   */
  public int dp2px(float dpVal) {
    // Adding 0.5 before truncation rounds to the nearest pixel: 0.5 dp at density 3 gives 1.5 +
    // 0.5 = 2 px.
    return (int) (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics()) + 0.5);
  }
}
