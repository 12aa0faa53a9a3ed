/*
 * Connects the views of TeacherDetailsActivity's layout to the activity's fields and sends taps on
 * five of them to the activity's OnClickEvent. The constructor finds each view under one root view
 * and writes it into the activity. For each of the five clickable views it also keeps its own
 * reference. unbind later sets the activity fields to null and removes those five listeners
 * through the kept references. Binding has to run after the layout is inflated, and each binding
 * can be unbound only once.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.drarilio.R;
import com.drarilio.mvp.ui.widget.GalleryRecyclerView;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private TeacherDetailsActivity target;

  /**
   * This view, and the four clickable views held below, are kept apart from the activity fields.
   * That lets unbind still reach them to remove their listeners after it has already set the
   * activity fields to null.
   */
  private View ivDetailsBackView;

  private View ivDetailsShareView;

  private View btnTeacherDetailsTryView;

  private View rlDetailsAdvisoryView;

  private View rlDetailsOrderView;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity's window can be
   * found. If this runs before the content view is set, the first required lookup fails.
   */
  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups happen at once, in order. A missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted field description in its message. When that happens,
   * fields assigned before the failure keep their views.
   */
  @UiThread
  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    this.target = target;

    // Temporary that holds each clickable view just found, so it can be cast into the activity
    // field and also saved for unbind.
    View view;
    // findRequiredView returns a plain View, which castView narrows to ImageView. The description
    // names the method as well as the field because this view also gets a click listener.
    target.ivDetailsBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_details_back, "field 'ivDetailsBack' and method 'OnClickEvent'"), R.id.iv_details_back, "field 'ivDetailsBack'", ImageView.class);
    ivDetailsBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap calls OnClickEvent only once. The block is shared by all
    // debouncing listeners, so taps on two of these views in the same pass also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views route to this single handler, so the activity has to tell them
        // apart by the view it receives, for example by its id.
        target.OnClickEvent(v);
      }
    });
    // Same steps as the back button: look up, cast to ImageView, keep the view, attach the
    // debounced listener.
    target.ivDetailsShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_details_share, "field 'ivDetailsShare' and method 'OnClickEvent'"), R.id.iv_details_share, "field 'ivDetailsShare'", ImageView.class);
    ivDetailsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call. They are not saved in this object, because unbind only needs to null the
    // activity field for them.
    target.rcfBanner = Utils.findRequiredViewAsType(source, R.id.rcf_banner, "field 'rcfBanner'", GalleryRecyclerView.class);
    target.tvDetailsNickname = Utils.findRequiredViewAsType(source, R.id.tv_details_nickname, "field 'tvDetailsNickname'", TextView.class);
    target.tvDetailsSubjects = Utils.findRequiredViewAsType(source, R.id.tv_details_subjects, "field 'tvDetailsSubjects'", TextView.class);
    target.tvDetailsYears = Utils.findRequiredViewAsType(source, R.id.tv_details_years, "field 'tvDetailsYears'", TextView.class);
    target.tvDetailsHour = Utils.findRequiredViewAsType(source, R.id.tv_details_hour, "field 'tvDetailsHour'", TextView.class);
    target.tvDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_details_price, "field 'tvDetailsPrice'", TextView.class);
    target.rbOnlineCourse = Utils.findRequiredViewAsType(source, R.id.rb_online_course, "field 'rbOnlineCourse'", RadioButton.class);
    target.rbOfflineCourse = Utils.findRequiredViewAsType(source, R.id.rb_offline_course, "field 'rbOfflineCourse'", RadioButton.class);
    target.rgDetailsTry = Utils.findRequiredViewAsType(source, R.id.rg_details_try, "field 'rgDetailsTry'", RadioGroup.class);
    target.ivTryFlag = Utils.findRequiredViewAsType(source, R.id.iv_try_flag, "field 'ivTryFlag'", ImageView.class);
    target.tvTryFlag = Utils.findRequiredViewAsType(source, R.id.tv_try_flag, "field 'tvTryFlag'", TextView.class);
    // The try button is cast to Button. A different view class under this id in the layout makes
    // castView throw.
    target.btnTeacherDetailsTry = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_teacher_details_try, "field 'btnTeacherDetailsTry' and method 'OnClickEvent'"), R.id.btn_teacher_details_try, "field 'btnTeacherDetailsTry'", Button.class);
    btnTeacherDetailsTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewLineTry = Utils.findRequiredView(source, R.id.view_line_try, "field 'viewLineTry'");
    target.tvOnlineInformation = Utils.findRequiredViewAsType(source, R.id.tv_online_information, "field 'tvOnlineInformation'", TextView.class);
    target.tcvDetailsEvaluation = Utils.findRequiredViewAsType(source, R.id.tcv_details_evaluation, "field 'tcvDetailsEvaluation'", TagCloudView.class);
    target.rvDetailsEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_details_evaluation, "field 'rvDetailsEvaluation'", RecyclerView.class);
    target.flDetailsTag = Utils.findRequiredViewAsType(source, R.id.fl_details_tag, "field 'flDetailsTag'", FlexboxLayout.class);
    target.tvDetailsTeachComment = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_comment, "field 'tvDetailsTeachComment'", TextView.class);
    target.rvDetailsExperience = Utils.findRequiredViewAsType(source, R.id.rv_details_experience, "field 'rvDetailsExperience'", RecyclerView.class);
    target.rvDetailsCase = Utils.findRequiredViewAsType(source, R.id.rv_details_case, "field 'rvDetailsCase'", RecyclerView.class);
    target.rvDetailsTeachInformation = Utils.findRequiredViewAsType(source, R.id.rv_details_teach_information, "field 'rvDetailsTeachInformation'", RecyclerView.class);
    target.lineDetailsTeachInformation = Utils.findRequiredView(source, R.id.line_details_teach_information, "field 'lineDetailsTeachInformation'");
    target.ivDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_details_recommend, "field 'ivDetailsRecommend'", ImageView.class);
    target.tvDetailsTeachRecommend = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_recommend, "field 'tvDetailsTeachRecommend'", TextView.class);
    target.rvDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_details_recommend, "field 'rvDetailsRecommend'", RecyclerView.class);
    target.ivDetailsProcess = Utils.findRequiredViewAsType(source, R.id.iv_details_process, "field 'ivDetailsProcess'", ImageView.class);
    target.scrollViewDetails = Utils.findRequiredViewAsType(source, R.id.scroll_view_details, "field 'scrollViewDetails'", NestedScrollView.class);
    // Setting a click listener also makes this RelativeLayout clickable as a whole, so a tap
    // anywhere inside it that a child does not consume reaches OnClickEvent.
    target.rlDetailsAdvisory = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_details_advisory, "field 'rlDetailsAdvisory' and method 'OnClickEvent'"), R.id.rl_details_advisory, "field 'rlDetailsAdvisory'", RelativeLayout.class);
    rlDetailsAdvisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // Last of the five clickable views. Its saved reference is the final one cleared in unbind.
    target.rlDetailsOrder = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_details_order, "field 'rlDetailsOrder' and method 'OnClickEvent'"), R.id.rl_details_order, "field 'rlDetailsOrder'", RelativeLayout.class);
    rlDetailsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.rlDetailsTitle = Utils.findRequiredViewAsType(source, R.id.rl_details_title, "field 'rlDetailsTitle'", RelativeLayout.class);
    target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tvTrueName'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.textViewCommitted = Utils.findRequiredViewAsType(source, R.id.text_view_committed, "field 'textViewCommitted'", TextView.class);
    target.tvDetailsPricesOne = Utils.findRequiredViewAsType(source, R.id.tv_details_prices_one, "field 'tvDetailsPricesOne'", TextView.class);
    target.viewBlackOne = Utils.findRequiredView(source, R.id.view_black_one, "field 'viewBlackOne'");
    // Despite the word click in its name, this TextView gets no listener here. Any click handling
    // for it must be set up elsewhere.
    target.tvTeacherDetailsClick = Utils.findRequiredViewAsType(source, R.id.tv_teacher_details_click, "field 'tvTeacherDetailsClick'", TextView.class);
    target.viewLineTryTwo = Utils.findRequiredView(source, R.id.view_line_try_two, "field 'viewLineTryTwo'");
    target.ivDetailsComment = Utils.findRequiredViewAsType(source, R.id.iv_details_comment, "field 'ivDetailsComment'", ImageView.class);
    target.tvDetailsComment = Utils.findRequiredViewAsType(source, R.id.tv_details_comment, "field 'tvDetailsComment'", TextView.class);
    target.viewLineEvaluation = Utils.findRequiredView(source, R.id.view_line_evaluation, "field 'viewLineEvaluation'");
    target.ivDetailsIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_details_introduce, "field 'ivDetailsIntroduce'", ImageView.class);
    target.tvDetailsIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_details_introduce, "field 'tvDetailsIntroduce'", TextView.class);
    target.tvDetailsTeachStyle = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_style, "field 'tvDetailsTeachStyle'", TextView.class);
    target.lineDetailsTeachComment = Utils.findRequiredView(source, R.id.line_details_teach_comment, "field 'lineDetailsTeachComment'");
    target.tvDetailsTeachExperience = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_experience, "field 'tvDetailsTeachExperience'", TextView.class);
    target.lineDetailsTeachExperience = Utils.findRequiredView(source, R.id.line_details_teach_experience, "field 'lineDetailsTeachExperience'");
    target.tvDetailsTeachCase = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_case, "field 'tvDetailsTeachCase'", TextView.class);
    target.lineDetailsTeachCast = Utils.findRequiredView(source, R.id.line_details_teach_cast, "field 'lineDetailsTeachCast'");
    target.ivDetailsTeachInformation = Utils.findRequiredViewAsType(source, R.id.iv_details_teach_information, "field 'ivDetailsTeachInformation'", ImageView.class);
    target.tvDetailsTeachInformation = Utils.findRequiredViewAsType(source, R.id.tv_details_teach_information, "field 'tvDetailsTeachInformation'", TextView.class);
    target.viewDetailsMargin = Utils.findRequiredView(source, R.id.view_details_margin, "field 'viewDetailsMargin'");
    // Final lookup. If the constructor reaches past this line, every field listed in unbind holds
    // a non-null view.
    target.cbDetailsCollection = Utils.findRequiredViewAsType(source, R.id.cb_details_collection, "field 'cbDetailsCollection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a later call fails the check above even if a step
    // below throws.
    this.target = null;

    target.ivDetailsBack = null;
    target.ivDetailsShare = null;
    target.rcfBanner = null;
    target.tvDetailsNickname = null;
    target.tvDetailsSubjects = null;
    target.tvDetailsYears = null;
    target.tvDetailsHour = null;
    target.tvDetailsPrice = null;
    target.rbOnlineCourse = null;
    target.rbOfflineCourse = null;
    target.rgDetailsTry = null;
    target.ivTryFlag = null;
    target.tvTryFlag = null;
    target.btnTeacherDetailsTry = null;
    target.viewLineTry = null;
    target.tvOnlineInformation = null;
    target.tcvDetailsEvaluation = null;
    target.rvDetailsEvaluation = null;
    target.flDetailsTag = null;
    target.tvDetailsTeachComment = null;
    target.rvDetailsExperience = null;
    target.rvDetailsCase = null;
    target.rvDetailsTeachInformation = null;
    target.lineDetailsTeachInformation = null;
    target.ivDetailsRecommend = null;
    target.tvDetailsTeachRecommend = null;
    target.rvDetailsRecommend = null;
    target.ivDetailsProcess = null;
    target.scrollViewDetails = null;
    target.rlDetailsAdvisory = null;
    target.rlDetailsOrder = null;
    target.rlDetailsTitle = null;
    target.tvTrueName = null;
    target.tvEducation = null;
    target.tvCertification = null;
    target.textViewCommitted = null;
    target.tvDetailsPricesOne = null;
    target.viewBlackOne = null;
    target.tvTeacherDetailsClick = null;
    target.viewLineTryTwo = null;
    target.ivDetailsComment = null;
    target.tvDetailsComment = null;
    target.viewLineEvaluation = null;
    target.ivDetailsIntroduce = null;
    target.tvDetailsIntroduce = null;
    target.tvDetailsTeachStyle = null;
    target.lineDetailsTeachComment = null;
    target.tvDetailsTeachExperience = null;
    target.lineDetailsTeachExperience = null;
    target.tvDetailsTeachCase = null;
    target.lineDetailsTeachCast = null;
    target.ivDetailsTeachInformation = null;
    target.tvDetailsTeachInformation = null;
    target.viewDetailsMargin = null;
    target.cbDetailsCollection = null;

    // Listeners are removed through the saved views, since the activity fields were just set to
    // null. Removing them lets go of the anonymous listeners, each of which holds the activity.
    ivDetailsBackView.setOnClickListener(null);
    ivDetailsBackView = null;
    ivDetailsShareView.setOnClickListener(null);
    ivDetailsShareView = null;
    btnTeacherDetailsTryView.setOnClickListener(null);
    btnTeacherDetailsTryView = null;
    rlDetailsAdvisoryView.setOnClickListener(null);
    rlDetailsAdvisoryView = null;
    rlDetailsOrderView.setOnClickListener(null);
    rlDetailsOrderView = null;
  }
}
