package address2;

import Z.f_2;

/**
 * Each slot pairs a fixed integer with one content lambda. All slots are built once when the class
 * loads and shared by every caller.
 */
public abstract class AddressComposableSlots {
    public static final f_2 SlotA;

    public static final f_2 SlotB;

    public static final f_2 SlotC;

    public static final f_2 SlotD;

    public static final f_2 SlotE;

    public static final f_2 SlotF;

    public static final f_2 SlotG;

    public static final f_2 SlotH;

    public static final f_2 SlotI;

    public static final f_2 SlotJ;

    public static final f_2 SlotK;

    public static final f_2 SlotL;

    static {
        EmptyContent blank = EmptyContent.BLANK;
        // Constructed but not stored.
        new f_2(-2039140355, blank, false);
        AddressComposables emptyItem = AddressComposables.emptyItem;
        new f_2(-520279394, emptyItem, false);
        EmptyContent blankAlt = EmptyContent.BLANK_ALT;
        // SlotA wraps BLANK_ALT, so it draws nothing.
        SlotA = new f_2(-343563768, blankAlt, false);
        AddressComposables addButtonItem = AddressComposables.addButtonItem;
        // The remaining slots each wrap one AddressComposables item. The slot letter, not the item
        // name, is what callers see, so check this mapping before reordering.
        SlotB = new f_2(-431541511, addButtonItem, false);
        AddressComposables spacerSmall24Item = AddressComposables.spacerSmall24Item;
        SlotC = new f_2(-1564702232, spacerSmall24Item, false);
        AddressComposables titleItem = AddressComposables.titleItem;
        SlotD = new f_2(-1126996055, titleItem, false);
        AddressComposables spacerTiny8Item = AddressComposables.spacerTiny8Item;
        SlotE = new f_2(-689289878, spacerTiny8Item, false);
        AddressComposables spacer17Item = AddressComposables.spacer17Item;
        SlotF = new f_2(186122476, spacer17Item, false);
        AddressComposables dividerBlockItem = AddressComposables.dividerBlockItem;
        SlotG = new f_2(623828653, dividerBlockItem, false);
        AddressComposables spacer15Item = AddressComposables.spacer15Item;
        SlotH = new f_2(1061534830, spacer15Item, false);
        AddressComposables textItem = AddressComposables.textItem;
        SlotI = new f_2(1499241007, textItem, false);
        AddressComposables spacer8Item = AddressComposables.spacer8Item;
        SlotJ = new f_2(1936947184, spacer8Item, false);
        AddressComposables spacerMedium28Item = AddressComposables.spacerMedium28Item;
        SlotK = new f_2(-1924242676, spacerMedium28Item, false);
        AddressComposables dividerItem = AddressComposables.dividerItem;
        SlotL = new f_2(-472368701, dividerItem, false);
        AddressComposables emptyBlockItem = AddressComposables.emptyBlockItem;
        new f_2(-845545239, emptyBlockItem, false);
    }
}
