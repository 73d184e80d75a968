/*
 * Builds the contact-us screen inside a title/profile bar fragment: a call-centre title, an
 * underlined email link, and buttons for hotline, FAQ, lost card, live chat and email. Each button
 * is registered with an action code, and taps come back through onHandlerViewAction. That handler
 * dials, composes an email, shows an alert, or pushes the FAQ, lost-card or live-chat web view
 * fragments. After the view is created, the image and three buttons are shrunk on short screens.
 */
package com.garvora.galrifen.page.contactus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.databinding.ContactUsPageLayoutBinding;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.bzbWebview.BzbWebViewFragment;
import com.garvora.galrifen.page.faq.FAQFragment;
import com.garvora.galrifen.page.lostMemberCard.LostMemberCardFragment;
import com.garvora.galrifen.utils.AppUtils;

import java.util.List;

public class ContactUsFragment extends TitleProfileBarFragment {

    private static final String IMAGE = "http://media-host.example/icon/Operator1.jpg";

    /**
     * Action codes passed to registerViewAction and matched in onHandlerViewAction; they only need
     * to be distinct from each other.
     */
    private static final int ACTION_HOT_LINE = 0x4444;
    private static final int ACTION_MAIL = 0x4445;
    private static final int ACTION_FAQ = 0x4446;
    private static final int ACTION_LOST_CARD = 0x4447;
    private static final int ACTION_ASK_JINGJAI = 0x4448;
    private static final int ACTION_LIVE_CHAT = 0x4449;

    /**
     * Display height in pixels at or below which adjustSizeForSmallScreen shrinks the layout; for
     * example, a 1200 px tall screen is shrunk and a 1280 px one is not.
     */
    private static final int RATE_SCREEN_HEIGHT = 1200;
    private ContactUsPageLayoutBinding mBinding;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ContactUsPageLayoutBinding.inflate(inflater, container, false);
        mBinding.txtTitle.setText(getString(R.string.contact_us_string_label_call_center) + " " + getString(R.string.contact_us_string_call_center));
        // ORs in the underline flag so the paint flags already set on the text are kept.
        mBinding.txtEmail.setPaintFlags(mBinding.txtEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The email text and the email button share ACTION_MAIL, so both start the same mail flow.
        registerViewAction(mBinding.txtEmail, ACTION_MAIL);
        registerViewAction(mBinding.contactUsPageLayoutButtonHotline, R.id.contact_us_page_layout_button_hotline, ACTION_HOT_LINE);
        registerViewAction(mBinding.contactUsPageLayoutButtonFaq, ACTION_FAQ);
        registerViewAction(mBinding.contactUsPageLayoutButtonLostCard, ACTION_LOST_CARD);
        registerViewAction(mBinding.contactUsPageLayoutButtonLiveChat, ACTION_LIVE_CHAT);
        registerViewAction(mBinding.contactUsPageLayoutButtonEmail, ACTION_MAIL);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateBodyView has filled mBinding, which this method reads.
        adjustSizeForSmallScreen();
    }

    private void adjustSizeForSmallScreen() {
        // init display device
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The metrics are in physical pixels, the same unit RATE_SCREEN_HEIGHT is compared in.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        if (displaymetrics.heightPixels <= RATE_SCREEN_HEIGHT) {
            // The existing LayoutParams objects are edited in place rather than set again, so the
            // new sizes take effect when the views are next laid out.
            ViewGroup.LayoutParams params = mBinding.imvImage.getLayoutParams();
            // getDimension returns a float in pixels; the cast drops the fraction.
            params.height = (int) getResources().getDimension(R.dimen._90sdp);
            mBinding.contactUsPageLayoutButtonFaq.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
            mBinding.contactUsPageLayoutButtonEmail.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
            mBinding.contactUsPageLayoutButtonHotline.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);

            mBinding.contactUsPageLayoutButtonFaq.getLayoutParams().width = (int) getResources().getDimension(R.dimen._160sdp);
            mBinding.contactUsPageLayoutButtonEmail.getLayoutParams().width = (int) getResources().getDimension(R.dimen._160sdp);
            mBinding.contactUsPageLayoutButtonHotline.getLayoutParams().width = (int) getResources().getDimension(R.dimen._160sdp);
        }
    }

    /**
     * Uses ACTION_SENDTO with a mailto: URI so only email apps match, then counts the matching
     * activities. None shows a toast, exactly one is started directly, and two or more go through
     * a chooser with a title.
     */
    private void mailTo(String email) {
        Uri uri = Uri.parse("mailto:" + email);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);

        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities.size() > 0;

        if (isIntentSafe) {
            if (activities.size() == 1) {
                startActivity(intent);
            } else {
                startActivity(Intent.createChooser(intent, getString(R.string.contact_us_string_choose_application)));
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.contact_us_string_no_email_provider), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        switch (action) {
            case ACTION_HOT_LINE:
                AppUtils.dial(getContext(), getString(R.string.contact_us_string_phone));
                break;
            case ACTION_MAIL:
                mailTo(getString(R.string.contact_us_string_email));
                break;
            case ACTION_FAQ:
                GGTracker.getInstance().sendScreen("FAQScreen");
                pushFragment(new FAQFragment());
                break;
            case ACTION_LOST_CARD:
                pushFragment(new LostMemberCardFragment());
                break;
            case ACTION_ASK_JINGJAI:
                showAlert(getString(R.string.business_string_coming_soon));
                break;
            case ACTION_LIVE_CHAT:
                GGTracker.getInstance().sendScreen("ChatScreen");
                pushFragment(BzbWebViewFragment.newInstance("http://support-desk.example/Chat/CPChatRequest.htm"));
                break;
        }
        // Every code, including ones no case matches, reaches the superclass after the local
        // handling.
        super.onHandlerViewAction(action);
        // Returns false for every action, whatever the superclass returned.
        return false;
    }

}
