/*
 * Holds 595 named int constants and nothing else; the class is final and its only constructor is
 * private, so it serves purely as a namespace reached through the class name. 576 fields get their
 * value in the declaration, which makes each a constant variable whose number is folded into any
 * class that uses it when that class is compiled. The other 19 are blank finals set in the static
 * initializer, so code that uses them reads the field at run time, and the first such read runs
 * that initializer. Read in declaration order, the values strictly increase from 2131230869 to
 * 2131231846, with gaps, so no two fields share a value. No method reads or writes any field, and
 * no call order is needed beyond the JVM's own class initialization.
 */
package com.ralrerel.hcgalaxy;

/**
 * Being final with a private constructor and only static members, the class can neither be
 * instantiated nor subclassed from outside, so every use is a static access such as
 * R$drawable.abc_vector_test.
 */
public final class R$drawable
{

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230869;
    /**
     * Like every field here that has an initializer, this is a constant variable: a class that
     * reads abc_action_bar_item_background_material has 2131230870 folded in and keeps that number
     * until it is itself recompiled, even if this line changes, so edits to values here reach only
     * recompiled users.
     */
    public static final int abc_action_bar_item_background_material = 2131230870;
    public static final int abc_btn_borderless_material = 2131230871;
    public static final int abc_btn_check_material = 2131230872;
    public static final int abc_btn_check_material_anim = 2131230873;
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
    public static final int abc_list_selector_background_transition_holo_dark = 2131230911;
    public static final int abc_list_selector_background_transition_holo_light = 2131230912;
    public static final int abc_list_selector_disabled_holo_dark = 2131230913;
    public static final int abc_list_selector_disabled_holo_light = 2131230914;
    public static final int abc_list_selector_holo_dark = 2131230915;
    public static final int abc_list_selector_holo_light = 2131230916;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230917;
    public static final int abc_popup_background_mtrl_mult = 2131230918;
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
     * As a constant expression this field can serve as a switch case label, e.g. case
     * R$drawable.abc_vector_test: matches 2131230947, which the 19 fields assigned in the static
     * block cannot do.
     */
    public static final int abc_vector_test = 2131230947;
    public static final int action_sheet_bg = 2131230948;
    public static final int actionsheet_bottom_normal = 2131230949;
    public static final int actionsheet_bottom_pressed = 2131230950;
    public static final int actionsheet_middle_normal = 2131230951;
    public static final int actionsheet_middle_pressed = 2131230952;
    public static final int actionsheet_single_normal = 2131230953;
    public static final int actionsheet_single_pressed = 2131230954;
    public static final int actionsheet_top_normal = 2131230955;
    public static final int actionsheet_top_pressed = 2131230956;
    public static final int anim = 2131230957;
    public static final int anim_console_change_area = 2131230958;
    public static final int animation_live_detect_close_eye = 2131230959;
    public static final int animation_live_detect_left_right_head = 2131230960;
    public static final int animation_live_detect_nomal = 2131230961;
    public static final int animation_live_detect_open_mouth = 2131230962;
    public static final int animation_live_detect_up_head = 2131230963;
    public static final int avd_hide_password = 2131230964;
    public static final int avd_show_password = 2131230965;
    public static final int banner_shadow = 2131230966;
    /**
     * The run breaks here: 2131230981 follows 2131230966, skipping the 14 numbers 2131230967
     * through 2131230980, which no field in this class holds; values must be distinct but need not
     * be contiguous.
     */
    public static final int bg_bank_verified_toast = 2131230981;
    /**
     * One number, 2131230982, is skipped between bg_bank_verified_toast and this field.
     */
    public static final int bg_banner_indicator_selected = 2131230983;
    public static final int bg_banner_indicator_unselected = 2131230984;
    public static final int bg_banner_item = 2131230985;
    /**
     * Jumps from 2131230985 to 2131230996, leaving 10 numbers unused by this class.
     */
    public static final int bg_card_recycle_item_bottom = 2131230996;
    public static final int bg_card_recycle_item_normal = 2131230997;
    public static final int bg_card_recycle_item_single = 2131230998;
    public static final int bg_card_recycle_item_top = 2131230999;
    public static final int bg_circle_num = 2131231000;
    /**
     * Jumps from 2131231000 to 2131231009, skipping 8 numbers; nothing here reads the gaps, so
     * they can stay empty.
     */
    public static final int bg_common_card = 2131231009;
    public static final int bg_common_toast = 2131231010;
    public static final int bg_console_button = 2131231014;
    public static final int bg_content = 2131231015;
    public static final int bg_content_button = 2131231016;
    /**
     * Jumps from 2131231016 to 2131231023, skipping 6 numbers.
     */
    public static final int bg_credit_code_associate = 2131231023;
    public static final int bg_custom_dialog_bottom = 2131231024;
    public static final int bg_custom_dialog_bottom_left = 2131231025;
    public static final int bg_custom_dialog_bottom_right = 2131231026;
    public static final int bg_custom_log_input_content = 2131231027;
    public static final int bg_dialog_down_process = 2131231029;
    public static final int bg_dialog_set_gesture = 2131231030;
    public static final int bg_dialog_updata_version = 2131231031;
    public static final int bg_finger_print = 2131231035;
    public static final int bg_flashlight_close = 2131231036;
    public static final int bg_flashlight_open = 2131231037;
    public static final int bg_float_tip = 2131231038;
    public static final int bg_header = 2131231046;
    public static final int bg_home_banner_shadow = 2131231047;
    public static final int bg_homepage_advertise_view_corners = 2131231051;
    public static final int bg_interest_button = 2131231052;
    public static final int bg_interest_buttons = 2131231053;
    public static final int bg_interest_content = 2131231054;
    public static final int bg_interest_label = 2131231055;
    public static final int bg_interest_label_selected = 2131231056;
    public static final int bg_interest_page = 2131231057;
    /**
     * Jumps from 2131231057 to 2131231068, skipping 10 numbers.
     */
    public static final int bg_light_number = 2131231068;
    public static final int bg_live_detect_common_card = 2131231069;
    public static final int bg_live_detect_custom_dialog = 2131231070;
    public static final int bg_live_detect_failed = 2131231071;
    public static final int bg_live_detect_message = 2131231072;
    public static final int bg_loading_view = 2131231074;
    public static final int bg_menu_dialog = 2131231075;
    /**
     * Jumps from 2131231075 to 2131231090, skipping 14 numbers.
     */
    public static final int bg_navigator_left = 2131231090;
    public static final int bg_navigator_right = 2131231091;
    public static final int bg_number = 2131231094;
    public static final int bg_number_first = 2131231095;
    public static final int bg_number_last = 2131231096;
    public static final int bg_number_select_first = 2131231097;
    public static final int bg_pages_service_contract = 2131231098;
    public static final int bg_permission_purpose_dialog = 2131231099;
    public static final int bg_real_auth_verified_type = 2131231102;
    public static final int bg_register_success_dialog = 2131231103;
    public static final int bg_search = 2131231106;
    public static final int bg_search_c11a4 = 2131231107;
    public static final int bg_search_c4a2 = 2131231108;
    public static final int bg_search_two_level = 2131231111;
    public static final int bg_service_contract_pop = 2131231113;
    public static final int bg_show_img = 2131231114;
    public static final int bg_smart_program_menu_dialog = 2131231115;
    public static final int bg_smart_program_title_right_icon = 2131231116;
    public static final int bg_special_dialog = 2131231117;
    public static final int bg_special_dialog_top = 2131231118;
    public static final int bg_start_face_detect = 2131231119;
    public static final int bg_submit_button_minor_black = 2131231120;
    public static final int bg_task_guide_evaluation = 2131231122;
    public static final int bg_title_search = 2131231123;
    /**
     * Jumps from 2131231123 to 2131231139, the widest break so far at 15 unused numbers.
     */
    public static final int bg_user_verified_type_selected = 2131231139;
    public static final int bg_verified_image_move = 2131231140;
    public static final int bg_verified_seek_bar = 2131231141;
    public static final int bg_verified_type_item = 2131231142;
    public static final int bg_verify_image = 2131231143;
    /**
     * Jumps from 2131231143 to 2131231152, skipping 8 numbers.
     */
    public static final int bg_view_corners = 2131231152;
    public static final int big_radius_custom_dialog_bg = 2131231153;
    public static final int big_radius_selector_custom_dialog_bottom_left = 2131231154;
    public static final int big_radius_selector_custom_dialog_bottom_right = 2131231155;
    public static final int biometricprompt_ic_finger_print = 2131231156;
    public static final int black_background = 2131231157;
    public static final int border_dev_follow_empty = 2131231158;
    public static final int btn_checkbox_checked_mtrl = 2131231159;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231160;
    public static final int btn_checkbox_unchecked_mtrl = 2131231161;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231162;
    public static final int btn_ok_bg = 2131231163;
    public static final int btn_radio_off_mtrl = 2131231164;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231165;
    public static final int btn_radio_on_mtrl = 2131231166;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231167;
    public static final int button_advent_jump = 2131231168;
    public static final int button_blue_filled = 2131231169;
    public static final int button_modify = 2131231171;
    public static final int button_modify_red = 2131231172;
    public static final int camera_grid_item_bg = 2131231176;
    public static final int checkbox_style = 2131231177;
    public static final int checked_bg = 2131231178;
    public static final int circle = 2131231179;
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
    public static final int frm_as_ios7_cancel_bt = 2131231202;
    public static final int frm_as_ios7_other_bt_bottom = 2131231203;
    public static final int frm_as_ios7_other_bt_middle = 2131231204;
    public static final int frm_as_ios7_other_bt_single = 2131231205;
    public static final int frm_as_ios7_other_bt_top = 2131231206;
    public static final int frm_blue_btn_bg = 2131231207;
    public static final int frm_click_dialog_left_btn_bg = 2131231208;
    /**
     * Blank final with no initializer; the static block assigns 2131231209, one above
     * frm_click_dialog_left_btn_bg at 2131231208, so ascending order still holds. Because it is
     * not a constant expression, its value is read at run time rather than folded in, and case
     * R$drawable.frm_click_dialog_right_btn_bg: would not compile as a switch label.
     */
    public static final int frm_click_dialog_right_btn_bg;
    public static final int frm_click_dialog_single_btn_bg;
    public static final int frm_click_dialog_update_bg = 2131231211;
    public static final int frm_dialog_bg = 2131231212;
    public static final int frm_dialog_btn_bg = 2131231213;
    public static final int frm_dialog_btn_press_bg = 2131231214;
    public static final int frm_dialog_left_btn_bg = 2131231215;
    public static final int frm_dialog_left_btn_press_bg = 2131231216;
    public static final int frm_dialog_press_bg = 2131231217;
    public static final int frm_dialog_right_btn_bg = 2131231218;
    public static final int frm_dialog_right_btn_press_bg = 2131231219;
    public static final int frm_dialog_title_bg = 2131231220;
    public static final int frm_dialog_updatebtn_bg = 2131231221;
    public static final int frm_dialog_updatebtn_press_bg = 2131231222;
    public static final int frm_edittext_bg = 2131231223;
    public static final int frm_edittext_cursor_color = 2131231224;
    public static final int frm_nav_tab_bg = 2131231225;
    public static final int frm_nav_tab_btn_bg = 2131231226;
    public static final int gh_progress_bar_states = 2131231227;
    public static final int htjc_voice_selector = 2131231228;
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
     * Jumps from 2131231237 to 2131231241, skipping 3 numbers.
     */
    public static final int ic_clock_black_24dp = 2131231241;
    /**
     * Jumps from 2131231241 to 2131231250, skipping 8 numbers.
     */
    public static final int ic_keyboard_black_24dp = 2131231250;
    public static final int ic_mtrl_checked_circle = 2131231253;
    public static final int ic_mtrl_chip_checked_black = 2131231254;
    public static final int ic_mtrl_chip_checked_circle = 2131231255;
    public static final int ic_mtrl_chip_close_circle = 2131231256;
    public static final int ic_rating_star_border = 2131231258;
    public static final int ic_rating_star_solid = 2131231259;
    public static final int icon_activitys_bar_error = 2131231263;
    public static final int icon_arrow_down = 2131231264;
    public static final int icon_arrow_up = 2131231266;
    public static final int icon_edit_clean = 2131231272;
    public static final int icon_html_title_right_close = 2131231276;
    /**
     * Blank final assigned 2131231277 in the static block, which sits exactly between
     * icon_html_title_right_close at 2131231276 and icon_interest_right_top at 2131231278.
     */
    public static final int icon_img_loading;
    public static final int icon_interest_right_top = 2131231278;
    public static final int icon_launcher_center = 2131231279;
    public static final int icon_launcher_copyright = 2131231280;
    public static final int icon_logo = 2131231281;
    public static final int icon_overview_selected = 2131231284;
    public static final int icon_overview_unselect = 2131231285;
    public static final int icon_task_close = 2131231287;
    public static final int icon_user_verified_check_type_title_image = 2131231288;
    public static final int icon_without_glasses = 2131231289;
    public static final int img_checked_btn = 2131231290;
    public static final int img_exit_btn = 2131231291;
    public static final int img_smart_program_close = 2131231292;
    public static final int img_unchecked_btn = 2131231293;
    /**
     * Blank final assigned 2131231294 in the static block; its neighbours hold 2131231293 and
     * 2131231298, so the three numbers after it stay unused.
     */
    public static final int intelligent_ad_guide_register_pop_bg;
    public static final int live_detect_loading_progressbar_bg = 2131231298;
    public static final int live_detect_loading_progressbar_selected_blue = 2131231299;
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
     * Jumps from 2131231359 to 2131231363, skipping 3 numbers, then four consecutive values
     * follow.
     */
    public static final int mfa_sheet_progressbar_bg = 2131231363;
    public static final int mfa_sheet_progressbar_progress_bg_blue = 2131231364;
    public static final int mfa_sheet_progressbar_progress_bg_red = 2131231365;
    public static final int mfa_sheet_progressbar_red_bg = 2131231366;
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
    public static final int normal_bg = 2131231378;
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
    public static final int popwindow_cancle = 2131231418;
    public static final int progress_common_bg = 2131231419;
    public static final int progress_down_bg = 2131231420;
    public static final int red_radius = 2131231423;
    public static final int scankit_appbar_pressed_selected = 2131231424;
    public static final int scankit_appbar_pressed_shape = 2131231425;
    public static final int scankit_back = 2131231426;
    public static final int scankit_dialog_bg = 2131231427;
    public static final int scankit_flash_selected_selector2 = 2131231428;
    public static final int scankit_flash_selector = 2131231429;
    public static final int scankit_flashlight_layer_off = 2131231430;
    public static final int scankit_flashlight_layer_on = 2131231431;
    public static final int scankit_flashlight_off = 2131231432;
    public static final int scankit_flashlight_on = 2131231433;
    public static final int scankit_hivision_light = 2131231434;
    public static final int scankit_ic_back = 2131231435;
    public static final int scankit_ic_back_mirroring = 2131231436;
    public static final int scankit_ic_light_off = 2131231437;
    public static final int scankit_ic_light_on = 2131231438;
    public static final int scankit_ic_photo = 2131231439;
    public static final int scankit_photo = 2131231440;
    public static final int scankit_scan_light = 2131231441;
    public static final int scankit_scan_tail = 2131231442;
    /**
     * Jumps from 2131231442 to 2131231449, skipping 6 numbers.
     */
    public static final int sel_back_press = 2131231449;
    public static final int sel_grid_camera_bg = 2131231450;
    public static final int sel_media_item_checked = 2131231451;
    public static final int select_interset_button = 2131231452;
    public static final int select_service_contract_disagree = 2131231455;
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
    /**
     * Blank final assigned 2131231475 in the static block, one above selector_common_button_c4 at
     * 2131231474 and one below selector_common_important_button_bg at 2131231476.
     */
    public static final int selector_common_close;
    public static final int selector_common_important_button_bg = 2131231476;
    public static final int selector_common_item = 2131231477;
    public static final int selector_common_item_bottom_circle = 2131231479;
    public static final int selector_common_item_top_circle = 2131231481;
    public static final int selector_common_secondary_button_bg = 2131231482;
    public static final int selector_custom_dialog_bottom = 2131231486;
    public static final int selector_feed_back_button = 2131231488;
    public static final int selector_finger = 2131231489;
    public static final int selector_icon_back = 2131231490;
    public static final int selector_icon_live_detect_voice = 2131231491;
    public static final int selector_live_detect_button_stress = 2131231494;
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
     * Jumps from 2131231508 to 2131231514, skipping 5 numbers.
     */
    public static final int shape_dark_recently_item_bg = 2131231514;
    /**
     * Jumps from 2131231514 to 2131231529, skipping 14 numbers.
     */
    public static final int shape_recently_bg = 2131231529;
    public static final int shape_recently_item_bg = 2131231530;
    public static final int shape_search_history_bg_dark = 2131231533;
    public static final int shape_search_history_bg_light = 2131231534;
    public static final int shape_type_item = 2131231535;
    /**
     * The widest break in the class: 2131231535 to 2131231557, leaving 21 numbers unused.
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
    public static final int svg_bg_multi_mask = 2131231570;
    public static final int svg_common_dialog_edit_close = 2131231574;
    public static final int svg_common_item_right_arrow = 2131231575;
    public static final int svg_console_banner_selected = 2131231578;
    public static final int svg_console_banner_unselect = 2131231579;
    /**
     * Jumps from 2131231579 to 2131231593, skipping 13 numbers.
     */
    public static final int svg_dev_add = 2131231593;
    public static final int svg_dialog_right_close = 2131231596;
    public static final int svg_download = 2131231598;
    public static final int svg_enterprise_auth_top_tips_icon = 2131231600;
    public static final int svg_face_detect_error = 2131231603;
    public static final int svg_finger = 2131231607;
    public static final int svg_finger_select = 2131231608;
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
    public static final int svg_icon_click_search = 2131231629;
    /**
     * Blank final assigned 2131231630 in the static block, one above svg_icon_click_search at
     * 2131231629 and below svg_icon_dev_new at 2131231635.
     */
    public static final int svg_icon_copy_link;
    public static final int svg_icon_dev_new = 2131231635;
    public static final int svg_icon_edit = 2131231638;
    public static final int svg_icon_error = 2131231639;
    public static final int svg_icon_face = 2131231640;
    public static final int svg_icon_feedback_colorful = 2131231641;
    public static final int svg_icon_feedback_white = 2131231642;
    /**
     * Blank final assigned 2131231644 in the static block, between svg_icon_feedback_white at
     * 2131231642 and svg_icon_help at 2131231645.
     */
    public static final int svg_icon_h5_report;
    public static final int svg_icon_help = 2131231645;
    public static final int svg_icon_loading_out_page = 2131231649;
    public static final int svg_icon_loading_out_pull = 2131231650;
    public static final int svg_icon_message = 2131231651;
    public static final int svg_icon_message_notice = 2131231652;
    public static final int svg_icon_no_permission = 2131231657;
    public static final int svg_icon_notice = 2131231659;
    /**
     * Jumps from 2131231659 to 2131231673, skipping 13 numbers.
     */
    public static final int svg_icon_right_arrow_526ecc = 2131231673;
    public static final int svg_icon_safe_not_select = 2131231674;
    public static final int svg_icon_safe_selected = 2131231675;
    /**
     * Blank final assigned 2131231676 in the static block, filling the gap between 2131231675 and
     * 2131231677.
     */
    public static final int svg_icon_save_image;
    public static final int svg_icon_scan = 2131231677;
    public static final int svg_icon_search = 2131231679;
    public static final int svg_icon_search_clear = 2131231680;
    public static final int svg_icon_search_white = 2131231682;
    public static final int svg_icon_share = 2131231684;
    public static final int svg_icon_smart_program_title_right_close = 2131231686;
    public static final int svg_icon_smart_program_title_right_more = 2131231687;
    public static final int svg_icon_smartprogram_evaluation;
    public static final int svg_icon_smartprogram_feedback;
    public static final int svg_icon_smartprogram_help;
    public static final int svg_icon_smartprogram_home;
    public static final int svg_icon_success = 2131231692;
    /**
     * Blank final assigned 2131231693 in the static block, one above svg_icon_success; the next
     * field jumps to 2131231701.
     */
    public static final int svg_icon_task_float;
    public static final int svg_icon_user_verified = 2131231701;
    public static final int svg_icon_webview_refresh;
    public static final int svg_icon_wechat_friend;
    public static final int svg_icon_wechat_timeline;
    public static final int svg_interest_button_parent = 2131231706;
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
     * Blank final assigned 2131231719 in the static block, between svg_live_detect_success at
     * 2131231718 and svg_loading_gear_black at 2131231720.
     */
    public static final int svg_load_error;
    public static final int svg_loading_gear_black = 2131231720;
    public static final int svg_loading_gear_white = 2131231721;
    public static final int svg_message_arrow = 2131231727;
    public static final int svg_message_red_one = 2131231730;
    public static final int svg_message_red_three = 2131231731;
    public static final int svg_message_red_two = 2131231732;
    public static final int svg_mfa_copy = 2131231734;
    public static final int svg_mfa_shortcut_tip_bg = 2131231739;
    /**
     * Jumps from 2131231739 to 2131231754, skipping 14 numbers.
     */
    public static final int svg_not_selected_icon = 2131231754;
    public static final int svg_notice_dot = 2131231755;
    public static final int svg_photo_bg = 2131231757;
    public static final int svg_radio_not_selected = 2131231760;
    public static final int svg_radio_selected = 2131231761;
    public static final int svg_real_auth_enterprise_icon = 2131231762;
    public static final int svg_real_name_bank_start_bg = 2131231763;
    public static final int svg_real_name_input_clean = 2131231764;
    public static final int svg_real_name_selected_checked = 2131231765;
    public static final int svg_real_name_selected_normal = 2131231766;
    public static final int svg_real_name_toast_tip = 2131231767;
    public static final int svg_recommend_close = 2131231768;
    public static final int svg_red_star = 2131231769;
    /**
     * Blank final assigned 2131231775 in the static block; the field before holds 2131231769, so
     * five numbers below it are unused.
     */
    public static final int svg_save_to_photo_album;
    public static final int svg_search_back = 2131231776;
    public static final int svg_search_filter_arrow_down = 2131231778;
    public static final int svg_search_filter_arrow_up = 2131231779;
    public static final int svg_search_filter_dialog_close = 2131231780;
    public static final int svg_search_selected = 2131231782;
    public static final int svg_secret_invisiable_icon = 2131231785;
    public static final int svg_secret_visiable_icon = 2131231786;
    public static final int svg_selected_address_normal = 2131231792;
    public static final int svg_selected_address_selected = 2131231793;
    public static final int svg_selected_icon = 2131231794;
    public static final int svg_shadow_notice = 2131231796;
    public static final int svg_share = 2131231797;
    public static final int svg_smart_default_icon = 2131231798;
    public static final int svg_smart_program_title_left_menu_close = 2131231799;
    public static final int svg_smart_program_title_left_menu_common = 2131231800;
    public static final int svg_star_gray = 2131231803;
    public static final int svg_star_yellow = 2131231804;
    public static final int svg_tip_close = 2131231806;
    public static final int svg_title_commen_left_arrow = 2131231809;
    /**
     * Blank final assigned 2131231812 in the static block, between 2131231809 and 2131231813; it
     * is the last of the 19 fields set that way.
     */
    public static final int svg_title_right_download_icon;
    public static final int svg_title_right_scan = 2131231813;
    public static final int svg_title_search_icon = 2131231814;
    public static final int svg_title_search_left_icon = 2131231815;
    public static final int svg_title_smart_program_left_add_conversation = 2131231816;
    public static final int svg_user_verified_recommend = 2131231822;
    public static final int svg_userverified_camera = 2131231823;
    /**
     * Jumps from 2131231823 to 2131231836, skipping 12 numbers.
     */
    public static final int tag_bg = 2131231836;
    public static final int test_custom_background = 2131231837;
    public static final int test_level_drawable = 2131231838;
    public static final int text_color = 2131231839;
    public static final int tooltip_frame_dark = 2131231841;
    public static final int tooltip_frame_light = 2131231842;
    public static final int white_radius = 2131231843;
    public static final int widget_no_network_tip_image = 2131231844;
    public static final int widget_record_detect_instruct = 2131231845;
    /**
     * Highest value in the class. The span 2131230869 to 2131231846 covers 978 numbers, of which
     * 595 are used. The top value is 16251801 below Integer.MAX_VALUE, so every value fits in a
     * positive int. Nothing in the class rejects a repeated number, so a new field must be checked
     * against its neighbours by hand to keep values distinct.
     */
    public static final int widget_svg_close = 2131231846;

