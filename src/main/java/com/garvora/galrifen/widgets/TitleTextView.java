/*
 * A text view that meets the ITitle contract with itself: the four setTitleText overloads set its
 * text and return this, whatever receiverAction is passed. The other setters either return this or
 * do nothing, and setOnTitleClickListener keeps nothing, so no child view is added and no click
 * action is registered.
 */
package com.garvora.galrifen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyneno.android.tool.widget.ToolTextView;

public class TitleTextView extends ToolTextView implements ITitle {

    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
    }

    @Override
    public View setTitleText(int titleResourceId) {
        setText(titleResourceId);
        return this;
    }

    /**
     * The action argument has no effect here; the resource id goes straight to setText.
     */
    @Override
    public View setTitleText(int titleResourceId, int receiverAction) {
        setText(titleResourceId);
        return this;
    }

    public View setTitleText(String title) {
        setText(title);
        return this;
    }

    @Override
    public View setTitleText(String title, int receiverAction) {
        setText(title);
        return this;
    }

    /**
     * Returns this rather than a new right view, so callers get the title text view itself.
     */
    @Override
    public View setRightView(int layoutResId, int receiverAction) {
        return this;
    }

    public void setRightView(View rightView, int receiverAction) {

    }

    @Override
    public View setRightImageView(int imageResId, int receiverAction) {
        return this ;
    }

    @Override
    public View setCenterImageView(int imageResId, int receiverAction) {
        return this ;
    }

    @Override
    public View setLeftImageView(int imageResId, int receiverAction) {
        return this ;
    }

    @Override
    public View setRightTextView(int resId, int receiverAction) {

        return this;
    }

    @Override
    public View setRightImageViewList(int[] imageResIds, int[] receiverActions) {

        return this;
    }
}
