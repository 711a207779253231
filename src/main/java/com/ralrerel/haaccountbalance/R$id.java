/*
 * Holds 1021 named int constants and nothing else: there are no methods, and the only constructor
 * is private, so every value is read statically and no instance ever exists. Field names run in
 * plain character-code order, with the capitalised group from BOTTOM_END to Translate ahead of
 * every lowercase name. The assigned numbers climb with that order, from 2131296257 at the top to
 * 2131298614 at the bottom, so no two fields share a value. Each field is static, final and set
 * from a literal, which makes it a Java compile-time constant that is copied into any class that
 * reads it.
 */
package com.ralrerel.haaccountbalance;

/**
 * Declared final, and its private constructor at the end is the only one, so code outside can
 * neither extend it nor create an instance. Every member is static, so an instance would carry no
 * data anyway. Reading one of these constants does not make the JVM initialise the class, because
 * constant variables are resolved at compile time rather than through a static field access.
 */
public final class R$id {

    /**
     * Lowest value in the class. Each later field's value is larger than the one just above it, so
     * 2131296257 marks the bottom of the range and zero_corner_chip's 2131298614 marks the top.
     * That span is 2357 wide and holds 1021 used values, so plain arithmetic on these numbers
     * cannot tell which one belongs to which name.
     */
    public static final int BOTTOM_END = 2131296257;

    /**
     * Exactly one above BOTTOM_END (2131296258 − 2131296257 = 1). Neighbouring names often differ
     * by one, but nothing here depends on that. Disable, the next field, jumps to 2131296260, so
     * code must never derive one constant by adding an offset to another.
     */
    public static final int BOTTOM_START = 2131296258;

    /**
     * Ordering goes by raw character code, not by case-insensitive alphabet. Disable follows
     * BOTTOM_START because 'D' codes after 'B'. The whole capitalised group sits ahead of
     * accelerate because every uppercase letter (65 to 90) codes below every lowercase one (97 to
     * 122).
     */
    public static final int Disable = 2131296260;

    public static final int Enable = 2131296261;

    public static final int FixedBehind = 2131296263;

    public static final int FixedFront = 2131296264;

    public static final int MatchLayout = 2131296266;

    /**
     * NO_DEBUG lands after MatchLayout because their first letters compare as 'N' (78) against 'M'
     * (77). The case of the later letters plays no part once the first letter differs.
     */
    public static final int NO_DEBUG = 2131296267;

    public static final int SHOW_ALL = 2131296269;

    public static final int SHOW_PATH = 2131296270;

    public static final int SHOW_PROGRESS = 2131296271;

    /**
     * Scale follows SHOW_PROGRESS even though both start with 'S'. The second characters compare
     * as 'c' (99) against 'H' (72), so the lowercase 'c' wins the later place. That is why Scale
     * gets 2131296273, above SHOW_PROGRESS's 2131296271.
     */
    public static final int Scale = 2131296273;

    public static final int TOP_END = 2131296274;

    public static final int TOP_START = 2131296275;

    /**
     * Last of the capitalised names. Translate beats TOP_START on the second character, 'r' (114)
     * against 'O' (79). Its 2131296276 is followed directly by accelerate at 2131296277, where the
     * lowercase names begin.
     */
    public static final int Translate = 2131296276;

    /**
     * From accelerate at 2131296277 down to activity_chooser_view_content at 2131296332, 56 fields
     * hold 56 consecutive numbers with no gaps. Within such a run, a field's value equals
     * 2131296277 plus its position in the run, counting from zero.
     */
    public static final int accelerate = 2131296277;

    public static final int accessibility_action_clickable_span = 2131296278;

    /**
     * The numbered accessibility_custom_action fields are sorted as text, not as numbers. After _0
     * and _1 come _10 through _19, then _2, then _20 through _29, then _3, _30, _31, and finally
     * _4 through _9. Anyone looping over them by suffix must look each one up by its own name, not
     * assume suffix order equals value order.
     */
    public static final int accessibility_custom_action_0 = 2131296279;

    public static final int accessibility_custom_action_1 = 2131296280;

    /**
     * Sits directly after _1 (2131296280) because the characters compare as "1","0" against "1"
     * alone, and a longer string sharing a prefix sorts later. It takes 2131296281, and the ten
     * names _10 to _19 then fill 2131296281 through 2131296290.
     */
    public static final int accessibility_custom_action_10 = 2131296281;

    public static final int accessibility_custom_action_11 = 2131296282;

    public static final int accessibility_custom_action_12 = 2131296283;

    public static final int accessibility_custom_action_13 = 2131296284;

    public static final int accessibility_custom_action_14 = 2131296285;

    public static final int accessibility_custom_action_15 = 2131296286;

    public static final int accessibility_custom_action_16 = 2131296287;

    public static final int accessibility_custom_action_17 = 2131296288;

    public static final int accessibility_custom_action_18 = 2131296289;

    public static final int accessibility_custom_action_19 = 2131296290;

    /**
     * Worked example of the text ordering: _2 is 2131296291, which is 11 above _1's 2131296280
     * rather than 1 above it. The ten two-digit names _10 to _19 fall in between, so a value for
     * suffix n cannot be computed as _0 plus n.
     */
    public static final int accessibility_custom_action_2 = 2131296291;

    public static final int accessibility_custom_action_20 = 2131296292;

    public static final int accessibility_custom_action_21 = 2131296293;

    public static final int accessibility_custom_action_22 = 2131296294;

    public static final int accessibility_custom_action_23 = 2131296295;

    public static final int accessibility_custom_action_24 = 2131296296;

    public static final int accessibility_custom_action_25 = 2131296297;

    public static final int accessibility_custom_action_26 = 2131296298;

    public static final int accessibility_custom_action_27 = 2131296299;

    public static final int accessibility_custom_action_28 = 2131296300;

    public static final int accessibility_custom_action_29 = 2131296301;

    /**
     * _3 takes 2131296302, one past _29 at 2131296301. The sequence here jumps back from a
     * two-digit suffix to a one-digit one, following character order.
     */
    public static final int accessibility_custom_action_3 = 2131296302;

    public static final int accessibility_custom_action_30 = 2131296303;

    public static final int accessibility_custom_action_31 = 2131296304;

    /**
     * _4 follows _31 (2131296304), taking 2131296305. After this, _5 to _9 run one apart up to
     * 2131296310, closing the accessibility_custom_action block of 33 fields, from the
     * clickable_span field at 2131296278 to _9.
     */
    public static final int accessibility_custom_action_4 = 2131296305;

    public static final int accessibility_custom_action_5 = 2131296306;

    public static final int accessibility_custom_action_6 = 2131296307;

    public static final int accessibility_custom_action_7 = 2131296308;

    public static final int accessibility_custom_action_8 = 2131296309;

    public static final int accessibility_custom_action_9 = 2131296310;

    /**
     * actionDown precedes action_bar even though "action" is a common prefix. The next characters
     * compare as 'D' (68) against '_' (95), so camelCase names starting with an uppercase letter
     * land ahead of underscore names with the same stem.
     */
    public static final int actionDown = 2131296311;

    public static final int actionDownUp = 2131296312;

    public static final int actionUp = 2131296313;

    /**
     * action_bar, at 2131296314, and the eight fields after it share the stem "action_bar" or
     * "action_". Each has its own distinct number, so picking the wrong one of two similar names
     * addresses a different resource id rather than failing to compile.
     */
    public static final int action_bar = 2131296314;

    public static final int action_bar_activity_content = 2131296315;

    public static final int action_bar_container = 2131296316;

    public static final int action_bar_root = 2131296317;

    public static final int action_bar_spinner = 2131296318;

    public static final int action_bar_subtitle = 2131296319;

    public static final int action_bar_title = 2131296320;

    public static final int action_container = 2131296321;

    public static final int action_context_bar = 2131296322;

