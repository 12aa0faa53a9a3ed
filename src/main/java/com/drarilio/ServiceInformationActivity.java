/*
 * Shows the bundled asset page index.html in a JavaScript-enabled WebView. A return icon clears
 * the WebView cache, including its disk files, and finishes the activity.
 */
package com.drarilio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 服务信息模块
 * */
public class ServiceInformationActivity extends BaseActivity {
@BindView(R.id.image_view_serviceinformation_return)
    ImageView imageViewServiceinformationReturn;
@BindView(R.id.antation_wb)
    WebView antationWb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_imformation);
        ButterKnife.bind(this);
        antationWb.getSettings().setJavaScriptEnabled(true);
        antationWb.loadUrl("file:///android_asset/index.html");

        imageViewServiceinformationReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back key uses the default handling and skips this cache clearing.
                antationWb.clearCache(true);
                finish();
            }
        });

    }
}
