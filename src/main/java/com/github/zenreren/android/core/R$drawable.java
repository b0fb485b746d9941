/*
 * Holds int constants that name this module's drawable resources, so code can pass a drawable to
 * Android APIs that take a resource ID. Each constant is static final and set from an int literal,
 * so it is a compile-time constant: javac copies the number into every class that reads it. If a
 * value here changes, every caller compiled against the old value must be recompiled, or it keeps
 * using the old number. No code runs here beyond field initialisation, and no state changes after
 * the class loads.
 */
package com.github.zenreren.android.core;

/**
 * Final with only static members, so it works as a lookup table and not as a type to extend or
 * instantiate; callers read fields such as R$drawable.loading directly.
 */
public final class R$drawable {
    /**
     * IDs rise with the name in plain character order rather than with position in this source, so
     * names sorting earlier get smaller numbers. For example, a9 is 2131230742, and the next name
     * in sort order, abc_ab_share_pack_mtrl_alpha, is 2131230743.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230743;
    public static final int abc_action_bar_item_background_material = 2131230744;
    public static final int abc_btn_borderless_material = 2131230745;
    public static final int abc_btn_check_material = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230747;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230748;
    public static final int abc_btn_colored_material = 2131230749;
    public static final int abc_btn_default_mtrl_shape = 2131230750;
    public static final int abc_btn_radio_material = 2131230751;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    public static final int abc_cab_background_internal_bg = 2131230756;
    public static final int abc_cab_background_top_material = 2131230757;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    public static final int abc_control_background_material = 2131230759;
    public static final int abc_dialog_material_background = 2131230760;
    public static final int abc_edit_text_material = 2131230761;
    public static final int abc_ic_ab_back_material = 2131230762;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    public static final int abc_ic_clear_material = 2131230764;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    public static final int abc_ic_go_search_api_material = 2131230766;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_overflow_material = 2131230769;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    public static final int abc_ic_search_api_material = 2131230773;
    public static final int abc_ic_star_black_16dp = 2131230774;
    public static final int abc_ic_star_black_36dp = 2131230775;
    public static final int abc_ic_star_black_48dp = 2131230776;
    public static final int abc_ic_star_half_black_16dp = 2131230777;
    public static final int abc_ic_star_half_black_36dp = 2131230778;
    public static final int abc_ic_star_half_black_48dp = 2131230779;
    public static final int abc_ic_voice_search_api_material = 2131230780;
    public static final int abc_item_background_holo_dark = 2131230781;
    public static final int abc_item_background_holo_light = 2131230782;
    public static final int abc_list_divider_material = 2131230783;
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    public static final int abc_list_focused_holo = 2131230785;
    public static final int abc_list_longpressed_holo = 2131230786;
    public static final int abc_list_pressed_holo_dark = 2131230787;
    public static final int abc_list_pressed_holo_light = 2131230788;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    public static final int abc_list_selector_holo_dark = 2131230793;
    public static final int abc_list_selector_holo_light = 2131230794;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    public static final int abc_ratingbar_indicator_material = 2131230797;
    public static final int abc_ratingbar_material = 2131230798;
    public static final int abc_ratingbar_small_material = 2131230799;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    public static final int abc_seekbar_thumb_material = 2131230805;
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    public static final int abc_seekbar_track_material = 2131230807;
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    public static final int abc_spinner_textfield_background_material = 2131230809;
    public static final int abc_switch_thumb_material = 2131230810;
    public static final int abc_switch_track_mtrl_alpha = 2131230811;
    public static final int abc_tab_indicator_material = 2131230812;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230813;
    public static final int abc_text_cursor_material = 2131230814;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230816;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230817;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230818;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230819;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230820;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;
    public static final int abc_textfield_search_material = 2131230825;
    /**
     * The values are not one contiguous run: abc_vector_test is 2131230826 and avd_hide_password
     * jumps to 2131230905. Code must never derive one drawable's ID by adding an offset to
     * another's.
     */
    public static final int abc_vector_test = 2131230826;
    /**
     * The two password-toggle drawables are adjacent (2131230905 and 2131230906), but that
     * adjacency comes from name ordering alone and is not a rule callers may rely on.
     */
    public static final int avd_hide_password = 2131230905;
    public static final int avd_show_password = 2131230906;
    public static final int base_large_progress_bar = 2131230907;
    public static final int bg_item_selector = 2131230914;
    public static final int bg_item_selector_round_5 = 2131230915;
    public static final int bg_progress_dialog = 2131230918;
    public static final int bg_progress_hub = 2131230919;
    public static final int bg_toast = 2131230920;
    public static final int black_background = 2131230928;
    public static final int default_divide = 2131230999;
    public static final int design_bottom_navigation_item_background = 2131231000;
    public static final int design_fab_background = 2131231001;
    public static final int design_ic_visibility = 2131231002;
    public static final int design_ic_visibility_off = 2131231003;
    public static final int design_password_eye = 2131231004;
    public static final int design_snackbar_background = 2131231005;
    /**
     * Names are compared character by character, not numerically, which explains this block's
     * values. a1 is 2131230726, a10 is 2131230727, and a17 is 2131230734 before a2 at 2131230735.
     * So a9 (2131230742) is the largest of the group even though it is listed last. Any loop that
     * maps a number n to aN by arithmetic on these IDs would pick the wrong drawable; an explicit
     * array of the fields in the wanted order avoids that.
     */
    public static final int a1 = 2131230726;
    public static final int a10 = 2131230727;
    public static final int a11 = 2131230728;
    public static final int a12 = 2131230729;
    public static final int a13 = 2131230730;
    public static final int a14 = 2131230731;
    public static final int a15 = 2131230732;
    public static final int a16 = 2131230733;
    public static final int a17 = 2131230734;
    public static final int a2 = 2131230735;
    public static final int a3 = 2131230736;
    public static final int a4 = 2131230737;
    public static final int a5 = 2131230738;
    public static final int a6 = 2131230739;
    public static final int a7 = 2131230740;
    public static final int a8 = 2131230741;
    public static final int a9 = 2131230742;
    public static final int gray_radius = 2131231039;
    public static final int ic_arrow_drop_down_white_24dp = 2131231060;
    public static final int ic_arrow_more = 2131231061;
    public static final int ic_black_back = 2131231071;
    public static final int ic_check_white_18dp = 2131231083;
    public static final int ic_delete_edittext = 2131231092;
    /**
     * Two empty-state images with separate IDs (2131231096 and 2131231097). Choosing between them
     * means choosing which constant to pass; nothing in this class links them.
     */
    public static final int ic_empty_dracula = 2131231096;
    public static final int ic_empty_zhihu = 2131231097;
    public static final int ic_gif = 2131231098;
    public static final int ic_keyboard_delete = 2131231108;
    public static final int ic_keyboard_down_arrow = 2131231109;
    public static final int ic_load_fail = 2131231111;
    public static final int ic_loading = 2131231112;
    public static final int ic_mtrl_chip_checked_black = 2131231115;
    public static final int ic_mtrl_chip_checked_circle = 2131231116;
    public static final int ic_mtrl_chip_close_circle = 2131231117;
    public static final int ic_package = 2131231126;
    public static final int ic_page_indicator = 2131231127;
    public static final int ic_page_indicator_focused = 2131231128;
    public static final int ic_person = 2131231129;
    public static final int ic_photo_camera_white_24dp = 2131231130;
    public static final int ic_play_circle_outline_white_48dp = 2131231131;
    public static final int ic_point = 2131231132;
    public static final int ic_preview_radio_off = 2131231136;
    public static final int ic_preview_radio_on = 2131231137;
    /**
     * The success and failure icons differ by one (2131231138 and 2131231139) only because "fail"
     * sorts before "success".
     */
    public static final int ic_progresshub_fail = 2131231138;
    public static final int ic_progresshub_success = 2131231139;
    /**
     * These three happen to be consecutive (2131231142 to 2131231144), but a later resource whose
     * name sorts between them would shift the later values. Reference each field by name instead
     * of counting from ic_refresh_person1.
     */
    public static final int ic_refresh_person1 = 2131231142;
    public static final int ic_refresh_person2 = 2131231143;
    public static final int ic_refresh_person3 = 2131231144;
    public static final int ic_status_empty = 2131231150;
    public static final int ic_white_back = 2131231162;
    public static final int ic_wifi_error = 2131231163;
    public static final int icon_down_arrow = 2131231165;
    public static final int indicator_bg_bottom = 2131231166;
    public static final int indicator_bg_top = 2131231167;
    public static final int key_background = 2131231172;
    public static final int key_keyboard_disable = 2131231173;
    public static final int key_keyboard_selector = 2131231174;
    public static final int keyboard_header_selector = 2131231175;
    /**
     * loading (2131231176) and ic_loading (2131231112) are separate entries with different values.
     * Passing one where the other is meant compiles without complaint, because both are plain
     * ints.
     */
    public static final int loading = 2131231176;
    public static final int mtrl_snackbar_background = 2131231193;
    public static final int mtrl_tabs_default_indicator = 2131231194;
    public static final int navigation_empty_icon = 2131231195;
    public static final int no_banner = 2131231196;
    public static final int notification_action_background = 2131231197;
    public static final int notification_bg = 2131231198;
    public static final int notification_bg_low = 2131231199;
    public static final int notification_bg_low_normal = 2131231200;
    public static final int notification_bg_low_pressed = 2131231201;
    public static final int notification_bg_normal = 2131231202;
    public static final int notification_bg_normal_pressed = 2131231203;
    public static final int notification_icon_background = 2131231204;
    public static final int notification_template_icon_bg = 2131231205;
    public static final int notification_template_icon_low_bg = 2131231206;
    public static final int notification_tile_bg = 2131231207;
    public static final int notify_panel_notification_icon_bg = 2131231208;
    public static final int progress_dialog = 2131231262;
    public static final int progress_large_shape = 2131231263;
    public static final int progress_loading_view = 2131231264;
    public static final int progress_medium_holo = 2131231265;
    public static final int progress_refresh = 2131231266;
    public static final int psts_tab_background_selector = 2131231268;
    public static final int ptr_level_view = 2131231269;
    public static final int pulltorefresh_down_arrow = 2131231270;
    public static final int pulltorefresh_up_arrow = 2131231271;
    /**
     * Despite a colour-like name, red belongs to this drawable table, so its value identifies a
     * drawable resource. The same holds for white further down.
     */
    public static final int red = 2131231274;
    public static final int refresh_arrow = 2131231278;
    public static final int refresh_icon_loading = 2131231279;
    public static final int second_step_animation = 2131231324;
    public static final int share_ic_wx_circle = 2131231327;
    public static final int share_ic_wx_friend = 2131231328;
    public static final int special_key_keyboard_selector = 2131231329;
    public static final int spinner = 2131231330;
    /**
     * The spinner frames show the same character ordering as the a-series. spinner_0 is
     * 2131231331, spinner_1 is 2131231332, spinner_10 is 2131231333, spinner_11 is 2131231334, and
     * spinner_2 only comes at 2131231335. Frame k therefore cannot be found as spinner_0 plus k.
     */
    public static final int spinner_0 = 2131231331;
    public static final int spinner_1 = 2131231332;
    public static final int spinner_10 = 2131231333;
    public static final int spinner_11 = 2131231334;
    public static final int spinner_2 = 2131231335;
    public static final int spinner_3 = 2131231336;
    public static final int spinner_4 = 2131231337;
    /**
     * spinner_48_inner_holo and spinner_48_outer_holo sit between spinner_4 (2131231337) and
     * spinner_5 (2131231340), because "spinner_48" sorts after "spinner_4" and before "spinner_5".
     * This is a second break in any assumed frame sequence.
     */
    public static final int spinner_48_inner_holo = 2131231338;
    public static final int spinner_48_outer_holo = 2131231339;
    public static final int spinner_5 = 2131231340;
    public static final int spinner_6 = 2131231341;
    public static final int spinner_7 = 2131231342;
    public static final int spinner_8 = 2131231343;
    public static final int spinner_9 = 2131231344;
    public static final int tooltip_frame_dark = 2131231345;
    public static final int tooltip_frame_light = 2131231346;
    /**
     * The ucrop entries run without gaps from 2131231347 to 2131231365, nineteen values for
     * nineteen names in sort order. That contiguity holds only for the values written here.
     */
    public static final int ucrop_crop = 2131231347;
    public static final int ucrop_ic_angle = 2131231348;
    public static final int ucrop_ic_crop = 2131231349;
    public static final int ucrop_ic_crop_unselected = 2131231350;
    public static final int ucrop_ic_cross = 2131231351;
    public static final int ucrop_ic_done = 2131231352;
    public static final int ucrop_ic_next = 2131231353;
    public static final int ucrop_ic_reset = 2131231354;
    public static final int ucrop_ic_rotate = 2131231355;
    public static final int ucrop_ic_rotate_unselected = 2131231356;
    public static final int ucrop_ic_scale = 2131231357;
    public static final int ucrop_ic_scale_unselected = 2131231358;
    public static final int ucrop_rotate = 2131231359;
    public static final int ucrop_scale = 2131231360;
    public static final int ucrop_shadow_upside = 2131231361;
    public static final int ucrop_vector_ic_crop = 2131231362;
    public static final int ucrop_vector_loader = 2131231363;
    public static final int ucrop_vector_loader_animated = 2131231364;
    public static final int ucrop_wrapper_controls_shape = 2131231365;
    /**
     * white is 2131231399 and white_radius is 2131231401, a step of two rather than one.
     * Neighbouring names do not imply neighbouring values.
     */
    public static final int white = 2131231399;
    public static final int white_radius = 2131231401;

    /**
     * The private constructor means no instance of this class can be created from outside it. All
     * access goes through the static fields.
     */
    private R$drawable() {
    }
}
