/*
 * Holds integer view identifiers as public static final int fields of a final class that cannot be
 * instantiated, so other code can name a view by field instead of by a raw number. Most fields get
 * their value inline and are compile-time constants. The other 103 are declared without a value
 * and assigned in the static initializer at the end, so they are ordinary static finals whose
 * values exist only once this class has been initialized. Declarations run in ASCII name order,
 * and the values climb with them from 0x7f090001 to 0x7f090936; the values set in the static block
 * fit into that same sequence.
 */
package com.ralrerel.hchomepage;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Callers only read its static int fields, and none of the code here
 * creates an instance.
 */
public final class R$id {
  /**
   * This field, like every inline-initialized field here, is a compile-time constant. It may label
   * a switch case, and javac copies its number into any class that reads it, so a change here
   * reaches those classes only when they are recompiled. At 0x7f090001 it is the lowest value in
   * the class.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int Disable = 0x7f090004;

  public static final int Enable = 0x7f090005;

  public static final int FixedBehind = 0x7f090007;

  public static final int FixedFront = 0x7f090008;

  public static final int MatchLayout = 0x7f09000a;

  public static final int NO_DEBUG = 0x7f09000b;

  public static final int SHOW_ALL = 0x7f09000d;

  public static final int SHOW_PATH = 0x7f09000e;

  public static final int SHOW_PROGRESS = 0x7f09000f;

  public static final int Scale = 0x7f090011;

  public static final int TOP_END = 0x7f090012;

  public static final int TOP_START = 0x7f090013;

  /**
   * This is the last name beginning with an uppercase letter, at 0x7f090014. Names are ordered by
   * character code, so uppercase initials come before lowercase ones, and accelerate follows at
   * 0x7f090015.
   */
  public static final int Translate = 0x7f090014;

  public static final int accelerate = 0x7f090015;

  public static final int accessibility_action_clickable_span = 0x7f090016;

  /**
   * The numbered actions are ordered as text, not as numbers. _0 is 0x7f090017 and _1 is
   * 0x7f090018, then _10 through _19 take 0x7f090019 to 0x7f090022, and only then does _2 get
   * 0x7f090023.
   */
  public static final int accessibility_custom_action_0 = 0x7f090017;

  public static final int accessibility_custom_action_1 = 0x7f090018;

  public static final int accessibility_custom_action_10 = 0x7f090019;

  public static final int accessibility_custom_action_11 = 0x7f09001a;

  public static final int accessibility_custom_action_12 = 0x7f09001b;

  public static final int accessibility_custom_action_13 = 0x7f09001c;

  public static final int accessibility_custom_action_14 = 0x7f09001d;

  public static final int accessibility_custom_action_15 = 0x7f09001e;

  public static final int accessibility_custom_action_16 = 0x7f09001f;

  public static final int accessibility_custom_action_17 = 0x7f090020;

  public static final int accessibility_custom_action_18 = 0x7f090021;

  public static final int accessibility_custom_action_19 = 0x7f090022;

  /**
   * This field sits after _19 because names are compared character by character, and '2' is higher
   * than the '1' that starts _19. Its value, 0x7f090023, is one above _19's 0x7f090022.
   */
  public static final int accessibility_custom_action_2 = 0x7f090023;

  public static final int accessibility_custom_action_20 = 0x7f090024;

  public static final int accessibility_custom_action_21 = 0x7f090025;

  public static final int accessibility_custom_action_22 = 0x7f090026;

  public static final int accessibility_custom_action_23 = 0x7f090027;

  public static final int accessibility_custom_action_24 = 0x7f090028;

  public static final int accessibility_custom_action_25 = 0x7f090029;

  public static final int accessibility_custom_action_26 = 0x7f09002a;

  public static final int accessibility_custom_action_27 = 0x7f09002b;

  public static final int accessibility_custom_action_28 = 0x7f09002c;

  public static final int accessibility_custom_action_29 = 0x7f09002d;

  public static final int accessibility_custom_action_3 = 0x7f09002e;

  public static final int accessibility_custom_action_30 = 0x7f09002f;

  /**
   * _31 is 0x7f090030 and _4 follows at 0x7f090031, the same text ordering again. A value's place
   * in the sequence follows from its name, not from the number inside it.
   */
  public static final int accessibility_custom_action_31 = 0x7f090030;

  public static final int accessibility_custom_action_4 = 0x7f090031;

  public static final int accessibility_custom_action_5 = 0x7f090032;

  public static final int accessibility_custom_action_6 = 0x7f090033;

  public static final int accessibility_custom_action_7 = 0x7f090034;

  public static final int accessibility_custom_action_8 = 0x7f090035;

  public static final int accessibility_custom_action_9 = 0x7f090036;

  public static final int actionDown = 0x7f090037;

  public static final int actionDownUp = 0x7f090038;

  public static final int actionUp = 0x7f090039;

  public static final int action_bar = 0x7f09003a;

  public static final int action_bar_activity_content = 0x7f09003b;

  public static final int action_bar_container = 0x7f09003c;

  public static final int action_bar_root = 0x7f09003d;

  public static final int action_bar_spinner = 0x7f09003e;

  public static final int action_bar_subtitle = 0x7f09003f;

  public static final int action_bar_title = 0x7f090040;

  public static final int action_container = 0x7f090041;

  public static final int action_context_bar = 0x7f090042;

  public static final int action_divider = 0x7f090043;

  public static final int action_image = 0x7f090044;

  public static final int action_menu_divider = 0x7f090045;

  public static final int action_menu_presenter = 0x7f090046;

  public static final int action_mode_bar = 0x7f090047;

  public static final int action_mode_bar_stub = 0x7f090048;

  public static final int action_mode_close_button = 0x7f090049;

  public static final int action_text = 0x7f09004a;

  public static final int actions = 0x7f09004b;

  public static final int activity_chooser_view_content = 0x7f09004c;

  public static final int activity_main = 0x7f09004d;

  public static final int add = 0x7f09004e;

  public static final int alertTitle = 0x7f090050;

  public static final int aligned = 0x7f090051;

  public static final int allStates = 0x7f090053;

  public static final int animateToEnd = 0x7f090055;

  public static final int animateToStart = 0x7f090056;

  public static final int announcemenTxt = 0x7f090057;

  public static final int antiClockwise = 0x7f090058;

  public static final int anticipate = 0x7f090059;

  public static final int arc = 0x7f09005a;

  public static final int asConfigured = 0x7f09005b;

  public static final int async = 0x7f09005c;

  public static final int auth_loading_view = 0x7f09005d;

  public static final int authentication_layout = 0x7f09005e;

  public static final int auto = 0x7f09005f;

  public static final int autoComplete = 0x7f090060;

  public static final int autoCompleteToEnd = 0x7f090061;

  public static final int autoCompleteToStart = 0x7f090062;

  public static final int automatic = 0x7f090064;

  public static final int banner = 0x7f090069;

  public static final int bannerContainer = 0x7f09006a;

  public static final int bannerDefaultImage = 0x7f09006b;

  public static final int bannerTitle = 0x7f09006c;

  public static final int bannerViewPager = 0x7f09006d;

  public static final int barrier = 0x7f09006f;

  public static final int baseline = 0x7f090070;

  public static final int bestChoice = 0x7f090073;

  public static final int big = 0x7f090075;

  public static final int blocking = 0x7f090076;

  public static final int bottom = 0x7f09007e;

  public static final int bottombar = 0x7f090081;

  public static final int bounce = 0x7f090082;

  public static final int bt_complete = 0x7f090087;

  public static final int bt_megvii_liveness_begin_detect = 0x7f090088;

  public static final int btn = 0x7f090089;

  public static final int btnCancel = 0x7f09008a;

  public static final int btnSubmit = 0x7f09008b;

  public static final int btn_back = 0x7f090091;

  public static final int btn_change = 0x7f090095;

  public static final int btn_clear = 0x7f090097;

  public static final int btn_complete = 0x7f090099;

  public static final int btn_detect_recognize = 0x7f09009f;

  public static final int btn_detect_start = 0x7f0900a0;

  public static final int btn_id_card_ocr = 0x7f0900a5;

  public static final int btn_know = 0x7f0900a7;

  public static final int btn_live_recognize = 0x7f0900a8;

  public static final int btn_modify = 0x7f0900ac;

  public static final int btn_more = 0x7f0900ad;

  public static final int btn_next = 0x7f0900af;

  public static final int btn_nps_submit = 0x7f0900b0;

  public static final int btn_ok = 0x7f0900b1;

  public static final int btn_over = 0x7f0900b4;

  public static final int btn_pwd = 0x7f0900b6;

  public static final int btn_recognize_again = 0x7f0900b7;

  public static final int btn_recommend = 0x7f0900b8;

  public static final int btn_record_detect_start = 0x7f0900b9;

  public static final int btn_rescan = 0x7f0900bb;

  public static final int btn_reset = 0x7f0900bc;

  public static final int btn_restart = 0x7f0900bd;

  public static final int btn_verification = 0x7f0900c5;

  public static final int btn_verified = 0x7f0900c6;

  public static final int btn_verified_id_input_next_step = 0x7f0900c7;

  public static final int btn_verified_start = 0x7f0900c8;

  public static final int buttonPanel = 0x7f0900ca;

  public static final int buttonText = 0x7f0900cb;

  public static final int callMeasure = 0x7f0900e6;

  public static final int camera_preview = 0x7f0900e7;

  public static final int cancel_button = 0x7f0900e8;

  public static final int cancel_layout = 0x7f0900e9;

  public static final int carryVelocity = 0x7f0900ea;

  public static final int cb_choice = 0x7f0900ec;

  public static final int cb_megvii_liveness_user_agreement = 0x7f0900ee;

  public static final int cb_megvii_liveness_user_credit = 0x7f0900ef;

  public static final int center = 0x7f0900f6;

  public static final int center_crop = 0x7f0900f7;

  public static final int center_inside = 0x7f0900f9;

  public static final int chain = 0x7f0900fc;

  /**
   * A name that extends another sorts right after it: chain is 0x7f0900fc and chain2 is
   * 0x7f0900fd.
   */
  public static final int chain2 = 0x7f0900fd;

  public static final int checkbox = 0x7f0900ff;

  public static final int checked = 0x7f090100;

  public static final int chip = 0x7f090102;

  public static final int chip1 = 0x7f090103;

  public static final int chip2 = 0x7f090104;

  public static final int chip3 = 0x7f090105;

  public static final int chip_group = 0x7f090106;

  public static final int chronometer = 0x7f090107;

  public static final int circle = 0x7f090108;

  public static final int circleIndicator = 0x7f090109;

  public static final int circle_center = 0x7f09010a;

  public static final int cl_agree_content = 0x7f09010d;

  public static final int cl_entrance_container = 0x7f090111;

  public static final int cl_parent = 0x7f090113;

  public static final int cl_quick_enter = 0x7f090114;

  public static final int cl_quick_enter_service = 0x7f090115;

  public static final int cl_root = 0x7f090117;

  public static final int clear_text = 0x7f09011d;

  public static final int clockwise = 0x7f090120;

  public static final int closest = 0x7f090122;

