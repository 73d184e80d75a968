/*
 * Feeds a RecyclerView from a list of input field view models, building one Field view per view
 * type and binding each row through InputFieldViewHolder. getItemViewType reads the model's
 * inputFieldType, and RecyclerView passes that number back to onCreateViewHolder, so both methods
 * rely on the same INPUT_FIELD_TYPE_* numbering. Every created field reports clicks to this
 * adapter, which forwards them to the listener given to setOnInputFieldClickListener.
 */
package com.garvora.galrifen.widgets.inputfield.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.widgets.inputfield.ButtonField;
import com.garvora.galrifen.widgets.inputfield.DateSelectorInputField;
import com.garvora.galrifen.widgets.inputfield.EditTextInputField;
import com.garvora.galrifen.widgets.inputfield.Field;
import com.garvora.galrifen.widgets.inputfield.IField;
import com.garvora.galrifen.widgets.inputfield.LabelField;
import com.garvora.galrifen.widgets.inputfield.SwitchInputField;
import com.garvora.galrifen.widgets.inputfield.TextSelectorInputField;
import com.garvora.galrifen.widgets.inputfield.viewholder.InputFieldViewHolder;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.InputFieldViewModel;

import java.util.List;

public class InputViewAdapter extends RecyclerView.Adapter<InputFieldViewHolder> implements IField.OnFieldClickListener {
    /**
     * Held by reference, not copied, and every element must be an InputFieldViewModel subclass
     * because onBindViewHolder and getItemViewType cast to it.
     */
    private List<IInputFieldViewModel> mInputFieldViewModels;

    /**
     * May stay null, in which case onFieldClicked drops the click.
     */
    private IField.OnFieldClickListener mOnFieldClickListener;
    public void setOnInputFieldClickListener(IField.OnFieldClickListener onFieldClickListener) {
        mOnFieldClickListener = onFieldClickListener;
    }

    /**
     * Stores the list as given; no notify call is made here, so RecyclerView is not told the data
     * changed.
     */
    public void setData(List<IInputFieldViewModel> inputFieldViewModels) {
        mInputFieldViewModels = inputFieldViewModels;
    }

    @NonNull
    @Override
    public InputFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Stays null for a viewType outside the six cases, and the method then returns null.
        Field field = null;
        switch (viewType) {
            case InputFieldViewModel.INPUT_FIELD_TYPE_EDIT_TEXT:
                field = new EditTextInputField(context);
                break;
            case InputFieldViewModel.INPUT_FIELD_TYPE_DATE_SELECTOR:
                field = new DateSelectorInputField(context);
                break;
            case InputFieldViewModel.INPUT_FIELD_TYPE_TEXT_SELECTOR:
                field = new TextSelectorInputField(context);
                break;
            case InputFieldViewModel.INPUT_FIELD_TYPE_LABEL:
                field = new LabelField(context);
                break;
            case InputFieldViewModel.INPUT_FIELD_TYPE_BUTTON:
                field = new ButtonField(context);
                break;
            case InputFieldViewModel.INPUT_FIELD_TYPE_SWITCH:
                field = new SwitchInputField(context);
                break;
        }
        if (field != null) {
            // The adapter registers itself, not the external listener, so a listener set later
            // still receives clicks from fields created earlier.
            field.setOnInputFieldClickListener(this);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each field spans the
            // list width and sizes its own height.
            field.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new InputFieldViewHolder(field);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull InputFieldViewHolder holder, int position) {
        // The holder may be recycled from another row, so bindItem reconfigures the whole field
        // from this position's model.
        holder.bindItem((InputFieldViewModel) mInputFieldViewModels.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The returned number selects the Field subclass in onCreateViewHolder; for example an
        // EditTextInputFieldViewModel yields 0, which creates an EditTextInputField.
        return ((InputFieldViewModel) mInputFieldViewModels.get(position)).inputFieldType();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, gives zero rows instead of an exception.
        return mInputFieldViewModels != null ? mInputFieldViewModels.size() : 0;
    }

    @Override
    public void onFieldClicked(IField field) {
        if (mOnFieldClickListener != null)
            mOnFieldClickListener.onFieldClicked(field);
    }
}
