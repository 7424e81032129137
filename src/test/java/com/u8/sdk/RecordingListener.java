/*
 * Test listener: turns each callback into one string in events, in call order, so tests compare
 * whole sequences with a list. For example, onResult(11, "sdk pay cancel") becomes "11 sdk pay
 * cancel"; tests clear the list themselves.
 */
package com.u8.sdk;

import java.util.ArrayList;
import java.util.List;

/** The game's listener in the tests: records each result U8SDK hands on. */
public class RecordingListener implements U8SDKListener {

    public final List<String> events = new ArrayList<>();

    @Override
    public void onResult(int code, String msg) {
        events.add(code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        events.add("login " + result);
    }

    @Override
    public void onLogout() {
        events.add("logout");
    }
}
