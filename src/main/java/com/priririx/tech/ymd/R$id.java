/*
 * Defines 1159 Android resource ids as int constants; there are no methods and no mutable state.
 * The values run without gaps from 0x7f090000 to 0x7f090486. The names are sorted by ASCII code,
 * so the all-uppercase names come first, and each name's value follows that same order. Under the
 * Android resource id layout 0xPPTTEEEE, every value has package byte 0x7f and type byte 0x09, and
 * only the low 16-bit entry index changes. Each field is static final and set from a constant
 * expression, so javac copies its number into every class that reads it.
 */
package com.priririx.tech.ymd;

/**
 * The class is final, so it cannot be subclassed, and it only holds constants. Any class compiled
 * against a field here keeps the number it saw at compile time. Changing a value in this class
 * alone does not reach callers that have not been recompiled. Since every field is a compile-time
 * constant, the fields can also be used as case labels in a switch statement.
 */
public final class R$id {
  /**
   * Entry index 0, decimal 2131296256 (0x7f000000 is 2130706432, 0x090000 is 589824, and they add
   * up to 2131296256). Any other constant's decimal value is this number plus its entry index.
   * That helps when a log prints the id in decimal rather than hex.
   */
  public static final int ALT = 0x7f090000;

  public static final int CTRL = 0x7f090001;

  public static final int FUNCTION = 0x7f090002;

  public static final int META = 0x7f090003;

  /**
   * Entry 4. Among the uppercase names, the order is by plain character code: 'N' (0x4E) comes
   * before 'S' (0x53). The underscore inside a name only matters when two names agree up to it.
   */
  public static final int NO_DEBUG = 0x7f090004;

  public static final int SHIFT = 0x7f090005;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the prefix SHOW_, so the character after it
   * decides the order. 'A' comes before 'P', and then PATH comes before PROGRESS because 'A' comes
   * before 'R'. That gives entries 6, 7 and 8.
   */
  public static final int SHOW_ALL = 0x7f090006;

  public static final int SHOW_PATH = 0x7f090007;

  public static final int SHOW_PROGRESS = 0x7f090008;

  /**
   * Entry 9, decimal 2131296265. This is the last all-uppercase name. Every uppercase letter (0x41
   * to 0x5A) sorts before every lowercase letter (0x61 to 0x7A), so the ten uppercase names take
   * entries 0 to 9 before any lowercase name.
   */
  public static final int SYM = 0x7f090009;

  /**
   * Entry 0x0a (10), decimal 2131296266. It is the first lowercase-initial name and follows SYM
   * directly. The sequence has no gap where the letter case changes.
   */
  public static final int accelerate = 0x7f09000a;

  public static final int action0 = 0x7f09000b;

  /**
   * Entry 0x0c (12) comes before action_bar at entry 0x0d. After the shared prefix "action", 'M'
   * (0x4D) sorts ahead of '_' (0x5F). So a camelCase name comes before a snake_case name with the
   * same stem.
   */
  public static final int actionMenu_lzy = 0x7f09000c;

  /**
   * Entry 0x0d. The shorter name action_bar comes before every action_bar_* name that follows it,
   * because a string that is a prefix of another sorts first. The longer names take entries 0x0e
   * to 0x13.
   */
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

  /**
   * Entry 0x18 (24). action_menu_add_address at 0x19 follows it at once, under the same
   * prefix-first rule. The two names are different constants and must not be swapped.
   */
  public static final int action_menu_add = 0x7f090018;

  public static final int action_menu_add_address = 0x7f090019;

  public static final int action_menu_cancel_favorite = 0x7f09001a;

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

  /**
   * Entry 0x27 (39). It comes after action_text at 0x26 because, after "action", '_' (0x5F) sorts
   * before 'b' (0x62). This is the reverse of the actionMenu_lzy case, where an uppercase letter
   * beat the underscore.
   */
  public static final int actionbarLayoutId = 0x7f090027;

  public static final int actions = 0x7f090028;

  public static final int activity_chooser_view_content = 0x7f090029;

  /**
   * Entry 0x2a (42). It comes after activity_chooser_view_content because the second letter 'd'
   * follows 'c'. It comes before add at 0x2d because '_' sorts before 'd'.
   */
  public static final int ad_full_id = 0x7f09002a;

  public static final int ad_small_id = 0x7f09002b;

  public static final int ad_time = 0x7f09002c;

  /**
   * Entry 0x2d (45). This short name sits between ad_time at 0x2c and addressInfoView at 0x2e. Its
   * value is set only by where the name falls in the sorted order, not by what the name says.
   */
  public static final int add = 0x7f09002d;

  public static final int addressInfoView = 0x7f09002e;

  public static final int addressView_kf = 0x7f09002f;

  public static final int album_cover = 0x7f090030;

  public static final int album_media_count = 0x7f090031;

  public static final int album_name = 0x7f090032;

  public static final int alertTitle = 0x7f090033;

  public static final int aligned = 0x7f090034;

  public static final int all = 0x7f090035;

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

  /**
   * Entry 0x40 (64), decimal 2131296320. It opens a run of assist-prefixed camelCase names that
   * ends with assistProgressBar at 0x48 (72).
   */
  public static final int assistBubbleText = 0x7f090040;

  public static final int assistDescView = 0x7f090041;

  public static final int assistFlagView = 0x7f090042;

  public static final int assistGoodsView = 0x7f090043;

  public static final int assistHelperView = 0x7f090044;

  public static final int assistItemBannerView = 0x7f090045;

  public static final int assistItemGoodsView = 0x7f090046;

  public static final int assistOrderGoodsView = 0x7f090047;

  public static final int assistProgressBar = 0x7f090048;

  public static final int async = 0x7f090049;

  public static final int auto = 0x7f09004a;

  public static final int autoComplete = 0x7f09004b;

  public static final int autoCompleteToEnd = 0x7f09004c;

  public static final int autoCompleteToStart = 0x7f09004d;

  /**
   * Entry 0x4e. back_tiny at 0x4f follows directly. It is a different constant from back, so code
   * holding one of the two ints cannot stand in for the other.
   */
  public static final int back = 0x7f09004e;

  public static final int back_tiny = 0x7f09004f;

  public static final int balanceView = 0x7f090050;

  public static final int bankcardCellView = 0x7f090051;

  public static final int banner = 0x7f090052;

  public static final int bannerArcView = 0x7f090053;

  public static final int bannerContainer = 0x7f090054;

  public static final int bannerDefaultImage = 0x7f090055;

  public static final int bannerTitle = 0x7f090056;

  public static final int bannerView = 0x7f090057;

  public static final int bannerViewPager = 0x7f090058;

  public static final int barrier = 0x7f090059;

  public static final int baseline = 0x7f09005a;

  public static final int basicInfoView = 0x7f09005b;

  public static final int beginning = 0x7f09005c;

  public static final int bgaqrcode_camera_preview = 0x7f09005d;

  public static final int blocking = 0x7f09005e;

  public static final int both = 0x7f09005f;

  public static final int bottom = 0x7f090060;

  public static final int bottomBar = 0x7f090061;

  public static final int bottomSpace = 0x7f090062;

  public static final int bottom_progressbar = 0x7f090063;

  public static final int bottom_toolbar = 0x7f090064;

  public static final int bounce = 0x7f090065;

  /**
   * Entry 0x66 (102). The snake_case btn_add_address is entry 0x95 (149), 47 entries later. The
   * two names differ only in style but have different values, and javac accepts either one
   * wherever an int is expected.
   */
  public static final int btnAddAddress = 0x7f090066;

  public static final int btnApplySaleService = 0x7f090067;

  public static final int btnBuy = 0x7f090068;

  public static final int btnBuyAgain = 0x7f090069;

  public static final int btnCancel = 0x7f09006a;

  public static final int btnCheckIn = 0x7f09006b;

  public static final int btnChooseOtherActive = 0x7f09006c;

  /**
   * Entry 0x6d, one after btnChooseOtherActive at 0x6c. The trailing digit makes it the longer
   * string, and the prefix-first rule puts it later.
   */
  public static final int btnChooseOtherActive2 = 0x7f09006d;

  public static final int btnChooseOtherAssist = 0x7f09006e;

  public static final int btnComment = 0x7f09006f;

  public static final int btnConfirm = 0x7f090070;

  public static final int btnCopyOrderNumber = 0x7f090071;

  public static final int btnCopyWx = 0x7f090072;

