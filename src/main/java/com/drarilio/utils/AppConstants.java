/*
 * Builds the server address once, and every request URL from it as static strings, joined when the
 * class is first loaded. A drarilio.baseUrl value set after that has no effect on strings already
 * built. Several names hold the same path, so changing one leaves its twin unchanged; the comments
 * below pair them.
 */
package com.drarilio.utils;

/**
 * The server's address and the app's fixed keys. baseUrl is a setting (system property
 * "drarilio.baseUrl", this machine by default); every request URL is baseUrl plus a path.
 */
public class AppConstants {

    /**
     * The paths below start without a slash, so a base set through the property must end in one;
     * otherwise host and path run together.
     */
    public static final String baseUrl = System.getProperty("drarilio.baseUrl", "http://127.0.0.1:8080/");

    /** WeChat open platform app id (a placeholder: no WeChat app is reached here). */
    public static final String WX_APP_ID = "wx0000000000000000";

    // Home page
    public static final String BIG_BANNER = baseUrl + "advertisement/list";
    /**
     * The two banner kinds have separate paths, advertisement/list and banner/get.
     */
    public static final String SMALL_BANNER = baseUrl + "banner/get";
    /**
     * Same path as COURSE_LIST_API below.
     */
    public static final String COURSES = baseUrl + "course/list";
    public static final String TEACHERS = baseUrl + "teacher/listFamous";

    // Teacher filter and search
    public static final String COURSE_LIST_API = baseUrl + "course/list";
    /**
     * TEACHER_FILTER_API is teacher/filter, while GET_FILTER_TEACHERS below is teacher/search. Go
     * by the path, not the name.
     */
    public static final String TEACHER_FILTER_API = baseUrl + "teacher/filter";
    public static final String GET_HOT_TAGS = baseUrl + "hotSearch/list";
    public static final String GET_FILTER_TEACHERS = baseUrl + "teacher/search";

    // Teacher page, favourites, assistant
    public static final String TEACHER_DETAILS = baseUrl + "teacher/details";
    public static final String TEACHER_COMMENT = baseUrl + "teacher/comments";
    /**
     * Same path as COURSE_GRADE_URL in the free-trial group.
     */
    public static final String FREE_COURSE_GRADE = baseUrl + "teacher/priceParams";
    public static final String COLLECTION_STATUS = baseUrl + "collection/status";
    public static final String COMMIT_COLLECTION = baseUrl + "collection/toggle";
    /**
     * Same path as ASSISTANT_ID_REQUEST, just as ONLY_TEACHER matches TEACHER_CONTACT_REQUEST.
     */
    public static final String ASSISTANT_ID = baseUrl + "student/assistantId";
    public static final String ONLY_TEACHER = baseUrl + "assistant/details";

    // Free trial lesson
    public static final String COURSE_GRADE_URL = baseUrl + "teacher/priceParams";
    public static final String FREE_TRIAL_URL = baseUrl + "tryListen/add";
    public static final String ASSISTANT_ID_REQUEST = baseUrl + "student/assistantId";
    public static final String TEACHER_CONTACT_REQUEST = baseUrl + "assistant/details";

    // One-to-one orders and coupons
    public static final String DISCOUNT_TICKET_NUM = baseUrl + "ticket/usableCount";
    /**
     * Its path is order/create, beside WEIXIN_PAY and UPDATE_ORDER under the same order/ prefix.
     */
    public static final String PAY_ORDER = baseUrl + "order/create";
    public static final String WEIXIN_PAY = baseUrl + "order/weixinPay";
    public static final String UPDATE_ORDER = baseUrl + "order/update";
    public static final String RECOMMEND_TEACHERS = baseUrl + "teacher/recommend";
    /**
     * One-to-one order list; the online-course list is ONLINE_ORDER under onlineOrder/.
     */
    public static final String ONE_V_ONE_ORDER = baseUrl + "order/list";
    public static final String DISCOUNT_LIST = baseUrl + "ticket/list";
    /** GET: one evaluation's details (studentId, scheduleId); POST: the coupons usable on an order. */
    public static final String STUDENT_QUERY = baseUrl + "student/query";

    // Online courses
    public static final String COMMON_COURSES = baseUrl + "column/commonCourses";
    public static final String TEST_COLUMN = baseUrl + "column/testColumns";
    public static final String FAMILY_COLUMN = baseUrl + "column/familyColumns";
    public static final String SPECIAL_COLUMN = baseUrl + "column/stageColumns";
    public static final String FAMOUS_TEACHERS = baseUrl + "teacher/onlineList";
    /**
     * Same path as FAMOUS_TEACHERS.
     */
    public static final String TEACHER_LIST_ARG = baseUrl + "teacher/onlineList";
    public static final String ONLINE_HOT_SEARCH = baseUrl + "hotSearch/online";
    /**
     * The three search paths share the search/ prefix; hot terms come from ONLINE_HOT_SEARCH
     * instead.
     */
    public static final String ONLINE_SEARCH = baseUrl + "search/online";
    public static final String SEARCH_TEACHERS = baseUrl + "search/teachers";
    public static final String SEARCH_COURSES = baseUrl + "search/courses";
    public static final String COLUMN_DETAILS_KEY = baseUrl + "column/details";
    /**
     * Same path as COLUMN_DETAILS_KEY.
     */
    public static final String TRY_LISTEN_MEDIA = baseUrl + "column/details";
    public static final String RECENT_LEARN = baseUrl + "column/recentLearn";
    /**
     * Bought courses sit under column/, not onlineOrder/.
     */
    public static final String ONLINE_COURSE_BUY = baseUrl + "column/bought";

