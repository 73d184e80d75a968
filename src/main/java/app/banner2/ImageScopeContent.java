package app.banner2;

import androidx.compose.runtime.Composer;

public final class ImageScopeContent implements kotlin.jvm.functions.Function3 {
    public static final ImageScopeContent INSTANCE = new ImageScopeContent();

    public final void invoke(SubcomposeImageScope subcomposeImageScope, Composer composer, int i) {
        // When the bits with values 2 and 4 are both clear, sets 4 if h(scope) is true, else 2.
        if ((i & 6) == 0) {
            i |= ((Composer) composer).changed(subcomposeImageScope) ? 4 : 2;
        }
        // The else branch needs bits 2 and 16 set, bit 1 clear, and y() true. Example: i = 0 with
        // h true gives 4, so ScopeContent runs with 4 & 14 = 4.
        if ((i & 19) != 18 || !((Composer) composer).getSkipping()) {
            BannerContent.ScopeContent(subcomposeImageScope, null, null, null, null, null, 0.0f, false, composer, i & 14, 255);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    @Override 
    public Object a(Object obj, Object obj2, Object obj3) {
        invoke((SubcomposeImageScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
