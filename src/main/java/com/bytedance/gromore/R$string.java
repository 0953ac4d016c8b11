/*
 * Maps string names to fixed int identifiers, one public static final int per entry, with values
 * that rise in the same order as the fields. No logic runs here: other code reads a field and gets
 * back its number. Every field but live_in_loading_failed is a compile-time constant, which javac
 * copies into each class that reads it, so a changed value only reaches those callers after they
 * are recompiled. That one field is set by the static initializer when the class is initialized,
 * and it is read from the field at run time instead.
 */
package com.bytedance.gromore;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated. It only holds static fields, and reading any of them needs no object.
 */
public final class R$string {
  /**
   * The 27 abc_ fields from here to abc_toolbar_collapse_description hold the consecutive values
   * 2131886086 through 2131886112, one apart (2131886112 - 2131886086 + 1 = 27). No two fields in
   * the class share a value, because the values strictly rise from each field to the next.
   */
  public static final int abc_action_bar_home_description = 2131886086;
  
  public static final int abc_action_bar_up_description = 2131886087;
  
  public static final int abc_action_menu_overflow_description = 2131886088;
  
  public static final int abc_action_mode_done = 2131886089;
  
  public static final int abc_activity_chooser_view_see_all = 2131886090;
  
  public static final int abc_activitychooserview_choose_application = 2131886091;
  
  public static final int abc_capital_off = 2131886092;
  
  public static final int abc_capital_on = 2131886093;
  
  public static final int abc_menu_alt_shortcut_label = 2131886094;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886095;
  
  public static final int abc_menu_delete_shortcut_label = 2131886096;
  
  public static final int abc_menu_enter_shortcut_label = 2131886097;
  
  public static final int abc_menu_function_shortcut_label = 2131886098;
  
  public static final int abc_menu_meta_shortcut_label = 2131886099;
  
  public static final int abc_menu_shift_shortcut_label = 2131886100;
  
  public static final int abc_menu_space_shortcut_label = 2131886101;
  
  public static final int abc_menu_sym_shortcut_label = 2131886102;
  
  public static final int abc_prepend_shortcut_label = 2131886103;
  
  public static final int abc_search_hint = 2131886104;
  
  public static final int abc_searchview_description_clear = 2131886105;
  
  public static final int abc_searchview_description_query = 2131886106;
  
  public static final int abc_searchview_description_search = 2131886107;
  
  public static final int abc_searchview_description_submit = 2131886108;
  
  public static final int abc_searchview_description_voice = 2131886109;
  
  public static final int abc_shareactionprovider_share_with = 2131886110;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886111;
  
  public static final int abc_toolbar_collapse_description = 2131886112;
  
  /**
   * app_name breaks the run: its value of 2131886114 is two above
   * abc_toolbar_collapse_description, so no field here uses 2131886113. Gaps like this recur
   * across the class, so an identifier cannot be found by adding an offset to its neighbour's
   * value.
   */
  public static final int app_name = 2131886114;
  
  /**
   * live_in_loading jumps to 2131886336, which is 222 past app_name. The next field pairs with it
   * at 2131886337.
   */
  public static final int live_in_loading = 2131886336;
  
  /**
   * This field is declared final without an initializer, so Java requires exactly one assignment,
   * and the static block at the end of the class makes it. That makes it not a constant variable.
   * It cannot appear in a switch case label or an annotation value, and each read loads the field
   * instead of an inlined number, unlike every other field here.
   */
  public static final int live_in_loading_failed;
  
  /**
   * search_menu_title at 2131886492 and status_bar_notification_info_overflow at 2131886493 are
   * adjacent. After them the values skip ten numbers, 2131886494 to 2131886503, before the tt_
   * block starts at 2131886504.
   */
  public static final int search_menu_title = 2131886492;
  
  public static final int status_bar_notification_info_overflow = 2131886493;
  
  /**
   * From tt_00_00 to tt_will_play, 171 fields hold the unbroken range 2131886504 to 2131886674
   * (2131886674 - 2131886504 + 1 = 171). Each value is one above the field before it.
   */
  public static final int tt_00_00 = 2131886504;
  
  public static final int tt_ad = 2131886505;
  
  public static final int tt_ad_logo_txt = 2131886506;
  
