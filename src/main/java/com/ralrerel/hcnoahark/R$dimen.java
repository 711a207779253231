/*
 * Holds a flat table of named int constants, each a fixed hexadecimal key that other code reads by
 * name rather than by number. Every field is public static final with a literal initializer, so
 * each is a compile-time constant that the Java compiler copies into the bytecode of every class
 * that uses it; changing a value here does not reach classes compiled against the old value until
 * they are rebuilt too. No field refers to another, and the only method is a private constructor,
 * so there is no state that changes and no order of calls to respect. Names appear in
 * character-code order, uppercase before lowercase, and the values rise with them.
 */
package com.ralrerel.hcnoahark;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; its fields are reached only through the class name, as in R$dimen.HC_Font_H0. The
 * dollar sign is a legal identifier character in Java, so this is an ordinary top-level class. Its
 * class-file name is the same one a nested class named dimen inside a class named R in this
 * package would get, so the two cannot both be defined in one build.
 */
public final class R$dimen {
    /**
     * Lowest value in the table. All values start with the same four hex digits, 0x7f07, and only
     * the last four differ, here 0000. Comparing those last four digits therefore gives the
     * relative order of any two constants. For example, 0x7f070000 here sits below 0x7f070631 on
     * the final field.
     */
    public static final int HC_Font_H0 = 0x7f070000;
    /**
     * The digit after H does not set the value. The value comes from where the name falls in the
     * sorted list. HC_Font_H1 gets 0x7f070001 only because it sorts directly after HC_Font_H0. A
     * new name placed between them would push every later value up, not fill a numbered slot.
     */
    public static final int HC_Font_H1 = 0x7f070001;
    public static final int HC_Font_H2 = 0x7f070002;
    /**
     * HC_Font_H2 is 0x7f070002 and HC_Font_H4 is 0x7f070003, so the values are consecutive even
     * though the suffixes jump from 2 to 4. Code must not work out a constant's value from the
     * number in its name.
     */
    public static final int HC_Font_H4 = 0x7f070003;
    public static final int HC_Font_H5 = 0x7f070004;
    public static final int HC_Font_H6 = 0x7f070005;
    /**
     * Spelled Fount, not Font. It sorts after HC_Font_H6 because u (0x75) comes after n (0x6e),
     * which gives it 0x7f070006. A text search for "HC_Font_" will not find it, so any rename or
     * bulk replace across these size names has to include it by hand.
     */
    public static final int HC_Fount_24 = 0x7f070006;
    /**
     * The line-height constants follow on from the font constants in the same sequence: 0x7f070007
     * here continues from 0x7f070006. For H4, H5 and H6 a Content name sorts before its Title twin
     * because C (0x43) comes before T (0x54). That is why HC_LineHeight_H4_Content is 0x7f07000a
     * and HC_LineHeight_H4_Title is 0x7f07000b.
     */
    public static final int HC_LineHeight_H0_Title = 0x7f070007;
    public static final int HC_LineHeight_H1_Title = 0x7f070008;
    public static final int HC_LineHeight_H2_Title = 0x7f070009;
    public static final int HC_LineHeight_H4_Content = 0x7f07000a;
    public static final int HC_LineHeight_H4_Title = 0x7f07000b;
    public static final int HC_LineHeight_H5_Content = 0x7f07000c;
    public static final int HC_LineHeight_H5_Title = 0x7f07000d;
    public static final int HC_LineHeight_H6_Content = 0x7f07000e;
    public static final int HC_LineHeight_H6_Title = 0x7f07000f;
    /**
     * Last of the HC_ names, at 0x7f070010. HC_Mine sorts after HC_LineHeight because M (0x4d)
     * comes after L (0x4c). After this field the names move from H to M.
     */
    public static final int HC_Mine_Amount_Size = 0x7f070010;
    /**
     * Starts with a capital M. Java names are case-sensitive, so this is a separate field from the
     * lowercase meglive_ names further down. Its value 0x7f070011 also differs from
     * meglive_liveness_home_remind_size's 0x7f070313. Changing the case of the first letter by
     * mistake compiles against a different constant, not a missing one.
     */
    public static final int Meglive_liveness_home_long_mode_remind_size = 0x7f070011;
    public static final int Meglive_liveness_home_remind_size = 0x7f070012;
    /**
     * Nps_Font_H1 (0x7f070013), HC_Font_H1 (0x7f070001) and common_H1 (0x7f0700ce) share the H1
     * part but are three different values. Swapping one for another still compiles, with no
     * warning, so the prefix has to be checked by eye.
     */
    public static final int Nps_Font_H1 = 0x7f070013;
    public static final int Nps_Font_H2 = 0x7f070014;
    public static final int Nps_Font_H4 = 0x7f070015;
    public static final int Nps_Font_H5 = 0x7f070016;
    public static final int Nps_Font_H6 = 0x7f070017;
    /**
     * Sorts before Real_Name_Font_H2 because the character 1 (0x31) comes before H (0x48). That
     * gives it 0x7f070018, the lowest of the Real_Name_Font_ values. A purely numeric suffix
     * always lands ahead of an H-prefixed one in this ordering.
     */
    public static final int Real_Name_Font_12 = 0x7f070018;
    public static final int Real_Name_Font_H2 = 0x7f070019;
    public static final int Real_Name_Font_H4 = 0x7f07001a;
    public static final int Real_Name_Font_H5 = 0x7f07001b;
    /**
     * Highest of the names that begin with a capital letter, at 0x7f07001c. Every
     * uppercase-initial name comes before every lowercase-initial one, because capital letters
     * sort below small letters in character codes. Real_Name_ (R is 0x52) therefore sits ahead of
     * abc_ (a is 0x61).
     */
    public static final int Real_Name_Font_H6 = 0x7f07001c;
    /**
     * First of the abc_ names and first lowercase name, at 0x7f07001d, one step above
     * Real_Name_Font_H6. The abc_ names carry on without a break up to
     * abc_text_size_title_material_toolbar at 0x7f07006d, so each value in this run is one more
     * than the value before it.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07001d;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07001e;
    public static final int abc_action_bar_default_height_material = 0x7f07001f;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070020;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070021;
    public static final int abc_action_bar_elevation_material = 0x7f070022;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070023;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070024;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070025;
    /**
     * Names that share a long prefix are ordered by their first differing character. Here
     * abc_action_bar_stacked_max_height (0x7f070026) comes before
     * abc_action_bar_stacked_tab_max_width (0x7f070027) because m comes before t. The neighbours
     * of a new name can be found by comparing it character by character.
     */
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
     * The four abc_dialog_fixed_ names are ordered height before width, then major before minor:
     * 0x7f070039, 0x7f07003a, 0x7f07003b, 0x7f07003c. The same rule orders the min_width pair that
     * follows at 0x7f07003f and 0x7f070040.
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
     * The dark and light pair take 0x7f070044 and 0x7f070045. They are separate from
     * disabled_alpha_material_dark and disabled_alpha_material_light further down, which hold
     * 0x7f0701f2 and 0x7f0701f3. Dropping the abc_ prefix selects a different key.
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
    /**
     * large, material and small sort as l, m and s, which gives 0x7f07004d, 0x7f07004e and
     * 0x7f07004f. The order comes from spelling, not from size, so it says nothing about which
     * entry is biggest.
     */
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
    /**
     * Same pattern as the list-item heights: abc_star_big, abc_star_medium and abc_star_small hold
     * 0x7f070058, 0x7f070059 and 0x7f07005a because b, m and s sort in that order.
     */
    public static final int abc_star_big = 0x7f070058;
    public static final int abc_star_medium = 0x7f070059;
    public static final int abc_star_small = 0x7f07005a;
    public static final int abc_switch_padding = 0x7f07005b;
    /**
     * body_1 comes before body_2, and body_2 before button, because after body the characters _1
     * and _2 are compared and body_ sorts ahead of butto. That gives 0x7f07005c, 0x7f07005d and
     * 0x7f07005e. The display_1 to display_4 names later in this group climb one value at a time
     * for the same reason.
     */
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
    /**
     * A name that is a prefix of a longer name comes first, so abc_text_size_title_material
     * (0x7f07006c) sits directly before abc_text_size_title_material_toolbar (0x7f07006d).
     * subtitle_material_toolbar sorts earlier still because s comes before t.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006b;
    public static final int abc_text_size_title_material = 0x7f07006c;
    public static final int abc_text_size_title_material_toolbar = 0x7f07006d;
    /**
     * Moves from abc_ to action_ at 0x7f07006e, one step above the last abc_ value. abc sorts
     * before action because b (0x62) comes before c (0x63).
     */
    public static final int action_animation_image_size = 0x7f07006e;
    public static final int action_bar_size = 0x7f07006f;
    /**
     * The three agree_toast_ names take 0x7f070070, 0x7f070071 and 0x7f070072, ordered height,
     * text_size, width.
     */
    public static final int agree_toast_height = 0x7f070070;
    public static final int agree_toast_text_size = 0x7f070071;
    public static final int agree_toast_width = 0x7f070072;
    /**
     * The value here is 0x7f070074, while the field just above ends at 0x7f070072. From this point
     * on the values are not contiguous, so code must not get one constant by adding or subtracting
     * 1 from another. The two neighbours here already differ by 2.
     */
    public static final int app_dimen_card_subtitle_icon_margin = 0x7f070074;
    public static final int app_dimen_card_title_margin_bottom = 0x7f070075;
    public static final int app_dimen_card_title_margin_top = 0x7f070076;
    /**
     * card_title_margins follows card_title_margin_top because the plural adds an s after margin,
     * and s (0x73) comes after the underscore (0x5f). The values are 0x7f070076 for margin_top and
     * 0x7f070077 for margins, two separate keys.
     */
    public static final int app_dimen_card_title_margins = 0x7f070077;
    public static final int app_dimen_card_title_subtitle_margin = 0x7f070078;
    public static final int app_dimen_dialog_bg_corner = 0x7f070079;
    public static final int app_dimen_dialog_child_height = 0x7f07007a;
    public static final int app_dimen_dialog_group_height = 0x7f07007b;
    public static final int app_dimen_dialog_group_indicator_margin_start = 0x7f07007c;
    public static final int app_dimen_dialog_group_indicator_size = 0x7f07007d;
    public static final int app_dimen_dialog_height = 0x7f07007e;
    public static final int app_dimen_dialog_text_size = 0x7f07007f;
    public static final int app_dimen_dialog_title_margin_bottom = 0x7f070080;
    public static final int app_dimen_dialog_title_margin_end = 0x7f070081;
    public static final int app_dimen_dialog_title_margin_top = 0x7f070082;
    public static final int app_dimen_dialog_title_margins = 0x7f070083;
    public static final int app_dimen_page_margins = 0x7f070084;
    /**
     * The app_dimen_separate_card_ names mirror the app_dimen_card_ names, but each has its own
     * value. For example, app_dimen_card_subtitle_icon_margin is 0x7f070074 and
     * app_dimen_separate_card_subtitle_icon_margin is 0x7f070085, so choosing the wrong twin still
     * compiles.
     */
    public static final int app_dimen_separate_card_subtitle_icon_margin = 0x7f070085;
    public static final int app_dimen_separate_card_title_margin_bottom = 0x7f070086;
    public static final int app_dimen_separate_card_title_margin_top = 0x7f070087;
    public static final int app_dimen_separate_card_title_margins = 0x7f070088;
    public static final int app_dimen_separate_card_title_subtitle_margin = 0x7f070089;
    public static final int app_dimen_text_size_primary = 0x7f07008a;
    public static final int app_dimen_text_size_secondary = 0x7f07008b;
    /**
     * appcompat sorts after every app_dimen_ name because c (0x63) comes after the underscore
     * (0x5f). It then comes before appeal_ because c comes before e. Its value 0x7f07008c
     * continues the run from 0x7f07008b.
     */
    public static final int appcompat_dialog_background_inset = 0x7f07008c;
    public static final int appeal_pager_common_button_height = 0x7f07008d;
    public static final int appeal_pager_common_button_margin_top = 0x7f07008e;
    public static final int appeal_pager_padding_start_end = 0x7f07008f;
    public static final int appeal_pager_result_pager_desc_title_margin_top = 0x7f070090;
    public static final int appeal_pager_result_pager_desc_title_text_size = 0x7f070091;
    public static final int appeal_pager_result_pager_image_margin_top = 0x7f070092;
    /**
     * The banner_ names run from 0x7f070093 to 0x7f070098. banner_default_ and banner_indicator_
     * come before banner_tools_ because d and i come before t.
     */
    public static final int banner_default_indicator_height = 0x7f070093;
    public static final int banner_default_indicator_width = 0x7f070094;
    public static final int banner_indicator_margin = 0x7f070095;
    public static final int banner_tools_height = 0x7f070096;
    public static final int banner_tools_image_height_width = 0x7f070097;
    public static final int banner_tools_text_margin_top = 0x7f070098;
    /**
     * Jumps from 0x7f070098 on the field above to 0x7f0700a2. The gap is another reason values
     * must be looked up by name and never computed from a neighbour.
     */
    public static final int bottom_bar_height = 0x7f0700a2;
    public static final int bottom_bar_textsize = 0x7f0700a3;
    public static final int bottom_menu_btn_height = 0x7f0700a4;
    public static final int button_height = 0x7f0700a5;
    public static final int button_radius = 0x7f0700a6;
    /**
     * The three cardview_ names take 0x7f0700a7 to 0x7f0700a9, ordered compat_inset_shadow,
     * default_elevation, default_radius.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0700a7;
    public static final int cardview_default_elevation = 0x7f0700a8;
    public static final int cardview_default_radius = 0x7f0700a9;
    public static final int center_img_size = 0x7f0700aa;
    public static final int check_box_size = 0x7f0700ab;
    public static final int clock_face_margin_start = 0x7f0700ac;
    /**
     * The common_H values restart at 0x7f0700cd after 0x7f0700ac on the field above. The text
     * after H sorts as characters, not as numbers, so H0_5 comes first, then H1, H10, H100 and so
     * on. A number does not end up next to its numeric neighbour.
     */
    public static final int common_H0_5 = 0x7f0700cd;
    public static final int common_H1 = 0x7f0700ce;
    /**
     * common_H10 (0x7f0700cf) comes before common_H100 (0x7f0700d0), and both come before
     * common_H11 (0x7f0700d4). The comparison reaches the third character only when the first two
     * match. A new entry such as H101 would fit between H100 and H102 in this order.
     */
    public static final int common_H10 = 0x7f0700cf;
    public static final int common_H100 = 0x7f0700d0;
    public static final int common_H102 = 0x7f0700d1;
    public static final int common_H104 = 0x7f0700d2;
    public static final int common_H107 = 0x7f0700d3;
    public static final int common_H11 = 0x7f0700d4;
    public static final int common_H110 = 0x7f0700d5;
    public static final int common_H112 = 0x7f0700d6;
    public static final int common_H117 = 0x7f0700d7;
    public static final int common_H12 = 0x7f0700d8;
    public static final int common_H120 = 0x7f0700d9;
    public static final int common_H123 = 0x7f0700da;
    public static final int common_H125 = 0x7f0700db;
    public static final int common_H128 = 0x7f0700dc;
    public static final int common_H13 = 0x7f0700dd;
    public static final int common_H130 = 0x7f0700de;
    public static final int common_H14 = 0x7f0700df;
    public static final int common_H140 = 0x7f0700e0;
    public static final int common_H142 = 0x7f0700e1;
    public static final int common_H144 = 0x7f0700e2;
    public static final int common_H148 = 0x7f0700e3;
    public static final int common_H15 = 0x7f0700e4;
    public static final int common_H16 = 0x7f0700e5;
    public static final int common_H168 = 0x7f0700e6;
    public static final int common_H17 = 0x7f0700e7;
    public static final int common_H172 = 0x7f0700e8;
    public static final int common_H18 = 0x7f0700e9;
    public static final int common_H19 = 0x7f0700ea;
    public static final int common_H198 = 0x7f0700eb;
    /**
     * common_H2 is 0x7f0700ec and comes after common_H198, not after common_H1, because the
     * character 2 is compared with 1 before the rest of the number is read. Looking for H2 near H1
     * in this list will not find it.
     */
    public static final int common_H2 = 0x7f0700ec;
    public static final int common_H20 = 0x7f0700ed;
    public static final int common_H200 = 0x7f0700ee;
    public static final int common_H21 = 0x7f0700ef;
    public static final int common_H212 = 0x7f0700f0;
    public static final int common_H22 = 0x7f0700f1;
    public static final int common_H220 = 0x7f0700f2;
    public static final int common_H23 = 0x7f0700f3;
    public static final int common_H230 = 0x7f0700f4;
    public static final int common_H24 = 0x7f0700f5;
    public static final int common_H242 = 0x7f0700f6;
    public static final int common_H25 = 0x7f0700f7;
    public static final int common_H258 = 0x7f0700f8;
    public static final int common_H26 = 0x7f0700f9;
    public static final int common_H27 = 0x7f0700fa;
    public static final int common_H275 = 0x7f0700fb;
    public static final int common_H28 = 0x7f0700fc;
    public static final int common_H29 = 0x7f0700fd;
    public static final int common_H3 = 0x7f0700fe;
    public static final int common_H30 = 0x7f0700ff;
    public static final int common_H31 = 0x7f070100;
    public static final int common_H32 = 0x7f070101;
    public static final int common_H34 = 0x7f070102;
    public static final int common_H36 = 0x7f070103;
    public static final int common_H37 = 0x7f070104;
    public static final int common_H38 = 0x7f070105;
    public static final int common_H39 = 0x7f070106;
    /**
     * common_H4 (0x7f070107) sits between common_H39 and common_H40 for the same reason. Every
     * common_H name starting with the digit 3 sorts ahead of every name starting with 4, however
     * many digits follow.
     */
    public static final int common_H4 = 0x7f070107;
    public static final int common_H40 = 0x7f070108;
    public static final int common_H41 = 0x7f070109;
    public static final int common_H42 = 0x7f07010a;
    public static final int common_H44 = 0x7f07010b;
    public static final int common_H45 = 0x7f07010c;
    public static final int common_H46 = 0x7f07010d;
    public static final int common_H48 = 0x7f07010e;
    public static final int common_H5 = 0x7f07010f;
    public static final int common_H50 = 0x7f070110;
    public static final int common_H51 = 0x7f070111;
    public static final int common_H52 = 0x7f070112;
    public static final int common_H54 = 0x7f070113;
    /**
     * common_H540 (0x7f070114) falls between common_H54 (0x7f070113) and common_H55 (0x7f070115).
     * H54 is a prefix of H540, so it comes first, and 0 sorts before 5, so H540 comes before H55.
     */
    public static final int common_H540 = 0x7f070114;
    public static final int common_H55 = 0x7f070115;
    public static final int common_H56 = 0x7f070116;
    public static final int common_H57 = 0x7f070117;
    public static final int common_H58 = 0x7f070118;
    public static final int common_H6 = 0x7f070119;
    public static final int common_H60 = 0x7f07011a;
    public static final int common_H62 = 0x7f07011b;
    public static final int common_H63 = 0x7f07011c;
    public static final int common_H64 = 0x7f07011d;
    public static final int common_H66 = 0x7f07011e;
    public static final int common_H68 = 0x7f07011f;
    public static final int common_H7 = 0x7f070120;
    public static final int common_H70 = 0x7f070121;
    public static final int common_H72 = 0x7f070122;
    public static final int common_H74 = 0x7f070123;
    public static final int common_H75 = 0x7f070124;
    public static final int common_H8 = 0x7f070125;
    public static final int common_H80 = 0x7f070126;
    public static final int common_H85 = 0x7f070127;
    public static final int common_H86 = 0x7f070128;
    public static final int common_H88 = 0x7f070129;
    public static final int common_H9 = 0x7f07012a;
    public static final int common_H90 = 0x7f07012b;
    public static final int common_H92 = 0x7f07012c;
    public static final int common_H96 = 0x7f07012d;
    /**
     * Last of the common_H names, at 0x7f07012e. common_ui_ names follow because u (0x75) comes
     * after H (0x48). The black and pop toast groups then take 0x7f070131–0x7f070136 and
     * 0x7f070137–0x7f07013c.
     */
    public static final int common_H99 = 0x7f07012e;
    public static final int common_ui_dialog_group_indicator_padding = 0x7f07012f;
    public static final int common_ui_search_icon_size = 0x7f070130;
    public static final int common_ui_toast_black_offset_x = 0x7f070131;
    public static final int common_ui_toast_black_offset_y = 0x7f070132;
    public static final int common_ui_toast_black_padding_horizontal = 0x7f070133;
    public static final int common_ui_toast_black_padding_vertical = 0x7f070134;
    public static final int common_ui_toast_black_radius = 0x7f070135;
    public static final int common_ui_toast_black_z = 0x7f070136;
    public static final int common_ui_toast_pop_offset_x = 0x7f070137;
    public static final int common_ui_toast_pop_offset_y = 0x7f070138;
    public static final int common_ui_toast_pop_padding_horizontal = 0x7f070139;
    public static final int common_ui_toast_pop_padding_vertical = 0x7f07013a;
    public static final int common_ui_toast_pop_radius = 0x7f07013b;
    public static final int common_ui_toast_pop_z = 0x7f07013c;
    /**
     * The compat_ names run from 0x7f07013d to 0x7f070143. They are separate from the abc_button_
     * names with similar endings: abc_button_inset_horizontal_material is 0x7f07002f and
     * compat_button_inset_horizontal_material is 0x7f07013d.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07013d;
    public static final int compat_button_inset_vertical_material = 0x7f07013e;
    public static final int compat_button_padding_horizontal_material = 0x7f07013f;
    public static final int compat_button_padding_vertical_material = 0x7f070140;
    public static final int compat_control_corner_material = 0x7f070141;
    public static final int compat_notification_large_icon_max_height = 0x7f070142;
    public static final int compat_notification_large_icon_max_width = 0x7f070143;
    /**
     * The value jumps from 0x7f070143 to 0x7f0701a3. This field and the next one are the only
     * console_floor_ names here.
     */
    public static final int console_floor_consumption_bar_chart_bar_width = 0x7f0701a3;
    public static final int console_floor_consumption_bar_chart_divider_width = 0x7f0701a4;
    /**
     * default_dimension (0x7f0701bc) sorts before every design_ name because f (0x66) comes before
     * s (0x73) at the third character. The design_ run then takes the next values, 0x7f0701bd
     * through 0x7f0701eb.
     */
    public static final int default_dimension = 0x7f0701bc;
    public static final int design_appbar_elevation = 0x7f0701bd;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0701be;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0701bf;
    public static final int design_bottom_navigation_active_text_size = 0x7f0701c0;
    public static final int design_bottom_navigation_elevation = 0x7f0701c1;
    /**
     * active_ names come before the plain ones in this bottom-navigation set.
     * active_item_max_width is 0x7f0701be while item_max_width is 0x7f0701c4, so each active_ name
     * and its plain counterpart are separate keys.
     */
    public static final int design_bottom_navigation_height = 0x7f0701c2;
    public static final int design_bottom_navigation_icon_size = 0x7f0701c3;
    public static final int design_bottom_navigation_item_max_width = 0x7f0701c4;
    public static final int design_bottom_navigation_item_min_width = 0x7f0701c5;
    public static final int design_bottom_navigation_label_padding = 0x7f0701c6;
    public static final int design_bottom_navigation_margin = 0x7f0701c7;
    public static final int design_bottom_navigation_shadow_height = 0x7f0701c8;
    public static final int design_bottom_navigation_text_size = 0x7f0701c9;
    public static final int design_bottom_sheet_elevation = 0x7f0701ca;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0701cb;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0701cc;
    public static final int design_fab_border_width = 0x7f0701cd;
    public static final int design_fab_elevation = 0x7f0701ce;
    public static final int design_fab_image_size = 0x7f0701cf;
    public static final int design_fab_size_mini = 0x7f0701d0;
    public static final int design_fab_size_normal = 0x7f0701d1;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0701d2;
    public static final int design_fab_translation_z_pressed = 0x7f0701d3;
    public static final int design_navigation_elevation = 0x7f0701d4;
    public static final int design_navigation_icon_padding = 0x7f0701d5;
    public static final int design_navigation_icon_size = 0x7f0701d6;
    public static final int design_navigation_item_horizontal_padding = 0x7f0701d7;
    public static final int design_navigation_item_icon_padding = 0x7f0701d8;
    public static final int design_navigation_max_width = 0x7f0701d9;
    public static final int design_navigation_padding_bottom = 0x7f0701da;
    public static final int design_navigation_separator_vertical_padding = 0x7f0701db;
    public static final int design_snackbar_action_inline_max_width = 0x7f0701dc;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0701dd;
    public static final int design_snackbar_background_corner_radius = 0x7f0701de;
    public static final int design_snackbar_elevation = 0x7f0701df;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0701e0;
    public static final int design_snackbar_max_width = 0x7f0701e1;
    public static final int design_snackbar_min_width = 0x7f0701e2;
    public static final int design_snackbar_padding_horizontal = 0x7f0701e3;
    public static final int design_snackbar_padding_vertical = 0x7f0701e4;
    /**
     * padding_vertical_2lines (0x7f0701e5) follows padding_vertical (0x7f0701e4) because it is the
     * longer name with the same prefix. design_tab_text_size_2line further down is ordered the
     * same way.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0701e5;
    public static final int design_snackbar_text_size = 0x7f0701e6;
    public static final int design_tab_max_width = 0x7f0701e7;
    public static final int design_tab_scrollable_min_width = 0x7f0701e8;
    public static final int design_tab_text_size = 0x7f0701e9;
    public static final int design_tab_text_size_2line = 0x7f0701ea;
    public static final int design_textinput_caption_translate_y = 0x7f0701eb;
    /**
     * detect_tips_text_size sorts after the design_ names because t comes after s at the third
     * character. It takes 0x7f0701ec, just before the dialog_ names at 0x7f0701ed to 0x7f0701f1.
     */
    public static final int detect_tips_text_size = 0x7f0701ec;
    public static final int dialog_content_margin_top = 0x7f0701ed;
    public static final int dialog_content_text_size = 0x7f0701ee;
    public static final int dialog_item_height = 0x7f0701ef;
    public static final int dialog_line_margin_top = 0x7f0701f0;
    public static final int dialog_text_size = 0x7f0701f1;
    /**
     * Not the same field as abc_disabled_alpha_material_dark at 0x7f070044. This one is
     * 0x7f0701f2, and its light twin on the next line is 0x7f0701f3.
     */
    public static final int disabled_alpha_material_dark = 0x7f0701f2;
    public static final int disabled_alpha_material_light = 0x7f0701f3;
    public static final int divider_height = 0x7f0701f4;
    /**
     * The eid_ names run from 0x7f0701f5 to 0x7f0701fc. The next name, emui_, starts at
     * 0x7f0701fe, so again the values skip a number between neighbours.
     */
    public static final int eid_authorization_windows_button_text_size = 0x7f0701f5;
    public static final int eid_authorization_windows_explanation_text_size = 0x7f0701f6;
    public static final int eid_authorization_windows_title_text_size = 0x7f0701f7;
    public static final int eid_bottom_button_text_size = 0x7f0701f8;
    public static final int eid_failed_jump_text_size = 0x7f0701f9;
    public static final int eid_failed_text_size = 0x7f0701fa;
    public static final int eid_pages_status_prompt_text_size = 0x7f0701fb;
    public static final int eid_pages_status_text_size = 0x7f0701fc;
    public static final int emui_text_size_headline7 = 0x7f0701fe;
    public static final int face_bg_height = 0x7f0701ff;
    public static final int face_bg_margin = 0x7f070200;
    public static final int face_bg_width = 0x7f070201;
    /**
     * The fastscroll_ names take 0x7f070202 to 0x7f070204, and go_back_bt_ then starts at
     * 0x7f070226. The gap of 0x22 values is one more case where the listed values are not a
     * continuous range.
     */
    public static final int fastscroll_default_thickness = 0x7f070202;
    public static final int fastscroll_margin = 0x7f070203;
    public static final int fastscroll_minimum_range = 0x7f070204;
    public static final int go_back_bt_height = 0x7f070226;
    public static final int go_back_bt_width = 0x7f070227;
    public static final int guide_image_size = 0x7f070228;
    /**
     * The highlight_ values are 0x7f070229 to 0x7f07022b, ordered colored, dark, light. The hint_
     * names follow at 0x7f07022c to 0x7f07022f, with hint_alpha before hint_pressed_alpha because
     * a comes before p.
     */
    public static final int highlight_alpha_material_colored = 0x7f070229;
    public static final int highlight_alpha_material_dark = 0x7f07022a;
    public static final int highlight_alpha_material_light = 0x7f07022b;
    public static final int hint_alpha_material_dark = 0x7f07022c;
    public static final int hint_alpha_material_light = 0x7f07022d;
    public static final int hint_pressed_alpha_material_dark = 0x7f07022e;
    public static final int hint_pressed_alpha_material_light = 0x7f07022f;
    /**
     * The values jump from 0x7f07022f to 0x7f07027f. The four image_ names take 0x7f07027f to
     * 0x7f070282, ordered cover_size, desc_text_size, desc_text_size_middle, desc_text_size_small.
     */
    public static final int image_cover_size = 0x7f07027f;
    public static final int image_desc_text_size = 0x7f070280;
    public static final int image_desc_text_size_middle = 0x7f070281;
    public static final int image_desc_text_size_small = 0x7f070282;
    /**
     * The item_touch_helper_ names take 0x7f07028a to 0x7f07028c. swipe_escape_max_velocity sorts
     * before swipe_escape_velocity because m comes before v.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07028a;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07028b;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07028c;
    /**
     * The live_detect_ run starts here at 0x7f07029d and is the longest single group so far,
     * ending at 0x7f0702ca. A new live_detect_ name must be placed by comparing it character by
     * character with its neighbours in this block, which will push every later value up.
     */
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
    /**
     * face_detect_bg_width_height (0x7f0702b1) comes before the face_detect_desc_ names because b
     * comes before d. Inside desc_, image_ sorts before images_ because the underscore comes
     * before s, which gives desc_image_width_height 0x7f0702b6 and desc_images_margin_top
     * 0x7f0702b7.
     */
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
     * maxsize (0x7f0702cb) sorts before minsize (0x7f0702cc) because a comes before i. The pair
     * sits after the live_detect_ block because the underscore in live_ comes before the l in
     * livel.
     */
    public static final int liveness_progress_maxsize = 0x7f0702cb;
    public static final int liveness_progress_minsize = 0x7f0702cc;
    public static final int load_img_height = 0x7f0702cd;
    public static final int load_img_width = 0x7f0702ce;
    /**
     * The main_ names restart at 0x7f0702e4 after load_img_width at 0x7f0702ce. main_navigate_
     * comes before main_search_, and main_search_ before main_title_, because n, s and t sort in
     * that order.
     */
    public static final int main_navigate_tab_bar_height = 0x7f0702e4;
    public static final int main_search_height = 0x7f0702e5;
    public static final int main_search_icon_padding_start = 0x7f0702e6;
    public static final int main_search_margin_end = 0x7f0702e7;
    public static final int main_search_margin_start = 0x7f0702e8;
    public static final int main_search_margin_top = 0x7f0702e9;
    public static final int main_title_height = 0x7f0702ea;
    public static final int main_title_margin_end = 0x7f0702eb;
    public static final int main_title_margin_start = 0x7f0702ec;
    /**
     * The material_ names run from 0x7f0702ed to 0x7f07030f. They are separate from the mtrl_
     * names that start later at 0x7f0703bd, so the two prefixes cannot be used in place of each
     * other.
     */
    public static final int material_bottom_sheet_max_width = 0x7f0702ed;
    public static final int material_clock_display_padding = 0x7f0702ee;
    public static final int material_clock_face_margin_top = 0x7f0702ef;
    public static final int material_clock_hand_center_dot_radius = 0x7f0702f0;
    public static final int material_clock_hand_padding = 0x7f0702f1;
    public static final int material_clock_hand_stroke_width = 0x7f0702f2;
    public static final int material_clock_number_text_size = 0x7f0702f3;
    public static final int material_clock_period_toggle_height = 0x7f0702f4;
    public static final int material_clock_period_toggle_margin_left = 0x7f0702f5;
    public static final int material_clock_period_toggle_width = 0x7f0702f6;
    public static final int material_clock_size = 0x7f0702f7;
    public static final int material_cursor_inset_bottom = 0x7f0702f8;
    public static final int material_cursor_inset_top = 0x7f0702f9;
    public static final int material_cursor_width = 0x7f0702fa;
    public static final int material_emphasis_disabled = 0x7f0702fb;
    public static final int material_emphasis_high_type = 0x7f0702fc;
    public static final int material_emphasis_medium = 0x7f0702fd;
    /**
     * font_1_3 names come before font_2_0 names: padding_bottom and padding_top for 1_3 are
     * 0x7f0702fe and 0x7f0702ff, and for 2_0 they are 0x7f070300 and 0x7f070301.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0702fe;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0702ff;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070300;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070301;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070302;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070303;
    public static final int material_helper_text_default_padding_top = 0x7f070304;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070305;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f070306;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f070307;
    /**
     * material_text_view_test_line_height (0x7f070308) sorts before
     * material_textinput_default_width (0x7f07030a). In text_ versus texti, the underscore (0x5f)
     * comes before i (0x69).
     */
    public static final int material_text_view_test_line_height = 0x7f070308;
    public static final int material_text_view_test_line_height_override = 0x7f070309;
    public static final int material_textinput_default_width = 0x7f07030a;
    public static final int material_textinput_max_width = 0x7f07030b;
    public static final int material_textinput_min_width = 0x7f07030c;
    public static final int material_time_picker_minimum_screen_height = 0x7f07030d;
    public static final int material_time_picker_minimum_screen_width = 0x7f07030e;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07030f;
    /**
     * The lowercase meglive_ names sit far from the capitalised Meglive_ names at the top of the
     * file, here 0x7f070310 versus 0x7f070011. Only the case of the first letter tells the two
     * groups apart.
     */
    public static final int meglive_liveness_exit_titlePrompt_size = 0x7f070310;
    /**
     * Same name as the field above plus a trailing 0, so it sorts directly after it and takes
     * 0x7f070311. The trailing digit is part of the name, and references must spell it exactly.
     */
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
    public static final int megvii_liveness_guide_image_bottom_landscape = 0x7f07031b;
    public static final int megvii_liveness_guide_image_top_landscape = 0x7f07031c;
    /**
     * Jumps from 0x7f07031c on megvii_liveness_guide_image_top_landscape to 0x7f0703bb. mine_
     * sorts after megvii_ and before mtrl_ because i comes after e and before t at the second
     * character.
     */
    public static final int mine_mask_view_stroke_width = 0x7f0703bb;
    /**
     * The mtrl_ run starts at 0x7f0703bd, after skipping 0x7f0703bc. It continues without a break
     * to mtrl_transition_shared_axis_slide_distance at 0x7f07047f, so the values inside this block
     * are consecutive.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0703bd;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0703be;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0703bf;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0703c0;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0703c1;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0703c2;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0703c3;
    public static final int mtrl_badge_radius = 0x7f0703c4;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0703c5;
    public static final int mtrl_badge_text_size = 0x7f0703c6;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0703c7;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0703c8;
    public static final int mtrl_badge_with_text_radius = 0x7f0703c9;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode (0x7f0703ca) sorts before
     * mtrl_bottomappbar_fab_bottom_margin (0x7f0703cb) because capital O (0x4f) comes before the
     * underscore (0x5f). Mixed-case names follow plain character codes, not case-insensitive
     * order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0703ca;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0703cb;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0703cc;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703cd;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0703ce;
    public static final int mtrl_bottomappbar_height = 0x7f0703cf;
    public static final int mtrl_btn_corner_radius = 0x7f0703d0;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0703d1;
    public static final int mtrl_btn_disabled_elevation = 0x7f0703d2;
    public static final int mtrl_btn_disabled_z = 0x7f0703d3;
    public static final int mtrl_btn_elevation = 0x7f0703d4;
    public static final int mtrl_btn_focused_z = 0x7f0703d5;
    public static final int mtrl_btn_hovered_z = 0x7f0703d6;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0703d7;
    public static final int mtrl_btn_icon_padding = 0x7f0703d8;
    public static final int mtrl_btn_inset = 0x7f0703d9;
    public static final int mtrl_btn_letter_spacing = 0x7f0703da;
    public static final int mtrl_btn_max_width = 0x7f0703db;
    public static final int mtrl_btn_padding_bottom = 0x7f0703dc;
    public static final int mtrl_btn_padding_left = 0x7f0703dd;
    public static final int mtrl_btn_padding_right = 0x7f0703de;
    public static final int mtrl_btn_padding_top = 0x7f0703df;
    public static final int mtrl_btn_pressed_z = 0x7f0703e0;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0703e1;
    public static final int mtrl_btn_stroke_size = 0x7f0703e2;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703e3;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703e4;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703e5;
    public static final int mtrl_btn_text_size = 0x7f0703e6;
    public static final int mtrl_btn_z = 0x7f0703e7;
    /**
     * The mtrl_calendar_ names take 0x7f0703e8 to 0x7f070411. day_width (0x7f0703f2) comes before
     * days_of_week_height (0x7f0703f3) because the underscore in day_ comes before the s in days.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0703e8;
    public static final int mtrl_calendar_action_height = 0x7f0703e9;
    public static final int mtrl_calendar_action_padding = 0x7f0703ea;
    public static final int mtrl_calendar_bottom_padding = 0x7f0703eb;
    public static final int mtrl_calendar_content_padding = 0x7f0703ec;
    public static final int mtrl_calendar_day_corner = 0x7f0703ed;
    public static final int mtrl_calendar_day_height = 0x7f0703ee;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703ef;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0703f0;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0703f1;
    public static final int mtrl_calendar_day_width = 0x7f0703f2;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0703f3;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0703f4;
    public static final int mtrl_calendar_header_content_padding = 0x7f0703f5;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703f6;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0703f7;
    public static final int mtrl_calendar_header_height = 0x7f0703f8;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703f9;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703fa;
    public static final int mtrl_calendar_header_text_padding = 0x7f0703fb;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703fc;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703fd;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0703fe;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703ff;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070400;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070401;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070402;
    public static final int mtrl_calendar_navigation_height = 0x7f070403;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070404;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070405;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070406;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070407;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070408;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070409;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07040a;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07040b;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07040c;
    public static final int mtrl_calendar_year_corner = 0x7f07040d;
    public static final int mtrl_calendar_year_height = 0x7f07040e;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07040f;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070410;
    public static final int mtrl_calendar_year_width = 0x7f070411;
    public static final int mtrl_card_checked_icon_margin = 0x7f070412;
    public static final int mtrl_card_checked_icon_size = 0x7f070413;
    public static final int mtrl_card_corner_radius = 0x7f070414;
    public static final int mtrl_card_dragged_z = 0x7f070415;
    public static final int mtrl_card_elevation = 0x7f070416;
    public static final int mtrl_card_spacing = 0x7f070417;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070418;
    public static final int mtrl_chip_text_size = 0x7f070419;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f07041a;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07041b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07041c;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07041d;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07041e;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07041f;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070420;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070421;
    public static final int mtrl_extended_fab_elevation = 0x7f070422;
    public static final int mtrl_extended_fab_end_padding = 0x7f070423;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070424;
    public static final int mtrl_extended_fab_icon_size = 0x7f070425;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070426;
    public static final int mtrl_extended_fab_min_height = 0x7f070427;
    public static final int mtrl_extended_fab_min_width = 0x7f070428;
    public static final int mtrl_extended_fab_start_padding = 0x7f070429;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07042a;
    public static final int mtrl_extended_fab_top_padding = 0x7f07042b;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07042c;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07042d;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07042e;
    public static final int mtrl_fab_elevation = 0x7f07042f;
    public static final int mtrl_fab_min_touch_target = 0x7f070430;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070431;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070432;
    /**
     * The high_ripple_ alphas (0x7f070433–0x7f070436) and low_ripple_ alphas
     * (0x7f070438–0x7f07043b) are split by mtrl_large_touch_target at 0x7f070437, because large
     * falls between high and low.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070433;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070434;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070435;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070436;
    public static final int mtrl_large_touch_target = 0x7f070437;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070438;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070439;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07043a;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07043b;
    public static final int mtrl_min_touch_target_size = 0x7f07043c;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07043d;
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f07043e;
    public static final int mtrl_navigation_elevation = 0x7f07043f;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070440;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070441;
    public static final int mtrl_navigation_item_icon_size = 0x7f070442;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070443;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070444;
    public static final int mtrl_navigation_rail_active_text_size = 0x7f070445;
    public static final int mtrl_navigation_rail_compact_width = 0x7f070446;
    public static final int mtrl_navigation_rail_default_width = 0x7f070447;
    public static final int mtrl_navigation_rail_elevation = 0x7f070448;
    public static final int mtrl_navigation_rail_icon_margin = 0x7f070449;
    public static final int mtrl_navigation_rail_icon_size = 0x7f07044a;
    public static final int mtrl_navigation_rail_margin = 0x7f07044b;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07044c;
    public static final int mtrl_navigation_rail_text_size = 0x7f07044d;
    public static final int mtrl_progress_circular_inset = 0x7f07044e;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f07044f;
    public static final int mtrl_progress_circular_inset_medium = 0x7f070450;
    public static final int mtrl_progress_circular_inset_small = 0x7f070451;
    public static final int mtrl_progress_circular_radius = 0x7f070452;
    public static final int mtrl_progress_circular_size = 0x7f070453;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f070454;
    public static final int mtrl_progress_circular_size_medium = 0x7f070455;
    public static final int mtrl_progress_circular_size_small = 0x7f070456;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070457;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070458;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070459;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f07045a;
    public static final int mtrl_progress_track_thickness = 0x7f07045b;
    public static final int mtrl_shape_corner_size_large_component = 0x7f07045c;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07045d;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07045e;
    public static final int mtrl_slider_halo_radius = 0x7f07045f;
    public static final int mtrl_slider_label_padding = 0x7f070460;
    public static final int mtrl_slider_label_radius = 0x7f070461;
    public static final int mtrl_slider_label_square_side = 0x7f070462;
    public static final int mtrl_slider_thumb_elevation = 0x7f070463;
    public static final int mtrl_slider_thumb_radius = 0x7f070464;
    public static final int mtrl_slider_track_height = 0x7f070465;
    public static final int mtrl_slider_track_side_padding = 0x7f070466;
    public static final int mtrl_slider_track_top = 0x7f070467;
    public static final int mtrl_slider_widget_height = 0x7f070468;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070469;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07046a;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07046b;
    public static final int mtrl_snackbar_margin = 0x7f07046c;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07046d;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f07046e;
    public static final int mtrl_switch_thumb_elevation = 0x7f07046f;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070470;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070471;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070472;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070473;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070474;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070475;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070476;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070477;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070478;
    public static final int mtrl_toolbar_default_height = 0x7f070479;
    /**
     * The tooltip names mix cases: arrowSize, cornerSize, minHeight, minWidth, padding. They still
     * sort by character code and take 0x7f07047a to 0x7f07047e.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f07047a;
    public static final int mtrl_tooltip_cornerSize = 0x7f07047b;
    public static final int mtrl_tooltip_minHeight = 0x7f07047c;
    public static final int mtrl_tooltip_minWidth = 0x7f07047d;
    public static final int mtrl_tooltip_padding = 0x7f07047e;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07047f;
    /**
     * Starts at 0x7f070481 after 0x7f07047f on the field above. notification_top_pad (0x7f07048e)
     * comes before notification_top_pad_large_text (0x7f07048f) as the shorter name with the same
     * prefix.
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
     * The lowercase nps_ names run from 0x7f070490 to 0x7f0704cf and have nothing to do with the
     * capitalised Nps_Font_ values at 0x7f070013 to 0x7f070017.
     */
    public static final int nps_item_content_layout_margin_horizontal = 0x7f070490;
    public static final int nps_item_content_rl_content_height = 0x7f070491;
    public static final int nps_item_content_rl_content_margin_top = 0x7f070492;
    public static final int nps_item_content_root_margin_top = 0x7f070493;
    public static final int nps_item_content_tv_content_margin = 0x7f070494;
    public static final int nps_item_content_tv_need_margin = 0x7f070495;
    public static final int nps_item_flow_layout_padding = 0x7f070496;
    public static final int nps_item_flow_layout_padding_horizontal = 0x7f070497;
    public static final int nps_item_flow_ll_title_margin_top = 0x7f070498;
    public static final int nps_item_flow_rl_content_height = 0x7f070499;
    public static final int nps_item_flow_rl_content_margin = 0x7f07049a;
    public static final int nps_item_flow_rl_content_margin_top = 0x7f07049b;
    public static final int nps_item_flow_title_margin_start = 0x7f07049c;
    public static final int nps_item_flow_tv_height = 0x7f07049d;
    public static final int nps_item_flow_tv_padding_horizontal = 0x7f07049e;
    public static final int nps_item_flow_tv_padding_vertical = 0x7f07049f;
    public static final int nps_item_number_bar_ll_click_margin_top = 0x7f0704a0;
    public static final int nps_item_number_bar_ll_number_height = 0x7f0704a1;
    public static final int nps_item_number_bar_ll_number_margin_end = 0x7f0704a2;
    public static final int nps_item_number_bar_ll_number_margin_top = 0x7f0704a3;
    public static final int nps_item_number_bar_root_padding_horizontal = 0x7f0704a4;
    public static final int nps_item_number_bar_tips_margin_top = 0x7f0704a5;
    public static final int nps_item_number_bar_tv_need_margin = 0x7f0704a6;
    public static final int nps_item_score_bar_ll_click_margin_top = 0x7f0704a7;
    public static final int nps_item_score_bar_ll_number_height = 0x7f0704a8;
    public static final int nps_item_score_bar_ll_number_margin_top = 0x7f0704a9;
    public static final int nps_item_score_bar_root_padding_horizontal = 0x7f0704aa;
    /**
     * sb_score_margin_top (0x7f0704ab) comes before seekbar_margin_horizontal (0x7f0704ae) because
     * b comes before e. The sb_score_ names keep their own order, margin_top, padding_horizontal,
     * progress_height, before seekbar_ is reached.
     */
    public static final int nps_item_score_bar_sb_score_margin_top = 0x7f0704ab;
    public static final int nps_item_score_bar_sb_score_padding_horizontal = 0x7f0704ac;
    public static final int nps_item_score_bar_sb_score_progress_height = 0x7f0704ad;
    public static final int nps_item_score_bar_seekbar_margin_horizontal = 0x7f0704ae;
    public static final int nps_item_score_bar_tips_margin_top = 0x7f0704af;
    public static final int nps_item_score_bar_tv_need_margin = 0x7f0704b0;
    public static final int nps_item_star_bar_rating_bar_margin_top = 0x7f0704b1;
    public static final int nps_item_star_bar_root_padding_horizontal = 0x7f0704b2;
    public static final int nps_item_star_bar_star_image_height = 0x7f0704b3;
    public static final int nps_item_star_bar_star_image_padding = 0x7f0704b4;
    public static final int nps_item_star_bar_title_margin_top = 0x7f0704b5;
    public static final int nps_item_star_bar_tv_message_margin = 0x7f0704b6;
    public static final int nps_item_star_bar_tv_need_margin = 0x7f0704b7;
    /**
     * The nps_pager_ names follow the nps_item_ names because p comes after i. input_ sorts before
     * investigation_ because p comes before v, which gives 0x7f0704b8 to 0x7f0704c5 for input_ and
     * 0x7f0704c6 to 0x7f0704cb for investigation_.
     */
    public static final int nps_pager_input_btn_over_padding_horizontal = 0x7f0704b8;
    public static final int nps_pager_input_btn_over_padding_vertical = 0x7f0704b9;
    public static final int nps_pager_input_et_content_view_margin_bottom = 0x7f0704ba;
    public static final int nps_pager_input_et_content_view_margin_horizontal = 0x7f0704bb;
    public static final int nps_pager_input_et_content_view_margin_top = 0x7f0704bc;
    public static final int nps_pager_input_layout_height = 0x7f0704bd;
    public static final int nps_pager_input_layout_margin_bottom = 0x7f0704be;
    public static final int nps_pager_input_layout_margin_top = 0x7f0704bf;
    public static final int nps_pager_input_layout_padding = 0x7f0704c0;
    public static final int nps_pager_input_rl_over_margin_end = 0x7f0704c1;
    public static final int nps_pager_input_rl_over_margin_start = 0x7f0704c2;
    public static final int nps_pager_input_tv_number_height = 0x7f0704c3;
    public static final int nps_pager_input_tv_number_margin_bottom = 0x7f0704c4;
    public static final int nps_pager_input_tv_number_margin_end = 0x7f0704c5;
    public static final int nps_pager_investigation_btn_submit_height = 0x7f0704c6;
    public static final int nps_pager_investigation_dialog_title_margin_start = 0x7f0704c7;
    public static final int nps_pager_investigation_dialog_title_margin_top = 0x7f0704c8;
    public static final int nps_pager_investigation_margin_horizontal = 0x7f0704c9;
    public static final int nps_pager_investigation_margin_vertical = 0x7f0704ca;
    public static final int nps_pager_investigation_tv_jump_padding = 0x7f0704cb;
    public static final int nps_score_seekbar_extra_length = 0x7f0704cc;
    public static final int nps_submit_button_height = 0x7f0704cd;
    public static final int nps_submit_button_loading_height = 0x7f0704ce;
    public static final int nps_submit_button_padding = 0x7f0704cf;
    /**
     * progress_width (0x7f0704d0) is the only progress_ name. The next field,
     * real_name_base_pager_padding_start_end, skips to 0x7f0704d2.
     */
    public static final int progress_width = 0x7f0704d0;
    /**
     * The lowercase real_name_ names run from 0x7f0704d2 to 0x7f070555 and are separate from the
     * capitalised Real_Name_Font_ values at 0x7f070018 to 0x7f07001c. The two groups sit at
     * opposite ends of the uppercase and lowercase split.
     */
    public static final int real_name_base_pager_padding_start_end = 0x7f0704d2;
    public static final int real_name_bottom_menu_btn_height = 0x7f0704d3;
    public static final int real_name_check_type_item_bg_height = 0x7f0704d4;
    public static final int real_name_check_type_item_image_margin_end = 0x7f0704d5;
    /**
     * The name ends in wight_height, not weight or width. References must use this exact spelling,
     * which also appears on the id_bank and title_bar image names further down.
     */
    public static final int real_name_check_type_item_image_wight_height = 0x7f0704d6;
    public static final int real_name_check_type_item_interval = 0x7f0704d7;
    public static final int real_name_check_type_item_margin_start_end = 0x7f0704d8;
    public static final int real_name_check_type_item_title_interval = 0x7f0704d9;
    public static final int real_name_check_type_pager_title_height = 0x7f0704da;
    public static final int real_name_check_type_pager_title_image_height = 0x7f0704db;
    public static final int real_name_check_type_pager_title_image_width = 0x7f0704dc;
    public static final int real_name_check_type_upload_message_margin_top = 0x7f0704dd;
    /**
     * Inside real_name_enterprise_auth_, the nested enterprise_ names (0x7f0704e8–0x7f0704f8) sort
     * after edit_ because n comes after d. They sort before failed_ because e comes before f.
     */
    public static final int real_name_enterprise_auth_credit_code_associate_elevation = 0x7f0704de;
    public static final int real_name_enterprise_auth_credit_code_associate_height = 0x7f0704df;
    public static final int real_name_enterprise_auth_credit_code_associate_margin_end = 0x7f0704e0;
    public static final int real_name_enterprise_auth_credit_code_associate_margin_start = 0x7f0704e1;
    public static final int real_name_enterprise_auth_credit_code_associate_padding_horizontal = 0x7f0704e2;
    public static final int real_name_enterprise_auth_credit_code_associate_text_margin = 0x7f0704e3;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_height = 0x7f0704e4;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_end = 0x7f0704e5;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_start = 0x7f0704e6;
    public static final int real_name_enterprise_auth_edit_verify_code_margin_start = 0x7f0704e7;
    public static final int real_name_enterprise_auth_enterprise_basic_info_content_padding = 0x7f0704e8;
    public static final int real_name_enterprise_auth_enterprise_basic_info_height = 0x7f0704e9;
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_bottom = 0x7f0704ea;
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_top = 0x7f0704eb;
    public static final int real_name_enterprise_auth_enterprise_basic_info_start = 0x7f0704ec;
    public static final int real_name_enterprise_auth_enterprise_card_margin_bottom = 0x7f0704ed;
    public static final int real_name_enterprise_auth_enterprise_card_padding_horizontal = 0x7f0704ee;
    public static final int real_name_enterprise_auth_enterprise_card_padding_vertical = 0x7f0704ef;
    public static final int real_name_enterprise_auth_enterprise_id_card_number_margin_top = 0x7f0704f0;
    public static final int real_name_enterprise_auth_enterprise_item_card_margin_horizontal = 0x7f0704f1;
    public static final int real_name_enterprise_auth_enterprise_item_text_height = 0x7f0704f2;
    public static final int real_name_enterprise_auth_enterprise_legal_person_layout_height = 0x7f0704f3;
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_bottom = 0x7f0704f4;
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_start = 0x7f0704f5;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_height = 0x7f0704f6;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_bottom = 0x7f0704f7;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_end = 0x7f0704f8;
    public static final int real_name_enterprise_auth_failed_other_verified_tips_height = 0x7f0704f9;
    public static final int real_name_enterprise_auth_failed_other_verified_tips_margin_bottom = 0x7f0704fa;
    public static final int real_name_enterprise_auth_failed_padding_horizontal = 0x7f0704fb;
    public static final int real_name_enterprise_auth_item_layout_padding_vertical = 0x7f0704fc;
    public static final int real_name_enterprise_auth_item_text_input_divider_padding = 0x7f0704fd;
    public static final int real_name_enterprise_auth_item_title_text_width = 0x7f0704fe;
    public static final int real_name_enterprise_auth_selected_margin_horizontal = 0x7f0704ff;
    public static final int real_name_enterprise_auth_selected_padding_end = 0x7f070500;
    public static final int real_name_enterprise_auth_selected_padding_start = 0x7f070501;
    public static final int real_name_enterprise_auth_submit_btn_margin_bottom = 0x7f070502;
    public static final int real_name_enterprise_auth_submit_button_margin_horizontal = 0x7f070503;
    public static final int real_name_enterprise_auth_success_next_button_margin_horizontal = 0x7f070504;
    public static final int real_name_enterprise_auth_title_height = 0x7f070505;
    public static final int real_name_enterprise_auth_title_margin_bottom = 0x7f070506;
    public static final int real_name_enterprise_auth_title_margin_start = 0x7f070507;
    public static final int real_name_enterprise_auth_title_margin_top = 0x7f070508;
    public static final int real_name_enterprise_auth_top_tips_desc_height = 0x7f070509;
    public static final int real_name_enterprise_auth_top_tips_desc_margin_horizontal = 0x7f07050a;
    public static final int real_name_enterprise_auth_top_tips_height = 0x7f07050b;
    public static final int real_name_enterprise_auth_top_tips_padding_start = 0x7f07050c;
    public static final int real_name_enterprise_auth_top_tips_view_height = 0x7f07050d;
    public static final int real_name_enterprise_auth_verify_code_divider_margin_end = 0x7f07050e;
    public static final int real_name_enterprise_auth_verify_code_divider_margin_start = 0x7f07050f;
    public static final int real_name_enterprise_auth_verify_code_divider_width = 0x7f070510;
    public static final int real_name_feed_back_margin_bottom = 0x7f070511;
    public static final int real_name_feed_back_margin_end = 0x7f070512;
    public static final int real_name_feed_back_margin_start = 0x7f070513;
    public static final int real_name_feed_back_margin_top = 0x7f070514;
    /**
     * The id_bank_ names (0x7f070515–0x7f07052e) come before the id_card_info_ names
     * (0x7f07052f–0x7f070543) because b comes before c at the start of the third part of the name.
     */
    public static final int real_name_id_bank_line_height = 0x7f070515;
    public static final int real_name_id_bank_line_width = 0x7f070516;
    public static final int real_name_id_bank_verified_button_height = 0x7f070517;
    public static final int real_name_id_bank_verified_button_margin_end = 0x7f070518;
    public static final int real_name_id_bank_verified_button_margin_start = 0x7f070519;
    public static final int real_name_id_bank_verified_button_margin_top = 0x7f07051a;
    public static final int real_name_id_bank_verified_info_button_margin_start_end = 0x7f07051b;
    public static final int real_name_id_bank_verified_info_card_margin_top = 0x7f07051c;
    public static final int real_name_id_bank_verified_info_padding_start_end = 0x7f07051d;
    public static final int real_name_id_bank_verified_info_padding_top_bottom = 0x7f07051e;
    public static final int real_name_id_bank_verified_photo_image_wight_height = 0x7f07051f;
    public static final int real_name_id_bank_verified_photo_title_margin_top = 0x7f070520;
    public static final int real_name_id_bank_verified_photo_toast_margin_bottom = 0x7f070521;
    public static final int real_name_id_bank_verified_photo_toast_margin_start_end = 0x7f070522;
    public static final int real_name_id_bank_verified_photo_toast_padding_start_end = 0x7f070523;
    public static final int real_name_id_bank_verified_photo_toast_radius = 0x7f070524;
    public static final int real_name_id_bank_verified_photo_toast_tip_margin_end = 0x7f070525;
    public static final int real_name_id_bank_verified_photo_toast_view_height = 0x7f070526;
    public static final int real_name_id_bank_verified_start_bottom_button_margin_bottom = 0x7f070527;
    public static final int real_name_id_bank_verified_start_desc_image_margin_top = 0x7f070528;
    public static final int real_name_id_bank_verified_start_desc_image_width_height = 0x7f070529;
    public static final int real_name_id_bank_verified_start_desc_images_margin_end = 0x7f07052a;
    public static final int real_name_id_bank_verified_start_desc_images_margin_start = 0x7f07052b;
    public static final int real_name_id_bank_verified_start_desc_text_margin_top = 0x7f07052c;
    public static final int real_name_id_bank_verified_start_message_margin_top = 0x7f07052d;
    public static final int real_name_id_bank_verified_start_title_margin_top = 0x7f07052e;
    public static final int real_name_id_card_info_button_height = 0x7f07052f;
    public static final int real_name_id_card_info_button_margin_top = 0x7f070530;
    public static final int real_name_id_card_info_card_margin_top = 0x7f070531;
    public static final int real_name_id_card_info_card_padding_bottom = 0x7f070532;
    public static final int real_name_id_card_info_card_padding_start_end = 0x7f070533;
    public static final int real_name_id_card_info_card_padding_top = 0x7f070534;
    public static final int real_name_id_card_info_item_height = 0x7f070535;
    public static final int real_name_id_card_info_item_input_margin_start = 0x7f070536;
    public static final int real_name_id_card_info_item_name_width = 0x7f070537;
    public static final int real_name_id_card_info_ocr_image_margin_right = 0x7f070538;
    public static final int real_name_id_card_info_ocr_image_width_height = 0x7f070539;
    public static final int real_name_id_card_info_ocr_parent_margin_top = 0x7f07053a;
    public static final int real_name_id_card_info_selected_icon_margin_top = 0x7f07053b;
    public static final int real_name_id_card_info_selected_icon_width_height = 0x7f07053c;
    public static final int real_name_id_card_info_selected_margin_top = 0x7f07053d;
    public static final int real_name_id_card_info_selected_padding_end = 0x7f07053e;
    public static final int real_name_id_card_info_selected_padding_start = 0x7f07053f;
    public static final int real_name_id_card_info_selected_parent_width_height = 0x7f070540;
    public static final int real_name_id_card_info_title_margin_start = 0x7f070541;
    public static final int real_name_id_card_info_title_margin_top = 0x7f070542;
    public static final int real_name_id_card_info_title_text_size = 0x7f070543;
    /**
     * click_width_height, margin_start and width_height under input_clean_icon_ take 0x7f070544,
     * 0x7f070545 and 0x7f070546, ordered by c, m and w.
     */
    public static final int real_name_input_clean_icon_click_width_height = 0x7f070544;
    public static final int real_name_input_clean_icon_margin_start = 0x7f070545;
    public static final int real_name_input_clean_icon_width_height = 0x7f070546;
    public static final int real_name_input_content_padding_vertical = 0x7f070547;
    public static final int real_name_input_error_text_margin_top = 0x7f070548;
    public static final int real_name_input_get_verify_code_text_width = 0x7f070549;
    public static final int real_name_input_text_size = 0x7f07054a;
    public static final int real_name_line_height = 0x7f07054b;
    public static final int real_name_personal_auth_title_height = 0x7f07054c;
    public static final int real_name_personal_auth_title_margin_bottom = 0x7f07054d;
    public static final int real_name_personal_auth_title_margin_start = 0x7f07054e;
    public static final int real_name_personal_auth_title_margin_top = 0x7f07054f;
    public static final int real_name_title_bar_main_height = 0x7f070550;
    public static final int real_name_title_context_text_margin_start = 0x7f070551;
    public static final int real_name_title_context_text_size = 0x7f070552;
    public static final int real_name_tv_other_auth_tips_margin_horizontal = 0x7f070553;
    public static final int real_name_tv_other_auth_tips_margin_top = 0x7f070554;
    public static final int real_name_user_verified_input_bottom_desc_min_height = 0x7f070555;
    /**
     * The value jumps from 0x7f070555 to 0x7f070593. second_floor_component_margin_bottom is the
     * only second_ name and is followed by the special_dialog_ names from 0x7f070595.
     */
    public static final int second_floor_component_margin_bottom = 0x7f070593;
    public static final int special_dialog_active_corners = 0x7f070595;
    public static final int special_dialog_button_height = 0x7f070596;
    public static final int special_dialog_button_margin_bottom = 0x7f070597;
    public static final int special_dialog_button_margin_end = 0x7f070598;
    public static final int special_dialog_button_margin_start = 0x7f070599;
    public static final int special_dialog_button_margin_top = 0x7f07059a;
    public static final int special_dialog_close_image_margin_top = 0x7f07059b;
    public static final int special_dialog_close_image_width_height = 0x7f07059c;
    /**
     * content_line_spacing_extra (0x7f07059d) comes before content_width (0x7f07059e) because l
     * comes before w.
     */
    public static final int special_dialog_content_line_spacing_extra = 0x7f07059d;
    public static final int special_dialog_content_width = 0x7f07059e;
    public static final int special_dialog_subtitle_margin_bottom = 0x7f07059f;
    public static final int special_dialog_subtitle_margin_top = 0x7f0705a0;
    public static final int special_dialog_title_margin_bottom = 0x7f0705a1;
    public static final int special_dialog_title_text_default_size = 0x7f0705a2;
    public static final int special_dialog_title_text_margin_end = 0x7f0705a3;
    public static final int special_dialog_title_text_margin_start = 0x7f0705a4;
    public static final int special_dialog_title_text_margin_top = 0x7f0705a5;
    public static final int special_dialog_urgent_top_bg_height = 0x7f0705a6;
    /**
     * The start_bt_ names take 0x7f0705a8 to 0x7f0705ab. margin_bottom sorts before
     * margin_bottom_landscape because it is the shorter name with the same prefix.
     */
    public static final int start_bt_height = 0x7f0705a8;
    public static final int start_bt_margin_bottom = 0x7f0705a9;
    public static final int start_bt_margin_bottom_landscape = 0x7f0705aa;
    public static final int start_bt_width = 0x7f0705ab;
    /**
     * The value jumps from 0x7f0705ab to 0x7f070604. The test_ names are public static final like
     * every other field here, so any class can read them.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070604;
    public static final int test_navigation_bar_active_item_max_width = 0x7f070605;
    public static final int test_navigation_bar_active_item_min_width = 0x7f070606;
    public static final int test_navigation_bar_active_text_size = 0x7f070607;
    public static final int test_navigation_bar_elevation = 0x7f070608;
    /**
     * test_navigation_bar_height (0x7f070609) is separate from design_bottom_navigation_height
     * (0x7f0701c2), even though the rest of the test_navigation_bar_ names follow the same
     * pattern.
     */
    public static final int test_navigation_bar_height = 0x7f070609;
    public static final int test_navigation_bar_icon_size = 0x7f07060a;
    public static final int test_navigation_bar_item_max_width = 0x7f07060b;
    public static final int test_navigation_bar_item_min_width = 0x7f07060c;
    public static final int test_navigation_bar_label_padding = 0x7f07060d;
    public static final int test_navigation_bar_shadow_height = 0x7f07060e;
    public static final int test_navigation_bar_text_size = 0x7f07060f;
    /**
     * text_ names come after test_ because x comes after s, and tips_text_size (0x7f070613) comes
     * after them because i comes after e at the second character.
     */
    public static final int text_loading_page_title_size = 0x7f070610;
    public static final int text_margin_image = 0x7f070611;
    public static final int text_margin_text = 0x7f070612;
    public static final int tips_text_size = 0x7f070613;
    /**
     * The title_bar_ names take 0x7f070614 to 0x7f070622. left_ comes before main_, and right_
     * before search_, following their first letters.
     */
    public static final int title_bar_height = 0x7f070614;
    public static final int title_bar_icon_size = 0x7f070615;
    public static final int title_bar_left_image_margin_start = 0x7f070616;
    public static final int title_bar_left_image_wight_height = 0x7f070617;
    public static final int title_bar_main_height = 0x7f070618;
    public static final int title_bar_right_icon_margin_start = 0x7f070619;
    public static final int title_bar_right_width_height = 0x7f07061a;
    public static final int title_bar_search_padding_end = 0x7f07061b;
    public static final int title_bar_search_padding_start = 0x7f07061c;
    /**
     * title_bar_text_size (0x7f07061d) and title_bar_textsize (0x7f07061e) differ only by the
     * underscore and are separate keys. The underscore version sorts first because _ (0x5f) comes
     * before s (0x73).
     */
    public static final int title_bar_text_size = 0x7f07061d;
    public static final int title_bar_textsize = 0x7f07061e;
    public static final int title_bar_title_context_margin_start = 0x7f07061f;
    public static final int title_bar_title_context_size = 0x7f070620;
    public static final int title_bar_title_margin_top = 0x7f070621;
    public static final int title_bar_title_text_padding = 0x7f070622;
    /**
     * title_margin_top (0x7f070623) is not under title_bar_. It sorts after every title_bar_ name
     * because m comes after b, and its landscape twin follows at 0x7f070624.
     */
    public static final int title_margin_top = 0x7f070623;
    public static final int title_margin_top_landscape = 0x7f070624;
    public static final int title_text_width = 0x7f070625;
    /**
     * The tooltip_ names take 0x7f070626 to 0x7f07062d. y_offset_non_touch sorts before
     * y_offset_touch because n comes before t.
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
     * The user_agree_ names take the top three values, 0x7f07062f to 0x7f070631, after skipping
     * 0x7f07062e. user_agree_text_size at 0x7f070631 is the highest value in the table.
     */
    public static final int user_agree_margin_bottom = 0x7f07062f;
    public static final int user_agree_text_margin_left = 0x7f070630;
    public static final int user_agree_text_size = 0x7f070631;

    /**
     * A private constructor with an empty body stops code outside this class from creating an
     * instance. Together with the final modifier, it leaves the static fields as the class's only
     * use.
     */
    private R$dimen() {
    }
}
