/*
 * Walk-through with no assertions, so it passes whatever it prints. It plays the game's side in
 * order: a listener that prints each callback, then launch, splash show and hide, and login with
 * uid 1024. It continues with a role report, two orders, an account switch from the channel, and
 * exit. After each step it prints what HwJokeApi received or what changed.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.joke.sdk.HwJokeApi;
import com.u8.sdk.GKSDK;
import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.U8SDKListener;
import com.u8.sdk.UserExtraData;
import com.unity3d.player.Components.SplashScreenUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's example: plays the host game's side against the app as UnityPlayerActivity starts
 * it, and prints what comes back. Run it with: mvn -B -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // Set before the launch so the init result is printed too.
        U8SDK.getInstance().setSDKListener(new U8SDKListener() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("  game got onResult(" + code + ", \"" + msg + "\")");
            }

            @Override
            public void onLoginResult(String result) {
                System.out.println("  game got onLoginResult(" + result + ")");
            }

            @Override
            public void onLogout() {
                System.out.println("  game got onLogout()");
            }
        });

        System.out.println("launch UnityPlayerActivity");
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        SplashScreenUtils.show();
        System.out.println("splash shown: views over the player: " + activity.getUnityPlayer().getChildCount());
        SplashScreenUtils.hide();
        // The splash is removed only when its fade ends, so one second of main-looper time runs
        // before the views are counted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("splash hidden: views over the player: " + activity.getUnityPlayer().getChildCount());

        System.out.println("login; the player signs in with uid 1024");
        // login opens HwJokeApi's dialog and leaves it waiting. signIn below then plays the
        // player, and the listener should print onLoginResult({"uid":1024}), as GKSDKTest shows
        // for other uids.
        GKSDK.getInstance().login();
        Bundle account = new Bundle();
        account.putInt("com.joke.hwsdk.UID", 1024);
        HwJokeApi.signIn(account);

        UserExtraData role = new UserExtraData();
        // Data type 3 is the one GKSDKTest shows being reported; other types send nothing.
        role.setDataType(3);
        role.setRoleName("Hero");
        role.setRoleID("r-9");
        role.setRoleLevel("12");
        role.setServerName("North");
        role.setServerID(3);
        GKSDK.getInstance().submitGameData(role);
        System.out.println("role report sent: " + HwJokeApi.lastReport());

        PayParams order = new PayParams();
        order.setProductName("60 gems");
        order.setPrice(600);
        // Sent as the amount. HwJokeApi's paid flag is false unless set, so each order here ends
        // in a cancel result.
        order.setPrimaryPrice("6.00");
        order.setOrderID("order-1");
        order.setRoleName("Hero");
        order.setRoleId("r-9");
        order.setServerName("North");
        order.setServerId("3");
        System.out.println("order 1");
        GKSDK.getInstance().pay(order);
        System.out.println("  sent: " + HwJokeApi.lastOrder());
        // With no primary price, the price 600 should be sent instead, as GKSDKTest shows for an
        // empty one.
        order.setPrimaryPrice(null);
        // A new id, so the second order's bundle can be told from the first in the output.
        order.setOrderID("order-2");
        System.out.println("order 2, with no primary price");
        GKSDK.getInstance().pay(order);
        System.out.println("  sent: " + HwJokeApi.lastOrder());

        System.out.println("the player switches account from the channel's menu");
        // Calls the switch listener that GKSDK registered during launch; the game should print
        // onLogout().
        HwJokeApi.switchAccount();

        System.out.println("exit");
        // HwJokeApi.exitSdk finishes the activity at once, so this prints true.
        GKSDK.getInstance().exit();
        System.out.println("  activity finishing: " + activity.isFinishing());
    }
}