  public static final int tt_agg_page_close = 2131886507;
  
  public static final int tt_app_name = 2131886508;
  
  public static final int tt_app_privacy_dialog_title = 2131886509;
  
  /**
   * The tt_appdownloader_ group runs for 49 fields through tt_appdownloader_wifi_required_title
   * and covers 2131886510 to 2131886558 without gaps, inside the larger tt_ run.
   */
  public static final int tt_appdownloader_button_cancel_download = 2131886510;
  
  public static final int tt_appdownloader_button_queue_for_wifi = 2131886511;
  
  public static final int tt_appdownloader_button_start_now = 2131886512;
  
  public static final int tt_appdownloader_download_percent = 2131886513;
  
  public static final int tt_appdownloader_download_remaining = 2131886514;
  
  public static final int tt_appdownloader_download_unknown_title = 2131886515;
  
  public static final int tt_appdownloader_duration_hours = 2131886516;
  
  public static final int tt_appdownloader_duration_minutes = 2131886517;
  
  public static final int tt_appdownloader_duration_seconds = 2131886518;
  
  public static final int tt_appdownloader_jump_unknown_source = 2131886519;
  
  public static final int tt_appdownloader_label_cancel = 2131886520;
  
  public static final int tt_appdownloader_label_cancel_directly = 2131886521;
  
  public static final int tt_appdownloader_label_ok = 2131886522;
  
  public static final int tt_appdownloader_label_reserve_wifi = 2131886523;
  
  public static final int tt_appdownloader_notification_download = 2131886524;
  
  public static final int tt_appdownloader_notification_download_complete_open = 2131886525;
  
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131886526;
  
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131886527;
  
  public static final int tt_appdownloader_notification_download_continue = 2131886528;
  
  public static final int tt_appdownloader_notification_download_delete = 2131886529;
  
  public static final int tt_appdownloader_notification_download_failed = 2131886530;
  
  public static final int tt_appdownloader_notification_download_install = 2131886531;
  
  public static final int tt_appdownloader_notification_download_open = 2131886532;
  
  public static final int tt_appdownloader_notification_download_pause = 2131886533;
  
  public static final int tt_appdownloader_notification_download_restart = 2131886534;
  
  public static final int tt_appdownloader_notification_download_resume = 2131886535;
  
  public static final int tt_appdownloader_notification_download_space_failed = 2131886536;
  
  public static final int tt_appdownloader_notification_download_waiting_net = 2131886537;
  
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131886538;
  
  public static final int tt_appdownloader_notification_downloading = 2131886539;
  
  public static final int tt_appdownloader_notification_install_finished_open = 2131886540;
  
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131886541;
  
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131886542;
  
  public static final int tt_appdownloader_notification_no_internet_error = 2131886543;
  
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131886544;
  
  public static final int tt_appdownloader_notification_paused_in_background = 2131886545;
  
  public static final int tt_appdownloader_notification_pausing = 2131886546;
  
  public static final int tt_appdownloader_notification_prepare = 2131886547;
  
  public static final int tt_appdownloader_notification_request_btn_no = 2131886548;
  
  public static final int tt_appdownloader_notification_request_btn_yes = 2131886549;
  
  public static final int tt_appdownloader_notification_request_message = 2131886550;
  
  public static final int tt_appdownloader_notification_request_title = 2131886551;
  
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131886552;
  
  public static final int tt_appdownloader_resume_in_wifi = 2131886553;
  
  public static final int tt_appdownloader_tip = 2131886554;
  
  public static final int tt_appdownloader_wifi_recommended_body = 2131886555;
  
  public static final int tt_appdownloader_wifi_recommended_title = 2131886556;
  
  public static final int tt_appdownloader_wifi_required_body = 2131886557;
  
  public static final int tt_appdownloader_wifi_required_title = 2131886558;
  
  public static final int tt_application_detail = 2131886559;
  
  public static final int tt_auto_play_cancel_text = 2131886560;
  
  public static final int tt_cancel = 2131886561;
  
  public static final int tt_change_other = 2131886562;
  
  public static final int tt_click_replay = 2131886563;
  
  public static final int tt_comment_num = 2131886564;
  
  public static final int tt_comment_num_backup = 2131886565;
  
  public static final int tt_comment_score = 2131886566;
  
