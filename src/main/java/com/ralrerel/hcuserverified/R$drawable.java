/*
 * Holds integer IDs for the app's drawable resources, one public static final int per drawable, so
 * code can refer to a drawable by a readable name instead of a raw number. The class has no
 * methods and computes nothing at runtime: it is a fixed table of 595 constants plus a private
 * constructor, and callers simply read the fields. Every value lies between 0x7f080095 and
 * 0x7f080466, no two are equal, and as listed the values rise strictly from top to bottom while
 * the names run in ASCII order. A new entry therefore belongs where its name sorts, and must carry
 * a value that matches the packaged resource table.
 */
package com.ralrerel.hcuserverified;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use is a static read. Each field is a constant expression, so Java
 * copies its value into any class that reads it when that class is compiled. If a value here
 * changes, classes compiled earlier keep the old number until they are recompiled too. Because the
 * values are compile-time constants, they are also legal as switch case labels, and since all 595
 * are distinct, no two labels can clash.
 */
public final class R$drawable {
  /**
   * Under the platform's resource ID layout, 0x7f080095 splits into package 0x7f, type 0x08 and
   * entry 0x0095, which is entry 149. In decimal it is 127 × 16777216 + 8 × 65536 + 149 =
   * 2131230869, the form logs print. The top byte 0x7f is below 0x80, so this and every later
   * value is a positive int, and signed comparisons keep the listed order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080095;

  /**
   * From abc_ab_share_pack_mtrl_alpha at 0x7f080095 through banner_shadow at 0x7f0800f6, the 98
   * fields take 98 consecutive values. That adjacency follows only from sorted names with no gaps,
   * so code must never reach one drawable by adding an offset to another.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080096;

  public static final int abc_btn_borderless_material = 0x7f080097;

  public static final int abc_btn_check_material = 0x7f080098;

  /**
   * This entry is 0x7f080099, one above abc_btn_check_material at 0x7f080098, only because the two
   * names sort next to each other. Inserting a name that sorts between them would shift the second
   * value, so keep each reference tied to its own field.
   */
  public static final int abc_btn_check_material_anim = 0x7f080099;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08009a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08009b;

  public static final int abc_btn_colored_material = 0x7f08009c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08009d;

  public static final int abc_btn_radio_material = 0x7f08009e;

  public static final int abc_btn_radio_material_anim = 0x7f08009f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a0;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a1;

  /**
   * The two switch frame entries, 0x7f0800a2 and 0x7f0800a3, are neighbours here. Their numeric
   * suffixes 00001 and 00012 bear no relation to the one-step difference between their IDs, so
   * code must not derive an ID from a suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a2;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800a3;

  public static final int abc_cab_background_internal_bg = 0x7f0800a4;

  public static final int abc_cab_background_top_material = 0x7f0800a5;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800a6;

  public static final int abc_control_background_material = 0x7f0800a7;

  public static final int abc_dialog_material_background = 0x7f0800a8;

  public static final int abc_edit_text_material = 0x7f0800a9;

  public static final int abc_ic_ab_back_material = 0x7f0800aa;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800ab;

  public static final int abc_ic_clear_material = 0x7f0800ac;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800ad;

  public static final int abc_ic_go_search_api_material = 0x7f0800ae;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800af;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b0;

  public static final int abc_ic_menu_overflow_material = 0x7f0800b1;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b2;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800b3;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800b4;

  public static final int abc_ic_search_api_material = 0x7f0800b5;

  public static final int abc_ic_voice_search_api_material = 0x7f0800b6;

  /**
   * Both holo pairs, item_background at 0x7f0800b7 and 0x7f0800b8 and list_pressed at 0x7f0800bd
   * and 0x7f0800be, put dark one below light because "dark" sorts first. A theme switch should
   * choose between the two named fields, not add one to the dark value.
   */
  public static final int abc_item_background_holo_dark = 0x7f0800b7;

  public static final int abc_item_background_holo_light = 0x7f0800b8;

  public static final int abc_list_divider_material = 0x7f0800b9;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800ba;

  public static final int abc_list_focused_holo = 0x7f0800bb;

  public static final int abc_list_longpressed_holo = 0x7f0800bc;

  public static final int abc_list_pressed_holo_dark = 0x7f0800bd;

  public static final int abc_list_pressed_holo_light = 0x7f0800be;

  /**
   * The transition dark and light entries are 0x7f0800bf and 0x7f0800c0; the dark one sits right
   * at a hex digit boundary, so 0xbf + 1 rolls over to 0xc0. The low 16 bits are a plain counter,
   * not separate fields per digit.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800bf;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c0;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c1;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800c2;

  public static final int abc_list_selector_holo_dark = 0x7f0800c3;

  public static final int abc_list_selector_holo_light = 0x7f0800c4;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800c5;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800c6;

  public static final int abc_ratingbar_indicator_material = 0x7f0800c7;

  public static final int abc_ratingbar_material = 0x7f0800c8;

  public static final int abc_ratingbar_small_material = 0x7f0800c9;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800ca;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800cb;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800cc;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800cd;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ce;

  public static final int abc_seekbar_thumb_material = 0x7f0800cf;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800d0;

  public static final int abc_seekbar_track_material = 0x7f0800d1;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d2;

  public static final int abc_spinner_textfield_background_material = 0x7f0800d3;

  public static final int abc_star_black_48dp = 0x7f0800d4;

  public static final int abc_star_half_black_48dp = 0x7f0800d5;

  public static final int abc_switch_thumb_material = 0x7f0800d6;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800d7;

  public static final int abc_tab_indicator_material = 0x7f0800d8;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800d9;

  public static final int abc_text_cursor_material = 0x7f0800da;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800db;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800dc;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800dd;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800de;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800df;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e0;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e1;

  public static final int abc_textfield_search_material = 0x7f0800e2;

  /**
   * Like every field here, this one is just an int; nothing in this class checks that the drawable
   * it names exists. A lookup through Resources with a value that is not in the packaged table
   * raises Resources.NotFoundException, so the value must match the table exactly.
   */
  public static final int abc_vector_test = 0x7f0800e3;

