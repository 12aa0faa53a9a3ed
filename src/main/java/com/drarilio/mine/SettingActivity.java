/*
 * Shows the logged-in student's profile screen, where each field can be edited, the avatar
 * replaced, the cache cleared, or the user logged out. On creation it requests an upload token and
 * the profile, sending the stored accessToken as a header. It fills the text views from the parsed
 * StudentBean and keeps each value in a field. Row taps open edit screens with the current value
 * as an extra, and onEvent writes edited values back by EventBean tag. A new avatar goes from the
 * picker popup through TakePhoto into tempImageFile, then through takeSuccess, uploadImage and
 * updateHeadImage, and it needs uploadToken to have arrived first.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.LoginActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.EventBean;
import com.drarilio.bean.ImageBean;
import com.drarilio.bean.StudentBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.CommonUtils;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.ListPreferences;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.AvatarPickerPopup;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends TakePhotoActivity, so capture outcomes come back through the takeSuccess, takeFail and
 * takeCancel overrides below. The activity is also the single click listener for the rows
 * registered in initViews.
 */
public class SettingActivity extends TakePhotoActivity implements View.OnClickListener {

    private Gson gson;
    /**
     * Request body for updateHeadImage; it is created once in initViews and reused, so each call
     * serializes every key put so far, which is only headImage in this class.
     */
    private Map<String, String> params;
    private Configuration uploadConfiguration;
    private UploadManager uploadManager;
    /**
     * Set only in the fetchUploadToken callback; it is null until that response arrives, and
     * uploadImage passes whatever it holds at call time.
     */
    private String uploadToken;
    /**
     * Preferences-backed store named "history"; the logout branch clears its "history" list.
     */
    private ListPreferences historyCache;
    private TakePhoto takePhoto;
    /**
     * Target of the latest capture or crop; each picker tap replaces it with a new timestamped
     * path, and takeSuccess uploads whatever it points to at that moment.
     */
    private File tempImageFile;
    private AvatarPickerPopup photoPopup;
    /**
     * Read from preferences in loadStudentInfo; fetchUploadToken and updateHeadImage read the
     * preference again instead of this field.
     */
    private String accessToken;
    /**
     * Profile values from the last load or edit event; onClick passes them as extras to the edit
     * screens, so they must change together with their text views. Each is null until the profile
     * has loaded.
     */
    private String gradeName;
    private String courseName;
    private String headImage;
    private String address;
    private String userName;
    private String school;
    private String birthday;

    @BindView(R.id.image_view_setting_return)
    ImageView imageViewSettingReturn;
    @BindView(R.id.prl_setting_title)
    RelativeLayout prlSettingTitle;
    @BindView(R.id.image_view_change_icon)
    ImageView imageViewChangeIcon;
    @BindView(R.id.image_view_student_icon)
    ImageView imageViewStudentIcon;
    @BindView(R.id.prl_setting_icon)
    RelativeLayout prlSettingIcon;
    @BindView(R.id.image_view_change_phone)
    ImageView imageViewChangePhone;
    @BindView(R.id.text_view_stu_number)
    TextView textViewStuNumber;
    @BindView(R.id.prl_setting_phone)
    RelativeLayout prlSettingPhone;
    @BindView(R.id.image_view_name)
    ImageView imageViewName;
    @BindView(R.id.text_view_stu_name)
    TextView textViewStuName;
    @BindView(R.id.prl_setting_student_name)
    RelativeLayout prlSettingStudentName;
    @BindView(R.id.image_view_stu_grade)
    ImageView imageViewStuGrade;
    @BindView(R.id.text_view_stu_grade)
    TextView textViewStuGrade;
    @BindView(R.id.prl_setting_student_grade)
    RelativeLayout prlSettingStudentGrade;
    @BindView(R.id.image_view_stu_address)
    ImageView imageViewStuAddress;
    @BindView(R.id.text_view_stu_address)
    TextView textViewStuAddress;
    @BindView(R.id.prl_setting_student_address)
    RelativeLayout prlSettingStudentAddress;
    @BindView(R.id.image_view_stu_school)
    ImageView imageViewStuSchool;
    @BindView(R.id.text_view_stu_school)
    TextView textViewStuSchool;
    @BindView(R.id.prl_setting_student_school)
    RelativeLayout prlSettingStudentSchool;
    @BindView(R.id.image_view_stu_birthday)
    ImageView imageViewStuBirthday;
    @BindView(R.id.text_view_stu_birthday)
    TextView textViewStuBirthday;
    @BindView(R.id.prl_setting_student_birthday)
    RelativeLayout prlSettingStudentBirthday;
    @BindView(R.id.image_view_setting_clear)
    ImageView imageViewSettingClear;
    @BindView(R.id.prl_setting_setting_chear)
    RelativeLayout prlSettingSettingChear;
    @BindView(R.id.btn_load_out)
    TextView btnLoadOut;


