package app.oilprice;

import oilprice.model.BannerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerActionTask implements Function0 {

    public final int kind;

    public final Function1 action;

    public final BannerEntity banner;

    /**
     * With action first the kind is 0, and the action runs even when the banner is null.
     */
    public BannerActionTask(Function1 function1, BannerEntity bannerEntity2) {
        this.kind = 0;
        this.action = function1;
        this.banner = bannerEntity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.banner);
                return Unit.INSTANCE;
            default:
                BannerEntity bannerEntity2 = this.banner;
                if (bannerEntity2 != null) {
                    this.action.invoke(bannerEntity2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * With banner first the kind is 1, and a null banner skips the action entirely.
     */
    public BannerActionTask(BannerEntity bannerEntity2, Function1 function1) {
        this.kind = 1;
        this.action = function1;
        this.banner = bannerEntity2;
    }
}
