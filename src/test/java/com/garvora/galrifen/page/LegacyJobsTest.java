/*
 * Drives whole user journeys of the legacy app under Robolectric against one LegacyBackend started
 * for the class, whose URL sits in the legacy.api.base system property. main() builds a resumed
 * Main2Activity with the terms already accepted. open and tap click a view and poll through
 * LegacyStartTest.await until a fragment of the wanted type has its view. signIn drives
 * LoginActivity until a current user with a card model exists. Tests that need an unreachable or
 * silent server, another time zone, or other consent or nearby settings change these and restore
 * them in a finally block.
 */
package com.garvora.galrifen.page;

import static com.garvora.galrifen.page.LegacyStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvora.galrifen.component.ImagePagerAdapter;
import com.garvora.galrifen.page.home.HomeFragment;
import com.garvora.galrifen.page.home.injection.HilightViewModel;

import com.cyneno.android.tool.connection2.Connection2;
import com.garvora.android.tool.soapconnection.ISoapConnection;
import com.garvora.android.tool.soapconnection.SoapConnection;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GalrifenSoapEnvelopeBuilder;
import com.garvora.galrifen.api.INewApiList;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.notification.GalrifenFirebaseMessagingService;
import com.garvora.galrifen.User;
import com.garvora.galrifen.page.cmspopup.CMSPopupFragment;
import com.garvora.galrifen.page.contactus.ContactUsFragment;
import com.garvora.galrifen.page.donation.DonationFragment;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.lostMemberCard.LostMemberCardFragment;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.main.injection.PopupFragment;
import com.garvora.galrifen.page.mainpromotions.MainPromotionFragment;
import com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityFragment;
import com.garvora.galrifen.page.media.MediaDetailFragment;
import com.garvora.galrifen.page.media.MediaFragment2;
import com.garvora.galrifen.page.mycode.MyCodeFragment;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.base.fragment.WebViewWithTitleFragment;
import com.garvora.galrifen.page.specialdeal.SpecialDealFragment;
import com.garvora.galrifen.page.tree.MyTreeFragment;
import com.garvora.galrifen.page.yourpromotion.YourPromotionFragment;
import com.garvora.galrifen.page.register.web.RegisterWebActivity;
import com.garvora.galrifen.page.reward.RewardFragment;
import com.garvora.galrifen.page.searchstation.SearchStationFragment;
import com.garvora.galrifen.page.searchstation.SearchStationResultFragment;
import com.garvora.galrifen.page.setting.SettingFragment;
import com.garvora.galrifen.page.setting.profile.SettingPrivilegeFragment;
import com.garvora.galrifen.page.welcome.WelcomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import stubs.backend.legacy.LegacyBackend;
import testing.ScreenDump;

