/*
 * Holds 310 int constants that are reached only by field name; nothing here is computed or changed
 * at run time. Each field is a compile-time constant, so the Java compiler copies its number into
 * any class that reads it, and code compiled against these values keeps those numbers until it is
 * recompiled. The values strictly increase down the list but skip numbers in many places, so a
 * constant has to be looked up by name and cannot be derived from its neighbour. The private
 * constructor leaves the class as a namespace of constants only.
 */
package com.github.zenreren.android.core;

/**
 * Final, with only static members, so every use is a direct static read such as R$id.toolbar.
 * Because the fields are constant expressions, they can also appear as case labels in a switch,
 * and the compiler then rejects two labels that hold the same number.
 */
public final class R$id {
    /**
     * Lowest value in the class. The highest, wrapper_states at the end, is 2131297412. That is a
     * span of 2131297412 - 2131296267 = 1145 numbers for 310 fields, so most numbers inside the
     * span are not named here.
     */
    public static final int action0 = 2131296267;
    /**
     * Mixed-case and suffixed names like this one must stay exactly as written, because the field
     * name is the only handle other code has; renaming a field breaks every reference to it at
     * compile time.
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
    /**
     * Jumps from 2131296279 on the line above to 2131296284, a gap of 5. This is one of many
     * places where fields next to each other in the list do not hold consecutive numbers.
     */
    public static final int action_menu_divider = 2131296284;
    public static final int action_menu_presenter = 2131296287;
    public static final int action_mode_bar = 2131296291;
    public static final int action_mode_bar_stub = 2131296292;
    public static final int action_mode_close_button = 2131296293;
    public static final int action_text = 2131296294;
    public static final int actions = 2131296296;
    public static final int activity_chooser_view_content = 2131296297;
    /**
     * add is 2131296301 and addressView_kf is 2131296303, so even names that share a prefix can be
     * two apart, with 2131296302 not named here.
     */
    public static final int add = 2131296301;
    public static final int addressView_kf = 2131296303;
    public static final int album_cover = 2131296304;
    public static final int album_media_count = 2131296305;
    public static final int album_name = 2131296306;
    public static final int alertTitle = 2131296307;
    public static final int always = 2131296310;
    public static final int arrow = 2131296317;
    public static final int arrowLayout = 2131296318;
    public static final int async = 2131296329;
    public static final int auto = 2131296330;
    public static final int bannerArcView = 2131296339;
    public static final int bannerContainer = 2131296340;
    public static final int bannerDefaultImage = 2131296341;
    public static final int bannerTitle = 2131296342;
    public static final int bannerViewPager = 2131296344;
    public static final int beginning = 2131296348;
    public static final int blocking = 2131296350;
    public static final int bottom = 2131296352;
    public static final int bottom_toolbar = 2131296356;
    /**
     * buttonPanel at 2131296429 follows bottom_toolbar at 2131296356, a gap of 73. No value in
     * this class can be found by counting from the one before it.
     */
    public static final int buttonPanel = 2131296429;
    public static final int button_apply = 2131296430;
    public static final int button_back = 2131296431;
    public static final int button_preview = 2131296432;
    public static final int cancelBtn = 2131296433;
    public static final int cancel_action = 2131296434;
    public static final int center = 2131296435;
    public static final int check_view = 2131296459;
    public static final int checkbox = 2131296460;
    public static final int chronometer = 2131296461;
    public static final int circleIndicator = 2131296462;
    public static final int collapseActionView = 2131296465;
    public static final int confirmBtn = 2131296468;
    public static final int container = 2131296469;
    /**
     * Since the values rise strictly from top to bottom, no two fields share a number, and any
     * value taken from this class maps back to exactly one field name.
     */
    public static final int content = 2131296470;
    public static final int contentPanel = 2131296471;
    public static final int controls_shadow = 2131296472;
    public static final int controls_wrapper = 2131296473;
    public static final int coordinator = 2131296474;
    public static final int custom = 2131296481;
    public static final int customPanel = 2131296482;
    public static final int datePickerView = 2131296483;
    public static final int dateTimePickerView = 2131296484;
    public static final int decor_content_parent = 2131296487;
    public static final int default_activity_button = 2131296488;
    public static final int design_bottom_sheet = 2131296490;
    public static final int design_menu_item_action_area = 2131296491;
    public static final int design_menu_item_action_area_stub = 2131296492;
    public static final int design_menu_item_text = 2131296493;
    public static final int design_navigation_view = 2131296494;
    public static final int disableHome = 2131296497;
    public static final int down = 2131296500;
    public static final int edit_query = 2131296510;
    public static final int emptyView_kf = 2131296512;
    public static final int empty_view = 2131296513;
    public static final int empty_view_content = 2131296514;
    public static final int end = 2131296515;
    public static final int end_padder = 2131296516;
    public static final int expand_activities_button = 2131296534;
    public static final int expanded_menu = 2131296535;
    public static final int failView_kf = 2131296543;
    public static final int fill = 2131296545;
    /**
     * fill is 2131296545 and filled is 2131296548. Names that differ by one letter are unrelated
     * constants, and their numbers need not be adjacent.
     */
    public static final int filled = 2131296548;
    public static final int firstStepView = 2131296549;
    public static final int fixed = 2131296550;
    public static final int fl_inner = 2131296551;
    public static final int forever = 2131296556;
    public static final int ghost_view = 2131296569;
    public static final int gif = 2131296570;
    public static final int glide_custom_view_target_tag = 2131296572;
    public static final int gridview = 2131296587;
    public static final int group_divider = 2131296588;
    public static final int hint = 2131296596;
    public static final int home = 2131296597;
    public static final int homeAsUp = 2131296598;
    public static final int icon = 2131296608;
    public static final int icon_group = 2131296609;
    public static final int ifRoom = 2131296610;
    public static final int image = 2131296612;
    public static final int image_view = 2131296613;
    public static final int image_view_crop = 2131296614;
    public static final int image_view_logo = 2131296615;
    public static final int image_view_state_aspect_ratio = 2131296616;
    public static final int image_view_state_rotate = 2131296617;
    public static final int image_view_state_scale = 2131296618;
    public static final int imgBack_lzy = 2131296623;
    /**
     * img_back_kf at 2131296664 is 41 above imgBack_lzy at 2131296623. The two names differ in
     * case and suffix, and they are separate constants with separate values.
     */
    public static final int img_back_kf = 2131296664;
    public static final int img_icon_empty_kf = 2131296687;
    public static final int img_icon_fail_kf = 2131296688;
    public static final int img_wifi_icon_kf = 2131296708;
    public static final int indicatorInside = 2131296712;
    public static final int info = 2131296713;
    public static final int italic = 2131296716;
    public static final int item_touch_helper_previous_elevation = 2131296718;
    /**
     * ivAnim1 and ivAnim2 hold 2131296719 and 2131296720. Here the digit in the name happens to
     * match a step of one in the value, but nothing in the class enforces that.
     */
    public static final int ivAnim1 = 2131296719;
    public static final int ivAnim2 = 2131296720;
    public static final int ivError = 2131296721;
    public static final int ivMenuIcon = 2131296722;
    public static final int ivMenuPromot = 2131296723;
    public static final int ivSpinner = 2131296724;
    public static final int ivSuccess = 2131296725;
    public static final int keyboardContainer = 2131296729;
    public static final int keyboardView = 2131296731;
    public static final int labeled = 2131296732;
    public static final int largeLabel = 2131296733;
    public static final int layBack_lzy = 2131296738;
    public static final int layHideKeyboard = 2131296756;
    public static final int layMenuContainer_lzy = 2131296760;
    public static final int lay_top_operate_kf = 2131296826;
    public static final int layout_aspect_ratio = 2131296836;
    public static final int layout_rotate_wheel = 2131296838;
    public static final int layout_scale_wheel = 2131296839;
    public static final int left = 2131296842;
    public static final int line1 = 2131296845;
    /**
     * line1 is 2131296845 and line3 is 2131296847. There is no line2 field, so the number
     * 2131296846 between them has no name in this class.
     */
    public static final int line3 = 2131296847;
    public static final int listMode = 2131296849;
    public static final int list_item = 2131296850;
    public static final int loadingView_kf = 2131296853;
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
    public static final int monthPickerView = 2131296875;
    public static final int mtrl_child_content_container = 2131296876;
    public static final int mtrl_internal_children_alpha_tag = 2131296877;
    public static final int multiply = 2131296878;
    public static final int navigation_header_container = 2131296879;
    public static final int netErrorView_kf = 2131296880;
    public static final int never = 2131296881;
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
    public static final int pager = 2131296907;
    public static final int pagertab_kf = 2131296910;
    public static final int parallax = 2131296911;
    public static final int parentPanel = 2131296914;
    public static final int parent_matrix = 2131296916;
    public static final int photoView = 2131296924;
    /**
     * The five picker_ fields take consecutive values 2131296925 through 2131296929, one of the
     * few gap-free runs. This run is a property of the literals as written, not a rule the code
     * keeps.
     */
    public static final int picker_day = 2131296925;
    public static final int picker_hour = 2131296926;
    public static final int picker_minute = 2131296927;
    public static final int picker_month = 2131296928;
    public static final int picker_year = 2131296929;
    public static final int pin = 2131296930;
    public static final int progressBar = 2131296941;
    public static final int progressBar_kf = 2131296942;
    public static final int progress_circular = 2131296944;
    public static final int progress_horizontal = 2131296945;
    public static final int ptrRecyclerView_kf = 2131296947;
    public static final int ptrScrollView_kf = 2131296948;
    public static final int radio = 2131296969;
    /**
     * recyclerView_kf and recyclerview differ only in case and suffix but hold 2131296979 and
     * 2131296980. Java field names are case-sensitive, so both coexist, and any lookup that
     * ignores case would mix them up.
     */
    public static final int recyclerView_kf = 2131296979;
    public static final int recyclerview = 2131296980;
    public static final int right = 2131296984;
    public static final int right_icon = 2131296987;
    public static final int right_side = 2131296988;
    public static final int root = 2131296990;
    public static final int rotate_scroll_wheel = 2131296993;
    public static final int rtl = 2131296994;
    public static final int save_image_matrix = 2131297015;
    public static final int save_non_transition_alpha = 2131297016;
    public static final int save_scale_type = 2131297017;
    public static final int scale_scroll_wheel = 2131297019;
    public static final int screen = 2131297021;
    public static final int scrollIndicatorDown = 2131297023;
    public static final int scrollIndicatorUp = 2131297024;
    /**
     * scrollView is 2131297025 and scrollview two lines below is 2131297028. As with the recycler
     * pair, case alone separates two distinct constants.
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
    public static final int shortcut = 2131297046;
    public static final int showCustom = 2131297047;
    public static final int showHome = 2131297048;
    public static final int showTitle = 2131297049;
    public static final int size = 2131297051;
    public static final int smallLabel = 2131297052;
    public static final int snackbar_action = 2131297055;
    public static final int snackbar_text = 2131297056;
    public static final int spacer = 2131297062;
    public static final int split_action_bar = 2131297064;
    public static final int src_atop = 2131297068;
    public static final int src_in = 2131297069;
    public static final int src_over = 2131297070;
    public static final int start = 2131297072;
    public static final int state_aspect_ratio = 2131297077;
    public static final int state_rotate = 2131297078;
    public static final int state_scale = 2131297079;
    public static final int status_bar_latest_event_content = 2131297083;
    public static final int stretch = 2131297086;
    public static final int submenuarrow = 2131297089;
    public static final int submit_area = 2131297090;
    public static final int tabMode = 2131297099;
    /**
     * The four tag_ fields run 2131297104 to 2131297107 without gaps. Each is an independent
     * literal, so removing one would leave the other three unchanged.
     */
    public static final int tag_recycler_holder = 2131297104;
    public static final int tag_transition_group = 2131297105;
    public static final int tag_unhandled_key_event_manager = 2131297106;
    public static final int tag_unhandled_key_listeners = 2131297107;
    /**
     * text and text2 hold 2131297108 and 2131297109. The trailing digit is part of the name only,
     * and the values are not computed from it.
     */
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
    public static final int time = 2131297122;
    public static final int timePickerView = 2131297124;
    public static final int title = 2131297126;
    public static final int titleDividerNoCustom = 2131297127;
    public static final int titleView = 2131297128;
    public static final int title_template = 2131297129;
    public static final int toolbar = 2131297132;
    public static final int toolbar_title = 2131297133;
    public static final int top = 2131297134;
    public static final int topHolder = 2131297135;
    public static final int topPanel = 2131297137;
    public static final int top_toolbar = 2131297139;
    public static final int touch_outside = 2131297142;
    public static final int transition_current_scene = 2131297149;
    public static final int transition_layout_save = 2131297150;
    public static final int transition_position = 2131297151;
    public static final int transition_scene_layoutid_cache = 2131297152;
    public static final int transition_transform = 2131297153;
    public static final int tvMenuPromot = 2131297155;
    public static final int tvMenuTitle = 2131297156;
    public static final int tvMessage = 2131297157;
    public static final int tvSubtitle = 2131297159;
    public static final int tvTitle = 2131297160;
    public static final int txtBack_lzy = 2131297170;
    /**
     * txtTitle_lzy at 2131297275 sits 105 above txtBack_lzy at 2131297170, the widest gap in the
     * list.
     */
    public static final int txtTitle_lzy = 2131297275;
    public static final int txt_cancel_kf = 2131297295;
    public static final int txt_click_screen_kf = 2131297297;
    public static final int txt_count_kf = 2131297302;
    public static final int txt_empty_kf = 2131297305;
    public static final int txt_fail_kf = 2131297306;
    public static final int txt_loading_kf = 2131297324;
    public static final int txt_message = 2131297327;
    public static final int txt_name_kt = 2131297331;
    public static final int txt_net_error_kf = 2131297332;
    public static final int ucrop = 2131297373;
    public static final int ucrop_frame = 2131297374;
    public static final int ucrop_photobox = 2131297375;
    public static final int uniform = 2131297378;
    public static final int unlabeled = 2131297379;
    public static final int up = 2131297380;
    public static final int useLogo = 2131297381;
    public static final int video_duration = 2131297389;
    public static final int video_play_button = 2131297390;
    public static final int view_offset_helper = 2131297395;
    public static final int view_overlay = 2131297396;
    public static final int viewpager = 2131297397;
    public static final int visible = 2131297398;
    public static final int vpager_kf = 2131297400;
    public static final int webview = 2131297404;
    public static final int withText = 2131297406;
    public static final int wrap_content = 2131297408;
    public static final int wrapper_controls = 2131297409;
    public static final int wrapper_reset_rotate = 2131297410;
    public static final int wrapper_rotate_by_angle = 2131297411;
    /**
     * Highest value in the class. It is stored as a signed int and still fits under
     * Integer.MAX_VALUE 2147483647, with 16186235 to spare, so every value here is positive.
     * Adding or removing a field changes no other number, since every value is written out
     * literally.
     */
    public static final int wrapper_states = 2131297412;

    /**
     * Private and empty, so no instance can be created from outside and the class is used only
     * through its static fields.
     */
    private R$id() {
    }
}
