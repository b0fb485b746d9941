/*
 * Maps each drawable name to a fixed int resource ID held as a compile-time constant, so code in
 * this package can hand a name such as R$drawable.bg_toast to Android calls that take a drawable
 * ID, for example ImageView.setImageResource or Resources.getDrawable. The class keeps no state
 * and runs no logic: every field is a static final int, and a private constructor blocks
 * instances. Fields are declared in plain string order of their names, and their values rise
 * strictly in that same order, so no two names share a value. The values do not form one unbroken
 * run, because several gaps fall between groups of names.
 */
package com.priririx.tech.module.home;

/**
 * Final, with only static members, so it acts purely as a namespace for constants. Each field is a
 * static final int with a literal initializer, so the Java compiler copies the number into every
 * class that reads it, and a caller compiled against an older value keeps that old number until it
 * is rebuilt. The same constancy lets these names serve as case labels in a switch. An ID resolves
 * only against a resource table that contains it, and Android's Resources methods throw
 * Resources.NotFoundException for an ID they cannot find.
 */
public final class R$drawable{
  /**
   * The run that begins here holds 17 consecutive values, 2131230726 through 2131230742. Its names
   * sort as strings, so a10 through a17 take 2131230727 to 2131230734 and a2 gets 2131230735 only
   * after them. Adding a numeric suffix difference to a1 therefore does not produce the matching
   * constant.
   */
  public static final int a1=2131230726;

  public static final int a10=2131230727;

  public static final int a11=2131230728;

  public static final int a12=2131230729;

  public static final int a13=2131230730;

  public static final int a14=2131230731;

  public static final int a15=2131230732;

  public static final int a16=2131230733;

  public static final int a17=2131230734;

  public static final int a2=2131230735;

  public static final int a3=2131230736;

  public static final int a4=2131230737;

  public static final int a5=2131230738;

  public static final int a6=2131230739;

  public static final int a7=2131230740;

  public static final int a8=2131230741;

  public static final int a9=2131230742;

  /**
   * The abc_ names from here through abc_vector_test form one unbroken run of 84 IDs, 2131230743
   * to 2131230826, each exactly one above the last. The run starts right after the 17-entry run
   * above, which ends at 2131230742.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=2131230743;

  public static final int abc_action_bar_item_background_material=2131230744;

  public static final int abc_btn_borderless_material=2131230745;

  public static final int abc_btn_check_material=2131230746;

  /**
   * Zero-padded suffixes such as 000 and 015 make string order agree with numeric order, so this
   * pair takes 2131230747 and 2131230748 in suffix order. The unpadded spinner_ names further down
   * do not behave this way.
   */
  public static final int abc_btn_check_to_on_mtrl_000=2131230747;

  public static final int abc_btn_check_to_on_mtrl_015=2131230748;

  public static final int abc_btn_colored_material=2131230749;

  public static final int abc_btn_default_mtrl_shape=2131230750;

  public static final int abc_btn_radio_material=2131230751;

  public static final int abc_btn_radio_to_on_mtrl_000=2131230752;

  public static final int abc_btn_radio_to_on_mtrl_015=2131230753;

  public static final int abc_btn_switch_to_on_mtrl_00001=2131230754;

  public static final int abc_btn_switch_to_on_mtrl_00012=2131230755;

  public static final int abc_cab_background_internal_bg=2131230756;

  public static final int abc_cab_background_top_material=2131230757;

  public static final int abc_cab_background_top_mtrl_alpha=2131230758;

  public static final int abc_control_background_material=2131230759;

  public static final int abc_dialog_material_background=2131230760;

  public static final int abc_edit_text_material=2131230761;

  public static final int abc_ic_ab_back_material=2131230762;

  public static final int abc_ic_arrow_drop_right_black_24dp=2131230763;

  public static final int abc_ic_clear_material=2131230764;

  public static final int abc_ic_commit_search_api_mtrl_alpha=2131230765;

  public static final int abc_ic_go_search_api_material=2131230766;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230767;

  public static final int abc_ic_menu_cut_mtrl_alpha=2131230768;

  public static final int abc_ic_menu_overflow_material=2131230769;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230770;

  public static final int abc_ic_menu_selectall_mtrl_alpha=2131230771;

  public static final int abc_ic_menu_share_mtrl_alpha=2131230772;

  public static final int abc_ic_search_api_material=2131230773;

  public static final int abc_ic_star_black_16dp=2131230774;

