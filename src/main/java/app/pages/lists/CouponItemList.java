/*
 * Builds one static list at class load by concatenating an empty registry combined with
 * FirstItemFactory's items, then SecondItemFactory's items, then ThirdItemFactory's items.
 */
package app.pages.lists;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.util3.CollectionsKt;
import module.ModuleRegistry;

public abstract class CouponItemList {
    public static final ArrayList items = CollectionsKt.plus(CollectionsKt.plus((Collection) new ModuleRegistry().combineWith(FirstItemFactory.firstItems), SecondItemFactory.secondItems), ThirdItemFactory.thirdItems);
}
