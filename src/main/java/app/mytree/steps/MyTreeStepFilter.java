package app.mytree.steps;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import java.util.ArrayList;

public final class MyTreeStepFilter {
    /**
     * Returns every step except FIRST, in enum order. Each call builds a new list.
     */
    public static ArrayList getNonFirstSteps() {
        Iterable<MyTreeStep> entries = MyTreeStep.getEntries();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            if ((MyTreeStep) obj != MyTreeStep.FIRST) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
