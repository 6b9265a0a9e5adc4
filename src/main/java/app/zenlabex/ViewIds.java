/*
 * Collects view identifiers as int constants that callers can pass to view lookups. Most entries
 * are integer literals that hold only while the app's generated resource table gives those names
 * the same numbers. The six rate bottom-sheet entries at the end read their values from R.id, so
 * they follow that table whatever numbers it assigns.
 */
package app.zenlabex;

/**
 * Only static constants live here and nothing is computed at run time. Each literal entry is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * number takes effect there only after those classes are recompiled.
 */
public final class ViewIds {
    /**
     * Each literal is fixed; action_bar, for example, is 2131230772, and a lookup with it matches
     * only a view whose id is exactly that integer. View.findViewById returns null when no view in
     * the searched tree carries the id, so a stale number shows up as a missing view at run time
     * rather than as a build error.
     */
    public static final int action_bar = 2131230772;
    public static final int action_bar_activity_content = 2131230773;
    public static final int action_bar_container = 2131230774;
    public static final int action_bar_root = 2131230775;
    public static final int action_bar_spinner = 2131230776;
    public static final int action_bar_subtitle = 2131230777;
    public static final int action_bar_title = 2131230778;
    public static final int action_container = 2131230779;
    public static final int action_context_bar = 2131230780;
    public static final int action_divider = 2131230781;
    public static final int action_image = 2131230782;
    public static final int action_menu_divider = 2131230783;
    public static final int action_menu_presenter = 2131230784;
    public static final int action_mode_bar = 2131230785;
    public static final int action_mode_bar_stub = 2131230786;
    public static final int action_mode_close_button = 2131230787;
    public static final int action_text = 2131230788;
    public static final int actions = 2131230789;
    public static final int activity_chooser_view_content = 2131230790;
    public static final int add = 2131230791;
    /**
     * Values skip numbers between some neighbours, as from add at 2131230791 to alertTitle at
     * 2131230794. An entry's value therefore cannot be worked out from its position and has to
     * match the resource table.
     */
    public static final int alertTitle = 2131230794;
    public static final int async = 2131230797;
    public static final int auto = 2131230798;
    public static final int blocking = 2131230807;
    public static final int bottom = 2131230809;
    public static final int buttonPanel = 2131230825;
    public static final int center = 2131230832;
    public static final int checkbox = 2131230837;
    public static final int chronometer = 2131230841;
    public static final int container = 2131230849;
    public static final int content = 2131230850;
    public static final int contentPanel = 2131230851;
    public static final int coordinator = 2131230853;
    public static final int custom = 2131230854;
    public static final int customPanel = 2131230855;
    public static final int decor_content_parent = 2131230862;
    public static final int default_activity_button = 2131230863;
    public static final int design_bottom_sheet = 2131230864;
    public static final int design_menu_item_action_area = 2131230865;
    public static final int design_menu_item_action_area_stub = 2131230866;
    public static final int design_menu_item_text = 2131230867;
    public static final int design_navigation_view = 2131230868;
    public static final int edit_query = 2131230877;
    public static final int end = 2131230879;
    public static final int expand_activities_button = 2131230884;
    public static final int expanded_menu = 2131230885;
    public static final int fill = 2131230888;
    public static final int filled = 2131230891;
    public static final int fixed = 2131230894;
    public static final int forever = 2131230895;
    public static final int ghost_view = 2131230901;
    public static final int group_divider = 2131230905;
    public static final int home = 2131230908;
    public static final int icon = 2131230910;
    public static final int icon_group = 2131230911;
    public static final int image = 2131230914;
    public static final int info = 2131230931;
    public static final int italic = 2131230933;
    public static final int item_touch_helper_previous_elevation = 2131230934;
    public static final int labeled = 2131230935;
    public static final int largeLabel = 2131230936;
    public static final int left = 2131230937;
    public static final int line1 = 2131230939;
    public static final int line3 = 2131230940;
    /**
     * Within the literal block, names follow character-code order and values rise with them. That
     * is why listMode, at 2131230943, sorts before list_item, at 2131230944: uppercase M comes
     * before the underscore.
     */
    public static final int listMode = 2131230943;
    public static final int list_item = 2131230944;
    public static final int masked = 2131230946;
    public static final int message = 2131230950;
    public static final int mini = 2131230954;
    public static final int mtrl_child_content_container = 2131230973;
    public static final int mtrl_internal_children_alpha_tag = 2131230974;
    public static final int multiply = 2131230984;
    public static final int navigation_header_container = 2131230997;
    public static final int none = 2131231005;
    public static final int normal = 2131231006;
    public static final int notification_background = 2131231007;
    public static final int notification_main_column = 2131231008;
    public static final int notification_main_column_container = 2131231009;
    public static final int outline = 2131231014;
    public static final int parallax = 2131231017;
    public static final int parentPanel = 2131231019;
    public static final int parent_matrix = 2131231020;
    public static final int pin = 2131231026;
    public static final int progress_circular = 2131231031;
    public static final int progress_horizontal = 2131231032;
    public static final int radio = 2131231033;
    public static final int right = 2131231039;
    public static final int right_icon = 2131231040;
    public static final int right_side = 2131231041;
    public static final int save_non_transition_alpha = 2131231043;
    public static final int screen = 2131231046;
    public static final int scrollIndicatorDown = 2131231048;
    public static final int scrollIndicatorUp = 2131231049;
    public static final int scrollView = 2131231050;
    public static final int scrollable = 2131231051;
    public static final int search_badge = 2131231052;
    public static final int search_bar = 2131231053;
    public static final int search_button = 2131231054;
    public static final int search_close_btn = 2131231055;
    public static final int search_edit_frame = 2131231056;
    public static final int search_go_btn = 2131231057;
    public static final int search_mag_icon = 2131231058;
    public static final int search_plate = 2131231059;
    public static final int search_src_text = 2131231060;
    public static final int search_voice_btn = 2131231061;
    public static final int select_dialog_listview = 2131231063;
    public static final int selected = 2131231064;
    public static final int shortcut = 2131231065;
    public static final int smallLabel = 2131231071;
    public static final int snackbar_action = 2131231072;
    public static final int snackbar_text = 2131231073;
    public static final int spacer = 2131231076;
    public static final int split_action_bar = 2131231077;
    public static final int src_atop = 2131231080;
    public static final int src_in = 2131231081;
    public static final int src_over = 2131231082;
    public static final int start = 2131231084;
    public static final int stretch = 2131231086;
    public static final int submenuarrow = 2131231087;
    public static final int submit_area = 2131231088;
    public static final int tabMode = 2131231091;
    public static final int tag_transition_group = 2131231097;
    public static final int tag_unhandled_key_event_manager = 2131231098;
    public static final int tag_unhandled_key_listeners = 2131231099;
    public static final int text = 2131231102;
    public static final int text2 = 2131231103;
    public static final int textSpacerNoButtons = 2131231107;
    public static final int textSpacerNoTitle = 2131231108;
    public static final int textinput_counter = 2131231135;
    public static final int textinput_error = 2131231136;
    public static final int textinput_helper_text = 2131231137;
    public static final int time = 2131231138;
    public static final int title = 2131231139;
    public static final int titleDividerNoCustom = 2131231140;
    public static final int title_template = 2131231141;
    public static final int top = 2131231143;
    public static final int topPanel = 2131231144;
    public static final int touch_outside = 2131231145;
    public static final int transition_current_scene = 2131231146;
    public static final int transition_layout_save = 2131231147;
    public static final int transition_position = 2131231148;
    public static final int transition_scene_layoutid_cache = 2131231149;
    public static final int transition_transform = 2131231150;
    public static final int uniform = 2131231152;
    public static final int unlabeled = 2131231153;
    public static final int up = 2131231154;
    public static final int view_offset_helper = 2131231158;
    public static final int visible = 2131231159;
    /**
     * wrap_content closes the literal block with its highest value, 2131231164. The entries after
     * it are not literals and do not follow the block's ordering.
     */
    public static final int wrap_content = 2131231164;
    /**
     * These six take R.id values. With no import of R, the name resolves to R in package
     * app.zenlabex, so they always equal that class's ids. Whether Java copies them into callers
     * as constants depends on how those R.id fields are declared.
     */
    public static final int btnRateBottomSheetLater = R.id.btnRateBottomSheetLater;
    public static final int textRateBottomSheetMessage = R.id.textRateBottomSheetMessage;
    public static final int btnRateBottomSheetNo = R.id.btnRateBottomSheetNo;
    public static final int textRateBottomSheetTitle = R.id.textRateBottomSheetTitle;
    public static final int btnRateBottomSheetOk = R.id.btnRateBottomSheetOk;
    public static final int btnRateBottomSheetCancel = R.id.btnRateBottomSheetCancel;

    /**
     * The constructor is public and takes no arguments, but an instance holds no fields, so every
     * value is read through the class itself, as in ViewIds.action_bar.
     */
    public ViewIds() {
    }
}
