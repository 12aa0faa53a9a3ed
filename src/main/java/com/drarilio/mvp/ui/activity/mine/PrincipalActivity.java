/*
 * A feedback form with six checkboxes and a free-text box, sent through the presenter. On submit,
 * collectSelected turns the checked boxes into a code string. If none is checked, a warning tip is
 * shown and nothing is sent; otherwise the codes and the text go to submitPrincipal. When the
 * presenter reports success through onSubmitSuccess, a ChangeIcon event with a null payload is
 * posted and the screen closes.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPrincipalComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.PrincipalContract;
import com.drarilio.mvp.presenter.mine.PrincipalPresenter;
import com.drarilio.mvp.ui.event.ChangeIcon;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class PrincipalActivity extends BaseActivity<PrincipalPresenter> implements PrincipalContract.PrincipalView {
    @BindView(R.id.iv_principal_back)
    ImageView ivPrincipalBack;
    @BindView(R.id.cb_abnormal)
    CheckBox cbAbnormal;
    @BindView(R.id.cb_cant_find_teacher)
    CheckBox cbCantFindTeacher;
    @BindView(R.id.cb_homework_principal)
    CheckBox cbHomeworkPrincipal;
    @BindView(R.id.cb_no_homework_principal)
    CheckBox cbNoHomeworkPrincipal;
    @BindView(R.id.cb_advices_principal)
    CheckBox cbAdvicesPrincipal;
    @BindView(R.id.cb_anything_principal)
    CheckBox cbAnythingPrincipal;
    @BindView(R.id.et_another_things)
    EditText etAnotherThings;
    @BindView(R.id.tv_principal_commit)
    TextView tvPrincipalCommit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrincipalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_principal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The order of these adds fixes each box's code: the first box is 1 and the last is 6, so
        // reordering these lines changes what is submitted.
        List<CheckBox> list = new ArrayList<>();
        list.add(cbAbnormal);
        list.add(cbCantFindTeacher);
        list.add(cbHomeworkPrincipal);
        list.add(cbNoHomeworkPrincipal);
        list.add(cbAdvicesPrincipal);
        list.add(cbAnythingPrincipal);

        ivPrincipalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within the throttle interval
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    // The back arrow and the submit button share one throttle timestamp, so
                    // tapping back right after submitting is ignored for the interval.
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        tvPrincipalCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within the throttle interval
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        String selectedTypes = collectSelected(list);
                        // The free text is optional and is sent even when empty.
                        String anotherThings = etAnotherThings.getText().toString();
                        // Only the checkboxes decide whether the form can be sent; text typed with
                        // no box checked still triggers the warning.
                        if (TextUtils.isEmpty(selectedTypes)){
                            TipDialog.show(PrincipalActivity.this, "请完善信息", TipDialog.TYPE.WARNING);
                        } else {
                            assert mPresenter != null;
                            // The code string goes out as built, trailing separator included.
                            mPresenter.submitPrincipal(AppConstants.PRINCIPAL_FEEDBACK, selectedTypes, anotherThings);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // Joins the 1-based indexes of the checked boxes, each followed by "|"
    public String collectSelected(List<CheckBox> list){
        // Example: with the second and fifth boxes checked the loop yields "2|5|". With none
        // checked it returns the empty string, which the submit handler treats as incomplete.
        String res = "";
        for (int i = 0; i < list.size(); i ++) {
            if (list.get(i).isChecked()) {
                res += (i + 1) + "|";
            }
        }
        return res;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message in a modal dialog with a title and a single confirm button.
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSubmitSuccess() {
        // The screen closes only here, after the presenter reports success; the submit handler
        // itself never calls finish.
        ChangeIcon event = new ChangeIcon(null);
        EventBusManager.getInstance().post(event);
        finish();
    }
}