  public static final int tt_common_download_app_detail = 2131886567;
  
  public static final int tt_common_download_app_privacy = 2131886568;
  
  public static final int tt_common_download_cancel = 2131886569;
  
  public static final int tt_confirm_download = 2131886570;
  
  public static final int tt_confirm_download_have_app_name = 2131886571;
  
  public static final int tt_dislike_comment_hint = 2131886572;
  
  public static final int tt_dislike_feedback_repeat = 2131886573;
  
  public static final int tt_dislike_feedback_success = 2131886574;
  
  public static final int tt_dislike_header_tv_back = 2131886575;
  
  public static final int tt_dislike_header_tv_title = 2131886576;
  
  public static final int tt_dislike_other_suggest = 2131886577;
  
  public static final int tt_dislike_other_suggest_out = 2131886578;
  
  public static final int tt_dislike_submit = 2131886579;
  
  public static final int tt_download = 2131886580;
  
  public static final int tt_download_finish = 2131886581;
  
  public static final int tt_ecomm_page_reward_acquire = 2131886582;
  
  public static final int tt_ecomm_page_reward_slide_tip = 2131886583;
  
  public static final int tt_ecomm_page_reward_tip = 2131886584;
  
  public static final int tt_ensure_exit = 2131886585;
  
  public static final int tt_feedback = 2131886586;
  
  public static final int tt_full_screen_skip_tx = 2131886587;
  
  public static final int tt_image_download_apk = 2131886588;
  
  public static final int tt_install = 2131886589;
  
  public static final int tt_label_cancel = 2131886590;
  
  public static final int tt_label_ok = 2131886591;
  
  public static final int tt_live_back_btn = 2131886592;
  
  public static final int tt_live_fans_text = 2131886593;
  
  public static final int tt_live_feed_btn = 2131886594;
  
  public static final int tt_live_feed_logo = 2131886595;
  
  public static final int tt_live_finish = 2131886596;
  
  public static final int tt_live_full_reward_btn = 2131886597;
  
  public static final int tt_live_loading_btn = 2131886598;
  
  public static final int tt_live_loading_text = 2131886599;
  
  public static final int tt_live_watch_text = 2131886600;
  
  public static final int tt_logo_cn = 2131886601;
  
  public static final int tt_logo_en = 2131886602;
  
  /**
   * The 12 tt_mediation_ entries, 2131886603 to 2131886614, sit in the tt_ run between tt_logo_en
   * and tt_no_network. Several share a suffix with a plain tt_ name, such as tt_mediation_label_ok
   * at 2131886610 and tt_label_ok at 2131886591. Each still has its own value, so one cannot stand
   * in for the other by number.
   */
  public static final int tt_mediation_format_adapter_name = 2131886603;
  
  public static final int tt_mediation_format_error_msg = 2131886604;
  
  public static final int tt_mediation_format_no_ad_error_msg = 2131886605;
  
  public static final int tt_mediation_format_setting_error_msg = 2131886606;
  
  public static final int tt_mediation_format_show_success_msg = 2131886607;
  
  public static final int tt_mediation_format_success_msg = 2131886608;
  
  public static final int tt_mediation_label_cancel = 2131886609;
  
  public static final int tt_mediation_label_ok = 2131886610;
  
  public static final int tt_mediation_permission_denied = 2131886611;
  
  public static final int tt_mediation_request_permission_descript_external_storage = 2131886612;
  
  public static final int tt_mediation_request_permission_descript_location = 2131886613;
  
  public static final int tt_mediation_request_permission_descript_read_phone_state = 2131886614;
  
  public static final int tt_no_network = 2131886615;
  
  public static final int tt_open_app_detail_developer = 2131886616;
  
  public static final int tt_open_app_detail_privacy = 2131886617;
  
  public static final int tt_open_app_detail_privacy_list = 2131886618;
  
  public static final int tt_open_app_name = 2131886619;
  
  public static final int tt_open_app_version = 2131886620;
  
  public static final int tt_open_landing_page_app_name = 2131886621;
  
  public static final int tt_permission_denied = 2131886622;
  
  public static final int tt_permission_list = 2131886623;
  
  public static final int tt_privacy_back = 2131886624;
  
  public static final int tt_privacy_policy = 2131886625;
  
