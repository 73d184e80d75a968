/*
 * Binds a stored value to an action so it can run later as a no-argument function. Kind 0 returns
 * the result of b2.c_2.w on both fields, kind 4 builds its argument from state at call time, and
 * kind 11 writes two MutableState values. Every other kind returns Unit after the callback.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import app.home.menu.OnReorderFavMenu;
import app.chat.ChatMethod;
import app.place.PlaceInfo;
import app.redemption3.RedemptionItemDetail;
import com.galrifen.android.account.domain.howto.HowToMenuEntity;
import com.galrifen.android.corecompose.GalrifenTiersTabUiType;
import com.galrifen.android.home.shared.domain.MenuEntity;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import notification.NotificationCategory;
import promotion.model.MenuUiModel;
import redemption.RedemptionCategoryAnalyticModel;

import java.util.List;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    /**
     * Meaning depends on kind: a Function1 for most kinds, a RedemptionItemDetail for kind 0 and a
     * MutableState for kind 11.
     */
    public final Object first;
    /**
     * The argument itself, except for kind 4, where it is a MutableState holding a List, and kind
     * 11, where it is another MutableState.
     */
    public final Object second;

    /**
     * The caller must pair kind with field types that match its case. A mismatch shows up only at
     * invoke, as a ClassCastException.
     */
    public CallbackInvoker(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mostly forwards the second value to the callback held in first.
        switch (this.kind) {
            case 0:
                return b2.c_2.w((RedemptionItemDetail) this.first, (RedemptionCategoryAnalyticModel) this.second);
            case 1:
                ((Function1) this.first).invoke((StoreFilterCategoryOption) this.second);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke((StoreFilterBusinessGroupOption) this.second);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.first).invoke((MenuEntity) this.second);
                return Unit.INSTANCE;
            case 4:
                // Reads the list when invoke runs, not when the invoker was built, so the callback
                // gets the latest order held in the state.
                OnReorderFavMenu onReorderFavMenu = new OnReorderFavMenu((List) ((MutableState) this.second).getValue());
                ((Function1) this.first).invoke(onReorderFavMenu);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.first).invoke((PlaceInfo) this.second);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.first).invoke((NotificationCategory) this.second);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke((GalrifenTiersTabUiType) this.second);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.first).invoke((MenuUiModel) this.second);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.first).invoke((HowToMenuEntity) this.second);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.first).invoke((ChatMethod) this.second);
                return Unit.INSTANCE;
            // Kind 11 expects both fields to be MutableState values. It sets first to true before setting
            // second to false.
            case 11:
                ((MutableState) this.first).setValue(Boolean.TRUE);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every kind not listed, including 12 or a negative number, treats second as a
            // RedemptionSortingMethod.
            default:
                ((Function1) this.first).invoke((RedemptionSortingMethod) this.second);
                return Unit.INSTANCE;
        }
    }
}