  public static final int abc_ic_star_black_36dp=2131230775;

  public static final int abc_ic_star_black_48dp=2131230776;

  public static final int abc_ic_star_half_black_16dp=2131230777;

  public static final int abc_ic_star_half_black_36dp=2131230778;

  public static final int abc_ic_star_half_black_48dp=2131230779;

  public static final int abc_ic_voice_search_api_material=2131230780;

  public static final int abc_item_background_holo_dark=2131230781;

  public static final int abc_item_background_holo_light=2131230782;

  public static final int abc_list_divider_material=2131230783;

  public static final int abc_list_divider_mtrl_alpha=2131230784;

  public static final int abc_list_focused_holo=2131230785;

  public static final int abc_list_longpressed_holo=2131230786;

  public static final int abc_list_pressed_holo_dark=2131230787;

  public static final int abc_list_pressed_holo_light=2131230788;

  public static final int abc_list_selector_background_transition_holo_dark=2131230789;

  public static final int abc_list_selector_background_transition_holo_light=2131230790;

  public static final int abc_list_selector_disabled_holo_dark=2131230791;

  public static final int abc_list_selector_disabled_holo_light=2131230792;

  public static final int abc_list_selector_holo_dark=2131230793;

  public static final int abc_list_selector_holo_light=2131230794;

  public static final int abc_menu_hardkey_panel_mtrl_mult=2131230795;

  public static final int abc_popup_background_mtrl_mult=2131230796;

  public static final int abc_ratingbar_indicator_material=2131230797;

  public static final int abc_ratingbar_material=2131230798;

  public static final int abc_ratingbar_small_material=2131230799;

  public static final int abc_scrubber_control_off_mtrl_alpha=2131230800;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230801;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230802;

  public static final int abc_scrubber_primary_mtrl_alpha=2131230803;

  public static final int abc_scrubber_track_mtrl_alpha=2131230804;

  public static final int abc_seekbar_thumb_material=2131230805;

  public static final int abc_seekbar_tick_mark_material=2131230806;

  public static final int abc_seekbar_track_material=2131230807;

  public static final int abc_spinner_mtrl_am_alpha=2131230808;

  public static final int abc_spinner_textfield_background_material=2131230809;

  public static final int abc_switch_thumb_material=2131230810;

  public static final int abc_switch_track_mtrl_alpha=2131230811;

  public static final int abc_tab_indicator_material=2131230812;

  public static final int abc_tab_indicator_mtrl_alpha=2131230813;

  public static final int abc_text_cursor_material=2131230814;

  public static final int abc_text_select_handle_left_mtrl_dark=2131230815;

  public static final int abc_text_select_handle_left_mtrl_light=2131230816;

  public static final int abc_text_select_handle_middle_mtrl_dark=2131230817;

  public static final int abc_text_select_handle_middle_mtrl_light=2131230818;

  public static final int abc_text_select_handle_right_mtrl_dark=2131230819;

  public static final int abc_text_select_handle_right_mtrl_light=2131230820;

  public static final int abc_textfield_activated_mtrl_alpha=2131230821;

  public static final int abc_textfield_default_mtrl_alpha=2131230822;

  public static final int abc_textfield_search_activated_mtrl_alpha=2131230823;

  public static final int abc_textfield_search_default_mtrl_alpha=2131230824;

  public static final int abc_textfield_search_material=2131230825;

  public static final int abc_vector_test=2131230826;

  /**
   * Jumps to 2131230898, 72 above abc_vector_test at 2131230826, so 2131230827 through 2131230897
   * match no name in this class. No ID here can be reached by adding an offset to a neighbour
   * across such a gap; each must be named directly.
   */
  public static final int assist_detail_progressbar=2131230898;

  /**
   * Starts the next run at 2131230905, after six unnamed values from 2131230899 to 2131230904. The
   * run holds 32 consecutive IDs and ends at btn_start, 2131230936.
   */
  public static final int avd_hide_password=2131230905;

  public static final int avd_show_password=2131230906;

  public static final int base_large_progress_bar=2131230907;

  public static final int bg_app_upgrade=2131230908;

  public static final int bg_copy_button=2131230909;

  public static final int bg_countdown_timer_time_text=2131230910;

  public static final int bg_dialog_share_poster_bottom=2131230911;

  public static final int bg_dialog_share_poster_top=2131230912;

  public static final int bg_flag_goods_type=2131230913;

