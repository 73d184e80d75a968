/*
 * Row holder for the card list: it finds its TextView once when built and writes each bound view
 * model's card number into it.
 */
package com.garvora.galrifen.dialog.injection.viewholder;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.dialog.ICardListViewModel;

public class GalrifenCardListViewHolder extends BindItemViewHolder<ICardListViewModel> {

    private TextView mCardNumberTextView;

    public GalrifenCardListViewHolder(View view) {
        super(view);
        // Looked up once here, so onBindItem, which runs on every bind, does no view search.
        mCardNumberTextView = (TextView) view.findViewById(R.id.card_list_element_tv);

    }

    @Override
    protected void onBindItem(ICardListViewModel viewModel) {
        mCardNumberTextView.setText(viewModel.cardNumber());

    }

}
