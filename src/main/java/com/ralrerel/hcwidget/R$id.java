/*
 * Defines 1103 named int id constants as public static final fields of a final class whose only
 * constructor is private, so the class is a pure namespace read through static access. Each
 * initializer is a literal, which makes every field a constant variable. Java copies its value
 * into each class that reads it, lets it serve as a switch case label, and runs no code here to
 * supply it. Values run from 2131296257 at BOTTOM_END to 2131298614 at zero_corner_chip, a span of
 * 2358 numbers, so at least 1255 numbers in that range are held by no field. Declaration order
 * mostly follows the numbers but not everywhere, so nothing may assume that the next field holds
 * the next value.
 */
package com.ralrerel.hcwidget;

/**
 * The class offers no lookup by name. Code gets an id by naming its field, so a name that is not
 * declared here fails at compile time instead of producing a wrong number.
 */
public final class R$id {
  /**
   * BOTTOM_END holds 2131296257, the lowest value in the class, and every value here is positive,
   * so a caller's sentinel such as 0 or -1 can never equal one of these ids.
   */
  public final static int BOTTOM_END = 2131296257;

  /**
   * BOTTOM_START is exactly one above BOTTOM_END, yet that spacing is not a rule. Disable next
   * jumps by 2 to 2131296260, so code must read each id from its own field rather than derive it
   * from a neighbour.
   */
  public final static int BOTTOM_START = 2131296258;

  /**
   * Disable and Enable are plain ints, not enum values, so the type system accepts either of them,
   * or any other field here, wherever an int is expected; only the value tells them apart.
   */
  public final static int Disable = 2131296260;

  public final static int Enable = 2131296261;

  /**
   * FixedBehind at 2131296263 is two above Enable at 2131296261. Gaps like this recur through the
   * class, which is why the numbers cannot be rebuilt by counting declarations.
   */
  public final static int FixedBehind = 2131296263;

  public final static int FixedFront = 2131296264;

  /**
   * MatchLayout (2131296266) follows FixedFront (2131296264) with another gap of 2, while NO_DEBUG
   * below is only one higher at 2131296267.
   */
  public final static int MatchLayout = 2131296266;

  public final static int NO_DEBUG = 2131296267;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296269, 2131296270 and 2131296271 with no gap.
   * A range test such as id >= SHOW_ALL && id <= SHOW_PROGRESS matches these three only while the
   * values stay as written and no other field shares them.
   */
  public final static int SHOW_ALL = 2131296269;

  public final static int SHOW_PATH = 2131296270;

  public final static int SHOW_PROGRESS = 2131296271;

  /**
   * Scale (2131296273) and the lowercase scale field (2131297715) are different fields because
   * Java names are case-sensitive. Their values differ by 1442, so a wrong capital letter still
   * compiles but silently picks the other id.
   */
  public final static int Scale = 2131296273;

  public final static int TOP_END = 2131296274;

  public final static int TOP_START = 2131296275;

  /**
   * Translate at 2131296276 closes the capitalised names, and accelerate right after is
   * 2131296277, so in this stretch the capitalised names come before the lowercase ones in both
   * order and value.
   */
  public final static int Translate = 2131296276;

  public final static int accelerate = 2131296277;

  /**
   * accessibility_action_clickable_span (2131296278) sits just before the numbered
   * accessibility_custom_action_ series because its name sorts before theirs and the values follow
   * that order here.
   */
  public final static int accessibility_action_clickable_span = 2131296278;

  /**
   * The numeric suffixes sort as text, not as numbers. _0 is 2131296279, but _10 to _19 come
   * before _2, so accessibility_custom_action_N is not _0 plus N; for N = 2 the real gap is 12.
   */
  public final static int accessibility_custom_action_0 = 2131296279;

  /**
   * _1 is 2131296280, one above _0, which makes the series look like base plus index until _10 on
   * the next field breaks the pattern.
   */
  public final static int accessibility_custom_action_1 = 2131296280;

  /**
   * _10 takes 2131296281, the value that _0 + 2 would give, so a loop that builds ids as _0 + i
   * returns _10 when asked for index 2.
   */
  public final static int accessibility_custom_action_10 = 2131296281;

  public final static int accessibility_custom_action_11 = 2131296282;

  public final static int accessibility_custom_action_12 = 2131296283;

  public final static int accessibility_custom_action_13 = 2131296284;

  public final static int accessibility_custom_action_14 = 2131296285;

  public final static int accessibility_custom_action_15 = 2131296286;

  public final static int accessibility_custom_action_16 = 2131296287;

  public final static int accessibility_custom_action_17 = 2131296288;

  public final static int accessibility_custom_action_18 = 2131296289;

  /**
   * _19 at 2131296290 ends the block for indices 10 to 19, which fills 2131296281 to 2131296290
   * and pushes _2 up to 2131296291.
   */
  public final static int accessibility_custom_action_19 = 2131296290;

  /**
   * _2 is 2131296291. Any mapping from index to id has to list the fields one by one, for example
   * in an array written out in index order, instead of computing them.
   */
  public final static int accessibility_custom_action_2 = 2131296291;

  public final static int accessibility_custom_action_20 = 2131296292;

  public final static int accessibility_custom_action_21 = 2131296293;

  public final static int accessibility_custom_action_22 = 2131296294;

  public final static int accessibility_custom_action_23 = 2131296295;

  public final static int accessibility_custom_action_24 = 2131296296;

  public final static int accessibility_custom_action_25 = 2131296297;

  public final static int accessibility_custom_action_26 = 2131296298;

  public final static int accessibility_custom_action_27 = 2131296299;

  public final static int accessibility_custom_action_28 = 2131296300;

  public final static int accessibility_custom_action_29 = 2131296301;

  /**
   * _3 is 2131296302, 23 above _0. The computed _0 + 3 would instead be 2131296282, which is the
   * value of _11.
   */
  public final static int accessibility_custom_action_3 = 2131296302;

  public final static int accessibility_custom_action_30 = 2131296303;

  /**
   * _31 (2131296304) is the highest index. Together the 32 fields _0 to _31 cover 2131296279 to
   * 2131296310 with no number missing, even though their declaration order scatters the indices.
   */
  public final static int accessibility_custom_action_31 = 2131296304;

  public final static int accessibility_custom_action_4 = 2131296305;

  public final static int accessibility_custom_action_5 = 2131296306;

  public final static int accessibility_custom_action_6 = 2131296307;

  public final static int accessibility_custom_action_7 = 2131296308;

  public final static int accessibility_custom_action_8 = 2131296309;

  /**
   * _9 holds 2131296310, the top of the series despite its low index, because 9 is the last
   * leading digit in text order. actionDown continues at 2131296311.
   */
  public final static int accessibility_custom_action_9 = 2131296310;

  public final static int actionDown = 2131296311;

  /**
   * actionDown, actionDownUp and actionUp hold 2131296311, 2131296312 and 2131296313. The middle
   * name is its own id, not a combination of the other two, so a test for it needs its own
   * comparison.
   */
  public final static int actionDownUp = 2131296312;

  public final static int actionUp = 2131296313;

  /**
   * From actionDown through activity_main the value climbs by one at every field, 23 fields from
   * 2131296311 to 2131296333, and add then takes 2131296334.
   */
  public final static int action_bar = 2131296314;

  public final static int action_bar_activity_content = 2131296315;

  public final static int action_bar_container = 2131296316;

  public final static int action_bar_root = 2131296317;

  public final static int action_bar_spinner = 2131296318;

  public final static int action_bar_subtitle = 2131296319;

  public final static int action_bar_title = 2131296320;

  public final static int action_container = 2131296321;

  public final static int action_context_bar = 2131296322;

  public final static int action_divider = 2131296323;

  public final static int action_image = 2131296324;

  public final static int action_menu_divider = 2131296325;

  public final static int action_menu_presenter = 2131296326;

  public final static int action_mode_bar = 2131296327;

  public final static int action_mode_bar_stub = 2131296328;

  public final static int action_mode_close_button = 2131296329;

  public final static int action_text = 2131296330;

  public final static int actions = 2131296331;

  public final static int activity_chooser_view_content = 2131296332;

  public final static int activity_main = 2131296333;

  public final static int add = 2131296334;

  /**
   * alertTitle is 2131296336, two above add (2131296334), which ends the unbroken climb of the
   * fields above.
   */
  public final static int alertTitle = 2131296336;