    public static final int action_divider = 2131296323;

    public static final int action_image = 2131296324;

    public static final int action_menu_divider = 2131296325;

    public static final int action_menu_presenter = 2131296326;

    public static final int action_mode_bar = 2131296327;

    public static final int action_mode_bar_stub = 2131296328;

    public static final int action_mode_close_button = 2131296329;

    public static final int action_text = 2131296330;

    /**
     * actions follows action_text because '_' (95) codes below 's' (115). The two names differ by
     * one character and hold 2131296330 and 2131296331, a difference of 1, which makes a
     * misspelling easy to miss.
     */
    public static final int actions = 2131296331;

    public static final int activity_chooser_view_content = 2131296332;

    public static final int add = 2131296334;

    public static final int alertTitle = 2131296336;

    public static final int aligned = 2131296337;

    public static final int allStates = 2131296339;

    public static final int animateToEnd = 2131296341;

    public static final int animateToStart = 2131296342;

    public static final int announcemenTxt = 2131296343;

    public static final int antiClockwise = 2131296344;

    public static final int anticipate = 2131296345;

    public static final int arc = 2131296346;

    public static final int asConfigured = 2131296347;

    public static final int async = 2131296348;

    public static final int auth_loading_view = 2131296349;

    public static final int auto = 2131296351;

    public static final int autoComplete = 2131296352;

    public static final int autoCompleteToEnd = 2131296353;

    public static final int autoCompleteToStart = 2131296354;

    public static final int automatic = 2131296356;

    /**
     * banner, at 2131296361, comes before bannerContainer and bannerDefaultImage. When one name is
     * a prefix of another, the shorter name sorts first, so each longer variant takes a larger
     * number, up to bannerViewPager at 2131296365.
     */
    public static final int banner = 2131296361;

    public static final int bannerContainer = 2131296362;

    public static final int bannerDefaultImage = 2131296363;

    public static final int bannerTitle = 2131296364;

    public static final int bannerViewPager = 2131296365;

    public static final int barrier = 2131296367;

    public static final int baseline = 2131296368;

    public static final int bestChoice = 2131296371;

    public static final int big = 2131296373;

    public static final int blocking = 2131296374;

    public static final int bottom = 2131296382;

    public static final int bottombar = 2131296385;

    public static final int bounce = 2131296386;

    public static final int bt_megvii_liveness_begin_detect = 2131296392;

    /**
     * A class that writes R$id.btn is compiled with 2131296393 in place of the field read, because
     * the field is a compile-time constant. Changing this literal therefore has no effect on such
     * a class until that class is compiled again as well.
     */
    public static final int btn = 2131296393;

    /**
     * btnCancel (2131296394) and btnSubmit (2131296395) are distinct constants, so both can serve
     * as case labels in one switch on an int. Equal values would be rejected as duplicate labels
     * at compile time, which is one place where the strictly rising values matter.
     */
    public static final int btnCancel = 2131296394;

    public static final int btnSubmit = 2131296395;

    /**
     * btn_clear follows btnSubmit because '_' (95) sorts after both 'C' (67) and 'S' (83). Its
     * value 2131296407 is 12 above btnSubmit's 2131296395, another gap that rules out offset
     * arithmetic between neighbours.
     */
    public static final int btn_clear = 2131296407;

    public static final int btn_detect_recognize = 2131296415;

    public static final int btn_detect_start = 2131296416;

    public static final int btn_id_card_ocr = 2131296421;

    public static final int btn_know = 2131296423;

    public static final int btn_live_recognize = 2131296424;

    public static final int btn_modify = 2131296428;

    public static final int btn_more = 2131296429;

    public static final int btn_next = 2131296431;

    public static final int btn_nps_submit = 2131296432;

    public static final int btn_over = 2131296436;

    public static final int btn_pwd = 2131296438;

    public static final int btn_recognize_again = 2131296439;

    public static final int btn_restart = 2131296445;

    public static final int btn_verification = 2131296453;

    public static final int btn_verified_id_input_next_step = 2131296455;

    public static final int btn_verified_start = 2131296456;

    public static final int buttonPanel = 2131296458;

    public static final int buttonText = 2131296459;

    public static final int callMeasure = 2131296486;

    public static final int camera_preview = 2131296487;

    public static final int cancel_button = 2131296488;

    public static final int cancel_layout = 2131296489;

    public static final int carryVelocity = 2131296490;

    public static final int cb_choice = 2131296492;

    public static final int cb_megvii_liveness_user_agreement = 2131296494;

    public static final int cb_megvii_liveness_user_credit = 2131296495;

    public static final int center = 2131296502;

    public static final int center_crop = 2131296503;

    public static final int center_inside = 2131296505;

    public static final int chain = 2131296508;

    /**
     * chain2 sits right after chain, 2131296508 then 2131296509. A digit appended to a name sorts
     * it immediately after the bare name, because the shorter prefix always comes first in
     * character order.
     */
    public static final int chain2 = 2131296509;

    public static final int checkbox = 2131296511;

    public static final int checked = 2131296512;

    public static final int chip = 2131296514;

    public static final int chip1 = 2131296515;

    public static final int chip2 = 2131296516;

    public static final int chip3 = 2131296517;

    public static final int chip_group = 2131296518;

    public static final int chronometer = 2131296519;

    public static final int circle = 2131296520;

    public static final int circleIndicator = 2131296521;

    public static final int circle_center = 2131296522;

    public static final int cl_agree_content = 2131296525;

    public static final int cl_parent = 2131296531;

    public static final int clear_text = 2131296541;

    public static final int clockwise = 2131296544;

    public static final int closest = 2131296546;

    public static final int cloud_header = 2131296547;

    public static final int column = 2131296549;

    public static final int column_reverse = 2131296550;

    public static final int confirm_button = 2131296552;

    public static final int constraint = 2131296563;

    public static final int container = 2131296564;

    /**
     * content (2131296565), contentPanel (2131296566) and content_layout (2131296567) are three
     * separate constants that happen to be adjacent. Uppercase 'P' (80) sorts before '_' (95),
     * which places contentPanel in the middle.
     */
    public static final int content = 2131296565;

    public static final int contentPanel = 2131296566;

    public static final int content_layout = 2131296567;

    public static final int contiguous = 2131296568;

    public static final int continuousVelocity = 2131296569;

    public static final int coordinator = 2131296570;

    public static final int cos = 2131296571;

    public static final int counterclockwise = 2131296572;

    public static final int cover = 2131296580;

    public static final int crop_image_view = 2131296581;

    public static final int currentState = 2131296582;

    public static final int custom = 2131296583;

    public static final int customPanel = 2131296584;

    public static final int custom_dialog_btn_bottom = 2131296588;

    public static final int custom_dialog_btn_center = 2131296589;

    public static final int custom_dialog_btn_top = 2131296590;

    public static final int custom_dialog_cancel = 2131296591;

    public static final int custom_dialog_confirm = 2131296592;

    public static final int custom_dialog_ll_lay = 2131296593;

    public static final int custom_dialog_ll_three = 2131296594;

    public static final int custom_dialog_rl_lay = 2131296595;

    public static final int custom_dialog_upgrade = 2131296596;

    public static final int custom_view_title = 2131296598;

    public static final int cut = 2131296599;

    public static final int date_picker_actions = 2131296601;

    public static final int decelerate = 2131296602;

    public static final int decelerateAndComplete = 2131296603;

    public static final int decor_content_parent = 2131296604;

    public static final int default_activity_button = 2131296605;

    public static final int deltaRelative = 2131296606;

    public static final int design_bottom_sheet = 2131296608;

    public static final int design_menu_item_action_area = 2131296609;

    public static final int design_menu_item_action_area_stub = 2131296610;

    public static final int design_menu_item_text = 2131296611;

    public static final int design_navigation_view = 2131296612;

