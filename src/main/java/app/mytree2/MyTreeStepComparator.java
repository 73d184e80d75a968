/*
 * Orders MyTreeStep values by enum ordinal, so steps sort in declaration order; a null argument
 * throws when ordinal() is called.
 */
package app.mytree2;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import java.util.Comparator;

public final class MyTreeStepComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((MyTreeStep) a).ordinal(), ((MyTreeStep) b).ordinal());
    }
}
