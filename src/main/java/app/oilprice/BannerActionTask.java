/*
 * Defers applying an action to a banner until invoked; which constructor is used, told apart by
 * parameter order, picks the behaviour.
 */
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
     * The action-first order sets kind 0, which always calls the action with the banner, even when
     * the banner is null.
     */
    public BannerActionTask(Function1 action, BannerEntity banner) {
        this.kind = 0;
        this.action = action;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.banner);
                return Unit.INSTANCE;
            // Kind 1, from the banner-first constructor, calls the action only for a non-null
            // banner; both kinds return Unit.
            default:
                BannerEntity banner = this.banner;
                if (banner != null) {
                    this.action.invoke(banner);
                }
                return Unit.INSTANCE;
        }
    }

    public BannerActionTask(BannerEntity banner, Function1 action) {
        this.kind = 1;
        this.action = action;
        this.banner = banner;
    }
}
