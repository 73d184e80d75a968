/*
 * A button that applies a font named by the ToolFont attribute through FontManager and turns off
 * all-caps and extra font padding. init reads the theme's ToolFont values first and then the
 * layout's attributes, so a font named in the layout replaces the theme's font.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.cyneno.android.tool.font.FontManager;
import com.garvora.galrifen.R;

public class GalrifenButton extends AppCompatButton {

    public GalrifenButton(Context context) {
        super(context);
        init(null);
    }

    public GalrifenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GalrifenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // With no AttributeSet, this reads the ToolFont values from the current theme.
        initTypedArray(getContext().obtainStyledAttributes(R.styleable.ToolFont));
        if (attrs != null) {
            // This runs second, so a font name set in the layout wins over the theme default.
            initTypedArray(getContext().obtainStyledAttributes(attrs, R.styleable.ToolFont));
        }

        // Label text shows exactly as written instead of being uppercased.
        setAllCaps(false);
        setIncludeFontPadding(false);
    }

    private void initTypedArray(TypedArray typedArray) {
        if (typedArray != null) {
            String fontName = typedArray.getString(R.styleable.ToolFont_toolFontName);
            if (fontName != null) {
                setCustomFont(fontName);
            }
            // The TypedArray is recycled after its one read and must not be used after this point.
            typedArray.recycle();
        }
    }

    /**
     * If there is no FontManager instance, or no typeface for the name, the current typeface stays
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
