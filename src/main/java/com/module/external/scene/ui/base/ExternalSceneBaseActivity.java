package com.module.external.scene.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.example.commponent_ad.AdConfig;
import com.example.commponent_ad.bean.AdInfo;
import com.example.commponent_ad.helper.InterstitialAdHelper;
import com.module.external.business.databinding.ExViewCpAdCenterBinding;
import com.module.external.business.ui.lock.utils.ExLockUtils;

/**
 * Base of the scene screens shown outside the app: a translucent window over the keyguard that
 * shows the interstitial ad of fqql_sycp and closes itself when the ad closes or none loads; a tap
 * closes it too.
 */
public abstract class ExternalSceneBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExLockUtils.setLockerWindow(this, getWindow());
        ExViewCpAdCenterBinding binding = ExViewCpAdCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.flAdContainer.setOnClickListener(v -> finish());

        AdInfo adInfo = AdConfig.getAdInfoByPosition("fqql_sycp");
        String codeId = adInfo == null ? null : adInfo.getCodeId();
        if (TextUtils.isEmpty(codeId)) {
            finish();
            return;
        }
        InterstitialAdHelper.INSTANCE.init(this, codeId, new InterstitialAdHelper.InterstitialAdCallBack() {
            @Override
            public void onPlayFail() {
                finish();
            }

            @Override
            public void onPlayShow() {
            }

            @Override
            public void onPlayClose() {
                finish();
            }
        }, false);
    }
}
