/*
 * Keeps the about screen's views in fields so the activity and tests read them directly instead of
 * looking them up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** The about screen's root and the views that AboutActivity wires. */
public final class AboutBinding {
    /**
     * The scroll container at the layout's root.
     */
    public final NestedScrollView rootView;
    public final TextView aboutAppVersion;
    public final ImageView aboutBackButton;
    public final TextView aboutDonate;
    public final TextView aboutPrivacyPolicy;
    public final TextView aboutRate;

    /**
     * Takes views that were already found; nothing here checks them for null.
     */
    public AboutBinding(NestedScrollView rootView, TextView aboutAppVersion, ImageView aboutBackButton,
            TextView aboutDonate, TextView aboutPrivacyPolicy, TextView aboutRate) {
        this.rootView = rootView;
        this.aboutAppVersion = aboutAppVersion;
        this.aboutBackButton = aboutBackButton;
        this.aboutDonate = aboutDonate;
        this.aboutPrivacyPolicy = aboutPrivacyPolicy;
        this.aboutRate = aboutRate;
    }
}
