/*
 * A centered text view with the circle_red drawable as its background that measures itself as a
 * square using its larger measured side. Like the other font-aware views, it applies the theme's
 * ToolFont font name first and then the layout's, looking the typeface up through FontManager.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyneno.android.tool.font.FontManager;
import com.garvora.galrifen.R;

public class GalrifenNotiTextView extends AppCompatTextView {

    public GalrifenNotiTextView(Context context) {
        super(context);
        init(null);
    }

    public GalrifenNotiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GalrifenNotiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Theme defaults are read first; a font named in the layout, read next, replaces them.
        initTypedArray(getContext().obtainStyledAttributes(R.styleable.ToolFont));
        if (attrs != null) {
            initTypedArray(getContext().obtainStyledAttributes(attrs, R.styleable.ToolFont));
        }

        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);

        // This runs after the super constructor has applied the XML attributes, so it replaces any
        // background set in the layout.
        setBackgroundResource(R.drawable.circle_red);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the text under the parent's constraints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The larger side becomes the square's size: a 30 by 20 measurement gives 30.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        // Measuring again with EXACTLY specs fixes both measured dimensions at that size, so the
        // result is square even if it exceeds the parent's limit on one axis.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        );
    }

    private void initTypedArray(TypedArray typedArray) {
        if (typedArray != null) {
            String fontName = typedArray.getString(R.styleable.ToolFont_toolFontName);
            if (fontName != null) {
                setCustomFont(fontName);
            }
            // The array is released after its one read, and it is not touched again.
            typedArray.recycle();
        }
    }

    /**
     * If there is no FontManager instance or no typeface matches the name, the typeface is left
     * unchanged.
     */
    public void setCustomFont(String fontName) {
        FontManager fontManager = FontManager.getInstance();
        if (fontManager != null) {
            Typeface typeface = fontManager.getTypeface(fontName);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

}
