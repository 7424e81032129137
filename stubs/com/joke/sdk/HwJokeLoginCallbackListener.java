// Stand-in for the channel SDK's login callback (the channel's sign-in SDK is not rebuilt here).
package com.joke.sdk;

import android.os.Bundle;

public interface HwJokeLoginCallbackListener {

    void onLoginSuccess(Bundle bundle);
}