  public static final int btnCreateAssist = 0x7f090073;

  public static final int btnCreateChain = 0x7f090074;

  public static final int btnCreateChainMyself = 0x7f090075;

  public static final int btnDetail = 0x7f090076;

  public static final int btnGoHome = 0x7f090077;

  public static final int btnHelper = 0x7f090078;

  public static final int btnInviteFriend = 0x7f090079;

  public static final int btnInviteFriends = 0x7f09007a;

  public static final int btnJoinChain = 0x7f09007b;

  public static final int btnLogin = 0x7f09007c;

  public static final int btnMenu = 0x7f09007d;

  public static final int btnMobileLogin = 0x7f09007e;

  public static final int btnPay = 0x7f09007f;

  public static final int btnPayBalance = 0x7f090080;

  public static final int btnRechangeMoney = 0x7f090081;

  public static final int btnRed = 0x7f090082;

  public static final int btnRetry = 0x7f090083;

  public static final int btnReturn = 0x7f090084;

  public static final int btnSearch = 0x7f090085;

  public static final int btnSeeDetail = 0x7f090086;

  public static final int btnSeeExpress = 0x7f090087;

  public static final int btnSeeFreeAlgo = 0x7f090088;

  public static final int btnSeeOrder = 0x7f090089;

  public static final int btnSendCode = 0x7f09008a;

  public static final int btnShare = 0x7f09008b;

  public static final int btnSkipAd = 0x7f09008c;

  public static final int btnStartAssist = 0x7f09008d;

  public static final int btnStartChain = 0x7f09008e;

  public static final int btnSubmit = 0x7f09008f;

  public static final int btnSuccessChoose = 0x7f090090;

  public static final int btnTakeDelivery = 0x7f090091;

  public static final int btnThink = 0x7f090092;

  public static final int btnWhite = 0x7f090093;

  /**
   * Entry 0x94 (148). This is the last btn-camelCase name. 'W' (0x57) is still below '_' (0x5F),
   * so btn_add_address comes next at 0x95.
   */
  public static final int btnWithDraw = 0x7f090094;

  /**
   * Entry 0x95 (149). It opens the btn_ run, which ends at btn_wx_login, entry 0xa9 (169).
   */
  public static final int btn_add_address = 0x7f090095;

  public static final int btn_buy = 0x7f090096;

  public static final int btn_cancel = 0x7f090097;

  public static final int btn_cancel_favorite = 0x7f090098;

  public static final int btn_check_in = 0x7f090099;

  public static final int btn_confirm = 0x7f09009a;

  public static final int btn_go = 0x7f09009b;

  public static final int btn_highest_buy = 0x7f09009c;

  public static final int btn_invite_friends = 0x7f09009d;

  public static final int btn_load_again = 0x7f09009e;

  public static final int btn_man = 0x7f09009f;

  public static final int btn_mobile_login = 0x7f0900a0;

  public static final int btn_ok = 0x7f0900a1;

  public static final int btn_pay = 0x7f0900a2;

  public static final int btn_save = 0x7f0900a3;

  public static final int btn_search = 0x7f0900a4;

  public static final int btn_send_code = 0x7f0900a5;

  public static final int btn_submit = 0x7f0900a6;

  public static final int btn_upgrade = 0x7f0900a7;

  public static final int btn_woman = 0x7f0900a8;

  public static final int btn_wx_login = 0x7f0900a9;

  /**
   * Entry 0xaa (170). button sorts after every btn name because, at the third character, 'n'
   * (0x6E) comes before 'u' (0x75). The sort compares characters one by one and does not treat btn
   * as a short form.
   */
  public static final int button = 0x7f0900aa;

  public static final int buttonBar = 0x7f0900ab;

  public static final int buttonContainer = 0x7f0900ac;

  public static final int buttonPanel = 0x7f0900ad;

  public static final int button_apply = 0x7f0900ae;

  public static final int button_back = 0x7f0900af;

  public static final int button_preview = 0x7f0900b0;

  /**
   * Entry 0xb1 (177). Despite the Btn suffix, it is grouped with the other names starting with
   * "can", not with the btn run.
   */
  public static final int cancelBtn = 0x7f0900b1;

  public static final int cancel_action = 0x7f0900b2;

  public static final int center = 0x7f0900b3;

  public static final int center_horizontal = 0x7f0900b4;

  public static final int center_vertical = 0x7f0900b5;

  /**
   * Entry 0xb6 (182). It is followed by many chain-prefixed camelCase names up to chainUserView at
   * 0xc9. chains, at entry 0xca (202), comes after all of them, because lowercase 's' (0x73) sorts
   * above every uppercase letter.
   */
  public static final int chain = 0x7f0900b6;

  public static final int chainArrowView = 0x7f0900b7;

  public static final int chainDetailDescView = 0x7f0900b8;

  public static final int chainDetailStateView = 0x7f0900b9;

  public static final int chainDetailView = 0x7f0900ba;

  public static final int chainFlagView = 0x7f0900bb;

  public static final int chainInfoView = 0x7f0900bc;

  public static final int chainItemView = 0x7f0900bd;

  public static final int chainJoinFailView = 0x7f0900be;

  public static final int chainJoinRuleView = 0x7f0900bf;

  public static final int chainOrderFrameView = 0x7f0900c0;

  public static final int chainOrderGoodsView = 0x7f0900c1;

  public static final int chainOrderItemView = 0x7f0900c2;

  public static final int chainPaySuccessView = 0x7f0900c3;

  public static final int chainPositionView = 0x7f0900c4;

  public static final int chainStateView = 0x7f0900c5;

  public static final int chainTabHost = 0x7f0900c6;

  public static final int chainTabView = 0x7f0900c7;

  public static final int chainUserGroupView = 0x7f0900c8;

  public static final int chainUserView = 0x7f0900c9;

  /**
   * Entry 0xca (202). chains and chain are different constants 20 entries apart; a one-letter slip
   * in a name gives a different id.
   */
  public static final int chains = 0x7f0900ca;

  public static final int check_view = 0x7f0900cb;

  public static final int checkbox = 0x7f0900cc;

  public static final int chronometer = 0x7f0900cd;

  public static final int circleIndicator = 0x7f0900ce;

  public static final int clip_horizontal = 0x7f0900cf;

  public static final int clip_vertical = 0x7f0900d0;

  public static final int collapseActionView = 0x7f0900d1;

  public static final int commentCellView = 0x7f0900d2;

  public static final int commentView = 0x7f0900d3;

  public static final int confirmBtn = 0x7f0900d4;

  /**
   * Entry 0xd5. content, at 0xd6, follows it. The two names start the same, and 'a' before 'e' at
   * the fifth character decides the order.
   */
  public static final int container = 0x7f0900d5;

  public static final int content = 0x7f0900d6;

  public static final int contentPanel = 0x7f0900d7;

  public static final int controls_shadow = 0x7f0900d8;

  public static final int controls_wrapper = 0x7f0900d9;

  public static final int coordinator = 0x7f0900da;

  public static final int cos = 0x7f0900db;

  public static final int countDownTimer = 0x7f0900dc;

  public static final int coverFrameView = 0x7f0900dd;

  public static final int coverLayout = 0x7f0900de;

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

  public static final int dimensions = 0x7f0900ef;

  public static final int direct = 0x7f0900f0;

  public static final int disableHome = 0x7f0900f1;

  public static final int disabled = 0x7f0900f2;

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

  /**
   * Entry 0xff (255), the last entry that fits in two hex digits. emptyView_kf at 0x100 and
   * empty_view at 0x101 follow. emptyView is a prefix of emptyView_kf, and 'V' (0x56) sorts before
   * '_'.
   */
  public static final int emptyView = 0x7f0900ff;

  /**
   * Entry 0x100 (256), decimal 2131296512. It is the first entry needing a third hex digit. The
   * entry index still fits in the low 16 bits, which allow up to 0xFFFF.
   */
  public static final int emptyView_kf = 0x7f090100;

  /**
   * Entry 0x101 (257). emptyView, emptyView_kf and empty_view are three separate ids in a row.
   * Choosing the wrong one still compiles but gives a different number.
   */
  public static final int empty_view = 0x7f090101;

  public static final int empty_view_content = 0x7f090102;

  public static final int end = 0x7f090103;

  public static final int end_padder = 0x7f090104;

  public static final int enterAlways = 0x7f090105;

  public static final int enterAlwaysCollapsed = 0x7f090106;

