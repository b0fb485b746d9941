/*
 * Maps each drawable resource name to a fixed int ID, so other code can use a symbolic name
 * wherever the numeric ID is expected. There are no methods and no mutable state, and the fields
 * do not depend on one another. Every field is public static final and set from a hex literal.
 * Each value packs 0x7f in the top byte, 0x08 in the next byte and a 16-bit entry number in the
 * low half. The entry numbers climb by exactly one per field, from 0x0006 to 0x02ab, in the
 * byte-wise sort order of the field names.
 */
package com.priririx.tech.ymd;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor or instance
 * fields. All access goes through the static constants. The class holds 678 constants, and that
 * count can be checked from the values: 0x02ab minus 0x0006 plus one is 683 minus 6 plus 1, which
 * is 678. Because each field is a static final int set from a literal, it is a Java constant
 * variable. It can be used as a case label in a switch, and javac copies its value into every
 * class that reads it. Changing a number here therefore has no effect on callers until they are
 * recompiled as well.
 */
public final class R$drawable {
    /**
     * This first constant takes entry 0x0006, so subtracting 0x7f080000 from any value here gives
     * its entry number. For example, a1 gives 6, and white at 0x7f0802a7 gives 0x2a7, which is
     * 679. The top byte 0x7f is below 0x80, so every value is a positive int, and plain less-than
     * comparisons order the IDs the same way the names are ordered.
     */
    public static final int a1 = 0x7f080006;
    /**
     * a10 comes right after a1 and before a2 because names are sorted as strings rather than as
     * numbers. After the shared character 'a', the character '1' sorts first, and then the shorter
     * name a1 comes before a10. So a1 is 0x06, a10 is 0x07, and a11 through a17 fill 0x08 to 0x0e.
     */
    public static final int a10 = 0x7f080007;
    public static final int a11 = 0x7f080008;
    public static final int a12 = 0x7f080009;
    public static final int a13 = 0x7f08000a;
    public static final int a14 = 0x7f08000b;
    public static final int a15 = 0x7f08000c;
    public static final int a16 = 0x7f08000d;
    /**
     * a17 ends the run of two-digit names at 0x7f08000e. The next value, 0x0f, goes to a2, because
     * every name that starts "a1" sorts before any name that starts "a2".
     */
    public static final int a17 = 0x7f08000e;
    /**
     * a2 gets 0x7f08000f only because all seven names from a10 to a17 sort ahead of it. Adding
     * another name such as a18 would push a2 and every constant after it up by one. Code should
     * always refer to these fields by name and never store or compare the raw numbers across
     * builds.
     */
    public static final int a2 = 0x7f08000f;
    public static final int a3 = 0x7f080010;
    public static final int a4 = 0x7f080011;
    public static final int a5 = 0x7f080012;
    public static final int a6 = 0x7f080013;
    public static final int a7 = 0x7f080014;
    public static final int a8 = 0x7f080015;
    /**
     * a9 is the last of the one-letter-plus-digit names, at 0x7f080016. In ASCII, '9' (0x39) is
     * lower than 'b' (0x62), so a9 comes before every name that starts with "abc".
     */
    public static final int a9 = 0x7f080016;
    /**
     * The "abc_" names start at entry 0x17, which is 23, directly after a9. They run without a
     * break up to abc_vector_test at 0x6a, which is 106, and that makes 84 constants in this
     * prefix group.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080017;
    public static final int abc_action_bar_item_background_material = 0x7f080018;
    public static final int abc_btn_borderless_material = 0x7f080019;
    public static final int abc_btn_check_material = 0x7f08001a;
    /**
     * The numeric suffixes 000 and 015 are the same length, so their string order matches their
     * numeric order. This constant is 0x1b and the 015 variant right after it is 0x1c.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001c;
    public static final int abc_btn_colored_material = 0x7f08001d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001e;
    public static final int abc_btn_radio_material = 0x7f08001f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;
    /**
     * The suffixes 00001 and 00012 are both five digits, so string order puts 00001 first. This
     * gives 0x22 here and 0x23 for the next constant, which is also the numeric order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;
    public static final int abc_cab_background_internal_bg = 0x7f080024;
    public static final int abc_cab_background_top_material = 0x7f080025;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;
    public static final int abc_control_background_material = 0x7f080027;
    public static final int abc_dialog_material_background = 0x7f080028;
    public static final int abc_edit_text_material = 0x7f080029;
    public static final int abc_ic_ab_back_material = 0x7f08002a;
    /**
     * abc_ic_arrow_drop_right_black_24dp sorts after abc_ic_ab_back_material because, after
     * "abc_ic_a", 'b' (0x62) is lower than 'r' (0x72). Each value is still its predecessor plus
     * one, so this one is 0x2a plus 1, which is 0x2b.
     */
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
    /**
     * The 16dp, 36dp and 48dp sizes all have two digits, so they sort in numeric order: 0x36, 0x37
     * and 0x38 for the full star. The half-star names follow at 0x39 to 0x3b, because "star_b"
     * sorts before "star_h".
     */
    public static final int abc_ic_star_black_16dp = 0x7f080036;
    public static final int abc_ic_star_black_36dp = 0x7f080037;
    public static final int abc_ic_star_black_48dp = 0x7f080038;
    public static final int abc_ic_star_half_black_16dp = 0x7f080039;
    public static final int abc_ic_star_half_black_36dp = 0x7f08003a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08003b;
    public static final int abc_ic_voice_search_api_material = 0x7f08003c;
    /**
     * The dark and light variants always sort as "dark" before "light", since 'd' is lower than
     * 'l'. Each dark constant here is therefore one less than its light partner, for example 0x3d
     * and 0x3e.
     */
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
    /**
     * abc_vector_test closes the "abc_" block at 0x6a. The next name, starting "acc_", sorts after
     * every "abc_" name because 'c' is higher than 'b' in the third character.
     */
    public static final int abc_vector_test = 0x7f08006a;
    /**
     * The "acc_" names run from 0x6b here to acc_user_background at 0xa6, which is 59 constants.
     * Within the group, the names are ordered by the part after the prefix: "bg", then "btn", then
     * "cover", then "ic", and so on.
     */
    public static final int acc_bg_bind_mobile_edit_text = 0x7f08006b;
    public static final int acc_bg_comment_select_picture = 0x7f08006c;
    public static final int acc_bg_my_order_layout = 0x7f08006d;
    public static final int acc_bg_myfree_order_refund_state = 0x7f08006e;
    public static final int acc_bg_order_item = 0x7f08006f;
    public static final int acc_bg_ppw_favorite = 0x7f080070;
    public static final int acc_bg_recharge_item = 0x7f080071;
    public static final int acc_btn_copy_logistics_number = 0x7f080072;
    public static final int acc_btn_see_detail = 0x7f080073;
    public static final int acc_btn_see_logistics = 0x7f080074;
    public static final int acc_btn_send_authcode_add_bankcard = 0x7f080075;
    public static final int acc_btn_take_delivery = 0x7f080076;
    public static final int acc_btn_withdrawcash = 0x7f080077;
    public static final int acc_cover_offline_sale = 0x7f080078;
    /**
     * acc_ic_400 comes before acc_ic_alipay because the digit '4' (0x34) sorts below every
     * lowercase letter. This holds for any name whose differing character is a digit compared with
     * a letter.
     */
    public static final int acc_ic_400 = 0x7f080079;
    public static final int acc_ic_alipay = 0x7f08007a;
    public static final int acc_ic_arrow_down = 0x7f08007b;
    public static final int acc_ic_arrow_up = 0x7f08007c;
    public static final int acc_ic_bank_ccb = 0x7f08007d;
    public static final int acc_ic_bankcard = 0x7f08007e;
    public static final int acc_ic_bankcard_pay = 0x7f08007f;
    public static final int acc_ic_call = 0x7f080080;
    public static final int acc_ic_camera_comment = 0x7f080081;
    public static final int acc_ic_checkin = 0x7f080082;
    public static final int acc_ic_customerservice = 0x7f080083;
    public static final int acc_ic_favorite = 0x7f080084;
    public static final int acc_ic_favorite_more = 0x7f080085;
    public static final int acc_ic_guide_free_arithmetic = 0x7f080086;
    public static final int acc_ic_menu_more = 0x7f080087;
    /**
     * These acc_ic_my_menu_ names sort after acc_ic_menu_more, because the characters 'e' and 'y'
     * differ in the second letter after "acc_ic_m". They form a run from 0x88 to 0x8e before the
     * acc_ic_my_pending_ names.
     */
    public static final int acc_ic_my_menu_address = 0x7f080088;
    public static final int acc_ic_my_menu_assistance = 0x7f080089;
    public static final int acc_ic_my_menu_favorite = 0x7f08008a;
    public static final int acc_ic_my_menu_freeorder = 0x7f08008b;
    public static final int acc_ic_my_menu_merchants_settled = 0x7f08008c;
    public static final int acc_ic_my_menu_refund = 0x7f08008d;
    public static final int acc_ic_my_menu_relay = 0x7f08008e;
    public static final int acc_ic_my_pending_comment = 0x7f08008f;
    public static final int acc_ic_my_pending_pay = 0x7f080090;
    public static final int acc_ic_my_pending_receive = 0x7f080091;
    public static final int acc_ic_my_pending_set_address = 0x7f080092;
    public static final int acc_ic_my_prize = 0x7f080093;
    public static final int acc_ic_my_setting = 0x7f080094;
    public static final int acc_ic_my_wallet = 0x7f080095;
    public static final int acc_ic_new = 0x7f080096;
    /**
     * The three acc_ic_pay_ constants sort as check_sel, checked, unchecked. "check_" comes before
     * "checked" because '_' (0x5F) is lower than 'e' (0x65), which gives 0x97, 0x98 and 0x99.
     */
    public static final int acc_ic_pay_check_sel = 0x7f080097;
    public static final int acc_ic_pay_checked = 0x7f080098;
    public static final int acc_ic_pay_unchecked = 0x7f080099;
    public static final int acc_ic_prize_flag = 0x7f08009a;
    public static final int acc_ic_right_arrow_wallet = 0x7f08009b;
    public static final int acc_ic_select_bankcard = 0x7f08009c;
    public static final int acc_ic_wallet_record_in = 0x7f08009d;
    public static final int acc_ic_wallet_record_out = 0x7f08009e;
    public static final int acc_ic_wxpay = 0x7f08009f;
    public static final int acc_my_bg_btn_recharge = 0x7f0800a0;
    public static final int acc_my_checkin_background = 0x7f0800a1;
    public static final int acc_pic_my_wallet = 0x7f0800a2;
    public static final int acc_pic_order_empty = 0x7f0800a3;
    public static final int acc_pic_wallet = 0x7f0800a4;
    public static final int acc_round_button_recharge = 0x7f0800a5;
    public static final int acc_user_background = 0x7f0800a6;
    /**
     * The "addr_" prefix sorts after every "acc_" name, since 'd' is higher than 'c'. It holds
     * only five constants, from 0xa7 to 0xab.
     */
    public static final int addr_bg_default_address_indicator = 0x7f0800a7;
    public static final int addr_ic_arrow_down = 0x7f0800a8;
    public static final int addr_ic_switch_address = 0x7f0800a9;
    public static final int addr_ic_switch_address_selected = 0x7f0800aa;
    public static final int addr_ic_switch_address_unselected = 0x7f0800ab;
    /**
     * The "assist_" names take 0xac to 0xb8, which is 13 constants. The word after the prefix
     * decides their order, so "assist_assist_" names come before "assist_bg_".
     */
    public static final int assist_assist_detail_goods_item_background = 0x7f0800ac;
    public static final int assist_assist_detail_tab_view_background = 0x7f0800ad;
    public static final int assist_bg_cell_my_assist_order_bottom = 0x7f0800ae;
    public static final int assist_bg_guide = 0x7f0800af;
    public static final int assist_bg_my_assist_order_status = 0x7f0800b0;
    public static final int assist_btn_assist_buy_sl = 0x7f0800b1;
    public static final int assist_detail_progressbar = 0x7f0800b2;
    public static final int assist_dialog_bg_assist_help_success = 0x7f0800b3;
    public static final int assist_ic_new_recommend = 0x7f0800b4;
    public static final int assist_ic_recommend = 0x7f0800b5;
    public static final int assist_my_assist_order_divide = 0x7f0800b6;
    public static final int assist_my_assist_order_red_button = 0x7f0800b7;
    public static final int assist_my_assist_order_white_button = 0x7f0800b8;
    /**
     * The two "avd_" names sort after the "assist_" block because 'v' is higher than 's' in the
     * second letter. Within the pair, "hide" comes before "show" at 0xb9 and 0xba.
     */
    public static final int avd_hide_password = 0x7f0800b9;
    public static final int avd_show_password = 0x7f0800ba;
    public static final int base_large_progress_bar = 0x7f0800bb;
    /**
     * Names that start with "bg_" sort after "base_" because 'g' is higher than 'a'. They run from
     * 0xbc to bg_window_favorite at 0xcf, which is 20 constants.
     */
    public static final int bg_app_upgrade = 0x7f0800bc;
    public static final int bg_copy_button = 0x7f0800bd;
    public static final int bg_countdown_timer_time_text = 0x7f0800be;
    public static final int bg_dialog_share_poster_bottom = 0x7f0800bf;
    public static final int bg_dialog_share_poster_top = 0x7f0800c0;
    public static final int bg_flag_goods_type = 0x7f0800c1;
    public static final int bg_item_selector = 0x7f0800c2;
    public static final int bg_item_selector_round_5 = 0x7f0800c3;
    public static final int bg_order_free_state = 0x7f0800c4;
    public static final int bg_poster = 0x7f0800c5;
    public static final int bg_progress_dialog = 0x7f0800c6;
    public static final int bg_progress_hub = 0x7f0800c7;
    public static final int bg_toast = 0x7f0800c8;
    public static final int bg_toolbar_n = 0x7f0800c9;
    public static final int bg_toolbar_p = 0x7f0800ca;
    /**
     * The four bg_user_join_chain_portrait names sort as the bare name first and then _fail,
     * _success and _unknown. A shorter name that is a prefix of a longer one always comes first,
     * so the bare name gets 0xcb and its variants get 0xcc to 0xce.
     */
    public static final int bg_user_join_chain_portrait = 0x7f0800cb;
    public static final int bg_user_join_chain_portrait_fail = 0x7f0800cc;
    public static final int bg_user_join_chain_portrait_success = 0x7f0800cd;
    public static final int bg_user_join_chain_portrait_unknown = 0x7f0800ce;
    public static final int bg_window_favorite = 0x7f0800cf;
    /**
     * black_background comes after bg_window_favorite because "bl" sorts after "bg" ('l' is higher
     * than 'g'). The "bottom", "btn" and "button" names then follow in byte order.
     */
    public static final int black_background = 0x7f0800d0;
    public static final int bottom_round_2_white = 0x7f0800d1;
    public static final int btn_buy_light_red = 0x7f0800d2;
    public static final int btn_buy_red = 0x7f0800d3;
    public static final int btn_buy_yellow = 0x7f0800d4;
    public static final int btn_net_error = 0x7f0800d5;
    public static final int btn_primary_round_sl = 0x7f0800d6;
    public static final int btn_primary_sl = 0x7f0800d7;
    public static final int btn_start = 0x7f0800d8;
    public static final int btn_welcome_go = 0x7f0800d9;
    public static final int button_skip_ad = 0x7f0800da;
    /**
     * The "category_" names occupy 0xdb to 0xe0. Every "chain_" name comes after them, because 'h'
     * is higher than 'a' in the second letter.
     */
    public static final int category_bg_cell_hot_search_key = 0x7f0800db;
    public static final int category_bg_cell_search_result_type = 0x7f0800dc;
    public static final int category_bg_gange_menu = 0x7f0800dd;
    public static final int category_bg_search_key = 0x7f0800de;
    public static final int category_flag_goods_type = 0x7f0800df;
    public static final int category_head_category_search_bg = 0x7f0800e0;
    /**
     * The "chain_" block runs from 0xe1 to chain_user_dash_line at 0x10b, which is 43 constants.
     * Its values cross from the 0x0ff byte range into 0x100 partway through, but the entry number
     * is 16 bits wide, so the count just keeps going.
     */
    public static final int chain_bg_cell_my_chain_order_fail = 0x7f0800e1;
    public static final int chain_bg_cell_my_chain_order_going = 0x7f0800e2;
    public static final int chain_bg_cell_my_chain_order_success = 0x7f0800e3;
    public static final int chain_bg_chain_active_rue = 0x7f0800e4;
    public static final int chain_bg_chain_detail = 0x7f0800e5;
    public static final int chain_bg_chain_info = 0x7f0800e6;
    public static final int chain_bg_chain_order_prize_type = 0x7f0800e7;
    public static final int chain_bg_chain_tab_2_prize = 0x7f0800e8;
    public static final int chain_bg_guide = 0x7f0800e9;
    public static final int chain_bg_item_chain_order_list = 0x7f0800ea;
    public static final int chain_bg_prize = 0x7f0800eb;
    public static final int chain_chain_rule_dialog_down_arrow = 0x7f0800ec;
    public static final int chain_chain_rule_line_left = 0x7f0800ed;
    public static final int chain_chain_rule_line_right = 0x7f0800ee;
    public static final int chain_chain_user_portrait_bg = 0x7f0800ef;
    public static final int chain_dialog_bg_chain_rule = 0x7f0800f0;
    public static final int chain_ic_chain_detail_expand = 0x7f0800f1;
    public static final int chain_ic_chain_detail_prize = 0x7f0800f2;
    public static final int chain_ic_chain_detail_shrink = 0x7f0800f3;
    /**
     * The step1 to step4 constants have single-digit suffixes, so their string order is also
     * numeric: 0xf4 to 0xf7. step_arrow follows at 0xf8, because '_' (0x5F) sorts above every
     * digit.
     */
    public static final int chain_ic_chain_detail_step1 = 0x7f0800f4;
    public static final int chain_ic_chain_detail_step2 = 0x7f0800f5;
    public static final int chain_ic_chain_detail_step3 = 0x7f0800f6;
    public static final int chain_ic_chain_detail_step4 = 0x7f0800f7;
    public static final int chain_ic_chain_detail_step_arrow = 0x7f0800f8;
    public static final int chain_ic_chain_fail = 0x7f0800f9;
    public static final int chain_ic_chain_success = 0x7f0800fa;
    /**
     * The icon variants sort as "selected", "sl", "unselected", because 'e' is lower than 'l' in
     * the second letter and 'u' comes last. For icon1 this gives 0xfb, 0xfc and 0xfd, and icon2
     * repeats the same pattern at 0xfe to 0x100.
     */
    public static final int chain_ic_chain_tab_host_icon1_selected = 0x7f0800fb;
    public static final int chain_ic_chain_tab_host_icon1_sl = 0x7f0800fc;
    public static final int chain_ic_chain_tab_host_icon1_unselected = 0x7f0800fd;
    public static final int chain_ic_chain_tab_host_icon2_selected = 0x7f0800fe;
    public static final int chain_ic_chain_tab_host_icon2_sl = 0x7f0800ff;
    public static final int chain_ic_chain_tab_host_icon2_unselected = 0x7f080100;
    public static final int chain_ic_chain_top_list = 0x7f080101;
    public static final int chain_ic_crown = 0x7f080102;
    public static final int chain_ic_dialog_close = 0x7f080103;
    public static final int chain_ic_prize_flag = 0x7f080104;
    public static final int chain_ic_unknown_user = 0x7f080105;
    public static final int chain_ic_up_arrow = 0x7f080106;
    public static final int chain_ic_user_default_portrait = 0x7f080107;
    public static final int chain_pic_no_stock = 0x7f080108;
    public static final int chain_pic_off_sale = 0x7f080109;
    public static final int chain_pic_prize_flag = 0x7f08010a;
    public static final int chain_user_dash_line = 0x7f08010b;
    /**
     * The "checkin_" names cover 0x10c to 0x115. Here checkin_btn_checkin sorts before its
     * _disable and _enable variants for the same prefix rule: a shorter name that is a prefix of a
     * longer one always comes first.
     */
    public static final int checkin_bg_btn_check_in = 0x7f08010c;
    public static final int checkin_btn_checkin = 0x7f08010d;
    public static final int checkin_btn_checkin_disable = 0x7f08010e;
    public static final int checkin_btn_checkin_enable = 0x7f08010f;
    public static final int checkin_divide_record = 0x7f080110;
    public static final int checkin_ic_check_in_icon = 0x7f080111;
    public static final int checkin_ic_check_in_icon_checked = 0x7f080112;
    public static final int checkin_ic_check_in_icon_unchecked = 0x7f080113;
    public static final int checkin_item_checkin_bg_state = 0x7f080114;
    public static final int checkin_pic_check_in_bg_head = 0x7f080115;
    /**
     * color_edit_text_cursor sorts between the "checkin_" and "default_" names. Its entry number,
     * 0x116, is still exactly one more than the last checkin constant.
     */
    public static final int color_edit_text_cursor = 0x7f080116;
    public static final int default_divide = 0x7f080117;
    /**
     * The "design_" names run from 0x118 to 0x11d. design_ic_visibility sorts before
     * design_ic_visibility_off, because the shorter name is a prefix of the longer one.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080118;
    public static final int design_fab_background = 0x7f080119;
    public static final int design_ic_visibility = 0x7f08011a;
    public static final int design_ic_visibility_off = 0x7f08011b;
    public static final int design_password_eye = 0x7f08011c;
    public static final int design_snackbar_background = 0x7f08011d;
    /**
     * empty_drawable has entry 0x11e and is the only constant starting with 'e'. It sits alone
     * between the "design_" and "goods_" groups.
     */
    public static final int empty_drawable = 0x7f08011e;
    /**
     * The "goods_" block runs from 0x11f to goods_ic_unfavorite at 0x13c, which is 30 constants.
     * Its order follows the bytes after "goods_": "bg" names, then "flash", then "ic".
     */
    public static final int goods_bg_bar = 0x7f08011f;
    public static final int goods_bg_cell_tag_view_check_in = 0x7f080120;
    public static final int goods_bg_cell_tag_view_other = 0x7f080121;
    public static final int goods_bg_chain_flag = 0x7f080122;
    public static final int goods_bg_goods_spec = 0x7f080123;
    public static final int goods_bg_indicator_goods_detail = 0x7f080124;
    public static final int goods_flash_second_sale_progressbar = 0x7f080125;
    public static final int goods_flash_second_sale_progressbar_small = 0x7f080126;
    public static final int goods_ic_call_service = 0x7f080127;
    public static final int goods_ic_favorite = 0x7f080128;
    public static final int goods_ic_favorite_sl = 0x7f080129;
    public static final int goods_ic_flash_sale_icon = 0x7f08012a;
    public static final int goods_ic_flash_sale_sell_out = 0x7f08012b;
    public static final int goods_ic_free_buy_guarantee = 0x7f08012c;
    public static final int goods_ic_free_carriage = 0x7f08012d;
    public static final int goods_ic_go_home = 0x7f08012e;
    /**
     * Each back and share icon sorts with its "_over" variant immediately after it, because the
     * variant name only adds a suffix. This gives 0x12f and 0x130, then 0x131 and 0x132.
     */
    public static final int goods_ic_goods_detail_back = 0x7f08012f;
    public static final int goods_ic_goods_detail_back_over = 0x7f080130;
    public static final int goods_ic_goods_detail_share = 0x7f080131;
    public static final int goods_ic_goods_detail_share_over = 0x7f080132;
    public static final int goods_ic_new_recommend_red = 0x7f080133;
    public static final int goods_ic_new_recommend_white = 0x7f080134;
    public static final int goods_ic_normal_buy_guarantee = 0x7f080135;
    public static final int goods_ic_quality_guarantee = 0x7f080136;
    public static final int goods_ic_recommend_red = 0x7f080137;
    public static final int goods_ic_recommend_white = 0x7f080138;
    public static final int goods_ic_refund_guarantee = 0x7f080139;
    public static final int goods_ic_see_all_comment_arrow = 0x7f08013a;
    public static final int goods_ic_service_right_arrow = 0x7f08013b;
    public static final int goods_ic_unfavorite = 0x7f08013c;
    /**
     * The three "gray_" names, 0x13d to 0x13f, sort as circle, drawable, radius by their first
     * letter after the prefix. guide_float_window follows because "gu" sorts after "gr".
     */
    public static final int gray_circle = 0x7f08013d;
    public static final int gray_drawable = 0x7f08013e;
    public static final int gray_radius = 0x7f08013f;
    public static final int guide_float_window = 0x7f080140;
    /**
     * The "home_" names take 0x141 to 0x151, which is 17 constants. home_status_bar_backgroud is
     * used exactly as it is spelled, because the field name is what callers must write.
     */
    public static final int home_bg_header = 0x7f080141;
    public static final int home_bg_top_banner = 0x7f080142;
    public static final int home_common_view_bg = 0x7f080143;
    public static final int home_flag_goods_type = 0x7f080144;
    public static final int home_header_banner_bg = 0x7f080145;
    public static final int home_ic_flag_new_user = 0x7f080146;
    public static final int home_ic_goto_top = 0x7f080147;
    public static final int home_ic_header_view_left = 0x7f080148;
    public static final int home_ic_header_view_right = 0x7f080149;
    public static final int home_ic_hot = 0x7f08014a;
    public static final int home_ic_logo = 0x7f08014b;
    public static final int home_ic_new_search = 0x7f08014c;
    public static final int home_ic_new_user_guide = 0x7f08014d;
    public static final int home_ic_topic_arrow = 0x7f08014e;
    public static final int home_menu_video = 0x7f08014f;
    public static final int home_pic_new_user_banner = 0x7f080150;
    public static final int home_status_bar_backgroud = 0x7f080151;
    /**
     * The large "ic_" block starts at 0x152 and runs to ic_wxpay at 0x1bc. That is 0x1bc minus
     * 0x152 plus 1, which is 107 constants, and it is the biggest single prefix group in the
     * class.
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
    /**
     * These constants repeat the checked, sl, unchecked pattern used for other icons: 0x163,
     * 0x164, 0x165. "ch" sorts before "sl", and "sl" sorts before "un", so the selector always
     * lands between its two state images.
     */
    public static final int ic_category_checked = 0x7f080163;
    public static final int ic_category_sl = 0x7f080164;
    public static final int ic_category_unchecked = 0x7f080165;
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
    public static final int ic_default_portrait = 0x7f080173;
    public static final int ic_delete_edittext = 0x7f080174;
    /**
     * The p1 and p2 suffixes sort in numeric order because they are one digit each, which gives
     * 0x175 and 0x176.
     */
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
     * ic_home_checked, ic_home_sl and ic_home_unchecked follow the same three-way order at 0x181
     * to 0x183. The same holds for the ic_my_ group at 0x18e to 0x190.
     */
    public static final int ic_home_checked = 0x7f080181;
    public static final int ic_home_sl = 0x7f080182;
    public static final int ic_home_unchecked = 0x7f080183;
    public static final int ic_keyboard_delete = 0x7f080184;
    public static final int ic_keyboard_down_arrow = 0x7f080185;
    public static final int ic_launcher_background = 0x7f080186;
    public static final int ic_load_fail = 0x7f080187;
    public static final int ic_loading = 0x7f080188;
    public static final int ic_logo = 0x7f080189;
    public static final int ic_menu_add = 0x7f08018a;
    /**
     * The three ic_mtrl_chip_ names sit between ic_menu_add and ic_my_checked. In the second
     * letter after "ic_m", 'e' is lower than 't', and 't' is lower than 'y'.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f08018b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08018c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08018d;
    public static final int ic_my_checked = 0x7f08018e;
    public static final int ic_my_sl = 0x7f08018f;
    public static final int ic_my_unchecked = 0x7f080190;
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
    /**
     * The three ic_refresh_person constants have one-digit suffixes, so they occupy 0x1a6, 0x1a7
     * and 0x1a8 in numeric order.
     */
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
    /**
     * icon_down_arrow comes after every "ic_" name. At the third character, '_' (0x5F) is lower
     * than 'o' (0x6F), so "ic_" always sorts before "ico". That places icon_down_arrow at 0x1bd,
     * right after ic_wxpay.
     */
    public static final int icon_down_arrow = 0x7f0801bd;
    public static final int indicator_bg_bottom = 0x7f0801be;
    public static final int indicator_bg_top = 0x7f0801bf;
    /**
     * The four "jpush_" names take 0x1c0 to 0x1c3. The underscore in "jpush_ic" sorts below 'r' in
     * "jpush_richpush", which puts the two "_ic_" names first.
     */
    public static final int jpush_ic_richpush_actionbar_back = 0x7f0801c0;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801c1;
    public static final int jpush_richpush_btn_selector = 0x7f0801c2;
    public static final int jpush_richpush_progressbar = 0x7f0801c3;
    /**
     * The "key" names sort as key_background, key_keyboard_disable, key_keyboard_selector, and
     * then keyboard_header_selector. After "key", '_' is lower than 'b', so every "key_" name
     * comes before "keyboard".
     */
    public static final int key_background = 0x7f0801c4;
    public static final int key_keyboard_disable = 0x7f0801c5;
    public static final int key_keyboard_selector = 0x7f0801c6;
    public static final int keyboard_header_selector = 0x7f0801c7;
    public static final int loading = 0x7f0801c8;
    public static final int lock = 0x7f0801c9;
    /**
     * The four "login_" names cover 0x1ca to 0x1cd. Their order is set by the second word, "btn",
     * then "ic", then "login".
     */
    public static final int login_btn_get_authcode = 0x7f0801ca;
    public static final int login_ic_login_logo = 0x7f0801cb;
    public static final int login_ic_wx_logo = 0x7f0801cc;
    public static final int login_login_button = 0x7f0801cd;
    /**
     * The "mall_" names run from 0x1ce to 0x1d8. Its step1 to step4 constants, at 0x1d3 to 0x1d6,
     * are followed by step_arrow for the same digit-before-underscore reason as in the chain
     * group.
     */
    public static final int mall_bg_cell_join_chain_rule = 0x7f0801ce;
    public static final int mall_bg_radio = 0x7f0801cf;
    public static final int mall_ic_chain_detail_expand = 0x7f0801d0;
    public static final int mall_ic_chain_detail_prize = 0x7f0801d1;
    public static final int mall_ic_chain_detail_shrink = 0x7f0801d2;
    public static final int mall_ic_chain_detail_step1 = 0x7f0801d3;
    public static final int mall_ic_chain_detail_step2 = 0x7f0801d4;
    public static final int mall_ic_chain_detail_step3 = 0x7f0801d5;
    public static final int mall_ic_chain_detail_step4 = 0x7f0801d6;
    public static final int mall_ic_chain_detail_step_arrow = 0x7f0801d7;
    public static final int mall_ic_chain_top_list = 0x7f0801d8;
    public static final int mtrl_snackbar_background = 0x7f0801d9;
    public static final int mtrl_tabs_default_indicator = 0x7f0801da;
    public static final int navigation_empty_icon = 0x7f0801db;
    public static final int no_banner = 0x7f0801dc;
    /**
     * The "notification_" names take 0x1dd to 0x1e7. Within "notification_bg", the bare name sorts
     * first, then "_low" and its variants, then "_normal" and its variants, each shorter prefix
     * ahead of its longer extensions.
     */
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
     * The "order_" block runs from 0x1ea to order_ppw_bg_up_order_list at 0x206, which is 29
     * constants. Inside it, "bg", "btn", "dialog", "express", "ic", "pic" and "ppw" follow byte
     * order.
     */
    public static final int order_bg_comment_select_picture = 0x7f0801ea;
    public static final int order_bg_free_explain_round = 0x7f0801eb;
    public static final int order_bg_free_order_refund_state = 0x7f0801ec;
    public static final int order_bg_order_item = 0x7f0801ed;
    public static final int order_btn_black = 0x7f0801ee;
    public static final int order_btn_copy_express_numb = 0x7f0801ef;
    public static final int order_btn_red = 0x7f0801f0;
    public static final int order_btn_see_detail = 0x7f0801f1;
    public static final int order_dialog_add_address_prompt = 0x7f0801f2;
    public static final int order_express_info_state = 0x7f0801f3;
    public static final int order_ic_action_more = 0x7f0801f4;
    public static final int order_ic_address_location = 0x7f0801f5;
    public static final int order_ic_call_400 = 0x7f0801f6;
    public static final int order_ic_camera_comment = 0x7f0801f7;
    public static final int order_ic_express_selected = 0x7f0801f8;
    public static final int order_ic_express_unselected = 0x7f0801f9;
    public static final int order_ic_guide_free_explain = 0x7f0801fa;
    public static final int order_ic_order_canceled = 0x7f0801fb;
    public static final int order_ic_order_closed = 0x7f0801fc;
    public static final int order_ic_order_complete = 0x7f0801fd;
    public static final int order_ic_order_detail_express = 0x7f0801fe;
    public static final int order_ic_order_detail_location = 0x7f0801ff;
    public static final int order_ic_order_pending_pay = 0x7f080200;
    public static final int order_ic_order_pending_receive = 0x7f080201;
    public static final int order_ic_order_pending_set_address = 0x7f080202;
    public static final int order_ic_order_trade_fail = 0x7f080203;
    public static final int order_pic_order_empty = 0x7f080204;
    public static final int order_ppw_bg_down_order_list = 0x7f080205;
    public static final int order_ppw_bg_up_order_list = 0x7f080206;
    /**
     * The "pay_" names take 0x207 to 0x20f. pay_dialog_pay_button sorts before
     * pay_dialog_pay_round_button because 'b' is lower than 'r'.
     */
    public static final int pay_bg_bind_mobile_dialog_input = 0x7f080207;
    public static final int pay_dialog_pay_button = 0x7f080208;
    public static final int pay_dialog_pay_round_button = 0x7f080209;
    public static final int pay_ic_free_fail = 0x7f08020a;
    public static final int pay_ic_free_success = 0x7f08020b;
    public static final int pay_ic_nav_back = 0x7f08020c;
    public static final int pay_pic_chain_join_fail = 0x7f08020d;
    public static final int pay_pic_normal_pay_success = 0x7f08020e;
    public static final int pay_pic_pay_fail = 0x7f08020f;
    /**
     * The "pic_" names run from 0x210 to 0x21b. pic_splash sorts before pic_splash_logo and
     * pic_splash_slogan, because the shorter name is a prefix of both.
     */
    public static final int pic_banner_dialog_new_user = 0x7f080210;
    public static final int pic_default = 0x7f080211;
    public static final int pic_empty_address = 0x7f080212;
    public static final int pic_empty_data = 0x7f080213;
    public static final int pic_free_video_preview = 0x7f080214;
    public static final int pic_goods_cover_no_stock = 0x7f080215;
    public static final int pic_goods_cover_offsale = 0x7f080216;
    public static final int pic_goods_offsale = 0x7f080217;
    public static final int pic_splash = 0x7f080218;
    public static final int pic_splash_logo = 0x7f080219;
    public static final int pic_splash_slogan = 0x7f08021a;
    public static final int pic_test_qrcode = 0x7f08021b;
    public static final int picture = 0x7f08021c;
    public static final int picture_yellow = 0x7f08021d;
    /**
     * The "progress" names end with progressbar_horizontal at 0x223. It comes after every
     * "progress_" name because '_' (0x5F) is lower than 'b' (0x62).
     */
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
    /**
     * red sorts first of its group at 0x22a, being a prefix of red_circle, red_ring and
     * red_round_20_sl, which follow at 0x22b to 0x22d.
     */
    public static final int red = 0x7f08022a;
    public static final int red_circle = 0x7f08022b;
    public static final int red_ring = 0x7f08022c;
    public static final int red_round_20_sl = 0x7f08022d;
    public static final int refresh_arrow = 0x7f08022e;
    public static final int refresh_icon_loading = 0x7f08022f;
    /**
     * The "round_" names sort digit by digit as strings, not by the number they contain, which
     * gives round_10, round_15, round_1, round_20, round_2 and so on. They run from 0x230 to
     * round_white_frame at 0x24e.
     */
    public static final int round_10_white = 0x7f080230;
    public static final int round_10_yellow_fa = 0x7f080231;
    /**
     * round_15_ffaa1e comes before round_1_white even though 15 is larger than 1. After "round_1",
     * the digit '5' (0x35) is lower than '_' (0x5F), so this constant is 0x232 and round_1_white
     * is 0x236.
     */
    public static final int round_15_ffaa1e = 0x7f080232;
    public static final int round_15_ffe400 = 0x7f080233;
    public static final int round_15_red_button = 0x7f080234;
    public static final int round_15_white_button = 0x7f080235;
    public static final int round_1_white = 0x7f080236;
    /**
     * round_20_red_button sorts before round_2_red for the same reason. After "round_2", '0' is
     * lower than '_', which gives 0x237 here and 0x239 for round_2_red.
     */
    public static final int round_20_red_button = 0x7f080237;
    public static final int round_20_white_button = 0x7f080238;
    public static final int round_2_red = 0x7f080239;
    public static final int round_2_red_button = 0x7f08023a;
    public static final int round_2_search_frame = 0x7f08023b;
    public static final int round_2_white = 0x7f08023c;
    public static final int round_5_f5f5f5 = 0x7f08023d;
    public static final int round_5_ffc444 = 0x7f08023e;
    public static final int round_5_lf_top_white = 0x7f08023f;
    /**
     * All the round_5_ names, at 0x23d to 0x242, come before round_8_red and round_9_red, because
     * those single digits compare in numeric order. round_button_ names follow at 0x245, since 'b'
     * sorts after every digit.
     */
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
    /**
     * The "scan_" names take 0x24f to 0x252. scan_icon_scanline sorts before its _green variant
     * because the shorter name is a prefix of the longer one.
     */
    public static final int scan_ic_light_off = 0x7f08024f;
    public static final int scan_ic_light_on = 0x7f080250;
    public static final int scan_icon_scanline = 0x7f080251;
    public static final int scan_icon_scanline_green = 0x7f080252;
    /**
     * The "sec_" names run from 0x253 to 0x25b. second_step_animation follows at 0x25c, because
     * after "sec" the '_' sorts below the 'o' of "second".
     */
    public static final int sec_bg_btn_buy_pending = 0x7f080253;
    public static final int sec_btn_buy_level = 0x7f080254;
    public static final int sec_btn_disable = 0x7f080255;
    public static final int sec_ic_flash = 0x7f080256;
    public static final int sec_ic_notify = 0x7f080257;
    public static final int sec_ic_sell_out = 0x7f080258;
    public static final int sec_progressbar = 0x7f080259;
    public static final int sec_progressbar_small = 0x7f08025a;
    public static final int sec_psts_tab = 0x7f08025b;
    public static final int second_step_animation = 0x7f08025c;
    public static final int selector_btn_orange = 0x7f08025d;
    public static final int shape_float_guide = 0x7f08025e;
    public static final int share_ic_wx_circle = 0x7f08025f;
    public static final int share_ic_wx_friend = 0x7f080260;
    public static final int special_key_keyboard_selector = 0x7f080261;
    /**
     * spinner comes first at 0x262 because it is a prefix of every other spinner name. The
     * numbered spinner names then sort as strings, not as numbers.
     */
    public static final int spinner = 0x7f080262;
    public static final int spinner_0 = 0x7f080263;
    public static final int spinner_1 = 0x7f080264;
    /**
     * spinner_10 and spinner_11, at 0x265 and 0x266, sort before spinner_2. At the first digit
     * after "spinner_", '1' is lower than '2'. Frame lookups that iterate numerically must
     * therefore name each field and not add an offset to spinner_0.
     */
    public static final int spinner_10 = 0x7f080265;
    public static final int spinner_11 = 0x7f080266;
    public static final int spinner_2 = 0x7f080267;
    public static final int spinner_3 = 0x7f080268;
    public static final int spinner_4 = 0x7f080269;
    /**
     * spinner_48_inner_holo sits between spinner_4 and spinner_5. spinner_4 is a shorter prefix of
     * it, and the digit '4' is lower than '5', which gives spinner_4 at 0x269, the two _48_ names
     * at 0x26a and 0x26b, and spinner_5 at 0x26c.
     */
    public static final int spinner_48_inner_holo = 0x7f08026a;
    public static final int spinner_48_outer_holo = 0x7f08026b;
    public static final int spinner_5 = 0x7f08026c;
    public static final int spinner_6 = 0x7f08026d;
    public static final int spinner_7 = 0x7f08026e;
    public static final int spinner_8 = 0x7f08026f;
    public static final int spinner_9 = 0x7f080270;
    public static final int tooltip_frame_dark = 0x7f080271;
    public static final int tooltip_frame_light = 0x7f080272;
    /**
     * The "ucrop_" names take 0x273 to 0x285, which is 19 constants. ucrop_crop sorts before the
     * ucrop_ic_ names because 'c' is lower than 'i'.
     */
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
    /**
     * The "video_" block runs from 0x287 to video_volume_progress_bg at 0x2a3, which is 29
     * constants. Each normal and pressed pair sorts with "normal" first, since 'n' is lower than
     * 'p'.
     */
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
     * The three welcome_ constants have one-digit suffixes, so their string order is numeric:
     * 0x2a4, 0x2a5 and 0x2a6.
     */
    public static final int welcome_1 = 0x7f0802a4;
    public static final int welcome_2 = 0x7f0802a5;
    public static final int welcome_3 = 0x7f0802a6;
    /**
     * white sorts before white_circle and white_radius as their shared prefix, giving 0x2a7 to
     * 0x2a9. Its value minus 0x7f080000 is 679, the entry number worked out in the a1 comment.
     */
    public static final int white = 0x7f0802a7;
    public static final int white_circle = 0x7f0802a8;
    public static final int white_radius = 0x7f0802a9;
    public static final int yellow_frame = 0x7f0802aa;
    /**
     * This is the last constant and the highest value, 0x7f0802ab. The name is used as written,
     * double underscore included, because callers must use exactly this spelling. Any new name
     * that sorts after it would take 0x7f0802ac, and any name that sorts before it would shift
     * this value up by one.
     */
    public static final int yellow_round_2__button = 0x7f0802ab;
}