  public static final int bg_item_selector=2131230914;

  /**
   * A name that is a prefix of another sorts first, so bg_item_selector is 2131230914 and
   * bg_item_selector_round_5 follows at 2131230915. They are separate constants with separate IDs.
   */
  public static final int bg_item_selector_round_5=2131230915;

  public static final int bg_order_free_state=2131230916;

  public static final int bg_poster=2131230917;

  public static final int bg_progress_dialog=2131230918;

  public static final int bg_progress_hub=2131230919;

  public static final int bg_toast=2131230920;

  public static final int bg_toolbar_n=2131230921;

  public static final int bg_toolbar_p=2131230922;

  /**
   * The bare name comes first at 2131230923, then its _fail, _success and _unknown variants take
   * 2131230924 to 2131230926 in alphabetical order. Code that picks one of these four by some
   * state has to name each constant, because their numeric order reflects only spelling.
   */
  public static final int bg_user_join_chain_portrait=2131230923;

  public static final int bg_user_join_chain_portrait_fail=2131230924;

  public static final int bg_user_join_chain_portrait_success=2131230925;

  public static final int bg_user_join_chain_portrait_unknown=2131230926;

  public static final int bg_window_favorite=2131230927;

  public static final int black_background=2131230928;

  public static final int bottom_round_2_white=2131230929;

  public static final int btn_buy_light_red=2131230930;

  public static final int btn_buy_red=2131230931;

  public static final int btn_buy_yellow=2131230932;

  public static final int btn_net_error=2131230933;

  public static final int btn_primary_round_sl=2131230934;

  public static final int btn_primary_sl=2131230935;

  public static final int btn_start=2131230936;

  /**
   * Stands alone at 2131230987, after 50 unnamed values starting at 2131230937. The next name,
   * color_edit_text_cursor, is 11 further on at 2131230998.
   */
  public static final int chain_user_dash_line=2131230987;

  /**
   * Opens a run of nine consecutive IDs, 2131230998 to 2131231006, ending at empty_drawable. The
   * six design_ names inside it take 2131231000 to 2131231005.
   */
  public static final int color_edit_text_cursor=2131230998;

  public static final int default_divide=2131230999;

  public static final int design_bottom_navigation_item_background=2131231000;

  public static final int design_fab_background=2131231001;

  public static final int design_ic_visibility=2131231002;

  public static final int design_ic_visibility_off=2131231003;

  public static final int design_password_eye=2131231004;

  public static final int design_snackbar_background=2131231005;

  public static final int empty_drawable=2131231006;

  /**
   * Opens a long run at 2131231037, 31 above empty_drawable. Values then climb one at a time
   * through the home_ names and into the ic_ names, 38 entries in all, up to ic_call_400_arrow at
   * 2131231074.
   */
  public static final int gray_circle=2131231037;

  public static final int gray_drawable=2131231038;

  public static final int gray_radius=2131231039;

  public static final int guide_float_window=2131231040;

  /**
   * The 17 home_ names hold the contiguous block 2131231041 to 2131231057, with the gray_ and
   * guide_ names directly before them.
   */
  public static final int home_bg_header=2131231041;

  public static final int home_bg_top_banner=2131231042;

  public static final int home_common_view_bg=2131231043;

  public static final int home_flag_goods_type=2131231044;

  public static final int home_header_banner_bg=2131231045;

  public static final int home_ic_flag_new_user=2131231046;

  public static final int home_ic_goto_top=2131231047;

  public static final int home_ic_header_view_left=2131231048;

  public static final int home_ic_header_view_right=2131231049;

  public static final int home_ic_hot=2131231050;

  public static final int home_ic_logo=2131231051;

  public static final int home_ic_new_search=2131231052;

  public static final int home_ic_new_user_guide=2131231053;

  public static final int home_ic_topic_arrow=2131231054;

  public static final int home_menu_video=2131231055;

  public static final int home_pic_new_user_banner=2131231056;

  public static final int home_status_bar_backgroud=2131231057;

  /**
   * The ic_ names run from ic_air_plane at 2131231058 to ic_wxpay at 2131231164, but the block is
   * broken by four small holes: 2131231075 to 2131231077, 2131231105 to 2131231107, 2131231110,
   * and 2131231118 to 2131231120.
   */
  public static final int ic_air_plane=2131231058;

  public static final int ic_alipay=2131231059;

  public static final int ic_arrow_drop_down_white_24dp=2131231060;