  /**
   * Moving from the abc_ names to action_sheet_bg at 0x7f0800e4, the numbering goes on without a
   * break. Values rise across prefix groups as well as inside them, because ordering is by full
   * name.
   */
  public static final int action_sheet_bg = 0x7f0800e4;

  public static final int actionsheet_bottom_normal = 0x7f0800e5;

  public static final int actionsheet_bottom_pressed = 0x7f0800e6;

  public static final int actionsheet_middle_normal = 0x7f0800e7;

  public static final int actionsheet_middle_pressed = 0x7f0800e8;

  public static final int actionsheet_single_normal = 0x7f0800e9;

  public static final int actionsheet_single_pressed = 0x7f0800ea;

  public static final int actionsheet_top_normal = 0x7f0800eb;

  public static final int actionsheet_top_pressed = 0x7f0800ec;

  /**
   * Despite its name, anim is a drawable ID: its type part is 0x08 like every other value here, at
   * entry 0x00ed. Code that wants an animation resource must not pass this constant to an
   * animation loader on the strength of its name.
   */
  public static final int anim = 0x7f0800ed;

  public static final int anim_console_change_area = 0x7f0800ee;

  /**
   * The five animation_live_detect_ entries, 0x7f0800ef through 0x7f0800f3, follow the
   * alphabetical order close_eye, left_right_head, nomal, open_mouth, up_head. That is not any
   * step order a flow might use, so map each step to its field explicitly.
   */
  public static final int animation_live_detect_close_eye = 0x7f0800ef;

  public static final int animation_live_detect_left_right_head = 0x7f0800f0;

  public static final int animation_live_detect_nomal = 0x7f0800f1;

  public static final int animation_live_detect_open_mouth = 0x7f0800f2;

  public static final int animation_live_detect_up_head = 0x7f0800f3;

  /**
   * avd_hide_password is 0x7f0800f4 and avd_show_password is 0x7f0800f5, with hide below show only
   * because "hide" sorts first. A toggle should pick between the two named fields from its boolean
   * state.
   */
  public static final int avd_hide_password = 0x7f0800f4;

  public static final int avd_show_password = 0x7f0800f5;

  /**
   * banner_shadow, at 0x7f0800f6, ends the first run of consecutive values.
   */
  public static final int banner_shadow = 0x7f0800f6;

  /**
   * The next value is 0x7f080105, so 0x105 − 0xf6 = 15 and 14 values in between are not declared
   * in this class. From here on the values are increasing but not contiguous, which is a second
   * reason never to compute an ID arithmetically.
   */
  public static final int bg_bank_verified_toast = 0x7f080105;

  public static final int bg_banner_indicator_selected = 0x7f080107;

  public static final int bg_banner_indicator_unselected = 0x7f080108;

  public static final int bg_banner_item = 0x7f080109;

  /**
   * The four bg_card_recycle_item_ variants take 0x7f080114 to 0x7f080117 in the order bottom,
   * normal, single, top. That is alphabetical, not the visual order top, middle, bottom. A list
   * that picks a background by item position (first, middle, last, or only item) needs an explicit
   * mapping to these fields.
   */
  public static final int bg_card_recycle_item_bottom = 0x7f080114;

  public static final int bg_card_recycle_item_normal = 0x7f080115;

  public static final int bg_card_recycle_item_single = 0x7f080116;

  public static final int bg_card_recycle_item_top = 0x7f080117;

  /**
   * bg_circle_num is 0x7f080118 and bg_common_card is 0x7f080121, a gap of 9. The values are not
   * dense, so a list of drawables should be an int array of named fields, not a range of numbers.
   */
  public static final int bg_circle_num = 0x7f080118;

  public static final int bg_common_card = 0x7f080121;

  public static final int bg_common_toast = 0x7f080122;

  public static final int bg_console_button = 0x7f080126;

  public static final int bg_content = 0x7f080127;

  public static final int bg_content_button = 0x7f080128;

  public static final int bg_credit_code_associate = 0x7f08012f;

  public static final int bg_custom_dialog_bottom = 0x7f080130;

  public static final int bg_custom_dialog_bottom_left = 0x7f080131;

  public static final int bg_custom_dialog_bottom_right = 0x7f080132;

  public static final int bg_custom_log_input_content = 0x7f080133;

  public static final int bg_dialog_down_process = 0x7f080135;

  public static final int bg_dialog_set_gesture = 0x7f080136;

  public static final int bg_dialog_updata_version = 0x7f080137;

  public static final int bg_finger_print = 0x7f08013b;

  /**
   * bg_flashlight_close at 0x7f08013c sits below bg_flashlight_open at 0x7f08013d. An on/off
   * indicator should use open when the light is on and close when it is off, chosen by name rather
   * than by a 0 or 1 offset.
   */
  public static final int bg_flashlight_close = 0x7f08013c;

  public static final int bg_flashlight_open = 0x7f08013d;

  public static final int bg_float_tip = 0x7f08013e;

  public static final int bg_header = 0x7f080146;

  public static final int bg_home_banner_shadow = 0x7f080147;

  public static final int bg_homepage_advertise_view_corners = 0x7f08014b;

  public static final int bg_interest_button = 0x7f08014c;

  public static final int bg_interest_buttons = 0x7f08014d;

  public static final int bg_interest_content = 0x7f08014e;

  public static final int bg_interest_label = 0x7f08014f;

  public static final int bg_interest_label_selected = 0x7f080150;

  public static final int bg_interest_page = 0x7f080151;

  public static final int bg_light_number = 0x7f08015c;

  public static final int bg_live_detect_common_card = 0x7f08015d;

  public static final int bg_live_detect_custom_dialog = 0x7f08015e;

  public static final int bg_live_detect_failed = 0x7f08015f;

  public static final int bg_live_detect_message = 0x7f080160;

