/*
 * Read-only view over the loaded settings. U8SDK.init builds it, and GKSDK.initSDK reads numbers
 * from it by key, such as GK_GAME_ID in UnityPlayerActivityTest.
 */
package com.u8.sdk;

import java.util.Properties;

/**
 * The key/value pairs of the settings file sdk_params.properties.
 */
public class SDKParams {

    private final Properties values;

    public SDKParams(Properties values) {
        this.values = values;
    }

    /**
     * Throws NumberFormatException when the key is missing or its value is not a number.
     */
    public int getInt(String key) {
        return Integer.parseInt(values.getProperty(key));
    }
}
