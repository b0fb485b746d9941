/*
 * Holds Android drawable resource IDs as static int fields that other code passes wherever a
 * drawable resource ID is expected. There are no methods and no instances, and the private
 * constructor keeps it that way. Most fields are compile-time constants. Fifteen are blank finals
 * filled in by the static initializer at the bottom, which limits how callers may use them. Values
 * rise in declaration order, and that order follows the names as text, not any number inside them.
 * The values also leave gaps, so an ID can never be derived from a neighbour by arithmetic.
 */
package com.priririx.tech.module.my;

/**
 * Final, with only static int fields and a private constructor, so it is never subclassed or
 * instantiated and callers read fields as R$drawable.name. Every value shares the high half 0x7f08
 * and differs only in the low 16 bits. They run from 0x7f080006 at a1 up to 0x7f0802ab at
 * yellow_round_2__button.
 */
public final class R$drawable {
  /**
   * Compile-time constant, so javac copies the literal 0x7f080006 into any class that reads a1. If
   * this value changes, every class using it must be recompiled, or it keeps the old number. The
   * same holds for every field here that has an initializer.
   */
  public static final int a1 = 0x7f080006;

  /**
   * The names a1 through a17 are ordered as text, not as numbers, and the values follow that
   * order: a1 is 0x7f080006, a10 is 0x7f080007 and a17 is 0x7f08000e. Computing a1 + 1 therefore
   * yields a10, not a2.
   */
  public static final int a10 = 0x7f080007;

  public static final int a11 = 0x7f080008;

  public static final int a12 = 0x7f080009;

  public static final int a13 = 0x7f08000a;

  public static final int a14 = 0x7f08000b;

  public static final int a15 = 0x7f08000c;

  public static final int a16 = 0x7f08000d;

  public static final int a17 = 0x7f08000e;

  /**
   * a2 resumes at 0x7f08000f, one past a17, and a2 through a9 then run consecutively to
   * 0x7f080016. To map an index to one of these fields, use an explicit array or switch over the
   * named fields rather than an offset from a1.
   */
  public static final int a2 = 0x7f08000f;

  public static final int a3 = 0x7f080010;

  public static final int a4 = 0x7f080011;

  public static final int a5 = 0x7f080012;

  public static final int a6 = 0x7f080013;

  public static final int a7 = 0x7f080014;

  public static final int a8 = 0x7f080015;

  public static final int a9 = 0x7f080016;

  /**
   * The abc_ names run without gaps from 0x7f080017 here to 0x7f08006a at abc_vector_test,
   * eighty-four consecutive values with one per name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080017;

  public static final int abc_action_bar_item_background_material = 0x7f080018;

  public static final int abc_btn_borderless_material = 0x7f080019;

  public static final int abc_btn_check_material = 0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001c;

  public static final int abc_btn_colored_material = 0x7f08001d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001e;

  public static final int abc_btn_radio_material = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;

  public static final int abc_cab_background_internal_bg = 0x7f080024;

  public static final int abc_cab_background_top_material = 0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;

  public static final int abc_control_background_material = 0x7f080027;

  public static final int abc_dialog_material_background = 0x7f080028;

  public static final int abc_edit_text_material = 0x7f080029;

  public static final int abc_ic_ab_back_material = 0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;

  public static final int abc_ic_clear_material = 0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_go_search_api_material = 0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_overflow_material = 0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_search_api_material = 0x7f080035;

  public static final int abc_ic_star_black_16dp = 0x7f080036;

  public static final int abc_ic_star_black_36dp = 0x7f080037;

  public static final int abc_ic_star_black_48dp = 0x7f080038;

  public static final int abc_ic_star_half_black_16dp = 0x7f080039;

  public static final int abc_ic_star_half_black_36dp = 0x7f08003a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08003b;

  public static final int abc_ic_voice_search_api_material = 0x7f08003c;

  public static final int abc_item_background_holo_dark = 0x7f08003d;

  public static final int abc_item_background_holo_light = 0x7f08003e;

  public static final int abc_list_divider_material = 0x7f08003f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080040;

  public static final int abc_list_focused_holo = 0x7f080041;

  public static final int abc_list_longpressed_holo = 0x7f080042;

  public static final int abc_list_pressed_holo_dark = 0x7f080043;

  public static final int abc_list_pressed_holo_light = 0x7f080044;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080048;

  public static final int abc_list_selector_holo_dark = 0x7f080049;

  public static final int abc_list_selector_holo_light = 0x7f08004a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004c;

  public static final int abc_ratingbar_indicator_material = 0x7f08004d;

  public static final int abc_ratingbar_material = 0x7f08004e;

  public static final int abc_ratingbar_small_material = 0x7f08004f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;

  public static final int abc_seekbar_thumb_material = 0x7f080055;

  public static final int abc_seekbar_tick_mark_material = 0x7f080056;

  public static final int abc_seekbar_track_material = 0x7f080057;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;

  public static final int abc_spinner_textfield_background_material = 0x7f080059;

  public static final int abc_switch_thumb_material = 0x7f08005a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005b;

  public static final int abc_tab_indicator_material = 0x7f08005c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005d;

  public static final int abc_text_cursor_material = 0x7f08005e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080060;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080061;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080062;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080063;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080064;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080068;

  public static final int abc_textfield_search_material = 0x7f080069;

  public static final int abc_vector_test = 0x7f08006a;

  /**
   * abc_vector_test at 0x7f08006a is followed here by 0x7f08006d, a jump of three, so consecutive
   * declarations do not imply consecutive values.
   */
  public static final int acc_bg_my_order_layout = 0x7f08006d;

