/*
 * Selector model with a String value, which the holder also pushes as the field's text.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class TextSelectorInputFieldViewModel extends SelectorInputFieldViewModel<String> {
    public TextSelectorInputFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_TEXT_SELECTOR);
    }
}
