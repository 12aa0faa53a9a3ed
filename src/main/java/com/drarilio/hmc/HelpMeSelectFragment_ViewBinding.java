/*
 * Connects the views of a HelpMeSelectFragment layout to that fragment's fields and later
 * disconnects them. The constructor looks up each view by its id inside the given root and writes
 * it into the matching field of target; unbind then clears those same fields and the stored
 * target. A binding can be unbound only once, because the first unbind drops its reference to the
 * fragment.
 */
package com.drarilio.hmc;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class HelpMeSelectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as already
   * cleared.
   */
  private HelpMeSelectFragment target;

  public HelpMeSelectFragment_ViewBinding(HelpMeSelectFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is absent from
    // source, using the quoted field description in its message, and casts the found view to the
    // given class, so a layout change that removes or retypes a view fails here at bind time.
    target.svOnlineCourse = Utils.findRequiredViewAsType(source, R.id.sv_online_course, "field 'svOnlineCourse'", SearchView.class);
    target.tvOnlineCourseSearch = Utils.findRequiredViewAsType(source, R.id.tv_online_course_search, "field 'tvOnlineCourseSearch'", TextView.class);
    target.rbOneVOne = Utils.findRequiredViewAsType(source, R.id.rb_one_v_one, "field 'rbOneVOne'", RadioButton.class);
    target.rbCommonCourse = Utils.findRequiredViewAsType(source, R.id.rb_common_course, "field 'rbCommonCourse'", RadioButton.class);
    target.rgOnlineCourse = Utils.findRequiredViewAsType(source, R.id.rg_online_course, "field 'rgOnlineCourse'", RadioGroup.class);
    target.dbZhineng = Utils.findRequiredViewAsType(source, R.id.db_zhineng, "field 'dbZhineng'", DropdownButton.class);
    target.dbGrade = Utils.findRequiredViewAsType(source, R.id.db_grade, "field 'dbGrade'", DropdownButton.class);
    target.dbCourse = Utils.findRequiredViewAsType(source, R.id.db_course, "field 'dbCourse'", DropdownButton.class);
    target.dbShaixuan = Utils.findRequiredViewAsType(source, R.id.db_shaixuan, "field 'dbShaixuan'", DropdownButton.class);
    target.recycleViewFilter = Utils.findRequiredViewAsType(source, R.id.recycle_view_filter, "field 'recycleViewFilter'", RecyclerView.class);
    // Looked up with findRequiredView and no type, so mask is held as a plain View; the same
    // applies to viewGotoSearch below.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.dcvPaixu = Utils.findRequiredViewAsType(source, R.id.dcv_paixu, "field 'dcvPaixu'", DropdownColumnView.class);
    target.dcvGrade = Utils.findRequiredViewAsType(source, R.id.dcv_grade, "field 'dcvGrade'", DropdownColumnView.class);
    target.dcvCourse = Utils.findRequiredViewAsType(source, R.id.dcv_course, "field 'dcvCourse'", DropdownColumnView.class);
    target.dcvShaixuan = Utils.findRequiredViewAsType(source, R.id.dcv_shaixuan, "field 'dcvShaixuan'", DropdownColumnView.class);
    target.svOnlineCourseTwo = Utils.findRequiredViewAsType(source, R.id.sv_online_course_two, "field 'svOnlineCourseTwo'", ScrollView.class);
    target.ivOnlineCourse = Utils.findRequiredViewAsType(source, R.id.iv_online_course, "field 'ivOnlineCourse'", ImageView.class);
    target.ivCommonCourse = Utils.findRequiredViewAsType(source, R.id.iv_common_course, "field 'ivCommonCourse'", ImageView.class);
    target.tvOnlineCourse = Utils.findRequiredViewAsType(source, R.id.tv_online_course, "field 'tvOnlineCourse'", TextView.class);
    target.viewGotoSearch = Utils.findRequiredView(source, R.id.view_goto_search, "field 'viewGotoSearch'");
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the method null this.target before clearing the
    // fragment's fields.
    HelpMeSelectFragment target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled again, so the fragment keeps no references to
    // the bound views after unbind.
    target.svOnlineCourse = null;
    target.tvOnlineCourseSearch = null;
    target.rbOneVOne = null;
    target.rbCommonCourse = null;
    target.rgOnlineCourse = null;
    target.dbZhineng = null;
    target.dbGrade = null;
    target.dbCourse = null;
    target.dbShaixuan = null;
    target.recycleViewFilter = null;
    target.mask = null;
    target.dcvPaixu = null;
    target.dcvGrade = null;
    target.dcvCourse = null;
    target.dcvShaixuan = null;
    target.svOnlineCourseTwo = null;
    target.ivOnlineCourse = null;
    target.ivCommonCourse = null;
    target.tvOnlineCourse = null;
    target.viewGotoSearch = null;
  }
}