  public final static int aligned = 2131296337;

  /**
   * allStates (2131296339) also skips one number after aligned (2131296337).
   */
  public final static int allStates = 2131296339;

  public final static int animateToEnd = 2131296341;

  public final static int animateToStart = 2131296342;

  public final static int announcemenTxt = 2131296343;

  public final static int antiClockwise = 2131296344;

  public final static int anticipate = 2131296345;

  public final static int arc = 2131296346;

  public final static int asConfigured = 2131296347;

  public final static int async = 2131296348;

  public final static int auth_loading_view = 2131296349;

  public final static int authentication_layout = 2131296350;

  public final static int auto = 2131296351;

  public final static int autoComplete = 2131296352;

  public final static int autoCompleteToEnd = 2131296353;

  public final static int autoCompleteToStart = 2131296354;

  /**
   * automatic is two above autoCompleteToStart (2131296354), and banner below jumps a further five
   * to 2131296361.
   */
  public final static int automatic = 2131296356;

  public final static int banner = 2131296361;

  public final static int bannerContainer = 2131296362;

  public final static int bannerDefaultImage = 2131296363;

  public final static int bannerTitle = 2131296364;

  public final static int bannerViewPager = 2131296365;

  /**
   * barrier at 2131296367 is two above bannerViewPager (2131296365), while the banner fields just
   * above run from 2131296361 to 2131296365 without a gap.
   */
  public final static int barrier = 2131296367;

  public final static int baseline = 2131296368;

  public final static int bestChoice = 2131296371;

  public final static int big = 2131296373;

  public final static int blocking = 2131296374;

  /**
   * bottom at 2131296382 is eight above blocking (2131296374), one of the wider gaps in this part
   * of the list.
   */
  public final static int bottom = 2131296382;

  public final static int bottombar = 2131296385;

  public final static int bounce = 2131296386;

  /**
   * bt_complete (2131296391) and btn_complete (2131296409) differ by one letter in the name but by
   * 18 in value. Using the wrong one compiles and yields a different id.
   */
  public final static int bt_complete = 2131296391;

  public final static int bt_megvii_liveness_begin_detect = 2131296392;

  public final static int btn = 2131296393;

  public final static int btnCancel = 2131296394;

  public final static int btnSubmit = 2131296395;

  /**
   * btn_back, iv_back (2131296876) and ll_back (2131297158) share a suffix but not a value. The
   * prefix is part of the name, and each prefix leads to an unrelated number.
   */
  public final static int btn_back = 2131296401;

  public final static int btn_change = 2131296405;

  public final static int btn_clear = 2131296407;

  public final static int btn_complete = 2131296409;

  public final static int btn_detect_recognize = 2131296415;

  public final static int btn_detect_start = 2131296416;

  public final static int btn_id_card_ocr = 2131296421;

  public final static int btn_know = 2131296423;

  public final static int btn_live_recognize = 2131296424;

  public final static int btn_modify = 2131296428;

  public final static int btn_more = 2131296429;

  public final static int btn_next = 2131296431;

  public final static int btn_nps_submit = 2131296432;

  public final static int btn_over = 2131296436;

  public final static int btn_pwd = 2131296438;

  public final static int btn_recognize_again = 2131296439;

  public final static int btn_recommend = 2131296440;

  public final static int btn_record_detect_start = 2131296441;

  public final static int btn_rescan = 2131296443;

  public final static int btn_restart = 2131296445;

  public final static int btn_verification = 2131296453;

  public final static int btn_verified = 2131296454;

  public final static int btn_verified_id_input_next_step = 2131296455;

  public final static int btn_verified_start = 2131296456;

  public final static int buttonPanel = 2131296458;

  public final static int buttonText = 2131296459;

  /**
   * callMeasure at 2131296486 is 27 above buttonText (2131296459), so sorted neighbours in the
   * source can lie far apart in value.
   */
  public final static int callMeasure = 2131296486;

  public final static int camera_preview = 2131296487;

  public final static int cancel_button = 2131296488;

  public final static int cancel_layout = 2131296489;

  public final static int carryVelocity = 2131296490;

  public final static int cb_choice = 2131296492;

  public final static int cb_megvii_liveness_user_agreement = 2131296494;

  public final static int cb_megvii_liveness_user_credit = 2131296495;

  /**
   * center (2131296502) is distinct from circle_center (2131296522), iv_center (2131296895) and
   * tv_center (2131298038), so code must use the full field name.
   */
  public final static int center = 2131296502;

  public final static int center_crop = 2131296503;

  public final static int center_inside = 2131296505;

  public final static int chain = 2131296508;

  /**
   * chain2 is 2131296509, exactly chain + 1. Here a digit suffix happens to add up, but the
   * accessibility_custom_action_ series shows that this cannot be relied on.
   */
  public final static int chain2 = 2131296509;

  public final static int checkbox = 2131296511;

  public final static int checked = 2131296512;

  public final static int chip = 2131296514;

  /**
   * chip1 to chip3 run from 2131296515 to 2131296517, right after chip at 2131296514, so in this
   * group chipN happens to equal chip + N for N from 1 to 3.
   */
  public final static int chip1 = 2131296515;

  public final static int chip2 = 2131296516;

  public final static int chip3 = 2131296517;

  public final static int chip_group = 2131296518;

  public final static int chronometer = 2131296519;

  public final static int circle = 2131296520;

  public final static int circleIndicator = 2131296521;

  public final static int circle_center = 2131296522;

  public final static int cl_agree_content = 2131296525;

  public final static int cl_parent = 2131296531;

  public final static int clear_text = 2131296541;

  public final static int clockwise = 2131296544;

  public final static int closest = 2131296546;

  public final static int cloud_header = 2131296547;

  /**
   * column and column_reverse are consecutive at 2131296549 and 2131296550. row (2131297655) and
   * row_reverse (2131297657) have row_index_key between them, so X_reverse is not X + 1 in
   * general.
   */
  public final static int column = 2131296549;

  public final static int column_reverse = 2131296550;

  public final static int confirm_button = 2131296552;

  public final static int constraint = 2131296563;

  public final static int container = 2131296564;

  public final static int content = 2131296565;

  public final static int contentPanel = 2131296566;

  public final static int content_layout = 2131296567;

  public final static int contiguous = 2131296568;

  public final static int continuousVelocity = 2131296569;

  public final static int coordinator = 2131296570;

  public final static int cos = 2131296571;

  public final static int counterclockwise = 2131296572;

  public final static int cover = 2131296580;

  public final static int crop_image_view = 2131296581;

  public final static int currentState = 2131296582;

  public final static int custom = 2131296583;

  public final static int customPanel = 2131296584;

  /**
   * The nine custom_dialog_ fields fill 2131296588 to 2131296596 without a gap, and
   * custom_view_title then skips to 2131296598.
   */
  public final static int custom_dialog_btn_bottom = 2131296588;

  public final static int custom_dialog_btn_center = 2131296589;

  public final static int custom_dialog_btn_top = 2131296590;

  public final static int custom_dialog_cancel = 2131296591;

  public final static int custom_dialog_confirm = 2131296592;

  public final static int custom_dialog_ll_lay = 2131296593;

  public final static int custom_dialog_ll_three = 2131296594;

  public final static int custom_dialog_rl_lay = 2131296595;

  public final static int custom_dialog_upgrade = 2131296596;

  public final static int custom_view_title = 2131296598;

  public final static int cut = 2131296599;

  public final static int date_picker_actions = 2131296601;

  public final static int decelerate = 2131296602;

  public final static int decelerateAndComplete = 2131296603;

  public final static int decor_content_parent = 2131296604;

  public final static int default_activity_button = 2131296605;

  public final static int deltaRelative = 2131296606;

  public final static int design_bottom_sheet = 2131296608;

  public final static int design_menu_item_action_area = 2131296609;

  public final static int design_menu_item_action_area_stub = 2131296610;

  public final static int design_menu_item_text = 2131296611;

  public final static int design_navigation_view = 2131296612;

  public final static int dialog_button = 2131296613;

  public final static int dialog_content = 2131296614;

  public final static int dialog_item_text = 2131296615;

  /**
   * dialog_title at 2131296618 is three above dialog_item_text (2131296615), even though the two
   * are declared next to each other.
   */
  public final static int dialog_title = 2131296618;

  public final static int disjoint = 2131296625;

  public final static int divider = 2131296626;

  public final static int download_image = 2131296628;

