/*
 * Holds named integer constants whose values rise strictly as the names go down the list, so no
 * two share a value. The code only stores values and never acts on them. Each field is a static
 * final int set by a literal, which Java treats as a constant variable. Other classes compile the
 * number itself into their own code, not a reference to the field. Changing a value here therefore
 * reaches a caller only once that caller is recompiled too.
 */
package com.lormenia.portalapp.garrador;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created from outside; its members are read through the class name alone. Every value has the
 * upper half 0x7f07, so two constants can be told apart only by their low 16 bits. Because each
 * field is a compile-time constant, it can also serve as a case label in a switch over an int.
 */
public final class R$dimen {
    /**
     * The font group goes H0, H1, H2, H4, H5, H6 with no H3, yet its low values run 0x0000 to
     * 0x0005 without a break. The digit in a name is therefore not its value. For example, H4 is
     * 0x7f070003, not 0x7f070004, and H6 is 0x7f070005.
     */
    public static final int HC_Font_H0 = 0x7f070000;
    public static final int HC_Font_H1 = 0x7f070001;
    public static final int HC_Font_H2 = 0x7f070002;
    public static final int HC_Font_H4 = 0x7f070003;
    public static final int HC_Font_H5 = 0x7f070004;
    public static final int HC_Font_H6 = 0x7f070005;
    /**
     * Names sort by character code, so these two capitalised entries come before every lowercase
     * name. Their values 0x0011 and 0x0012 leave 0x0006 through 0x0010 unused. That gap is 0x10 -
     * 0x06 + 1 = 11 values that no constant in this class holds.
     */
    public static final int Meglive_liveness_home_long_mode_remind_size = 0x7f070011;
    public static final int Meglive_liveness_home_remind_size = 0x7f070012;
    public static final int abc_action_bar_content_inset_material = 0x7f07001d;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07001e;
    public static final int abc_action_bar_default_height_material = 0x7f07001f;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070020;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070021;
    public static final int abc_action_bar_elevation_material = 0x7f070022;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070023;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070024;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070025;
    public static final int abc_action_bar_stacked_max_height = 0x7f070026;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070027;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070028;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070029;
    public static final int abc_action_button_min_height_material = 0x7f07002a;
    public static final int abc_action_button_min_width_material = 0x7f07002b;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07002c;
    public static final int abc_alert_dialog_button_bar_height = 0x7f07002d;
    public static final int abc_alert_dialog_button_dimen = 0x7f07002e;
    public static final int abc_button_inset_horizontal_material = 0x7f07002f;
    public static final int abc_button_inset_vertical_material = 0x7f070030;
    public static final int abc_button_padding_horizontal_material = 0x7f070031;
    public static final int abc_button_padding_vertical_material = 0x7f070032;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070033;
    public static final int abc_config_prefDialogWidth = 0x7f070034;
    public static final int abc_control_corner_material = 0x7f070035;
    public static final int abc_control_inset_material = 0x7f070036;
    public static final int abc_control_padding_material = 0x7f070037;
    public static final int abc_dialog_corner_radius_material = 0x7f070038;
    /**
     * Within this group the names sort by their full text: fixed_height comes before fixed_width,
     * and each major comes before its minor. The values climb one at a time from 0x0039 to 0x003c
     * in that same order.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f070039;
    public static final int abc_dialog_fixed_height_minor = 0x7f07003a;
    public static final int abc_dialog_fixed_width_major = 0x7f07003b;
    public static final int abc_dialog_fixed_width_minor = 0x7f07003c;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07003d;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07003e;
    public static final int abc_dialog_min_width_major = 0x7f07003f;
    public static final int abc_dialog_min_width_minor = 0x7f070040;
    public static final int abc_dialog_padding_material = 0x7f070041;
    public static final int abc_dialog_padding_top_material = 0x7f070042;
    public static final int abc_dialog_title_divider_material = 0x7f070043;
    /**
     * The two constants at 52 and 53 have names that end the same way as the two at 118 and 119.
     * The values still differ: 0x0044 against 0x01f2, and 0x0045 against 0x01f3. A caller must use
     * the exact name it means, because the compiler treats them as unrelated ints.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070044;
    public static final int abc_disabled_alpha_material_light = 0x7f070045;
    public static final int abc_dropdownitem_icon_width = 0x7f070046;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070047;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070048;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070049;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07004a;
    public static final int abc_edit_text_inset_top_material = 0x7f07004b;
    public static final int abc_floating_window_z = 0x7f07004c;
    public static final int abc_list_item_height_large_material = 0x7f07004d;
    public static final int abc_list_item_height_material = 0x7f07004e;
    public static final int abc_list_item_height_small_material = 0x7f07004f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070050;
    public static final int abc_panel_menu_list_width = 0x7f070051;
    public static final int abc_progress_bar_height_material = 0x7f070052;
    public static final int abc_search_view_preferred_height = 0x7f070053;
    public static final int abc_search_view_preferred_width = 0x7f070054;
    public static final int abc_seekbar_track_background_height_material = 0x7f070055;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070056;
    public static final int abc_select_dialog_padding_start_material = 0x7f070057;
    public static final int abc_star_big = 0x7f070058;
    public static final int abc_star_medium = 0x7f070059;
    public static final int abc_star_small = 0x7f07005a;
    public static final int abc_switch_padding = 0x7f07005b;
    public static final int abc_text_size_body_1_material = 0x7f07005c;
    public static final int abc_text_size_body_2_material = 0x7f07005d;
    public static final int abc_text_size_button_material = 0x7f07005e;
    public static final int abc_text_size_caption_material = 0x7f07005f;
    public static final int abc_text_size_display_1_material = 0x7f070060;
    public static final int abc_text_size_display_2_material = 0x7f070061;
    public static final int abc_text_size_display_3_material = 0x7f070062;
    public static final int abc_text_size_display_4_material = 0x7f070063;
    public static final int abc_text_size_headline_material = 0x7f070064;
    public static final int abc_text_size_large_material = 0x7f070065;
    public static final int abc_text_size_medium_material = 0x7f070066;
    public static final int abc_text_size_menu_header_material = 0x7f070067;
    public static final int abc_text_size_menu_material = 0x7f070068;
    public static final int abc_text_size_small_material = 0x7f070069;
    public static final int abc_text_size_subhead_material = 0x7f07006a;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006b;
    public static final int abc_text_size_title_material = 0x7f07006c;
    public static final int abc_text_size_title_material_toolbar = 0x7f07006d;
    /**
     * This value follows the end of the run above directly at 0x006e. The next one, 0x0070, skips
     * 0x006f, so gaps begin to appear from here on.
     */
    public static final int action_animation_image_size = 0x7f07006e;
    public static final int agree_toast_height = 0x7f070070;
    public static final int agree_toast_text_size = 0x7f070071;
    public static final int agree_toast_width = 0x7f070072;
    /**
     * The jump from 0x0072 to 0x00a2 leaves 0x0073 through 0x00a1 unused, which is 0x2f = 47
     * values. The next five constants climb one by one again up to 0x00a6.
     */
    public static final int bottom_bar_height = 0x7f0700a2;
    public static final int bottom_bar_textsize = 0x7f0700a3;
    public static final int bottom_menu_btn_height = 0x7f0700a4;
    public static final int button_height = 0x7f0700a5;
    public static final int button_radius = 0x7f0700a6;
    /**
     * The value 0x00aa comes right after the button values but skips 0x00a7 through 0x00a9. It is
     * then followed at once by 0x00ab.
     */
    public static final int center_img_size = 0x7f0700aa;
    public static final int check_box_size = 0x7f0700ab;
    /**
     * These seven run from 0x013d to 0x0143, after a gap from 0x00ac to 0x013c, which is 0x91 =
     * 145 values. They share endings with the button and corner constants at 31 to 37, but their
     * values differ, so one cannot be swapped for the other.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07013d;
    public static final int compat_button_inset_vertical_material = 0x7f07013e;
    public static final int compat_button_padding_horizontal_material = 0x7f07013f;
    public static final int compat_button_padding_vertical_material = 0x7f070140;
    public static final int compat_control_corner_material = 0x7f070141;
    public static final int compat_notification_large_icon_max_height = 0x7f070142;
    public static final int compat_notification_large_icon_max_width = 0x7f070143;
    /**
     * The detect and dialog names fall between compat and disabled in character order. Their
     * values begin at 0x01ec after 168 unused values, from 0x0144 through 0x01eb.
     */
    public static final int detect_tips_text_size = 0x7f0701ec;
    public static final int dialog_content_margin_top = 0x7f0701ed;
    public static final int dialog_content_text_size = 0x7f0701ee;
    public static final int dialog_item_height = 0x7f0701ef;
    public static final int dialog_line_margin_top = 0x7f0701f0;
    public static final int dialog_text_size = 0x7f0701f1;
    public static final int disabled_alpha_material_dark = 0x7f0701f2;
    public static final int disabled_alpha_material_light = 0x7f0701f3;
    /**
     * The eight constants at 120 to 127 fill 0x01f5 to 0x01fc without a break, and 0x01f4 is left
     * unused before them. The three face constants that follow start at 0x01ff after another gap
     * of two.
     */
    public static final int eid_authorization_windows_button_text_size = 0x7f0701f5;
    public static final int eid_authorization_windows_explanation_text_size = 0x7f0701f6;
    public static final int eid_authorization_windows_title_text_size = 0x7f0701f7;
    public static final int eid_bottom_button_text_size = 0x7f0701f8;
    public static final int eid_failed_jump_text_size = 0x7f0701f9;
    public static final int eid_failed_text_size = 0x7f0701fa;
    public static final int eid_pages_status_prompt_text_size = 0x7f0701fb;
    public static final int eid_pages_status_text_size = 0x7f0701fc;
    public static final int face_bg_height = 0x7f0701ff;
    public static final int face_bg_margin = 0x7f070200;
    public static final int face_bg_width = 0x7f070201;
    public static final int go_back_bt_height = 0x7f070226;
    public static final int go_back_bt_width = 0x7f070227;
    public static final int guide_image_size = 0x7f070228;
    public static final int highlight_alpha_material_colored = 0x7f070229;
    public static final int highlight_alpha_material_dark = 0x7f07022a;
    public static final int highlight_alpha_material_light = 0x7f07022b;
    public static final int hint_alpha_material_dark = 0x7f07022c;
    public static final int hint_alpha_material_light = 0x7f07022d;
    public static final int hint_pressed_alpha_material_dark = 0x7f07022e;
    public static final int hint_pressed_alpha_material_light = 0x7f07022f;
    public static final int image_desc_text_size = 0x7f070280;
    public static final int image_desc_text_size_middle = 0x7f070281;
    public static final int image_desc_text_size_small = 0x7f070282;
    public static final int live_detect_bottom_button_margin_bottom = 0x7f07029d;
    public static final int live_detect_button_height = 0x7f07029e;
    public static final int live_detect_button_margin_end = 0x7f07029f;
    public static final int live_detect_button_margin_start = 0x7f0702a0;
    public static final int live_detect_dialog_button_height = 0x7f0702a1;
    public static final int live_detect_dialog_button_line_height = 0x7f0702a2;
    public static final int live_detect_dialog_button_line_width = 0x7f0702a3;
    public static final int live_detect_dialog_button_margin_end = 0x7f0702a4;
    public static final int live_detect_dialog_button_margin_start = 0x7f0702a5;
    public static final int live_detect_dialog_button_margin_top = 0x7f0702a6;
    public static final int live_detect_dialog_content_content_min_height = 0x7f0702a7;
    public static final int live_detect_dialog_content_padding_bottom = 0x7f0702a8;
    public static final int live_detect_dialog_content_padding_top = 0x7f0702a9;
    public static final int live_detect_dialog_content_title_margin_bottom = 0x7f0702aa;
    public static final int live_detect_dialog_content_title_margin_end = 0x7f0702ab;
    public static final int live_detect_dialog_content_title_margin_start = 0x7f0702ac;
    public static final int live_detect_dialog_content_title_min_height = 0x7f0702ad;
    public static final int live_detect_dialog_content_title_text_size = 0x7f0702ae;
    public static final int live_detect_dialog_margin_start_end = 0x7f0702af;
    public static final int live_detect_dialog_radius = 0x7f0702b0;
    public static final int live_detect_face_detect_bg_width_height = 0x7f0702b1;
    public static final int live_detect_face_detect_desc_image_margin_bottom = 0x7f0702b2;
    public static final int live_detect_face_detect_desc_image_margin_end = 0x7f0702b3;
    public static final int live_detect_face_detect_desc_image_margin_start = 0x7f0702b4;
    public static final int live_detect_face_detect_desc_image_margin_top = 0x7f0702b5;
    public static final int live_detect_face_detect_desc_image_width_height = 0x7f0702b6;
    public static final int live_detect_face_detect_desc_images_margin_top = 0x7f0702b7;
    public static final int live_detect_face_detect_failed_error_margin_top = 0x7f0702b8;
    public static final int live_detect_face_detect_failed_error_text_size = 0x7f0702b9;
    public static final int live_detect_face_detect_failed_image_height = 0x7f0702ba;
    public static final int live_detect_face_detect_failed_image_margin_bottom = 0x7f0702bb;
    public static final int live_detect_face_detect_failed_image_margin_top = 0x7f0702bc;
    public static final int live_detect_face_detect_failed_image_width = 0x7f0702bd;
    public static final int live_detect_face_detect_title_margin_top = 0x7f0702be;
    public static final int live_detect_failed_bottom_type_check_margin_bottom = 0x7f0702bf;
    public static final int live_detect_failed_bottom_type_check_margin_top = 0x7f0702c0;
    public static final int live_detect_failed_desc_margin_top = 0x7f0702c1;
    public static final int live_detect_failed_subtitle_margin_top = 0x7f0702c2;
    public static final int live_detect_loading_desc_margin_top = 0x7f0702c3;
    public static final int live_detect_loading_title_margin_top = 0x7f0702c4;
    public static final int live_detect_result_failed_pager_margin_start_end = 0x7f0702c5;
    public static final int live_detect_success_item_card_name_height = 0x7f0702c6;
    public static final int live_detect_success_item_card_name_margin_end = 0x7f0702c7;
    public static final int live_detect_success_item_card_name_margin_top = 0x7f0702c8;
    public static final int live_detect_success_item_card_name_width = 0x7f0702c9;
    public static final int live_detect_success_title_margin_bottom = 0x7f0702ca;
    /**
     * These sort after every live_detect name because the underscore, 0x5f, has a lower code than
     * the letter n. Their values follow straight on at 0x02cb and 0x02cc.
     */
    public static final int liveness_progress_maxsize = 0x7f0702cb;
    public static final int liveness_progress_minsize = 0x7f0702cc;
    public static final int load_img_height = 0x7f0702cd;
    public static final int load_img_width = 0x7f0702ce;
    /**
     * The two names at 194 and 195 differ only by a trailing 0, and each has its own value, 0x0310
     * and 0x0311. The shorter name sorts first because it is a prefix of the longer one. Values
     * restart here after 0x02cf through 0x030f, which is 65 unused values.
     */
    public static final int meglive_liveness_exit_titlePrompt_size = 0x7f070310;
    public static final int meglive_liveness_exit_titlePrompt_size0 = 0x7f070311;
    public static final int meglive_liveness_home_action_long_mode_remind_size = 0x7f070312;
    public static final int meglive_liveness_home_action_remind_size = 0x7f070313;
    public static final int meglive_liveness_home_action_time_text_size = 0x7f070314;
    public static final int meglive_liveness_home_agreementpage_bottom_title_text_size = 0x7f070315;
    public static final int meglive_liveness_home_agreementpage_title_text_size = 0x7f070316;
    public static final int meglive_liveness_home_device_vertical_long_mode_remind_size = 0x7f070317;
    public static final int meglive_liveness_home_device_vertical_remind_size = 0x7f070318;
    public static final int meglive_liveness_home_loading_long_mode_text_size = 0x7f070319;
    public static final int meglive_liveness_home_loading_text_size = 0x7f07031a;
    /**
     * Because l comes before v, these two follow the block above. Their values 0x031b and 0x031c
     * carry on without a break.
     */
    public static final int megvii_liveness_guide_image_bottom_landscape = 0x7f07031b;
    public static final int megvii_liveness_guide_image_top_landscape = 0x7f07031c;
    /**
     * The fifteen constants at 207 to 221 run from 0x0481 to 0x048f without a break. They begin
     * after 356 unused values, from 0x031d through 0x0480.
     */
    public static final int notification_action_icon_size = 0x7f070481;
    public static final int notification_action_text_size = 0x7f070482;
    public static final int notification_big_circle_margin = 0x7f070483;
    public static final int notification_content_margin_start = 0x7f070484;
    public static final int notification_large_icon_height = 0x7f070485;
    public static final int notification_large_icon_width = 0x7f070486;
    public static final int notification_main_column_padding_top = 0x7f070487;
    public static final int notification_media_narrow_margin = 0x7f070488;
    public static final int notification_right_icon_size = 0x7f070489;
    public static final int notification_right_side_padding_top = 0x7f07048a;
    public static final int notification_small_icon_background_padding = 0x7f07048b;
    public static final int notification_small_icon_size_as_large = 0x7f07048c;
    public static final int notification_subtext_size = 0x7f07048d;
    public static final int notification_top_pad = 0x7f07048e;
    public static final int notification_top_pad_large_text = 0x7f07048f;
    /**
     * This one stands alone at 0x04d0, with gaps on both sides: 0x0490 to 0x04cf before it and
     * 0x04d1 to 0x05a7 after it.
     */
    public static final int progress_width = 0x7f0704d0;
    public static final int start_bt_height = 0x7f0705a8;
    public static final int start_bt_margin_bottom = 0x7f0705a9;
    /**
     * The landscape entry is its own constant at 0x05aa, set between the plain margin at 0x05a9
     * and the width at 0x05ab. Nothing in this class links the two margin values to each other.
     */
    public static final int start_bt_margin_bottom_landscape = 0x7f0705aa;
    public static final int start_bt_width = 0x7f0705ab;
    public static final int text_loading_page_title_size = 0x7f070610;
    public static final int text_margin_image = 0x7f070611;
    public static final int text_margin_text = 0x7f070612;
    public static final int tips_text_size = 0x7f070613;
    /**
     * The title-bar values are not one run. 0x0615 is skipped before the margin at 232, and 0x0619
     * through 0x061d are skipped before the text size at 235. So a missing number next to a
     * related name does not mean a constant was lost.
     */
    public static final int title_bar_height = 0x7f070614;
    public static final int title_bar_left_image_margin_start = 0x7f070616;
    /**
     * Callers must spell this identifier exactly as it stands; the compiler matches names only as
     * written.
     */
    public static final int title_bar_left_image_wight_height = 0x7f070617;
    public static final int title_bar_main_height = 0x7f070618;
    public static final int title_bar_textsize = 0x7f07061e;
    public static final int title_bar_title_context_margin_start = 0x7f07061f;
    public static final int title_bar_title_context_size = 0x7f070620;
    public static final int title_bar_title_margin_top = 0x7f070621;
    /**
     * 0x0622 is unused between 0x0621 above and this value. The landscape variant then takes the
     * next value, 0x0624.
     */
    public static final int title_margin_top = 0x7f070623;
    public static final int title_margin_top_landscape = 0x7f070624;
    public static final int title_text_width = 0x7f070625;
    /**
     * The eight tooltip constants at 242 to 249 fill 0x0626 through 0x062d in the same order as
     * their names.
     */
    public static final int tooltip_corner_radius = 0x7f070626;
    public static final int tooltip_horizontal_padding = 0x7f070627;
    public static final int tooltip_margin = 0x7f070628;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070629;
    public static final int tooltip_precise_anchor_threshold = 0x7f07062a;
    public static final int tooltip_vertical_padding = 0x7f07062b;
    public static final int tooltip_y_offset_non_touch = 0x7f07062c;
    public static final int tooltip_y_offset_touch = 0x7f07062d;
    /**
     * 0x062e is skipped here. These three values, ending at 0x0631, are the highest in the class,
     * so a new name that sorts after them would fit the same rising order at 0x0632 or above.
     */
    public static final int user_agree_margin_bottom = 0x7f07062f;
    public static final int user_agree_text_margin_left = 0x7f070630;
    public static final int user_agree_text_size = 0x7f070631;

    /**
     * Being private, this constructor is the only one the class has. Nothing outside can call it,
     * so no instances or subclasses can exist, and the fields are reachable only as static
     * members.
     */
    private R$dimen() {
    }
}
