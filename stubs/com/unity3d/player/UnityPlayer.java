// Stand-in for the game engine's player view (the engine is not rebuilt here): a plain
// FrameLayout that records the activity it was made for, as SplashScreenUtils expects.
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    /**
     * This stub only builds an empty FrameLayout, unlike Unity's UnityPlayer, which also starts
     * the engine.
     */
    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }
}