  public static final int bg_loading_view = 0x7f080162;

  public static final int bg_menu_dialog = 0x7f080163;

  public static final int bg_navigator_left = 0x7f080172;

  public static final int bg_navigator_right = 0x7f080173;

  /**
   * The bg_number family (plain, first, last, select_first) spans 0x7f080176 to 0x7f080179. The
   * nps_bg_number family further down (0x7f0802a3 to 0x7f0802a6) uses the same suffixes but
   * entirely different values, so swapping between the families means changing each field
   * reference.
   */
  public static final int bg_number = 0x7f080176;

  public static final int bg_number_first = 0x7f080177;

  public static final int bg_number_last = 0x7f080178;

  public static final int bg_number_select_first = 0x7f080179;

  public static final int bg_pages_service_contract = 0x7f08017a;

  public static final int bg_permission_purpose_dialog = 0x7f08017b;

  public static final int bg_real_auth_verified_type = 0x7f08017e;

  public static final int bg_register_success_dialog = 0x7f08017f;

  public static final int bg_search = 0x7f080182;

  /**
   * bg_search_c11a4 at 0x7f080183 sorts before bg_search_c4a2 at 0x7f080184 because the character
   * '1' is below '4'. The ordering compares characters, not numbers embedded in the names.
   */
  public static final int bg_search_c11a4 = 0x7f080183;

  public static final int bg_search_c4a2 = 0x7f080184;

  public static final int bg_search_two_level = 0x7f080187;

  public static final int bg_service_contract_pop = 0x7f080189;

  public static final int bg_show_img = 0x7f08018a;

  public static final int bg_smart_program_menu_dialog = 0x7f08018b;

  public static final int bg_smart_program_title_right_icon = 0x7f08018c;

  public static final int bg_special_dialog = 0x7f08018d;

  public static final int bg_special_dialog_top = 0x7f08018e;

  public static final int bg_start_face_detect = 0x7f08018f;

  public static final int bg_submit_button_minor_black = 0x7f080190;

  public static final int bg_task_guide_evaluation = 0x7f080192;

  public static final int bg_title_search = 0x7f080193;

  /**
   * bg_title_search at 0x7f080193 is followed by bg_user_verified_type_selected at 0x7f0801a3, a
   * jump of 16. Values after a gap still rise, so binary search over this sorted table stays
   * valid, but adjacency does not.
   */
  public static final int bg_user_verified_type_selected = 0x7f0801a3;

  public static final int bg_verified_image_move = 0x7f0801a4;

  public static final int bg_verified_seek_bar = 0x7f0801a5;

  public static final int bg_verified_type_item = 0x7f0801a6;

  public static final int bg_verify_image = 0x7f0801a7;

  public static final int bg_view_corners = 0x7f0801b0;

  public static final int big_radius_custom_dialog_bg = 0x7f0801b1;

  public static final int big_radius_selector_custom_dialog_bottom_left = 0x7f0801b2;

  public static final int big_radius_selector_custom_dialog_bottom_right = 0x7f0801b3;

  public static final int biometricprompt_ic_finger_print = 0x7f0801b4;

  public static final int black_background = 0x7f0801b5;

  public static final int border_dev_follow_empty = 0x7f0801b6;

  /**
   * The four btn_checkbox_ entries run 0x7f0801b7 to 0x7f0801ba in the order checked,
   * checked_to_unchecked animation, unchecked, unchecked_to_checked animation. The static state
   * and the animation out of it are neighbours only by spelling.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801b7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801b9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801ba;

  public static final int btn_ok_bg = 0x7f0801bb;

  /**
   * The btn_radio_ entries 0x7f0801bc to 0x7f0801bf follow the same pattern: off, off_to_on, on,
   * on_to_off. Choose a transition by the current state and the target state, each naming its own
   * field.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801bc;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801bd;

  public static final int btn_radio_on_mtrl = 0x7f0801be;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801bf;

  public static final int button_advent_jump = 0x7f0801c0;

  public static final int button_blue_filled = 0x7f0801c1;

  /**
   * button_modify at 0x7f0801c3 and button_modify_red at 0x7f0801c4 differ by one only because the
   * second name extends the first.
   */
  public static final int button_modify = 0x7f0801c3;

  public static final int button_modify_red = 0x7f0801c4;

  public static final int camera_grid_item_bg = 0x7f0801c8;

  public static final int checkbox_style = 0x7f0801c9;

  public static final int checked_bg = 0x7f0801ca;

  public static final int circle = 0x7f0801cb;

  public static final int common_cursor = 0x7f0801cd;

  public static final int common_ui_dialog_bg = 0x7f0801ce;

  public static final int common_ui_item_click_bg = 0x7f0801cf;

  /**
   * custom_dialog_bg, custom_dialog_cancel_bg and custom_dialog_confirm_bg take 0x7f0801d5 to
   * 0x7f0801d7. They are separate from frm_dialog_bg at 0x7f0801ec and from
   * big_radius_custom_dialog_bg at 0x7f0801b1, so a dialog that mixes the families must name each
   * background on its own.
   */
  public static final int custom_dialog_bg = 0x7f0801d5;

  public static final int custom_dialog_cancel_bg = 0x7f0801d6;

  public static final int custom_dialog_confirm_bg = 0x7f0801d7;

  public static final int custom_indicator = 0x7f0801d8;

  public static final int default_search = 0x7f0801d9;

  public static final int design_fab_background = 0x7f0801da;

  /**
   * design_ic_visibility at 0x7f0801db and design_ic_visibility_off at 0x7f0801dc form an on/off
   * pair where the shorter name is the visible state.
   */
  public static final int design_ic_visibility = 0x7f0801db;

  public static final int design_ic_visibility_off = 0x7f0801dc;

  public static final int design_password_eye = 0x7f0801dd;

  public static final int design_snackbar_background = 0x7f0801de;

  public static final int dialog_input_bg = 0x7f0801df;

  public static final int frm_as_ios7_cancel_bt = 0x7f0801e2;

