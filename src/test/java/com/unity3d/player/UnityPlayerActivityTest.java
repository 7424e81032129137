/*
 * Robolectric tests of the launch path. Building UnityPlayerActivity must put the player view in
 * the content frame, hand the activity to U8SDK, and report init success once. A non-numeric game
 * id must make GKSDK.initSDK report code 2 rather than throw.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.u8.sdk.GKSDK;
import com.u8.sdk.RecordingListener;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;

import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private final RecordingListener game = new RecordingListener();

    @Before
    public void setListener() {
        // Set before each activity is built, so the init result lands in events.
        U8SDK.getInstance().setSDKListener(game);
    }

    @Test
    public void launchInitsTheChannelSdk() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.getUnityPlayer(), content.getChildAt(0));
        assertSame(activity, U8SDK.getInstance().getContext());
        assertEquals(List.of("1 sdk init success"), game.events);
    }

    @Test
    public void gameIdThatIsNotANumberReportsCode2() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Drops the launch's own init result so that only the result of the call below is counted.
        game.events.clear();
        Properties values = new Properties();
        // The only key, set to a value that Integer.parseInt rejects. SDKParams.getInt therefore
        // throws NumberFormatException, which initSDK is expected to catch and report as code 2.
        values.setProperty("GK_GAME_ID", "abc");

        GKSDK.getInstance().initSDK(new SDKParams(values));

        assertEquals(1, game.events.size());
        // The event is passed as the message so a failure shows the actual text.
        assertTrue(game.events.get(0), game.events.get(0).startsWith("2 init failed with exception:"));
    }
}
