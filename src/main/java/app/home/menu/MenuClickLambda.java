/*
 * Click callback that wraps a MenuEntity and its index in an OnSelectMenuItem event and hands the
 * event to onClick. The kind fixed at construction decides the flag and the source. Kinds 0 and 1
 * send true with ALL_MENU_MY_SERVICE, and any other kind sends false with ALL_MENU_ALL.
 */
package app.home.menu;

import com.galrifen.android.home.analytic.event.MenuClickedSource;
import com.galrifen.android.home.shared.domain.MenuEntity;

public final class MenuClickLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 and 1 are told apart. A kind of 2 or of -1 both take the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final MenuEntity entity;
    public final int index;

    public MenuClickLambda(kotlin.jvm.functions.Function1 onClick, MenuEntity entity, int index, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.entity = entity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                OnSelectMenuItem event = new OnSelectMenuItem(entity, true, index,
                        MenuClickedSource.ALL_MENU_MY_SERVICE);
                // Each call builds a new event, and the method returns Unit whatever onClick
                // returns.
                onClick.invoke(event);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                OnSelectMenuItem event = new OnSelectMenuItem(entity, true, index,
                        MenuClickedSource.ALL_MENU_MY_SERVICE);
                onClick.invoke(event);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                OnSelectMenuItem event = new OnSelectMenuItem(entity, false, index,
                        MenuClickedSource.ALL_MENU_ALL);
                onClick.invoke(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
