/*
 * Menu callback over a ProfilePhotoMenuState: types 0 and 3 hide the menu, types 1 and 2 run the
 * camera or gallery callback and then hide it, and any other type shows it.
 */
package app.ui.screen;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function0 {

    // Selects which menu action runs.
    public final int type;

    public final ProfilePhotoMenuState state;

    public BooleanStateSetter(ProfilePhotoMenuState viewModelState, int type) {
        this.type = type;
        this.state = viewModelState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The primitive false is autoboxed, so this writes the same Boolean.FALSE as type
                // 3.
                this.state.shouldShowMenu.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                ProfilePhotoMenuState viewModelState = this.state;
                // The callback runs before the menu is hidden; if it throws, shouldShowMenu is
                // left unchanged.
                viewModelState.onOpenCamera.invoke();
                viewModelState.shouldShowMenu.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ProfilePhotoMenuState viewModelState2 = this.state;
                viewModelState2.onOpenGallery.invoke();
                viewModelState2.shouldShowMenu.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.shouldShowMenu.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.shouldShowMenu.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
