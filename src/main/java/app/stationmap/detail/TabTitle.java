/*
 * Composable title for one tab. It resolves the tab's title resource through Jf.d_2.z, gives it a
 * modifier of height 25 and TextStyles.textStyle, and passes all of these to p2_2.b. The color
 * comes from one of two h0_2.f calls chosen by comparing index with selectedIndex: for example,
 * selectedIndex 2 and index 2 take the first key and id pair, while index 0 takes the second.
 */
package app.stationmap.detail;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import A.h0_2;

import androidx.compose.material3.p2_2;
import androidx.compose.ui.text.W_2;

import kotlin.jvm.functions.Function2;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import app.theme.TextStyles;

import kotlin.Unit;

public final class TabTitle implements Function2 {
    public final StationMapDetailTab tab;
    public final int selectedIndex;
    public final int index;

    public TabTitle(StationMapDetailTab tab, int selectedIndex, int index) {
        this.tab = tab;
        this.selectedIndex = selectedIndex;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number)p2).intValue();
        // Uses the same skip rule as the other bodies here: only low bits equal to 2 together with
        // a skipping composer bypass drawing.
        if((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            Modifier modifier = app.compose.util.DpModifiers.height(Modifier.Companion, 25);
            // The title is looked up again on every composition that is not skipped, so it follows
            // the current resources.
            String title = Jf.d_2.z(composer, this.tab.getResTitle());
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1804435396);
            W_2 textStyle = TextStyles.textStyle;
            composerImpl.endReplaceGroup();
            // Selected tab uses a different text color
            p2_2.b(title, modifier,
                    this.selectedIndex == this.index ? h0_2.f(composerImpl, 2085208781, 2131099792, composerImpl, false)
                    : h0_2.f(composerImpl, 2085387403, 2131100472, composerImpl, false), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 65528);
            return Unit.INSTANCE;
        }
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
