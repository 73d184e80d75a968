package app.alert.category;

import com.galrifen.android.alertnotification.constant.category.CategoryMenu;

public final class CategoryMenuKeys {

    /** Returns the category key for {@code menu}; {@code null} and unmatched values map to "all". */
    public static String toKey(CategoryMenu menu) {
        if (menu == null) {
            return "all";
        }
        // Keys do not all match the constant names: POINT_USAGE gives point_redeem,
        // SPECIAL_PRIVILEGE privilege, CHALLENGE mission.
        switch (menu) {
            case ALL: return "all";
            case OIL_PRICE: return "oil_price";
            case PROMOTION: return "promotion";
            case POINT_USAGE: return "point_redeem";
            case SPECIAL_PRIVILEGE: return "privilege";
            case CHALLENGE: return "mission";
            case MY_TREE: return "my_tree";
            default: return "all";
        }
    }
}