  public static final int cloud_header = 0x7f090123;

  public static final int column = 0x7f090125;

  public static final int column_reverse = 0x7f090126;

  public static final int confirm_button = 0x7f090128;

  public static final int constraint = 0x7f090133;

  public static final int container = 0x7f090134;

  public static final int content = 0x7f090135;

  public static final int contentPanel = 0x7f090136;

  public static final int content_layout = 0x7f090137;

  public static final int contiguous = 0x7f090138;

  public static final int continuousVelocity = 0x7f090139;

  public static final int coordinator = 0x7f09013a;

  public static final int cos = 0x7f09013b;

  public static final int counterclockwise = 0x7f09013c;

  public static final int cover = 0x7f090144;

  public static final int crop_image_view = 0x7f090145;

  public static final int currentState = 0x7f090146;

  public static final int custom = 0x7f090147;

  public static final int customPanel = 0x7f090148;

  public static final int custom_combo_select = 0x7f090149;

  public static final int custom_content_category = 0x7f09014b;

  public static final int custom_dialog_btn_bottom = 0x7f09014c;

  public static final int custom_dialog_btn_center = 0x7f09014d;

  public static final int custom_dialog_btn_top = 0x7f09014e;

  public static final int custom_dialog_cancel = 0x7f09014f;

  public static final int custom_dialog_confirm = 0x7f090150;

  public static final int custom_dialog_ll_lay = 0x7f090151;

  public static final int custom_dialog_ll_three = 0x7f090152;

  public static final int custom_dialog_rl_lay = 0x7f090153;

  public static final int custom_dialog_upgrade = 0x7f090154;

  public static final int custom_time_category = 0x7f090155;

  public static final int custom_view_title = 0x7f090156;

  public static final int cut = 0x7f090157;

  public static final int date_picker_actions = 0x7f090159;

  public static final int decelerate = 0x7f09015a;

  public static final int decelerateAndComplete = 0x7f09015b;

  public static final int decor_content_parent = 0x7f09015c;

  public static final int default_activity_button = 0x7f09015d;

  public static final int deltaRelative = 0x7f09015e;

  public static final int design_bottom_sheet = 0x7f090160;

  public static final int design_menu_item_action_area = 0x7f090161;

  public static final int design_menu_item_action_area_stub = 0x7f090162;

  public static final int design_menu_item_text = 0x7f090163;

  public static final int design_navigation_view = 0x7f090164;

  public static final int dialog_button = 0x7f090165;

  public static final int dialog_content = 0x7f090166;

  public static final int dialog_item_text = 0x7f090167;

  public static final int dialog_title = 0x7f09016a;

  public static final int disjoint = 0x7f090171;

  public static final int divider = 0x7f090172;

  public static final int download_image = 0x7f090174;

  public static final int download_processbar = 0x7f090175;

  public static final int download_text = 0x7f090176;

  public static final int dragAnticlockwise = 0x7f090177;

  public static final int dragBar = 0x7f090178;

  public static final int dragClockwise = 0x7f090179;

  public static final int dragDown = 0x7f09017a;

  public static final int dragEnd = 0x7f09017b;

  public static final int dragLeft = 0x7f09017c;

  public static final int dragRight = 0x7f09017d;

  public static final int dragStart = 0x7f09017e;

  public static final int dragUp = 0x7f09017f;

  public static final int dropdown_menu = 0x7f090180;

  public static final int easeIn = 0x7f090181;

  public static final int easeInOut = 0x7f090182;

  public static final int easeOut = 0x7f090183;

  public static final int east = 0x7f090184;

  public static final int edit_query = 0x7f090186;

  public static final int edit_remind_view = 0x7f090187;

  public static final int edit_text_view = 0x7f090188;

  public static final int egg_view = 0x7f090189;

  public static final int elastic = 0x7f09018a;

  public static final int elv_doc_content = 0x7f09018b;

  public static final int enable_service_text = 0x7f09018f;

  public static final int end = 0x7f090190;

  public static final int endToStart = 0x7f090191;

  public static final int et_bankcard_bank_name = 0x7f09019a;

  public static final int et_bankcard_number = 0x7f09019b;

  public static final int et_bankcard_phone_number = 0x7f09019c;

  public static final int et_content_view = 0x7f09019f;

  public static final int et_idcard_name = 0x7f0901a2;

  public static final int et_idcard_number = 0x7f0901a3;

  public static final int et_input = 0x7f0901a4;

  public static final int et_phone_number = 0x7f0901aa;

  /**
   * This is a blank final. It has no initializer here and gets 0x7f0901b1 in the static block,
   * which puts it between et_phone_number (0x7f0901aa) and et_text (0x7f0901b2). It is not a
   * constant expression, so it cannot label a switch case, and the first read of it triggers
   * initialization of this class.
   */
  public static final int et_search;

  public static final int et_text = 0x7f0901b2;

  public static final int et_txt = 0x7f0901b3;

  public static final int et_user_verified_id_input_id = 0x7f0901b4;

  public static final int et_user_verified_id_input_name = 0x7f0901b5;

  public static final int et_verified_code = 0x7f0901b7;

  public static final int et_verify_code = 0x7f0901b8;

  public static final int expand_activities_button = 0x7f0901ba;

  public static final int expanded_menu = 0x7f0901bb;

  public static final int experience_now_btn = 0x7f0901bc;

  public static final int fade = 0x7f0901bd;

  public static final int fill = 0x7f0901c2;

  public static final int filled = 0x7f0901c5;

  public static final int first_checkbox = 0x7f0901c6;

  public static final int first_checkbox_desc = 0x7f0901c7;

  public static final int first_checkbox_layout = 0x7f0901c8;

  public static final int fit_center = 0x7f0901ca;

  public static final int fit_end = 0x7f0901cb;

  public static final int fit_start = 0x7f0901cc;

  public static final int fit_xy = 0x7f0901cd;

  public static final int fixed = 0x7f0901ce;

  public static final int fl_bg = 0x7f0901d0;

  public static final int fl_camera_option = 0x7f0901d2;

  public static final int fl_check = 0x7f0901d3;

  public static final int fl_close = 0x7f0901d4;

  public static final int flex_end = 0x7f0901dd;

  public static final int flex_start = 0x7f0901de;

  public static final int flip = 0x7f0901df;

  public static final int floating = 0x7f0901e0;

  public static final int forever = 0x7f0901e1;

  public static final int fragment_container_view_tag = 0x7f0901e2;

  public static final int frost = 0x7f0901e4;

  public static final int ghost_view = 0x7f0901e8;

  public static final int ghost_view_holder = 0x7f0901e9;

  public static final int glide_custom_view_target_tag = 0x7f0901ea;

  public static final int gone = 0x7f0901eb;

  public static final int gridview_hot_keywords = 0x7f0901ef;

  public static final int group_divider = 0x7f0901f2;

  public static final int guideline = 0x7f0901f5;

  public static final int gv_usage = 0x7f0901f6;

  public static final int half = 0x7f0901f7;

  public static final int hardware = 0x7f0901f8;

  public static final int hcrx_layout = 0x7f0901fa;

  public static final int hcrx_rv = 0x7f0901fb;

  public static final int header = 0x7f0901fc;

  public static final int header_bar = 0x7f0901fd;

  public static final int header_layout = 0x7f0901fe;

  public static final int header_snap = 0x7f0901ff;

  public static final int header_title = 0x7f090201;

  public static final int home = 0x7f090205;

  /**
   * Gets 0x7f090207 in the static block, between home (0x7f090205) and honorRequest (0x7f090208).
   * Like every blank final here, it must be assigned exactly once there or the class does not
   * compile.
   */
  public static final int home_banner_list;

  public static final int honorRequest = 0x7f090208;

  public static final int horizontal_only = 0x7f090209;

  public static final int hot_keyword_value = 0x7f09020e;

  public static final int htjc_action_anim = 0x7f09020f;

  public static final int htjc_bar_content = 0x7f090210;

  public static final int htjc_bar_title = 0x7f090211;

  public static final int htjc_iv_return = 0x7f090212;

  public static final int htjc_iv_succeed = 0x7f090213;

  public static final int htjc_iv_voice = 0x7f090214;

  public static final int htjc_progress_bar = 0x7f090215;

  public static final int htjc_sfv_preview = 0x7f090216;

  public static final int htjc_tv_remind = 0x7f090217;

  public static final int htjc_tv_voice = 0x7f090218;

  public static final int hwid_auth_Progressbar = 0x7f090219;

  public static final int hwid_auth_close_imageview = 0x7f09021a;

  public static final int hwid_auth_loading = 0x7f09021b;

  public static final int hwid_auth_title_text = 0x7f09021c;

  public static final int hwid_auth_top_view = 0x7f09021d;

  public static final int hwid_auth_webView = 0x7f09021e;

  public static final int hwid_button_theme_full_title = 0x7f09021f;

  public static final int hwid_button_theme_no_title = 0x7f090220;

  public static final int hwid_color_policy_black = 0x7f090221;

  public static final int hwid_color_policy_gray = 0x7f090222;

  public static final int hwid_color_policy_red = 0x7f090223;

  public static final int hwid_color_policy_white = 0x7f090224;

  public static final int hwid_color_policy_white_with_border = 0x7f090225;

  public static final int hwid_corner_radius_large = 0x7f090226;

  public static final int hwid_corner_radius_medium = 0x7f090227;

  public static final int hwid_corner_radius_small = 0x7f090228;

  public static final int ib_filter_cancel = 0x7f09022a;

  public static final int icon = 0x7f09022b;

  public static final int icon_group = 0x7f09022c;

  public static final int id_flowlayout = 0x7f09022d;

  public static final int ignore = 0x7f09022f;

  public static final int ignoreRequest = 0x7f090230;

  public static final int image = 0x7f090231;

  public static final int image_animation = 0x7f090232;

  public static final int image_animation_nod = 0x7f090233;

  public static final int image_animation_shake = 0x7f090234;

  public static final int image_bank_card = 0x7f090235;

  public static final int image_type_enterprise = 0x7f09023a;

  public static final int image_type_face = 0x7f09023b;

  public static final int img_audio = 0x7f09023f;

  public static final int img_bar_left = 0x7f090240;

  public static final int img_crop = 0x7f090242;

  public static final int img_green_success = 0x7f090243;

  public static final int img_loading_close = 0x7f090244;

  public static final int img_megvii_shade = 0x7f090245;

  public static final int immediateStop = 0x7f090246;

  public static final int included = 0x7f090249;

  /**
   * Gets 0x7f09024a in the static block, after included (0x7f090249) and before indicatorInside
   * (0x7f09024b), so the values stay consecutive. The shorter name comes first because it is a
   * prefix of indicatorInside.
   */
  public static final int indicator;

  public static final int indicatorInside = 0x7f09024b;

  public static final int indicator_container = 0x7f09024c;

  public static final int inflated_Id_scroll_top = 0x7f09024d;

  public static final int info = 0x7f09024e;

  public static final int invisible = 0x7f090250;

  public static final int inward = 0x7f090251;

  public static final int italic = 0x7f090252;

  public static final int item1 = 0x7f090253;

  public static final int item2 = 0x7f090254;