  public final static int download_processbar = 2131296629;

  public final static int download_text = 2131296630;

  /**
   * The nine drag fields from dragAnticlockwise to dragUp hold 2131296631 to 2131296639 in order,
   * with no gap.
   */
  public final static int dragAnticlockwise = 2131296631;

  public final static int dragBar = 2131296632;

  public final static int dragClockwise = 2131296633;

  public final static int dragDown = 2131296634;

  public final static int dragEnd = 2131296635;

  public final static int dragLeft = 2131296636;

  public final static int dragRight = 2131296637;

  public final static int dragStart = 2131296638;

  public final static int dragUp = 2131296639;

  public final static int dropdown_menu = 2131296640;

  /**
   * easeIn, easeInOut and easeOut hold 2131296641, 2131296642 and 2131296643. easeInOut lies
   * between the other two only because of name order; it is a separate id.
   */
  public final static int easeIn = 2131296641;

  public final static int easeInOut = 2131296642;

  public final static int easeOut = 2131296643;

  /**
   * east is 2131296644, while north (2131297450), south (2131297792) and west (2131298602) sit far
   * away, so the four compass names form no numeric block.
   */
  public final static int east = 2131296644;

  public final static int edit_query = 2131296646;

  public final static int edit_remind_view = 2131296647;

  public final static int edit_text_view = 2131296648;

  public final static int egg_view = 2131296649;

  public final static int elastic = 2131296650;

  public final static int elv_doc_content = 2131296651;

  public final static int enable_service_text = 2131296655;

  public final static int end = 2131296656;

  public final static int endToStart = 2131296657;

  /**
   * The three et_bankcard_ fields are consecutive, from 2131296666 to 2131296668.
   */
  public final static int et_bankcard_bank_name = 2131296666;

  public final static int et_bankcard_number = 2131296667;

  public final static int et_bankcard_phone_number = 2131296668;

  public final static int et_content_view = 2131296671;

  public final static int et_idcard_name = 2131296674;

  public final static int et_idcard_number = 2131296675;

  public final static int et_input = 2131296676;

  public final static int et_phone_number = 2131296682;

  public final static int et_search = 2131296689;

  public final static int et_text = 2131296690;

  public final static int et_txt = 2131296691;

  public final static int et_user_verified_id_input_id = 2131296692;

  public final static int et_user_verified_id_input_name = 2131296693;

  /**
   * et_verified_code (2131296695) and et_verify_code (2131296696) differ by a few letters and by
   * one in value, so a mistyped name still compiles and returns the neighbouring id.
   */
  public final static int et_verified_code = 2131296695;

  public final static int et_verify_code = 2131296696;

  public final static int expand_activities_button = 2131296698;

  public final static int expanded_menu = 2131296699;

  public final static int fade = 2131296701;

  public final static int fill = 2131296706;

  public final static int filled = 2131296709;

  public final static int first_checkbox = 2131296710;

  public final static int first_checkbox_desc = 2131296711;

  public final static int first_checkbox_layout = 2131296712;

  /**
   * fit_center, fit_end, fit_start and fit_xy hold 2131296714 to 2131296717. Their order is
   * alphabetical, not any layout order the names might suggest.
   */
  public final static int fit_center = 2131296714;

  public final static int fit_end = 2131296715;

  public final static int fit_start = 2131296716;

  public final static int fit_xy = 2131296717;

  public final static int fixed = 2131296718;

  public final static int fl_camera_option = 2131296722;

  public final static int fl_check = 2131296723;

  public final static int fl_close = 2131296724;

  /**
   * flex_end at 2131296733 is nine above fl_close (2131296724), even though the two are declared
   * next to each other.
   */
  public final static int flex_end = 2131296733;

  public final static int flex_start = 2131296734;

  public final static int flip = 2131296735;

  public final static int floating = 2131296736;

  public final static int forever = 2131296737;

  public final static int fragment_container_view_tag = 2131296738;

  public final static int frost = 2131296740;

  public final static int ghost_view = 2131296744;

  public final static int ghost_view_holder = 2131296745;

  public final static int glide_custom_view_target_tag = 2131296746;

  public final static int gone = 2131296747;

  public final static int group_divider = 2131296754;

  public final static int guideline = 2131296757;

  public final static int gv_usage = 2131296758;

  public final static int half = 2131296759;

  public final static int hardware = 2131296760;

  /**
   * hcrx_layout and hcrx_rv are consecutive at 2131296762 and 2131296763.
   */
  public final static int hcrx_layout = 2131296762;

  public final static int hcrx_rv = 2131296763;

  public final static int header = 2131296764;

  public final static int header_bar = 2131296765;

  public final static int header_layout = 2131296766;

  public final static int header_snap = 2131296767;

  public final static int header_title = 2131296769;

  public final static int home = 2131296773;

  public final static int honorRequest = 2131296776;

  public final static int horizontal_only = 2131296777;

  /**
   * The ten htjc_ fields run from 2131296783 to 2131296792 with no gap.
   */
  public final static int htjc_action_anim = 2131296783;

  public final static int htjc_bar_content = 2131296784;

  public final static int htjc_bar_title = 2131296785;

  public final static int htjc_iv_return = 2131296786;

  public final static int htjc_iv_succeed = 2131296787;

  public final static int htjc_iv_voice = 2131296788;

  public final static int htjc_progress_bar = 2131296789;

  public final static int htjc_sfv_preview = 2131296790;

  public final static int htjc_tv_remind = 2131296791;

  public final static int htjc_tv_voice = 2131296792;

  /**
   * The sixteen hwid_ fields occupy 2131296793 to 2131296808 with no gap. A range check across
   * them covers exactly these names only while the values stay as written.
   */
  public final static int hwid_auth_Progressbar = 2131296793;

  public final static int hwid_auth_close_imageview = 2131296794;

  public final static int hwid_auth_loading = 2131296795;

  public final static int hwid_auth_title_text = 2131296796;

  public final static int hwid_auth_top_view = 2131296797;

  public final static int hwid_auth_webView = 2131296798;

  public final static int hwid_button_theme_full_title = 2131296799;

  public final static int hwid_button_theme_no_title = 2131296800;

  public final static int hwid_color_policy_black = 2131296801;

  public final static int hwid_color_policy_gray = 2131296802;

  public final static int hwid_color_policy_red = 2131296803;

  public final static int hwid_color_policy_white = 2131296804;

  public final static int hwid_color_policy_white_with_border = 2131296805;

  public final static int hwid_corner_radius_large = 2131296806;

  public final static int hwid_corner_radius_medium = 2131296807;

  public final static int hwid_corner_radius_small = 2131296808;

  public final static int ib_filter_cancel = 2131296810;

  public final static int icon = 2131296811;

  public final static int icon_group = 2131296812;

  public final static int id_flowlayout = 2131296813;

  public final static int ignore = 2131296815;

  public final static int ignoreRequest = 2131296816;

  public final static int image = 2131296817;

  public final static int image_animation = 2131296818;

  public final static int image_animation_nod = 2131296819;

  public final static int image_animation_shake = 2131296820;

  public final static int image_bank_card = 2131296821;

  public final static int image_type_enterprise = 2131296826;

  public final static int image_type_face = 2131296827;

  public final static int img_audio = 2131296831;

  public final static int img_bar_left = 2131296832;

  public final static int img_crop = 2131296834;

  public final static int img_green_success = 2131296835;

  public final static int img_loading_close = 2131296836;

  public final static int img_megvii_shade = 2131296837;

  public final static int immediateStop = 2131296838;

  public final static int included = 2131296841;

  public final static int indicator = 2131296842;

  public final static int indicatorInside = 2131296843;

  public final static int indicator_container = 2131296844;

  public final static int info = 2131296846;

  public final static int invisible = 2131296848;

  public final static int inward = 2131296849;

  public final static int italic = 2131296850;

  /**
   * item1 to item4 hold 2131296851 to 2131296854, and item_touch_helper_previous_elevation follows
   * at 2131296857.
   */
  public final static int item1 = 2131296851;

  public final static int item2 = 2131296852;

  public final static int item3 = 2131296853;

  public final static int item4 = 2131296854;

  public final static int item_touch_helper_previous_elevation = 2131296857;

  /**
   * iv_arrow at 2131296872 is 15 above item_touch_helper_previous_elevation (2131296857), although
   * the two are declared next to each other.
   */
  public final static int iv_arrow = 2131296872;

