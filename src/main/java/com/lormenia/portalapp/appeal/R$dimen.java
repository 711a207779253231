/*
 * Holds only named integer constants for dimension entries, in one class that cannot be
 * instantiated, so other code can refer to each value by name. The constants are listed in
 * ascending numeric order, and this order also matches the ASCII order of their names, so the two
 * names that start with an uppercase letter come before every lowercase one. The values strictly
 * increase, so no two are equal, but they are not contiguous, so no value can be worked out from
 * its name or from its neighbour. The class has no methods apart from its private constructor, so
 * it shares no state and needs no order of calls.
 */
package com.lormenia.portalapp.appeal;

/**
 * Declared final so it cannot be subclassed. The dollar sign is an ordinary identifier character
 * in Java, so callers spell the type R$dimen, and it is a top-level class in this package, not a
 * nested one.
 */
public final class R$dimen {
    /**
     * Private and empty, so no code outside the class can create an instance; every member is
     * static, so an instance would carry nothing anyway.
     */
    private R$dimen() { }

    /**
     * Each field is a static final int set from a constant literal, which makes it a compile-time
     * constant. Java copies the literal into any class that reads it, so a changed value reaches
     * callers only after they are recompiled, and the fields can serve as switch case labels. This
     * first value, 2131165184, is the smallest in the class; the largest is user_agree_text_size
     * at 2131166769, and both are below Integer.MAX_VALUE.
     */
    public static final int HC_Font_H0 = 2131165184;
    public static final int HC_Font_H1 = 2131165185;
    public static final int HC_Font_H2 = 2131165186;
    /**
     * Names do not predict values: HC_Font_H2 is 2131165186 and HC_Font_H4 is 2131165187, one
     * apart even though no H3 constant exists. Code must therefore take each constant by name,
     * never by offset from a sibling.
     */
    public static final int HC_Font_H4 = 2131165187;
    public static final int HC_Font_H5 = 2131165188;
    public static final int HC_Font_H6 = 2131165189;
    /**
     * The sequence jumps here from 2131165189 to 2131165201, a gap of 12, so the values are
     * sparse. Stepping by one from the first value would reach numbers that no field in this class
     * holds.
     */
    public static final int Meglive_liveness_home_long_mode_remind_size = 2131165201;
    public static final int Meglive_liveness_home_remind_size = 2131165202;
    /**
     * Lowercase-initial names start here. In ASCII every uppercase letter sorts before every
     * lowercase one, which is why the two capitalised entries above come first, and why the
     * lowercase meglive_ entries further down sit after the live_detect_ entries.
     */
    public static final int abc_action_bar_content_inset_material = 2131165213;
    public static final int abc_action_bar_content_inset_with_nav = 2131165214;
    public static final int abc_action_bar_default_height_material = 2131165215;
    public static final int abc_action_bar_default_padding_end_material = 2131165216;
    public static final int abc_action_bar_default_padding_start_material = 2131165217;
    public static final int abc_action_bar_elevation_material = 2131165218;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165219;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165220;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165221;
    public static final int abc_action_bar_stacked_max_height = 2131165222;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165223;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165224;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165225;
    public static final int abc_action_button_min_height_material = 2131165226;
    public static final int abc_action_button_min_width_material = 2131165227;
    public static final int abc_action_button_min_width_overflow_material = 2131165228;
    public static final int abc_alert_dialog_button_bar_height = 2131165229;
    public static final int abc_alert_dialog_button_dimen = 2131165230;
    public static final int abc_button_inset_horizontal_material = 2131165231;
    public static final int abc_button_inset_vertical_material = 2131165232;
    public static final int abc_button_padding_horizontal_material = 2131165233;
    public static final int abc_button_padding_vertical_material = 2131165234;
    public static final int abc_cascading_menus_min_smallest_width = 2131165235;
    public static final int abc_config_prefDialogWidth = 2131165236;
    public static final int abc_control_corner_material = 2131165237;
    public static final int abc_control_inset_material = 2131165238;
    public static final int abc_control_padding_material = 2131165239;
    public static final int abc_dialog_corner_radius_material = 2131165240;
    public static final int abc_dialog_fixed_height_major = 2131165241;
    public static final int abc_dialog_fixed_height_minor = 2131165242;
    public static final int abc_dialog_fixed_width_major = 2131165243;
    public static final int abc_dialog_fixed_width_minor = 2131165244;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165245;
    public static final int abc_dialog_list_padding_top_no_title = 2131165246;
    public static final int abc_dialog_min_width_major = 2131165247;
    public static final int abc_dialog_min_width_minor = 2131165248;
    public static final int abc_dialog_padding_material = 2131165249;
    public static final int abc_dialog_padding_top_material = 2131165250;
    public static final int abc_dialog_title_divider_material = 2131165251;
    /**
     * These alpha-named entries are declared exactly like the size entries around them, as plain
     * ints; nothing in this class marks a unit or kind for any value.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165252;
    public static final int abc_disabled_alpha_material_light = 2131165253;
    public static final int abc_dropdownitem_icon_width = 2131165254;
    public static final int abc_dropdownitem_text_padding_left = 2131165255;
    public static final int abc_dropdownitem_text_padding_right = 2131165256;
    public static final int abc_edit_text_inset_bottom_material = 2131165257;
    public static final int abc_edit_text_inset_horizontal_material = 2131165258;
    public static final int abc_edit_text_inset_top_material = 2131165259;
    public static final int abc_floating_window_z = 2131165260;
    public static final int abc_list_item_height_large_material = 2131165261;
    public static final int abc_list_item_height_material = 2131165262;
    public static final int abc_list_item_height_small_material = 2131165263;
    public static final int abc_list_item_padding_horizontal_material = 2131165264;
    public static final int abc_panel_menu_list_width = 2131165265;
    public static final int abc_progress_bar_height_material = 2131165266;
    public static final int abc_search_view_preferred_height = 2131165267;
    public static final int abc_search_view_preferred_width = 2131165268;
    public static final int abc_seekbar_track_background_height_material = 2131165269;
    public static final int abc_seekbar_track_progress_height_material = 2131165270;
    public static final int abc_select_dialog_padding_start_material = 2131165271;
    public static final int abc_star_big = 2131165272;
    public static final int abc_star_medium = 2131165273;
    public static final int abc_star_small = 2131165274;
    public static final int abc_switch_padding = 2131165275;
    public static final int abc_text_size_body_1_material = 2131165276;
    public static final int abc_text_size_body_2_material = 2131165277;
    public static final int abc_text_size_button_material = 2131165278;
    public static final int abc_text_size_caption_material = 2131165279;
    public static final int abc_text_size_display_1_material = 2131165280;
    public static final int abc_text_size_display_2_material = 2131165281;
    public static final int abc_text_size_display_3_material = 2131165282;
    public static final int abc_text_size_display_4_material = 2131165283;
    public static final int abc_text_size_headline_material = 2131165284;
    public static final int abc_text_size_large_material = 2131165285;
    public static final int abc_text_size_medium_material = 2131165286;
    public static final int abc_text_size_menu_header_material = 2131165287;
    public static final int abc_text_size_menu_material = 2131165288;
    public static final int abc_text_size_small_material = 2131165289;
    public static final int abc_text_size_subhead_material = 2131165290;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165291;
    public static final int abc_text_size_title_material = 2131165292;
    public static final int abc_text_size_title_material_toolbar = 2131165293;
    /**
     * Another gap: action_animation_image_size is 2131165294 and agree_toast_height is 2131165296,
     * so 2131165295 is skipped between two adjacent names.
     */
    public static final int action_animation_image_size = 2131165294;
    public static final int agree_toast_height = 2131165296;
    public static final int agree_toast_text_size = 2131165297;
    public static final int agree_toast_width = 2131165298;
    /**
     * The appeal_pager_ entries run from 2131165325 to 2131165330 in steps of one, after a jump of
     * 27 from agree_toast_width at 2131165298.
     */
    public static final int appeal_pager_common_button_height = 2131165325;
    public static final int appeal_pager_common_button_margin_top = 2131165326;
    public static final int appeal_pager_padding_start_end = 2131165327;
    public static final int appeal_pager_result_pager_desc_title_margin_top = 2131165328;
    public static final int appeal_pager_result_pager_desc_title_text_size = 2131165329;
    public static final int appeal_pager_result_pager_image_margin_top = 2131165330;
    public static final int bottom_bar_height = 2131165346;
    public static final int bottom_bar_textsize = 2131165347;
    public static final int bottom_menu_btn_height = 2131165348;
    public static final int button_height = 2131165349;
    public static final int button_radius = 2131165350;
    public static final int center_img_size = 2131165354;
    public static final int check_box_size = 2131165355;
    /**
     * The compat_ entries begin at 2131165501, which is 146 above check_box_size at 2131165355, so
     * names that sit next to each other alphabetically can be far apart in value.
     */
    public static final int compat_button_inset_horizontal_material = 2131165501;
    public static final int compat_button_inset_vertical_material = 2131165502;
    public static final int compat_button_padding_horizontal_material = 2131165503;
    public static final int compat_button_padding_vertical_material = 2131165504;
    public static final int compat_control_corner_material = 2131165505;
    public static final int compat_notification_large_icon_max_height = 2131165506;
    public static final int compat_notification_large_icon_max_width = 2131165507;
    /**
     * detect_tips_text_size, at 2131165676, follows compat_notification_large_icon_max_width, at
     * 2131165507, with a gap of 169.
     */
    public static final int detect_tips_text_size = 2131165676;
    public static final int dialog_content_margin_top = 2131165677;
    public static final int dialog_content_text_size = 2131165678;
    public static final int dialog_item_height = 2131165679;
    public static final int dialog_line_margin_top = 2131165680;
    public static final int dialog_text_size = 2131165681;
    public static final int disabled_alpha_material_dark = 2131165682;
    public static final int disabled_alpha_material_light = 2131165683;
    /**
     * The value 2131165684 is skipped between disabled_alpha_material_light at 2131165683 and this
     * entry at 2131165685.
     */
    public static final int eid_authorization_windows_button_text_size = 2131165685;
    public static final int eid_authorization_windows_explanation_text_size = 2131165686;
    public static final int eid_authorization_windows_title_text_size = 2131165687;
    public static final int eid_bottom_button_text_size = 2131165688;
    public static final int eid_failed_jump_text_size = 2131165689;
    public static final int eid_failed_text_size = 2131165690;
    public static final int eid_pages_status_prompt_text_size = 2131165691;
    public static final int eid_pages_status_text_size = 2131165692;
    public static final int face_bg_height = 2131165695;
    public static final int face_bg_margin = 2131165696;
    public static final int face_bg_width = 2131165697;
    public static final int go_back_bt_height = 2131165734;
    public static final int go_back_bt_width = 2131165735;
    public static final int guide_image_size = 2131165736;
    /**
     * The highlight_ and hint_ entries run from 2131165737 to 2131165743 without a gap, followed
     * by a jump of 81 to image_desc_text_size at 2131165824.
     */
    public static final int highlight_alpha_material_colored = 2131165737;
    public static final int highlight_alpha_material_dark = 2131165738;
    public static final int highlight_alpha_material_light = 2131165739;
    public static final int hint_alpha_material_dark = 2131165740;
    public static final int hint_alpha_material_light = 2131165741;
    public static final int hint_pressed_alpha_material_dark = 2131165742;
    public static final int hint_pressed_alpha_material_light = 2131165743;
    public static final int image_desc_text_size = 2131165824;
    public static final int image_desc_text_size_middle = 2131165825;
    public static final int image_desc_text_size_small = 2131165826;
    /**
     * The live_detect_ block holds 46 constants, from 2131165853 to 2131165898, with no gaps: the
     * last minus the first, plus one, equals the count of lines.
     */
    public static final int live_detect_bottom_button_margin_bottom = 2131165853;
    public static final int live_detect_button_height = 2131165854;
    public static final int live_detect_button_margin_end = 2131165855;
    public static final int live_detect_button_margin_start = 2131165856;
    public static final int live_detect_dialog_button_height = 2131165857;
    public static final int live_detect_dialog_button_line_height = 2131165858;
    public static final int live_detect_dialog_button_line_width = 2131165859;
    public static final int live_detect_dialog_button_margin_end = 2131165860;
    public static final int live_detect_dialog_button_margin_start = 2131165861;
    public static final int live_detect_dialog_button_margin_top = 2131165862;
    public static final int live_detect_dialog_content_content_min_height = 2131165863;
    public static final int live_detect_dialog_content_padding_bottom = 2131165864;
    public static final int live_detect_dialog_content_padding_top = 2131165865;
    public static final int live_detect_dialog_content_title_margin_bottom = 2131165866;
    public static final int live_detect_dialog_content_title_margin_end = 2131165867;
    public static final int live_detect_dialog_content_title_margin_start = 2131165868;
    public static final int live_detect_dialog_content_title_min_height = 2131165869;
    public static final int live_detect_dialog_content_title_text_size = 2131165870;
    public static final int live_detect_dialog_margin_start_end = 2131165871;
    public static final int live_detect_dialog_radius = 2131165872;
    public static final int live_detect_face_detect_bg_width_height = 2131165873;
    public static final int live_detect_face_detect_desc_image_margin_bottom = 2131165874;
    public static final int live_detect_face_detect_desc_image_margin_end = 2131165875;
    public static final int live_detect_face_detect_desc_image_margin_start = 2131165876;
    public static final int live_detect_face_detect_desc_image_margin_top = 2131165877;
    public static final int live_detect_face_detect_desc_image_width_height = 2131165878;
    public static final int live_detect_face_detect_desc_images_margin_top = 2131165879;
    public static final int live_detect_face_detect_failed_error_margin_top = 2131165880;
    public static final int live_detect_face_detect_failed_error_text_size = 2131165881;
    public static final int live_detect_face_detect_failed_image_height = 2131165882;
    public static final int live_detect_face_detect_failed_image_margin_bottom = 2131165883;
    public static final int live_detect_face_detect_failed_image_margin_top = 2131165884;
    public static final int live_detect_face_detect_failed_image_width = 2131165885;
    public static final int live_detect_face_detect_title_margin_top = 2131165886;
    public static final int live_detect_failed_bottom_type_check_margin_bottom = 2131165887;
    public static final int live_detect_failed_bottom_type_check_margin_top = 2131165888;
    public static final int live_detect_failed_desc_margin_top = 2131165889;
    public static final int live_detect_failed_subtitle_margin_top = 2131165890;
    public static final int live_detect_loading_desc_margin_top = 2131165891;
    public static final int live_detect_loading_title_margin_top = 2131165892;
    public static final int live_detect_result_failed_pager_margin_start_end = 2131165893;
    public static final int live_detect_success_item_card_name_height = 2131165894;
    public static final int live_detect_success_item_card_name_margin_end = 2131165895;
    public static final int live_detect_success_item_card_name_margin_top = 2131165896;
    public static final int live_detect_success_item_card_name_width = 2131165897;
    public static final int live_detect_success_title_margin_bottom = 2131165898;
    /**
     * The liveness_ entries continue that unbroken run at 2131165899 and 2131165900, because
     * "live_" sorts before "liven": an underscore comes before the letter n in ASCII.
     */
    public static final int liveness_progress_maxsize = 2131165899;
    public static final int liveness_progress_minsize = 2131165900;
    public static final int load_img_height = 2131165901;
    public static final int load_img_width = 2131165902;
    /**
     * The meglive_ entries start at 2131165968, 66 above load_img_width at 2131165902; they follow
     * the load_ entries because m sorts after l.
     */
    public static final int meglive_liveness_exit_titlePrompt_size = 2131165968;
    public static final int meglive_liveness_exit_titlePrompt_size0 = 2131165969;
    public static final int meglive_liveness_home_action_long_mode_remind_size = 2131165970;
    public static final int meglive_liveness_home_action_remind_size = 2131165971;
    public static final int meglive_liveness_home_action_time_text_size = 2131165972;
    public static final int meglive_liveness_home_agreementpage_bottom_title_text_size = 2131165973;
    public static final int meglive_liveness_home_agreementpage_title_text_size = 2131165974;
    public static final int meglive_liveness_home_device_vertical_long_mode_remind_size = 2131165975;
    public static final int meglive_liveness_home_device_vertical_remind_size = 2131165976;
    public static final int meglive_liveness_home_loading_long_mode_text_size = 2131165977;
    public static final int meglive_liveness_home_loading_text_size = 2131165978;
    /**
     * The megvii_ entries come after the meglive_ entries because the fourth character, v, sorts
     * after l.
     */
    public static final int megvii_liveness_guide_image_bottom_landscape = 2131165979;
    public static final int megvii_liveness_guide_image_top_landscape = 2131165980;
    /**
     * The notification_ run holds 15 constants, from 2131166337 to 2131166351, with no gaps, after
     * a jump of 357 from the previous entry.
     */
    public static final int notification_action_icon_size = 2131166337;
    public static final int notification_action_text_size = 2131166338;
    public static final int notification_big_circle_margin = 2131166339;
    public static final int notification_content_margin_start = 2131166340;
    public static final int notification_large_icon_height = 2131166341;
    public static final int notification_large_icon_width = 2131166342;
    public static final int notification_main_column_padding_top = 2131166343;
    public static final int notification_media_narrow_margin = 2131166344;
    public static final int notification_right_icon_size = 2131166345;
    public static final int notification_right_side_padding_top = 2131166346;
    public static final int notification_small_icon_background_padding = 2131166347;
    public static final int notification_small_icon_size_as_large = 2131166348;
    public static final int notification_subtext_size = 2131166349;
    public static final int notification_top_pad = 2131166350;
    public static final int notification_top_pad_large_text = 2131166351;
    /**
     * progress_width stands alone at 2131166416, between two large gaps in the sequence.
     */
    public static final int progress_width = 2131166416;
    /**
     * The start_bt_ entries fill 2131166632 to 2131166635 consecutively, even though the landscape
     * variant's name sorts between two others.
     */
    public static final int start_bt_height = 2131166632;
    public static final int start_bt_margin_bottom = 2131166633;
    public static final int start_bt_margin_bottom_landscape = 2131166634;
    public static final int start_bt_width = 2131166635;
    public static final int text_loading_page_title_size = 2131166736;
    public static final int text_margin_image = 2131166737;
    public static final int text_margin_text = 2131166738;
    public static final int tips_text_size = 2131166739;
    /**
     * Values in the title_bar_ group are uneven: 2131166741 is skipped after this entry,
     * 2131166745 to 2131166749 are skipped before title_bar_textsize, and 2131166754 is skipped
     * before title_margin_top.
     */
    public static final int title_bar_height = 2131166740;
    public static final int title_bar_left_image_margin_start = 2131166742;
    public static final int title_bar_left_image_wight_height = 2131166743;
    public static final int title_bar_main_height = 2131166744;
    public static final int title_bar_textsize = 2131166750;
    public static final int title_bar_title_context_margin_start = 2131166751;
    public static final int title_bar_title_context_size = 2131166752;
    public static final int title_bar_title_margin_top = 2131166753;
    public static final int title_margin_top = 2131166755;
    public static final int title_margin_top_landscape = 2131166756;
    public static final int title_text_width = 2131166757;
    /**
     * The tooltip_ entries take the eight consecutive values from 2131166758 to 2131166765.
     */
    public static final int tooltip_corner_radius = 2131166758;
    public static final int tooltip_horizontal_padding = 2131166759;
    public static final int tooltip_margin = 2131166760;
    public static final int tooltip_precise_anchor_extra_offset = 2131166761;
    public static final int tooltip_precise_anchor_threshold = 2131166762;
    public static final int tooltip_vertical_padding = 2131166763;
    public static final int tooltip_y_offset_non_touch = 2131166764;
    public static final int tooltip_y_offset_touch = 2131166765;
    /**
     * 2131166766 is skipped before this group, and its last member, user_agree_text_size, holds
     * the highest value in the class.
     */
    public static final int user_agree_margin_bottom = 2131166767;
    public static final int user_agree_text_margin_left = 2131166768;
    public static final int user_agree_text_size = 2131166769;
}
