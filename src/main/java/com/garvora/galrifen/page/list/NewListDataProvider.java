/*
 * Keeps the last loaded model list and turns it into view models with the supplied converter
 * before it notifies the listener. Subclasses implement getList and stopGetList, and report
 * results through updateList or updateError.
 */
package com.garvora.galrifen.page.list;

import com.garvora.galrifen.injection.ModelConverter;

import java.util.List;

public abstract class NewListDataProvider<M, VM> implements NewListContact.INewListDataProvider<M, VM> {
    private List<M> mList;
    private NewListContact.OnGetListListener<VM> mOnGetListListener;
    private ModelConverter<M, VM> mModelConverter;

    public NewListDataProvider(ModelConverter<M, VM> modelConverter) {
        mModelConverter = modelConverter;
    }

    @Override
    public List<M> models() {
        return mList;
    }

    @Override
    public M getModel(int position) {
        // Returns null before any list has loaded; an index out of range still throws.
        return mList != null ? mList.get(position) : null;
    }

    protected void updateList(List<M> list) {
        mList = list;
        List<VM> viewModelList = null;
        // A null or empty list reaches the listener as null rather than an empty list, so
        // listeners must handle null.
        if (mList != null && mList.size() > 0) {
            viewModelList = mModelConverter.convert(mList);
        }
        if (mOnGetListListener != null) {
            mOnGetListListener.onGetList(viewModelList);
        }
    }

    protected void updateError(int code, String errorMsg) {
        if (mOnGetListListener != null) {
            mOnGetListListener.onGetListFailed(code, errorMsg);
        }
    }

    @Override
    public void setOnGetListListener(NewListContact.OnGetListListener<VM> onGetListListener) {
        mOnGetListListener = onGetListListener;
    }
}
