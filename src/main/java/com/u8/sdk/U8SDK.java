/*
 * Lazily created singleton that holds the launching activity and the game's listener. init loads
 * sdk_params.properties from the app's assets and passes the values to GKSDK. GKSDK's results then
 * come back through onResult, onLoginResult and onLogout, and each is dropped while no listener is
 * set. Set the listener before init, as the tests do, or init's own result is lost.
 */
package com.u8.sdk;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The game's SDK layer: keeps the activity, inits the channel SDK through GKSDK and hands each
 * result on to the game's listener.
 */
public class U8SDK {

    private static U8SDK instance;
    private Activity context;
    private U8SDKListener listener;

    public static U8SDK getInstance() {
        if(instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.context = activity;
        Properties values = new Properties();
        try (InputStream in = activity.getAssets().open("sdk_params.properties")) {
            values.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is only logged. initSDK still runs with whatever values
            // were loaded, possibly none, so GKSDK meets missing keys.
            Log.e("U8SDK", "sdk_params.properties could not be read", e);
        }
        GKSDK.getInstance().initSDK(new SDKParams(values));
    }

    public Activity getContext() {
        return context;
    }

    public void setSDKListener(U8SDKListener listener) {
        this.listener = listener;
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String result) {
        if (listener != null) {
            listener.onLoginResult(result);
        }
    }

    public void onLogout() {
        if (listener != null) {
            listener.onLogout();
        }
    }
}
