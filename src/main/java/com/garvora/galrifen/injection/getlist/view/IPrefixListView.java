/*
 * Callback through which a view receives prefix strings to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IPrefixListView {
    void showPrefixList(List<String> strings);
}
