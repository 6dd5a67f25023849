package com.module.external.scene.ui.cp;

import com.module.external.scene.ui.base.ExternalSceneBaseActivity;

/**
 * The ad centre opened for a scene.
 */
public class ExAdCpCenterActivity extends ExternalSceneBaseActivity {
}
