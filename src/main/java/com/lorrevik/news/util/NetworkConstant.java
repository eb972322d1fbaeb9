/*
 * String names for the server API. Some values, such as SAVE_VOTE, serve as endpoint paths that
 * Retrofit resolves against its base URL; others are form field names. Paths and field names share
 * one flat namespace, so a value's role shows only where an interface annotation uses it, as
 * IPolling does with SAVE_VOTE, SECRET_KEY, ID, PUSH_ID_UNDERSCORE and OPTION.
 */
package com.lorrevik.news.util;

public class NetworkConstant {

    public static final String GET_AREA_LIST_API = "getAreaList";
    public static final String EMAIL = "email";
    public static final String MOBILE = "mobile";
    public static final String REGISTER_USER_API = "registerAppUser";
    public static final String SET_SELECTED_AREA_LIST_API = "selectedArea";
    public static final String UPDATE_PUSH_ID_API = "updatePushId";
    public static final String SECRET_KEY = "partnerSecretKey";
    public static final String TYPE_ID = "typeId";
    public static final String DASHBOARD_API = "dashboard";
    public static final String NEWS_LIST = "getNewsList";

    public static final String NEW_ID = "new_Id";
    public static final String OLD_ID = "old_Id";
    public static final String LIMIT = "limit";
    public static final String START = "start";
    public static final String ELECTION_DASHBOARD = "electionDashboard";
    public static final String NEWS_TYPE_ID = "newsTypeId";
    public static final String ELECTION_DETAIL = "getWardDetailByWardId";
    public static final String CANDIDATE_INFO = "candidateInfo";
    public static final String GET_WEATHER = "data/2.5/weather";
    public static final String AREA_LIST = "area_list";

    /**
     * PUSH_ID and PUSH_ID_UNDERSCORE differ only in spelling. saveVote sends push_id, so each
     * endpoint must be given the spelling it expects.
     */
    public static final String PUSH_ID = "pushId";

    public static final String ID = "id";
    public static final String GET_ADS = "getAds";
    public static final String NEWS_DETAIL_API = "getNewsDetails";
    public static final String NEWS_ID = "newsId";
    public static final String GET_VIDEO_LIST = "getVideoList";
    public static final String GET_VIDEO = "getVideo";
    public static final String SAVE_VOTE = "saveVote";
    public static final String OPTION = "option";
    public static final String PUSH_ID_UNDERSCORE = "push_id";
}
