package com.module.external.scene.ui.noscene;

import com.module.external.scene.ui.base.ExternalSceneBaseActivity;

/**
 * The ad centre opened outside any scene (ExAdCpNotSceneApi).
 */
public class ExAdCpCenterNotSceneActivity extends ExternalSceneBaseActivity {
}