    public static final int dialog_button = 2131296613;

    public static final int dialog_content = 2131296614;

    public static final int dialog_item_text = 2131296615;

    public static final int dialog_title = 2131296618;

    public static final int disjoint = 2131296625;

    public static final int divider = 2131296626;

    public static final int download_image = 2131296628;

    public static final int download_processbar = 2131296629;

    public static final int download_text = 2131296630;

    public static final int dragAnticlockwise = 2131296631;

    public static final int dragClockwise = 2131296633;

    public static final int dragDown = 2131296634;

    public static final int dragEnd = 2131296635;

    public static final int dragLeft = 2131296636;

    public static final int dragRight = 2131296637;

    public static final int dragStart = 2131296638;

    public static final int dragUp = 2131296639;

    public static final int dropdown_menu = 2131296640;

    public static final int easeIn = 2131296641;

    public static final int easeInOut = 2131296642;

    public static final int easeOut = 2131296643;

    public static final int east = 2131296644;

    public static final int edit_query = 2131296646;

    public static final int edit_remind_view = 2131296647;

    public static final int edit_text_view = 2131296648;

    public static final int egg_view = 2131296649;

    public static final int elastic = 2131296650;

    public static final int elv_doc_content = 2131296651;

    public static final int enable_service_text = 2131296655;

    /**
     * end takes 2131296656 and endToStart 2131296657. As with chain, a longer name built on a
     * shorter one sorts right after it here.
     */
    public static final int end = 2131296656;

    public static final int endToStart = 2131296657;

    public static final int et_bankcard_bank_name = 2131296666;

    public static final int et_bankcard_number = 2131296667;

    public static final int et_bankcard_phone_number = 2131296668;

    public static final int et_content_view = 2131296671;

    public static final int et_idcard_name = 2131296674;

    public static final int et_idcard_number = 2131296675;

    public static final int et_input = 2131296676;

    public static final int et_search = 2131296689;

    public static final int et_text = 2131296690;

    public static final int et_txt = 2131296691;

    public static final int et_verified_code = 2131296695;

    public static final int expand_activities_button = 2131296698;

    public static final int expanded_menu = 2131296699;

    public static final int fade = 2131296701;

    public static final int fill = 2131296706;

    public static final int filled = 2131296709;

    public static final int first_checkbox = 2131296710;

    public static final int first_checkbox_desc = 2131296711;

    public static final int first_checkbox_layout = 2131296712;

    public static final int fit_center = 2131296714;

    public static final int fit_end = 2131296715;

    public static final int fit_start = 2131296716;

    public static final int fit_xy = 2131296717;

    public static final int fixed = 2131296718;

    public static final int fl_camera_option = 2131296722;

    public static final int fl_close = 2131296724;

    public static final int fl_switch_container = 2131296729;

    public static final int flex_end = 2131296733;

    public static final int flex_start = 2131296734;

    public static final int flip = 2131296735;

    public static final int floating = 2131296736;

    public static final int forever = 2131296737;

    public static final int fragment_container_view_tag = 2131296738;

    public static final int frost = 2131296740;

    public static final int ghost_view = 2131296744;

    public static final int ghost_view_holder = 2131296745;

    public static final int glide_custom_view_target_tag = 2131296746;

    public static final int gone = 2131296747;

    public static final int group_divider = 2131296754;

    public static final int guideline = 2131296757;

    public static final int half = 2131296759;

    public static final int hardware = 2131296760;

    public static final int hcrx_layout = 2131296762;

    public static final int hcrx_rv = 2131296763;

    public static final int header = 2131296764;

    public static final int header_bar = 2131296765;

    public static final int header_layout = 2131296766;

    public static final int header_snap = 2131296767;

    public static final int header_title = 2131296769;

    public static final int home = 2131296773;

    public static final int honorRequest = 2131296776;

    public static final int horizontal_only = 2131296777;

    /**
     * From htjc_action_anim at 2131296783 to hwid_corner_radius_small at 2131296808, 26 fields
     * hold 26 consecutive values. Within that block, any two fields differ by exactly their
     * distance in the list.
     */
    public static final int htjc_action_anim = 2131296783;

    public static final int htjc_bar_content = 2131296784;

    public static final int htjc_bar_title = 2131296785;

    public static final int htjc_iv_return = 2131296786;

    public static final int htjc_iv_succeed = 2131296787;

    public static final int htjc_iv_voice = 2131296788;

    public static final int htjc_progress_bar = 2131296789;

    public static final int htjc_sfv_preview = 2131296790;

    public static final int htjc_tv_remind = 2131296791;

    public static final int htjc_tv_voice = 2131296792;

    public static final int hwid_auth_Progressbar = 2131296793;

    public static final int hwid_auth_close_imageview = 2131296794;

    public static final int hwid_auth_loading = 2131296795;

    public static final int hwid_auth_title_text = 2131296796;

    public static final int hwid_auth_top_view = 2131296797;

    public static final int hwid_auth_webView = 2131296798;

    public static final int hwid_button_theme_full_title = 2131296799;

    public static final int hwid_button_theme_no_title = 2131296800;

    public static final int hwid_color_policy_black = 2131296801;

    public static final int hwid_color_policy_gray = 2131296802;

    public static final int hwid_color_policy_red = 2131296803;

    public static final int hwid_color_policy_white = 2131296804;

    public static final int hwid_color_policy_white_with_border = 2131296805;

    public static final int hwid_corner_radius_large = 2131296806;

    public static final int hwid_corner_radius_medium = 2131296807;

    public static final int hwid_corner_radius_small = 2131296808;

    public static final int ib_filter_cancel = 2131296810;

    public static final int icon = 2131296811;

    public static final int icon_group = 2131296812;

    public static final int id_flowlayout = 2131296813;

    public static final int ignore = 2131296815;

    public static final int ignoreRequest = 2131296816;

    public static final int image = 2131296817;

    public static final int image_animation = 2131296818;

    public static final int image_animation_nod = 2131296819;

    public static final int image_animation_shake = 2131296820;

    public static final int image_bank_card = 2131296821;

    public static final int image_type_enterprise = 2131296826;

    public static final int image_type_face = 2131296827;

    public static final int img_audio = 2131296831;

    public static final int img_bar_left = 2131296832;

    public static final int img_crop = 2131296834;

    public static final int img_green_success = 2131296835;

    public static final int img_loading_close = 2131296836;

    public static final int img_megvii_shade = 2131296837;

    public static final int immediateStop = 2131296838;

    public static final int included = 2131296841;

    public static final int indicator = 2131296842;

    public static final int indicatorInside = 2131296843;

    public static final int indicator_container = 2131296844;

    public static final int info = 2131296846;

    public static final int invisible = 2131296848;

    public static final int inward = 2131296849;

    public static final int italic = 2131296850;

    public static final int item1 = 2131296851;

    public static final int item2 = 2131296852;

    public static final int item3 = 2131296853;

    public static final int item4 = 2131296854;

    public static final int item_line = 2131296856;

    public static final int item_touch_helper_previous_elevation = 2131296857;

    public static final int iv_arrow = 2131296872;

    public static final int iv_back = 2131296876;

    public static final int iv_banner_icon = 2131296883;

    /**
     * iv_bg (2131296885) comes before iv_bg_banner, iv_bg_dialog and iv_bg_vertical (2131296886 to
     * 2131296888). The shorter prefix name leads, and its three extensions follow in the order of
     * the letter after the underscore.
     */
    public static final int iv_bg = 2131296885;

    public static final int iv_bg_banner = 2131296886;

    public static final int iv_bg_dialog = 2131296887;

    public static final int iv_bg_vertical = 2131296888;

    public static final int iv_camera = 2131296889;

    public static final int iv_camera_crop = 2131296890;

    public static final int iv_camera_flash = 2131296891;

