/*
 * Integer ARGB colour arithmetic: swapping a colour's alpha, and source-over compositing of one
 * colour on another.
 */
package colorutil;

import android.graphics.Color;

public final class ColorOps {

    public static int withAlpha(int color, int alpha) {
        // alpha is taken as 0 to 255; the RGB bits stay and the old alpha byte is dropped.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The foreground alpha-composited over the background. */
    public static int composite(int foreground, int background) {
        int foregroundAlpha = Color.alpha(foreground);
        int backgroundAlpha = Color.alpha(background);
        // Standard over alpha: alpha 128 over opaque 255 gives 255 - 0 * 127 / 255 = 255.
        int alpha = 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
        return Color.argb(alpha,
                component(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
                component(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
                component(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    private static int component(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
        // Both colours fully transparent leave alpha 0; returning 0 avoids dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        // Weights each channel by its alpha: red 255 at alpha 128 over red 0 at alpha 255 gives
        // 255 * 255 * 128 / (255 * 255) = 128.
        return (255 * foreground * foregroundAlpha + background * backgroundAlpha * (255 - foregroundAlpha)) / (alpha * 255);
    }
}
