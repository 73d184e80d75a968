/*
 * Binds one input field view model to the Field view a RecyclerView row holds, and copies the
 * user's edits back into that model. bindItem splits on whether the view is a TitleInputField:
 * such fields get title, required flag, type-specific settings and the current value, while any
 * other view is treated as a LabelField and gets only a title. The holder listens to its field's
 * value changes and writes each new value into whichever model was bound last, so rebinding a
 * recycled holder retargets later edits to the new model.
 */
package com.garvora.galrifen.widgets.inputfield.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.Log;
import com.garvora.galrifen.widgets.inputfield.DateSelectorInputField;
import com.garvora.galrifen.widgets.inputfield.EditTextInputField;
import com.garvora.galrifen.widgets.inputfield.Field;
import com.garvora.galrifen.widgets.inputfield.IField;
import com.garvora.galrifen.widgets.inputfield.LabelField;
import com.garvora.galrifen.widgets.inputfield.SwitchInputField;
import com.garvora.galrifen.widgets.inputfield.TextSelectorInputField;
import com.garvora.galrifen.widgets.inputfield.TitleInputField;
import com.garvora.galrifen.widgets.inputfield.viewmodel.DateSelectorInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.EditTextInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.InputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.LabelFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.SwitchInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.TextSelectorInputFieldViewModel;

public class InputFieldViewHolder extends RecyclerView.ViewHolder implements IField.OnValueChangeListener {
    /**
     * Last model passed to bindItem; onValueChanged writes into it, so it must be set before the
     * field can report a change.
     */
    public IInputFieldViewModel mInputViewModel;

    public InputFieldViewHolder(Field itemView) {
        super(itemView);
    }

    public void bindItem(IInputFieldViewModel inputViewModel) {

        this.mInputViewModel = inputViewModel;

        if (itemView instanceof TitleInputField) {
            InputFieldViewModel inputFieldViewModel = (InputFieldViewModel) inputViewModel;

            TitleInputField field = (TitleInputField) itemView;
            // The listener is detached while the field is reconfigured, so any value the field
            // reports during setup, such as a recycled view's old content, is not written into the
            // newly bound model.
            field
                    .setTitle(inputFieldViewModel.title())
                    .require(inputFieldViewModel.require())
                    .setOnValueChangeListener(null);

            // Cases follow the model's type while the casts follow the view's class, so a model
            // and the view created for its type must match or a cast throws; other types get no
            // extra settings here.
            switch (inputFieldViewModel.inputFieldType()) {
                case InputFieldViewModel.INPUT_FIELD_TYPE_EDIT_TEXT: {
                    EditTextInputField _field = (EditTextInputField) field;
                    EditTextInputFieldViewModel _inputViewModel = (EditTextInputFieldViewModel) inputViewModel;

                    _field
                            .setInputType(_inputViewModel.inputType())
                            .setEditable(_inputViewModel.editable())
                            .setMaxLength(_inputViewModel.maxLength())
                            .setHint(_inputViewModel.hint());
                    break;
                }
                case InputFieldViewModel.INPUT_FIELD_TYPE_DATE_SELECTOR: {
                    DateSelectorInputField _field = (DateSelectorInputField) field;
                    DateSelectorInputFieldViewModel _inputViewModel = (DateSelectorInputFieldViewModel) inputViewModel;

                    // Only the format is pushed here; the date itself arrives through setValue
                    // below.
                    _field.setSimpleDateFormat(_inputViewModel.dateFormat());
                    break;
                }
                case InputFieldViewModel.INPUT_FIELD_TYPE_TEXT_SELECTOR: {
                    TextSelectorInputField _field = (TextSelectorInputField) field;
                    TextSelectorInputFieldViewModel _inputViewModel = (TextSelectorInputFieldViewModel) inputViewModel;

                    // A text selector's value is pushed here as text and again through setValue
                    // below.
                    _field
                            .setHint(_inputViewModel.hint())
                            .setText(_inputViewModel.value());
                    break;
                }
                case InputFieldViewModel.INPUT_FIELD_TYPE_SWITCH: {
                    SwitchInputField _field = (SwitchInputField) field;
                    SwitchInputFieldViewModel _inputViewModel = (SwitchInputFieldViewModel) inputViewModel;

                    _field
                            .setTextOn(_inputViewModel.textOn())
                            .setTextOff(_inputViewModel.textOff());
                    break;
                }
            }
            Log.e("setValue2 = " + mInputViewModel.type());
            // Applied after the type-specific settings, so the field already has its format, input
            // type and limits when the value arrives.
            field.setValue(mInputViewModel.value());

            Log.e("setValue3 = " + mInputViewModel.type());

            // Reattached only after setValue, so the value just set is not echoed back, while
            // later edits flow into mInputViewModel.
            field.setOnValueChangeListener(this);
        } else {
            // Any view that is not a TitleInputField is cast to LabelField, and its model must be
            // a LabelFieldViewModel, which ButtonFieldViewModel also is.
            LabelField field = (LabelField) itemView;
            LabelFieldViewModel inputFieldViewModel = (LabelFieldViewModel) inputViewModel;

            field.setTitle(inputFieldViewModel.title());
        }
    }

    @Override
    public void onValueChanged(Field field, Object value) {
        Log.e("setValue5 = " + mInputViewModel.type());
        // The field argument is ignored; the target is the last bound model, and the raw Object
        // goes through the raw-typed interface with no type check, e.g. a Boolean into a switch
        // model.
        mInputViewModel.value(value);
    }
}
