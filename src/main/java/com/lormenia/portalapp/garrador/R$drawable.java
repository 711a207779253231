/*
 * Maps drawable resource names to the integer ids that Android's compiled resource table gives
 * them, so code can name images, shapes, selectors and animations through checked constants rather
 * than string lookups. Every value shares the high bytes 0x7f08. In the standard
 * package-type-entry layout of a resource id, 0x7f is the application package, 0x08 is the type
 * that holds these drawables, and the low 16 bits index the entry within that type. The class
 * holds no state and needs no call order: callers pass an id to a resource lookup such as
 * Resources.getDrawable or a view setter, which resolves it against the table. An id is tied to
 * the build that produced it, so a value kept from another build may point at a different
 * drawable.
 */
package com.lormenia.portalapp.garrador;

/**
 * Final, with only static constants and a private constructor, so it works purely as a namespace
 * for ids and nothing is ever instantiated or extended.
 */
public final class R$drawable {
  /**
   * Each field is a static final int with a constant initializer, so it is a compile-time
   * constant: javac copies the number into every class that reads it. If a value here changes,
   * classes compiled against the old value keep using the old id until they are recompiled. This
   * entry has the lowest index in the class, 0x0095.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080095;

  public static final int abc_action_bar_item_background_material = 0x7f080096;

  public static final int abc_btn_borderless_material = 0x7f080097;

  public static final int abc_btn_check_material = 0x7f080098;

  public static final int abc_btn_check_material_anim = 0x7f080099;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08009a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08009b;

  public static final int abc_btn_colored_material = 0x7f08009c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08009d;

  public static final int abc_btn_radio_material = 0x7f08009e;

  public static final int abc_btn_radio_material_anim = 0x7f08009f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a0;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a1;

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

  public static final int abc_item_background_holo_dark = 0x7f0800b7;

  public static final int abc_item_background_holo_light = 0x7f0800b8;

  public static final int abc_list_divider_material = 0x7f0800b9;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800ba;

  public static final int abc_list_focused_holo = 0x7f0800bb;

  public static final int abc_list_longpressed_holo = 0x7f0800bc;

  public static final int abc_list_pressed_holo_dark = 0x7f0800bd;

  public static final int abc_list_pressed_holo_light = 0x7f0800be;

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

  public static final int abc_vector_test = 0x7f0800e3;

  /**
   * Ids jump from 0x7f0800e3 on the line above to 0x7f0800ef here, and the class has no fields in
   * between. Ids are not contiguous, so no code should derive one id by adding an offset to
   * another; read each from its own field.
   */
  public static final int animation_live_detect_close_eye = 0x7f0800ef;

  public static final int animation_live_detect_left_right_head = 0x7f0800f0;

  public static final int animation_live_detect_nomal = 0x7f0800f1;

  public static final int animation_live_detect_open_mouth = 0x7f0800f2;

  public static final int animation_live_detect_up_head = 0x7f0800f3;

  /**
   * In these fields, names run in alphabetical order and ids rise with them, so the id follows
   * from the resource build and not from where a field sits in this file. An id typed in by hand
   * can collide with one that is already in use.
   */
  public static final int bg_custom_dialog_bottom_left = 0x7f080131;

  public static final int bg_custom_dialog_bottom_right = 0x7f080132;

  public static final int bg_custom_log_input_content = 0x7f080133;

  /**
   * Another jump, from 0x7f080133 on the line above to 0x7f08015d, which is again a gap in the ids
   * and not in the names.
   */
  public static final int bg_live_detect_common_card = 0x7f08015d;

  public static final int bg_live_detect_custom_dialog = 0x7f08015e;

  public static final int bg_live_detect_failed = 0x7f08015f;

  public static final int bg_loading_view = 0x7f080162;

  public static final int bg_start_face_detect = 0x7f08018f;

  public static final int bg_user_verified_type_selected = 0x7f0801a3;

  public static final int btn_checkbox_checked_mtrl = 0x7f0801b7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801b9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801ba;

  public static final int btn_radio_off_mtrl = 0x7f0801bc;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801bd;

  public static final int btn_radio_on_mtrl = 0x7f0801be;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801bf;

  public static final int checkbox_style = 0x7f0801c9;