  /**
   * acc_ic_checkin (0x7f080082) and the blank finals declared after it keep the ascending order.
   * Their static-initializer values, 0x7f080083 and then 0x7f080088 through 0x7f080093, sit
   * between this value and acc_ic_my_setting's 0x7f080094.
   */
  public static final int acc_ic_checkin = 0x7f080082;

  /**
   * Blank final: it has no initializer here, and its value is set once in the static block at the
   * bottom. Because it is not a constant expression, it cannot be a switch case label or an
   * annotation element value, and callers read it at run time instead of having it inlined.
   * Removing its assignment below, or assigning it twice, fails compilation.
   */
  public static final int acc_ic_customerservice;

  public static final int acc_ic_my_menu_address;

  public static final int acc_ic_my_menu_assistance;

  public static final int acc_ic_my_menu_favorite;

  public static final int acc_ic_my_menu_freeorder;

  public static final int acc_ic_my_menu_merchants_settled;

  public static final int acc_ic_my_menu_refund;

  public static final int acc_ic_my_menu_relay;

  public static final int acc_ic_my_pending_comment;

  /**
   * Callers always see the assigned value, here 0x7f080090, and never the default zero. The JVM
   * finishes the static initializer before the first read from another class, and that initializer
   * only stores literals and calls nothing that could read these fields early.
   */
  public static final int acc_ic_my_pending_pay;

  public static final int acc_ic_my_pending_receive;

  public static final int acc_ic_my_pending_set_address;

  public static final int acc_ic_my_prize;

  /**
   * acc_ic_my_setting and acc_ic_my_wallet are consecutive (0x7f080094, 0x7f080095), but
   * acc_ic_right_arrow_wallet jumps to 0x7f08009b. Treat every value as an opaque ID.
   */
  public static final int acc_ic_my_setting = 0x7f080094;

  public static final int acc_ic_my_wallet = 0x7f080095;

  public static final int acc_ic_right_arrow_wallet = 0x7f08009b;

  public static final int acc_my_checkin_background = 0x7f0800a1;

  public static final int acc_pic_my_wallet = 0x7f0800a2;

  public static final int acc_user_background = 0x7f0800a6;

  public static final int assist_detail_progressbar = 0x7f0800b2;

  /**
   * avd_hide_password and avd_show_password hold adjacent values, 0x7f0800b9 and 0x7f0800ba, only
   * because their names sort next to each other. Code that switches between the two must still
   * name each field.
   */
  public static final int avd_hide_password = 0x7f0800b9;

