/*
 * Gives the same top and bottom offsets as the ListView mode, but for a RecyclerView, using
 * adapter positions from each child's view holder.
 */
package scrolloffset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOffset extends OffsetProvider {

  @Override
  public boolean supports(View view) {
    // Children are required because computeOffset reads the first or last child.
    return view instanceof RecyclerView
      && ((RecyclerView) view).getChildCount() > 0;
  }

  @Override
  public int computeOffset(Object o, boolean top) {
    RecyclerView view = (RecyclerView) o;
    RecyclerView.Adapter adapter = view.getAdapter();
    if (adapter != null) {
      if (top) {
        View topView = view.getChildAt(0);
        RecyclerView.ViewHolder holder = RecyclerView.I(topView);
        // A child without a holder falls back to NO_POSITION as its index.
        int index = holder != null ? holder.c() : RecyclerView.NO_POSITION;
        // The result is the item index times B of the top view, minus C of that view; with no
        // adapter the method returns 0.
        int neededSize = index * RecyclerView.LayoutManager.B(topView);
        int currentSize = RecyclerView.LayoutManager.C(topView);
        return neededSize - currentSize;
      } else {
        View bottomView = view.getChildAt(view.getChildCount() - 1);
        // Like the ListView version, this counts the items below the last visible one.
        RecyclerView.ViewHolder holder = RecyclerView.I(bottomView);
        int index = view.getAdapter().a() - (holder != null ? holder.c() : RecyclerView.NO_POSITION) - 1;
        int neededSize = index * RecyclerView.LayoutManager.B(bottomView)
          + RecyclerView.LayoutManager.z(bottomView);
        int currentSize = view.getBottom();
        return neededSize - currentSize;
      }
    }

    return 0;
  }
}
