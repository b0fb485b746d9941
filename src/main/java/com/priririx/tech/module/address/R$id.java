package com.priririx.tech.module.address;

/**
 * auto generated!
 */
public final class R$id {
    /**
     * The only constructor is private, so no code outside this class can create an instance. With
     * the class also final, it cannot be subclassed either. It exists only to hold the static int
     * ids below.
     */
    private R$id() {
    }

    /**
     * auto generate
     */
    public static final int NO_DEBUG = 0x7f090004;
    /**
     * auto generate
     */
    public static final int SHOW_ALL = 0x7f090006;
    /**
     * auto generate
     */
    public static final int SHOW_PATH = 0x7f090007;
    /**
     * auto generate
     */
    public static final int SHOW_PROGRESS = 0x7f090008;
    /**
     * auto generate
     */
    public static final int accelerate = 0x7f09000a;
    /**
     * auto generate
     */
    public static final int action0 = 0x7f09000b;
    /**
     * auto generate
     */
    public static final int actionMenu_lzy = 0x7f09000c;
    /**
     * auto generate
     */
    public static final int action_bar = 0x7f09000d;
    /**
     * auto generate
     */
    public static final int action_bar_activity_content = 0x7f09000e;
    /**
     * auto generate
     */
    public static final int action_bar_container = 0x7f09000f;
    /**
     * auto generate
     */
    public static final int action_bar_root = 0x7f090010;
    /**
     * auto generate
     */
    public static final int action_bar_spinner = 0x7f090011;
    /**
     * auto generate
     */
    public static final int action_bar_subtitle = 0x7f090012;
    /**
     * auto generate
     */
    public static final int action_bar_title = 0x7f090013;
    /**
     * auto generate
     */
    public static final int action_container = 0x7f090014;
    /**
     * auto generate
     */
    public static final int action_context_bar = 0x7f090015;
    /**
     * auto generate
     */
    public static final int action_divider = 0x7f090016;
    /**
     * auto generate
     */
    public static final int action_image = 0x7f090017;
    /**
     * auto generate
     */
    public static final int action_menu_add = 0x7f090018;
    /**
     * auto generate
     */
    public static final int action_menu_add_address;
    /**
     * auto generate
     */
    public static final int action_menu_complete = 0x7f09001b;
    /**
     * auto generate
     */
    public static final int action_menu_divider = 0x7f09001c;
    /**
     * auto generate
     */
    public static final int action_menu_more = 0x7f09001d;
    /**
     * auto generate
     */
    public static final int action_menu_my_bankcard = 0x7f09001e;
    /**
     * auto generate
     */
    public static final int action_menu_presenter = 0x7f09001f;
    /**
     * auto generate
     */
    public static final int action_menu_save;
    /**
     * auto generate
     */
    public static final int action_menu_search = 0x7f090021;
    /**
     * auto generate
     */
    public static final int action_menu_share = 0x7f090022;
    /**
     * auto generate
     */
    public static final int action_mode_bar = 0x7f090023;
    /**
     * auto generate
     */
    public static final int action_mode_bar_stub = 0x7f090024;
    /**
     * auto generate
     */
    public static final int action_mode_close_button = 0x7f090025;
    /**
     * auto generate
     */
    public static final int action_text = 0x7f090026;
    /**
     * auto generate
     */
    public static final int actionbarLayoutId = 0x7f090027;
    /**
     * auto generate
     */
    public static final int actions = 0x7f090028;
    /**
     * auto generate
     */
    public static final int activity_chooser_view_content = 0x7f090029;
    /**
     * auto generate
     */
    public static final int ad_full_id = 0x7f09002a;
    /**
     * auto generate
     */
    public static final int ad_small_id = 0x7f09002b;
    /**
     * auto generate
     */
    public static final int ad_time = 0x7f09002c;
    /**
     * auto generate
     */
    public static final int add = 0x7f09002d;
    /**
     * auto generate
     */
    public static final int addressView_kf = 0x7f09002f;
    /**
     * auto generate
     */
    public static final int album_cover = 0x7f090030;
    /**
     * auto generate
     */
    public static final int album_media_count = 0x7f090031;
    /**
     * auto generate
     */
    public static final int album_name = 0x7f090032;
    /**
     * auto generate
     */
    public static final int alertTitle = 0x7f090033;
    /**
     * auto generate
     */
    public static final int aligned = 0x7f090034;
    /**
     * auto generate
     */
    public static final int always = 0x7f090036;
    /**
     * auto generate
     */
    public static final int animateToEnd = 0x7f090037;
    /**
     * auto generate
     */
    public static final int animateToStart = 0x7f090038;
    /**
     * auto generate
     */
    public static final int anticipate = 0x7f090039;
    /**
     * auto generate
     */
    public static final int app_video_brightness = 0x7f09003a;
    /**
     * auto generate
     */
    public static final int app_video_brightness_box = 0x7f09003b;
    /**
     * auto generate
     */
    public static final int app_video_brightness_icon = 0x7f09003c;
    /**
     * auto generate
     */
    public static final int arrow = 0x7f09003d;
    /**
     * auto generate
     */
    public static final int arrowLayout = 0x7f09003e;
    /**
     * auto generate
     */
    public static final int asConfigured = 0x7f09003f;
    /**
     * auto generate
     */
    public static final int assistBubbleText = 0x7f090040;
    /**
     * auto generate
     */
    public static final int assistFlagView = 0x7f090042;
    /**
     * auto generate
     */
    public static final int async = 0x7f090049;
    /**
     * auto generate
     */
    public static final int auto = 0x7f09004a;
    /**
     * auto generate
     */
    public static final int autoComplete = 0x7f09004b;
    /**
     * auto generate
     */
    public static final int autoCompleteToEnd = 0x7f09004c;
    /**
     * auto generate
     */
    public static final int autoCompleteToStart = 0x7f09004d;
    /**
     * auto generate
     */
    public static final int back = 0x7f09004e;
    /**
     * auto generate
     */
    public static final int back_tiny = 0x7f09004f;
    /**
     * auto generate
     */
    public static final int bannerArcView = 0x7f090053;
    /**
     * auto generate
     */
    public static final int bannerContainer = 0x7f090054;
    /**
     * auto generate
     */
    public static final int bannerDefaultImage = 0x7f090055;
    /**
     * auto generate
     */
    public static final int bannerTitle = 0x7f090056;
    /**
     * auto generate
     */
    public static final int bannerViewPager = 0x7f090058;
    /**
     * auto generate
     */
    public static final int baseline = 0x7f09005a;
    /**
     * auto generate
     */
    public static final int beginning = 0x7f09005c;
    /**
     * auto generate
     */
    public static final int bgaqrcode_camera_preview = 0x7f09005d;
    /**
     * auto generate
     */
    public static final int blocking = 0x7f09005e;
    /**
     * auto generate
     */
    public static final int bottom = 0x7f090060;
    /**
     * auto generate
     */
    public static final int bottom_progressbar = 0x7f090063;
    /**
     * auto generate
     */
    public static final int bottom_toolbar = 0x7f090064;
    /**
     * auto generate
     */
    public static final int bounce = 0x7f090065;
    /**
     * auto generate
     */
    public static final int btnCancel = 0x7f09006a;
    /**
     * auto generate
     */
    public static final int btnCopyWx = 0x7f090072;
    /**
     * auto generate
     */
    public static final int btn_add_address = 0x7f090095;
    /**
     * auto generate
     */
    public static final int btn_cancel = 0x7f090097;
    /**
     * auto generate
     */
    public static final int btn_go = 0x7f09009b;
    /**
     * auto generate
     */
    public static final int btn_load_again = 0x7f09009e;
    /**
     * auto generate
     */
    public static final int btn_mobile_login = 0x7f0900a0;
    /**
     * auto generate
     */
    public static final int btn_search = 0x7f0900a4;
    /**
     * auto generate
     */
    public static final int btn_send_code = 0x7f0900a5;
    /**
     * auto generate
     */
    public static final int btn_upgrade = 0x7f0900a7;
    /**
     * auto generate
     */
    public static final int btn_wx_login = 0x7f0900a9;
    /**
     * auto generate
     */
    public static final int buttonPanel = 0x7f0900ad;
    /**
     * auto generate
     */
    public static final int button_apply = 0x7f0900ae;
    /**
     * auto generate
     */
    public static final int button_back = 0x7f0900af;
    /**
     * auto generate
     */
    public static final int button_preview = 0x7f0900b0;
    /**
     * auto generate
     */
    public static final int cancelBtn = 0x7f0900b1;
    /**
     * auto generate
     */
    public static final int cancel_action = 0x7f0900b2;
    /**
     * auto generate
     */
    public static final int center = 0x7f0900b3;
    /**
     * auto generate
     */
    public static final int chain = 0x7f0900b6;
    /**
     * auto generate
     */
    public static final int check_view = 0x7f0900cb;
    /**
     * auto generate
     */
    public static final int checkbox = 0x7f0900cc;
    /**
     * auto generate
     */
    public static final int chronometer = 0x7f0900cd;
    /**
     * auto generate
     */
    public static final int circleIndicator = 0x7f0900ce;
    /**
     * auto generate
     */
    public static final int collapseActionView = 0x7f0900d1;
    /**
     * auto generate
     */
    public static final int confirmBtn = 0x7f0900d4;
    /**
     * auto generate
     */
    public static final int container = 0x7f0900d5;
    /**
     * auto generate
     */
    public static final int content = 0x7f0900d6;
    /**
     * auto generate
     */
    public static final int contentPanel = 0x7f0900d7;
    /**
     * auto generate
     */
    public static final int controls_shadow = 0x7f0900d8;
    /**
     * auto generate
     */
    public static final int controls_wrapper = 0x7f0900d9;
    /**
     * auto generate
     */
    public static final int coordinator = 0x7f0900da;
    /**
     * auto generate
     */
    public static final int cos = 0x7f0900db;
    /**
     * auto generate
     */
    public static final int current = 0x7f0900df;
    /**
     * auto generate
     */
    public static final int current_scene = 0x7f0900e0;
    /**
     * auto generate
     */
    public static final int custom = 0x7f0900e1;
    /**
     * auto generate
     */
    public static final int customPanel = 0x7f0900e2;
    /**
     * auto generate
     */
    public static final int datePickerView = 0x7f0900e3;
    /**
     * auto generate
     */
    public static final int dateTimePickerView = 0x7f0900e4;
    /**
     * auto generate
     */
    public static final int decelerate = 0x7f0900e5;
    /**
     * auto generate
     */
    public static final int decelerateAndComplete = 0x7f0900e6;
    /**
     * auto generate
     */
    public static final int decor_content_parent = 0x7f0900e7;
    /**
     * auto generate
     */
    public static final int default_activity_button = 0x7f0900e8;
    /**
     * auto generate
     */
    public static final int deltaRelative = 0x7f0900e9;
    /**
     * auto generate
     */
    public static final int design_bottom_sheet = 0x7f0900ea;
    /**
     * auto generate
     */
    public static final int design_menu_item_action_area = 0x7f0900eb;
    /**
     * auto generate
     */
    public static final int design_menu_item_action_area_stub = 0x7f0900ec;
    /**
     * auto generate
     */
    public static final int design_menu_item_text = 0x7f0900ed;
    /**
     * auto generate
     */
    public static final int design_navigation_view = 0x7f0900ee;
    /**
     * auto generate
     */
    public static final int disableHome = 0x7f0900f1;
    /**
     * auto generate
     */
    public static final int divide = 0x7f0900f3;
    /**
     * auto generate
     */
    public static final int down = 0x7f0900f4;
    /**
     * auto generate
     */
    public static final int dragDown = 0x7f0900f5;
    /**
     * auto generate
     */
    public static final int dragLeft = 0x7f0900f6;
    /**
     * auto generate
     */
    public static final int dragRight = 0x7f0900f7;
    /**
     * auto generate
     */
    public static final int dragUp = 0x7f0900f8;
    /**
     * auto generate
     */
    public static final int duration_image_tip = 0x7f0900f9;
    /**
     * auto generate
     */
    public static final int duration_progressbar = 0x7f0900fa;
    /**
     * auto generate
     */
    public static final int easeIn = 0x7f0900fb;
    /**
     * auto generate
     */
    public static final int easeInOut = 0x7f0900fc;
    /**
     * auto generate
     */
    public static final int easeOut = 0x7f0900fd;
    /**
     * auto generate
     */
    public static final int edit_query = 0x7f0900fe;
    /**
     * auto generate
     */
    public static final int emptyView_kf = 0x7f090100;
    /**
     * auto generate
     */
    public static final int empty_view = 0x7f090101;
    /**
     * auto generate
     */
    public static final int empty_view_content = 0x7f090102;
    /**
     * auto generate
     */
    public static final int end = 0x7f090103;
    /**
     * auto generate
     */
    public static final int end_padder = 0x7f090104;
    /**
     * auto generate
     */
    public static final int et_code = 0x7f09010e;
    /**
     * auto generate
     */
    public static final int et_mobile;
    /**
     * auto generate
     */
    public static final int et_name;
    /**
     * auto generate
     */
    public static final int et_street;
    /**
     * auto generate
     */
    public static final int expand_activities_button = 0x7f090116;
    /**
     * auto generate
     */
    public static final int expanded_menu = 0x7f090117;
    /**
     * auto generate
     */
    public static final int fade_in = 0x7f090119;
    /**
     * auto generate
     */
    public static final int fade_in_out = 0x7f09011a;
    /**
     * auto generate
     */
    public static final int fade_out = 0x7f09011b;
    /**
     * auto generate
     */
    public static final int failView_kf = 0x7f09011f;
    /**
     * auto generate
     */
    public static final int fill = 0x7f090121;
    /**
     * auto generate
     */
    public static final int filled = 0x7f090124;
    /**
     * auto generate
     */
    public static final int firstStepView = 0x7f090125;
    /**
     * auto generate
     */
    public static final int fixed = 0x7f090126;
    /**
     * auto generate
     */
    public static final int fl_inner = 0x7f090127;
    /**
     * auto generate
     */
    public static final int flagHolderView = 0x7f090128;
    /**
     * auto generate
     */
    public static final int flip = 0x7f090129;
    /**
     * auto generate
     */
    public static final int forever = 0x7f09012c;
    /**
     * auto generate
     */
    public static final int fullWebView = 0x7f090134;
    /**
     * auto generate
     */
    public static final int full_id = 0x7f090135;
    /**
     * auto generate
     */
    public static final int fullscreen = 0x7f090136;
    /**
     * auto generate
     */
    public static final int ghost_view = 0x7f090139;
    /**
     * auto generate
     */
    public static final int gif = 0x7f09013a;
    /**
     * auto generate
     */
    public static final int glide_custom_view_target_tag = 0x7f09013c;
    /**
     * auto generate
     */
    public static final int gone = 0x7f09013d;
    /**
     * auto generate
     */
    public static final int gridview = 0x7f09014b;
    /**
     * auto generate
     */
    public static final int group_divider = 0x7f09014c;
    /**
     * auto generate
     */
    public static final int group_layouttransition_backup = 0x7f09014d;
    /**
     * auto generate
     */
    public static final int guideFloatWindow = 0x7f09014f;
    /**
     * auto generate
     */
    public static final int headBar_lzy = 0x7f090151;
    /**
     * auto generate
     */
    public static final int hint = 0x7f090154;
    /**
     * auto generate
     */
    public static final int home = 0x7f090155;
    /**
     * auto generate
     */
    public static final int homeAsUp = 0x7f090156;
    /**
     * auto generate
     */
    public static final int icon = 0x7f090160;
    /**
     * auto generate
     */
    public static final int icon_group = 0x7f090161;
    /**
     * auto generate
     */
    public static final int ifRoom = 0x7f090162;
    /**
     * auto generate
     */
    public static final int ignore = 0x7f090163;
    /**
     * auto generate
     */
    public static final int image = 0x7f090164;
    /**
     * auto generate
     */
    public static final int image_view = 0x7f090165;
    /**
     * auto generate
     */
    public static final int image_view_crop = 0x7f090166;
    /**
     * auto generate
     */
    public static final int image_view_logo = 0x7f090167;
    /**
     * auto generate
     */
    public static final int image_view_state_aspect_ratio = 0x7f090168;
    /**
     * auto generate
     */
    public static final int image_view_state_rotate = 0x7f090169;
    /**
     * auto generate
     */
    public static final int image_view_state_scale = 0x7f09016a;
    /**
     * auto generate
     */
    public static final int imgBack = 0x7f09016e;
    /**
     * auto generate
     */
    public static final int imgBack_lzy = 0x7f09016f;
    /**
     * auto generate
     */
    public static final int imgCheck = 0x7f090173;
    /**
     * auto generate
     */
    public static final int imgClose = 0x7f090174;
    /**
     * auto generate
     */
    public static final int imgCover = 0x7f090175;
    /**
     * auto generate
     */
    public static final int imgFlag = 0x7f090178;
    /**
     * auto generate
     */
    public static final int imgGoodsCover = 0x7f090179;
    /**
     * auto generate
     */
    public static final int imgIcon = 0x7f09017b;
    /**
     * auto generate
     */
    public static final int imgNoStock = 0x7f090180;
    /**
     * auto generate
     */
    public static final int imgOffSale = 0x7f090182;
    /**
     * auto generate
     */
    public static final int imgRichpushBtnBack = 0x7f090187;
    /**
     * auto generate
     */
    public static final int imgState = 0x7f090189;
    /**
     * auto generate
     */
    public static final int imgView = 0x7f09018f;
    /**
     * auto generate
     */
    public static final int img_air_plane = 0x7f090193;
    /**
     * auto generate
     */
    public static final int img_airplane = 0x7f090194;
    /**
     * auto generate
     */
    public static final int img_back_kf = 0x7f090198;
    /**
     * auto generate
     */
    public static final int img_bubble = 0x7f09019d;
    /**
     * auto generate
     */
    public static final int img_check = 0x7f09019e;
    /**
     * auto generate
     */
    public static final int img_circle_indicator = 0x7f0901a2;
    /**
     * auto generate
     */
    public static final int img_close = 0x7f0901a3;
    /**
     * auto generate
     */
    public static final int img_del = 0x7f0901a4;
    /**
     * auto generate
     */
    public static final int img_download = 0x7f0901a5;
    /**
     * auto generate
     */
    public static final int img_flag = 0x7f0901a8;
    /**
     * auto generate
     */
    public static final int img_flag_holder = 0x7f0901a9;
    /**
     * auto generate
     */
    public static final int img_icon_empty_kf = 0x7f0901af;
    /**
     * auto generate
     */
    public static final int img_icon_fail_kf = 0x7f0901b0;
    /**
     * auto generate
     */
    public static final int img_icon_float = 0x7f0901b1;
    /**
     * auto generate
     */
    public static final int img_prize_flag = 0x7f0901b7;
    /**
     * auto generate
     */
    public static final int img_qrcode = 0x7f0901b9;
    /**
     * auto generate
     */
    public static final int img_ring = 0x7f0901bb;
    /**
     * auto generate
     */
    public static final int img_user_portrait = 0x7f0901c2;
    /**
     * auto generate
     */
    public static final int img_wifi_icon_kf = 0x7f0901c4;
    /**
     * auto generate
     */
    public static final int img_wx_circle = 0x7f0901c5;
    /**
     * auto generate
     */
    public static final int img_wx_friends = 0x7f0901c6;
    /**
     * auto generate
     */
    public static final int indicatorInside = 0x7f0901c8;
    /**
     * auto generate
     */
    public static final int info = 0x7f0901c9;
    /**
     * auto generate
     */
    public static final int inside = 0x7f0901ca;
    /**
     * auto generate
     */
    public static final int invisible = 0x7f0901cb;
    /**
     * auto generate
     */
    public static final int italic = 0x7f0901cc;
    /**
     * auto generate
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0901ce;
    /**
     * auto generate
     */
    public static final int ivAnim1 = 0x7f0901cf;
    /**
     * auto generate
     */
    public static final int ivAnim2 = 0x7f0901d0;
    /**
     * auto generate
     */
    public static final int ivError = 0x7f0901d1;
    /**
     * auto generate
     */
    public static final int ivMenuIcon = 0x7f0901d2;
    /**
     * auto generate
     */
    public static final int ivMenuPromot = 0x7f0901d3;
    /**
     * auto generate
     */
    public static final int ivSpinner = 0x7f0901d4;
    /**
     * auto generate
     */
    public static final int ivSuccess = 0x7f0901d5;
    /**
     * auto generate
     */
    public static final int jumpToEnd = 0x7f0901d6;
    /**
     * auto generate
     */
    public static final int jumpToStart = 0x7f0901d7;
    /**
     * auto generate
     */
    public static final int jump_ad = 0x7f0901d8;
    /**
     * auto generate
     */
    public static final int keyboardContainer = 0x7f0901d9;
    /**
     * auto generate
     */
    public static final int keyboardView = 0x7f0901db;
    /**
     * auto generate
     */
    public static final int labeled = 0x7f0901dc;
    /**
     * auto generate
     */
    public static final int largeLabel = 0x7f0901dd;
    /**
     * auto generate
     */
    public static final int layBack_lzy = 0x7f0901e2;
    /**
     * auto generate
     */
    public static final int layCall = 0x7f0901e9;
    /**
     * auto generate
     */
    public static final int layHeader = 0x7f0901f3;
    /**
     * auto generate
     */
    public static final int layHideKeyboard = 0x7f0901f4;
    /**
     * auto generate
     */
    public static final int layMenuContainer_lzy = 0x7f0901f8;
    /**
     * auto generate
     */
    public static final int lay_content = 0x7f090219;
    /**
     * auto generate
     */
    public static final int lay_delete_address;
    /**
     * auto generate
     */
    public static final int lay_flagView = 0x7f090220;
    /**
     * auto generate
     */
    public static final int lay_floatwindow_wrapper = 0x7f090221;
    /**
     * auto generate
     */
    public static final int lay_ganged_content = 0x7f090223;
    /**
     * auto generate
     */
    public static final int lay_ganged_menu = 0x7f090224;
    /**
     * auto generate
     */
    public static final int lay_goods_info = 0x7f090225;
    /**
     * auto generate
     */
    public static final int lay_goods_picture = 0x7f090226;
    /**
     * auto generate
     */
    public static final int lay_guide_float_window = 0x7f090227;
    /**
     * auto generate
     */
    public static final int lay_parent = 0x7f09022d;
    /**
     * auto generate
     */
    public static final int lay_progress = 0x7f090230;
    /**
     * auto generate
     */
    public static final int lay_tips = 0x7f090239;
    /**
     * auto generate
     */
    public static final int lay_top_operate_kf = 0x7f09023a;
    /**
     * auto generate
     */
    public static final int lay_user_portrait = 0x7f09023c;
    /**
     * auto generate
     */
    public static final int lay_wx_circle = 0x7f09023f;
    /**
     * auto generate
     */
    public static final int lay_wx_friend = 0x7f090240;
    /**
     * auto generate
     */
    public static final int layout = 0x7f090243;
    /**
     * auto generate
     */
    public static final int layout_aspect_ratio = 0x7f090244;
    /**
     * auto generate
     */
    public static final int layout_bottom = 0x7f090245;
    /**
     * auto generate
     */
    public static final int layout_rotate_wheel = 0x7f090246;
    /**
     * auto generate
     */
    public static final int layout_scale_wheel = 0x7f090247;
    /**
     * auto generate
     */
    public static final int layout_top = 0x7f090248;
    /**
     * auto generate
     */
    public static final int left = 0x7f09024a;
    /**
     * auto generate
     */
    public static final int lightSwitchView = 0x7f09024c;
    /**
     * auto generate
     */
    public static final int line1 = 0x7f09024d;
    /**
     * auto generate
     */
    public static final int line3 = 0x7f09024f;
    /**
     * auto generate
     */
    public static final int linear = 0x7f090250;
    /**
     * auto generate
     */
    public static final int listMode = 0x7f090251;
    /**
     * auto generate
     */
    public static final int list_item = 0x7f090252;
    /**
     * auto generate
     */
    public static final int ll_root = 0x7f090253;
    /**
     * auto generate
     */
    public static final int loading = 0x7f090254;
    /**
     * auto generate
     */
    public static final int loadingView_kf = 0x7f090255;
    /**
     * auto generate
     */
    public static final int lock_screen = 0x7f090256;
    /**
     * auto generate
     */
    public static final int ltr = 0x7f090258;
    /**
     * auto generate
     */
    public static final int masked = 0x7f09025b;
    /**
     * auto generate
     */
    public static final int media_actions = 0x7f09025c;
    /**
     * auto generate
     */
    public static final int media_thumbnail = 0x7f09025d;
    /**
     * auto generate
     */
    public static final int menuLayout = 0x7f09025e;
    /**
     * auto generate
     */
    public static final int menu_crop = 0x7f09025f;
    /**
     * auto generate
     */
    public static final int menu_loader = 0x7f090260;
    /**
     * auto generate
     */
    public static final int message = 0x7f090266;
    /**
     * auto generate
     */
    public static final int middle = 0x7f090267;
    /**
     * auto generate
     */
    public static final int mini = 0x7f090268;
    /**
     * auto generate
     */
    public static final int mode_in = 0x7f090269;
    /**
     * auto generate
     */
    public static final int mode_out = 0x7f09026a;
    /**
     * auto generate
     */
    public static final int monthPickerView = 0x7f09026b;
    /**
     * auto generate
     */
    public static final int mtrl_child_content_container = 0x7f09026c;
    /**
     * auto generate
     */
    public static final int mtrl_internal_children_alpha_tag = 0x7f09026d;
    /**
     * auto generate
     */
    public static final int multiply = 0x7f09026e;
    /**
     * auto generate
     */
    public static final int navigation_header_container = 0x7f09026f;
    /**
     * auto generate
     */
    public static final int netErrorView_kf = 0x7f090270;
    /**
     * auto generate
     */
    public static final int never = 0x7f090271;
    /**
     * auto generate
     */
    public static final int none = 0x7f090272;
    /**
     * auto generate
     */
    public static final int normal = 0x7f090273;
    /**
     * auto generate
     */
    public static final int notification_background = 0x7f090275;
    /**
     * auto generate
     */
    public static final int notification_main_column = 0x7f090276;
    /**
     * auto generate
     */
    public static final int notification_main_column_container = 0x7f090277;
    /**
     * auto generate
     */
    public static final int numIndicator = 0x7f090278;
    /**
     * auto generate
     */
    public static final int numIndicatorInside = 0x7f090279;
    /**
     * auto generate
     */
    public static final int original = 0x7f090284;
    /**
     * auto generate
     */
    public static final int originalLayout = 0x7f090285;
    /**
     * auto generate
     */
    public static final int outline = 0x7f090287;
    /**
     * auto generate
     */
    public static final int overlay_layout_params_backup = 0x7f090288;
    /**
     * auto generate
     */
    public static final int overlay_view = 0x7f090289;
    /**
     * auto generate
     */
    public static final int packed = 0x7f09028a;
    /**
     * auto generate
     */
    public static final int pager = 0x7f09028b;
    /**
     * auto generate
     */
    public static final int pagertab_kf = 0x7f09028e;
    /**
     * auto generate
     */
    public static final int parallax = 0x7f09028f;
    /**
     * auto generate
     */
    public static final int parent = 0x7f090290;
    /**
     * auto generate
     */
    public static final int parentMatrix = 0x7f090291;
    /**
     * auto generate
     */
    public static final int parentPanel = 0x7f090292;
    /**
     * auto generate
     */
    public static final int parentRelative = 0x7f090293;
    /**
     * auto generate
     */
    public static final int parent_matrix = 0x7f090294;
    /**
     * auto generate
     */
    public static final int path = 0x7f090295;
    /**
     * auto generate
     */
    public static final int pathRelative = 0x7f090296;
    /**
     * auto generate
     */
    public static final int percent = 0x7f09029b;
    /**
     * auto generate
     */
    public static final int photoView = 0x7f09029c;
    /**
     * auto generate
     */
    public static final int picker_day = 0x7f09029d;
    /**
     * auto generate
     */
    public static final int picker_hour = 0x7f09029e;
    /**
     * auto generate
     */
    public static final int picker_minute = 0x7f09029f;
    /**
     * auto generate
     */
    public static final int picker_month = 0x7f0902a0;
    /**
     * auto generate
     */
    public static final int picker_year = 0x7f0902a1;
    /**
     * auto generate
     */
    public static final int pin = 0x7f0902a2;
    /**
     * auto generate
     */
    public static final int popLayoutId = 0x7f0902a3;
    /**
     * auto generate
     */
    public static final int position = 0x7f0902a4;
    /**
     * auto generate
     */
    public static final int postLayout = 0x7f0902a5;
    /**
     * auto generate
     */
    public static final int posterView = 0x7f0902a6;
    /**
     * auto generate
     */
    public static final int preview_layout = 0x7f0902a7;
    /**
     * auto generate
     */
    public static final int progress = 0x7f0902ac;
    /**
     * auto generate
     */
    public static final int progressBar = 0x7f0902ad;
    /**
     * auto generate
     */
    public static final int progressBar_kf = 0x7f0902ae;
    /**
     * auto generate
     */
    public static final int progress_circular = 0x7f0902b0;
    /**
     * auto generate
     */
    public static final int progress_horizontal = 0x7f0902b1;
    /**
     * auto generate
     */
    public static final int ptrRecyclerView = 0x7f0902b2;
    /**
     * auto generate
     */
    public static final int ptrRecyclerView_kf = 0x7f0902b3;
    /**
     * auto generate
     */
    public static final int ptrScrollView_kf = 0x7f0902b4;
    /**
     * auto generate
     */
    public static final int pushPrograssBar = 0x7f0902b7;
    /**
     * auto generate
     */
    public static final int push_notification_bg = 0x7f0902b8;
    /**
     * auto generate
     */
    public static final int push_notification_big_icon = 0x7f0902b9;
    /**
     * auto generate
     */
    public static final int push_notification_content = 0x7f0902ba;
    /**
     * auto generate
     */
    public static final int push_notification_content_one_line = 0x7f0902bb;
    /**
     * auto generate
     */
    public static final int push_notification_date = 0x7f0902bc;
    /**
     * auto generate
     */
    public static final int push_notification_dot = 0x7f0902bd;
    /**
     * auto generate
     */
    public static final int push_notification_layout_lefttop = 0x7f0902be;
    /**
     * auto generate
     */
    public static final int push_notification_small_icon = 0x7f0902bf;
    /**
     * auto generate
     */
    public static final int push_notification_style_1 = 0x7f0902c0;
    /**
     * auto generate
     */
    public static final int push_notification_style_1_big_icon = 0x7f0902c1;
    /**
     * auto generate
     */
    public static final int push_notification_style_1_content = 0x7f0902c2;
    /**
     * auto generate
     */
    public static final int push_notification_style_1_date = 0x7f0902c3;
    /**
     * auto generate
     */
    public static final int push_notification_style_1_title = 0x7f0902c4;
    /**
     * auto generate
     */
    public static final int push_notification_style_default = 0x7f0902c5;
    /**
     * auto generate
     */
    public static final int push_notification_sub_title = 0x7f0902c6;
    /**
     * auto generate
     */
    public static final int push_notification_title = 0x7f0902c7;
    /**
     * auto generate
     */
    public static final int push_root_view = 0x7f0902c8;
    /**
     * auto generate
     */
    public static final int radio = 0x7f0902c9;
    /**
     * auto generate
     */
    public static final int rectangles = 0x7f0902d1;
    /**
     * auto generate
     */
    public static final int recyclerView;
    /**
     * auto generate
     */
    public static final int recyclerView_kf = 0x7f0902d3;
    /**
     * auto generate
     */
    public static final int recyclerview = 0x7f0902d4;
    /**
     * auto generate
     */
    public static final int refreshRecyclerView = 0x7f0902d5;
    /**
     * auto generate
     */
    public static final int reverseSawtooth = 0x7f0902d7;
    /**
     * auto generate
     */
    public static final int right = 0x7f0902d8;
    /**
     * auto generate
     */
    public static final int right_icon = 0x7f0902db;
    /**
     * auto generate
     */
    public static final int right_side = 0x7f0902dc;
    /**
     * auto generate
     */
    public static final int rlRichpushTitleBar = 0x7f0902dd;
    /**
     * auto generate
     */
    public static final int root = 0x7f0902de;
    /**
     * auto generate
     */
    public static final int rotate_scroll_wheel = 0x7f0902e1;
    /**
     * auto generate
     */
    public static final int rtl = 0x7f0902e2;
    /**
     * auto generate
     */
    public static final int runningTransitions = 0x7f0902e4;
    /**
     * auto generate
     */
    public static final int rvPayType = 0x7f0902eb;
    /**
     * auto generate
     */
    public static final int save_image_matrix = 0x7f0902f7;
    /**
     * auto generate
     */
    public static final int save_non_transition_alpha = 0x7f0902f8;
    /**
     * auto generate
     */
    public static final int save_scale_type = 0x7f0902f9;
    /**
     * auto generate
     */
    public static final int sawtooth = 0x7f0902fa;
    /**
     * auto generate
     */
    public static final int scale_scroll_wheel = 0x7f0902fb;
    /**
     * auto generate
     */
    public static final int scene_layoutid_cache = 0x7f0902fc;
    /**
     * auto generate
     */
    public static final int screen = 0x7f0902fd;
    /**
     * auto generate
     */
    public static final int scrollIndicatorDown = 0x7f0902ff;
    /**
     * auto generate
     */
    public static final int scrollIndicatorUp = 0x7f090300;
    /**
     * auto generate
     */
    public static final int scrollView = 0x7f090301;
    /**
     * auto generate
     */
    public static final int scrollable = 0x7f090302;
    /**
     * auto generate
     */
    public static final int scrollview = 0x7f090304;
    /**
     * auto generate
     */
    public static final int search_badge = 0x7f090305;
    /**
     * auto generate
     */
    public static final int search_bar = 0x7f090306;
    /**
     * auto generate
     */
    public static final int search_button = 0x7f090307;
    /**
     * auto generate
     */
    public static final int search_close_btn = 0x7f090308;
    /**
     * auto generate
     */
    public static final int search_edit_frame = 0x7f090309;
    /**
     * auto generate
     */
    public static final int search_go_btn = 0x7f09030a;
    /**
     * auto generate
     */
    public static final int search_mag_icon = 0x7f09030b;
    /**
     * auto generate
     */
    public static final int search_plate = 0x7f09030c;
    /**
     * auto generate
     */
    public static final int search_src_text = 0x7f09030d;
    /**
     * auto generate
     */
    public static final int search_voice_btn = 0x7f09030e;
    /**
     * auto generate
     */
    public static final int secondStepView = 0x7f090311;
    /**
     * auto generate
     */
    public static final int select_dialog_listview = 0x7f090312;
    /**
     * auto generate
     */
    public static final int selected = 0x7f090313;
    /**
     * auto generate
     */
    public static final int selected_album = 0x7f090314;
    /**
     * auto generate
     */
    public static final int sequential = 0x7f090315;
    /**
     * auto generate
     */
    public static final int shortcut = 0x7f090316;
    /**
     * auto generate
     */
    public static final int showCustom = 0x7f090317;
    /**
     * auto generate
     */
    public static final int showHome = 0x7f090318;
    /**
     * auto generate
     */
    public static final int showTitle = 0x7f090319;
    /**
     * auto generate
     */
    public static final int sin = 0x7f09031a;
    /**
     * auto generate
     */
    public static final int size = 0x7f09031b;
    /**
     * auto generate
     */
    public static final int smallLabel = 0x7f09031c;
    /**
     * auto generate
     */
    public static final int small_close = 0x7f09031d;
    /**
     * auto generate
     */
    public static final int small_id = 0x7f09031e;
    /**
     * auto generate
     */
    public static final int snackbar_action = 0x7f09031f;
    /**
     * auto generate
     */
    public static final int snackbar_text = 0x7f090320;
    /**
     * auto generate
     */
    public static final int spacer = 0x7f090326;
    /**
     * auto generate
     */
    public static final int spline = 0x7f090327;
    /**
     * auto generate
     */
    public static final int split_action_bar = 0x7f090328;
    /**
     * auto generate
     */
    public static final int spread = 0x7f090329;
    /**
     * auto generate
     */
    public static final int spread_inside = 0x7f09032a;
    /**
     * auto generate
     */
    public static final int square = 0x7f09032b;
    /**
     * auto generate
     */
    public static final int src_atop = 0x7f09032c;
    /**
     * auto generate
     */
    public static final int src_in = 0x7f09032d;
    /**
     * auto generate
     */
    public static final int src_over = 0x7f09032e;
    /**
     * auto generate
     */
    public static final int standard = 0x7f09032f;
    /**
     * auto generate
     */
    public static final int start = 0x7f090330;
    /**
     * auto generate
     */
    public static final int startHorizontal = 0x7f090331;
    /**
     * auto generate
     */
    public static final int startVertical = 0x7f090332;
    /**
     * auto generate
     */
    public static final int state_aspect_ratio = 0x7f090335;
    /**
     * auto generate
     */
    public static final int state_rotate = 0x7f090336;
    /**
     * auto generate
     */
    public static final int state_scale = 0x7f090337;
    /**
     * auto generate
     */
    public static final int staticLayout = 0x7f090338;
    /**
     * auto generate
     */
    public static final int staticPostLayout = 0x7f090339;
    /**
     * auto generate
     */
    public static final int statusBarHolder = 0x7f09033a;
    /**
     * auto generate
     */
    public static final int status_bar_latest_event_content = 0x7f09033b;
    /**
     * auto generate
     */
    public static final int stop = 0x7f09033d;
    /**
     * auto generate
     */
    public static final int stretch = 0x7f09033e;
    /**
     * auto generate
     */
    public static final int stub_anchor = 0x7f09033f;
    /**
     * auto generate
     */
    public static final int stub_header = 0x7f090340;
    /**
     * auto generate
     */
    public static final int submenuarrow = 0x7f090341;
    /**
     * auto generate
     */
    public static final int submit_area = 0x7f090342;
    /**
     * auto generate
     */
    public static final int surface_container = 0x7f090346;
    /**
     * auto generate
     */
    public static final int sw_default;
    /**
     * auto generate
     */
    public static final int tabContainer = 0x7f09034a;
    /**
     * auto generate
     */
    public static final int tabMode = 0x7f09034b;
    /**
     * auto generate
     */
    public static final int tabUnderLine = 0x7f09034c;
    /**
     * auto generate
     */
    public static final int tag_goods_spec = 0x7f09034f;
    /**
     * auto generate
     */
    public static final int tag_recycler_holder = 0x7f090350;
    /**
     * auto generate
     */
    public static final int tag_transition_group = 0x7f090351;
    /**
     * auto generate
     */
    public static final int tag_unhandled_key_event_manager = 0x7f090352;
    /**
     * auto generate
     */
    public static final int tag_unhandled_key_listeners = 0x7f090353;
    /**
     * auto generate
     */
    public static final int text = 0x7f090354;
    /**
     * auto generate
     */
    public static final int text2 = 0x7f090355;
    /**
     * auto generate
     */
    public static final int textLayout = 0x7f090356;
    /**
     * auto generate
     */
    public static final int textSpacerNoButtons = 0x7f090357;
    /**
     * auto generate
     */
    public static final int textSpacerNoTitle = 0x7f090358;
    /**
     * auto generate
     */
    public static final int text_input_password_toggle = 0x7f09035a;
    /**
     * auto generate
     */
    public static final int text_view_crop = 0x7f09035b;
    /**
     * auto generate
     */
    public static final int text_view_rotate = 0x7f09035c;
    /**
     * auto generate
     */
    public static final int text_view_scale = 0x7f09035d;
    /**
     * auto generate
     */
    public static final int textinput_counter = 0x7f09035e;
    /**
     * auto generate
     */
    public static final int textinput_error = 0x7f09035f;
    /**
     * auto generate
     */
    public static final int textinput_helper_text = 0x7f090360;
    /**
     * auto generate
     */
    public static final int thumb = 0x7f090361;
    /**
     * auto generate
     */
    public static final int time = 0x7f090362;
    /**
     * auto generate
     */
    public static final int timePickerView = 0x7f090364;
    /**
     * auto generate
     */
    public static final int title = 0x7f090366;
    /**
     * auto generate
     */
    public static final int titleDividerNoCustom = 0x7f090367;
    /**
     * auto generate
     */
    public static final int titleView = 0x7f090368;
    /**
     * auto generate
     */
    public static final int title_template = 0x7f090369;
    /**
     * auto generate
     */
    public static final int together = 0x7f09036a;
    /**
     * auto generate
     */
    public static final int toolbar = 0x7f09036c;
    /**
     * auto generate
     */
    public static final int toolbar_title = 0x7f09036d;
    /**
     * auto generate
     */
    public static final int top = 0x7f09036e;
    /**
     * auto generate
     */
    public static final int topHolder = 0x7f09036f;
    /**
     * auto generate
     */
    public static final int topPanel = 0x7f090371;
    /**
     * auto generate
     */
    public static final int top_toolbar = 0x7f090373;
    /**
     * auto generate
     */
    public static final int total = 0x7f090375;
    /**
     * auto generate
     */
    public static final int touch_outside = 0x7f090376;
    /**
     * auto generate
     */
    public static final int transitionAlpha = 0x7f090377;
    /**
     * auto generate
     */
    public static final int transitionName = 0x7f090378;
    /**
     * auto generate
     */
    public static final int transitionPosition = 0x7f090379;
    /**
     * auto generate
     */
    public static final int transitionTransform = 0x7f09037c;
    /**
     * auto generate
     */
    public static final int transition_current_scene = 0x7f09037d;
    /**
     * auto generate
     */
    public static final int transition_layout_save = 0x7f09037e;
    /**
     * auto generate
     */
    public static final int transition_position = 0x7f09037f;
    /**
     * auto generate
     */
    public static final int transition_scene_layoutid_cache = 0x7f090380;
    /**
     * auto generate
     */
    public static final int transition_transform = 0x7f090381;
    /**
     * auto generate
     */
    public static final int triangle = 0x7f090382;
    /**
     * auto generate
     */
    public static final int tvMenuPromot = 0x7f090383;
    /**
     * auto generate
     */
    public static final int tvMenuTitle = 0x7f090384;
    /**
     * auto generate
     */
    public static final int tvMessage = 0x7f090385;
    /**
     * auto generate
     */
    public static final int tvRichpushTitle = 0x7f090386;
    /**
     * auto generate
     */
    public static final int tvSubtitle = 0x7f090387;
    /**
     * auto generate
     */
    public static final int tvTitle = 0x7f090388;
    /**
     * auto generate
     */
    public static final int tv_current = 0x7f090389;
    /**
     * auto generate
     */
    public static final int tv_duration = 0x7f09038a;
    /**
     * auto generate
     */
    public static final int txtBack_lzy = 0x7f090392;
    /**
     * auto generate
     */
    public static final int txtDay = 0x7f0903a9;
    /**
     * auto generate
     */
    public static final int txtFreeRate = 0x7f0903b8;
    /**
     * auto generate
     */
    public static final int txtGoodsName = 0x7f0903bb;
    /**
     * auto generate
     */
    public static final int txtGoodsPrice = 0x7f0903bc;
    /**
     * auto generate
     */
    public static final int txtHour = 0x7f0903c2;
    /**
     * auto generate
     */
    public static final int txtMin = 0x7f0903c6;
    /**
     * auto generate
     */
    public static final int txtName = 0x7f0903c8;
    /**
     * auto generate
     */
    public static final int txtSeconds = 0x7f0903e9;
    /**
     * auto generate
     */
    public static final int txtTabTitle = 0x7f0903f3;
    /**
     * auto generate
     */
    public static final int txtTitle = 0x7f0903fa;
    /**
     * auto generate
     */
    public static final int txtTitle_lzy = 0x7f0903fb;
    /**
     * auto generate
     */
    public static final int txtWxAccount = 0x7f090402;
    /**
     * auto generate
     */
    public static final int txt_address;
    /**
     * auto generate
     */
    public static final int txt_avg_free_rate = 0x7f090409;
    /**
     * auto generate
     */
    public static final int txt_bubble = 0x7f09040d;
    /**
     * auto generate
     */
    public static final int txt_cancel_kf = 0x7f09040f;
    /**
     * auto generate
     */
    public static final int txt_city;
    /**
     * auto generate
     */
    public static final int txt_click_screen_kf = 0x7f090411;
    /**
     * auto generate
     */
    public static final int txt_count_kf = 0x7f090416;
    /**
     * auto generate
     */
    public static final int txt_edit;
    /**
     * auto generate
     */
    public static final int txt_empty_kf = 0x7f090419;
    /**
     * auto generate
     */
    public static final int txt_fail_kf = 0x7f09041a;
    /**
     * auto generate
     */
    public static final int txt_flag = 0x7f09041b;
    /**
     * auto generate
     */
    public static final int txt_free_prob = 0x7f09041d;
    /**
     * auto generate
     */
    public static final int txt_free_suffix = 0x7f09041f;
    /**
     * auto generate
     */
    public static final int txt_highest_free_rate = 0x7f090426;
    /**
     * auto generate
     */
    public static final int txt_indicator;
    /**
     * auto generate
     */
    public static final int txt_loading_kf = 0x7f09042c;
    /**
     * auto generate
     */
    public static final int txt_message = 0x7f09042f;
    /**
     * auto generate
     */
    public static final int txt_mobile;
    /**
     * auto generate
     */
    public static final int txt_name_kt = 0x7f090433;
    /**
     * auto generate
     */
    public static final int txt_net_error_kf = 0x7f090434;
    /**
     * auto generate
     */
    public static final int txt_protocol = 0x7f09043c;
    /**
     * auto generate
     */
    public static final int txt_resolve = 0x7f090449;
    /**
     * auto generate
     */
    public static final int txt_title;
    /**
     * auto generate
     */
    public static final int txt_title_float = 0x7f090453;
    /**
     * auto generate
     */
    public static final int txt_upgrade_info = 0x7f090456;
    /**
     * auto generate
     */
    public static final int txt_user_name = 0x7f090457;
    /**
     * auto generate
     */
    public static final int txt_user_state = 0x7f090458;
    /**
     * auto generate
     */
    public static final int ucrop = 0x7f09045d;
    /**
     * auto generate
     */
    public static final int ucrop_frame = 0x7f09045e;
    /**
     * auto generate
     */
    public static final int ucrop_photobox = 0x7f09045f;
    /**
     * auto generate
     */
    public static final int underLine = 0x7f090461;
    /**
     * auto generate
     */
    public static final int uniform = 0x7f090462;
    /**
     * auto generate
     */
    public static final int unlabeled = 0x7f090463;
    /**
     * auto generate
     */
    public static final int up = 0x7f090464;
    /**
     * auto generate
     */
    public static final int useLogo = 0x7f090465;
    /**
     * auto generate
     */
    public static final int videoPlayer = 0x7f09046c;
    /**
     * auto generate
     */
    public static final int video_duration = 0x7f09046d;
    /**
     * auto generate
     */
    public static final int video_play_button = 0x7f09046e;
    /**
     * auto generate
     */
    public static final int view_offset_helper = 0x7f090473;
    /**
     * auto generate
     */
    public static final int view_overlay = 0x7f090474;
    /**
     * auto generate
     */
    public static final int viewpager = 0x7f090475;
    /**
     * auto generate
     */
    public static final int visible = 0x7f090476;
    /**
     * auto generate
     */
    public static final int volume_progressbar = 0x7f090477;
    /**
     * auto generate
     */
    public static final int vpager_kf = 0x7f090478;
    /**
     * auto generate
     */
    public static final int webView = 0x7f09047b;
    /**
     * auto generate
     */
    public static final int webview = 0x7f09047c;
    /**
     * auto generate
     */
    public static final int widget_container = 0x7f09047d;
    /**
     * auto generate
     */
    public static final int withText = 0x7f09047e;
    /**
     * auto generate
     */
    public static final int wrap = 0x7f09047f;
    /**
     * auto generate
     */
    public static final int wrap_content = 0x7f090480;
    /**
     * auto generate
     */
    public static final int wrapper_controls = 0x7f090481;
    /**
     * auto generate
     */
    public static final int wrapper_reset_rotate = 0x7f090482;
    /**
     * auto generate
     */
    public static final int wrapper_rotate_by_angle = 0x7f090483;
    /**
     * auto generate
     */
    public static final int wrapper_states = 0x7f090484;
    /**
     * auto generate
     */
    public static final int wvPopwin = 0x7f090485;
    /**
     * auto generate
     */
    public static final int zXingView = 0x7f090486;