  public static final int avd_show_password = 0x7f0800ba;

  public static final int base_large_progress_bar = 0x7f0800bb;

  public static final int bg_app_upgrade = 0x7f0800bc;

  public static final int bg_copy_button = 0x7f0800bd;

  public static final int bg_countdown_timer_time_text = 0x7f0800be;

  public static final int bg_dialog_share_poster_bottom = 0x7f0800bf;

  public static final int bg_dialog_share_poster_top = 0x7f0800c0;

  public static final int bg_flag_goods_type = 0x7f0800c1;

  /**
   * bg_item_selector is 0x7f0800c2, and the blank final declared after it gets 0x7f0800c3 in the
   * static block. The literal values therefore skip 0x7f0800c3 while the declared order as a whole
   * stays unbroken.
   */
  public static final int bg_item_selector = 0x7f0800c2;

  /**
   * This blank final and ic_default_portrait are assigned after the acc_ group in the static
   * block. The order of assignments there does not affect the result, because each statement only
   * stores a literal, but each name must be assigned exactly once.
   */
  public static final int bg_item_selector_round_5;

  /**
   * From bg_order_free_state at 0x7f0800c4 to btn_start at 0x7f0800d8, twenty-one names take
   * consecutive values.
   */
  public static final int bg_order_free_state = 0x7f0800c4;

  public static final int bg_poster = 0x7f0800c5;

  public static final int bg_progress_dialog = 0x7f0800c6;

  public static final int bg_progress_hub = 0x7f0800c7;

  public static final int bg_toast = 0x7f0800c8;

  public static final int bg_toolbar_n = 0x7f0800c9;

  public static final int bg_toolbar_p = 0x7f0800ca;

  public static final int bg_user_join_chain_portrait = 0x7f0800cb;

  public static final int bg_user_join_chain_portrait_fail = 0x7f0800cc;

  public static final int bg_user_join_chain_portrait_success = 0x7f0800cd;

  public static final int bg_user_join_chain_portrait_unknown = 0x7f0800ce;

  public static final int bg_window_favorite = 0x7f0800cf;

  public static final int black_background = 0x7f0800d0;

  public static final int bottom_round_2_white = 0x7f0800d1;

  public static final int btn_buy_light_red = 0x7f0800d2;

  public static final int btn_buy_red = 0x7f0800d3;

  public static final int btn_buy_yellow = 0x7f0800d4;

  public static final int btn_net_error = 0x7f0800d5;

  public static final int btn_primary_round_sl = 0x7f0800d6;

  public static final int btn_primary_sl = 0x7f0800d7;

  public static final int btn_start = 0x7f0800d8;

  /**
   * chain_user_dash_line jumps to 0x7f08010b, and color_edit_text_cursor then jumps to 0x7f080116.
   * After that, default_divide through empty_drawable are consecutive up to 0x7f08011e.
   */
  public static final int chain_user_dash_line = 0x7f08010b;

  public static final int color_edit_text_cursor = 0x7f080116;

  public static final int default_divide = 0x7f080117;

  public static final int design_bottom_navigation_item_background = 0x7f080118;

  public static final int design_fab_background = 0x7f080119;

  public static final int design_ic_visibility = 0x7f08011a;

  public static final int design_ic_visibility_off = 0x7f08011b;

  public static final int design_password_eye = 0x7f08011c;

  public static final int design_snackbar_background = 0x7f08011d;

  public static final int empty_drawable = 0x7f08011e;

  public static final int gray_circle = 0x7f08013d;

  public static final int gray_drawable = 0x7f08013e;

  public static final int gray_radius = 0x7f08013f;

  public static final int guide_float_window = 0x7f080140;

  /**
   * ic_air_plane through ic_call_400_arrow occupy 0x7f080152 to 0x7f080162 in order. The next
   * name, ic_chain_detail_radio, resumes at 0x7f080166.
   */
  public static final int ic_air_plane = 0x7f080152;

  public static final int ic_alipay = 0x7f080153;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f080154;

  public static final int ic_arrow_more = 0x7f080155;

