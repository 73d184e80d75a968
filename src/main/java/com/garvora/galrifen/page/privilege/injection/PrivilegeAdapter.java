/*
 * Recycler adapter for privilege list items: each view holder inflates the privilege_element
 * layout and wraps it in a PrivilegeViewHolder, and binding is left to the base adapter.
 */
package com.garvora.galrifen.page.privilege.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeViewModel;

public class PrivilegeAdapter extends BindItemDataAdapter<PrivilegeViewHolder, IPrivilegeViewModel> {
    @Override
    protected PrivilegeViewHolder doCreateViewHolder(LayoutInflater li, ViewGroup p, int type) {
        // Passing false leaves the view detached, so the recycler can attach it itself.
        View view = li.inflate(R.layout.privilege_element, p, false);
        return new PrivilegeViewHolder(view);
    }
}
