/*
 * Shows a list of strings for a single pick, using the generic list fragment with String as both
 * model and list item. Items come from a data provider, either one built from a plain list or one
 * passed in. The presenter built from that provider loads the rows. An optional subtitle resource
 * is shown above them. Tapping a row reports its position to the listener and closes the fragment.
 */
package com.garvora.galrifen.page.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.list.injection.StaticSubSelectorDataProvider;
import com.garvora.galrifen.page.list.injection.SubSelectorAdapter;
import com.garvora.galrifen.page.list.viewholder.SelectorViewHolder;

import java.util.List;

public class SubSelectorFragment extends NewListFragment<String,String, SelectorViewHolder> {

    private int mTitle;
    private NewListContact.INewListDataProvider<String,String> mNewListDataProvider;
    private OnSubSelectorChooseListener mOnSubSelectorChooseListener;

    public static SubSelectorFragment create(List<String> subList){
        // Wraps the plain list in a static provider, so both factories go through the same path.
        return create(new StaticSubSelectorDataProvider(subList));
    }

    /**
     * Accepts a raw provider type, which is stored unchecked as a String-to-String provider.
     */
    public static SubSelectorFragment create(NewListContact.INewListDataProvider subCat){
        SubSelectorFragment subSelectorFragment = new SubSelectorFragment();
        subSelectorFragment.mNewListDataProvider = subCat;
        return subSelectorFragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateBodyView(layoutInflater, viewGroup, bundle);
        view.setBackgroundColor(Color.WHITE);
        // A resource id of 0 means no subtitle. setSubTitle only has an effect if called before
        // the body view is created.
        if(mTitle != 0) {
            getSubTitleView().setTitleText(mTitle);
            showSubTitleView();
        }
        hideBg();
        hideBaseNewsBg();
        return view;
    }

    public void setSubTitle(int titleResId){
        mTitle = titleResId;
    }

    @Override
    protected NewListPresenter onInitPresenter() {
        // The presenter starts loading in its constructor, so the provider must already be set by
        // create when this runs.
        return new NewListPresenter<>(this, mNewListDataProvider);
    }

    /**
     * Has no effect here, since a choice is reported through onListClicked instead of opening
     * details.
     */
    @Override
    public void gotoDetail(String model) {

    }

    @Override
    protected BindItemDataAdapter<SelectorViewHolder,String> initAdapter() {
        return new SubSelectorAdapter();
    }

    @Override
    protected void onListClicked(int position) {
        // The null check lets a fragment with no listener still close on tap.
        if(mOnSubSelectorChooseListener != null)
            mOnSubSelectorChooseListener.onSubSelectorChoose(position);
        finish();
    }

    public void setOnSubSelectorChooseListener(OnSubSelectorChooseListener onSubSelectorChooseListener) {
        mOnSubSelectorChooseListener = onSubSelectorChooseListener;
    }

    public interface OnSubSelectorChooseListener{
        /**
         * position is the index of the tapped row in the provider's list.
         */
        void onSubSelectorChoose(int position);
    }
}
