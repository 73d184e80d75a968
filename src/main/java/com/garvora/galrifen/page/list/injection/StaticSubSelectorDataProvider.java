/*
 * Holds a fixed string list from the constructor. Each getList sends that same list to updateList,
 * and stopGetList has nothing to cancel.
 */
package com.garvora.galrifen.page.list.injection;

import java.util.List;

public class StaticSubSelectorDataProvider extends SubSelectorDataProvider {
	private List<String> mData;
	
	public StaticSubSelectorDataProvider(List<String> data) {
		mData = data;
	}
	
	@Override
	public void getList() {
		updateList(mData);
	}
	
	@Override
	public void stopGetList() {
		
	}
}
