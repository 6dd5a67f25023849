package com.module.external.scene.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.module.external.business.databinding.ExViewCpAdCenterBinding;
import com.module.external.business.ui.lock.utils.ExLockUtils;

/**
 * Base of the scene screens shown outside the app: an ad container over the keyguard; a tap closes it.
 */
public abstract class ExternalSceneBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExLockUtils.setLockerWindow(this, getWindow());
        ExViewCpAdCenterBinding binding = ExViewCpAdCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.flAdContainer.setOnClickListener(v -> finish());
    }
}
