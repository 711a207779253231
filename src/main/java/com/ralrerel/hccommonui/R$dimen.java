/*
 * Holds integer identifiers for dimension resources, one public static final int per named
 * dimension, covering font and line-height entries, card, dialog, banner, toast, title-bar and
 * tooltip spacing, plus many library-style entries. Callers read a field and hand the int to a
 * resource lookup to get the actual size, because the int is an identifier and not a length. Most
 * fields are inline constants, while a subset are blank finals filled in by the static initializer
 * at the end of the class. The values rise in the same order as the field names but leave gaps, so
 * no id can be computed from another. Every field is final, and the private constructor means the
 * class only ever serves its static fields.
 */
package com.ralrerel.hccommonui;

/**
 * Every member is a public static final int, so the class carries no per-instance state. Ids are
 * read directly, for example R$dimen.common_H16, never through an object. The first field resolves
 * to 0x7f070000 and the last to 0x7f07062d, and the sorted field names map onto increasing values
 * between those two ends.
 */
public final class R$dimen {
  /**
   * This field and the five that follow are declared without an initializer and get their values
   * in the static block, HC_Font_H0 receiving 0x7f070000. Because they are not constant
   * expressions, they cannot be used as switch case labels or annotation values. A class that
   * reads one triggers initialization of this class first.
   */
  public static final int HC_Font_H0;
  public static final int HC_Font_H1;
  public static final int HC_Font_H2;
  public static final int HC_Font_H4;
  public static final int HC_Font_H5;
  public static final int HC_Font_H6;
  /**
   * The inline ids continue the sequence begun by the static-block font fields. HC_Font_H0 through
   * HC_Font_H6 take 0x7f070000 to 0x7f070005, and this field carries on at 0x7f070006. Its name is
   * used exactly as spelled by any code that references it, so renaming it would break those
   * references.
   */
  public static final int HC_Fount_24 = 0x7f070006;
  /**
   * The nine line-height ids run without a break from 0x7f070007 to 0x7f07000f. Within each level
   * the Content entry sorts before the Title entry, so HC_LineHeight_H4_Content is 0x7f07000a and
   * HC_LineHeight_H4_Title is 0x7f07000b.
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
   * 金额字体大小
   */
  public static final int HC_Mine_Amount_Size = 0x7f070010;
  /**
   * The sequence jumps here from HC_Mine_Amount_Size at 0x7f070010 to 0x7f07001d, thirteen values
   * further on. Because the numbering has gaps like this, adding an offset to a known id does not
   * reach a named neighbor, and each dimension must be referenced by its own field.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07001d;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f07001e;
  /**
   * The stored value 0x7f07001f, 2131165375 in decimal, is far too large to be a pixel or dp
   * height. It is an identifier that must be resolved through the resource system before it can be
   * used as a size. Passing the raw int to a layout setter would give a wildly wrong dimension.
   */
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
   * The alpha-named entries sit in the same numbering as the spacing entries, so this class does
   * not tell a fraction-valued resource apart from a length-valued one. The kind of value behind
   * each id is decided only by how the resource lookup reads it.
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
   * This id is 0x7f07006f, while the preceding abc_text_size_title_material_toolbar is 0x7f07006d,
   * so 0x7f07006e is not assigned to any field in this class.
   */
  public static final int action_bar_size = 0x7f07006f;
  /**
   * 卡片标题的副标题图标右边距
   */
  public static final int app_dimen_card_subtitle_icon_margin = 0x7f070074;
  /**
   * 卡片标题的底部边距
   */
  public static final int app_dimen_card_title_margin_bottom = 0x7f070075;
  /**
   * 卡片标题的顶部边距
   */
  public static final int app_dimen_card_title_margin_top = 0x7f070076;
  /**
   * 卡片标题的边距
   */
  public static final int app_dimen_card_title_margins = 0x7f070077;
  /**
   * 卡片标题与副标题间的边距
   */
  public static final int app_dimen_card_title_subtitle_margin = 0x7f070078;
  /**
   * 弹窗背景的圆角弧度
   */
  public static final int app_dimen_dialog_bg_corner = 0x7f070079;
  /**
   * 弹窗子列表的高度
   */
  public static final int app_dimen_dialog_child_height = 0x7f07007a;
  /**
   * 弹窗组列表的高度
   */
  public static final int app_dimen_dialog_group_height = 0x7f07007b;
  /**
   * 组指示符的开始边距
   */
  public static final int app_dimen_dialog_group_indicator_margin_start = 0x7f07007c;
  /**
   * 组指示符的大小(图片的宽高)
   */
  public static final int app_dimen_dialog_group_indicator_size = 0x7f07007d;
  /**
   * 弹窗的高度
   */
  public static final int app_dimen_dialog_height = 0x7f07007e;
  /**
   * 弹窗文字大小
   */
  public static final int app_dimen_dialog_text_size = 0x7f07007f;
  /**
   * 弹窗标题的底部边距
   */
  public static final int app_dimen_dialog_title_margin_bottom = 0x7f070080;
  /**
   * 弹窗标题的右边距
   */
  public static final int app_dimen_dialog_title_margin_end = 0x7f070081;
  /**
   * 弹窗标题的顶部边距
   */
  public static final int app_dimen_dialog_title_margin_top = 0x7f070082;
  /**
   * 弹窗标题的边距
   */
  public static final int app_dimen_dialog_title_margins = 0x7f070083;
  /**
   * This id is 0x7f070084, placed between app_dimen_dialog_title_margins at 0x7f070083 and the
   * separate-card group at 0x7f070085. The separate-card ids 0x7f070085 to 0x7f070089 share their
   * descriptions with the card ids 0x7f070074 to 0x7f070078 but are distinct values. Code can
   * therefore size the two card styles independently, and swapping one field for the other changes
   * which resource is read.
   */
  public static final int app_dimen_page_margins = 0x7f070084;
  /**
   * 卡片标题的副标题图标右边距
   */
  public static final int app_dimen_separate_card_subtitle_icon_margin = 0x7f070085;
  /**
   * 卡片标题的底部边距
   */
  public static final int app_dimen_separate_card_title_margin_bottom = 0x7f070086;
  /**
   * 卡片标题的顶部边距
   */
  public static final int app_dimen_separate_card_title_margin_top = 0x7f070087;
  /**
   * 卡片标题的边距
   */
  public static final int app_dimen_separate_card_title_margins = 0x7f070088;
  /**
   * 卡片标题与副标题间的边距
   */
  public static final int app_dimen_separate_card_title_subtitle_margin = 0x7f070089;
  /**
   * 标题的文本大小
   */
  public static final int app_dimen_text_size_primary = 0x7f07008a;
  /**
   * 内容的文本大小
   */
  public static final int app_dimen_text_size_secondary = 0x7f07008b;
  /**
   * This id, 0x7f07008c, follows app_dimen_text_size_secondary at 0x7f07008b directly. The banner
   * indicator ids assigned in the static block resume the numbering later at 0x7f070093.
   */
  public static final int appcompat_dialog_background_inset = 0x7f07008c;
  /**
   * 轮播图默认的指示器高度
   */
  public static final int banner_default_indicator_height;
  /**
   * 轮播图默认的指示器宽度
   */
  public static final int banner_default_indicator_width;
  /**
   * 轮播图默认的指示器之间的间隔
   */
  public static final int banner_indicator_margin;
  /**
   * 防护栏高度
   */
  public static final int banner_tools_height = 0x7f070096;
  /**
   * 防护栏图片高宽
   */
  public static final int banner_tools_image_height_width = 0x7f070097;
  /**
   * 防护栏文字边距
   */
  public static final int banner_tools_text_margin_top = 0x7f070098;
  /**
   * 底部按钮高度
   */
  public static final int bottom_menu_btn_height = 0x7f0700a4;
  /**
   * The card-view ids start at 0x7f0700a7, three values after bottom_menu_btn_height at
   * 0x7f0700a4. The three cardview fields then run consecutively to 0x7f0700a9.
   */
  public static final int cardview_compat_inset_shadow = 0x7f0700a7;
  public static final int cardview_default_elevation = 0x7f0700a8;
  public static final int cardview_default_radius = 0x7f0700a9;
  /**
   * This id is 0x7f0700ac, and the next field, common_H0_5, jumps to 0x7f0700cd. Numbering between
   * the two is not used by this class.
   */
  public static final int clock_face_margin_start = 0x7f0700ac;
  /**
   * The common_H fields sort by name as text, not by the number in the name. common_H0_5 comes
   * first at 0x7f0700cd because the character 0 sorts before 1. After it come common_H1 at
   * 0x7f0700ce and common_H10 at 0x7f0700cf, which precedes common_H2 by a wide margin.
   */
  public static final int common_H0_5 = 0x7f0700cd;
  public static final int common_H1 = 0x7f0700ce;
  public static final int common_H10 = 0x7f0700cf;
  /**
   * In the text order, common_H100 at 0x7f0700d0 sits between common_H10 at 0x7f0700cf and
   * common_H102 at 0x7f0700d1, not after common_H99. Because of this order, a loop over ids cannot
   * step through these heights from smallest to largest by incrementing the value.
   */
  public static final int common_H100 = 0x7f0700d0;
  public static final int common_H102 = 0x7f0700d1;
  public static final int common_H104 = 0x7f0700d2;
  public static final int common_H107 = 0x7f0700d3;
  /**
   * common_H11 receives 0x7f0700d4 only after the whole 10x run, common_H10 through common_H107,
   * has used 0x7f0700cf to 0x7f0700d3. This illustrates again that the numeric suffix and the id
   * order differ.
   */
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
   * common_H2 is 0x7f0700ec, placed after common_H198 at 0x7f0700eb. Every name that starts with
   * the digit 1 sorts before it, whatever its length.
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
  /**
   * This field has no initializer here. The static block assigns it 0x7f0700f9, the value that
   * fits exactly between common_H258 at 0x7f0700f8 and common_H27 at 0x7f0700fa. Unlike those two
   * neighbors, it is read at run time and does not act as a constant expression in other classes.
   */
  public static final int common_H26;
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
  /**
   * This field is another blank final in the common_H run. The static block gives it 0x7f07012c,
   * between common_H90 at 0x7f07012b and common_H96 at 0x7f07012d. That keeps the sorted sequence
   * unbroken even though the value is not written on this line.
   */
  public static final int common_H92;
  public static final int common_H96 = 0x7f07012d;
  public static final int common_H99 = 0x7f07012e;
  /**
   * This id is 0x7f07012f. It follows common_H99 at 0x7f07012e, the last entry of the common_H run
   * in text order.
   */
  public static final int common_ui_dialog_group_indicator_padding = 0x7f07012f;
  /**
   * This id is 0x7f070130. The twelve toast ids that follow it in the name order are all assigned
   * in the static block and fill 0x7f070131 to 0x7f07013c. compat_button_inset_horizontal_material
   * then resumes at 0x7f07013d.
   */
  public static final int common_ui_search_icon_size = 0x7f070130;
  /**
   * 底部的黑色提示框shadow x轴偏移
   */
  public static final int common_ui_toast_black_offset_x;
  /**
   * 底部的黑色提示框shadow y轴偏移
   */
  public static final int common_ui_toast_black_offset_y;
  /**
   * 底部的黑色提示框内边距(左右)
   */
  public static final int common_ui_toast_black_padding_horizontal;
  /**
   * 底部的黑色提示框内边距(上下)
   */
  public static final int common_ui_toast_black_padding_vertical;
  /**
   * 底部的黑色提示框圆角弧度
   */
  public static final int common_ui_toast_black_radius;
  /**
   * 底部的黑色提示框深度
   */
  public static final int common_ui_toast_black_z;
  /**
   * 顶部的黑色提示框shadow x轴偏移
   */
  public static final int common_ui_toast_pop_offset_x;
  /**
   * 顶部的黑色提示框shadow y轴偏移
   */
  public static final int common_ui_toast_pop_offset_y;
  /**
   * 顶部的黑色提示框内边距(左右)
   */
  public static final int common_ui_toast_pop_padding_horizontal;
  /**
   * 顶部的黑色提示框内边距(上下)
   */
  public static final int common_ui_toast_pop_padding_vertical;
  /**
   * 顶部的黑色提示框圆角弧度
   */
  public static final int common_ui_toast_pop_radius;
  /**
   * 顶部的黑色提示框深度
   */
  public static final int common_ui_toast_pop_z;
  /**
   * This id, 0x7f07013d, comes right after common_ui_toast_pop_z, the last toast id at 0x7f07013c.
   * The seven compat fields that start here run consecutively to 0x7f070143.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07013d;
  public static final int compat_button_inset_vertical_material = 0x7f07013e;
  public static final int compat_button_padding_horizontal_material = 0x7f07013f;
  public static final int compat_button_padding_vertical_material = 0x7f070140;
  public static final int compat_control_corner_material = 0x7f070141;
  public static final int compat_notification_large_icon_max_height = 0x7f070142;
  public static final int compat_notification_large_icon_max_width = 0x7f070143;
  /**
   * This field and the next are blank finals assigned in the static block, 0x7f0701a3 and
   * 0x7f0701a4. They lie in the gap between compat_notification_large_icon_max_width at 0x7f070143
   * and default_dimension at 0x7f0701bc.
   */
  public static final int console_floor_consumption_bar_chart_bar_width;
  public static final int console_floor_consumption_bar_chart_divider_width;
  /**
   * This id is 0x7f0701bc. The preceding assigned value in this class is 0x7f0701a4, so the
   * numbering skips ahead again before the design group that starts at 0x7f0701bd.
   */
  public static final int default_dimension = 0x7f0701bc;
  public static final int design_appbar_elevation = 0x7f0701bd;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f0701be;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f0701bf;
  public static final int design_bottom_navigation_active_text_size = 0x7f0701c0;
  public static final int design_bottom_navigation_elevation = 0x7f0701c1;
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
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0701e5;
  public static final int design_snackbar_text_size = 0x7f0701e6;
  public static final int design_tab_max_width = 0x7f0701e7;
  public static final int design_tab_scrollable_min_width = 0x7f0701e8;
  public static final int design_tab_text_size = 0x7f0701e9;
  public static final int design_tab_text_size_2line = 0x7f0701ea;
  public static final int design_textinput_caption_translate_y = 0x7f0701eb;
  /**
   * This id, 0x7f0701f2, follows design_textinput_caption_translate_y at 0x7f0701eb, leaving six
   * values in between unused by this class. divider_height then takes 0x7f0701f4 directly after
   * disabled_alpha_material_light at 0x7f0701f3.
   */
  public static final int disabled_alpha_material_dark = 0x7f0701f2;
  public static final int disabled_alpha_material_light = 0x7f0701f3;
  /**
   * 分割线高度
   */
  public static final int divider_height = 0x7f0701f4;
  /**
   * The fastscroll ids begin at 0x7f070202, well after divider_height at 0x7f0701f4. The highlight
   * and hint alpha ids that follow start at 0x7f070229.
   */
  public static final int fastscroll_default_thickness = 0x7f070202;
  public static final int fastscroll_margin = 0x7f070203;
  public static final int fastscroll_minimum_range = 0x7f070204;
  public static final int highlight_alpha_material_colored = 0x7f070229;
  public static final int highlight_alpha_material_dark = 0x7f07022a;
  public static final int highlight_alpha_material_light = 0x7f07022b;
  public static final int hint_alpha_material_dark = 0x7f07022c;
  public static final int hint_alpha_material_light = 0x7f07022d;
  public static final int hint_pressed_alpha_material_dark = 0x7f07022e;
  public static final int hint_pressed_alpha_material_light = 0x7f07022f;
  /**
   * 图片封面宽高
   */
  public static final int image_cover_size = 0x7f07027f;
  /**
   * This id is 0x7f07028a, eleven values past image_cover_size at 0x7f07027f. The three
   * item_touch_helper ids run consecutively to 0x7f07028c.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07028a;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07028b;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07028c;
  /**
   * The main-screen ids start at 0x7f0702e4 and run unbroken through main_title_margin_start at
   * 0x7f0702ec, including main_title_height at 0x7f0702ea.
   */
  public static final int main_navigate_tab_bar_height = 0x7f0702e4;
  public static final int main_search_height = 0x7f0702e5;
  public static final int main_search_icon_padding_start = 0x7f0702e6;
  public static final int main_search_margin_end = 0x7f0702e7;
  public static final int main_search_margin_start = 0x7f0702e8;
  public static final int main_search_margin_top = 0x7f0702e9;
  /**
   * 首页标题高度
   */
  public static final int main_title_height = 0x7f0702ea;
  public static final int main_title_margin_end = 0x7f0702eb;
  public static final int main_title_margin_start = 0x7f0702ec;
  /**
   * The material group continues straight on from main_title_margin_start, beginning at 0x7f0702ed
   * and running unbroken to 0x7f07030f.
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
  public static final int material_text_view_test_line_height = 0x7f070308;
  public static final int material_text_view_test_line_height_override = 0x7f070309;
  public static final int material_textinput_default_width = 0x7f07030a;
  public static final int material_textinput_max_width = 0x7f07030b;
  public static final int material_textinput_min_width = 0x7f07030c;
  public static final int material_time_picker_minimum_screen_height = 0x7f07030d;
  public static final int material_time_picker_minimum_screen_width = 0x7f07030e;
  /**
   * This id, 0x7f07030f, is the last material value. mine_mask_view_stroke_width is assigned
   * 0x7f0703bb in the static block, so the next id is far higher.
   */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07030f;
  /**
   * 我的界面MaskImageView的描边宽度
   */
  public static final int mine_mask_view_stroke_width;
  /**
   * The mtrl ids start at 0x7f0703bd, two values past mine_mask_view_stroke_width at 0x7f0703bb.
   * They then continue consecutively up to mtrl_transition_shared_axis_slide_distance at
   * 0x7f07047f.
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
  public static final int mtrl_tooltip_arrowSize = 0x7f07047a;
  public static final int mtrl_tooltip_cornerSize = 0x7f07047b;
  public static final int mtrl_tooltip_minHeight = 0x7f07047c;
  public static final int mtrl_tooltip_minWidth = 0x7f07047d;
  public static final int mtrl_tooltip_padding = 0x7f07047e;
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07047f;
  /**
   * The notification ids start at 0x7f070481, skipping 0x7f070480 after the last mtrl id at
   * 0x7f07047f. They run without a break to 0x7f07048f.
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
  /**
   * This id is 0x7f07048f. special_dialog_active_corners, assigned in the static block, jumps to
   * 0x7f070595, and the special-dialog ids then run consecutively to 0x7f0705a6.
   */
  public static final int notification_top_pad_large_text = 0x7f07048f;
  /**
   * 特殊弹窗活跃中的圆角弧度
   */
  public static final int special_dialog_active_corners;
  /**
   * 特殊弹窗按钮的高度
   */
  public static final int special_dialog_button_height = 0x7f070596;
  /**
   * 特殊弹窗按钮的下边距
   */
  public static final int special_dialog_button_margin_bottom = 0x7f070597;
  /**
   * 特殊弹窗按钮的右边距
   */
  public static final int special_dialog_button_margin_end = 0x7f070598;
  /**
   * 特殊弹窗按钮的左边距
   */
  public static final int special_dialog_button_margin_start = 0x7f070599;
  /**
   * 特殊弹窗按钮的上边距
   */
  public static final int special_dialog_button_margin_top = 0x7f07059a;
  /**
   * 特殊弹窗关闭图片的上边距
   */
  public static final int special_dialog_close_image_margin_top = 0x7f07059b;
  /**
   * 特殊弹窗关闭图片的宽高
   */
  public static final int special_dialog_close_image_width_height = 0x7f07059c;
  /**
   * 特殊弹窗内容行间距
   */
  public static final int special_dialog_content_line_spacing_extra = 0x7f07059d;
  /**
   * 特殊窗口的窗口宽度
   */
  public static final int special_dialog_content_width = 0x7f07059e;
  /**
   * 特殊弹窗副标题下边距
   */
  public static final int special_dialog_subtitle_margin_bottom = 0x7f07059f;
  /**
   * 特殊弹窗副标题上边距
   */
  public static final int special_dialog_subtitle_margin_top = 0x7f0705a0;
  /**
   * 特殊弹窗标题下边距
   */
  public static final int special_dialog_title_margin_bottom = 0x7f0705a1;
  /**
   * 特殊弹窗标题文字默认大小
   */
  public static final int special_dialog_title_text_default_size = 0x7f0705a2;
  /**
   * 标题文字右边距
   */
  public static final int special_dialog_title_text_margin_end = 0x7f0705a3;
  /**
   * 标题文字左边距
   */
  public static final int special_dialog_title_text_margin_start = 0x7f0705a4;
  /**
   * 特殊弹窗标题文字上边距
   */
  public static final int special_dialog_title_text_margin_top;
  /**
   * 紧急弹窗顶部背景位图的高度
   */
  public static final int special_dialog_urgent_top_bg_height;
  /**
   * The test ids begin at 0x7f070604. The last special-dialog value,
   * special_dialog_urgent_top_bg_height, is 0x7f0705a6, so the gap between them is large. These
   * test fields have the same public static final form as every other field and can be referenced
   * like any of them.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070604;
  public static final int test_navigation_bar_active_item_max_width = 0x7f070605;
  public static final int test_navigation_bar_active_item_min_width = 0x7f070606;
  public static final int test_navigation_bar_active_text_size = 0x7f070607;
  public static final int test_navigation_bar_elevation = 0x7f070608;
  public static final int test_navigation_bar_height = 0x7f070609;
  public static final int test_navigation_bar_icon_size = 0x7f07060a;
  public static final int test_navigation_bar_item_max_width = 0x7f07060b;
  public static final int test_navigation_bar_item_min_width = 0x7f07060c;
  public static final int test_navigation_bar_label_padding = 0x7f07060d;
  public static final int test_navigation_bar_shadow_height = 0x7f07060e;
  /**
   * This id is 0x7f07060f. The title-bar ids that follow start at 0x7f070614, and the group has
   * its own internal gaps: title_bar_icon_size is 0x7f070615 and title_bar_main_height is
   * 0x7f070618.
   */
  public static final int test_navigation_bar_text_size = 0x7f07060f;
  /**
   * 标题栏高度
   */
  public static final int title_bar_height = 0x7f070614;
  /**
   * 标题栏图标大小
   */
  public static final int title_bar_icon_size = 0x7f070615;
  /**
   * 标题栏主体高度
   */
  public static final int title_bar_main_height = 0x7f070618;
  /**
   * 标题栏右侧图标边距
   */
  public static final int title_bar_right_icon_margin_start = 0x7f070619;
  /**
   * 标题栏右侧图标宽高
   */
  public static final int title_bar_right_width_height = 0x7f07061a;
  /**
   * 标题栏搜索框右内边距
   */
  public static final int title_bar_search_padding_end = 0x7f07061b;
  /**
   * 标题栏搜索框左内边距
   */
  public static final int title_bar_search_padding_start = 0x7f07061c;
  /**
   * 标题栏文字大小
   */
  public static final int title_bar_text_size = 0x7f07061d;
  /**
   * 标题栏标题边距
   */
  public static final int title_bar_title_text_padding = 0x7f070622;
  /**
   * The tooltip ids run consecutively from 0x7f070626 to 0x7f07062d. title_bar_title_text_padding
   * precedes them at 0x7f070622.
   */
  public static final int tooltip_corner_radius = 0x7f070626;
  public static final int tooltip_horizontal_padding = 0x7f070627;
  public static final int tooltip_margin = 0x7f070628;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070629;
  public static final int tooltip_precise_anchor_threshold = 0x7f07062a;
  public static final int tooltip_vertical_padding = 0x7f07062b;
  public static final int tooltip_y_offset_non_touch = 0x7f07062c;
  /**
   * This is the last field in name order and holds the highest id in the class, 0x7f07062d. A new
   * entry that sorts after it would continue above that value.
   */
  public static final int tooltip_y_offset_touch = 0x7f07062d;

