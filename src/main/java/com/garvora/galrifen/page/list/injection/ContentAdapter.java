/*
 * Makes list rows for content view models: each row inflates the content_element layout into a
 * ContentViewHolder, and BindItemDataAdapter handles item binding.
 */
package com.garvora.galrifen.page.list.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.list.viewholder.ContentViewHolder;

public class ContentAdapter<VM extends IContentViewModel> extends BindItemDataAdapter<ContentViewHolder<VM>, VM> {
	@Override
	protected ContentViewHolder<VM> doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		
		// Passing false for attachToRoot keeps the parent's layout params but leaves attaching the
		// row to the list.
		View view = inflater.inflate(R.layout.content_element, parent, false);
		
		return new ContentViewHolder<>(view);
	}
}
