/*
 * Holds a flat table of named int identifiers, one public static final field per string entry,
 * which other code reads by name rather than by number. No method computes or changes anything.
 * Each field is a compile-time constant, so a class that references one holds the number itself,
 * and editing a value here reaches that class only once it is recompiled. Every value is distinct
 * and the values rise in declaration order, with occasional skips, so the numbers are not a dense
 * index. The class is final and its only constructor is private, so it serves purely as a
 * namespace.
 */
package com.priririx.tech.module.user;

/**
 * Fields are public so code in any package can read them, and final so none can be reassigned;
 * with the private constructor further down, access always goes through the class name.
 */
public final class R$string {
    /**
     * Adjacent entries here differ by exactly one: this field is 2131820544 and the next is
     * 2131820545. The run continues unbroken through 2131820601 at
     * acc_toast_order_pending_delivery, fifty-eight fields in all.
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
     * The acc_ entries carry on the same run with no gap: acc_cancel_favorite is 2131820583,
     * exactly one above abc_toolbar_collapse_description.
     */
    public static final int acc_cancel_favorite = 2131820583;
    public static final int acc_cancel_favorite_going = 2131820584;
    public static final int acc_default_logistics = 2131820585;
    public static final int acc_get_sms_code_going = 2131820586;
    public static final int acc_mobile_format_error = 2131820587;
    public static final int acc_my_bankcard = 2131820588;
    public static final int acc_please_input_bank_mobile = 2131820589;
    public static final int acc_please_input_bankcard_numb = 2131820590;
    public static final int acc_please_input_cardholder_name = 2131820591;
    public static final int acc_please_input_identity_card_numb = 2131820592;
    public static final int acc_post_going = 2131820593;
    public static final int acc_post_success = 2131820594;
    public static final int acc_promot_please_input_nickname = 2131820595;
    public static final int acc_sms_code_send_success = 2131820596;
    public static final int acc_title_my_free_order = 2131820597;
    public static final int acc_title_recharge = 2131820598;
    public static final int acc_toast_goods_off_shelves = 2131820599;
    public static final int acc_toast_mobile_length = 2131820600;
    public static final int acc_toast_order_pending_delivery = 2131820601;
    /**
     * The run breaks here: album_name_all jumps from 2131820601 to 2131820606. Code must never
     * derive one identifier from a neighbour by adding or subtracting, because a skipped value
     * belongs to no field in this class.
     */
    public static final int album_name_all = 2131820606;
    public static final int app_name = 2131820607;
    public static final int appbar_scrolling_view_behavior = 2131820608;
    /**
     * Another skip: auth_code is 2131820617, nine above appbar_scrolling_view_behavior at
     * 2131820608.
     */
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
     * The values jump from cancel at 2131820629 to 2131820643 here, a skip of fourteen.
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

    /**
     * Placing the private constructor among the fields changes no value, since member order has no
     * effect on constant initialisers. Its only role is to block instantiation, as no other
     * constructor exists.
     */
    private R$string() {}

    /**
     * func_developing continues directly from fab_transformation_sheet_behavior, 2131820662 to
     * 2131820663, across the constructor.
     */
    public static final int func_developing = 2131820663;

    /**
     * The guide_name_ entries start at 2131820670, seven above func_developing.
     */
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
    /**
     * The jg_channel_name_ entries take four consecutive values, 2131820680 through 2131820683, in
     * declaration order.
     */
    public static final int jg_channel_name_p_default = 2131820680;
    public static final int jg_channel_name_p_high = 2131820681;

    public static final int jg_channel_name_p_low = 2131820682;
    public static final int jg_channel_name_p_min = 2131820683;
    public static final int jump_ad = 2131820684;

    public static final int load_more_going = 2131820685;
    public static final int loading = 2131820686;
    /**
     * menu_add_address skips from loading at 2131820686 to 2131820693.
     */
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
     * password_toggle_content_description at 2131820713 skips eleven values after no_url at
     * 2131820702.
     */
    public static final int password_toggle_content_description = 2131820713;
    public static final int path_password_eye = 2131820714;

    public static final int path_password_eye_mask_strike_through = 2131820715;
    public static final int path_password_eye_mask_visible = 2131820716;

    public static final int path_password_strike_through = 2131820717;

    /**
     * photo_grid_capture at 2131820721 leaves a gap of three after 2131820717.
     */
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
    /**
     * Because each field is a constant variable, it can serve as a case label in a switch. Two
     * fields sharing a number would then make such a switch fail to compile, which the current
     * all-distinct values avoid.
     */
    public static final int save = 2131820736;
    public static final int scheme_filter = 2131820737;
    public static final int scheme_filter_host = 2131820738;

    public static final int scheme_filter_host_product = 2131820739;
    public static final int scheme_filter_product = 2131820740;
    public static final int search_menu_title = 2131820741;
    /**
     * select_receive_address at 2131820749 skips seven values after search_menu_title at
     * 2131820741.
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
     * title_free_video at 2131820761 leaves a single hole, 2131820760, after tips_not_wifi_confirm
     * at 2131820759.
     */
    public static final int title_free_video = 2131820761;
    public static final int toast_refresh_fail = 2131820762;
    public static final int toast_refresh_ongoing = 2131820763;
    public static final int toast_refresh_success = 2131820764;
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

    /**
     * The url_ fields are ints like every other field here, not text; each holds only an
     * identifier number and no address of its own.
     */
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
     * As the last field, ymd_company_name also carries the highest value, 2131820785. A field
     * added after it keeps the ascending order only if it is given a larger number that no other
     * field here uses.
     */
    public static final int ymd_company_name = 2131820785;
}
