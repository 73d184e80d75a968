/*
 * A composable callback with two renderings chosen by variant. Variant 0 builds a single annotated
 * sentence from four string resources. Two of its parts carry the tags TERMS and PRIVACY, each
 * with a remembered LinkClickListener wrapping onTermsClick or onPrivacyClick, and the sentence is
 * shown full-width in TextStyles.body. Any other variant passes both callbacks straight to
 * ConsentComposables.ConsentSection with a fill-max-size modifier. Both branches first run the
 * standard Compose skip check, so nothing is re-emitted when the composer allows skipping.
 */
package app.account.register;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p2_2;
import androidx.compose.ui.res.ColorResources_androidKt;
import app.compose.util.ResourceStrings;
import consent.ConsentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.TextStyles;

public final class RegisterConsentTextLambda implements Function2 {
    public final int variant;
    /**
     * In variant 0 this becomes the listener for the TERMS span, wrapped with first argument 0;
     * the other variant forwards it unchanged.
     */
    public final Function0 onTermsClick;
    /**
     * In variant 0 this becomes the listener for the PRIVACY span, wrapped with first argument 1;
     * the other variant forwards it unchanged.
     */
    public final Function0 onPrivacyClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                // This is the standard Compose skip. getSkipping is consulted only when the low
                // two bits of the changed mask equal 2, and when it is true, skipToGroupEnd reuses
                // the previous output. For example, a mask of 6 has low bits 2 and may skip, while
                // 7 has low bits 3 and always recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    // Opens the outer group. Every startReplaceGroup in this branch is matched by
                    // an endReplaceGroup, and this one is closed just after the sentence is
                    // finished; an unmatched pair would corrupt the slot table.
                    composerImpl.startReplaceGroup(817592901);
                    // Consent sentence with clickable terms and privacy links
                    androidx.compose.ui.text.e_2 builder = new androidx.compose.ui.text.e_2();
                    composerImpl.startReplaceGroup(817592871);
                    int leadingStyle = builder.i(new androidx.compose.ui.text.O(0L, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65535));
                    // The finally block hands leadingStyle back to builder.f even if getString or
                    // builder.d throws, so each opened part is always paired.
                    try {
                        // The trailing space keeps the lead text from running into the terms link.
                        builder.d(ResourceStrings.getString(composerImpl, 2131887223) + " ");
                    } finally {
                        builder.f(leadingStyle);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(817598121);
                    // Both link styles read the same color resource through the composer, so
                    // changing that one resource recolors both links.
                    androidx.compose.ui.text.U_2 termsLinkStyles = new androidx.compose.ui.text.U_2(new androidx.compose.ui.text.O(ColorResources_androidKt.colorResource(2131099792, composerImpl, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534), null, null, null);
                    // This inner group remembers the listener across recompositions. A new
                    // LinkClickListener is built only when composer.changed reports a different
                    // onTermsClick or when the slot still holds the Empty sentinel; otherwise the
                    // stored one is reused.
                    composerImpl.startReplaceGroup(5004770);
                    Function0 onTermsClick = this.onTermsClick;
                    boolean termsChanged = composerImpl.changed(onTermsClick);
                    Object termsListener = composerImpl.rememberedValue();
                    // The sentinel is read once and reused for the privacy listener check below.
                    Object empty = Composer.Companion.getEmpty();
                    if (termsChanged || termsListener == empty) {
                        termsListener = new LinkClickListener(0, onTermsClick);
                        composerImpl.updateRememberedValue(termsListener);
                    }
                    LinkClickListener termsClick = (LinkClickListener) termsListener;
                    composerImpl.endReplaceGroup();
                    // The int returned by builder.g goes to builder.f in the finally block below,
                    // so the terms text appended in between carries the TERMS tag, its style and
                    // its listener.
                    int termsLink = builder.g(new androidx.compose.ui.text.u_2("TERMS", termsLinkStyles, termsClick));
                    try {
                        builder.d(ResourceStrings.getString(composerImpl, 2131887221));
                    } finally {
                        builder.f(termsLink);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(817613038);
                    int middleStyle = builder.i(new androidx.compose.ui.text.O(0L, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65535));
                    try {
                        // Spaces on both sides separate the middle text from the two links, giving
                        // the order: lead text, space, terms, space, middle, space, privacy.
                        builder.d(" " + ResourceStrings.getString(composerImpl, 2131887222) + " ");
                    } finally {
                        builder.f(middleStyle);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(817618497);
                    androidx.compose.ui.text.U_2 privacyLinkStyles = new androidx.compose.ui.text.U_2(new androidx.compose.ui.text.O(ColorResources_androidKt.colorResource(2131099792, composerImpl, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534), null, null, null);
                    composerImpl.startReplaceGroup(5004770);
                    Function0 onPrivacyClick = this.onPrivacyClick;
                    boolean privacyChanged = composerImpl.changed(onPrivacyClick);
                    Object privacyListener = composerImpl.rememberedValue();
                    if (privacyChanged || privacyListener == empty) {
                        // Follows the same remember pattern as the terms listener, in its own
                        // slot, but is built with first argument 1 instead of 0.
                        privacyListener = new LinkClickListener(1, onPrivacyClick);
                        composerImpl.updateRememberedValue(privacyListener);
                    }
                    LinkClickListener privacyClick = (LinkClickListener) privacyListener;
                    composerImpl.endReplaceGroup();
                    int privacyLink = builder.g(new androidx.compose.ui.text.u_2("PRIVACY", privacyLinkStyles, privacyClick));
                    try {
                        builder.d(ResourceStrings.getString(composerImpl, 2131887215));
                    } finally {
                        builder.f(privacyLink);
                    }
                    composerImpl.endReplaceGroup();
                    // The sentence value is taken only after all four parts have been appended and
                    // their finally blocks have run.
                    androidx.compose.ui.text.h_2 buildAnnotatedString = builder.j();
                    composerImpl.endReplaceGroup();
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Plain text color comes from a separate color resource from the one the links
                    // use.
                    long color = ColorResources_androidKt.colorResource(2131099717, composerImpl, 0);
                    composerImpl.startReplaceGroup(558782982);
                    androidx.compose.ui.text.W_2 textStyle = TextStyles.body;
                    composerImpl.endReplaceGroup();
                    p2_2.c(buildAnnotatedString, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 48, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // Other variants fill the available size and forward both callbacks unchanged.
                    // The 6 passed to ConsentSection is a fixed mask, not derived from the
                    // incoming one.
                    androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    Function0 onPrivacyClick = this.onPrivacyClick;
                    ConsentComposables.ConsentSection(fill, this.onTermsClick, onPrivacyClick, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The third argument becomes variant: 0 selects the annotated sentence and any other value
     * selects ConsentSection.
     */
    public RegisterConsentTextLambda(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.onTermsClick = function0;
        this.onPrivacyClick = function02;
    }
}
