/*
 * Maps each name to an int id through public static final fields, so other code can pass a number
 * to refer to a view, a layout state or a tag. Most fields are constant variables, and the
 * compiler copies their values into every class that reads them. Fifty fields are declared without
 * a value and are filled in by the static initializer at the end. Those fifty are read from this
 * class at run time, and the first such read triggers its initialization. The class has no methods
 * and cannot be instantiated, so all use is through static field reads.
 */
package com.ralrerel.hcgalaxy;

/**
 * The class is final and top-level, and its name contains a dollar sign, which Java allows in
 * identifiers, so source code refers to it as R$id. Being final, it cannot be subclassed, so no
 * subclass can add fields beside these or hide them.
 */
public final class R$id {
    /**
     * The private constructor stops other classes from creating an instance. Every member is
     * static, so an instance would carry no state of its own.
     */
    private R$id() {}

    /**
     * A field like this, with a literal initializer, is a constant variable. The compiler copies
     * 2131296257 into each class that reads BOTTOM_END. If this value changes, callers see the new
     * number only after they are recompiled as well.
     */
    public static final int BOTTOM_END = 2131296257;
    /**
     * Values rise with the alphabetical order of the names but leave gaps. BOTTOM_END is
     * 2131296257 and this field is 2131296258, yet the next field, Disable, jumps to 2131296260.
     * No caller should derive one id by adding an offset to another.
     */
    public static final int BOTTOM_START = 2131296258;
    //关闭状态
    public static final int Disable = 2131296260;
    //开启状态
    public static final int Enable = 2131296261;
    /**
     * FixedBehind and FixedFront are one apart, at 2131296263 and 2131296264. The class defines no
     * relation between ids beyond their int values, so a caller tells them apart only by comparing
     * with each field.
     */
    public static final int FixedBehind = 2131296263;
    public static final int FixedFront = 2131296264;
    /**
     * MatchLayout (2131296266) and the lowercase match_parent and match_constraint further down
     * have different values. Similar wording in two names does not mean they share an id.
     */
    public static final int MatchLayout = 2131296266;
    public static final int NO_DEBUG = 2131296267;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    /**
     * Java names are case-sensitive. Scale (2131296273) and the lowercase scale further down
     * (2131297715) are two separate fields with different values. Using one in place of the other
     * compiles without error but refers to a different id.
     */
    public static final int Scale = 2131296273;
    /**
     * TOP_END and TOP_START, together with BOTTOM_END and BOTTOM_START above, hold four distinct
     * values: 2131296257, 2131296258, 2131296274 and 2131296275. A switch that handles all four
     * corners therefore needs four case labels.
     */
    public static final int TOP_END = 2131296274;
    public static final int TOP_START = 2131296275;
    //平移
    public static final int Translate = 2131296276;
    /**
     * accelerate, together with decelerate and decelerateAndComplete further down, takes its own
     * value. The ids follow the names in text order, so accelerate (2131296277) sits far below
     * decelerate (2131296602).
     */
    public static final int accelerate = 2131296277;
    public static final int accessibility_action_clickable_span = 2131296278;
    /**
     * These thirty-two custom action ids are sorted by name as text, not by the number in the
     * suffix. _0 is 2131296279 and _1 is 2131296280, but the next value, 2131296281, goes to _10,
     * and _2 only arrives at 2131296291. To get the id for index n, code needs a lookup table
     * built from these fields. The sum 2131296279 plus n gives the matching field only when n is 0
     * or 1.
     */
    public static final int accessibility_custom_action_0 = 2131296279;
    public static final int accessibility_custom_action_1 = 2131296280;
    public static final int accessibility_custom_action_10 = 2131296281;
    /**
     * Continuing that ordering, _11 holds 2131296282, which is the base 2131296279 plus 3, not
     * plus 11. The base plus 11 would instead land on _19 at 2131296290.
     */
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
     * _2 sits at 2131296291, twelve past _0, because the ten names _10 through _19 sort before it
     * as strings and each takes one value.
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
     * _3 is 2131296302 and follows _29 at 2131296301. The same text ordering puts _30 and _31 next
     * and pushes _4 to 2131296305.
     */
    public static final int accessibility_custom_action_3 = 2131296302;
    public static final int accessibility_custom_action_30 = 2131296303;
    public static final int accessibility_custom_action_31 = 2131296304;
    public static final int accessibility_custom_action_4 = 2131296305;
    public static final int accessibility_custom_action_5 = 2131296306;
    public static final int accessibility_custom_action_6 = 2131296307;
    public static final int accessibility_custom_action_7 = 2131296308;
    public static final int accessibility_custom_action_8 = 2131296309;
    /**
     * _9, at 2131296310, ends the run thirty-one past _0. The thirty-two ids fill 2131296279
     * through 2131296310 without a gap, even though their suffixes appear in shuffled order.
     */
    public static final int accessibility_custom_action_9 = 2131296310;
    /**
     * actionDown, actionDownUp and actionUp take the consecutive values 2131296311, 2131296312 and
     * 2131296313. From the int alone, a receiver can tell which name was used only by comparing it
     * with each field.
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
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296332;
    /**
     * activity_main is a plain int like its neighbours (2131296333). Nothing in this class ties it
     * to a layout or an activity, so any such link lives in the code that reads it.
     */
    public static final int activity_main = 2131296333;
    public static final int add = 2131296334;
    /**
     * alertTitle is 2131296336 while add, just above, is 2131296334. The missing 2131296335 is a
     * gap here, so subtracting one id from another does not count the fields between them.
     */
    public static final int alertTitle = 2131296336;
    public static final int aligned = 2131296337;
    public static final int allStates = 2131296339;
    public static final int animateToEnd = 2131296341;
    public static final int animateToStart = 2131296342;
    /**
     * announcemenTxt is kept under exactly this name. Callers must spell it the same way, or the
     * compiler reports an unknown symbol rather than silently picking a neighbour.
     */
    public static final int announcemenTxt = 2131296343;
    public static final int antiClockwise = 2131296344;
    public static final int anticipate = 2131296345;
    public static final int arc = 2131296346;
    public static final int asConfigured = 2131296347;
    public static final int async = 2131296348;
    public static final int auth_loading_view = 2131296349;
    public static final int authentication_layout = 2131296350;
    public static final int auto = 2131296351;
    public static final int autoComplete = 2131296352;
    public static final int autoCompleteToEnd = 2131296353;
    public static final int autoCompleteToStart = 2131296354;
    public static final int auto_focus = 2131296355;
    public static final int automatic = 2131296356;
    public static final int back_img_in = 2131296357;
    public static final int back_layout = 2131296358;
    public static final int back_layout_landscape = 2131296359;
    /**
     * banner through bannerViewPager run from 2131296361 to 2131296365, but banner at 2131296361
     * follows back_layout_landscape at 2131296359, and 2131296360 is skipped.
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
    /**
     * bottombar (2131296385) and the uppercase BOTTOM_END and BOTTOM_START are unrelated fields.
     * Case and underscores make each name distinct to the compiler.
     */
    public static final int bottombar = 2131296385;
    public static final int bounce = 2131296386;
    /**
     * bt_complete (2131296391) and btn_complete (2131296409) are two fields with different values.
     * Their names differ by one letter, and that letter decides which id a caller gets.
     */
    public static final int bt_complete = 2131296391;
    public static final int bt_megvii_liveness_begin_detect = 2131296392;
    public static final int btn = 2131296393;
    public static final int btnCancel = 2131296394;
    public static final int btnSubmit = 2131296395;
    public static final int btn_back = 2131296401;
    /**
     * This field is declared without a value, making it a blank final; the static block at the end
     * sets it to 2131296404. It is not a constant expression, so Java rejects it as a switch case
     * label, and each read fetches it from this class at run time instead of having it inlined.
     */
    public static final int btn_cancle;
    public static final int btn_change = 2131296405;
    public static final int btn_clear = 2131296407;
    /**
     * btn_close is another blank final, set to 2131296408 in the static block. Each static blank
     * final must be definitely assigned exactly once before class initialization ends, so removing
     * its line there stops the class from compiling.
     */
    public static final int btn_close;
    public static final int btn_complete = 2131296409;
    public static final int btn_detect_recognize = 2131296415;
    public static final int btn_detect_start = 2131296416;
    /**
     * btn_enter receives 2131296417 from the static block. A caller that compares a clicked id
     * against it must use an if-else chain or a map rather than a switch case label.
     */
    public static final int btn_enter;
    public static final int btn_id_card_ocr = 2131296421;
    public static final int btn_know = 2131296423;
    public static final int btn_live_recognize = 2131296424;
    public static final int btn_modify = 2131296428;
    public static final int btn_more = 2131296429;
    /**
     * btn_negative (2131296430) and btn_positive (2131296437), both assigned in the static block,
     * are not adjacent values, because btn_next, btn_nps_submit, btn_open_evaluation and btn_over
     * fall between them in name order.
     */
    public static final int btn_negative;
    public static final int btn_next = 2131296431;
    public static final int btn_nps_submit = 2131296432;
    public static final int btn_open_evaluation;
    public static final int btn_over = 2131296436;
    public static final int btn_positive;
    public static final int btn_pwd = 2131296438;
    public static final int btn_recognize_again;
    public static final int btn_recommend = 2131296440;
    public static final int btn_record_detect_start = 2131296441;
    public static final int btn_rescan = 2131296443;
    public static final int btn_restart = 2131296445;
    /**
     * btn_save (2131296446) and btn_share (2131296448) are both blank finals. Because they are
     * read at run time, a class compiled against them sees a new value as soon as this class is
     * rebuilt, without being recompiled itself.
     */
    public static final int btn_save;
    public static final int btn_share;
    public static final int btn_verification = 2131296453;
    public static final int btn_verified = 2131296454;
    public static final int btn_verified_id_input_next_step = 2131296455;
    public static final int btn_verified_start = 2131296456;
    public static final int buttonPanel = 2131296458;
    public static final int buttonText = 2131296459;
    /**
     * callMeasure jumps to 2131296486 from buttonText at 2131296459. The values are only distinct
     * labels, and a gap of this size carries no meaning a caller can rely on.
     */
    public static final int callMeasure = 2131296486;
    public static final int camera_preview = 2131296487;
    /**
     * cancel_button (2131296488) and confirm_button (2131296552) are unrelated values far apart.
     * Code that treats them as a pair must name both fields explicitly.
     */
    public static final int cancel_button = 2131296488;
    public static final int cancel_layout = 2131296489;
    public static final int carryVelocity = 2131296490;
    /**
     * cb_choice is a blank final set to 2131296492 in the static block, while its neighbours
     * cb_megvii_liveness_user_agreement and cb_megvii_liveness_user_credit are inlined constants
     * at 2131296494 and 2131296495.
     */
    public static final int cb_choice;
    public static final int cb_megvii_liveness_user_agreement = 2131296494;
    public static final int cb_megvii_liveness_user_credit = 2131296495;
    public static final int center = 2131296502;
    public static final int center_crop = 2131296503;
    public static final int center_inside = 2131296505;
    public static final int chain = 2131296508;
    public static final int chain2 = 2131296509;
    /**
     * checkbox (2131296511) and checked (2131296512) differ by one. checked and unchecked, the
     * latter at 2131298516 near the end, are not adjacent, so they cannot be treated as a boolean
     * pair by arithmetic.
     */
    public static final int checkbox = 2131296511;
    public static final int checked = 2131296512;
    public static final int chip = 2131296514;
    /**
     * chip1, chip2 and chip3 are 2131296515, 2131296516 and 2131296517. Here the number suffix
     * happens to line up with the value, and chip_group follows at 2131296518.
     */
    public static final int chip1 = 2131296515;
    public static final int chip2 = 2131296516;
    public static final int chip3 = 2131296517;
    public static final int chip_group = 2131296518;
    public static final int chronometer = 2131296519;
    /**
     * circle, circleIndicator and circle_center take 2131296520, 2131296521 and 2131296522.
     * circleIndicator sorts before circle_center because uppercase letters come before the
     * underscore in character order.
     */
    public static final int circle = 2131296520;
    public static final int circleIndicator = 2131296521;
    public static final int circle_center = 2131296522;
    public static final int cl_agree_content = 2131296525;
    public static final int cl_parent = 2131296531;
    public static final int cl_title_root = 2131296539;
    public static final int clear_text = 2131296541;
    public static final int clockwise = 2131296544;
    public static final int closest = 2131296546;
    public static final int cloud_header = 2131296547;
    public static final int column = 2131296549;
    public static final int column_reverse = 2131296550;
    public static final int confirm_button = 2131296552;
    public static final int constraint = 2131296563;
    public static final int container = 2131296564;
    public static final int content = 2131296565;
    public static final int contentPanel = 2131296566;
    public static final int content_layout = 2131296567;
    public static final int contiguous = 2131296568;
    public static final int continuousVelocity = 2131296569;
    public static final int coordinator = 2131296570;
    /**
     * cos (2131296571) and sin (2131297774) are independent fields. Nothing here pairs them, so
     * code choosing between them compares against each one.
     */
    public static final int cos = 2131296571;
    //逆时针
    public static final int counterclockwise = 2131296572;
    //封面
    public static final int cover = 2131296580;
    public static final int crop_image_view = 2131296581;
    //当前状态
    public static final int currentState = 2131296582;
    //自定义
    public static final int custom = 2131296583;
    //自定义面板
    public static final int customPanel = 2131296584;
    //动作按钮底部
    public static final int custom_dialog_btn_bottom = 2131296588;
    //动作按钮中
    public static final int custom_dialog_btn_center = 2131296589;
    //动作按钮顶部
    public static final int custom_dialog_btn_top = 2131296590;
    //自定义对话框取消键
    public static final int custom_dialog_cancel = 2131296591;
    //自定义对话框确定键
    public static final int custom_dialog_confirm = 2131296592;
    //自定义对话框ll布局
    public static final int custom_dialog_ll_lay = 2131296593;
    /**
     * custom_dialog_ll_three (2131296594) lies between custom_dialog_ll_lay at 2131296593 and
     * custom_dialog_rl_lay at 2131296595, following the text order of the names.
     */
    public static final int custom_dialog_ll_three = 2131296594;
    //自定义对话框rl布局
    public static final int custom_dialog_rl_lay = 2131296595;
    public static final int custom_dialog_upgrade = 2131296596;
    //自定义标题
    public static final int custom_view_title = 2131296598;
    //剪切
    public static final int cut = 2131296599;
    //日期选取器操作
    public static final int date_picker_actions = 2131296601;
    //减速
    public static final int decelerate = 2131296602;
    //减速并完成
    public static final int decelerateAndComplete = 2131296603;
    //装饰内容父级
    public static final int decor_content_parent = 2131296604;
    //默认活动按钮
    public static final int default_activity_button = 2131296605;
    /**
     * deltaRelative, parentRelative and pathRelative are separate values: 2131296606, 2131297473
     * and 2131297477.
     */
    public static final int deltaRelative = 2131296606;
    /**
     * design_bottom_sheet is 2131296608, while design_menu_item_action_area below is 2131296609.
     * The value 2131296607 is a gap, not an id.
     */
    public static final int design_bottom_sheet = 2131296608;
    //菜单项操作区域
    public static final int design_menu_item_action_area = 2131296609;
    //菜单项操作区域存根
    public static final int design_menu_item_action_area_stub = 2131296610;
    //菜单项文本
    public static final int design_menu_item_text = 2131296611;
    //导航视图
    public static final int design_navigation_view = 2131296612;
    //对话框按钮
    public static final int dialog_button = 2131296613;
    public static final int dialog_content = 2131296614;
    public static final int dialog_item_text = 2131296615;
    public static final int dialog_sure_btn = 2131296616;
    /**
     * dialog_tilte (2131296617) and dialog_title (2131296618) are two separate fields one apart. A
     * caller writing either name gets a valid but different id.
     */
    public static final int dialog_tilte = 2131296617;
    public static final int dialog_title = 2131296618;
    /**
     * disjoint (2131296625) follows dialog_title (2131296618) after a gap of six missing values.
     * Ids present here are not packed densely.
     */
    public static final int disjoint = 2131296625;
    public static final int divider = 2131296626;
    public static final int download_image = 2131296628;
    public static final int download_processbar = 2131296629;
    public static final int download_text = 2131296630;
    /**
     * The nine drag names, from dragAnticlockwise to dragUp, take the consecutive values
     * 2131296631 to 2131296639 in alphabetical order. As a result, dragStart (2131296638) does not
     * sit next to dragEnd (2131296635).
     */
    public static final int dragAnticlockwise = 2131296631;
    public static final int dragBar = 2131296632;
    public static final int dragClockwise = 2131296633;
    public static final int dragDown = 2131296634;
    public static final int dragEnd = 2131296635;
    public static final int dragLeft = 2131296636;
    public static final int dragRight = 2131296637;
    public static final int dragStart = 2131296638;
    public static final int dragUp = 2131296639;
    public static final int dropdown_menu = 2131296640;
    /**
     * easeIn, easeInOut and easeOut are 2131296641, 2131296642 and 2131296643. easeInOut sits in
     * the middle only because of text ordering, not because it blends the other two.
     */
    public static final int easeIn = 2131296641;
    public static final int easeInOut = 2131296642;
    public static final int easeOut = 2131296643;
    /**
     * east is 2131296644, while north, south and west are 2131297450, 2131297792 and 2131298602.
     * The four compass names are spread across the whole range.
     */
    public static final int east = 2131296644;
    public static final int edit_query = 2131296646;
    public static final int edit_remind_view = 2131296647;
    public static final int edit_text_view = 2131296648;
    public static final int egg_view = 2131296649;
    public static final int elastic = 2131296650;
    public static final int elv_doc_content = 2131296651;
    public static final int enable_service_text = 2131296655;
    /**
     * end (2131296656) and endToStart (2131296657) are adjacent. startToEnd, at 2131297823, is far
     * away, so no pairing between the two directions can be computed.
     */
    public static final int end = 2131296656;
    public static final int endToStart = 2131296657;
    /**
     * et is a blank final set to 2131296661, between endToStart at 2131296657 and
     * et_bankcard_bank_name at 2131296666. It keeps its place in name order even though its value
     * is assigned later.
     */
    public static final int et;
    public static final int et_bankcard_bank_name = 2131296666;
    public static final int et_bankcard_number = 2131296667;
    public static final int et_bankcard_phone_number = 2131296668;
    public static final int et_content_view = 2131296671;
    public static final int et_idcard_name = 2131296674;
    public static final int et_idcard_number = 2131296675;
    public static final int et_input = 2131296676;
    public static final int et_phone_number = 2131296682;
    public static final int et_search = 2131296689;
    public static final int et_text = 2131296690;
    public static final int et_txt = 2131296691;
    public static final int et_user_verified_id_input_id = 2131296692;
    public static final int et_user_verified_id_input_name = 2131296693;
    /**
     * et_verified_code (2131296695) and et_verify_code (2131296696) are adjacent but distinct. The
     * one-letter difference in the names selects the id.
     */
    public static final int et_verified_code = 2131296695;
    public static final int et_verify_code = 2131296696;
    public static final int expand_activities_button = 2131296698;
    public static final int expanded_menu = 2131296699;
    public static final int fade = 2131296701;
    public static final int fill = 2131296706;
    public static final int filled = 2131296709;
    /**
     * first_checkbox, first_checkbox_desc and first_checkbox_layout take 2131296710 to 2131296712.
     * The second_checkbox group further down repeats the same three suffixes at 2131297753 to
     * 2131297755.
     */
    public static final int first_checkbox = 2131296710;
    public static final int first_checkbox_desc = 2131296711;
    public static final int first_checkbox_layout = 2131296712;
    /**
     * fit_center, fit_end, fit_start and fit_xy run from 2131296714 to 2131296717. center_crop and
     * center_inside, earlier at 2131296503 and 2131296505, are not part of this run.
     */
    public static final int fit_center = 2131296714;
    public static final int fit_end = 2131296715;
    public static final int fit_start = 2131296716;
    public static final int fit_xy = 2131296717;
    public static final int fixed = 2131296718;
    /**
     * flClose, a blank final set to 2131296719, and fl_close at 2131296724 are different fields.
     * Only flClose must be read at run time, and only fl_close can serve as a switch case label.
     */
    public static final int flClose;
    public static final int fl_bitmap_container = 2131296721;
    public static final int fl_camera_option = 2131296722;
    public static final int fl_check = 2131296723;
    public static final int fl_close = 2131296724;
    public static final int fl_qrcode_container = 2131296727;
    public static final int fl_scan_container = 2131296728;
    public static final int flash_light_layout = 2131296730;
    public static final int flash_light_ll = 2131296731;
    public static final int flash_light_text = 2131296732;
    public static final int flex_end = 2131296733;
    public static final int flex_start = 2131296734;
    public static final int flip = 2131296735;
    public static final int floating = 2131296736;
    public static final int forever = 2131296737;
    public static final int fragment_container_view_tag = 2131296738;
    public static final int frost = 2131296740;
    public static final int gallery_Layout = 2131296741;
    public static final int gallery_Layout_landscape = 2131296742;
    /**
     * gh_web_view is a blank final (2131296743). web_view and webview near the end are other
     * fields with their own values, 2131298600 and 2131298601.
     */
    public static final int gh_web_view;
    public static final int ghost_view = 2131296744;
    public static final int ghost_view_holder = 2131296745;
    public static final int glide_custom_view_target_tag = 2131296746;
    /**
     * gone (2131296747), invisible (2131296848) and visible (2131298591) are plain ids from this
     * class. They are not interchangeable with any other constant that happens to share their
     * name.
     */
    public static final int gone = 2131296747;
    public static final int grid = 2131296750;
    public static final int group_divider = 2131296754;
    public static final int guideline = 2131296757;
    public static final int gv_usage = 2131296758;
    public static final int half = 2131296759;
    public static final int hardware = 2131296760;
    /**
     * hcrx_layout (2131296762) and hcrx_rv (2131296763) are consecutive. header follows at
     * 2131296764, so the hc prefix group ends there.
     */
    public static final int hcrx_layout = 2131296762;
    public static final int hcrx_rv = 2131296763;
    public static final int header = 2131296764;
    public static final int header_bar = 2131296765;
    public static final int header_layout = 2131296766;
    public static final int header_snap = 2131296767;
    public static final int header_title = 2131296769;
    public static final int home = 2131296773;
    /**
     * honorRequest (2131296776), ignore (2131296815) and ignoreRequest (2131296816) are separate
     * values. Only ignore and ignoreRequest are adjacent.
     */
    public static final int honorRequest = 2131296776;
    public static final int horizontal_only = 2131296777;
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
    /**
     * The hwid auth group spans 2131296793 to 2131296798, and its color policy and corner radius
     * names continue straight on to 2131296808. Those sixteen values are contiguous.
     */
    public static final int hwid_auth_Progressbar = 2131296793;
    public static final int hwid_auth_close_imageview = 2131296794;
    public static final int hwid_auth_loading = 2131296795;
    public static final int hwid_auth_title_text = 2131296796;
    public static final int hwid_auth_top_view = 2131296797;
    public static final int hwid_auth_webView = 2131296798;
    public static final int hwid_button_theme_full_title = 2131296799;
    public static final int hwid_button_theme_no_title = 2131296800;
    /**
     * The five hwid_color_policy names take consecutive values from 2131296801 to 2131296805.
     * Reordering or renaming them would not change these literals, because each value is written
     * out by hand.
     */
    public static final int hwid_color_policy_black = 2131296801;
    public static final int hwid_color_policy_gray = 2131296802;
    public static final int hwid_color_policy_red = 2131296803;
    public static final int hwid_color_policy_white = 2131296804;
    public static final int hwid_color_policy_white_with_border = 2131296805;
    /**
     * hwid_corner_radius_large, medium and small are 2131296806, 2131296807 and 2131296808. Their
     * values follow the alphabetical order of the last word, not any notion of size.
     */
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
    /**
     * image_animation, image_animation_nod and image_animation_shake are 2131296818 to 2131296820,
     * directly after image at 2131296817.
     */
    public static final int image_animation = 2131296818;
    public static final int image_animation_nod = 2131296819;
    public static final int image_animation_shake = 2131296820;
    public static final int image_bank_card = 2131296821;
    public static final int image_type_enterprise = 2131296826;
    public static final int image_type_face = 2131296827;
    //音频
    public static final int img_audio = 2131296831;
    //工具条左侧图标
    public static final int img_bar_left = 2131296832;
    //按钮
    public static final int img_btn = 2131296833;
    //裁剪
    public static final int img_crop = 2131296834;
    public static final int img_green_success = 2131296835;
    /** 关闭按钮 */
    public static final int img_loading_close = 2131296836;
    public static final int img_megvii_shade = 2131296837;
    /**
     * immediateStop (2131296838) and stop (2131297832) are distinct fields. Code handling both
     * must compare against each.
     */
    public static final int immediateStop = 2131296838;
    public static final int included = 2131296841;
    public static final int indicator = 2131296842;
    public static final int indicatorInside = 2131296843;
    public static final int indicator_container = 2131296844;
    public static final int info = 2131296846;
    /**
     * intelligent_ad_view is a blank final set to 2131296847 in the static block. It sits between
     * info (2131296846) and invisible (2131296848), so its value still fits the surrounding order.
     */
    public static final int intelligent_ad_view;
    public static final int invisible = 2131296848;
    public static final int inward = 2131296849;
    public static final int italic = 2131296850;
    /**
     * item1 to item4 are 2131296851 to 2131296854. Unlike the accessibility custom actions, these
     * suffixes match value order, because all four suffixes are single digits and sort the same as
     * text or as numbers.
     */
    public static final int item1 = 2131296851;
    public static final int item2 = 2131296852;
    public static final int item3 = 2131296853;
    public static final int item4 = 2131296854;
    public static final int item_touch_helper_previous_elevation = 2131296857;
    public static final int iv = 2131296858;
    //闪光灯
    public static final int ivFlash = 2131296859;
    //图标
    public static final int ivIcon = 2131296860;
    /**
     * ivScan (2131296861) comes before iv_arrow (2131296872), because uppercase S sorts ahead of
     * the underscore.
     */
    public static final int ivScan = 2131296861;
    public static final int iv_arrow = 2131296872;
    public static final int iv_avater = 2131296875;
    public static final int iv_back = 2131296876;
    /** 背景 */
    public static final int iv_background;
    public static final int iv_banner_icon = 2131296883;
    //背景视图
    public static final int iv_bg = 2131296885;
    public static final int iv_bg_banner = 2131296886;
    public static final int iv_bg_dialog = 2131296887;
    public static final int iv_bg_vertical = 2131296888;
    //照相机
    public static final int iv_camera = 2131296889;
    //裁切相机图片
    public static final int iv_camera_crop = 2131296890;
    //相机闪光灯
    public static final int iv_camera_flash = 2131296891;
    //相机拍摄
    public static final int iv_camera_take = 2131296892;
    //图像取消
    public static final int iv_cancel = 2131296893;
    //中间图片视图
    public static final int iv_center = 2131296895;
    public static final int iv_city = 2131296897;
    /**
     * iv_close (2131296901) is an inlined constant, while flClose and btn_close are blank finals.
     * Each close name is a separate id with its own kind of field.
     */
    public static final int iv_close = 2131296901;
    public static final int iv_county = 2131296907;
    public static final int iv_delete = 2131296908;
    //检测失败
    public static final int iv_detect_failed = 2131296910;
    public static final int iv_edit = 2131296919;
    //人脸
    public static final int iv_face = 2131296928;
    //失败
    public static final int iv_fail = 2131296929;
    /**
     * iv_failed (2131296930) and iv_failed_icon (2131296931) sit next to iv_fail at 2131296929.
     * They are three different values despite the shared stem.
     */
    public static final int iv_failed = 2131296930;
    public static final int iv_failed_icon = 2131296931;
    public static final int iv_finger = 2131296933;
    //闪光灯
    public static final int iv_flashlight = 2131296935;
    public static final int iv_floor_image = 2131296936;
    //论坛背景
    public static final int iv_forum_bg = 2131296937;
    //齿轮
    public static final int iv_gear = 2131296942;
    //引导页
    public static final int iv_guide;
    public static final int iv_indicator = 2131296959;
    //内圈
    public static final int iv_inner = 2131296960;
    //左边
    public static final int iv_left = 2131296963;
    //左侧创建聊天
    public static final int iv_left_create_chat = 2131296964;
    //左侧图标
    public static final int iv_left_icon = 2131296965;
    //左侧菜单
    public static final int iv_left_menu = 2131296966;
    //左侧菜单添加会话
    public static final int iv_left_menu_add_conversation = 2131296967;
    //左侧菜单更多
    public static final int iv_left_menu_more = 2131296968;
    // 活体背景
    public static final int iv_live_bg = 2131296973;
    /** 活体关闭 */
    public static final int iv_liveness_homepage_close = 2131296976;
    /** 加载 */
    public static final int iv_loading = 2131296977;
    /** 标志 */
    public static final int iv_logo = 2131296979;
    public static final int iv_logo_text = 2131296980;
    /** megvii的图片 */
    public static final int iv_megvii_liveness_image = 2131296984;
    public static final int iv_megvii_powerby = 2131296985;
    public static final int iv_multi_mask = 2131296991;
    /** 网络状态 */
    public static final int iv_net_status = 2131296992;
    /** 新视图 */
    public static final int iv_new = 2131296994;
    /** 没网络 */
    public static final int iv_no_network = 2131297001;
    /** 外圈 */
    public static final int iv_outer = 2131297005;
    /** 照片 */
    public static final int iv_photo = 2131297007;
    /** 图片 */
    public static final int iv_pic;
    /** 条目图片 */
    public static final int iv_pic_item = 2131297009;
    /**
     * iv_pravince (2131297010) keeps exactly this spelling. The matching names ll_pravince,
     * tv_address_pravince and view_pravince_bottom_line use the same stem with their own values.
     */
    public static final int iv_pravince = 2131297010;
    public static final int iv_pwd_visiable = 2131297012;
    /** 二维码过期 */
    public static final int iv_qr_expired = 2131297013;
    public static final int iv_recommend_bg = 2131297015;
    public static final int iv_right = 2131297023;
    /** 右边搜索 */
    public static final int iv_right_search = 2131297026;
    public static final int iv_scan_line = 2131297028;
    /** 屏幕截图 */
    public static final int iv_screen_shot = 2131297029;
    /** 屏幕快照预览 */
    public static final int iv_screen_shot_preview = 2131297030;
    public static final int iv_scroll_top = 2131297031;
    /** 搜索广告拉取 */
    public static final int iv_search_ad_pull = 2131297034;
    /** 选择 */
    public static final int iv_select = 2131297036;
    /**
     * iv_selected (2131297037) is one above iv_select at 2131297036. The two are not aliases.
     */
    public static final int iv_selected = 2131297037;
    public static final int iv_server_error = 2131297040;
    /** 智能关闭 */
    public static final int iv_smart_close = 2131297044;
    public static final int iv_success = 2131297046;
    public static final int iv_success_icon = 2131297047;
    /** 拇指 */
    public static final int iv_thumb = 2131297052;
    public static final int iv_thumb_check = 2131297053;
    public static final int iv_write_bg = 2131297068;
    /**
     * jumpToEnd and jumpToStart are 2131297069 and 2131297070. As with other to-end and to-start
     * pairs here, the end variant sorts first and takes the lower value.
     */
    public static final int jumpToEnd = 2131297069;
    public static final int jumpToStart = 2131297070;
    public static final int labeled = 2131297073;
    public static final int layout = 2131297074;
    public static final int layout_clear_edit = 2131297083;
    public static final int layout_get_code = 2131297091;
    /** 身份证描述 */
    public static final int layout_id_card_desc = 2131297097;
    /** 布局搜索 */
    public static final int layout_search = 2131297116;
    /**
     * layout_video_container, a blank final set to 2131297124, is followed by left at 2131297125.
     * Its value fits the name order, even though a switch cannot use it as a case label.
     */
    public static final int layout_video_container;
    /**
     * left (2131297125) and right (2131297530) are far apart, as are leftToRight (2131297126) and
     * rightToLeft (2131297531). Mirrored names do not imply mirrored values.
     */
    public static final int left = 2131297125;
    public static final int leftToRight = 2131297126;
    public static final int left_title = 2131297127;
    /**
     * line is a blank final (2131297129), while line1 and line3 just below are constants at
     * 2131297130 and 2131297131. A switch may use the latter two as case labels but not line.
     */
    public static final int line;
    // 行1
    public static final int line1 = 2131297130;
    // 行3
    public static final int line3 = 2131297131;
    // 线性
    public static final int linear = 2131297133;
    /** 线性复选框热区 */
    public static final int linearlayout_checkbox_hot_area = 2131297134;
    /** 线性复选框热区信用 */
    public static final int linearlayout_checkbox_hot_area_credit = 2131297135;
    /**
     * listMode (2131297136) and tabMode, much later at 2131297850, are separate ids with no
     * computed link.
     */
    public static final int listMode = 2131297136;
    public static final int list_item = 2131297137;
    /** liveness图像颜色眼睛 */
    public static final int liveness_img_color_eye = 2131297140;
    /** 颜色框架 */
    public static final int liveness_img_color_frame = 2131297141;
    /** 线颜色 */
    public static final int liveness_img_color_line = 2131297142;
    /**
     * liveness_layout_cameraView (2131297143) and livess_layout_cameraview (2131297146) are two
     * fields. Their names differ in both stem and case, so each must be written exactly.
     */
    public static final int liveness_layout_cameraView = 2131297143;
    public static final int liveness_layout_lcv = 2131297144;
    /** 纹理视图 */
    public static final int liveness_layout_textureview = 2131297145;
    /** 相机视图 */
    public static final int livess_layout_cameraview = 2131297146;
    /** 账号类型 */
    public static final int ll_account_type = 2131297150;
    /**
     * ll_action_close (2131297151) follows ll_account_type at 2131297150. ll_add is 2131297153, so
     * 2131297152 is skipped.
     */
    public static final int ll_action_close = 2131297151;
    /** 添加 */
    public static final int ll_add = 2131297153;
    /** 地址 */
    public static final int ll_address = 2131297154;
    public static final int ll_anim = 2131297155;
    public static final int ll_back = 2131297158;
    public static final int ll_bar_left = 2131297159;
    public static final int ll_bg = 2131297160;
    public static final int ll_bg_fragment = 2131297161;
    public static final int ll_bind = 2131297162;
    /** 底部布局 */
    public static final int ll_bottom_layout = 2131297165;
    /** 按钮父级 */
    public static final int ll_button_parent = 2131297168;
    /** 按钮 */
    public static final int ll_buttons = 2131297169;
    /** 相机裁剪容器 */
    public static final int ll_camera_crop_container = 2131297170;
    /** 相机选项 */
    public static final int ll_camera_option = 2131297171;
    /** 相机结果 */
    public static final int ll_camera_result = 2131297172;
    /** 城市 */
    public static final int ll_city = 2131297177;
    /** 点击 */
    public static final int ll_click = 2131297178;
    public static final int ll_common_right_icon = 2131297182;
    /** 确认 */
    public static final int ll_confirm = 2131297183;
    /** 容器 */
    public static final int ll_container = 2131297189;
    /** 内容 */
    public static final int ll_content;
    /** 县 */
    public static final int ll_county = 2131297192;
    public static final int ll_credit_code_associate = 2131297194;
    public static final int ll_custom_marquee = 2131297195;
    public static final int ll_detect_close = 2131297198;
    /** 对话 */
    public static final int ll_dialog = 2131297199;
    /** 对话内容 */
    public static final int ll_dialog_content = 2131297200;
    /** 文档对话框 */
    public static final int ll_doc_dialog_content = 2131297201;
    public static final int ll_enterprise_content = 2131297211;
    /** 企业名称 */
    public static final int ll_enterprise_name = 2131297212;
    public static final int ll_enterprise_parent = 2131297213;
    public static final int ll_error_toast = 2131297217;
    public static final int ll_filter_title = 2131297220;
    public static final int ll_get_verify_code = 2131297223;
    public static final int ll_id_card = 2131297231;
    /** 身份证书 */
    public static final int ll_identify_certificate = 2131297232;
    /** 信息 */
    public static final int ll_info;
    /** 输入父 */
    public static final int ll_input_parent = 2131297237;
    /** 感兴趣 */
    public static final int ll_interest = 2131297238;
    /** 项目添加 */
    public static final int ll_item_add = 2131297240;
    /** 左 */
    public static final int ll_left = 2131297246;
    /** 左自定义布局 */
    public static final int ll_left_custom_layout = 2131297247;
    /** 左菜单 */
    public static final int ll_left_menu = 2131297248;
    public static final int ll_megvii_liveness_agreement = 2131297257;
    public static final int ll_megvii_liveness_credit = 2131297258;
    public static final int ll_megvii_liveness_links_container = 2131297259;
    /** 菜单项 */
    public static final int ll_menu_item = 2131297260;
    /** 修改类型 */
    public static final int ll_modify_type = 2131297262;
    /**
     * ll_negative, a blank final set to 2131297264, sits just before ll_net_work at 2131297265.
     * Reads of it go through this class at run time.
     */
    public static final int ll_negative;
    /** 网络 */
    public static final int ll_net_work = 2131297265;
    public static final int ll_number = 2131297267;
    /** 其他 - 父级 */
    public static final int ll_other_parent = 2131297271;
    /** 父 */
    public static final int ll_parent = 2131297273;
    public static final int ll_pravince = 2131297279;
    /** 预览 */
    public static final int ll_preview = 2131297280;
    /** 密码修改 */
    public static final int ll_pwd_modify = 2131297283;
    public static final int ll_result_id = 2131297288;
    public static final int ll_result_name = 2131297289;
    /** 根 */
    public static final int ll_root = 2131297291;
    /** 根编辑 */
    public static final int ll_root_edit = 2131297292;
    public static final int ll_route_check = 2131297293;
    /** 选择 */
    public static final int ll_select = 2131297298;
    public static final int ll_share = 2131297300;
    /** 标语 */
    public static final int ll_slogan = 2131297301;
    public static final int ll_smart_program_right_icon = 2131297302;
    /** 标题 */
    public static final int ll_title;
    public static final int ll_top = 2131297312;
    /** 用户信息 */
    public static final int ll_user_info = 2131297317;
    /** 核实失败 */
    public static final int ll_verified_fail = 2131297318;
    public static final int ll_verified_success = 2131297320;
    /** 核实图片 */
    public static final int ll_verify_image = 2131297321;
    public static final int ll_voice = 2131297324;
    public static final int loading_cover_bg = 2131297326;
    /** 加载图片 */
    public static final int loading_img = 2131297327;
    /** 加载层 */
    public static final int loading_layout = 2131297328;
    /** 加载文本 */
    public static final int loading_txt = 2131297329;
    /** 加载视图 */
    public static final int loading_view = 2131297330;
    /** 锁图案指示器 */
    public static final int lockPatterIndicator = 2131297331;
    /** 锁图案视图 */
    public static final int lockPatternView = 2131297332;
    /** 锁定模式视图登录 */
    public static final int lockPatternView_login = 2131297333;
    // lottie层名
    public static final int lottie_layer_name = 2131297335;
    // LPV检查
    public static final int lpv_check = 2131297336;
    // LPV设置
    public static final int lpv_setting = 2131297337;
    /**
     * lv_menu (2131297343) and marquee_tips (2131297349) have five unused values between them.
     * That is one more case where the ids are sparse.
     */
    public static final int lv_menu = 2131297343;
    public static final int marquee_tips = 2131297349;
    // 掩码布局
    public static final int mask_layout = 2131297350;
    /**
     * masked (2131297351) sits between mask_layout (2131297350) and match_constraint (2131297352),
     * so the ordering rule also holds across prefixes.
     */
    public static final int masked = 2131297351;
    // 匹配约束
    public static final int match_constraint = 2131297352;
    // 匹配父
    public static final int match_parent = 2131297353;
    // 材质时钟显示
    public static final int material_clock_display = 2131297354;
    // 材质时钟面
    public static final int material_clock_face = 2131297355;
    /**
     * material_clock_hand (2131297356) lies between material_clock_face and the am button. The
     * three period ids that follow, am, pm and toggle, are 2131297357 to 2131297359.
     */
    public static final int material_clock_hand = 2131297356;
    // 材质时钟段上午按钮
    public static final int material_clock_period_am_button = 2131297357;
    /**
     * material_clock_period_pm_button is 2131297358, one above the am button. A caller must not
     * assume that am plus one always yields pm if either field changes, since each literal is set
     * independently.
     */
    public static final int material_clock_period_pm_button = 2131297358;
    public static final int material_clock_period_toggle = 2131297359;
    // 材质小时文本输入框
    public static final int material_hour_text_input = 2131297360;
    // 材质小时
    public static final int material_hour_tv = 2131297361;
    // 素材标签
    public static final int material_label = 2131297362;
    // 材质分钟文本输入框
    public static final int material_minute_text_input = 2131297363;
    // 材料分钟
    public static final int material_minute_tv = 2131297364;
    // 材料时间输入框
    public static final int material_textinput_timepicker = 2131297365;
    // material_timepicker_cancel_button
    public static final int material_timepicker_cancel_button = 2131297366;
    // 容器
    public static final int material_timepicker_container = 2131297367;
    // 时间选取编辑文本
    public static final int material_timepicker_edit_text = 2131297368;
    /**
     * material_timepicker_mode_button (2131297369) falls between the edit text (2131297368) and
     * the ok button (2131297370), in name order.
     */
    public static final int material_timepicker_mode_button = 2131297369;
    /** 时间选取器确认按钮 */
    public static final int material_timepicker_ok_button = 2131297370;
    /** 时间选取器视图 */
    public static final int material_timepicker_view = 2131297371;
    /** 素材值索引 */
    public static final int material_value_index = 2131297372;
    /** 矩阵 */
    public static final int matrix = 2131297373;
    /**
     * megvii_custom_line (2131297374) and the megvii_liveness names that follow run consecutively
     * up to menu_item at 2131297377.
     */
    public static final int megvii_custom_line = 2131297374;
    /** megvii活体导引底部栏 */
    public static final int megvii_liveness_guide_bottombar = 2131297375;
    /** megvii活体导引标题条 */
    public static final int megvii_liveness_title_bar = 2131297376;
    /** MenuItem */
    public static final int menu_item = 2131297377;
    /** 信息 */
    public static final int message = 2131297378;
    /** miTab */
    public static final int mi_tab = 2131297393;
    /** 中间 */
    public static final int middle = 2131297394;
    /**
     * mini (2131297395) and minor (2131297396) are adjacent but distinct. small, at 2131297780, is
     * unrelated.
     */
    public static final int mini = 2131297395;
    public static final int minor = 2131297396;
    /** 月网格 */
    public static final int month_grid = 2131297397;
    public static final int month_navigation_bar = 2131297398;
    /** 月导航片段切换 */
    public static final int month_navigation_fragment_toggle = 2131297399;
    /**
     * month_navigation_next (2131297400) and month_navigation_previous (2131297401) are one apart.
     * The toggle before them is 2131297399.
     */
    public static final int month_navigation_next = 2131297400;
    /** 月份导航先前 */
    public static final int month_navigation_previous = 2131297401;
    public static final int month_title = 2131297402;
    public static final int motion_base = 2131297403;
    /** MTRL_ANCHOR_PARENT */
    public static final int mtrl_anchor_parent = 2131297404;
    /** 日历日选择器架 */
    public static final int mtrl_calendar_day_selector_frame = 2131297405;
    /** 日历天的一周 */
    public static final int mtrl_calendar_days_of_week = 2131297406;
    /** 日历架 */
    public static final int mtrl_calendar_frame = 2131297407;
    /** 日历主窗格 */
    public static final int mtrl_calendar_main_pane = 2131297408;
    /** 日历月 */
    public static final int mtrl_calendar_months = 2131297409;
    /**
     * mtrl_calendar_selection_frame (2131297410) fills the gap between mtrl_calendar_months
     * (2131297409) and the text input frame (2131297411).
     */
    public static final int mtrl_calendar_selection_frame = 2131297410;
    /** 日历文本输入架 */
    public static final int mtrl_calendar_text_input_frame = 2131297411;
    /** 年度选择框 */
    public static final int mtrl_calendar_year_selector_frame = 2131297412;
    /**
     * mtrl_card_checked_layer_id, mtrl_child_content_container and
     * mtrl_internal_children_alpha_tag run from 2131297413 to 2131297415.
     */
    public static final int mtrl_card_checked_layer_id = 2131297413;
    public static final int mtrl_child_content_container = 2131297414;
    public static final int mtrl_internal_children_alpha_tag = 2131297415;
    /** 运动快照视图 */
    public static final int mtrl_motion_snapshot_view = 2131297416;
    /**
     * The five mtrl_picker names from fullscreen to header_toggle take 2131297417 to 2131297421.
     * The text input names below continue the same run at 2131297422.
     */
    public static final int mtrl_picker_fullscreen = 2131297417;
    public static final int mtrl_picker_header = 2131297418;
    public static final int mtrl_picker_header_selection_text = 2131297419;
    public static final int mtrl_picker_header_title_and_selection = 2131297420;
    public static final int mtrl_picker_header_toggle = 2131297421;
    /**
     * navigate_tabBar sits out of text order among the mtrl_picker fields at 2131297433, one above
     * navigateTabBar (2131297432). Position in the source says nothing about the value, and the
     * two names refer to different ids.
     */
    public static final int navigate_tabBar = 2131297433;
    /** mtrl拾取文本输入日期 */
    public static final int mtrl_picker_text_input_date = 2131297422;
    /** mtrl拾取文本输入范围结束 */
    public static final int mtrl_picker_text_input_range_end = 2131297423;
    /** mtrl拾取文本输入范围开始 */
    public static final int mtrl_picker_text_input_range_start = 2131297424;
    /**
     * mtrl_picker_title_text (2131297425) follows the range start field at 2131297424. Where a
     * field sits in the file has no effect on what it holds.
     */
    public static final int mtrl_picker_title_text = 2131297425;
    /** mtrl查看标签底部填充 */
    public static final int mtrl_view_tag_bottom_padding = 2131297426;
    // multiply
    public static final int multiply = 2131297427;
    // music_base_layout
    public static final int music_base_layout = 2131297428;
    // music_mask_view
    public static final int music_mask_view = 2131297429;
    // 姓名
    public static final int name = 2131297431;
    // navigateTabBar
    public static final int navigateTabBar = 2131297432;
    /**
     * navigation_bar_item_icon_view and navigation_bar_item_labels_group are 2131297434 and
     * 2131297435. They directly follow navigate_tabBar's 2131297433, which confirms that this
     * value belongs with the navigation names even though it is written earlier in the file.
     */
    public static final int navigation_bar_item_icon_view = 2131297434;
    public static final int navigation_bar_item_labels_group = 2131297435;
    // 导航栏项目大标签查看
    public static final int navigation_bar_item_large_label_view = 2131297436;
    // 导航栏项目小标签查看
    public static final int navigation_bar_item_small_label_view = 2131297437;
    // navigation_header_container
    public static final int navigation_header_container = 2131297438;
    /**
     * neverCompleteToEnd and neverCompleteToStart (2131297443, 2131297444) stand apart from
     * autoCompleteToEnd and autoCompleteToStart (2131296353, 2131296354). Each of the four is a
     * separate id.
     */
    public static final int neverCompleteToEnd = 2131297443;
    public static final int neverCompleteToStart = 2131297444;
    /**
     * noState (2131297446) and allStates (2131296339) are independent values. A check for either
     * must compare exactly.
     */
    public static final int noState = 2131297446;
    // 无
    public static final int none = 2131297448;
    // 普通
    public static final int normal = 2131297449;
    // 北
    public static final int north = 2131297450;
    /**
     * notagree is 2131297451 and follows north at 2131297450.
     */
    public static final int notagree = 2131297451;
    public static final int notifi_download_lay = 2131297453;
    // 通知背景
    public static final int notification_background = 2131297454;
    public static final int notification_main_column = 2131297455;
    public static final int notification_main_column_container = 2131297456;
    public static final int nowrap = 2131297457;
    public static final int numIndicator = 2131297458;
    public static final int numIndicatorInside = 2131297459;
    public static final int number = 2131297460;
    /**
     * off (2131297461) and on (2131297462) are consecutive. As ids they are just two distinct
     * ints, and their order carries no on-or-off meaning.
     */
    public static final int off = 2131297461;
    public static final int on = 2131297462;
    public static final int outline = 2131297464;
    public static final int outward = 2131297465;
    public static final int overlay_crop = 2131297466;
    public static final int overshoot = 2131297467;
    /**
     * packed (2131297468) and parallax (2131297470) skip 2131297469. parent follows at 2131297471.
     */
    public static final int packed = 2131297468;
    public static final int parallax = 2131297470;
    public static final int parent = 2131297471;
    // 父面板
    public static final int parentPanel = 2131297472;
    public static final int parentRelative = 2131297473;
    // parent_matrix
    public static final int parent_matrix = 2131297474;
    // password_toggle
    public static final int password_toggle = 2131297475;
    // 路径
    public static final int path = 2131297476;
    // pathRelative
    public static final int pathRelative = 2131297477;
    /**
     * pb is a blank final set to 2131297478. pb_dialog_progressBar, right after it, is an inlined
     * constant at 2131297479.
     */
    public static final int pb;
    public static final int pb_dialog_progressBar = 2131297479;
    // pb_pass
    public static final int pb_pass = 2131297480;
    public static final int percent = 2131297482;
    // 固定
    public static final int pin = 2131297483;
    // 位置
    public static final int position = 2131297484;
    public static final int postLayout = 2131297485;
    /**
     * progressBar (2131297486) differs from progress_circular and progress_horizontal (2131297487
     * and 2131297488) and from pb.
     */
    public static final int progressBar = 2131297486;
    // 进度条圆圈
    public static final int progress_circular = 2131297487;
    // 进度条水平
    public static final int progress_horizontal = 2131297488;
    // PSV
    public static final int psv = 2131297489;
    // pv_show_image
    public static final int pv_show_image;
    // 雷达视图
    public static final int radar_view = 2131297497;
    /**
     * radio (2131297498) follows radar_view (2131297497). Text order, not meaning, puts these two
     * side by side.
     */
    public static final int radio = 2131297498;
    // rbv_smail
    public static final int rbv_smail = 2131297502;
    // 分享菜单
    public static final int rcv_share_menu = 2131297503;
    // rcv_smart_program_menu
    public static final int rcv_smart_program_menu = 2131297504;
    /**
     * rect (2131297511) and rectangles (2131297512) are consecutive and distinct. A caller must
     * pick the exact name.
     */
    public static final int rect = 2131297511;
    // 矩形
    public static final int rectangles = 2131297512;
    // recyclerview_select
    public static final int recyclerview_select;
    // redux_header
    public static final int redux_header = 2131297520;
    /**
     * refreshLayout (2131297521) is followed by restart at 2131297526, with four values unused
     * between them.
     */
    public static final int refreshLayout = 2131297521;
    public static final int restart = 2131297526;
    // 逆
    public static final int reverse = 2131297527;
    // 逆锯齿状
    public static final int reverseSawtooth = 2131297528;
    /**
     * right (2131297530) precedes rightToLeft and right_icon. The sequence continues with
     * right_side at 2131297533.
     */
    public static final int right = 2131297530;
    // rightToLeft
    public static final int rightToLeft = 2131297531;
    // 右图标
    public static final int right_icon = 2131297532;
    // 右侧
    public static final int right_side = 2131297533;
    // 布局银行卡
    public static final int rl_bank_card = 2131297544;
    /**
     * rl_banner, rl_bg_dialog and rl_button are 2131297545, 2131297547 and 2131297550. Gaps show
     * up even inside one prefix group.
     */
    public static final int rl_banner = 2131297545;
    public static final int rl_bg_dialog = 2131297547;
    public static final int rl_button = 2131297550;
    // RL_CHECK
    public static final int rl_check = 2131297553;
    public static final int rl_clean = 2131297556;
    public static final int rl_close = 2131297558;
    // rl_content
    public static final int rl_content = 2131297561;
    public static final int rl_doc_dialog_container = 2131297567;
    // 拖动提示
    public static final int rl_drag_tip = 2131297569;
    // rl_enterprise
    public static final int rl_enterprise = 2131297571;
    /**
     * rl_error_net_title and rl_error_pager are blank finals set to 2131297572 and 2131297573 in
     * the static block. They are consecutive, like inlined neighbours would be.
     */
    public static final int rl_error_net_title;
    public static final int rl_error_pager;
    /** 布局人脸 */
    public static final int rl_face = 2131297575;
    /** 人脸信息布局 */
    public static final int rl_face_message = 2131297576;
    /** 布局关闭 */
    public static final int rl_invite_close;
    /**
     * rl_invite_evaluation (2131297586) is an inlined constant, whereas rl_invite_close, one below
     * it at 2131297585, is a blank final.
     */
    public static final int rl_invite_evaluation = 2131297586;
    public static final int rl_left_layout = 2131297590;
    public static final int rl_loading = 2131297595;
    /** 布局关闭 */
    public static final int rl_loading_close = 2131297596;
    public static final int rl_lottie_parent = 2131297597;
    public static final int rl_materiel = 2131297599;
    public static final int rl_megvii_liveness_guide_main = 2131297600;
    /** megvii图片 */
    public static final int rl_megvii_liveness_image = 2131297601;
    /** 多任务 */
    public static final int rl_multitask = 2131297606;
    // 父级
    public static final int rl_parent = 2131297613;
    /** 照片 */
    public static final int rl_photo = 2131297614;
    /** 推荐关闭 */
    public static final int rl_recommend_close = 2131297616;
    /**根 */
    public static final int rl_root = 2131297620;
    /**
     * rl_search_parent (2131297625) and rl_service_contract_root (2131297626) are adjacent.
     * Reading one never yields the other.
     */
    public static final int rl_search_parent = 2131297625;
    /** 业务合同根 */
    public static final int rl_service_contract_root = 2131297626;
    public static final int rl_smart_program_close = 2131297629;
    public static final int rl_smart_program_more = 2131297630;
    /** 状态提示 */
    public static final int rl_status_tips = 2131297631;
    /** 布局步骤视图 */
    public static final int rl_step_view;
    public static final int rl_text_container = 2131297634;
    /** 提示 */
    public static final int rl_tip = 2131297635;
    /** 视图提示 */
    public static final int rl_tip_view;
    /** 标题返回 */
    public static final int rl_title_back = 2131297639;
    /** 标题内容 */
    public static final int rl_title_content = 2131297641;
    /**
     * rl_type_face_detect is 2131297647. The blank final rl_un_fitness takes 2131297648 next, in
     * name order.
     */
    public static final int rl_type_face_detect = 2131297647;
    public static final int rl_un_fitness;
    /** 已验证的 */
    public static final int rl_verified = 2131297650;
    /** 根 */
    public static final int root = 2131297652;
    /** 圆形 */
    public static final int rounded = 2131297654;
    /** 行 */
    public static final int row = 2131297655;
    /** 行索引关键字 */
    public static final int row_index_key = 2131297656;
    /** 反向 */
    public static final int row_reverse = 2131297657;
    /** 地址列表 */
    public static final int rv_address_list = 2131297661;
    /** 关注 */
    public static final int rv_follow = 2131297677;
    /** 列表 */
    public static final int rv_list = 2131297680;
    /** 概述 */
    public static final int rv_overview = 2131297688;
    /** 任务 */
    public static final int rv_tasks = 2131297705;
    /** save_non_transition_alpha */
    public static final int save_non_transition_alpha = 2131297710;
    /** save_overlay_view */
    public static final int save_overlay_view = 2131297711;
    /** 锯齿状 */
    public static final int sawtooth = 2131297712;
    /** 评分 */
    public static final int sb_score = 2131297713;
    /**
     * sbv_bar (2131297714) lies between sb_score (2131297713) and the lowercase scale
     * (2131297715). The uppercase Scale is the unrelated 2131296273.
     */
    public static final int sbv_bar = 2131297714;
    public static final int scale = 2131297715;
    public static final int scanLayout = 2131297716;
    // scan_parent_view
    public static final int scan_parent_view = 2131297717;
    /**
     * scan_title (2131297718), scan_title_landscape (2131297719) and scan_title_layout
     * (2131297720) are consecutive. Each must be named exactly.
     */
    public static final int scan_title = 2131297718;
    // scan_title_landscape
    public static final int scan_title_landscape = 2131297719;
    public static final int scan_title_layout = 2131297720;
    // scankit_back_img_in_land
    public static final int scankit_back_img_in_land = 2131297721;
    // scankit_decode
    public static final int scankit_decode = 2131297722;
    // scankit_decode_failed
    public static final int scankit_decode_failed = 2131297723;
    // scankit_decode_succeeded
    public static final int scankit_decode_succeeded = 2131297724;
    // scankit_img_btn_in_land
    public static final int scankit_img_btn_in_land = 2131297725;
    // scankit_launch_product_query
    public static final int scankit_launch_product_query = 2131297726;
    /**
     * scankit_quit and scankit_restart_preview are 2131297727 and 2131297728, between
     * scankit_launch_product_query and scankit_return_scan_result.
     */
    public static final int scankit_quit = 2131297727;
    public static final int scankit_restart_preview = 2131297728;
    // scankit_return_scan_result
    public static final int scankit_return_scan_result = 2131297729;
    // scankit_title_frame
    public static final int scankit_title_frame = 2131297730;
    // scankit_title_scan_land
    public static final int scankit_title_scan_land = 2131297731;
    // scankit_title_scan_land_level_two
    public static final int scankit_title_scan_land_level_two = 2131297732;
    /**
     * title_scan_level_two is written among the scankit fields but holds 2131297919. That is one
     * above title_scan (2131297918), so its value belongs with the title names.
     */
    public static final int title_scan_level_two = 2131297919;
    // 屏幕
    public static final int screen = 2131297733;
    // 滚动指示器下
    public static final int scrollIndicatorDown = 2131297735;
    // 滚动指示器
    public static final int scrollIndicatorUp = 2131297736;
    // 滚动视图
    public static final int scrollView = 2131297737;
    // 滚动视图
    public static final int scroll_view = 2131297738;
    // 可滚动
    public static final int scrollable = 2131297739;
    /**
     * search_badge (2131297741) starts a run of search ids that goes without a gap up to
     * search_voice_btn at 2131297752.
     */
    public static final int search_badge = 2131297741;
    // 搜索条
    public static final int search_bar = 2131297742;
    public static final int search_button = 2131297743;
    // 搜索关闭btn
    public static final int search_close_btn = 2131297744;
    // 搜索编辑框
    public static final int search_edit_frame = 2131297745;
    public static final int search_go_btn = 2131297746;
    // search_icon
    public static final int search_icon = 2131297747;
    public static final int search_mag_icon = 2131297748;
    // 搜索板
    public static final int search_plate = 2131297749;
    // 搜索SRC文本
    public static final int search_src_text = 2131297750;
    // 搜索标题左侧图标
    public static final int search_title_left_icon = 2131297751;
    // 搜索语音
    public static final int search_voice_btn = 2131297752;
    /**
     * second_checkbox, second_checkbox_desc and second_checkbox_layout are 2131297753 to
     * 2131297755, mirroring the first_checkbox group's suffixes at other values.
     */
    public static final int second_checkbox = 2131297753;
    public static final int second_checkbox_desc = 2131297754;
    public static final int second_checkbox_layout = 2131297755;
    // 第二层背景
    public static final int second_floor_bg = 2131297756;
    // 第二楼内容
    public static final int second_floor_content = 2131297757;
    public static final int second_floor_iv = 2131297758;
    // 第二层
    public static final int second_floor_layout = 2131297759;
    // select_dialog_listview
    public static final int select_dialog_listview = 2131297760;
    // 选择
    public static final int selected = 2131297761;
    // 选择
    public static final int selection_type = 2131297762;
    // 设定值
    public static final int sharedValueSet = 2131297768;
    /**
     * sharedValueSet (2131297768) and sharedValueUnset (2131297769) are one apart. Like on and
     * off, they are two separate ids, not a flag with two states.
     */
    public static final int sharedValueUnset = 2131297769;
    // 捷径
    public static final int shortcut = 2131297770;
    // 正弦
    public static final int sin = 2131297774;
    // 大小
    public static final int size = 2131297775;
    // 跳过去
    public static final int skipped = 2131297777;
    /**
     * sl_loading (2131297778) is inlined, while sv_loading, further on, is a blank final at
     * 2131297844. The two loading names differ in both value and field kind.
     */
    public static final int sl_loading = 2131297778;
    // 滑动
    public static final int slide = 2131297779;
    // small
    public static final int small = 2131297780;
    /**
     * smart_program_layout, smart_program_left_layout and smart_program_right_layout are
     * 2131297781 to 2131297783.
     */
    public static final int smart_program_layout = 2131297781;
    public static final int smart_program_left_layout = 2131297782;
    public static final int smart_program_right_layout = 2131297783;
    // snackbar_action
    public static final int snackbar_action = 2131297786;
    // snackbar_text
    public static final int snackbar_text = 2131297787;
    // software
    public static final int software = 2131297790;
    // 南
    public static final int south = 2131297792;
    // 周边空间
    public static final int space_around = 2131297793;
    public static final int space_between = 2131297794;
    // space_evenly
    public static final int space_evenly = 2131297796;
    // 间隔
    public static final int spacer = 2131297799;
    /**
     * special_effects_controller_view_tag is 2131297800, between spacer (2131297799) and spline
     * (2131297801).
     */
    public static final int special_effects_controller_view_tag = 2131297800;
    // 样条线
    public static final int spline = 2131297801;
    // 分离操作栏
    public static final int split_action_bar = 2131297802;
    // 扩散
    public static final int spread = 2131297804;
    // spread_inside
    public static final int spread_inside = 2131297805;
    /**
     * spring (2131297806) follows spread_inside (2131297805). square is 2131297808, so 2131297807
     * is unused.
     */
    public static final int spring = 2131297806;
    // square
    public static final int square = 2131297808;
    // src_atop
    public static final int src_atop = 2131297809;
    // src_in
    public static final int src_in = 2131297810;
    // src_over
    public static final int src_over = 2131297811;
    // srl_classics_arrow
    public static final int srl_classics_arrow = 2131297812;
    // srl_classics_center
    public static final int srl_classics_center = 2131297813;
    // srl_classics_progress
    public static final int srl_classics_progress = 2131297814;
    // srl_classics_title
    public static final int srl_classics_title = 2131297815;
    // srl_classics_update
    public static final int srl_classics_update = 2131297816;
    // srl_tag
    public static final int srl_tag = 2131297817;
    /**
     * standard (2131297820) comes just before start at 2131297821. startHorizontal, startToEnd and
     * startVertical follow consecutively.
     */
    public static final int standard = 2131297820;
    // 开始
    public static final int start = 2131297821;
    // startHorizontal
    public static final int startHorizontal = 2131297822;
    public static final int startToEnd = 2131297823;
    public static final int startVertical = 2131297824;
    /**
     * staticLayout and staticPostLayout (2131297827, 2131297828) are distinct from postLayout at
     * 2131297485.
     */
    public static final int staticLayout = 2131297827;
    public static final int staticPostLayout = 2131297828;
    public static final int step_view = 2131297830;
    public static final int steps_indicator = 2131297831;
    // 停止
    public static final int stop = 2131297832;
    public static final int stress = 2131297833;
    // 拉伸
    public static final int stretch = 2131297834;
    // 子菜单箭头
    public static final int submenuarrow = 2131297838;
    // 提交区域
    public static final int submit_area = 2131297839;
    // surfaceView
    public static final int surfaceView = 2131297842;
    /**
     * sv_layout (2131297843) is inlined. sv_loading, the next field, is a blank final set to
     * 2131297844 in the static block.
     */
    public static final int sv_layout = 2131297843;
    public static final int sv_loading;
    // swipeCaptchaView
    public static final int swipeCaptchaView = 2131297846;
    // swipe_content
    public static final int swipe_content = 2131297847;
    // swipe_left
    public static final int swipe_left = 2131297848;
    // swipe_right
    public static final int swipe_right = 2131297849;
    // tabMode
    public static final int tabMode = 2131297850;
    /**
     * tab_anim_icon and tab_image_icon are 2131297851 and 2131297852. tab_text is 2131297855, with
     * tab_layout at 2131297853 between them.
     */
    public static final int tab_anim_icon = 2131297851;
    public static final int tab_image_icon = 2131297852;
    // 选项卡布局
    public static final int tab_layout = 2131297853;
    public static final int tab_text = 2131297855;
    // 选项卡标题
    public static final int tab_title = 2131297856;
    // tag_accessibility_actions
    public static final int tag_accessibility_actions = 2131297858;
    public static final int tag_accessibility_clickable_spans = 2131297859;
    // 标签_可访问性标题
    public static final int tag_accessibility_heading = 2131297860;
    public static final int tag_accessibility_pane_title = 2131297861;
    // tag_on_apply_window_listener
    public static final int tag_on_apply_window_listener = 2131297862;
    public static final int tag_on_receive_content_listener = 2131297863;
    public static final int tag_on_receive_content_mime_types = 2131297864;
    // tag屏幕阅读器焦点
    public static final int tag_screen_reader_focusable = 2131297865;
    // TAG状态描述
    public static final int tag_state_description = 2131297866;
    /**
     * The tag names from tag_transition_group to tag_window_insets_animation_callback run from
     * 2131297867 to 2131297870 without a gap.
     */
    public static final int tag_transition_group = 2131297867;
    public static final int tag_unhandled_key_event_manager = 2131297868;
    public static final int tag_unhandled_key_listeners = 2131297869;
    public static final int tag_window_insets_animation_callback = 2131297870;
    /**
     * The two test_checkbox tint names are 2131297873 and 2131297874. The radiobutton pair
     * continues at 2131297875 and 2131297876.
     */
    public static final int test_checkbox_android_button_tint = 2131297873;
    public static final int test_checkbox_app_button_tint = 2131297874;
    // test_radiobutton_android_button_tint
    public static final int test_radiobutton_android_button_tint = 2131297875;
    // test_radiobutton_app_button_tint
    public static final int test_radiobutton_app_button_tint = 2131297876;
    // 文本
    public static final int text = 2131297877;
    // text1
    public static final int text1 = 2131297878;
    /**
     * text2 is 2131297879, one above text1 at 2131297878. The suffix numbers and the values line
     * up here because both are single digits.
     */
    public static final int text2 = 2131297879;
    public static final int textSpacerNoButtons = 2131297881;
    public static final int textSpacerNoTitle = 2131297882;
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131297885 to
     * 2131297887) are separate from the textinput names that follow at 2131297889 onward.
     */
    public static final int text_input_end_icon = 2131297885;
    public static final int text_input_error_icon = 2131297886;
    public static final int text_input_start_icon = 2131297887;
    public static final int textinput_counter = 2131297889;
    public static final int textinput_error = 2131297890;
    public static final int textinput_helper_text = 2131297891;
    public static final int textinput_placeholder = 2131297892;
    public static final int textinput_prefix_text = 2131297893;
    public static final int textinput_suffix_text = 2131297894;
    /** 身份验证 */
    public static final int textview_authentication;
    /**
     * time (2131297901) and title (2131297902) are adjacent only through text order. The blank
     * final textview_authentication, at 2131297895, sits just before them.
     */
    public static final int time = 2131297901;
    // 标题
    public static final int title = 2131297902;
    // titleDividerNoCustom
    public static final int titleDividerNoCustom = 2131297903;
    // 标题视图
    public static final int titleView = 2131297904;
    /**
     * title_bar (2131297906) and titlebar (2131297922) are two fields. The underscore separates
     * both the names and the values.
     */
    public static final int title_bar = 2131297906;
    // 标题栏左侧
    public static final int title_bar_left = 2131297907;
    public static final int title_bar_right = 2131297908;
    // 标题容器
    public static final int title_container = 2131297909;
    // 标题内容视图
    public static final int title_content_view = 2131297910;
    // 标题布局
    public static final int title_layout = 2131297911;
    // 标题左侧图标
    public static final int title_left_icon = 2131297913;
    // 标题右侧图标
    public static final int title_right_icon = 2131297915;
    public static final int title_right_icon_layout = 2131297916;
    public static final int title_right_text = 2131297917;
    /**
     * title_scan is 2131297918. Its neighbour in value, title_scan_level_two at 2131297919, is
     * declared far up among the scankit fields.
     */
    public static final int title_scan = 2131297918;
    // 标题模板
    public static final int title_template = 2131297920;
    // 标题文本
    public static final int title_text = 2131297921;
    // 标题栏
    public static final int titlebar = 2131297922;
    // tool_bar_layout
    public static final int tool_bar_layout = 2131297924;
    // 顶部
    public static final int top = 2131297925;
    public static final int topPanel = 2131297926;
    // 触摸外部
    public static final int touch_outside = 2131297928;
    // transition_current_scene
    public static final int transition_current_scene = 2131297931;
    // transition_layout_save
    public static final int transition_layout_save = 2131297932;
    /**
     * transition_position, transition_scene_layoutid_cache and transition_transform are 2131297933
     * to 2131297935.
     */
    public static final int transition_position = 2131297933;
    public static final int transition_scene_layoutid_cache = 2131297934;
    public static final int transition_transform = 2131297935;
    // 三角形
    public static final int triangle = 2131297936;
    /**
     * tv, tvIcon and tvTitle are 2131297937 to 2131297939. tvTitle is not the same field as the
     * blank final tv_title, which is 2131298430.
     */
    public static final int tv = 2131297937;
    public static final int tvIcon = 2131297938;
    public static final int tvTitle = 2131297939;
    public static final int tv_action_failed_tips = 2131297945;
    public static final int tv_action_tips = 2131297946;
    // tv_add
    public static final int tv_add = 2131297949;
    //取消
    public static final int tv_address_cancle = 2131297969;
    public static final int tv_address_city = 2131297970;
    //县
    public static final int tv_address_county = 2131297971;
    public static final int tv_address_pravince = 2131297972;
    //子标题
    public static final int tv_address_subtitle = 2131297974;
    // tv_address_title
    public static final int tv_address_title = 2131297975;
    // tv_agreement_toast
    public static final int tv_agreement_toast = 2131297977;
    // tv_allow
    public static final int tv_allow = 2131297984;
    // tv_backup_cancel
    public static final int tv_backup_cancel = 2131298001;
    // tv_bank_card_message
    public static final int tv_bank_card_message = 2131298009;
    // tv_bank_card_verified
    public static final int tv_bank_card_verified = 2131298010;
    // tv_bank_card_verified_desc
    public static final int tv_bank_card_verified_desc = 2131298011;
    // tv_bar_title
    public static final int tv_bar_title = 2131298012;
    public static final int tv_basic_mode = 2131298013;
    // tv_beller_detect_prompt
    public static final int tv_beller_detect_prompt = 2131298016;
    // tv_beller_detect_result
    public static final int tv_beller_detect_result;
    // tv_bind_text
    public static final int tv_bind_text = 2131298018;
    // tv_black_text
    public static final int tv_black_text = 2131298019;
    // 关闭
    public static final int tv_camera_close = 2131298029;
    // 取消
    public static final int tv_camera_result_cancel = 2131298030;
    // 确认
    public static final int tv_camera_result_ok = 2131298031;
    /**
     * tv_cancel (2131298032) follows tv_camera_result_ok (2131298031). tv_address_cancle, earlier
     * at 2131297969, is another field.
     */
    public static final int tv_cancel = 2131298032;
    // 中心
    public static final int tv_center = 2131298038;
    public static final int tv_check = 2131298042;
    //子标题
    public static final int tv_child_title = 2131298044;
    //选择
    public static final int tv_choice;
    //控制台
    public static final int tv_console = 2131298054;
    //内容
    public static final int tv_content = 2131298061;
    public static final int tv_contract_content = 2131298063;
    public static final int tv_contract_title = 2131298064;
    //版权
    public static final int tv_copyright = 2131298065;
    //倒数时间提示
    public static final int tv_countdown_tips = 2131298068;
    //信用代码
    public static final int tv_credit_code_associate = 2131298073;
    //客户
    public static final int tv_customer = 2131298074;
    //描述
    public static final int tv_desc = 2131298078;
    //描述
    public static final int tv_description = 2131298079;
    public static final int tv_dialog_title = 2131298089;
    //不再询问
    public static final int tv_dont_ask;
    //下载
    public static final int tv_download = 2131298093;
    public static final int tv_edit = 2131298094;
    public static final int tv_edit_title = 2131298095;
    public static final int tv_enterprise_auth = 2131298107;
    public static final int tv_enterprise_auth_desc = 2131298108;
    public static final int tv_enterprise_auth_title = 2131298109;
    public static final int tv_error = 2131298117;
    public static final int tv_error_code = 2131298118;
    //错误信息
    public static final int tv_error_message;
    public static final int tv_error_message_click = 2131298120;
    public static final int tv_error_name = 2131298121;
    public static final int tv_error_phone = 2131298122;
    public static final int tv_error_text = 2131298123;
    public static final int tv_error_toast = 2131298124;
    public static final int tv_failed_message = 2131298125;
    //失败的标题
    public static final int tv_failed_title = 2131298126;
    //反馈
    public static final int tv_feedback = 2131298127;
    public static final int tv_filter_title = 2131298129;
    //指纹状态
    public static final int tv_fingerprint_status = 2131298131;
    //完成提示
    public static final int tv_finish_tips = 2131298132;
    public static final int tv_flash_tips = 2131298133;
    //闪光灯提示
    public static final int tv_flashlight_tip = 2131298134;
    //忘记密码
    public static final int tv_forget_pwd = 2131298137;
    //全模式
    public static final int tv_full_mode = 2131298140;
    //组标题
    public static final int tv_group_title = 2131298145;
    public static final int tv_identify_certificate = 2131298162;
    public static final int tv_identify_certificate_value = 2131298163;
    //索引
    public static final int tv_image_index;
    public static final int tv_input_subtitle = 2131298169;
    //感兴趣
    public static final int tv_interest = 2131298170;
    //网络错误
    public static final int tv_internet_error = 2131298171;
    //进入
    public static final int tv_into = 2131298172;
    /**
     * tv_invite_title is a blank final set to 2131298175, while tv_isneed just below is the
     * constant 2131298176.
     */
    public static final int tv_invite_title;
    public static final int tv_isneed = 2131298176;
    //跳过
    public static final int tv_jump = 2131298180;
    //左
    public static final int tv_left = 2131298186;
    //左按钮
    public static final int tv_left_button = 2131298187;
    public static final int tv_live_content_time = 2131298189;
    public static final int tv_live_title = 2131298192;
    public static final int tv_liveness_top_tips = 2131298193;
    public static final int tv_loading = 2131298194;
    public static final int tv_loading_text = 2131298195;
    public static final int tv_main_title = 2131298201;
    // 最大
    public static final int tv_max = 2131298208;
    public static final int tv_megvii_dialog_left = 2131298209;
    public static final int tv_megvii_dialog_right = 2131298210;
    public static final int tv_megvii_dialog_title = 2131298211;
    public static final int tv_megvii_dialog_title0 = 2131298212;
    public static final int tv_megvii_liveness_guide_tips = 2131298213;
    public static final int tv_megvii_liveness_guide_title = 2131298214;
    //信息
    public static final int tv_message;
    public static final int tv_message_create = 2131298218;
    public static final int tv_message_login = 2131298224;
    //其它
    public static final int tv_message_other = 2131298228;
    //tv_message_select
    public static final int tv_message_select;
    public static final int tv_mfa_backup = 2131298236;
    public static final int tv_mfa_lost = 2131298239;
    public static final int tv_mfa_restore = 2131298243;
    public static final int tv_modify_phone_number_remind = 2131298246;
    public static final int tv_modify_phone_number_success = 2131298247;
    public static final int tv_modify_type = 2131298248;
    //名称
    public static final int tv_name = 2131298252;
    public static final int tv_name_content = 2131298253;
    public static final int tv_name_user = 2131298254;
    /**
     * tv_need (2131298255) and tv_isneed (2131298176) are separate ids, far apart.
     */
    public static final int tv_need = 2131298255;
    //tv_net_status_content
    public static final int tv_net_status_content = 2131298256;
    public static final int tv_not_allow = 2131298267;
    public static final int tv_number = 2131298268;
    public static final int tv_number_content = 2131298269;
    public static final int tv_other_auth_tips = 2131298278;
    public static final int tv_other_verified = 2131298279;
    public static final int tv_other_verified_message = 2131298280;
    public static final int tv_papers = 2131298282;
    public static final int tv_papers_content = 2131298283;
    public static final int tv_permission = 2131298285;
    public static final int tv_personal_auth_title = 2131298287;
    public static final int tv_phone_call = 2131298288;
    public static final int tv_phone_code = 2131298289;
    public static final int tv_phone_number = 2131298291;
    public static final int tv_prompt = 2131298309;
    public static final int tv_qr_expired_sub_title = 2131298317;
    public static final int tv_qr_expired_title = 2131298318;
    public static final int tv_quit = 2131298319;
    public static final int tv_reason_one = 2131298323;
    public static final int tv_reason_two = 2131298324;
    public static final int tv_recognize_decs = 2131298327;
    public static final int tv_recognizing = 2131298328;
    public static final int tv_recommend_subtitle = 2131298329;
    public static final int tv_recommend_title = 2131298330;
    public static final int tv_record_detect_prompt = 2131298331;
    public static final int tv_record_detect_username = 2131298332;
    public static final int tv_reload_data = 2131298339;
    public static final int tv_reset_finger = 2131298345;
    public static final int tv_reset_gesture = 2131298346;
    public static final int tv_resetting = 2131298348;
    public static final int tv_restart_photograph = 2131298356;
    public static final int tv_result = 2131298357;
    public static final int tv_return = 2131298358;
    public static final int tv_right = 2131298359;
    public static final int tv_right_button = 2131298360;
    public static final int tv_server_error_sub_title = 2131298377;
    public static final int tv_server_error_title = 2131298378;
    public static final int tv_share = 2131298388;
    public static final int tv_single_button = 2131298390;
    public static final int tv_skip = 2131298391;
    public static final int tv_status_tips = 2131298398;
    public static final int tv_status_tips_long_mode = 2131298399;
    public static final int tv_sub_title = 2131298401;
    //子标题
    public static final int tv_subtitle;
    public static final int tv_success_message = 2131298405;
    public static final int tv_sugest = 2131298406;
    public static final int tv_task = 2131298413;
    public static final int tv_the_countdown = 2131298419;
    public static final int tv_tip = 2131298426;
    //贴士内容
    public static final int tv_tip_content;
    //tv_tips_action_failed
    public static final int tv_tips_action_failed = 2131298429;
    /**
     * tv_title is a blank final set to 2131298430. tv_title_item follows at 2131298434, so the
     * values in between are unused.
     */
    public static final int tv_title;
    public static final int tv_title_item = 2131298434;
    public static final int tv_title_left_text = 2131298437;
    public static final int tv_title_right_text = 2131298440;
    //标题
    public static final int tv_title_text = 2131298443;
    public static final int tv_top_tips_view = 2131298448;
    public static final int tv_tpye = 2131298453;
    public static final int tv_type_content = 2131298457;
    public static final int tv_type_face_detect_sub_title = 2131298458;
    public static final int tv_type_face_detect_title = 2131298459;
    /**
     * tv_un_fitness_msg, a blank final at 2131298461, pairs by name with rl_un_fitness
     * (2131297648). Neither value can be computed from the other.
     */
    public static final int tv_un_fitness_msg;
    public static final int tv_usage = 2131298469;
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
    public static final int tv_user_verified_id_input_warn_info = 2131298486;
    public static final int tv_user_verified_operate_confirm = 2131298487;
    public static final int tv_user_verified_result_id = 2131298488;
    public static final int tv_user_verified_result_name = 2131298489;
    public static final int tv_user_verified_user = 2131298490;
    public static final int tv_user_verified_user_desc = 2131298491;
    public static final int tv_verification = 2131298496;
    public static final int tv_verified_iamage_title = 2131298497;
    public static final int tv_verified_id = 2131298498;
    public static final int tv_verified_name = 2131298499;
    public static final int tv_verified_title = 2131298501;
    public static final int tv_verify_title = 2131298502;
    public static final int tv_vertical_tips = 2131298503;
    public static final int tv_work_order = 2131298510;
    /**
     * type_has_title through type_title_normal_edit run from 2131298511 to 2131298515 without a
     * gap.
     */
    public static final int type_has_title = 2131298511;
    public static final int type_no_title = 2131298512;
    public static final int type_no_title_and_text_right = 2131298513;
    public static final int type_pwd = 2131298514;
    public static final int type_title_normal_edit = 2131298515;
    /**
     * unchecked (2131298516) follows type_title_normal_edit directly and is nowhere near checked
     * (2131296512).
     */
    public static final int unchecked = 2131298516;
    public static final int uniform = 2131298517;
    public static final int unlabeled = 2131298518;
    public static final int up = 2131298519;
    public static final int verifiedCode = 2131298532;
    public static final int vertical_only = 2131298533;
    public static final int view_button_divider = 2131298541;
    /**
     * The four view_camera_crop sides, bottom, left, right and top, are 2131298542 to 2131298545,
     * in alphabetical rather than clockwise order.
     */
    public static final int view_camera_crop_bottom = 2131298542;
    public static final int view_camera_crop_left = 2131298543;
    public static final int view_camera_crop_right = 2131298544;
    public static final int view_camera_crop_top = 2131298545;
    public static final int view_city_bottom_line = 2131298547;
    /**
     * view_divide (2131298550) and view_divider (2131298551) are two different fields one apart.
     */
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
    public static final int view_margin = 2131298567;
    /**
     * view_next is a blank final set to 2131298568. It lies between view_margin (2131298567) and
     * view_offset_helper (2131298569) in value as well as name.
     */
    public static final int view_next;
    public static final int view_offset_helper = 2131298569;
    public static final int view_one = 2131298570;
    public static final int view_orc_click = 2131298571;
    public static final int view_pravince_bottom_line = 2131298574;
    public static final int view_status = 2131298577;
    public static final int view_status_bar = 2131298578;
    public static final int view_stub_scroll_top = 2131298579;
    public static final int view_title_bottom_line = 2131298580;
    public static final int view_top = 2131298582;
    public static final int view_transition = 2131298586;
    //视图树生命周期所有者
    public static final int view_tree_lifecycle_owner = 2131298587;
    //视图树保存状态注册表所有者
    public static final int view_tree_saved_state_registry_owner = 2131298588;
    //视图树视图模型存储所有者
    public static final int view_tree_view_model_store_owner = 2131298589;
    /**
     * viewfinderView (2131298590) follows view_tree_view_model_store_owner (2131298589). It sorts
     * after the view_ names because lowercase f comes after the underscore.
     */
    public static final int viewfinderView = 2131298590;
    public static final int visible = 2131298591;
    //可见的去除片段视图标签
    public static final int visible_removing_fragment_view_tag = 2131298592;
    public static final int vp_dev = 2131298593;
    /**
     * vp_image_browser is a blank final set to 2131298596, three above vp_dev (2131298593).
     */
    public static final int vp_image_browser;
    public static final int web_agreement = 2131298599;
    /**
     * web_view (2131298600) and webview (2131298601) are adjacent distinct ids, and the blank
     * final webview must be read at run time.
     */
    public static final int web_view = 2131298600;
    //网页
    public static final int webview;
    public static final int west = 2131298602;
    //小部件搜索
    public static final int widget_search = 2131298603;
    /**
     * widget_titlebar_common_layout, a blank final set to 2131298604, follows widget_search at
     * 2131298603.
     */
    public static final int widget_titlebar_common_layout;
    public static final int withinBounds = 2131298607;
    //换行
    public static final int wrap = 2131298608;
    public static final int wrap_content = 2131298609;
    /**
     * Every value here is a positive int below Integer.MAX_VALUE, 2147483647. They range from
     * BOTTOM_END at 2131296257 to zero_corner_chip at 2131298614, so none overflows when stored as
     * an int.
     */
    public static final int wrap_content_constrained = 2131298610;
    // 换行,反向
    public static final int wrap_reverse = 2131298611;
    // x_左
    public static final int x_left = 2131298612;
    // x_右
    public static final int x_right = 2131298613;
    // zero_corner_chip
    public static final int zero_corner_chip = 2131298614;

    // Assigned here, so these ids are not compile-time constants
    static {
        // This block runs once, when the class is first initialized, for example on the first read
        // of one of these fifty fields. Reading an inlined constant elsewhere in the file does not
        // trigger it, because that value is already copied into the reading class.
        btn_cancle = 2131296404;
        // Each assignment here writes a literal and reads no other field, so the order of these
        // lines does not affect the values that result.
        btn_close = 2131296408;
        btn_enter = 2131296417;
        btn_negative = 2131296430;
        btn_open_evaluation = 2131296434;
        btn_positive = 2131296437;
        btn_recognize_again = 2131296439;
        btn_save = 2131296446;
        btn_share = 2131296448;
        cb_choice = 2131296492;
        // et receives 2131296661, which keeps it between endToStart (2131296657) and
        // et_bankcard_bank_name (2131296666) in value as well as name.
        et = 2131296661;
        flClose = 2131296719;
        gh_web_view = 2131296743;
        intelligent_ad_view = 2131296847;
        iv_background = 2131296877;
        iv_guide = 2131296945;
        iv_pic = 2131297008;
        layout_video_container = 2131297124;
        // line receives 2131297129, one below line1 (2131297130). Because line is set here, a
        // switch can use line1 as a case label but not line.
        line = 2131297129;
        ll_content = 2131297190;
        ll_info = 2131297234;
        ll_negative = 2131297264;
        ll_title = 2131297310;
        // pb receives 2131297478, directly below pb_dialog_progressBar (2131297479).
        pb = 2131297478;
        pv_show_image = 2131297495;
        recyclerview_select = 2131297519;
        rl_error_net_title = 2131297572;
        rl_error_pager = 2131297573;
        rl_invite_close = 2131297585;
        rl_step_view = 2131297632;
        rl_tip_view = 2131297636;
        rl_un_fitness = 2131297648;
        // sv_loading receives 2131297844, directly after sv_layout (2131297843). swipeCaptchaView
        // follows at 2131297846.
        sv_loading = 2131297844;
        textview_authentication = 2131297895;
        tv_beller_detect_result = 2131298017;
        tv_choice = 2131298045;
        tv_dont_ask = 2131298092;
        tv_error_message = 2131298119;
        tv_image_index = 2131298165;
        tv_invite_title = 2131298175;
        tv_message = 2131298217;
        tv_message_select = 2131298229;
        tv_subtitle = 2131298404;
        tv_tip_content = 2131298427;
        // tv_title receives 2131298430. Code that reads it gets this number from this class at run
        // time, because the compiler does not inline it.
        tv_title = 2131298430;
        tv_un_fitness_msg = 2131298461;
        view_next = 2131298568;
        vp_image_browser = 2131298596;
        webview = 2131298601;
        // This is the last assignment in the block. A new blank final declared above needs a
        // matching line here, or the class will not compile.
        widget_titlebar_common_layout = 2131298604;
    }
}
