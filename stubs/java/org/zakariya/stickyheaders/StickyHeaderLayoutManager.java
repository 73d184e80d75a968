// Stand-in for the sticky-headers RecyclerView library (served from no Maven repository this build reaches): sections of items, each with its header.
package org.zakariya.stickyheaders;


import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for the sticky-headers library's layout manager (not served by the registry): a plain
 * vertical list; headers scroll with their section instead of staying pinned.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null);
    }
}
