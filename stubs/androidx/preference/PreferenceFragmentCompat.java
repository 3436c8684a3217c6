// Stand-in for androidx's PreferenceFragmentCompat, which no reachable registry serves: it creates
// the manager, has X(rootKey) set the screen, and shows that screen as a list.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    public PreferenceManager V;
    /** Preferences set. */
    public boolean X;
    /** List view ready. */
    public boolean Y;
    /** Message 1 binds the shown screen to the list. */
    public final Handler a0 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });
    private ListView list;

    public abstract void X(String rootKey);

    public final Context Q() {
        return getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V = new PreferenceManager();
        X(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getContext());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (X) {
            bind();
        }
        Y = true;
    }

    private void bind() {
        if (V.g != null) {
            c adapter = new c(V.g);
            list.setAdapter(adapter);
            list.setOnItemClickListener(adapter);
        }
    }

    public final Preference d(String key) {
        return V.g == null ? null : V.g.x(key);
    }
}