  public static final int frm_as_ios7_other_bt_bottom = 0x7f0801e3;

  public static final int frm_as_ios7_other_bt_middle = 0x7f0801e4;

  public static final int frm_as_ios7_other_bt_single = 0x7f0801e5;

  public static final int frm_as_ios7_other_bt_top = 0x7f0801e6;

  public static final int frm_blue_btn_bg = 0x7f0801e7;

  public static final int frm_click_dialog_left_btn_bg = 0x7f0801e8;

  public static final int frm_click_dialog_right_btn_bg = 0x7f0801e9;

  public static final int frm_click_dialog_single_btn_bg = 0x7f0801ea;

  public static final int frm_click_dialog_update_bg = 0x7f0801eb;

  public static final int frm_dialog_bg = 0x7f0801ec;

  /**
   * The frm_dialog_ press-state pairs alternate normal then press: btn_bg 0x7f0801ed then
   * btn_press_bg 0x7f0801ee, left_btn_bg 0x7f0801ef then left_btn_press_bg 0x7f0801f0, right
   * 0x7f0801f2 then 0x7f0801f3. The pattern comes from naming, not from any reserved layout.
   */
  public static final int frm_dialog_btn_bg = 0x7f0801ed;

  public static final int frm_dialog_btn_press_bg = 0x7f0801ee;

  public static final int frm_dialog_left_btn_bg = 0x7f0801ef;

  public static final int frm_dialog_left_btn_press_bg = 0x7f0801f0;

  public static final int frm_dialog_press_bg = 0x7f0801f1;

  public static final int frm_dialog_right_btn_bg = 0x7f0801f2;

  public static final int frm_dialog_right_btn_press_bg = 0x7f0801f3;

  public static final int frm_dialog_title_bg = 0x7f0801f4;

  public static final int frm_dialog_updatebtn_bg = 0x7f0801f5;

  public static final int frm_dialog_updatebtn_press_bg = 0x7f0801f6;

  public static final int frm_edittext_bg = 0x7f0801f7;

  public static final int frm_edittext_cursor_color = 0x7f0801f8;

  public static final int frm_nav_tab_bg = 0x7f0801f9;

  public static final int frm_nav_tab_btn_bg = 0x7f0801fa;

  public static final int gh_progress_bar_states = 0x7f0801fb;

  public static final int htjc_voice_selector = 0x7f0801fc;

  public static final int hwid_auth_button_background = 0x7f0801fd;

  public static final int hwid_auth_button_normal = 0x7f0801fe;

  public static final int hwid_auth_button_round_black = 0x7f0801ff;

  public static final int hwid_auth_button_round_normal = 0x7f080200;

  public static final int hwid_auth_button_round_white = 0x7f080201;

  public static final int hwid_auth_button_white = 0x7f080202;

  public static final int hwid_auth_img_cancel = 0x7f080203;

  public static final int hwid_auth_progress_horizontal = 0x7f080204;

  public static final int hwid_auth_progress_horizontal_emui5 = 0x7f080205;

  /**
   * ic_clock_black_24dp at 0x7f080209 comes after 0x7f080205, skipping 3 values, and the next
   * field, ic_keyboard_black_24dp, jumps to 0x7f080212.
   */
  public static final int ic_clock_black_24dp = 0x7f080209;

  public static final int ic_keyboard_black_24dp = 0x7f080212;

  public static final int ic_mtrl_checked_circle = 0x7f080215;

  public static final int ic_mtrl_chip_checked_black = 0x7f080216;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080217;

  public static final int ic_mtrl_chip_close_circle = 0x7f080218;

  /**
   * ic_rating_star_border at 0x7f08021a and ic_rating_star_solid at 0x7f08021b are a pair for
   * rating displays: empty star, then filled.
   */
  public static final int ic_rating_star_border = 0x7f08021a;

  public static final int ic_rating_star_solid = 0x7f08021b;

  public static final int icon_activitys_bar_error = 0x7f08021f;

  public static final int icon_arrow_down = 0x7f080220;

  public static final int icon_arrow_up = 0x7f080222;

  public static final int icon_edit_clean = 0x7f080228;

  public static final int icon_html_title_right_close = 0x7f08022c;

  public static final int icon_img_loading = 0x7f08022d;

  public static final int icon_interest_right_top = 0x7f08022e;

  public static final int icon_launcher_center = 0x7f08022f;

  public static final int icon_launcher_copyright = 0x7f080230;

  public static final int icon_logo = 0x7f080231;

  public static final int icon_overview_selected = 0x7f080234;

  public static final int icon_overview_unselect = 0x7f080235;

  public static final int icon_task_close = 0x7f080237;

  public static final int icon_user_verified_check_type_title_image = 0x7f080238;

  public static final int icon_without_glasses = 0x7f080239;

  public static final int img_checked_btn = 0x7f08023a;

  public static final int img_exit_btn = 0x7f08023b;

  public static final int img_smart_program_close = 0x7f08023c;

  public static final int img_unchecked_btn = 0x7f08023d;

  public static final int intelligent_ad_guide_register_pop_bg = 0x7f08023e;

  public static final int live_detect_loading_progressbar_bg = 0x7f080242;

  public static final int live_detect_loading_progressbar_selected_blue = 0x7f080243;

  /**
   * The ten liveness_action_ entries run 0x7f080244 to 0x7f08024d in alphabetical order (down,
   * eye_close, left, mouth_close, ...), not grouped by gesture. Code that shows one icon per
   * action needs a case-by-case mapping.
   */
  public static final int liveness_action_down = 0x7f080244;

  public static final int liveness_action_eye_close = 0x7f080245;

  public static final int liveness_action_left = 0x7f080246;

  public static final int liveness_action_mouth_close = 0x7f080247;

  public static final int liveness_action_mouth_open = 0x7f080248;

  public static final int liveness_action_nod_tips_icon = 0x7f080249;

  public static final int liveness_action_normal = 0x7f08024a;