    // These ids are set at class initialization, so they are not compile-time constants.
    static {
        // Each blank final id must be assigned exactly once in this block. Dropping an assignment
        // or adding a second one stops the class from compiling. Other classes read these fields
        // at run time instead of copying the value in, so they cannot serve as switch case labels
        // or annotation values. 0x7f090019 falls between action_menu_add (0x7f090018) and
        // action_menu_complete (0x7f09001b), which keeps value order the same as name order.
        action_menu_add_address = 0x7f090019;
        // 0x7f090020 falls between action_menu_presenter (0x7f09001f) and action_menu_search
        // (0x7f090021). No other field in this class uses this value.
        action_menu_save = 0x7f090020;
        // 0x7f090111 falls between et_code (0x7f09010e) and expand_activities_button (0x7f090116).
        // Leaving the field unassigned here would be a compile error, not a silent zero.
        et_mobile = 0x7f090111;
        // 0x7f090112 is one above et_mobile (0x7f090111), matching the alphabetical order of the
        // two names.
        et_name = 0x7f090112;
        // 0x7f090114 falls between et_name (0x7f090112) and expand_activities_button (0x7f090116).
        // No assignment in this block reads another id, so their order does not change any value.
        et_street = 0x7f090114;
        // 0x7f09021a falls between lay_content (0x7f090219) and lay_flagView (0x7f090220). No
        // other field in this class shares it.
        lay_delete_address = 0x7f09021a;
        // 0x7f0902d2 falls between rectangles (0x7f0902d1) and recyclerView_kf (0x7f0902d3). It
        // differs from recyclerview (0x7f0902d4), whose name differs only in letter case.
        recyclerView = 0x7f0902d2;
        // 0x7f090347 falls between surface_container (0x7f090346) and tabContainer (0x7f09034a).
        sw_default = 0x7f090347;
        // 0x7f090403 falls between txtWxAccount (0x7f090402) and txt_avg_free_rate (0x7f090409).
        txt_address = 0x7f090403;
        // 0x7f090410 falls between txt_cancel_kf (0x7f09040f) and txt_click_screen_kf
        // (0x7f090411). It is one below its next neighbour and one above its previous one, so no
        // unused value sits on either side.
        txt_city = 0x7f090410;
        // 0x7f090418 falls between txt_count_kf (0x7f090416) and txt_empty_kf (0x7f090419).
        txt_edit = 0x7f090418;
        // 0x7f090428 falls between txt_highest_free_rate (0x7f090426) and txt_loading_kf
        // (0x7f09042c).
        txt_indicator = 0x7f090428;
        // 0x7f090430 falls between txt_message (0x7f09042f) and txt_name_kt (0x7f090433).
        txt_mobile = 0x7f090430;
        // 0x7f090452 falls between txt_resolve (0x7f090449) and txt_title_float (0x7f090453). Code
        // outside this class that reads any id here first runs this block, so it sees the assigned
        // value and never the default zero.
        txt_title = 0x7f090452;
    }
}
