// Stand-in for TopOn's ATNativeMaterial (com.anythink.nativead.api): what a renderer draws of a native ad.
package com.anythink.nativead.api;

import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    View getAdMediaView(Object... objects);
}
