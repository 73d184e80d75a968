/*
 * Frame layout that keeps a fixed width-to-height ratio by correcting one dimension after the
 * normal measure pass. The ratio and mode come first from the theme and then from the view's XML
 * attributes, and onMeasure derives the height from the width, the width from the height, or
 * leaves both alone, depending on the mode.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvora.galrifen.R;

public class RatioLayout
        extends FrameLayout
{
    public enum Mode
    {
        FIT_WIDTH,
        FIT_HEIGHT,
        NONE;

        /**
         * Maps the integer ratio_mode attribute: 1 is FIT_HEIGHT, 2 is NONE, and any other value,
         * including the default 0, is FIT_WIDTH.
         */
        public final static Mode toMode(int i)
        {
            switch (i)
            {
                case 1:
                    return FIT_HEIGHT;
                case 2:
                    return NONE;
                default:
                    return FIT_WIDTH;
            }
        }
    }

    private float mRatio = 1.7777778f;

    private Mode mMode = Mode.FIT_WIDTH;

    private static final float RATIO = 1.7777778f;

    public RatioLayout(Context context)
    {
        super(context);
        initAttrs(null);
    }

    public RatioLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttrs(attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attributeSet)
    {
        // The theme-level values are applied first; XML attributes, when given, are applied
        // afterwards and win.
        TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.Ratio);
        initTypedArray(typedArray);

        if (attributeSet != null)
        {
            typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.Ratio);
            initTypedArray(typedArray);
        }
    }

    private void initTypedArray(TypedArray typedArray)
    {
        if (typedArray != null)
        {
            // Each pass falls back to RATIO and FIT_WIDTH for attributes it doesn't find, so the
            // XML pass resets any value the theme set but the XML leaves out.
            float ratio = typedArray.getFloat(R.styleable.Ratio_ratio_value, RATIO);
            int mode = typedArray.getInt(R.styleable.Ratio_ratio_mode, 0);

            setRatio(ratio);
            setMode(Mode.toMode(mode));

            typedArray.recycle();
        }
    }

    public void setRatio(float ratio)
    {
        mRatio = ratio;
    }

    public void setMode(Mode mode)
    {
        mMode = mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mMode == Mode.NONE)
        {
            return;
        }

        ViewGroup.LayoutParams lp = getLayoutParams();

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        switch (mMode)
        {
            default:
            case FIT_WIDTH:
            {
                // Example: width 1080 and ratio 1.7777778 give h 607 after truncation; if the
                // first pass measured a different height, that height is written into the layout
                // params and the view is measured again with it as an exact size.
                int h = (int) (width / mRatio);

                if (width > 0 && height != h)
                {
                    lp.height = h;

                    setLayoutParams(lp);
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
                }
                break;
            }

            case FIT_HEIGHT:
            {
                int w = (int) (height * mRatio);

                if (height > 0 && width != w)
                {
                    lp.width = w;

                    setLayoutParams(lp);
                    super.onMeasure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), heightMeasureSpec);
                }
                break;
            }
        }
    }
}
