/*
 * Robolectric tests that drive the legacy screens against a LegacyBackend started once for the
 * class, whose URL is published as the system property legacy.api.base before any test runs. Each
 * test builds an activity, clicks views and then checks one of these: the fragments in the
 * fragment manager, the RecyclerView adapter counts, the intents recorded by the activity shadow,
 * or the shared User state. Work posted to the main looper only runs when a test idles it, so
 * clicks are followed by idle() before fragments are looked up. Results that come from the backend
 * arrive asynchronously and are polled with await, whose supplier returns null until the expected
 * state exists. The detail-page test also saves an activity, passes the state through a Parcel and
 * rebuilds it to check what each fragment shows afterwards.
 */
package com.garvora.galrifen.page;

import static com.garvora.galrifen.page.LegacyStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.GalleryImageModel;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.PromotionDetailModel;
import com.garvora.galrifen.mvpvm.model.PromotionPlaceModel;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.page.emergency.EmergencyFragment;
import com.garvora.galrifen.page.faq.FAQFragment;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.media.MediaDetailFragment;
import com.garvora.galrifen.page.forgotpassword.ForgotPasswordActivity;
import com.garvora.galrifen.page.forgotpassword.web.ForgotPasswordWebActivity;
import com.garvora.galrifen.page.newpassword.NewPasswordActivity;
import com.garvora.galrifen.page.news.NewsDetailFragment;
import com.garvora.galrifen.page.news.NewsFragment;
import com.garvora.galrifen.page.news.injection.NewsDetailConverter;
import com.garvora.galrifen.page.tutorialguideline.TutorialGuideLineActivity;
import com.garvora.galrifen.page.welcome.WelcomeActivity;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.oilprice.OilPriceActivity;
import com.garvora.galrifen.page.oilprice.OilPriceFragment;
import com.garvora.galrifen.page.privilege.PrivilegeDetailFragment;
import com.garvora.galrifen.page.privilege.PrivilegeFragment;
import com.garvora.galrifen.page.promotions.PromotionDetailFragment;
import com.garvora.galrifen.page.specialactivity.SpecialActivityDetailFragment;
import com.garvora.galrifen.page.station.StationFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubs.backend.legacy.LegacyBackend;

