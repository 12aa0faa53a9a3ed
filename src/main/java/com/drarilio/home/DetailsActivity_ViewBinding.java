/*
 * Attaches thirty-four view fields of a DetailsActivity to views under a given root view and
 * detaches them again. The constructor keeps the activity in target and assigns each field the
 * result of Utils.a for the root view, an R.id constant and a description naming the field. Most
 * calls also pass the class the field expects. unbind clears target first and then nulls each
 * field, and it refuses to run a second time. The binding must therefore be constructed before the
 * activity uses these fields, and the fields must not be used after unbind.
 */
package com.drarilio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.drarilio.R;
import com.drarilio.widget.CoverFlowViewPager;
import com.drarilio.widget.FlowLayout;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null only after unbind, which uses that state to
   * detect a repeated call.
   */
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    target.imageViewDetailsReturn = Utils.a(source, R.id.image_view_details_return, "field 'imageViewDetailsReturn'", ImageButton.class);
    // cfvpBanner and flDetailsTag are typed with the project's own CoverFlowViewPager and
    // FlowLayout classes. Changing those widgets' class names requires updating these class
    // arguments as well.
    target.cfvpBanner = Utils.a(source, R.id.cfvp_banner, "field 'cfvpBanner'", CoverFlowViewPager.class);
    target.textViewDetailsNickname = Utils.a(source, R.id.text_view_details_nickname, "field 'textViewDetailsNickname'", TextView.class);
    target.textViewDetailsSubjects = Utils.a(source, R.id.text_view_details_subjects, "field 'textViewDetailsSubjects'", TextView.class);
    target.textViewDetailsYears = Utils.a(source, R.id.text_view_details_years, "field 'textViewDetailsYears'", TextView.class);
    target.textViewDetailsHour = Utils.a(source, R.id.text_view_details_hour, "field 'textViewDetailsHour'", TextView.class);
    target.textViewDetailsPrice = Utils.a(source, R.id.text_view_details_price, "field 'textViewDetailsPrice'", TextView.class);
    target.flDetailsTag = Utils.a(source, R.id.fl_details_tag, "field 'flDetailsTag'", FlowLayout.class);
    // This ID is spelled with a capital F (text_view_details_Feature), so it must match the layout
    // exactly, including case.
    target.textViewDetailsFeature = Utils.a(source, R.id.text_view_details_Feature, "field 'textViewDetailsFeature'", TextView.class);
    target.rbDetailsTwo = Utils.a(source, R.id.rb_details_two, "field 'rbDetailsTwo'", RadioButton.class);
    // Four RecyclerView fields are bound in a row here, each to its own ID. The activity receives
    // the view objects only; no adapter or layout manager is set in this class.
    target.recycleViewFeature = Utils.a(source, R.id.recycle_view_Feature, "field 'recycleViewFeature'", RecyclerView.class);
    target.recycleViewCase = Utils.a(source, R.id.recycle_view_case, "field 'recycleViewCase'", RecyclerView.class);
    target.recycleViewCourseDetails = Utils.a(source, R.id.recycle_view_course_details, "field 'recycleViewCourseDetails'", RecyclerView.class);
    target.recycleViewDetailsRecommend = Utils.a(source, R.id.recycle_view_details_recommend, "field 'recycleViewDetailsRecommend'", RecyclerView.class);
    target.rlDetailsAdvisory = Utils.a(source, R.id.rl_details_advisory, "field 'rlDetailsAdvisory'", RelativeLayout.class);
    target.rlDetailsOrder = Utils.a(source, R.id.rl_details_order, "field 'rlDetailsOrder'", RelativeLayout.class);
    target.btnTry = Utils.a(source, R.id.btn_try, "field 'btnTry'", Button.class);
    // The two RadioButtons and their RadioGroup are bound as separate fields, each from its own
    // ID.
    target.rbOnlineCourse = Utils.a(source, R.id.rb_online_course, "field 'rbOnlineCourse'", RadioButton.class);
    target.rbOfflineCourse = Utils.a(source, R.id.rb_offline_course, "field 'rbOfflineCourse'", RadioButton.class);
    target.rgDetailsTry = Utils.a(source, R.id.rg_details_try, "field 'rgDetailsTry'", RadioGroup.class);
    target.imageViewTry = Utils.a(source, R.id.image_view_try, "field 'imageViewTry'", ImageView.class);
    target.textViewTry = Utils.a(source, R.id.text_view_try, "field 'textViewTry'", TextView.class);
    target.textViewOnlineInformation = Utils.a(source, R.id.text_view_online_information, "field 'textViewOnlineInformation'", TextView.class);
    target.llOnsale = Utils.a(source, R.id.ll_onsale, "field 'llOnsale'", LinearLayout.class);
    target.checkboxCollection = Utils.a(source, R.id.checkbox_collection, "field 'checkboxCollection'", CheckBox.class);
    target.imageViewDetailsProcess = Utils.a(source, R.id.image_view_details_process, "field 'imageViewDetailsProcess'", ImageView.class);
    // viewDetailsMargin is bound through the three-argument form of Utils.a, with no class
    // argument, as are viewBlackTwo and viewBlackTen below.
    target.viewDetailsMargin = Utils.a(source, R.id.view_details_margin, "field 'viewDetailsMargin'");
    // flCommentTagDetails expects a TagCloudView from the tagcloudlib library, so the layout must
    // declare that library view under this ID.
    target.flCommentTagDetails = Utils.a(source, R.id.fl_comment_tag_details, "field 'flCommentTagDetails'", TagCloudView.class);
    // rlCommentDetails is passed RecyclerView.class, so the activity field must accept a
    // RecyclerView.
    target.rlCommentDetails = Utils.a(source, R.id.rl_comment_details, "field 'rlCommentDetails'", RecyclerView.class);
    target.rlDetailsTen = Utils.a(source, R.id.rl_details_ten, "field 'rlDetailsTen'", RelativeLayout.class);
    target.rbDetailsThree = Utils.a(source, R.id.rb_details_three, "field 'rbDetailsThree'", RadioButton.class);
    target.viewBlackTwo = Utils.a(source, R.id.view_black_two, "field 'viewBlackTwo'");
    target.viewBlackTen = Utils.a(source, R.id.view_black_ten, "field 'viewBlackTen'");
    // textViewDetailsSure is passed ImageView.class, so the activity field must be declared with a
    // type compatible with ImageView.
    target.textViewDetailsSure = Utils.a(source, R.id.text_view_details_sure, "field 'textViewDetailsSure'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException rather than silently
    // re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-four fields set in the constructor are nulled here, including the three bound
    // without a class argument. Any field added above must also be added to this list.
    target.imageViewDetailsReturn = null;
    target.cfvpBanner = null;
    target.textViewDetailsNickname = null;
    target.textViewDetailsSubjects = null;
    target.textViewDetailsYears = null;
    target.textViewDetailsHour = null;
    target.textViewDetailsPrice = null;
    target.flDetailsTag = null;
    target.textViewDetailsFeature = null;
    target.rbDetailsTwo = null;
    target.recycleViewFeature = null;
    target.recycleViewCase = null;
    target.recycleViewCourseDetails = null;
    target.recycleViewDetailsRecommend = null;
    target.rlDetailsAdvisory = null;
    target.rlDetailsOrder = null;
    target.btnTry = null;
    target.rbOnlineCourse = null;
    target.rbOfflineCourse = null;
    target.rgDetailsTry = null;
    target.imageViewTry = null;
    target.textViewTry = null;
    target.textViewOnlineInformation = null;
    target.llOnsale = null;
    target.checkboxCollection = null;
    target.imageViewDetailsProcess = null;
    target.viewDetailsMargin = null;
    target.flCommentTagDetails = null;
    target.rlCommentDetails = null;
    target.rlDetailsTen = null;
    target.rbDetailsThree = null;
    target.viewBlackTwo = null;
    target.viewBlackTen = null;
    target.textViewDetailsSure = null;
  }
}