  public static final int liveness_action_right = 0x7f08024b;

  public static final int liveness_action_shake_tips_icon = 0x7f08024c;

  public static final int liveness_action_success_icon = 0x7f08024d;

  public static final int liveness_agreement_close_normal = 0x7f08024e;

  public static final int liveness_agreement_close_pressed = 0x7f08024f;

  public static final int liveness_agreement_noselected = 0x7f080250;

  public static final int liveness_agreement_selected = 0x7f080251;

  public static final int liveness_distance_mirror_light = 0x7f080252;

  public static final int liveness_distance_move_image1 = 0x7f080253;

  public static final int liveness_distance_move_image2 = 0x7f080254;

  /**
   * liveness_home_action_line_icon1 to icon4 take consecutive values 0x7f080255 to 0x7f080258, so
   * here the suffix n equals the value minus 0x7f080254. Keep the four fields in an array indexed
   * n − 1 rather than relying on that arithmetic.
   */
  public static final int liveness_home_action_line_icon1 = 0x7f080255;

  public static final int liveness_home_action_line_icon2 = 0x7f080256;

  public static final int liveness_home_action_line_icon3 = 0x7f080257;

  public static final int liveness_home_action_line_icon4 = 0x7f080258;

  public static final int liveness_home_agreement = 0x7f080259;

  public static final int liveness_home_back_highlight = 0x7f08025a;

  public static final int liveness_home_back_normal = 0x7f08025b;

  public static final int liveness_home_close = 0x7f08025c;

  public static final int liveness_home_close_white = 0x7f08025d;

  public static final int liveness_home_vertical_remind = 0x7f08025e;

  public static final int liveness_loading_icon = 0x7f08025f;

  public static final int liveness_logo_icon = 0x7f080260;

  public static final int material_cursor_drawable = 0x7f080261;

  public static final int material_ic_calendar_black_24dp = 0x7f080262;

  public static final int material_ic_clear_black_24dp = 0x7f080263;

  public static final int material_ic_edit_black_24dp = 0x7f080264;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080265;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080266;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080267;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080268;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080269;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08026a;

  public static final int meg_liveness_shape_action_toast_bg = 0x7f08026b;

  public static final int megliveness_color_eye = 0x7f08026c;

  public static final int megliveness_color_frame = 0x7f08026d;

  public static final int megliveness_color_line = 0x7f08026e;

  public static final int megliveness_distance_color_eye = 0x7f08026f;

  public static final int megliveness_nose_middle_line = 0x7f080270;

  public static final int megvii_custom_seperate_line = 0x7f080271;

  /**
   * The three consecutive entries beginning here, 0x7f080272 to 0x7f080274, end in _0, _1 and _2.
   * Frame n is held by the field with suffix n; a frame loop should index an int array of these
   * three constants rather than add n to the first.
   */
  public static final int megvii_live5_audio_horns_0 = 0x7f080272;

  public static final int megvii_live5_audio_horns_1 = 0x7f080273;

  public static final int megvii_live5_audio_horns_2 = 0x7f080274;

  public static final int megvii_liveness_action_failed_bg = 0x7f080275;

  public static final int megvii_liveness_loading_close = 0x7f080276;

  public static final int megvii_liveness_selector_header_back = 0x7f080277;

  public static final int megvii_liveness_selector_start_button = 0x7f080278;

  public static final int megvii_liveness_selector_tips_color = 0x7f080279;

  public static final int megvii_liveness_shape_agreement_toast_bg = 0x7f08027a;

  public static final int megvii_liveness_shape_dialog_bg = 0x7f08027b;

  public static final int megvii_liveness_shape_start_button_enable = 0x7f08027c;

  public static final int megvii_liveness_shape_start_button_pressed = 0x7f08027d;

  public static final int megvii_lv5_marquee_shade = 0x7f08027e;

  public static final int megvii_nfc_shape_regen = 0x7f08027f;

  /**
   * The four mfa_sheet_progressbar_ entries, 0x7f080283 to 0x7f080286, sort as bg,
   * progress_bg_blue, progress_bg_red, red_bg. The blue and red progress layers are adjacent, but
   * the track backgrounds are split apart by the sort.
   */
  public static final int mfa_sheet_progressbar_bg = 0x7f080283;

  public static final int mfa_sheet_progressbar_progress_bg_blue = 0x7f080284;

  public static final int mfa_sheet_progressbar_progress_bg_red = 0x7f080285;

  public static final int mfa_sheet_progressbar_red_bg = 0x7f080286;

  public static final int mtrl_dialog_background = 0x7f080287;

  public static final int mtrl_dropdown_arrow = 0x7f080288;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080289;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08028a;

  public static final int mtrl_ic_cancel = 0x7f08028b;

  public static final int mtrl_ic_error = 0x7f08028c;

  public static final int mtrl_navigation_bar_item_background = 0x7f08028d;

  public static final int mtrl_popupmenu_background = 0x7f08028e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08028f;

  public static final int mtrl_tabs_default_indicator = 0x7f080290;

  public static final int navigation_empty_icon = 0x7f080291;

  public static final int normal_bg = 0x7f080292;

  public static final int notification_action_background = 0x7f080293;

  public static final int notification_bg = 0x7f080294;

  public static final int notification_bg_low = 0x7f080295;

  public static final int notification_bg_low_normal = 0x7f080296;

  public static final int notification_bg_low_pressed = 0x7f080297;

  public static final int notification_bg_normal = 0x7f080298;

  public static final int notification_bg_normal_pressed = 0x7f080299;

  public static final int notification_download_progressbar = 0x7f08029a;

  public static final int notification_icon_background = 0x7f08029b;

  public static final int notification_template_icon_bg = 0x7f08029c;

  public static final int notification_template_icon_low_bg = 0x7f08029d;

  public static final int notification_tile_bg = 0x7f08029e;

  public static final int notify_panel_notification_icon_bg = 0x7f08029f;

