/*
 * Holds an Android app's drawable resource ids as named int constants, one per drawable, with no
 * methods and no mutable state. Each value uses the packed resource id layout: the package is in
 * the top byte, the resource type in the next byte, and the entry index in the low 16 bits. In
 * this listing every value starts with 0x7F08, so only the low 16 bits differ between constants,
 * and each value is larger than the one above it. A constant is only correct while it matches the
 * resource table packaged with the app, so a value and its resource must change together.
 */
package com.ralrerel.hcsearch;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated from
 * outside, so its only use is reading the static fields. Each field is a static final int set from
 * a literal, so javac treats it as a compile-time constant and copies the number into every class
 * that reads it. Editing a value here therefore changes nothing in classes compiled against the
 * old number until they are rebuilt.
 */
public final class R$drawable {
  /**
   * Worked decode of the first value: 2131230869 is 0x7F080095, so the package byte is 0x7F, the
   * type byte is 0x08 and the entry index is 0x0095, or 149. Subtracting 0x7F080000, which is
   * 2131230720, from any value in this class gives its entry index the same way.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230869;
  public static final int abc_action_bar_item_background_material = 2131230870;
  public static final int abc_btn_borderless_material = 2131230871;
  public static final int abc_btn_check_material = 2131230872;
  public static final int abc_btn_check_material_anim = 2131230873;
  /**
   * The _000 and _015 frames are one apart (2131230874 and 2131230875) only because their names
   * sort next to each other, so neither id should be derived from the other by arithmetic.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230874;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230875;
  public static final int abc_btn_colored_material = 2131230876;
  public static final int abc_btn_default_mtrl_shape = 2131230877;
  public static final int abc_btn_radio_material = 2131230878;
  public static final int abc_btn_radio_material_anim = 2131230879;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230880;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230881;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230882;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230883;
  public static final int abc_cab_background_internal_bg = 2131230884;
  public static final int abc_cab_background_top_material = 2131230885;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230886;
  public static final int abc_control_background_material = 2131230887;
  public static final int abc_dialog_material_background = 2131230888;
  public static final int abc_edit_text_material = 2131230889;
  /**
   * Entry index 170 (0xAA): 2131230890 minus 2131230720.
   */
  public static final int abc_ic_ab_back_material = 2131230890;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230891;
  public static final int abc_ic_clear_material = 2131230892;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230893;
  public static final int abc_ic_go_search_api_material = 2131230894;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230895;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230896;
  public static final int abc_ic_menu_overflow_material = 2131230897;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230898;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230899;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230900;
  public static final int abc_ic_search_api_material = 2131230901;
  public static final int abc_ic_voice_search_api_material = 2131230902;
  public static final int abc_item_background_holo_dark = 2131230903;
  public static final int abc_item_background_holo_light = 2131230904;
  public static final int abc_list_divider_material = 2131230905;
  public static final int abc_list_divider_mtrl_alpha = 2131230906;
  public static final int abc_list_focused_holo = 2131230907;
  public static final int abc_list_longpressed_holo = 2131230908;
  public static final int abc_list_pressed_holo_dark = 2131230909;
  public static final int abc_list_pressed_holo_light = 2131230910;
  /**
   * The transition_holo_dark and transition_holo_light entries are 2131230911 and 2131230912, so
   * in this pair the dark variant is one below the light one.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230911;
  public static final int abc_list_selector_background_transition_holo_light = 2131230912;
  public static final int abc_list_selector_disabled_holo_dark = 2131230913;
  public static final int abc_list_selector_disabled_holo_light = 2131230914;
  public static final int abc_list_selector_holo_dark = 2131230915;
  public static final int abc_list_selector_holo_light = 2131230916;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230917;
  public static final int abc_popup_background_mtrl_mult = 2131230918;
  /**
   * The three ratingbar constants run 2131230919 to 2131230921 in the alphabetical order
   * indicator, plain, small, which is not a size order.
   */
  public static final int abc_ratingbar_indicator_material = 2131230919;
  public static final int abc_ratingbar_material = 2131230920;
  public static final int abc_ratingbar_small_material = 2131230921;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230922;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230923;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230924;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230925;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230926;
  public static final int abc_seekbar_thumb_material = 2131230927;
  public static final int abc_seekbar_tick_mark_material = 2131230928;
  public static final int abc_seekbar_track_material = 2131230929;
  public static final int abc_spinner_mtrl_am_alpha = 2131230930;
  public static final int abc_spinner_textfield_background_material = 2131230931;
  /**
   * abc_star_black_48dp is 2131230932 and the half star 2131230933, entries 212 and 213.
   */
  public static final int abc_star_black_48dp = 2131230932;
  public static final int abc_star_half_black_48dp = 2131230933;
  public static final int abc_switch_thumb_material = 2131230934;
  public static final int abc_switch_track_mtrl_alpha = 2131230935;
  public static final int abc_tab_indicator_material = 2131230936;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230937;
  public static final int abc_text_cursor_material = 2131230938;
  public static final int abc_text_select_handle_left_mtrl = 2131230939;
  public static final int abc_text_select_handle_middle_mtrl = 2131230940;
  public static final int abc_text_select_handle_right_mtrl = 2131230941;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230942;
  public static final int abc_textfield_default_mtrl_alpha = 2131230943;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230944;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230945;
  public static final int abc_textfield_search_material = 2131230946;
  /**
   * abc_vector_test (2131230947) and action_sheet_bg (2131230948) are entries 227 and 228, but the
   * next constant, anim, is 2131230957, entry 237.
   */
  public static final int abc_vector_test = 2131230947;
  public static final int action_sheet_bg = 2131230948;
  /**
   * anim is nine above action_sheet_bg, so neighbouring constants do not always differ by one.
   * Stepping through drawables by adding to an id can reach a value that no constant here names.
   */
  public static final int anim = 2131230957;
  public static final int anim_console_change_area = 2131230958;
  public static final int animation_live_detect_close_eye = 2131230959;
  public static final int animation_live_detect_left_right_head = 2131230960;
  public static final int animation_live_detect_nomal = 2131230961;
  public static final int animation_live_detect_open_mouth = 2131230962;
  public static final int animation_live_detect_up_head = 2131230963;
  /**
   * avd_hide_password (2131230964) sorts before avd_show_password (2131230965). The lower id is
   * the hide drawable, whatever state order a caller assumes.
   */
  public static final int avd_hide_password = 2131230964;
  public static final int avd_show_password = 2131230965;
  public static final int banner_shadow = 2131230966;
  /**
   * bg_bank_verified_toast is 2131230981, fifteen above banner_shadow's 2131230966. Its entry
   * index is 261 (0x105), which already needs more than one byte, so the full low 16 bits must be
   * kept when an id is split or compared.
   */
  public static final int bg_bank_verified_toast = 2131230981;
  public static final int bg_banner_indicator_selected = 2131230983;
  public static final int bg_banner_indicator_unselected = 2131230984;
  public static final int bg_banner_item = 2131230985;
  /**
   * The four bg_card_recycle_item_ variants take 2131230996 to 2131230999 in alphabetical order:
   * bottom, normal, single, top. Choosing one by list position therefore needs an explicit
   * mapping, not a top-to-bottom offset.
   */
  public static final int bg_card_recycle_item_bottom = 2131230996;
  public static final int bg_card_recycle_item_normal = 2131230997;
  public static final int bg_card_recycle_item_single = 2131230998;
  public static final int bg_card_recycle_item_top = 2131230999;
  public static final int bg_circle_num = 2131231000;
  /**
   * bg_common_card is 2131231009, entry 289 (0x121), nine above bg_circle_num at 2131231000.
   */
  public static final int bg_common_card = 2131231009;
  public static final int bg_common_toast = 2131231010;
  public static final int bg_console_button = 2131231014;
  public static final int bg_credit_code_associate = 2131231023;
  public static final int bg_custom_dialog_bottom = 2131231024;
  public static final int bg_custom_dialog_bottom_left = 2131231025;
  public static final int bg_custom_dialog_bottom_right = 2131231026;
  public static final int bg_custom_log_input_content = 2131231027;
  public static final int bg_dialog_down_process = 2131231029;
  public static final int bg_dialog_set_gesture = 2131231030;
  public static final int bg_dialog_updata_version = 2131231031;
  public static final int bg_finger_print = 2131231035;
  public static final int bg_floor = 2131231039;
  public static final int bg_header = 2131231046;
  public static final int bg_home_banner_shadow = 2131231047;
  public static final int bg_homepage_advertise_view_corners = 2131231051;
  public static final int bg_live_detect_common_card = 2131231069;
  public static final int bg_live_detect_custom_dialog = 2131231070;
  public static final int bg_live_detect_failed = 2131231071;
  public static final int bg_loading_view = 2131231074;
  public static final int bg_menu_dialog = 2131231075;
  public static final int bg_navigator_left = 2131231090;
  public static final int bg_navigator_right = 2131231091;
  public static final int bg_permission_purpose_dialog = 2131231099;
  public static final int bg_real_auth_verified_type = 2131231102;
  public static final int bg_register_success_dialog = 2131231103;
  /**
   * bg_search is 2131231106, entry 386 (0x182). The two suffixed bg_search_ constants that follow
   * take 2131231107 and 2131231108 and are used by their names as they stand.
   */
  public static final int bg_search = 2131231106;
  public static final int bg_search_c11a4 = 2131231107;
  public static final int bg_search_c4a2 = 2131231108;
  public static final int bg_search_console_item = 2131231109;
  public static final int bg_search_for_result = 2131231110;
  public static final int bg_search_two_level = 2131231111;
  public static final int bg_smart_program_menu_dialog = 2131231115;
  public static final int bg_smart_program_title_right_icon = 2131231116;
  public static final int bg_special_dialog = 2131231117;
  public static final int bg_special_dialog_top = 2131231118;
  public static final int bg_start_face_detect = 2131231119;
  public static final int bg_submit_button_minor_black = 2131231120;
  public static final int bg_title_search = 2131231123;
  /**
   * Because every field is a constant expression, a switch over a drawable id can use these fields
   * as case labels. Two equal labels would fail to compile, which cannot happen here because no
   * two values are equal.
   */
  public static final int bg_user_verified_type_selected = 2131231139;
  public static final int bg_verified_image_move = 2131231140;
  public static final int bg_verified_seek_bar = 2131231141;
  public static final int bg_verified_type_item = 2131231142;
  public static final int bg_verify_image = 2131231143;
  public static final int bg_view_corners = 2131231152;
  public static final int big_radius_custom_dialog_bg = 2131231153;
  public static final int big_radius_selector_custom_dialog_bottom_left = 2131231154;
  public static final int big_radius_selector_custom_dialog_bottom_right = 2131231155;
  public static final int black_background = 2131231157;
  public static final int btn_checkbox_checked_mtrl = 2131231159;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231160;
  public static final int btn_checkbox_unchecked_mtrl = 2131231161;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231162;
  public static final int btn_ok_bg = 2131231163;
  public static final int btn_radio_off_mtrl = 2131231164;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231165;
  public static final int btn_radio_on_mtrl = 2131231166;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231167;
  /**
   * button_blue_filled is 2131231169, entry 449 (0x1C1), eight below camera_grid_item_bg at
   * 2131231176.
   */
  public static final int button_blue_filled = 2131231169;
  public static final int camera_grid_item_bg = 2131231176;
  public static final int checkbox_style = 2131231177;
  public static final int common_cursor = 2131231181;
  public static final int common_ui_dialog_bg = 2131231182;
  public static final int common_ui_item_click_bg = 2131231183;
  public static final int custom_dialog_bg = 2131231189;
  public static final int custom_dialog_cancel_bg = 2131231190;
  public static final int custom_dialog_confirm_bg = 2131231191;
  public static final int custom_indicator = 2131231192;
  public static final int default_search = 2131231193;
  public static final int design_fab_background = 2131231194;
  public static final int design_ic_visibility = 2131231195;
  public static final int design_ic_visibility_off = 2131231196;
  public static final int design_password_eye = 2131231197;
  public static final int design_snackbar_background = 2131231198;
  public static final int dialog_input_bg = 2131231199;
  /**
   * The nine hwid_auth_ constants are consecutive, from 2131231229 to 2131231237. The run stops
   * there: ic_clock_black_24dp on the next lines is 2131231241.
   */
  public static final int hwid_auth_button_background = 2131231229;
  public static final int hwid_auth_button_normal = 2131231230;
  public static final int hwid_auth_button_round_black = 2131231231;
  public static final int hwid_auth_button_round_normal = 2131231232;
  public static final int hwid_auth_button_round_white = 2131231233;
  public static final int hwid_auth_button_white = 2131231234;
  public static final int hwid_auth_img_cancel = 2131231235;
  public static final int hwid_auth_progress_horizontal = 2131231236;
  public static final int hwid_auth_progress_horizontal_emui5 = 2131231237;
  /**
   * ic_clock_black_24dp is 2131231241 (entry 521, 0x209) and ic_keyboard_black_24dp is nine higher
   * at 2131231250.
   */
  public static final int ic_clock_black_24dp = 2131231241;
  public static final int ic_keyboard_black_24dp = 2131231250;
  public static final int ic_mtrl_checked_circle = 2131231253;
  public static final int ic_mtrl_chip_checked_black = 2131231254;
  public static final int ic_mtrl_chip_checked_circle = 2131231255;
  public static final int ic_mtrl_chip_close_circle = 2131231256;
  /**
   * icon_arrow_down is 2131231264 and icon_arrow_up is 2131231266, two apart. The up arrow is not
   * the down arrow plus one.
   */
  public static final int icon_arrow_down = 2131231264;
  public static final int icon_arrow_up = 2131231266;
  public static final int icon_edit_clean = 2131231272;
  public static final int icon_html_title_right_close = 2131231276;
  /**
   * icon_logo is 2131231281, which is 0x7F080231, entry 561.
   */
  public static final int icon_logo = 2131231281;
  public static final int icon_task_close = 2131231287;
  public static final int icon_user_verified_check_type_title_image = 2131231288;
  public static final int icon_without_glasses = 2131231289;
  public static final int live_detect_loading_progressbar_bg = 2131231298;
  public static final int live_detect_loading_progressbar_selected_blue = 2131231299;
  /**
   * The ten liveness_action_ constants are consecutive, from 2131231300 to 2131231309, in
   * alphabetical order: down, eye_close, left, mouth_close, mouth_open, nod_tips_icon, normal,
   * right, shake_tips_icon, success_icon.
   */
  public static final int liveness_action_down = 2131231300;
  public static final int liveness_action_eye_close = 2131231301;
  public static final int liveness_action_left = 2131231302;
  public static final int liveness_action_mouth_close = 2131231303;
  public static final int liveness_action_mouth_open = 2131231304;
  public static final int liveness_action_nod_tips_icon = 2131231305;
  public static final int liveness_action_normal = 2131231306;
  public static final int liveness_action_right = 2131231307;
  public static final int liveness_action_shake_tips_icon = 2131231308;
  public static final int liveness_action_success_icon = 2131231309;
  public static final int liveness_agreement_close_normal = 2131231310;
  public static final int liveness_agreement_close_pressed = 2131231311;
  public static final int liveness_agreement_noselected = 2131231312;
  public static final int liveness_agreement_selected = 2131231313;
  public static final int liveness_distance_mirror_light = 2131231314;
  public static final int liveness_distance_move_image1 = 2131231315;
  public static final int liveness_distance_move_image2 = 2131231316;
  /**
   * liveness_home_action_line_icon1 to icon4 are 2131231317 to 2131231320, so here the suffix and
   * the id rise together: icon1 plus 3 gives icon4. This holds only because these four names sort
   * in digit order and sit next to each other. The svg_icon_number_ group below shows names whose
   * ids do not follow their numbers.
   */
  public static final int liveness_home_action_line_icon1 = 2131231317;
  public static final int liveness_home_action_line_icon2 = 2131231318;
  public static final int liveness_home_action_line_icon3 = 2131231319;
  public static final int liveness_home_action_line_icon4 = 2131231320;
  public static final int liveness_home_agreement = 2131231321;
  public static final int liveness_home_back_highlight = 2131231322;
  public static final int liveness_home_back_normal = 2131231323;
  public static final int liveness_home_close = 2131231324;
  public static final int liveness_home_close_white = 2131231325;
  public static final int liveness_home_vertical_remind = 2131231326;
  public static final int liveness_loading_icon = 2131231327;
  public static final int liveness_logo_icon = 2131231328;
  /**
   * material_cursor_drawable is 2131231329, entry 609 (0x261).
   */
  public static final int material_cursor_drawable = 2131231329;
  public static final int material_ic_calendar_black_24dp = 2131231330;
  public static final int material_ic_clear_black_24dp = 2131231331;
  public static final int material_ic_edit_black_24dp = 2131231332;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231333;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231334;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231335;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231336;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231337;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231338;
  public static final int meg_liveness_shape_action_toast_bg = 2131231339;
  public static final int megliveness_color_eye = 2131231340;
  public static final int megliveness_color_frame = 2131231341;
  public static final int megliveness_color_line = 2131231342;
  public static final int megliveness_distance_color_eye = 2131231343;
  public static final int megliveness_nose_middle_line = 2131231344;
  public static final int megvii_custom_seperate_line = 2131231345;
  /**
   * The three audio_horns frames _0, _1 and _2 are 2131231346, 2131231347 and 2131231348, so
   * suffix k gives 2131231346 + k for k from 0 to 2. A k of 3 would give 2131231349, which is the
   * liveness_action_failed_bg constant on the next lines, not another frame.
   */
  public static final int megvii_live5_audio_horns_0 = 2131231346;
  public static final int megvii_live5_audio_horns_1 = 2131231347;
  public static final int megvii_live5_audio_horns_2 = 2131231348;
  public static final int megvii_liveness_action_failed_bg = 2131231349;
  public static final int megvii_liveness_loading_close = 2131231350;
  public static final int megvii_liveness_selector_header_back = 2131231351;
  public static final int megvii_liveness_selector_start_button = 2131231352;
  public static final int megvii_liveness_selector_tips_color = 2131231353;
  public static final int megvii_liveness_shape_agreement_toast_bg = 2131231354;
  public static final int megvii_liveness_shape_dialog_bg = 2131231355;
  public static final int megvii_liveness_shape_start_button_enable = 2131231356;
  public static final int megvii_liveness_shape_start_button_pressed = 2131231357;
  public static final int megvii_lv5_marquee_shade = 2131231358;
  public static final int megvii_nfc_shape_regen = 2131231359;
  /**
   * mtrl_dialog_background is 2131231367, eight above the 2131231359 just before it.
   */
  public static final int mtrl_dialog_background = 2131231367;
  public static final int mtrl_dropdown_arrow = 2131231368;
  public static final int mtrl_ic_arrow_drop_down = 2131231369;
  public static final int mtrl_ic_arrow_drop_up = 2131231370;
  public static final int mtrl_ic_cancel = 2131231371;
  public static final int mtrl_ic_error = 2131231372;
  public static final int mtrl_navigation_bar_item_background = 2131231373;
  public static final int mtrl_popupmenu_background = 2131231374;
  public static final int mtrl_popupmenu_background_dark = 2131231375;
  public static final int mtrl_tabs_default_indicator = 2131231376;
  public static final int navigation_empty_icon = 2131231377;
  /**
   * notification_action_background is 2131231379 (entry 659), two above navigation_empty_icon at
   * 2131231377.
   */
  public static final int notification_action_background = 2131231379;
  public static final int notification_bg = 2131231380;
  public static final int notification_bg_low = 2131231381;
  public static final int notification_bg_low_normal = 2131231382;
  public static final int notification_bg_low_pressed = 2131231383;
  public static final int notification_bg_normal = 2131231384;
  public static final int notification_bg_normal_pressed = 2131231385;
  public static final int notification_download_progressbar = 2131231386;
  public static final int notification_icon_background = 2131231387;
  public static final int notification_template_icon_bg = 2131231388;
  public static final int notification_template_icon_low_bg = 2131231389;
  public static final int notification_tile_bg = 2131231390;
  public static final int notify_panel_notification_icon_bg = 2131231391;
  /**
   * The twenty-three nps_ constants from here to nps_text_color_seek_number are consecutive,
   * 2131231392 to 2131231414. The first is entry 672 (0x2A0).
   */
  public static final int nps_bg_content = 2131231392;
  public static final int nps_bg_dialog = 2131231393;
  public static final int nps_bg_light_number = 2131231394;
  public static final int nps_bg_number = 2131231395;
  public static final int nps_bg_number_first = 2131231396;
  public static final int nps_bg_number_last = 2131231397;
  public static final int nps_bg_number_select_first = 2131231398;
  public static final int nps_bg_seek_number = 2131231399;
  public static final int nps_bg_seek_number_wrapper = 2131231400;
  public static final int nps_bg_seek_progress = 2131231401;
  public static final int nps_checked_bg = 2131231402;
  public static final int nps_normal_bg = 2131231403;
  public static final int nps_seek_bar_thumb = 2131231404;
  public static final int nps_selector_commit_button_4dp = 2131231405;
  public static final int nps_selector_commit_button_stress = 2131231406;
  public static final int nps_selector_commit_button_verified_code = 2131231407;
  public static final int nps_svg_red_star = 2131231408;
  public static final int nps_svg_seek_number_selected = 2131231409;
  public static final int nps_svg_star_gray = 2131231410;
  public static final int nps_svg_star_yellow = 2131231411;
  public static final int nps_tag_bg = 2131231412;
  public static final int nps_text_color = 2131231413;
  public static final int nps_text_color_seek_number = 2131231414;
  public static final int nsp_bg_content_button = 2131231415;
  public static final int picker_bottom = 2131231416;
  public static final int picker_top = 2131231417;
  /**
   * progress_common_bg and progress_down_bg are 2131231419 and 2131231420, three above
   * red_radius's neighbour, picker_top at 2131231417.
   */
  public static final int progress_common_bg = 2131231419;
  public static final int progress_down_bg = 2131231420;
  public static final int red_radius = 2131231423;
  public static final int search_item_dev_filter_bg = 2131231443;
  public static final int search_result_card_bg = 2131231444;
  public static final int search_result_filter_bg = 2131231445;
  /**
   * search_result_filter_bg is 2131231445, with its _normal and _pressed variants at 2131231446
   * and 2131231447. The unsuffixed name sorts first, so it has the lowest id of the three.
   */
  public static final int search_result_filter_bg_normal = 2131231446;
  public static final int search_result_filter_bg_pressed = 2131231447;
  public static final int search_result_filter_icon = 2131231448;
  public static final int sel_back_press = 2131231449;
  public static final int sel_grid_camera_bg = 2131231450;
  public static final int sel_media_item_checked = 2131231451;
  public static final int selector_area_item_bg = 2131231458;
  public static final int selector_btn_orange = 2131231460;
  public static final int selector_button_first_login = 2131231461;
  public static final int selector_commit_button = 2131231464;
  public static final int selector_commit_button_4dp = 2131231465;
  public static final int selector_commit_button_banner = 2131231466;
  public static final int selector_commit_button_minor = 2131231467;
  public static final int selector_commit_button_stress = 2131231468;
  public static final int selector_commit_button_verified_code = 2131231469;
  public static final int selector_common_back = 2131231470;
  public static final int selector_common_bottom_btn_text = 2131231471;
  public static final int selector_common_button = 2131231472;
  public static final int selector_common_button_4dp = 2131231473;
  public static final int selector_common_button_c4 = 2131231474;
  public static final int selector_common_close = 2131231475;
  public static final int selector_common_important_button_bg = 2131231476;
  public static final int selector_common_item = 2131231477;
  /**
   * selector_common_item_bottom_circle is 2131231479 and selector_common_item_top_circle is
   * 2131231481, so the bottom and top variants are two apart, not one.
   */
  public static final int selector_common_item_bottom_circle = 2131231479;
  public static final int selector_common_item_top_circle = 2131231481;
  public static final int selector_common_secondary_button_bg = 2131231482;
  public static final int selector_console_btn_bg = 2131231483;
  public static final int selector_custom_dialog_bottom = 2131231486;
  public static final int selector_feed_back_button = 2131231488;
  public static final int selector_icon_back = 2131231490;
  public static final int selector_icon_live_detect_voice = 2131231491;
  public static final int selector_live_detect_button_stress = 2131231494;
  public static final int selector_search_dev_item = 2131231495;
  public static final int selector_search_related_item = 2131231496;
  public static final int selector_smart_program_left_custom_menu = 2131231497;
  public static final int selector_submit_button_black = 2131231500;
  public static final int selector_submit_button_white = 2131231501;
  public static final int selector_thumb = 2131231502;
  public static final int selector_title_smart_program_left = 2131231503;
  public static final int selector_title_smart_program_left_custom_menu = 2131231504;
  public static final int selector_title_smart_program_right = 2131231505;
  public static final int selector_track = 2131231507;
  public static final int selector_userverified_checkbox = 2131231508;
  /**
   * shape_bg_button_direct (2131231510) and its _pressed variant (2131231511) are adjacent, and
   * the unpressed one sorts first.
   */
  public static final int shape_bg_button_direct = 2131231510;
  public static final int shape_bg_button_direct_pressed = 2131231511;
  public static final int shape_dark_recently_item_bg = 2131231514;
  public static final int shape_recently_bg = 2131231529;
  public static final int shape_recently_item_bg = 2131231530;
  public static final int shape_search_dev_item_normal = 2131231531;
  public static final int shape_search_dev_item_selected = 2131231532;
  public static final int shape_search_history_bg_dark = 2131231533;
  public static final int shape_search_history_bg_light = 2131231534;
  /**
   * svg_add_conversation is 2131231557, which is 0x7F080345, entry 837.
   */
  public static final int svg_add_conversation = 2131231557;
  public static final int svg_amount_guide_arrow = 2131231560;
  public static final int svg_app_mode = 2131231561;
  public static final int svg_appeal_detect_failed = 2131231562;
  public static final int svg_appeal_detect_success = 2131231563;
  public static final int svg_author_sign = 2131231565;
  public static final int svg_bank_card_verified_success = 2131231567;
  public static final int svg_bank_tip = 2131231568;
  public static final int svg_bank_verified = 2131231569;
  public static final int svg_common_dialog_edit_close = 2131231574;
  public static final int svg_common_item_right_arrow = 2131231575;
  public static final int svg_console_banner_selected = 2131231578;
  public static final int svg_console_banner_unselect = 2131231579;
  public static final int svg_dialog_right_close = 2131231596;
  public static final int svg_enterprise_auth_top_tips_icon = 2131231600;
  public static final int svg_face_detect_error = 2131231603;
  /**
   * svg_flash_light_close is 2131231609 and svg_flash_light_open is 2131231610. The off state has
   * the lower id only because "close" sorts before "open".
   */
  public static final int svg_flash_light_close = 2131231609;
  public static final int svg_flash_light_open = 2131231610;
  public static final int svg_from_console_icon = 2131231611;
  public static final int svg_from_console_icon_dark = 2131231612;
  public static final int svg_from_console_icon_down = 2131231613;
  public static final int svg_icon_arrow_666 = 2131231618;
  public static final int svg_icon_arrow_a5a7a9 = 2131231619;
  public static final int svg_icon_arrow_no_network = 2131231620;
  public static final int svg_icon_arrow_red = 2131231621;
  public static final int svg_icon_bank_verified = 2131231623;
  public static final int svg_icon_card_right_arrow = 2131231625;
  public static final int svg_icon_clear_history_dark = 2131231627;
  public static final int svg_icon_clear_history_light = 2131231628;
  public static final int svg_icon_click_search = 2131231629;
  public static final int svg_icon_copy_link = 2131231630;
  public static final int svg_icon_delete_history = 2131231633;
  public static final int svg_icon_edit = 2131231638;
  public static final int svg_icon_error = 2131231639;
  public static final int svg_icon_face = 2131231640;
  public static final int svg_icon_feedback_colorful = 2131231641;
  public static final int svg_icon_feedback_white = 2131231642;
  public static final int svg_icon_h5_report = 2131231644;
  public static final int svg_icon_help = 2131231645;
  public static final int svg_icon_loading_out_page = 2131231649;
  public static final int svg_icon_loading_out_pull = 2131231650;
  public static final int svg_icon_message = 2131231651;
  public static final int svg_icon_message_notice = 2131231652;
  public static final int svg_icon_no_permission = 2131231657;
  public static final int svg_icon_notice = 2131231659;
  /**
   * The svg_icon_number_ ids follow the alphabetical order of the spelled-out numbers: eight
   * 2131231660, five 2131231661, four 2131231662, one 2131231663, seven 2131231664, six
   * 2131231665, three 2131231666, two 2131231667. Taking digit n as svg_icon_number_one + n - 1
   * gives 2131231664 for n = 2, which is svg_icon_number_seven. Each digit must be mapped through
   * its own named constant.
   */
  public static final int svg_icon_number_eight = 2131231660;
  public static final int svg_icon_number_five = 2131231661;
  public static final int svg_icon_number_four = 2131231662;
  public static final int svg_icon_number_one = 2131231663;
  public static final int svg_icon_number_seven = 2131231664;
  public static final int svg_icon_number_six = 2131231665;
  public static final int svg_icon_number_three = 2131231666;
  public static final int svg_icon_number_two = 2131231667;
  public static final int svg_icon_quick_entrance = 2131231668;
  public static final int svg_icon_recent_history = 2131231669;
  public static final int svg_icon_safe_not_select = 2131231674;
  public static final int svg_icon_safe_selected = 2131231675;
  public static final int svg_icon_save_image = 2131231676;
  public static final int svg_icon_scan = 2131231677;
  /**
   * svg_icon_search is 2131231679, two above svg_icon_scan at 2131231677.
   */
  public static final int svg_icon_search = 2131231679;
  public static final int svg_icon_search_clear = 2131231680;
  public static final int svg_icon_search_releated = 2131231681;
  public static final int svg_icon_search_white = 2131231682;
  public static final int svg_icon_share = 2131231684;
  public static final int svg_icon_smart_program_title_right_close = 2131231686;
  public static final int svg_icon_smart_program_title_right_more = 2131231687;
  public static final int svg_icon_smartprogram_evaluation = 2131231688;
  public static final int svg_icon_smartprogram_feedback = 2131231689;
  public static final int svg_icon_smartprogram_help = 2131231690;
  public static final int svg_icon_smartprogram_home = 2131231691;
  public static final int svg_icon_success = 2131231692;
  public static final int svg_icon_task_float = 2131231693;
  public static final int svg_icon_user_verified = 2131231701;
  public static final int svg_icon_webview_refresh = 2131231702;
  public static final int svg_icon_wechat_friend = 2131231703;
  public static final int svg_icon_wechat_timeline = 2131231704;
  public static final int svg_interest_search_text = 2131231709;
  public static final int svg_left_menu_close = 2131231711;
  public static final int svg_left_menu_common = 2131231712;
  public static final int svg_live_detect_error = 2131231713;
  public static final int svg_live_detect_failed = 2131231714;
  public static final int svg_live_detect_left_back = 2131231715;
  public static final int svg_live_detect_left_close = 2131231716;
  public static final int svg_live_detect_loading = 2131231717;
  public static final int svg_live_detect_success = 2131231718;
  /**
   * svg_loading_gear_black (2131231720) and svg_loading_gear_white (2131231721) are adjacent,
   * black first.
   */
  public static final int svg_loading_gear_black = 2131231720;
  public static final int svg_loading_gear_white = 2131231721;
  public static final int svg_message_arrow = 2131231727;
  /**
   * The red message badges follow name order too: one is 2131231730, three is 2131231731 and two
   * is 2131231732, so three sits between one and two.
   */
  public static final int svg_message_red_one = 2131231730;
  public static final int svg_message_red_three = 2131231731;
  public static final int svg_message_red_two = 2131231732;
  public static final int svg_mfa_copy = 2131231734;
  public static final int svg_mfa_shortcut_tip_bg = 2131231739;
  /**
   * svg_not_selected_icon is 2131231754, forty below svg_selected_icon at 2131231794. Selected and
   * unselected forms of a drawable need not be near each other.
   */
  public static final int svg_not_selected_icon = 2131231754;
  public static final int svg_notice_dot = 2131231755;
  public static final int svg_photo_bg = 2131231757;
  /**
   * svg_radio_not_selected (2131231760) and svg_radio_selected (2131231761) are adjacent, unlike
   * the svg_not_selected_icon and svg_selected_icon pair.
   */
  public static final int svg_radio_not_selected = 2131231760;
  public static final int svg_radio_selected = 2131231761;
  public static final int svg_real_auth_enterprise_icon = 2131231762;
  public static final int svg_real_name_bank_start_bg = 2131231763;
  public static final int svg_real_name_input_clean = 2131231764;
  public static final int svg_real_name_selected_checked = 2131231765;
  public static final int svg_real_name_selected_normal = 2131231766;
  public static final int svg_real_name_toast_tip = 2131231767;
  public static final int svg_recommend_close = 2131231768;
  /**
   * svg_search_back is 2131231776, entry 1056 (0x420).
   */
  public static final int svg_search_back = 2131231776;
  public static final int svg_search_entry_icon = 2131231777;
  public static final int svg_search_filter_arrow_down = 2131231778;
  public static final int svg_search_filter_arrow_up = 2131231779;
  public static final int svg_search_filter_dialog_close = 2131231780;
  public static final int svg_search_history_delete = 2131231781;
  public static final int svg_search_selected = 2131231782;
  public static final int svg_search_smart_program_icon = 2131231783;
  /**
   * The invisiable and visiable icons are 2131231785 and 2131231786. Their names must be written
   * exactly as they stand, because the id belongs to the resource name.
   */
  public static final int svg_secret_invisiable_icon = 2131231785;
  public static final int svg_secret_visiable_icon = 2131231786;
  public static final int svg_selected_address_normal = 2131231792;
  public static final int svg_selected_address_selected = 2131231793;
  public static final int svg_selected_icon = 2131231794;
  public static final int svg_shadow_notice = 2131231796;
  public static final int svg_smart_default_icon = 2131231798;
  public static final int svg_smart_program_title_left_menu_close = 2131231799;
  public static final int svg_smart_program_title_left_menu_common = 2131231800;
  public static final int svg_title_commen_left_arrow = 2131231809;
  public static final int svg_title_right_scan = 2131231813;
  public static final int svg_title_search_icon = 2131231814;
  public static final int svg_title_search_left_icon = 2131231815;
  public static final int svg_title_smart_program_left_add_conversation = 2131231816;
  public static final int svg_user_verified_recommend = 2131231822;
  public static final int svg_userverified_camera = 2131231823;
  public static final int test_custom_background = 2131231837;
  public static final int test_level_drawable = 2131231838;
  /**
   * In each pair here whose names end in _dark and _light, the dark variant is one below the light
   * one. Examples are the holo pairs near the top, shape_search_history_bg, svg_icon_clear_history
   * and these tooltip frames at 2131231841 and 2131231842.
   */
  public static final int tooltip_frame_dark = 2131231841;
  public static final int tooltip_frame_light = 2131231842;
  /**
   * white_radius, the last value, is 2131231843, which is 0x7F080463, entry 1123. Every entry here
   * therefore lies between 149 and 1123, far below the 65535 limit of the 16-bit entry field. The
   * top byte 0x7F keeps every value a positive int below 2147483647.
   */
  public static final int white_radius = 2131231843;

  /**
   * This private constructor replaces the implicit public one, so new R$drawable() fails to
   * compile outside this class. Nothing in the class body calls it, so no instance is created.
   */
  private R$drawable() {}
}
