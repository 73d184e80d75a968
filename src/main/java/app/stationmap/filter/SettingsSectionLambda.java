/*
 * Replays one of three composable calls, settingsSection, section or infoRow, from arguments
 * captured by the matching constructor. Each constructor fixes variant and spreads its arguments
 * over shared fields, reusing them for different types, and invoke casts them back per branch.
 * Variant 0 passes flags as a trailing defaults argument with a fixed base mask. Variants 1 and 2
 * OR flags with 1 into the changed mask. obj2 is never read.
 */
package app.stationmap.filter;

import com.galrifen.android.core.constant.SupportedLanguage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.network.body.LayoutUtils;
import app.compose.util.ScreenComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.util3.AppUiUtils;

import java.util.List;

/* Variants share fields; what each field holds depends on the variant. */
public final class SettingsSectionLambda implements Function2 {

    public final int variant;
    /**
     * Holds a Modifier in variants 0 and 2, and the text String in variant 1.
     */
    public final Object modifier;
    /**
     * Holds the SupportedLanguage in variant 0, the Function2 content in variant 1 and the area
     * text in variant 2.
     */
    public final Object header;
    public final Function0 onClick;
    /**
     * Holds the Function1 change handler in variants 0 and 1, and the province text in variant 2.
     */
    public final Object onChange;
    /**
     * Holds the List in variant 0, the dismiss Function0 in variant 1 and the proximity text in
     * variant 2.
     */
    public final Object items;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;

    /**
     * Variant 0 constructor. changed is not stored, and flags reaches settingsSection unchanged as
     * its last argument.
     */
    public SettingsSectionLambda(Modifier modifier, SupportedLanguage supportedLanguage, Function0 onClick, Function1 onChange, List items, boolean enabled, boolean visible, int changed, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.header = supportedLanguage;
        this.onClick = onClick;
        this.onChange = onChange;
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // This branch uses 7 as its base mask and does not fold flags into it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                boolean visible = this.visible;
                int defaults = this.flags;
                LayoutUtils.settingsSection((Modifier) this.modifier, (SupportedLanguage) this.header, this.onClick, (Function1) this.onChange, (List) this.items, this.enabled, visible, composer, changed, defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String text = (String) this.modifier;
                Function0 clickAction = this.onClick;
                Function0 dismissAction = (Function0) this.items;
                // header, which holds the content Function2 in this variant, goes after onChange,
                // and items supplies the dismiss action.
                ScreenComposablesKt.section(this.enabled, this.visible, text, (Function1) this.onChange, (Function2) this.header, clickAction, dismissAction, composer2, changed2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean visible2 = this.visible;
                Function0 clickAction2 = this.onClick;
                AppUiUtils.infoRow((Modifier) this.modifier, (String) this.header, (String) this.onChange, (String) this.items, this.enabled, visible2, clickAction2, composer3, changed3);
                return unit;
        }
    }

    /**
     * Variant 2 constructor: the three texts go to header, onChange and items, and infoRow reads
     * them back in that order. Example: flags 0 becomes the mask updateChangedFlags(1).
     */
    public SettingsSectionLambda(Modifier modifier, String areaText, String provinceText, String proximityText, boolean enabled, boolean visible, Function0 onClick, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.header = areaText;
        this.onChange = provinceText;
        this.items = proximityText;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Variant 1 constructor. At invoke time, flags is ORed with 1 into the changed mask.
     */
    public SettingsSectionLambda(boolean enabled, boolean visible, String text, Function1 onChange, Function2 content, Function0 onClick, Function0 onDismiss, int flags) {
        this.variant = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = text;
        this.onChange = onChange;
        this.header = content;
        this.onClick = onClick;
        this.items = onDismiss;
        this.flags = flags;
    }
}
