/*
 * Builds the lost-member-card help screen from a layout of three images, picking Thai or English
 * artwork by the current language, and gives a contact button that opens a LINE support link. The
 * button is registered under ACTION_OPEN_LINE, the same ID that onHandlerViewAction checks before
 * it starts a view intent for that link.
 */
package com.garvora.galrifen.page.lostMemberCard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.lostMemberCard.injection.LostMemberCardContract;

public class LostMemberCardFragment extends TitleProfileBarFragment implements LostMemberCardContract.IView {


    /**
     * Links the button registration to its branch in onHandlerViewAction, so both places must use
     * this same value.
     */
    private static final int ACTION_OPEN_LINE = 0x4444;

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View v = layoutInflater.inflate(R.layout.fragment_lost_member_card, container, false);
        ImageView imageView1 = (ImageView) v.findViewById(R.id.img_1);
        ImageView imageView2 = (ImageView) v.findViewById(R.id.img_2);
        ImageView imageView3 = (ImageView) v.findViewById(R.id.img_3);

        // Any language other than Thai falls back to the English images.
        if (LanguageManager.isTh()) {
            imageView1.setImageResource(R.drawable.img_lost_card_th_1);
            imageView2.setImageResource(R.drawable.img_lost_card_th_2);
            imageView3.setImageResource(R.drawable.img_lost_card_th_3);
        } else {
            imageView1.setImageResource(R.drawable.img_lost_card_en_1);
            imageView2.setImageResource(R.drawable.img_lost_card_en_2);
            imageView3.setImageResource(R.drawable.img_lost_card_en_3);
        }

        registerViewAction(v, R.id.btn_contact_us, ACTION_OPEN_LINE);
        return v;
    }

    @Override
    protected boolean onHandlerViewAction(int actionID) {

        if (actionID == ACTION_OPEN_LINE) {

            Uri uri = Uri.parse("https://line.me/ti/p/@examplesupport");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

        // The base handler runs for every action, the LINE one included, and false is returned in
        // all cases.
        super.onHandlerViewAction(actionID);
        return false;
    }


}
