/*
 * RecyclerView holder for IListViewModel rows that shows an image and detail text and reports
 * taps. bindItem stores the model and its position, and onClick passes those stored values to the
 * listener set through setOnListClickListener. With no listener a tap does nothing, and a tap
 * before the first bind passes a null model and index 0.
 */
package com.garvora.galrifen.page.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;

public class ListViewHolder<VM extends IListViewModel> extends RecyclerView.ViewHolder implements View.OnClickListener{

    private OnListClickListener mOnListClickListener;

    private LazyImageView mLazyImageView;
    private TextView mDetailTextView;
    private VM mListViewModel;
    private int mIndex;
    public ListViewHolder(View view){
        super(view);
        mLazyImageView = (LazyImageView) view.findViewById(R.id.list_element_imageview_image);
        mDetailTextView = (TextView) view.findViewById(R.id.list_element_textview_detail);

        // The whole row is the click target, registered once here; the data a click reports comes
        // from the fields set at bind time.
        view.setOnClickListener(this);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener){
        this.mOnListClickListener = onListClickListener;
    }

    public void bindItem(VM listViewModel, int index){
        mListViewModel = listViewModel;
        mIndex = index;
        // The order matters for a reused view: cancel the old load, set the new URL, then reload
        // so the new URL is fetched.
        mLazyImageView.stopLoad();
        mLazyImageView.setUrl(mListViewModel.image());
        mLazyImageView.reload();
        mDetailTextView.setText(mListViewModel.detail());
    }

    @Override
    public void onClick(View view) {
        if(mOnListClickListener != null){
            mOnListClickListener.onListClicked(mListViewModel, mIndex);
        }
    }

    /**
     * Receives the bound model and the index given to bindItem, not a position read at click time.
     */
    public interface OnListClickListener<VM extends IListViewModel>{
        void onListClicked(VM listViewModel, int index);
    }


}
