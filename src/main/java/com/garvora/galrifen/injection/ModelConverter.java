/*
 * Maps each model to a view model through onConvert, keeping their order. Null or empty input
 * yields null rather than an empty list, so callers must check for null.
 */
package com.garvora.galrifen.injection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ModelConverter<M, VM> implements IModelConverter<M, VM> {

    @Override
    public List<VM> convert(M... list) {
        // Wraps the array and reuses the list form.
        return list != null && list.length > 0 ? convert(Arrays.asList(list)) : null;
    }

    @Override
    public List<VM> convert(List<M> list) {
        if(list != null && list.size() > 0) {
            ArrayList<VM> result = new ArrayList<>();

            for(int i = 0; i < list.size(); i++) {
                // Passes the position too; for two models this calls onConvert(first, 0) and then
                // onConvert(second, 1).
                result.add(onConvert(list.get(i), i));
            }

            return result;
        }
        return null;
    }

    protected abstract VM onConvert(M model, int index);
}
