/*
 * Maps each FAQModel to a FAQViewModel carrying its question and answer; the position argument is
 * not used.
 */
package com.garvora.galrifen.page.faq.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.FAQModel;

public class FAQModelConverter extends ModelConverter<FAQModel, FAQContract.IFAQViewModel> {

    @Override
    protected FAQContract.IFAQViewModel onConvert(FAQModel input, int position) {
        return new FAQViewModel(input.question, input.answer);
    }

}