    public static final int iv_camera_take = 2131296892;

    public static final int iv_center = 2131296895;

    public static final int iv_city = 2131296897;

    public static final int iv_close = 2131296901;

    public static final int iv_county = 2131296907;

    public static final int iv_delete = 2131296908;

    public static final int iv_detect_failed = 2131296910;

    public static final int iv_edit = 2131296919;

    public static final int iv_face = 2131296928;

    public static final int iv_fail = 2131296929;

    public static final int iv_failed = 2131296930;

    public static final int iv_failed_icon = 2131296931;

    public static final int iv_floor_image = 2131296936;

    public static final int iv_gear = 2131296942;

    public static final int iv_indicator = 2131296959;

    public static final int iv_inner = 2131296960;

    public static final int iv_left = 2131296963;

    public static final int iv_left_create_chat = 2131296964;

    public static final int iv_left_icon = 2131296965;

    public static final int iv_left_menu = 2131296966;

    public static final int iv_left_menu_add_conversation = 2131296967;

    public static final int iv_left_menu_more = 2131296968;

    public static final int iv_liveness_homepage_close = 2131296976;

    public static final int iv_loading = 2131296977;

    public static final int iv_megvii_liveness_image = 2131296984;

    public static final int iv_megvii_powerby = 2131296985;

    public static final int iv_net_status = 2131296992;

    public static final int iv_outer = 2131297005;

    public static final int iv_photo = 2131297007;

    public static final int iv_pic_item = 2131297009;

    public static final int iv_pravince = 2131297010;

    public static final int iv_pwd_visiable = 2131297012;

    public static final int iv_question = 2131297014;

    public static final int iv_right = 2131297023;

    public static final int iv_right_search = 2131297026;

    public static final int iv_screen_shot = 2131297029;

    public static final int iv_screen_shot_preview = 2131297030;

    public static final int iv_scroll_top = 2131297031;

    public static final int iv_search_ad_pull = 2131297034;

    public static final int iv_selected = 2131297037;

    public static final int iv_smart_close = 2131297044;

    public static final int iv_success = 2131297046;

    public static final int iv_success_icon = 2131297047;

    public static final int iv_thumb = 2131297052;

    public static final int iv_thumb_check = 2131297053;

    public static final int iv_write_bg = 2131297068;

    public static final int jumpToEnd = 2131297069;

    public static final int jumpToStart = 2131297070;

    public static final int labeled = 2131297073;

    public static final int layout = 2131297074;

    public static final int layout_clear_edit = 2131297083;

    public static final int layout_search = 2131297116;

    public static final int layout_video_container = 2131297124;

    public static final int left = 2131297125;

    public static final int leftToRight = 2131297126;

    public static final int left_title = 2131297127;

    /**
     * line (2131297129), line1 (2131297130), line3 (2131297131) and linear (2131297133) show
     * digits sorting before letters. The codes '1' (49) and '3' (51) are both below 'a' (97), so
     * linear falls after both numbered names.
     */
    public static final int line = 2131297129;

    public static final int line1 = 2131297130;

    public static final int line3 = 2131297131;

    public static final int linear = 2131297133;

    public static final int linearlayout_checkbox_hot_area = 2131297134;

    public static final int linearlayout_checkbox_hot_area_credit = 2131297135;

    public static final int listMode = 2131297136;

    public static final int list_item = 2131297137;

    public static final int liveness_img_color_eye = 2131297140;

    public static final int liveness_img_color_frame = 2131297141;

    public static final int liveness_img_color_line = 2131297142;

    public static final int liveness_layout_cameraView = 2131297143;

    public static final int liveness_layout_lcv = 2131297144;

    public static final int liveness_layout_textureview = 2131297145;

    /**
     * livess_layout_cameraview follows liveness_layout_textureview because they first differ at
     * the fifth character, 's' against 'n'. That places livess_layout_cameraview at 2131297146,
     * one above 2131297145, despite the unlike endings.
     */
    public static final int livess_layout_cameraview = 2131297146;

    public static final int ll_account_type = 2131297150;

    public static final int ll_action_close = 2131297151;

    public static final int ll_add = 2131297153;

    public static final int ll_address = 2131297154;

    public static final int ll_anim = 2131297155;

    public static final int ll_back = 2131297158;

    public static final int ll_bar_left = 2131297159;

    public static final int ll_bg = 2131297160;

    public static final int ll_bg_fragment = 2131297161;

    public static final int ll_bind = 2131297162;

    public static final int ll_button_parent = 2131297168;

    public static final int ll_buttons = 2131297169;

    public static final int ll_camera_crop_container = 2131297170;

    public static final int ll_camera_option = 2131297171;

    public static final int ll_camera_result = 2131297172;

    public static final int ll_city = 2131297177;

    public static final int ll_click = 2131297178;

    public static final int ll_common_right_icon = 2131297182;

    public static final int ll_confirm = 2131297183;

    public static final int ll_container = 2131297189;

    public static final int ll_content = 2131297190;

    public static final int ll_content_root = 2131297191;

    public static final int ll_county = 2131297192;

    public static final int ll_credit_code_associate = 2131297194;

    public static final int ll_custom_marquee = 2131297195;

    public static final int ll_detail_container = 2131297197;

    public static final int ll_detect_close = 2131297198;

    public static final int ll_dialog = 2131297199;

    public static final int ll_dialog_content = 2131297200;

    public static final int ll_doc_dialog_content = 2131297201;

    public static final int ll_enterprise_content = 2131297211;

    public static final int ll_enterprise_name = 2131297212;

    public static final int ll_enterprise_parent = 2131297213;

    public static final int ll_error_toast = 2131297217;

    public static final int ll_filter_title = 2131297220;

    public static final int ll_get_verify_code = 2131297223;

    public static final int ll_id_card = 2131297231;

    public static final int ll_identify_certificate = 2131297232;

    public static final int ll_input_parent = 2131297237;

    public static final int ll_item_add = 2131297240;

    public static final int ll_item_parent = 2131297242;

    public static final int ll_left_custom_layout = 2131297247;

    public static final int ll_left_menu = 2131297248;

    public static final int ll_list_title = 2131297250;

    public static final int ll_megvii_liveness_agreement = 2131297257;

    public static final int ll_megvii_liveness_credit = 2131297258;

    public static final int ll_megvii_liveness_links_container = 2131297259;

    public static final int ll_menu_item = 2131297260;

    public static final int ll_number = 2131297267;

    public static final int ll_other_parent = 2131297271;

    public static final int ll_parent = 2131297273;

    public static final int ll_pravince = 2131297279;

    public static final int ll_preview = 2131297280;

    public static final int ll_result_id = 2131297288;

    public static final int ll_result_name = 2131297289;

    public static final int ll_root = 2131297291;

    public static final int ll_root_edit = 2131297292;

    public static final int ll_share = 2131297300;

    public static final int ll_smart_program_right_icon = 2131297302;

    public static final int ll_tip_bar = 2131297308;

    public static final int ll_verified_fail = 2131297318;

    public static final int ll_voice = 2131297324;

    public static final int ll_warning_threshold_container = 2131297325;

    public static final int loading_cover_bg = 2131297326;

    public static final int loading_img = 2131297327;

    public static final int loading_layout = 2131297328;

    public static final int loading_txt = 2131297329;

    public static final int loading_view = 2131297330;

    public static final int lottie_layer_name = 2131297335;

    public static final int lv_menu = 2131297343;

    public static final int marquee_tips = 2131297349;

    public static final int mask_layout = 2131297350;

    public static final int masked = 2131297351;

    public static final int match_constraint = 2131297352;

    public static final int match_parent = 2131297353;

    /**
     * From material_clock_display at 2131297354 to message at 2131297378, 25 fields hold 25
     * consecutive values. For example, matrix at 2131297373 is exactly 19 above
     * material_clock_display, and it sits 19 places further down the list.
     */
    public static final int material_clock_display = 2131297354;