  public static final int ic_arrow_right_white = 0x7f080156;

  public static final int ic_assist_flag = 0x7f080157;

  public static final int ic_assist_progressbar_airplane = 0x7f080158;

  public static final int ic_assist_progressbar_flag = 0x7f080159;

  public static final int ic_assist_progressbar_ring = 0x7f08015a;

  public static final int ic_bankpay = 0x7f08015b;

  public static final int ic_bankpay_flag = 0x7f08015c;

  public static final int ic_banner_indicator_selected = 0x7f08015d;

  public static final int ic_banner_indicator_unselected = 0x7f08015e;

  public static final int ic_black_back = 0x7f08015f;

  public static final int ic_bubble = 0x7f080160;

  public static final int ic_call = 0x7f080161;

  public static final int ic_call_400_arrow = 0x7f080162;

  public static final int ic_chain_detail_radio = 0x7f080166;

  public static final int ic_chain_flag = 0x7f080167;

  public static final int ic_chain_order_arrow_disable = 0x7f080168;

  public static final int ic_chain_order_arrow_enable = 0x7f080169;

  public static final int ic_check_sl = 0x7f08016a;

  public static final int ic_check_white_18dp = 0x7f08016b;

  public static final int ic_checked = 0x7f08016c;

  public static final int ic_checkin_flag = 0x7f08016d;

  public static final int ic_circle_close_dialog = 0x7f08016e;

  public static final int ic_circle_indicator = 0x7f08016f;

  public static final int ic_close_black = 0x7f080170;

  public static final int ic_close_video_play_dialog = 0x7f080171;

  public static final int ic_close_white = 0x7f080172;

  /**
   * Blank final assigned 0x7f080173 in the static block, exactly between ic_close_white
   * (0x7f080172) and ic_delete_edittext (0x7f080174). It cannot be a switch case label, so code
   * that branches on drawable IDs and includes this field must use if/else comparisons.
   */
  public static final int ic_default_portrait;

  public static final int ic_delete_edittext = 0x7f080174;

  public static final int ic_dest_flag_p1 = 0x7f080175;

  public static final int ic_dest_flag_p2 = 0x7f080176;

  public static final int ic_dialog_close = 0x7f080177;

  public static final int ic_empty_dracula = 0x7f080178;

  public static final int ic_empty_zhihu = 0x7f080179;

  public static final int ic_gif = 0x7f08017a;

  public static final int ic_guide_assist = 0x7f08017b;

  public static final int ic_guide_chain = 0x7f08017c;

  public static final int ic_guide_check_in = 0x7f08017d;

  public static final int ic_guide_flash_sale = 0x7f08017e;

  public static final int ic_guide_sprice = 0x7f08017f;

  public static final int ic_guide_user = 0x7f080180;

  /**
   * ic_keyboard_delete restarts at 0x7f080184 after ic_guide_user's 0x7f080180, so the values skip
   * four here.
   */
  public static final int ic_keyboard_delete = 0x7f080184;

  public static final int ic_keyboard_down_arrow = 0x7f080185;

  public static final int ic_load_fail = 0x7f080187;

  public static final int ic_loading = 0x7f080188;

  public static final int ic_logo = 0x7f080189;

  public static final int ic_menu_add = 0x7f08018a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08018b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08018c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08018d;

  /**
   * From ic_nav_back at 0x7f080191 through lock at 0x7f0801c9, fifty-seven names take consecutive
   * values. The run ends because mall_bg_radio jumps to 0x7f0801cf.
   */
  public static final int ic_nav_back = 0x7f080191;

  public static final int ic_nav_back_whtie = 0x7f080192;

  public static final int ic_nav_white_back = 0x7f080193;

  public static final int ic_net_error = 0x7f080194;

  public static final int ic_net_error_arrow = 0x7f080195;

  public static final int ic_package = 0x7f080196;

  public static final int ic_page_indicator = 0x7f080197;

  public static final int ic_page_indicator_focused = 0x7f080198;

  public static final int ic_person = 0x7f080199;

  public static final int ic_photo_camera_white_24dp = 0x7f08019a;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08019b;