  public static final int custom_dialog_bg = 0x7f0801d5;

  public static final int live_detect_loading_progressbar_bg = 0x7f080242;

  public static final int live_detect_loading_progressbar_selected_blue = 0x7f080243;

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

  /**
   * The sort is by character code. The underscore (0x5F) comes before the letter l (0x6C), so
   * meg_liveness_shape_action_toast_bg at 0x7f08026b precedes megliveness_color_eye at 0x7f08026c,
   * even though both start with meg.
   */
  public static final int meg_liveness_shape_action_toast_bg = 0x7f08026b;

  public static final int megliveness_color_eye = 0x7f08026c;

  public static final int megliveness_color_frame = 0x7f08026d;

  public static final int megliveness_color_line = 0x7f08026e;

  public static final int megliveness_distance_color_eye = 0x7f08026f;

  public static final int megliveness_nose_middle_line = 0x7f080270;

  public static final int megvii_custom_seperate_line = 0x7f080271;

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

  public static final int notification_action_background = 0x7f080293;

  public static final int notification_bg = 0x7f080294;

  public static final int notification_bg_low = 0x7f080295;

  public static final int notification_bg_low_normal = 0x7f080296;

  public static final int notification_bg_low_pressed = 0x7f080297;

  public static final int notification_bg_normal = 0x7f080298;

  public static final int notification_bg_normal_pressed = 0x7f080299;

  public static final int notification_icon_background = 0x7f08029b;

  public static final int notification_template_icon_bg = 0x7f08029c;

  public static final int notification_template_icon_low_bg = 0x7f08029d;

  public static final int notification_tile_bg = 0x7f08029e;

  public static final int notify_panel_notification_icon_bg = 0x7f08029f;

  public static final int progress_common_bg = 0x7f0802bb;

  public static final int selector_commit_button_4dp = 0x7f0802e9;

  /**
   * Written in decimal rather than hex. 2131231469 − 0x7f080000 (2131230720) = 749 = 0x2ED, so
   * this is 0x7f0802ed. That keeps the ascending order, between 0x7f0802e9 above and 0x7f0802f3
   * below. The base of the literal has no effect at runtime or when the value is inlined.
   */
  public static final int selector_commit_button_verified_code = 2131231469;

  public static final int selector_common_close = 0x7f0802f3;

  public static final int selector_custom_dialog_bottom = 0x7f0802fe;

  public static final int selector_icon_back = 0x7f080302;

  public static final int selector_icon_live_detect_voice = 0x7f080303;

  /**
   * Also decimal: 2131231494 − 2131230720 = 774 = 0x306, giving 0x7f080306. It sits after
   * selector_icon_live_detect_voice at 0x7f080303 and before svg_face_detect_error at 0x7f080373.
   */
  public static final int selector_live_detect_button_stress = 2131231494;

  public static final int svg_face_detect_error = 0x7f080373;

  public static final int svg_icon_face = 0x7f080398;

  public static final int svg_icon_loading_out_page = 0x7f0803a1;

  public static final int svg_live_detect_error = 0x7f0803e1;

  public static final int svg_live_detect_failed = 0x7f0803e2;

  /**
   * Decimal again: 2131231715 − 2131230720 = 995 = 0x3E3, giving 0x7f0803e3. That falls exactly
   * between svg_live_detect_failed at 0x7f0803e2 and svg_live_detect_left_close at 0x7f0803e4, so
   * these three are consecutive entries.
   */
  public static final int svg_live_detect_left_back = 2131231715;

  public static final int svg_live_detect_left_close = 0x7f0803e4;

  public static final int svg_live_detect_loading = 0x7f0803e5;

  public static final int svg_live_detect_success = 0x7f0803e6;

  /**
   * Along with the next field, this has the highest entries in the class. Index 0x461 is 1121,
   * well inside the 16-bit entry field that tops out at 0xFFFF. An entry index cannot grow into
   * the type byte without changing the type part of the id.
   */
  public static final int tooltip_frame_dark = 0x7f080461;

  public static final int tooltip_frame_light = 0x7f080462;

  /**
   * The private constructor stops the compiler from adding a public default constructor, so no
   * code outside this class can create an instance. There is no instance state to set up, since
   * every member is a static constant.
   */
  private R$drawable() {}
}
