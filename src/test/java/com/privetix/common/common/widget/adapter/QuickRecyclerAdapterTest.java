/*
 * Checks, under Robolectric, how setReplaceData pages data in a SimulationNoteAdapter. Page 1
 * replaces the list, later pages append, and a page shorter than the page size ends loading more.
 * The adapter is attached to a RecyclerView and given a no-op load-more listener first. The
 * assertions read getLoadMoreViewCount as 1 while more pages may follow and 0 once paging has
 * ended.
 */
package com.privetix.common.common.widget.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.factory.data.maketest.record.SimulationNoteBean;
import com.privetix.gmat.activity.personal.record.adapter.SimulationNoteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging through setReplaceData, as the simulation-note list pages its notes (page size 10).
 */
@RunWith(RobolectricTestRunner.class)
public class QuickRecyclerAdapterTest {
    private static final int PAGE_SIZE = 10;

    @Test
    public void firstPageReplacesLaterPagesAppendAndAShortPageEndsLoadingMore() {
        SimulationNoteAdapter adapter = new SimulationNoteAdapter();
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> { }, recyclerView);

        // The arguments are the page's items, the page size and the page number.
        adapter.setReplaceData(notes(PAGE_SIZE), PAGE_SIZE, 1);
        assertEquals(PAGE_SIZE, adapter.getData().size());
        assertEquals("a full page keeps loading more open", 1, adapter.getLoadMoreViewCount());

        List<SimulationNoteBean> second = notes(PAGE_SIZE);
        adapter.setReplaceData(second, PAGE_SIZE, 2);
        assertEquals(2 * PAGE_SIZE, adapter.getData().size());
        // assertSame checks that the second page's first item lands at index 10, right after page
        // one, as the very same object.
        assertSame(second.get(0), adapter.getData().get(PAGE_SIZE));
        assertEquals(1, adapter.getLoadMoreViewCount());

        // 3 items against a page size of 10 make this the last page, giving 23 items and no
        // load-more row.
        adapter.setReplaceData(notes(3), PAGE_SIZE, 3);
        assertEquals(2 * PAGE_SIZE + 3, adapter.getData().size());
        assertEquals("a short page ends loading more", 0, adapter.getLoadMoreViewCount());

        // a refresh asks for page 1 again: the list is replaced, and a short first page ends too
        List<SimulationNoteBean> refreshed = notes(4);
        adapter.setReplaceData(refreshed, PAGE_SIZE, 1);
        // The list is now exactly these 4 items, with the 23 before them dropped; the comparison
        // is by list contents.
        assertEquals(refreshed, adapter.getData());
        assertEquals(0, adapter.getLoadMoreViewCount());
    }

    /**
     * Fresh beans with default fields; only the count and object identity matter to the
     * assertions.
     */
    private static List<SimulationNoteBean> notes(int count) {
        List<SimulationNoteBean> notes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            notes.add(new SimulationNoteBean());
        }
        return notes;
    }
}