  public static final int ic_arrow_more=2131231061;

  public static final int ic_arrow_right_white=2131231062;

  public static final int ic_assist_flag=2131231063;

  public static final int ic_assist_progressbar_airplane=2131231064;

  public static final int ic_assist_progressbar_flag=2131231065;

  public static final int ic_assist_progressbar_ring=2131231066;

  public static final int ic_bankpay=2131231067;

  public static final int ic_bankpay_flag=2131231068;

  public static final int ic_banner_indicator_selected=2131231069;

  public static final int ic_banner_indicator_unselected=2131231070;

  public static final int ic_black_back=2131231071;

  public static final int ic_bubble=2131231072;

  public static final int ic_call=2131231073;

  public static final int ic_call_400_arrow=2131231074;

  /**
   * Resumes at 2131231078, four above ic_call_400_arrow at 2131231074, so the three values in
   * between match no name in this class.
   */
  public static final int ic_chain_detail_radio=2131231078;

  public static final int ic_chain_flag=2131231079;

  public static final int ic_chain_order_arrow_disable=2131231080;

  public static final int ic_chain_order_arrow_enable=2131231081;

  public static final int ic_check_sl=2131231082;

  public static final int ic_check_white_18dp=2131231083;

  public static final int ic_checked=2131231084;

  public static final int ic_checkin_flag=2131231085;

  public static final int ic_circle_close_dialog=2131231086;

  public static final int ic_circle_indicator=2131231087;

  public static final int ic_close_black=2131231088;

  public static final int ic_close_video_play_dialog=2131231089;

  public static final int ic_close_white=2131231090;

  public static final int ic_default_portrait=2131231091;

  public static final int ic_delete_edittext=2131231092;

  public static final int ic_dest_flag_p1=2131231093;

  public static final int ic_dest_flag_p2=2131231094;

  public static final int ic_dialog_close=2131231095;

  public static final int ic_empty_dracula=2131231096;

  public static final int ic_empty_zhihu=2131231097;

  public static final int ic_gif=2131231098;

  public static final int ic_guide_assist=2131231099;

  public static final int ic_guide_chain=2131231100;

  public static final int ic_guide_check_in=2131231101;

  public static final int ic_guide_flash_sale=2131231102;

  public static final int ic_guide_sprice=2131231103;

  public static final int ic_guide_user=2131231104;

  /**
   * Resumes at 2131231108, four above ic_guide_user at 2131231104. The next step, ic_load_fail at
   * 2131231111, skips one more value past ic_keyboard_down_arrow at 2131231109, so neighbouring
   * names here can differ by 1, 2 or 4.
   */
  public static final int ic_keyboard_delete=2131231108;

  public static final int ic_keyboard_down_arrow=2131231109;

  public static final int ic_load_fail=2131231111;

  public static final int ic_loading=2131231112;

  public static final int ic_logo=2131231113;

  public static final int ic_menu_add=2131231114;

  public static final int ic_mtrl_chip_checked_black=2131231115;

  public static final int ic_mtrl_chip_checked_circle=2131231116;

  public static final int ic_mtrl_chip_close_circle=2131231117;

  /**
   * Sits four above ic_mtrl_chip_close_circle at 2131231117. The three ic_nav_ names sort as
   * ic_nav_back, ic_nav_back_whtie and ic_nav_white_back, and take 2131231121, 2131231122 and
   * 2131231123 in that order.
   */
  public static final int ic_nav_back=2131231121;

  public static final int ic_nav_back_whtie=2131231122;

  public static final int ic_nav_white_back=2131231123;

  public static final int ic_net_error=2131231124;

  public static final int ic_net_error_arrow=2131231125;

  public static final int ic_package=2131231126;

  public static final int ic_page_indicator=2131231127;

  public static final int ic_page_indicator_focused=2131231128;

  public static final int ic_person=2131231129;

  public static final int ic_photo_camera_white_24dp=2131231130;

  public static final int ic_play_circle_outline_white_48dp=2131231131;

  public static final int ic_point=2131231132;

  public static final int ic_poster_logo=2131231133;

  public static final int ic_poster_logo_dialog=2131231134;

  public static final int ic_poster_prize=2131231135;

  public static final int ic_preview_radio_off=2131231136;

  public static final int ic_preview_radio_on=2131231137;

  public static final int ic_progresshub_fail=2131231138;

  public static final int ic_progresshub_success=2131231139;

  public static final int ic_radio=2131231140;

