/*
 * Bridges OffsetCalculator.offsetFor to computeOffset, casting the view unchecked to V so each
 * subclass works with its own view type.
 */
package scrolloffset;

import android.view.View;

import scrollapi.OffsetCalculator;

public abstract class OffsetProvider<V> implements OffsetCalculator {

  @Override
  public final int offsetFor(View view, boolean top) {
    return computeOffset((V) view, top);
  }

  public abstract int computeOffset(V view, boolean top);
}