    private List<File> tempFiles;
    /**
     * Created at field initialisation, so it exists before onCreate runs; the clear-cache dialog
     * posts what 1 to it with a delay, and updateHeadImage's b callback posts what 2.
     */
    private UiHandler handler = new UiHandler(this);


    /**
     * Dispatches on msg.what: 1 calls e.f() and then shows the "清除成功" text, 2 shows the same
     * "上传失败" confirm dialog as uploadImage; other values do nothing.
     */
    @SuppressLint("HandlerLeak")
    class UiHandler extends WeakHandler {
        public UiHandler(Object activity) {
            super(activity);
        }

        @Override
        public void onHandleMessage(Message msg, Object activity) {
            switch (msg.what) {
                // Posted 1000 ms after the user confirms clearing the cache, so that delay is all
                // that separates the "清除中..." call from this one.
                case 1:
                    e.f();
                    com.kongzue.dialog.b.d.a(SettingActivity.this, "清除成功", 0, 2);
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(SettingActivity.this, "上传失败", "确定");

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.a(this);
        EventBus.a().a(this);
        //加载上传凭证
        fetchUploadToken(ApiUrls.QINIU_TOKEN_URL);
        initViews();
        //设置七牛云上传参数
        uploadConfiguration = new Configuration.Builder()
                .a(1024 * 512)
                .b(1024 * 1024)
                .c(10)
                .a(true)
                .d(60)
                .a(com.qiniu.android.b.b_2.a)
                .a();
        uploadManager = new UploadManager(uploadConfiguration);
        //初始化TakePhoto
        takePhoto = getTakePhoto();
        //压缩设置
        CompressConfig config = new CompressConfig.Builder()
                .a(1024 * 100)
                .b(800)
                .a(true)
                .a();
        takePhoto.a(config, true);

        configTakePhoto(takePhoto);
    }

    /**
     * Builds a TakePhotoOptions with both of its boolean setters given false and applies it to the
     * passed instance; called once, at the end of onCreate.
     */
    private void configTakePhoto(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();


        builder.a(false);
        builder.b(false);
        takePhoto.a(builder.a());
    }

    /**
     * Creates the helpers that later callbacks share (gson, params, historyCache), so it must run
     * before any click or response can arrive. It then wires the click rows and starts the profile
     * request.
     */
    private void initViews() {
        gson = new Gson();
        tempFiles = new ArrayList<>();
        params = new HashMap<>();
        historyCache = new ListPreferences(this, "history");

        prlSettingStudentBirthday.setOnClickListener(this);
        prlSettingStudentSchool.setOnClickListener(this);
        prlSettingStudentAddress.setOnClickListener(this);
        prlSettingStudentGrade.setOnClickListener(this);
        prlSettingStudentName.setOnClickListener(this);
        imageViewSettingReturn.setOnClickListener(this);

        //修改头像
        imageViewStudentIcon.setOnClickListener(this);
        prlSettingSettingChear.setOnClickListener(this);
        prlSettingIcon.setOnClickListener(this);
        btnLoadOut.setOnClickListener(this);
        imageViewStudentIcon.setOnClickListener(this);

        //加载个人信息
        loadStudentInfo(ApiUrls.STUDENT_GET_ALT_URL);
    }

    /**
     * One Intent is built per click but only the branches that open an edit screen use it; each of
     * those passes the current field value, which is null before the profile loads.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // The avatar image and its row open the same picker.
            case R.id.image_view_student_icon:
            case R.id.prl_setting_icon:
                //弹出选择头像的弹窗
                photoPopup = new AvatarPickerPopup(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置图片保存到本地的地址
                        tempImageFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // The temp folder is created on first use.
                        if (!tempImageFile.getParentFile().exists()) {
                            tempImageFile.getParentFile().mkdirs();
                        }
                        // takeSuccess does not read a path from TResult; it uploads tempImageFile,
                        // the file this Uri names.
                        Uri imageUri = Uri.fromFile(tempImageFile);
                        //获取图片后裁剪
                        takePhoto.a(imageUri, getCropOptions());
                        photoPopup.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置图片保存到本地的地址
                        tempImageFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!tempImageFile.getParentFile().exists()) {
                            tempImageFile.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(tempImageFile);
                        //获取图片后裁剪
                        takePhoto.b(imageUri, getCropOptions());
                        photoPopup.dismiss();
                    }
                });
                // 显示窗口
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
                photoPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.image_view_setting_return:
                finish();
                break;
            // startActivity is used rather than a result request; the edited name comes back as an
            // onEvent with tag 1.
            case R.id.prl_setting_student_name:
                intent.setClass(SettingActivity.this, ChangeNameActivity.class);
                intent.putExtra("name", userName);
                startActivity(intent);
                break;
            // Grade and course go out as two extras; onEvent tag 2 brings them back together in
            // one map.
            case R.id.prl_setting_student_grade:
                intent.putExtra("gradeName", gradeName);
                intent.putExtra("courseName", courseName);
                intent.setClass(SettingActivity.this, ChangeGradeActivity.class);
                startActivity(intent);
                break;
            case R.id.prl_setting_student_address:
                intent.setClass(SettingActivity.this, ChangeAddressActivity.class);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.prl_setting_student_school:
                intent.setClass(SettingActivity.this, ChangeSchoolActivity.class);
                intent.putExtra("school", school);
                startActivity(intent);
                break;
            case R.id.prl_setting_student_birthday:
                intent.setClass(SettingActivity.this, ChangeBirthdayActivity.class);
                intent.putExtra("birthday", birthday);
                startActivity(intent);
                break;
            // Confirming calls e.a with "清除中..." and posts UiHandler message 1 for 1000 ms later;
            // cancelling only dismisses the dialog.
            case R.id.prl_setting_setting_chear:
                com.kongzue.dialog.b.c.a(this, "星辰提醒",
                        "确定要清除本地的缓存数据么？(包含网络数据，图片)",
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                e.a(SettingActivity.this, "清除中...");
                                //发送清除成功的消息
                                handler.sendEmptyMessageDelayed(1, 1000);
                                dialogInterface.dismiss();
                            }
                        },
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF999999")))
                        .b(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77")))
                        .c();

                break;
            // Same two-button dialog as the cache branch; only the confirm listener differs.
            case R.id.btn_load_out:
                com.kongzue.dialog.b.c.a(this, "星辰提醒",
                        "你确定要退出登录吗？",
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The stored login flag, the token and the history list are
                                // cleared first. The screen is then swapped for LoginActivity
                                // whatever the call on help.json returns.
                                com.github.lazylibrary.a.c.a(getApplicationContext(), "login", false);
                                com.github.lazylibrary.a.c.a(getApplicationContext(), "accessToken", null);
                                historyCache.getList("history").clear();
                                //删除缓存文件
                                com.github.lazylibrary.a.b_2.a(CommonUtils.getCacheDirPath(SettingActivity.this) + "/help.json");
                                // finish runs before startActivity, so this screen leaves the back
                                // stack; the inner Intent here shadows the one built at the top of
                                // onClick.
                                finish();
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        },
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF999999")))
                        .b(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77")))
                        .c();

                break;
        }
    }

    /**
     * Passes 800 to a and 800 to b and false to the flag setter; both picker buttons share these
     * options.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder cropOptionsbuilder = new CropOptions.Builder();
        cropOptionsbuilder.a(800).b(800);
        cropOptionsbuilder.a(false);
        return cropOptionsbuilder.a();
    }

    public void uploadImage(File file) {
        String key = "resource-" + System.currentTimeMillis() + ".jpg";
        uploadManager.a(file, key, uploadToken, new UpCompletionHandler() {
            @Override
            public void a(String key, ResponseInfo info, JSONObject response) {
                if (info.b()) {
                    // The saved address is built from the key chosen above, so the two must change
                    // together.
                    updateHeadImage(ApiUrls.STUDENT_EDIT_URL, "http://cdn.example/" + key);
                } else {
                    DialogUtils.showConfirmDialog(SettingActivity.this, "上传失败", "确定");

                }
            }
        }, null);
    }


    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * The result argument is ignored; the file uploaded is tempImageFile.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //上传头像
        uploadImage(tempImageFile);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    /**
     * Sends params as a JSON body with the stored accessToken header. On code 200 the avatar view
     * is reloaded at 150 by 150 and the address string goes to EventBus.a().c; any other code
     * shows the failure dialog, and the b callback posts UiHandler message 2.
     */
    public void updateHeadImage(String url, String headImage) {
        params.put("headImage", headImage);
        String json = gson.toJson(params);
        OkGo.<String>b(url)
                .tag(this)
                .headers("accessToken", com.github.lazylibrary.a.c.a(this, "accessToken"))
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String data = response.c();
                        CommonBean bean = gson.fromJson(data, CommonBean.class);
                        if (bean.getCode() == 200) {
                            // The source is tempImageFile, the local copy, not the uploaded
                            // address.
                            RequestBuilder<Drawable> imageRequest = Glide.a(SettingActivity.this)
                                    .a(tempImageFile);
                            RequestOptions requestOptions = new RequestOptions().a(150, 150);
                            imageRequest.a(requestOptions.a(new jp.a.a.a.b_2()).b(true).b(DiskCacheStrategy.a)).a(imageViewStudentIcon);
                            EventBus.a().c(headImage);
                        } else {
                            DialogUtils.showConfirmDialog(SettingActivity.this, "上传失败", "确定");
                        }

                    }

                    @Override
                    public void b(Response<String> response) {
                        super.b(response);

                        handler.sendEmptyMessage(2);
                    }
                });

    }

    //获取七牛云上传凭证uploadToken
    public void fetchUploadToken(String url) {
        // The uptoken from ImageBean is stored in uploadToken. No b override exists, so a failed
        // request leaves the field at its previous value, null on first load.
        OkGo.<String>a(url)
                .tag(this)
                .headers("accessToken", com.github.lazylibrary.a.c.a(this, "accessToken"))
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String data = response.c();
                        ImageBean bean = gson.fromJson(data, ImageBean.class);
                        uploadToken = bean.getUptoken();
                    }
                });
    }

    /**
     * Runs per ThreadMode.MAIN and updates one field and its view per tag: 1 name, 2 grade and
     * course map, 3 address map read at key addressNo, 4 school, 5 birthday; other tags are
     * ignored. Each cast assumes the type its tag carries, and a non-map or non-string message
     * throws ClassCastException.
     */
    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getTag()) {
            case 1:
                userName = (String) bean.getMessage();
                textViewStuName.setText(userName);
                break;
            case 2:
                Map<String, String> gradeCourse = (Map<String, String>) bean.getMessage();
                gradeName = gradeCourse.get("gradeName");
                courseName = gradeCourse.get("courseName");
                // For gradeName "G1" and courseName "Math" the view reads G1/Math; a missing map
                // key prints as null.
                textViewStuGrade.setText(gradeName + "/" + courseName);
                break;
            case 3:
                address = ((Map<String, String>) bean.getMessage()).get("addressNo");
                textViewStuAddress.setText(address);
                break;
            case 4:
                school = (String) bean.getMessage();
                textViewStuSchool.setText(school);
                break;
            case 5:
                birthday = (String) bean.getMessage();
                textViewStuBirthday.setText(birthday);
                break;
        }
    }

    /**
     * Calls EventBus.a().b(this) and then OkGo.a().j(); every request above is tagged with this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().b(this);

        OkGo.a().j();
    }

    //加载该登录的学生的信息
    public void loadStudentInfo(String url) {
        // Read fresh from preferences on each call; with no stored token the request is skipped
        // and the views keep their layout text.
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        if (accessToken != null) {
            OkGo.<String>a(url)
                    .tag(this)
                    .headers("accessToken", accessToken)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String data = response.c();
                            showStudentInfo(data);
                        }

                        @Override
                        public void b(Response<String> response) {
                            super.b(response);
                            DialogUtils.showConfirmDialog(SettingActivity.this, "请求失败", "确定");

                        }
                    });
        }
    }

    /**
     * Parses the body as StudentBean. Code 200 copies seven values into fields and views, with
     * phone going only to its view, and loads the avatar. Code 500 shows the server-busy text,
     * while 400 and any other code show "请求失败".
     */
    public void showStudentInfo(String data) {
        StudentBean bean = gson.fromJson(data, StudentBean.class);
        if (bean.getCode() == 200) {
            StudentBean.DataBean dataBean = bean.getData();
            String phone = dataBean.getPhone();
            gradeName = dataBean.getGradeName();
            courseName = dataBean.getCourseName();
            headImage = dataBean.getHeadImage();
            address = dataBean.getAddress();
            userName = dataBean.getUsername();
            school = dataBean.getSchool();
            birthday = dataBean.getBirthday();

            textViewStuGrade.setText(gradeName + "/" + courseName);
            textViewStuNumber.setText(phone);
            textViewStuName.setText(userName);
            textViewStuAddress.setText(address);
            textViewStuSchool.setText(school);
            textViewStuBirthday.setText(birthday);

            // Same 150 by 150 options as updateHeadImage, but the source is the headImage address
            // from the server.
            RequestBuilder<Drawable> imageRequest = Glide.a(this).a(headImage);
            RequestOptions requestOptions = new RequestOptions().a(150, 150);
            imageRequest.a(requestOptions.a(new jp.a.a.a.b_2()).b(true).b(DiskCacheStrategy.a)).a(imageViewStudentIcon);

        } else if (bean.getCode() == 400) {
            DialogUtils.showConfirmDialog(SettingActivity.this, "请求失败", "确定");
        } else if (bean.getCode() == 500) {
            DialogUtils.showConfirmDialog(SettingActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(SettingActivity.this, "请求失败", "确定");
        }
    }

}
