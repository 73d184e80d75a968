/*
 * Translates BannerType ordinals into case numbers, INTERNAL 1, EXTERNAL 2 and WEB 3, so switches
 * over banner type follow names rather than declaration order. A constant absent at run time keeps
 * 0 and matches no case.
 */
package app.oilprice;

import com.galrifen.android.oilprice.domain.model.BannerType;

public abstract class BannerEnumMappings {

    public static final int[] $SwitchMap$com$galrifen$android$oilprice$domain$model$BannerType;

    static {
        int[] bannerTypes = new int[BannerType.values().length];
        try {
            bannerTypes[BannerType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bannerTypes[BannerType.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            bannerTypes[BannerType.WEB.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$galrifen$android$oilprice$domain$model$BannerType = bannerTypes;
    }
}
