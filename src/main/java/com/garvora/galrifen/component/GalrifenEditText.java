/*
 * A text field that takes its typeface from the ToolFont font name, looked up through FontManager.
 * The theme's value is applied first and the layout's value second, so the layout's font overrides
 * the theme's. Extra font padding is removed to keep the text tight.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyneno.android.tool.font.FontManager;
import com.garvora.galrifen.R;

public class GalrifenEditText extends AppCompatEditText {

    public GalrifenEditText(Context context) {
        super(context);
        init(null);
    }

    public GalrifenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GalrifenEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The single-argument obtainStyledAttributes reads the theme's defaults, because no XML
        // attributes are available here.
        initTypedArray(getContext().obtainStyledAttributes(R.styleable.ToolFont));
        if (attrs != null) {
            // A layout-supplied font name is applied last and replaces the theme font.
            initTypedArray(getContext().obtainStyledAttributes(attrs, R.styleable.ToolFont));
        }

        setIncludeFontPadding(false);
    }

    private void initTypedArray(TypedArray typedArray) {
        if (typedArray != null) {
            String fontName = typedArray.getString(R.styleable.ToolFont_toolFontName);
            if (fontName != null) {
                setCustomFont(fontName);
            }
            // The recycle happens inside the null check, so it runs only on an array that was
            // actually obtained.
            typedArray.recycle();
        }
    }

    /**
     * An unknown font name or a missing FontManager leaves the existing typeface in place.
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
