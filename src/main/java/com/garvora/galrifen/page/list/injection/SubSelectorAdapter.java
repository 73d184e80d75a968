/*
 * Makes rows for plain string items with SelectorViewHolder.createSub instead of create;
 * BindItemDataAdapter binds each string as its item.
 */
package com.garvora.galrifen.page.list.injection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.list.viewholder.SelectorViewHolder;

public class SubSelectorAdapter extends BindItemDataAdapter<SelectorViewHolder, String> {
	@Override
	protected SelectorViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return SelectorViewHolder.createSub(inflater, parent);
	}
}