  public final static int iv_avater = 2131296875;

  public final static int iv_back = 2131296876;

  public final static int iv_banner_icon = 2131296883;

  public final static int iv_bg = 2131296885;

  public final static int iv_bg_banner = 2131296886;

  public final static int iv_bg_dialog = 2131296887;

  public final static int iv_bg_vertical = 2131296888;

  public final static int iv_camera = 2131296889;

  public final static int iv_camera_crop = 2131296890;

  public final static int iv_camera_flash = 2131296891;

  public final static int iv_camera_take = 2131296892;

  public final static int iv_center = 2131296895;

  public final static int iv_city = 2131296897;

  public final static int iv_close = 2131296901;

  public final static int iv_county = 2131296907;

  public final static int iv_delete = 2131296908;

  public final static int iv_detect_failed = 2131296910;

  public final static int iv_edit = 2131296919;

  public final static int iv_face = 2131296928;

  public final static int iv_fail = 2131296929;

  public final static int iv_failed = 2131296930;

  public final static int iv_failed_icon = 2131296931;

  public final static int iv_finger = 2131296933;

  public final static int iv_floor_image = 2131296936;

  public final static int iv_forum_bg = 2131296937;

  public final static int iv_gear = 2131296942;

  public final static int iv_indicator = 2131296959;

  public final static int iv_inner = 2131296960;

  public final static int iv_left = 2131296963;

  public final static int iv_left_create_chat = 2131296964;

  public final static int iv_left_icon = 2131296965;

  public final static int iv_left_menu = 2131296966;

  public final static int iv_left_menu_add_conversation = 2131296967;

  public final static int iv_left_menu_more = 2131296968;

  public final static int iv_live_bg = 2131296973;

  public final static int iv_liveness_homepage_close = 2131296976;

  public final static int iv_loading = 2131296977;

  public final static int iv_logo = 2131296979;

  public final static int iv_logo_text = 2131296980;

  public final static int iv_megvii_liveness_image = 2131296984;

  public final static int iv_megvii_powerby = 2131296985;

  public final static int iv_net_status = 2131296992;

  public final static int iv_new = 2131296994;

  public final static int iv_no_network = 2131297001;

  public final static int iv_outer = 2131297005;

  public final static int iv_photo = 2131297007;

  public final static int iv_pic_item = 2131297009;

  /**
   * References must use the exact spelling iv_pravince (2131297010), and the same holds for
   * ll_pravince (2131297279), tv_address_pravince (2131297972) and view_pravince_bottom_line
   * (2131298574).
   */
  public final static int iv_pravince = 2131297010;

  /**
   * iv_pwd_visiable (2131297012) must be referenced with exactly this spelling; any other spelling
   * names no field and does not compile.
   */
  public final static int iv_pwd_visiable = 2131297012;

  public final static int iv_qr_expired = 2131297013;

  public final static int iv_recommend_bg = 2131297015;

  public final static int iv_right = 2131297023;

  public final static int iv_right_search = 2131297026;

  public final static int iv_screen_shot = 2131297029;

  public final static int iv_screen_shot_preview = 2131297030;

  public final static int iv_scroll_top = 2131297031;

  public final static int iv_search_ad_pull = 2131297034;

  public final static int iv_select = 2131297036;

  public final static int iv_selected = 2131297037;

  public final static int iv_server_error = 2131297040;

  public final static int iv_smart_close = 2131297044;

  public final static int iv_success = 2131297046;

  public final static int iv_success_icon = 2131297047;

  public final static int iv_thumb = 2131297052;

  public final static int iv_thumb_check = 2131297053;

  /**
   * iv_write_bg (2131297068) is directly followed by jumpToEnd (2131297069) and jumpToStart
   * (2131297070).
   */
  public final static int iv_write_bg = 2131297068;

  public final static int jumpToEnd = 2131297069;

  public final static int jumpToStart = 2131297070;

  public final static int labeled = 2131297073;

  public final static int layout = 2131297074;

  public final static int layout_clear_edit = 2131297083;

  public final static int layout_get_code = 2131297091;

  public final static int layout_id_card_desc = 2131297097;

  public final static int layout_search = 2131297116;

  public final static int layout_video_container = 2131297124;

  public final static int left = 2131297125;

  public final static int leftToRight = 2131297126;

  public final static int left_title = 2131297127;

  public final static int line = 2131297129;

  public final static int line1 = 2131297130;

  public final static int line3 = 2131297131;

  public final static int linear = 2131297133;

  public final static int linearlayout_checkbox_hot_area = 2131297134;

  public final static int linearlayout_checkbox_hot_area_credit = 2131297135;

  public final static int listMode = 2131297136;

  public final static int list_item = 2131297137;

  public final static int liveness_img_color_eye = 2131297140;

  public final static int liveness_img_color_frame = 2131297141;

  public final static int liveness_img_color_line = 2131297142;

  public final static int liveness_layout_cameraView = 2131297143;

  public final static int liveness_layout_lcv = 2131297144;

  public final static int liveness_layout_textureview = 2131297145;

  public final static int livess_layout_cameraview = 2131297146;

  public final static int ll_account_type = 2131297150;

  public final static int ll_action_close = 2131297151;

  public final static int ll_add = 2131297153;

  public final static int ll_address = 2131297154;

  public final static int ll_anim = 2131297155;

  public final static int ll_back = 2131297158;

  public final static int ll_bar_left = 2131297159;

  public final static int ll_bg = 2131297160;

  public final static int ll_bg_fragment = 2131297161;

  public final static int ll_bind = 2131297162;

  public final static int ll_bottom_layout = 2131297165;

  public final static int ll_button_parent = 2131297168;

  public final static int ll_buttons = 2131297169;

  public final static int ll_camera_crop_container = 2131297170;

  public final static int ll_camera_option = 2131297171;

  public final static int ll_camera_result = 2131297172;

  public final static int ll_city = 2131297177;

  public final static int ll_click = 2131297178;

  public final static int ll_common_right_icon = 2131297182;

  public final static int ll_confirm = 2131297183;

  public final static int ll_container = 2131297189;

  public final static int ll_content = 2131297190;

  public final static int ll_county = 2131297192;

  public final static int ll_credit_code_associate = 2131297194;

  public final static int ll_custom_marquee = 2131297195;

  public final static int ll_detect_close = 2131297198;

  public final static int ll_dialog = 2131297199;

  public final static int ll_dialog_content = 2131297200;

  public final static int ll_doc_dialog_content = 2131297201;

  public final static int ll_enterprise_content = 2131297211;

  public final static int ll_enterprise_name = 2131297212;

  public final static int ll_enterprise_parent = 2131297213;

  public final static int ll_error_toast = 2131297217;

  public final static int ll_filter_title = 2131297220;

  public final static int ll_get_verify_code = 2131297223;

  public final static int ll_id_card = 2131297231;

  public final static int ll_identify_certificate = 2131297232;

  public final static int ll_input_parent = 2131297237;

  public final static int ll_interest = 2131297238;

  public final static int ll_item_add = 2131297240;

  public final static int ll_left = 2131297246;

  public final static int ll_left_custom_layout = 2131297247;

  public final static int ll_left_menu = 2131297248;

  public final static int ll_megvii_liveness_agreement = 2131297257;

  public final static int ll_megvii_liveness_credit = 2131297258;

  public final static int ll_megvii_liveness_links_container = 2131297259;

  public final static int ll_menu_item = 2131297260;

  public final static int ll_modify_type = 2131297262;

  public final static int ll_net_work = 2131297265;

  public final static int ll_number = 2131297267;

  public final static int ll_other_parent = 2131297271;

  public final static int ll_parent = 2131297273;

  public final static int ll_pravince = 2131297279;

  public final static int ll_preview = 2131297280;

  public final static int ll_pwd_modify = 2131297283;

  public final static int ll_result_id = 2131297288;

  public final static int ll_result_name = 2131297289;

  public final static int ll_root = 2131297291;

  public final static int ll_root_edit = 2131297292;

  public final static int ll_route_check = 2131297293;

  public final static int ll_share = 2131297300;

  public final static int ll_slogan = 2131297301;

  public final static int ll_smart_program_right_icon = 2131297302;

  public final static int ll_user_info = 2131297317;

  public final static int ll_verified_fail = 2131297318;

  public final static int ll_verified_success = 2131297320;

  public final static int ll_verify_image = 2131297321;

