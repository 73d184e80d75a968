/*
 * Creates content view holders for the media list on the newer list framework. It inflates the
 * media_element_2 layout for each row.
 */
package com.garvora.galrifen.page.media.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.list.injection.ContentAdapter;
import com.garvora.galrifen.page.list.injection.IContentViewModel;
import com.garvora.galrifen.page.list.viewholder.ContentViewHolder;

public class MediaAdapter2 extends ContentAdapter<IContentViewModel> {
    @Override
    protected ContentViewHolder<IContentViewModel> doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The view type is not used here, so all rows share one layout.
        View view = inflater.inflate(R.layout.media_element_2,parent,false);
        return new ContentViewHolder<>(view);
    }
}
