// Stand-in for the channel's sign-in and billing SDK, which is not rebuilt here. It keeps what the
// game hands it, so that the game's side can play the player's part (sign in, switch account) and
// read what was sent. Orders answer unpaid unless a test's own call sets them paid.
package com.joke.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.joke.bamenshenqi.hostandpluginnews.BMSwitchAccountCallBackListener;
import com.joke.bamenshenqi.hostandpluginnews.BMSwitchResultListener;

public class HwJokeApi {

    private static final HwJokeApi instance = new HwJokeApi();
    private static BMSwitchAccountCallBackListener switchListener;
    private static HwJokeLoginCallbackListener loginListener;
    private static Bundle lastReport;
    private static Bundle lastOrder;
    private static boolean paid = false;

    public static HwJokeApi newInstance() {
        return instance;
    }

    public void init(Context context, int gameId) {
    }

    public static void bmAccountSwitch280(BMSwitchAccountCallBackListener listener) {
        switchListener = listener;
    }

    /** The player switches account from the channel's own menu. */
    public static void switchAccount() {
        switchListener.onBmSwitchAccount(new BMSwitchResultListener() {});
    }

    /** Opens the login dialog, which stays open until signIn is called. */
    public void bmLogin280Dialog(Context context, int gameId, HwJokeLoginCallbackListener listener) {
        loginListener = listener;
    }

    /** The player signs in: the channel hands back this bundle and the dialog closes. */
    public static void signIn(Bundle bundle) {
        HwJokeLoginCallbackListener listener = loginListener;
        loginListener = null;
        listener.onLoginSuccess(bundle);
    }

    public static void reportGameUserInfo(Context context, Bundle bundle) {
        lastReport = bundle;
    }

    public static Bundle lastReport() {
        return lastReport;
    }

    public void bmPay280Activity(Context context, int gameId, Bundle order, HwJokePaymentCallbackListener listener) {
        lastOrder = order;
        if (paid) {
            listener.onPaymentSuccess(0, "paid", "{}");
        } else {
            listener.onPayCancel("unpaid");
        }
    }

    public static Bundle lastOrder() {
        return lastOrder;
    }

    /** For tests only: whether the next orders are paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** The player confirms the exit: the game's activity finishes. */
    public static void exitSdk(Context context) {
        ((Activity) context).finish();
    }
}