  public final static int ll_voice = 2131297324;

  /**
   * Declaration order and value order part ways here. The three lock fields declared first hold
   * 2131297331 to 2131297333, while the five loading_ fields declared after them hold the lower
   * values 2131297326 to 2131297330.
   */
  public final static int lockPatterIndicator = 2131297331;

  public final static int lockPatternView = 2131297332;

  public final static int lockPatternView_login = 2131297333;

  /**
   * loading_cover_bg is 2131297326, seven below lockPatternView_login (2131297333) declared just
   * above, so scanning the file top to bottom does not give ascending ids.
   */
  public final static int loading_cover_bg = 2131297326;

  public final static int loading_img = 2131297327;

  public final static int loading_layout = 2131297328;

  public final static int loading_txt = 2131297329;

  public final static int loading_view = 2131297330;

  /**
   * lottie_layer_name (2131297335) resumes above lockPatternView_login (2131297333), not above
   * loading_view (2131297330), the field declared just before it.
   */
  public final static int lottie_layer_name = 2131297335;

  public final static int lpv_check = 2131297336;

  public final static int lpv_setting = 2131297337;

  public final static int lv_menu = 2131297343;

  public final static int marquee_tips = 2131297349;

  public final static int mask_layout = 2131297350;

  public final static int masked = 2131297351;

  /**
   * match_constraint and match_parent are consecutive at 2131297352 and 2131297353, again in name
   * order.
   */
  public final static int match_constraint = 2131297352;

  public final static int match_parent = 2131297353;

  /**
   * The nineteen material_ fields fill 2131297354 to 2131297372 without a gap, and matrix follows
   * at 2131297373.
   */
  public final static int material_clock_display = 2131297354;

  public final static int material_clock_face = 2131297355;

  public final static int material_clock_hand = 2131297356;

  public final static int material_clock_period_am_button = 2131297357;

  public final static int material_clock_period_pm_button = 2131297358;

  public final static int material_clock_period_toggle = 2131297359;

  public final static int material_hour_text_input = 2131297360;

  public final static int material_hour_tv = 2131297361;

  public final static int material_label = 2131297362;

  public final static int material_minute_text_input = 2131297363;

  public final static int material_minute_tv = 2131297364;

  public final static int material_textinput_timepicker = 2131297365;

  public final static int material_timepicker_cancel_button = 2131297366;

  public final static int material_timepicker_container = 2131297367;

  public final static int material_timepicker_edit_text = 2131297368;

  public final static int material_timepicker_mode_button = 2131297369;

  public final static int material_timepicker_ok_button = 2131297370;

  public final static int material_timepicker_view = 2131297371;

  public final static int material_value_index = 2131297372;

  public final static int matrix = 2131297373;

  public final static int megvii_custom_line = 2131297374;

  public final static int megvii_liveness_guide_bottombar = 2131297375;

  public final static int megvii_liveness_title_bar = 2131297376;

  public final static int menu_item = 2131297377;

  public final static int message = 2131297378;

  public final static int mi_tab = 2131297393;

  public final static int middle = 2131297394;

  public final static int mini = 2131297395;

  public final static int minor = 2131297396;

  public final static int month_grid = 2131297397;

  public final static int month_navigation_bar = 2131297398;

  public final static int month_navigation_fragment_toggle = 2131297399;

  public final static int month_navigation_next = 2131297400;

  public final static int month_navigation_previous = 2131297401;

  public final static int month_title = 2131297402;

  public final static int motion_base = 2131297403;

  /**
   * The 23 mtrl_ fields run from 2131297404 to 2131297426 with no number skipped.
   */
  public final static int mtrl_anchor_parent = 2131297404;

  public final static int mtrl_calendar_day_selector_frame = 2131297405;

  public final static int mtrl_calendar_days_of_week = 2131297406;

  public final static int mtrl_calendar_frame = 2131297407;

  public final static int mtrl_calendar_main_pane = 2131297408;

  public final static int mtrl_calendar_months = 2131297409;

  public final static int mtrl_calendar_selection_frame = 2131297410;

  public final static int mtrl_calendar_text_input_frame = 2131297411;

  public final static int mtrl_calendar_year_selector_frame = 2131297412;

  public final static int mtrl_card_checked_layer_id = 2131297413;

  public final static int mtrl_child_content_container = 2131297414;

  public final static int mtrl_internal_children_alpha_tag = 2131297415;

  public final static int mtrl_motion_snapshot_view = 2131297416;

  public final static int mtrl_picker_fullscreen = 2131297417;

  public final static int mtrl_picker_header = 2131297418;

  public final static int mtrl_picker_header_selection_text = 2131297419;

  public final static int mtrl_picker_header_title_and_selection = 2131297420;

  public final static int mtrl_picker_header_toggle = 2131297421;

  public final static int mtrl_picker_text_input_date = 2131297422;

  public final static int mtrl_picker_text_input_range_end = 2131297423;

  public final static int mtrl_picker_text_input_range_start = 2131297424;

  public final static int mtrl_picker_title_text = 2131297425;

  public final static int mtrl_view_tag_bottom_padding = 2131297426;

  public final static int multiply = 2131297427;

  public final static int music_base_layout = 2131297428;

  public final static int music_mask_view = 2131297429;

  public final static int name = 2131297431;

  /**
   * navigateTabBar (2131297432) and navigate_tabBar (2131297433) are two fields one apart. Only
   * the underscore and the case of the t tell them apart, and either spelling compiles.
   */
  public final static int navigateTabBar = 2131297432;

  public final static int navigate_tabBar = 2131297433;

  public final static int navigation_bar_item_icon_view = 2131297434;

  public final static int navigation_bar_item_labels_group = 2131297435;

  public final static int navigation_bar_item_large_label_view = 2131297436;

  public final static int navigation_bar_item_small_label_view = 2131297437;

  public final static int navigation_header_container = 2131297438;

  public final static int neverCompleteToEnd = 2131297443;

  public final static int neverCompleteToStart = 2131297444;

  /**
   * Each field is a constant, so it can be used as a case label. A switch listing noState
   * (2131297446) and none (2131297448) compiles because their values differ; two labels with equal
   * values would not.
   */
  public final static int noState = 2131297446;

  public final static int none = 2131297448;

  public final static int normal = 2131297449;

  public final static int north = 2131297450;

  public final static int notagree = 2131297451;

  public final static int notifi_download_lay = 2131297453;

  public final static int notification_background = 2131297454;

  public final static int notification_main_column = 2131297455;

  public final static int notification_main_column_container = 2131297456;

  public final static int nowrap = 2131297457;

  public final static int numIndicator = 2131297458;

  public final static int numIndicatorInside = 2131297459;

  public final static int number = 2131297460;

  /**
   * off (2131297461) and on (2131297462) are separate ids, one apart. Neither is a boolean, and
   * the numbers carry no on or off meaning of their own.
   */
  public final static int off = 2131297461;

  public final static int on = 2131297462;

  public final static int outline = 2131297464;

  public final static int outward = 2131297465;

  public final static int overlay_crop = 2131297466;

  public final static int overshoot = 2131297467;

  public final static int packed = 2131297468;

  public final static int parallax = 2131297470;

  public final static int parent = 2131297471;

  public final static int parentPanel = 2131297472;

  public final static int parentRelative = 2131297473;

  public final static int parent_matrix = 2131297474;

  public final static int password_toggle = 2131297475;

  public final static int path = 2131297476;

  public final static int pathRelative = 2131297477;

  /**
   * pb_pass (2131297480) is declared before pb_dialog_progressBar (2131297479) yet holds the
   * higher value; the values follow name order, the declarations do not.
   */
  public final static int pb_pass = 2131297480;

  public final static int pb_dialog_progressBar = 2131297479;

  public final static int percent = 2131297482;

  public final static int pin = 2131297483;

  public final static int position = 2131297484;

  public final static int postLayout = 2131297485;

  public final static int progressBar = 2131297486;

  public final static int progress_circular = 2131297487;

  public final static int progress_horizontal = 2131297488;

  public final static int psv = 2131297489;

  /**
   * radar_view at 2131297497 is eight above psv (2131297489), although the two are declared next
   * to each other.
   */
  public final static int radar_view = 2131297497;

  public final static int radio = 2131297498;

  public final static int rbv_smail = 2131297502;

  public final static int rcv_share_menu = 2131297503;