  public static final int item3 = 0x7f090255;

  public static final int item4 = 0x7f090256;

  public static final int item_history = 0x7f090257;

  public static final int item_touch_helper_previous_elevation = 0x7f090259;

  /**
   * Its static-block value, 0x7f090264, lies above item_touch_helper_previous_elevation
   * (0x7f090259) and below iv_arrow (0x7f090268). A reader sees the value only after this class is
   * initialized, and the first access does that initialization.
   */
  public static final int iv_advert;

  public static final int iv_arrow = 0x7f090268;

  public static final int iv_avater = 0x7f09026b;

  public static final int iv_back = 0x7f09026c;

  public static final int iv_banner_icon = 0x7f090273;

  public static final int iv_bg = 0x7f090275;

  public static final int iv_bg_banner = 0x7f090276;

  public static final int iv_bg_dialog = 0x7f090277;

  public static final int iv_bg_vertical = 0x7f090278;

  public static final int iv_camera = 0x7f090279;

  public static final int iv_camera_crop = 0x7f09027a;

  public static final int iv_camera_flash = 0x7f09027b;

  public static final int iv_camera_take = 0x7f09027c;

  public static final int iv_center = 0x7f09027f;

  public static final int iv_city = 0x7f090281;

  public static final int iv_clear_history = 0x7f090284;

  /**
   * Assigned 0x7f090285 during class initialization, one above iv_clear_history (0x7f090284). It
   * is not a constant variable, so callers load it from this class at run time instead of carrying
   * a copied number.
   */
  public static final int iv_close;

  public static final int iv_console_service_enter_one = 0x7f090287;

  public static final int iv_console_service_enter_two = 0x7f090288;

  public static final int iv_county = 0x7f09028b;

  public static final int iv_delete = 0x7f09028c;

  public static final int iv_detect_failed = 0x7f09028e;

  /**
   * Starts a run of blank finals: this one gets 0x7f09028f and iv_developer_content_icon gets
   * 0x7f090290, right after iv_detect_failed at 0x7f09028e.
   */
  public static final int iv_dev_center_bg;

  /**
   * Its value, 0x7f090290, is one below iv_developer_get_more (0x7f090291), which is initialized
   * inline. Blank finals and constants interleave in one sequence.
   */
  public static final int iv_developer_content_icon;

  public static final int iv_developer_get_more = 0x7f090291;

  /**
   * Gets 0x7f090295 in the static block. With iv_drop_down at 0x7f090296 and iv_edit at
   * 0x7f090297, the three values are consecutive even though only the last is assigned inline.
   */
  public static final int iv_document_center_bg;

  /**
   * Set to 0x7f090296 in the static block. It cannot be a switch case label, so code that compares
   * a view id with it has to use if/else or ==.
   */
  public static final int iv_drop_down;

  public static final int iv_edit = 0x7f090297;

  public static final int iv_face = 0x7f0902a0;

  public static final int iv_fail = 0x7f0902a1;

  public static final int iv_failed = 0x7f0902a2;

  public static final int iv_failed_icon = 0x7f0902a3;

  public static final int iv_filter_icon = 0x7f0902a4;

  public static final int iv_finger = 0x7f0902a5;

  /**
   * Its value, 0x7f0902a6, is assigned during class initialization and falls between iv_finger
   * (0x7f0902a5) and iv_floor_image (0x7f0902a8).
   */
  public static final int iv_fixed_banner;

  public static final int iv_floor_image = 0x7f0902a8;

  public static final int iv_forum_bg = 0x7f0902a9;

  public static final int iv_from = 0x7f0902aa;

  public static final int iv_from_layout = 0x7f0902ab;

  public static final int iv_front = 0x7f0902ac;

  public static final int iv_gear = 0x7f0902ae;

  /**
   * Gets 0x7f0902b0 in the static block, above iv_gear at 0x7f0902ae.
   */
  public static final int iv_get_more;

  /**
   * Assigned 0x7f0902b5, one below iv_horizontal_item_play at 0x7f0902b6, which is initialized
   * inline.
   */
  public static final int iv_horizontal_item_bg;

  public static final int iv_horizontal_item_play = 0x7f0902b6;

  public static final int iv_image = 0x7f0902ba;

  public static final int iv_indicator = 0x7f0902bf;

  public static final int iv_inner = 0x7f0902c0;

  public static final int iv_left = 0x7f0902c3;

  public static final int iv_left_create_chat = 0x7f0902c4;

  public static final int iv_left_icon = 0x7f0902c5;

  public static final int iv_left_menu = 0x7f0902c6;

  public static final int iv_left_menu_add_conversation = 0x7f0902c7;

  public static final int iv_left_menu_more = 0x7f0902c8;

  public static final int iv_light_dots = 0x7f0902ca;

  public static final int iv_live_bg = 0x7f0902cd;

  /**
   * Gets 0x7f0902ce in the static block, right after iv_live_bg (0x7f0902cd).
   */
  public static final int iv_live_float;

  /**
   * Gets 0x7f0902cf, and iv_liveness_homepage_close follows at 0x7f0902d0. iv_live_ names sort
   * before iv_liven names because '_' (0x5f) is lower than 'n'.
   */
  public static final int iv_live_get_more;

  public static final int iv_liveness_homepage_close = 0x7f0902d0;

  public static final int iv_loading = 0x7f0902d1;

  public static final int iv_logo = 0x7f0902d3;

  public static final int iv_logo_text = 0x7f0902d4;

  public static final int iv_megvii_liveness_image = 0x7f0902d8;

  public static final int iv_megvii_powerby = 0x7f0902d9;

  public static final int iv_net_status = 0x7f0902e0;

  public static final int iv_new = 0x7f0902e2;

  /**
   * Set to 0x7f0902e5 during initialization. iv_new (0x7f0902e2) comes before it because iv_new is
   * a prefix of this name.
   */
  public static final int iv_news_headline_icon;

  /**
   * Gets 0x7f0902e6 in the static block, and iv_no_network follows at 0x7f0902e9.
   */
  public static final int iv_news_video_bg;

  public static final int iv_no_network = 0x7f0902e9;

  public static final int iv_no_result_icon = 0x7f0902ea;

  public static final int iv_notice_bg = 0x7f0902eb;

  public static final int iv_outer = 0x7f0902ed;

  public static final int iv_photo = 0x7f0902ef;

  public static final int iv_pic_item = 0x7f0902f1;

  public static final int iv_pravince = 0x7f0902f2;

  /**
   * Gets 0x7f0902f3, exactly between iv_pravince (0x7f0902f2) and iv_pwd_visiable (0x7f0902f4).
   */
  public static final int iv_product_item_icon;

  public static final int iv_pwd_visiable = 0x7f0902f4;

  public static final int iv_qr_expired = 0x7f0902f5;

  public static final int iv_recommend_bg = 0x7f0902f7;

  public static final int iv_related_search = 0x7f0902fb;

  public static final int iv_right = 0x7f0902ff;

  public static final int iv_right_search = 0x7f090302;

  public static final int iv_screen_shot = 0x7f090305;

  public static final int iv_screen_shot_preview = 0x7f090306;

  public static final int iv_scroll_top = 0x7f090307;

  /**
   * Gets 0x7f090309, above iv_scroll_top (0x7f090307). It is assigned in the static block together
   * with iv_search_ad_pull.
   */
  public static final int iv_search_ad;

  /**
   * Gets 0x7f09030a. It is the longer of the two names that share the iv_search_ad prefix, so it
   * takes the value right after iv_search_ad.
   */
  public static final int iv_search_ad_pull;

  public static final int iv_search_no_result_icon = 0x7f09030b;

  public static final int iv_select = 0x7f09030c;

  /**
   * Its static value, 0x7f09030d, is one above iv_select (0x7f09030c); the shorter prefix sorts
   * first again.
   */
  public static final int iv_selected;

  public static final int iv_server_error = 0x7f090310;

  public static final int iv_smart_close = 0x7f090314;

  /**
   * Gets 0x7f090315, between iv_smart_close (0x7f090314) and iv_success (0x7f090316).
   */
  public static final int iv_solution_bg;

  public static final int iv_success = 0x7f090316;

  public static final int iv_success_icon = 0x7f090317;

  /**
   * Gets 0x7f090318 in the static block, one above iv_success_icon (0x7f090317).
   */
  public static final int iv_support_content_icon;

  public static final int iv_temp_advert = 0x7f09031b;

  public static final int iv_thumb = 0x7f09031c;

  public static final int iv_thumb_check = 0x7f09031d;

  /**
   * Assigned 0x7f090327 during initialization, after iv_thumb_check (0x7f09031d) and before
   * iv_write_bg (0x7f09032c).
   */
  public static final int iv_video_icon;

  public static final int iv_write_bg = 0x7f09032c;

  public static final int jumpToEnd = 0x7f09032d;

  public static final int jumpToStart = 0x7f09032e;

  public static final int labeled = 0x7f090331;

  public static final int layout = 0x7f090332;

  public static final int layout_clear_edit = 0x7f09033b;

  public static final int layout_clear_history = 0x7f09033c;

  public static final int layout_content = 0x7f09033d;

  /**
   * Gets 0x7f09033f, directly below layout_developer_title (0x7f090340), which is initialized
   * inline.
   */
  public static final int layout_developer_content;

  public static final int layout_developer_title = 0x7f090340;

  /**
   * Gets 0x7f090341 in the static block, and layout_get_code follows at 0x7f090343.
   */
  public static final int layout_document_center;

  public static final int layout_get_code = 0x7f090343;

  /**
   * Gets 0x7f090345, one below layout_history_title (0x7f090346).
   */
  public static final int layout_history;

  public static final int layout_history_title = 0x7f090346;

  /**
   * Gets 0x7f090348, and layout_id_card_desc follows at 0x7f090349.
   */
  public static final int layout_hot_keywords;

  public static final int layout_id_card_desc = 0x7f090349;

  /**
   * First of three layout_ blank finals assigned in order: layout_live_content gets 0x7f09034a,
   * layout_live_title 0x7f09034b and layout_news_content 0x7f090350.
   */
  public static final int layout_live_content;

  /**
   * Gets 0x7f09034b from the static block, one above layout_live_content.
   */
  public static final int layout_live_title;

  /**
   * Gets 0x7f090350, one below layout_news_headline (0x7f090351), which is initialized inline.
   */
  public static final int layout_news_content;

  public static final int layout_news_headline = 0x7f090351;

  public static final int layout_notice = 0x7f090355;

  public static final int layout_notice_content = 0x7f090356;

  public static final int layout_product_item = 0x7f090359;

  /**
   * Gets 0x7f09035a. layout_search gets 0x7f09035c, and layout_search_no_result, initialized
   * inline, continues at 0x7f09035d.
   */
  public static final int layout_recent;

  /**
   * Its static-block value is 0x7f09035c.
   */
  public static final int layout_search;

  public static final int layout_search_no_result = 0x7f09035d;

  public static final int layout_search_result = 0x7f09035e;

  /**
   * Heads a run of three static-block values, 0x7f09035f, 0x7f090360 and 0x7f090361, which ends
   * before layout_video at 0x7f090363.
   */
  public static final int layout_solution_item;

