/*
 * Callback through which a view receives district names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IDistrictListView {
    void showDistrictList(List<String> strings);
}