  public static final int ic_point = 0x7f08019c;

  public static final int ic_poster_logo = 0x7f08019d;

  public static final int ic_poster_logo_dialog = 0x7f08019e;

  public static final int ic_poster_prize = 0x7f08019f;

  public static final int ic_preview_radio_off = 0x7f0801a0;

  public static final int ic_preview_radio_on = 0x7f0801a1;

  public static final int ic_progresshub_fail = 0x7f0801a2;

  public static final int ic_progresshub_success = 0x7f0801a3;

  public static final int ic_radio = 0x7f0801a4;

  public static final int ic_rechange_money_flag = 0x7f0801a5;

  public static final int ic_refresh_person1 = 0x7f0801a6;

  public static final int ic_refresh_person2 = 0x7f0801a7;

  public static final int ic_refresh_person3 = 0x7f0801a8;

  public static final int ic_search = 0x7f0801a9;

  public static final int ic_seckill_flag = 0x7f0801aa;

  public static final int ic_share_poster_download = 0x7f0801ab;

  public static final int ic_share_poster_wx_circle = 0x7f0801ac;

  public static final int ic_share_poster_wx_friends = 0x7f0801ad;

  public static final int ic_status_empty = 0x7f0801ae;

  public static final int ic_switch_close = 0x7f0801af;

  public static final int ic_switch_open = 0x7f0801b0;

  public static final int ic_switch_sl = 0x7f0801b1;

  public static final int ic_unchecked = 0x7f0801b2;

  public static final int ic_user_join_chain_arrow_sl = 0x7f0801b3;

  public static final int ic_user_join_chain_fail = 0x7f0801b4;

  public static final int ic_user_join_chain_state = 0x7f0801b5;

  public static final int ic_user_join_chain_success = 0x7f0801b6;

  public static final int ic_user_join_chain_unknown = 0x7f0801b7;

  public static final int ic_user_portrait_join_chain_fail = 0x7f0801b8;

  public static final int ic_user_portrait_join_chain_success = 0x7f0801b9;

  public static final int ic_white_back = 0x7f0801ba;

  public static final int ic_wifi_error = 0x7f0801bb;

  public static final int ic_wxpay = 0x7f0801bc;

  public static final int icon_down_arrow = 0x7f0801bd;

  public static final int indicator_bg_bottom = 0x7f0801be;

  public static final int indicator_bg_top = 0x7f0801bf;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f0801c0;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801c1;

  public static final int jpush_richpush_btn_selector = 0x7f0801c2;

  public static final int jpush_richpush_progressbar = 0x7f0801c3;

  public static final int key_background = 0x7f0801c4;

  public static final int key_keyboard_disable = 0x7f0801c5;

  public static final int key_keyboard_selector = 0x7f0801c6;

  public static final int keyboard_header_selector = 0x7f0801c7;

  public static final int loading = 0x7f0801c8;

  public static final int lock = 0x7f0801c9;

  public static final int mall_bg_radio = 0x7f0801cf;

  /**
   * mtrl_snackbar_background at 0x7f0801d9 starts a consecutive run that ends at off_sale_cover,
   * 0x7f0801e9, sixteen names in all.
   */
  public static final int mtrl_snackbar_background = 0x7f0801d9;

  public static final int mtrl_tabs_default_indicator = 0x7f0801da;

  public static final int navigation_empty_icon = 0x7f0801db;

  public static final int no_banner = 0x7f0801dc;

  public static final int notification_action_background = 0x7f0801dd;

  public static final int notification_bg = 0x7f0801de;

  public static final int notification_bg_low = 0x7f0801df;

  public static final int notification_bg_low_normal = 0x7f0801e0;

  public static final int notification_bg_low_pressed = 0x7f0801e1;

  public static final int notification_bg_normal = 0x7f0801e2;

  public static final int notification_bg_normal_pressed = 0x7f0801e3;

  public static final int notification_icon_background = 0x7f0801e4;

  public static final int notification_template_icon_bg = 0x7f0801e5;

  public static final int notification_template_icon_low_bg = 0x7f0801e6;

