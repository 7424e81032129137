/*
 * Shows a full-size logo over the Unity player view with a fade-in, then fades it out and removes
 * it. The static image field is the shared state that marks whether a splash is on screen.
 */
package com.unity3d.player.Components;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SplashScreenUtils {

    private static ImageView image = null;

    /**
     * Returns early while a splash is showing, so repeated calls never add a second image.
     */
    public static void show() {
        if (image != null) {
            return;
        }

        image = new ImageView(UnityPlayer.currentActivity);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setBackgroundColor(Color.parseColor("#000000"));
        image.setImageResource(R.drawable.logo);
        ((UnityPlayerActivity)(UnityPlayer.currentActivity)).getUnityPlayer().addView(image);
        image.startAnimation(AnimationUtils.loadAnimation(UnityPlayer.currentActivity, R.anim.splash_fade_in));
    }

    public static void hide() {
    	if (image == null) {
            return;
        }

    	// The fade-out runs on the UI thread. The view is removed and the field cleared only when
    	// the animation ends, which lets show display the splash again afterwards.
    	UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // An earlier fade-out may have ended since the check above.
                if (image == null) {
                    return;
                }
                Animation anim = AnimationUtils.loadAnimation(UnityPlayer.currentActivity, R.anim.splash_fade_out);
                image.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        ((UnityPlayerActivity)(UnityPlayer.currentActivity)).getUnityPlayer().removeView(image);
                        image = null;
                    }
                    public void onAnimationRepeat(Animation animation) {}
                    public void onAnimationStart(Animation animation) {}
                });
            }
        });
    }

}
