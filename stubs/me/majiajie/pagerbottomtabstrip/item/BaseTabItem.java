// Stand-in for pager-bottom-tab-strip's tab item (me.majiajie:pager-bottom-tab-strip is not served).
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for pager-bottom-tab-strip's BaseTabItem (no registry serves the library): a tab view whose checked
 * state the screen holding the tabs sets. Only the members that tt/view/BottomTab.kt overrides.
 */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setMessageNumber(int number);

    public abstract void setHasMessage(boolean hasMessage);

    public abstract void setTitle(String title);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract String getTitle();
}
