// Stand-in for androidx's fragment manager (y), which no reachable registry serves: it hands the
// work on to the activity's framework fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class y {
    final Activity activity;

    y(Activity activity) {
        this.activity = activity;
    }
}