  public final static int rcv_smart_program_menu = 2131297504;

  public final static int rect = 2131297511;

  public final static int rectangles = 2131297512;

  public final static int redux_header = 2131297520;

  public final static int refreshLayout = 2131297521;

  public final static int restart = 2131297526;

  public final static int reverse = 2131297527;

  public final static int reverseSawtooth = 2131297528;

  public final static int right = 2131297530;

  public final static int rightToLeft = 2131297531;

  public final static int right_icon = 2131297532;

  public final static int right_side = 2131297533;

  public final static int rl_bank_card = 2131297544;

  public final static int rl_banner = 2131297545;

  public final static int rl_bg_dialog = 2131297547;

  public final static int rl_button = 2131297550;

  public final static int rl_check = 2131297553;

  public final static int rl_clean = 2131297556;

  public final static int rl_close = 2131297558;

  public final static int rl_content = 2131297561;

  public final static int rl_doc_dialog_container = 2131297567;

  public final static int rl_drag_tip = 2131297569;

  public final static int rl_enterprise = 2131297571;

  public final static int rl_face = 2131297575;

  public final static int rl_face_message = 2131297576;

  public final static int rl_left_layout = 2131297590;

  public final static int rl_loading = 2131297595;

  public final static int rl_loading_close = 2131297596;

  public final static int rl_lottie_parent = 2131297597;

  public final static int rl_materiel = 2131297599;

  public final static int rl_megvii_liveness_guide_main = 2131297600;

  public final static int rl_megvii_liveness_image = 2131297601;

  public final static int rl_multitask = 2131297606;

  public final static int rl_parent = 2131297613;

  public final static int rl_photo = 2131297614;

  public final static int rl_recommend_close = 2131297616;

  public final static int rl_root = 2131297620;

  public final static int rl_search_parent = 2131297625;

  public final static int rl_service_contract_root = 2131297626;

  public final static int rl_smart_program_close = 2131297629;

  public final static int rl_smart_program_more = 2131297630;

  public final static int rl_status_tips = 2131297631;

  /**
   * rl_tip (2131297635) is declared before rl_text_container (2131297634) but is one higher,
   * another spot where the source order is not numeric.
   */
  public final static int rl_tip = 2131297635;

  public final static int rl_text_container = 2131297634;

  public final static int rl_title_content = 2131297641;

  public final static int rl_type_face_detect = 2131297647;

  public final static int rl_verified = 2131297650;

  public final static int root = 2131297652;

  public final static int rounded = 2131297654;

  public final static int row = 2131297655;

  public final static int row_index_key = 2131297656;

  public final static int row_reverse = 2131297657;

  public final static int rv_address_list = 2131297661;

  public final static int rv_follow = 2131297677;

  public final static int rv_list = 2131297680;

  public final static int rv_overview = 2131297688;

  public final static int rv_tasks = 2131297705;

  public final static int save_non_transition_alpha = 2131297710;

  public final static int save_overlay_view = 2131297711;

  public final static int sawtooth = 2131297712;

  public final static int sb_score = 2131297713;

  public final static int sbv_bar = 2131297714;

  /**
   * scale (2131297715) is one above sbv_bar (2131297714), and screen then jumps 18 to 2131297733.
   */
  public final static int scale = 2131297715;

  public final static int screen = 2131297733;

  public final static int scrollIndicatorDown = 2131297735;

  public final static int scrollIndicatorUp = 2131297736;

  /**
   * scrollView (2131297737) and scroll_view (2131297738) are two different fields one apart, so
   * the exact name chosen decides which id a caller gets.
   */
  public final static int scrollView = 2131297737;

  public final static int scroll_view = 2131297738;

  public final static int scrollable = 2131297739;

  /**
   * The twelve search_ fields hold 2131297741 to 2131297752 in order, with no gap.
   */
  public final static int search_badge = 2131297741;

  public final static int search_bar = 2131297742;

  public final static int search_button = 2131297743;

  public final static int search_close_btn = 2131297744;

  public final static int search_edit_frame = 2131297745;

  public final static int search_go_btn = 2131297746;

  public final static int search_icon = 2131297747;

  public final static int search_mag_icon = 2131297748;

  public final static int search_plate = 2131297749;

  public final static int search_src_text = 2131297750;

  public final static int search_title_left_icon = 2131297751;

  public final static int search_voice_btn = 2131297752;

  /**
   * The seven second_ fields, from second_checkbox to second_floor_layout, hold 2131297753 to
   * 2131297759.
   */
  public final static int second_checkbox = 2131297753;

  public final static int second_checkbox_desc = 2131297754;

  public final static int second_checkbox_layout = 2131297755;

  public final static int second_floor_bg = 2131297756;

  public final static int second_floor_content = 2131297757;

  public final static int second_floor_iv = 2131297758;

  public final static int second_floor_layout = 2131297759;

  public final static int select_dialog_listview = 2131297760;

  public final static int selected = 2131297761;

  public final static int selection_type = 2131297762;

  public final static int sharedValueSet = 2131297768;

  public final static int sharedValueUnset = 2131297769;

  public final static int shortcut = 2131297770;

  public final static int sin = 2131297774;

  public final static int size = 2131297775;

  public final static int skipped = 2131297777;

  public final static int sl_loading = 2131297778;

  public final static int slide = 2131297779;

  public final static int small = 2131297780;

  public final static int smart_program_layout = 2131297781;

  public final static int smart_program_left_layout = 2131297782;

  public final static int smart_program_right_layout = 2131297783;

  public final static int snackbar_action = 2131297786;

  public final static int snackbar_text = 2131297787;

  public final static int software = 2131297790;

  public final static int south = 2131297792;

  public final static int space_around = 2131297793;

  public final static int space_between = 2131297794;

  public final static int space_evenly = 2131297796;

  public final static int spacer = 2131297799;

  public final static int special_effects_controller_view_tag = 2131297800;

  public final static int spline = 2131297801;

  public final static int split_action_bar = 2131297802;

  public final static int spread = 2131297804;

  public final static int spread_inside = 2131297805;

  public final static int spring = 2131297806;

  public final static int square = 2131297808;

  public final static int src_atop = 2131297809;

  public final static int src_in = 2131297810;

  public final static int src_over = 2131297811;

  /**
   * The six srl_ fields run from 2131297812 to 2131297817 without a gap.
   */
  public final static int srl_classics_arrow = 2131297812;

  public final static int srl_classics_center = 2131297813;

  public final static int srl_classics_progress = 2131297814;

  public final static int srl_classics_title = 2131297815;

  public final static int srl_classics_update = 2131297816;

  public final static int srl_tag = 2131297817;

  public final static int standard = 2131297820;

  public final static int start = 2131297821;

  public final static int startHorizontal = 2131297822;

  public final static int startToEnd = 2131297823;

  public final static int startVertical = 2131297824;

  public final static int staticLayout = 2131297827;

  public final static int staticPostLayout = 2131297828;

  public final static int step_view = 2131297830;

  public final static int steps_indicator = 2131297831;

  public final static int stop = 2131297832;

  public final static int stress = 2131297833;

  public final static int stretch = 2131297834;

  public final static int submenuarrow = 2131297838;

  public final static int submit_area = 2131297839;

  public final static int sv_layout = 2131297843;

  public final static int swipeCaptchaView = 2131297846;

  public final static int swipe_content = 2131297847;

  public final static int swipe_left = 2131297848;

  public final static int swipe_right = 2131297849;

  public final static int tabMode = 2131297850;

  public final static int tab_anim_icon = 2131297851;

  public final static int tab_image_icon = 2131297852;

  public final static int tab_layout = 2131297853;

  public final static int tab_text = 2131297855;

  public final static int tab_title = 2131297856;

  /**
   * The thirteen tag_ fields form one unbroken block from 2131297858 to 2131297870.
   */
  public final static int tag_accessibility_actions = 2131297858;

  public final static int tag_accessibility_clickable_spans = 2131297859;

  public final static int tag_accessibility_heading = 2131297860;

  public final static int tag_accessibility_pane_title = 2131297861;

  public final static int tag_on_apply_window_listener = 2131297862;

  public final static int tag_on_receive_content_listener = 2131297863;

  public final static int tag_on_receive_content_mime_types = 2131297864;

  public final static int tag_screen_reader_focusable = 2131297865;

  public final static int tag_state_description = 2131297866;

  public final static int tag_transition_group = 2131297867;

