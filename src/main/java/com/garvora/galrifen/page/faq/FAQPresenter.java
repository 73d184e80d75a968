/*
 * Loads FAQ entries from the bundled faq.json asset, converts them to view models and hands them
 * to the view. A row tap is then mapped back to a detail toggle on the same position. The list is
 * built once, in the constructor, and kept for those lookups.
 */
package com.garvora.galrifen.page.faq;

import com.google.gson.Gson;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.mvpvm.model.FAQModel;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.faq.injection.FAQContract;
import com.garvora.galrifen.page.faq.injection.FAQModelConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FAQPresenter<T extends FAQContract.IView & ITitleView> extends TitlePresenter<T> implements FAQContract.IPresenter {

    private List<FAQContract.IFAQViewModel> mFAQViewModel;

    public FAQPresenter(T view) {
        super(view);
        getBaseView().initView();
        loadData();
    }

    private void loadData() {
        List<FAQModel> faqModel = new ArrayList<>();

        try {
            // Gson parses the text as a JSON array of FAQModel objects.
            String data = IOUtils.readStringFromInputStream(getContext().getAssets().open("faq.json"));
            FAQModel[] faq = new Gson().fromJson(data, FAQModel[].class);
            faqModel.addAll(Arrays.asList(faq));
        } catch (IOException e) {
            e.printStackTrace();
        }

        mFAQViewModel = new FAQModelConverter().convert(faqModel);

        getBaseView().showFAQList(mFAQViewModel);
    }

    @Override
    public void onFAQClick(int position) {
        FAQContract.IFAQViewModel viewModel = mFAQViewModel.get(position);
        // showdetail
        getBaseView().showFAQDetails(position);
    }

}