  public static final int ic_rechange_money_flag=2131231141;

  /**
   * Single-digit suffixes keep string and numeric order the same here, so ic_refresh_person1
   * through 3 are 2131231142 to 2131231144. The nth name in this group equals ic_refresh_person1 +
   * n − 1, but that arithmetic holds only inside this group.
   */
  public static final int ic_refresh_person1=2131231142;

  public static final int ic_refresh_person2=2131231143;

  public static final int ic_refresh_person3=2131231144;

  public static final int ic_search=2131231145;

  public static final int ic_seckill_flag=2131231146;

  public static final int ic_share_poster_download=2131231147;

  public static final int ic_share_poster_wx_circle=2131231148;

  public static final int ic_share_poster_wx_friends=2131231149;

  public static final int ic_status_empty=2131231150;

  public static final int ic_switch_close=2131231151;

  public static final int ic_switch_open=2131231152;

  public static final int ic_switch_sl=2131231153;

  public static final int ic_unchecked=2131231154;

  public static final int ic_user_join_chain_arrow_sl=2131231155;

  public static final int ic_user_join_chain_fail=2131231156;

  public static final int ic_user_join_chain_state=2131231157;

  public static final int ic_user_join_chain_success=2131231158;

  public static final int ic_user_join_chain_unknown=2131231159;

  public static final int ic_user_portrait_join_chain_fail=2131231160;

  public static final int ic_user_portrait_join_chain_success=2131231161;

  public static final int ic_white_back=2131231162;

  public static final int ic_wifi_error=2131231163;

  public static final int ic_wxpay=2131231164;

  /**
   * From ic_wxpay at 2131231164 the values continue without a hole up to lock at 2131231177. Along
   * the way they cover this name, the two indicator_bg_ names, the four jpush_ names, four key and
   * keyboard names, and loading.
   */
  public static final int icon_down_arrow=2131231165;

  public static final int indicator_bg_bottom=2131231166;

  public static final int indicator_bg_top=2131231167;

  public static final int jpush_ic_richpush_actionbar_back=2131231168;

  public static final int jpush_ic_richpush_actionbar_divider=2131231169;

  public static final int jpush_richpush_btn_selector=2131231170;

  public static final int jpush_richpush_progressbar=2131231171;

  public static final int key_background=2131231172;

  public static final int key_keyboard_disable=2131231173;

  public static final int key_keyboard_selector=2131231174;

  public static final int keyboard_header_selector=2131231175;

  public static final int loading=2131231176;

  public static final int lock=2131231177;

  /**
   * Isolated at 2131231183: six above lock and ten below mtrl_snackbar_background at 2131231193,
   * so it shares a run with neither neighbour.
   */
  public static final int mall_bg_radio=2131231183;

  /**
   * Starts a run of 17 consecutive IDs that ends at off_sale_cover, 2131231209. The eleven
   * notification_ names inside it take 2131231197 to 2131231207, and
   * notify_panel_notification_icon_bg follows at 2131231208.
   */
  public static final int mtrl_snackbar_background=2131231193;

  public static final int mtrl_tabs_default_indicator=2131231194;

  public static final int navigation_empty_icon=2131231195;

  public static final int no_banner=2131231196;

  public static final int notification_action_background=2131231197;

  public static final int notification_bg=2131231198;

  public static final int notification_bg_low=2131231199;

  public static final int notification_bg_low_normal=2131231200;

  public static final int notification_bg_low_pressed=2131231201;

  public static final int notification_bg_normal=2131231202;

  public static final int notification_bg_normal_pressed=2131231203;

  public static final int notification_icon_background=2131231204;

  public static final int notification_template_icon_bg=2131231205;

  public static final int notification_template_icon_low_bg=2131231206;

  public static final int notification_tile_bg=2131231207;

  public static final int notify_panel_notification_icon_bg=2131231208;

  public static final int off_sale_cover=2131231209;

  /**
   * Jumps to 2131231248, 39 above off_sale_cover. The pic_ names then rise by one to
   * pic_goods_offsale at 2131231255, and pic_test_qrcode picks up at 2131231259 after three
   * unnamed values.
   */
  public static final int pic_banner_dialog_new_user=2131231248;

  public static final int pic_default=2131231249;

  public static final int pic_empty_address=2131231250;

  public static final int pic_empty_data=2131231251;

  public static final int pic_free_video_preview=2131231252;

  public static final int pic_goods_cover_no_stock=2131231253;

