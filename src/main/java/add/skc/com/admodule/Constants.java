package add.skc.com.admodule;

public class Constants {

    public static final String d3 = "";
    public static final String thing0 = "";
    public static final String thing01 = "";
    public static final String thing02 = "";
    public static final String thing03 = "";

    /********************** MULTI USE VALUE ***********************/

    public static final int TAG_LOGIN = 10001;
    public static final int TAG_REGISTER = 10002;
    public static final int TAG_COIN_HISTORY = 10003;
    public static final int TAG_TOTAL_COINS = 10004;
    public static final int TAG_WITHDRAW_HISTORY = 10005;
    public static final int TAG_EDIT_PROFILE = 10006;
    public static final int TAG_ADD_REFERRAL = 10007;
    public static final int TAG_FORGOT_PASSWORD = 10008;
    public static final int TAG_MAKE_REQUEST = 10009;
    public static final int TAG_CHANGE_PASSWORD = 10010;
    public static final int TAG_DAILY_CHECKIN = 10011;
    public static final int TAG_ADD_REWARDS = 10012;
    public static final int TAG_REFERRAL_LIST = 10013;
    public static final int TAG_TODAY_DATE = 10014;
    public static final int TAG_ADS_ID = 10015;
    public static final int TAG_NOTIFICATIONS = 10016;
    public static final int TAG_OFFER = 10017;
    public static final int TAG_SETTING = 10018;
    public static final int TAG_GET_NETWORK = 10019;
    public static final int TAG_GET_TEAM_BY_LEVEL = 10020;
    public static final int TAG_REDEEM_OFFER = 10021;
    public static final int TAG_COMPLETE_REGISTRATION = 10022;
    public static final int TAG_LUCKY_BOX = 10023;
    public static final int TAG_GET_DEAL = 10024;
    public static final int TAG_GET_APP_OFFER = 10025;
    public static final int TAG_ACTIVE_ACCOUNT = 10026;
    public static final int TAG_FLASH_NOTIFICATION = 10027;
    public static final int TAG_GET_WINNER_LIFFAFA = 10028;
    public static final int TAG_GET_LIFFAFA = 10029;
    public static final int TAG_CLAIM_LIFFAFA = 10030;
    public static final int TAG_GET_GIVEAWAY = 10031;
    public static final int TAG_GET_GIVEAWAY_WINNER = 10032;
    public static final int TAG_PARTICIPATE = 10033;
    public static final int TAG_PARTICIPATE_GIVEAWAY = 10034;
    public static final int TAG_REDEEM_LIST = 10035;
    public static final int TAG_DAILY_BONUS_VALUE = 10036;
    public static final int TAG_GET_QUIZ = 10037;
    

    /********************** IMPORTANT KEY ***********************/

    public static final String thing = SecCheck.decrypt("pDIJqtB+wIQqezTPnC3PQsmjTQxr6LHOku16rXVhwm8=", "QgcJL7rSjE3atVVx");
    public static final String thing1 = SecCheck.decrypt("R9lTwtXsf78OwRhXRFdMVA==", "W3XKP4wtMrVAJNKc");
    public static final String thing2 = SecCheck.decrypt("2iIVwxkw4uIvbfSXgck3IA==", "ynY9raMsBQArcXe8");
    public static final String thing3 = SecCheck.decrypt("wKO8WYkQ0aYU0f1EUShO97BihtPpAESkxtofDjQuNnc=", "UMjicofRvJdpk7xc");

