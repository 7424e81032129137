// Stand-in for the channel SDK's switch-result handle (the channel's sign-in SDK is not rebuilt
// here); the game calls none of its members.
package com.joke.bamenshenqi.hostandpluginnews;

public interface BMSwitchResultListener {
}
