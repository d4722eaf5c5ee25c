/*
 * Stand-in for StickyHeaders' StickyHeaderLayoutManager (org.zakariya.stickyheaders, not served by
 * Maven Central). Lays out a SectioningAdapter's rows as a vertical list, headers in line with
 * their items; headers scroll with the list instead of staying pinned at the top.
 */
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context
        super(null, RecyclerView.VERTICAL, false);
    }
}