/** More jobs of the legacy app, each from Main2Activity (or the welcome screen) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

    /**
     * Shared by every test: started once before the first and stopped after the last.
     */
    private static LegacyBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the backend take any free port, and url() gives the address it bound.
        sBackend = LegacyBackend.start(0);
        // Requests take their base address from this property, which is why tests below can point
        // them elsewhere and back.
        System.setProperty("legacy.api.base", sBackend.url());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    /** English, so that dates are Gregorian: the JVM (unlike Android) gives th-TH the Buddhist calendar. */
    @Before
    public void english() {
        LanguageManager.getInstance().setLanguage(Language.EN);
    }

    private static Main2Activity main() {
        // True marks the terms as accepted, so the activity starts without the terms popup a first
        // run shows.
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Runs the main-thread work posted during setup before the test looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view and returns the fragment of the given type that is then showing. */
    private static <T extends Fragment> T open(FragmentActivity activity, int viewId, Class<T> type) throws InterruptedException {
        return tap(activity, activity.findViewById(viewId), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tap(FragmentActivity activity, View view, Class<T> type) throws InterruptedException {
        // The fragment may be added after the click returns, so the result is polled rather than
        // read at once.
        view.performClick();
        // A fragment counts only once it is of the type and its view exists. The cast holds
        // because isInstance filtered it.
        return (T) await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null));
    }

    /**
     * Reads, through Robolectric's WebView shadow, the last URL handed to loadUrl on the first
     * WebView under the fragment's view.
     */
    private static String loadedUrl(Fragment f) {
        return shadowOf(findWebView(f.getView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search of the view tree: the first WebView met in child order wins, and null
     * comes back when there is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static void signIn() throws InterruptedException {
        // Credentials of the member used by the signed-in tests that pass none.
        signIn("0812345678", "pass1234");
    }

    private static void signIn(String mobile, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_page_layout_edittext_password)).setText(password);
        ((EditText) login.findViewById(R.id.login_page_layout_edittext_member_card_no)).setText(mobile);
        // No button is pressed here. The wait ends only once a current user with a card model
        // exists, which is when sign-in counts as done.
        assertNotNull(await(() -> User.getCurrentUser() != null && User.getCurrentUser().getMemberCardModel() != null ? User.getCurrentUser() : null));
    }

    @Test
    public void homeShowsTheBackendHighlights() throws Exception {
        Main2Activity activity = main();
        ViewPager pager = activity.findViewById(R.id.home_vpg_hilight);
        // The supplier returns the pager only after an adapter with at least one page is set, so
        // the wait covers the highlights request.
        assertNotNull(await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null));
    }

    /** Six highlights: auto-scrolling past the kept pages removes pages, which the adapter takes for ConstraintLayouts. */
    @Test
    public void homePagerSurvivesSixHighlights() throws Exception {
        Main2Activity activity = main();
        ViewPager pager = activity.findViewById(R.id.home_vpg_hilight);
        assertNotNull(await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null));
        // Six items whose images come from the backend's /img path, labelled 1 to 6.
        ArrayList<ImagePagerAdapter.IImageViewModel> six = new ArrayList<>();
        for (int i = 1; i <= 6; i++) six.add(new HilightViewModel(sBackend.url() + "/img/h" + i + ".png", String.valueOf(i)));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Replaces the highlights on the home fragment found among the activity's fragments.
        home.showHilight(six);
        // 16 s of looper time lets the auto-scroll run through the pages. The last of six is at
        // index 5, where it must end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(5, pager.getCurrentItem());
    }

    /** On a Thai phone, the oil price page dates its prices today (the stand-in's Buddhist-era day). */
    @Test
    public void oilPriceShowsTodaysDate() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched for this test only and restored in finally, so later tests
        // keep the JVM's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"));
        try {
            // After main(), the tab bar's child at index 2 is clicked to open the oil price page.
            Main2Activity activity = main();
            ((android.view.ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(2).performClick();
            // Waits for the date field to exist and hold text, because the prices arrive after the
            // tab opens.
            TextView date = await(() -> {
                TextView t = activity.findViewById(R.id.oil_price_date_element_textview_date);
                return t != null && t.getText().length() > 0 ? t : null;
            });
            // The expected text is today in the JVM's zone: two-digit day, English short month and
            // two-digit Gregorian year.
            assertEquals(new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(new Date()), date.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void registerSignUpPageEndsOnTheMainTabs() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The apply button on the welcome screen starts the registration activity, read back from
        // the shadow's started-activity queue.
        activity.findViewById(R.id.welcome_apply_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterWebActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent builds the registration activity, so it sees the same extras.
        RegisterWebActivity register = Robolectric.buildActivity(RegisterWebActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(register.getWindow().getDecorView());
        // Calling the WebViewClient's onPageFinished with the first success URL stands for the
        // sign-up reaching its success page.
        shadowOf(web).getWebViewClient().onPageFinished(web, INewApiList.WEB_REGISTER_SUCCESS[0]);
        // Reaching that URL makes the registration screen start Main2Activity.
        assertEquals(Main2Activity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void donationOpensTheDonationCampaigns() throws Exception {
        // open waits for the fragment's view, so its WebView exists by the time loadedUrl reads
        // it.
        DonationFragment donation = open(main(), R.id.home_btn_donation, DonationFragment.class);
        assertTrue(loadedUrl(donation).contains("CampaignListPage"));
    }

    @Test
    public void rewardTabOpensTheRewardsSite() throws Exception {
        RewardFragment reward = open(main(), R.id.home_btn_reward, RewardFragment.class);
        assertTrue(loadedUrl(reward).contains("landing.aspx"));
    }

    /** The hotline dials the call-center number that the page's title shows. */
    @Test
    public void contactUsDialsTheHotline() throws Exception {
        Main2Activity activity = main();
        ContactUsFragment contact = open(activity, R.id.home_btn_contact, ContactUsFragment.class);
        // The hotline button is part of the contact page inside the activity, so it is found from
        // the activity.
        activity.findViewById(R.id.contact_us_page_layout_button_hotline).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part of the dial URI is the bare number, which must be digits only.
        String number = dial.getData().getSchemeSpecificPart();
        String title = ((TextView) contact.getView().findViewById(R.id.txt_title)).getText().toString();
        // With every non-digit removed, the title must equal the dialled number. For example, a
        // title reading "Hotline 12-34" gives 1234.
        assertTrue(number.matches("[0-9]+") && title.replaceAll("[^0-9]", "").equals(number));
    }

    @Test
    public void lostMemberCardOpensTheSupportChat() throws Exception {
        Main2Activity activity = main();
        // The lost-card button is on the contact page, so that page is opened first.
        open(activity, R.id.home_btn_contact, ContactUsFragment.class);
        open(activity, R.id.contact_us_page_layout_button_lost_card, LostMemberCardFragment.class);
        activity.findViewById(R.id.btn_contact_us).performClick();
        // The chat opens as a started activity whose data URI is the chat service's https address.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("https://line.me/"));
    }

    @Test
    public void settingsListsItsTabs() throws Exception {
        Main2Activity activity = main();
        open(activity, R.id.home_btn_setting, SettingFragment.class);
        RecyclerView tabs = activity.findViewById(R.id.setting_profile_rcv_tab_title);
        // The tab list must already have items once the fragment view exists; no wait is used
        // here.
        assertTrue(tabs.getAdapter().getItemCount() > 0);
        // Each switch row is a group whose first two children are TextViews, and both must carry
        // text.
        for (int id : new int[] {R.id.setting_menu_language_switch, R.id.setting_menu_notification_switch}) {
            android.view.ViewGroup labels = activity.findViewById(id);
            assertTrue(((TextView) labels.getChildAt(0)).getText().length() > 0 && ((TextView) labels.getChildAt(1)).getText().length() > 0);
        }
        assertTrue(((TextView) activity.findViewById(R.id.btn_logout)).getText().length() > 0);
    }

    /** Phone-sized: the page's list sits under its buttons and the nested page's bars. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void memberActivityRowOpensItsDetail() throws Exception {
        Main2Activity activity = main();
        MainMemberActivityFragment page = open(activity, R.id.home_btn_activity, MainMemberActivityFragment.class);
        // The container's parent is taken as the page body, in which the page's buttons come
        // first.
        android.view.ViewGroup body = (android.view.ViewGroup) page.getView().findViewById(R.id.container).getParent();
        for (int i = 0; i < 2; i++) assertTrue(((TextView) body.getChildAt(i)).getText().length() > 0); // its two buttons
        RecyclerView list = activity.findViewById(R.id.newList);
        assertNotNull(await(() -> list != null && list.getChildCount() > 0 ? list : null));
        // Tapping the first row opens its detail fragment.
        ContentDetailFragment detail = tap(activity, list.getChildAt(0), ContentDetailFragment.class);
        assertTrue(((TextView) detail.getView().findViewById(R.id.date)).getText().length() > 0); // the event's day, read as yyyy-MM-dd
    }

    @Test
    public void mediaRowOpensItsDetail() throws Exception {
        Main2Activity activity = main();
        open(activity, R.id.home_btn_media, MediaFragment2.class);
        RecyclerView list = activity.findViewById(R.id.newList);
        assertNotNull(await(() -> list != null && list.getChildCount() > 0 ? list : null));
        assertNotNull(tap(activity, list.getChildAt(0), MediaDetailFragment.class));
    }

    /** The home shows the CMS popup campaigns running now: a guest's two of the stand-in's four. */
    @Test
    public void homeShowsTheCmsPopup() throws Exception {
        Main2Activity activity = main();
        // Waits until a fragment tagged CMSPopupFragment has been added. Its dialog holds the
        // pager.
        CMSPopupFragment popup = (CMSPopupFragment) await(() -> activity.getSupportFragmentManager().findFragmentByTag("CMSPopupFragment"));
        ViewPager pages = popup.getDialog().findViewById(R.id.cms_popup_layout_viewpager_container);
        // Two pages means the other two of the four campaigns were left out for a guest.
        assertEquals(2, pages.getAdapter().getCount());
    }

    /** A member in her birthday month (the stand-in's second) gets the birthday popup on home once, then the CMS popup. */
    @Test
    public void homeShowsABirthdayMemberTheBirthdayPopupOnce() throws Exception {
        // Signs in with the second member's credentials instead of the default.
        signIn("0898765432", "secret99");
        Main2Activity activity = main();
        // The birthday popup is the fragment tagged popupHbd.
        PopupFragment hbd = (PopupFragment) await(() -> activity.getSupportFragmentManager().findFragmentByTag("popupHbd"));
        ImageView image = hbd.getDialog().findViewById(R.id.popup_imv_image);
        // The popup's image must finish loading.
        assertNotNull(await(image::getDrawable));
        // A second Main2Activity must reach the CMS popup, which comes once the birthday popup has
        // been seen.
        Main2Activity again = main();
        assertNotNull(await(() -> again.getSupportFragmentManager().findFragmentByTag("CMSPopupFragment")));
    }

    /** Starting offline, the home cannot check the member's card: she stays signed in and gets the cookie banner. */
    @Test
    public void homeKeepsTheMemberSignedInWhenTheCardCheckFails() throws Exception {
        signIn();
        System.setProperty("legacy.api.base", "http://127.0.0.1:1"); // nothing listens there
        try {
            main();
            // Waits until either the cookie-banner flag is set or the user is signed out. The wait
            // thus also ends on a sign-out, which the next line then reports.
            assertNotNull(await(() -> GalrifenDataStorage.getInstance().getIsShowOneTrust() || !User.isLogin() ? true : null));
            assertTrue(User.isLogin());
        } finally {
            System.setProperty("legacy.api.base", sBackend.url());
        }
    }

    @Test
    public void profileShowsTheMemberAndTransactions() throws Exception {
        signIn();
        Main2Activity activity = main();
        TextView no = openProfile(activity);
        // The member number shown contains the default member's card number.
        assertTrue(no.getText().toString().contains("7896613000634636"));
        // The QR code button must have a label; myCodeDrawsTheMemberCardCodes opens the code page
        // through it.
        assertTrue(((TextView) activity.findViewById(R.id.btn_qr_code)).getText().length() > 0);
    }

    @Test
    public void myCodeDrawsTheMemberCardCodes() throws Exception {
        signIn();
        Main2Activity activity = main();
        openProfile(activity);
        open(activity, R.id.btn_qr_code, MyCodeFragment.class);
        ImageView code = activity.findViewById(R.id.mycode_page_layout_imageview_mycode);
        // The code image is drawn after the page opens, so its drawable is awaited.
        assertNotNull(await(() -> code.getDrawable()));
    }

    /** Opens the member's profile and waits for its last step, the transactions list. */
    private static TextView openProfile(Main2Activity activity) throws InterruptedException {
        GalrifenDataStorage.getInstance().landing(true); // the rewards landing page was seen once
        open(activity, R.id.home_btn_membership, MemberProfileFragment.class);
        RecyclerView list = activity.findViewById(R.id.profile_page_layout_rcv_content);
        // redeem rows and the header, then the three transactions
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4 ? list : null));
        // The member-number field, returned for the callers' card-number checks.
        return activity.findViewById(R.id.profile_page_layout_textview_member_no);
    }

    /** A transaction of the last hours offers its questionnaire; it is sent only when every question is answered. */
    @Test
    public void questionnaireOfATransactionSendsOnlyWhenAnsweredThenThanks() throws Exception {
        signIn();
        Main2Activity activity = main();
        openProfile(activity);
        RecyclerView list = activity.findViewById(R.id.profile_page_layout_rcv_content);
        View survey = null;
        for (int p = 0; p < list.getAdapter().getItemCount() && survey == null; p++) { // rows as they scroll in
            list.scrollToPosition(p);
            // An exact 1000 by 2000 measure and layout makes the RecyclerView bind the rows at the
            // scrolled position, which it does only during layout.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount() && survey == null; i++) {
                View b = list.getChildAt(i).findViewById(R.id.btn_questionnaire);
                // Only a visible questionnaire button counts, since rows can hold the button
                // hidden.
                survey = b != null && b.getVisibility() == View.VISIBLE ? b : null;
            }
        }
        // Opens the questionnaire for that transaction.
        survey.performClick();
        waitOutClickGuard();
        // Rates the first two questions, each tap followed by the guard wait.
        activity.findViewById(R.id.clRate5Btn_a1).performClick();
        waitOutClickGuard();
        activity.findViewById(R.id.clRate4Btn_a2).performClick();
        waitOutClickGuard();
        // Sending with the third question unanswered must not open the finish page.
        activity.findViewById(R.id.btn_send_data).performClick();
        waitOutClickGuard();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QuestionnaireFinishFragment"));
        // Once the third question is rated and free text typed, sending opens
        // QuestionnaireFinishFragment.
        activity.findViewById(R.id.clRate3Btn_a3).performClick();
        waitOutClickGuard();
        ((EditText) activity.findViewById(R.id.edt_survey_freetext)).setText("Fast service");
        activity.findViewById(R.id.btn_send_data).performClick();
        waitOutClickGuard();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("QuestionnaireFinishFragment"));
    }

    /** Taps closer than the app's click guard are dropped, so each tap waits it out. */
    private static void waitOutClickGuard() throws InterruptedException {
        // Runs the click's posted work first.
        shadowOf(Looper.getMainLooper()).idle();
        // The pause between taps is real time, not looper time.
        Thread.sleep(600);
    }

    @Test
    public void treeShowsTheMembersCo2() throws Exception {
        signIn();
        Main2Activity activity = main();
        // The tree icon is on the profile bar and opens the tree page.
        open(activity, R.id.profile_bar_imv_tree, MyTreeFragment.class);
        TextView last = activity.findViewById(R.id.last_co2_tv);
        assertNotNull(await(() -> "4".contentEquals(last.getText()) ? last : null)); // 30 litres today
        // ScreenDump.texts gathers the window's texts, and the three CO2 and tree labels must all
        // appear among them.
        assertTrue(ScreenDump.texts(activity.getWindow()).containsAll(java.util.List.of(activity.getString(R.string.tree_string_last_co2),
                activity.getString(R.string.tree_string_total_co2), activity.getString(R.string.tree_string_total_tree))));
    }

    /** The settings' Promotions tab: each credit row shows its name and its image (assets bank/, named by PrivilegeFilter.json). */
    @Test
    public void settingsPromotionRowsShowTheirNamesAndImages() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        // The controller is kept so the activity can be paused and stopped at the end.
        ActivityController<Main2Activity> main = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity activity = main.get();
        open(activity, R.id.home_btn_setting, SettingFragment.class);
        RecyclerView tabs = activity.findViewById(R.id.setting_profile_rcv_tab_title);
        // The settings tab at index 2 opens the privilege page.
        tap(activity, tabs.getChildAt(2), SettingPrivilegeFragment.class);
        RecyclerView rows = activity.findViewById(R.id.setting_profile_credit_rcv_interest);
        // Laying the list out at 1000 by 2000 binds its rows, and exactly three must bind.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(((TextView) rows.getChildAt(i).findViewById(R.id.item_credit_chk_credit)).getText().length() > 0);
            ImageView image = rows.getChildAt(i).findViewById(R.id.item_credit_imv_image);
            // Each row's image loads from the app's bank assets, so it is awaited.
            assertNotNull(await(image::getDrawable));
        }
        main.pause().stop(); // the settings page stops listening for language changes, which later tests make
    }

    @Test
    public void promotionsListTheSpecialDeals() throws Exception {
        Main2Activity activity = main();
        // The your-promotion button opens the special deals list.
        open(activity, R.id.home_btn_your_promotion, SpecialDealFragment.class);
        RecyclerView list = activity.findViewById(R.id.rcv_list);
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000); // the rows bind
        ImageView cover = list.getChildAt(0).findViewById(R.id.imv_cover);
        assertNotNull(await(cover::getDrawable)); // Glide loads the cover from the stand-in's image link
    }

    /** Your promotions: the consent question's positive answer goes through the (closing) preference centre to the campaigns. */
    @Test
    public void yourPromotionsLoadAfterTheConsentQuestion() throws Exception {
        Main2Activity activity = main();
        open(activity, R.id.home_btn_your_promotion, SpecialDealFragment.class);
        // Finds the promotions page fragment and its title. The title's sibling at index 1 is the
        // control tapped to reach your promotions.
        View title = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPromotionFragment).findFirst().get().getView().findViewById(R.id.txt_title);
        assertNotNull(tap(activity, ((android.view.ViewGroup) title.getParent()).getChildAt(1), YourPromotionFragment.class));
        // The consent question is the first AlertDialog among the dialogs Robolectric's shadow
        // records as shown.
        AlertDialog consent = (AlertDialog) await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().orElse(null));
        // Answering yes leads on to the campaigns list.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = activity.findViewById(R.id.rcv_your_promotion_list);
        assertNotNull(await(() -> list.getChildCount() > 0 && list.getHeight() > 0 ? list : null)); // its rows laid out
    }

    /** Your promotions with the nearby privilege on and location allowed, but no fix coming: after the wait the campaigns load. */
    @Test
    public void yourPromotionsLoadWhenNoLocationFixComes() throws Exception {
        // Turns on the nearby privilege, sets the consent status to 1 and grants fine location, so
        // opening the page asks for location first.
        GalrifenDataStorage.getInstance().enableNearbyPrivilege(true);
        OTPublishersHeadlessSDK.setConsentStatus("YOUR_ONETRUST_SDK_ID", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            Main2Activity activity = main();
            open(activity, R.id.home_btn_your_promotion, SpecialDealFragment.class);
            View title = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MainPromotionFragment).findFirst().get().getView().findViewById(R.id.txt_title);
            assertNotNull(tap(activity, ((android.view.ViewGroup) title.getParent()).getChildAt(1), YourPromotionFragment.class));
            Intent ask = shadowOf(activity).getNextStartedActivity(); // the location permission and GPS: both on
            // The permission and GPS activity runs with the captured intent, and its result code
            // is handed back to Main2Activity as the result for that intent.
            LocationPermissionAndEnableGPSActivity gps = Robolectric.buildActivity(LocationPermissionAndEnableGPSActivity.class, ask).setup().get();
            shadowOf(activity).receiveResult(ask, shadowOf(gps).getResultCode(), null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the page's wait for a fix
            RecyclerView list = activity.findViewById(R.id.rcv_your_promotion_list);
            // With no location coming, the campaigns still load and lay out.
            assertNotNull(await(() -> list.getChildCount() > 0 && list.getHeight() > 0 ? list : null));
        } finally {
            // Consent status and nearby privilege are reset to these values so later tests start
            // from them.
            OTPublishersHeadlessSDK.setConsentStatus("YOUR_ONETRUST_SDK_ID", -1);
            GalrifenDataStorage.getInstance().enableNearbyPrivilege(false);
        }
    }

    @Test
    public void notificationTabListsTheNotifications() throws Exception {
        Main2Activity activity = main();
        ((android.view.ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(4).performClick();
        // The tab at index 4 opens the notifications, and idling runs the tab switch.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.newList);
        // At least two notifications must be listed.
        assertNotNull(await(() -> list != null && list.getAdapter().getItemCount() >= 2 ? list : null));
    }

    @Test
    public void termsOpenInAWebView() throws Exception {
        WebViewWithTitleFragment terms = open(main(), R.id.home_btn_term_condition, WebViewWithTitleFragment.class);
        // The terms page loads a URL ending in /Privileges.
        assertTrue(loadedUrl(terms).endsWith("/Privileges"));
    }

    @Test
    public void stationSearchFindsStationsByName() throws Exception {
        Main2Activity activity = main();
        ((android.view.ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(3).performClick();
        // The tab at index 3 opens the station page, whose filter icon opens the search.
        shadowOf(Looper.getMainLooper()).idle();
        open(activity, R.id.station_page_layout_imageview_filter, SearchStationFragment.class);
        ((EditText) activity.findViewById(R.id.search_station_page_edittext_search)).setText("Riverside");
        // With Riverside typed, the search button must open the result fragment.
        assertNotNull(open(activity, R.id.search_station_page_button_search, SearchStationResultFragment.class));
    }

    /** A transaction push is still shown when the member's transactions cannot be read. */
    @Test
    public void transactionPushIsShownWhenItsTransactionsCannotBeRead() throws Exception {
        signIn();
        // Sets one questionnaire per month in the remote-config preferences. commit writes
        // synchronously, before the push arrives.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA", 0).edit()
                .putInt("SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA", 1).commit();
        // The messaging service is created through Robolectric and given the message by a direct
        // call.
        GalrifenFirebaseMessagingService service = Robolectric.buildService(GalrifenFirebaseMessagingService.class).create().get();
        System.setProperty("legacy.api.base", "http://127.0.0.1:1"); // the backend cannot be reached
        try {
            // A transaction push carries its type, id and message as data entries.
            service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "transaction")
                    .addData("transaction_id", "T1").addData("message", "Thank you for filling up").build());
            // Waits until the notification manager's shadow holds any notification.
            assertNotNull(await(() -> shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty() ? null : true));
        } finally {
            System.setProperty("legacy.api.base", sBackend.url());
        }
    }

    /** A SOAP call made through SoapConnection hands the answered envelope to its listener. */
    @Test
    public void soapConnectionHandsItsAnswerToTheListener() {
        // Builds a request envelope for the GetOilPriceJSON method.
        GalrifenSoapEnvelopeBuilder envelope = new GalrifenSoapEnvelopeBuilder();
        envelope.method("GetOilPriceJSON");
        SoapConnection connection = new SoapConnection("https://crmmobile.fuelco.example/webservice/CRMOILBCP.asmx", envelope);
        SoapEnvelope[] answer = new SoapEnvelope[1];
        connection.setConnectionListener(new ISoapConnection.SoapConnectionListener() {
            @Override
            public void onConnected(ISoapConnection c, SoapEnvelope e) {
                answer[0] = e;
            }

            @Override
            public void onConnectFailed(ISoapConnection c, int code, String error) {
            }
        });
        // immediateConnect runs the call before it returns, which is why the answer is checked
        // straight after with no wait.
        connection.immediateConnect();
        assertNotNull(answer[0]);
        // bodyIn is the answered envelope's decoded body and must be present.
        assertNotNull(answer[0].bodyIn);
    }

    /** A timeout set on the connection is the call's: a server that never answers fails it as a timeout within it, not after the default 20 s. */
    @Test
    public void soapConnectionKeepsItsTimeout() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) { // accepts, never answers
            // Requests are pointed at the silent socket through the base property, which is put
            // back in finally.
            System.setProperty("legacy.api.base", "http://127.0.0.1:" + silent.getLocalPort());
            GalrifenSoapEnvelopeBuilder envelope = new GalrifenSoapEnvelopeBuilder();
            envelope.method("GetOilPriceJSON");
            SoapConnection connection = new SoapConnection("https://crmmobile.fuelco.example/webservice/CRMOILBCP.asmx", envelope);
            // 500 ms, far below the default 20 s.
            connection.setTimeout(500);
            int[] failed = new int[1];
            connection.setConnectionListener(new ISoapConnection.SoapConnectionListener() {
                @Override
                public void onConnected(ISoapConnection c, SoapEnvelope e) {
                }

                @Override
                public void onConnectFailed(ISoapConnection c, int code, String error) {
                    failed[0] = code;
                }
            });
            // Time is measured around the synchronous call. Staying under 10 s shows the 500 ms
            // timeout ended it, not the default.
            long start = System.currentTimeMillis();
            connection.immediateConnect();
            assertEquals(Connection2.ERROR_TIMEOUT, failed[0]);
            assertTrue(System.currentTimeMillis() - start < 10000);
        } finally {
            System.setProperty("legacy.api.base", sBackend.url());
        }
    }

    /** Sent to the background and back, the CMS popup's page builds again the players it released when it stopped. */
    @Test
    public void cmsPopupPageRebuildsItsPlayersAfterTheBackground() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        // Waits for the CMS popup on the controller's activity.
        CMSPopupFragment popup = (CMSPopupFragment) await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("CMSPopupFragment"));
        ViewPager pages = popup.getDialog().findViewById(R.id.cms_popup_layout_viewpager_container);
        // Asks the adapter for the page at the current position to reach that page's view.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        PlayerView video = page.getView().findViewById(R.id.cms_sub_layout_container_type_1_pv_1);
        // Waits until the page's PlayerView has been given a player.
        Player built = await(video::getPlayer);
        assertNotNull(built);
        // Pause and stop release the page's players, and start and resume must build new ones.
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(video.getPlayer());
        // The player after resuming must be a different instance from the first one.
        assertNotSame(built, video.getPlayer());
    }
}