    public static final int material_clock_face = 2131297355;

    public static final int material_clock_hand = 2131297356;

    public static final int material_clock_period_am_button = 2131297357;

    public static final int material_clock_period_pm_button = 2131297358;

    public static final int material_clock_period_toggle = 2131297359;

    public static final int material_hour_text_input = 2131297360;

    public static final int material_hour_tv = 2131297361;

    public static final int material_label = 2131297362;

    public static final int material_minute_text_input = 2131297363;

    public static final int material_minute_tv = 2131297364;

    public static final int material_textinput_timepicker = 2131297365;

    public static final int material_timepicker_cancel_button = 2131297366;

    public static final int material_timepicker_container = 2131297367;

    public static final int material_timepicker_edit_text = 2131297368;

    public static final int material_timepicker_mode_button = 2131297369;

    public static final int material_timepicker_ok_button = 2131297370;

    public static final int material_timepicker_view = 2131297371;

    public static final int material_value_index = 2131297372;

    /**
     * matrix follows material_value_index because "matr" beats "mate" at the fourth character ('r'
     * 114 against 'e' 101). A name's place in the list, and so its value, depends on its first
     * differing character only.
     */
    public static final int matrix = 2131297373;

    public static final int megvii_custom_line = 2131297374;

    public static final int megvii_liveness_guide_bottombar = 2131297375;

    public static final int megvii_liveness_title_bar = 2131297376;

    public static final int menu_item = 2131297377;

    public static final int message = 2131297378;

    public static final int middle = 2131297394;

    public static final int mini = 2131297395;

    public static final int minor = 2131297396;

    public static final int month_grid = 2131297397;

    public static final int month_navigation_bar = 2131297398;

    public static final int month_navigation_fragment_toggle = 2131297399;

    public static final int month_navigation_next = 2131297400;

    public static final int month_navigation_previous = 2131297401;

    public static final int month_title = 2131297402;

    public static final int motion_base = 2131297403;

    public static final int mtrl_anchor_parent = 2131297404;

    public static final int mtrl_calendar_day_selector_frame = 2131297405;

    public static final int mtrl_calendar_days_of_week = 2131297406;

    public static final int mtrl_calendar_frame = 2131297407;

    public static final int mtrl_calendar_main_pane = 2131297408;

    public static final int mtrl_calendar_months = 2131297409;

    public static final int mtrl_calendar_selection_frame = 2131297410;

    public static final int mtrl_calendar_text_input_frame = 2131297411;

    public static final int mtrl_calendar_year_selector_frame = 2131297412;

    public static final int mtrl_card_checked_layer_id = 2131297413;

    public static final int mtrl_child_content_container = 2131297414;

    public static final int mtrl_internal_children_alpha_tag = 2131297415;

    public static final int mtrl_motion_snapshot_view = 2131297416;

    public static final int mtrl_picker_fullscreen = 2131297417;

    public static final int mtrl_picker_header = 2131297418;

    public static final int mtrl_picker_header_selection_text = 2131297419;

    public static final int mtrl_picker_header_title_and_selection = 2131297420;

    public static final int mtrl_picker_header_toggle = 2131297421;

    public static final int mtrl_picker_text_input_date = 2131297422;

    public static final int mtrl_picker_text_input_range_end = 2131297423;

    public static final int mtrl_picker_text_input_range_start = 2131297424;

    public static final int mtrl_picker_title_text = 2131297425;

    public static final int mtrl_view_tag_bottom_padding = 2131297426;

    public static final int multiply = 2131297427;

    public static final int music_base_layout = 2131297428;

    public static final int music_mask_view = 2131297429;

    /**
     * Reflection sees these fields as well: R$id.class.getField("name").getInt(null) yields
     * 2131297431. No other field holds that number, so a reverse table built from all the fields
     * maps 2131297431 back to name alone, without collisions.
     */
    public static final int name = 2131297431;

    /**
     * navigateTabBar (2131297432) and navigate_tabBar (2131297433) differ only in one underscore
     * and one letter's case. They are still two constants with two values, so the exact spelling
     * decides which resource id a caller gets.
     */
    public static final int navigateTabBar = 2131297432;

    public static final int navigate_tabBar = 2131297433;

    public static final int navigation_bar_item_icon_view = 2131297434;

    public static final int navigation_bar_item_labels_group = 2131297435;

    public static final int navigation_bar_item_large_label_view = 2131297436;

    public static final int navigation_bar_item_small_label_view = 2131297437;

    public static final int navigation_header_container = 2131297438;

    public static final int neverCompleteToEnd = 2131297443;

    public static final int neverCompleteToStart = 2131297444;

    public static final int noState = 2131297446;

    /**
     * noState comes before none because 'S' (83) sorts below 'n' (110) at the third character.
     * That gives noState 2131297446 and none 2131297448, even though a case-insensitive sort would
     * put none first.
     */
    public static final int none = 2131297448;

    public static final int normal = 2131297449;

    public static final int north = 2131297450;

    public static final int notagree = 2131297451;

    /**
     * notifi_download_lay sorts ahead of notification_background. At the seventh character '_'
     * (95) is below 'c' (99), so the shorter-looking stem with an underscore takes 2131297453, one
     * below notification_background's 2131297454.
     */
    public static final int notifi_download_lay = 2131297453;

    public static final int notification_background = 2131297454;

    public static final int notification_main_column = 2131297455;

    public static final int notification_main_column_container = 2131297456;

    public static final int nowrap = 2131297457;

    /**
     * numIndicator and numIndicatorInside (2131297458 and 2131297459) precede number (2131297460).
     * The fourth character 'I' (73) sorts below 'b' (98), which is the capital-before-lowercase
     * rule again, applied in the middle of a name.
     */
    public static final int numIndicator = 2131297458;

    public static final int numIndicatorInside = 2131297459;

    public static final int number = 2131297460;

    public static final int off = 2131297461;

    public static final int on = 2131297462;

    public static final int outline = 2131297464;

    public static final int outward = 2131297465;

    public static final int overlay_crop = 2131297466;

    public static final int overshoot = 2131297467;

    public static final int packed = 2131297468;

    public static final int parallax = 2131297470;

    public static final int parent = 2131297471;

    public static final int parentPanel = 2131297472;

    public static final int parentRelative = 2131297473;

    public static final int parent_matrix = 2131297474;

    public static final int password_toggle = 2131297475;

    public static final int path = 2131297476;

    public static final int pathRelative = 2131297477;

    public static final int pb_dialog_progressBar = 2131297479;

    public static final int percent = 2131297482;

    public static final int pin = 2131297483;

    public static final int position = 2131297484;

    public static final int postLayout = 2131297485;

    public static final int progressBar = 2131297486;

    public static final int progress_circular = 2131297487;

    public static final int progress_horizontal = 2131297488;

    public static final int psv = 2131297489;

    public static final int radar_view = 2131297497;

    public static final int radio = 2131297498;

    public static final int rbv_smail = 2131297502;

    public static final int rcv_share_menu = 2131297503;

    public static final int rcv_smart_program_menu = 2131297504;

    public static final int rect = 2131297511;

    public static final int rectangles = 2131297512;

    public static final int recycler_view = 2131297518;

    public static final int redux_header = 2131297520;

    /**
     * refreshLayout (2131297521) and refresh_layout (2131297523) are two separate constants two
     * apart. Code that uses one cannot stand in for the other, because an int comparison between
     * them is never equal.
     */
    public static final int refreshLayout = 2131297521;

    public static final int refresh_layout = 2131297523;

    public static final int restart = 2131297526;

    public static final int reverse = 2131297527;

    public static final int reverseSawtooth = 2131297528;

    public static final int right = 2131297530;

    public static final int rightToLeft = 2131297531;

