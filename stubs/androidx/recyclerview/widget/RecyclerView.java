// Stand-in for androidx's RecyclerView, which no reachable registry serves: a vertical view group
// that creates and binds one holder per adapter item and shows them as rows in order. Wrap it in
// a ScrollView to scroll it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        bindAll();
    }

    private void bindAll() {
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** The holder of one of this view's rows, or null for any other view. */
    public static ViewHolder I(View child) {
        if (child.getParent() instanceof RecyclerView) {
            RecyclerView parent = (RecyclerView) child.getParent();
            return parent.holders.get(parent.indexOfChild(child));
        }
        return null;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final int a() {
            return getItemCount();
        }

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder shows. */
        public final int c() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        /** A child's height. */
        public static int B(View child) {
            return child.getHeight();
        }

        /** A child's top. */
        public static int C(View child) {
            return child.getTop();
        }

        /** A child's bottom. */
        public static int z(View child) {
            return child.getBottom();
        }
    }
}