  public static final int notification_tile_bg = 0x7f0801e7;

  public static final int notify_panel_notification_icon_bg = 0x7f0801e8;

  public static final int off_sale_cover = 0x7f0801e9;

  /**
   * pic_banner_dialog_new_user at 0x7f080210 starts a run of eight consecutive values that ends at
   * pic_goods_offsale, 0x7f080217.
   */
  public static final int pic_banner_dialog_new_user = 0x7f080210;

  public static final int pic_default = 0x7f080211;

  public static final int pic_empty_address = 0x7f080212;

  public static final int pic_empty_data = 0x7f080213;

  public static final int pic_free_video_preview = 0x7f080214;

  public static final int pic_goods_cover_no_stock = 0x7f080215;

  public static final int pic_goods_cover_offsale = 0x7f080216;

  public static final int pic_goods_offsale = 0x7f080217;

  /**
   * pic_test_qrcode at 0x7f08021b starts fifty-six consecutive values that run through
   * scan_icon_scanline_green at 0x7f080252.
   */
  public static final int pic_test_qrcode = 0x7f08021b;

  public static final int picture = 0x7f08021c;

  public static final int picture_yellow = 0x7f08021d;

  public static final int progress_dialog = 0x7f08021e;

  public static final int progress_large_shape = 0x7f08021f;

  public static final int progress_loading_view = 0x7f080220;

  public static final int progress_medium_holo = 0x7f080221;

  public static final int progress_refresh = 0x7f080222;

  public static final int progressbar_horizontal = 0x7f080223;

  public static final int psts_tab_background_selector = 0x7f080224;

  public static final int ptr_level_view = 0x7f080225;

  public static final int pulltorefresh_down_arrow = 0x7f080226;

  public static final int pulltorefresh_up_arrow = 0x7f080227;

  public static final int qr_ic_light_selector = 0x7f080228;

  public static final int qr_ic_white_back = 0x7f080229;

  public static final int red = 0x7f08022a;

  public static final int red_circle = 0x7f08022b;

  public static final int red_ring = 0x7f08022c;

  public static final int red_round_20_sl = 0x7f08022d;

  public static final int refresh_arrow = 0x7f08022e;

  public static final int refresh_icon_loading = 0x7f08022f;

  public static final int round_10_white = 0x7f080230;

  public static final int round_10_yellow_fa = 0x7f080231;

  public static final int round_15_ffaa1e = 0x7f080232;

  public static final int round_15_ffe400 = 0x7f080233;

  public static final int round_15_red_button = 0x7f080234;

  public static final int round_15_white_button = 0x7f080235;

  public static final int round_1_white = 0x7f080236;

  public static final int round_20_red_button = 0x7f080237;

  public static final int round_20_white_button = 0x7f080238;

  public static final int round_2_red = 0x7f080239;

  public static final int round_2_red_button = 0x7f08023a;

  public static final int round_2_search_frame = 0x7f08023b;

  public static final int round_2_white = 0x7f08023c;

  public static final int round_5_f5f5f5 = 0x7f08023d;

  public static final int round_5_ffc444 = 0x7f08023e;

  public static final int round_5_lf_top_white = 0x7f08023f;

  public static final int round_5_red_button = 0x7f080240;

  public static final int round_5_white = 0x7f080241;

  public static final int round_5_white_button = 0x7f080242;

  public static final int round_8_red = 0x7f080243;

  public static final int round_9_red = 0x7f080244;

  public static final int round_button_frame_tansparent = 0x7f080245;

  public static final int round_button_red = 0x7f080246;

  public static final int round_button_white = 0x7f080247;

  public static final int round_frame_red = 0x7f080248;

  public static final int round_frame_red_4 = 0x7f080249;

  public static final int round_frame_yellow = 0x7f08024a;

  public static final int round_search_frame = 0x7f08024b;

  public static final int round_white = 0x7f08024c;

  public static final int round_white_4 = 0x7f08024d;

  public static final int round_white_frame = 0x7f08024e;

  public static final int scan_ic_light_off = 0x7f08024f;

  public static final int scan_ic_light_on = 0x7f080250;

