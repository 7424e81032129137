/*
 * Robolectric tests of GKSDK against HwJokeApi. Each test launches the activity, which inits the
 * SDK, and then clears that init event. It then drives login, role reports, payment, account
 * switch or exit. Finally it checks what HwJokeApi kept and what reached RecordingListener as
 * text. U8SDK and HwJokeApi hold static state across tests, so launch resets the listener and
 * unpaid resets the paid flag.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.joke.sdk.HwJokeApi;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GKSDKTest {

    private final RecordingListener game = new RecordingListener();
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // Set before the activity is built so the init result is recorded. It is cleared just
        // below, leaving each test only its own events.
        U8SDK.getInstance().setSDKListener(game);
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        game.events.clear();
    }

    @After
    public void unpaid() {
        // HwJokeApi's paid flag is static; without this reset a paid setting would carry into
        // later tests.
        HwJokeApi.setPaid(false);
    }

    /**
     * login must come first. It opens the dialog whose callback HwJokeApi.signIn takes and clears,
     * so signIn without an open dialog throws NullPointerException.
     */
    private static void signIn(Integer uid) {
        GKSDK.getInstance().login();
        Bundle account = new Bundle();
        // A null uid leaves the key out, testing the uid 0 default.
        if (uid != null) {
            account.putInt("com.joke.hwsdk.UID", uid);
        }
        HwJokeApi.signIn(account);
    }

    private static UserExtraData role(int dataType) {
        UserExtraData role = new UserExtraData();
        role.setDataType(dataType);
        role.setRoleName("Hero");
        role.setRoleID("r-9");
        role.setRoleLevel("12");
        role.setServerName("North");
        role.setServerID(3);
        return role;
    }

    private static PayParams order(String primaryPrice) {
        PayParams order = new PayParams();
        order.setProductName("Gems");
        order.setPrice(600);
        order.setPrimaryPrice(primaryPrice);
        order.setOrderID("o-1");
        order.setRoleName("Hero");
        order.setRoleId("r-9");
        order.setServerName("North");
        order.setServerId("3");
        return order;
    }

    @Test
    public void loginReportsTheUidThePlayerSignsInWith() {
        signIn(42);
        assertEquals(List.of("login {\"uid\":42}"), game.events);
    }

    @Test
    public void loginWithoutUidReportsUidZero() {
        signIn(null);
        assertEquals(List.of("login {\"uid\":0}"), game.events);
    }

    @Test
    public void loginBeforeInitReportsCode5() throws Exception {
        // Clears GKSDK's private singleton so that getInstance builds a fresh one that was never
        // inited; login on it is expected to report code 5.
        Field instance = GKSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        GKSDK.getInstance().login();

        assertEquals(List.of("5 login failed"), game.events);
    }

    @Test
    public void accountSwitchFromTheChannelLogsOut() {
        // Plays the player choosing switch account in the channel menu. This relies on GKSDK
        // having registered its switch listener during the launch in @Before.
        HwJokeApi.switchAccount();
        assertEquals(List.of("logout"), game.events);
    }

    @Test
    public void roleReportCarriesTheRoleAndUid() {
        signIn(7);
        GKSDK.getInstance().submitGameData(role(3));

        Bundle sent = HwJokeApi.lastReport();
        assertEquals("Hero", sent.getString("report_game_role"));
        assertEquals("r-9", sent.getString("report_game_roleId"));
        assertEquals("12", sent.getString("report_game_level"));
        assertEquals("North", sent.getString("report_game_service"));
        assertEquals("3", sent.getString("report_game_serviceid"));
        assertEquals(7, sent.getInt("report_game_userId"));
    }

    @Test
    public void otherDataTypesSendNothing() {
        signIn(7);
        // HwJokeApi's lastReport is static and may hold a bundle from earlier. assertSame against
        // this value proves that no new bundle was sent.
        Bundle before = HwJokeApi.lastReport();

        GKSDK.getInstance().submitGameData(role(1));

        assertSame(before, HwJokeApi.lastReport());
    }

    @Test
    public void unpaidOrderCarriesThePrimaryPriceAndIsCancelled() {
        // No setPaid call, so HwJokeApi answers with onPayCancel; GKSDK is expected to report that
        // as code 11.
        GKSDK.getInstance().pay(order("6.00"));

        Bundle sent = HwJokeApi.lastOrder();
        assertEquals("Gems", sent.getString("productName"));
        assertEquals("6.00", sent.getString("totalAmount"));
        assertEquals("o-1", sent.getString("gameOrderNo"));
        assertEquals("Hero", sent.getString("roleName"));
        assertEquals("North", sent.getString("serviceName"));
        assertEquals("3", sent.getString("serviceId"));
        assertEquals("r-9", sent.getString("roleId"));
        // The order id is expected under attach as well as gameOrderNo.
        assertEquals("o-1", sent.getString("attach"));
        assertEquals(List.of("11 sdk pay cancel"), game.events);
    }

    @Test
    public void paidOrderWithoutPrimaryPriceSendsThePrice() {
        HwJokeApi.setPaid(true);

        // An empty primary price makes the price 600 the amount, sent as "600".
        GKSDK.getInstance().pay(order(""));

        assertEquals("600", HwJokeApi.lastOrder().getString("totalAmount"));
        assertEquals(List.of("10 sdk pay success"), game.events);
    }

    @Test
    public void exitFinishesTheActivity() {
        // Expects exit to reach HwJokeApi.exitSdk, which finishes the activity at once.
        GKSDK.getInstance().exit();
        assertTrue(activity.isFinishing());
    }
}
