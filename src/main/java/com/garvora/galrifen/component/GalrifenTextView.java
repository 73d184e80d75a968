/*
 * Text view that can read a font name from the ToolFont styleable in its layout attributes and
 * apply the matching typeface from the shared FontManager. setCustomFont can also be called from
 * code later to switch fonts.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cyneno.android.tool.font.FontManager;
import com.cyneno.android.tool.widget.ToolTextView;
import com.garvora.galrifen.R;

/**
 * The app's text view: takes the font named by its ToolFont attribute, like GalrifenButton.
 */
public class GalrifenTextView extends ToolTextView {

    public GalrifenTextView(Context context) {
        super(context);
        init(null);
    }

    public GalrifenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GalrifenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * A view built in code gets null attrs, so nothing is read. The TypedArray is recycled before
     * the font is applied because only the name string is kept from it.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ToolFont);
            String fontName = typedArray.getString(R.styleable.ToolFont_toolFontName);
            typedArray.recycle();
            if (fontName != null)
                setCustomFont(fontName);
        }
    }

    /**
     * Keeps the current typeface when FontManager has no instance or returns no face for that
     * name.
     */
    public void setCustomFont(String fontName) {
        FontManager fontManager = FontManager.getInstance();
        if (fontManager != null) {
            Typeface typeface = fontManager.getTypeface(fontName);
            if (typeface != null)
                setTypeface(typeface);
        }
    }
}