  public final static int tag_unhandled_key_event_manager = 2131297868;

  public final static int tag_unhandled_key_listeners = 2131297869;

  public final static int tag_window_insets_animation_callback = 2131297870;

  /**
   * The four test_ fields hold 2131297873 to 2131297876 in order.
   */
  public final static int test_checkbox_android_button_tint = 2131297873;

  public final static int test_checkbox_app_button_tint = 2131297874;

  public final static int test_radiobutton_android_button_tint = 2131297875;

  public final static int test_radiobutton_app_button_tint = 2131297876;

  public final static int text = 2131297877;

  public final static int text1 = 2131297878;

  public final static int text2 = 2131297879;

  public final static int textSpacerNoButtons = 2131297881;

  public final static int textSpacerNoTitle = 2131297882;

  public final static int text_input_end_icon = 2131297885;

  public final static int text_input_error_icon = 2131297886;

  public final static int text_input_start_icon = 2131297887;

  public final static int textinput_counter = 2131297889;

  public final static int textinput_error = 2131297890;

  public final static int textinput_helper_text = 2131297891;

  public final static int textinput_placeholder = 2131297892;

  public final static int textinput_prefix_text = 2131297893;

  public final static int textinput_suffix_text = 2131297894;

  public final static int textview_authentication = 2131297895;

  public final static int time = 2131297901;

  public final static int title = 2131297902;

  public final static int titleDividerNoCustom = 2131297903;

  public final static int titleView = 2131297904;

  public final static int title_bar = 2131297906;

  public final static int title_bar_left = 2131297907;

  public final static int title_bar_right = 2131297908;

  public final static int title_container = 2131297909;

  public final static int title_content_view = 2131297910;

  public final static int title_layout = 2131297911;

  public final static int title_left_icon = 2131297913;

  public final static int title_right_icon = 2131297915;

  public final static int title_right_icon_layout = 2131297916;

  public final static int title_right_text = 2131297917;

  public final static int title_template = 2131297920;

  public final static int title_text = 2131297921;

  public final static int titlebar = 2131297922;

  public final static int tool_bar_layout = 2131297924;

  public final static int top = 2131297925;

  public final static int topPanel = 2131297926;

  public final static int touch_outside = 2131297928;

  public final static int transition_current_scene = 2131297931;

  public final static int transition_layout_save = 2131297932;

  public final static int transition_position = 2131297933;

  public final static int transition_scene_layoutid_cache = 2131297934;

  public final static int transition_transform = 2131297935;

  public final static int triangle = 2131297936;

  /**
   * tvTitle (2131297939), title (2131297902) and tv_title (2131298430) are three unrelated ids;
   * tv_title is 491 above tvTitle.
   */
  public final static int tvTitle = 2131297939;

  public final static int tv_action_failed_tips = 2131297945;

  public final static int tv_action_tips = 2131297946;

  public final static int tv_add = 2131297949;

  /**
   * tv_address_cancle (2131297969) must be referenced with exactly this spelling, next to its
   * siblings tv_address_city at 2131297970 and tv_address_county at 2131297971.
   */
  public final static int tv_address_cancle = 2131297969;

  public final static int tv_address_city = 2131297970;

  public final static int tv_address_county = 2131297971;

  public final static int tv_address_pravince = 2131297972;

  public final static int tv_address_subtitle = 2131297974;

  public final static int tv_address_title = 2131297975;

  public final static int tv_agreement_toast = 2131297977;

  public final static int tv_allow = 2131297984;

  public final static int tv_backup_cancel = 2131298001;

  public final static int tv_bank_card_message = 2131298009;

  public final static int tv_bank_card_verified = 2131298010;

  public final static int tv_bank_card_verified_desc = 2131298011;

  public final static int tv_bar_title = 2131298012;

  public final static int tv_basic_mode = 2131298013;

  public final static int tv_beller_detect_prompt = 2131298016;

  public final static int tv_beller_detect_result = 2131298017;

  public final static int tv_bind_text = 2131298018;

  public final static int tv_black_text = 2131298019;

  public final static int tv_camera_close = 2131298029;

  public final static int tv_camera_result_cancel = 2131298030;

  public final static int tv_camera_result_ok = 2131298031;

  public final static int tv_cancel = 2131298032;

  public final static int tv_center = 2131298038;

  public final static int tv_check = 2131298042;

  public final static int tv_child_title = 2131298044;

  public final static int tv_console = 2131298054;

  public final static int tv_content = 2131298061;

  public final static int tv_contract_content = 2131298063;

  public final static int tv_contract_title = 2131298064;

  public final static int tv_copyright = 2131298065;

  public final static int tv_countdown_tips = 2131298068;

  public final static int tv_credit_code_associate = 2131298073;

  public final static int tv_customer = 2131298074;

  public final static int tv_desc = 2131298078;

  public final static int tv_description = 2131298079;

  public final static int tv_dialog_title = 2131298089;

  public final static int tv_download = 2131298093;

  public final static int tv_edit = 2131298094;

  public final static int tv_edit_title = 2131298095;

  public final static int tv_enterprise_auth = 2131298107;

  public final static int tv_enterprise_auth_desc = 2131298108;

  public final static int tv_enterprise_auth_title = 2131298109;

  public final static int tv_error = 2131298117;

  public final static int tv_error_code = 2131298118;

  public final static int tv_error_message = 2131298119;

  public final static int tv_error_name = 2131298121;

  public final static int tv_error_phone = 2131298122;

  public final static int tv_error_text = 2131298123;

  public final static int tv_error_toast = 2131298124;

  public final static int tv_failed_message = 2131298125;

  public final static int tv_failed_title = 2131298126;

  public final static int tv_feedback = 2131298127;

  public final static int tv_filter_title = 2131298129;

  public final static int tv_fingerprint_status = 2131298131;

  public final static int tv_finish_tips = 2131298132;

  public final static int tv_flash_tips = 2131298133;

  public final static int tv_forget_pwd = 2131298137;

  public final static int tv_full_mode = 2131298140;

  public final static int tv_group_title = 2131298145;

  public final static int tv_identify_certificate = 2131298162;

  public final static int tv_identify_certificate_value = 2131298163;

  public final static int tv_input_subtitle = 2131298169;

  public final static int tv_interest = 2131298170;

  public final static int tv_internet_error = 2131298171;

  public final static int tv_into = 2131298172;

  public final static int tv_isneed = 2131298176;

  public final static int tv_jump = 2131298180;

  public final static int tv_left = 2131298186;

  public final static int tv_left_button = 2131298187;

  public final static int tv_live_content_time = 2131298189;

  public final static int tv_live_title = 2131298192;

  public final static int tv_liveness_top_tips = 2131298193;

  public final static int tv_loading = 2131298194;

  public final static int tv_loading_text = 2131298195;

  public final static int tv_main_title = 2131298201;

  public final static int tv_max = 2131298208;

  public final static int tv_megvii_dialog_left = 2131298209;

  public final static int tv_megvii_dialog_right = 2131298210;

  public final static int tv_megvii_dialog_title = 2131298211;

  public final static int tv_megvii_dialog_title0 = 2131298212;

  public final static int tv_megvii_liveness_guide_tips = 2131298213;

  public final static int tv_megvii_liveness_guide_title = 2131298214;

  public final static int tv_message = 2131298217;

  public final static int tv_message_create = 2131298218;

  public final static int tv_message_login = 2131298224;

  public final static int tv_message_other = 2131298228;

  public final static int tv_mfa_backup = 2131298236;

  public final static int tv_mfa_lost = 2131298239;

  public final static int tv_mfa_restore = 2131298243;

  public final static int tv_modify_phone_number_remind = 2131298246;

  public final static int tv_modify_phone_number_success = 2131298247;

  public final static int tv_modify_type = 2131298248;

  public final static int tv_name = 2131298252;

  public final static int tv_name_content = 2131298253;

  public final static int tv_name_user = 2131298254;

  public final static int tv_need = 2131298255;

  public final static int tv_net_status_content = 2131298256;

  public final static int tv_not_allow = 2131298267;

  public final static int tv_number = 2131298268;

  public final static int tv_number_content = 2131298269;

  public final static int tv_other_auth_tips = 2131298278;

  public final static int tv_other_verified = 2131298279;

  public final static int tv_other_verified_message = 2131298280;

  public final static int tv_papers = 2131298282;

  public final static int tv_papers_content = 2131298283;

