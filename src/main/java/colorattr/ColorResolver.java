package colorattr;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import colorutil.ColorOps;

public final class ColorResolver {

    /** The theme's colour for attr, or fallback where the theme sets no colour for it. */
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    /** The overlay laid over the base at the given fraction of the overlay's alpha. */
    public static int blend(int base, int overlay, float fraction) {
        int alpha = Math.round(Color.alpha(overlay) * fraction);
        return ColorOps.composite(ColorOps.withAlpha(overlay, alpha), base);
    }
}
