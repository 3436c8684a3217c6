/*
 * Holds the platform action bar together with a homeAsUpSet flag that starts false.
 */
package compat;

import android.app.ActionBar;

public final class CompatActionBar {
    public final ActionBar toolbar;
    public boolean homeAsUpSet;

    public CompatActionBar(ActionBar toolbar) {
        this.toolbar = toolbar;
    }
}
