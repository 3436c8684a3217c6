package compat;

import android.app.Activity;

public final class CompatDelegateImpl extends CompatDelegate {
    private final Activity activity;
    /** Null until initActionBar finds a window with an action bar. */
    public CompatActionBar actionBar;

    public CompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    public void initActionBar() {
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new CompatActionBar(activity.getActionBar());
        }
    }
}
