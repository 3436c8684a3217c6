/*
 * Forces day or night resources for each activity from the static mode in CompatDelegate. The mode
 * is read whenever an activity attaches its base context, so a change reaches activities created
 * afterwards.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentController;

/** The base activity of every screen: it applies the delegate's night mode. */
public class CompatActivity extends Activity {
    public final FragmentController r = new FragmentController(this);
    private final CompatDelegateImpl delegate = new CompatDelegateImpl(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = CompatDelegate.nightMode;
        if (mode == 1 || mode == 2) {
            Configuration override = new Configuration();
            // Clears only the night bits of the current uiMode and sets them to yes for 2 or no
            // for 1, keeping the UI type bits.
            override.uiMode = base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK
                    | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            // Must run here, before the resources are first used, because Android rejects an
            // override configuration after that.
            applyOverrideConfiguration(override);
        }
    }

    public CompatDelegate getCompatDelegate() {
        return delegate;
    }
}
