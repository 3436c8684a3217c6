// Stand-in for androidx's fragment controller, which no reachable registry serves: it holds the
// host (a), which holds the fragment manager (g).
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final Host a;

    public FragmentController(Activity activity) {
        this.a = new Host(activity);
    }

    public static final class Host {
        public final y g;

        Host(Activity activity) {
            this.g = new y(activity);
        }
    }
}