  /**
   * Gets 0x7f090360 from the static block.
   */
  public static final int layout_support_content;

  /**
   * Gets 0x7f090361 from the static block.
   */
  public static final int layout_title;

  public static final int layout_video = 0x7f090363;

  public static final int layout_video_container = 0x7f090364;

  public static final int left = 0x7f090365;

  public static final int leftToRight = 0x7f090366;

  public static final int left_title = 0x7f090367;

  public static final int line = 0x7f090369;

  public static final int line1 = 0x7f09036a;

  public static final int line3 = 0x7f09036b;

  public static final int linear = 0x7f09036d;

  public static final int linearlayout_checkbox_hot_area = 0x7f09036e;

  public static final int linearlayout_checkbox_hot_area_credit = 0x7f09036f;

  public static final int listMode = 0x7f090370;

  public static final int list_item = 0x7f090371;

  public static final int liveness_img_color_eye = 0x7f090374;

  public static final int liveness_img_color_frame = 0x7f090375;

  public static final int liveness_img_color_line = 0x7f090376;

  public static final int liveness_layout_cameraView = 0x7f090377;

  public static final int liveness_layout_lcv = 0x7f090378;

  public static final int liveness_layout_textureview = 0x7f090379;

  public static final int livess_layout_cameraview = 0x7f09037a;

  public static final int ll_account_type = 0x7f09037e;

  public static final int ll_action_close = 0x7f09037f;

  public static final int ll_add = 0x7f090381;

  public static final int ll_address = 0x7f090382;

  public static final int ll_anim = 0x7f090383;

  public static final int ll_back = 0x7f090386;

  public static final int ll_bar_left = 0x7f090387;

  public static final int ll_bg = 0x7f090388;

  public static final int ll_bg_fragment = 0x7f090389;

  public static final int ll_bind = 0x7f09038a;

  public static final int ll_bottom = 0x7f09038c;

  public static final int ll_bottom_layout = 0x7f09038d;

  public static final int ll_button_parent = 0x7f090390;

  public static final int ll_buttons = 0x7f090391;

  public static final int ll_camera_crop_container = 0x7f090392;

  public static final int ll_camera_option = 0x7f090393;

  public static final int ll_camera_result = 0x7f090394;

  public static final int ll_city = 0x7f090399;

  public static final int ll_click = 0x7f09039a;

  /**
   * Assigned 0x7f09039b during initialization, one above ll_click (0x7f09039a).
   */
  public static final int ll_close;

  public static final int ll_combo_container = 0x7f09039d;

  public static final int ll_common_right_icon = 0x7f09039e;

  public static final int ll_confirm = 0x7f09039f;

  public static final int ll_console_enter_one = 0x7f0903a1;

  public static final int ll_console_enter_two = 0x7f0903a2;

  public static final int ll_console_service_enter_one = 0x7f0903a3;

  public static final int ll_console_service_enter_two = 0x7f0903a4;

  public static final int ll_container = 0x7f0903a5;

  /**
   * Gets 0x7f0903a6, one above ll_container (0x7f0903a5).
   */
  public static final int ll_content;

  public static final int ll_county = 0x7f0903a8;

  public static final int ll_credit_code_associate = 0x7f0903aa;

  public static final int ll_custom_marquee = 0x7f0903ab;

  public static final int ll_detect_close = 0x7f0903ae;

  public static final int ll_dialog = 0x7f0903af;

  public static final int ll_dialog_content = 0x7f0903b0;

  public static final int ll_doc_dialog_content = 0x7f0903b1;

  public static final int ll_dots_holder = 0x7f0903b2;

  public static final int ll_enterprise_content = 0x7f0903bb;

  public static final int ll_enterprise_name = 0x7f0903bc;

  public static final int ll_enterprise_parent = 0x7f0903bd;

  public static final int ll_entrance_one = 0x7f0903be;

  public static final int ll_entrance_two = 0x7f0903bf;

  public static final int ll_error_toast = 0x7f0903c1;

  public static final int ll_filter_container = 0x7f0903c2;

  public static final int ll_filter_rooter = 0x7f0903c3;

  public static final int ll_filter_title = 0x7f0903c4;

  public static final int ll_get_verify_code = 0x7f0903c7;

  public static final int ll_id_card = 0x7f0903cf;

  public static final int ll_identify_certificate = 0x7f0903d0;

  public static final int ll_input_parent = 0x7f0903d5;

  public static final int ll_interest = 0x7f0903d6;

  public static final int ll_item = 0x7f0903d7;

  public static final int ll_item_add = 0x7f0903d8;

  public static final int ll_item_hot_keyword = 0x7f0903d9;

  public static final int ll_left = 0x7f0903de;

  public static final int ll_left_custom_layout = 0x7f0903df;

  public static final int ll_left_menu = 0x7f0903e0;

  public static final int ll_megvii_liveness_agreement = 0x7f0903e9;

  public static final int ll_megvii_liveness_credit = 0x7f0903ea;

  public static final int ll_megvii_liveness_links_container = 0x7f0903eb;

  public static final int ll_menu_item = 0x7f0903ec;

  public static final int ll_modify_type = 0x7f0903ee;

  public static final int ll_net_work = 0x7f0903f1;

  public static final int ll_number = 0x7f0903f3;

  public static final int ll_other_parent = 0x7f0903f7;

  public static final int ll_parent = 0x7f0903f9;

  public static final int ll_pravince = 0x7f0903ff;

  public static final int ll_preview = 0x7f090400;

  public static final int ll_pwd_modify = 0x7f090403;

  public static final int ll_resultData = 0x7f090406;

  public static final int ll_result_container = 0x7f090407;

  public static final int ll_result_id = 0x7f090408;

  public static final int ll_result_name = 0x7f090409;

  public static final int ll_root = 0x7f09040b;

  public static final int ll_root_edit = 0x7f09040c;

  public static final int ll_route_check = 0x7f09040d;

  public static final int ll_share = 0x7f090414;

  public static final int ll_slogan = 0x7f090415;

  public static final int ll_smart_program_right_icon = 0x7f090416;

  /**
   * Gets 0x7f090417, one above ll_smart_program_right_icon (0x7f090416).
   */
  public static final int ll_sub_title;

  public static final int ll_text_container = 0x7f090419;

  public static final int ll_time = 0x7f09041b;

  public static final int ll_title = 0x7f09041e;

  public static final int ll_user_info = 0x7f090425;

  public static final int ll_verified_fail = 0x7f090426;

  public static final int ll_verified_success = 0x7f090428;

  public static final int ll_verify_image = 0x7f090429;

  public static final int ll_voice = 0x7f09042c;

  public static final int loading_cover_bg = 0x7f09042e;

  public static final int loading_img = 0x7f09042f;

  public static final int loading_layout = 0x7f090430;

  public static final int loading_txt = 0x7f090431;

  public static final int loading_view = 0x7f090432;

  public static final int lockPatterIndicator = 0x7f090433;

  public static final int lockPatternView = 0x7f090434;

  public static final int lockPatternView_login = 0x7f090435;

  public static final int lottie_layer_name = 0x7f090437;

  public static final int lpv_check = 0x7f090438;

  public static final int lpv_setting = 0x7f090439;

  /**
   * Gets 0x7f09043d, below lv_menu (0x7f09043f), which is initialized inline.
   */
  public static final int lv_icon;

  public static final int lv_menu = 0x7f09043f;

  public static final int main_container = 0x7f090443;

  public static final int marquee_tips = 0x7f090445;

  public static final int mask_layout = 0x7f090446;

  public static final int masked = 0x7f090447;

  public static final int match_constraint = 0x7f090448;

  public static final int match_parent = 0x7f090449;

  public static final int material_clock_display = 0x7f09044a;

  public static final int material_clock_face = 0x7f09044b;

  public static final int material_clock_hand = 0x7f09044c;

  public static final int material_clock_period_am_button = 0x7f09044d;

  public static final int material_clock_period_pm_button = 0x7f09044e;

  public static final int material_clock_period_toggle = 0x7f09044f;

  public static final int material_hour_text_input = 0x7f090450;

  public static final int material_hour_tv = 0x7f090451;

  public static final int material_label = 0x7f090452;

  public static final int material_minute_text_input = 0x7f090453;

  public static final int material_minute_tv = 0x7f090454;

  public static final int material_textinput_timepicker = 0x7f090455;

  public static final int material_timepicker_cancel_button = 0x7f090456;

  public static final int material_timepicker_container = 0x7f090457;

  public static final int material_timepicker_edit_text = 0x7f090458;

  public static final int material_timepicker_mode_button = 0x7f090459;

  public static final int material_timepicker_ok_button = 0x7f09045a;

  public static final int material_timepicker_view = 0x7f09045b;

  public static final int material_value_index = 0x7f09045c;

  public static final int matrix = 0x7f09045d;

  public static final int megvii_custom_line = 0x7f09045e;

  public static final int megvii_liveness_guide_bottombar = 0x7f09045f;

  public static final int megvii_liveness_title_bar = 0x7f090460;

  public static final int menu_item = 0x7f090461;

  public static final int message = 0x7f090462;

  public static final int mi_tab = 0x7f090471;

  public static final int middle = 0x7f090472;

  public static final int mini = 0x7f090473;

  public static final int minor = 0x7f090474;

  public static final int month_grid = 0x7f090475;

  public static final int month_navigation_bar = 0x7f090476;

  public static final int month_navigation_fragment_toggle = 0x7f090477;

  public static final int month_navigation_next = 0x7f090478;

  public static final int month_navigation_previous = 0x7f090479;

  public static final int month_title = 0x7f09047a;

  public static final int motion_base = 0x7f09047b;

  public static final int mtrl_anchor_parent = 0x7f09047c;

  public static final int mtrl_calendar_day_selector_frame = 0x7f09047d;

  public static final int mtrl_calendar_days_of_week = 0x7f09047e;

  public static final int mtrl_calendar_frame = 0x7f09047f;

  public static final int mtrl_calendar_main_pane = 0x7f090480;

  public static final int mtrl_calendar_months = 0x7f090481;

  public static final int mtrl_calendar_selection_frame = 0x7f090482;

  public static final int mtrl_calendar_text_input_frame = 0x7f090483;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090484;

  public static final int mtrl_card_checked_layer_id = 0x7f090485;

  public static final int mtrl_child_content_container = 0x7f090486;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090487;

  public static final int mtrl_motion_snapshot_view = 0x7f090488;

  public static final int mtrl_picker_fullscreen = 0x7f090489;

  public static final int mtrl_picker_header = 0x7f09048a;

  public static final int mtrl_picker_header_selection_text = 0x7f09048b;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09048c;

  public static final int mtrl_picker_header_toggle = 0x7f09048d;

  public static final int mtrl_picker_text_input_date = 0x7f09048e;

  public static final int mtrl_picker_text_input_range_end = 0x7f09048f;

  public static final int mtrl_picker_text_input_range_start = 0x7f090490;

  public static final int mtrl_picker_title_text = 0x7f090491;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090492;

  public static final int multiply = 0x7f090493;

  public static final int music_base_layout = 0x7f090494;

