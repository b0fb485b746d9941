/*
 * Gives every name in this package's id table a fixed int value. Each field is a compile-time
 * constant and nothing is computed at run time. In the listing each value is larger than the one
 * above it, so no two names share a number. Java copies the literal number of a static final int
 * initialised with a constant into every class that reads it. Editing a value here therefore only
 * reaches callers that are recompiled against this class. The class holds no state of its own.
 */
package com.priririx.tech;

/**
 * Final, and its only constructor is private, so the type works purely as a namespace for static
 * constants. The dollar sign is part of the simple name of this top-level class, so source code
 * names it R$id.
 */
public final class R$id {
    /**
     * Fields are listed in ASCII order of their names, which puts upper-case names such as
     * NO_DEBUG ahead of any lower-case one. Values rise in the same order: NO_DEBUG is 2131296260
     * and SHOW_ALL is 2131296262.
     */
    public static final int NO_DEBUG = 2131296260;
    /**
     * Values are not contiguous: 2131296261 lies between NO_DEBUG and SHOW_ALL and belongs to no
     * field in this class. Code must never find a neighbouring id by adding or subtracting one;
     * another example is action_menu_add_address 2131296281 followed by action_menu_complete
     * 2131296283.
     */
    public static final int SHOW_ALL = 2131296262;
    public static final int SHOW_PATH = 2131296263;
    public static final int SHOW_PROGRESS = 2131296264;
    public static final int accelerate = 2131296266;
    public static final int action0 = 2131296267;
    /**
     * ASCII order puts '0' (48) before 'M' (77) and 'M' before '_' (95), so action0, then
     * actionMenu_lzy, then action_bar. The ids follow suit: 2131296267, 2131296268, 2131296269.
     */
    public static final int actionMenu_lzy = 2131296268;
    public static final int action_bar = 2131296269;
    public static final int action_bar_activity_content = 2131296270;
    public static final int action_bar_container = 2131296271;
    public static final int action_bar_root = 2131296272;
    public static final int action_bar_spinner = 2131296273;
    public static final int action_bar_subtitle = 2131296274;
    public static final int action_bar_title = 2131296275;
    public static final int action_container = 2131296276;
    public static final int action_context_bar = 2131296277;
    public static final int action_divider = 2131296278;
    public static final int action_image = 2131296279;
    public static final int action_menu_add = 2131296280;
    public static final int action_menu_add_address = 2131296281;
    public static final int action_menu_complete = 2131296283;
    public static final int action_menu_divider = 2131296284;
    public static final int action_menu_more = 2131296285;
    public static final int action_menu_my_bankcard = 2131296286;
    public static final int action_menu_presenter = 2131296287;
    public static final int action_menu_save = 2131296288;
    public static final int action_menu_search = 2131296289;
    public static final int action_menu_share = 2131296290;
    public static final int action_mode_bar = 2131296291;
    public static final int action_mode_bar_stub = 2131296292;
    public static final int action_mode_close_button = 2131296293;
    public static final int action_text = 2131296294;
    public static final int actionbarLayoutId = 2131296295;
    public static final int actions = 2131296296;
    public static final int activity_chooser_view_content = 2131296297;
    public static final int ad_full_id = 2131296298;
    public static final int ad_small_id = 2131296299;
    public static final int ad_time = 2131296300;
    public static final int add = 2131296301;
    public static final int addressView_kf = 2131296303;
    public static final int album_cover = 2131296304;
    public static final int album_media_count = 2131296305;
    public static final int album_name = 2131296306;
    public static final int alertTitle = 2131296307;
    public static final int aligned = 2131296308;
    /**
     * always, ifRoom and never are ordinary ids here (2131296310, 2131296610, 2131296881) and do
     * not equal the MenuItem show-as-action constants, which are 2, 1 and 0. One kind of value
     * must not be passed where the other is expected.
     */
    public static final int always = 2131296310;
    public static final int animateToEnd = 2131296311;
    public static final int animateToStart = 2131296312;
    public static final int anticipate = 2131296313;
    public static final int app_video_brightness = 2131296314;
    public static final int app_video_brightness_box = 2131296315;
    public static final int app_video_brightness_icon = 2131296316;
    public static final int arrow = 2131296317;
    public static final int arrowLayout = 2131296318;
    public static final int asConfigured = 2131296319;
    public static final int assistBubbleText = 2131296320;
    public static final int assistFlagView = 2131296322;
    public static final int async = 2131296329;
    public static final int auto = 2131296330;
    public static final int autoComplete = 2131296331;
    public static final int autoCompleteToEnd = 2131296332;
    public static final int autoCompleteToStart = 2131296333;
    /**
     * Every field is a constant expression, so each one can serve as a case label in a switch on
     * an int. Because the values strictly rise, two labels taken from different fields can never
     * collide at compile time.
     */
    public static final int back = 2131296334;
    public static final int back_tiny = 2131296335;
    public static final int bannerArcView = 2131296339;
    public static final int bannerContainer = 2131296340;
    public static final int bannerDefaultImage = 2131296341;
    public static final int bannerTitle = 2131296342;
    public static final int bannerViewPager = 2131296344;
    public static final int baseline = 2131296346;
    public static final int beginning = 2131296348;
    public static final int bgaqrcode_camera_preview = 2131296349;
    public static final int blocking = 2131296350;
    /**
     * bottom, center, end, left, right, start and top are view ids, not android.view.Gravity
     * flags. For example, center here is 2131296435 while Gravity.CENTER is 17, so an id must not
     * be passed as a gravity value or the reverse.
     */
    public static final int bottom = 2131296352;
    public static final int bottom_progressbar = 2131296355;
    public static final int bottom_toolbar = 2131296356;
    public static final int bounce = 2131296357;
    /**
     * btnCancel (2131296362), btn_cancel (2131296407) and cancelBtn (2131296433) are three
     * separate ids. A lookup with one of them never matches a view declared under another, so a
     * caller must use the exact field that was assigned.
     */
    public static final int btnCancel = 2131296362;
    public static final int btnCopyWx = 2131296370;
    public static final int btn_add_address = 2131296405;
    public static final int btn_cancel = 2131296407;
    public static final int btn_go = 2131296411;
    public static final int btn_load_again = 2131296414;
    public static final int btn_mobile_login = 2131296416;
    public static final int btn_search = 2131296420;
    public static final int btn_send_code = 2131296421;
    public static final int btn_upgrade = 2131296423;
    public static final int btn_wx_login = 2131296425;
    public static final int buttonPanel = 2131296429;
    public static final int button_apply = 2131296430;
    public static final int button_back = 2131296431;
    public static final int button_preview = 2131296432;
    public static final int cancelBtn = 2131296433;
    public static final int cancel_action = 2131296434;
    public static final int center = 2131296435;
    public static final int chain = 2131296438;
    public static final int check_view = 2131296459;
    public static final int checkbox = 2131296460;
    public static final int chronometer = 2131296461;
    public static final int circleIndicator = 2131296462;
    public static final int collapseActionView = 2131296465;
    public static final int confirmBtn = 2131296468;
    public static final int container = 2131296469;
    public static final int content = 2131296470;
    public static final int contentPanel = 2131296471;
    public static final int controls_shadow = 2131296472;
    public static final int controls_wrapper = 2131296473;
    public static final int coordinator = 2131296474;
    public static final int cos = 2131296475;
    public static final int current = 2131296479;
    public static final int current_scene = 2131296480;
    public static final int custom = 2131296481;
    public static final int customPanel = 2131296482;
    public static final int datePickerView = 2131296483;
    public static final int dateTimePickerView = 2131296484;
    public static final int decelerate = 2131296485;
    public static final int decelerateAndComplete = 2131296486;
    public static final int decor_content_parent = 2131296487;
    public static final int default_activity_button = 2131296488;
    public static final int deltaRelative = 2131296489;
    public static final int design_bottom_sheet = 2131296490;
    public static final int design_menu_item_action_area = 2131296491;
    public static final int design_menu_item_action_area_stub = 2131296492;
    public static final int design_menu_item_text = 2131296493;
    public static final int design_navigation_view = 2131296494;
    public static final int disableHome = 2131296497;
    public static final int divide = 2131296499;
    public static final int down = 2131296500;
    public static final int dragDown = 2131296501;
    public static final int dragLeft = 2131296502;
    public static final int dragRight = 2131296503;
    public static final int dragUp = 2131296504;
    public static final int duration_image_tip = 2131296505;
    public static final int duration_progressbar = 2131296506;
    public static final int easeIn = 2131296507;
    public static final int easeInOut = 2131296508;
    public static final int easeOut = 2131296509;
    public static final int edit_query = 2131296510;
    public static final int emptyView_kf = 2131296512;
    public static final int empty_view = 2131296513;
    public static final int empty_view_content = 2131296514;
    public static final int end = 2131296515;
    public static final int end_padder = 2131296516;
    public static final int et_code = 2131296526;
    public static final int et_mobile = 2131296529;
    public static final int expand_activities_button = 2131296534;
    public static final int expanded_menu = 2131296535;
    public static final int fade_in = 2131296537;
    public static final int fade_in_out = 2131296538;
    public static final int fade_out = 2131296539;
    public static final int failView_kf = 2131296543;
    public static final int fill = 2131296545;
    public static final int filled = 2131296548;
    public static final int firstStepView = 2131296549;
    public static final int fixed = 2131296550;
    public static final int fl_inner = 2131296551;
    public static final int flagHolderView = 2131296552;
    public static final int flip = 2131296553;
    public static final int forever = 2131296556;
    public static final int fullWebView = 2131296564;
    public static final int full_id = 2131296565;
    public static final int fullscreen = 2131296566;
    public static final int ghost_view = 2131296569;
    public static final int gif = 2131296570;
    public static final int glide_custom_view_target_tag = 2131296572;
    /**
     * gone, invisible and visible are ids (2131296573, 2131296715, 2131297398), not the View
     * visibility values GONE 8, INVISIBLE 4 and VISIBLE 0. They must not be mixed up in calls that
     * take a visibility.
     */
    public static final int gone = 2131296573;
    public static final int gridview = 2131296587;
    public static final int group_divider = 2131296588;
    public static final int group_layouttransition_backup = 2131296589;
    public static final int guideFloatWindow = 2131296591;
    public static final int headBar_lzy = 2131296593;
    public static final int hint = 2131296596;
    public static final int home = 2131296597;
    public static final int homeAsUp = 2131296598;
    public static final int icon = 2131296608;
    public static final int icon_group = 2131296609;
    public static final int ifRoom = 2131296610;
    public static final int ignore = 2131296611;
    public static final int image = 2131296612;
    public static final int image_view = 2131296613;
    public static final int image_view_crop = 2131296614;
    public static final int image_view_logo = 2131296615;
    public static final int image_view_state_aspect_ratio = 2131296616;
    public static final int image_view_state_rotate = 2131296617;
    public static final int image_view_state_scale = 2131296618;
    /**
     * imgBack (2131296622), imgBack_lzy (2131296623) and img_back_kf (2131296664) are distinct.
     * Because of ASCII order, a suffixed name sorts straight after its shorter prefix, which is
     * why imgBack_lzy is exactly one above imgBack.
     */
    public static final int imgBack = 2131296622;
    public static final int imgBack_lzy = 2131296623;
    public static final int imgCheck = 2131296627;
    public static final int imgClose = 2131296628;
    public static final int imgCover = 2131296629;
    public static final int imgFlag = 2131296632;
    public static final int imgGoodsCover = 2131296633;
    public static final int imgIcon = 2131296635;
    public static final int imgNoStock = 2131296640;
    public static final int imgOffSale = 2131296642;
    public static final int imgRichpushBtnBack = 2131296647;
    public static final int imgState = 2131296649;
    public static final int imgView = 2131296655;
    /**
     * img_air_plane and img_airplane differ only by an underscore, yet they are different ids:
     * 2131296659 and 2131296660. '_' (95) sorts before 'p' (112), so the underscored name comes
     * first. Using the wrong spelling targets a different id.
     */
    public static final int img_air_plane = 2131296659;
    public static final int img_airplane = 2131296660;
    public static final int img_back_kf = 2131296664;
    public static final int img_bubble = 2131296669;
    public static final int img_check = 2131296670;
    public static final int img_circle_indicator = 2131296674;
    public static final int img_close = 2131296675;
    public static final int img_del = 2131296676;
    public static final int img_download = 2131296677;
    public static final int img_flag = 2131296680;
    public static final int img_flag_holder = 2131296681;
    public static final int img_icon_empty_kf = 2131296687;
    public static final int img_icon_fail_kf = 2131296688;
    public static final int img_icon_float = 2131296689;
    public static final int img_prize_flag = 2131296695;
    public static final int img_qrcode = 2131296697;
    public static final int img_ring = 2131296699;
    public static final int img_user_portrait = 2131296706;
    public static final int img_wifi_icon_kf = 2131296708;
    public static final int img_wx_circle = 2131296709;
    public static final int img_wx_friends = 2131296710;
    public static final int indicatorInside = 2131296712;
    public static final int info = 2131296713;
    public static final int inside = 2131296714;
    public static final int invisible = 2131296715;
    /**
     * italic is the id 2131296716 and is unrelated to Typeface.ITALIC, which is 2.
     */
    public static final int italic = 2131296716;
    public static final int item_touch_helper_previous_elevation = 2131296718;
    /**
     * Digits inside a name say nothing about spacing. ivAnim1 2131296719 and ivAnim2 2131296720
     * happen to be adjacent, but line1 2131296845 and line3 2131296847 are two apart.
     */
    public static final int ivAnim1 = 2131296719;
    public static final int ivAnim2 = 2131296720;
    public static final int ivError = 2131296721;
    public static final int ivMenuIcon = 2131296722;
    public static final int ivMenuPromot = 2131296723;
    public static final int ivSpinner = 2131296724;
    public static final int ivSuccess = 2131296725;
    public static final int jumpToEnd = 2131296726;
    public static final int jumpToStart = 2131296727;
    public static final int jump_ad = 2131296728;
    public static final int keyboardContainer = 2131296729;
    public static final int keyboardView = 2131296731;
    public static final int labeled = 2131296732;
    public static final int largeLabel = 2131296733;
    public static final int layBack_lzy = 2131296738;
    public static final int layCall = 2131296745;
    public static final int layHeader = 2131296755;
    public static final int layHideKeyboard = 2131296756;
    public static final int layMenuContainer_lzy = 2131296760;
    public static final int lay_content = 2131296793;
    public static final int lay_flagView = 2131296800;
    public static final int lay_floatwindow_wrapper = 2131296801;
    public static final int lay_ganged_content = 2131296803;
    public static final int lay_ganged_menu = 2131296804;
    public static final int lay_goods_info = 2131296805;
    public static final int lay_goods_picture = 2131296806;
    public static final int lay_guide_float_window = 2131296807;
    public static final int lay_parent = 2131296813;
    public static final int lay_progress = 2131296816;
    public static final int lay_tips = 2131296825;
    public static final int lay_top_operate_kf = 2131296826;
    public static final int lay_user_portrait = 2131296828;
    public static final int lay_wx_circle = 2131296831;
    public static final int lay_wx_friend = 2131296832;
    public static final int layout = 2131296835;
    public static final int layout_aspect_ratio = 2131296836;
    public static final int layout_bottom = 2131296837;
    public static final int layout_rotate_wheel = 2131296838;
    public static final int layout_scale_wheel = 2131296839;
    public static final int layout_top = 2131296840;
    public static final int left = 2131296842;
    public static final int lightSwitchView = 2131296844;
    public static final int line1 = 2131296845;
    public static final int line3 = 2131296847;
    public static final int linear = 2131296848;
    public static final int listMode = 2131296849;
    public static final int list_item = 2131296850;
    public static final int ll_root = 2131296851;
    public static final int loading = 2131296852;
    public static final int loadingView_kf = 2131296853;
    public static final int lock_screen = 2131296854;
    /**
     * ltr (2131296856) and rtl (2131296994) are ids, not View layout-direction constants, which
     * are 0 for left-to-right and 1 for right-to-left.
     */
    public static final int ltr = 2131296856;
    public static final int masked = 2131296859;
    public static final int media_actions = 2131296860;
    public static final int media_thumbnail = 2131296861;
    public static final int menuLayout = 2131296862;
    public static final int menu_crop = 2131296863;
    public static final int menu_loader = 2131296864;
    public static final int message = 2131296870;
    public static final int middle = 2131296871;
    public static final int mini = 2131296872;
    public static final int mode_in = 2131296873;
    public static final int mode_out = 2131296874;
    public static final int monthPickerView = 2131296875;
    public static final int mtrl_child_content_container = 2131296876;
    public static final int mtrl_internal_children_alpha_tag = 2131296877;
    /**
     * multiply, src_atop, src_in and src_over are plain int ids. They are not PorterDuff.Mode enum
     * values, so the compiler rejects them wherever a Mode is expected.
     */
    public static final int multiply = 2131296878;
    public static final int navigation_header_container = 2131296879;
    public static final int netErrorView_kf = 2131296880;
    public static final int never = 2131296881;
    /**
     * none is an ordinary id, 2131296882, not zero and not a null marker. No field in this class
     * is 0 or negative, so a 0 or negative int never equals any of them.
     */
    public static final int none = 2131296882;
    public static final int normal = 2131296883;
    public static final int notification_background = 2131296885;
    public static final int notification_main_column = 2131296886;
    public static final int notification_main_column_container = 2131296887;
    public static final int numIndicator = 2131296888;
    public static final int numIndicatorInside = 2131296889;
    public static final int original = 2131296900;
    public static final int originalLayout = 2131296901;
    public static final int outline = 2131296903;
    public static final int overlay_layout_params_backup = 2131296904;
    public static final int overlay_view = 2131296905;
    public static final int packed = 2131296906;
    public static final int pager = 2131296907;
    public static final int pagertab_kf = 2131296910;
    public static final int parallax = 2131296911;
    public static final int parent = 2131296912;
    /**
     * parentMatrix (2131296913) and parent_matrix (2131296916) are different ids despite the
     * matching words. parentRelative and parent sit near them in the ordering, and none of these
     * values is interchangeable.
     */
    public static final int parentMatrix = 2131296913;
    public static final int parentPanel = 2131296914;
    public static final int parentRelative = 2131296915;
    public static final int parent_matrix = 2131296916;
    public static final int path = 2131296917;
    public static final int pathRelative = 2131296918;
    public static final int percent = 2131296923;
    public static final int photoView = 2131296924;
    public static final int picker_day = 2131296925;
    public static final int picker_hour = 2131296926;
    public static final int picker_minute = 2131296927;
    public static final int picker_month = 2131296928;
    public static final int picker_year = 2131296929;
    public static final int pin = 2131296930;
    public static final int popLayoutId = 2131296931;
    public static final int position = 2131296932;
    public static final int postLayout = 2131296933;
    public static final int posterView = 2131296934;
    public static final int preview_layout = 2131296935;
    public static final int progress = 2131296940;
    public static final int progressBar = 2131296941;
    public static final int progressBar_kf = 2131296942;
    public static final int progress_circular = 2131296944;
    public static final int progress_horizontal = 2131296945;
    public static final int ptrRecyclerView = 2131296946;
    public static final int ptrRecyclerView_kf = 2131296947;
    public static final int ptrScrollView_kf = 2131296948;
    public static final int pushPrograssBar = 2131296951;
    public static final int push_notification_bg = 2131296952;
    public static final int push_notification_big_icon = 2131296953;
    public static final int push_notification_content = 2131296954;
    public static final int push_notification_content_one_line = 2131296955;
    public static final int push_notification_date = 2131296956;
    public static final int push_notification_dot = 2131296957;
    public static final int push_notification_layout_lefttop = 2131296958;
    public static final int push_notification_small_icon = 2131296959;
    public static final int push_notification_style_1 = 2131296960;
    public static final int push_notification_style_1_big_icon = 2131296961;
    public static final int push_notification_style_1_content = 2131296962;
    public static final int push_notification_style_1_date = 2131296963;
    public static final int push_notification_style_1_title = 2131296964;
    public static final int push_notification_style_default = 2131296965;
    public static final int push_notification_sub_title = 2131296966;
    public static final int push_notification_title = 2131296967;
    public static final int push_root_view = 2131296968;
    public static final int radio = 2131296969;
    public static final int rectangles = 2131296977;
    /**
     * The case of a letter matters: recyclerView is 2131296978 and recyclerview is 2131296980.
     * recyclerView_kf, 2131296979, falls between them because 'V' (86) sorts before 'v' (118).
     */
    public static final int recyclerView = 2131296978;
    public static final int recyclerView_kf = 2131296979;
    public static final int recyclerview = 2131296980;
    public static final int refreshRecyclerView = 2131296981;
    public static final int reverseSawtooth = 2131296983;
    public static final int right = 2131296984;
    public static final int right_icon = 2131296987;
    public static final int right_side = 2131296988;
    public static final int rlRichpushTitleBar = 2131296989;
    public static final int root = 2131296990;
    public static final int rotate_scroll_wheel = 2131296993;
    public static final int rtl = 2131296994;
    public static final int runningTransitions = 2131296996;
    public static final int rvPayType = 2131297003;
    public static final int save_image_matrix = 2131297015;
    public static final int save_non_transition_alpha = 2131297016;
    public static final int save_scale_type = 2131297017;
    public static final int sawtooth = 2131297018;
    public static final int scale_scroll_wheel = 2131297019;
    /**
     * scene_layoutid_cache (2131297020) and transition_scene_layoutid_cache (2131297152) are
     * separate ids, as are current_scene (2131296480) and transition_current_scene (2131297149). A
     * value stored under one key is not found under the other.
     */
    public static final int scene_layoutid_cache = 2131297020;
    public static final int screen = 2131297021;
    public static final int scrollIndicatorDown = 2131297023;
    public static final int scrollIndicatorUp = 2131297024;
    /**
     * scrollView (2131297025), scrollable (2131297026) and scrollview (2131297028) are distinct.
     * The upper-case 'V' puts scrollView first, and 'a' (97) sorts before 'v' (118).
     */
    public static final int scrollView = 2131297025;
    public static final int scrollable = 2131297026;
    public static final int scrollview = 2131297028;
    public static final int search_badge = 2131297029;
    public static final int search_bar = 2131297030;
    public static final int search_button = 2131297031;
    public static final int search_close_btn = 2131297032;
    public static final int search_edit_frame = 2131297033;
    public static final int search_go_btn = 2131297034;
    public static final int search_mag_icon = 2131297035;
    public static final int search_plate = 2131297036;
    public static final int search_src_text = 2131297037;
    public static final int search_voice_btn = 2131297038;
    public static final int secondStepView = 2131297041;
    public static final int select_dialog_listview = 2131297042;
    public static final int selected = 2131297043;
    public static final int selected_album = 2131297044;
    public static final int sequential = 2131297045;
    public static final int shortcut = 2131297046;
    public static final int showCustom = 2131297047;
    public static final int showHome = 2131297048;
    public static final int showTitle = 2131297049;
    public static final int sin = 2131297050;
    public static final int size = 2131297051;
    public static final int smallLabel = 2131297052;
    public static final int small_close = 2131297053;
    public static final int small_id = 2131297054;
    public static final int snackbar_action = 2131297055;
    public static final int snackbar_text = 2131297056;
    public static final int spacer = 2131297062;
    public static final int spline = 2131297063;
    public static final int split_action_bar = 2131297064;
    public static final int spread = 2131297065;
    public static final int spread_inside = 2131297066;
    public static final int square = 2131297067;
    public static final int src_atop = 2131297068;
    public static final int src_in = 2131297069;
    public static final int src_over = 2131297070;
    public static final int standard = 2131297071;
    public static final int start = 2131297072;
    public static final int startHorizontal = 2131297073;
    public static final int startVertical = 2131297074;
    public static final int state_aspect_ratio = 2131297077;
    public static final int state_rotate = 2131297078;
    public static final int state_scale = 2131297079;
    public static final int staticLayout = 2131297080;
    public static final int staticPostLayout = 2131297081;
    public static final int statusBarHolder = 2131297082;
    public static final int status_bar_latest_event_content = 2131297083;
    public static final int stop = 2131297085;
    public static final int stretch = 2131297086;
    public static final int stub_anchor = 2131297087;
    public static final int stub_header = 2131297088;
    public static final int submenuarrow = 2131297089;
    public static final int submit_area = 2131297090;
    public static final int surface_container = 2131297094;
    public static final int tabContainer = 2131297098;
    public static final int tabMode = 2131297099;
    public static final int tabUnderLine = 2131297100;
    public static final int tag_goods_spec = 2131297103;
    public static final int tag_recycler_holder = 2131297104;
    public static final int tag_transition_group = 2131297105;
    public static final int tag_unhandled_key_event_manager = 2131297106;
    public static final int tag_unhandled_key_listeners = 2131297107;
    public static final int text = 2131297108;
    public static final int text2 = 2131297109;
    public static final int textLayout = 2131297110;
    public static final int textSpacerNoButtons = 2131297111;
    public static final int textSpacerNoTitle = 2131297112;
    public static final int text_input_password_toggle = 2131297114;
    public static final int text_view_crop = 2131297115;
    public static final int text_view_rotate = 2131297116;
    public static final int text_view_scale = 2131297117;
    public static final int textinput_counter = 2131297118;
    public static final int textinput_error = 2131297119;
    public static final int textinput_helper_text = 2131297120;
    public static final int thumb = 2131297121;
    public static final int time = 2131297122;
    public static final int timePickerView = 2131297124;
    public static final int title = 2131297126;
    public static final int titleDividerNoCustom = 2131297127;
    public static final int titleView = 2131297128;
    public static final int title_template = 2131297129;
    public static final int together = 2131297130;
    public static final int toolbar = 2131297132;
    public static final int toolbar_title = 2131297133;
    public static final int top = 2131297134;
    public static final int topHolder = 2131297135;
    public static final int topPanel = 2131297137;
    public static final int top_toolbar = 2131297139;
    public static final int total = 2131297141;
    public static final int touch_outside = 2131297142;
    public static final int transitionAlpha = 2131297143;
    public static final int transitionName = 2131297144;
    /**
     * transitionPosition (2131297145) and transition_position (2131297151) are different ids. So
     * are transitionTransform (2131297148) and transition_transform (2131297153). Code reading one
     * of them will not see data kept under the other.
     */
    public static final int transitionPosition = 2131297145;
    public static final int transitionTransform = 2131297148;
    public static final int transition_current_scene = 2131297149;
    public static final int transition_layout_save = 2131297150;
    public static final int transition_position = 2131297151;
    public static final int transition_scene_layoutid_cache = 2131297152;
    public static final int transition_transform = 2131297153;
    public static final int triangle = 2131297154;
    public static final int tvMenuPromot = 2131297155;
    public static final int tvMenuTitle = 2131297156;
    public static final int tvMessage = 2131297157;
    public static final int tvRichpushTitle = 2131297158;
    public static final int tvSubtitle = 2131297159;
    public static final int tvTitle = 2131297160;
    public static final int tv_current = 2131297161;
    public static final int tv_duration = 2131297162;
    public static final int txtBack_lzy = 2131297170;
    public static final int txtDay = 2131297193;
    public static final int txtFreeRate = 2131297208;
    public static final int txtGoodsName = 2131297211;
    public static final int txtGoodsPrice = 2131297212;
    public static final int txtHour = 2131297218;
    public static final int txtMin = 2131297222;
    public static final int txtName = 2131297224;
    public static final int txtSeconds = 2131297257;
    public static final int txtTabTitle = 2131297267;
    /**
     * txtTitle, txtTitle_lzy, txt_title, tvTitle and title all hold different values (2131297274,
     * 2131297275, 2131297362, 2131297160, 2131297126). Each one identifies only its own view.
     */
    public static final int txtTitle = 2131297274;
    public static final int txtTitle_lzy = 2131297275;
    public static final int txtWxAccount = 2131297282;
    public static final int txt_avg_free_rate = 2131297289;
    public static final int txt_bubble = 2131297293;
    public static final int txt_cancel_kf = 2131297295;
    public static final int txt_click_screen_kf = 2131297297;
    public static final int txt_count_kf = 2131297302;
    public static final int txt_empty_kf = 2131297305;
    public static final int txt_fail_kf = 2131297306;
    public static final int txt_flag = 2131297307;
    public static final int txt_free_prob = 2131297309;
    public static final int txt_free_suffix = 2131297311;
    public static final int txt_highest_free_rate = 2131297318;
    public static final int txt_loading_kf = 2131297324;
    public static final int txt_message = 2131297327;
    public static final int txt_name_kt = 2131297331;
    public static final int txt_net_error_kf = 2131297332;
    public static final int txt_protocol = 2131297340;
    public static final int txt_resolve = 2131297353;
    public static final int txt_title = 2131297362;
    public static final int txt_title_float = 2131297363;
    public static final int txt_upgrade_info = 2131297366;
    public static final int txt_user_name = 2131297367;
    public static final int txt_user_state = 2131297368;
    public static final int ucrop = 2131297373;
    public static final int ucrop_frame = 2131297374;
    public static final int ucrop_photobox = 2131297375;
    public static final int underLine = 2131297377;
    public static final int uniform = 2131297378;
    public static final int unlabeled = 2131297379;
    public static final int up = 2131297380;
    public static final int useLogo = 2131297381;
    public static final int videoPlayer = 2131297388;
    public static final int video_duration = 2131297389;
    public static final int video_play_button = 2131297390;
    public static final int view_offset_helper = 2131297395;
    public static final int view_overlay = 2131297396;
    public static final int viewpager = 2131297397;
    public static final int visible = 2131297398;
    public static final int volume_progressbar = 2131297399;
    public static final int vpager_kf = 2131297400;
    /**
     * webView (2131297403) and webview (2131297404) differ only in the case of one letter and are
     * adjacent but separate ids.
     */
    public static final int webView = 2131297403;
    public static final int webview = 2131297404;
    public static final int widget_container = 2131297405;
    public static final int withText = 2131297406;
    public static final int wrap = 2131297407;
    /**
     * wrap_content is the id 2131297408, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. It
     * is not a size and must not be used as one in layout parameters.
     */
    public static final int wrap_content = 2131297408;
    public static final int wrapper_controls = 2131297409;
    public static final int wrapper_reset_rotate = 2131297410;
    public static final int wrapper_rotate_by_angle = 2131297411;
    public static final int wrapper_states = 2131297412;
    public static final int wvPopwin = 2131297413;
    /**
     * The last and largest value. Ids here run from 2131296260 to 2131297414, so they cannot index
     * an array directly. Subtracting the smallest gives offsets 0 to 1154, a span of 1155 slots,
     * most of which match no field. The largest value is 16186233 below Integer.MAX_VALUE
     * (2147483647), so adding that much or more to an id overflows to a negative int.
     */
    public static final int zXingView = 2131297414;

    /**
     * Empty and private, so nothing outside the class can create an instance. Every member is
     * static, so an instance would have nothing to hold.
     */
    private R$id() {
    }
}
