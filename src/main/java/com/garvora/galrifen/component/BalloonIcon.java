/*
 * Builds an icon with a count badge whose right edge lines up with the icon, creating both child
 * views in code. Both constructors run init, so the children exist before setIcon or setValue is
 * called. setIcon changes only the image. setValue sets the badge's text, visibility and
 * background from one count.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyneno.android.tool.utils.UiUtils;
import com.cyneno.android.tool.widget.ToolTextView;
import com.garvora.galrifen.R;

public class BalloonIcon extends RelativeLayout {

    private ImageView mIconImageView;
    private ToolTextView mTextView;

    public BalloonIcon(Context context) {
        super(context);
        init();
    }

    public BalloonIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Context context = getContext();
        UiUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 4);
        // getDimension returns pixels, so the size is later applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        float textSize = context.getResources().getDimension(R.dimen.font_size_tiny);

        LayoutParams iconLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLayoutParams.addRule(CENTER_IN_PARENT);
        mIconImageView = new ImageView(context);
        mIconImageView.setLayoutParams(iconLayoutParams);
        // The id gives the badge's ALIGN_RIGHT rule below an anchor, because the rule refers to
        // this view only by id.
        mIconImageView.setId(R.id.balloon_imageview);

        LayoutParams badgeLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeLayoutParams.addRule(ALIGN_RIGHT, R.id.balloon_imageview);
        mTextView = new ToolTextView(context);
        mTextView.setLayoutParams(badgeLayoutParams);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The badge stays hidden until setValue receives a positive count.
        mTextView.setVisibility(View.GONE);

        addView(mIconImageView);
        addView(mTextView);
    }

    public void setIcon(int resId) {
        mIconImageView.setImageResource(resId);
    }

    public void setValue(int value) {
        // The display is capped at two digits: 42 shows "42" and 150 shows "99+".
        String text = value <= 99 ? String.valueOf(value) : "99+";

        mTextView.setText(text);
        // Zero and negative counts hide the badge.
        mTextView.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
        // Counts of 10 and above, including the "99+" case, use the second background: 9 gets
        // balloon_bg and 10 gets balloon_bg_2.
        mTextView.setBackgroundResource(value >= 10 ? R.drawable.balloon_bg_2 : R.drawable.balloon_bg);
    }

}