  public static final int music_mask_view = 0x7f090495;

  public static final int name = 0x7f090497;

  /**
   * Its static value, 0x7f090498, is one below navigate_tabBar (0x7f090499). At the ninth
   * character 'T' (0x54) is lower than '_' (0x5f), so the camel-case name sorts first.
   */
  public static final int navigateTabBar;

  /**
   * Differs from navigateTabBar by one character, and the two hold different values, 0x7f090499
   * here and 0x7f090498 there.
   */
  public static final int navigate_tabBar = 0x7f090499;

  public static final int navigation_bar_item_icon_view = 0x7f09049a;

  public static final int navigation_bar_item_labels_group = 0x7f09049b;

  public static final int navigation_bar_item_large_label_view = 0x7f09049c;

  public static final int navigation_bar_item_small_label_view = 0x7f09049d;

  public static final int navigation_header_container = 0x7f09049e;

  public static final int neverCompleteToEnd = 0x7f0904a3;

  public static final int neverCompleteToStart = 0x7f0904a4;

  public static final int noState = 0x7f0904a6;

  public static final int no_result_view = 0x7f0904a7;

  public static final int none = 0x7f0904a8;

  public static final int normal = 0x7f0904a9;

  public static final int north = 0x7f0904aa;

  public static final int notagree = 0x7f0904ab;

  public static final int notice_view = 0x7f0904ac;

  public static final int notifi_download_lay = 0x7f0904ad;

  public static final int notification_background = 0x7f0904ae;

  public static final int notification_main_column = 0x7f0904af;

  public static final int notification_main_column_container = 0x7f0904b0;

  public static final int nowrap = 0x7f0904b1;

  public static final int numIndicator = 0x7f0904b2;

  public static final int numIndicatorInside = 0x7f0904b3;

  public static final int number = 0x7f0904b4;

  public static final int off = 0x7f0904b5;

  public static final int on = 0x7f0904b6;

  public static final int outline = 0x7f0904b8;

  public static final int outward = 0x7f0904b9;

  public static final int overlay_crop = 0x7f0904ba;

  public static final int overshoot = 0x7f0904bb;

  public static final int packed = 0x7f0904bc;

  public static final int parallax = 0x7f0904be;

  public static final int parent = 0x7f0904bf;

  public static final int parentPanel = 0x7f0904c0;

  public static final int parentRelative = 0x7f0904c1;

  public static final int parent_matrix = 0x7f0904c2;

  public static final int password_toggle = 0x7f0904c3;

  public static final int path = 0x7f0904c4;

  public static final int pathRelative = 0x7f0904c5;

  public static final int pb_dialog_progressBar = 0x7f0904c7;

  public static final int pb_pass = 0x7f0904c8;

  public static final int percent = 0x7f0904ca;

  public static final int pin = 0x7f0904cb;

  public static final int position = 0x7f0904cc;

  public static final int postLayout = 0x7f0904cd;

  public static final int progressBar = 0x7f0904ce;

  public static final int progress_circular = 0x7f0904cf;

  public static final int progress_horizontal = 0x7f0904d0;

  public static final int psv = 0x7f0904d1;

  public static final int radar_view = 0x7f0904d9;

  public static final int radio = 0x7f0904da;

  public static final int rbv_smail = 0x7f0904de;

  public static final int rcv_share_menu = 0x7f0904df;

  public static final int rcv_smart_program_menu = 0x7f0904e0;

  public static final int rebound_view = 0x7f0904e1;

  public static final int rect = 0x7f0904e7;

  public static final int rectangles = 0x7f0904e8;

  public static final int recycler_history = 0x7f0904e9;

  public static final int recycler_related = 0x7f0904ec;

  public static final int recycler_search_result = 0x7f0904ed;

  public static final int redux_header = 0x7f0904f0;

  public static final int refreshLayout = 0x7f0904f1;

  public static final int refresh_layout_search_result = 0x7f0904f5;

  public static final int restart = 0x7f0904f6;

  public static final int reverse = 0x7f0904f7;

  public static final int reverseSawtooth = 0x7f0904f8;

  public static final int right = 0x7f0904fa;

  public static final int rightToLeft = 0x7f0904fb;

  public static final int right_icon = 0x7f0904fc;

  public static final int right_side = 0x7f0904fd;

  /**
   * Gets 0x7f090504 in the static block, and rl_bank_card follows at 0x7f090508.
   */
  public static final int rl_advert;

  public static final int rl_bank_card = 0x7f090508;

  public static final int rl_banner = 0x7f090509;

  public static final int rl_bg_dialog = 0x7f09050b;

  public static final int rl_button = 0x7f09050e;

  /**
   * Gets 0x7f09050f, one above rl_button (0x7f09050e).
   */
  public static final int rl_button_group;

  public static final int rl_check = 0x7f090511;

  /**
   * Gets 0x7f090513, one below rl_clean (0x7f090514).
   */
  public static final int rl_choose;

  public static final int rl_clean = 0x7f090514;

  public static final int rl_close = 0x7f090516;

  public static final int rl_container = 0x7f090518;

  public static final int rl_content = 0x7f090519;

  /**
   * Gets 0x7f09051e, and rl_doc_dialog_container follows at 0x7f09051f.
   */
  public static final int rl_dev_center;

  public static final int rl_doc_dialog_container = 0x7f09051f;

  public static final int rl_dots = 0x7f090520;

  public static final int rl_drag_tip = 0x7f090521;

  public static final int rl_enterprise = 0x7f090523;

  public static final int rl_face = 0x7f090527;

  public static final int rl_face_message = 0x7f090528;

  public static final int rl_filter_rooter = 0x7f090529;

  public static final int rl_left_layout = 0x7f090536;

  /**
   * Gets 0x7f09053a, just below rl_loading (0x7f09053b).
   */
  public static final int rl_live_content;

  public static final int rl_loading = 0x7f09053b;

  public static final int rl_loading_close = 0x7f09053c;

  public static final int rl_lottie_parent = 0x7f09053d;

  public static final int rl_materiel = 0x7f09053f;

  public static final int rl_megvii_liveness_guide_main = 0x7f090540;

  public static final int rl_megvii_liveness_image = 0x7f090541;

  public static final int rl_multitask = 0x7f090546;

  public static final int rl_no_data_container = 0x7f090548;

  public static final int rl_no_data_rooter = 0x7f090549;

  public static final int rl_parent = 0x7f09054d;

  public static final int rl_photo = 0x7f09054e;

  public static final int rl_recommend_close = 0x7f090550;

  public static final int rl_root = 0x7f090554;

  public static final int rl_search_parent = 0x7f090559;

  public static final int rl_service_contract_root = 0x7f09055a;

  public static final int rl_skip = 0x7f09055c;

  public static final int rl_smart_program_close = 0x7f09055d;

  public static final int rl_smart_program_more = 0x7f09055e;

  public static final int rl_status_tips = 0x7f09055f;

  public static final int rl_text_container = 0x7f090562;

  public static final int rl_tip = 0x7f090563;

  /**
   * Gets 0x7f090566 in the static block, below rl_title_content (0x7f090569).
   */
  public static final int rl_title_area;

  public static final int rl_title_content = 0x7f090569;

  public static final int rl_type_face_detect = 0x7f09056f;

  public static final int rl_verified = 0x7f090572;

  public static final int root = 0x7f090574;

  public static final int rounded = 0x7f090576;

  public static final int row = 0x7f090577;

  public static final int row_index_key = 0x7f090578;

  public static final int row_reverse = 0x7f090579;

  public static final int rv_address_list = 0x7f09057d;

  public static final int rv_content_select = 0x7f090585;

  public static final int rv_developer = 0x7f090588;

  /**
   * Gets 0x7f09058a during class initialization.
   */
  public static final int rv_document;

  /**
   * Gets 0x7f09058c in the static block.
   */
  public static final int rv_fixed_banners;

  public static final int rv_follow = 0x7f09058d;

  /**
   * Gets 0x7f090590, and rv_menus takes 0x7f090591 right after it.
   */
  public static final int rv_list;

  /**
   * Its static-block value is 0x7f090591.
   */
  public static final int rv_menus;

  public static final int rv_overview = 0x7f090598;

  /**
   * Three names with the rv_product prefix take consecutive static values, each shorter name
   * first: rv_product 0x7f09059b, rv_products 0x7f09059c, rv_products_group 0x7f09059d.
   */
  public static final int rv_product;

  /**
   * Gets 0x7f09059c.
   */
  public static final int rv_products;

  /**
   * Gets 0x7f09059d, and rv_recent continues inline at 0x7f0905a0.
   */
  public static final int rv_products_group;

  public static final int rv_recent = 0x7f0905a0;

  /**
   * Gets 0x7f0905a6 in the static block.
   */
  public static final int rv_solution_list;

  /**
   * Gets 0x7f0905a8, one below rv_tasks (0x7f0905a9).
   */
  public static final int rv_support;

  public static final int rv_tasks = 0x7f0905a9;

  public static final int save_non_transition_alpha = 0x7f0905ae;

  public static final int save_overlay_view = 0x7f0905af;

  public static final int sawtooth = 0x7f0905b0;

  public static final int sb_score = 0x7f0905b1;

  public static final int sbv_bar = 0x7f0905b2;

  public static final int scale = 0x7f0905b3;

  public static final int screen = 0x7f0905c5;

  public static final int scrollIndicatorDown = 0x7f0905c7;

  public static final int scrollIndicatorUp = 0x7f0905c8;

  public static final int scrollView = 0x7f0905c9;

  public static final int scroll_view = 0x7f0905ca;

  public static final int scrollable = 0x7f0905cb;

  public static final int search_badge = 0x7f0905cd;

  /**
   * Gets 0x7f0905ce in the static block, between search_badge (0x7f0905cd) and search_button
   * (0x7f0905cf).
   */
  public static final int search_bar;

  public static final int search_button = 0x7f0905cf;

  public static final int search_close_btn = 0x7f0905d0;

  public static final int search_edit_frame = 0x7f0905d1;

  public static final int search_go_btn = 0x7f0905d2;

  public static final int search_icon = 0x7f0905d3;

  public static final int search_mag_icon = 0x7f0905d4;

  public static final int search_plate = 0x7f0905d5;

  public static final int search_src_text = 0x7f0905d6;

  public static final int search_title_left_icon = 0x7f0905d7;

  public static final int search_voice_btn = 0x7f0905d8;

  public static final int second_checkbox = 0x7f0905d9;

  public static final int second_checkbox_desc = 0x7f0905da;

  public static final int second_checkbox_layout = 0x7f0905db;

  /**
   * Gets 0x7f0905dc. second_floor_content is 0x7f0905dd, and second_floor_iv, initialized inline,
   * continues at 0x7f0905de.
   */
  public static final int second_floor_bg;

  /**
   * Its static-block value is 0x7f0905dd.
   */
  public static final int second_floor_content;

  public static final int second_floor_iv = 0x7f0905de;

  public static final int second_floor_layout = 0x7f0905df;

  public static final int select_dialog_listview = 0x7f0905e0;

  public static final int selected = 0x7f0905e1;

  public static final int selection_type = 0x7f0905e2;