  public static final int pic_goods_cover_offsale=2131231254;

  public static final int pic_goods_offsale=2131231255;

  /**
   * Begins a run of 56 consecutive IDs that ends at scan_icon_scanline_green, 2131231314. The run
   * takes in the progress, pull, qr, red, refresh and round_ names.
   */
  public static final int pic_test_qrcode=2131231259;

  public static final int picture=2131231260;

  public static final int picture_yellow=2131231261;

  public static final int progress_dialog=2131231262;

  public static final int progress_large_shape=2131231263;

  public static final int progress_loading_view=2131231264;

  public static final int progress_medium_holo=2131231265;

  public static final int progress_refresh=2131231266;

  public static final int progressbar_horizontal=2131231267;

  public static final int psts_tab_background_selector=2131231268;

  public static final int ptr_level_view=2131231269;

  public static final int pulltorefresh_down_arrow=2131231270;

  public static final int pulltorefresh_up_arrow=2131231271;

  public static final int qr_ic_light_selector=2131231272;

  public static final int qr_ic_white_back=2131231273;

  public static final int red=2131231274;

  public static final int red_circle=2131231275;

  public static final int red_ring=2131231276;

  public static final int red_round_20_sl=2131231277;

  public static final int refresh_arrow=2131231278;

  public static final int refresh_icon_loading=2131231279;

  public static final int round_10_white=2131231280;

  public static final int round_10_yellow_fa=2131231281;

  public static final int round_15_ffaa1e=2131231282;

  public static final int round_15_ffe400=2131231283;

  public static final int round_15_red_button=2131231284;

  public static final int round_15_white_button=2131231285;

  /**
   * round_1_white (2131231286) comes after every round_15_ name and before round_20_red_button.
   * The order matches a comparison of character codes, where '_' is 95 and every digit lies
   * between 48 and 57. By the same rule, round_2_red at 2131231289 comes after
   * round_20_white_button at 2131231288.
   */
  public static final int round_1_white=2131231286;

  public static final int round_20_red_button=2131231287;

  public static final int round_20_white_button=2131231288;

  public static final int round_2_red=2131231289;

  public static final int round_2_red_button=2131231290;

  public static final int round_2_search_frame=2131231291;

  public static final int round_2_white=2131231292;

  public static final int round_5_f5f5f5=2131231293;

  public static final int round_5_ffc444=2131231294;

  public static final int round_5_lf_top_white=2131231295;

  public static final int round_5_red_button=2131231296;

  public static final int round_5_white=2131231297;

  public static final int round_5_white_button=2131231298;

  public static final int round_8_red=2131231299;

  public static final int round_9_red=2131231300;

  public static final int round_button_frame_tansparent=2131231301;

  public static final int round_button_red=2131231302;

  public static final int round_button_white=2131231303;

  public static final int round_frame_red=2131231304;

  public static final int round_frame_red_4=2131231305;

  public static final int round_frame_yellow=2131231306;

  public static final int round_search_frame=2131231307;

  public static final int round_white=2131231308;

  public static final int round_white_4=2131231309;

  public static final int round_white_frame=2131231310;

  public static final int scan_ic_light_off=2131231311;

  public static final int scan_ic_light_on=2131231312;

  public static final int scan_icon_scanline=2131231313;

  public static final int scan_icon_scanline_green=2131231314;

  /**
   * Starts the last long run at 2131231324, ten above scan_icon_scanline_green. From there values
   * rise by one across 72 names, ending at video_volume_progress_bg, 2131231395.
   */
  public static final int second_step_animation=2131231324;

  public static final int selector_btn_orange=2131231325;

  public static final int shape_float_guide=2131231326;

  public static final int share_ic_wx_circle=2131231327;

  public static final int share_ic_wx_friend=2131231328;

  public static final int special_key_keyboard_selector=2131231329;

  /**
   * The spinner_ numbers sort as text, so the IDs run spinner_0 2131231331, spinner_1 2131231332,
   * spinner_10 2131231333, spinner_11 2131231334, spinner_2 2131231335. As a result spinner_0 + 2
   * gives spinner_10, not spinner_2, and code that steps through these by index needs an explicit
   * list of the constants.
   */
  public static final int spinner=2131231330;

  public static final int spinner_0=2131231331;

  public static final int spinner_1=2131231332;

  public static final int spinner_10=2131231333;

  public static final int spinner_11=2131231334;