  /**
   * Entry 0x107 (263). It opens the et-camelCase names, which run to etUserName at 0x10d. The et_
   * names then follow from et_code at 0x10e.
   */
  public static final int etAmount = 0x7f090107;

  public static final int etAuthCode = 0x7f090108;

  public static final int etBankBranchName = 0x7f090109;

  public static final int etCardNumber = 0x7f09010a;

  public static final int etMobile = 0x7f09010b;

  public static final int etSearchKey = 0x7f09010c;

  public static final int etUserName = 0x7f09010d;

  /**
   * Entry 0x10e (270). et_code comes after every et-camelCase name for the same reason as in the
   * btn and img runs: uppercase letters sort before '_'.
   */
  public static final int et_code = 0x7f09010e;

  public static final int et_contact = 0x7f09010f;

  public static final int et_content = 0x7f090110;

  public static final int et_mobile = 0x7f090111;

  public static final int et_name = 0x7f090112;

  public static final int et_nickname = 0x7f090113;

  public static final int et_street = 0x7f090114;

  public static final int exitUntilCollapsed = 0x7f090115;

  public static final int expand_activities_button = 0x7f090116;

  public static final int expanded_menu = 0x7f090117;

  public static final int expressView = 0x7f090118;

  public static final int fade_in = 0x7f090119;

  public static final int fade_in_out = 0x7f09011a;

  public static final int fade_out = 0x7f09011b;

  public static final int failDescView = 0x7f09011c;

  public static final int failStateView = 0x7f09011d;

  public static final int failView = 0x7f09011e;

  public static final int failView_kf = 0x7f09011f;

  public static final int feedView = 0x7f090120;

  public static final int fill = 0x7f090121;

  public static final int fill_horizontal = 0x7f090122;

  public static final int fill_vertical = 0x7f090123;

  /**
   * Entry 0x124 (292). filled comes after fill_horizontal and fill_vertical because, after "fill",
   * '_' (0x5F) sorts before 'e' (0x65). So the fill_ names come before a plain lowercase
   * continuation.
   */
  public static final int filled = 0x7f090124;

  public static final int firstStepView = 0x7f090125;

  public static final int fixed = 0x7f090126;

  public static final int fl_inner = 0x7f090127;

  public static final int flagHolderView = 0x7f090128;

  public static final int flip = 0x7f090129;

  public static final int flowHotKey = 0x7f09012a;

  public static final int flowLayout = 0x7f09012b;

  public static final int forever = 0x7f09012c;

  public static final int fragmentContainer = 0x7f09012d;

  public static final int freeFailView = 0x7f09012e;

  public static final int freeOrderItemView = 0x7f09012f;

  public static final int freePaySuccessView = 0x7f090130;

  public static final int freeRateDescView = 0x7f090131;

  public static final int freeRateView = 0x7f090132;

  public static final int freeSuccessView = 0x7f090133;

  public static final int fullWebView = 0x7f090134;

  public static final int full_id = 0x7f090135;

  public static final int fullscreen = 0x7f090136;

  public static final int functionView = 0x7f090137;

  public static final int gangedView = 0x7f090138;

  public static final int ghost_view = 0x7f090139;

  public static final int gif = 0x7f09013a;

  public static final int gifVideoGuide = 0x7f09013b;

  public static final int glide_custom_view_target_tag = 0x7f09013c;

  public static final int gone = 0x7f09013d;

  public static final int goodsCoverView = 0x7f09013e;

  public static final int goodsDetailPager = 0x7f09013f;

  public static final int goodsDetailScrollablePager = 0x7f090140;

  public static final int goodsFaceView = 0x7f090141;

  public static final int goodsInfoView = 0x7f090142;

  public static final int goodsItemView = 0x7f090143;

  public static final int goodsPage = 0x7f090144;

  public static final int goodsTagView = 0x7f090145;

  public static final int goodsView = 0x7f090146;

  public static final int goodsWrapperView = 0x7f090147;

  public static final int gotoTopFloatBar = 0x7f090148;

  public static final int graph = 0x7f090149;

  public static final int graph_wrap = 0x7f09014a;

  public static final int gridview = 0x7f09014b;

  public static final int group_divider = 0x7f09014c;

  public static final int group_layouttransition_backup = 0x7f09014d;

  public static final int groups = 0x7f09014e;

  public static final int guideFloatWindow = 0x7f09014f;

  public static final int guideView = 0x7f090150;

  public static final int headBar_lzy = 0x7f090151;

  public static final int headerView = 0x7f090152;

  public static final int highFreeRateDescView = 0x7f090153;

  public static final int hint = 0x7f090154;

  public static final int home = 0x7f090155;

  public static final int homeAsUp = 0x7f090156;

  public static final int homeCommonView = 0x7f090157;

  public static final int homeHeaderBannerView = 0x7f090158;

  public static final int homeHeaderView = 0x7f090159;

  public static final int homeMenuEntryView = 0x7f09015a;

  public static final int homeMutableCommonView = 0x7f09015b;

  public static final int homePageItemView = 0x7f09015c;

  public static final int homePageView = 0x7f09015d;

  public static final int homeSubBannerView = 0x7f09015e;

  public static final int homeTopBannerView = 0x7f09015f;

  /**
   * Entry 0x160 (352), decimal 2131296608. icon_group at 0x161 follows under the prefix-first
   * rule.
   */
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

  /**
   * Entry 0x16b (363). Its snake_case twin img_action_more is entry 0x191 (401), 38 entries later.
   * As elsewhere, the style of a name changes its value.
   */
  public static final int imgActionMore = 0x7f09016b;

  public static final int imgArrow = 0x7f09016c;

  public static final int imgAwardCover = 0x7f09016d;

  public static final int imgBack = 0x7f09016e;

  public static final int imgBack_lzy = 0x7f09016f;

  public static final int imgBankIcon = 0x7f090170;

  public static final int imgBankType = 0x7f090171;

  public static final int imgBanner = 0x7f090172;

  public static final int imgCheck = 0x7f090173;

  public static final int imgClose = 0x7f090174;

  public static final int imgCover = 0x7f090175;

  public static final int imgCrown = 0x7f090176;

  public static final int imgFavorite = 0x7f090177;

  public static final int imgFlag = 0x7f090178;

  public static final int imgGoodsCover = 0x7f090179;

  public static final int imgIco = 0x7f09017a;

  public static final int imgIcon = 0x7f09017b;

  public static final int imgLeftIcon = 0x7f09017c;

  public static final int imgLongPicture = 0x7f09017d;

  public static final int imgMoreArrow = 0x7f09017e;

  public static final int imgMoreMenu = 0x7f09017f;

  public static final int imgNoStock = 0x7f090180;

  public static final int imgNotify = 0x7f090181;

  public static final int imgOffSale = 0x7f090182;

  public static final int imgPicture = 0x7f090183;

  public static final int imgPortrait = 0x7f090184;

  public static final int imgPrizePicture = 0x7f090185;

  public static final int imgRecordState = 0x7f090186;

  public static final int imgRichpushBtnBack = 0x7f090187;

  public static final int imgRightIcon = 0x7f090188;

  public static final int imgState = 0x7f090189;

  public static final int imgTabIcon1 = 0x7f09018a;

  public static final int imgTabIcon2 = 0x7f09018b;

  public static final int imgTypeFlag = 0x7f09018c;

  public static final int imgUserPortrait = 0x7f09018d;

  public static final int imgUserState = 0x7f09018e;

  public static final int imgView = 0x7f09018f;

  /**
   * Entry 0x190 (400). This is the last img-camelCase name; the img_ run begins at the next entry.
   */
  public static final int imgWxLogin = 0x7f090190;

  /**
   * Entry 0x191 (401). It opens the img_ run, which ends at img_wx_pay, entry 0x1c7 (455).
   */
  public static final int img_action_more = 0x7f090191;

  public static final int img_ad = 0x7f090192;

  public static final int img_air_plane = 0x7f090193;

  public static final int img_airplane = 0x7f090194;

  public static final int img_ali_pay = 0x7f090195;

  public static final int img_arrow = 0x7f090196;

  public static final int img_back = 0x7f090197;

  public static final int img_back_kf = 0x7f090198;

  public static final int img_back_over = 0x7f090199;

  public static final int img_background = 0x7f09019a;

  public static final int img_bank_pay = 0x7f09019b;

  public static final int img_banner = 0x7f09019c;

  public static final int img_bubble = 0x7f09019d;

