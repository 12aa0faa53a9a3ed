/*
 * Binds and releases the 18 view fields of MineFragment. The constructor looks each one up by id
 * in the inflated layout and casts it to the field's declared type, and unbind sets every field
 * back to null. MineFragment gets this object from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, so the fields hold views only between those two callbacks.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; unbind clears it first, which marks the binding
     * as used up.
     */
    private MineFragment target;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view is not of the given
        // class, and the quoted field name appears in that error. image_view_service and
        // image_view_anythong are bound as RadioButton, so the layout must use that type for both
        // ids.
        target.imageViewStuIcon = Utils.findRequiredViewAsType(source, R.id.image_view_stu_icon, "field 'imageViewStuIcon'", ImageView.class);
        target.textViewStuPhone = Utils.findRequiredViewAsType(source, R.id.text_view_stu_phone, "field 'textViewStuPhone'", TextView.class);
        target.textViewStuGrade = Utils.findRequiredViewAsType(source, R.id.text_view_stu_grade, "field 'textViewStuGrade'", TextView.class);
        target.rbKtbiaoxian = Utils.findRequiredViewAsType(source, R.id.rb_ktbiaoxian, "field 'rbKtbiaoxian'", RadioButton.class);
        target.rbMyHomework = Utils.findRequiredViewAsType(source, R.id.rb_my_homework, "field 'rbMyHomework'", RadioButton.class);
        target.rbMyTeacher = Utils.findRequiredViewAsType(source, R.id.rb_my_teacher, "field 'rbMyTeacher'", RadioButton.class);
        target.imageViewService = Utils.findRequiredViewAsType(source, R.id.image_view_service, "field 'imageViewService'", RadioButton.class);
        target.rbMailbox = Utils.findRequiredViewAsType(source, R.id.rb_mailbox, "field 'rbMailbox'", RadioButton.class);
        target.rbCustomerPhone = Utils.findRequiredViewAsType(source, R.id.rb_customer_phone, "field 'rbCustomerPhone'", RadioButton.class);
        target.rbOnlyTeacher = Utils.findRequiredViewAsType(source, R.id.rb_only_teacher, "field 'rbOnlyTeacher'", RadioButton.class);
        target.imageViewAnythong = Utils.findRequiredViewAsType(source, R.id.image_view_anythong, "field 'imageViewAnythong'", RadioButton.class);
        target.rbMyZhaomu = Utils.findRequiredViewAsType(source, R.id.rb_my_zhaomu, "field 'rbMyZhaomu'", RadioButton.class);
        target.rbAboutQingteng = Utils.findRequiredViewAsType(source, R.id.rb_about_qingteng, "field 'rbAboutQingteng'", RadioButton.class);
        target.rbMyBangzhu = Utils.findRequiredViewAsType(source, R.id.rb_my_bangzhu, "field 'rbMyBangzhu'", RadioButton.class);
        target.rbStuSettingIcon = Utils.findRequiredViewAsType(source, R.id.rb_stu_setting_icon, "field 'rbStuSettingIcon'", RadioButton.class);
        // The id tv_order_icon fills the field prlOrder as a TextView; the field name does not
        // follow the id.
        target.prlOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'prlOrder'", TextView.class);
        target.rbMyEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_my_evaluation, "field 'rbMyEvaluation'", RadioButton.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled so the fragment drops its references to the destroyed view tree;
        // code that reads these fields after onDestroyView gets null.
        target.imageViewStuIcon = null;
        target.textViewStuPhone = null;
        target.textViewStuGrade = null;
        target.rbKtbiaoxian = null;
        target.rbMyHomework = null;
        target.rbMyTeacher = null;
        target.imageViewService = null;
        target.rbMailbox = null;
        target.rbCustomerPhone = null;
        target.rbOnlyTeacher = null;
        target.imageViewAnythong = null;
        target.rbMyZhaomu = null;
        target.rbAboutQingteng = null;
        target.rbMyBangzhu = null;
        target.rbStuSettingIcon = null;
        target.prlOrder = null;
        target.rbMyEvaluation = null;
        target.tvDiscount = null;
    }
}