  public static final int sharedValueSet = 0x7f0905e8;

  public static final int sharedValueUnset = 0x7f0905e9;

  public static final int shortcut = 0x7f0905ea;

  public static final int sin = 0x7f0905ee;

  public static final int size = 0x7f0905ef;

  public static final int skipped = 0x7f0905f1;

  public static final int sl_loading = 0x7f0905f2;

  public static final int slide = 0x7f0905f3;

  public static final int small = 0x7f0905f4;

  public static final int smart_program_layout = 0x7f0905f5;

  public static final int smart_program_left_layout = 0x7f0905f6;

  public static final int smart_program_right_layout = 0x7f0905f7;

  public static final int smoothNestLayout = 0x7f0905f9;

  public static final int snackbar_action = 0x7f0905fa;

  public static final int snackbar_text = 0x7f0905fb;

  public static final int software = 0x7f0905fe;

  /**
   * Gets 0x7f0905ff, between software (0x7f0905fe) and south (0x7f090600), where the low part
   * rolls over from 0x5ff to 0x600.
   */
  public static final int solution_recycle;

  public static final int south = 0x7f090600;

  public static final int space_around = 0x7f090601;

  public static final int space_between = 0x7f090602;

  public static final int space_evenly = 0x7f090604;

  public static final int spacer = 0x7f090607;

  public static final int special_effects_controller_view_tag = 0x7f090608;

  public static final int spline = 0x7f090609;

  public static final int split_action_bar = 0x7f09060a;

  public static final int spread = 0x7f09060c;

  public static final int spread_inside = 0x7f09060d;

  public static final int spring = 0x7f09060e;

  public static final int square = 0x7f090610;

  public static final int src_atop = 0x7f090611;

  public static final int src_in = 0x7f090612;

  public static final int src_over = 0x7f090613;

  public static final int srl_classics_arrow = 0x7f090614;

  public static final int srl_classics_center = 0x7f090615;

  public static final int srl_classics_progress = 0x7f090616;

  public static final int srl_classics_title = 0x7f090617;

  public static final int srl_classics_update = 0x7f090618;

  public static final int srl_tag = 0x7f090619;

  public static final int standard = 0x7f09061c;

  public static final int start = 0x7f09061d;

  public static final int startHorizontal = 0x7f09061e;

  public static final int startToEnd = 0x7f09061f;

  public static final int startVertical = 0x7f090620;

  public static final int staticLayout = 0x7f090623;

  public static final int staticPostLayout = 0x7f090624;

  public static final int step_view = 0x7f090626;

  public static final int steps_indicator = 0x7f090627;

  public static final int stop = 0x7f090628;

  public static final int stress = 0x7f090629;

  public static final int stretch = 0x7f09062a;

  public static final int submenuarrow = 0x7f09062e;

  public static final int submit_area = 0x7f09062f;

  public static final int sv_layout = 0x7f090633;

  public static final int sv_select_content = 0x7f090635;

  public static final int swipeCaptchaView = 0x7f090636;

  public static final int swipe_content = 0x7f090637;

  public static final int swipe_left = 0x7f090638;

  public static final int swipe_right = 0x7f090639;

  public static final int tabMode = 0x7f09063a;

  public static final int tab_anim_icon = 0x7f09063b;

  public static final int tab_image_icon = 0x7f09063c;

  public static final int tab_layout = 0x7f09063d;

  /**
   * Gets 0x7f09063e, between tab_layout (0x7f09063d) and tab_text (0x7f09063f).
   */
  public static final int tab_products;

  public static final int tab_text = 0x7f09063f;

  public static final int tab_title = 0x7f090640;

  /**
   * Its value, 0x7f090641, places it after tab_title (0x7f090640). '_' sorts below 's', so each
   * tab_ name shown here comes before tabs.
   */
  public static final int tabs;

  public static final int tag_accessibility_actions = 0x7f090642;

  public static final int tag_accessibility_clickable_spans = 0x7f090643;

  public static final int tag_accessibility_heading = 0x7f090644;

  public static final int tag_accessibility_pane_title = 0x7f090645;

  public static final int tag_on_apply_window_listener = 0x7f090646;

  public static final int tag_on_receive_content_listener = 0x7f090647;

  public static final int tag_on_receive_content_mime_types = 0x7f090648;

  public static final int tag_screen_reader_focusable = 0x7f090649;

  public static final int tag_state_description = 0x7f09064a;

  public static final int tag_transition_group = 0x7f09064b;

  public static final int tag_unhandled_key_event_manager = 0x7f09064c;

  public static final int tag_unhandled_key_listeners = 0x7f09064d;

  public static final int tag_window_insets_animation_callback = 0x7f09064e;

  public static final int test_checkbox_android_button_tint = 0x7f090651;

  public static final int test_checkbox_app_button_tint = 0x7f090652;

  public static final int test_radiobutton_android_button_tint = 0x7f090653;

  public static final int test_radiobutton_app_button_tint = 0x7f090654;

  public static final int text = 0x7f090655;

  public static final int text1 = 0x7f090656;

  public static final int text2 = 0x7f090657;

  public static final int textSpacerNoButtons = 0x7f090659;

  public static final int textSpacerNoTitle = 0x7f09065a;

  public static final int text_input_end_icon = 0x7f09065d;

  public static final int text_input_error_icon = 0x7f09065e;

  public static final int text_input_start_icon = 0x7f09065f;

  public static final int textinput_counter = 0x7f090661;

  public static final int textinput_error = 0x7f090662;

  public static final int textinput_helper_text = 0x7f090663;

  public static final int textinput_placeholder = 0x7f090664;

  public static final int textinput_prefix_text = 0x7f090665;

  public static final int textinput_suffix_text = 0x7f090666;

  public static final int textview_authentication = 0x7f090667;

  public static final int time = 0x7f09066d;

  public static final int title = 0x7f09066e;

  public static final int titleDividerNoCustom = 0x7f09066f;

  public static final int titleView = 0x7f090670;

  public static final int title_bar = 0x7f090672;

  public static final int title_bar_left = 0x7f090673;

  public static final int title_bar_right = 0x7f090674;

  public static final int title_container = 0x7f090675;

  public static final int title_content_view = 0x7f090676;

  /**
   * Gets 0x7f090677 in the static block, above title_content_view (0x7f090676) and below
   * title_left_icon (0x7f090679).
   */
  public static final int title_layout;

  public static final int title_left_icon = 0x7f090679;

  public static final int title_right_icon = 0x7f09067b;

  public static final int title_right_icon_layout = 0x7f09067c;

  public static final int title_right_text = 0x7f09067d;

  public static final int title_template = 0x7f090680;

  public static final int title_text = 0x7f090681;

  /**
   * Gets 0x7f090682. It follows title_text (0x7f090681) because '_' sorts below 'b' at the sixth
   * character.
   */
  public static final int titlebar;

  /**
   * Gets 0x7f090684, one below top (0x7f090685).
   */
  public static final int tool_bar_layout;

  public static final int top = 0x7f090685;

  public static final int topPanel = 0x7f090686;

  public static final int touch_outside = 0x7f090688;

  public static final int transition_current_scene = 0x7f09068b;

  public static final int transition_layout_save = 0x7f09068c;

  public static final int transition_position = 0x7f09068d;

  public static final int transition_scene_layoutid_cache = 0x7f09068e;

  public static final int transition_transform = 0x7f09068f;

  public static final int triangle = 0x7f090690;

  public static final int tvTitle = 0x7f090693;

  public static final int tv_action_failed_tips = 0x7f090699;

  public static final int tv_action_tips = 0x7f09069a;

  public static final int tv_add = 0x7f09069d;

  public static final int tv_address_cancle = 0x7f0906b1;

  public static final int tv_address_city = 0x7f0906b2;

  public static final int tv_address_county = 0x7f0906b3;

  public static final int tv_address_pravince = 0x7f0906b4;

  public static final int tv_address_subtitle = 0x7f0906b6;

  public static final int tv_address_title = 0x7f0906b7;

  public static final int tv_agreement_toast = 0x7f0906b9;

  public static final int tv_allow = 0x7f0906c0;

  /**
   * Gets 0x7f0906d0, and tv_backup_cancel follows at 0x7f0906d1.
   */
  public static final int tv_author;

  public static final int tv_backup_cancel = 0x7f0906d1;

  public static final int tv_bank_card_message = 0x7f0906d9;

  public static final int tv_bank_card_verified = 0x7f0906da;

  public static final int tv_bank_card_verified_desc = 0x7f0906db;

  public static final int tv_bar_title = 0x7f0906dc;

  public static final int tv_basic_mode = 0x7f0906dd;

  public static final int tv_beller_detect_prompt = 0x7f0906e0;

  public static final int tv_beller_detect_result = 0x7f0906e1;

  public static final int tv_bind_text = 0x7f0906e2;

  public static final int tv_black_text = 0x7f0906e3;

  /**
   * Gets 0x7f0906e4, one above tv_black_text (0x7f0906e3).
   */
  public static final int tv_boarded;

  public static final int tv_camera_close = 0x7f0906ed;

  public static final int tv_camera_result_cancel = 0x7f0906ee;

  public static final int tv_camera_result_ok = 0x7f0906ef;

  public static final int tv_cancel = 0x7f0906f0;

  public static final int tv_center = 0x7f0906f6;

  public static final int tv_check = 0x7f0906fa;

  public static final int tv_child_title = 0x7f0906fc;

  public static final int tv_console = 0x7f090706;

  public static final int tv_console_enter_one = 0x7f090707;

  public static final int tv_console_enter_service_title = 0x7f090708;

  public static final int tv_console_enter_title = 0x7f090709;

  public static final int tv_console_enter_two = 0x7f09070a;

  public static final int tv_console_service_enter_one = 0x7f09070b;

  public static final int tv_console_service_enter_two = 0x7f09070c;

  public static final int tv_content = 0x7f09070d;

  public static final int tv_content_select_title = 0x7f09070e;

  public static final int tv_contract_content = 0x7f09070f;

  public static final int tv_contract_title = 0x7f090710;

  public static final int tv_copyright = 0x7f090711;

  public static final int tv_countdown_tips = 0x7f090714;

  public static final int tv_credit_code_associate = 0x7f090719;

  public static final int tv_customer = 0x7f09071a;

  public static final int tv_desc = 0x7f09071e;

  public static final int tv_description = 0x7f09071f;

  /**
   * Gets 0x7f090722. tv_developer_content_title follows at 0x7f090723, and tv_developer_sub_title,
   * initialized inline, at 0x7f090724.
   */
  public static final int tv_dev_center;

  /**
   * Its static-block value is 0x7f090723.
   */
  public static final int tv_developer_content_title;

  public static final int tv_developer_sub_title = 0x7f090724;

  public static final int tv_developer_title = 0x7f090725;

  public static final int tv_dialog_title = 0x7f090729;

  /**
   * Assigned 0x7f09072b during initialization, and tv_download follows at 0x7f09072d.
   */
  public static final int tv_document_center_title;

  public static final int tv_download = 0x7f09072d;

  public static final int tv_edit = 0x7f09072e;

  public static final int tv_edit_title = 0x7f09072f;