    public static final int right_icon = 2131297532;

    public static final int right_side = 2131297533;

    public static final int rl_bank_card = 2131297544;

    public static final int rl_banner = 2131297545;

    public static final int rl_bg_dialog = 2131297547;

    public static final int rl_check = 2131297553;

    public static final int rl_clean = 2131297556;

    public static final int rl_content = 2131297561;

    public static final int rl_doc_dialog_container = 2131297567;

    public static final int rl_enterprise = 2131297571;

    public static final int rl_face = 2131297575;

    public static final int rl_face_message = 2131297576;

    public static final int rl_left_layout = 2131297590;

    public static final int rl_list_parent = 2131297592;

    public static final int rl_loading = 2131297595;

    public static final int rl_loading_close = 2131297596;

    public static final int rl_lottie_parent = 2131297597;

    public static final int rl_megvii_liveness_guide_main = 2131297600;

    public static final int rl_megvii_liveness_image = 2131297601;

    public static final int rl_multitask = 2131297606;

    public static final int rl_parent = 2131297613;

    public static final int rl_photo = 2131297614;

    public static final int rl_root = 2131297620;

    public static final int rl_search_parent = 2131297625;

    public static final int rl_smart_program_close = 2131297629;

    public static final int rl_smart_program_more = 2131297630;

    public static final int rl_status_tips = 2131297631;

    public static final int rl_text_container = 2131297634;

    public static final int rl_tip = 2131297635;

    public static final int rl_title_content = 2131297641;

    public static final int rl_verified = 2131297650;

    public static final int root = 2131297652;

    public static final int rounded = 2131297654;

    public static final int row = 2131297655;

    public static final int row_index_key = 2131297656;

    public static final int row_reverse = 2131297657;

    public static final int rv_address_list = 2131297661;

    public static final int rv_tasks = 2131297705;

    public static final int save_non_transition_alpha = 2131297710;

    public static final int save_overlay_view = 2131297711;

    public static final int sawtooth = 2131297712;

    public static final int sb_score = 2131297713;

    public static final int sbv_bar = 2131297714;

    public static final int scale = 2131297715;

    public static final int screen = 2131297733;

    public static final int scrollIndicatorDown = 2131297735;

    public static final int scrollIndicatorUp = 2131297736;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable run
     * 2131297735 to 2131297739 in that order. The character after "scroll" decides the order: 'I'
     * (73), 'V' (86), '_' (95) and 'a' (97).
     */
    public static final int scrollView = 2131297737;

    public static final int scroll_view = 2131297738;

    public static final int scrollable = 2131297739;

    public static final int search_badge = 2131297741;

    public static final int search_bar = 2131297742;

    public static final int search_button = 2131297743;

    public static final int search_close_btn = 2131297744;

    public static final int search_edit_frame = 2131297745;

    public static final int search_go_btn = 2131297746;

    public static final int search_icon = 2131297747;

    public static final int search_mag_icon = 2131297748;

    public static final int search_plate = 2131297749;

    public static final int search_src_text = 2131297750;

    public static final int search_title_left_icon = 2131297751;

    public static final int search_voice_btn = 2131297752;

    public static final int second_checkbox = 2131297753;

    public static final int second_checkbox_desc = 2131297754;

    public static final int second_checkbox_layout = 2131297755;

    public static final int second_floor_bg = 2131297756;

    public static final int second_floor_content = 2131297757;

    public static final int second_floor_iv = 2131297758;

    public static final int second_floor_layout = 2131297759;

    /**
     * select_dialog_listview, selected and selection_type take 2131297760, 2131297761 and
     * 2131297762. '_' (95) beats 'e' (101) at the seventh character, and "selecti" sorts after
     * "selecte" because 'i' follows 'e'.
     */
    public static final int select_dialog_listview = 2131297760;

    public static final int selected = 2131297761;

    public static final int selection_type = 2131297762;

    public static final int sh_warning = 2131297767;

    /**
     * sharedValueSet follows sh_warning because '_' (95) sorts before 'a' (97) at the third
     * character. sh_warning keeps 2131297767 and this field gets 2131297768.
     */
    public static final int sharedValueSet = 2131297768;

    public static final int sharedValueUnset = 2131297769;

    public static final int shortcut = 2131297770;

    public static final int sin = 2131297774;

    public static final int size = 2131297775;

    public static final int skipped = 2131297777;

    public static final int sl_loading = 2131297778;

    public static final int slide = 2131297779;

    public static final int small = 2131297780;

    public static final int smart_program_layout = 2131297781;

    public static final int smart_program_left_layout = 2131297782;

    public static final int smart_program_right_layout = 2131297783;

    public static final int snackbar_action = 2131297786;

    public static final int snackbar_text = 2131297787;

    public static final int software = 2131297790;

    public static final int south = 2131297792;

    public static final int space_around = 2131297793;

    public static final int space_between = 2131297794;

    /**
     * space_evenly (2131297796) comes before spacer (2131297799) because "space_" beats "spacer"
     * at the sixth character, '_' (95) against 'r' (114). A name using an underscore separator can
     * thus come before a plainer word that shares its start.
     */
    public static final int space_evenly = 2131297796;

    public static final int spacer = 2131297799;

    public static final int special_effects_controller_view_tag = 2131297800;

    public static final int spline = 2131297801;

    public static final int split_action_bar = 2131297802;

    public static final int spread = 2131297804;

    public static final int spread_inside = 2131297805;

    public static final int spring = 2131297806;

    public static final int square = 2131297808;

    public static final int src_atop = 2131297809;

    public static final int src_in = 2131297810;

    public static final int src_over = 2131297811;

    public static final int srl_classics_arrow = 2131297812;

    public static final int srl_classics_center = 2131297813;

    public static final int srl_classics_progress = 2131297814;

    public static final int srl_classics_title = 2131297815;

    public static final int srl_classics_update = 2131297816;

    public static final int srl_tag = 2131297817;

    public static final int standard = 2131297820;

    public static final int start = 2131297821;

    /**
     * startHorizontal, startToEnd and startVertical take 2131297822, 2131297823 and 2131297824
     * after start's 2131297821. Their sixth characters compare as 'H' (72), 'T' (84) and 'V' (86).
     */
    public static final int startHorizontal = 2131297822;

    public static final int startToEnd = 2131297823;

    public static final int startVertical = 2131297824;

    /**
     * staticLayout follows startVertical because "stat" beats "star" at the fourth character ('t'
     * 116 against 'r' 114). The whole start group therefore closes before the static group begins
     * at 2131297827.
     */
    public static final int staticLayout = 2131297827;

    public static final int staticPostLayout = 2131297828;

    public static final int step_view = 2131297830;

    public static final int steps_indicator = 2131297831;

    public static final int stop = 2131297832;

    public static final int stress = 2131297833;

    public static final int stretch = 2131297834;

    public static final int submenuarrow = 2131297838;

    public static final int submit_area = 2131297839;

    public static final int sv_layout = 2131297843;

    public static final int swipe_content = 2131297847;

    public static final int swipe_left = 2131297848;

    public static final int swipe_right = 2131297849;

    public static final int tabMode = 2131297850;

    public static final int tab_anim_icon = 2131297851;

    public static final int tab_image_icon = 2131297852;

    public static final int tab_layout = 2131297853;

    public static final int tab_text = 2131297855;

    public static final int tab_title = 2131297856;

    /**
     * From tag_accessibility_actions at 2131297858 to tag_window_insets_animation_callback at
     * 2131297870, 13 fields hold 13 consecutive values. Like every field here, each one is only an
     * int, and nothing in this class ties it to a view or to any stored object.
     */
    public static final int tag_accessibility_actions = 2131297858;

    public static final int tag_accessibility_clickable_spans = 2131297859;

    public static final int tag_accessibility_heading = 2131297860;

