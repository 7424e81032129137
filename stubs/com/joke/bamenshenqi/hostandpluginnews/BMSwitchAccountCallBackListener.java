// Stand-in for the channel SDK's account-switch callback (the channel's sign-in SDK is not
// rebuilt here).
package com.joke.bamenshenqi.hostandpluginnews;

public interface BMSwitchAccountCallBackListener {

    void onBmSwitchAccount(BMSwitchResultListener bmSwitchResultListener);
}
