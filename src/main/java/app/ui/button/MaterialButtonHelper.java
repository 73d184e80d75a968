/*
 * Builds and patches the background of one MaterialButton from the shape, inset, stroke, tint and
 * ripple fields held here. updateBackground makes a RippleDrawable. Its content is an
 * InsetDrawable around two layers: the stroke surface at index 0 and the main shape at index 1.
 * Its mask is shapeDrawable. getShapeDrawable and getRippleShape find these layers again by index,
 * so they rely on that layout. Before the first updateBackground they return null, and
 * updateBorderTint changes nothing.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import qc.f_2;
import qc.g_2;
import qc.k_2;
import qc.u_2;

import z1.H_2;

/**
 * Helper class for {@link MaterialButton} to manage custom shape and styling.
 */
public final class MaterialButtonHelper {

    public final MaterialButton button;

    public k_2 shapeAppearance;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;

    public boolean checkable;

    public boolean hasBorderColor = false;
    /**
     * When true, updateInsets only shifts padding and keeps the current background; new insets
     * show at the next updateBackground.
     */
    public boolean paddingFixed = false;

    /**
     * The current background; it stays null until updateBackground runs, and each rebuild replaces
     * it along with its mask layer, shapeDrawable.
     */
    public RippleDrawable rippleDrawable;
    public g_2 shapeDrawable;

    public int rippleOpacity;

    public boolean pressed = false;
    public boolean enabled = true;

    public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * With the layout built here the ripple has two layers, so this returns the mask at index 1. A
     * third layer would be used instead, and fewer than two layers gives null.
     */
    public final u_2 getRippleShape() {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (rippleDrawable.getNumberOfLayers() > 2) {
            return (u_2) rippleDrawable.getDrawable(2);
        }
        return (u_2) rippleDrawable.getDrawable(1);
    }

    /**
     * false returns the tinted main shape at inner index 1, and true returns the stroke surface at
     * inner index 0. Ripple layer 0 must be the InsetDrawable built below, or the casts fail.
     */
    public final g_2 getShapeDrawable(boolean forRipple) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) rippleDrawable.getDrawable(0);
            LayerDrawable innerLayerDrawable = (LayerDrawable) insetDrawable.getDrawable();
            return (g_2) innerLayerDrawable.getDrawable(!forRipple ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored first so a later rebuild uses it; layers that already exist are updated
     * now.
     */
    public final void updateShapeAppearance(k_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleShape() != null) {
            getRippleShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        WeakHashMap viewCompatMap = H_2.a;
        View view = button;
        int startPadding = view.getPaddingStart();
        int topPadding = view.getPaddingTop();
        int endPadding = view.getPaddingEnd();
        int bottomPadding = view.getPaddingBottom();

        // The paddings above were read before the rebuild, so the shift starts from the values in
        // effect before this change.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;

        if (!paddingFixed) {
            updateBackground();
        }

        // Top and bottom padding move by the inset change. Example: top padding 20 with inset 6
        // changed to 10 gives top padding 24.
        view.setPaddingRelative(startPadding, topPadding + newInsetTop - oldInsetTop, endPadding, bottomPadding + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        final g_2 buttonMaterialShapeDrawable = new g_2(shapeAppearance);
        buttonMaterialShapeDrawable.h(button.getContext());
        buttonMaterialShapeDrawable.setTintList(backgroundTintList);
        if (backgroundTintMode != null) {
            buttonMaterialShapeDrawable.setTintMode(backgroundTintMode);
        }

        // The stroke color is replaced, with onStateChange run on the current state, only when it
        // is a different ColorStateList object.
        float width = strokeWidth;
        ColorStateList strokeColorList = strokeColor;
        buttonMaterialShapeDrawable.b.j = width;
        buttonMaterialShapeDrawable.invalidateSelf();
        f_2 shapeDrawableState = buttonMaterialShapeDrawable.b;
        if (shapeDrawableState.d != strokeColorList) {
            shapeDrawableState.d = strokeColorList;
            buttonMaterialShapeDrawable.onStateChange(buttonMaterialShapeDrawable.getState());
        }

        // The stroke surface has fill tint 0 and the same stroke width. Its stroke color comes
        // from Gf.c_2.x when hasBorderColor is set, otherwise it is color 0.
        final g_2 buttonStrokeDrawable = new g_2(shapeAppearance);
        buttonStrokeDrawable.setTint(0);
        float surfaceStrokeWidth = strokeWidth;
        int color = hasBorderColor ? Gf.c_2.x(button, 2130968872) : 0;
        buttonStrokeDrawable.b.j = surfaceStrokeWidth;
        buttonStrokeDrawable.invalidateSelf();
        ColorStateList strokeTint = ColorStateList.valueOf(color);
        f_2 strokeDrawableState = buttonStrokeDrawable.b;
        if (strokeDrawableState.d != strokeTint) {
            strokeDrawableState.d = strokeTint;
            buttonStrokeDrawable.onStateChange(buttonStrokeDrawable.getState());
        }

        this.shapeDrawable = new g_2(shapeAppearance);
        this.shapeDrawable.setTint(-1);
        ColorStateList rippleColorList = oc.a_2.a(this.rippleColor);
        // LayerDrawable draws in array order, so the main shape is drawn over the stroke surface.
        // Only this content is inset; the mask is not.
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{buttonStrokeDrawable, buttonMaterialShapeDrawable}), insetLeft, insetTop, insetRight, insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColorList, insetDrawable, this.shapeDrawable);
        button.setInternalBackground(this.rippleDrawable);

        // getShapeDrawable(false) is the main shape. It gets rippleOpacity through i and the
        // button's current drawable state, so it starts in step with the button.
        final g_2 rippleShapeDrawable = getShapeDrawable(false);
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.i(rippleOpacity);
            rippleShapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Applies the same width and color rules as updateBackground to the existing layers without
     * rebuilding, so a rule change belongs in both places. The stroke surface is only updated when
     * the main shape exists.
     */
    public final void updateBorderTint() {
        final g_2 materialShapeDrawable = getShapeDrawable(false);
        final g_2 strokeDrawable = getShapeDrawable(true);

        if (materialShapeDrawable != null) {
            float width = strokeWidth;
            ColorStateList strokeColorList = strokeColor;
            materialShapeDrawable.b.j = width;
            materialShapeDrawable.invalidateSelf();
            f_2 shapeDrawableState = materialShapeDrawable.b;
            if (shapeDrawableState.d != strokeColorList) {
                shapeDrawableState.d = strokeColorList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }

            if (strokeDrawable != null) {
                float surfaceStrokeWidth = strokeWidth;
                int color = hasBorderColor ? Gf.c_2.x(button, 2130968872) : 0;
                strokeDrawable.b.j = surfaceStrokeWidth;
                strokeDrawable.invalidateSelf();
                ColorStateList strokeTint = ColorStateList.valueOf(color);
                f_2 strokeDrawableState = strokeDrawable.b;
                if (strokeDrawableState.d != strokeTint) {
                    strokeDrawableState.d = strokeTint;
                    strokeDrawable.onStateChange(strokeDrawable.getState());
                }
            }
        }
    }
}
