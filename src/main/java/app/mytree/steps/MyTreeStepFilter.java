/*
 * Returns a new list of every MyTreeStep entry except FIRST, in the order getEntries yields them;
 * no entries give an empty list.
 */
package app.mytree.steps;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import java.util.ArrayList;

public final class MyTreeStepFilter {
    public static ArrayList getNonFirstSteps() {
        Iterable<MyTreeStep> entries = MyTreeStep.getEntries();
        ArrayList arrayList = new ArrayList();
        for (MyTreeStep step : entries) {
            if (step != MyTreeStep.FIRST) {
                arrayList.add(step);
            }
        }
        return arrayList;
    }
}
