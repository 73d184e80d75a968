// Stand-in for the sticky-headers RecyclerView library (org.zakariya.stickyheaders, not on Maven
// Central): sections flattened into one list, each header shown above its items; headers scroll
// with the list instead of sticking.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPE_GHOST = 2;

    public int getNumberOfSections() { return 0; }
    public int getNumberOfItemsInSection(int sectionIndex) { return 0; }
    public boolean doesSectionHaveHeader(int sectionIndex) { return false; }
    public int getSectionHeaderUserType(int sectionIndex) { return 0; }
    public int getSectionItemUserType(int sectionIndex, int itemIndex) { return 0; }
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) { return null; }
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) { return null; }
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) { return new GhostHeaderViewHolder(new View(parent.getContext())); }
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int sectionIndex, int headerUserType) {}
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex, int itemUserType) {}

    /** {section, index in section (-1: the header)} of an adapter position. */
    private int[] locate(int position) {
        for (int s = 0; s < getNumberOfSections(); s++) {
            int header = doesSectionHaveHeader(s) ? 1 : 0, size = header + getNumberOfItemsInSection(s);
            if (position < size) return new int[]{s, position - header};
            position -= size;
        }
        throw new IndexOutOfBoundsException("no such position");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) count += (doesSectionHaveHeader(s) ? 1 : 0) + getNumberOfItemsInSection(s);
        return count;
    }

    /** The view type packs the kind (low byte) and the user type. */
    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? (getSectionHeaderUserType(at[0]) << 8) | TYPE_HEADER : (getSectionItemUserType(at[0], at[1]) << 8) | TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = viewType & 0xff, user = viewType >> 8;
        if (kind == TYPE_HEADER) return onCreateHeaderViewHolder(parent, user);
        if (kind == TYPE_ITEM) return onCreateItemViewHolder(parent, user);
        return onCreateGhostHeaderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], getSectionHeaderUserType(at[0]));
        else onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], getSectionItemUserType(at[0], at[1]));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) { super(itemView); }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) { super(itemView); }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) { super(itemView); }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) { super(itemView); }
    }
}
