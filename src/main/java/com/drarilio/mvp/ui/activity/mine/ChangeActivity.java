/*
 * Edits one user field selected by the launching intent, whose extras supply the title, the
 * prefilled text or hint, and an integer tag. On confirm, non-empty text goes to the presenter
 * with the storage key and field names for that tag, while the back button just finishes.
 * sendChangeEventAndFinish is the view callback: it posts a ChangeEvent with the tag and the
 * current text on the EventBus, then closes the screen. The tag, the hint and the bound views are
 * shared between initData, the click handler and that callback.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerChangeComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.ChangeContract;
import com.drarilio.mvp.presenter.mine.ChangePresenter;
import com.drarilio.mvp.ui.event.ChangeEvent;
import com.drarilio.utils.AppConstants;

/**
 * 通用型来修改用户资料
 * <pre>
 * 1.修改用户名
 * 2.修改地址
 * 3.修改学校
 * </pre>
 */
public class ChangeActivity extends BaseActivity<ChangePresenter> implements ChangeContract.View {
    /**
     * 控制用户修改的是什么
     */
    private int tag;
    /**
     * 输入框的提示文字
     */
    private String hint;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_change_back)
    ImageView ivChangeBack;
    /**
     * 标题
     */
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    /**
     * 确认按钮
     */
    @BindView(R.id.tv_change_sure)
    TextView tvChangeSure;
    /**
     * 要修改的文本
     */
    @BindView(R.id.edit_text_change_name)
    EditText editTextChangeName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        //大标题文字
        String title = intent.getStringExtra("title");
        //edit的文字
        String information = intent.getStringExtra("information");
        //edit要显示的hint
        hint = intent.getStringExtra("hint");
        //控制是什么要修改
        tag = intent.getIntExtra("tag", 0);

        //设置标题
        tvChangeTitle.setText(title);
        // When there is no prefilled information the field stays empty and shows the hint;
        // otherwise the old value is placed in the field for editing.
        if (information == null) {
            //文字修改为hint
            editTextChangeName.setHint(hint);
        } else {
            //文字修改
            editTextChangeName.setText(information);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear in a modal dialog with a single confirm button.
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
        //注册butterknife
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change;
    }

    @OnClick({R.id.iv_change_back, R.id.tv_change_sure})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_change_back:
                //返回按钮，退出当前界面
                finish();
                break;
            case R.id.tv_change_sure:
                //确认按钮，提交请求
                String editText = editTextChangeName.getText().toString();
                // isEmpty rejects only empty text, so whitespace such as "  " passes and is
                // submitted; the warning reuses the hint read from the intent.
                if (TextUtils.isEmpty(editText)) {
                    TipDialog.show(this, "请填写" + hint, TipDialog.TYPE.WARNING);
                } else {
                    switch (tag) {
                        case 1:
                            //修改用户名
                            assert mPresenter != null;
                            // Username and school (tag 3) both write under USER_INFO_KEY, while
                            // address uses ADDRESS_INFO_KEY.
                            mPresenter.changeInfo(AppConstants.USER_INFO_KEY, "username", null, editText, null);
                            break;
                        case 2:
                            //修改地址
                            assert mPresenter != null;
                            // Only the address case passes a second field name and a fixed city
                            // value; the other cases pass null for both.
                            mPresenter.changeInfo(AppConstants.ADDRESS_INFO_KEY, "addressNo", "address", editText, "深圳市");
                            break;
                        case 3:
                            //修改学校
                            assert mPresenter != null;
                            mPresenter.changeInfo(AppConstants.USER_INFO_KEY, "school", null, editText, null);
                            break;
                    }
                }
            default:
                break;
        }
    }

    @Override
    public void sendChangeEventAndFinish() {
        // The field is read again here instead of keeping the submitted string, so the event
        // carries whatever the field holds when this callback runs.
        String editText = editTextChangeName.getText().toString();

        //发送事件
        if (tag == 1) {
            ChangeEvent changeEvent = new ChangeEvent(1, editText);
            EventBusManager.getInstance().post(changeEvent);

        } else if (tag == 2) {
            ChangeEvent changeEvent = new ChangeEvent(2, editText);
            EventBusManager.getInstance().post(changeEvent);
        } else {
            // Any tag other than 1 or 2, including the default 0, posts event code 3.
            ChangeEvent changeEvent = new ChangeEvent(3, editText);
            EventBusManager.getInstance().post(changeEvent);
        }

        //退出当前页面
        finish();

    }
}
