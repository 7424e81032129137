/*
 * Bridges the U8SDK layer to the HwJokeApi platform SDK. Each public method turns the caller's
 * parameters into platform IDs or Bundle keys, and platform callbacks come back as U8SDK result or
 * login notifications. initSDK must run first because it stores the game ID that login and pay
 * send. Login must succeed before submitGameData, because only its callback sets the user ID.
 */
package com.u8.sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.joke.bamenshenqi.hostandpluginnews.BMSwitchAccountCallBackListener;
import com.joke.bamenshenqi.hostandpluginnews.BMSwitchResultListener;
import com.joke.sdk.HwJokeApi;
import com.joke.sdk.HwJokeLoginCallbackListener;
import com.joke.sdk.HwJokePaymentCallbackListener;

import org.json.JSONObject;

public class GKSDK {

    private static GKSDK instance;
    private boolean inited = false;
    private Integer gameID;
    private Integer userID;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * gameID and userID persist between calls.
     */
    public static GKSDK getInstance() {
        if(instance == null) {
            instance = new GKSDK();
        }
        return instance;
    }

    // 初始化
    public void initSDK(final SDKParams data) {
        try {
            // Any exception here or in the platform calls below skips the success report and goes
            // to the catch, which reports 2 with the exception message.
            gameID = data.getInt("GK_GAME_ID");
            HwJokeApi.newInstance().init(U8SDK.getInstance().getContext(), gameID);
            // A platform account switch is turned into a U8SDK logout, and the listener's argument
            // is ignored.
            HwJokeApi.bmAccountSwitch280(new BMSwitchAccountCallBackListener() {
                @Override
                public void onBmSwitchAccount(BMSwitchResultListener bmSwitchResultListener) {
                    Log.d("U8SDK", "sdk onBMSwitchAccount called.");
                    U8SDK.getInstance().onLogout();
                }
            });
            U8SDK.getInstance().onResult(1, "sdk init success");
        } catch (Exception e) {
            U8SDK.getInstance().onResult(2, "init failed with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    private static final int CODE_PERMISSION = 1;

    // 登陆
    public void login() {
        try {
            // Only the success callback is handled, so the catch below reports 5 only when this
            // call itself throws.
            HwJokeApi.newInstance().bmLogin280Dialog(U8SDK.getInstance().getContext(), gameID, new HwJokeLoginCallbackListener() {
                @Override
                public void onLoginSuccess(Bundle bundle) {
                    // A missing UID key yields 0, which is stored and reported like any other ID.
                    int userId = bundle.getInt("com.joke.hwsdk.UID", 0);
                    Log.i("U8SDK", "sdk login userId:" + userId);
                    try {
                        JSONObject loginResultJson = new JSONObject();
                        loginResultJson.put("uid", userId);
                        // Stored so that submitGameData can send it with each role report.
                        userID = userId;
                        U8SDK.getInstance().onLoginResult(loginResultJson.toString());
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            U8SDK.getInstance().onResult(5, "login failed");
            e.printStackTrace();
        }
    }

    // 切换账号
    public void switchAccount() {

    }

    // 退出游戏
    public void exit() {
        HwJokeApi.exitSdk(U8SDK.getInstance().getContext());
    }

    // 上传数据
    public void submitGameData(UserExtraData data) {
        // Only data types 2, 3 and 4 are reported, and any other type is ignored.
        if (data.getDataType() == 2 || data.getDataType() == 3 || data.getDataType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("report_game_role", data.getRoleName());
            bundle.putString("report_game_roleId", data.getRoleID());
            bundle.putString("report_game_level", data.getRoleLevel());
            bundle.putString("report_game_service", data.getServerName());
            bundle.putString("report_game_serviceid", data.getServerID() + "");

            // Unboxes userID, so a successful login must have set it before this runs.
            bundle.putInt("report_game_userId", userID);

            HwJokeApi.reportGameUserInfo(U8SDK.getInstance().getContext(), bundle);
        }
    }

    // 充值
    public void pay(PayParams data) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("productName", data.getProductName());
            // Uses the primary price when it is non-empty, otherwise the string form of the price;
            // for example, an empty primary price and a price of 6 give "6".
            bundle.putString("totalAmount", TextUtils.isEmpty(data.getPrimaryPrice()) ? (data.getPrice()+"") : data.getPrimaryPrice());
            bundle.putString("gameOrderNo", data.getOrderID());

            bundle.putString("roleName", data.getRoleName());
            bundle.putString("serviceName", data.getServerName());
            bundle.putString("serviceId", data.getServerId());
            bundle.putString("roleId", data.getRoleId());
            // The game order ID is sent twice, once as the order number and once as the attach
            // value.
            bundle.putString("attach", data.getOrderID());

            // Success reports 10, while error, cancel and a thrown exception all report 11 with
            // different messages.
            HwJokeApi.newInstance().bmPay280Activity(U8SDK.getInstance().getContext(), gameID, bundle, new HwJokePaymentCallbackListener()
            {
                @Override
                public void onPaymentSuccess(int code, String msg, String jsonStr) {
                    Log.i("U8SDK", "onPaymentSuccess: ");
                    U8SDK.getInstance().onResult(10, "sdk pay success");
                }

                @Override
                public void onPaymentError(int code, String msg, String jsonStr) {
                    Log.i("U8SDK", "onPaymentError: code:" + code + ";msg:" + msg);
                    U8SDK.getInstance().onResult(11, "sdk pay failed");
                }

                @Override
                public void onPayCancel(String s) {
                    Log.i("U8SDK", "onPayCancel: ");
                    U8SDK.getInstance().onResult(11, "sdk pay cancel");
                }
            });
        } catch (Exception e) {
            U8SDK.getInstance().onResult(11, "pay failed with exception." + e.getMessage());
            e.printStackTrace();
        }
    }

}