  public static final int tv_enterprise_auth = 0x7f09073b;

  public static final int tv_enterprise_auth_desc = 0x7f09073c;

  public static final int tv_enterprise_auth_title = 0x7f09073d;

  public static final int tv_entrance_one = 0x7f090740;

  public static final int tv_entrance_three = 0x7f090741;

  public static final int tv_entrance_two = 0x7f090742;

  public static final int tv_error = 0x7f090745;

  public static final int tv_error_code = 0x7f090746;

  public static final int tv_error_message = 0x7f090747;

  public static final int tv_error_name = 0x7f090749;

  public static final int tv_error_phone = 0x7f09074a;

  public static final int tv_error_text = 0x7f09074b;

  public static final int tv_error_toast = 0x7f09074c;

  public static final int tv_failed_message = 0x7f09074d;

  public static final int tv_failed_title = 0x7f09074e;

  public static final int tv_feedback = 0x7f09074f;

  public static final int tv_filter_title = 0x7f090751;

  public static final int tv_fingerprint_status = 0x7f090753;

  public static final int tv_finish_tips = 0x7f090754;

  public static final int tv_flash_tips = 0x7f090755;

  public static final int tv_forget_pwd = 0x7f090759;

  public static final int tv_full_mode = 0x7f09075c;

  public static final int tv_group_title = 0x7f090761;

  public static final int tv_history_keyword = 0x7f090764;

  public static final int tv_history_title = 0x7f090765;

  /**
   * The four tv_horizontal_item_ blank finals take 0x7f090766 through 0x7f090769 in name order:
   * author, subtitle, time, title.
   */
  public static final int tv_horizontal_item_author;

  /**
   * Gets 0x7f090767.
   */
  public static final int tv_horizontal_item_subtitle;

  /**
   * Gets 0x7f090768.
   */
  public static final int tv_horizontal_item_time;

  /**
   * Gets 0x7f090769, and tv_hot_keywords continues inline at 0x7f09076a.
   */
  public static final int tv_horizontal_item_title;

  public static final int tv_hot_keywords = 0x7f09076a;

  public static final int tv_hot_number = 0x7f09076b;

  public static final int tv_identify_certificate = 0x7f090772;

  public static final int tv_identify_certificate_value = 0x7f090773;

  public static final int tv_input_subtitle = 0x7f090779;

  public static final int tv_interest = 0x7f09077a;

  public static final int tv_internet_error = 0x7f09077b;

  public static final int tv_into = 0x7f09077c;

  public static final int tv_isneed = 0x7f090780;

  public static final int tv_jump = 0x7f090784;

  public static final int tv_left = 0x7f09078a;

  public static final int tv_left_button = 0x7f09078b;

  /**
   * tv_live_content_time, tv_live_content_title, tv_live_sub_title and tv_live_title get
   * 0x7f09078d through 0x7f090790 in that order, and tv_liveness_top_tips continues at 0x7f090791.
   */
  public static final int tv_live_content_time;

  /**
   * Gets 0x7f09078e.
   */
  public static final int tv_live_content_title;

  /**
   * Gets 0x7f09078f.
   */
  public static final int tv_live_sub_title;

  /**
   * Gets 0x7f090790.
   */
  public static final int tv_live_title;

  public static final int tv_liveness_top_tips = 0x7f090791;

  public static final int tv_loading = 0x7f090792;

  public static final int tv_loading_text = 0x7f090793;

  public static final int tv_main_title = 0x7f090799;

  public static final int tv_max = 0x7f0907a0;

  public static final int tv_megvii_dialog_left = 0x7f0907a1;

  public static final int tv_megvii_dialog_right = 0x7f0907a2;

  public static final int tv_megvii_dialog_title = 0x7f0907a3;

  public static final int tv_megvii_dialog_title0 = 0x7f0907a4;

  public static final int tv_megvii_liveness_guide_tips = 0x7f0907a5;

  public static final int tv_megvii_liveness_guide_title = 0x7f0907a6;

  /**
   * Gets 0x7f0907a7. tv_menu_title and tv_message follow at 0x7f0907a8 and 0x7f0907a9, before
   * tv_message_create, initialized inline, at 0x7f0907aa.
   */
  public static final int tv_menu_name;

  public static final int tv_menu_title;

  public static final int tv_message;

  public static final int tv_message_create = 0x7f0907aa;

  public static final int tv_message_login = 0x7f0907b0;

  public static final int tv_message_other = 0x7f0907b4;

  public static final int tv_mfa_backup = 0x7f0907bc;

  public static final int tv_mfa_lost = 0x7f0907bf;

  public static final int tv_mfa_restore = 0x7f0907c3;

  public static final int tv_modify_phone_number_remind = 0x7f0907c6;

  public static final int tv_modify_phone_number_success = 0x7f0907c7;

  public static final int tv_modify_type = 0x7f0907c8;

  public static final int tv_name = 0x7f0907cc;

  public static final int tv_name_content = 0x7f0907cd;

  public static final int tv_name_user = 0x7f0907ce;

  public static final int tv_need = 0x7f0907cf;

  public static final int tv_net_status_content = 0x7f0907d0;

  /**
   * The three tv_news_ blank finals get 0x7f0907d2 through 0x7f0907d4 in the order floor,
   * headline, video.
   */
  public static final int tv_news_floor_title;

  public static final int tv_news_headline_title;

  public static final int tv_news_video_title;

  public static final int tv_no_result_subtitle = 0x7f0907d9;

  public static final int tv_no_result_title = 0x7f0907da;

  public static final int tv_not_allow = 0x7f0907db;

  public static final int tv_number = 0x7f0907dc;

  public static final int tv_number_content = 0x7f0907dd;

  /**
   * Gets 0x7f0907de, one above tv_number_content (0x7f0907dd).
   */
  public static final int tv_open;

  public static final int tv_other_auth_tips = 0x7f0907e6;

  public static final int tv_other_verified = 0x7f0907e7;

  public static final int tv_other_verified_message = 0x7f0907e8;

  public static final int tv_papers = 0x7f0907ea;

  public static final int tv_papers_content = 0x7f0907eb;

  public static final int tv_permission = 0x7f0907ed;

  public static final int tv_personal_auth_title = 0x7f0907ef;

  public static final int tv_phone_call = 0x7f0907f0;

  public static final int tv_phone_code = 0x7f0907f1;

  public static final int tv_phone_number = 0x7f0907f3;

  /**
   * First of six static-block values: tv_product_desc 0x7f0907fd, tv_product_item_sub_title
   * 0x7f0907fe, tv_product_item_title 0x7f0907ff, tv_product_name 0x7f090800, tv_product_tag
   * 0x7f090801, tv_products_title 0x7f090804.
   */
  public static final int tv_product_desc;

  public static final int tv_product_item_sub_title;

  public static final int tv_product_item_title;

  public static final int tv_product_name;

  public static final int tv_product_tag;

  /**
   * Gets 0x7f090804, and tv_prompt continues inline at 0x7f090805.
   */
  public static final int tv_products_title;

  public static final int tv_prompt = 0x7f090805;

  public static final int tv_qr_expired_sub_title = 0x7f09080d;

  public static final int tv_qr_expired_title = 0x7f09080e;

  public static final int tv_quit = 0x7f09080f;

  /**
   * Gets 0x7f090812, one below tv_reason_one (0x7f090813).
   */
  public static final int tv_read_num;

  public static final int tv_reason_one = 0x7f090813;

  public static final int tv_reason_two = 0x7f090814;

  public static final int tv_recent = 0x7f090815;

  public static final int tv_recent_empty = 0x7f090816;

  public static final int tv_recognize_decs = 0x7f090817;

  public static final int tv_recognizing = 0x7f090818;

  public static final int tv_recommend_subtitle = 0x7f090819;

  public static final int tv_recommend_title = 0x7f09081a;

  public static final int tv_record_detect_prompt = 0x7f09081b;

  public static final int tv_record_detect_username = 0x7f09081c;

  public static final int tv_related_keyword = 0x7f090821;

  public static final int tv_related_keyword_prompt = 0x7f090822;

  public static final int tv_reload_data = 0x7f090823;

  public static final int tv_reset_finger = 0x7f090829;

  public static final int tv_reset_gesture = 0x7f09082a;

  public static final int tv_resetting = 0x7f09082c;

  public static final int tv_restart_photograph = 0x7f090834;

  public static final int tv_result = 0x7f090835;

  public static final int tv_return = 0x7f090836;

  public static final int tv_right = 0x7f090837;

  public static final int tv_right_button = 0x7f090838;

  public static final int tv_search_no_result_sub_title = 0x7f090841;

  public static final int tv_search_no_result_title = 0x7f090842;

  public static final int tv_server_error_sub_title = 0x7f090849;

  public static final int tv_server_error_title = 0x7f09084a;

  public static final int tv_share = 0x7f090854;

  public static final int tv_single_button = 0x7f090856;

  public static final int tv_skip = 0x7f090857;

  /**
   * Gets 0x7f090858. tv_solution_item_title and tv_solution_subtitle follow at 0x7f090859 and
   * 0x7f09085a.
   */
  public static final int tv_solid_dark;

  public static final int tv_solution_item_title;

  public static final int tv_solution_subtitle;

  public static final int tv_status_tips = 0x7f09085e;

  public static final int tv_status_tips_long_mode = 0x7f09085f;

  /**
   * Gets 0x7f090860. tv_sub_title gets 0x7f090861 and tv_subtitle 0x7f090864, since '_' sorts
   * below 't'.
   */
  public static final int tv_studycenter_title;

  public static final int tv_sub_title;

  public static final int tv_subtitle;

  public static final int tv_success_message = 0x7f090865;

  public static final int tv_sugest = 0x7f090866;

  /**
   * Gets 0x7f090867 in the static block.
   */
  public static final int tv_support_content_title;

  public static final int tv_tab_name = 0x7f09086a;

  /**
   * Gets 0x7f09086b, below tv_task at 0x7f09086d, which is initialized inline.
   */
  public static final int tv_tag;

  public static final int tv_task = 0x7f09086d;

  public static final int tv_text = 0x7f09086e;

  public static final int tv_the_countdown = 0x7f090873;

  public static final int tv_tip = 0x7f09087a;

  public static final int tv_tips_action_failed = 0x7f09087d;

  /**
   * Gets 0x7f09087e, between tv_tips_action_failed (0x7f09087d) and tv_title_item (0x7f090882).
   */
  public static final int tv_title;

  public static final int tv_title_item = 0x7f090882;

  public static final int tv_title_text = 0x7f09088b;

  public static final int tv_top_tips_view = 0x7f090890;

  public static final int tv_tpye = 0x7f090895;

  public static final int tv_type = 0x7f090898;

  public static final int tv_type_content = 0x7f090899;

  public static final int tv_type_face_detect_sub_title = 0x7f09089a;

  public static final int tv_type_face_detect_title = 0x7f09089b;

  public static final int tv_usage = 0x7f0908a5;

  public static final int tv_user_agreement = 0x7f0908ac;

  public static final int tv_user_agreement_link = 0x7f0908ad;

  public static final int tv_user_credit = 0x7f0908ae;

