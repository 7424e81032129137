/*
 * The callbacks U8SDK forwards to the game: coded results with a message, the login result text,
 * and logout.
 */
package com.u8.sdk;

/**
 * The game's side of U8SDK: receives each result that the channel SDK reports.
 */
public interface U8SDKListener {

    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onLogout();
}
