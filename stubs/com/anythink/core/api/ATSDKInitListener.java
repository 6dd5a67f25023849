// Stand-in for TopOn's ATSDKInitListener (com.anythink.core.api).
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String error);
}