  public static final int scan_icon_scanline = 0x7f080251;

  public static final int scan_icon_scanline_green = 0x7f080252;

  /**
   * second_step_animation at 0x7f08025c begins seventy-two consecutive values that end at
   * video_volume_progress_bg, 0x7f0802a3.
   */
  public static final int second_step_animation = 0x7f08025c;

  public static final int selector_btn_orange = 0x7f08025d;

  public static final int shape_float_guide = 0x7f08025e;

  public static final int share_ic_wx_circle = 0x7f08025f;

  public static final int share_ic_wx_friend = 0x7f080260;

  public static final int special_key_keyboard_selector = 0x7f080261;

  /**
   * spinner and its numbered variants are ordered as text, so digits sort as characters. spinner
   * is 0x7f080262, spinner_0 is 0x7f080263 and spinner_1 is 0x7f080264. Next come spinner_10 at
   * 0x7f080265 and spinner_11 at 0x7f080266, before spinner_2 at 0x7f080267.
   */
  public static final int spinner = 0x7f080262;

  /**
   * Stepping frames by adding an index to spinner_0 gives the wrong frames. For example, spinner_0
   * + 2 is 0x7f080265, which is spinner_10, not spinner_2. Build an int array of the named fields
   * in the intended order instead.
   */
  public static final int spinner_0 = 0x7f080263;

  public static final int spinner_1 = 0x7f080264;

  public static final int spinner_10 = 0x7f080265;

  public static final int spinner_11 = 0x7f080266;

  public static final int spinner_2 = 0x7f080267;

  public static final int spinner_3 = 0x7f080268;

  public static final int spinner_4 = 0x7f080269;

  /**
   * spinner_48_inner_holo (0x7f08026a) and spinner_48_outer_holo (0x7f08026b) sit between
   * spinner_4 and spinner_5 because "48" sorts before "5". This pushes spinner_5 to 0x7f08026c,
   * three past spinner_4's 0x7f080269.
   */
  public static final int spinner_48_inner_holo = 0x7f08026a;

  public static final int spinner_48_outer_holo = 0x7f08026b;

  public static final int spinner_5 = 0x7f08026c;

  public static final int spinner_6 = 0x7f08026d;

  public static final int spinner_7 = 0x7f08026e;

  public static final int spinner_8 = 0x7f08026f;

  /**
   * spinner_9 ends the group at 0x7f080270. The fifteen spinner-prefixed names take the fifteen
   * consecutive values from 0x7f080262.
   */
  public static final int spinner_9 = 0x7f080270;

  public static final int tooltip_frame_dark = 0x7f080271;

  public static final int tooltip_frame_light = 0x7f080272;

  public static final int ucrop_crop = 0x7f080273;

  public static final int ucrop_ic_angle = 0x7f080274;

  public static final int ucrop_ic_crop = 0x7f080275;

  public static final int ucrop_ic_crop_unselected = 0x7f080276;

  public static final int ucrop_ic_cross = 0x7f080277;

  public static final int ucrop_ic_done = 0x7f080278;

  public static final int ucrop_ic_next = 0x7f080279;

  public static final int ucrop_ic_reset = 0x7f08027a;

  public static final int ucrop_ic_rotate = 0x7f08027b;

  public static final int ucrop_ic_rotate_unselected = 0x7f08027c;

  public static final int ucrop_ic_scale = 0x7f08027d;

  public static final int ucrop_ic_scale_unselected = 0x7f08027e;

  public static final int ucrop_rotate = 0x7f08027f;

  public static final int ucrop_scale = 0x7f080280;

  public static final int ucrop_shadow_upside = 0x7f080281;

  public static final int ucrop_vector_ic_crop = 0x7f080282;

  public static final int ucrop_vector_loader = 0x7f080283;

  public static final int ucrop_vector_loader_animated = 0x7f080284;

  public static final int ucrop_wrapper_controls_shape = 0x7f080285;

  public static final int unlock = 0x7f080286;

  public static final int video_back = 0x7f080287;

  public static final int video_backward_icon = 0x7f080288;

