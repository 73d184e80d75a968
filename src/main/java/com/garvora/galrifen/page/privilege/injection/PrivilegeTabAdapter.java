/*
 * Recycler adapter for privilege category tabs; it inflates privilege_tab_element into a
 * PrivilegeTabViewHolder.
 */
package com.garvora.galrifen.page.privilege.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;

public class PrivilegeTabAdapter extends BindItemDataAdapter<PrivilegeTabViewHolder,
        IPrivilegeTabViewModel> {
    @Override
    protected PrivilegeTabViewHolder doCreateViewHolder(LayoutInflater li, ViewGroup p, int type) {
        View view = li.inflate(R.layout.privilege_tab_element, p, false);
        int count = getItemCount();
        // When there are exactly two tabs, each one is sized to half the parent's measured width
        // at creation time so the pair fills the row. For example, a 1080px parent gives 540px per
        // tab. Any other count keeps the layout's own width.
        if (2 == count) {
            int width = p.getMeasuredWidth() / count;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);
        }
        return new PrivilegeTabViewHolder(view);
    }
}
