/*
 * Callback through which a view receives ID card type names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IIDCardTypeListView {
    void showIDCardTypeList(List<String> strings);
}
