/*
 * Uses one Function2 class to call one of eight composables with arguments captured at
 * construction, selected by $r8$classId. Each constructor fixes a layout of the shared generic
 * fields, and the field names do not match every use, so invoke casts each field back to whatever
 * that constructor stored. The second constructor takes the id as a parameter and is the only one
 * that can produce ids 0 and 1. invoke treats its first argument as the Composer, requires the
 * Integer to be non-null, computes changed flags, forwards everything and returns Unit.
 */
package app.stationmap.ui;

import app.address.AddressUiUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.compose.ui.FillMaxSize;
import app.compose.ui.FilterChipOption;
import androidx.compose.ui.Modifier;
import app.compose.util.RedemptionComposablesKt;
import app.consent2.ConsentEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lambdas.InnerPadding;
import app.support2.WireReader;
import app.ui.chips.ChipComposables;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.util3.AppUiUtils;
import app.ui2.ComposeScreens;
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity;
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection;
import kotlin.Unit;

public final class ComposeRenderLambda
implements Function2 {
    public final int $r8$classId;
    public final Object $state;
    public final Object $toggleProvince;
    public final Object $onChange;
    public final boolean $useThreeDigits;
    public final Object $toggleFilter;
    public final int $$changed;

    /**
     * Class 2 layout: $state and $onChange hold Strings, the two Function0s go into $toggleFilter
     * and $toggleProvince, and $$changed holds an int that the panel later receives as an ordinary
     * argument.
     */
    public ComposeRenderLambda(boolean bl, String string2, String string3, int n, Function0 function0, Function0 function02, int n2) {
        this.$r8$classId = 2;
        this.$useThreeDigits = bl;
        this.$state = string2;
        this.$onChange = string3;
        this.$$changed = n;
        this.$toggleFilter = function0;
        this.$toggleProvince = function02;
    }

    /**
     * Layout for classes 0 and 1, taken from n2: a state object, two Function0 toggles, a Boolean
     * and a Function1 change handler, with n stored as the changed bits.
     */
    public ComposeRenderLambda(Object object, Function0 function0, Function0 function02, boolean bl, Function1 function1, int n, int n2) {
        this.$r8$classId = n2;
        this.$state = object;
        this.$toggleFilter = function0;
        this.$toggleProvince = function02;
        this.$useThreeDigits = bl;
        this.$onChange = function1;
        this.$$changed = n;
    }

    /**
     * Class 4 layout: a ConsentEntity in $state and a Throwable in $onChange. $$changed receives
     * n2, which errorScaffold later gets as its final int argument.
     */
    public ComposeRenderLambda(ConsentEntity consentEntity, Throwable throwable, Function0 function0, boolean bl, Function0 function02, int n, int n2) {
        this.$r8$classId = 4;
        this.$state = consentEntity;
        this.$onChange = throwable;
        this.$toggleFilter = function0;
        this.$useThreeDigits = bl;
        this.$toggleProvince = function02;
        this.$$changed = n2;
    }

    /**
     * Class 7 layout: a FillMaxSize in $state, a FilterChipOption in $toggleProvince, a String in
     * $onChange and a Function0 in $toggleFilter.
     */
    public ComposeRenderLambda(FillMaxSize fillMaxSize, FilterChipOption filterChipOption, String string2, boolean bl, Function0 function0, int n) {
        this.$r8$classId = 7;
        this.$state = fillMaxSize;
        this.$toggleProvince = filterChipOption;
        this.$onChange = string2;
        this.$useThreeDigits = bl;
        this.$toggleFilter = function0;
        this.$$changed = n;
    }

    /**
     * Class 6 layout: a Modifier and three Strings, placed in $toggleFilter, $toggleProvince and
     * $onChange in argument order.
     */
    public ComposeRenderLambda(Modifier modifier, String string2, String string3, String string4, boolean bl, int n) {
        this.$r8$classId = 6;
        this.$state = modifier;
        this.$toggleFilter = string2;
        this.$toggleProvince = string3;
        this.$onChange = string4;
        this.$useThreeDigits = bl;
        this.$$changed = n;
    }

    /**
     * Class 5 layout: a Modifier, a Boolean, a Function1 in $onChange, a String in $toggleFilter
     * and an InnerPadding in $toggleProvince.
     */
    public ComposeRenderLambda(Modifier modifier, boolean bl, Function1 function1, String string2, InnerPadding innerPadding, int n) {
        this.$r8$classId = 5;
        this.$state = modifier;
        this.$useThreeDigits = bl;
        this.$onChange = function1;
        this.$toggleFilter = string2;
        this.$toggleProvince = innerPadding;
        this.$$changed = n;
    }

    /**
     * Class 3 layout: a Modifier, a Boolean, two Strings, an int in $$changed that OtpTextField
     * receives as an ordinary argument, and a Function2 in $onChange.
     */
    public ComposeRenderLambda(Modifier modifier, boolean bl, String string2, String string3, int n, Function2 function2, int n2) {
        this.$r8$classId = 3;
        this.$state = modifier;
        this.$useThreeDigits = bl;
        this.$toggleFilter = string2;
        this.$toggleProvince = string3;
        this.$$changed = n;
        this.$onChange = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Cases 0, 1 and 5–7 derive flags from $$changed | 1. Cases 2 and 3 pass a constant 1 and
        // case 4 a constant 9, because in those cases $$changed travels as an ordinary argument
        // instead.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // ORing in 1 keeps the low bit set on every re-entry; for example, captured bits 6
                // become 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean bl = this.$useThreeDigits;
                Function1 function1 = (Function1) this.$onChange;
                // The area, both toggles, the Boolean and the change handler reach AreaFilterRow
                // in constructor order.
                ComposeScreens.AreaFilterRow((AreaInfoEntity) this.$state, (Function0) this.$toggleFilter, (Function0) this.$toggleProvince, bl, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean bl = this.$useThreeDigits;
                Function1 function1 = (Function1) this.$onChange;
                // Same argument shape as case 0, but $state is cast to FlagSelection and rendered
                // by FilterSectionLayout.
                ScreenComposablesKt.FilterSectionLayout((FlagSelection) this.$state, (Function0) this.$toggleFilter, (Function0) this.$toggleProvince, bl, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.$toggleFilter;
                Function0 function02 = (Function0) this.$toggleProvince;
                // The Boolean goes first, and $$changed is the panel's fourth argument, not
                // changed bits.
                WireReader.MemberLevelPanel(this.$useThreeDigits, (String) this.$state, (String) this.$onChange, this.$$changed, function0, function02, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                String string2 = (String) this.$toggleFilter;
                int n = this.$$changed;
                Function2 function2 = (Function2) this.$onChange;
                // The Boolean follows the Modifier, and the Function2 from $onChange is the last
                // argument before the Composer.
                app.ui.screen3.ComposeScreens.OtpTextField((Modifier) this.$state, this.$useThreeDigits, string2, (String) this.$toggleProvince, n, function2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                Function0 function0 = (Function0) this.$toggleProvince;
                int n = this.$$changed;
                // The Throwable comes from $onChange and the second Function0 from
                // $toggleProvince, and $$changed follows the flags as the last argument.
                RedemptionComposablesKt.errorScaffold((ConsentEntity) this.$state, (Throwable) this.$onChange, (Function0) this.$toggleFilter, this.$useThreeDigits, function0, composer, flags, n);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String string2 = (String) this.$toggleFilter;
                InnerPadding innerPadding = (InnerPadding) this.$toggleProvince;
                // The Modifier, Boolean, Function1, String and InnerPadding are passed in that
                // order.
                AddressUiUtils.AddressExpandableContent((Modifier) this.$state, this.$useThreeDigits, (Function1) this.$onChange, string2, innerPadding, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = (Modifier) this.$state;
                String string2 = (String) this.$onChange;
                boolean bl = this.$useThreeDigits;
                // The three Strings reach LabeledRow as $toggleFilter, $toggleProvince, then
                // $onChange, which matches the constructor's argument order.
                AppUiUtils.LabeledRow(modifier, (String) this.$toggleFilter, (String) this.$toggleProvince, string2, bl, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean bl = this.$useThreeDigits;
                Function0 function0 = (Function0) this.$toggleFilter;
                // The default branch serves class 7 and any id not matched above, and a field
                // layout from another constructor fails these casts with ClassCastException.
                ChipComposables.FilterOptionChip((FillMaxSize) this.$state, (FilterChipOption) this.$toggleProvince, (String) this.$onChange, bl, function0, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
