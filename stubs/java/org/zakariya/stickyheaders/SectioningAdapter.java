// Stand-in for the sticky-headers RecyclerView library (served from no Maven repository this build reaches): sections of items, each with its header.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticky-headers library's sectioned adapter (not served by the registry): it
 * lays the sections out as rows, each section's header (when it has one) followed by its items,
 * and hands creation and binding to the subclass. Only the members the legacy app uses.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /** Row type = user type * 2 + (header ? 0 : 1). */
    private static final int TYPE_SHIFT = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Each row: {section, item index or -1 for the header}. */
    private final List<int[]> mRows = new ArrayList<>();

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    /** Rebuilds the rows from the section counts and redraws the list. */
    public void notifyAllSectionsDataSetChanged() {
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        mRows.clear();
        for (int s = 0; s < getNumberOfSections(); s++) {
            if (doesSectionHaveHeader(s)) {
                mRows.add(new int[]{s, -1});
            }
            for (int i = 0; i < getNumberOfItemsInSection(s); i++) {
                mRows.add(new int[]{s, i});
            }
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = mRows.get(position);
        return row[1] < 0
                ? getSectionHeaderUserType(row[0]) * TYPE_SHIFT + TYPE_HEADER
                : getSectionItemUserType(row[0], row[1]) * TYPE_SHIFT + TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int userType = viewType / TYPE_SHIFT;
        return viewType % TYPE_SHIFT == TYPE_HEADER
                ? onCreateHeaderViewHolder(parent, userType)
                : onCreateItemViewHolder(parent, userType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] row = mRows.get(position);
        int userType = holder.getItemViewType() / TYPE_SHIFT;
        if (row[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], userType);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, row[0], row[1], userType);
        }
    }
}