  public static final int tt_privacy_start_download = 2131886626;
  
  public static final int tt_quit = 2131886627;
  
  public static final int tt_request_permission_descript_external_storage = 2131886628;
  
  public static final int tt_request_permission_descript_location = 2131886629;
  
  public static final int tt_request_permission_descript_read_phone_state = 2131886630;
  
  public static final int tt_retain_tips_message = 2131886631;
  
  public static final int tt_reward_auto_jump_live = 2131886632;
  
  public static final int tt_reward_empty = 2131886633;
  
  public static final int tt_reward_feedback = 2131886634;
  
  public static final int tt_reward_full_skip_count_down = 2131886635;
  
  public static final int tt_reward_live_dialog_btn_text = 2131886636;
  
  public static final int tt_reward_live_dialog_cancel_count_down_text = 2131886637;
  
  public static final int tt_reward_live_dialog_cancel_text = 2131886638;
  
  public static final int tt_reward_live_grant = 2131886639;
  
  public static final int tt_reward_screen_skip_tx = 2131886640;
  
  public static final int tt_reward_slip_up_lp_tip = 2131886641;
  
  public static final int tt_reward_slip_up_tip = 2131886642;
  
  public static final int tt_reward_slip_up_tip2 = 2131886643;
  
  public static final int tt_slide_up_3d = 2131886644;
  
  public static final int tt_splash_backup_ad_btn = 2131886645;
  
  public static final int tt_splash_backup_ad_title = 2131886646;
  
  public static final int tt_splash_brush_mask_hint = 2131886647;
  
  public static final int tt_splash_brush_mask_title = 2131886648;
  
  public static final int tt_splash_click_bar_text = 2131886649;
  
  public static final int tt_splash_default_click_shake = 2131886650;
  
  public static final int tt_splash_rock_desc = 2131886651;
  
  public static final int tt_splash_rock_text = 2131886652;
  
  public static final int tt_splash_rock_top = 2131886653;
  
  public static final int tt_splash_rock_top_text = 2131886654;
  
  public static final int tt_splash_skip_tv_text = 2131886655;
  
  public static final int tt_splash_wriggle_text = 2131886656;
  
  public static final int tt_splash_wriggle_top_text = 2131886657;
  
  public static final int tt_splash_wriggle_top_text_style_17 = 2131886658;
  
  public static final int tt_text_privacy_app_version = 2131886659;
  
  public static final int tt_text_privacy_development = 2131886660;
  
  public static final int tt_tip = 2131886661;
  
  public static final int tt_unlike = 2131886662;
  
  /**
   * The three tt_video_bytesize fields differ only by suffix (none, _M, _MB) and hold the
   * consecutive values 2131886663, 2131886664 and 2131886665. A lookup by name must match the
   * suffix exactly, since each name maps to a separate number.
   */
  public static final int tt_video_bytesize = 2131886663;
  
  public static final int tt_video_bytesize_M = 2131886664;
  
  public static final int tt_video_bytesize_MB = 2131886665;
  
  public static final int tt_video_continue_play = 2131886666;
  
  public static final int tt_video_dial_phone = 2131886667;
  
  public static final int tt_video_dial_replay = 2131886668;
  
  public static final int tt_video_download_apk = 2131886669;
  
  public static final int tt_video_mobile_go_detail = 2131886670;
  
  public static final int tt_video_retry_des_txt = 2131886671;
  
  public static final int tt_video_without_wifi_tips = 2131886672;
  
  public static final int tt_web_title_default = 2131886673;
  
  /**
   * tt_will_play holds the highest value in the class, 2131886674. A field appended after it with
   * 2131886675 would keep the ascending order that every other field follows.
   */
  public static final int tt_will_play = 2131886674;
  
  /**
   * Nothing inside the class calls this constructor, and being private, it cannot be called from
   * outside. So no instance of the class ever exists.
   */
  private R$string() {}
  
  static {
    // This block runs once, when the class is initialized. Because live_in_loading_failed is not a
    // constant variable, the first read of it triggers that initialization. Reads of the other
    // fields are inlined constants and do not trigger it. The value 2131886337 sits one above
    // live_in_loading and below search_menu_title, so the ascending order holds.
    live_in_loading_failed = 2131886337;
  }
}
