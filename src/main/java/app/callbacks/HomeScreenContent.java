/*
 * Compose restart lambda that captures every argument of AppUiUtils.StationDetailsContent and
 * replays the call when invoked. The constructor stores each value in a final field, and invoke
 * passes them all back in constructor order together with the Composer from p1. No field is read
 * or changed anywhere except in that single forwarding call, so the class holds no logic of its
 * own. Its only job is to keep the captured values alive until recomposition.
 */
package app.callbacks;

import app.reward.repository.RewardRepository;

import functions.ComposableFunction3;

import functions.ComposableFunction4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import app.home.model.HomeEntity;

import app.home.model.MemberInfoState;

import app.ui.util3.AppUiUtils;

import com.galrifen.android.core.constant.SupportedLanguage;

import java.util.List;

import kotlin.Unit;

public final class HomeScreenContent implements Function2 {
    public final RewardRepository rewardRepository;
    /**
     * Held as a boxed Double, so it can be null, and it is forwarded exactly as stored.
     */
    public final Double price;
    public final HomeEntity homeEntity;
    public final MemberInfoState memberInfo1;
    public final MemberInfoState memberInfo2;
    public final MemberInfoState memberInfo3;
    public final MemberInfoState memberInfo4;
    public final MemberInfoState memberInfo5;
    public final MemberInfoState memberInfo6;
    public final List list1;
    public final List list2;
    public final List list3;
    public final List list4;
    public final List list5;
    /**
     * Although the five MutableState fields are declared here, the constructor and the forwarded
     * call both place them last, after composableContent. Any reordering must be kept the same in
     * both places.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final State state;
    public final Function1 onFirst;
    /**
     * stateHolder is a MutableState, while state is a read-only State; each goes to its own
     * parameter position in the callee.
     */
    public final MutableState stateHolder;
    /**
     * Stored as primitives, so these two values are fixed for the lifetime of this lambda
     * instance.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final String title;
    public final List list6;
    public final Function1 onSecond;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Function1 onFifth;
    public final SupportedLanguage language;
    public final Function1 onSixth;
    public final Function0 action4;
    public final ComposableFunction4 content;
    public final ComposableFunction3 composableContent;

    /**
     * Each argument is stored except the final int, which is dropped. Adding or moving a parameter
     * means changing this constructor, the field list and the call in invoke together, or values
     * will reach the wrong parameter of StationDetailsContent.
     */
    public HomeScreenContent(RewardRepository rewardRepository, Double price, HomeEntity homeEntity, MemberInfoState memberInfo1, MemberInfoState memberInfo2, MemberInfoState memberInfo3, MemberInfoState memberInfo4, MemberInfoState memberInfo5, MemberInfoState memberInfo6, List list1, List list2, List list3, List list4, List list5, State state, Function1 onFirst, MutableState stateHolder, boolean flag1, boolean flag2, String title, List list6, Function1 onSecond, Function0 action1, Function0 action2, Function0 action3, Function1 onThird, Function1 onFourth, Function1 onFifth, SupportedLanguage language, Function1 onSixth, Function0 action4, ComposableFunction4 content, ComposableFunction3 composableContent, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, int unused) {
        this.rewardRepository = rewardRepository;
        this.price = price;
        this.homeEntity = homeEntity;
        this.memberInfo1 = memberInfo1;
        this.memberInfo2 = memberInfo2;
        this.memberInfo3 = memberInfo3;
        this.memberInfo4 = memberInfo4;
        this.memberInfo5 = memberInfo5;
        this.memberInfo6 = memberInfo6;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.state = state;
        this.onFirst = onFirst;
        this.stateHolder = stateHolder;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.title = title;
        this.list6 = list6;
        this.onSecond = onSecond;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.language = language;
        this.onSixth = onSixth;
        this.action4 = action4;
        this.content = content;
        this.composableContent = composableContent;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming p2 is unboxed and discarded, and the callee receives the flag from
        // updateChangedFlags(1) instead.
        int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match StationDetailsContent's parameter list exactly, since many
        // parameters share a type and a swap would still compile.
        AppUiUtils.StationDetailsContent(this.rewardRepository, this.price, this.homeEntity, this.memberInfo1, this.memberInfo2, this.memberInfo3, this.memberInfo4, this.memberInfo5, this.memberInfo6, this.list1, this.list2, this.list3, this.list4, this.list5, this.state, this.onFirst, this.stateHolder, this.flag1, this.flag2, this.title, this.list6, this.onSecond, this.action1, this.action2, this.action3, this.onThird, this.onFourth, this.onFifth, this.language, this.onSixth, this.action4, this.content, this.composableContent, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, composer, changed10);
        return Unit.INSTANCE;
    }
}
