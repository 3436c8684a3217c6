// Stand-in for androidx's fragment transaction (a_2), which no reachable registry serves: a
// framework FragmentTransaction, so a recreated activity gets its fragments back by itself.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(y manager) {
        this.transaction = manager.activity.getFragmentManager().beginTransaction();
    }

    /** Op 2 replaces what the container holds; any other op adds the fragment. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** Commits the transaction. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
