/*
 * Title-only model with a Void value; the second constructor lets subclasses such as the button
 * model reuse it under another type.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class LabelFieldViewModel extends InputFieldViewModel<Void> {
    public LabelFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_LABEL);
    }

    public LabelFieldViewModel(int inputFieldType) {
        super(inputFieldType);
    }
}