  public static final int img_check = 0x7f09019e;

  public static final int img_check_alipay = 0x7f09019f;

  public static final int img_check_bankcard_pay = 0x7f0901a0;

  public static final int img_check_wxpay = 0x7f0901a1;

  public static final int img_circle_indicator = 0x7f0901a2;

  public static final int img_close = 0x7f0901a3;

  public static final int img_del = 0x7f0901a4;

  public static final int img_download = 0x7f0901a5;

  public static final int img_expand_rule = 0x7f0901a6;

  public static final int img_favorite = 0x7f0901a7;

  public static final int img_flag = 0x7f0901a8;

  public static final int img_flag_holder = 0x7f0901a9;

  public static final int img_free_algo = 0x7f0901aa;

  public static final int img_goods = 0x7f0901ab;

  public static final int img_goods_picture = 0x7f0901ac;

  public static final int img_icon = 0x7f0901ad;

  public static final int img_icon_arrow = 0x7f0901ae;

  public static final int img_icon_empty_kf = 0x7f0901af;

  public static final int img_icon_fail_kf = 0x7f0901b0;

  public static final int img_icon_float = 0x7f0901b1;

  public static final int img_icon_location = 0x7f0901b2;

  public static final int img_logo = 0x7f0901b3;

  public static final int img_new_version = 0x7f0901b4;

  public static final int img_picture = 0x7f0901b5;

  public static final int img_portrait = 0x7f0901b6;

  public static final int img_prize_flag = 0x7f0901b7;

  public static final int img_product_picture = 0x7f0901b8;

  public static final int img_qrcode = 0x7f0901b9;

  public static final int img_radio = 0x7f0901ba;

  public static final int img_ring = 0x7f0901bb;

  public static final int img_search = 0x7f0901bc;

  public static final int img_setting = 0x7f0901bd;

  public static final int img_share = 0x7f0901be;

  public static final int img_share_over = 0x7f0901bf;

  public static final int img_shrink_rule = 0x7f0901c0;

  public static final int img_state = 0x7f0901c1;

  public static final int img_user_portrait = 0x7f0901c2;

  public static final int img_wallet_arrow = 0x7f0901c3;

  public static final int img_wifi_icon_kf = 0x7f0901c4;

  public static final int img_wx_circle = 0x7f0901c5;

  public static final int img_wx_friends = 0x7f0901c6;

  public static final int img_wx_pay = 0x7f0901c7;

  public static final int indicatorInside = 0x7f0901c8;

  public static final int info = 0x7f0901c9;

  public static final int inside = 0x7f0901ca;

  public static final int invisible = 0x7f0901cb;

  public static final int italic = 0x7f0901cc;

  /**
   * Entry 0x1cd. item_touch_helper_previous_elevation at 0x1ce follows because 'L' sorts before
   * '_'. Both come before ivAnim1 at 0x1cf, because 't' sorts before 'v' at the second character.
   */
  public static final int itemLayout_kf = 0x7f0901cd;

  public static final int item_touch_helper_previous_elevation = 0x7f0901ce;

  /**
   * Entry 0x1cf (463). ivAnim1 and ivAnim2 are consecutive. The trailing digit is the only
   * difference, and 0x31 before 0x32 sets their order.
   */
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

  public static final int keyboardFaceView = 0x7f0901da;

  public static final int keyboardView = 0x7f0901db;

  public static final int labeled = 0x7f0901dc;

  public static final int largeLabel = 0x7f0901dd;

  /**
   * Entry 0x1de (478). The lay-camelCase names start here and run to layWallet at 0x20b (523).
   * lay_2 follows directly.
   */
  public static final int layActiveRule = 0x7f0901de;

  public static final int layAddAddress = 0x7f0901df;

  public static final int layAddBankcard = 0x7f0901e0;

  public static final int layAddressInfo = 0x7f0901e1;

  public static final int layBack_lzy = 0x7f0901e2;

  public static final int layBankCard = 0x7f0901e3;

  public static final int layBottomBar = 0x7f0901e4;

  public static final int layButton = 0x7f0901e5;

  public static final int layButtonContainer = 0x7f0901e6;

  public static final int layBuy = 0x7f0901e7;

  public static final int layBuyType = 0x7f0901e8;

  public static final int layCall = 0x7f0901e9;

  public static final int layCallService = 0x7f0901ea;

  public static final int layContent = 0x7f0901eb;

  public static final int layEarnestAmount = 0x7f0901ec;

  public static final int layEmptyComment = 0x7f0901ed;

  public static final int layEmptyUser = 0x7f0901ee;

  public static final int layFail = 0x7f0901ef;

  public static final int layFavorite = 0x7f0901f0;

  public static final int layFreeBuy = 0x7f0901f1;

  public static final int layFreeService = 0x7f0901f2;

  public static final int layHeader = 0x7f0901f3;

  public static final int layHideKeyboard = 0x7f0901f4;

  public static final int layHome = 0x7f0901f5;

  public static final int layHotSearch = 0x7f0901f6;

  public static final int layInvalid = 0x7f0901f7;

  public static final int layMenuContainer_lzy = 0x7f0901f8;

  public static final int layNormalService = 0x7f0901f9;

  public static final int layOffSale = 0x7f0901fa;

  public static final int layOngoing = 0x7f0901fb;

  public static final int layPayInfo = 0x7f0901fc;

  public static final int layPrice = 0x7f0901fd;

  public static final int layPrize = 0x7f0901fe;

  public static final int layRecommendTitle = 0x7f0901ff;

  public static final int layRecordContainer = 0x7f090200;

  public static final int layRoot = 0x7f090201;

  public static final int laySearchContent = 0x7f090202;

  public static final int laySearchResult = 0x7f090203;

  public static final int laySelectBank = 0x7f090204;

  public static final int laySelectNewBankcard = 0x7f090205;

  public static final int layService = 0x7f090206;

  public static final int laySuccess = 0x7f090207;

  public static final int layTradeNumber = 0x7f090208;

  public static final int layTradeTime = 0x7f090209;

  public static final int layUserPortrait = 0x7f09020a;

  public static final int layWallet = 0x7f09020b;

  /**
   * Entry 0x20c (524). The digit '2' (0x32) sorts below every letter, so this is the first of the
   * lay_ names.
   */
  public static final int lay_2 = 0x7f09020c;

  public static final int lay_add_address = 0x7f09020d;

  public static final int lay_address = 0x7f09020e;

  public static final int lay_address_info = 0x7f09020f;

  public static final int lay_ali_pay = 0x7f090210;

  public static final int lay_ali_pay_refund = 0x7f090211;

  public static final int lay_balance = 0x7f090212;

  public static final int lay_balance_refund = 0x7f090213;

  public static final int lay_bank_pay = 0x7f090214;

  public static final int lay_birthday = 0x7f090215;

  public static final int lay_bottom_bar = 0x7f090216;

  public static final int lay_checkin = 0x7f090217;

  public static final int lay_clear_cache = 0x7f090218;

  public static final int lay_content = 0x7f090219;

  public static final int lay_delete_address = 0x7f09021a;

  public static final int lay_empty_friend = 0x7f09021b;

  public static final int lay_entry_container = 0x7f09021c;

  public static final int lay_exit = 0x7f09021d;

  public static final int lay_fav = 0x7f09021e;

  public static final int lay_feedback = 0x7f09021f;

  public static final int lay_flagView = 0x7f090220;

  public static final int lay_floatwindow_wrapper = 0x7f090221;

  public static final int lay_fragment = 0x7f090222;

  public static final int lay_ganged_content = 0x7f090223;

  public static final int lay_ganged_menu = 0x7f090224;

  public static final int lay_goods_info = 0x7f090225;

  public static final int lay_goods_picture = 0x7f090226;

  public static final int lay_guide_float_window = 0x7f090227;

  public static final int lay_header = 0x7f090228;

  public static final int lay_home = 0x7f090229;

  public static final int lay_item = 0x7f09022a;

  public static final int lay_menu = 0x7f09022b;

  public static final int lay_nickname = 0x7f09022c;

  public static final int lay_parent = 0x7f09022d;

  public static final int lay_pending_pay = 0x7f09022e;

  public static final int lay_portrait = 0x7f09022f;

  public static final int lay_progress = 0x7f090230;

  public static final int lay_receive_state = 0x7f090231;

  public static final int lay_refund_desc = 0x7f090232;

  public static final int lay_refund_reason = 0x7f090233;

