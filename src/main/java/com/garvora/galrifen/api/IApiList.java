/*
 * Holds the addresses of the web services, JSON content files and web pages the app uses.
 * Interface fields are implicitly public static final, so request classes read them as IApiList.X.
 * Several of them are built by string concatenation from HOST, PROTOCOL and PORT when the class is
 * initialized.
 */
package com.garvora.galrifen.api;

public interface IApiList {

    String HOST = "api.stationapp.example";
    String PROTOCOL = "https://";
    String PORT = "";
    String BCP_API = PROTOCOL + HOST + PORT + "/redlab";


    String USSD_API = "https://api.stationapp.example/webservice";


    //Content
    String CONTENT_HOST = "api.stationapp.example";
    String CONTENT_PROTOCOL = "https://";
    String CONTENT_PORT = "";
    String CONTENT_FULL_URL = CONTENT_PROTOCOL + CONTENT_HOST + CONTENT_PORT;


    String CRM_LOGIN_API = "https://api.stationapp.example/webservice/CRMLogin.asmx";
    String CRM_FORGET_PASSWORD_API = "https://api.stationapp.example/webservice/CRMForgetPassowrd.asmx";



    String PRIVILEGES_URL = "http://www.rewardmiles.example/th/Privileges";
    String REGISTER_URL = "https://club.stationapp.example/loyaltyvip/TermsAndConditions.php";
    String LOGIN_URL = "https://club.stationapp.example/loyaltyvip/logon.php";
    String FORGOT_PASSWORD_URL = "https://club.stationapp.example/loyaltyvip/forgetpassword.php";
    String REWARD_URL = "http://rewards.stationapp.example/th";
    String TERMS_URL = "http://www.rewardmiles.example/th/Privileges";
    String CONTACT_US_URL = "https://api.stationapp.example/webservice/BCPContactUs.aspx";
    String FULL_URL = "https://api.stationapp.example";
    String HISTORY_API ="https://api.stationapp.example/webservice/CRMHistory.asmx";



    String GET_NEWS_API = BCP_API + "/json/prnewscontent.json";
    String GET_PROMOTION_API = BCP_API + "/json/promotioncontent.json";
    String GET_MEDIA_API = BCP_API + "/json/mediacontent.json";
    String GET_PRIVILEGE_CATEGORY_API = BCP_API + "/json/privilegecategorycontent.json";
    String GET_PRIVILEGE_API = BCP_API + "/json/privilegecontent.json";
    String GET_OIL_PRICE_API = "https://api.stationapp.example/webservice/CRMOIL.asmx";
    String GET_STATION_API = "https://api.stationapp.example/webservice/CRMStation.asmx";
    String UPDATE_PROFILE_IMAGE_API = "https://api.stationapp.example/webservice/crmpicture.asmx";
    String GET_CONTENT_API = "https://api.stationapp.example/redlab/json";
    String REGISTER_MOBILE_API ="https://api.stationapp.example/webservice/CRMRegisterMobile.asmx";

    /**
     * Locale and bzbTime are fixed in this string, whereas GetPromotionPlaceApiRequest fills them
     * in for each request.
     */
    String GET_HILIGHT ="https://stg.loyaltyhub.example/api/main/dashboard?app_name=example_marketplace&locale=1054&device_app_id=YOUR_APP_ID&bzbTime=1524645012394";
    String GET_SPECIAL_ACTIVITY_API = BCP_API + "/json/activitycontent.json";
    String GET_SPECIAL_4_U_API = BCP_API + "/json/specialforyoucontent.json";

    String GET_GPS_RADIANCE_STATION_API = "https://api.stationapp.example/webservice/crmgpslocation.asmx";

    String MEMBER_API = "https://api.stationapp.example/webservice/crmmember.asmx";
    String GET_NOTIFICATION_LIST_API = "https://api.stationapp.example/webservice/CRMNotification.asmx";

    /**
     * The province, store and service requests share this address and differ only in the SOAP
     * method they name.
     */
    String DROPDOWN_API = "https://api.stationapp.example/webservice/DropdownList.asmx";
    String NAME_SPACE = "http://tempuri.org/";




}
