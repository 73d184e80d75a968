/*
 * Turns an inflated layout's root view into the matching binding object, and turns tags and
 * binding-variable ids back into layout ids and names. A static SparseIntArray first reduces each
 * R.layout id to a small local code from 1 to 51. getDataBinder switches on that code and checks
 * that the root view's tag equals the expected "layout/<name>_0" string before it constructs the
 * binding class for that layout. getLayoutId goes the other way, from a tag string to an R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. All three tables are filled in static initialisers and only read afterwards, and
 * collectDependencies returns the base-adapters mapper as this mapper's single dependency.
 */
package com.garvora.galrifen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.databinding.GalrifenAlertJingjaiDialogBindingImpl;
import com.garvora.galrifen.databinding.GalrifenListJingjaiDialogBindingImpl;
import com.garvora.galrifen.databinding.BusinessPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.CalculatePageLayoutBindingImpl;
import com.garvora.galrifen.databinding.CmsPopupPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.CmsSubPopupPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.ContactUsPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.ContentDetailLayout2BindingImpl;
import com.garvora.galrifen.databinding.ContentElementBindingImpl;
import com.garvora.galrifen.databinding.FragmentEmergencyBindingImpl;
import com.garvora.galrifen.databinding.FragmentFaqBindingImpl;
import com.garvora.galrifen.databinding.FragmentHilightDetailBindingImpl;
import com.garvora.galrifen.databinding.FragmentMainMemberActivityBindingImpl;
import com.garvora.galrifen.databinding.FragmentMainPromotionBindingImpl;
import com.garvora.galrifen.databinding.FragmentMemberProfileBindingImpl;
import com.garvora.galrifen.databinding.FragmentMyTreeBindingImpl;
import com.garvora.galrifen.databinding.FragmentQuestionnaireBindingImpl;
import com.garvora.galrifen.databinding.FragmentQuestionnaireFinishBindingImpl;
import com.garvora.galrifen.databinding.FragmentTransactionDetailBindingImpl;
import com.garvora.galrifen.databinding.FragmentYourPromotionBindingImpl;
import com.garvora.galrifen.databinding.HomeFragmentBindingImpl;
import com.garvora.galrifen.databinding.ImageContentElementBindingImpl;
import com.garvora.galrifen.databinding.ItemFaqBindingImpl;
import com.garvora.galrifen.databinding.ItemProfileRedeemBindingImpl;
import com.garvora.galrifen.databinding.ItemPromotionBindingImpl;
import com.garvora.galrifen.databinding.ItemPromotionNearbyBindingImpl;
import com.garvora.galrifen.databinding.ItemSpecialDealBindingImpl;
import com.garvora.galrifen.databinding.ItemTitleHeaderBindingImpl;
import com.garvora.galrifen.databinding.LoginPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.MediaDetailPageLayout2BindingImpl;
import com.garvora.galrifen.databinding.MediaElement2BindingImpl;
import com.garvora.galrifen.databinding.NotificationElementBindingImpl;
import com.garvora.galrifen.databinding.PointQrElementBindingImpl;
import com.garvora.galrifen.databinding.PopupFragmentBindingImpl;
import com.garvora.galrifen.databinding.ProfileRedeemElementBindingImpl;
import com.garvora.galrifen.databinding.ProfileTransactionElementBindingImpl;
import com.garvora.galrifen.databinding.ProfileTransactionHeaderElementBindingImpl;
import com.garvora.galrifen.databinding.SettingProfileFavoriteLayoutBindingImpl;
import com.garvora.galrifen.databinding.SettingProfileFragmentBindingImpl;
import com.garvora.galrifen.databinding.SettingProfileOtherLayoutBindingImpl;
import com.garvora.galrifen.databinding.SimpleWebViewActivityBindingImpl;
import com.garvora.galrifen.databinding.TermsConditionPdfPopupPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.TermsConditionPopupPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.TitleProfileScreenLayoutBindingImpl;
import com.garvora.galrifen.databinding.TutorialActivityBindingImpl;
import com.garvora.galrifen.databinding.TutorialFragmentLayoutBindingImpl;
import com.garvora.galrifen.databinding.TutorialGuidelineActvityBindingImpl;
import com.garvora.galrifen.databinding.TutorialGuidelineFragmentLayoutBindingImpl;
import com.garvora.galrifen.databinding.WebviewPopupPageLayoutBindingImpl;
import com.garvora.galrifen.databinding.WebviewWithTitleLayoutBindingImpl;
import com.garvora.galrifen.databinding.WelcomeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means updating all four, plus the import of its BindingImpl
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not a layout handled here", so no layout may ever be given code 0.
   * The codes only need to be distinct and positive; they never leave this class.
   */
  private static final int LAYOUT_BANGCHAKALERTJINGJAIDIALOG = 1;

  private static final int LAYOUT_BANGCHAKLISTJINGJAIDIALOG = 2;

  private static final int LAYOUT_BUSINESSPAGELAYOUT = 3;

  private static final int LAYOUT_CALCULATEPAGELAYOUT = 4;

  private static final int LAYOUT_CMSPOPUPPAGELAYOUT = 5;

  private static final int LAYOUT_CMSSUBPOPUPPAGELAYOUT = 6;

  private static final int LAYOUT_CONTACTUSPAGELAYOUT = 7;

  private static final int LAYOUT_CONTENTDETAILLAYOUT2 = 8;

  private static final int LAYOUT_CONTENTELEMENT = 9;

  private static final int LAYOUT_FRAGMENTEMERGENCY = 10;

  private static final int LAYOUT_FRAGMENTFAQ = 11;

  private static final int LAYOUT_FRAGMENTHILIGHTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTMAINMEMBERACTIVITY = 13;

  private static final int LAYOUT_FRAGMENTMAINPROMOTION = 14;

  private static final int LAYOUT_FRAGMENTMEMBERPROFILE = 15;

  private static final int LAYOUT_FRAGMENTMYTREE = 16;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRE = 17;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREFINISH = 18;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 19;

  private static final int LAYOUT_FRAGMENTYOURPROMOTION = 20;

  private static final int LAYOUT_HOMEFRAGMENT = 21;

  private static final int LAYOUT_IMAGECONTENTELEMENT = 22;

  private static final int LAYOUT_ITEMFAQ = 23;

  private static final int LAYOUT_ITEMPROFILEREDEEM = 24;

  private static final int LAYOUT_ITEMPROMOTION = 25;

  private static final int LAYOUT_ITEMPROMOTIONNEARBY = 26;

  private static final int LAYOUT_ITEMSPECIALDEAL = 27;

  private static final int LAYOUT_ITEMTITLEHEADER = 28;

  private static final int LAYOUT_LOGINPAGELAYOUT = 29;

  private static final int LAYOUT_MEDIADETAILPAGELAYOUT2 = 30;

  private static final int LAYOUT_MEDIAELEMENT2 = 31;

  private static final int LAYOUT_NOTIFICATIONELEMENT = 32;

  private static final int LAYOUT_POINTQRELEMENT = 33;

  private static final int LAYOUT_POPUPFRAGMENT = 34;

  private static final int LAYOUT_PROFILEREDEEMELEMENT = 35;

  private static final int LAYOUT_PROFILETRANSACTIONELEMENT = 36;

  private static final int LAYOUT_PROFILETRANSACTIONHEADERELEMENT = 37;

  private static final int LAYOUT_SETTINGPROFILEFAVORITELAYOUT = 38;

  private static final int LAYOUT_SETTINGPROFILEFRAGMENT = 39;

  private static final int LAYOUT_SETTINGPROFILEOTHERLAYOUT = 40;

  private static final int LAYOUT_SIMPLEWEBVIEWACTIVITY = 41;

  private static final int LAYOUT_TERMSCONDITIONPDFPOPUPPAGELAYOUT = 42;

  private static final int LAYOUT_TERMSCONDITIONPOPUPPAGELAYOUT = 43;

  private static final int LAYOUT_TITLEPROFILESCREENLAYOUT = 44;

  private static final int LAYOUT_TUTORIALACTIVITY = 45;

  private static final int LAYOUT_TUTORIALFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_TUTORIALGUIDELINEACTVITY = 47;

  private static final int LAYOUT_TUTORIALGUIDELINEFRAGMENTLAYOUT = 48;

  private static final int LAYOUT_WEBVIEWPOPUPPAGELAYOUT = 49;

  private static final int LAYOUT_WEBVIEWWITHTITLELAYOUT = 50;

  private static final int LAYOUT_WELCOMEACTIVITY = 51;

  /**
   * The argument 51 is only an initial capacity matching the current entry count. A SparseIntArray
   * grows when more keys are put, so it is not a limit. Keys are R.layout resource ids and values
   * are the LAYOUT_ codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Pairing is set only by these put calls, not by the constant names, so this layout gets code
    // 1 even though the constant's name differs from the layout's name. Putting the same resource
    // id twice would keep only the last code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.galrifen_alert_jingjai_dialog, LAYOUT_BANGCHAKALERTJINGJAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.galrifen_list_jingjai_dialog, LAYOUT_BANGCHAKLISTJINGJAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_page_layout, LAYOUT_BUSINESSPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_page_layout, LAYOUT_CALCULATEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_popup_page_layout, LAYOUT_CMSPOPUPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_sub_popup_page_layout, LAYOUT_CMSSUBPOPUPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_page_layout, LAYOUT_CONTACTUSPAGELAYOUT);
    // The trailing 2 is part of the layout name, so this layout's tag later becomes
    // "layout/content_detail_layout_2_0". The final _0 is the suffix that every tag string in this
    // class ends with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_detail_layout_2, LAYOUT_CONTENTDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_element, LAYOUT_CONTENTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency, LAYOUT_FRAGMENTEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hilight_detail, LAYOUT_FRAGMENTHILIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_member_activity, LAYOUT_FRAGMENTMAINMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_promotion, LAYOUT_FRAGMENTMAINPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_profile, LAYOUT_FRAGMENTMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tree, LAYOUT_FRAGMENTMYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_finish, LAYOUT_FRAGMENTQUESTIONNAIREFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_promotion, LAYOUT_FRAGMENTYOURPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_content_element, LAYOUT_IMAGECONTENTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_redeem, LAYOUT_ITEMPROFILEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_nearby, LAYOUT_ITEMPROMOTIONNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_deal, LAYOUT_ITEMSPECIALDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_header, LAYOUT_ITEMTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_page_layout, LAYOUT_LOGINPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_detail_page_layout_2, LAYOUT_MEDIADETAILPAGELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_element_2, LAYOUT_MEDIAELEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_element, LAYOUT_NOTIFICATIONELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_qr_element, LAYOUT_POINTQRELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_fragment, LAYOUT_POPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_redeem_element, LAYOUT_PROFILEREDEEMELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_transaction_element, LAYOUT_PROFILETRANSACTIONELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_transaction_header_element, LAYOUT_PROFILETRANSACTIONHEADERELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_profile_favorite_layout, LAYOUT_SETTINGPROFILEFAVORITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_profile_fragment, LAYOUT_SETTINGPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_profile_other_layout, LAYOUT_SETTINGPROFILEOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web_view_activity, LAYOUT_SIMPLEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_condition_pdf_popup_page_layout, LAYOUT_TERMSCONDITIONPDFPOPUPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_condition_popup_page_layout, LAYOUT_TERMSCONDITIONPOPUPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_profile_screen_layout, LAYOUT_TITLEPROFILESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_activity, LAYOUT_TUTORIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_fragment_layout, LAYOUT_TUTORIALFRAGMENTLAYOUT);
    // The spelling actvity must match the resource, the tag string in the switch and the
    // InnerLayoutIdLookup key exactly. Correcting it in one place alone would make lookups for
    // this layout miss.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_guideline_actvity, LAYOUT_TUTORIALGUIDELINEACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_guideline_fragment_layout, LAYOUT_TUTORIALGUIDELINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_popup_page_layout, LAYOUT_WEBVIEWPOPUPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_with_title_layout, LAYOUT_WEBVIEWWITHTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
  }

  /**
   * Builds the binding for a single root view in two steps: the layout id picks the switch case,
   * then the view's tag must match that layout's expected string. It returns null only when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either yields a new
   * BindingImpl built from component and view, or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put in the static block, get returns 0. The test below then fails and the
    // method falls through to return null. For example, a layout with no entry above gives 0 and a
    // null result, with no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unknown
      // layouts may have any tag, or none. For a known layout, a missing tag throws
      // RuntimeException, while a tag with the wrong value throws IllegalArgumentException inside
      // the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 51 codes, so for a known layout the switch never falls
      // through without returning or throwing. Each case calls equals on its string literal, so a
      // tag that is not a String simply fails the check and is reported through its toString in
      // the message.
      switch(localizedLayoutId) {
        // Example: a view inflated from galrifen_alert_jingjai_dialog with tag
        // "layout/galrifen_alert_jingjai_dialog_0" gets code 1 from the lookup and returns a
        // GalrifenAlertJingjaiDialogBindingImpl. A tag of "layout/galrifen_alert_jingjai_dialog_1"
        // reaches the throw below.
        case  LAYOUT_BANGCHAKALERTJINGJAIDIALOG: {
          if ("layout/galrifen_alert_jingjai_dialog_0".equals(tag)) {
            return new GalrifenAlertJingjaiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for galrifen_alert_jingjai_dialog is invalid. Received: " + tag);
        }
        // Same pattern as code 1. The tag must match this one exact string; a near miss, such as
        // the alert dialog's tag, is rejected rather than routed to the alert dialog binding.
        case  LAYOUT_BANGCHAKLISTJINGJAIDIALOG: {
          if ("layout/galrifen_list_jingjai_dialog_0".equals(tag)) {
            return new GalrifenListJingjaiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for galrifen_list_jingjai_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSPAGELAYOUT: {
          if ("layout/business_page_layout_0".equals(tag)) {
            return new BusinessPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCULATEPAGELAYOUT: {
          if ("layout/calculate_page_layout_0".equals(tag)) {
            return new CalculatePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculate_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSPOPUPPAGELAYOUT: {
          if ("layout/cms_popup_page_layout_0".equals(tag)) {
            return new CmsPopupPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_popup_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSSUBPOPUPPAGELAYOUT: {
          if ("layout/cms_sub_popup_page_layout_0".equals(tag)) {
            return new CmsSubPopupPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_sub_popup_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSPAGELAYOUT: {
          if ("layout/contact_us_page_layout_0".equals(tag)) {
            return new ContactUsPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_page_layout is invalid. Received: " + tag);
        }
        // The expected tag carries both the name's own 2 and the _0 suffix.
        // "layout/content_detail_layout_2" without the final _0 does not match and throws.
        case  LAYOUT_CONTENTDETAILLAYOUT2: {
          if ("layout/content_detail_layout_2_0".equals(tag)) {
            return new ContentDetailLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_detail_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTELEMENT: {
          if ("layout/content_element_0".equals(tag)) {
            return new ContentElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_element is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCY: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new FragmentEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHILIGHTDETAIL: {
          if ("layout/fragment_hilight_detail_0".equals(tag)) {
            return new FragmentHilightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hilight_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMEMBERACTIVITY: {
          if ("layout/fragment_main_member_activity_0".equals(tag)) {
            return new FragmentMainMemberActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPROMOTION: {
          if ("layout/fragment_main_promotion_0".equals(tag)) {
            return new FragmentMainPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERPROFILE: {
          if ("layout/fragment_member_profile_0".equals(tag)) {
            return new FragmentMemberProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTREE: {
          if ("layout/fragment_my_tree_0".equals(tag)) {
            return new FragmentMyTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRE: {
          if ("layout/fragment_questionnaire_0".equals(tag)) {
            return new FragmentQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIREFINISH: {
          if ("layout/fragment_questionnaire_finish_0".equals(tag)) {
            return new FragmentQuestionnaireFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if ("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURPROMOTION: {
          if ("layout/fragment_your_promotion_0".equals(tag)) {
            return new FragmentYourPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_promotion is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.home_fragment gives code 21 from the lookup. A tag of
        // "layout/home_fragment_0" then returns a new HomeFragmentBindingImpl; any other non-null
        // tag throws IllegalArgumentException naming home_fragment and the received tag.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECONTENTELEMENT: {
          if ("layout/image_content_element_0".equals(tag)) {
            return new ImageContentElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_content_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEREDEEM: {
          if ("layout/item_profile_redeem_0".equals(tag)) {
            return new ItemProfileRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONNEARBY: {
          if ("layout/item_promotion_nearby_0".equals(tag)) {
            return new ItemPromotionNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALDEAL: {
          if ("layout/item_special_deal_0".equals(tag)) {
            return new ItemSpecialDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEHEADER: {
          if ("layout/item_title_header_0".equals(tag)) {
            return new ItemTitleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPAGELAYOUT: {
          if ("layout/login_page_layout_0".equals(tag)) {
            return new LoginPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_page_layout is invalid. Received: " + tag);
        }
        // Like content_detail_layout_2, the digit before _0 belongs to the layout name. Both media
        // layouts with a 2 in their names follow this form, so their tags end in "_2_0".
        case  LAYOUT_MEDIADETAILPAGELAYOUT2: {
          if ("layout/media_detail_page_layout_2_0".equals(tag)) {
            return new MediaDetailPageLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_detail_page_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAELEMENT2: {
          if ("layout/media_element_2_0".equals(tag)) {
            return new MediaElement2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_element_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONELEMENT: {
          if ("layout/notification_element_0".equals(tag)) {
            return new NotificationElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_element is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTQRELEMENT: {
          if ("layout/point_qr_element_0".equals(tag)) {
            return new PointQrElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_qr_element is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFRAGMENT: {
          if ("layout/popup_fragment_0".equals(tag)) {
            return new PopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEREDEEMELEMENT: {
          if ("layout/profile_redeem_element_0".equals(tag)) {
            return new ProfileRedeemElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_redeem_element is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETRANSACTIONELEMENT: {
          if ("layout/profile_transaction_element_0".equals(tag)) {
            return new ProfileTransactionElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_transaction_element is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETRANSACTIONHEADERELEMENT: {
          if ("layout/profile_transaction_header_element_0".equals(tag)) {
            return new ProfileTransactionHeaderElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_transaction_header_element is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPROFILEFAVORITELAYOUT: {
          if ("layout/setting_profile_favorite_layout_0".equals(tag)) {
            return new SettingProfileFavoriteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_profile_favorite_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPROFILEFRAGMENT: {
          if ("layout/setting_profile_fragment_0".equals(tag)) {
            return new SettingProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPROFILEOTHERLAYOUT: {
          if ("layout/setting_profile_other_layout_0".equals(tag)) {
            return new SettingProfileOtherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_profile_other_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEWEBVIEWACTIVITY: {
          if ("layout/simple_web_view_activity_0".equals(tag)) {
            return new SimpleWebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_web_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONPDFPOPUPPAGELAYOUT: {
          if ("layout/terms_condition_pdf_popup_page_layout_0".equals(tag)) {
            return new TermsConditionPdfPopupPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition_pdf_popup_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONPOPUPPAGELAYOUT: {
          if ("layout/terms_condition_popup_page_layout_0".equals(tag)) {
            return new TermsConditionPopupPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition_popup_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEPROFILESCREENLAYOUT: {
          if ("layout/title_profile_screen_layout_0".equals(tag)) {
            return new TitleProfileScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_profile_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALACTIVITY: {
          if ("layout/tutorial_activity_0".equals(tag)) {
            return new TutorialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALFRAGMENTLAYOUT: {
          if ("layout/tutorial_fragment_layout_0".equals(tag)) {
            return new TutorialFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment_layout is invalid. Received: " + tag);
        }
        // The tag literal keeps the actvity spelling used in the resource name. A tag spelled
        // "activity" would not match and would throw here.
        case  LAYOUT_TUTORIALGUIDELINEACTVITY: {
          if ("layout/tutorial_guideline_actvity_0".equals(tag)) {
            return new TutorialGuidelineActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_guideline_actvity is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALGUIDELINEFRAGMENTLAYOUT: {
          if ("layout/tutorial_guideline_fragment_layout_0".equals(tag)) {
            return new TutorialGuidelineFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_guideline_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWPOPUPPAGELAYOUT: {
          if ("layout/webview_popup_page_layout_0".equals(tag)) {
            return new WebviewPopupPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_popup_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWWITHTITLELAYOUT: {
          if ("layout/webview_with_title_layout_0".equals(tag)) {
            return new WebviewWithTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_with_title_layout is invalid. Received: " + tag);
        }
        // Last case, code 51, matching the highest constant and the sixth-from-last... the last
        // entry of each table. Any layout added after this needs a new code, here 52, and its own
        // case block before the switch closes.
        case  LAYOUT_WELCOMEACTIVITY: {
          if ("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because each known
    // code either returns or throws inside the switch. Callers get null instead of an exception
    // for layouts this mapper does not cover.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null. For a
   * known layout it checks only that the first view has a tag, then returns null, so no input to
   * this method produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check must come before views[0] is read below; without it an empty array would
    // raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-means-missing rule as the single-view method, so
    // unknown layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the remaining views are never read, and a null element
      // after index 0 causes no error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout was known. A known
    // layout with a tagged first view still gets null.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, using 0 for "unknown", the same sentinel the
   * SparseIntArray lookups use. Example: "layout/item_faq_0" returns R.layout.item_faq, while
   * "layout/item_faq" or any unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still return 0 through
    // the lookup. The explicit check just returns that 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here is what first runs its static initialiser. Java
    // initialises a nested class on first use, so the HashMap is built on the first call, not when
    // this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing. Assigning a null Integer straight to the int return
    // would throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only ids 0 and 1 are
   * present: 1 returns "presenter", and any other id, such as 2 or -1, returns null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh base-adapters mapper, so callers may
   * change the returned list without affecting later calls. The capacity 1 matches the single
   * element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    // An import would clash with DataBinderMapperImpl in this package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its own nested class, so the table is created only when convertBrIdToString first uses it.
   * Java's class-initialisation rules make that first use safe across threads without further
   * locking.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 2 is an initial size matching the two ids put below. Keys are variable ids and
     * values are their names as strings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "presenter". Any id added to the binding variables needs
      // its own entry, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Inverse of the tag checks in the single-view getDataBinder: each key is the exact tag string a
   * case compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the same case. The two tables must list the same 51 layouts for tag-to-id and id-to-binding
   * lookups to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 51 is HashMap's initial capacity, not a bound. Entries beyond it only make the map
     * resize, and a repeated key would replace the earlier value rather than add one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // This key is character for character the tag literal in case 1 of the switch. If the two
      // ever differ, getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/galrifen_alert_jingjai_dialog_0", R.layout.galrifen_alert_jingjai_dialog);
      sKeys.put("layout/galrifen_list_jingjai_dialog_0", R.layout.galrifen_list_jingjai_dialog);
      sKeys.put("layout/business_page_layout_0", R.layout.business_page_layout);
      sKeys.put("layout/calculate_page_layout_0", R.layout.calculate_page_layout);
      sKeys.put("layout/cms_popup_page_layout_0", R.layout.cms_popup_page_layout);
      sKeys.put("layout/cms_sub_popup_page_layout_0", R.layout.cms_sub_popup_page_layout);
      sKeys.put("layout/contact_us_page_layout_0", R.layout.contact_us_page_layout);
      // Includes the layout name's own 2 before the _0 suffix, like the matching switch literal.
      // "layout/content_detail_layout_2_0" returns R.layout.content_detail_layout_2.
      sKeys.put("layout/content_detail_layout_2_0", R.layout.content_detail_layout_2);
      sKeys.put("layout/content_element_0", R.layout.content_element);
      sKeys.put("layout/fragment_emergency_0", R.layout.fragment_emergency);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_hilight_detail_0", R.layout.fragment_hilight_detail);
      sKeys.put("layout/fragment_main_member_activity_0", R.layout.fragment_main_member_activity);
      sKeys.put("layout/fragment_main_promotion_0", R.layout.fragment_main_promotion);
      sKeys.put("layout/fragment_member_profile_0", R.layout.fragment_member_profile);
      sKeys.put("layout/fragment_my_tree_0", R.layout.fragment_my_tree);
      sKeys.put("layout/fragment_questionnaire_0", R.layout.fragment_questionnaire);
      sKeys.put("layout/fragment_questionnaire_finish_0", R.layout.fragment_questionnaire_finish);
      sKeys.put("layout/fragment_transaction_detail_0", R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_your_promotion_0", R.layout.fragment_your_promotion);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/image_content_element_0", R.layout.image_content_element);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_profile_redeem_0", R.layout.item_profile_redeem);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_promotion_nearby_0", R.layout.item_promotion_nearby);
      sKeys.put("layout/item_special_deal_0", R.layout.item_special_deal);
      sKeys.put("layout/item_title_header_0", R.layout.item_title_header);
      sKeys.put("layout/login_page_layout_0", R.layout.login_page_layout);
      sKeys.put("layout/media_detail_page_layout_2_0", R.layout.media_detail_page_layout_2);
      sKeys.put("layout/media_element_2_0", R.layout.media_element_2);
      sKeys.put("layout/notification_element_0", R.layout.notification_element);
      sKeys.put("layout/point_qr_element_0", R.layout.point_qr_element);
      sKeys.put("layout/popup_fragment_0", R.layout.popup_fragment);
      sKeys.put("layout/profile_redeem_element_0", R.layout.profile_redeem_element);
      sKeys.put("layout/profile_transaction_element_0", R.layout.profile_transaction_element);
      sKeys.put("layout/profile_transaction_header_element_0", R.layout.profile_transaction_header_element);
      sKeys.put("layout/setting_profile_favorite_layout_0", R.layout.setting_profile_favorite_layout);
      sKeys.put("layout/setting_profile_fragment_0", R.layout.setting_profile_fragment);
      sKeys.put("layout/setting_profile_other_layout_0", R.layout.setting_profile_other_layout);
      sKeys.put("layout/simple_web_view_activity_0", R.layout.simple_web_view_activity);
      sKeys.put("layout/terms_condition_pdf_popup_page_layout_0", R.layout.terms_condition_pdf_popup_page_layout);
      sKeys.put("layout/terms_condition_popup_page_layout_0", R.layout.terms_condition_popup_page_layout);
      sKeys.put("layout/title_profile_screen_layout_0", R.layout.title_profile_screen_layout);
      sKeys.put("layout/tutorial_activity_0", R.layout.tutorial_activity);
      sKeys.put("layout/tutorial_fragment_layout_0", R.layout.tutorial_fragment_layout);
      // Keeps the actvity spelling so the key matches both the switch literal and the resource
      // name exactly.
      sKeys.put("layout/tutorial_guideline_actvity_0", R.layout.tutorial_guideline_actvity);
      sKeys.put("layout/tutorial_guideline_fragment_layout_0", R.layout.tutorial_guideline_fragment_layout);
      sKeys.put("layout/webview_popup_page_layout_0", R.layout.webview_popup_page_layout);
      sKeys.put("layout/webview_with_title_layout_0", R.layout.webview_with_title_layout);
      // Last of the 51 entries, mirroring code 51 in the switch. A new layout's tag must be added
      // here too, or getLayoutId returns 0 for it even though getDataBinder can build its binding.
      sKeys.put("layout/welcome_activity_0", R.layout.welcome_activity);
    }
  }
}
