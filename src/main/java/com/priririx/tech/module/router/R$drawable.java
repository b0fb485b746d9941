/*
 * Maps drawable resource names to the integer IDs that Android resource APIs accept, one public
 * static final int per drawable. Callers read a field and pass the number on, and the platform
 * turns it into the drawable itself. The class has no instance fields and no code that runs. Each
 * field is a compile-time constant, which javac copies into every class that reads it. Only a
 * field's name and value matter; the order in which fields are declared has no effect.
 */
package com.priririx.tech.module.router;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated from
 * outside, so its fields can only be reached as static members. Because every value is a constant
 * expression, a changed number here reaches only callers that are recompiled; an already compiled
 * class keeps the old number it inlined.
 */
public final class R$drawable {
    /**
     * Every value in this class begins with 0x7f08. In the Android resource ID layout the top byte
     * is the package ID and the next byte is the type ID, so the low 16 bits pick the entry. Here
     * spinner is entry 0x0262. That puts it numerically between special_key_keyboard_selector at
     * 0x0261 and spinner_0 at 0x0263, even though it is declared first.
     */
    public static final int spinner = 0x7f080262;
    /**
     * The abc_ entries from here through abc_vector_test form one unbroken run. The values go from
     * 0x0017 to 0x006a, which is 0x53 + 1 = 84 consecutive IDs, one for each of the 84 fields in
     * the run. The IDs rise in the ASCII order of the names: abc_text_cursor_material sorts before
     * abc_textfield_activated_mtrl_alpha because '_' (0x5f) is lower than 'f' (0x66).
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
    public static final int avd_hide_password = 0x7f0800b9;
    public static final int avd_show_password = 0x7f0800ba;
    public static final int base_large_progress_bar = 0x7f0800bb;
    /**
     * When one name is a prefix of another, the shorter name gets the lower ID. Here
     * bg_item_selector is 0x00c2 and bg_item_selector_round_5 is 0x00c3.
     */
    public static final int bg_item_selector = 0x7f0800c2;
    public static final int bg_item_selector_round_5 = 0x7f0800c3;
    public static final int bg_progress_dialog = 0x7f0800c6;
    public static final int bg_progress_hub = 0x7f0800c7;
    public static final int bg_toast = 0x7f0800c8;
    public static final int default_divide = 0x7f080117;
    public static final int design_bottom_navigation_item_background = 0x7f080118;
    public static final int design_fab_background = 0x7f080119;
    public static final int design_ic_visibility = 0x7f08011a;
    public static final int design_ic_visibility_off = 0x7f08011b;
    public static final int design_password_eye = 0x7f08011c;
    public static final int design_snackbar_background = 0x7f08011d;
    public static final int gray_radius = 0x7f08013f;
    public static final int ic_arrow_drop_down_white_24dp = 0x7f080154;
    public static final int ic_arrow_more = 0x7f080155;
    public static final int ic_black_back = 0x7f08015f;
    public static final int ic_check_white_18dp = 0x7f08016b;
    public static final int ic_delete_edittext = 0x7f080174;
    public static final int ic_empty_dracula = 0x7f080178;
    public static final int ic_empty_zhihu = 0x7f080179;
    public static final int ic_gif = 0x7f08017a;
    public static final int ic_keyboard_delete = 0x7f080184;
    public static final int ic_keyboard_down_arrow = 0x7f080185;
    public static final int ic_load_fail = 0x7f080187;
    public static final int ic_loading = 0x7f080188;
    public static final int ic_mtrl_chip_checked_black = 0x7f08018b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08018c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08018d;
    public static final int ic_package = 0x7f080196;
    public static final int ic_page_indicator = 0x7f080197;
    public static final int ic_page_indicator_focused = 0x7f080198;
    public static final int ic_person = 0x7f080199;
    public static final int ic_photo_camera_white_24dp = 0x7f08019a;
    public static final int ic_play_circle_outline_white_48dp = 0x7f08019b;
    public static final int ic_point = 0x7f08019c;
    public static final int ic_preview_radio_off = 0x7f0801a0;
    public static final int ic_preview_radio_on = 0x7f0801a1;
    public static final int ic_progresshub_fail = 0x7f0801a2;
    public static final int ic_progresshub_success = 0x7f0801a3;
    /**
     * The three ic_refresh_person values are consecutive, 0x01a6 to 0x01a8. These numbers come
     * from the resource build, though, so code that relies on their spacing rather than on the
     * named fields is tied to this one assignment.
     */
    public static final int ic_refresh_person1 = 0x7f0801a6;
    public static final int ic_refresh_person2 = 0x7f0801a7;
    public static final int ic_refresh_person3 = 0x7f0801a8;
    public static final int ic_status_empty = 0x7f0801ae;
    public static final int ic_white_back = 0x7f0801ba;
    public static final int ic_wifi_error = 0x7f0801bb;
    public static final int icon_down_arrow = 0x7f0801bd;
    public static final int indicator_bg_bottom = 0x7f0801be;
    public static final int indicator_bg_top = 0x7f0801bf;
    public static final int key_background = 0x7f0801c4;
    public static final int key_keyboard_disable = 0x7f0801c5;
    public static final int key_keyboard_selector = 0x7f0801c6;
    public static final int keyboard_header_selector = 0x7f0801c7;
    public static final int loading = 0x7f0801c8;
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
    public static final int progress_dialog = 0x7f08021e;
    public static final int progress_large_shape = 0x7f08021f;
    public static final int progress_loading_view = 0x7f080220;
    public static final int progress_medium_holo = 0x7f080221;
    public static final int progress_refresh = 0x7f080222;
    public static final int psts_tab_background_selector = 0x7f080224;
    public static final int ptr_level_view = 0x7f080225;
    public static final int pulltorefresh_down_arrow = 0x7f080226;
    public static final int pulltorefresh_up_arrow = 0x7f080227;
    public static final int refresh_arrow = 0x7f08022e;
    public static final int refresh_icon_loading = 0x7f08022f;
    public static final int share_ic_wx_circle = 0x7f08025f;
    public static final int share_ic_wx_friend = 0x7f080260;
    public static final int special_key_keyboard_selector = 0x7f080261;
    /**
     * The spinner_ IDs follow the string order of the names, not the numeric value of their
     * suffixes. Worked through: spinner_0 is 0x0263, spinner_1 is 0x0264, spinner_10 is 0x0265,
     * spinner_11 is 0x0266 and spinner_2 is 0x0267. So the step from spinner_1 to spinner_2 is 3,
     * not 1.
     */
    public static final int spinner_0 = 0x7f080263;
    public static final int spinner_1 = 0x7f080264;
    /**
     * spinner_10 and spinner_11 sit right after spinner_1 because "spinner_1" is a prefix of both
     * names. Adding the suffix number to spinner_0 therefore does not give the right frame ID.
     */
    public static final int spinner_10 = 0x7f080265;
    public static final int spinner_11 = 0x7f080266;
    public static final int spinner_2 = 0x7f080267;
    public static final int spinner_3 = 0x7f080268;
    public static final int spinner_4 = 0x7f080269;
    /**
     * The two spinner_48 entries sort between spinner_4 and spinner_5, because "spinner_4" is a
     * prefix of "spinner_48". They take 0x026a and 0x026b, which pushes spinner_5 up to 0x026c.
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
     * The ucrop_ entries run without a break from 0x0273 to 0x0285. That is 0x12 + 1 = 19 IDs for
     * the 19 fields in the group, again in the string order of the names.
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
    public static final int white = 0x7f0802a7;
    public static final int white_radius = 0x7f0802a9;
    /**
     * a1 through a9 take the 17 consecutive IDs 0x0006 to 0x0016, ending just below
     * abc_ab_share_pack_mtrl_alpha at 0x0017, even though they are declared near the end of the
     * class. Their order follows the string sort: a1, then a10 to a17, then a2 to a9.
     */
    public static final int a1 = 0x7f080006;
    /**
     * a10 gets 0x0007, directly after a1 at 0x0006, while a2 only gets 0x000f. Adding N to the
     * value of a1 therefore does not give the ID of aN. Worked through: a1 + 1 is a10, and a1 + 9
     * is a2.
     */
    public static final int a10 = 0x7f080007;
    public static final int a11 = 0x7f080008;
    public static final int a12 = 0x7f080009;
    public static final int a13 = 0x7f08000a;
    public static final int a14 = 0x7f08000b;
    public static final int a15 = 0x7f08000c;
    public static final int a16 = 0x7f08000d;
    public static final int a17 = 0x7f08000e;
    public static final int a2 = 0x7f08000f;
    public static final int a3 = 0x7f080010;
    public static final int a4 = 0x7f080011;
    public static final int a5 = 0x7f080012;
    public static final int a6 = 0x7f080013;
    public static final int a7 = 0x7f080014;
    public static final int a8 = 0x7f080015;
    public static final int a9 = 0x7f080016;
    /**
     * black_background, red and second_step_animation are declared apart from their neighbours,
     * yet their values fit the same name order as everything else. black_background at 0x00d0
     * falls between bg_toast at 0x00c8 and default_divide at 0x0117. red at 0x022a falls between
     * pulltorefresh_up_arrow at 0x0227 and refresh_arrow at 0x022e. second_step_animation at
     * 0x025c comes before share_ic_wx_circle at 0x025f.
     */
    public static final int black_background = 0x7f0800d0;
    public static final int red = 0x7f08022a;
    public static final int second_step_animation = 0x7f08025c;

    /**
     * Declaring this empty private constructor removes the public default constructor Java would
     * otherwise add, so no class outside this one can write new R$drawable(). Even if an instance
     * were created, it would carry no state, since every field is static.
     */
    private R$drawable() {
    }
}
