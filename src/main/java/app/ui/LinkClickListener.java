/*
 * The type code decides what the target must be: types 0 and 1 cast it to the about activity and
 * open a fixed web page, and any other type casts it to a click target and calls its handler. A
 * mismatched target throws ClassCastException on the first click, not at construction.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansatia.calculator.AboutActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        // 0 opens the store page, 1 the privacy page, anything else forwards the click
        switch (type) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) target;
                runtime.NullChecks.checkParameter(aboutActivity, "this$0");
                // Each page opens through an implicit view intent, so the browser or whichever app
                // claims the address handles it.
                aboutActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.calculator")));
                return;
            case 1:
                AboutActivity privacyActivity = (AboutActivity) target;
                runtime.NullChecks.checkParameter(privacyActivity, "this$0");
                privacyActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.sampledev.example/privacy")));
                return;
            default:
                ((widget.ClickTarget) target).handleClick();
                return;
        }
    }

    /**
     * The arguments come in the order type then target, the reverse of ClickHandler and
     * AboutClickListener.
     */
    public LinkClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
