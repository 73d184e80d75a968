/*
 * A horizontal two-label toggle: an off label on the left and an on label on the right, each
 * taking half the width, while the whole control's background switches between two drawables
 * according to the current Value. Styled attributes supply both backgrounds, both texts and the
 * starting value. init reads them, applies the background through initView, then builds the
 * labels. setValue and onClick change the state and call initView again, and onClick also reports
 * the new value to the registered listener.
 */
package com.garvora.galrifen.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public class SwitchTextView extends LinearLayoutCompat implements View.OnClickListener {
    /**
     * Each constant's int is what init compares against the stv_c_value attribute.
     */
    public enum Value {
        OFF(0),
        ON(1);

        private final int value;

        private Value(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private int mBackgroundOff;
    private int mBackgroundOn;
    private String mTextOff;
    private String mTextOn;
    private GalrifenTextView mTxtOn;
    private GalrifenTextView mTxtOff;
    private Value mValue = Value.OFF;
    private OnSwitchChangeListener mListener;

    /**
     * Flips the value and notifies the listener before the background is redrawn; the label texts
     * stay as they were.
     */
    @Override
    public void onClick(View view) {
        if (mValue == Value.OFF)
            mValue = Value.ON;
        else
            mValue = Value.OFF;
        if (mListener != null)
            mListener.onSwitch(mValue);
        initView();
    }

    public interface OnSwitchChangeListener {
        void onSwitch(Value value);
    }

    private SwitchTextView(Context context) {
        super(context);
        init(null);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SwitchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Changes the background without calling the listener, unlike onClick.
     */
    public void setValue(Value value) {
        mValue = value;
        initView();
    }

    public Value getValue() {
        return mValue;
    }

    /**
     * Without attrs, as from the private Context-only constructor, the value stays OFF and both
     * texts stay null, so both labels start empty.
     */
    private void init(AttributeSet attrs) {
        setOrientation(LinearLayoutCompat.HORIZONTAL);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchTextView,
                    0, 0);
            // A missing background reads as 0, which clears the background.
            mBackgroundOff = typedArray.getResourceId(R.styleable.SwitchTextView_stv_a_backgroundOff, 0);
            mBackgroundOn = typedArray.getResourceId(R.styleable.SwitchTextView_stv_b_backgroundOn, 0);
            int value = typedArray.getInt(R.styleable.SwitchTextView_stv_c_value, Value.OFF.getValue());
            // Only 0 gives OFF; any other integer, say 2, gives ON.
            mValue = (value == Value.OFF.getValue()) ? Value.OFF : Value.ON;
            mTextOff = typedArray.getString(R.styleable.SwitchTextView_stv_d_textOff);
            mTextOn = typedArray.getString(R.styleable.SwitchTextView_stv_e_textOn);
            typedArray.recycle();
        }
        initView();
        addTextView(attrs);
    }

    private void initView() {
        // A weight sum of 1 lets the two 0.5-weight labels split the width evenly.
        setWeightSum(1);
        switch (mValue) {
            case OFF:
                setBackgroundResource(mBackgroundOff);
                break;
            case ON:
                setBackgroundResource(mBackgroundOn);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Both labels are constructed with the same attribute set as this layout, so they receive
     * whatever of it the text view reads.
     */
    private void addTextView(AttributeSet attrs) {
        mTxtOff = new GalrifenTextView(getContext(), attrs);
        mTxtOn = new GalrifenTextView(getContext(), attrs);
        mTxtOff.setCustomFont("regular");
        mTxtOn.setCustomFont("regular");
        // Clearing first guarantees the off label ends up at index 0 and the on label at index 1.
        if (getChildCount() > 0)
            removeAllViews();
        mTxtOff.setPadding(0, 0, 0, 0);
        mTxtOn.setPadding(0, 0, 0, 0);
        // Zero width with weight 0.5 gives each label half the width; no padding and a zero min
        // width let each label shrink to exactly that share.
        LayoutParams layoutParamsOff = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
        layoutParamsOff.gravity = Gravity.CENTER_VERTICAL;
        LayoutParams layoutParamsOn = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
        layoutParamsOn.gravity = Gravity.CENTER_VERTICAL;
        mTxtOff.setLayoutParams(layoutParamsOff);
        mTxtOn.setLayoutParams(layoutParamsOn);
        mTxtOff.setMinWidth(0);
        mTxtOn.setMinWidth(0);
        addView(mTxtOff);
        addView(mTxtOn);
        mTxtOff.setGravity(Gravity.CENTER);
        mTxtOn.setGravity(Gravity.CENTER);
        mTxtOff.setText(mTextOff);
        mTxtOn.setText(mTextOn);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        mListener = onSwitchChangeListener;
    }
}
