/*
 * Saves a User built from a MemberInfoModel plus a card model, reads it back through loadUser, and
 * checks that saving with no current user leaves nothing to load.
 */
package com.garvora.galrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in member survives in storage (as GalrifenApplication restores it) until deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class GalrifenDataStorageTest {

    @Test
    public void memberIsSavedRestoredAndDeleted() {
        MemberInfoModel info = new MemberInfoModel();
        info.MemberNumber = "1";
        info.MembershipCardNumber = "7896613000634636";
        MemberCardsModel card = new MemberCardsModel();
        card.MemberCard = "7896613000999001";
        User user = new User(info);
        user.setMemberCardModel(card);
        User.setCurrentUser(user);
        // save stores whichever User is current at the call, so it must come after setCurrentUser.
        User.save();

        User restored = GalrifenDataStorage.getInstance().loadUser();
        assertEquals("1", restored.memberId());
        // The card number comes from the card model's MemberCard, not from the info's
        // MembershipCardNumber.
        assertEquals("7896613000999001", restored.memberCardNumber());

        User.setCurrentUser(null);
        User.save();
        assertNull(GalrifenDataStorage.getInstance().loadUser());
    }
}
