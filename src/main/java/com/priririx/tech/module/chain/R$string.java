/*
 * Holds fixed int identifiers for string resources, with one public static final field per
 * resource name and no behavior beyond holding them. Most fields are constant expressions set
 * where they are declared. Six are blank finals that get their values in the static initializer,
 * so they are read as ordinary static fields rather than compile-time constants. The class cannot
 * be instantiated, so every field is reached statically. No call order is needed: class
 * initialization runs the static block before any of those six fields can be read.
 */
package com.priririx.tech.module.chain;

/**
 * Final with only static members, so it cannot be subclassed to add or shadow identifiers.
 */
public final class R$string {
    /**
     * Values rise in the same order as the fields, including the six assigned later. For example,
     * abc_action_bar_home_description is 2131820544 and the next field is 2131820545. The values
     * are not contiguous, though, so one identifier must never be computed from another by adding
     * an offset.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_font_family_body_1_material = 2131820552;
    public static final int abc_font_family_body_2_material = 2131820553;
    public static final int abc_font_family_button_material = 2131820554;
    public static final int abc_font_family_caption_material = 2131820555;
    public static final int abc_font_family_display_1_material = 2131820556;
    public static final int abc_font_family_display_2_material = 2131820557;
    public static final int abc_font_family_display_3_material = 2131820558;
    public static final int abc_font_family_display_4_material = 2131820559;
    public static final int abc_font_family_headline_material = 2131820560;
    public static final int abc_font_family_menu_material = 2131820561;
    public static final int abc_font_family_subhead_material = 2131820562;
    public static final int abc_font_family_title_material = 2131820563;
    public static final int abc_menu_alt_shortcut_label = 2131820564;
    public static final int abc_menu_ctrl_shortcut_label = 2131820565;
    public static final int abc_menu_delete_shortcut_label = 2131820566;
    public static final int abc_menu_enter_shortcut_label = 2131820567;
    public static final int abc_menu_function_shortcut_label = 2131820568;
    public static final int abc_menu_meta_shortcut_label = 2131820569;
    public static final int abc_menu_shift_shortcut_label = 2131820570;
    public static final int abc_menu_space_shortcut_label = 2131820571;
    public static final int abc_menu_sym_shortcut_label = 2131820572;
    public static final int abc_prepend_shortcut_label = 2131820573;
    public static final int abc_search_hint = 2131820574;
    public static final int abc_searchview_description_clear = 2131820575;
    public static final int abc_searchview_description_query = 2131820576;
    public static final int abc_searchview_description_search = 2131820577;
    public static final int abc_searchview_description_submit = 2131820578;
    public static final int abc_searchview_description_voice = 2131820579;
    public static final int abc_shareactionprovider_share_with = 2131820580;
    public static final int abc_shareactionprovider_share_with_application = 2131820581;
    public static final int abc_toolbar_collapse_description = 2131820582;
    /**
     * This is the first jump in the sequence: abc_toolbar_collapse_description is 2131820582 and
     * album_name_all is 2131820606, which leaves 23 values in between unused by this class.
     */
    public static final int album_name_all = 2131820606;
    public static final int app_name = 2131820607;
    public static final int appbar_scrolling_view_behavior = 2131820608;
    public static final int auth_code = 2131820617;
    public static final int bottom_sheet_behavior = 2131820618;
    public static final int button_apply = 2131820619;
    public static final int button_apply_default = 2131820620;
    public static final int button_back = 2131820621;
    public static final int button_cancel = 2131820622;
    public static final int button_confirm = 2131820623;
    public static final int button_ok = 2131820624;
    public static final int button_original = 2131820625;
    public static final int button_preview = 2131820626;
    public static final int button_sure = 2131820627;
    public static final int button_sure_default = 2131820628;
    public static final int cancel = 2131820629;
    /**
     * The five join rules take 2131820631 to 2131820635, and the four rule steps follow directly
     * at 2131820636 to 2131820639. Code that walks them by index therefore still needs these named
     * fields, because the two groups share one run of values with no marker between them.
     */
    public static final int chain_join_chain_rule1 = 2131820631;
    public static final int chain_join_chain_rule2 = 2131820632;
    public static final int chain_join_chain_rule3 = 2131820633;
    public static final int chain_join_chain_rule4 = 2131820634;
    public static final int chain_join_chain_rule5 = 2131820635;
    public static final int chain_rule_step_1 = 2131820636;
    public static final int chain_rule_step_2 = 2131820637;
    public static final int chain_rule_step_3 = 2131820638;
    public static final int chain_rule_step_4 = 2131820639;
    /**
     * Blank final with no initializer. Its value 2131820640 comes from the static block, so it is
     * not a constant variable. Referencing classes read it at run time instead of copying the
     * number in when they are compiled, and it cannot serve as a switch case label or an
     * annotation value. The same holds for the next two fields.
     */
    public static final int chain_title_chain;
    public static final int chain_title_chain_detail;
    public static final int chain_title_chain_order;
    /**
     * After the three blank finals, which take 2131820640 to 2131820642, the run resumes at
     * 2131820643. The field order therefore still matches the value order.
     */
    public static final int character_counter_content_description = 2131820643;
    public static final int character_counter_pattern = 2131820644;
    public static final int click_screen_try_load = 2131820645;
    public static final int close = 2131820646;
    public static final int confirm = 2131820647;
    public static final int day = 2131820648;
    public static final int delete = 2131820649;
    public static final int dialog_title_toast = 2131820650;
    public static final int empty_text = 2131820651;
    public static final int error_file_type = 2131820652;
    public static final int error_no_video_activity = 2131820653;
    public static final int error_over_count = 2131820654;
    public static final int error_over_count_default = 2131820655;
    public static final int error_over_original_count = 2131820656;
    public static final int error_over_original_size = 2131820657;
    public static final int error_over_quality = 2131820658;
    public static final int error_type_conflict = 2131820659;
    public static final int error_under_quality = 2131820660;
    public static final int fab_transformation_scrim_behavior = 2131820661;
    public static final int fab_transformation_sheet_behavior = 2131820662;
    public static final int func_developing = 2131820663;
    public static final int goods_favorite = 2131820664;
    public static final int goods_home = 2131820665;
    public static final int goods_service_400 = 2131820666;
    public static final int goods_title_page_detail = 2131820667;
    public static final int goods_toast_please_select_goods_spec = 2131820668;
    public static final int goods_url_prepay_rule = 2131820669;
    public static final int guide_name_assist = 2131820670;
    public static final int guide_name_chain = 2131820671;
    public static final int guide_name_check_in = 2131820672;
    public static final int guide_name_flash_sale = 2131820673;
    public static final int guide_name_sprice = 2131820674;
    public static final int guide_name_user = 2131820675;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820676;
    public static final int hour = 2131820677;
    public static final int ijkplayer_dummy = 2131820678;
    public static final int img_error_gif = 2131820679;
    public static final int jg_channel_name_p_default = 2131820680;
    public static final int jg_channel_name_p_high = 2131820681;
    public static final int jg_channel_name_p_low = 2131820682;
    public static final int jg_channel_name_p_min = 2131820683;
    public static final int jump_ad = 2131820684;
    public static final int load_more_going = 2131820685;
    public static final int loading = 2131820686;
    public static final int menu_add_address = 2131820693;
    public static final int menu_save = 2131820694;
    public static final int minute = 2131820695;
    public static final int mobile_is_null = 2131820696;
    public static final int mobile_number = 2131820697;
    public static final int month = 2131820698;
    public static final int msg_confirm_delete_address = 2131820699;
    public static final int mtrl_chip_close_icon_content_description = 2131820700;
    public static final int no_net = 2131820701;
    public static final int no_url = 2131820702;
    /**
     * Another jump: no_url is 2131820702 and this field is 2131820713. Like the earlier jump after
     * abc_toolbar_collapse_description, it means neighbouring names do not imply neighbouring
     * values.
     */
    public static final int password_toggle_content_description = 2131820713;
    public static final int path_password_eye = 2131820714;
    public static final int path_password_eye_mask_strike_through = 2131820715;
    public static final int path_password_eye_mask_visible = 2131820716;
    public static final int path_password_strike_through = 2131820717;
    public static final int photo_grid_capture = 2131820721;
    public static final int please_waiting = 2131820722;
    public static final int post_going = 2131820723;
    public static final int post_success = 2131820724;
    public static final int promot = 2131820725;
    public static final int prompt_empty = 2131820726;
    public static final int prompt_error = 2131820727;
    public static final int prompt_loading = 2131820728;
    public static final int pull_down_refresh = 2131820729;
    public static final int pull_down_to_put_away = 2131820730;
    public static final int pull_up_load_more = 2131820731;
    public static final int pull_up_to_see_more = 2131820732;
    public static final int refresh_going = 2131820733;
    public static final int release_load_more = 2131820734;
    public static final int release_refresh = 2131820735;
    public static final int save = 2131820736;
    public static final int scheme_filter = 2131820737;
    public static final int scheme_filter_host = 2131820738;
    public static final int scheme_filter_host_product = 2131820739;
    public static final int scheme_filter_product = 2131820740;
    public static final int search_menu_title = 2131820741;
    /**
     * The run breaks again here, from search_menu_title at 2131820741 to 2131820749. Any table
     * that maps these identifiers by position would have to skip the seven values in between.
     */
    public static final int select_receive_address = 2131820749;
    public static final int send_auth_code = 2131820750;
    public static final int send_auth_code_again_after_xx = 2131820751;
    public static final int send_auth_code_ongoing = 2131820752;
    public static final int send_auth_code_success = 2131820753;
    public static final int service_400 = 2131820754;
    public static final int status_bar_notification_info_overflow = 2131820755;
    public static final int submit = 2131820756;
    public static final int tips_not_wifi = 2131820757;
    public static final int tips_not_wifi_cancel = 2131820758;
    public static final int tips_not_wifi_confirm = 2131820759;
    /**
     * tips_not_wifi_confirm is 2131820759 and this field is 2131820761, so 2131820760 has no field
     * in this class.
     */
    public static final int title_free_video = 2131820761;
    /**
     * Like the chain_title fields, these three are blank finals that the static block sets to
     * 2131820762, 2131820763 and 2131820764. Those values fill the slot between title_free_video
     * at 2131820761 and ucrop_crop at 2131820765. They are not compile-time constants, so they are
     * not usable where Java requires a constant expression.
     */
    public static final int toast_refresh_fail;
    public static final int toast_refresh_ongoing;
    public static final int toast_refresh_success;
    public static final int ucrop_crop = 2131820765;
    public static final int ucrop_error_input_data_is_absent = 2131820766;
    public static final int ucrop_label_edit_photo = 2131820767;
    public static final int ucrop_label_original = 2131820768;
    public static final int ucrop_menu_crop = 2131820769;
    public static final int ucrop_mutate_exception_hint = 2131820770;
    public static final int ucrop_rotate = 2131820771;
    public static final int ucrop_scale = 2131820772;
    public static final int unknown_error = 2131820773;
    public static final int update_success = 2131820774;
    public static final int url_ad_video = 2131820775;
    public static final int url_agreement = 2131820776;
    public static final int url_cooperation = 2131820777;
    public static final int url_free_explain = 2131820778;
    public static final int url_free_explain_picture = 2131820779;
    public static final int url_guide_assist = 2131820780;
    public static final int url_guide_chain = 2131820781;
    public static final int url_guide_user = 2131820782;
    public static final int url_privacy = 2131820783;
    public static final int year = 2131820784;
    /**
     * The last and highest value in the class, 2131820785.
     */
    public static final int ymd_company_name = 2131820785;

    /**
     * Private and empty, so the class is never instantiated and holds no instance state.
     */
    private R$string() {
    }

    static {
        // Runs once, when the class is initialized. Under Java rules that happens at the latest on
        // the first read of a static field that is not a compile-time constant, such as these six.
        // Each assignment is independent, so their order inside the block does not change any
        // result. Reading one of the constant fields elsewhere does not necessarily trigger this
        // block, because such values are copied in when the referencing class is compiled.
        toast_refresh_fail = 2131820762;
        toast_refresh_ongoing = 2131820763;
        toast_refresh_success = 2131820764;
        // These three values, 2131820640 to 2131820642, sit between chain_rule_step_4 at
        // 2131820639 and character_counter_content_description at 2131820643. This keeps every
        // value unique and in name order across the whole class.
        chain_title_chain = 2131820640;
        chain_title_chain_detail = 2131820641;
        chain_title_chain_order = 2131820642;
    }
}
