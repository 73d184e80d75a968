/*
 * Serves as a Compose restart block that calls one of three composables again with arguments saved
 * from the original call. The second constructor stores a leading object plus six arguments in
 * order and takes an explicit type; LocationPickerRow uses it with type 0. The first constructor
 * always sets type 2 and stores the address-screen arguments so the default branch can pass them
 * back in their original order. invoke casts each field to the type its branch expects.
 */
package app.location;

import com.galrifen.android.core.constant.SupportedLanguage;

import ui.FillMaxSize;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import R.ComposableHelpers;

import uistate.AddressSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.UiUtilsKt;

import app.address.AddressUiKt;

public final class LocationPickerContent implements Function2 {
    public final int type;
    /**
     * Holds the leading argument, cast per branch: a Modifier for type 0, a FillMaxSize for type 1
     * and an AddressSource for type 2.
     */
    public final Object subject;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores function0 in third, function02 in fourth, function1 in first and function12 in
     * second. The default branch reads them as subject, third, fourth, first, second, fifth and
     * sixth, so addressContent gets addressSource, function0, function02, function1, function12,
     * function03, function13 in parameter order.
     */
    public LocationPickerContent(AddressSource addressSource, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function1 function13, int flags) {
        this.type = 2;
        this.subject = addressSource;
        this.third = function0;
        this.fourth = function02;
        this.first = function1;
        this.second = function12;
        this.fifth = function03;
        this.sixth = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // type selects which composable is restarted
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = ComposableHelpers.updateChangedFlags(583);
                    Function0 fifthAction = (Function0) this.fifth;
                    Function0 sixthAction = (Function0) this.sixth;
                    // The fields are read in plain order, which matches the LocationPickerRow
                    // restart call. For example, firstLocation saved in first returns as the
                    // second argument and fourthAction saved in sixth returns last.
                    LocationPickerSections.LocationPickerRow((Modifier) subject, (LocationState) first, (LocationState) second, (Function0) third, (Function0) fourth, fifthAction, sixthAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int flags = ComposableHelpers.updateChangedFlags(433);
                    LocalDate fifthDate = (LocalDate) this.fifth;
                    SupportedLanguage language = (SupportedLanguage) this.sixth;
                    // The field order here also matches the parameter order: two Function1
                    // callbacks, three LocalDate values and the language.
                    UiUtilsKt.dateRangeContent((FillMaxSize) subject, (Function1) first, (Function1) second, (LocalDate) third, (LocalDate) fourth, fifthDate, language, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = ComposableHelpers.updateChangedFlags(1);
                    Function0 fifthAction = (Function0) this.fifth;
                    Function1 sixthAction = (Function1) this.sixth;
                    AddressUiKt.addressContent((AddressSource) subject, (Function0) third, (Function0) fourth, (Function1) first, (Function1) second, fifthAction, sixthAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Keeps arguments in declaration order, so first through sixth map to the callee's parameters
     * after subject.
     */
    public LocationPickerContent(Modifier modifier, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int flags, int type) {
        this.type = type;
        this.subject = modifier;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

}
