package com.garvora.galrifen.page.register;

/**
 * Form field orders for the two register modes, as the type codes RegisterPresenter builds:
 * 0 member card type, 1 member card number, 2 ID card type (3, the ID number, is inserted after it
 * on first choice), 4 name title, 5 gender, 6-9 Thai and English names, 10 date of birth,
 * 11 mobile, 12 email, 13 donation, 14-22 address, 23-24 password, 25-27 section labels,
 * 28 the register button.
 */
public interface IRegisterTypes {

    int[] REGISTER_WITH_MEMBER_CARD_TYPES = {
            25, 0, 1, 2, 26, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            27, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 28
    };

    int[] REGISTER_WITHOUT_MEMBER_CARD_TYPES = {
            25, 2, 26, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            27, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 28
    };
}
