package app.redemption.ui2;

public abstract class ConfirmRemoveAllPopupHolder {
    public static final Z.f_2 confirmRemoveAllPopupContent;

    static {
        ConfirmRemoveAllPopupContent content = ConfirmRemoveAllPopupContent.instance;
        int key = -89091158;
        boolean tracked = false;
        // Built once at class load and shared by every caller.
        confirmRemoveAllPopupContent = new Z.f_2(key, content, tracked);
    }
}
