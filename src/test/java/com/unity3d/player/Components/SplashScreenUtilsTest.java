/*
 * Robolectric tests of SplashScreenUtils, judged by the player view's children. show adds one
 * splash image over the player, and a second show adds no other. hide removes the image only once
 * its fade has ended. The second test pauses the choreographer so the fade does not end by itself,
 * then ends it by hand after a hide from another thread has queued its task.
 */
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
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenUtilsTest {

    @Test
    public void showThenHideRemovesTheSplashWhenTheFadeEnds() {
        UnityPlayer player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().getUnityPlayer();

        // hide with no splash showing must leave the player empty and not throw.
        SplashScreenUtils.hide();
        assertEquals(0, player.getChildCount());

        SplashScreenUtils.show();
        SplashScreenUtils.show();
        assertEquals(1, player.getChildCount());
        ImageView splash = (ImageView) player.getChildAt(0);
        assertEquals(R.drawable.logo, shadowOf(splash.getDrawable()).getCreatedFromResId());

        SplashScreenUtils.hide();
        // The image is still there right after hide because removal waits for the fade; one second
        // of main-looper time lets the fade finish.
        assertEquals(1, player.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, player.getChildCount());
    }

    @Test
    public void hideFromTheGameThreadAsTheFadeEndsLeavesTheSplashRemoved() throws InterruptedException {
        // Paused, so the fade begun by hide does not end on its own while the looper idles.
        ShadowChoreographer.setPaused(true);
        UnityPlayer player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().getUnityPlayer();
        SplashScreenUtils.show();
        SplashScreenUtils.hide();
        // Runs what hide posted to the main looper. The splash must still be present afterwards
        // for the steps below to reach the race.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The game thread's hide() still finds the splash and posts its task; the fade then ends
        // (clearAnimation() fires the same end callback) before that task runs.
        Thread game = new Thread(SplashScreenUtils::hide);
        game.start();
        // join ensures that the game thread's task is queued before the fade is ended on the main
        // thread below.
        game.join();
        player.getChildAt(0).clearAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Whichever runs first, the fade end or the queued task, the splash must end up removed.
        assertEquals(0, player.getChildCount());
    }
}