  public static final int tv_user_credit_link = 0x7f0908af;

  public static final int tv_user_verified_detect_prompt = 0x7f0908b0;

  public static final int tv_user_verified_detect_result = 0x7f0908b1;

  public static final int tv_user_verified_failed_tip_center = 0x7f0908b2;

  public static final int tv_user_verified_failed_tip_lower = 0x7f0908b3;

  public static final int tv_user_verified_failed_tip_upper = 0x7f0908b4;

  public static final int tv_user_verified_id_identify_card = 0x7f0908b5;

  public static final int tv_user_verified_id_input_warn_info = 0x7f0908b6;

  public static final int tv_user_verified_operate_confirm = 0x7f0908b7;

  public static final int tv_user_verified_result_id = 0x7f0908b8;

  public static final int tv_user_verified_result_name = 0x7f0908b9;

  public static final int tv_user_verified_user = 0x7f0908ba;

  public static final int tv_user_verified_user_desc = 0x7f0908bb;

  public static final int tv_verification = 0x7f0908c0;

  public static final int tv_verified_iamage_title = 0x7f0908c1;

  public static final int tv_verified_id = 0x7f0908c2;

  public static final int tv_verified_name = 0x7f0908c3;

  public static final int tv_verified_title = 0x7f0908c5;

  public static final int tv_verify_title = 0x7f0908c6;

  public static final int tv_vertical_tips = 0x7f0908c7;

  public static final int tv_work_order = 0x7f0908ce;

  public static final int type_has_title = 0x7f0908cf;

  public static final int type_no_title = 0x7f0908d0;

  public static final int type_no_title_and_text_right = 0x7f0908d1;

  public static final int type_pwd = 0x7f0908d2;

  public static final int type_title_normal_edit = 0x7f0908d3;

  public static final int unchecked = 0x7f0908d4;

  public static final int uniform = 0x7f0908d5;

  public static final int unlabeled = 0x7f0908d6;

  public static final int up = 0x7f0908d7;

  /**
   * Gets 0x7f0908df, just below v_indicator (0x7f0908e1).
   */
  public static final int v_divider;

  public static final int v_indicator = 0x7f0908e1;

  public static final int verifiedCode = 0x7f0908e4;

  public static final int vertical_only = 0x7f0908e5;

  public static final int view_button_divider = 0x7f0908ed;

  public static final int view_camera_crop_bottom = 0x7f0908ee;

  public static final int view_camera_crop_left = 0x7f0908ef;

  public static final int view_camera_crop_right = 0x7f0908f0;

  public static final int view_camera_crop_top = 0x7f0908f1;

  public static final int view_city_bottom_line = 0x7f0908f3;

  public static final int view_divide = 0x7f0908f6;

  public static final int view_divider = 0x7f0908f7;

  public static final int view_divider_bottom = 0x7f0908f8;

  public static final int view_edit_line = 0x7f0908f9;

  public static final int view_input_credit_code = 0x7f0908fa;

  public static final int view_input_enterprise_name = 0x7f0908fb;

  public static final int view_input_id_card = 0x7f0908fc;

  public static final int view_input_id_card_number = 0x7f0908fd;

  public static final int view_input_name = 0x7f0908fe;

  public static final int view_input_person_name = 0x7f0908ff;

  public static final int view_input_phone_number = 0x7f090900;

  public static final int view_input_verified_code = 0x7f090901;

  public static final int view_line = 0x7f090903;

  public static final int view_line_left = 0x7f090904;

  public static final int view_line_phone = 0x7f090905;

  public static final int view_line_right = 0x7f090906;

  public static final int view_margin = 0x7f090907;

  public static final int view_offset_helper = 0x7f090909;

  public static final int view_one = 0x7f09090a;

  public static final int view_orc_click = 0x7f09090b;

  public static final int view_pravince_bottom_line = 0x7f09090e;

  public static final int view_status = 0x7f090911;

  public static final int view_status_bar = 0x7f090912;

  public static final int view_stub_scroll_top = 0x7f090913;

  public static final int view_title_bottom_line = 0x7f090914;

  public static final int view_top = 0x7f090916;

  public static final int view_top_line = 0x7f090918;

  public static final int view_transition = 0x7f09091a;

  public static final int view_tree_lifecycle_owner = 0x7f09091b;

  public static final int view_tree_saved_state_registry_owner = 0x7f09091c;

  public static final int view_tree_view_model_store_owner = 0x7f09091d;

  public static final int visible = 0x7f09091f;

  public static final int visible_removing_fragment_view_tag = 0x7f090920;

  public static final int vp_dev = 0x7f090921;

  public static final int vp_guide = 0x7f090922;

  /**
   * Gets 0x7f090923, between vp_guide (0x7f090922) and vp_information (0x7f090925).
   */
  public static final int vp_horizontal_list;

  public static final int vp_information = 0x7f090925;

  public static final int web_agreement = 0x7f090927;

  public static final int web_view = 0x7f090928;

  public static final int west = 0x7f09092a;

  /**
   * Gets 0x7f09092b, between west (0x7f09092a) and widget_titlebar_common_layout (0x7f09092c).
   */
  public static final int widget_search;

  public static final int widget_titlebar_common_layout = 0x7f09092c;

  public static final int withinBounds = 0x7f09092f;

  public static final int wrap = 0x7f090930;

  public static final int wrap_content = 0x7f090931;

  public static final int wrap_content_constrained = 0x7f090932;

  public static final int wrap_reverse = 0x7f090933;

  public static final int x_left = 0x7f090934;

  public static final int x_right = 0x7f090935;

  /**
   * Holds 0x7f090936, the highest value in the class; the inline-initialized fields end here.
   */
  public static final int zero_corner_chip = 0x7f090936;

  // Assigned here rather than inline so the values are not compile-time constants.
  static {
    // This block runs once, when the class is initialized and before any of its fields can be
    // read. Each of the 103 blank finals above gets its only assignment here; the compiler rejects
    // the class if one is missed or set twice, so a new blank final needs both a declaration and a
    // line here.
    et_search = 0x7f0901b1;
    home_banner_list = 0x7f090207;
    indicator = 0x7f09024a;
    iv_advert = 0x7f090264;
    iv_close = 0x7f090285;
    iv_dev_center_bg = 0x7f09028f;
    iv_developer_content_icon = 0x7f090290;
    iv_document_center_bg = 0x7f090295;
    iv_drop_down = 0x7f090296;
    iv_fixed_banner = 0x7f0902a6;
    iv_get_more = 0x7f0902b0;
    iv_horizontal_item_bg = 0x7f0902b5;
    iv_live_float = 0x7f0902ce;
    iv_live_get_more = 0x7f0902cf;
    iv_news_headline_icon = 0x7f0902e5;
    iv_news_video_bg = 0x7f0902e6;
    iv_product_item_icon = 0x7f0902f3;
    iv_search_ad = 0x7f090309;
    iv_search_ad_pull = 0x7f09030a;
    iv_selected = 0x7f09030d;
    iv_solution_bg = 0x7f090315;
    iv_support_content_icon = 0x7f090318;
    iv_video_icon = 0x7f090327;
    layout_developer_content = 0x7f09033f;
    layout_document_center = 0x7f090341;
    layout_history = 0x7f090345;
    layout_hot_keywords = 0x7f090348;
    layout_live_content = 0x7f09034a;
    layout_live_title = 0x7f09034b;
    layout_news_content = 0x7f090350;
    layout_recent = 0x7f09035a;
    layout_search = 0x7f09035c;
    layout_solution_item = 0x7f09035f;
    layout_support_content = 0x7f090360;
    layout_title = 0x7f090361;
    ll_close = 0x7f09039b;
    ll_content = 0x7f0903a6;
    ll_sub_title = 0x7f090417;
    lv_icon = 0x7f09043d;
    // Keeps navigateTabBar one below navigate_tabBar's inline 0x7f090499, so the two
    // near-identical names hold different ids.
    navigateTabBar = 0x7f090498;
    rl_advert = 0x7f090504;
    rl_button_group = 0x7f09050f;
    rl_choose = 0x7f090513;
    rl_dev_center = 0x7f09051e;
    rl_live_content = 0x7f09053a;
    rl_title_area = 0x7f090566;
    rv_document = 0x7f09058a;
    rv_fixed_banners = 0x7f09058c;
    rv_list = 0x7f090590;
    rv_menus = 0x7f090591;
    rv_product = 0x7f09059b;
    rv_products = 0x7f09059c;
    rv_products_group = 0x7f09059d;
    rv_solution_list = 0x7f0905a6;
    rv_support = 0x7f0905a8;
    // No assignment here reads another field, so the order of these lines has no effect on the
    // values; they follow the declaration order only to keep them easy to match.
    search_bar = 0x7f0905ce;
    second_floor_bg = 0x7f0905dc;
    second_floor_content = 0x7f0905dd;
    solution_recycle = 0x7f0905ff;
    tab_products = 0x7f09063e;
    tabs = 0x7f090641;
    title_layout = 0x7f090677;
    titlebar = 0x7f090682;
    tool_bar_layout = 0x7f090684;
    tv_author = 0x7f0906d0;
    tv_boarded = 0x7f0906e4;
    tv_dev_center = 0x7f090722;
    tv_developer_content_title = 0x7f090723;
    tv_document_center_title = 0x7f09072b;
    tv_horizontal_item_author = 0x7f090766;
    tv_horizontal_item_subtitle = 0x7f090767;
    tv_horizontal_item_time = 0x7f090768;
    tv_horizontal_item_title = 0x7f090769;
    tv_live_content_time = 0x7f09078d;
    tv_live_content_title = 0x7f09078e;
    tv_live_sub_title = 0x7f09078f;
    tv_live_title = 0x7f090790;
    tv_menu_name = 0x7f0907a7;
    tv_menu_title = 0x7f0907a8;
    tv_message = 0x7f0907a9;
    tv_news_floor_title = 0x7f0907d2;
    tv_news_headline_title = 0x7f0907d3;
    tv_news_video_title = 0x7f0907d4;
    tv_open = 0x7f0907de;
    tv_product_desc = 0x7f0907fd;
    tv_product_item_sub_title = 0x7f0907fe;
    tv_product_item_title = 0x7f0907ff;
    tv_product_name = 0x7f090800;
    tv_product_tag = 0x7f090801;
    tv_products_title = 0x7f090804;
    tv_read_num = 0x7f090812;
    tv_solid_dark = 0x7f090858;
    tv_solution_item_title = 0x7f090859;
    tv_solution_subtitle = 0x7f09085a;
    tv_studycenter_title = 0x7f090860;
    tv_sub_title = 0x7f090861;
    tv_subtitle = 0x7f090864;
    tv_support_content_title = 0x7f090867;
    tv_tag = 0x7f09086b;
    tv_title = 0x7f09087e;
    v_divider = 0x7f0908df;
    vp_horizontal_list = 0x7f090923;
    // Last assignment; after it finishes, every field of the class holds its final value and none
    // can change.
    widget_search = 0x7f09092b;
  }

  /**
   * Private and empty, it blocks instantiation from outside, and nothing in the class calls it.
   */
  private R$id() {}
}
