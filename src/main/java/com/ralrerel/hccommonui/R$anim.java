/*
 * Holds integer identifiers for animation resources as compile-time constants, one public static
 * final int per named entry, so other code can name an animation by field instead of by raw
 * number. Every value starts with the same hex prefix 0x7f01 and the low part grows in the order
 * the fields appear, so no two constants here are equal. The class only exposes these constants
 * and cannot be instantiated.
 */
package com.ralrerel.hccommonui;

/**
 * Callers read fields such as R$anim.abc_fade_in directly and pass the resulting int wherever an
 * animation identifier is expected; the class holds no state beyond these constants.
 */
public final class R$anim {
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int anim_inner_circle = 0x7f01000c;
  public static final int anim_outer_circle = 0x7f01000d;
  public static final int anim_ribbon_dialog_enter = 0x7f01000e;
  public static final int anim_ribbon_dialog_exit = 0x7f01000f;
  /**
   * The numbering is not contiguous: the previous field is 0x7f01000f and this one is 0x7f010011,
   * so no field here holds 0x7f010010, and code must never derive one identifier by adding an
   * offset to another.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
  public static final int close_enter_anim = 0x7f01001d;
  public static final int close_enter_anim_vertical = 0x7f01001e;
  public static final int close_exit_anim = 0x7f01001f;
  public static final int close_exit_anim_vertical = 0x7f010020;
  /**
   * Another skip in the sequence: 0x7f010020 is followed by 0x7f010023, and later jumps
   * (0x7f01002f to 0x7f010034, 0x7f010035 to 0x7f01003d) show the same pattern.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f010023;
  public static final int design_bottom_sheet_slide_out = 0x7f010024;
  public static final int design_snackbar_in = 0x7f010025;
  public static final int design_snackbar_out = 0x7f010026;
  public static final int enter_anim = 0x7f010027;
  public static final int enter_anim_vertical = 0x7f010028;
  public static final int exit_anim = 0x7f010029;
  public static final int exit_anim_vertical = 0x7f01002a;
  public static final int fade_in_anim = 0x7f01002b;
  public static final int fade_out_anim = 0x7f01002c;
  public static final int fragment_fast_out_extra_slow_in = 0x7f01002e;
  public static final int hide2bottom = 0x7f01002f;
  public static final int menu_appear = 0x7f010034;
  public static final int menu_disappear = 0x7f010035;
  public static final int move_back_enter_anim = 0x7f01003d;
  public static final int move_back_exit_anim = 0x7f01003e;
  public static final int move_front_enter_anim = 0x7f01003f;
  public static final int move_front_exit_anim = 0x7f010040;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010041;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010042;
  public static final int mtrl_card_lowers_interpolator = 0x7f010043;
  public static final int notify_in = 0x7f010044;
  public static final int notify_out = 0x7f010045;
  public static final int right_in = 0x7f010047;
  public static final int show_from_bottom = 0x7f010048;
  public static final int top_in = 0x7f01004f;
  public static final int top_out = 0x7f010050;
  public static final int window_in = 0x7f010051;

  /**
   * The private constructor blocks instantiation. Because each field is a static final int set
   * from a constant, Java inlines the value into any code that reads it, so changing a value here
   * only takes effect in callers once they are recompiled too.
   */
  private R$anim() {}
}
