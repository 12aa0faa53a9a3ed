/*
 * Receives the WeChat SDK's result after a payment, turns it into one of three string events on
 * the app's EventBusManager, and closes at once. onCreate creates the API with the app id and lets
 * it pass the launching intent to onResp. onNewIntent does the same for a later intent, using the
 * API object made in onCreate.
 */
package com.drarilio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.integration.EventBusManager;
import com.drarilio.utils.AppConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：把 SDK 送来的支付结果作为 "wx_success" / "wx_failure" / "wx_cancel"
 * 事件发出，然后关闭自己。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest result instead of the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses to other commands post nothing; any pay error code other than OK or user
        // cancel counts as failure.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBusManager.getInstance().post("wx_success");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBusManager.getInstance().post("wx_cancel");
            } else {
                EventBusManager.getInstance().post("wx_failure");
            }
        }
    }
}
