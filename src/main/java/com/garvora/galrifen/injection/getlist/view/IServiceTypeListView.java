/*
 * Callback through which a view receives service type names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IServiceTypeListView {
    void showServiceTypeList(List<String> strings);
}