    public static final int tag_accessibility_pane_title = 2131297861;

    public static final int tag_on_apply_window_listener = 2131297862;

    public static final int tag_on_receive_content_listener = 2131297863;

    public static final int tag_on_receive_content_mime_types = 2131297864;

    public static final int tag_screen_reader_focusable = 2131297865;

    public static final int tag_state_description = 2131297866;

    public static final int tag_transition_group = 2131297867;

    public static final int tag_unhandled_key_event_manager = 2131297868;

    public static final int tag_unhandled_key_listeners = 2131297869;

    public static final int tag_window_insets_animation_callback = 2131297870;

    public static final int test_checkbox_android_button_tint = 2131297873;

    public static final int test_checkbox_app_button_tint = 2131297874;

    public static final int test_radiobutton_android_button_tint = 2131297875;

    public static final int test_radiobutton_app_button_tint = 2131297876;

    /**
     * text, text1, text2, textSpacerNoButtons, textSpacerNoTitle, text_input_end_icon and
     * textinput_counter rise from 2131297877 to 2131297889. The character after "text" orders
     * them: end of name first, then '1', '2', 'S', '_' and finally 'i'.
     */
    public static final int text = 2131297877;

    public static final int text1 = 2131297878;

    public static final int text2 = 2131297879;

    public static final int textSpacerNoButtons = 2131297881;

    public static final int textSpacerNoTitle = 2131297882;

    public static final int text_input_end_icon = 2131297885;

    public static final int text_input_error_icon = 2131297886;

    public static final int text_input_start_icon = 2131297887;

    public static final int textinput_counter = 2131297889;

    public static final int textinput_error = 2131297890;

    public static final int textinput_helper_text = 2131297891;

    public static final int textinput_placeholder = 2131297892;

    public static final int textinput_prefix_text = 2131297893;

    public static final int textinput_suffix_text = 2131297894;

    public static final int time = 2131297901;

    /**
     * title (2131297902) opens a group that runs through titleDividerNoCustom, titleView, the
     * title_ names and titlebar (2131297922). Capitalised continuations come first, underscore
     * names next, and the lowercase continuation titlebar comes last.
     */
    public static final int title = 2131297902;

    public static final int titleDividerNoCustom = 2131297903;

    public static final int titleView = 2131297904;

    public static final int title_bar = 2131297906;

    public static final int title_bar_left = 2131297907;

    public static final int title_bar_right = 2131297908;

    public static final int title_container = 2131297909;

    public static final int title_content_view = 2131297910;

    public static final int title_layout = 2131297911;

    public static final int title_left_icon = 2131297913;

    public static final int title_right_icon = 2131297915;

    public static final int title_right_icon_layout = 2131297916;

    public static final int title_right_text = 2131297917;

    public static final int title_template = 2131297920;

    public static final int title_text = 2131297921;

    public static final int titlebar = 2131297922;

    public static final int tool_bar_layout = 2131297924;

    public static final int top = 2131297925;

    public static final int topPanel = 2131297926;

    public static final int touch_outside = 2131297928;

    public static final int transition_current_scene = 2131297931;

    public static final int transition_layout_save = 2131297932;

    public static final int transition_position = 2131297933;

    public static final int transition_scene_layoutid_cache = 2131297934;

    public static final int transition_transform = 2131297935;

    public static final int triangle = 2131297936;

    /**
     * tvTitle (2131297939) precedes every tv_ name because 'T' (84) sorts below '_' (95). It is a
     * different constant from tv_title (2131298430), so the two can never be used in place of each
     * other.
     */
    public static final int tvTitle = 2131297939;

    public static final int tv_action_failed_tips = 2131297945;

    public static final int tv_action_tips = 2131297946;

    public static final int tv_address_cancle = 2131297969;

    public static final int tv_address_city = 2131297970;

    public static final int tv_address_county = 2131297971;

    public static final int tv_address_pravince = 2131297972;

    public static final int tv_address_subtitle = 2131297974;

    public static final int tv_address_title = 2131297975;

    public static final int tv_agreement_toast = 2131297977;

    public static final int tv_alarm_open_tip = 2131297980;

    public static final int tv_area = 2131297988;

    public static final int tv_area_hint = 2131297989;

    public static final int tv_arrears_count = 2131297990;

    public static final int tv_arrears_prompt = 2131297991;

    public static final int tv_arrears_quota = 2131297992;

    public static final int tv_arrears_quota_text = 2131297993;

    public static final int tv_arrears_quota_text_number = 2131297994;

    public static final int tv_arrears_total_count = 2131297995;

    public static final int tv_arrears_type = 2131297996;

    public static final int tv_bank_card_message = 2131298009;

    public static final int tv_bank_card_verified = 2131298010;

    public static final int tv_bank_card_verified_desc = 2131298011;

    public static final int tv_bar_title = 2131298012;

    public static final int tv_bind_text = 2131298018;

    public static final int tv_black_text = 2131298019;

    public static final int tv_btn = 2131298026;

    public static final int tv_camera_close = 2131298029;

    public static final int tv_camera_result_cancel = 2131298030;

    public static final int tv_camera_result_ok = 2131298031;

    public static final int tv_cancel = 2131298032;

    public static final int tv_center = 2131298038;

    public static final int tv_child_title = 2131298044;

    public static final int tv_console = 2131298054;

    public static final int tv_content = 2131298061;

    public static final int tv_count = 2131298067;

    public static final int tv_countdown_tips = 2131298068;

    public static final int tv_credit_code_associate = 2131298073;

    public static final int tv_desc = 2131298078;

    public static final int tv_description = 2131298079;

    public static final int tv_dialog_title = 2131298089;

    public static final int tv_download = 2131298093;

    public static final int tv_edit_title = 2131298095;

    public static final int tv_enterprise_auth = 2131298107;

    public static final int tv_enterprise_auth_desc = 2131298108;

    public static final int tv_enterprise_auth_title = 2131298109;

    public static final int tv_error = 2131298117;

    public static final int tv_error_code = 2131298118;

    public static final int tv_error_phone = 2131298122;

    public static final int tv_error_toast = 2131298124;

    public static final int tv_failed_message = 2131298125;

    public static final int tv_failed_title = 2131298126;

    public static final int tv_feedback = 2131298127;

    public static final int tv_filter_title = 2131298129;

    public static final int tv_finish_tips = 2131298132;

    public static final int tv_flash_tips = 2131298133;

    public static final int tv_freed_time = 2131298138;

    public static final int tv_freed_time_hint = 2131298139;

    public static final int tv_group_title = 2131298145;

    public static final int tv_id = 2131298159;

    public static final int tv_id_hint = 2131298161;

    public static final int tv_identify_certificate = 2131298162;

    public static final int tv_identify_certificate_value = 2131298163;

    public static final int tv_input_subtitle = 2131298169;

    public static final int tv_isneed = 2131298176;

    public static final int tv_jump = 2131298180;

    public static final int tv_left = 2131298186;

    public static final int tv_left_button = 2131298187;

    public static final int tv_liveness_top_tips = 2131298193;

    public static final int tv_loading = 2131298194;

    public static final int tv_loading_text = 2131298195;

    public static final int tv_max = 2131298208;

    public static final int tv_megvii_dialog_left = 2131298209;

    public static final int tv_megvii_dialog_right = 2131298210;

    /**
     * tv_megvii_dialog_title0 follows tv_megvii_dialog_title, one higher at 2131298212. Appending
     * a digit to a name places it directly after the shorter name, as with chain and chain2
     * earlier.
     */
    public static final int tv_megvii_dialog_title = 2131298211;

    public static final int tv_megvii_dialog_title0 = 2131298212;

    public static final int tv_megvii_liveness_guide_tips = 2131298213;

    public static final int tv_megvii_liveness_guide_title = 2131298214;

    public static final int tv_message = 2131298217;