  public static final int lay_refund_type = 0x7f090234;

  public static final int lay_rule_content = 0x7f090235;

  public static final int lay_search = 0x7f090236;

  public static final int lay_service = 0x7f090237;

  public static final int lay_sex = 0x7f090238;

  public static final int lay_tips = 0x7f090239;

  public static final int lay_top_operate_kf = 0x7f09023a;

  public static final int lay_user = 0x7f09023b;

  public static final int lay_user_portrait = 0x7f09023c;

  public static final int lay_version = 0x7f09023d;

  public static final int lay_wallet = 0x7f09023e;

  public static final int lay_wx_circle = 0x7f09023f;

  public static final int lay_wx_friend = 0x7f090240;

  public static final int lay_wx_pay = 0x7f090241;

  public static final int lay_wx_refund = 0x7f090242;

  /**
   * Entry 0x243 (579). layout comes after the whole lay_ run, which ends with lay_wx_refund at
   * 0x242. At the fourth character, '_' (0x5F) sorts before 'o' (0x6F).
   */
  public static final int layout = 0x7f090243;

  public static final int layout_aspect_ratio = 0x7f090244;

  public static final int layout_bottom = 0x7f090245;

  public static final int layout_rotate_wheel = 0x7f090246;

  public static final int layout_scale_wheel = 0x7f090247;

  public static final int layout_top = 0x7f090248;

  /**
   * Entry 0x249. lefLine comes before left at 0x24a because, at the fourth character, uppercase
   * 'L' sorts before lowercase 't'.
   */
  public static final int lefLine = 0x7f090249;

  public static final int left = 0x7f09024a;

  public static final int leftSpace = 0x7f09024b;

  public static final int lightSwitchView = 0x7f09024c;

  /**
   * Entry 0x24d (589). line1, line2 and line3 take 0x24d, 0x24e and 0x24f in digit order. linear
   * follows at 0x250 because digits sort below letters.
   */
  public static final int line1 = 0x7f09024d;

  public static final int line2 = 0x7f09024e;

  public static final int line3 = 0x7f09024f;

  public static final int linear = 0x7f090250;

  public static final int listMode = 0x7f090251;

  public static final int list_item = 0x7f090252;

  public static final int ll_root = 0x7f090253;

  public static final int loading = 0x7f090254;

  public static final int loadingView_kf = 0x7f090255;

  public static final int lock_screen = 0x7f090256;

  public static final int longPictureView = 0x7f090257;

  public static final int ltr = 0x7f090258;

  public static final int manualOnly = 0x7f090259;

  public static final int marqueeView = 0x7f09025a;

  public static final int masked = 0x7f09025b;

  public static final int media_actions = 0x7f09025c;

  public static final int media_thumbnail = 0x7f09025d;

  public static final int menuLayout = 0x7f09025e;

  public static final int menu_crop = 0x7f09025f;

  public static final int menu_loader = 0x7f090260;

  public static final int menu_pend_receive = 0x7f090261;

  public static final int menu_pending_comment = 0x7f090262;

  public static final int menu_pending_pay = 0x7f090263;

  public static final int menu_pending_set_address = 0x7f090264;

  public static final int menu_prize = 0x7f090265;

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

  /**
   * Entry 0x272 (626). Short names like none, normal and never get no low or special value. Each
   * one simply takes the next free index in sorted order.
   */
  public static final int none = 0x7f090272;

  public static final int normal = 0x7f090273;

  public static final int normalPaySuccessView = 0x7f090274;

  public static final int notification_background = 0x7f090275;

  public static final int notification_main_column = 0x7f090276;

  public static final int notification_main_column_container = 0x7f090277;

  public static final int numIndicator = 0x7f090278;

  public static final int numIndicatorInside = 0x7f090279;

  public static final int ongoingStateView = 0x7f09027a;

  public static final int orderButton = 0x7f09027b;

  public static final int orderDetailServiceView = 0x7f09027c;

  public static final int orderEntryView = 0x7f09027d;

  public static final int orderExpressView = 0x7f09027e;

  public static final int orderFailView = 0x7f09027f;

  public static final int orderInfoView = 0x7f090280;

  public static final int orderOngoingView = 0x7f090281;

  public static final int orderStateView = 0x7f090282;

  public static final int orderSuccessView = 0x7f090283;

  public static final int original = 0x7f090284;

  public static final int originalLayout = 0x7f090285;

  public static final int otherEntryView = 0x7f090286;

  public static final int outline = 0x7f090287;

  public static final int overlay_layout_params_backup = 0x7f090288;

  public static final int overlay_view = 0x7f090289;

  public static final int packed = 0x7f09028a;

  public static final int pager = 0x7f09028b;

  public static final int pagerContainer = 0x7f09028c;

  public static final int pager_tab = 0x7f09028d;

  public static final int pagertab_kf = 0x7f09028e;

  public static final int parallax = 0x7f09028f;

  public static final int parent = 0x7f090290;

  public static final int parentMatrix = 0x7f090291;

  public static final int parentPanel = 0x7f090292;

  public static final int parentRelative = 0x7f090293;

  public static final int parent_matrix = 0x7f090294;

  public static final int path = 0x7f090295;

  public static final int pathRelative = 0x7f090296;

  public static final int payFailView = 0x7f090297;

  public static final int payInfoView = 0x7f090298;

  public static final int payTypeView = 0x7f090299;

  public static final int pendingPayView = 0x7f09029a;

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

  public static final int prizeInfoView = 0x7f0902a8;

  public static final int prizeOrderItemView = 0x7f0902a9;

  public static final int prizePriceLayout = 0x7f0902aa;

  public static final int prizeView = 0x7f0902ab;

  public static final int progress = 0x7f0902ac;

  public static final int progressBar = 0x7f0902ad;

  public static final int progressBar_kf = 0x7f0902ae;

  public static final int progress_bar = 0x7f0902af;

  public static final int progress_circular = 0x7f0902b0;

  public static final int progress_horizontal = 0x7f0902b1;

  /**
   * Entry 0x2b2 (690). ptrRecyclerView_kf at 0x2b3 follows under the prefix-first rule, and
   * ptrScrollView_kf at 0x2b4 comes after both.
   */
  public static final int ptrRecyclerView = 0x7f0902b2;

  public static final int ptrRecyclerView_kf = 0x7f0902b3;

  public static final int ptrScrollView_kf = 0x7f0902b4;

  public static final int pullFromEnd = 0x7f0902b5;

  public static final int pullFromStart = 0x7f0902b6;

  /**
   * Entry 0x2b7 (695). It comes before every push_notification name, which start at 0x2b8, because
   * 'P' sorts before '_'.
   */
  public static final int pushPrograssBar = 0x7f0902b7;

  public static final int push_notification_bg = 0x7f0902b8;

  public static final int push_notification_big_icon = 0x7f0902b9;

  public static final int push_notification_content = 0x7f0902ba;

  public static final int push_notification_content_one_line = 0x7f0902bb;

  public static final int push_notification_date = 0x7f0902bc;

  public static final int push_notification_dot = 0x7f0902bd;

  public static final int push_notification_layout_lefttop = 0x7f0902be;

  public static final int push_notification_small_icon = 0x7f0902bf;

  /**
   * Entry 0x2c0 (704). Its longer variants with _big_icon, _content, _date and _title take 0x2c1
   * to 0x2c4. push_notification_style_default comes after them at 0x2c5, because '1' (0x31) sorts
   * below 'd'.
   */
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

  public static final int ratio = 0x7f0902ca;

  public static final int realtabcontent = 0x7f0902cb;

  public static final int receiveAddressView = 0x7f0902cc;

  public static final int rechangeMoneyInfoView = 0x7f0902cd;

  public static final int recommendContainer = 0x7f0902ce;

  public static final int recommendGoodsView = 0x7f0902cf;

  public static final int recommendView = 0x7f0902d0;

  public static final int rectangles = 0x7f0902d1;

  /**
   * Entry 0x2d2 (722), decimal 2131296978. recyclerView_kf is 723 and the all-lowercase
   * recyclerview is 724. The names differ only by letter case and suffix, yet they are three
   * distinct ints, and nothing at compile time flags picking the wrong one.
   */
  public static final int recyclerView = 0x7f0902d2;

  public static final int recyclerView_kf = 0x7f0902d3;

