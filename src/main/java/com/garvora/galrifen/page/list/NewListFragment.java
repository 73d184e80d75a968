/*
 * Base page for the newer lists. It inflates a layout holding a RecyclerView, a title text and two
 * top bar images, wires in the adapter a subclass supplies, and forwards row clicks to the
 * presenter by position. The presenter comes from onInitPresenter and must implement both
 * IBasePresenter and INewListPresenter; it pushes rows back through showList.
 */
package com.garvora.galrifen.page.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

import java.util.List;

public abstract class NewListFragment<M, VM, VH extends BindItemViewHolder<VM>> extends TitleProfileBarFragment implements
        NewListContact.INewListView<M, VM> {

    private NewListContact.INewListPresenter mNewListPresenter;
    private BindItemDataAdapter<VH, VM> mNewListAdapter;
    private TextView mTxtTitle;
    private ImageView mBgBarTop;
    private ImageView mBgBarTopShort;

    /**
     * A replacement layout from onCreateListView must still hold newList, since the list setup
     * dereferences it; the title and bar images are used only by setTitle and hideBaseNewsBg.
     */
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateListView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.newList);
        mTxtTitle = view.findViewById(R.id.txt_title);
        mBgBarTop = view.findViewById(R.id.imv_top);
        mBgBarTopShort = view.findViewById(R.id.bg_bar_top_short);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mNewListAdapter = initAdapter();
        recyclerView.setAdapter(mNewListAdapter);
        mNewListAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                NewListFragment.this.onListClicked(position);
            }
        });
        return view;
    }

    /**
     * Must be called after onCreateBodyView, because mTxtTitle is set there.
     */
    public void setTitle(String title){
        mTxtTitle.setText(title);
    }


    protected View onCreateListView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_list_page_layout, container, false);
    }

    protected abstract BindItemDataAdapter<VH, VM> initAdapter();

    /**
     * Final, so the presenter is always captured for click forwarding; subclasses override
     * onInitPresenter instead.
     */
    @Override
    protected final IBasePresenter initPresenter() {
        IBasePresenter basePresenter = onInitPresenter();
        // The cast relies on the bound in onInitPresenter's signature.
        mNewListPresenter = (NewListContact.INewListPresenter) basePresenter;
        return basePresenter;
    }

    protected abstract <T extends IBasePresenter & NewListContact.INewListPresenter> T onInitPresenter() ;

    @Override
    public void showList(List<VM> viewModelList) {
        // Hands the rows to the adapter, then redraws every row.
        mNewListAdapter.data(viewModelList);
        mNewListAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws only the row at position.
     */
    protected void updateList(int position) {
        mNewListAdapter.notifyItemChanged(position);
    }

    protected void onListClicked(int position) {
        mNewListPresenter.onListClicked(position);
    }

    /**
     * Hides both top bar images; GONE also frees the space they took in the layout.
     */
    protected void hideBaseNewsBg(){
        mBgBarTop.setVisibility(View.GONE);
        mBgBarTopShort.setVisibility(View.GONE);
    }

    protected void hidePageNameLayout(){
    }
}
