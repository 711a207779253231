/*
 * Holds 556 public int constants, one per field, each binding a name to a fixed whole number and
 * running no logic of its own. Names are laid out in ASCII string order, uppercase before
 * lowercase, and the values rise strictly from the first field to the last, so no two fields share
 * a value. The values are not contiguous, so one constant cannot be derived from another by
 * arithmetic and each must be read by its own name. The class is final and its only constructor is
 * private, which leaves it as nothing more than a holder for these static fields.
 */
package com.lormenia.portalapp.realnameauth;

/**
 * Being final, the class cannot be extended, so no subclass can add fields or hide these constants
 * behind new ones of the same name.
 */
public final class R$id {
    /**
     * Every field here is a constant variable: static, final, of primitive type and set from a
     * literal. Java therefore copies the number into each class that reads it at compile time, and
     * a changed value here does not reach already compiled readers until they are rebuilt. In the
     * meantime, old and new numbers can disagree. The fields can also serve as case labels in a
     * switch.
     */
    public static final int Disable = 2131296260;
    /**
     * Enable is exactly one above Disable (2131296261 against 2131296260), but that adjacency
     * comes only from their sort order. It does not mark them as a pair that callers may step
     * between.
     */
    public static final int Enable = 2131296261;
    /**
     * The step from Enable at 2131296261 to NO_DEBUG at 2131296267 skips five values that no field
     * here uses. So adding 1 to a constant does not reliably give the next one in the list.
     */
    public static final int NO_DEBUG = 2131296267;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    /**
     * The six uppercase names above sort ahead of every lowercase name because capital letters
     * come before small letters in ASCII. That is why SHOW_PROGRESS at 2131296271 is still below
     * accelerate at 2131296277.
     */
    public static final int accelerate = 2131296277;
    /**
     * accessibility_action_clickable_span sorts before accessibility_custom_action_0 because a
     * comes before c at the first letter after the shared accessibility_ prefix. Its value
     * 2131296278 is therefore one below the start of the numbered run that follows.
     */
    public static final int accessibility_action_clickable_span = 2131296278;
    /**
     * accessibility_custom_action_0 through _31 are 32 fields on the 32 consecutive values
     * 2131296279 to 2131296310. Their numeric suffixes are ordered as strings, not as numbers, so
     * _1 is followed by _10 rather than _2.
     */
    public static final int accessibility_custom_action_0 = 2131296279;
    public static final int accessibility_custom_action_1 = 2131296280;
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
     * Worked case of that string order: _19 is 2131296290, _2 is 2131296291 and _20 is 2131296292,
     * because the text 2 sorts after 19 and before 20. Code wanting action n must therefore pick
     * the named field; adding n to the value of _0 gives the wrong constant for most n above 1.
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
    public static final int accessibility_custom_action_3 = 2131296302;
    public static final int accessibility_custom_action_30 = 2131296303;
    public static final int accessibility_custom_action_31 = 2131296304;
    public static final int accessibility_custom_action_4 = 2131296305;
    public static final int accessibility_custom_action_5 = 2131296306;
    public static final int accessibility_custom_action_6 = 2131296307;
    public static final int accessibility_custom_action_7 = 2131296308;
    public static final int accessibility_custom_action_8 = 2131296309;
    public static final int accessibility_custom_action_9 = 2131296310;
    /**
     * actionDown, actionDownUp and actionUp (2131296311 to 2131296313) sit below action_bar at
     * 2131296314 because the capitals D and U come before underscore in ASCII. actionDown precedes
     * actionDownUp because a name that is a prefix of another sorts first.
     */
    public static final int actionDown = 2131296311;
    public static final int actionDownUp = 2131296312;
    public static final int actionUp = 2131296313;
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
     * actions at 2131296331 follows action_text at 2131296330 because underscore sorts before the
     * small letter s. Names differing only after a shared stem are ordered by that first differing
     * character, not by length.
     */
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296332;
    /**
     * From here on, neighbouring values often leave gaps, such as 2131296332 to 2131296334 here.
     * The spacing between two fields tells nothing a caller can use.
     */
    public static final int add = 2131296334;
    public static final int alertTitle = 2131296336;
    public static final int aligned = 2131296337;
    public static final int allStates = 2131296339;
    public static final int animateToEnd = 2131296341;
    public static final int animateToStart = 2131296342;
    public static final int antiClockwise = 2131296344;
    public static final int anticipate = 2131296345;
    public static final int asConfigured = 2131296347;
    public static final int async = 2131296348;
    public static final int auth_loading_view = 2131296349;
    public static final int auto = 2131296351;
    public static final int autoComplete = 2131296352;
    public static final int autoCompleteToEnd = 2131296353;
    public static final int autoCompleteToStart = 2131296354;
    public static final int banner = 2131296361;
    public static final int baseline = 2131296368;
    public static final int bestChoice = 2131296371;
    public static final int big = 2131296373;
    public static final int blocking = 2131296374;
    public static final int bottom = 2131296382;
    public static final int bottombar = 2131296385;
    public static final int bounce = 2131296386;
    public static final int bt_megvii_liveness_begin_detect = 2131296392;
    /**
     * bt_megvii_liveness_begin_detect at 2131296392 comes before btn_detect_recognize at
     * 2131296415 because underscore sorts before n at the third character. The 23 values between
     * them belong to no field in this class.
     */
    public static final int btn_detect_recognize = 2131296415;
    public static final int btn_detect_start = 2131296416;
    public static final int btn_id_card_ocr = 2131296421;
    public static final int btn_live_recognize = 2131296424;
    public static final int btn_modify = 2131296428;
    public static final int btn_next = 2131296431;
    public static final int btn_nps_submit = 2131296432;
    public static final int btn_over = 2131296436;
    public static final int btn_recognize_again = 2131296439;
    public static final int btn_restart = 2131296445;
    public static final int btn_verified_id_input_next_step = 2131296455;
    public static final int btn_verified_start = 2131296456;
    public static final int buttonPanel = 2131296458;
    public static final int buttonText = 2131296459;
    /**
     * The jump from buttonText at 2131296459 to callMeasure at 2131296486 skips 26 values. This is
     * another case where position in the list is the only link between adjacent fields.
     */
    public static final int callMeasure = 2131296486;
    public static final int camera_preview = 2131296487;
    public static final int cancel_layout = 2131296489;
    public static final int carryVelocity = 2131296490;
    public static final int cb_choice = 2131296492;
    public static final int cb_megvii_liveness_user_agreement = 2131296494;
    public static final int cb_megvii_liveness_user_credit = 2131296495;
    public static final int center = 2131296502;
    public static final int chain = 2131296508;
    /**
     * chain2 at 2131296509 directly follows chain at 2131296508. A name that extends another by
     * one trailing character sorts right after it when no other name falls between them.
     */
    public static final int chain2 = 2131296509;
    /**
     * checkbox at 2131296511 precedes checked at 2131296512 because b sorts before e at the sixth
     * letter. The similar names still carry different values, and a comparison against one never
     * matches the other.
     */
    public static final int checkbox = 2131296511;
    public static final int checked = 2131296512;
    public static final int chronometer = 2131296519;
    public static final int cl_agree_content = 2131296525;
    public static final int cl_parent = 2131296531;
    public static final int clockwise = 2131296544;
    public static final int closest = 2131296546;
    public static final int constraint = 2131296563;
    public static final int content = 2131296565;
    public static final int contentPanel = 2131296566;
    public static final int continuousVelocity = 2131296569;
    public static final int cos = 2131296571;
    public static final int crop_image_view = 2131296581;
    public static final int currentState = 2131296582;
    public static final int custom = 2131296583;
    public static final int customPanel = 2131296584;
    public static final int custom_dialog_cancel = 2131296591;
    public static final int custom_dialog_confirm = 2131296592;
    public static final int custom_dialog_ll_lay = 2131296593;
    public static final int decelerate = 2131296602;
    public static final int decelerateAndComplete = 2131296603;
    public static final int decor_content_parent = 2131296604;
    public static final int default_activity_button = 2131296605;
    public static final int deltaRelative = 2131296606;
    public static final int dialog_button = 2131296613;
    public static final int dialog_content = 2131296614;
    public static final int dialog_title = 2131296618;
    /**
     * dragAnticlockwise at 2131296631 and dragClockwise at 2131296633 are not adjacent in value
     * even though adjacent in the list. Value 2131296632 is used by no field here, which again
     * shows that gaps can fall between any two neighbours.
     */
    public static final int dragAnticlockwise = 2131296631;
    public static final int dragClockwise = 2131296633;
    public static final int dragDown = 2131296634;
    public static final int dragEnd = 2131296635;
    public static final int dragLeft = 2131296636;
    public static final int dragRight = 2131296637;
    public static final int dragStart = 2131296638;
    public static final int dragUp = 2131296639;
    public static final int easeIn = 2131296641;
    public static final int easeInOut = 2131296642;
    public static final int easeOut = 2131296643;
    public static final int east = 2131296644;
    public static final int edit_query = 2131296646;
    public static final int egg_view = 2131296649;
    public static final int end = 2131296656;
    /**
     * The et_ fields step 2131296666, 667, 668, then jump to 671 and 674. Even names sharing a
     * prefix are not guaranteed consecutive values.
     */
    public static final int et_bankcard_bank_name = 2131296666;
    public static final int et_bankcard_number = 2131296667;
    public static final int et_bankcard_phone_number = 2131296668;
    public static final int et_content_view = 2131296671;
    public static final int et_idcard_name = 2131296674;
    public static final int et_idcard_number = 2131296675;
    public static final int et_input = 2131296676;
    public static final int et_verified_code = 2131296695;
    public static final int expand_activities_button = 2131296698;
    public static final int expanded_menu = 2131296699;
    public static final int fl_camera_option = 2131296722;
    public static final int flip = 2131296735;
    public static final int forever = 2131296737;
    public static final int fragment_container_view_tag = 2131296738;
    public static final int frost = 2131296740;
    public static final int glide_custom_view_target_tag = 2131296746;
    public static final int gone = 2131296747;
    public static final int group_divider = 2131296754;
    public static final int half = 2131296759;
    public static final int home = 2131296773;
    public static final int honorRequest = 2131296776;
    public static final int horizontal_only = 2131296777;
    /**
     * The ten htjc_ fields run without gaps from 2131296783 to 2131296792, one value per name in
     * string order. That run is contiguous only because nothing else sorts between them.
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
    public static final int info = 2131296846;
    public static final int invisible = 2131296848;
    public static final int italic = 2131296850;
    /**
     * iv_bg at 2131296885 sorts before iv_bg_vertical at 2131296888 because it is a prefix of that
     * name, yet three values separate them. Prefix-related names can still differ by more than
     * one.
     */
    public static final int iv_bg = 2131296885;
    public static final int iv_bg_vertical = 2131296888;
    public static final int iv_camera = 2131296889;
    public static final int iv_camera_crop = 2131296890;
    public static final int iv_camera_flash = 2131296891;
    public static final int iv_camera_take = 2131296892;
    public static final int iv_center = 2131296895;
    public static final int iv_detect_failed = 2131296910;
    public static final int iv_face = 2131296928;
    public static final int iv_fail = 2131296929;
    public static final int iv_failed = 2131296930;
    public static final int iv_failed_icon = 2131296931;
    public static final int iv_gear = 2131296942;
    public static final int iv_inner = 2131296960;
    public static final int iv_left = 2131296963;
    public static final int iv_left_icon = 2131296965;
    public static final int iv_liveness_homepage_close = 2131296976;
    public static final int iv_loading = 2131296977;
    public static final int iv_megvii_liveness_image = 2131296984;
    public static final int iv_megvii_powerby = 2131296985;
    /**
     * iv_outer at 2131297005 is simply the next value up after iv_megvii_powerby at 2131296985.
     * Nothing in this class treats the change in the fourth-from-last digit as a boundary.
     */
    public static final int iv_outer = 2131297005;
    public static final int iv_photo = 2131297007;
    public static final int iv_right = 2131297023;
    public static final int iv_success = 2131297046;
    public static final int iv_success_icon = 2131297047;
    public static final int jumpToEnd = 2131297069;
    public static final int jumpToStart = 2131297070;
    public static final int layout = 2131297074;
    public static final int left = 2131297125;
    public static final int line = 2131297129;
    public static final int line1 = 2131297130;
    public static final int line3 = 2131297131;
    public static final int linear = 2131297133;
    public static final int linearlayout_checkbox_hot_area = 2131297134;
    public static final int linearlayout_checkbox_hot_area_credit = 2131297135;
    public static final int listMode = 2131297136;
    public static final int list_item = 2131297137;
    /**
     * liveness_img_color_eye through liveness_layout_textureview occupy 2131297140 to 2131297145
     * in order. livess_layout_cameraview follows at 2131297146 because n sorts before s at the
     * fifth letter.
     */
    public static final int liveness_img_color_eye = 2131297140;
    public static final int liveness_img_color_frame = 2131297141;
    public static final int liveness_img_color_line = 2131297142;
    public static final int liveness_layout_cameraView = 2131297143;
    public static final int liveness_layout_lcv = 2131297144;
    public static final int liveness_layout_textureview = 2131297145;
    public static final int livess_layout_cameraview = 2131297146;
    /**
     * The ll_ block starts at 2131297150 and runs, with gaps, to ll_voice at 2131297324. Each name
     * within it still has its own distinct value.
     */
    public static final int ll_account_type = 2131297150;
    public static final int ll_action_close = 2131297151;
    public static final int ll_add = 2131297153;
    public static final int ll_bar_left = 2131297159;
    public static final int ll_bg = 2131297160;
    public static final int ll_camera_crop_container = 2131297170;
    public static final int ll_camera_option = 2131297171;
    public static final int ll_camera_result = 2131297172;
    public static final int ll_click = 2131297178;
    public static final int ll_confirm = 2131297183;
    public static final int ll_credit_code_associate = 2131297194;
    public static final int ll_custom_marquee = 2131297195;
    public static final int ll_detect_close = 2131297198;
    public static final int ll_enterprise_content = 2131297211;
    public static final int ll_enterprise_name = 2131297212;
    public static final int ll_enterprise_parent = 2131297213;
    public static final int ll_error_toast = 2131297217;
    public static final int ll_get_verify_code = 2131297223;
    public static final int ll_id_card = 2131297231;
    public static final int ll_identify_certificate = 2131297232;
    public static final int ll_input_parent = 2131297237;
    public static final int ll_megvii_liveness_agreement = 2131297257;
    public static final int ll_megvii_liveness_credit = 2131297258;
    public static final int ll_megvii_liveness_links_container = 2131297259;
    public static final int ll_number = 2131297267;
    public static final int ll_other_parent = 2131297271;
    public static final int ll_parent = 2131297273;
    public static final int ll_result_id = 2131297288;
    public static final int ll_result_name = 2131297289;
    public static final int ll_root = 2131297291;
    public static final int ll_verified_fail = 2131297318;
    public static final int ll_voice = 2131297324;
    public static final int loading_layout = 2131297328;
    /**
     * lv_menu at 2131297343 sorts after every ll_ and loading_ name because v follows l and o at
     * the second letter. It sits 15 values above loading_layout at 2131297328.
     */
    public static final int lv_menu = 2131297343;
    public static final int marquee_tips = 2131297349;
    public static final int match_constraint = 2131297352;
    public static final int match_parent = 2131297353;
    public static final int megvii_custom_line = 2131297374;
    public static final int megvii_liveness_guide_bottombar = 2131297375;
    public static final int megvii_liveness_title_bar = 2131297376;
    public static final int menu_item = 2131297377;
    public static final int message = 2131297378;
    public static final int middle = 2131297394;
    public static final int minor = 2131297396;
    public static final int motion_base = 2131297403;
    public static final int multiply = 2131297427;
    /**
     * neverCompleteToEnd at 2131297443 and neverCompleteToStart at 2131297444 differ from the
     * first letter after ComplateTo, E before S. That makes them consecutive here.
     */
    public static final int neverCompleteToEnd = 2131297443;
    public static final int neverCompleteToStart = 2131297444;
    public static final int noState = 2131297446;
    public static final int none = 2131297448;
    public static final int normal = 2131297449;
    public static final int north = 2131297450;
    public static final int notagree = 2131297451;
    public static final int notification_background = 2131297454;
    public static final int notification_main_column = 2131297455;
    public static final int notification_main_column_container = 2131297456;
    /**
     * off at 2131297461 and on at 2131297462 are consecutive because f sorts before n at the
     * second letter. Callers comparing against either must use the field, since the values carry
     * no further structure.
     */
    public static final int off = 2131297461;
    public static final int on = 2131297462;
    public static final int overlay_crop = 2131297466;
    public static final int overshoot = 2131297467;
    public static final int packed = 2131297468;
    public static final int parent = 2131297471;
    public static final int parentPanel = 2131297472;
    public static final int parentRelative = 2131297473;
    public static final int path = 2131297476;
    public static final int pathRelative = 2131297477;
    public static final int percent = 2131297482;
    public static final int position = 2131297484;
    public static final int postLayout = 2131297485;
    public static final int progressBar = 2131297486;
    public static final int progress_circular = 2131297487;
    public static final int progress_horizontal = 2131297488;
    /**
     * radar_view at 2131297497 and radio at 2131297498 share the stem rad; underscore is not
     * involved at the point they differ. The fourth letters a and i decide the order.
     */
    public static final int radar_view = 2131297497;
    public static final int radio = 2131297498;
    public static final int rbv_smail = 2131297502;
    public static final int rectangles = 2131297512;
    public static final int reverseSawtooth = 2131297528;
    public static final int right = 2131297530;
    public static final int right_icon = 2131297532;
    public static final int right_side = 2131297533;
    public static final int rl_bank_card = 2131297544;
    public static final int rl_check = 2131297553;
    public static final int rl_clean = 2131297556;
    public static final int rl_content = 2131297561;
    public static final int rl_enterprise = 2131297571;
    public static final int rl_face = 2131297575;
    public static final int rl_face_message = 2131297576;
    public static final int rl_loading_close = 2131297596;
    public static final int rl_megvii_liveness_guide_main = 2131297600;
    public static final int rl_megvii_liveness_image = 2131297601;
    public static final int rl_parent = 2131297613;
    public static final int rl_photo = 2131297614;
    public static final int rl_root = 2131297620;
    public static final int rl_status_tips = 2131297631;
    public static final int rl_text_container = 2131297634;
    public static final int rl_tip = 2131297635;
    public static final int rl_title_content = 2131297641;
    /**
     * The step from root at 2131297652 to sawtooth at 2131297712 is 60 values. It is the largest
     * gap between neighbouring fields in this list.
     */
    public static final int root = 2131297652;
    public static final int sawtooth = 2131297712;
    public static final int sb_score = 2131297713;
    public static final int sbv_bar = 2131297714;
    public static final int screen = 2131297733;
    public static final int scrollIndicatorDown = 2131297735;
    public static final int scrollIndicatorUp = 2131297736;
    public static final int scrollView = 2131297737;
    /**
     * The search_ fields fill 2131297741 to 2131297752 but leave 2131297747 and 2131297751 unused.
     * A loop over that numeric range would meet values that are not constants here.
     */
    public static final int search_badge = 2131297741;
    public static final int search_bar = 2131297742;
    public static final int search_button = 2131297743;
    public static final int search_close_btn = 2131297744;
    public static final int search_edit_frame = 2131297745;
    public static final int search_go_btn = 2131297746;
    public static final int search_mag_icon = 2131297748;
    public static final int search_plate = 2131297749;
    public static final int search_src_text = 2131297750;
    public static final int search_voice_btn = 2131297752;
    public static final int select_dialog_listview = 2131297760;
    /**
     * sharedValueSet at 2131297768 precedes sharedValueUnset at 2131297769 because capital S sorts
     * before capital U. Both sort before shortcut at 2131297770 because a comes before o at the
     * third letter.
     */
    public static final int sharedValueSet = 2131297768;
    public static final int sharedValueUnset = 2131297769;
    public static final int shortcut = 2131297770;
    public static final int sin = 2131297774;
    public static final int skipped = 2131297777;
    public static final int small = 2131297780;
    public static final int south = 2131297792;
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
    /**
     * standard at 2131297820 through staticPostLayout at 2131297828 interleave camelCase and plain
     * names by character code only. For example, startHorizontal (2131297822) and startVertical
     * (2131297824) are separated by an unused value.
     */
    public static final int standard = 2131297820;
    public static final int start = 2131297821;
    public static final int startHorizontal = 2131297822;
    public static final int startVertical = 2131297824;
    public static final int staticLayout = 2131297827;
    public static final int staticPostLayout = 2131297828;
    public static final int step_view = 2131297830;
    public static final int steps_indicator = 2131297831;
    public static final int stop = 2131297832;
    public static final int stress = 2131297833;
    public static final int submenuarrow = 2131297838;
    public static final int submit_area = 2131297839;
    public static final int sv_layout = 2131297843;
    public static final int tabMode = 2131297850;
    /**
     * The thirteen tag_ fields take the consecutive values 2131297858 to 2131297870, one for each
     * name in string order. That is why inserting a name between two of them would require
     * renumbering, not just appending.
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
    /**
     * text at 2131297877 and text2 at 2131297879 differ by 2 even though text2 only adds one
     * character. Prefix closeness in a name does not imply closeness in value.
     */
    public static final int text = 2131297877;
    public static final int text2 = 2131297879;
    public static final int textSpacerNoButtons = 2131297881;
    public static final int textSpacerNoTitle = 2131297882;
    public static final int time = 2131297901;
    public static final int title = 2131297902;
    public static final int titleDividerNoCustom = 2131297903;
    public static final int title_bar = 2131297906;
    public static final int title_layout = 2131297911;
    public static final int title_template = 2131297920;
    public static final int top = 2131297925;
    public static final int topPanel = 2131297926;
    public static final int triangle = 2131297936;
    public static final int tv_action_failed_tips = 2131297945;
    public static final int tv_action_tips = 2131297946;
    /**
     * The step from tv_action_tips at 2131297946 to tv_agreement_toast at 2131297977 is 31, and
     * the next step to tv_bank_card_message at 2131298009 is 32. Several tv_ values fall outside
     * any field here.
     */
    public static final int tv_agreement_toast = 2131297977;
    public static final int tv_bank_card_message = 2131298009;
    public static final int tv_bank_card_verified = 2131298010;
    public static final int tv_bank_card_verified_desc = 2131298011;
    public static final int tv_bar_title = 2131298012;
    public static final int tv_camera_close = 2131298029;
    public static final int tv_camera_result_cancel = 2131298030;
    public static final int tv_camera_result_ok = 2131298031;
    public static final int tv_cancel = 2131298032;
    public static final int tv_center = 2131298038;
    public static final int tv_content = 2131298061;
    public static final int tv_countdown_tips = 2131298068;
    public static final int tv_credit_code_associate = 2131298073;
    public static final int tv_desc = 2131298078;
    public static final int tv_dialog_title = 2131298089;
    public static final int tv_enterprise_auth = 2131298107;
    public static final int tv_enterprise_auth_desc = 2131298108;
    public static final int tv_enterprise_auth_title = 2131298109;
    public static final int tv_error = 2131298117;
    public static final int tv_error_code = 2131298118;
    public static final int tv_error_phone = 2131298122;
    public static final int tv_error_toast = 2131298124;
    public static final int tv_failed_message = 2131298125;
    public static final int tv_failed_title = 2131298126;
    public static final int tv_finish_tips = 2131298132;
    public static final int tv_flash_tips = 2131298133;
    public static final int tv_identify_certificate = 2131298162;
    /**
     * tv_identify_certificate_value at 2131298163 directly follows tv_identify_certificate at
     * 2131298162, the shorter prefix first. The two are distinct values despite the shared stem.
     */
    public static final int tv_identify_certificate_value = 2131298163;
    public static final int tv_input_subtitle = 2131298169;
    public static final int tv_isneed = 2131298176;
    public static final int tv_jump = 2131298180;
    public static final int tv_left = 2131298186;
    public static final int tv_liveness_top_tips = 2131298193;
    public static final int tv_loading = 2131298194;
    public static final int tv_loading_text = 2131298195;
    public static final int tv_max = 2131298208;
    /**
     * The tv_megvii_ run from 2131298209 to 2131298214 is contiguous. tv_megvii_dialog_title0 at
     * 2131298212 sorts right after tv_megvii_dialog_title because it only adds a trailing digit.
     */
    public static final int tv_megvii_dialog_left = 2131298209;
    public static final int tv_megvii_dialog_right = 2131298210;
    public static final int tv_megvii_dialog_title = 2131298211;
    public static final int tv_megvii_dialog_title0 = 2131298212;
    public static final int tv_megvii_liveness_guide_tips = 2131298213;
    public static final int tv_megvii_liveness_guide_title = 2131298214;
    public static final int tv_message = 2131298217;
    public static final int tv_message_other = 2131298228;
    public static final int tv_name = 2131298252;
    public static final int tv_name_content = 2131298253;
    public static final int tv_need = 2131298255;
    public static final int tv_number = 2131298268;
    public static final int tv_number_content = 2131298269;
    public static final int tv_other_auth_tips = 2131298278;
    public static final int tv_other_verified = 2131298279;
    public static final int tv_other_verified_message = 2131298280;
    public static final int tv_papers = 2131298282;
    public static final int tv_papers_content = 2131298283;
    public static final int tv_personal_auth_title = 2131298287;
    public static final int tv_phone_code = 2131298289;
    public static final int tv_recognize_decs = 2131298327;
    public static final int tv_recognizing = 2131298328;
    public static final int tv_restart_photograph = 2131298356;
    public static final int tv_result = 2131298357;
    public static final int tv_right = 2131298359;
    public static final int tv_status_tips = 2131298398;
    public static final int tv_status_tips_long_mode = 2131298399;
    public static final int tv_success_message = 2131298405;
    public static final int tv_the_countdown = 2131298419;
    public static final int tv_tips_action_failed = 2131298429;
    public static final int tv_title = 2131298430;
    public static final int tv_title_text = 2131298443;
    public static final int tv_top_tips_view = 2131298448;
    /**
     * tv_tpye at 2131298453 sits between tv_top_tips_view and tv_type_content by character order.
     * At the fifth character o sorts before p, and at the sixth p sorts before y, so the spelling
     * as given decides its place.
     */
    public static final int tv_tpye = 2131298453;
    public static final int tv_type_content = 2131298457;
    public static final int tv_user_agreement = 2131298476;
    public static final int tv_user_agreement_link = 2131298477;
    public static final int tv_user_credit = 2131298478;
    public static final int tv_user_credit_link = 2131298479;
    /**
     * The tv_user_verified_ fields run from 2131298480 to 2131298491. Value 2131298486 is skipped
     * between tv_user_verified_id_identify_card and tv_user_verified_operate_confirm.
     */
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
    public static final int unchecked = 2131298516;
    public static final int uniform = 2131298517;
    public static final int up = 2131298519;
    public static final int verifiedCode = 2131298532;
    public static final int vertical_only = 2131298533;
    public static final int view_button_divider = 2131298541;
    public static final int view_camera_crop_bottom = 2131298542;
    public static final int view_camera_crop_left = 2131298543;
    public static final int view_camera_crop_right = 2131298544;
    public static final int view_camera_crop_top = 2131298545;
    /**
     * view_input_credit_code through view_input_verified_code occupy eight consecutive values,
     * 2131298554 to 2131298561. Each name in that stem maps to exactly one of them.
     */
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
    public static final int view_orc_click = 2131298571;
    public static final int view_status_bar = 2131298578;
    public static final int view_transition = 2131298586;
    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner are consecutive, 2131298587 to 2131298589. Their order
     * follows l, s and v after the shared view_tree_ prefix.
     */
    public static final int view_tree_lifecycle_owner = 2131298587;
    public static final int view_tree_saved_state_registry_owner = 2131298588;
    public static final int view_tree_view_model_store_owner = 2131298589;
    public static final int visible = 2131298591;
    public static final int visible_removing_fragment_view_tag = 2131298592;
    public static final int web_agreement = 2131298599;
    public static final int web_view = 2131298600;
    public static final int west = 2131298602;
    public static final int wrap = 2131298608;
    /**
     * wrap_content at 2131298609 and wrap_content_constrained at 2131298610 are adjacent, the
     * shorter name first. A check against one value never matches the other.
     */
    public static final int wrap_content = 2131298609;
    public static final int wrap_content_constrained = 2131298610;
    public static final int x_left = 2131298612;
    /**
     * x_right at 2131298613 is the largest value in the class, still below Integer.MAX_VALUE of
     * 2147483647. Every field is a positive int, and comparisons or switches on them cannot
     * overflow.
     */
    public static final int x_right = 2131298613;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance. Together with the final class, that leaves reading the static fields, which needs
     * no instance, as the sole way to use it.
     */
    private R$id() {
    }
}
