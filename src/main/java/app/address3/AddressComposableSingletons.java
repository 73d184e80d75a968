package app.address3;

import Z.f_2;

/**
 * Wraps the single EditIconContent instance once, so every use shares it.
 */
public abstract class AddressComposableSingletons {
    public static final f_2 editIconLambda;

    static {
        EditIconContent content = EditIconContent.INSTANCE;
        editIconLambda = new f_2(2008661781, content, false);
    }
}