    public static final int tv_message_other = 2131298228;

    public static final int tv_name = 2131298252;

    public static final int tv_name_content = 2131298253;

    public static final int tv_need = 2131298255;

    public static final int tv_net_status_content = 2131298256;

    public static final int tv_number = 2131298268;

    public static final int tv_number_content = 2131298269;

    public static final int tv_other_auth_tips = 2131298278;

    public static final int tv_other_verified = 2131298279;

    public static final int tv_other_verified_message = 2131298280;

    public static final int tv_papers = 2131298282;

    public static final int tv_papers_content = 2131298283;

    public static final int tv_permission = 2131298285;

    public static final int tv_personal_auth_title = 2131298287;

    public static final int tv_phone_code = 2131298289;

    public static final int tv_product_type = 2131298307;

    public static final int tv_quota = 2131298320;

    public static final int tv_quota_title = 2131298321;

    public static final int tv_recognize_decs = 2131298327;

    public static final int tv_recognizing = 2131298328;

    public static final int tv_reload_data = 2131298339;

    public static final int tv_repay = 2131298343;

    public static final int tv_restart_photograph = 2131298356;

    public static final int tv_result = 2131298357;

    public static final int tv_return = 2131298358;

    public static final int tv_right = 2131298359;

    public static final int tv_right_button = 2131298360;

    public static final int tv_share = 2131298388;

    public static final int tv_single_button = 2131298390;

    public static final int tv_specification = 2131298395;

    public static final int tv_specification_hint = 2131298396;

    public static final int tv_status_tips = 2131298398;

    public static final int tv_status_tips_long_mode = 2131298399;

    public static final int tv_subtitle = 2131298404;

    public static final int tv_success_message = 2131298405;

    public static final int tv_task = 2131298413;

    public static final int tv_the_countdown = 2131298419;

    public static final int tv_threshold = 2131298420;

    public static final int tv_threshold_title = 2131298421;

    public static final int tv_tips_action_failed = 2131298429;

    /**
     * tv_title (2131298430), tv_title_item (2131298434) and tv_title_text (2131298443) share a
     * stem but are 4 and then 9 apart. This is another case where the numbers alone say nothing
     * about how the names are related.
     */
    public static final int tv_title = 2131298430;

    public static final int tv_title_item = 2131298434;

    public static final int tv_title_text = 2131298443;

    public static final int tv_top_tips_view = 2131298448;

    public static final int tv_total_arrears_title = 2131298452;

    public static final int tv_tpye = 2131298453;

    public static final int tv_type_content = 2131298457;

    public static final int tv_type_title = 2131298460;

    public static final int tv_use_time = 2131298472;

    public static final int tv_use_time_hint = 2131298473;

    public static final int tv_use_type = 2131298474;

    public static final int tv_use_type_hint = 2131298475;

    public static final int tv_user_agreement = 2131298476;

    public static final int tv_user_agreement_link = 2131298477;

    public static final int tv_user_credit = 2131298478;

    public static final int tv_user_credit_link = 2131298479;

    public static final int tv_user_verified_detect_prompt = 2131298480;

    public static final int tv_user_verified_detect_result = 2131298481;

    public static final int tv_user_verified_failed_tip_center = 2131298482;

    public static final int tv_user_verified_failed_tip_lower = 2131298483;

    public static final int tv_user_verified_failed_tip_upper = 2131298484;

    public static final int tv_user_verified_id_identify_card = 2131298485;

    public static final int tv_user_verified_operate_confirm = 2131298487;

    public static final int tv_user_verified_result_id = 2131298488;

    public static final int tv_user_verified_result_name = 2131298489;

    public static final int tv_user_verified_user = 2131298490;

    public static final int tv_user_verified_user_desc = 2131298491;

    public static final int tv_verified_id = 2131298498;

    public static final int tv_verified_name = 2131298499;

    public static final int tv_verified_title = 2131298501;

    public static final int tv_verify_title = 2131298502;

    public static final int tv_vertical_tips = 2131298503;

    public static final int tv_warning = 2131298509;

    /**
     * type_has_title through type_title_normal_edit take five consecutive values, 2131298511 to
     * 2131298515. Since each is a distinct constant, they can all appear together as case labels
     * in one int switch.
     */
    public static final int type_has_title = 2131298511;

    public static final int type_no_title = 2131298512;

    public static final int type_no_title_and_text_right = 2131298513;

    public static final int type_pwd = 2131298514;

    public static final int type_title_normal_edit = 2131298515;

    public static final int unchecked = 2131298516;

    public static final int uniform = 2131298517;

    public static final int unlabeled = 2131298518;

    public static final int up = 2131298519;

    public static final int verifiedCode = 2131298532;

    public static final int vertical_only = 2131298533;

    public static final int view_button_divider = 2131298541;

    public static final int view_camera_crop_bottom = 2131298542;

    public static final int view_camera_crop_left = 2131298543;

    public static final int view_camera_crop_right = 2131298544;

    public static final int view_camera_crop_top = 2131298545;

    public static final int view_city_bottom_line = 2131298547;

    public static final int view_divide = 2131298550;

    public static final int view_divider = 2131298551;

    public static final int view_divider_bottom = 2131298552;

    public static final int view_edit_line = 2131298553;

    public static final int view_input_credit_code = 2131298554;

    public static final int view_input_enterprise_name = 2131298555;

    public static final int view_input_id_card = 2131298556;

    public static final int view_input_id_card_number = 2131298557;

    public static final int view_input_name = 2131298558;

    public static final int view_input_person_name = 2131298559;

    public static final int view_input_phone_number = 2131298560;

    public static final int view_input_verified_code = 2131298561;

    public static final int view_line = 2131298563;

    public static final int view_line_left = 2131298564;

    public static final int view_line_phone = 2131298565;

    public static final int view_line_right = 2131298566;

    public static final int view_offset_helper = 2131298569;

    public static final int view_one = 2131298570;

    public static final int view_orc_click = 2131298571;

    public static final int view_pravince_bottom_line = 2131298574;

    public static final int view_status = 2131298577;

    public static final int view_status_bar = 2131298578;

    public static final int view_stub_scroll_top = 2131298579;

    public static final int view_title_bottom_line = 2131298580;

    public static final int view_transition = 2131298586;

    public static final int view_tree_lifecycle_owner = 2131298587;

    public static final int view_tree_saved_state_registry_owner = 2131298588;

    public static final int view_tree_view_model_store_owner = 2131298589;

    public static final int visible = 2131298591;

    public static final int visible_removing_fragment_view_tag = 2131298592;

    public static final int web_agreement = 2131298599;

    public static final int web_view = 2131298600;

    public static final int west = 2131298602;

    public static final int widget_search = 2131298603;

    public static final int widget_titlebar_common_layout = 2131298604;

    public static final int withinBounds = 2131298607;

    /**
     * wrap (2131298608), wrap_content (2131298609), wrap_content_constrained (2131298610) and
     * wrap_reverse (2131298611) rise by one each. The shared-prefix names follow the bare word,
     * and "wrap_c" sorts before "wrap_r".
     */
    public static final int wrap = 2131298608;

    public static final int wrap_content = 2131298609;

    public static final int wrap_content_constrained = 2131298610;

    public static final int wrap_reverse = 2131298611;

    public static final int x_left = 2131298612;

    public static final int x_right = 2131298613;

    /**
     * Largest value in the class. 2131298614 is 16185033 below Integer.MAX_VALUE (2147483647), so
     * every literal here fits in a signed int and stays positive, and no field can be confused
     * with a negative or zero value.
     */
    public static final int zero_corner_chip = 2131298614;

    /**
     * Sole constructor, private and empty. It exists so that Java does not add a default
     * constructor with the class's public access, which would let callers write new R$id() for a
     * type that holds only static constants.
     */
    private R$id() {
    }
}
