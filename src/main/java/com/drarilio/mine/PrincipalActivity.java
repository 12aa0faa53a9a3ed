/*
 * Lets the user send feedback by ticking any of six reason check boxes and typing optional text
 * whose length is shown against 60, then posting both as JSON. onCreate binds the views, initViews
 * builds the ordered check-box list, and a layout listener scrolls the form so the focused field
 * stays above the on-screen keyboard. On submit, collectCheckedIndexes turns the ticked boxes into
 * 1-based numbers joined by "|", and submitFeedback posts them with the text and the stored access
 * token. The reply code decides which dialog appears, and FeedbackHandler carries both the delayed
 * close after success and the failure dialog from the callback's b method.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kongzue.dialog.b.d;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.MaxLengthWatcher;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrincipalActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.image_view_principal_return)
    ImageButton imageViewPrincipalReturn;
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
    @BindView(R.id.edit_text_another_things)
    EditText editTextAnotherThings;
    @BindView(R.id.text_view_word_size)
    TextView textViewWordSize;
    @BindView(R.id.btn_principal_commit)
    Button btnPrincipalCommit;
    @BindView(R.id.scroll_view_principal)
    ScrollView scrollViewPrincipal;
    /**
     * Read once in initViews and sent unchanged as the accessToken header of every feedback post,
     * so a token changed while this screen is open is not picked up.
     */
    private String accessToken;
    /**
     * Reused across submissions: each call to submitFeedback overwrites the same two keys, content
     * and type, before serialising.
     */
    private Map<String, String> params;
    private Gson gson;
    /**
     * The order of this list fixes the numbers sent to the server, because position 0 becomes 1,
     * so reordering the add calls in initViews changes what each number means.
     */
    private List<CheckBox> reasonCheckBoxes;
    private List<CheckBox> pendingCheckBoxes;
    /**
     * Created with the activity as its argument; it closes the screen on message code 1 and shows
     * the failure dialog on code 2.
     */
    private FeedbackHandler feedbackHandler = new FeedbackHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        //初始化butterknife
        ButterKnife.bind(this);
        // initViews must run after binding, because it registers listeners on the bound views and
        // adds them to the list, and those fields are null before.
        initViews();
        // Attached once here, the listener then runs on every global layout of the scroll view for
        // the life of the activity.
        adjustScrollForKeyboard(scrollViewPrincipal, PrincipalActivity.this);
        //edittext监听
        editTextAnotherThings.addTextChangedListener(new MaxLengthWatcher(60, editTextAnotherThings) {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 60, e.g. 12 typed characters give "12/60"; this
                // override does not call the superclass afterTextChanged.
                int len = editable.length();
                textViewWordSize.setText(String.valueOf(len) + "/60");
            }
        });
    }

    public void initViews() {
        accessToken = c.a(this, "accessToken");
        params = new HashMap<>();
        reasonCheckBoxes = new ArrayList<>();
        pendingCheckBoxes = new ArrayList<>();
        gson = new Gson();
        //设置监听
        imageViewPrincipalReturn.setOnClickListener(this);
        btnPrincipalCommit.setOnClickListener(this);
        // cbAbnormal is added first and so is reported as 1, and cbAnythingPrincipal is added last
        // and reported as 6.
        reasonCheckBoxes.add(cbAbnormal);
        reasonCheckBoxes.add(cbCantFindTeacher);
        reasonCheckBoxes.add(cbHomeworkPrincipal);
        reasonCheckBoxes.add(cbNoHomeworkPrincipal);
        reasonCheckBoxes.add(cbAdvicesPrincipal);
        reasonCheckBoxes.add(cbAnythingPrincipal);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_principal_return:
                this.finish();
                break;
            //提交反馈
            case R.id.btn_principal_commit:
                // Ticking the first and third boxes yields "1|3|", which the cut below turns into
                // "1|3"; the text field is not checked, so at least one ticked reason is the only
                // requirement for sending.
                String reasonIds = collectCheckedIndexes(reasonCheckBoxes);
                if (!reasonIds.equals("")) {
                    reasonIds = reasonIds.substring(0, reasonIds.length() - 1);
                    submitFeedback(ApiUrls.FEEDBACK_URL, reasonIds);
                } else {
                    // With no reason ticked nothing is posted, and the user is asked to complete
                    // the information instead.
                    d.a(PrincipalActivity.this, "请完善信息", 0, 1);
                }
                break;
            default:
                break;
        }
    }

    //防止键盘遮挡输入框
    private void adjustScrollForKeyboard(final ScrollView scrollView, final Activity activity) {
        //内容区域的可见高度，小于一定数值时，认为键盘弹出
        final int KEYBOARD_VISIBLE_HEIGHT_THRESHOLD = 100;
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // The bottom of the visible frame is compared with the root view height, and a gap
                // above 100 pixels is taken to mean the keyboard is showing.
                scrollView.getWindowVisibleDisplayFrame(r);
                int heightDiff = scrollView.getRootView().getHeight() - r.bottom;
                if (heightDiff > KEYBOARD_VISIBLE_HEIGHT_THRESHOLD) {
                    //键盘可见
                    int[] location = new int[2];
                    View currentFocused = activity.getCurrentFocus();
                    // With no focused view there is nothing to reveal, so the scroll position is
                    // left as it is.
                    if (currentFocused != null) {
                        currentFocused.getLocationInWindow(location);
                        // Example: r.bottom 1100 and a focused view at y 1000 with height 150 give
                        // 1150 - 1100 = 50, just enough to bring the view's bottom edge into
                        // sight.
                        int scrollHeight = (location[1] + currentFocused.getHeight()) - r.bottom;
                        if (r.bottom < location[1] + currentFocused.getHeight()) {
                            // scrollTo sets an absolute offset, so the shift is measured from the
                            // top rather than added to any current scroll.
                            scrollView.scrollTo(0, scrollHeight);
                        }
                    }
                } else {
                    //键盘被隐藏
                    scrollView.scrollTo(0, 0);
                }
            }
        });
    }

    //上传意见反馈
    public void submitFeedback(String url, String reasonIds) {
        params.put("content", editTextAnotherThings.getText().toString());
        params.put("type", reasonIds);
        // Yields an object such as {"content":"...","type":"1|3"}; a HashMap gives no fixed key
        // order.
        String feedback = gson.toJson(params);
        PostRequest<String> post = OkGo.<String>b(url).tag(this);
        post.headers("accessToken", accessToken);
        post.upJson_2(feedback).execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String feedbackJson = response.c();
                CommonBean feedbackResp;
                // A parse failure and a null result, which Gson returns for empty input, both lead
                // to the same server-error dialog below.
                try {
                    feedbackResp = gson.fromJson(feedbackJson, CommonBean.class);
                } catch (JsonParseException e) {
                    feedbackResp = null;
                }
                if (feedbackResp == null) {
                    DialogUtils.showConfirmDialog(PrincipalActivity.this, "服务器异常", "确定");
                    return;
                }
                // Code 200 shows the success message and closes the screen 2000 ms later via
                // message 1; 400, 500 and any other code each open a confirm dialog with its own
                // text.
                if (feedbackResp.getCode() == 200) {
                    d.a(PrincipalActivity.this, "反馈成功", 0, 2);
                    feedbackHandler.sendEmptyMessageDelayed(1, 2000);
                } else if (feedbackResp.getCode() == 400) {
                    DialogUtils.showConfirmDialog(PrincipalActivity.this, "请求失败", "确定");
                } else if (feedbackResp.getCode() == 500) {
                    DialogUtils.showConfirmDialog(PrincipalActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(PrincipalActivity.this, "服务器异常", "确定");
                }
            }

            @Override
            public void b(Response<String> response) {
                // The superclass b runs first, then message 2 makes the handler show the "request
                // failed" dialog.
                super.b(response);
                feedbackHandler.sendEmptyMessage(2);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    //收集被选中的checkBox的序号，以"|"分隔
    public String collectCheckedIndexes(List<CheckBox> originList) {
        // Built by appending, so every ticked position is followed by "|", the last one included;
        // an empty list or no ticked box returns "", and callers must strip the trailing separator
        // themselves.
        String reasonIds = "";
        for (int i = 0; i < originList.size(); i++) {
            if (originList.get(i).isChecked()) {
                // Position i is reported as i + 1, so the first box in the list is 1.
                int tag = i;
                //序号从1开始
                tag += 1;
                reasonIds += (String.valueOf(tag) + "|");
            }
        }
        return reasonIds;
    }

    @SuppressLint("HandlerLeak")
    class FeedbackHandler extends WeakHandler {

        /**
         * The activity is passed in as obj, but handleMessage reaches it through
         * PrincipalActivity.this rather than through its obj argument.
         */
        public FeedbackHandler(Object obj) {
            super(obj);
        }

        @Override
        public void handleMessage(Message msg, Object obj) {
            // Code 1 closes the screen, code 2 shows the failure dialog, and any other code is
            // ignored.
            switch (msg.what) {
                case 1:
                    PrincipalActivity.this.finish();
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(PrincipalActivity.this, "请求失败", "确定");
                    break;
                default:
                    break;
            }
        }
    }
}
