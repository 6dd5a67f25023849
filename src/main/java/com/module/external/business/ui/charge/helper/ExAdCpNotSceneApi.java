package com.module.external.business.ui.charge.helper;

import android.content.Context;
import android.content.Intent;

import com.example.http.app.App;
import com.module.external.base.config.AppConfig;
import com.module.external.business.utils.launch.OutsideNotify;
import com.module.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity;

/**
 * Opens the ad centre that belongs to no scene, unless ads are off or the app is under review.
 */
public class ExAdCpNotSceneApi {

    public static void startExAdCpNotSceneActivity() {
        Context context = App.getContext();
        if (context == null || !AppConfig.canShowAdCpShow || AppConfig.isAuditModel()) {
            return;
        }
        Intent intent = new Intent(context, ExAdCpCenterNotSceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OutsideNotify.startActivity(context, intent, ExAdCpCenterNotSceneActivity.class);
    }
}