    /**
     * Runs once, when the JVM initializes the class, which happens on the first read of any of the
     * 19 blank finals. Reads of the other fields are folded in and do not trigger it. Each blank
     * final must be assigned exactly once here: removing a line leaves that field unassigned, and
     * adding an initializer to its declaration while this line stays assigns it twice, and either
     * way compilation fails.
     */
    static
    {
        // Assignments follow no particular order. The values are plain literals with no dependency
        // on other fields, so reordering these lines changes nothing.
        frm_click_dialog_right_btn_bg = 2131231209;
        frm_click_dialog_single_btn_bg = 2131231210;
        selector_common_close = 2131231475;
        icon_img_loading = 2131231277;
        svg_icon_copy_link = 2131231630;
        svg_icon_save_image = 2131231676;
        svg_load_error = 2131231719;
        intelligent_ad_guide_register_pop_bg = 2131231294;
        svg_save_to_photo_album = 2131231775;
        svg_icon_task_float = 2131231693;
        svg_icon_smartprogram_home = 2131231691;
        svg_icon_smartprogram_feedback = 2131231689;
        // Although evaluation is listed third among the smartprogram fields here, it receives the
        // lowest of their four values, 2131231688, matching its position in the declarations
        // above.
        svg_icon_smartprogram_evaluation = 2131231688;
        svg_icon_smartprogram_help = 2131231690;
        svg_icon_h5_report = 2131231644;
        // The wechat and webview fields are assigned here in reverse of their declaration order;
        // the values 2131231704, 2131231703 and 2131231702 still rise in declaration order.
        svg_icon_wechat_timeline = 2131231704;
        svg_icon_wechat_friend = 2131231703;
        svg_icon_webview_refresh = 2131231702;
        svg_title_right_download_icon = 2131231812;
    }

    /**
     * Being private, this constructor stops new R$drawable() anywhere outside the class, and
     * nothing inside calls it, so no instance is ever created.
     */
    private R$drawable()
    {
    }
}
