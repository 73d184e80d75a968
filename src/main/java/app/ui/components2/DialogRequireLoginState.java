/*
 * Holds the content and button callbacks of a login-required dialog, plus a Compose MutableState
 * saying whether it is shown. Title, message and secondary button text are ints, and toString
 * reports the primary button text as a fixed constant. DialogDismissAction reads the callbacks and
 * visible of this object, running one callback and then clearing visible. Equality and hashing
 * cover the three ints and the three callbacks but leave out visible, so two instances can compare
 * equal whatever their shown state.
 */
package app.ui.components2;

public final class DialogRequireLoginState {
    public final int title;
    public final int message;
    public final int secondaryButtonText;
    /**
     * This is the only non-final field, so the primary callback can be replaced after
     * construction. equals, hashCode and toString read its current value.
     */
    public kotlin.jvm.functions.Function0 onClickedPrimaryButton;
    public final kotlin.jvm.functions.Function0 onClickedSecondaryButton;
    public final kotlin.jvm.functions.Function0 onCloseButton;
    public final androidx.compose.runtime.MutableState visible;

    public DialogRequireLoginState(int i, int i2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i3) {
        // Bits 16, 32 and 64 of the last argument mark the primary, secondary and close callbacks
        // as omitted. Each omitted one gets its own new LandingProvider(12), and a passed callback
        // is kept only when its bit is clear.
        function0 = (i3 & 16) != 0 ? new com.galrifen.android.stationmap.presentation.landing.LandingProvider(12) : function0;
        function02 = (i3 & 32) != 0 ? new com.galrifen.android.stationmap.presentation.landing.LandingProvider(12) : function02;
        function03 = (i3 & 64) != 0 ? new com.galrifen.android.stationmap.presentation.landing.LandingProvider(12) : function03;
        this.title = i;
        this.message = i2;
        // Bit 8 chooses between two fixed values: a mask with bit 8 set stores the first constant,
        // and a mask of 0 stores the second.
        this.secondaryButtonText = (i3 & 8) != 0 ? 2131886420 : 2131887116;
        this.onClickedPrimaryButton = function0;
        this.onClickedSecondaryButton = function02;
        this.onCloseButton = function03;
        // Every new instance starts hidden, regardless of the constructor arguments.
        this.visible = runtime.RuntimeHelpers.createMutableState(Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogRequireLoginState)) {
            return false;
        }
        DialogRequireLoginState dialogRequireLoginState = (DialogRequireLoginState) obj;
        if (this.title != dialogRequireLoginState.title || this.message != dialogRequireLoginState.message || this.secondaryButtonText != dialogRequireLoginState.secondaryButtonText) {
            return false;
        }
        return this.onClickedPrimaryButton.equals(dialogRequireLoginState.onClickedPrimaryButton) && this.onClickedSecondaryButton.equals(dialogRequireLoginState.onClickedSecondaryButton) && this.onCloseButton.equals(dialogRequireLoginState.onCloseButton);
    }

    @Override
    public final int hashCode() {
        // The primary button text is fixed and hashed as a constant
        return this.onCloseButton.hashCode() + ((this.onClickedSecondaryButton.hashCode() + ((this.onClickedPrimaryButton.hashCode() + app.lambdas.HashHelpers.combineHash(this.secondaryButtonText, app.lambdas.HashHelpers.combineHash(2131886445, app.lambdas.HashHelpers.combineHash(this.message, Integer.hashCode(this.title) * 31, 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        kotlin.jvm.functions.Function0 function0 = this.onClickedPrimaryButton;
        StringBuilder sb = new StringBuilder("DialogRequireLoginState(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", primaryButtonText=2131886445, secondaryButtonText=");
        sb.append(this.secondaryButtonText);
        sb.append(", onClickedPrimaryButton=");
        sb.append(function0);
        sb.append(", onClickedSecondaryButton=");
        sb.append(this.onClickedSecondaryButton);
        sb.append(", onCloseButton=");
        sb.append(this.onCloseButton);
        sb.append(")");
        return sb.toString();
    }
}