  /**
   * The nps_ family runs without a gap from 0x7f0802a0 to 0x7f0802b6, 23 entries, and
   * nsp_bg_content_button at 0x7f0802b7 follows directly because "nps" sorts before "nsp". That
   * neighbour belongs to a different prefix despite its adjacent value.
   */
  public static final int nps_bg_content = 0x7f0802a0;

  public static final int nps_bg_dialog = 0x7f0802a1;

  public static final int nps_bg_light_number = 0x7f0802a2;

  public static final int nps_bg_number = 0x7f0802a3;

  public static final int nps_bg_number_first = 0x7f0802a4;

  public static final int nps_bg_number_last = 0x7f0802a5;

  public static final int nps_bg_number_select_first = 0x7f0802a6;

  public static final int nps_bg_seek_number = 0x7f0802a7;

  public static final int nps_bg_seek_number_wrapper = 0x7f0802a8;

  public static final int nps_bg_seek_progress = 0x7f0802a9;

  public static final int nps_checked_bg = 0x7f0802aa;

  public static final int nps_normal_bg = 0x7f0802ab;

  public static final int nps_seek_bar_thumb = 0x7f0802ac;

  public static final int nps_selector_commit_button_4dp = 0x7f0802ad;

  public static final int nps_selector_commit_button_stress = 0x7f0802ae;

  public static final int nps_selector_commit_button_verified_code = 0x7f0802af;

  public static final int nps_svg_red_star = 0x7f0802b0;

  public static final int nps_svg_seek_number_selected = 0x7f0802b1;

  public static final int nps_svg_star_gray = 0x7f0802b2;

  public static final int nps_svg_star_yellow = 0x7f0802b3;

  public static final int nps_tag_bg = 0x7f0802b4;

  /**
   * nps_text_color at 0x7f0802b5 is a drawable ID with type part 0x08, like every field here. A
   * color-resource lookup is not implied by the name.
   */
  public static final int nps_text_color = 0x7f0802b5;

  public static final int nps_text_color_seek_number = 0x7f0802b6;

  public static final int nsp_bg_content_button = 0x7f0802b7;

  /**
   * picker_bottom at 0x7f0802b8 sits below picker_top at 0x7f0802b9; the same name-sorted order
   * puts bottom before top in other pairs in this class too.
   */
  public static final int picker_bottom = 0x7f0802b8;

  public static final int picker_top = 0x7f0802b9;

  public static final int popwindow_cancle = 0x7f0802ba;

  public static final int progress_common_bg = 0x7f0802bb;

  public static final int progress_down_bg = 0x7f0802bc;

  public static final int red_radius = 0x7f0802bf;

  public static final int scankit_appbar_pressed_selected = 0x7f0802c0;

  public static final int scankit_appbar_pressed_shape = 0x7f0802c1;

  public static final int scankit_back = 0x7f0802c2;

  public static final int scankit_dialog_bg = 0x7f0802c3;

  public static final int scankit_flash_selected_selector2 = 0x7f0802c4;

  public static final int scankit_flash_selector = 0x7f0802c5;

  public static final int scankit_flashlight_layer_off = 0x7f0802c6;

  public static final int scankit_flashlight_layer_on = 0x7f0802c7;

  /**
   * Within one prefix group, flashlight_off at 0x7f0802c8 precedes flashlight_on at 0x7f0802c9,
   * and the layer_off and layer_on entries above follow the same off-then-on order.
   */
  public static final int scankit_flashlight_off = 0x7f0802c8;

  public static final int scankit_flashlight_on = 0x7f0802c9;

  public static final int scankit_hivision_light = 0x7f0802ca;

  public static final int scankit_ic_back = 0x7f0802cb;

  public static final int scankit_ic_back_mirroring = 0x7f0802cc;

  public static final int scankit_ic_light_off = 0x7f0802cd;

  public static final int scankit_ic_light_on = 0x7f0802ce;

  public static final int scankit_ic_photo = 0x7f0802cf;

  public static final int scankit_photo = 0x7f0802d0;

  public static final int scankit_scan_light = 0x7f0802d1;

  public static final int scankit_scan_tail = 0x7f0802d2;

  /**
   * sel_back_press at 0x7f0802d9 sorts before select_interset_button at 0x7f0802dc because '_'
   * (0x5F) is below 'e' (0x65). Likewise select_ sorts before selector_ because '_' is below 'o'.
   */
  public static final int sel_back_press = 0x7f0802d9;

  public static final int sel_grid_camera_bg = 0x7f0802da;

  public static final int sel_media_item_checked = 0x7f0802db;

  public static final int select_interset_button = 0x7f0802dc;

  public static final int select_service_contract_disagree = 0x7f0802df;

  public static final int selector_area_item_bg = 0x7f0802e2;

  public static final int selector_btn_orange = 0x7f0802e4;

  public static final int selector_button_first_login = 0x7f0802e5;

  public static final int selector_commit_button = 0x7f0802e8;

  public static final int selector_commit_button_4dp = 0x7f0802e9;

  public static final int selector_commit_button_banner = 0x7f0802ea;

  public static final int selector_commit_button_minor = 0x7f0802eb;

  public static final int selector_commit_button_stress = 0x7f0802ec;

  public static final int selector_commit_button_verified_code = 0x7f0802ed;

  public static final int selector_common_back = 0x7f0802ee;

  public static final int selector_common_bottom_btn_text = 0x7f0802ef;

  public static final int selector_common_button = 0x7f0802f0;

  public static final int selector_common_button_4dp = 0x7f0802f1;

  public static final int selector_common_button_c4 = 0x7f0802f2;

  public static final int selector_common_close = 0x7f0802f3;

  public static final int selector_common_important_button_bg = 0x7f0802f4;

  public static final int selector_common_item = 0x7f0802f5;

  /**
   * selector_common_item_bottom_circle is 0x7f0802f7 and selector_common_item_top_circle is
   * 0x7f0802f9. The value between them is not declared here, so the pair is not adjacent.
   */
  public static final int selector_common_item_bottom_circle = 0x7f0802f7;

