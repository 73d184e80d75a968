/*
 * Binds the promotion screen's layout to a MainPromotionPresenter. The constructor puts the
 * inflated views into slots, hands them to the FragmentMainPromotionBinding base and creates two
 * click callbacks, numbered 1 and 2. invalidateAll and setPresenter set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits; when bit 0x2 is set, it
 * attaches the callbacks to the two buttons. A click comes back through _internalCallbackOnClick,
 * which reads mPresenter at that moment, so a presenter set after the listeners are attached still
 * gets the clicks. Every access to mDirtyFlags is synchronized on the binding itself.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class FragmentMainPromotionBindingImpl extends FragmentMainPromotionBinding implements com.garvora.galrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings builds. For example, txt_title
        // lands in slot 3, and bindings[3] becomes the GalrifenTextView argument below; slots 0 to
        // 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMainPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the root layout, the two buttons and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Tags are cleared once the views sit in their slots, and the same is done for the root
        // and the other button.
        this.allPromotionBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yourPromotionBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvora.galrifen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garvora.galrifen.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees bit 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone and replaces any earlier bits; this is the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is routed here; any other id returns false, so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setPresenter((com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a new presenter does not
            // re-attach the listeners; clicks pick it up through mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a bit set by another thread
            // lands either in this pass or in the next one. Example: invalidateAll followed by
            // setPresenter leaves 0x3, and 0x3 & 0x2 is nonzero, so both listeners are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.allPromotionBtn.setOnClickListener(mCallback1);
            this.yourPromotionBtn.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter presenter1 = mPresenter;

                // With no presenter set, the click does nothing instead of throwing.
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.onAllPromotionClick();
                }
                break;
            }
            // Source 2 gets the same null check and goes to onYourPromotionClick; ids other than 1
            // and 2 fall through and do nothing.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter presenter1 = mPresenter;

                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.onYourPromotionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