    // The server address comes from the app.base_url setting (a system property).
    public static final byte[] BASE_URL = System.getProperty("app.base_url", "").getBytes();
    public static final byte[] BASE_URL_1 = System.getProperty("app.base_url", "").getBytes();
    public static final byte[] URL_LOGIN = {54, 108, 116, 78, 87, 81, 107, 84, 67, 122, 52, 61, 10};
    public static final byte[] URL_REGISTER = {103, 85, 43, 90, 67, 70, 115, 75, 107, 82, 75, 114, 101, 89, 50, 103, 47, 98, 80, 50, 47, 65, 61, 61, 10};
    public static final byte[] URL_COIN_HISTORY = {97, 79, 107, 67, 87, 112, 84, 49, 87, 82, 43, 98, 119, 106, 85, 117, 47, 75, 51, 100, 55, 81, 61, 61, 10};
    public static final byte[] URL_TOTAL_COINS = {101, 55, 75, 119, 82, 99, 80, 76, 57, 121, 100, 86, 116, 105, 50, 105, 100, 67, 78, 70, 115, 119, 61, 61, 10};
    public static final byte[] URL_WITHDRAW_HISTORY = {49, 98, 104, 74, 121, 49, 72, 77, 114, 107, 69, 70, 100, 67, 70, 89, 79, 87, 57, 105, 79, 97, 116, 53, 106, 97, 68, 57, 115, 47, 98, 56, 10};
    public static final byte[] URL_EDIT_PROFILE = {84, 86, 66, 67, 75, 73, 106, 85, 75, 82, 83, 54, 76, 121, 47, 99, 116, 99, 78, 52, 83, 81, 61, 61, 10};
    public static final byte[] URL_ADD_REFERRAL = {83, 85, 105, 74, 56, 67, 117, 79, 66, 78, 116, 78, 117, 100, 47, 55, 48, 80, 113, 48, 80, 81, 61, 61, 10};
    public static final byte[] URL_FORGOT_PASSWORD = {113, 105, 54, 48, 120, 77, 111, 69, 108, 55, 52, 52, 109, 88, 119, 53, 53, 113, 101, 122, 107, 103, 61, 61, 10};
    public static final byte[] URL_MAKE_REQUEST = {103, 79, 70, 121, 67, 68, 79, 80, 83, 108, 55, 109, 78, 76, 111, 76, 67, 113, 84, 74, 118, 119, 61, 61, 10};
    public static final byte[] URL_CHANGE_PASSWORD = {116, 106, 113, 113, 83, 86, 71, 97, 104, 50, 119, 52, 109, 88, 119, 53, 53, 113, 101, 122, 107, 103, 61, 61, 10};
    public static final byte[] URL_DAILY_CHECKIN = {53, 100, 65, 103, 86, 113, 70, 104, 80, 100, 115, 105, 82, 74, 78, 52, 106, 114, 85, 102, 85, 119, 61, 61, 10};
    public static final byte[] URL_ADD_REWARDS = {67, 54, 66, 68, 73, 118, 118, 86, 82, 111, 110, 54, 107, 55, 50, 81, 69, 50, 50, 114, 101, 119, 61, 61, 10};
    public static final byte[] URL_REFERRAL_LIST = {107, 117, 121, 75, 72, 82, 76, 52, 81, 113, 111, 104, 76, 109, 89, 71, 50, 53, 101, 77, 103, 103, 61, 61, 10};
    public static final byte[] URL_TODAY_DATE = {47, 79, 117, 102, 85, 77, 111, 50, 68, 71, 89, 43, 51, 98, 105, 81, 110, 115, 98, 105, 121, 119, 61, 61, 10};
    public static final byte[] URL_ADS_ID = {105, 99, 71, 108, 57, 87, 55, 53, 68, 83, 69, 61, 10};
    public static final byte[] URL_NOTIFICATIONS = {80, 82, 116, 52, 48, 77, 80, 80, 114, 114, 78, 102, 118, 115, 102, 121, 119, 87, 114, 48, 121, 103, 61, 61, 10};
    public static final byte[] URL_OFFER = {85, 105, 89, 75, 54, 119, 84, 65, 116, 121, 56, 61, 10};
    public static final byte[] URL_SETTING = {122, 111, 115, 115, 109, 116, 90, 98, 100, 51, 119, 61, 10};
    public static final byte[] URL_GET_NETWORK = {110, 77, 90, 65, 107, 57, 55, 48, 43, 54, 69, 77, 98, 76, 67, 49, 80, 76, 120, 57, 115, 119, 61, 61, 10};
    public static final byte[] URL_GET_TEAM_BY_LEVEL = {97, 119, 89, 101, 86, 49, 115, 57, 81, 56, 50, 69, 120, 79, 49, 102, 108, 106, 69, 49, 108, 100, 76, 51, 80, 117, 114, 114, 79, 108, 103, 116, 10};
    public static final byte[] URL_REDEEM_OFFER = {89, 70, 117, 48, 89, 57, 82, 87, 49, 110, 51, 104, 70, 82, 75, 98, 106, 79, 51, 84, 57, 103, 61, 61, 10};
    public static final byte[] URL_COMPLETE_REGISTRATION = {122, 107, 66, 107, 48, 117, 89, 72, 81, 55, 116, 86, 88, 67, 67, 77, 104, 73, 111, 74, 67, 55, 105, 88, 86, 111, 105, 80, 81, 78, 43, 51, 10};
    public static final byte[] URL_LUCKY_BOX = {87, 69, 120, 55, 107, 75, 104, 115, 68, 104, 84, 105, 77, 48, 109, 118, 121, 97, 107, 115, 57, 81, 61, 61, 10};
    public static final byte[] URL_GET_DEAL = {82, 67, 53, 54, 47, 98, 43, 77, 99, 115, 105, 114, 101, 89, 50, 103, 47, 98, 80, 50, 47, 65, 61, 61, 10};
    public static final byte[] URL_GET_APP_OFFER = {84, 81, 53, 66, 47, 116, 43, 53, 108, 101, 120, 83, 74, 103, 114, 114, 66, 77, 67, 51, 76, 119, 61, 61, 10};
    public static final byte[] URL_ACTIVE_ACCOUNT = {75, 79, 81, 70, 104, 47, 118, 118, 116, 68, 87, 53, 47, 55, 104, 109, 81, 109, 77, 57, 52, 103, 61, 61, 10};
    public static final byte[] URL_FLASH_NOTIFICATION = {117, 116, 115, 85, 70, 118, 79, 104, 74, 120, 66, 69, 109, 101, 48, 74, 83, 99, 82, 76, 121, 88, 108, 108, 51, 74, 68, 72, 47, 108, 50, 79, 10};
    public static final byte[] URL_GET_WINNER_LIFFAFA = {43, 110, 70, 72, 118, 115, 73, 70, 85, 84, 43, 111, 69, 110, 77, 68, 56, 75, 103, 65, 83, 55, 114, 57, 100, 48, 75, 80, 66, 54, 118, 100, 10};
    public static final byte[] URL_GET_LIFFAFA = {53, 66, 105, 98, 78, 90, 79, 52, 76, 53, 88, 74, 48, 116, 85, 83, 69, 100, 106, 104, 79, 65, 61, 61, 10};
    public static final byte[] URL_CLAIM_LIFFAFA = {79, 66, 67, 53, 55, 55, 90, 48, 54, 112, 71, 70, 54, 70, 50, 43, 104, 47, 102, 83, 43, 119, 61, 61, 10};
    public static final byte[] URL_GET_GIVEAWAY = {68, 79, 82, 54, 74, 111, 71, 54, 101, 88, 101, 101, 86, 50, 55, 84, 103, 117, 50, 51, 80, 119, 61, 61, 10};
    public static final byte[] URL_GET_GIVEAWAY_WINNER = {68, 79, 82, 54, 74, 111, 71, 54, 101, 88, 102, 111, 109, 74, 86, 86, 67, 54, 100, 100, 112, 85, 114, 107, 86, 75, 69, 83, 52, 68, 52, 106, 10};
    public static final byte[] URL_PARTICIPATE = {71, 54, 104, 57, 78, 57, 72, 104, 54, 113, 100, 66, 57, 77, 73, 80, 90, 43, 117, 110, 68, 81, 61, 61, 10};
    public static final byte[] URL_PARTICIPATE_GIVEAWAY = {71, 54, 104, 57, 78, 57, 72, 104, 54, 113, 101, 48, 90, 48, 74, 73, 65, 108, 89, 119, 67, 112, 53, 88, 98, 116, 79, 67, 55, 98, 99, 47, 10};
    public static final byte[] URL_REDEEM_LIST = {101, 43, 81, 109, 121, 98, 70, 78, 51, 73, 47, 101, 56, 85, 119, 74, 85, 115, 119, 57, 49, 103, 61, 61, 10};
    public static final byte[] URL_DAILY_BONUS_VALUE = {75, 82, 100, 118, 57, 56, 70, 105, 112, 49, 87, 49, 52, 98, 117, 65, 101, 106, 119, 69, 111, 66, 100, 74, 115, 109, 109, 69, 100, 115, 71, 50, 10};
    public static final byte[] URL_GET_QUIZ = {68, 43, 84, 98, 114, 84, 111, 82, 106, 55, 43, 114, 101, 89, 50, 103, 47, 98, 80, 50, 47, 65, 61, 61, 10};