  public static final int spinner_2=2131231335;

  public static final int spinner_3=2131231336;

  public static final int spinner_4=2131231337;

  /**
   * spinner_4 is a prefix of these two names and so sorts first at 2131231337. The two spinner_48_
   * names follow at 2131231338 and 2131231339, and spinner_5 comes only after them at 2131231340.
   */
  public static final int spinner_48_inner_holo=2131231338;

  public static final int spinner_48_outer_holo=2131231339;

  public static final int spinner_5=2131231340;

  public static final int spinner_6=2131231341;

  public static final int spinner_7=2131231342;

  public static final int spinner_8=2131231343;

  public static final int spinner_9=2131231344;

  public static final int tooltip_frame_dark=2131231345;

  public static final int tooltip_frame_light=2131231346;

  /**
   * The 19 ucrop_ names occupy 2131231347 to 2131231365 without a gap. Paired names such as
   * ucrop_ic_crop and ucrop_ic_crop_unselected are separate constants whose IDs differ by one.
   */
  public static final int ucrop_crop=2131231347;

  public static final int ucrop_ic_angle=2131231348;

  public static final int ucrop_ic_crop=2131231349;

  public static final int ucrop_ic_crop_unselected=2131231350;

  public static final int ucrop_ic_cross=2131231351;

  public static final int ucrop_ic_done=2131231352;

  public static final int ucrop_ic_next=2131231353;

  public static final int ucrop_ic_reset=2131231354;

  public static final int ucrop_ic_rotate=2131231355;

  public static final int ucrop_ic_rotate_unselected=2131231356;

  public static final int ucrop_ic_scale=2131231357;

  public static final int ucrop_ic_scale_unselected=2131231358;

  public static final int ucrop_rotate=2131231359;

  public static final int ucrop_scale=2131231360;

  public static final int ucrop_shadow_upside=2131231361;

  public static final int ucrop_vector_ic_crop=2131231362;

  public static final int ucrop_vector_loader=2131231363;

  public static final int ucrop_vector_loader_animated=2131231364;

  public static final int ucrop_wrapper_controls_shape=2131231365;

  public static final int unlock=2131231366;

  public static final int video_back=2131231367;

  public static final int video_backward_icon=2131231368;

  public static final int video_brightness_6_white_36dp=2131231369;

  public static final int video_click_error_selector=2131231370;

  public static final int video_click_pause_selector=2131231371;

  public static final int video_click_play_selector=2131231372;

  public static final int video_dialog_progress=2131231373;

  public static final int video_dialog_progress_bg=2131231374;

  public static final int video_enlarge=2131231375;

  public static final int video_error_normal=2131231376;

  public static final int video_error_pressed=2131231377;

  public static final int video_forward_icon=2131231378;

  public static final int video_jump_btn_bg=2131231379;

  public static final int video_loading=2131231380;

  public static final int video_loading_bg=2131231381;

  /**
   * The _normal and _pressed pairs sit side by side, so video_pause_normal and video_pause_pressed
   * are 2131231382 and 2131231383, with video_play_normal and video_play_pressed right after at
   * 2131231384 and 2131231385.
   */
  public static final int video_pause_normal=2131231382;

  public static final int video_pause_pressed=2131231383;

  public static final int video_play_normal=2131231384;

  public static final int video_play_pressed=2131231385;

  public static final int video_progress=2131231386;

  public static final int video_seek_progress=2131231387;

  public static final int video_seek_thumb=2131231388;

  public static final int video_seek_thumb_normal=2131231389;

  public static final int video_seek_thumb_pressed=2131231390;

  public static final int video_shrink=2131231391;

  public static final int video_small_close=2131231392;

  public static final int video_title_bg=2131231393;

  public static final int video_volume_icon=2131231394;

  public static final int video_volume_progress_bg=2131231395;

  /**
   * Resumes at 2131231399, four above video_volume_progress_bg. The last five names climb by one
   * up to yellow_round_2__button at 2131231403, the highest ID in the class, and 2131230726 is the
   * lowest, so every value is positive and well within int range.
   */
  public static final int white=2131231399;

  public static final int white_circle=2131231400;

  public static final int white_radius=2131231401;

  public static final int yellow_frame=2131231402;

  public static final int yellow_round_2__button=2131231403;

  /**
   * Private and empty, so no instance can be created from outside. Every use goes through the
   * static fields, which need no object.
   */
  private R$drawable(){
  }
}