    // Online-course orders
    public static final String CREATE_ONLINE_ORDER = baseUrl + "onlineOrder/create";
    /**
     * PAY_WEIXIN is the online-course counterpart of WEIXIN_PAY; the two differ only in prefix,
     * order/ against onlineOrder/.
     */
    public static final String PAY_WEIXIN = baseUrl + "onlineOrder/weixinPay";
    public static final String FINISH_ORDER = baseUrl + "onlineOrder/finish";
    public static final String ORDER_DETAILS = baseUrl + "onlineOrder/details";
    /**
     * Same path as ORDER_DETAILS.
     */
    public static final String COURSE_DETAILS = baseUrl + "onlineOrder/details";
    public static final String ONLINE_ORDER = baseUrl + "onlineOrder/list";

    // Live lessons
    public static final String ONLINE_TV = baseUrl + "live/list";
    /**
     * Same path as ONLINE_TV.
     */
    public static final String VIDEO_PLAY_LIST = baseUrl + "live/list";
    public static final String ONLINE_TV_DETAILS = baseUrl + "live/details";
    public static final String ONLINE_TV_ROOM = baseUrl + "live/enterRoom";
    /**
     * Kept apart from ONLINE_TV_ROOM: guest entry has its own path.
     */
    public static final String ONLINE_TV_GUEST_ROOM = baseUrl + "live/enterRoomAsGuest";
    public static final String ONLINE_TV_JOIN_CHECK = baseUrl + "live/joinStatus";
    public static final String ONLINE_TV_PLAYBACK = baseUrl + "live/playback";

    // Student profile and settings
    public static final String USER_INFO_PARAM = baseUrl + "student/get";
    /**
     * Same path as USER_INFO_PARAM. Likewise, AVATAR below repeats USER_INFO_KEY.
     */
    public static final String USER_INFO = baseUrl + "student/get";
    public static final String USER_INFO_KEY = baseUrl + "student/edit";
    public static final String AVATAR = baseUrl + "student/edit";
    public static final String ADDRESS_INFO_KEY = baseUrl + "student/updateAddress";
    public static final String completeMaterialParam = baseUrl + "student/completeMaterial";
    /**
     * Same path as completeMaterialParam.
     */
    public static final String COMPLETE_MATERIAL_URL = baseUrl + "student/completeMaterial";
    /**
     * Served under baseUrl, unlike IMAGE_HOST, which is read from its own property.
     */
    public static final String UPLOAD_TOKEN = baseUrl + "qiniu/token";
    /** The picture cloud's upload host, which also serves the uploaded pictures: a setting (system property "drarilio.imageHost"), this machine by default. */
    public static final String IMAGE_HOST = System.getProperty("drarilio.imageHost", "127.0.0.1:8080/qiniu");

    // Mine: teachers, evaluations, homework, performance, feedback
    public static final String CLASS_TEACHER_LIST = baseUrl + "student/myTeachers";
    /**
     * The favourites list shares the collection/ prefix with COLLECTION_STATUS and
     * COMMIT_COLLECTION.
     */
    public static final String COLLECTION_TEACHER_LIST = baseUrl + "collection/list";
    public static final String EVALUATION_LIST = baseUrl + "comment/studentList";
    public static final String EVALUATION_TAGS = baseUrl + "comment/tags";
    public static final String EVALUATION_SUBMIT = baseUrl + "comment/add";
    /**
     * HOMEWORK_ONE lists homework, while HOMEWORK_TWO lists previews (preview/list). The paths,
     * not the numbers, tell them apart.
     */
    public static final String HOMEWORK_ONE = baseUrl + "homework/list";
    public static final String HOMEWORK_DETAIL = baseUrl + "homework/details";
    public static final String HOMEWORK_SUBMIT = baseUrl + "homework/finish";
    public static final String HOMEWORK_TWO = baseUrl + "preview/list";
    public static final String PREVIEW_DETAIL = baseUrl + "preview/details";
    public static final String PREVIEW_FINISH = baseUrl + "preview/finish";
    /**
     * Performance follows the same list-and-details pattern as homework and previews.
     */
    public static final String PERFORMANCE_LIST = baseUrl + "performance/list";
    public static final String PERFORMANCE_DETAIL = baseUrl + "performance/details";
    public static final String PRINCIPAL_FEEDBACK = baseUrl + "feedback/add";
}