  // Assigned here rather than inline so these ids are not compile-time constants
  static {
    // Java requires each blank final static field to be assigned exactly once here. Dropping one
    // of these lines, or assigning a field twice, stops the class from compiling. Other classes
    // that read these fields pick up the values at run time, so editing a value here changes what
    // they read without recompiling them. Inline constants, by contrast, are copied into the
    // referencing class when it is compiled.
    HC_Font_H0 = 0x7f070000;
    HC_Font_H1 = 0x7f070001;
    HC_Font_H2 = 0x7f070002;
    HC_Font_H4 = 0x7f070003;
    HC_Font_H5 = 0x7f070004;
    HC_Font_H6 = 0x7f070005;
    // These three banner ids, 0x7f070093 to 0x7f070095, come just before banner_tools_height at
    // 0x7f070096. The banner group is therefore contiguous across the static and inline fields,
    // from 0x7f070093 to 0x7f070098.
    banner_default_indicator_height = 0x7f070093;
    banner_default_indicator_width = 0x7f070094;
    banner_indicator_margin = 0x7f070095;
    // This value and the next fill the two holes in the common_H run. 0x7f0700f9 fits between
    // 0x7f0700f8 and 0x7f0700fa, and 0x7f07012c fits between 0x7f07012b and 0x7f07012d.
    common_H26 = 0x7f0700f9;
    common_H92 = 0x7f07012c;
    // The twelve toast fields, six black and six pop, take the consecutive values 0x7f070131
    // through 0x7f07013c. Black sorts before pop, and within each set the order is offset_x,
    // offset_y, padding_horizontal, padding_vertical, radius, then z.
    common_ui_toast_black_offset_x = 0x7f070131;
    common_ui_toast_black_offset_y = 0x7f070132;
    common_ui_toast_black_padding_horizontal = 0x7f070133;
    common_ui_toast_black_padding_vertical = 0x7f070134;
    common_ui_toast_black_radius = 0x7f070135;
    common_ui_toast_black_z = 0x7f070136;
    common_ui_toast_pop_offset_x = 0x7f070137;
    common_ui_toast_pop_offset_y = 0x7f070138;
    common_ui_toast_pop_padding_horizontal = 0x7f070139;
    common_ui_toast_pop_padding_vertical = 0x7f07013a;
    common_ui_toast_pop_radius = 0x7f07013b;
    common_ui_toast_pop_z = 0x7f07013c;
    // These two chart ids, 0x7f0701a3 and 0x7f0701a4, are consecutive. Bar width sorts before
    // divider width.
    console_floor_consumption_bar_chart_bar_width = 0x7f0701a3;
    console_floor_consumption_bar_chart_divider_width = 0x7f0701a4;
    // 0x7f0703bb sits between material_timepicker_dialog_buttons_margin_top at 0x7f07030f and
    // mtrl_alert_dialog_background_inset_bottom at 0x7f0703bd.
    mine_mask_view_stroke_width = 0x7f0703bb;
    // 0x7f070595 is the first special-dialog id, one below special_dialog_button_height at
    // 0x7f070596, which keeps the special-dialog group contiguous.
    special_dialog_active_corners = 0x7f070595;
    // These last two values, 0x7f0705a5 and 0x7f0705a6, follow
    // special_dialog_title_text_margin_start at 0x7f0705a4. That makes
    // special_dialog_urgent_top_bg_height the highest special-dialog id before the test group.
    special_dialog_title_text_margin_top = 0x7f0705a5;
    special_dialog_urgent_top_bg_height = 0x7f0705a6;
  }

  /**
   * Because the constructor is private and does nothing, no code outside this class can create an
   * instance. The fields are all static, so there would be nothing for an instance to hold.
   */
  private R$dimen() {
  }
}
