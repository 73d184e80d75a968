/*
 * Binds a category tab by setting its title, colouring the title by its selected state, and hiding
 * the separator line on the last tab.
 */
package com.garvora.galrifen.page.privilege.injection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;

public class PrivilegeTabViewHolder extends BindItemViewHolder<IPrivilegeTabViewModel> {
    private View mLine;
    private TextView mTitleTextView;

    public PrivilegeTabViewHolder(View itemView) {
        super(itemView);
        mTitleTextView = itemView.findViewById(R.id.privilege_tab_element_textview_label);
        mLine = itemView.findViewById(R.id.privilege_tab_element_view_line);
    }

    @Override
    protected void onBindItem(IPrivilegeTabViewModel vm) {
        Context context = itemView.getContext();

        mTitleTextView.setText(vm.title());
        // A selected tab takes the orange colour resource. An unselected tab uses a fixed colour
        // value written in code rather than a resource.
        int color = vm.isSelected() ? ContextCompat.getColor(context, R.color.galrifen_color_orange) :
                0xFF555555;
        mTitleTextView.setTextColor(color);

        // INVISIBLE is used rather than GONE so the line keeps its space and the last tab stays
        // the same size as the others.
        int visible = vm.isLastTab() ? View.INVISIBLE : View.VISIBLE;
        mLine.setVisibility(visible);
    }
}
