/*
 * Returns the colour resource through the context, which resolves it against its theme.
 */
package colors;

import android.content.Context;

public final class ColorCompat {

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
