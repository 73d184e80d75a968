/*
 * Date selector model whose value is a Long and which holds the SimpleDateFormat the holder hands
 * to the date field.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

import java.text.SimpleDateFormat;

public class DateSelectorInputFieldViewModel extends SelectorInputFieldViewModel<Long> {

    public DateSelectorInputFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_DATE_SELECTOR);
        // A new model starts with a day/month/year pattern until dateFormat replaces it.
        dateFormat("dd/MM/yyyy");
    }

    public DateSelectorInputFieldViewModel dateFormat(String format) {
        // The pattern uses the default locale; an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        return dateFormat(new SimpleDateFormat(format));
    }

    public DateSelectorInputFieldViewModel dateFormat(SimpleDateFormat simpleDateFormat) {
        mSimpleDateFormat = simpleDateFormat;
        return this;
    }
    private SimpleDateFormat mSimpleDateFormat;
    public SimpleDateFormat dateFormat() {
        return mSimpleDateFormat;
    }
}
