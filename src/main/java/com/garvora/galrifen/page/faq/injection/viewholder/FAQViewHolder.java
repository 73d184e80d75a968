/*
 * Holds one FAQ row, made of a question line, an answer panel and an arrow icon, and toggles the
 * answer open or shut. The expanded state lives only in the views, not in the item, so each rebind
 * collapses the row again.
 */
package com.garvora.galrifen.page.faq.injection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.faq.injection.FAQContract;

public class FAQViewHolder extends BindItemViewHolder<FAQContract.IFAQViewModel> {

    private TextView mQuestion;
    private TextView mAnswer;
    private LinearLayout mLlQuestion;
    private LinearLayout mLlAnswer;
    private ImageView mIvArrow;

    public FAQViewHolder(View itemView) {
        super(itemView);
        mQuestion = itemView.findViewById(R.id.tv_question);
        mAnswer = itemView.findViewById(R.id.tv_ans);
        mLlQuestion = itemView.findViewById(R.id.ll_question);
        mLlAnswer = itemView.findViewById(R.id.ll_ans);
        mIvArrow = itemView.findViewById(R.id.iv_arrow);
    }

    @Override
    protected void onBindItem(FAQContract.IFAQViewModel item) {
        mQuestion.setText(item.question());
        mAnswer.setText(item.answer());
        // A recycled holder may still be mid-animation from another item; cancelling and resetting
        // to rotation 0 with a hidden answer stops that state carrying into this row.
        mIvArrow.animate().cancel();
        mLlAnswer.animate().cancel();
        mIvArrow.setRotation(0);
        mLlAnswer.setVisibility(View.GONE);
    }

    public void showHideDetail() {
        // Keeps the question row drawn above the answer panel while the panel slides.
        ViewCompat.setTranslationZ(mLlQuestion, 1);
        if (mLlAnswer.getVisibility() == View.VISIBLE) {
            mIvArrow.animate()
                    .rotation(0)
                    .start();
            mLlAnswer.animate()
                    .translationY(-100);
            // Visibility changes at once, so on collapse the panel vanishes while its upward slide
            // runs and then rests at -100 pixels. The next expand slides it back down to 0.
            mLlAnswer.setVisibility(View.GONE);
        } else {
            mIvArrow.animate()
                    .rotation(180)
                    .start();
            mLlAnswer.animate()
                    .translationY(0);
            mLlAnswer.setVisibility(View.VISIBLE);
        }
    }

}
