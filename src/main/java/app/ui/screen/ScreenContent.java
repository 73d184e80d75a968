/*
 * Captures every argument of one of two screen composables so the call can be replayed with a new
 * Composer. Each constructor fixes kind and spreads its arguments across the same generic fields.
 * Kind 0 is the profile screen call and kind 1 is the list-and-content-state call, and invoke
 * casts each field back to the type its constructor stored. The field names do not match their
 * roles: for kind 1, header holds the list, footer the content state, body the throwable, and
 * title, icon, source and delegate the four no-argument handlers in that order.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.Pair;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.measurement.u1;

import java.util.List;

import app.compose2.ComposeUtilsKt;
import app.content.ContentState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.AddressSource;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object header;
    public final Object source;
    public final Object delegate;
    public final Object footer;
    public final Object body;
    public final Object title;
    public final Object icon;
    public final Function1 onDone;

    /**
     * Sets kind 0 and stores its arguments into header, source, delegate, footer, body, title,
     * icon and onDone, which is the order invoke passes them to ProfileContent.
     */
    public ScreenContent(AddressSource addressSource, ResultObserver resultObserver, Pair pair2, AddressSource addressSource2, AddressSource addressSource3, AddressSource addressSource4, AddressSource addressSource5, Function1 function1, int i) {
        this.kind = 0;
        this.header = addressSource;
        this.source = resultObserver;
        this.delegate = pair2;
        this.footer = addressSource2;
        this.body = addressSource3;
        this.title = addressSource4;
        this.icon = addressSource5;
        this.onDone = function1;
    }

    /**
     * Sets kind 1. This constructor is the only place that records which field holds which
     * argument for the second composable.
     */
    public ScreenContent(List list, ContentState contentState, Throwable th2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = 1;
        this.header = list;
        this.footer = contentState;
        this.body = th2;
        this.onDone = function1;
        this.title = function0;
        this.icon = function02;
        this.source = function03;
        this.delegate = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtilsKt.ProfileContent((AddressSource) this.header, (ResultObserver) this.source, (Pair) this.delegate, (AddressSource) this.footer, (AddressSource) this.body, (AddressSource) this.title, (AddressSource) this.icon, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // These casts depend on the field assignments in the kind 1 constructor. Changing
                // a field there without changing the matching cast here throws ClassCastException
                // at render time.
                u1.b((List) this.header, (ContentState) this.footer, (Throwable) this.body, this.onDone, (Function0) this.title, (Function0) this.icon, (Function0) this.source, (Function0) this.delegate, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
