/*
 * Robolectric test of the scroll offset calculators against a ListView, a ScrollView and a
 * RecyclerView, each laid out by hand at 300 px wide. The argument to ListOrScrollOffset picks the
 * kind it handles: with 0 it serves lists, and with 1 it rejects a list and measures a scroll
 * view.
 */
package com.lansatia.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.HistoryAdapter;
import app.ui.HistoryEntry;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scrolloffset.ListOrScrollOffset;
import scrolloffset.RecyclerOffset;

@RunWith(RobolectricTestRunner.class)
public class ScrollOffsetTest {

    /**
     * A height of 0 measures the view without a limit and lays it out at its own measured height;
     * any other height is exact.
     */
    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, height == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, height == 0 ? view.getMeasuredHeight() : height);
    }

    @Test
    public void listScrollAndRecyclerOffsets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListOrScrollOffset listOffset = new ListOrScrollOffset(0);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
            Collections.nCopies(20, "row")));
        // Expected to be unsupported before the list's first layout.
        assertFalse(listOffset.supports(list));
        layOut(list, 200);
        // Puts row 5 with 30 px above the top; the second layout applies it.
        list.setSelectionFromTop(5, -30);
        layOut(list, 200);
        assertTrue(listOffset.supports(list));
        int rowHeight = list.getChildAt(0).getHeight();
        // Five whole rows plus the hidden 30 px lie above the viewport, taking all rows as the
        // same height.
        assertEquals(5 * rowHeight + 30, listOffset.offsetFor(list, true));
        View last = list.getChildAt(list.getChildCount() - 1);
        // Below: the rows after the last visible one, plus the part of the last visible row past
        // the 200 px bottom.
        assertEquals((19 - list.getLastVisiblePosition()) * rowHeight + last.getBottom() - 200,
            listOffset.offsetFor(list, false));

        ListOrScrollOffset scrollOffset = new ListOrScrollOffset(1);
        ScrollView scroll = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(1000);
        scroll.addView(content);
        layOut(scroll, 200);
        scroll.scrollTo(0, 300);
        assertFalse(scrollOffset.supports(list));
        // With 1000 px of content in a 200 px window scrolled to 300, 300 px lie above and 1000 -
        // 200 - 300 = 500 lie below.
        assertEquals(300, scrollOffset.offsetFor(scroll, true));
        assertEquals(500, scrollOffset.offsetFor(scroll, false));

        RecyclerOffset recyclerOffset = new RecyclerOffset();
        RecyclerView recycler = new RecyclerView(activity, null);
        ArrayList<HistoryEntry> entries = new ArrayList<>(Collections.nCopies(3, new HistoryEntry("1+1", "2", "")));
        recycler.setAdapter(new HistoryAdapter(entries, null));
        layOut(recycler, 0);
        assertFalse(recyclerOffset.supports(list));
        assertTrue(recyclerOffset.supports(recycler));
        int height = recycler.getChildAt(0).getHeight();
        // The recycler is laid out at its own height and not scrolled, and both offsets are
        // expected to be 0.
        assertEquals(0, recyclerOffset.offsetFor(recycler, true));
        assertEquals(0, recyclerOffset.offsetFor(recycler, false));
    }
}
