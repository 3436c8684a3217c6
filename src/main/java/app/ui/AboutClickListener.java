/*
 * One listener class serves two buttons on the about screen, picked by the type code given at
 * construction, and it acts on the activity it was built with.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansatia.calculator.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int type;
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        // 0 closes the about screen, anything else opens the payment page
        switch (type) {
            case 0:
                runtime.NullChecks.checkParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                runtime.NullChecks.checkParameter(activity, "this$0");
                // This is an implicit view intent for a fixed web address, so whichever app
                // handles that address opens it; if none does, startActivity throws.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.instamojo.com/@sampledev")));
                return;
        }
    }

    public AboutClickListener(AboutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