  /**
   * Entry 0x2d4 (724). Lowercase 'v' (0x76) sorts after uppercase 'V' (0x56), so this comes after
   * recyclerView and recyclerView_kf. The gap between the two spellings is 2.
   */
  public static final int recyclerview = 0x7f0902d4;

  public static final int refreshRecyclerView = 0x7f0902d5;

  public static final int refundItemView = 0x7f0902d6;

  public static final int reverseSawtooth = 0x7f0902d7;

  public static final int right = 0x7f0902d8;

  public static final int rightLine = 0x7f0902d9;

  public static final int rightSpace = 0x7f0902da;

  public static final int right_icon = 0x7f0902db;

  public static final int right_side = 0x7f0902dc;

  public static final int rlRichpushTitleBar = 0x7f0902dd;

  public static final int root = 0x7f0902de;

  public static final int rootLayout = 0x7f0902df;

  public static final int rotate = 0x7f0902e0;

  public static final int rotate_scroll_wheel = 0x7f0902e1;

  public static final int rtl = 0x7f0902e2;

  public static final int ruleContainer = 0x7f0902e3;

  public static final int runningTransitions = 0x7f0902e4;

  /**
   * Entry 0x2e5 (741). rv is the shortest of the rv names, so it comes first. The rv-camelCase
   * names fill 0x2e6 to 0x2ef, and then the rv_ names begin at 0x2f0.
   */
  public static final int rv = 0x7f0902e5;

  public static final int rvAutoCompleteResult = 0x7f0902e6;

  public static final int rvBank = 0x7f0902e7;

  public static final int rvBankcard = 0x7f0902e8;

  public static final int rvCheckIn = 0x7f0902e9;

  public static final int rvComment = 0x7f0902ea;

  public static final int rvPayType = 0x7f0902eb;

  public static final int rvPictures = 0x7f0902ec;

  public static final int rvSearchResult = 0x7f0902ed;

  public static final int rvSpec = 0x7f0902ee;

  public static final int rvUser = 0x7f0902ef;

  /**
   * Entry 0x2f0 (752). It opens the rv_ run, which ends at rv_pictures, entry 0x2f6 (758).
   */
  public static final int rv_active_user = 0x7f0902f0;

  public static final int rv_check_in = 0x7f0902f1;

  public static final int rv_friend = 0x7f0902f2;

  public static final int rv_logistics = 0x7f0902f3;

  public static final int rv_menu = 0x7f0902f4;

  public static final int rv_pay_type = 0x7f0902f5;

  public static final int rv_pictures = 0x7f0902f6;

  public static final int save_image_matrix = 0x7f0902f7;

  public static final int save_non_transition_alpha = 0x7f0902f8;

  public static final int save_scale_type = 0x7f0902f9;

  public static final int sawtooth = 0x7f0902fa;

  public static final int scale_scroll_wheel = 0x7f0902fb;

  public static final int scene_layoutid_cache = 0x7f0902fc;

  public static final int screen = 0x7f0902fd;

  public static final int scroll = 0x7f0902fe;

  public static final int scrollIndicatorDown = 0x7f0902ff;

  public static final int scrollIndicatorUp = 0x7f090300;

  /**
   * Entry 0x301 (769). scrollview, in all lowercase, is entry 0x304 (772). scrollable at 0x302 and
   * scrollableGoodsPage at 0x303 fall between them because 'V' (0x56) < 'a' (0x61) < 'v' (0x76).
   */
  public static final int scrollView = 0x7f090301;

  public static final int scrollable = 0x7f090302;

  public static final int scrollableGoodsPage = 0x7f090303;

  /**
   * Entry 0x304 (772). It is three entries after scrollView; only the case of one letter separates
   * the two names.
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

  public static final int secKillProgressBar = 0x7f09030f;

  public static final int secKillView = 0x7f090310;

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

  public static final int snap = 0x7f090321;

  public static final int snapMargins = 0x7f090322;

  public static final int spaceTop = 0x7f090323;

  public static final int space_bottom = 0x7f090324;

  public static final int space_top = 0x7f090325;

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

  public static final int stateDescView = 0x7f090333;

  public static final int stateFlagView = 0x7f090334;

  public static final int state_aspect_ratio = 0x7f090335;

  public static final int state_rotate = 0x7f090336;

  public static final int state_scale = 0x7f090337;

  public static final int staticLayout = 0x7f090338;

  public static final int staticPostLayout = 0x7f090339;

  public static final int statusBarHolder = 0x7f09033a;

  public static final int status_bar_latest_event_content = 0x7f09033b;

  public static final int statusbar_placeholder = 0x7f09033c;

  public static final int stop = 0x7f09033d;

  public static final int stretch = 0x7f09033e;

  public static final int stub_anchor = 0x7f09033f;

  public static final int stub_header = 0x7f090340;

  public static final int submenuarrow = 0x7f090341;

  public static final int submit_area = 0x7f090342;

  public static final int successDescView = 0x7f090343;

  public static final int successStateView = 0x7f090344;

  public static final int successView = 0x7f090345;

  public static final int surface_container = 0x7f090346;

  public static final int sw_default = 0x7f090347;

  /**
   * Entry 0x348 (840). tab1 and tab2 come before tabContainer at 0x34a, because the digits 0x31
   * and 0x32 sort below the uppercase 'C' (0x43).
   */
  public static final int tab1 = 0x7f090348;

  public static final int tab2 = 0x7f090349;

  public static final int tabContainer = 0x7f09034a;

  public static final int tabMode = 0x7f09034b;

  public static final int tabUnderLine = 0x7f09034c;

  public static final int tabView = 0x7f09034d;

  public static final int tagFlowLayout = 0x7f09034e;

  public static final int tag_goods_spec = 0x7f09034f;

  public static final int tag_recycler_holder = 0x7f090350;

  public static final int tag_transition_group = 0x7f090351;

  public static final int tag_unhandled_key_event_manager = 0x7f090352;

  public static final int tag_unhandled_key_listeners = 0x7f090353;

  /**
   * Entry 0x354 (852). text2 at 0x355 follows, then textLayout at 0x356. The digit suffix sorts
   * ahead of the camelCase continuation.
   */
  public static final int text = 0x7f090354;

  public static final int text2 = 0x7f090355;

  public static final int textLayout = 0x7f090356;

  public static final int textSpacerNoButtons = 0x7f090357;

  public static final int textSpacerNoTitle = 0x7f090358;

  /**
   * Entry 0x359. text_input_password_toggle at 0x35a comes next, then text_view_crop and the other
   * text_view_ names. textinput_counter only comes after them, at 0x35e, because '_' sorts before
   * 'i'.
   */
  public static final int textStart = 0x7f090359;

  public static final int text_input_password_toggle = 0x7f09035a;

  public static final int text_view_crop = 0x7f09035b;

  public static final int text_view_rotate = 0x7f09035c;

  public static final int text_view_scale = 0x7f09035d;

  public static final int textinput_counter = 0x7f09035e;

  public static final int textinput_error = 0x7f09035f;

  public static final int textinput_helper_text = 0x7f090360;

  public static final int thumb = 0x7f090361;

  public static final int time = 0x7f090362;

  public static final int timeDescView = 0x7f090363;

  public static final int timePickerView = 0x7f090364;

  public static final int timer = 0x7f090365;

  public static final int title = 0x7f090366;

  public static final int titleDividerNoCustom = 0x7f090367;

  public static final int titleView = 0x7f090368;

  public static final int title_template = 0x7f090369;

  public static final int together = 0x7f09036a;

  public static final int toggle = 0x7f09036b;

  public static final int toolbar = 0x7f09036c;

  public static final int toolbar_title = 0x7f09036d;

  public static final int top = 0x7f09036e;

  public static final int topHolder = 0x7f09036f;

  public static final int topListView = 0x7f090370;

  public static final int topPanel = 0x7f090371;

  public static final int topSpace = 0x7f090372;

  public static final int top_toolbar = 0x7f090373;

  public static final int topicView = 0x7f090374;

  public static final int total = 0x7f090375;

  public static final int touch_outside = 0x7f090376;

  public static final int transitionAlpha = 0x7f090377;

  public static final int transitionName = 0x7f090378;

  public static final int transitionPosition = 0x7f090379;

  public static final int transitionToEnd = 0x7f09037a;

  public static final int transitionToStart = 0x7f09037b;

  public static final int transitionTransform = 0x7f09037c;

  public static final int transition_current_scene = 0x7f09037d;

  public static final int transition_layout_save = 0x7f09037e;

