/*
 * Binds the nine annotated view fields of FreeTrialActivity to views looked up by id in a source
 * view, and clears them on unbind. The constructor must run before the activity uses any bound
 * field. Each lookup fails if the view is missing or has a different type.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.CustomRadioGroup;

public class FreeTrialActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so a second unbind can be detected.
     */
    private FreeTrialActivity target;

    public FreeTrialActivity_ViewBinding(FreeTrialActivity target, View source) {
        this.target = target;

        // Each description string names the field and appears in the error raised when the id is
        // absent or the view type does not match.
        target.imageViewFreeTrialReturn = Utils.findRequiredViewAsType(source, R.id.image_view_free_trial_return, "field 'imageViewFreeTrialReturn'", ImageButton.class);
        target.imageViewFreeTrialIcon = Utils.findRequiredViewAsType(source, R.id.image_view_free_trial_icon, "field 'imageViewFreeTrialIcon'", ImageView.class);
        target.textViewFreeTrialName = Utils.findRequiredViewAsType(source, R.id.text_view_free_trial_name, "field 'textViewFreeTrialName'", TextView.class);
        target.textViewFreeTrialYearHours = Utils.findRequiredViewAsType(source, R.id.text_view_free_trial_year_hours, "field 'textViewFreeTrialYearHours'", TextView.class);
        target.editTextFreeTrialStuName = Utils.findRequiredViewAsType(source, R.id.edit_text_free_trial_stu_name, "field 'editTextFreeTrialStuName'", EditText.class);
        target.rgFreeTrialCourses = Utils.findRequiredViewAsType(source, R.id.rg_free_trial_courses, "field 'rgFreeTrialCourses'", CustomRadioGroup.class);
        target.btnFreeTrialSubmit = Utils.findRequiredViewAsType(source, R.id.btn_free_trial_submit, "field 'btnFreeTrialSubmit'", Button.class);
        target.rgFreeTrialGrades = Utils.findRequiredViewAsType(source, R.id.rg_free_trial_grades, "field 'rgFreeTrialGrades'", CustomRadioGroup.class);
        target.textViewFreeTrialTitle = Utils.findRequiredViewAsType(source, R.id.text_view_free_trial_title, "field 'textViewFreeTrialTitle'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call cleared target.
     * Afterwards every bound view field of the activity is null.
     */
    @Override
    public void unbind() {
        FreeTrialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageViewFreeTrialReturn = null;
        target.imageViewFreeTrialIcon = null;
        target.textViewFreeTrialName = null;
        target.textViewFreeTrialYearHours = null;
        target.editTextFreeTrialStuName = null;
        target.rgFreeTrialCourses = null;
        target.btnFreeTrialSubmit = null;
        target.rgFreeTrialGrades = null;
        target.textViewFreeTrialTitle = null;
    }
}
