/*
 * Callback through which a view receives foundation names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IFoundationListView {
    void showFoundationList(List<String> strings);
}