  public static final int transition_position = 0x7f09037f;

  public static final int transition_scene_layoutid_cache = 0x7f090380;

  public static final int transition_transform = 0x7f090381;

  public static final int triangle = 0x7f090382;

  public static final int tvMenuPromot = 0x7f090383;

  public static final int tvMenuTitle = 0x7f090384;

  public static final int tvMessage = 0x7f090385;

  public static final int tvRichpushTitle = 0x7f090386;

  public static final int tvSubtitle = 0x7f090387;

  /**
   * Entry 0x388 (904). tv_current at 0x389 follows, because 'T' (0x54) sorts before '_' at the
   * third character.
   */
  public static final int tvTitle = 0x7f090388;

  public static final int tv_current = 0x7f090389;

  public static final int tv_duration = 0x7f09038a;

  /**
   * Entry 0x38b (907). It opens the txt-camelCase names, which end at txtWxAccount, entry 0x402
   * (1026). txt_address is entry 0x403 (1027), 120 entries after this one.
   */
  public static final int txtAddress = 0x7f09038b;

  public static final int txtAgreement = 0x7f09038c;

  public static final int txtAmount = 0x7f09038d;

  public static final int txtAmountName = 0x7f09038e;

  public static final int txtAssistCount = 0x7f09038f;

  public static final int txtAssistStatus = 0x7f090390;

  public static final int txtAwardNumb = 0x7f090391;

  public static final int txtBack_lzy = 0x7f090392;

  public static final int txtBank = 0x7f090393;

  public static final int txtBankName = 0x7f090394;

  public static final int txtBankcard = 0x7f090395;

  public static final int txtButtonTitle = 0x7f090396;

  public static final int txtBuyDesc = 0x7f090397;

  public static final int txtBuyTitle = 0x7f090398;

  public static final int txtCardNumb = 0x7f090399;

  public static final int txtCardType = 0x7f09039a;

  public static final int txtChainDesc = 0x7f09039b;

  public static final int txtChainNumb = 0x7f09039c;

  public static final int txtChainPrizeDesc = 0x7f09039d;

  public static final int txtChainPrizeType = 0x7f09039e;

  public static final int txtChainRuleDesc = 0x7f09039f;

  public static final int txtCheckInDays = 0x7f0903a0;

  public static final int txtComment = 0x7f0903a1;

  public static final int txtCommentCount = 0x7f0903a2;

  public static final int txtContent = 0x7f0903a3;

  public static final int txtCount = 0x7f0903a4;

  public static final int txtCountDownTimer = 0x7f0903a5;

  public static final int txtCountIndicator = 0x7f0903a6;

  public static final int txtCreateTime = 0x7f0903a7;

  public static final int txtDate = 0x7f0903a8;

  public static final int txtDay = 0x7f0903a9;

  public static final int txtDaySeparator = 0x7f0903aa;

  public static final int txtDays = 0x7f0903ab;

  public static final int txtDesc = 0x7f0903ac;

  public static final int txtEarnestAmount = 0x7f0903ad;

  public static final int txtFeedContent = 0x7f0903ae;

  public static final int txtFeedDesc = 0x7f0903af;

  public static final int txtFeedTime = 0x7f0903b0;

  public static final int txtFeedTitle = 0x7f0903b1;

  public static final int txtFreeAlgorithm = 0x7f0903b2;

  public static final int txtFreeBuyDesc = 0x7f0903b3;

  public static final int txtFreeBuyTitle = 0x7f0903b4;

  public static final int txtFreeCount = 0x7f0903b5;

  public static final int txtFreeCountDesc = 0x7f0903b6;

  public static final int txtFreeFlag = 0x7f0903b7;

  public static final int txtFreeRate = 0x7f0903b8;

  public static final int txtFreeRateDesc = 0x7f0903b9;

  public static final int txtGoodsDesc = 0x7f0903ba;

  public static final int txtGoodsName = 0x7f0903bb;

  public static final int txtGoodsPrice = 0x7f0903bc;

  public static final int txtGoodsPricePrefix = 0x7f0903bd;

  public static final int txtGoodsSpec = 0x7f0903be;

  public static final int txtGoodsSpecGroup = 0x7f0903bf;

  public static final int txtGoodsStock = 0x7f0903c0;

  public static final int txtGoodsType = 0x7f0903c1;

  public static final int txtHour = 0x7f0903c2;

  public static final int txtJoinCount = 0x7f0903c3;

  public static final int txtMessage = 0x7f0903c4;

  public static final int txtMilliSecond = 0x7f0903c5;

  public static final int txtMin = 0x7f0903c6;

  public static final int txtMins = 0x7f0903c7;

  public static final int txtName = 0x7f0903c8;

  public static final int txtNickName = 0x7f0903c9;

  public static final int txtOffSale = 0x7f0903ca;

  public static final int txtOrderAmount = 0x7f0903cb;

  public static final int txtOrderNumber = 0x7f0903cc;

  public static final int txtOrderState = 0x7f0903cd;

  public static final int txtPayAmount = 0x7f0903ce;

  public static final int txtPayName = 0x7f0903cf;

  public static final int txtPayType = 0x7f0903d0;

  public static final int txtPayTypeName = 0x7f0903d1;

  public static final int txtPhone = 0x7f0903d2;

  public static final int txtPosition = 0x7f0903d3;

  public static final int txtPrepayDesc = 0x7f0903d4;

  public static final int txtPrepaymentDesc = 0x7f0903d5;

  public static final int txtPriceDesc = 0x7f0903d6;

  public static final int txtPricePrefix = 0x7f0903d7;

  public static final int txtPrimaryName = 0x7f0903d8;

  public static final int txtPrivacy = 0x7f0903d9;

  public static final int txtPrizeAmount = 0x7f0903da;

  public static final int txtPrizeName = 0x7f0903db;

  public static final int txtPrizePrice = 0x7f0903dc;

  public static final int txtPrizeTile = 0x7f0903dd;

  public static final int txtPrizeTile2 = 0x7f0903de;

  public static final int txtProgress = 0x7f0903df;

  /**
   * Entry 0x3e0 (992). txtProgress at 0x3df comes directly before it under the prefix-first rule.
   * The _100 suffix makes this a separate id.
   */
  public static final int txtProgress_100 = 0x7f0903e0;

  public static final int txtReceiveAddress = 0x7f0903e1;

  public static final int txtRechangeMoneyAmount = 0x7f0903e2;

  public static final int txtRecordType = 0x7f0903e3;

  public static final int txtRefundAmount = 0x7f0903e4;

  public static final int txtRefundState = 0x7f0903e5;

  public static final int txtRuleDesc = 0x7f0903e6;

  public static final int txtRuleTitle = 0x7f0903e7;

  public static final int txtSearchKey = 0x7f0903e8;

  public static final int txtSeconds = 0x7f0903e9;

  public static final int txtSeeAll = 0x7f0903ea;

  public static final int txtServiceAmount = 0x7f0903eb;

  public static final int txtServiceContent = 0x7f0903ec;

  public static final int txtSpecDesc = 0x7f0903ed;

  public static final int txtSpecTips = 0x7f0903ee;

  public static final int txtState = 0x7f0903ef;

  public static final int txtStateDesc = 0x7f0903f0;

  public static final int txtStock = 0x7f0903f1;

  public static final int txtSubName = 0x7f0903f2;

  public static final int txtTabTitle = 0x7f0903f3;

  public static final int txtTabTitle1 = 0x7f0903f4;

  public static final int txtTabTitle2 = 0x7f0903f5;

  public static final int txtTakePrizeCount = 0x7f0903f6;

  public static final int txtTime = 0x7f0903f7;

  public static final int txtTimeDesc = 0x7f0903f8;

  public static final int txtTimerTitle = 0x7f0903f9;

  public static final int txtTitle = 0x7f0903fa;

  public static final int txtTitle_lzy = 0x7f0903fb;

  public static final int txtTotalAmount = 0x7f0903fc;

  public static final int txtTradeNumber = 0x7f0903fd;

  public static final int txtTradeTime = 0x7f0903fe;

  public static final int txtUserName = 0x7f0903ff;

  public static final int txtUserProfile = 0x7f090400;

  public static final int txtWalletAmount = 0x7f090401;

  public static final int txtWxAccount = 0x7f090402;

  /**
   * Entry 0x403 (1027), decimal 2131297283. It opens the txt_ run, which ends at
   * txt_wx_refund_amount, entry 0x45c (1116).
   */
  public static final int txt_address = 0x7f090403;

