/*
 * Shows one point-history row: date, detail, signed point change with a unit label, and remaining
 * points. Gains are coloured one way, and zero or negative changes another.
 */
package com.garvora.galrifen.page.profile.injection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.utils.AppUtils;

import java.text.NumberFormat;

public class PointHistoryViewHolder extends BindItemViewHolder<IPointHistoryViewModel> {

    /**
     * Locale-aware formatter with grouping, so 12345 becomes "12,345" in an English locale. It is
     * held per holder and reused across binds.
     */
    private NumberFormat mNumberFormat = NumberFormat.getNumberInstance();

    private TextView mDateTextView;
    private TextView mDetailTextView;
    private TextView mScoreTextView;
    private TextView mRemainingScoreTextView;

    public PointHistoryViewHolder(View itemView) {
        super(itemView);

        mDateTextView = itemView.findViewById(R.id.profile_history_element_textview_date);
        mDetailTextView = itemView.findViewById(R.id.profile_history_element_textview_detail);
        mScoreTextView = itemView.findViewById(R.id.profile_history_element_textview_score);
        mRemainingScoreTextView = itemView.findViewById(R.id.profile_history_element_textview_remaining_score);
    }

    @Override
    protected void onBindItem(IPointHistoryViewModel item) {
        Context context = itemView.getContext();
        long date = item.date();
        String detail = item.detail();
        int score = item.score();
        int remainingScore = item.remainingScore();

        String scoreString = mNumberFormat.format(score);
        int colorId = R.color.galrifen_color_orange;
        // Only positive scores gain a "+" and the light primary colour: 1200 shows "+1,200". Zero
        // stays "0" and -150 shows "-150", since the formatter adds the minus, and both keep the
        // orange colour set above.
        if (score > 0) {
            scoreString = "+" + scoreString;
            colorId = R.color.galrifen_color_primary_light;
        }
        // The localized template must contain "#score", which is replaced with the formatted
        // total; 5000 gives the template with "5,000" in place.
        String remainingScoreString = context.getString(R.string.profile_string_remaining_score)
                .replace("#score", mNumberFormat.format(remainingScore));

        mDateTextView.setText(AppUtils.toShortDateString(date));
        mDetailTextView.setText(detail);
        // The score is followed by a space and the localized point label.
        mScoreTextView.setText(scoreString + " " + context.getString(R.string.profile_redeem_string_point));
        mRemainingScoreTextView.setText(remainingScoreString);

        // The same colour goes on both score and detail, so a row's detail text matches its gain
        // or loss.
        int color = ContextCompat.getColor(context, colorId);
        mScoreTextView.setTextColor(color);
        mDetailTextView.setTextColor(color);
    }
}