    // Parameters
    public static final String PAGE = "page";
    public static final String USERID = "user_id";
    public static final String METHOD = "method";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String SOCIAL_ID = "social_id";
    public static final String AMOUNT = "amount";
    public static final String NUMBER = "number";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String CODE = "code";
    public static final String IFSC = "ifsc";
    public static final String IMAGEURL = "imageurl";
    public static final String APP = "app";
    public static final String REF_BALANCE = "ref_balance";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String TITLE = "title";
    public static final String IS_ACTION = "IS_ACTION";
    public static final String KIIP_APP_KEY = "KIIP_APP_KEY";
    public static final String KIIP_APP_SECRET = "KIIP_APP_SECRET";
    public static final String KIIP_MOMENT_ID = "KIIP_MOMENT_ID";
    public static final String REFERRAL_CODE = "REFERRAL_CODE";
    public static final String IS_CLICK = "IS_CLICK";
    public static final String AD_CLICK = "AD_CLICK";
    public static final String AD_IMP = "AD_IMP";
    public static final String ISLOGGEDIN = "isLoggedIn";

    public static final String HEADER_1 = "session";
    public static final String HEADER_2 = "token";

    public static final String AD_CLICK_MSG = "AD_CLICK_MSG";
    public static final String HOW_IT_WORK = "HOW_IT_WORK";
    public static final String AD_ID = "AD_ID";
    public static final String AD_WEB_CLICK = "AD_WEB_CLICK";
    public static final String AD_BANNER_CLICK = "AD_BANNER_CLICK";
}
