/*
 * Measures how far a ListView or ScrollView is scrolled away from its top, or how much content
 * remains below its visible area, with the kind of view chosen by the mode passed in.
 */
package scrolloffset;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

public final class ListOrScrollOffset extends OffsetProvider {

  // 0 measures a ListView, any other value a ScrollView
  public final int mode;

  public ListOrScrollOffset(int mode) {
    this.mode = mode;
  }

  @Override
  public boolean supports(View view) {
    if (mode == 0) {
      // A ListView also needs at least one child, since computeOffset reads its first or last
      // child.
      return view instanceof ListView && ((ListView) view).getChildCount() > 0;
    }
    return view instanceof ScrollView;
  }

  @Override
  public int computeOffset(Object view, boolean top) {
    if (mode == 0) {
      ListView listView = (ListView) view;
      if (listView.getAdapter() != null) {
        if (top) {
          View firstView = listView.getChildAt(0);
          int index = listView.getFirstVisiblePosition();
          // Rows are assumed to share the first child's height: at position 5 with 100px rows and
          // a top of -30, the offset is 500 + 30 = 530.
          int neededHeight = index * firstView.getHeight();
          return neededHeight - firstView.getTop();
        } else {
          View lastView = listView.getChildAt(listView.getChildCount() - 1);
          // With 20 items, last visible 9, 100px rows, last child bottom 950 and list bottom 1000,
          // 10 rows remain and the result is 1000 + 950 - 1000 = 950.
          int index = listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1;
          int neededHeight = index * lastView.getHeight() + lastView.getBottom();
          return neededHeight - listView.getBottom();
        }
      }
    } else {
      ScrollView scrollView = (ScrollView) view;
      if (top) {
        return scrollView.getScrollY();
      } else {
        View childView = scrollView.getChildAt(0);
        int needed = childView.getBottom();
        int offset = scrollView.getHeight() + scrollView.getScrollY();
        // A child bottom of 2000 with height 800 and scrollY 500 leaves 2000 - 1300 = 700 to
        // scroll.
        return needed - offset;
      }
    }

    return 0;
  }
}
