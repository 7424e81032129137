// Stand-in for the channel SDK's payment callback (the channel's billing SDK is not rebuilt here).
package com.joke.sdk;

public interface HwJokePaymentCallbackListener {

    void onPaymentSuccess(int code, String msg, String jsonStr);

    void onPaymentError(int code, String msg, String jsonStr);

    void onPayCancel(String msg);
}