  public static final int selector_common_item_top_circle = 0x7f0802f9;

  public static final int selector_common_secondary_button_bg = 0x7f0802fa;

  public static final int selector_custom_dialog_bottom = 0x7f0802fe;

  public static final int selector_feed_back_button = 0x7f080300;

  public static final int selector_finger = 0x7f080301;

  public static final int selector_icon_back = 0x7f080302;

  public static final int selector_icon_live_detect_voice = 0x7f080303;

  public static final int selector_live_detect_button_stress = 0x7f080306;

  public static final int selector_search_related_item = 0x7f080308;

  public static final int selector_smart_program_left_custom_menu = 0x7f080309;

  public static final int selector_submit_button_black = 0x7f08030c;

  public static final int selector_submit_button_white = 0x7f08030d;

  public static final int selector_thumb = 0x7f08030e;

  public static final int selector_title_smart_program_left = 0x7f08030f;

  public static final int selector_title_smart_program_left_custom_menu = 0x7f080310;

  public static final int selector_title_smart_program_right = 0x7f080311;

  public static final int selector_track = 0x7f080313;

  public static final int selector_userverified_checkbox = 0x7f080314;

  public static final int shape_dark_recently_item_bg = 0x7f08031a;

  public static final int shape_recently_bg = 0x7f080329;

  public static final int shape_recently_item_bg = 0x7f08032a;

  public static final int shape_search_history_bg_dark = 0x7f08032d;

  public static final int shape_search_history_bg_light = 0x7f08032e;

  public static final int shape_type_item = 0x7f08032f;

  public static final int svg_add_conversation = 0x7f080345;

  public static final int svg_amount_guide_arrow = 0x7f080348;

  public static final int svg_app_mode = 0x7f080349;

  public static final int svg_appeal_detect_failed = 0x7f08034a;

  public static final int svg_appeal_detect_success = 0x7f08034b;

  public static final int svg_author_sign = 0x7f08034d;

  public static final int svg_bank_card_verified_success = 0x7f08034f;

  public static final int svg_bank_tip = 0x7f080350;

  public static final int svg_bank_verified = 0x7f080351;

  public static final int svg_bg_multi_mask = 0x7f080352;

  public static final int svg_common_dialog_edit_close = 0x7f080356;

  public static final int svg_common_item_right_arrow = 0x7f080357;

  public static final int svg_console_banner_selected = 0x7f08035a;

  public static final int svg_console_banner_unselect = 0x7f08035b;

  public static final int svg_dev_add = 0x7f080369;

  public static final int svg_dialog_right_close = 0x7f08036c;

  public static final int svg_download = 0x7f08036e;

  public static final int svg_enterprise_auth_top_tips_icon = 0x7f080370;

  public static final int svg_face_detect_error = 0x7f080373;

  public static final int svg_finger = 0x7f080377;

  public static final int svg_finger_select = 0x7f080378;

  public static final int svg_flash_light_close = 0x7f080379;

  public static final int svg_flash_light_open = 0x7f08037a;

  public static final int svg_from_console_icon = 0x7f08037b;

  public static final int svg_from_console_icon_dark = 0x7f08037c;

  public static final int svg_from_console_icon_down = 0x7f08037d;

  public static final int svg_icon_arrow_666 = 0x7f080382;

  public static final int svg_icon_arrow_a5a7a9 = 0x7f080383;

  public static final int svg_icon_arrow_no_network = 0x7f080384;

  public static final int svg_icon_arrow_red = 0x7f080385;

  public static final int svg_icon_bank_verified = 0x7f080387;

  public static final int svg_icon_click_search = 0x7f08038d;

  public static final int svg_icon_copy_link = 0x7f08038e;

  public static final int svg_icon_dev_new = 0x7f080393;

  public static final int svg_icon_edit = 0x7f080396;

  public static final int svg_icon_error = 0x7f080397;

  public static final int svg_icon_face = 0x7f080398;

  public static final int svg_icon_feedback_colorful = 0x7f080399;

  public static final int svg_icon_feedback_white = 0x7f08039a;

  public static final int svg_icon_h5_report = 0x7f08039c;

  public static final int svg_icon_help = 0x7f08039d;

  public static final int svg_icon_loading_out_page = 0x7f0803a1;

  public static final int svg_icon_loading_out_pull = 0x7f0803a2;

  public static final int svg_icon_message = 0x7f0803a3;

  public static final int svg_icon_message_notice = 0x7f0803a4;

  public static final int svg_icon_no_permission = 0x7f0803a9;

  public static final int svg_icon_notice = 0x7f0803ab;

  public static final int svg_icon_right_arrow_526ecc = 0x7f0803b9;

  public static final int svg_icon_safe_not_select = 0x7f0803ba;

  public static final int svg_icon_safe_selected = 0x7f0803bb;

  public static final int svg_icon_save_image = 0x7f0803bc;

  public static final int svg_icon_scan = 0x7f0803bd;

  public static final int svg_icon_search = 0x7f0803bf;

  public static final int svg_icon_search_clear = 0x7f0803c0;

  public static final int svg_icon_search_white = 0x7f0803c2;

  public static final int svg_icon_share = 0x7f0803c4;

  public static final int svg_icon_smart_program_title_right_close = 0x7f0803c6;

  public static final int svg_icon_smart_program_title_right_more = 0x7f0803c7;

  public static final int svg_icon_smartprogram_evaluation = 0x7f0803c8;

  public static final int svg_icon_smartprogram_feedback = 0x7f0803c9;

  public static final int svg_icon_smartprogram_help = 0x7f0803ca;

  public static final int svg_icon_smartprogram_home = 0x7f0803cb;

  public static final int svg_icon_success = 0x7f0803cc;

  public static final int svg_icon_task_float = 0x7f0803cd;

  public static final int svg_icon_user_verified = 0x7f0803d5;

  public static final int svg_icon_webview_refresh = 0x7f0803d6;

