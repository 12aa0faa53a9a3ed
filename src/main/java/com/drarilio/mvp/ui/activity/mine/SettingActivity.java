/*
 * Runs the profile settings screen: it shows the user's data, sends edits to other screens,
 * uploads a new avatar, clears caches and logs out. initData asks the presenter for the user info
 * and an upload token, which come back through showUserInfo and setUploadKey. Choosing an avatar
 * goes from the bottom sheet through TakePhoto capture or pick with crop, then takeSuccess, then
 * uploadFile to Qiniu with the stored token, then presenter.updateUserField, then onIconUploaded.
 * Edits made on other screens come back as ChangeEvent posts to updateUser, which sets refreshFlag
 * so that leaving the screen asks the profile page to refresh.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerSettingComponent;
import com.drarilio.mvp.contract.mine.SettingContract.SettingView;
import com.drarilio.mvp.presenter.mine.SettingPresenter;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.event.ChangeEvent;
import com.drarilio.mvp.ui.event.ChangeIcon;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SettingActivity extends BaseActivity<SettingPresenter> implements TakePhoto.TakeResultListener,
        InvokeListener, SettingView {
    // 图片压缩
    TakePhoto takePhoto;
    /**
     * Holds the TakePhoto request whose permission check returned WAIT, so
     * onRequestPermissionsResult can replay it once the user answers.
     */
    private InvokeParam invokeParam;
    /**
     * Creates the TakePhoto proxy on first use, bound to this as InvokeListener, so each proxied
     * call first passes through invoke() for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        // Compression is set again on every call, not only when the proxy is created, so each
        // caller gets the 512000-byte (500 KB) size cap.
        takePhoto.onEnableCompress(new CompressConfig.Builder()
                .setMaxSize(512000)
                .create(), true);
        return takePhoto;
    }
    @BindView(R.id.iv_setting_back)
    ImageView ivSettingBack;
    @BindView(R.id.iv_setting_icon)
    ImageView ivSettingIcon;
    @BindView(R.id.iv_setting_icon_go)
    ImageView ivSettingIconGo;
    @BindView(R.id.rl_setting_icon)
    RelativeLayout rlSettingIcon;
    @BindView(R.id.rl_setting_name)
    RelativeLayout rlSettingName;
    @BindView(R.id.rl_setting_address)
    RelativeLayout rlSettingAddress;
    @BindView(R.id.rl_setting_birthady)
    RelativeLayout rlSettingBirthady;
    @BindView(R.id.rl_setting_school)
    RelativeLayout rlSettingSchool;
    @BindView(R.id.rl_setting_garde)
    RelativeLayout rlSettingGarde;
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.tv_setting_address)
    TextView tvSettingAddress;
    @BindView(R.id.tv_setting_school)
    TextView tvSettingSchool;
    @BindView(R.id.tv_setting_birthday)
    TextView tvSettingBirthday;
    @BindView(R.id.rl_setting_phone)
    RelativeLayout rlSettingPhone;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.rl_setting_clear)
    RelativeLayout rlSettingClear;
    @BindView(R.id.tv_setting_grade)
    TextView tvSettingGrade;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    /**
     * One Intent is reused for every launch from this screen, so extras put by earlier launches
     * stay on it.
     */
    private Intent intent;
    private String userName;
    private String address;
    private String school;
    private String birthday;
    /**
     * Set by uploadFile on a successful upload and carried in the ChangeIcon event from
     * onIconUploaded.
     */
    private String iconUrl;


    private int courseId = 0;//课程
    private int gradeId;//年级
    /**
     * 0 until any ChangeEvent arrives, then 1; the back button posts "minerefresh" only when it is
     * 1.
     */
    private int refreshFlag;//刷新标志,统一控制个人中心界面的刷新
    // 上传图片需要用到的相关参数
    private UploadManager uploadManager;
    /**
     * Upload token from the presenter, passed as the token argument of UploadManager.put.
     */
    private String uploadKey;
    //选择图片弹窗
    BottomSheetDialog bottomSheetDialog;
    private View dialogView;
    /**
     * First the capture or crop target, then replaced in takeSuccess by the result file, which
     * onIconUploaded then displays.
     */
    File tempFile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this as the view, which injects mPresenter.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state here, before the layout id is returned to the base
        // class.
        getTakePhoto().onCreate(savedInstanceState);
        return R.layout.activity_setting;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        assert mPresenter != null;
        // Both requests go out on start; their results arrive later through showUserInfo and
        // setUploadKey.
        mPresenter.requestUserInfo(AppConstants.USER_INFO);
        mPresenter.requestUploadToken(AppConstants.UPLOAD_TOKEN);//请求获得上传的相关参数
        intent = new Intent();
        //底部弹窗
        bottomSheetDialog = new BottomSheetDialog(this);
        dialogView = this.getLayoutInflater().inflate(R.layout.layout_bottom_dialog_setting, null);
        bottomSheetDialog.setContentView(dialogView);
        
        // Clears the background of the sheet's container so the dialog layout's own background
        // shows; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // 创建上传对象
        Configuration config = new Configuration.Builder().

                // chunkSize    分片上传文件大小，单位字节
                chunkSize(512 * 1024).

                // putThreshhold    分片上传阈值 超过此值才使用分片上传 单位字节
                putThreshhold(1024 * 1024).

                // connectTimeout   连接超时时间    单位 秒
                connectTimeout(10).

                // useHttps    是否使用https上传域名
                useHttps(false).

                // responseTimeout  服务器响应超时 单位 秒
                responseTimeout(60).

                // zone 上传域名区域
                zone(new FixedZone(new String[]{AppConstants.IMAGE_HOST})).

                build();

        uploadManager = new UploadManager(config);
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Throws on a null message before any dialog is built.
        checkNotNull(message);

        MessageDialog.show(this, "提示",
                message, "确定");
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

    @OnClick({R.id.iv_setting_back, R.id.rl_setting_icon, R.id.rl_setting_name, R.id.rl_setting_garde, R.id.rl_setting_birthady, R.id.rl_setting_clear,
            R.id.rl_setting_address, R.id.rl_setting_school, R.id.tv_login_out})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_back:
                // Leaving without any edit posts nothing, so the profile page refreshes only after
                // a change.
                if (refreshFlag == 1) {
                    EventBusManager.getInstance().post("minerefresh");//退出的时候，通知个人中心刷新，如果修改了用户信息
                }
                finish();
                break;
            case R.id.rl_setting_icon:
                // The three sheet buttons get new listeners each time the row is tapped, and these
                // replace the previous ones.
                dialogView.findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止连续点击
                        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
                            ClickThrottle.setLastClickTime(System.currentTimeMillis());
                            try {
                                // Builds a unique target like <external storage>/temp/<millis>.jpg
                                // and creates the temp folder if needed before handing the Uri to
                                // TakePhoto.
                                tempFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                // 如果上层文件夹不存在
                                if (!tempFile.getParentFile().exists())
                                    //noinspection ResultOfMethodCallIgnored
                                    tempFile.getParentFile().mkdirs();
                                Uri imageUri = Uri.fromFile(tempFile);
                                // takePhoto is non-null here because initView already called
                                // getTakePhoto; the result arrives later in takeSuccess, takeFail
                                // or takeCancel.
                                takePhoto.onPickFromCaptureWithCrop(imageUri, createCropOptions());
                                bottomSheetDialog.dismiss();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialogView.findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止连续点击
                        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
                            ClickThrottle.setLastClickTime(System.currentTimeMillis());
                            try {
                                tempFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                // 如果上层文件夹不存在
                                if (!tempFile.getParentFile().exists())
                                    //noinspection ResultOfMethodCallIgnored
                                    tempFile.getParentFile().mkdirs();
                                Uri imageUri = Uri.fromFile(tempFile);
                                // Same target file setup as the camera button, but the image is
                                // picked from documents before cropping.
                                takePhoto.onPickFromDocumentsWithCrop(imageUri, createCropOptions());
                                bottomSheetDialog.dismiss();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止连续点击
                        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
                            ClickThrottle.setLastClickTime(System.currentTimeMillis());
                            try {
                                bottomSheetDialog.dismiss();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                bottomSheetDialog.show();
                break;
            case R.id.rl_setting_name:
                // Tags 1, 2 and 3 match the flags that updateUser checks when the edited value
                // comes back.
                startChangeActivity("修改姓名", userName, 1, "姓名");
                break;
            case R.id.rl_setting_address:
                startChangeActivity("修改地址", address, 2, "填写详细地址，如门牌号，楼层号");
                break;
            case R.id.rl_setting_school:
                startChangeActivity("就读学校", school, 3, "学校名称");
                break;
            case R.id.rl_setting_birthady:
                intent.putExtra("birthday", birthday);
                intent.setClass(this, ChangeBirthdayActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_setting_garde:
                // The extras named gradeName and courseName carry the int ids, not names.
                intent.putExtra("gradeName", gradeId);
                intent.putExtra("courseName", courseId);
                intent.setClass(this, ChangeGradeAndCourseActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_setting_clear:
                MessageDialog.show(SettingActivity.this,
                        "温馨提醒", "确定要清除本地的缓存数据吗？（包含网络数据，图片）", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View view) {
                                // The wait dialog shows for the 3000 ms delay before any clearing
                                // starts.
                                WaitDialog.show(SettingActivity.this, "清除中...");
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        //execute the task: Glide's memory cache here, its disk cache and the cache folder off the main thread
                                        Glide.get(SettingActivity.this).clearMemory();
                                        new Thread(new Runnable() {
                                            public void run() {
                                                Glide.get(SettingActivity.this).clearDiskCache();
                                                // Empties the app cache folder but keeps the folder
                                                // itself.
                                                deleteContents(getCacheDir());
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Sent back to the UI thread because it runs after
                                                        // the background thread's work.
                                                        TipDialog.show(SettingActivity.this, "完成", TipDialog.TYPE.SUCCESS);
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                }, 3000);
                                return false;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View view) {
                        return false;
                    }
                });
                break;
            case R.id.tv_login_out:
                MessageDialog.show(SettingActivity.this,
                        "温馨提醒", "你确定要退出登录吗？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View view) {
                                // Removes the three stored keys before posting "loginout", then
                                // closes this screen and opens the login screen.
                                SharedPreferenceUtils.remove("accessToken");
                                SharedPreferenceUtils.remove("login");
                                SharedPreferenceUtils.remove("historyTag");
                                EventBusManager.getInstance().post("loginout");//发布退出登录事件
                                finish();
                                ArmsUtils.startActivity(LoginActivity.class);//跳转到登录界面
                                return false;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View view) {
                        return false;
                    }
                });
                break;
        }
    }

    /**
     * Fills the shared intent with the title, current value, hint and tag; ChangeActivity later
     * reports the edit with that tag as its flag.
     */
    private void startChangeActivity(String title, String information, int tag, String hint) {
        intent.setClass(this, ChangeActivity.class);
        intent.putExtra("information", information);
        intent.putExtra("hint", hint);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        ArmsUtils.startActivity(intent);
    }

    /** Deletes what the folder holds, folders and all, and keeps the folder. */
    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file or on an I/O error, so the recursion stops at
        // files. Each child folder is emptied first because File.delete fails on a non-empty
        // folder. Failed deletes are ignored.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    /**
     * 显示用户信息
     */

    @SuppressLint("SetTextI18n")
    @Override
    public void showUserInfo(String iconUrl, String phone, String userName, String gradeName, String courseName, String address, String school, String birthday, int courseId, int gradeId) {
        // Stored values feed the later launches of edit screens. The iconUrl parameter goes only
        // to the image view; the iconUrl field keeps the value set by uploadFile.
        this.gradeId = gradeId;
        this.courseId = courseId;
        this.userName = userName;
        this.address = address;
        this.school = school;
        this.birthday = birthday;
        // Circle-cropped avatar with a round loading placeholder until the image arrives.
        Glide.with(this).load(iconUrl)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.pic_loading_roundness))
                .into(ivSettingIconGo);
        tvSettingPhone.setText(phone);
        tvSettingName.setText(userName);
        // Grade and course share one row, shown as "grade/course".
        tvSettingGrade.setText(gradeName + "/" + courseName);
        tvSettingAddress.setText(address);
        tvSettingSchool.setText(school);
        tvSettingBirthday.setText(birthday);
    }

    /**
     * 设置上传token
     */
    @Override
    public void setUploadKey(String uploadKey) {
        // Kept until the next upload; uploadFile sends whatever token was stored last.
        this.uploadKey = uploadKey;
    }

    /**
     * 上传图片成功后，更新用户头像UI
     */
    @Override
    public void onIconUploaded() {
        // Closes the wait dialog that uploadFile opened. The local tempFile is shown instead of
        // the remote URL, so no new download is needed. Other screens get the remote URL through
        // ChangeIcon.
        WaitDialog.dismiss();
        Glide.with(this).load(tempFile)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.pic_loading_roundness))
                .into(ivSettingIconGo);
        ChangeIcon s = new ChangeIcon(iconUrl);
        EventBusManager.getInstance().post(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto has to see camera, gallery and crop results here so it can call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending capture state across activity recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type, then replays the saved invokeParam if
        // permission now allows it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the proxied TakePhoto method; for WAIT the call is held
        // and a permission request is pending, so the call is saved for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed image when present, else the original path from the result.
        TImage image = result.getImage();
        // tempFile now points at the compressed file (512000-byte cap) if TakePhoto compressed it.
        tempFile = new File(image.isCompressed() ? image.getCompressPath() : image.getOriginalPath());
        uploadFile(tempFile);
    }

    /**
     * 创建裁剪参数类
     */
    final CropOptions createCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 400:400 ratio gives a square crop; setWithOwnCrop(false) chooses the system crop
        // screen instead of the library's own.
        builder.setAspectX(400).setAspectY(400);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * Cancelling needs no cleanup because the sheet was already dismissed before the pick began.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * Failure leaves the screen unchanged; no upload starts, so no wait dialog is open.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }


    /**
     * 上传图片
     *
     * @param file 上传图片
     */
    public void uploadFile(File file) {
        WaitDialog.show(this, "上传中...");
        // The object key is unique per millisecond, for example "resource-123.jpg".
        String key = "resource-" + System.currentTimeMillis() + ".jpg";
        // The final null means no extra upload options; the callback runs when the upload finishes
        // or fails.
        uploadManager.put(file, key, uploadKey,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            assert mPresenter != null;
                            iconUrl = "http://" + AppConstants.IMAGE_HOST + "/" + key;
                            mPresenter.updateUserField(AppConstants.AVATAR, iconUrl);
                        } else {
                            // On failure the wait dialog must be closed here, because
                            // onIconUploaded will not run.
                            WaitDialog.dismiss();
                            TipDialog.show(SettingActivity.this, "上传失败", TipDialog.TYPE.ERROR);
                        }
                    }
                }, null);
    }

    @SuppressLint("SetTextI18n")
    @Subscriber
    private void updateUser(ChangeEvent changeEvent) {
        // Any edit marks the profile page for a refresh when the user goes back.
        refreshFlag = 1;
        int flag = changeEvent.getFlag();
        String message = changeEvent.getMessage();
        // The success tip is shown for 1000 ms before the matching field is updated.
        TipDialog.show(this, "修改成功", TipDialog.TYPE.SUCCESS).setTipTime(1000);
        // Flags 1 to 3 match the tags from startChangeActivity, flag 4 is grade and course, and
        // any other value is taken as the birthday.
        if (flag == 1) {
            userName = message;
            tvSettingName.setText(message);
        } else if (flag == 2) {
            address = message;
            tvSettingAddress.setText(message);
        } else if (flag == 3) {
            school = message;
            tvSettingSchool.setText(message);
        } else if (flag == 4) {
            // Expects at least four comma-separated parts: grade text, course text, course id,
            // grade id. For example, "A,B,2,5" shows "A/B" and sets courseId 2 and gradeId 5.
            // Fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric ids throw
            // NumberFormatException.
            String[] s = message.split(",");
            tvSettingGrade.setText(s[0] + "/" + s[1]);
            courseId = Integer.parseInt(s[2]);
            gradeId = Integer.parseInt(s[3]);
        } else {
            birthday = message;
            tvSettingBirthday.setText(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any tip still showing so it does not outlive the activity.
        TipDialog.dismiss();
    }

}
