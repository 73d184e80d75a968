package app.banner2;

/**
 * Holds SlotImage's arguments so the same call can be repeated. Only the composer comes from the
 * caller.
 */
public final class ComposableImageContent implements Kg.e_2 {
    public final X3.b_2 image;
    public final String label;
    public final e0.p_2 modifier;
    public final Kg.c_2 placeholder;
    public final e0.d_2 alignment;
    public final androidx.compose.ui.layout.k_2 layoutPolicy;
    public final Z.f_2 content;
    public final int changed;
    public final int defaults;

    public ComposableImageContent(X3.b_2 image, String label, e0.p_2 modifier, Kg.c_2 placeholder, X3.g_2 state, e0.d_2 alignment, androidx.compose.ui.layout.k_2 layoutPolicy, Z.f_2 content, int changed, int defaults) {
        this.image = image;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.alignment = alignment;
        this.layoutPolicy = layoutPolicy;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        R.l_2 composer = (R.l_2) obj;
        ((Number) obj2).intValue();
        // The low bit of changed is forced on, and defaults also goes through R.b_2.B.
        int i = R.b_2.B(this.changed | 1);
        int defaultFlags = R.b_2.B(this.defaults);
        BannerContent.SlotImage(this.image, this.label, this.modifier, this.placeholder, null, this.alignment, this.layoutPolicy, this.content, composer, i, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
