/*
 * Collects a star rating, at least one teaching-style tag and written text for one lesson, then
 * submits them through the presenter. initData reads the lesson details from the launching Intent,
 * fills the header and asks the presenter for tags. The presenter returns them through showTags,
 * which builds one CheckBox per tag into flSubmit and records each in tagBoxes. The submit click
 * checks the three inputs in order and posts a PostEvaluation. onSubmitSuccess then broadcasts a
 * SubmitEvent carrying the Intent's position and closes the screen.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerEvaluationSubmitComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.presenter.mine.EvaluationSubmitPresenter;
import com.drarilio.mvp.ui.entity.mine.PostEvaluation;
import com.drarilio.mvp.ui.event.ChangeEvent;
import com.drarilio.mvp.ui.event.SubmitEvent;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class EvaluationSubmitActivity extends BaseActivity<EvaluationSubmitPresenter> implements EvaluationSubmitContract.EvaluationSubmitView{

    @BindView(R.id.iv_submit_back)
    ImageView ivSubmitBack;
    @BindView(R.id.iv_submit_icon)
    ImageView ivSubmitIcon;
    @BindView(R.id.tv_submit_name)
    TextView tvSubmitName;
    @BindView(R.id.tv_submit_zhou)
    TextView tvSubmitZhou;
    @BindView(R.id.arb_submit)
    AppCompatRatingBar arbSubmit;
    @BindView(R.id.fl_submit)
    FlowRadioGroup flSubmit;
    @BindView(R.id.et_submit)
    EditText etSubmit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Kept as the Intent's String and parsed with Integer.parseInt only at submit, so a missing or
     * non-numeric id throws there rather than here; studentId behaves the same.
     */
    private String teacherId;
    private String teacherName;
    private String studentName;
    private String studentId;
    /**
     * Falls back to 0 when the Intent has no "scheduleId" extra.
     */
    private int scheduleId;
    private String orderId;
    /**
     * Echoed back unchanged in the SubmitEvent on success; 0 when the Intent has no "position"
     * extra.
     */
    private int position;

    // 评论标签的集合
    List<CheckBox> tagBoxes;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluationSubmitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation_submit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();

        // The avatar URL and lesson time are only displayed, so they stay local instead of
        // becoming fields.
        String headImage = intent.getStringExtra("headImage");
        teacherName = intent.getStringExtra("teacherName");
        teacherId = intent.getStringExtra("teacherId");
        studentName = intent.getStringExtra("studentName");
        studentId = intent.getStringExtra("studentId");
        String time = intent.getStringExtra("time");
        scheduleId = intent.getIntExtra("scheduleId",0);
        orderId = intent.getStringExtra("orderId");
        position = intent.getIntExtra("position",0);

        tvSubmitName.setText(teacherName);
        tvSubmitZhou.setText(time);

        // Shows the placeholder while loading, decodes at 150x150, crops to a circle, and bypasses
        // the memory cache while still caching both source and result on disk.
        Glide.with(this)
                .load(headImage)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_loading_roundness)
                        .override(150,150)
                        .transform(new CropCircleTransformation())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivSubmitIcon);

        // Created before the tag request below, because showTags appends to this list and would
        // fail on null.
        tagBoxes = new ArrayList<>();

        assert mPresenter != null;
        // The tags arrive back in showTags, so nothing here depends on them yet.
        mPresenter.loadEvaluationTags(AppConstants.EVALUATION_TAGS);



    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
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

    /**
     * 动态显示评论标签
     */
    @Override
    public void showTags(List<ChangeEvent> tags) {
        // Each ChangeEvent supplies the label (getMessage) and the view id (getFlag), so the tag
        // flags become the CheckBox ids inside flSubmit.
        int length = tags.size();

        // One LayoutParams instance is shared by every box, and each pass sets the same margins:
        // 18 px left and 15 px top, in raw pixels and not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0;i < length;i++){
            CheckBox box = new CheckBox(this);
            ChangeEvent event = tags.get(i);
            box.setText(event.getMessage());
            box.setId(event.getFlag());
            box.setTextSize(12);
            // Removing the check mark leaves the selector background and colour state list as the
            // only sign of the checked state.
            box.setButtonDrawable(null);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(R.drawable.selector_evaluation_tag_style);
            box.setTextColor(getResources().getColorStateList(R.color.color_principal_cb_style));
            // Fixed at 20dp high and 65dp wide, converted to pixels for this device's density.
            box.setHeight(ArmsUtils.dip2px(this,20));
            box.setWidth(ArmsUtils.dip2px(this, 65));
            flSubmit.addView(box);
            layoutParams.setMargins(18,15,0,0);
            box.setLayoutParams(layoutParams);

            tagBoxes.add(box);
        }
    }

    /**
     * 提交成功回调
     */
    @Override
    public void onSubmitSuccess() {
        // Sends back the position received in the Intent, so whoever listens can tell which item
        // was just evaluated.
        SubmitEvent event = new SubmitEvent(position);
        EventBusManager.getInstance().post(event);
        finish();
    }


    @OnClick({R.id.btn_submit, R.id.iv_submit_back})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_submit_back:
                finish();
                break;
            case R.id.btn_submit:
                // The cast truncates the rating, so 3.5 stars is sent as 3 and anything below one
                // star becomes 0 and is rejected.
                int rating = (int) arbSubmit.getRating();
                if (rating == 0){
                    TipDialog.show(this,"请评分", TipDialog.TYPE.WARNING);
                    return;
                }
                // An empty string from getCheckedTags is treated as no tag being checked.
                String tags = ContactUtils.getCheckedTags(tagBoxes);
                if (tags.equals("")){
                    TipDialog.show(this,"请选择教学特点", TipDialog.TYPE.WARNING);
                    return;
                }
                // The text is not trimmed, so input made only of spaces passes this check.
                String content = etSubmit.getText().toString();
                if (content.equals("")){
                    TipDialog.show(this,"请填写评价", TipDialog.TYPE.WARNING);
                    return;
                }

                // Integer.parseInt throws on a non-numeric student or teacher id. String.valueOf
                // turns a null orderId into the text "null", and the rating goes as text, for
                // example "4".
                PostEvaluation postEvaluation = new PostEvaluation(Integer.parseInt(studentId),
                        Integer.parseInt(teacherId), scheduleId,studentName,
                        teacherName, String.valueOf(orderId),String
                        .valueOf(rating), tags, content);

                assert mPresenter != null;
                // On success the presenter is expected to call onSubmitSuccess, which closes the
                // screen.
                mPresenter.submitEvaluation(AppConstants.EVALUATION_SUBMIT,postEvaluation);

                break;
        }
    }
}