  public final static int tv_permission = 2131298285;

  public final static int tv_personal_auth_title = 2131298287;

  public final static int tv_phone_call = 2131298288;

  public final static int tv_phone_code = 2131298289;

  public final static int tv_phone_number = 2131298291;

  public final static int tv_prompt = 2131298309;

  public final static int tv_qr_expired_sub_title = 2131298317;

  public final static int tv_qr_expired_title = 2131298318;

  public final static int tv_quit = 2131298319;

  public final static int tv_reason_one = 2131298323;

  public final static int tv_reason_two = 2131298324;

  public final static int tv_recognize_decs = 2131298327;

  public final static int tv_recognizing = 2131298328;

  public final static int tv_recommend_subtitle = 2131298329;

  public final static int tv_recommend_title = 2131298330;

  public final static int tv_record_detect_prompt = 2131298331;

  public final static int tv_record_detect_username = 2131298332;

  public final static int tv_reload_data = 2131298339;

  public final static int tv_reset_finger = 2131298345;

  public final static int tv_reset_gesture = 2131298346;

  public final static int tv_resetting = 2131298348;

  public final static int tv_restart_photograph = 2131298356;

  public final static int tv_result = 2131298357;

  public final static int tv_return = 2131298358;

  public final static int tv_right = 2131298359;

  public final static int tv_right_button = 2131298360;

  public final static int tv_server_error_sub_title = 2131298377;

  public final static int tv_server_error_title = 2131298378;

  public final static int tv_share = 2131298388;

  public final static int tv_single_button = 2131298390;

  public final static int tv_skip = 2131298391;

  public final static int tv_status_tips = 2131298398;

  public final static int tv_status_tips_long_mode = 2131298399;

  public final static int tv_sub_title = 2131298401;

  public final static int tv_subtitle = 2131298404;

  public final static int tv_success_message = 2131298405;

  public final static int tv_sugest = 2131298406;

  public final static int tv_task = 2131298413;

  public final static int tv_the_countdown = 2131298419;

  public final static int tv_tip = 2131298426;

  public final static int tv_tips_action_failed = 2131298429;

  public final static int tv_title = 2131298430;

  public final static int tv_title_item = 2131298434;

  public final static int tv_title_text = 2131298443;

  public final static int tv_top_tips_view = 2131298448;

  /**
   * tv_tpye (2131298453) is referenced only by this exact spelling, and tv_type_content
   * (2131298457) is a separate field four higher.
   */
  public final static int tv_tpye = 2131298453;

  public final static int tv_type_content = 2131298457;

  public final static int tv_type_face_detect_sub_title = 2131298458;

  public final static int tv_type_face_detect_title = 2131298459;

  public final static int tv_usage = 2131298469;

  public final static int tv_user_agreement = 2131298476;

  public final static int tv_user_agreement_link = 2131298477;

  public final static int tv_user_credit = 2131298478;

  public final static int tv_user_credit_link = 2131298479;

  public final static int tv_user_verified_detect_prompt = 2131298480;

  public final static int tv_user_verified_detect_result = 2131298481;

  public final static int tv_user_verified_failed_tip_center = 2131298482;

  public final static int tv_user_verified_failed_tip_lower = 2131298483;

  public final static int tv_user_verified_failed_tip_upper = 2131298484;

  public final static int tv_user_verified_id_identify_card = 2131298485;

  public final static int tv_user_verified_id_input_warn_info = 2131298486;

  public final static int tv_user_verified_operate_confirm = 2131298487;

  public final static int tv_user_verified_result_id = 2131298488;

  public final static int tv_user_verified_result_name = 2131298489;

  public final static int tv_user_verified_user = 2131298490;

  public final static int tv_user_verified_user_desc = 2131298491;

  public final static int tv_verification = 2131298496;

  /**
   * tv_verified_iamage_title (2131298497) is likewise referenced only by this exact spelling.
   */
  public final static int tv_verified_iamage_title = 2131298497;

  public final static int tv_verified_id = 2131298498;

  public final static int tv_verified_name = 2131298499;

  public final static int tv_verified_title = 2131298501;

  public final static int tv_verify_title = 2131298502;

  public final static int tv_vertical_tips = 2131298503;

  public final static int tv_work_order = 2131298510;

  /**
   * The five type_ fields hold 2131298511 to 2131298515. Because the values are not ordinals, code
   * can only compare them with ==, not use them as indices.
   */
  public final static int type_has_title = 2131298511;

  public final static int type_no_title = 2131298512;

  public final static int type_no_title_and_text_right = 2131298513;

  public final static int type_pwd = 2131298514;

  public final static int type_title_normal_edit = 2131298515;

  public final static int unchecked = 2131298516;

  public final static int uniform = 2131298517;

  public final static int unlabeled = 2131298518;

  public final static int up = 2131298519;

  /**
   * verifiedCode (2131298532) is unrelated to et_verified_code (2131296695) and et_verify_code
   * (2131296696) despite the similar names.
   */
  public final static int verifiedCode = 2131298532;

  public final static int vertical_only = 2131298533;

  public final static int view_button_divider = 2131298541;

  public final static int view_camera_crop_bottom = 2131298542;

  public final static int view_camera_crop_left = 2131298543;

  public final static int view_camera_crop_right = 2131298544;

  public final static int view_camera_crop_top = 2131298545;

  public final static int view_city_bottom_line = 2131298547;

  public final static int view_divide = 2131298550;

  public final static int view_divider = 2131298551;

  public final static int view_divider_bottom = 2131298552;

  public final static int view_edit_line = 2131298553;

  /**
   * The eight view_input_ fields fill 2131298554 to 2131298561 in name order.
   */
  public final static int view_input_credit_code = 2131298554;

  public final static int view_input_enterprise_name = 2131298555;

  public final static int view_input_id_card = 2131298556;

  public final static int view_input_id_card_number = 2131298557;

  public final static int view_input_name = 2131298558;

  public final static int view_input_person_name = 2131298559;

  public final static int view_input_phone_number = 2131298560;

  public final static int view_input_verified_code = 2131298561;

  public final static int view_line = 2131298563;

  public final static int view_line_left = 2131298564;

  public final static int view_line_phone = 2131298565;

  public final static int view_line_right = 2131298566;

  public final static int view_margin = 2131298567;

  public final static int view_offset_helper = 2131298569;

  public final static int view_one = 2131298570;

  public final static int view_orc_click = 2131298571;

  public final static int view_pravince_bottom_line = 2131298574;

  public final static int view_status = 2131298577;

  public final static int view_status_bar = 2131298578;

  public final static int view_stub_scroll_top = 2131298579;

  public final static int view_title_bottom_line = 2131298580;

  public final static int view_top = 2131298582;

  public final static int view_transition = 2131298586;

  /**
   * The three view_tree_ fields are consecutive at 2131298587, 2131298588 and 2131298589.
   */
  public final static int view_tree_lifecycle_owner = 2131298587;

  public final static int view_tree_saved_state_registry_owner = 2131298588;

  public final static int view_tree_view_model_store_owner = 2131298589;

  public final static int visible = 2131298591;

  public final static int visible_removing_fragment_view_tag = 2131298592;

  public final static int vp_dev = 2131298593;

  public final static int web_agreement = 2131298599;

  public final static int web_view = 2131298600;

  /**
   * west holds 2131298602, 1958 above east (2131296644), so the compass names share a naming
   * pattern but not a numeric block.
   */
  public final static int west = 2131298602;

  public final static int widget_search = 2131298603;

  public final static int widget_titlebar_common_layout = 2131298604;

  public final static int withinBounds = 2131298607;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse hold 2131298608 to 2131298611 in
   * name order.
   */
  public final static int wrap = 2131298608;

  public final static int wrap_content = 2131298609;

  public final static int wrap_content_constrained = 2131298610;

  public final static int wrap_reverse = 2131298611;

  /**
   * x_left and x_right are consecutive at 2131298612 and 2131298613.
   */
  public final static int x_left = 2131298612;

  public final static int x_right = 2131298613;

  /**
   * zero_corner_chip at 2131298614 is the highest value in the class, 2357 above BOTTOM_END.
   */
  public final static int zero_corner_chip = 2131298614;

  /**
   * The empty private constructor replaces the public no-argument one Java would otherwise add, so
   * no code outside can create an instance; with no instance fields, an instance would hold
   * nothing anyway.
   */
  private R$id() {
  }
}
