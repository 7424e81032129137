package com.unity3d.player.Components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenUtilsTest {

    @Test
    public void showThenHideRemovesTheSplashWhenTheFadeEnds() {
        UnityPlayer player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().getUnityPlayer();

        SplashScreenUtils.hide();
        assertEquals(0, player.getChildCount());

        SplashScreenUtils.show();
        SplashScreenUtils.show();
        assertEquals(1, player.getChildCount());
        ImageView splash = (ImageView) player.getChildAt(0);
        assertEquals(R.drawable.logo, shadowOf(splash.getDrawable()).getCreatedFromResId());

        SplashScreenUtils.hide();
        assertEquals(1, player.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, player.getChildCount());
    }
}
