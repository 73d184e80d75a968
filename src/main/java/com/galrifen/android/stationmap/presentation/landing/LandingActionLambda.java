/*
 * One callable object that, when Compose invokes it with a composer, re-renders one of three
 * composables chosen by kind: 0 calls LandingContent, 1 calls StationListContent, and anything
 * else calls LanguageSelector. The list constructor takes kind from its caller and stores lambdas
 * in the Object fields, while the other constructor fixes kind at 2 and stores a String, a
 * SupportedLanguage and a LifecycleOwnerHolder in those same fields, so the meaning of items,
 * isEnabled and isSelected depends on which constructor built the object.
 */
package com.galrifen.android.stationmap.presentation.landing;

import com.galrifen.android.core.constant.SupportedLanguage;

import java.util.List;

import app.ui.screens2.UiUtilsKt;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposeContext;
import snapshot.LifecycleOwnerHolder;

public final class LandingActionLambda implements Lambda2 {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a String for kind 2; invoke casts it to match.
     */
    public final Object items;
    public final boolean onTap;
    public final boolean onLongTapFlag;
    public final Lambda0 primaryAction;
    public final Lambda1 onClick;
    public final Lambda1 onLongTap;
    public final Object isEnabled;
    public final Object isSelected;

    public LandingActionLambda(String str, SupportedLanguage language, LifecycleOwnerHolder holder, Lambda1 onClick, boolean onTap, Lambda1 onLongTap, boolean onLongTapFlag, Lambda0 primaryAction, int changed) {
        // Always kind 2, so invoke takes the default branch and reads the fields as
        // LanguageSelector arguments.
        this.kind = 2;
        this.items = str;
        this.isEnabled = language;
        this.isSelected = holder;
        this.onClick = onClick;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onLongTapFlag = onLongTapFlag;
        this.primaryAction = primaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                // Each branch passes a fixed changed value of 1 to updateChangedFlags; no
                // caller-supplied bits are kept on the object.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.items;
                Lambda0 enabled = (Lambda0) this.isEnabled;
                Lambda0 selected = (Lambda0) this.isSelected;
                LandingLists.LandingContent(list, this.onTap, this.onLongTapFlag, this.primaryAction, this.onClick, this.onLongTap, enabled, selected, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.items;
                Lambda0 enabled = (Lambda0) this.isEnabled;
                Lambda0 selected = (Lambda0) this.isSelected;
                LandingLists.StationListContent(list, this.onTap, this.onLongTapFlag, this.primaryAction, this.onClick, this.onLongTap, enabled, selected, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here and casts items to String and isEnabled to
            // SupportedLanguage, so an object built from a list must carry kind 0 or 1 or these
            // casts fail.
            default: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UiUtilsKt.LanguageSelector((String) this.items, (SupportedLanguage) this.isEnabled, (LifecycleOwnerHolder) this.isSelected, this.onClick, this.onTap, this.onLongTap, this.onLongTapFlag, this.primaryAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public LandingActionLambda(List list, boolean onTap, boolean onLongTapFlag, Lambda0 primaryAction, Lambda1 onClick, Lambda1 onLongTap, Lambda0 isEnabled, Lambda0 isSelected, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.onTap = onTap;
        this.onLongTapFlag = onLongTapFlag;
        this.primaryAction = primaryAction;
        this.onClick = onClick;
        this.onLongTap = onLongTap;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
    }
}