  public static final int svg_icon_wechat_friend = 0x7f0803d7;

  public static final int svg_icon_wechat_timeline = 0x7f0803d8;

  public static final int svg_interest_button_parent = 0x7f0803da;

  public static final int svg_interest_search_text = 0x7f0803dd;

  public static final int svg_left_menu_close = 0x7f0803df;

  public static final int svg_left_menu_common = 0x7f0803e0;

  public static final int svg_live_detect_error = 0x7f0803e1;

  public static final int svg_live_detect_failed = 0x7f0803e2;

  public static final int svg_live_detect_left_back = 0x7f0803e3;

  public static final int svg_live_detect_left_close = 0x7f0803e4;

  public static final int svg_live_detect_loading = 0x7f0803e5;

  public static final int svg_live_detect_success = 0x7f0803e6;

  public static final int svg_load_error = 0x7f0803e7;

  public static final int svg_loading_gear_black = 0x7f0803e8;

  public static final int svg_loading_gear_white = 0x7f0803e9;

  public static final int svg_message_arrow = 0x7f0803ef;

  /**
   * svg_message_red_one is 0x7f0803f2, red_three 0x7f0803f3 and red_two 0x7f0803f4, because
   * "three" sorts before "two". Counting 1, 2, 3 therefore maps to values 0x3f2, 0x3f4, 0x3f3; a
   * badge that picks an icon by count must use an explicit mapping, and an offset from red_one
   * would show the wrong icon for 2 and 3.
   */
  public static final int svg_message_red_one = 0x7f0803f2;

  public static final int svg_message_red_three = 0x7f0803f3;

  public static final int svg_message_red_two = 0x7f0803f4;

  public static final int svg_mfa_copy = 0x7f0803f6;

  public static final int svg_mfa_shortcut_tip_bg = 0x7f0803fb;

  public static final int svg_not_selected_icon = 0x7f08040a;

  public static final int svg_notice_dot = 0x7f08040b;

  public static final int svg_photo_bg = 0x7f08040d;

  /**
   * svg_radio_not_selected at 0x7f080410 and svg_radio_selected at 0x7f080411 form an
   * unselected/selected pair; pick one with a boolean, not with 0x7f080410 + (checked ? 1 : 0).
   */
  public static final int svg_radio_not_selected = 0x7f080410;

  public static final int svg_radio_selected = 0x7f080411;

  public static final int svg_real_auth_enterprise_icon = 0x7f080412;

  public static final int svg_real_name_bank_start_bg = 0x7f080413;

  public static final int svg_real_name_input_clean = 0x7f080414;

  public static final int svg_real_name_selected_checked = 0x7f080415;

  public static final int svg_real_name_selected_normal = 0x7f080416;

  public static final int svg_real_name_toast_tip = 0x7f080417;

  public static final int svg_recommend_close = 0x7f080418;

  public static final int svg_red_star = 0x7f080419;

  public static final int svg_save_to_photo_album = 0x7f08041f;

  public static final int svg_search_back = 0x7f080420;

  public static final int svg_search_filter_arrow_down = 0x7f080422;

  public static final int svg_search_filter_arrow_up = 0x7f080423;

  public static final int svg_search_filter_dialog_close = 0x7f080424;

  public static final int svg_search_selected = 0x7f080426;

  /**
   * svg_secret_invisiable_icon at 0x7f080429 precedes svg_secret_visiable_icon at 0x7f08042a. The
   * spellings must be used exactly as declared, since a corrected spelling names no field here.
   */
  public static final int svg_secret_invisiable_icon = 0x7f080429;

  public static final int svg_secret_visiable_icon = 0x7f08042a;

  public static final int svg_selected_address_normal = 0x7f080430;

  public static final int svg_selected_address_selected = 0x7f080431;

  public static final int svg_selected_icon = 0x7f080432;

  public static final int svg_shadow_notice = 0x7f080434;

  public static final int svg_share = 0x7f080435;

  public static final int svg_smart_default_icon = 0x7f080436;

  public static final int svg_smart_program_title_left_menu_close = 0x7f080437;

  public static final int svg_smart_program_title_left_menu_common = 0x7f080438;

  public static final int svg_star_gray = 0x7f08043b;

  public static final int svg_star_yellow = 0x7f08043c;

  public static final int svg_tip_close = 0x7f08043e;

  public static final int svg_title_commen_left_arrow = 0x7f080441;

  public static final int svg_title_right_download_icon = 0x7f080444;

  public static final int svg_title_right_scan = 0x7f080445;

  public static final int svg_title_search_icon = 0x7f080446;

  public static final int svg_title_search_left_icon = 0x7f080447;

  public static final int svg_title_smart_program_left_add_conversation = 0x7f080448;

  public static final int svg_user_verified_recommend = 0x7f08044e;

  public static final int svg_userverified_camera = 0x7f08044f;

  public static final int tag_bg = 0x7f08045c;

  public static final int test_custom_background = 0x7f08045d;

  public static final int test_level_drawable = 0x7f08045e;

  /**
   * text_color, like nps_text_color, holds a drawable ID with type part 0x08 at entry 0x045f.
   */
  public static final int text_color = 0x7f08045f;

  public static final int tooltip_frame_dark = 0x7f080461;

  public static final int tooltip_frame_light = 0x7f080462;

  public static final int white_radius = 0x7f080463;

  public static final int widget_no_network_tip_image = 0x7f080464;

  public static final int widget_record_detect_instruct = 0x7f080465;

  /**
   * The last value, 0x7f080466, is entry 0x0466 = 1126, decimal 2131230720 + 1126 = 2131231846.
   * The entries span 1126 − 149 + 1 = 978 numbers, yet only 595 fields are declared. None of the
   * values is 0, so 0 stays free for callers that use it to mean no drawable.
   */
  public static final int widget_svg_close = 0x7f080466;

  /**
   * The empty private constructor stops instances from being created, since all state is static.
   * Nothing in the class calls it.
   */
  private R$drawable() {}
}
