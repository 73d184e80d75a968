/*
 * Base for list providers whose items are plain strings. Its converter returns each string
 * unchanged, so a model and its view model are the same value.
 */
package com.garvora.galrifen.page.list.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.page.list.NewListDataProvider;

public abstract class SubSelectorDataProvider extends NewListDataProvider<String, String> {
	public SubSelectorDataProvider() {
		super(new ModelConverter<String, String>() {
			@Override
			protected String onConvert(String data, int dataIndex) {
				return data;
			}
		});
	}
}
