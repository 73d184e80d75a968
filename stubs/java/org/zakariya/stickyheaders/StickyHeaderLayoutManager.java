// Stand-in for the sticky-headers RecyclerView library (org.zakariya.stickyheaders, not on Maven
// Central): sections flattened into one list, each header shown above its items; headers scroll
// with the list instead of sticking.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list layout (LinearLayoutManager does not use the context it is given). */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