  public static final int video_brightness_6_white_36dp = 0x7f080289;

  public static final int video_click_error_selector = 0x7f08028a;

  public static final int video_click_pause_selector = 0x7f08028b;

  public static final int video_click_play_selector = 0x7f08028c;

  public static final int video_dialog_progress = 0x7f08028d;

  public static final int video_dialog_progress_bg = 0x7f08028e;

  public static final int video_enlarge = 0x7f08028f;

  public static final int video_error_normal = 0x7f080290;

  public static final int video_error_pressed = 0x7f080291;

  public static final int video_forward_icon = 0x7f080292;

  public static final int video_jump_btn_bg = 0x7f080293;

  public static final int video_loading = 0x7f080294;

  public static final int video_loading_bg = 0x7f080295;

  /**
   * video_pause_normal and video_pause_pressed are adjacent, 0x7f080296 and 0x7f080297, as are the
   * play and seek-thumb pairs, only through name order. Nothing in this class ties a _normal field
   * to its _pressed partner.
   */
  public static final int video_pause_normal = 0x7f080296;

  public static final int video_pause_pressed = 0x7f080297;

  public static final int video_play_normal = 0x7f080298;

  public static final int video_play_pressed = 0x7f080299;

  public static final int video_progress = 0x7f08029a;

  public static final int video_seek_progress = 0x7f08029b;

  public static final int video_seek_thumb = 0x7f08029c;

  public static final int video_seek_thumb_normal = 0x7f08029d;

  public static final int video_seek_thumb_pressed = 0x7f08029e;

  public static final int video_shrink = 0x7f08029f;

  public static final int video_small_close = 0x7f0802a0;

  public static final int video_title_bg = 0x7f0802a1;

  public static final int video_volume_icon = 0x7f0802a2;

  public static final int video_volume_progress_bg = 0x7f0802a3;

  /**
   * white resumes at 0x7f0802a7 after video_volume_progress_bg's 0x7f0802a3. The last five names
   * are then consecutive up to 0x7f0802ab.
   */
  public static final int white = 0x7f0802a7;

  public static final int white_circle = 0x7f0802a8;

  public static final int white_radius = 0x7f0802a9;

  public static final int yellow_frame = 0x7f0802aa;

  /**
   * Holds the highest value, 0x7f0802ab. Each field holds a larger value than the field declared
   * before it, with blank finals counted at their assigned values, so no two fields share an ID.
   */
  public static final int yellow_round_2__button = 0x7f0802ab;

  static {
    // Assigns the fifteen blank finals, each exactly once, as Java requires of a static final
    // without an initializer. It runs once, when the class is first initialized, which a read of
    // one of these fields from another class triggers. Reads of the literal-initialized fields are
    // inlined by javac and do not run it.
    acc_ic_customerservice = 0x7f080083;
    acc_ic_my_menu_address = 0x7f080088;
    acc_ic_my_menu_assistance = 0x7f080089;
    acc_ic_my_menu_favorite = 0x7f08008a;
    acc_ic_my_menu_freeorder = 0x7f08008b;
    acc_ic_my_menu_merchants_settled = 0x7f08008c;
    acc_ic_my_menu_refund = 0x7f08008d;
    acc_ic_my_menu_relay = 0x7f08008e;
    acc_ic_my_pending_comment = 0x7f08008f;
    acc_ic_my_pending_pay = 0x7f080090;
    acc_ic_my_pending_receive = 0x7f080091;
    acc_ic_my_pending_set_address = 0x7f080092;
    acc_ic_my_prize = 0x7f080093;
    // Although it is assigned after the acc_ group, 0x7f0800c3 is one above bg_item_selector.
    // Likewise, ic_default_portrait's 0x7f080173 is one above ic_close_white, so both keep the
    // rise in declaration order.
    bg_item_selector_round_5 = 0x7f0800c3;
    ic_default_portrait = 0x7f080173;
  }

  /**
   * Private and empty, so no instance can be made from outside. With the class final and every
   * member static, an instance would hold nothing.
   */
  private R$drawable() {
  }
}
