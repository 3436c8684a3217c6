// Stand-in for androidx's Fragment, which no reachable registry serves: the framework's fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
