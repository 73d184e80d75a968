/*
 * Label-style model carrying the button type, so the adapter builds a ButtonField for it.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class ButtonFieldViewModel extends LabelFieldViewModel {
    public ButtonFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_BUTTON);
    }
}
