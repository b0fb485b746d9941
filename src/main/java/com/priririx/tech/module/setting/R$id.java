/*
 * Holds a table of named int identifiers as public static final fields of a final class that
 * cannot be instantiated, so callers name an id instead of writing its number. Most fields are
 * constant variables: javac copies their values into each class that reads them. A few are blank
 * finals that the static initializer at the end of the class fills in, so other classes read those
 * at run time. Every value starts with 0x7f09, and values rise strictly in declaration order,
 * which follows the ASCII order of the names, so no two fields share a value.
 */
package com.priririx.tech.module.setting;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached only statically. Reading one of the inline constants
 * from another class does not initialize this class, because javac compiles that read to the
 * literal value. Reading one of the blank finals does initialize it, and the static block at the
 * end runs before the read returns, so a caller never sees such a field in its default zero state.
 */
public final class R$id {
    /**
     * The upper-case names come first because ASCII orders capitals before lower-case letters. The
     * same rule puts actionMenu_lzy (0x7f09000c) ahead of action_bar (0x7f09000d), since 'M' is 77
     * and '_' is 95. A field inserted out of that order still compiles, but the values would then
     * no longer rise with the names, and a reader looking up an id by name would find it in an
     * unexpected place.
     */
    public static final int NO_DEBUG = 0x7f090004;
    public static final int SHOW_ALL = 0x7f090006;
    public static final int SHOW_PATH = 0x7f090007;
    public static final int SHOW_PROGRESS = 0x7f090008;
    public static final int accelerate = 0x7f09000a;
    public static final int action0 = 0x7f09000b;
    public static final int actionMenu_lzy = 0x7f09000c;
    public static final int action_bar = 0x7f09000d;
    public static final int action_bar_activity_content = 0x7f09000e;
    public static final int action_bar_container = 0x7f09000f;
    public static final int action_bar_root = 0x7f090010;
    public static final int action_bar_spinner = 0x7f090011;
    public static final int action_bar_subtitle = 0x7f090012;
    public static final int action_bar_title = 0x7f090013;
    public static final int action_container = 0x7f090014;
    public static final int action_context_bar = 0x7f090015;
    public static final int action_divider = 0x7f090016;
    public static final int action_image = 0x7f090017;
    public static final int action_menu_add = 0x7f090018;
    public static final int action_menu_add_address = 0x7f090019;
    public static final int action_menu_complete = 0x7f09001b;
    public static final int action_menu_divider = 0x7f09001c;
    public static final int action_menu_more = 0x7f09001d;
    public static final int action_menu_my_bankcard = 0x7f09001e;
    public static final int action_menu_presenter = 0x7f09001f;
    public static final int action_menu_save = 0x7f090020;
    public static final int action_menu_search = 0x7f090021;
    public static final int action_menu_share = 0x7f090022;
    public static final int action_mode_bar = 0x7f090023;
    public static final int action_mode_bar_stub = 0x7f090024;
    public static final int action_mode_close_button = 0x7f090025;
    public static final int action_text = 0x7f090026;
    public static final int actionbarLayoutId = 0x7f090027;
    public static final int actions = 0x7f090028;
    public static final int activity_chooser_view_content = 0x7f090029;
    public static final int ad_full_id = 0x7f09002a;
    public static final int ad_small_id = 0x7f09002b;
    public static final int ad_time = 0x7f09002c;
    public static final int add = 0x7f09002d;
    public static final int addressView_kf = 0x7f09002f;
    public static final int album_cover = 0x7f090030;
    public static final int album_media_count = 0x7f090031;
    public static final int album_name = 0x7f090032;
    public static final int alertTitle = 0x7f090033;
    public static final int aligned = 0x7f090034;
    public static final int always = 0x7f090036;
    public static final int animateToEnd = 0x7f090037;
    public static final int animateToStart = 0x7f090038;
    public static final int anticipate = 0x7f090039;
    public static final int app_video_brightness = 0x7f09003a;
    public static final int app_video_brightness_box = 0x7f09003b;
    public static final int app_video_brightness_icon = 0x7f09003c;
    public static final int arrow = 0x7f09003d;
    public static final int arrowLayout = 0x7f09003e;
    public static final int asConfigured = 0x7f09003f;
    public static final int assistBubbleText = 0x7f090040;
    public static final int assistFlagView = 0x7f090042;
    public static final int async = 0x7f090049;
    public static final int auto = 0x7f09004a;
    public static final int autoComplete = 0x7f09004b;
    public static final int autoCompleteToEnd = 0x7f09004c;
    public static final int autoCompleteToStart = 0x7f09004d;
    public static final int back = 0x7f09004e;
    public static final int back_tiny = 0x7f09004f;
    public static final int bannerArcView = 0x7f090053;
    public static final int bannerContainer = 0x7f090054;
    public static final int bannerDefaultImage = 0x7f090055;
    public static final int bannerTitle = 0x7f090056;
    public static final int bannerViewPager = 0x7f090058;
    public static final int baseline = 0x7f09005a;
    public static final int beginning = 0x7f09005c;
    public static final int bgaqrcode_camera_preview = 0x7f09005d;
    public static final int blocking = 0x7f09005e;
    public static final int bottom = 0x7f090060;
    public static final int bottom_progressbar = 0x7f090063;
    public static final int bottom_toolbar = 0x7f090064;
    public static final int bounce = 0x7f090065;
    /**
     * Values are not consecutive positions in this list. btnCancel is 0x7f09006a and the next
     * field, btnCopyWx, is 0x7f090072, a step of 8, while nearby pairs such as button_apply and
     * button_back differ by 1. So an id can never be worked out from a neighbour by adding or
     * subtracting its distance in the file; each must be read from its own field.
     */
    public static final int btnCancel = 0x7f09006a;
    public static final int btnCopyWx = 0x7f090072;
    public static final int btn_add_address = 0x7f090095;
    public static final int btn_cancel = 0x7f090097;
    public static final int btn_go = 0x7f09009b;
    public static final int btn_load_again = 0x7f09009e;
    public static final int btn_mobile_login = 0x7f0900a0;
    public static final int btn_search = 0x7f0900a4;
    public static final int btn_send_code = 0x7f0900a5;
    /**
     * No initializer here: this is a blank final, assigned 0x7f0900a6 in the static block, and it
     * still fits between btn_send_code (0x7f0900a5) and btn_upgrade (0x7f0900a7). Because it is
     * not a constant expression, it cannot be a case label in a switch statement or an int
     * annotation element value. Code that branches on it has to compare with == in an if-else
     * chain.
     */
    public static final int btn_submit;
    public static final int btn_upgrade = 0x7f0900a7;
    public static final int btn_wx_login = 0x7f0900a9;
    public static final int buttonPanel = 0x7f0900ad;
    public static final int button_apply = 0x7f0900ae;
    public static final int button_back = 0x7f0900af;
    public static final int button_preview = 0x7f0900b0;
    public static final int cancelBtn = 0x7f0900b1;
    public static final int cancel_action = 0x7f0900b2;
    public static final int center = 0x7f0900b3;
    public static final int chain = 0x7f0900b6;
    public static final int check_view = 0x7f0900cb;
    public static final int checkbox = 0x7f0900cc;
    public static final int chronometer = 0x7f0900cd;
    public static final int circleIndicator = 0x7f0900ce;
    public static final int collapseActionView = 0x7f0900d1;
    public static final int confirmBtn = 0x7f0900d4;
    public static final int container = 0x7f0900d5;
    public static final int content = 0x7f0900d6;
    public static final int contentPanel = 0x7f0900d7;
    public static final int controls_shadow = 0x7f0900d8;
    public static final int controls_wrapper = 0x7f0900d9;
    public static final int coordinator = 0x7f0900da;
    public static final int cos = 0x7f0900db;
    public static final int current = 0x7f0900df;
    public static final int current_scene = 0x7f0900e0;
    public static final int custom = 0x7f0900e1;
    public static final int customPanel = 0x7f0900e2;
    public static final int datePickerView = 0x7f0900e3;
    public static final int dateTimePickerView = 0x7f0900e4;
    public static final int decelerate = 0x7f0900e5;
    public static final int decelerateAndComplete = 0x7f0900e6;
    public static final int decor_content_parent = 0x7f0900e7;
    public static final int default_activity_button = 0x7f0900e8;
    public static final int deltaRelative = 0x7f0900e9;
    public static final int design_bottom_sheet = 0x7f0900ea;
    public static final int design_menu_item_action_area = 0x7f0900eb;
    public static final int design_menu_item_action_area_stub = 0x7f0900ec;
    public static final int design_menu_item_text = 0x7f0900ed;
    public static final int design_navigation_view = 0x7f0900ee;
    public static final int disableHome = 0x7f0900f1;
    public static final int divide = 0x7f0900f3;
    public static final int down = 0x7f0900f4;
    public static final int dragDown = 0x7f0900f5;
    public static final int dragLeft = 0x7f0900f6;
    public static final int dragRight = 0x7f0900f7;
    public static final int dragUp = 0x7f0900f8;
    public static final int duration_image_tip = 0x7f0900f9;
    public static final int duration_progressbar = 0x7f0900fa;
    public static final int easeIn = 0x7f0900fb;
    public static final int easeInOut = 0x7f0900fc;
    public static final int easeOut = 0x7f0900fd;
    public static final int edit_query = 0x7f0900fe;
    public static final int emptyView_kf = 0x7f090100;
    public static final int empty_view = 0x7f090101;
    public static final int empty_view_content = 0x7f090102;
    public static final int end = 0x7f090103;
    public static final int end_padder = 0x7f090104;
    public static final int et_code = 0x7f09010e;
    /**
     * Another blank final: et_content (0x7f090110) and et_mobile (0x7f090111) both come from the
     * static block and sit between et_code (0x7f09010e) and expand_activities_button (0x7f090116).
     * Other classes read them through a field access at run time. A new value set in the static
     * block is therefore seen without recompiling those classes, whereas a change to an inline
     * constant reaches them only once they are recompiled.
     */
    public static final int et_content;
    public static final int et_mobile;
    public static final int expand_activities_button = 0x7f090116;
    public static final int expanded_menu = 0x7f090117;
    public static final int fade_in = 0x7f090119;
    public static final int fade_in_out = 0x7f09011a;
    public static final int fade_out = 0x7f09011b;
    public static final int failView_kf = 0x7f09011f;
    public static final int fill = 0x7f090121;
    public static final int filled = 0x7f090124;
    public static final int firstStepView = 0x7f090125;
    public static final int fixed = 0x7f090126;
    public static final int fl_inner = 0x7f090127;
    public static final int flagHolderView = 0x7f090128;
    public static final int flip = 0x7f090129;
    public static final int forever = 0x7f09012c;
    public static final int fullWebView = 0x7f090134;
    public static final int full_id = 0x7f090135;
    public static final int fullscreen = 0x7f090136;
    public static final int ghost_view = 0x7f090139;
    public static final int gif = 0x7f09013a;
    public static final int glide_custom_view_target_tag = 0x7f09013c;
    public static final int gone = 0x7f09013d;
    public static final int gridview = 0x7f09014b;
    public static final int group_divider = 0x7f09014c;
    public static final int group_layouttransition_backup = 0x7f09014d;
    public static final int guideFloatWindow = 0x7f09014f;
    public static final int headBar_lzy = 0x7f090151;
    public static final int hint = 0x7f090154;
    public static final int home = 0x7f090155;
    public static final int homeAsUp = 0x7f090156;
    public static final int icon = 0x7f090160;
    public static final int icon_group = 0x7f090161;
    public static final int ifRoom = 0x7f090162;
    public static final int ignore = 0x7f090163;
    public static final int image = 0x7f090164;
    public static final int image_view = 0x7f090165;
    public static final int image_view_crop = 0x7f090166;
    public static final int image_view_logo = 0x7f090167;
    public static final int image_view_state_aspect_ratio = 0x7f090168;
    public static final int image_view_state_rotate = 0x7f090169;
    public static final int image_view_state_scale = 0x7f09016a;
    public static final int imgBack = 0x7f09016e;
    public static final int imgBack_lzy = 0x7f09016f;
    public static final int imgCheck = 0x7f090173;
    public static final int imgClose = 0x7f090174;
    public static final int imgCover = 0x7f090175;
    public static final int imgFlag = 0x7f090178;
    public static final int imgGoodsCover = 0x7f090179;
    public static final int imgIcon = 0x7f09017b;
    public static final int imgNoStock = 0x7f090180;
    public static final int imgOffSale = 0x7f090182;
    public static final int imgRichpushBtnBack = 0x7f090187;
    public static final int imgState = 0x7f090189;
    public static final int imgView = 0x7f09018f;
    public static final int img_air_plane = 0x7f090193;
    public static final int img_airplane = 0x7f090194;
    public static final int img_back_kf = 0x7f090198;
    public static final int img_bubble = 0x7f09019d;
    public static final int img_check = 0x7f09019e;
    public static final int img_circle_indicator = 0x7f0901a2;
    public static final int img_close = 0x7f0901a3;
    public static final int img_del = 0x7f0901a4;
    public static final int img_download = 0x7f0901a5;
    public static final int img_flag = 0x7f0901a8;
    public static final int img_flag_holder = 0x7f0901a9;
    public static final int img_icon_empty_kf = 0x7f0901af;
    public static final int img_icon_fail_kf = 0x7f0901b0;
    public static final int img_icon_float = 0x7f0901b1;
    public static final int img_new_version = 0x7f0901b4;
    public static final int img_prize_flag = 0x7f0901b7;
    public static final int img_qrcode = 0x7f0901b9;
    public static final int img_ring = 0x7f0901bb;
    public static final int img_user_portrait = 0x7f0901c2;
    public static final int img_wifi_icon_kf = 0x7f0901c4;
    public static final int img_wx_circle = 0x7f0901c5;
    public static final int img_wx_friends = 0x7f0901c6;
    public static final int indicatorInside = 0x7f0901c8;
    public static final int info = 0x7f0901c9;
    public static final int inside = 0x7f0901ca;
    public static final int invisible = 0x7f0901cb;
    public static final int italic = 0x7f0901cc;
    public static final int item_touch_helper_previous_elevation = 0x7f0901ce;
    public static final int ivAnim1 = 0x7f0901cf;
    public static final int ivAnim2 = 0x7f0901d0;
    public static final int ivError = 0x7f0901d1;
    public static final int ivMenuIcon = 0x7f0901d2;
    public static final int ivMenuPromot = 0x7f0901d3;
    public static final int ivSpinner = 0x7f0901d4;
    public static final int ivSuccess = 0x7f0901d5;
    public static final int jumpToEnd = 0x7f0901d6;
    public static final int jumpToStart = 0x7f0901d7;
    public static final int jump_ad = 0x7f0901d8;
    public static final int keyboardContainer = 0x7f0901d9;
    public static final int keyboardView = 0x7f0901db;
    public static final int labeled = 0x7f0901dc;
    public static final int largeLabel = 0x7f0901dd;
    public static final int layBack_lzy = 0x7f0901e2;
    public static final int layCall = 0x7f0901e9;
    public static final int layHeader = 0x7f0901f3;
    public static final int layHideKeyboard = 0x7f0901f4;
    public static final int layMenuContainer_lzy = 0x7f0901f8;
    /**
     * Blank final assigned 0x7f090218, one below lay_content (0x7f090219). "cl" sorts before "co",
     * so the rising order still matches the name order, even though this value is written far
     * below in the static block rather than beside its field.
     */
    public static final int lay_clear_cache;
    public static final int lay_content = 0x7f090219;
    /**
     * lay_exit (0x7f09021d) and lay_feedback (0x7f09021f) are both assigned in the static block,
     * between lay_content at 0x7f090219 and lay_flagView at 0x7f090220. A change to either must
     * keep it apart from those inline neighbours, because javac does not check int fields for
     * duplicate values, and a clash would compile silently.
     */
    public static final int lay_exit;
    public static final int lay_feedback;
    public static final int lay_flagView = 0x7f090220;
    public static final int lay_floatwindow_wrapper = 0x7f090221;
    public static final int lay_ganged_content = 0x7f090223;
    public static final int lay_ganged_menu = 0x7f090224;
    public static final int lay_goods_info = 0x7f090225;
    public static final int lay_goods_picture = 0x7f090226;
    public static final int lay_guide_float_window = 0x7f090227;
    public static final int lay_parent = 0x7f09022d;
    public static final int lay_progress = 0x7f090230;
    public static final int lay_tips = 0x7f090239;
    public static final int lay_top_operate_kf = 0x7f09023a;
    public static final int lay_user_portrait = 0x7f09023c;
    /**
     * Assigned 0x7f09023d in the static block, one above lay_user_portrait (0x7f09023c) and two
     * below lay_wx_circle (0x7f09023f). Like the other blank finals, its value is final once the
     * static block has run, and any other class reads it only after that point.
     */
    public static final int lay_version;
    public static final int lay_wx_circle = 0x7f09023f;
    public static final int lay_wx_friend = 0x7f090240;
    public static final int layout = 0x7f090243;
    public static final int layout_aspect_ratio = 0x7f090244;
    public static final int layout_bottom = 0x7f090245;
    public static final int layout_rotate_wheel = 0x7f090246;
    public static final int layout_scale_wheel = 0x7f090247;
    public static final int layout_top = 0x7f090248;
    public static final int left = 0x7f09024a;
    public static final int lightSwitchView = 0x7f09024c;
    public static final int line1 = 0x7f09024d;
    public static final int line3 = 0x7f09024f;
    public static final int linear = 0x7f090250;
    public static final int listMode = 0x7f090251;
    public static final int list_item = 0x7f090252;
    public static final int ll_root = 0x7f090253;
    public static final int loading = 0x7f090254;
    public static final int loadingView_kf = 0x7f090255;
    public static final int lock_screen = 0x7f090256;
    public static final int ltr = 0x7f090258;
    public static final int masked = 0x7f09025b;
    public static final int media_actions = 0x7f09025c;
    public static final int media_thumbnail = 0x7f09025d;
    public static final int menuLayout = 0x7f09025e;
    public static final int menu_crop = 0x7f09025f;
    public static final int menu_loader = 0x7f090260;
    public static final int message = 0x7f090266;
    public static final int middle = 0x7f090267;
    public static final int mini = 0x7f090268;
    public static final int mode_in = 0x7f090269;
    public static final int mode_out = 0x7f09026a;
    public static final int monthPickerView = 0x7f09026b;
    public static final int mtrl_child_content_container = 0x7f09026c;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09026d;
    public static final int multiply = 0x7f09026e;
    public static final int navigation_header_container = 0x7f09026f;
    public static final int netErrorView_kf = 0x7f090270;
    public static final int never = 0x7f090271;
    public static final int none = 0x7f090272;
    public static final int normal = 0x7f090273;
    public static final int notification_background = 0x7f090275;
    public static final int notification_main_column = 0x7f090276;
    public static final int notification_main_column_container = 0x7f090277;
    public static final int numIndicator = 0x7f090278;
    public static final int numIndicatorInside = 0x7f090279;
    public static final int original = 0x7f090284;
    public static final int originalLayout = 0x7f090285;
    public static final int outline = 0x7f090287;
    public static final int overlay_layout_params_backup = 0x7f090288;
    public static final int overlay_view = 0x7f090289;
    public static final int packed = 0x7f09028a;
    public static final int pager = 0x7f09028b;
    public static final int pagertab_kf = 0x7f09028e;
    public static final int parallax = 0x7f09028f;
    public static final int parent = 0x7f090290;
    public static final int parentMatrix = 0x7f090291;
    public static final int parentPanel = 0x7f090292;
    public static final int parentRelative = 0x7f090293;
    /**
     * parentMatrix (0x7f090291) and parent_matrix (0x7f090294) are separate fields with separate
     * values, as are parentRelative and the other camel-case and underscore spellings here. They
     * are not aliases. Picking the wrong spelling compiles without warning and yields a different
     * id.
     */
    public static final int parent_matrix = 0x7f090294;
    public static final int path = 0x7f090295;
    public static final int pathRelative = 0x7f090296;
    public static final int percent = 0x7f09029b;
    public static final int photoView = 0x7f09029c;
    public static final int picker_day = 0x7f09029d;
    public static final int picker_hour = 0x7f09029e;
    public static final int picker_minute = 0x7f09029f;
    public static final int picker_month = 0x7f0902a0;
    public static final int picker_year = 0x7f0902a1;
    public static final int pin = 0x7f0902a2;
    public static final int popLayoutId = 0x7f0902a3;
    public static final int position = 0x7f0902a4;
    public static final int postLayout = 0x7f0902a5;
    public static final int posterView = 0x7f0902a6;
    public static final int preview_layout = 0x7f0902a7;
    public static final int progress = 0x7f0902ac;
    public static final int progressBar = 0x7f0902ad;
    public static final int progressBar_kf = 0x7f0902ae;
    public static final int progress_circular = 0x7f0902b0;
    public static final int progress_horizontal = 0x7f0902b1;
    public static final int ptrRecyclerView = 0x7f0902b2;
    public static final int ptrRecyclerView_kf = 0x7f0902b3;
    public static final int ptrScrollView_kf = 0x7f0902b4;
    public static final int pushPrograssBar = 0x7f0902b7;
    public static final int push_notification_bg = 0x7f0902b8;
    public static final int push_notification_big_icon = 0x7f0902b9;
    public static final int push_notification_content = 0x7f0902ba;
    public static final int push_notification_content_one_line = 0x7f0902bb;
    public static final int push_notification_date = 0x7f0902bc;
    public static final int push_notification_dot = 0x7f0902bd;
    public static final int push_notification_layout_lefttop = 0x7f0902be;
    public static final int push_notification_small_icon = 0x7f0902bf;
    public static final int push_notification_style_1 = 0x7f0902c0;
    public static final int push_notification_style_1_big_icon = 0x7f0902c1;
    public static final int push_notification_style_1_content = 0x7f0902c2;
    public static final int push_notification_style_1_date = 0x7f0902c3;
    public static final int push_notification_style_1_title = 0x7f0902c4;
    public static final int push_notification_style_default = 0x7f0902c5;
    public static final int push_notification_sub_title = 0x7f0902c6;
    public static final int push_notification_title = 0x7f0902c7;
    public static final int push_root_view = 0x7f0902c8;
    public static final int radio = 0x7f0902c9;
    public static final int rectangles = 0x7f0902d1;
    public static final int recyclerView = 0x7f0902d2;
    public static final int recyclerView_kf = 0x7f0902d3;
    /**
     * Java names are case-sensitive, so recyclerView (0x7f0902d2), recyclerView_kf (0x7f0902d3)
     * and recyclerview (0x7f0902d4) are three distinct ids. recyclerView_kf falls between the
     * other two because a capital 'V' (86) sorts before a lower-case 'v' (118) in ASCII.
     */
    public static final int recyclerview = 0x7f0902d4;
    public static final int refreshRecyclerView = 0x7f0902d5;
    public static final int reverseSawtooth = 0x7f0902d7;
    public static final int right = 0x7f0902d8;
    public static final int right_icon = 0x7f0902db;
    public static final int right_side = 0x7f0902dc;
    public static final int rlRichpushTitleBar = 0x7f0902dd;
    public static final int root = 0x7f0902de;
    public static final int rotate_scroll_wheel = 0x7f0902e1;
    public static final int rtl = 0x7f0902e2;
    public static final int runningTransitions = 0x7f0902e4;
    public static final int rvPayType = 0x7f0902eb;
    public static final int save_image_matrix = 0x7f0902f7;
    public static final int save_non_transition_alpha = 0x7f0902f8;
    public static final int save_scale_type = 0x7f0902f9;
    public static final int sawtooth = 0x7f0902fa;
    public static final int scale_scroll_wheel = 0x7f0902fb;
    public static final int scene_layoutid_cache = 0x7f0902fc;
    public static final int screen = 0x7f0902fd;
    public static final int scrollIndicatorDown = 0x7f0902ff;
    public static final int scrollIndicatorUp = 0x7f090300;
    public static final int scrollView = 0x7f090301;
    public static final int scrollable = 0x7f090302;
    /**
     * scrollView is 0x7f090301 and scrollview is 0x7f090304, with scrollable (0x7f090302) between
     * them, because 'V' < 'a' < 'v' in ASCII. As with the recycler names, the two spellings are
     * different ids and cannot be swapped for each other.
     */
    public static final int scrollview = 0x7f090304;
    public static final int search_badge = 0x7f090305;
    public static final int search_bar = 0x7f090306;
    public static final int search_button = 0x7f090307;
    public static final int search_close_btn = 0x7f090308;
    public static final int search_edit_frame = 0x7f090309;
    public static final int search_go_btn = 0x7f09030a;
    public static final int search_mag_icon = 0x7f09030b;
    public static final int search_plate = 0x7f09030c;
    public static final int search_src_text = 0x7f09030d;
    public static final int search_voice_btn = 0x7f09030e;
    public static final int secondStepView = 0x7f090311;
    public static final int select_dialog_listview = 0x7f090312;
    public static final int selected = 0x7f090313;
    public static final int selected_album = 0x7f090314;
    public static final int sequential = 0x7f090315;
    public static final int shortcut = 0x7f090316;
    public static final int showCustom = 0x7f090317;
    public static final int showHome = 0x7f090318;
    public static final int showTitle = 0x7f090319;
    public static final int sin = 0x7f09031a;
    public static final int size = 0x7f09031b;
    public static final int smallLabel = 0x7f09031c;
    public static final int small_close = 0x7f09031d;
    public static final int small_id = 0x7f09031e;
    public static final int snackbar_action = 0x7f09031f;
    public static final int snackbar_text = 0x7f090320;
    public static final int spacer = 0x7f090326;
    public static final int spline = 0x7f090327;
    public static final int split_action_bar = 0x7f090328;
    public static final int spread = 0x7f090329;
    public static final int spread_inside = 0x7f09032a;
    public static final int square = 0x7f09032b;
    public static final int src_atop = 0x7f09032c;
    public static final int src_in = 0x7f09032d;
    public static final int src_over = 0x7f09032e;
    public static final int standard = 0x7f09032f;
    public static final int start = 0x7f090330;
    public static final int startHorizontal = 0x7f090331;
    public static final int startVertical = 0x7f090332;
    public static final int state_aspect_ratio = 0x7f090335;
    public static final int state_rotate = 0x7f090336;
    public static final int state_scale = 0x7f090337;
    public static final int staticLayout = 0x7f090338;
    public static final int staticPostLayout = 0x7f090339;
    public static final int statusBarHolder = 0x7f09033a;
    public static final int status_bar_latest_event_content = 0x7f09033b;
    public static final int stop = 0x7f09033d;
    public static final int stretch = 0x7f09033e;
    public static final int stub_anchor = 0x7f09033f;
    public static final int stub_header = 0x7f090340;
    public static final int submenuarrow = 0x7f090341;
    public static final int submit_area = 0x7f090342;
    public static final int surface_container = 0x7f090346;
    public static final int tabContainer = 0x7f09034a;
    public static final int tabMode = 0x7f09034b;
    public static final int tabUnderLine = 0x7f09034c;
    public static final int tag_goods_spec = 0x7f09034f;
    public static final int tag_recycler_holder = 0x7f090350;
    public static final int tag_transition_group = 0x7f090351;
    public static final int tag_unhandled_key_event_manager = 0x7f090352;
    public static final int tag_unhandled_key_listeners = 0x7f090353;
    public static final int text = 0x7f090354;
    public static final int text2 = 0x7f090355;
    public static final int textLayout = 0x7f090356;
    public static final int textSpacerNoButtons = 0x7f090357;
    public static final int textSpacerNoTitle = 0x7f090358;
    public static final int text_input_password_toggle = 0x7f09035a;
    public static final int text_view_crop = 0x7f09035b;
    public static final int text_view_rotate = 0x7f09035c;
    public static final int text_view_scale = 0x7f09035d;
    public static final int textinput_counter = 0x7f09035e;
    public static final int textinput_error = 0x7f09035f;
    public static final int textinput_helper_text = 0x7f090360;
    public static final int thumb = 0x7f090361;
    public static final int time = 0x7f090362;
    public static final int timePickerView = 0x7f090364;
    public static final int title = 0x7f090366;
    public static final int titleDividerNoCustom = 0x7f090367;
    public static final int titleView = 0x7f090368;
    public static final int title_template = 0x7f090369;
    public static final int together = 0x7f09036a;
    public static final int toolbar = 0x7f09036c;
    public static final int toolbar_title = 0x7f09036d;
    public static final int top = 0x7f09036e;
    public static final int topHolder = 0x7f09036f;
    public static final int topPanel = 0x7f090371;
    public static final int top_toolbar = 0x7f090373;
    public static final int total = 0x7f090375;
    public static final int touch_outside = 0x7f090376;
    public static final int transitionAlpha = 0x7f090377;
    public static final int transitionName = 0x7f090378;
    public static final int transitionPosition = 0x7f090379;
    public static final int transitionTransform = 0x7f09037c;
    public static final int transition_current_scene = 0x7f09037d;
    public static final int transition_layout_save = 0x7f09037e;
    /**
     * transitionPosition (0x7f090379) and transition_position (0x7f09037f) differ only in case and
     * underscore but hold different values. Six other fields sort between them, because every name
     * starting "transition_" follows every name starting "transitionP" or "transitionT".
     */
    public static final int transition_position = 0x7f09037f;
    public static final int transition_scene_layoutid_cache = 0x7f090380;
    public static final int transition_transform = 0x7f090381;
    public static final int triangle = 0x7f090382;
    public static final int tvMenuPromot = 0x7f090383;
    public static final int tvMenuTitle = 0x7f090384;
    public static final int tvMessage = 0x7f090385;
    public static final int tvRichpushTitle = 0x7f090386;
    public static final int tvSubtitle = 0x7f090387;
    public static final int tvTitle = 0x7f090388;
    public static final int tv_current = 0x7f090389;
    public static final int tv_duration = 0x7f09038a;
    public static final int txtBack_lzy = 0x7f090392;
    public static final int txtDay = 0x7f0903a9;
    public static final int txtFreeRate = 0x7f0903b8;
    public static final int txtGoodsName = 0x7f0903bb;
    public static final int txtGoodsPrice = 0x7f0903bc;
    public static final int txtHour = 0x7f0903c2;
    public static final int txtMin = 0x7f0903c6;
    public static final int txtName = 0x7f0903c8;
    public static final int txtSeconds = 0x7f0903e9;
    public static final int txtTabTitle = 0x7f0903f3;
    public static final int txtTitle = 0x7f0903fa;
    public static final int txtTitle_lzy = 0x7f0903fb;
    public static final int txtWxAccount = 0x7f090402;
    public static final int txt_avg_free_rate = 0x7f090409;
    public static final int txt_bubble = 0x7f09040d;
    public static final int txt_cache = 0x7f09040e;
    public static final int txt_cancel_kf = 0x7f09040f;
    public static final int txt_click_screen_kf = 0x7f090411;
    /**
     * Blank final set to 0x7f090415, directly below txt_count_kf (0x7f090416). Since one of the
     * pair is assigned in the static block and the other inline, a search of this file by value
     * has to cover both places to be sure a number is not already taken.
     */
    public static final int txt_count;
    public static final int txt_count_kf = 0x7f090416;
    public static final int txt_empty_kf = 0x7f090419;
    public static final int txt_fail_kf = 0x7f09041a;
    public static final int txt_flag = 0x7f09041b;
    public static final int txt_free_prob = 0x7f09041d;
    public static final int txt_free_suffix = 0x7f09041f;
    public static final int txt_highest_free_rate = 0x7f090426;
    public static final int txt_loading_kf = 0x7f09042c;
    public static final int txt_message = 0x7f09042f;
    public static final int txt_name_kt = 0x7f090433;
    public static final int txt_net_error_kf = 0x7f090434;
    public static final int txt_protocol = 0x7f09043c;
    public static final int txt_resolve = 0x7f090449;
    public static final int txt_title = 0x7f090452;
    public static final int txt_title_float = 0x7f090453;
    public static final int txt_upgrade_info = 0x7f090456;
    public static final int txt_user_name = 0x7f090457;
    public static final int txt_user_state = 0x7f090458;
    /**
     * Last of the blank finals in name order. Its static-block value 0x7f090459 comes after
     * txt_user_state (0x7f090458) and before ucrop (0x7f09045d), so it keeps the rising sequence
     * intact.
     */
    public static final int txt_version;
    public static final int ucrop = 0x7f09045d;
    public static final int ucrop_frame = 0x7f09045e;
    public static final int ucrop_photobox = 0x7f09045f;
    public static final int underLine = 0x7f090461;
    public static final int uniform = 0x7f090462;
    public static final int unlabeled = 0x7f090463;
    public static final int up = 0x7f090464;
    public static final int useLogo = 0x7f090465;
    public static final int videoPlayer = 0x7f09046c;
    public static final int video_duration = 0x7f09046d;
    public static final int video_play_button = 0x7f09046e;
    public static final int view_offset_helper = 0x7f090473;
    public static final int view_overlay = 0x7f090474;
    public static final int viewpager = 0x7f090475;
    public static final int visible = 0x7f090476;
    public static final int volume_progressbar = 0x7f090477;
    public static final int vpager_kf = 0x7f090478;
    public static final int webView = 0x7f09047b;
    /**
     * webView (0x7f09047b) and webview (0x7f09047c) are adjacent but distinct ids, ordered by the
     * capital 'V' sorting first. Using one where the other is meant compiles and simply refers to
     * a different id.
     */
    public static final int webview = 0x7f09047c;
    public static final int widget_container = 0x7f09047d;
    public static final int withText = 0x7f09047e;
    public static final int wrap = 0x7f09047f;
    public static final int wrap_content = 0x7f090480;
    public static final int wrapper_controls = 0x7f090481;
    public static final int wrapper_reset_rotate = 0x7f090482;
    public static final int wrapper_rotate_by_angle = 0x7f090483;
    public static final int wrapper_states = 0x7f090484;
    public static final int wvPopwin = 0x7f090485;
    /**
     * Highest value in the table, 0x7f090486; the lowest is NO_DEBUG at 0x7f090004, so every field
     * here lies in that range. A name sorting after this one would need a value above 0x7f090486
     * to keep the values rising with the names.
     */
    public static final int zXingView = 0x7f090486;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Each blank final must be definitely assigned exactly once in this block. Deleting a line
        // here is a compile error, and so is adding an initializer at the field while keeping its
        // line here. No statement reads another field, so reordering them changes no value.
        btn_submit = 0x7f0900a6;
        et_content = 0x7f090110;
        et_mobile = 0x7f090111;
        // The assignments follow the order of the field declarations above, which makes each one
        // easy to match to its field. The JVM runs this block once, during class initialization,
        // and no other code in the class writes these fields.
        lay_clear_cache = 0x7f090218;
        lay_exit = 0x7f09021d;
        lay_feedback = 0x7f09021f;
        lay_version = 0x7f09023d;
        txt_count = 0x7f090415;
        // After this last assignment, every field of the class holds its final value. From here
        // on, reads of the inline constants and of the blank finals behave alike except as switch
        // labels and annotation values.
        txt_version = 0x7f090459;
    }

    /**
     * Private and empty, so no code outside the class can create an instance. With no instance
     * fields or methods, an instance would carry nothing anyway.
     */
    private R$id() {
    }
}
