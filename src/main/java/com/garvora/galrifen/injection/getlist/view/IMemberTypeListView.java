/*
 * Callback through which a view receives member type names to display.
 */
package com.garvora.galrifen.injection.getlist.view;

import java.util.List;

public interface IMemberTypeListView {
    void showMemberTypeList(List<String> strings);
}