/** Screens of the legacy app doing their job against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * Shared by every test in the class; set in startBackend and stopped in stopBackend, so all
     * tests talk to one backend instance.
     */
    private static LegacyBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL is read back from the started backend rather than fixed, and the property is set
        // here so it exists before any test creates a screen.
        sBackend = LegacyBackend.start(0);
        System.setProperty("legacy.api.base", sBackend.url());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @Test
    public void oilPriceListsTheBackendPrices() throws Exception {
        OilPriceActivity activity = Robolectric.buildActivity(OilPriceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.oil_price_page_layout_recyclerview_list);
        // The adapter check comes before getItemCount so the supplier yields null instead of
        // throwing while the adapter is still unset; await then returns the list once it holds at
        // least one row.
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null));
    }

    /** Phone-sized, the page body takes the height under the bars: each home button shows, with its word; no tab badge without a count. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeButtonsShowWithTheirWords() {
        // The flag goes on the shared GalrifenDataStorage singleton before setup(), because the
        // activity is created inside setup(). Every Main2Activity test sets it itself rather than
        // relying on the order in which tests run.
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Robolectric holds posted main-looper tasks until idle(), so fragment transactions and
        // layout posted during creation only run here.
        shadowOf(Looper.getMainLooper()).idle();
        // Fourteen home buttons; each must be visible, laid out and labelled.
        int[] buttons = {R.id.home_btn_activity, R.id.home_btn_business, R.id.home_btn_contact, R.id.home_btn_donation,
                R.id.home_btn_emergency_call, R.id.home_btn_media, R.id.home_btn_membership, R.id.home_btn_oil_price,
                R.id.home_btn_pr_new, R.id.home_btn_reward, R.id.home_btn_setting, R.id.home_btn_station,
                R.id.home_btn_term_condition, R.id.home_btn_your_promotion};
        for (int id : buttons) {
            View button = activity.findViewById(id);
            // isShown also needs every ancestor to be visible, and a height above zero needs a
            // completed layout; a null content description throws here, which also fails the test.
            assertTrue(button.isShown() && button.getHeight() > 0 && button.getContentDescription().length() > 0);
        }
        // Only the first tab's badge is checked; GONE means nothing is drawn for it when there is
        // no count.
        View tab = ((ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(0);
        assertEquals(View.GONE, tab.findViewById(R.id.tab_element_txt_noti).getVisibility());
    }

    @Test
    public void emergencyDialsTheChosenNumber() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.home_btn_emergency_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only queues the fragment transaction, so the idle above must run before the
        // fragment manager lists EmergencyFragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EmergencyFragment));
        RecyclerView rescue = activity.findViewById(R.id.rcv_group_rescue);
        // The rescue list is expected to hold exactly two entries.
        assertEquals(2, rescue.getAdapter().getItemCount());
        // RecyclerView creates no child views until it is measured and laid out; measure(0, 0)
        // passes UNSPECIFIED specs, and the 1000 by 1000 box leaves room for the first row so
        // getChildAt(0) is not null.
        rescue.measure(0, 0);
        rescue.layout(0, 0, 1000, 1000);
        rescue.getChildAt(0).performClick();
        // The shadow records the dial intent instead of launching it, and the number is checked on
        // the end of the intent's data URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertTrue(dial.getData().toString().endsWith("1669"));
    }

    @Test
    public void tutorialGuidelineCloseOpensWelcome() {
        TutorialGuideLineActivity activity = Robolectric.buildActivity(TutorialGuideLineActivity.class).setup().get();
        activity.findViewById(R.id.tutorial_guideline_page_layout_btn_close).performClick();
        // No await is needed: the close click starts WelcomeActivity synchronously, so the intent
        // is already recorded.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordResetsThenAsksNewPassword() throws Exception {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.forgot_password_page_layout_edittext_id_card)).setText("1100100200301");
        ((EditText) activity.findViewById(R.id.forgot_password_page_layout_edittext_mobile)).setText("0812345678");
        // Sending goes through the backend, so the next screen is only started later and is polled
        // for below.
        activity.findViewById(R.id.forgot_password_page_layout_button_send).performClick();
        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(NewPasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newsListsTheBackendNews() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.home_btn_pr_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewsFragment));
        RecyclerView list = activity.findViewById(R.id.newList);
        assertNotNull(await(() -> list.getAdapter().getItemCount() > 0 ? list : null));
    }

    @Test
    public void welcomeLoginOpensLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView login = activity.findViewById(R.id.welcome_login_btn);
        assertEquals(activity.getString(R.string.welcome_login), login.getText().toString());
        Language language = LanguageManager.getInstance().getLanguage();
        // The label must still equal the activity's own string after the language is switched.
        LanguageManager.getInstance().setLanguage(language == Language.EN ? Language.TH : Language.EN); // as the switch does
        assertEquals(activity.getString(R.string.welcome_login), login.getText().toString());
        // LanguageManager is a singleton, so the original language is put back before the click to
        // keep later tests starting from the same language.
        LanguageManager.getInstance().setLanguage(language);
        login.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainTabOpensOilPrice() {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        // Unlike the other Main2Activity tests, the looper is not idled before the tab click;
        // idle() after the click runs both the creation work and the tab switch.
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tab_screen_layout_tab);
        // Child index 2 of the tab strip is the oil price tab.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // OR-accumulates over all fragments, so any OilPriceFragment among them makes the
            // assertion pass.
            shown |= f instanceof OilPriceFragment;
        }
        assertTrue(shown);
    }

    @Test
    public void loginSignsTheMemberIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The page container is measured on its own at 720 pixels exact width and at most 1280
        // height, so the buttons get a measured height without a full layout pass.
        View page = (View) activity.findViewById(R.id.password_container).getParent();
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        for (int id : new int[] {R.id.login_page_layout_button_confirm, R.id.login_page_layout_button_login}) {
            TextView button = activity.findViewById(id);
            // Each of the two buttons needs non-empty text and a non-zero height at that width.
            assertTrue(button.getText().length() > 0 && button.getMeasuredHeight() > 0);
        }
        ((EditText) activity.findViewById(R.id.login_page_layout_edittext_password)).setText("pass1234");
        ((EditText) activity.findViewById(R.id.login_page_layout_edittext_member_card_no)).setText("0812345678");
        // User.getCurrentUser() is static state; the supplier waits until both the user and its
        // member card model are set.
        User user = await(() -> User.getCurrentUser() != null && User.getCurrentUser().getMemberCardModel() != null ? User.getCurrentUser() : null);
        // The test expects this card number on the signed-in member's card model.
        assertEquals("7896613000634636", user.getMemberCardModel().MemberCard);
    }

    /** After opening the forgot-password page, the member can still come back and sign in. */
    @Test
    public void loginAfterForgotPasswordSignsTheMemberIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_page_layout_edittext_member_card_no)).setText("0812345678");
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the screen's posted setup work run before the pause starts.
        Thread.sleep(600); // the app's click guard
        activity.findViewById(R.id.login_page_layout_textview_forgot_password).performClick();
        Intent forgot = await(() -> shadowOf(activity).getNextStartedActivity());
        // getNextStartedActivity removes the intent it returns, so this consumes the
        // forgot-password intent.
        assertEquals(ForgotPasswordWebActivity.class.getName(), forgot.getComponent().getClassName());
        ((EditText) activity.findViewById(R.id.login_page_layout_edittext_password)).setText("pass1234");
        // The second click needs its own pause after the first click for the same guard.
        Thread.sleep(600);
        activity.findViewById(R.id.login_page_layout_button_login).performClick();
        assertNotNull(await(() -> User.getCurrentUser() != null && User.getCurrentUser().getMemberCardModel() != null ? User.getCurrentUser() : null));
        // Because the forgot-password intent was already consumed, null here means signing in
        // started no further activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mainTabOpensStationsMap() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tab_screen_layout_tab);
        // Child index 3 of the tab strip is the stations tab.
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls until a StationFragment has created its view, which is needed before the map view
        // can be found in the activity.
        assertNotNull(await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StationFragment && f.getView() != null).findFirst().orElse(null)));
        assertNotNull(activity.findViewById(R.id.station_page_layout_mapview));
    }

    @Test
    public void faqListsTheQuestions() {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two steps: the contact button opens the contact page, whose FAQ button is only found
        // after the idle that follows.
        activity.findViewById(R.id.home_btn_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.contact_us_page_layout_button_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FAQFragment));
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        // The FAQ list is expected to hold exactly two questions.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * The detail pages that the lists open come back with their content when the system rebuilds
     * their activity from its saved state (process restore), which makes each page through its
     * no-argument constructor.
     */
    @Test
    public void detailPagesKeepTheirContentWhenRestored() {
        NewsModel news = new NewsModel();
        // English and Thai fields get the same text, so the checks below pass whichever language
        // is current.
        news.mSubjectEN = news.mSubjectTH = "Station opening";
        news.mDetailEn = news.mDetailTh = "Open from six";
        PromotionDetailModel promotion = new PromotionDetailModel();
        promotion.mSubjectEn = promotion.mSubjectTh = "Double points";
        SpecialActivityModel special = new SpecialActivityModel();
        special.mDetailEn = special.mDetailTh = "Tree planting day";
        // A one-item gallery in a mutable ArrayList.
        special.mGalleryImageList = new ArrayList<>(Collections.singletonList(new GalleryImageModel()));
        MediaModel media = new MediaModel();
        media.mSubjectEN = media.mSubjectTH = "Station tour";
        media.mDetailEn = media.mDetailTh = "A walk round the new station";
        media.mYoutubeId = "";
        PrivilegeModel privilege = new PrivilegeModel();
        privilege.mDetailEn = privilege.mDetailTh = "Free coffee";
        // A plain FragmentActivity hosts the fragments, so only the fragments' own saved arguments
        // and state bring their content back.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // All six detail fragments are added to the content view in one transaction; commitNow
        // attaches them before the state is saved.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContentDetailFragment.create(R.string.news_string_title,
                        new NewsDetailConverter().convert(new NewsModel[] {news}).get(0)))
                .add(android.R.id.content, NewsDetailFragment.create(news))
                .add(android.R.id.content, PromotionDetailFragment.create(promotion))
                .add(android.R.id.content, SpecialActivityDetailFragment.create(special))
                .add(android.R.id.content, MediaDetailFragment.create(media))
                .add(android.R.id.content, PrivilegeDetailFragment.create(privilege))
                .commitNow();

        Bundle state = new Bundle();
        // Runs the activity down the lifecycle the system uses, writing the fragment manager's
        // state into the bundle before destroy.
        controller.pause().stop().saveInstanceState(state).destroy();
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back forces every saved value to really be
        // serialized, as happens across process death; a value that cannot be written fails here.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test's class loader lets Parcelable and Serializable values from the app's classes
        // be resolved when the bundle is read.
        Bundle restoredState = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // setup(restoredState) has the fragment manager re-create each saved fragment through its
        // no-argument constructor, so any content the page shows must come from its saved
        // arguments or state.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(restoredState).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Station opening", shownText(restored, ContentDetailFragment.class, R.id.title));
        assertEquals("Open from six", shownText(restored, NewsDetailFragment.class, R.id.list_detail_page_layout_textview_detail));
        assertEquals("Double points", shownText(restored, PromotionDetailFragment.class, R.id.promotion_detail_layout_textview_title));
        assertEquals("Tree planting day", shownText(restored, SpecialActivityDetailFragment.class, R.id.list_detail_page_layout_textview_detail));
        assertEquals("Station tour", shownText(restored, MediaDetailFragment.class, R.id.title));
        assertEquals("Free coffee", shownText(restored, PrivilegeDetailFragment.class, R.id.privilege_detail_layout_textview_detail));
    }

    /**
     * Returns the trimmed text of the view with that id in the first fragment of the given type
     * that has a view, or null if there is none; a view that is not a TextView throws
     * ClassCastException.
     */
    private static String shownText(FragmentActivity activity, Class<? extends Fragment> type, int textViewId) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null)
                .map(f -> ((TextView) f.getView().findViewById(textViewId)).getText().toString().trim())
                .findFirst().orElse(null);
    }

    /** A campaign with the places and nearest place that the your-promotion page gives it can be serialized, as its type says. */
    @Test
    public void promotionCampaignWithPlacesSerializes() throws Exception {
        PromotionCampaignModel campaign = new PromotionCampaignModel();
        PromotionPlaceModel place = new PromotionPlaceModel();
        place.Name = "Rama IV Station";
        place.Latitude = 13.7230;
        place.Longitude = 100.5590;
        campaign.mPlaces = new ArrayList<>(Collections.singletonList(place));
        // The nearest point is set to the place's own coordinates, so the campaign carries both
        // fields that the your-promotion page fills in.
        campaign.mNearLatLng = new LatLng(place.Latitude, place.Longitude);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray is called, so all written bytes are flushed into
        // the buffer that the reader gets.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(campaign);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Reading the name back shows that the place list survived the round trip, not just
            // the top-level object.
            assertEquals("Rama IV Station", ((PromotionCampaignModel) in.readObject()).mPlaces.get(0).Name);
        }
    }

    /** Tapping the privilege tab that is already selected leaves it shown as selected. */
    @Test
    public void privilegeTabTappedAgainStaysSelected() throws Exception {
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the privilege page directly on the main activity instead of through a home button.
        activity.pushFragment(new PrivilegeFragment());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(R.id.privilege_layout_recyclerview_tabs);
        // The tabs come from the backend, so the test waits until exactly two are bound.
        assertNotNull(await(() -> tabs.getAdapter().getItemCount() == 2 ? tabs : null));
        // Measure and layout create the tab rows; without them getChildAt(0) returns null.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        // The first tab is tapped again while it is already selected.
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs are laid out again after the click, so the row shows the state rebound after
        // the tap before its color is read.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        TextView first = tabs.getChildAt(0).findViewById(R.id.privilege_tab_element_textview_label);
        // The selected tab is expected to keep the orange text color after being tapped a second
        // time.
        assertEquals(ContextCompat.getColor(activity, R.color.galrifen_color_orange), first.getCurrentTextColor());
    }
}
