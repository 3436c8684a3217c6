package scrollapi;

import android.view.View;

/** Tells how far a scrolling view is from its top, or from its bottom. */
public interface OffsetCalculator {
    boolean supports(View view);

    int offsetFor(View view, boolean top);
}
