package app.theme;

import android.content.Context;
import android.graphics.Color;

import themeattr.AttrResolver;

import com.lansatia.calculator.R;

import colorattr.ColorResolver;

/**
 * Overlays the elevation overlay color on top of views with the surface color depending on
 * {@code elevation} to achieve a sense of depth.
 */
public final class ElevationOverlay {

  /** Alpha applied to the accent color before it is composited over the overlaid color. */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

  /**
   * When false, compositeOverlay returns every background color unchanged.
   */
  public final boolean enabled;
  /** The elevation overlay color to overlay on surfaces with overlays. */
  public final int overlayColor;
  /** The accent color for the elevation overlay. */
  public final int accentColor;
  /** The base surface color which the overlay may be drawn on top of. */
  public final int surfaceColor;
  /** The density for converting elevation to overlay alpha. */
  public final float density;

  /**
   * Theme attributes and density are read once here, so a later theme or density change needs a
   * new instance.
   */
  public ElevationOverlay(Context context) {
    boolean elevationOverlayEnabled = AttrResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int elevationOverlayColor = ColorResolver.resolveColor(context, R.attr.elevationOverlayColor, 0);
    int elevationOverlayAccentColor =
        ColorResolver.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
    int colorSurface = ColorResolver.resolveColor(context, R.attr.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;
    this.enabled = elevationOverlayEnabled;
    this.overlayColor = elevationOverlayColor;
    this.accentColor = elevationOverlayAccentColor;
    this.surfaceColor = colorSurface;
    this.density = density;
  }

  /**
   * If enabled, returns a new color which is a composite of the given {@code backgroundColor} with
   * an overlay of the elevation overlay color at {@code elevation}. The original {@code
   * backgroundColor} alpha is preserved in the returned composite.
   *
   * <p>The {@code elevation} is the z-distance between this view and the parent in dp. Higher
   * elevation corresponds to a more intense overlay
   *
   * <p>If the given backgroundColor is not the {@code colorSurface} then no overlay will be
   * applied. Only the {@code colorSurface} is overlaid.
   */
  public final int compositeOverlay(int backgroundColor, float elevation) {
    // The background is made opaque before the comparison, so a translucent surface color still
    // matches. Any other color is returned as given.
    if (enabled && colorutil.ColorOps.withAlpha(backgroundColor, 255) == surfaceColor) {
      float elevationOverlayAlphaFraction = 0.0F;
      // Zero or negative density or elevation leaves the fraction at 0. For example, elevation 8
      // at density 2 gives log1p(4) ≈ 1.61; times 4.5 plus 2 ≈ 9.24; divided by 100 ≈ 0.092.
      if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
        // Arbitrary constants to match alpha value to related elevation.
        elevationOverlayAlphaFraction =
                Math.min(((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
      }

      // The blend works on the opaque color, so the caller's alpha is saved here and put back on
      // the result.
      int originalAlpha = Color.alpha(backgroundColor);
      int overlaidBackgroundColor =
              ColorResolver.blend(
                      colorutil.ColorOps.withAlpha(backgroundColor, 255),
              overlayColor,
              elevationOverlayAlphaFraction);
      // The accent tint is added only when an overlay was actually applied and an accent color
      // other than 0 is set.
      if (elevationOverlayAlphaFraction > 0.0F && accentColor != 0) {
        overlaidBackgroundColor =
                colorutil.ColorOps.composite(
                        colorutil.ColorOps.withAlpha(accentColor, OVERLAY_ACCENT_COLOR_ALPHA),
                overlaidBackgroundColor);
      }
      return colorutil.ColorOps.withAlpha(overlaidBackgroundColor, originalAlpha);
    } else {
      return backgroundColor;
    }
  }
}
