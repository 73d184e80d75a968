/*
 * Two-argument callback taking a Composer and an int. It renders the captured items through
 * AppHelpers.renderItems with Modifier.Companion, the click and long-click handlers and a shared
 * MutableState. The int argument is ignored.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambdaSwitch implements Function2 {
    /**
     * Despite its name, this holds the variant from the constructor's last argument and only picks
     * the switch case; both cases make the same call.
     */
    public final int $$changed;
    public final List items;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final Function2 $onLongClick;
    public final androidx.compose.runtime.MutableState $state;

    public RenderLambdaSwitch(List items, kotlin.jvm.functions.Function1 onClick, Function2 onLongClick, androidx.compose.runtime.MutableState state, int flags, int variant) {
        this.$$changed = variant;
        this.items = items;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$changed) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on are always updateChangedFlags(1), not derived from any
                // stored value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderItems(Modifier.Companion, this.items, this.$onClick, this.$onLongClick, this.$state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderItems(Modifier.Companion, this.items, this.$onClick, this.$onLongClick, this.$state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
