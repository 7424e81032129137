/*
 * Launcher activity: it makes the player view its whole content, then inits U8SDK with itself.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.u8.sdk.U8SDK;

/**
 * The launcher activity: shows the engine's player view and inits the channel SDK through U8SDK.
 */
public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // The init result reaches the game from inside this call, so U8SDK's listener must be set
        // before the activity is created.
        U8SDK.getInstance().init(this);
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }
}
