/*
 * Routes a view's click to the activity it was built with; only type 3 acts, by finishing that
 * activity, and other types leave the click without effect.
 */
package actions;

import android.app.Activity;
import android.view.View;

/** The type picks the action; 3 closes the activity. */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;

    public ActionClickListener(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (type == 3) {
            activity.finish();
        }
    }
}
