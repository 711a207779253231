/*
 * Holds one fixed table of 532 named int constants and nothing else: no methods, no mutable state
 * and no way to make an instance. Each field is public, static, final and set from an int literal,
 * so each is a constant variable that other classes read by name. The values rise strictly from
 * the first field to the last, from 2131230869 to 2131231846, and no value repeats. A reference to
 * one of these fields is replaced by its number when the reading code is compiled, so the class
 * does not even need to be initialised for callers to get the values.
 */
package com.ralrerel.hclauncher;

/**
 * Final, and with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside. Its whole content is the static fields below, which are reached through the class
 * name. Because the compiler copies each constant's number into every class that reads it, a value
 * edited here reaches only code that is recompiled against the edited file. Classes compiled
 * earlier keep the old number and raise no error.
 */
public final class R$drawable {
    /**
     * Lowest value in the table, 2131230869, which is 0x7F080095 in hex. Every value below has the
     * same upper sixteen bits, 0x7F08. The lower sixteen bits run from 149 here to 1126 at the
     * last field, so all values are positive and far from the int limit of 2147483647. From here
     * the next 79 fields each add exactly one, ending at 2131230948 (2131230869 + 79).
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230869;
    public final static int abc_action_bar_item_background_material = 2131230870;
    public final static int abc_btn_borderless_material = 2131230871;
    public final static int abc_btn_check_material = 2131230872;
    public final static int abc_btn_check_material_anim = 2131230873;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230874;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230875;
    public final static int abc_btn_colored_material = 2131230876;
    public final static int abc_btn_default_mtrl_shape = 2131230877;
    public final static int abc_btn_radio_material = 2131230878;
    public final static int abc_btn_radio_material_anim = 2131230879;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230880;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230881;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230882;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230883;
    public final static int abc_cab_background_internal_bg = 2131230884;
    public final static int abc_cab_background_top_material = 2131230885;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230886;
    public final static int abc_control_background_material = 2131230887;
    public final static int abc_dialog_material_background = 2131230888;
    public final static int abc_edit_text_material = 2131230889;
    public final static int abc_ic_ab_back_material = 2131230890;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230891;
    public final static int abc_ic_clear_material = 2131230892;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230893;
    public final static int abc_ic_go_search_api_material = 2131230894;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230895;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230896;
    public final static int abc_ic_menu_overflow_material = 2131230897;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230898;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230899;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230900;
    public final static int abc_ic_search_api_material = 2131230901;
    public final static int abc_ic_voice_search_api_material = 2131230902;
    public final static int abc_item_background_holo_dark = 2131230903;
    public final static int abc_item_background_holo_light = 2131230904;
    public final static int abc_list_divider_material = 2131230905;
    public final static int abc_list_divider_mtrl_alpha = 2131230906;
    public final static int abc_list_focused_holo = 2131230907;
    public final static int abc_list_longpressed_holo = 2131230908;
    public final static int abc_list_pressed_holo_dark = 2131230909;
    public final static int abc_list_pressed_holo_light = 2131230910;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230911;
    public final static int abc_list_selector_background_transition_holo_light = 2131230912;
    public final static int abc_list_selector_disabled_holo_dark = 2131230913;
    public final static int abc_list_selector_disabled_holo_light = 2131230914;
    public final static int abc_list_selector_holo_dark = 2131230915;
    public final static int abc_list_selector_holo_light = 2131230916;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230917;
    public final static int abc_popup_background_mtrl_mult = 2131230918;
    public final static int abc_ratingbar_indicator_material = 2131230919;
    public final static int abc_ratingbar_material = 2131230920;
    public final static int abc_ratingbar_small_material = 2131230921;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230922;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230923;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230924;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230925;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230926;
    public final static int abc_seekbar_thumb_material = 2131230927;
    public final static int abc_seekbar_tick_mark_material = 2131230928;
    public final static int abc_seekbar_track_material = 2131230929;
    public final static int abc_spinner_mtrl_am_alpha = 2131230930;
    public final static int abc_spinner_textfield_background_material = 2131230931;
    public final static int abc_star_black_48dp = 2131230932;
    public final static int abc_star_half_black_48dp = 2131230933;
    public final static int abc_switch_thumb_material = 2131230934;
    public final static int abc_switch_track_mtrl_alpha = 2131230935;
    public final static int abc_tab_indicator_material = 2131230936;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230937;
    public final static int abc_text_cursor_material = 2131230938;
    public final static int abc_text_select_handle_left_mtrl = 2131230939;
    public final static int abc_text_select_handle_middle_mtrl = 2131230940;
    public final static int abc_text_select_handle_right_mtrl = 2131230941;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230942;
    public final static int abc_textfield_default_mtrl_alpha = 2131230943;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230944;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230945;
    public final static int abc_textfield_search_material = 2131230946;
    public final static int abc_vector_test = 2131230947;
    public final static int action_sheet_bg = 2131230948;
    /**
     * The step from the previous field is nine, 2131230948 to 2131230957, not one, so the unbroken
     * run from the top ends here. Such steps recur irregularly down the table. One ID must never
     * be derived from another by adding an offset or by counting field positions. Only the field
     * name reliably yields the right number.
     */
    public final static int anim = 2131230957;
    public final static int anim_console_change_area = 2131230958;
    public final static int animation_live_detect_close_eye = 2131230959;
    public final static int animation_live_detect_left_right_head = 2131230960;
    public final static int animation_live_detect_nomal = 2131230961;
    public final static int animation_live_detect_open_mouth = 2131230962;
    public final static int animation_live_detect_up_head = 2131230963;
    public final static int avd_hide_password = 2131230964;
    public final static int avd_show_password = 2131230965;
    public final static int banner_shadow = 2131230966;
    /**
     * Follows a step of fifteen, from 2131230966 to 2131230981. The values are strictly ascending,
     * so a sorted search over them works. A plain array indexed by value minus 2131230869 would
     * instead need 978 slots (2131231846 − 2131230869 + 1) to hold only 532 entries, because of
     * steps like this one.
     */
    public final static int bg_bank_verified_toast = 2131230981;
    public final static int bg_banner_indicator_selected = 2131230983;
    public final static int bg_banner_indicator_unselected = 2131230984;
    public final static int bg_banner_item = 2131230985;
    /**
     * bg_button_skip is 2131230994, nine above bg_banner_item at 2131230985. The size of these
     * steps is not used by anything in this class, and no field's value is computed from another
     * field. Each is an independent literal, so changing one cannot shift the others.
     */
    public final static int bg_button_skip = 2131230994;
    public final static int bg_card_recycle_item_bottom = 2131230996;
    public final static int bg_card_recycle_item_normal = 2131230997;
    public final static int bg_card_recycle_item_single = 2131230998;
    public final static int bg_card_recycle_item_top = 2131230999;
    public final static int bg_circle_num = 2131231000;
    /**
     * All values are distinct constant variables, so any mix of them may serve as case labels in a
     * single switch statement. Two labels with equal values would be a compile error, which cannot
     * happen with the table as it stands. For the same reason, any int taken from one of these
     * fields maps back to exactly one name.
     */
    public final static int bg_common_card = 2131231009;
    public final static int bg_common_toast = 2131231010;
    public final static int bg_console_button = 2131231014;
    public final static int bg_content = 2131231015;
    public final static int bg_content_button = 2131231016;
    public final static int bg_credit_code_associate = 2131231023;
    public final static int bg_custom_dialog_bottom = 2131231024;
    public final static int bg_custom_dialog_bottom_left = 2131231025;
    public final static int bg_custom_dialog_bottom_right = 2131231026;
    public final static int bg_custom_log_input_content = 2131231027;
    public final static int bg_dialog_down_process = 2131231029;
    public final static int bg_dialog_set_gesture = 2131231030;
    public final static int bg_dialog_updata_version = 2131231031;
    public final static int bg_finger_print = 2131231035;
    /**
     * The three bg_glide_image_ fields hold the consecutive values 2131231043, 2131231044 and
     * 2131231045, in the order one, three, two. The numbers follow the alphabetical order of the
     * full names, not the number words inside them. Code that needs them in one-two-three order
     * must name each field rather than step through consecutive values.
     */
    public final static int bg_glide_image_one = 2131231043;
    public final static int bg_glide_image_three = 2131231044;
    public final static int bg_glide_image_two = 2131231045;
    public final static int bg_header = 2131231046;
    public final static int bg_home_banner_shadow = 2131231047;
    public final static int bg_homepage_advertise_view_corners = 2131231051;
    public final static int bg_interest_button = 2131231052;
    public final static int bg_interest_buttons = 2131231053;
    public final static int bg_interest_content = 2131231054;
    public final static int bg_interest_label = 2131231055;
    public final static int bg_interest_label_selected = 2131231056;
    public final static int bg_interest_page = 2131231057;
    /**
     * A step of eleven separates bg_interest_page (2131231057) and bg_light_number (2131231068).
     * Within the bg_interest_ group just above, the six fields are consecutive, 2131231052 to
     * 2131231057, so the size of a group can be read from its values only while no step interrupts
     * it.
     */
    public final static int bg_light_number = 2131231068;
    public final static int bg_live_detect_common_card = 2131231069;
    public final static int bg_live_detect_custom_dialog = 2131231070;
    public final static int bg_live_detect_failed = 2131231071;
    public final static int bg_live_detect_message = 2131231072;
    public final static int bg_loading_view = 2131231074;
    public final static int bg_menu_dialog = 2131231075;
    public final static int bg_navigator_left = 2131231090;
    public final static int bg_navigator_right = 2131231091;
    /**
     * bg_number, bg_number_first, bg_number_last and bg_number_select_first take 2131231094 to
     * 2131231097 in name order. The first field of the group and the one that follows it share no
     * arithmetic link the code relies on. Adding a field between two names here does not shift any
     * existing value in this file, since each is written out as its own literal.
     */
    public final static int bg_number = 2131231094;
    public final static int bg_number_first = 2131231095;
    public final static int bg_number_last = 2131231096;
    public final static int bg_number_select_first = 2131231097;
    public final static int bg_pages_service_contract = 2131231098;
    public final static int bg_permission_purpose_dialog = 2131231099;
    public final static int bg_real_auth_verified_type = 2131231102;
    public final static int bg_register_success_dialog = 2131231103;
    public final static int bg_search = 2131231106;
    public final static int bg_search_c11a4 = 2131231107;
    public final static int bg_search_c4a2 = 2131231108;
    public final static int bg_search_two_level = 2131231111;
    public final static int bg_service_contract_pop = 2131231113;
    public final static int bg_smart_program_menu_dialog = 2131231115;
    public final static int bg_smart_program_title_right_icon = 2131231116;
    public final static int bg_special_dialog = 2131231117;
    public final static int bg_special_dialog_top = 2131231118;
    public final static int bg_start_face_detect = 2131231119;
    public final static int bg_submit_button_minor_black = 2131231120;
    public final static int bg_title_search = 2131231123;
    /**
     * The step into this field is sixteen, from bg_title_search at 2131231123 to 2131231139. It is
     * one of the larger steps in the table, and it is followed by a short unbroken run of five
     * fields up to 2131231143.
     */
    public final static int bg_user_verified_type_selected = 2131231139;
    public final static int bg_verified_image_move = 2131231140;
    public final static int bg_verified_seek_bar = 2131231141;
    public final static int bg_verified_type_item = 2131231142;
    public final static int bg_verify_image = 2131231143;
    public final static int bg_view_corners = 2131231152;
    public final static int big_radius_custom_dialog_bg = 2131231153;
    public final static int big_radius_selector_custom_dialog_bottom_left = 2131231154;
    public final static int big_radius_selector_custom_dialog_bottom_right = 2131231155;
    public final static int biometricprompt_ic_finger_print = 2131231156;
    public final static int black_background = 2131231157;
    public final static int border_dev_follow_empty = 2131231158;
    /**
     * The btn_checkbox_ and btn_radio_ fields here form one unbroken run with their neighbours. It
     * goes from 2131231153 for big_radius_custom_dialog_bg to 2131231169 for button_blue_filled,
     * seventeen values in a row, before a step of two to button_modify.
     */
    public final static int btn_checkbox_checked_mtrl = 2131231159;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231160;
    public final static int btn_checkbox_unchecked_mtrl = 2131231161;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231162;
    public final static int btn_ok_bg = 2131231163;
    public final static int btn_radio_off_mtrl = 2131231164;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131231165;
    public final static int btn_radio_on_mtrl = 2131231166;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131231167;
    public final static int button_advent_jump = 2131231168;
    public final static int button_blue_filled = 2131231169;
    public final static int button_modify = 2131231171;
    public final static int button_modify_red = 2131231172;
    public final static int button_test = 2131231175;
    public final static int camera_grid_item_bg = 2131231176;
    public final static int checkbox_style = 2131231177;
    public final static int checked_bg = 2131231178;
    public final static int circle = 2131231179;
    public final static int common_cursor = 2131231181;
    public final static int common_ui_dialog_bg = 2131231182;
    public final static int common_ui_item_click_bg = 2131231183;
    /**
     * A step of six, 2131231183 to 2131231189, starts the custom_dialog_ fields. From here the
     * values rise by one through dot_white at 2131231201, which covers thirteen fields without a
     * break.
     */
    public final static int custom_dialog_bg = 2131231189;
    public final static int custom_dialog_cancel_bg = 2131231190;
    public final static int custom_dialog_confirm_bg = 2131231191;
    public final static int custom_indicator = 2131231192;
    public final static int default_search = 2131231193;
    public final static int design_fab_background = 2131231194;
    public final static int design_ic_visibility = 2131231195;
    public final static int design_ic_visibility_off = 2131231196;
    public final static int design_password_eye = 2131231197;
    public final static int design_snackbar_background = 2131231198;
    public final static int dialog_input_bg = 2131231199;
    public final static int dot_black = 2131231200;
    public final static int dot_white = 2131231201;
    /**
     * The largest step in the table, twenty-seven, from dot_white at 2131231201 to 2131231228. A
     * consumer that assumes small or uniform steps between neighbouring names would be wrong most
     * clearly here. The hwid_auth_ group that follows is unbroken from 2131231229 to 2131231237.
     */
    public final static int htjc_voice_selector = 2131231228;
    public final static int hwid_auth_button_background = 2131231229;
    public final static int hwid_auth_button_normal = 2131231230;
    public final static int hwid_auth_button_round_black = 2131231231;
    public final static int hwid_auth_button_round_normal = 2131231232;
    public final static int hwid_auth_button_round_white = 2131231233;
    public final static int hwid_auth_button_white = 2131231234;
    public final static int hwid_auth_img_cancel = 2131231235;
    public final static int hwid_auth_progress_horizontal = 2131231236;
    public final static int hwid_auth_progress_horizontal_emui5 = 2131231237;
    /**
     * ic_clock_black_24dp is 2131231241, and the next field, ic_keyboard_black_24dp, is nine above
     * it at 2131231250. Prefixes shared by nearby names do not imply nearby values.
     */
    public final static int ic_clock_black_24dp = 2131231241;
    public final static int ic_keyboard_black_24dp = 2131231250;
    public final static int ic_mtrl_checked_circle = 2131231253;
    public final static int ic_mtrl_chip_checked_black = 2131231254;
    public final static int ic_mtrl_chip_checked_circle = 2131231255;
    public final static int ic_mtrl_chip_close_circle = 2131231256;
    public final static int ic_rating_star_border = 2131231258;
    public final static int ic_rating_star_solid = 2131231259;
    public final static int icon_arrow_down = 2131231264;
    public final static int icon_arrow_up = 2131231266;
    public final static int icon_edit_clean = 2131231272;
    public final static int icon_html_title_right_close = 2131231276;
    public final static int icon_interest_right_top = 2131231278;
    public final static int icon_launcher_center = 2131231279;
    public final static int icon_launcher_copyright = 2131231280;
    public final static int icon_logo = 2131231281;
    public final static int icon_overview_selected = 2131231284;
    public final static int icon_overview_unselect = 2131231285;
    public final static int icon_task_close = 2131231287;
    public final static int icon_user_verified_check_type_title_image = 2131231288;
    public final static int icon_without_glasses = 2131231289;
    /**
     * Starts the longest unbroken run after the first: 62 fields from 2131231298 here to
     * 2131231359 at megvii_nfc_shape_regen, each one above the last. The run crosses several name
     * prefixes, so values stay consecutive across prefix boundaries whenever no step intervenes.
     */
    public final static int live_detect_loading_progressbar_bg = 2131231298;
    public final static int live_detect_loading_progressbar_selected_blue = 2131231299;
    public final static int liveness_action_down = 2131231300;
    public final static int liveness_action_eye_close = 2131231301;
    public final static int liveness_action_left = 2131231302;
    public final static int liveness_action_mouth_close = 2131231303;
    public final static int liveness_action_mouth_open = 2131231304;
    public final static int liveness_action_nod_tips_icon = 2131231305;
    public final static int liveness_action_normal = 2131231306;
    public final static int liveness_action_right = 2131231307;
    public final static int liveness_action_shake_tips_icon = 2131231308;
    public final static int liveness_action_success_icon = 2131231309;
    public final static int liveness_agreement_close_normal = 2131231310;
    public final static int liveness_agreement_close_pressed = 2131231311;
    public final static int liveness_agreement_noselected = 2131231312;
    public final static int liveness_agreement_selected = 2131231313;
    public final static int liveness_distance_mirror_light = 2131231314;
    public final static int liveness_distance_move_image1 = 2131231315;
    public final static int liveness_distance_move_image2 = 2131231316;
    /**
     * The four liveness_home_action_line_icon fields are 2131231317 to 2131231320. The digit at
     * the end of each name happens to line up with the offset from the first, but no code here
     * ties suffix to value. The fields must still be used by name.
     */
    public final static int liveness_home_action_line_icon1 = 2131231317;
    public final static int liveness_home_action_line_icon2 = 2131231318;
    public final static int liveness_home_action_line_icon3 = 2131231319;
    public final static int liveness_home_action_line_icon4 = 2131231320;
    public final static int liveness_home_agreement = 2131231321;
    public final static int liveness_home_back_highlight = 2131231322;
    public final static int liveness_home_back_normal = 2131231323;
    public final static int liveness_home_close = 2131231324;
    public final static int liveness_home_close_white = 2131231325;
    public final static int liveness_home_vertical_remind = 2131231326;
    public final static int liveness_loading_icon = 2131231327;
    public final static int liveness_logo_icon = 2131231328;
    public final static int material_cursor_drawable = 2131231329;
    public final static int material_ic_calendar_black_24dp = 2131231330;
    public final static int material_ic_clear_black_24dp = 2131231331;
    public final static int material_ic_edit_black_24dp = 2131231332;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231333;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231334;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231335;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231336;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131231337;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131231338;
    public final static int meg_liveness_shape_action_toast_bg = 2131231339;
    public final static int megliveness_color_eye = 2131231340;
    public final static int megliveness_color_frame = 2131231341;
    public final static int megliveness_color_line = 2131231342;
    public final static int megliveness_distance_color_eye = 2131231343;
    public final static int megliveness_nose_middle_line = 2131231344;
    public final static int megvii_custom_seperate_line = 2131231345;
    /**
     * megvii_live5_audio_horns_0, _1 and _2 are 2131231346, 2131231347 and 2131231348. As with the
     * icon suffixes above, the matching digits come from name ordering alone. The code gives no
     * rule that a _3 would receive 2131231349.
     */
    public final static int megvii_live5_audio_horns_0 = 2131231346;
    public final static int megvii_live5_audio_horns_1 = 2131231347;
    public final static int megvii_live5_audio_horns_2 = 2131231348;
    public final static int megvii_liveness_action_failed_bg = 2131231349;
    public final static int megvii_liveness_loading_close = 2131231350;
    public final static int megvii_liveness_selector_header_back = 2131231351;
    public final static int megvii_liveness_selector_start_button = 2131231352;
    public final static int megvii_liveness_selector_tips_color = 2131231353;
    public final static int megvii_liveness_shape_agreement_toast_bg = 2131231354;
    public final static int megvii_liveness_shape_dialog_bg = 2131231355;
    public final static int megvii_liveness_shape_start_button_enable = 2131231356;
    public final static int megvii_liveness_shape_start_button_pressed = 2131231357;
    public final static int megvii_lv5_marquee_shade = 2131231358;
    public final static int megvii_nfc_shape_regen = 2131231359;
    /**
     * A step of four, from 2131231359 to 2131231363, separates this run from the long one above.
     * From here 55 fields follow without a break, through picker_top at 2131231417.
     */
    public final static int mfa_sheet_progressbar_bg = 2131231363;
    public final static int mfa_sheet_progressbar_progress_bg_blue = 2131231364;
    public final static int mfa_sheet_progressbar_progress_bg_red = 2131231365;
    public final static int mfa_sheet_progressbar_red_bg = 2131231366;
    public final static int mtrl_dialog_background = 2131231367;
    public final static int mtrl_dropdown_arrow = 2131231368;
    public final static int mtrl_ic_arrow_drop_down = 2131231369;
    public final static int mtrl_ic_arrow_drop_up = 2131231370;
    public final static int mtrl_ic_cancel = 2131231371;
    public final static int mtrl_ic_error = 2131231372;
    public final static int mtrl_navigation_bar_item_background = 2131231373;
    public final static int mtrl_popupmenu_background = 2131231374;
    public final static int mtrl_popupmenu_background_dark = 2131231375;
    public final static int mtrl_tabs_default_indicator = 2131231376;
    public final static int navigation_empty_icon = 2131231377;
    public final static int normal_bg = 2131231378;
    public final static int notification_action_background = 2131231379;
    public final static int notification_bg = 2131231380;
    public final static int notification_bg_low = 2131231381;
    public final static int notification_bg_low_normal = 2131231382;
    public final static int notification_bg_low_pressed = 2131231383;
    public final static int notification_bg_normal = 2131231384;
    public final static int notification_bg_normal_pressed = 2131231385;
    public final static int notification_download_progressbar = 2131231386;
    public final static int notification_icon_background = 2131231387;
    public final static int notification_template_icon_bg = 2131231388;
    public final static int notification_template_icon_low_bg = 2131231389;
    public final static int notification_tile_bg = 2131231390;
    public final static int notify_panel_notification_icon_bg = 2131231391;
    /**
     * The nps_ fields, from nps_bg_content at 2131231392 to nps_text_color_seek_number at
     * 2131231414, sit inside the unbroken run. Their values follow name order, so nps_svg_red_star
     * (2131231408) comes before nps_svg_star_gray (2131231410) because of the letters, not any
     * grouping the code defines.
     */
    public final static int nps_bg_content = 2131231392;
    public final static int nps_bg_dialog = 2131231393;
    public final static int nps_bg_light_number = 2131231394;
    public final static int nps_bg_number = 2131231395;
    public final static int nps_bg_number_first = 2131231396;
    public final static int nps_bg_number_last = 2131231397;
    public final static int nps_bg_number_select_first = 2131231398;
    public final static int nps_bg_seek_number = 2131231399;
    public final static int nps_bg_seek_number_wrapper = 2131231400;
    public final static int nps_bg_seek_progress = 2131231401;
    public final static int nps_checked_bg = 2131231402;
    public final static int nps_normal_bg = 2131231403;
    public final static int nps_seek_bar_thumb = 2131231404;
    public final static int nps_selector_commit_button_4dp = 2131231405;
    public final static int nps_selector_commit_button_stress = 2131231406;
    public final static int nps_selector_commit_button_verified_code = 2131231407;
    public final static int nps_svg_red_star = 2131231408;
    public final static int nps_svg_seek_number_selected = 2131231409;
    public final static int nps_svg_star_gray = 2131231410;
    public final static int nps_svg_star_yellow = 2131231411;
    public final static int nps_tag_bg = 2131231412;
    public final static int nps_text_color = 2131231413;
    public final static int nps_text_color_seek_number = 2131231414;
    public final static int nsp_bg_content_button = 2131231415;
    public final static int picker_bottom = 2131231416;
    public final static int picker_top = 2131231417;
    public final static int progress_common_bg = 2131231419;
    public final static int progress_down_bg = 2131231420;
    public final static int red_radius = 2131231423;
    /**
     * The step into this field is twenty-six, from red_radius at 2131231423 to 2131231449, second
     * only to the step into htjc_voice_selector.
     */
    public final static int sel_back_press = 2131231449;
    public final static int sel_grid_camera_bg = 2131231450;
    public final static int sel_media_item_checked = 2131231451;
    public final static int select_interset_button = 2131231452;
    public final static int select_service_contract_disagree = 2131231455;
    public final static int selector_area_item_bg = 2131231458;
    public final static int selector_btn_orange = 2131231460;
    public final static int selector_button_first_login = 2131231461;
    /**
     * Fourteen selector_ fields run unbroken from 2131231464 here to 2131231477 at
     * selector_common_item. After that, single steps of two appear twice, to 2131231479 and then
     * 2131231481.
     */
    public final static int selector_commit_button = 2131231464;
    public final static int selector_commit_button_4dp = 2131231465;
    public final static int selector_commit_button_banner = 2131231466;
    public final static int selector_commit_button_minor = 2131231467;
    public final static int selector_commit_button_stress = 2131231468;
    public final static int selector_commit_button_verified_code = 2131231469;
    public final static int selector_common_back = 2131231470;
    public final static int selector_common_bottom_btn_text = 2131231471;
    public final static int selector_common_button = 2131231472;
    public final static int selector_common_button_4dp = 2131231473;
    public final static int selector_common_button_c4 = 2131231474;
    public final static int selector_common_close = 2131231475;
    public final static int selector_common_important_button_bg = 2131231476;
    public final static int selector_common_item = 2131231477;
    public final static int selector_common_item_bottom_circle = 2131231479;
    public final static int selector_common_item_top_circle = 2131231481;
    public final static int selector_common_secondary_button_bg = 2131231482;
    public final static int selector_custom_dialog_bottom = 2131231486;
    public final static int selector_feed_back_button = 2131231488;
    public final static int selector_finger = 2131231489;
    public final static int selector_icon_back = 2131231490;
    public final static int selector_icon_live_detect_voice = 2131231491;
    public final static int selector_live_detect_button_stress = 2131231494;
    public final static int selector_search_related_item = 2131231496;
    public final static int selector_smart_program_left_custom_menu = 2131231497;
    public final static int selector_submit_button_black = 2131231500;
    public final static int selector_submit_button_white = 2131231501;
    public final static int selector_thumb = 2131231502;
    public final static int selector_title_smart_program_left = 2131231503;
    public final static int selector_title_smart_program_left_custom_menu = 2131231504;
    public final static int selector_title_smart_program_right = 2131231505;
    public final static int selector_track = 2131231507;
    public final static int selector_userverified_checkbox = 2131231508;
    /**
     * The public static fields can also be listed at run time with Java reflection, for example
     * Class.getFields. This is the only way to turn a number back into its name, because the class
     * offers no lookup method. Since the compiler copies constant values into callers, renaming a
     * field breaks callers at compile time, while changing a value breaks nothing visible.
     */
    public final static int shape_dark_recently_item_bg = 2131231514;
    public final static int shape_recently_bg = 2131231529;
    public final static int shape_recently_item_bg = 2131231530;
    public final static int shape_search_history_bg_dark = 2131231533;
    public final static int shape_search_history_bg_light = 2131231534;
    public final static int shape_type_item = 2131231535;
    /**
     * splash is 2131231537. The next field, svg_add_conversation, is 2131231557, a step of twenty.
     * After this the svg_ fields fill most of the rest of the table, and the steps between them
     * vary from one to fifteen.
     */
    public final static int splash = 2131231537;
    public final static int svg_add_conversation = 2131231557;
    public final static int svg_advert_logo = 2131231558;
    public final static int svg_advert_logo_text = 2131231559;
    public final static int svg_amount_guide_arrow = 2131231560;
    public final static int svg_app_mode = 2131231561;
    public final static int svg_appeal_detect_failed = 2131231562;
    public final static int svg_appeal_detect_success = 2131231563;
    public final static int svg_author_sign = 2131231565;
    public final static int svg_bank_card_verified_success = 2131231567;
    public final static int svg_bank_tip = 2131231568;
    public final static int svg_bank_verified = 2131231569;
    public final static int svg_common_dialog_edit_close = 2131231574;
    public final static int svg_common_item_right_arrow = 2131231575;
    public final static int svg_console_banner_selected = 2131231578;
    public final static int svg_console_banner_unselect = 2131231579;
    public final static int svg_dev_add = 2131231593;
    public final static int svg_dialog_right_close = 2131231596;
    public final static int svg_enterprise_auth_top_tips_icon = 2131231600;
    public final static int svg_face_detect_error = 2131231603;
    public final static int svg_finger = 2131231607;
    public final static int svg_finger_select = 2131231608;
    public final static int svg_flash_light_close = 2131231609;
    public final static int svg_flash_light_open = 2131231610;
    public final static int svg_from_console_icon = 2131231611;
    public final static int svg_from_console_icon_dark = 2131231612;
    public final static int svg_from_console_icon_down = 2131231613;
    /**
     * The svg_icon_arrow_ fields take 2131231618 to 2131231621 consecutively. The suffix after
     * arrow_ decides each field's place only through ordinary string order: 666 sorts before
     * a5a7a9, then no_network and red.
     */
    public final static int svg_icon_arrow_666 = 2131231618;
    public final static int svg_icon_arrow_a5a7a9 = 2131231619;
    public final static int svg_icon_arrow_no_network = 2131231620;
    public final static int svg_icon_arrow_red = 2131231621;
    public final static int svg_icon_bank_verified = 2131231623;
    public final static int svg_icon_click_search = 2131231629;
    public final static int svg_icon_copy_link = 2131231630;
    public final static int svg_icon_dev_new = 2131231635;
    public final static int svg_icon_edit = 2131231638;
    public final static int svg_icon_error = 2131231639;
    public final static int svg_icon_face = 2131231640;
    public final static int svg_icon_feedback_colorful = 2131231641;
    public final static int svg_icon_feedback_white = 2131231642;
    public final static int svg_icon_h5_report = 2131231644;
    public final static int svg_icon_help = 2131231645;
    public final static int svg_icon_loading_out_page = 2131231649;
    public final static int svg_icon_loading_out_pull = 2131231650;
    public final static int svg_icon_message = 2131231651;
    public final static int svg_icon_message_notice = 2131231652;
    public final static int svg_icon_no_permission = 2131231657;
    public final static int svg_icon_notice = 2131231659;
    /**
     * A step of fourteen, 2131231659 to 2131231673, precedes this field. The
     * svg_icon_smart_program_ and svg_icon_smartprogram_ fields further down are spelled
     * differently and hold different values, 2131231686–2131231687 and 2131231688–2131231691.
     * Callers must use the exact spelling.
     */
    public final static int svg_icon_right_arrow_526ecc = 2131231673;
    public final static int svg_icon_safe_not_select = 2131231674;
    public final static int svg_icon_safe_selected = 2131231675;
    public final static int svg_icon_save_image = 2131231676;
    public final static int svg_icon_scan = 2131231677;
    public final static int svg_icon_search = 2131231679;
    public final static int svg_icon_search_clear = 2131231680;
    public final static int svg_icon_search_white = 2131231682;
    public final static int svg_icon_share = 2131231684;
    public final static int svg_icon_smart_program_title_right_close = 2131231686;
    public final static int svg_icon_smart_program_title_right_more = 2131231687;
    public final static int svg_icon_smartprogram_evaluation = 2131231688;
    public final static int svg_icon_smartprogram_feedback = 2131231689;
    public final static int svg_icon_smartprogram_help = 2131231690;
    public final static int svg_icon_smartprogram_home = 2131231691;
    public final static int svg_icon_success = 2131231692;
    public final static int svg_icon_task_float = 2131231693;
    public final static int svg_icon_user_verified = 2131231701;
    public final static int svg_icon_webview_refresh = 2131231702;
    public final static int svg_icon_wechat_friend = 2131231703;
    public final static int svg_icon_wechat_timeline = 2131231704;
    public final static int svg_interest_button_parent = 2131231706;
    public final static int svg_interest_search_text = 2131231709;
    public final static int svg_left_menu_close = 2131231711;
    public final static int svg_left_menu_common = 2131231712;
    public final static int svg_live_detect_error = 2131231713;
    public final static int svg_live_detect_failed = 2131231714;
    public final static int svg_live_detect_left_back = 2131231715;
    public final static int svg_live_detect_left_close = 2131231716;
    public final static int svg_live_detect_loading = 2131231717;
    public final static int svg_live_detect_success = 2131231718;
    public final static int svg_loading_gear_black = 2131231720;
    public final static int svg_loading_gear_white = 2131231721;
    public final static int svg_message_arrow = 2131231727;
    /**
     * svg_message_red_one, _three and _two are 2131231730, 2131231731 and 2131231732. Once again
     * the order follows the letters of the names, so the field called two has the highest value of
     * the three.
     */
    public final static int svg_message_red_one = 2131231730;
    public final static int svg_message_red_three = 2131231731;
    public final static int svg_message_red_two = 2131231732;
    public final static int svg_mfa_copy = 2131231734;
    public final static int svg_mfa_shortcut_tip_bg = 2131231739;
    /**
     * A step of fifteen, 2131231739 to 2131231754, opens this short run of svg_not_selected_icon
     * and svg_notice_dot. These are followed by svg_photo_bg, which is two further on.
     */
    public final static int svg_not_selected_icon = 2131231754;
    public final static int svg_notice_dot = 2131231755;
    public final static int svg_photo_bg = 2131231757;
    public final static int svg_radio_not_selected = 2131231760;
    public final static int svg_radio_selected = 2131231761;
    public final static int svg_real_auth_enterprise_icon = 2131231762;
    public final static int svg_real_name_bank_start_bg = 2131231763;
    public final static int svg_real_name_input_clean = 2131231764;
    public final static int svg_real_name_selected_checked = 2131231765;
    public final static int svg_real_name_selected_normal = 2131231766;
    public final static int svg_real_name_toast_tip = 2131231767;
    public final static int svg_recommend_close = 2131231768;
    public final static int svg_red_star = 2131231769;
    public final static int svg_search_back = 2131231776;
    public final static int svg_search_filter_arrow_down = 2131231778;
    public final static int svg_search_filter_arrow_up = 2131231779;
    public final static int svg_search_filter_dialog_close = 2131231780;
    public final static int svg_search_selected = 2131231782;
    public final static int svg_secret_invisiable_icon = 2131231785;
    public final static int svg_secret_visiable_icon = 2131231786;
    public final static int svg_selected_address_normal = 2131231792;
    public final static int svg_selected_address_selected = 2131231793;
    public final static int svg_selected_icon = 2131231794;
    public final static int svg_shadow_notice = 2131231796;
    public final static int svg_smart_default_icon = 2131231798;
    public final static int svg_smart_program_title_left_menu_close = 2131231799;
    public final static int svg_smart_program_title_left_menu_common = 2131231800;
    /**
     * svg_star_gray and svg_star_yellow are 2131231803 and 2131231804. They differ from the
     * nps_svg_star_ pair, 2131231410 and 2131231411, so fields with similar suffixes under
     * different prefixes are separate constants and cannot stand in for each other.
     */
    public final static int svg_star_gray = 2131231803;
    public final static int svg_star_yellow = 2131231804;
    public final static int svg_title_commen_left_arrow = 2131231809;
    public final static int svg_title_right_scan = 2131231813;
    public final static int svg_title_search_icon = 2131231814;
    public final static int svg_title_search_left_icon = 2131231815;
    public final static int svg_title_smart_program_left_add_conversation = 2131231816;
    public final static int svg_user_verified_recommend = 2131231822;
    public final static int svg_userverified_camera = 2131231823;
    /**
     * A step of thirteen, 2131231823 to 2131231836, leads into the final run. It is unbroken
     * except for one step of two, from 2131231839 to 2131231841.
     */
    public final static int tag_bg = 2131231836;
    public final static int test_custom_background = 2131231837;
    public final static int test_level_drawable = 2131231838;
    public final static int text_color = 2131231839;
    public final static int tooltip_frame_dark = 2131231841;
    public final static int tooltip_frame_light = 2131231842;
    public final static int white_radius = 2131231843;
    public final static int widget_no_network_tip_image = 2131231844;
    public final static int widget_record_detect_instruct = 2131231845;
    /**
     * Highest value in the table, 2131231846, which is 0x7F080466 in hex. It is 977 above the
     * lowest value, and its lower sixteen bits are 1126, which sets the upper end of the range
     * noted at the first field.
     */
    public final static int widget_svg_close = 2131231846;
    
    /**
     * Private, so no code outside the class can create an instance, and nothing inside creates one
     * either. The explicit super() only runs Object's constructor, which the compiler would insert
     * anyway. Removing this constructor would expose a public default one and allow useless
     * instances.
     */
    private R$drawable() {
        super();
    }
}