  public static final int txt_ali_pay = 0x7f090404;

  public static final int txt_ali_pay_refund_amount = 0x7f090405;

  public static final int txt_all_order = 0x7f090406;

  public static final int txt_amount = 0x7f090407;

  public static final int txt_assist_desc = 0x7f090408;

  public static final int txt_avg_free_rate = 0x7f090409;

  public static final int txt_balance_refund_amount = 0x7f09040a;

  public static final int txt_bank_pay = 0x7f09040b;

  public static final int txt_birthday = 0x7f09040c;

  public static final int txt_bubble = 0x7f09040d;

  public static final int txt_cache = 0x7f09040e;

  public static final int txt_cancel_kf = 0x7f09040f;

  public static final int txt_city = 0x7f090410;

  public static final int txt_click_screen_kf = 0x7f090411;

  public static final int txt_company = 0x7f090412;

  public static final int txt_content = 0x7f090413;

  public static final int txt_copy = 0x7f090414;

  public static final int txt_count = 0x7f090415;

  public static final int txt_count_kf = 0x7f090416;

  public static final int txt_desc = 0x7f090417;

  public static final int txt_edit = 0x7f090418;

  public static final int txt_empty_kf = 0x7f090419;

  public static final int txt_fail_kf = 0x7f09041a;

  public static final int txt_flag = 0x7f09041b;

  public static final int txt_free_flag = 0x7f09041c;

  public static final int txt_free_prob = 0x7f09041d;

  public static final int txt_free_rate = 0x7f09041e;

  public static final int txt_free_suffix = 0x7f09041f;

  public static final int txt_free_sum = 0x7f090420;

  public static final int txt_gender = 0x7f090421;

  public static final int txt_go = 0x7f090422;

  public static final int txt_goods_hint = 0x7f090423;

  public static final int txt_goods_name = 0x7f090424;

  public static final int txt_goods_price = 0x7f090425;

  public static final int txt_highest_free_rate = 0x7f090426;

  public static final int txt_hot_search = 0x7f090427;

  public static final int txt_indicator = 0x7f090428;

  public static final int txt_info = 0x7f090429;

  public static final int txt_last_logistic_desc = 0x7f09042a;

  public static final int txt_last_logistic_time = 0x7f09042b;

  public static final int txt_loading_kf = 0x7f09042c;

  public static final int txt_login = 0x7f09042d;

  public static final int txt_max_withdraw_amount = 0x7f09042e;

  public static final int txt_message = 0x7f09042f;

  public static final int txt_mobile = 0x7f090430;

  public static final int txt_name = 0x7f090431;

  /**
   * Entry 0x432 (1074). txt_name_kt at 0x433 follows because 'f' (0x66) sorts before 't' (0x74).
   * The one-letter difference gives adjacent but distinct ids.
   */
  public static final int txt_name_kf = 0x7f090432;

  public static final int txt_name_kt = 0x7f090433;

  public static final int txt_net_error_kf = 0x7f090434;

  public static final int txt_nickname = 0x7f090435;

  public static final int txt_numb = 0x7f090436;

  public static final int txt_number = 0x7f090437;

  public static final int txt_phone = 0x7f090438;

  public static final int txt_product_name = 0x7f090439;

  public static final int txt_product_price = 0x7f09043a;

  public static final int txt_progress = 0x7f09043b;

  public static final int txt_protocol = 0x7f09043c;

  public static final int txt_reason = 0x7f09043d;

  public static final int txt_receive_address = 0x7f09043e;

  public static final int txt_receive_name = 0x7f09043f;

  public static final int txt_receive_phone = 0x7f090440;

  public static final int txt_receive_state = 0x7f090441;

  public static final int txt_refund_amount = 0x7f090442;

  public static final int txt_refund_numb = 0x7f090443;

  public static final int txt_refund_reason_desc = 0x7f090444;

  public static final int txt_refund_reason_title = 0x7f090445;

  public static final int txt_refund_state = 0x7f090446;

  public static final int txt_refund_time = 0x7f090447;

  public static final int txt_refund_type = 0x7f090448;

  public static final int txt_resolve = 0x7f090449;

  public static final int txt_see_all = 0x7f09044a;

  public static final int txt_see_more = 0x7f09044b;

  public static final int txt_service = 0x7f09044c;

  public static final int txt_state = 0x7f09044d;

  public static final int txt_sub_title = 0x7f09044e;

  public static final int txt_time = 0x7f09044f;

  public static final int txt_timer = 0x7f090450;

  public static final int txt_tips = 0x7f090451;

  public static final int txt_title = 0x7f090452;

  public static final int txt_title_float = 0x7f090453;

  public static final int txt_trade_end_numb = 0x7f090454;

  public static final int txt_trade_numb_prefix = 0x7f090455;

  public static final int txt_upgrade_info = 0x7f090456;

  public static final int txt_user_name = 0x7f090457;

  public static final int txt_user_state = 0x7f090458;

  public static final int txt_version = 0x7f090459;

  public static final int txt_wallet_amount = 0x7f09045a;

  public static final int txt_wx_pay = 0x7f09045b;

  public static final int txt_wx_refund_amount = 0x7f09045c;

  public static final int ucrop = 0x7f09045d;

  public static final int ucrop_frame = 0x7f09045e;

  public static final int ucrop_photobox = 0x7f09045f;

  public static final int unStartStateView = 0x7f090460;

  public static final int underLine = 0x7f090461;

  public static final int uniform = 0x7f090462;

  public static final int unlabeled = 0x7f090463;

  public static final int up = 0x7f090464;

  public static final int useLogo = 0x7f090465;

  public static final int userGroupView = 0x7f090466;

  public static final int userInfoView = 0x7f090467;

  /**
   * Entry 0x468 (1128). userView1, userView2 and userView3 take three consecutive entries in digit
   * order, ending at 0x46a.
   */
  public static final int userView1 = 0x7f090468;

  public static final int userView2 = 0x7f090469;

  public static final int userView3 = 0x7f09046a;

  public static final int v_check_flag_kf = 0x7f09046b;

  public static final int videoPlayer = 0x7f09046c;

  public static final int video_duration = 0x7f09046d;

  public static final int video_play_button = 0x7f09046e;

  /**
   * Entry 0x46f (1135). The all-lowercase viewpager is entry 0x475 (1141), six entries later. The
   * view_ names between them (view_award to view_overlay) sort there because 'P' < '_' < 'p'.
   */
  public static final int viewPager = 0x7f09046f;

  public static final int viewPrompt = 0x7f090470;

  public static final int view_award = 0x7f090471;

  public static final int view_off_sale = 0x7f090472;

  public static final int view_offset_helper = 0x7f090473;

  public static final int view_overlay = 0x7f090474;

  /**
   * Entry 0x475 (1141). As with recyclerview and scrollview, a lowercase spelling of an existing
   * camelCase name is a different constant with a larger value.
   */
  public static final int viewpager = 0x7f090475;

  public static final int visible = 0x7f090476;

  public static final int volume_progressbar = 0x7f090477;

  public static final int vpager_kf = 0x7f090478;

  public static final int walletInfoView = 0x7f090479;

  public static final int walletRecordCellView = 0x7f09047a;

  /**
   * Entry 0x47b (1147). webview at 0x47c (1148) follows it directly, since no other name sorts
   * between webView and webview.
   */
  public static final int webView = 0x7f09047b;

  public static final int webview = 0x7f09047c;

  public static final int widget_container = 0x7f09047d;

  public static final int withText = 0x7f09047e;

  public static final int wrap = 0x7f09047f;

  /**
   * Entry 0x480 (1152). It follows wrap at 0x47f under the prefix-first rule. Like every other
   * constant, its value comes only from its sorted position.
   */
  public static final int wrap_content = 0x7f090480;

  public static final int wrapper_controls = 0x7f090481;

  public static final int wrapper_reset_rotate = 0x7f090482;

  public static final int wrapper_rotate_by_angle = 0x7f090483;

  public static final int wrapper_states = 0x7f090484;

  public static final int wvPopwin = 0x7f090485;

  /**
   * Entry 0x486 (1158), decimal 2131297414, the largest value here. Entries 0 to 0x486 are all in
   * use, so 1159 constants cover the range exactly. The next unused value in this run is
   * 0x7f090487, and 64377 indices remain below 0xFFFF.
   */
  public static final int zXingView = 0x7f090486;
}
