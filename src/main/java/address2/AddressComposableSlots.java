/*
 * Builds, once at class load, composable lambdas with fixed keys around shared content singletons
 * from EmptyContent and AddressComposables. Twelve of them are published through the static Slot
 * fields, so callers reuse one lambda instance instead of wrapping the content again on every
 * composition.
 */
package address2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddressComposableSlots {
    /**
     * Wraps EmptyContent.BLANK_ALT, whose body emits nothing and only skips when allowed, so
     * placing this slot adds no visible content.
     */
    public static final ComposableLambda SlotA;

    public static final ComposableLambda SlotB;

    public static final ComposableLambda SlotC;

    public static final ComposableLambda SlotD;

    public static final ComposableLambda SlotE;

    public static final ComposableLambda SlotF;

    public static final ComposableLambda SlotG;

    public static final ComposableLambda SlotH;

    public static final ComposableLambda SlotI;

    public static final ComposableLambda SlotJ;

    public static final ComposableLambda SlotK;

    public static final ComposableLambda SlotL;

    static {
        // The Slot fields are assigned only in this block, so they are set before any code can
        // read them and, being final, never change afterwards.
        EmptyContent blank = EmptyContent.BLANK;
        ComposableLambdaKt.composableLambdaInstance(-2039140355, false, blank);
        AddressComposables emptyItem = AddressComposables.emptyItem;
        ComposableLambdaKt.composableLambdaInstance(-520279394, false, emptyItem);
        EmptyContent blankAlt = EmptyContent.BLANK_ALT;
        SlotA = ComposableLambdaKt.composableLambdaInstance(-343563768, false, blankAlt);
        AddressComposables addButtonItem = AddressComposables.addButtonItem;
        SlotB = ComposableLambdaKt.composableLambdaInstance(-431541511, false, addButtonItem);
        AddressComposables spacerSmall24Item = AddressComposables.spacerSmall24Item;
        SlotC = ComposableLambdaKt.composableLambdaInstance(-1564702232, false, spacerSmall24Item);
        AddressComposables titleItem = AddressComposables.titleItem;
        SlotD = ComposableLambdaKt.composableLambdaInstance(-1126996055, false, titleItem);
        AddressComposables spacerTiny8Item = AddressComposables.spacerTiny8Item;
        SlotE = ComposableLambdaKt.composableLambdaInstance(-689289878, false, spacerTiny8Item);
        AddressComposables spacer17Item = AddressComposables.spacer17Item;
        SlotF = ComposableLambdaKt.composableLambdaInstance(186122476, false, spacer17Item);
        AddressComposables dividerBlockItem = AddressComposables.dividerBlockItem;
        SlotG = ComposableLambdaKt.composableLambdaInstance(623828653, false, dividerBlockItem);
        AddressComposables spacer15Item = AddressComposables.spacer15Item;
        SlotH = ComposableLambdaKt.composableLambdaInstance(1061534830, false, spacer15Item);
        AddressComposables textItem = AddressComposables.textItem;
        SlotI = ComposableLambdaKt.composableLambdaInstance(1499241007, false, textItem);
        AddressComposables spacer8Item = AddressComposables.spacer8Item;
        SlotJ = ComposableLambdaKt.composableLambdaInstance(1936947184, false, spacer8Item);
        AddressComposables spacerMedium28Item = AddressComposables.spacerMedium28Item;
        SlotK = ComposableLambdaKt.composableLambdaInstance(-1924242676, false, spacerMedium28Item);
        AddressComposables dividerItem = AddressComposables.dividerItem;
        SlotL = ComposableLambdaKt.composableLambdaInstance(-472368701, false, dividerItem);
        AddressComposables emptyBlockItem = AddressComposables.emptyBlockItem;
        ComposableLambdaKt.composableLambdaInstance(-845545239, false, emptyBlockItem);
    }
}
