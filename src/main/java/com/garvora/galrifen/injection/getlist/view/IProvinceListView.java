/*
 * Callback through which a view receives province names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IProvinceListView {
    void showProvinceList(List<String> strings);
}
