/*
 * Makes list rows for content view models: each row inflates image_content_element into an
 * ImageViewHolder, and BindItemDataAdapter handles item binding.
 */
package com.garvora.galrifen.page.list.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.list.viewholder.ImageViewHolder;

public class ImageContentAdapter<VM extends IContentViewModel> extends BindItemDataAdapter<ImageViewHolder<VM>, VM> {
	@Override
	protected ImageViewHolder<VM> doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.image_content_element, parent, false);
		return new ImageViewHolder<>(view);
	}
}
