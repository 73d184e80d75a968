/*
 * Asks whether the user has a member card, returns the answer to the caller as a result code and
 * then closes. It keeps no state and starts no other activity.
 */
package com.garvora.galrifen.page.first;

import android.os.Bundle;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.activity.BaseActivity;

public class RegisterTypePageActivity extends BaseActivity {

    private static final int ACTION_WITH_MEMBER_CARD = 66;
    private static final int ACTION_WITHOUT_MEMBER_CARD = 67;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.register_type_page_layout);
        // The two action codes only need to differ from each other, since onHandlerViewAction
        // switches on them.
        registerViewAction(R.id.register_type_page_layout_button_with_member_card, ACTION_WITH_MEMBER_CARD);
        registerViewAction(R.id.register_type_page_layout_button_without_member_card, ACTION_WITHOUT_MEMBER_CARD);
    }

    @Override
    protected boolean onHandlerViewAction(int actionCode) {
        switch (actionCode) {
            case ACTION_WITH_MEMBER_CARD:
                // RESULT_OK means with a card, RESULT_FIRST_USER without. FirstPageActivity checks
                // exactly these values, so both sides must change together.
                setResult(RESULT_OK);
                // setResult must run before finish for the code to reach the caller.
                finish();
                return true;
            case ACTION_WITHOUT_MEMBER_CARD:
                setResult(RESULT_FIRST_USER);
                finish();
                return true;
        }

        // Codes from other views are not handled here.
        return false;
    }

}
