/*
 * Callback through which a view receives amphur names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IAmphurListView {
    void showAmphurList(List<String> strings);
}
