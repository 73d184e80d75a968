/*
 * Views a slice of a backing list without copying: get adds the stored offset to each index, and
 * subList builds a new view on the same backing list instead of nesting views.
 */
package collections.immutable;

import java.util.List;

import app.ui.util3.e_2;

public final class PersistentListSubList extends e_2 {

    public final V.c_2 list;
    public final int offset;
    public final int size;

    public PersistentListSubList(V.c_2 list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        b2.c_2.j(fromIndex, toIndex, list.size());
        // For fromIndex 2 and toIndex 5, size is 3 and get(0) reads backing index 2.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        b2.c_2.h(index, size);
        return list.get(offset + index);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        b2.c_2.j(fromIndex, toIndex, size);
        V.c_2 list = this.list;
        int i = this.offset;
        // Offsets add up, so a view of a view still reads the original list directly.
        return new PersistentListSubList(list, i + fromIndex, i + toIndex);
    }
}
