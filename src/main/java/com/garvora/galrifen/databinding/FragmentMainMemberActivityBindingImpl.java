/*
 * Binds fragment_main_member_activity and routes clicks on its two buttons to the presenter. The
 * constructor creates two OnClickListener objects with source ids 1 and 2, and the first full
 * binding pass attaches them to the buttons. Each click calls _internalCallbackOnClick, which
 * reads mPresenter at click time, so the presenter can be set or replaced after the listeners are
 * attached, and clicks before any presenter is set do nothing. The dirty bits are 0x1 for a
 * presenter change and 0x2 for a full rebind.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class FragmentMainMemberActivityBindingImpl extends FragmentMainMemberActivityBinding implements com.garvora.galrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and container are registered by id, at slots 3 and 4; the buttons fill
        // slots 1 and 2 through the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMainMemberActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainMemberActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the parent's parameters, so container 4, news button 1, register
        // button 2, title 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons' mapping tags are cleared along with the root's once the views are found.
        this.memberActivityNewsBtn.setTag(null);
        this.memberActivityRegisterBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.garvora.galrifen.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.garvora.galrifen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings checks before attaching
                // listeners; this replaces any pending 0x1 bit, which no pass reads.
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
        // Id 1 is the presenter. For example, setVariable(1, p) calls setPresenter(p) and returns
        // true, while any other id leaves everything unchanged and returns false.
        if (1 == variableId) {
            setPresenter((com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityPresenter Presenter) {
        // The field is stored before the bit is flagged, so the scheduled pass and any click see
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass. That pass does not reattach
        // listeners, because only 0x1 is set and they already read mPresenter live.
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
            // Copying and clearing under the lock means a flag set during this pass is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityPresenter presenter = mPresenter;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.memberActivityNewsBtn.setOnClickListener(mCallback17);
            this.memberActivityRegisterBtn.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityPresenter presenter = mPresenter;



        // Source ids outside 1 and 2 fall through without any call.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    // With no presenter set, a click on this button is silently dropped.
                    presenter.onMemberActivityNewsClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    // Runs only when a presenter has been set; the other button's handler is never
                    // called from this case.
                    presenter.onMemberActivityRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L presenter changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
