/*
 * Gives readable names to a large table of int identifiers, so other code can refer to an item by
 * field name instead of by raw number. There are two kinds of field. Most copy their value from
 * the field of the same name in app.book_viewer.R.id. A smaller set are declared blank and receive
 * a fixed literal in the static block at the end. Nothing is computed or changed after class
 * initialization: the class has no methods and no mutable state. Reading any blank field first
 * runs the whole class initializer, which handles the field lines top to bottom and then the
 * static block.
 */
package app.resources;

/**
 * The class is final so it cannot be subclassed, and every member is static, so callers write
 * ResourceIds.name and never need an instance. Fields are sorted by plain character order. Upper
 * case sorts before lower case, and the digits sort before '_'. That is why A1_C10 comes before
 * A1_C1_T, and why every capitalized name comes before accelerate.
 */
public final class ResourceIds {

    /**
     * Blank final whose only assignment is in the static block at the end; the compiler demands
     * exactly one assignment there, so deleting that line or adding a second one stops the build.
     * It is not a constant expression, so it cannot serve as a switch case label and is not copied
     * into other classes at compile time. Each read goes through this class at run time. Every
     * A1_Cn and A1_Cn_T field, for n from 1 to 12, follows this same pattern.
     */
    public static final int A1_C1;

    /**
     * A1_C10 follows A1_C1 directly because "A1_C1" is a prefix of "A1_C10" and shorter prefixes
     * sort first. Its literal in the static block is likewise exactly one above A1_C1's.
     */
    public static final int A1_C10;

    public static final int A1_C10_T;

    /**
     * Unlike its A1_C10 and A1_C10_T neighbours, this alias takes its value from
     * app.book_viewer.R.id and so has no line in the static block. It follows whatever that field
     * holds. Every A1_Cn_T_sub, A2_Cn_T_sub and Cn_T_sub field uses this split of literal base and
     * _T with an R.id-backed _sub. Renaming or removing the matching R.id entry stops compilation
     * here rather than failing at run time.
     */
    public static final int A1_C10_T_sub = app.book_viewer.R.id.A1_C10_T_sub;

    public static final int A1_C11;

    public static final int A1_C11_T;

    public static final int A1_C11_T_sub = app.book_viewer.R.id.A1_C11_T_sub;

    public static final int A1_C12;

    public static final int A1_C12_T;

    public static final int A1_C12_T_sub = app.book_viewer.R.id.A1_C12_T_sub;

    /**
     * A1_C1_T comes only after the whole A1_C12 triple, because '_' sorts after every digit.
     * Position in the list does not decide the value, but the static-block literals happen to rise
     * in the same order.
     */
    public static final int A1_C1_T;

    public static final int A1_C1_T_sub = app.book_viewer.R.id.A1_C1_T_sub;

    public static final int A1_C2;

    public static final int A1_C2_T;

    public static final int A1_C2_T_sub = app.book_viewer.R.id.A1_C2_T_sub;

    public static final int A1_C3;

    public static final int A1_C3_T;

    public static final int A1_C3_T_sub = app.book_viewer.R.id.A1_C3_T_sub;

    public static final int A1_C4;

    public static final int A1_C4_T;

    public static final int A1_C4_T_sub = app.book_viewer.R.id.A1_C4_T_sub;

    public static final int A1_C5;

    public static final int A1_C5_T;

    public static final int A1_C5_T_sub = app.book_viewer.R.id.A1_C5_T_sub;

    public static final int A1_C6;

    public static final int A1_C6_T;

    public static final int A1_C6_T_sub = app.book_viewer.R.id.A1_C6_T_sub;

    public static final int A1_C7;

    public static final int A1_C7_T;

    public static final int A1_C7_T_sub = app.book_viewer.R.id.A1_C7_T_sub;

    public static final int A1_C8;

    public static final int A1_C8_T;

    public static final int A1_C8_T_sub = app.book_viewer.R.id.A1_C8_T_sub;

    public static final int A1_C9;

    public static final int A1_C9_T;

    public static final int A1_C9_T_sub = app.book_viewer.R.id.A1_C9_T_sub;

    /**
     * Second run with the same shape as the A1 group: twelve base fields and twelve _T fields
     * fixed by literals, and twelve _T_sub aliases read from R.id. Every A2 literal in the static
     * block is above every A1 literal, so the two runs share no value.
     */
    public static final int A2_C1;

    public static final int A2_C10;

    public static final int A2_C10_T;

    public static final int A2_C10_T_sub = app.book_viewer.R.id.A2_C10_T_sub;

    public static final int A2_C11;

    public static final int A2_C11_T;

    public static final int A2_C11_T_sub = app.book_viewer.R.id.A2_C11_T_sub;

    public static final int A2_C12;

    public static final int A2_C12_T;

    public static final int A2_C12_T_sub = app.book_viewer.R.id.A2_C12_T_sub;

    public static final int A2_C1_T;

    public static final int A2_C1_T_sub = app.book_viewer.R.id.A2_C1_T_sub;

    public static final int A2_C2;

    public static final int A2_C2_T;

    public static final int A2_C2_T_sub = app.book_viewer.R.id.A2_C2_T_sub;

    public static final int A2_C3;

    public static final int A2_C3_T;

    public static final int A2_C3_T_sub = app.book_viewer.R.id.A2_C3_T_sub;

    public static final int A2_C4;

    public static final int A2_C4_T;

    public static final int A2_C4_T_sub = app.book_viewer.R.id.A2_C4_T_sub;

    public static final int A2_C5;

    public static final int A2_C5_T;

    public static final int A2_C5_T_sub = app.book_viewer.R.id.A2_C5_T_sub;

    public static final int A2_C6;

    public static final int A2_C6_T;

    public static final int A2_C6_T_sub = app.book_viewer.R.id.A2_C6_T_sub;

    public static final int A2_C7;

    public static final int A2_C7_T;

    public static final int A2_C7_T_sub = app.book_viewer.R.id.A2_C7_T_sub;

    public static final int A2_C8;

    public static final int A2_C8_T;

    public static final int A2_C8_T_sub = app.book_viewer.R.id.A2_C8_T_sub;

    public static final int A2_C9;

    public static final int A2_C9_T;

    public static final int A2_C9_T_sub = app.book_viewer.R.id.A2_C9_T_sub;

    /**
     * ALT, BOTTOM_END, BOTTOM_START and the other all-capital names further down, such as CTRL,
     * SHIFT and TOP_START, are plain R.id copies. They sit between the A2 group and the C group
     * only because of character order. None of them has a static-block line.
     */
    public static final int ALT = app.book_viewer.R.id.ALT;

    public static final int BOTTOM_END = app.book_viewer.R.id.BOTTOM_END;

    public static final int BOTTOM_START = app.book_viewer.R.id.BOTTOM_START;

    /**
     * Start of the C group. C1 through C36 each come with a _T field fixed by a literal and a
     * _T_sub alias read from R.id. This repeats the A1 and A2 layout with thirty-six entries
     * instead of twelve.
     */
    public static final int C1;

    public static final int C10;

    public static final int C10_T;

    public static final int C10_T_sub = app.book_viewer.R.id.C10_T_sub;

    public static final int C11;

    public static final int C11_T;

    public static final int C11_T_sub = app.book_viewer.R.id.C11_T_sub;

    public static final int C12;

    public static final int C12_T;

    public static final int C12_T_sub = app.book_viewer.R.id.C12_T_sub;

    public static final int C13;

    public static final int C13_T;

    public static final int C13_T_sub = app.book_viewer.R.id.C13_T_sub;

    public static final int C14;

    public static final int C14_T;

    public static final int C14_T_sub = app.book_viewer.R.id.C14_T_sub;

    public static final int C15;

    public static final int C15_T;

    public static final int C15_T_sub = app.book_viewer.R.id.C15_T_sub;

    public static final int C16;

    public static final int C16_T;

    public static final int C16_T_sub = app.book_viewer.R.id.C16_T_sub;

    public static final int C17;

    public static final int C17_T;

    public static final int C17_T_sub = app.book_viewer.R.id.C17_T_sub;

    public static final int C18;

    public static final int C18_T;

    public static final int C18_T_sub = app.book_viewer.R.id.C18_T_sub;

    public static final int C19;

    public static final int C19_T;

    public static final int C19_T_sub = app.book_viewer.R.id.C19_T_sub;

    public static final int C1_T;

    public static final int C1_T_sub = app.book_viewer.R.id.C1_T_sub;

    /**
     * C2 is listed before C20 because it is a prefix of it. C2_T waits until after the C29 triple,
     * since '_' sorts after every digit. The static block assigns them in the same order, which is
     * why C2 and C20 get adjacent literals.
     */
    public static final int C2;

    public static final int C20;

    public static final int C20_T;

    public static final int C20_T_sub = app.book_viewer.R.id.C20_T_sub;

    public static final int C21;

    public static final int C21_T;

    public static final int C21_T_sub = app.book_viewer.R.id.C21_T_sub;

    public static final int C22;

    public static final int C22_T;

    public static final int C22_T_sub = app.book_viewer.R.id.C22_T_sub;

    public static final int C23;

    public static final int C23_T;

    public static final int C23_T_sub = app.book_viewer.R.id.C23_T_sub;

    public static final int C24;

    public static final int C24_T;

    public static final int C24_T_sub = app.book_viewer.R.id.C24_T_sub;

    public static final int C25;

    public static final int C25_T;

    public static final int C25_T_sub = app.book_viewer.R.id.C25_T_sub;

    public static final int C26;

    public static final int C26_T;

    public static final int C26_T_sub = app.book_viewer.R.id.C26_T_sub;

    public static final int C27;

    public static final int C27_T;

    public static final int C27_T_sub = app.book_viewer.R.id.C27_T_sub;

    public static final int C28;

    public static final int C28_T;

    public static final int C28_T_sub = app.book_viewer.R.id.C28_T_sub;

    public static final int C29;

    public static final int C29_T;

    public static final int C29_T_sub = app.book_viewer.R.id.C29_T_sub;

    public static final int C2_T;

    public static final int C2_T_sub = app.book_viewer.R.id.C2_T_sub;

    public static final int C3;

    public static final int C30;

    public static final int C30_T;

    public static final int C30_T_sub = app.book_viewer.R.id.C30_T_sub;

    public static final int C31;

    public static final int C31_T;

    public static final int C31_T_sub = app.book_viewer.R.id.C31_T_sub;

    public static final int C32;

    public static final int C32_T;

    public static final int C32_T_sub = app.book_viewer.R.id.C32_T_sub;

    public static final int C33;

    public static final int C33_T;

    public static final int C33_T_sub = app.book_viewer.R.id.C33_T_sub;

    public static final int C34;

    public static final int C34_T;

    public static final int C34_T_sub = app.book_viewer.R.id.C34_T_sub;

    public static final int C35;

    public static final int C35_T;

    public static final int C35_T_sub = app.book_viewer.R.id.C35_T_sub;

    public static final int C36;

    public static final int C36_T;

    public static final int C36_T_sub = app.book_viewer.R.id.C36_T_sub;

    /**
     * C37 through C40 break the triple pattern: only the base field exists, with no _T or _T_sub
     * partner. Any pairing of Cn with Cn_T therefore holds only for n from 1 to 36. All four bases
     * are blank finals assigned in the static block.
     */
    public static final int C37;

    public static final int C38;

    public static final int C39;

    public static final int C3_T;

    public static final int C3_T_sub = app.book_viewer.R.id.C3_T_sub;

    public static final int C4;

    public static final int C40;

    public static final int C4_T;

    public static final int C4_T_sub = app.book_viewer.R.id.C4_T_sub;

    public static final int C5;

    public static final int C5_T;

    public static final int C5_T_sub = app.book_viewer.R.id.C5_T_sub;

    public static final int C6;

    public static final int C6_T;

    public static final int C6_T_sub = app.book_viewer.R.id.C6_T_sub;

    public static final int C7;

    public static final int C7_T;

    public static final int C7_T_sub = app.book_viewer.R.id.C7_T_sub;

    public static final int C8;

    public static final int C8_T;

    public static final int C8_T_sub = app.book_viewer.R.id.C8_T_sub;

    public static final int C9;

    public static final int C9_T;

    public static final int C9_T_sub = app.book_viewer.R.id.C9_T_sub;

    /**
     * CT1 through CT40 are forty blank fields with no _T or _sub partners, all fixed in the static
     * block. In the listing they sit back to back with no R.id-backed field between them, and
     * their literals rise by exactly one each.
     */
    public static final int CT1;

    public static final int CT10;

    public static final int CT11;

    public static final int CT12;

    public static final int CT13;

    public static final int CT14;

    public static final int CT15;

    public static final int CT16;

    public static final int CT17;

    public static final int CT18;

    public static final int CT19;

    public static final int CT2;

    public static final int CT20;

    public static final int CT21;

    public static final int CT22;

    public static final int CT23;

    public static final int CT24;

    public static final int CT25;

    public static final int CT26;

    public static final int CT27;

    public static final int CT28;

    public static final int CT29;

    public static final int CT3;

    public static final int CT30;

    public static final int CT31;

    public static final int CT32;

    public static final int CT33;

    public static final int CT34;

    public static final int CT35;

    public static final int CT36;

    public static final int CT37;

    public static final int CT38;

    public static final int CT39;

    public static final int CT4;

    public static final int CT40;

    public static final int CT5;

    public static final int CT6;

    public static final int CT7;

    public static final int CT8;

    public static final int CT9;

    /**
     * CTRL through SYM are R.id copies and need no static-block line. They are the last
     * capitalized names before the lower-case part of the table.
     */
    public static final int CTRL = app.book_viewer.R.id.CTRL;

    public static final int FUNCTION = app.book_viewer.R.id.FUNCTION;

    public static final int META = app.book_viewer.R.id.META;

    public static final int NO_DEBUG = app.book_viewer.R.id.NO_DEBUG;

    public static final int SHIFT = app.book_viewer.R.id.SHIFT;

    public static final int SHOW_ALL = app.book_viewer.R.id.SHOW_ALL;

    public static final int SHOW_PATH = app.book_viewer.R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = app.book_viewer.R.id.SHOW_PROGRESS;

    public static final int SYM = app.book_viewer.R.id.SYM;

    public static final int TOP_END = app.book_viewer.R.id.TOP_END;

    public static final int TOP_START = app.book_viewer.R.id.TOP_START;

    /**
     * From here on every name starts in lower case. Most are R.id copies. Exactly twenty-four are
     * blank finals: btn_help, btn_home, btn_night_mode, btn_read_aloud, btn_reload_pdf, btn_stop,
     * helpText, imageView, nested_scoll_layout, otherApps, page_number, parentLayout, pdfView,
     * progressBar, progressBar_Percentage, progressBar_Text, recyclerView, searchView, seekBar,
     * text_build_number, text_copyright, text_privacy_policy, text_view and webView. These match
     * the last twenty-four lines of the static block.
     */
    public static final int accelerate = app.book_viewer.R.id.accelerate;

    public static final int accessibility_action_clickable_span = app.book_viewer.R.id.accessibility_action_clickable_span;

    /**
     * accessibility_custom_action_0 through _31 give thirty-two entries numbered from zero, not
     * one. By character order, _10 through _19 come between _1 and _2, and _30 and _31 come before
     * _4.
     */
    public static final int accessibility_custom_action_0 = app.book_viewer.R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = app.book_viewer.R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = app.book_viewer.R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = app.book_viewer.R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = app.book_viewer.R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = app.book_viewer.R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = app.book_viewer.R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = app.book_viewer.R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = app.book_viewer.R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = app.book_viewer.R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = app.book_viewer.R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = app.book_viewer.R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = app.book_viewer.R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = app.book_viewer.R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = app.book_viewer.R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = app.book_viewer.R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = app.book_viewer.R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = app.book_viewer.R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = app.book_viewer.R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = app.book_viewer.R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = app.book_viewer.R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = app.book_viewer.R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = app.book_viewer.R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = app.book_viewer.R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = app.book_viewer.R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = app.book_viewer.R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = app.book_viewer.R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = app.book_viewer.R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = app.book_viewer.R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = app.book_viewer.R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = app.book_viewer.R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = app.book_viewer.R.id.accessibility_custom_action_9;

    public static final int action0 = app.book_viewer.R.id.action0;

    public static final int action_about_us = app.book_viewer.R.id.action_about_us;

    public static final int action_bar = app.book_viewer.R.id.action_bar;

    public static final int action_bar_activity_content = app.book_viewer.R.id.action_bar_activity_content;

    public static final int action_bar_container = app.book_viewer.R.id.action_bar_container;

    public static final int action_bar_root = app.book_viewer.R.id.action_bar_root;

    public static final int action_bar_spinner = app.book_viewer.R.id.action_bar_spinner;

    public static final int action_bar_subtitle = app.book_viewer.R.id.action_bar_subtitle;

    public static final int action_bar_title = app.book_viewer.R.id.action_bar_title;

    public static final int action_container = app.book_viewer.R.id.action_container;

    public static final int action_context_bar = app.book_viewer.R.id.action_context_bar;

    public static final int action_divider = app.book_viewer.R.id.action_divider;

    public static final int action_image = app.book_viewer.R.id.action_image;

    public static final int action_imp_book_links = app.book_viewer.R.id.action_imp_book_links;

    public static final int action_menu_divider = app.book_viewer.R.id.action_menu_divider;

    public static final int action_menu_presenter = app.book_viewer.R.id.action_menu_presenter;

    public static final int action_mode_bar = app.book_viewer.R.id.action_mode_bar;

    public static final int action_mode_bar_stub = app.book_viewer.R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = app.book_viewer.R.id.action_mode_close_button;

    public static final int action_share = app.book_viewer.R.id.action_share;

    public static final int action_text = app.book_viewer.R.id.action_text;

    public static final int actions = app.book_viewer.R.id.actions;

    public static final int activity_chooser_view_content = app.book_viewer.R.id.activity_chooser_view_content;

    /**
     * adView and adView2 are separate R.id copies. Their names differ only by the trailing digit,
     * so each must be referenced exactly as spelled.
     */
    public static final int adView = app.book_viewer.R.id.adView;

    public static final int adView2 = app.book_viewer.R.id.adView2;

    public static final int add = app.book_viewer.R.id.add;

    public static final int adjust_height = app.book_viewer.R.id.adjust_height;

    public static final int adjust_width = app.book_viewer.R.id.adjust_width;

    public static final int alertTitle = app.book_viewer.R.id.alertTitle;

    public static final int aligned = app.book_viewer.R.id.aligned;

    public static final int all = app.book_viewer.R.id.all;

    public static final int always = app.book_viewer.R.id.always;

    public static final int animateToEnd = app.book_viewer.R.id.animateToEnd;

    public static final int animateToStart = app.book_viewer.R.id.animateToStart;

    public static final int asConfigured = app.book_viewer.R.id.asConfigured;

    public static final int async = app.book_viewer.R.id.async;

    public static final int auto = app.book_viewer.R.id.auto;

    public static final int autoComplete = app.book_viewer.R.id.autoComplete;

    public static final int autoCompleteToEnd = app.book_viewer.R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = app.book_viewer.R.id.autoCompleteToStart;

    public static final int barrier = app.book_viewer.R.id.barrier;

    public static final int baseline = app.book_viewer.R.id.baseline;

    public static final int beginOnFirstDraw = app.book_viewer.R.id.beginOnFirstDraw;

    public static final int beginning = app.book_viewer.R.id.beginning;

    public static final int block_ads = app.book_viewer.R.id.block_ads;

    public static final int blocking = app.book_viewer.R.id.blocking;

    public static final int body = app.book_viewer.R.id.body;

    /**
     * book_cover_1 through book_cover_36 are R.id copies. Their count matches progress_bar_1 to
     * progress_bar_36 and the C1_T to C36_T run, but nothing in this class links an index in one
     * run to the same index in another.
     */
    public static final int book_cover_1 = app.book_viewer.R.id.book_cover_1;

    public static final int book_cover_10 = app.book_viewer.R.id.book_cover_10;

    public static final int book_cover_11 = app.book_viewer.R.id.book_cover_11;

    public static final int book_cover_12 = app.book_viewer.R.id.book_cover_12;

    public static final int book_cover_13 = app.book_viewer.R.id.book_cover_13;

    public static final int book_cover_14 = app.book_viewer.R.id.book_cover_14;

    public static final int book_cover_15 = app.book_viewer.R.id.book_cover_15;

    public static final int book_cover_16 = app.book_viewer.R.id.book_cover_16;

    public static final int book_cover_17 = app.book_viewer.R.id.book_cover_17;

    public static final int book_cover_18 = app.book_viewer.R.id.book_cover_18;

    public static final int book_cover_19 = app.book_viewer.R.id.book_cover_19;

    public static final int book_cover_2 = app.book_viewer.R.id.book_cover_2;

    public static final int book_cover_20 = app.book_viewer.R.id.book_cover_20;

    public static final int book_cover_21 = app.book_viewer.R.id.book_cover_21;

    public static final int book_cover_22 = app.book_viewer.R.id.book_cover_22;

    public static final int book_cover_23 = app.book_viewer.R.id.book_cover_23;

    public static final int book_cover_24 = app.book_viewer.R.id.book_cover_24;

    public static final int book_cover_25 = app.book_viewer.R.id.book_cover_25;

    public static final int book_cover_26 = app.book_viewer.R.id.book_cover_26;

    public static final int book_cover_27 = app.book_viewer.R.id.book_cover_27;

    public static final int book_cover_28 = app.book_viewer.R.id.book_cover_28;

    public static final int book_cover_29 = app.book_viewer.R.id.book_cover_29;

    public static final int book_cover_3 = app.book_viewer.R.id.book_cover_3;

    public static final int book_cover_30 = app.book_viewer.R.id.book_cover_30;

    public static final int book_cover_31 = app.book_viewer.R.id.book_cover_31;

    public static final int book_cover_32 = app.book_viewer.R.id.book_cover_32;

    public static final int book_cover_33 = app.book_viewer.R.id.book_cover_33;

    public static final int book_cover_34 = app.book_viewer.R.id.book_cover_34;

    public static final int book_cover_35 = app.book_viewer.R.id.book_cover_35;

    public static final int book_cover_36 = app.book_viewer.R.id.book_cover_36;

    public static final int book_cover_4 = app.book_viewer.R.id.book_cover_4;

    public static final int book_cover_5 = app.book_viewer.R.id.book_cover_5;

    public static final int book_cover_6 = app.book_viewer.R.id.book_cover_6;

    public static final int book_cover_7 = app.book_viewer.R.id.book_cover_7;

    public static final int book_cover_8 = app.book_viewer.R.id.book_cover_8;

    public static final int book_cover_9 = app.book_viewer.R.id.book_cover_9;

    public static final int bottom = app.book_viewer.R.id.bottom;

    public static final int bounce = app.book_viewer.R.id.bounce;

    public static final int browser_actions_header_text = app.book_viewer.R.id.browser_actions_header_text;

    public static final int browser_actions_menu_item_icon = app.book_viewer.R.id.browser_actions_menu_item_icon;

    public static final int browser_actions_menu_item_text = app.book_viewer.R.id.browser_actions_menu_item_text;

    public static final int browser_actions_menu_items = app.book_viewer.R.id.browser_actions_menu_items;

    public static final int browser_actions_menu_view = app.book_viewer.R.id.browser_actions_menu_view;

    /**
     * btn_get_started is an R.id copy while btn_help just below is a blank final. The btn_ family
     * mixes both kinds, so a new btn_ entry must follow one style or the other, and a blank one
     * also needs a static-block assignment.
     */
    public static final int btn_get_started = app.book_viewer.R.id.btn_get_started;

    /**
     * First lower-case blank field. It gets its number in the static block, after all the
     * capitalized groups.
     */
    public static final int btn_help;

    public static final int btn_home;

    /**
     * btn_next and btn_page_num are R.id copies sitting among the blank btn_ fields. In the static
     * block this shows as a one-value step between the literals of the blank neighbours on either
     * side.
     */
    public static final int btn_next = app.book_viewer.R.id.btn_next;

    public static final int btn_night_mode;

    public static final int btn_page_num = app.book_viewer.R.id.btn_page_num;

    public static final int btn_read_aloud;

    public static final int btn_reload_pdf;

    public static final int btn_stop;

    public static final int buttonPanel = app.book_viewer.R.id.buttonPanel;

    public static final int cache_measures = app.book_viewer.R.id.cache_measures;

    public static final int cancel_action = app.book_viewer.R.id.cancel_action;

    public static final int cancel_button = app.book_viewer.R.id.cancel_button;

    /**
     * card_que_type_1 through _9 are nine R.id copies. coming_soon_text_que_type_1 to _9 and
     * text_que_type_1 to _9 have the same count, and all three runs take their values from R.id.
     */
    public static final int card_que_type_1 = app.book_viewer.R.id.card_que_type_1;

    public static final int card_que_type_2 = app.book_viewer.R.id.card_que_type_2;

    public static final int card_que_type_3 = app.book_viewer.R.id.card_que_type_3;

    public static final int card_que_type_4 = app.book_viewer.R.id.card_que_type_4;

    public static final int card_que_type_5 = app.book_viewer.R.id.card_que_type_5;

    public static final int card_que_type_6 = app.book_viewer.R.id.card_que_type_6;

    public static final int card_que_type_7 = app.book_viewer.R.id.card_que_type_7;

    public static final int card_que_type_8 = app.book_viewer.R.id.card_que_type_8;

    public static final int card_que_type_9 = app.book_viewer.R.id.card_que_type_9;

    public static final int center = app.book_viewer.R.id.center;

    public static final int center_horizontal = app.book_viewer.R.id.center_horizontal;

    public static final int center_vertical = app.book_viewer.R.id.center_vertical;

    public static final int chain = app.book_viewer.R.id.chain;

    public static final int chains = app.book_viewer.R.id.chains;

    public static final int checkbox = app.book_viewer.R.id.checkbox;

    public static final int checkbox_block_ads_do_not_show_again = app.book_viewer.R.id.checkbox_block_ads_do_not_show_again;

    public static final int checkbox_double_tap_do_not_show_again = app.book_viewer.R.id.checkbox_double_tap_do_not_show_again;

    public static final int checkbox_swipe_do_not_show_again = app.book_viewer.R.id.checkbox_swipe_do_not_show_again;

    public static final int checked = app.book_viewer.R.id.checked;

    public static final int chip = app.book_viewer.R.id.chip;

    public static final int chip1 = app.book_viewer.R.id.chip1;

    public static final int chip2 = app.book_viewer.R.id.chip2;

    public static final int chip3 = app.book_viewer.R.id.chip3;

    public static final int chip_group = app.book_viewer.R.id.chip_group;

    public static final int chronometer = app.book_viewer.R.id.chronometer;

    public static final int class_Text_View = app.book_viewer.R.id.class_Text_View;

    public static final int clear_text = app.book_viewer.R.id.clear_text;

    public static final int clip_horizontal = app.book_viewer.R.id.clip_horizontal;

    public static final int clip_vertical = app.book_viewer.R.id.clip_vertical;

    public static final int col1 = app.book_viewer.R.id.col1;

    public static final int col2 = app.book_viewer.R.id.col2;

    public static final int collapseActionView = app.book_viewer.R.id.collapseActionView;

    public static final int coming_soon_text_que_type_1 = app.book_viewer.R.id.coming_soon_text_que_type_1;

    public static final int coming_soon_text_que_type_2 = app.book_viewer.R.id.coming_soon_text_que_type_2;

    public static final int coming_soon_text_que_type_3 = app.book_viewer.R.id.coming_soon_text_que_type_3;

    public static final int coming_soon_text_que_type_4 = app.book_viewer.R.id.coming_soon_text_que_type_4;

    public static final int coming_soon_text_que_type_5 = app.book_viewer.R.id.coming_soon_text_que_type_5;

    public static final int coming_soon_text_que_type_6 = app.book_viewer.R.id.coming_soon_text_que_type_6;

    public static final int coming_soon_text_que_type_7 = app.book_viewer.R.id.coming_soon_text_que_type_7;

    public static final int coming_soon_text_que_type_8 = app.book_viewer.R.id.coming_soon_text_que_type_8;

    public static final int coming_soon_text_que_type_9 = app.book_viewer.R.id.coming_soon_text_que_type_9;

    /**
     * coming_soon_text_sub_1 through _12 are twelve R.id copies listed in character order, with
     * _10 through _12 placed right after _1.
     */
    public static final int coming_soon_text_sub_1 = app.book_viewer.R.id.coming_soon_text_sub_1;

    public static final int coming_soon_text_sub_10 = app.book_viewer.R.id.coming_soon_text_sub_10;

    public static final int coming_soon_text_sub_11 = app.book_viewer.R.id.coming_soon_text_sub_11;

    public static final int coming_soon_text_sub_12 = app.book_viewer.R.id.coming_soon_text_sub_12;

    public static final int coming_soon_text_sub_2 = app.book_viewer.R.id.coming_soon_text_sub_2;

    public static final int coming_soon_text_sub_3 = app.book_viewer.R.id.coming_soon_text_sub_3;

    public static final int coming_soon_text_sub_4 = app.book_viewer.R.id.coming_soon_text_sub_4;

    public static final int coming_soon_text_sub_5 = app.book_viewer.R.id.coming_soon_text_sub_5;

    public static final int coming_soon_text_sub_6 = app.book_viewer.R.id.coming_soon_text_sub_6;

    public static final int coming_soon_text_sub_7 = app.book_viewer.R.id.coming_soon_text_sub_7;

    public static final int coming_soon_text_sub_8 = app.book_viewer.R.id.coming_soon_text_sub_8;

    public static final int coming_soon_text_sub_9 = app.book_viewer.R.id.coming_soon_text_sub_9;

    public static final int confirm_button = app.book_viewer.R.id.confirm_button;

    public static final int container = app.book_viewer.R.id.container;

    public static final int content = app.book_viewer.R.id.content;

    public static final int contentPanel = app.book_viewer.R.id.contentPanel;

    public static final int coordinator = app.book_viewer.R.id.coordinator;

    public static final int cos = app.book_viewer.R.id.cos;

    public static final int custom = app.book_viewer.R.id.custom;

    public static final int customPanel = app.book_viewer.R.id.customPanel;

    public static final int cut = app.book_viewer.R.id.cut;

    public static final int dark = app.book_viewer.R.id.dark;

    public static final int date_picker_actions = app.book_viewer.R.id.date_picker_actions;

    public static final int decelerate = app.book_viewer.R.id.decelerate;

    public static final int decelerateAndComplete = app.book_viewer.R.id.decelerateAndComplete;

    public static final int decor_content_parent = app.book_viewer.R.id.decor_content_parent;

    public static final int default_activity_button = app.book_viewer.R.id.default_activity_button;

    public static final int deltaRelative = app.book_viewer.R.id.deltaRelative;

    public static final int dependency_ordering = app.book_viewer.R.id.dependency_ordering;

    public static final int design_bottom_sheet = app.book_viewer.R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = app.book_viewer.R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = app.book_viewer.R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = app.book_viewer.R.id.design_menu_item_text;

    public static final int design_navigation_view = app.book_viewer.R.id.design_navigation_view;

    public static final int dialog_button = app.book_viewer.R.id.dialog_button;

    public static final int dimensions = app.book_viewer.R.id.dimensions;

    public static final int direct = app.book_viewer.R.id.direct;

    public static final int disableHome = app.book_viewer.R.id.disableHome;

    public static final int disablePostScroll = app.book_viewer.R.id.disablePostScroll;

    public static final int disableScroll = app.book_viewer.R.id.disableScroll;

    public static final int dragDown = app.book_viewer.R.id.dragDown;

    public static final int dragEnd = app.book_viewer.R.id.dragEnd;

    public static final int dragLeft = app.book_viewer.R.id.dragLeft;

    public static final int dragRight = app.book_viewer.R.id.dragRight;

    public static final int dragStart = app.book_viewer.R.id.dragStart;

    public static final int dragUp = app.book_viewer.R.id.dragUp;

    public static final int drawer_layout = app.book_viewer.R.id.drawer_layout;

    public static final int dropdown_menu = app.book_viewer.R.id.dropdown_menu;

    public static final int easeIn = app.book_viewer.R.id.easeIn;

    public static final int easeInOut = app.book_viewer.R.id.easeInOut;

    public static final int easeOut = app.book_viewer.R.id.easeOut;

    public static final int edit_query = app.book_viewer.R.id.edit_query;

    public static final int end = app.book_viewer.R.id.end;

    public static final int end_padder = app.book_viewer.R.id.end_padder;

    public static final int enterAlways = app.book_viewer.R.id.enterAlways;

    public static final int enterAlwaysCollapsed = app.book_viewer.R.id.enterAlwaysCollapsed;

    public static final int exitUntilCollapsed = app.book_viewer.R.id.exitUntilCollapsed;

    public static final int expand_activities_button = app.book_viewer.R.id.expand_activities_button;

    public static final int expanded_menu = app.book_viewer.R.id.expanded_menu;

    public static final int fade = app.book_viewer.R.id.fade;

    public static final int file_name = app.book_viewer.R.id.file_name;

    public static final int fill = app.book_viewer.R.id.fill;

    public static final int fill_horizontal = app.book_viewer.R.id.fill_horizontal;

    public static final int fill_vertical = app.book_viewer.R.id.fill_vertical;

    public static final int filled = app.book_viewer.R.id.filled;

    public static final int fitToContents = app.book_viewer.R.id.fitToContents;

    public static final int fixed = app.book_viewer.R.id.fixed;

    public static final int flip = app.book_viewer.R.id.flip;

    public static final int floating = app.book_viewer.R.id.floating;

    public static final int forever = app.book_viewer.R.id.forever;

    public static final int ghost_view = app.book_viewer.R.id.ghost_view;

    public static final int ghost_view_holder = app.book_viewer.R.id.ghost_view_holder;

    public static final int glide_custom_view_target_tag = app.book_viewer.R.id.glide_custom_view_target_tag;

    public static final int gone = app.book_viewer.R.id.gone;

    public static final int graph = app.book_viewer.R.id.graph;

    public static final int graph_wrap = app.book_viewer.R.id.graph_wrap;

    public static final int group_divider = app.book_viewer.R.id.group_divider;

    public static final int grouping = app.book_viewer.R.id.grouping;

    public static final int groups = app.book_viewer.R.id.groups;

    public static final int guideline = app.book_viewer.R.id.guideline;

    /**
     * Blank final fixed in the static block. It sits among R.id copies because of alphabetical
     * placement only.
     */
    public static final int helpText;

    public static final int hideable = app.book_viewer.R.id.hideable;

    public static final int home = app.book_viewer.R.id.home;

    public static final int homeAsUp = app.book_viewer.R.id.homeAsUp;

    public static final int honorRequest = app.book_viewer.R.id.honorRequest;

    public static final int html_url = app.book_viewer.R.id.html_url;

    public static final int ic_notif = app.book_viewer.R.id.ic_notif;

    public static final int ic_notif_count = app.book_viewer.R.id.ic_notif_count;

    public static final int icon = app.book_viewer.R.id.icon;

    public static final int icon_group = app.book_viewer.R.id.icon_group;

    public static final int icon_only = app.book_viewer.R.id.icon_only;

    /**
     * A field named id that reads app.book_viewer.R.id.id. This is legal because the fully
     * qualified path keeps the field name apart from the nested class R.id.
     */
    public static final int id = app.book_viewer.R.id.id;

    public static final int ifRoom = app.book_viewer.R.id.ifRoom;

    public static final int ignore = app.book_viewer.R.id.ignore;

    public static final int ignoreRequest = app.book_viewer.R.id.ignoreRequest;

    public static final int image = app.book_viewer.R.id.image;

    /**
     * Blank final fixed in the static block. image, just above, is a separate R.id copy with a
     * separate value.
     */
    public static final int imageView;

    public static final int img_url = app.book_viewer.R.id.img_url;

    public static final int info = app.book_viewer.R.id.info;

    public static final int intro_description = app.book_viewer.R.id.intro_description;

    public static final int intro_img = app.book_viewer.R.id.intro_img;

    public static final int intro_title = app.book_viewer.R.id.intro_title;

    public static final int invisible = app.book_viewer.R.id.invisible;

    public static final int italic = app.book_viewer.R.id.italic;

    public static final int item_touch_helper_previous_elevation = app.book_viewer.R.id.item_touch_helper_previous_elevation;

    public static final int jumpToEnd = app.book_viewer.R.id.jumpToEnd;

    public static final int jumpToStart = app.book_viewer.R.id.jumpToStart;

    public static final int labeled = app.book_viewer.R.id.labeled;

    public static final int largeLabel = app.book_viewer.R.id.largeLabel;

    public static final int layout = app.book_viewer.R.id.layout;

    public static final int left = app.book_viewer.R.id.left;

    public static final int light = app.book_viewer.R.id.light;

    public static final int line1 = app.book_viewer.R.id.line1;

    public static final int line3 = app.book_viewer.R.id.line3;

    public static final int linear = app.book_viewer.R.id.linear;

    public static final int listMode = app.book_viewer.R.id.listMode;

    public static final int list_item = app.book_viewer.R.id.list_item;

    public static final int mainCard = app.book_viewer.R.id.mainCard;

    public static final int masked = app.book_viewer.R.id.masked;

    public static final int media_actions = app.book_viewer.R.id.media_actions;

    public static final int message = app.book_viewer.R.id.message;

    public static final int middle = app.book_viewer.R.id.middle;

    public static final int mini = app.book_viewer.R.id.mini;

    public static final int month_grid = app.book_viewer.R.id.month_grid;

    public static final int month_navigation_bar = app.book_viewer.R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = app.book_viewer.R.id.month_navigation_fragment_toggle;

    public static final int month_navigation_next = app.book_viewer.R.id.month_navigation_next;

    public static final int month_navigation_previous = app.book_viewer.R.id.month_navigation_previous;

    public static final int month_title = app.book_viewer.R.id.month_title;

    public static final int motion_base = app.book_viewer.R.id.motion_base;

    public static final int mtrl_calendar_day_selector_frame = app.book_viewer.R.id.mtrl_calendar_day_selector_frame;

    public static final int mtrl_calendar_days_of_week = app.book_viewer.R.id.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_frame = app.book_viewer.R.id.mtrl_calendar_frame;

    public static final int mtrl_calendar_main_pane = app.book_viewer.R.id.mtrl_calendar_main_pane;

    public static final int mtrl_calendar_months = app.book_viewer.R.id.mtrl_calendar_months;

    public static final int mtrl_calendar_selection_frame = app.book_viewer.R.id.mtrl_calendar_selection_frame;

    public static final int mtrl_calendar_text_input_frame = app.book_viewer.R.id.mtrl_calendar_text_input_frame;

    public static final int mtrl_calendar_year_selector_frame = app.book_viewer.R.id.mtrl_calendar_year_selector_frame;

    public static final int mtrl_card_checked_layer_id = app.book_viewer.R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = app.book_viewer.R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = app.book_viewer.R.id.mtrl_internal_children_alpha_tag;

    public static final int mtrl_motion_snapshot_view = app.book_viewer.R.id.mtrl_motion_snapshot_view;

    public static final int mtrl_picker_fullscreen = app.book_viewer.R.id.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header = app.book_viewer.R.id.mtrl_picker_header;

    public static final int mtrl_picker_header_selection_text = app.book_viewer.R.id.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_and_selection = app.book_viewer.R.id.mtrl_picker_header_title_and_selection;

    public static final int mtrl_picker_header_toggle = app.book_viewer.R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = app.book_viewer.R.id.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_range_end = app.book_viewer.R.id.mtrl_picker_text_input_range_end;

    public static final int mtrl_picker_text_input_range_start = app.book_viewer.R.id.mtrl_picker_text_input_range_start;

    public static final int mtrl_picker_title_text = app.book_viewer.R.id.mtrl_picker_title_text;

    public static final int multiply = app.book_viewer.R.id.multiply;

    /**
     * name_Text_View keeps its mixed case and underscores. class_Text_View and subject_Text_View
     * follow the same pattern, and all three are R.id copies.
     */
    public static final int name_Text_View = app.book_viewer.R.id.name_Text_View;

    public static final int nav_about_us = app.book_viewer.R.id.nav_about_us;

    public static final int nav_pri_policy = app.book_viewer.R.id.nav_pri_policy;

    public static final int nav_rate_us = app.book_viewer.R.id.nav_rate_us;

    public static final int nav_share = app.book_viewer.R.id.nav_share;

    public static final int navigation_header_container = app.book_viewer.R.id.navigation_header_container;

    /**
     * Blank final spelled exactly as it stands. Any reference must match this spelling, and its
     * value comes from the static block.
     */
    public static final int nested_scoll_layout;

    public static final int never = app.book_viewer.R.id.never;

    public static final int new_img = app.book_viewer.R.id.new_img;

    public static final int noScroll = app.book_viewer.R.id.noScroll;

    public static final int none = app.book_viewer.R.id.none;

    public static final int normal = app.book_viewer.R.id.normal;

    public static final int notification_background = app.book_viewer.R.id.notification_background;

    public static final int notification_main_column = app.book_viewer.R.id.notification_main_column;

    public static final int notification_main_column_container = app.book_viewer.R.id.notification_main_column_container;

    public static final int off = app.book_viewer.R.id.off;

    public static final int on = app.book_viewer.R.id.on;

    /**
     * otherApps is fixed by a literal, while its partners otherApps_T and otherApps_T_sub come
     * from R.id. In the A1, A2 and C groups both the base and the _T field are literals, so the
     * rule differs here.
     */
    public static final int otherApps;

    public static final int otherApps_T = app.book_viewer.R.id.otherApps_T;

    public static final int otherApps_T_sub = app.book_viewer.R.id.otherApps_T_sub;

    public static final int outline = app.book_viewer.R.id.outline;

    public static final int packed = app.book_viewer.R.id.packed;

    /**
     * Blank final fixed in the static block. The neighbouring parallax and parent fields are R.id
     * copies.
     */
    public static final int page_number;

    public static final int parallax = app.book_viewer.R.id.parallax;

    public static final int parent = app.book_viewer.R.id.parent;

    /**
     * parentLayout is a blank final, but parentPanel, parentRelative and parent_matrix next to it
     * are R.id copies. Among the parent names only this one appears in the static block.
     */
    public static final int parentLayout;

    public static final int parentPanel = app.book_viewer.R.id.parentPanel;

    public static final int parentRelative = app.book_viewer.R.id.parentRelative;

    public static final int parent_matrix = app.book_viewer.R.id.parent_matrix;

    public static final int password_toggle = app.book_viewer.R.id.password_toggle;

    public static final int path = app.book_viewer.R.id.path;

    public static final int pathRelative = app.book_viewer.R.id.pathRelative;

    /**
     * Blank final fixed in the static block. peekHeight, percent and the other names nearby are
     * R.id copies.
     */
    public static final int pdfView;

    public static final int peekHeight = app.book_viewer.R.id.peekHeight;

    public static final int percent = app.book_viewer.R.id.percent;

    public static final int pin = app.book_viewer.R.id.pin;

    public static final int position = app.book_viewer.R.id.position;

    public static final int postLayout = app.book_viewer.R.id.postLayout;

    public static final int post_profileView = app.book_viewer.R.id.post_profileView;

    /**
     * progressBar, progressBar_Percentage and progressBar_Text are blank finals fixed in the
     * static block. They are distinct from the R.id-backed progress_bar_1 to _36 below, which
     * differ in case and underscores. Choosing the wrong spelling gives a different number without
     * any compile error.
     */
    public static final int progressBar;

    public static final int progressBar_Percentage;

    public static final int progressBar_Text;

    /**
     * progress_bar_1 through _36 are thirty-six R.id copies in character order, so _10 through _19
     * come before _2.
     */
    public static final int progress_bar_1 = app.book_viewer.R.id.progress_bar_1;

    public static final int progress_bar_10 = app.book_viewer.R.id.progress_bar_10;

    public static final int progress_bar_11 = app.book_viewer.R.id.progress_bar_11;

    public static final int progress_bar_12 = app.book_viewer.R.id.progress_bar_12;

    public static final int progress_bar_13 = app.book_viewer.R.id.progress_bar_13;

    public static final int progress_bar_14 = app.book_viewer.R.id.progress_bar_14;

    public static final int progress_bar_15 = app.book_viewer.R.id.progress_bar_15;

    public static final int progress_bar_16 = app.book_viewer.R.id.progress_bar_16;

    public static final int progress_bar_17 = app.book_viewer.R.id.progress_bar_17;

    public static final int progress_bar_18 = app.book_viewer.R.id.progress_bar_18;

    public static final int progress_bar_19 = app.book_viewer.R.id.progress_bar_19;

    public static final int progress_bar_2 = app.book_viewer.R.id.progress_bar_2;

    public static final int progress_bar_20 = app.book_viewer.R.id.progress_bar_20;

    public static final int progress_bar_21 = app.book_viewer.R.id.progress_bar_21;

    public static final int progress_bar_22 = app.book_viewer.R.id.progress_bar_22;

    public static final int progress_bar_23 = app.book_viewer.R.id.progress_bar_23;

    public static final int progress_bar_24 = app.book_viewer.R.id.progress_bar_24;

    public static final int progress_bar_25 = app.book_viewer.R.id.progress_bar_25;

    public static final int progress_bar_26 = app.book_viewer.R.id.progress_bar_26;

    public static final int progress_bar_27 = app.book_viewer.R.id.progress_bar_27;

    public static final int progress_bar_28 = app.book_viewer.R.id.progress_bar_28;

    public static final int progress_bar_29 = app.book_viewer.R.id.progress_bar_29;

    public static final int progress_bar_3 = app.book_viewer.R.id.progress_bar_3;

    public static final int progress_bar_30 = app.book_viewer.R.id.progress_bar_30;

    public static final int progress_bar_31 = app.book_viewer.R.id.progress_bar_31;

    public static final int progress_bar_32 = app.book_viewer.R.id.progress_bar_32;

    public static final int progress_bar_33 = app.book_viewer.R.id.progress_bar_33;

    public static final int progress_bar_34 = app.book_viewer.R.id.progress_bar_34;

    public static final int progress_bar_35 = app.book_viewer.R.id.progress_bar_35;

    public static final int progress_bar_36 = app.book_viewer.R.id.progress_bar_36;

    public static final int progress_bar_4 = app.book_viewer.R.id.progress_bar_4;

    public static final int progress_bar_5 = app.book_viewer.R.id.progress_bar_5;

    public static final int progress_bar_6 = app.book_viewer.R.id.progress_bar_6;

    public static final int progress_bar_7 = app.book_viewer.R.id.progress_bar_7;

    public static final int progress_bar_8 = app.book_viewer.R.id.progress_bar_8;

    public static final int progress_bar_9 = app.book_viewer.R.id.progress_bar_9;

    public static final int progress_circular = app.book_viewer.R.id.progress_circular;

    public static final int progress_horizontal = app.book_viewer.R.id.progress_horizontal;

    public static final int radio = app.book_viewer.R.id.radio;

    public static final int ratio = app.book_viewer.R.id.ratio;

    public static final int read_status = app.book_viewer.R.id.read_status;

    public static final int rectangles = app.book_viewer.R.id.rectangles;

    /**
     * Blank final fixed in the static block.
     */
    public static final int recyclerView;

    public static final int reverseSawtooth = app.book_viewer.R.id.reverseSawtooth;

    public static final int right = app.book_viewer.R.id.right;

    public static final int right_icon = app.book_viewer.R.id.right_icon;

    public static final int right_side = app.book_viewer.R.id.right_side;

    public static final int rounded = app.book_viewer.R.id.rounded;

    public static final int row_index_key = app.book_viewer.R.id.row_index_key;

    public static final int save_non_transition_alpha = app.book_viewer.R.id.save_non_transition_alpha;

    public static final int save_overlay_view = app.book_viewer.R.id.save_overlay_view;

    public static final int sawtooth = app.book_viewer.R.id.sawtooth;

    public static final int scale = app.book_viewer.R.id.scale;

    public static final int screen = app.book_viewer.R.id.screen;

    public static final int screen_viewpager = app.book_viewer.R.id.screen_viewpager;

    public static final int scroll = app.book_viewer.R.id.scroll;

    public static final int scrollIndicatorDown = app.book_viewer.R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = app.book_viewer.R.id.scrollIndicatorUp;

    public static final int scrollView = app.book_viewer.R.id.scrollView;

    public static final int scrollable = app.book_viewer.R.id.scrollable;

    /**
     * searchView is a blank final, while the search_ names that follow, such as search_bar and
     * search_src_text, are R.id copies with their own values.
     */
    public static final int searchView;

    public static final int search_badge = app.book_viewer.R.id.search_badge;

    public static final int search_bar = app.book_viewer.R.id.search_bar;

    public static final int search_button = app.book_viewer.R.id.search_button;

    public static final int search_close_btn = app.book_viewer.R.id.search_close_btn;

    public static final int search_edit_frame = app.book_viewer.R.id.search_edit_frame;

    public static final int search_go_btn = app.book_viewer.R.id.search_go_btn;

    public static final int search_mag_icon = app.book_viewer.R.id.search_mag_icon;

    public static final int search_plate = app.book_viewer.R.id.search_plate;

    public static final int search_src_text = app.book_viewer.R.id.search_src_text;

    public static final int search_voice_btn = app.book_viewer.R.id.search_voice_btn;

    /**
     * Blank final fixed in the static block.
     */
    public static final int seekBar;

    public static final int select_dialog_listview = app.book_viewer.R.id.select_dialog_listview;

    public static final int selected = app.book_viewer.R.id.selected;

    public static final int shortcut = app.book_viewer.R.id.shortcut;

    public static final int showCustom = app.book_viewer.R.id.showCustom;

    public static final int showHome = app.book_viewer.R.id.showHome;

    public static final int showTitle = app.book_viewer.R.id.showTitle;

    public static final int sin = app.book_viewer.R.id.sin;

    public static final int skipCollapsed = app.book_viewer.R.id.skipCollapsed;

    public static final int slide = app.book_viewer.R.id.slide;

    public static final int smallLabel = app.book_viewer.R.id.smallLabel;

    public static final int snackbar_action = app.book_viewer.R.id.snackbar_action;

    public static final int snackbar_text = app.book_viewer.R.id.snackbar_text;

    public static final int snap = app.book_viewer.R.id.snap;

    public static final int snapMargins = app.book_viewer.R.id.snapMargins;

    public static final int spacer = app.book_viewer.R.id.spacer;

    public static final int spline = app.book_viewer.R.id.spline;

    public static final int split_action_bar = app.book_viewer.R.id.split_action_bar;

    public static final int spread = app.book_viewer.R.id.spread;

    public static final int spread_inside = app.book_viewer.R.id.spread_inside;

    public static final int square = app.book_viewer.R.id.square;

    public static final int src_atop = app.book_viewer.R.id.src_atop;

    public static final int src_in = app.book_viewer.R.id.src_in;

    public static final int src_over = app.book_viewer.R.id.src_over;

    public static final int standard = app.book_viewer.R.id.standard;

    public static final int start = app.book_viewer.R.id.start;

    public static final int startHorizontal = app.book_viewer.R.id.startHorizontal;

    public static final int startVertical = app.book_viewer.R.id.startVertical;

    public static final int staticLayout = app.book_viewer.R.id.staticLayout;

    public static final int staticPostLayout = app.book_viewer.R.id.staticPostLayout;

    public static final int status_bar_latest_event_content = app.book_viewer.R.id.status_bar_latest_event_content;

    public static final int stop = app.book_viewer.R.id.stop;

    public static final int stretch = app.book_viewer.R.id.stretch;

    public static final int subject_Text_View = app.book_viewer.R.id.subject_Text_View;

    public static final int submenuarrow = app.book_viewer.R.id.submenuarrow;

    public static final int submit_area = app.book_viewer.R.id.submit_area;

    public static final int swipeRefreshLayout = app.book_viewer.R.id.swipeRefreshLayout;

    public static final int tabMode = app.book_viewer.R.id.tabMode;

    public static final int tab_indicator = app.book_viewer.R.id.tab_indicator;

    public static final int tag_accessibility_actions = app.book_viewer.R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = app.book_viewer.R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = app.book_viewer.R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = app.book_viewer.R.id.tag_accessibility_pane_title;

    public static final int tag_screen_reader_focusable = app.book_viewer.R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = app.book_viewer.R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = app.book_viewer.R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = app.book_viewer.R.id.tag_unhandled_key_listeners;

    public static final int test_checkbox_android_button_tint = app.book_viewer.R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = app.book_viewer.R.id.test_checkbox_app_button_tint;

    public static final int test_radiobutton_android_button_tint = app.book_viewer.R.id.test_radiobutton_android_button_tint;

    public static final int test_radiobutton_app_button_tint = app.book_viewer.R.id.test_radiobutton_app_button_tint;

    public static final int text = app.book_viewer.R.id.text;

    public static final int text2 = app.book_viewer.R.id.text2;

    public static final int textEnd = app.book_viewer.R.id.textEnd;

    public static final int textSpacerNoButtons = app.book_viewer.R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = app.book_viewer.R.id.textSpacerNoTitle;

    public static final int textStart = app.book_viewer.R.id.textStart;

    /**
     * text_build_number, text_copyright and text_privacy_policy are blank finals fixed in the
     * static block. The text_input_ and text_que_type_ names around them are R.id copies.
     */
    public static final int text_build_number;

    public static final int text_copyright;

    public static final int text_input_end_icon = app.book_viewer.R.id.text_input_end_icon;

    public static final int text_input_start_icon = app.book_viewer.R.id.text_input_start_icon;

    public static final int text_privacy_policy;

    public static final int text_que_type_1 = app.book_viewer.R.id.text_que_type_1;

    public static final int text_que_type_2 = app.book_viewer.R.id.text_que_type_2;

    public static final int text_que_type_3 = app.book_viewer.R.id.text_que_type_3;

    public static final int text_que_type_4 = app.book_viewer.R.id.text_que_type_4;

    public static final int text_que_type_5 = app.book_viewer.R.id.text_que_type_5;

    public static final int text_que_type_6 = app.book_viewer.R.id.text_que_type_6;

    public static final int text_que_type_7 = app.book_viewer.R.id.text_que_type_7;

    public static final int text_que_type_8 = app.book_viewer.R.id.text_que_type_8;

    public static final int text_que_type_9 = app.book_viewer.R.id.text_que_type_9;

    /**
     * text_sub__1 through text_sub__12 use a double underscore. The name must be written exactly
     * so, because a single-underscore form is a different identifier and would not compile.
     */
    public static final int text_sub__1 = app.book_viewer.R.id.text_sub__1;

    public static final int text_sub__10 = app.book_viewer.R.id.text_sub__10;

    public static final int text_sub__11 = app.book_viewer.R.id.text_sub__11;

    public static final int text_sub__12 = app.book_viewer.R.id.text_sub__12;

    public static final int text_sub__2 = app.book_viewer.R.id.text_sub__2;

    public static final int text_sub__3 = app.book_viewer.R.id.text_sub__3;

    public static final int text_sub__4 = app.book_viewer.R.id.text_sub__4;

    public static final int text_sub__5 = app.book_viewer.R.id.text_sub__5;

    public static final int text_sub__6 = app.book_viewer.R.id.text_sub__6;

    public static final int text_sub__7 = app.book_viewer.R.id.text_sub__7;

    public static final int text_sub__8 = app.book_viewer.R.id.text_sub__8;

    public static final int text_sub__9 = app.book_viewer.R.id.text_sub__9;

    /**
     * Blank final fixed in the static block. Nearby textinput_ fields are R.id copies.
     */
    public static final int text_view;

    public static final int textinput_counter = app.book_viewer.R.id.textinput_counter;

    public static final int textinput_error = app.book_viewer.R.id.textinput_error;

    public static final int textinput_helper_text = app.book_viewer.R.id.textinput_helper_text;

    public static final int textinput_placeholder = app.book_viewer.R.id.textinput_placeholder;

    public static final int textinput_prefix_text = app.book_viewer.R.id.textinput_prefix_text;

    public static final int textinput_suffix_text = app.book_viewer.R.id.textinput_suffix_text;

    public static final int time = app.book_viewer.R.id.time;

    public static final int title = app.book_viewer.R.id.title;

    public static final int titleDividerNoCustom = app.book_viewer.R.id.titleDividerNoCustom;

    public static final int title_template = app.book_viewer.R.id.title_template;

    public static final int toggle = app.book_viewer.R.id.toggle;

    public static final int toolbar = app.book_viewer.R.id.toolbar;

    public static final int top = app.book_viewer.R.id.top;

    public static final int topPanel = app.book_viewer.R.id.topPanel;

    public static final int touch_outside = app.book_viewer.R.id.touch_outside;

    public static final int transitionToEnd = app.book_viewer.R.id.transitionToEnd;

    public static final int transitionToStart = app.book_viewer.R.id.transitionToStart;

    public static final int transition_current_scene = app.book_viewer.R.id.transition_current_scene;

    public static final int transition_layout_save = app.book_viewer.R.id.transition_layout_save;

    public static final int transition_position = app.book_viewer.R.id.transition_position;

    public static final int transition_scene_layoutid_cache = app.book_viewer.R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = app.book_viewer.R.id.transition_transform;

    public static final int triangle = app.book_viewer.R.id.triangle;

    /**
     * tv0 through tv3 are four R.id copies numbered from zero.
     */
    public static final int tv0 = app.book_viewer.R.id.tv0;

    public static final int tv1 = app.book_viewer.R.id.tv1;

    public static final int tv2 = app.book_viewer.R.id.tv2;

    public static final int tv3 = app.book_viewer.R.id.tv3;

    public static final int tv_skip = app.book_viewer.R.id.tv_skip;

    public static final int unchecked = app.book_viewer.R.id.unchecked;

    public static final int uniform = app.book_viewer.R.id.uniform;

    public static final int unlabeled = app.book_viewer.R.id.unlabeled;

    public static final int up = app.book_viewer.R.id.up;

    public static final int useLogo = app.book_viewer.R.id.useLogo;

    public static final int view_offset_helper = app.book_viewer.R.id.view_offset_helper;

    public static final int visible = app.book_viewer.R.id.visible;

    /**
     * Last blank final in the listing. Its assignment is also the last line of the static block.
     */
    public static final int webView;

    public static final int wide = app.book_viewer.R.id.wide;

    public static final int withText = app.book_viewer.R.id.withText;

    public static final int withinBounds = app.book_viewer.R.id.withinBounds;

    public static final int wrap = app.book_viewer.R.id.wrap;

    public static final int wrap_content = app.book_viewer.R.id.wrap_content;

    /**
     * Final R.id copy. Any field added after it that is blank still needs its assignment inside
     * the static block below, because a static final may only be assigned in an initializer of
     * this class.
     */
    public static final int zero_corner_chip = app.book_viewer.R.id.zero_corner_chip;

    static {
        // Runs once, after every field initializer above, when the class is first initialized. It
        // assigns each blank final exactly once. Every literal is below Integer.MAX_VALUE
        // (2147483647), so each is a valid int literal without a suffix; a value above that would
        // fail to compile rather than wrap. The compiler checks single assignment but not
        // uniqueness, so two equal literals would still build.
        A1_C1 = 2131361792;
        // A1_C10 is 2131361793, one above A1_C1's 2131361792. They sit next to each other in the
        // field list with nothing between them.
        A1_C10 = 2131361793;
        A1_C10_T = 2131361794;
        // A1_C10_T is 2131361794 and A1_C11 is 2131361796. The value 2131361795 is skipped exactly
        // where A1_C10_T_sub, an R.id-backed field, sits between them in the listing. The same
        // one-step gap follows every _T entry in the A1 and A2 runs.
        A1_C11 = 2131361796;
        A1_C11_T = 2131361797;
        A1_C12 = 2131361799;
        A1_C12_T = 2131361800;
        // A1_C1_T is 2131361802, after A1_C12_T's 2131361800. Its place follows the character
        // order of the field list, not the numeric order of the C index.
        A1_C1_T = 2131361802;
        A1_C2 = 2131361804;
        A1_C2_T = 2131361805;
        A1_C3 = 2131361807;
        A1_C3_T = 2131361808;
        A1_C4 = 2131361810;
        A1_C4_T = 2131361811;
        A1_C5 = 2131361813;
        A1_C5_T = 2131361814;
        A1_C6 = 2131361816;
        A1_C6_T = 2131361817;
        A1_C7 = 2131361819;
        A1_C7_T = 2131361820;
        A1_C8 = 2131361822;
        A1_C8_T = 2131361823;
        A1_C9 = 2131361825;
        A1_C9_T = 2131361826;
        // A2_C1 is 2131361828 and A1_C9_T is 2131361826. The one skipped value again lines up with
        // A1_C9_T_sub, which lies between them in the list.
        A2_C1 = 2131361828;
        A2_C10 = 2131361829;
        A2_C10_T = 2131361830;
        A2_C11 = 2131361832;
        A2_C11_T = 2131361833;
        A2_C12 = 2131361835;
        A2_C12_T = 2131361836;
        A2_C1_T = 2131361838;
        A2_C2 = 2131361840;
        A2_C2_T = 2131361841;
        A2_C3 = 2131361843;
        A2_C3_T = 2131361844;
        A2_C4 = 2131361846;
        A2_C4_T = 2131361847;
        A2_C5 = 2131361849;
        A2_C5_T = 2131361850;
        A2_C6 = 2131361852;
        A2_C6_T = 2131361853;
        A2_C7 = 2131361855;
        A2_C7_T = 2131361856;
        A2_C8 = 2131361858;
        A2_C8_T = 2131361859;
        A2_C9 = 2131361861;
        A2_C9_T = 2131361862;
        // C1 is 2131361867, five above A2_C9_T's 2131361862. In the listing, A2_C9_T_sub, ALT,
        // BOTTOM_END and BOTTOM_START (four R.id-backed fields) lie between them, so the rise is
        // one per intervening field plus one.
        C1 = 2131361867;
        C10 = 2131361868;
        C10_T = 2131361869;
        C11 = 2131361871;
        C11_T = 2131361872;
        C12 = 2131361874;
        C12_T = 2131361875;
        C13 = 2131361877;
        C13_T = 2131361878;
        C14 = 2131361880;
        C14_T = 2131361881;
        C15 = 2131361883;
        C15_T = 2131361884;
        C16 = 2131361886;
        C16_T = 2131361887;
        C17 = 2131361889;
        C17_T = 2131361890;
        C18 = 2131361892;
        C18_T = 2131361893;
        C19 = 2131361895;
        C19_T = 2131361896;
        C1_T = 2131361898;
        // C2 is 2131361900, two above C1_T's 2131361898 because C1_T_sub lies between them. C20 on
        // the next line is only one higher because C2 and C20 are adjacent in the listing.
        C2 = 2131361900;
        C20 = 2131361901;
        C20_T = 2131361902;
        C21 = 2131361904;
        C21_T = 2131361905;
        C22 = 2131361907;
        C22_T = 2131361908;
        C23 = 2131361910;
        C23_T = 2131361911;
        C24 = 2131361913;
        C24_T = 2131361914;
        C25 = 2131361916;
        C25_T = 2131361917;
        C26 = 2131361919;
        C26_T = 2131361920;
        C27 = 2131361922;
        C27_T = 2131361923;
        C28 = 2131361925;
        C28_T = 2131361926;
        C29 = 2131361928;
        C29_T = 2131361929;
        // C2_T is 2131361931, after the whole C29 triple, matching its character-order place in
        // the field list rather than its numeric index.
        C2_T = 2131361931;
        C3 = 2131361933;
        C30 = 2131361934;
        C30_T = 2131361935;
        C31 = 2131361937;
        C31_T = 2131361938;
        C32 = 2131361940;
        C32_T = 2131361941;
        C33 = 2131361943;
        C33_T = 2131361944;
        C34 = 2131361946;
        C34_T = 2131361947;
        C35 = 2131361949;
        C35_T = 2131361950;
        C36 = 2131361952;
        C36_T = 2131361953;
        // C37, C38 and C39 take three consecutive values, 2131361955 to 2131361957, because they
        // have no _T or _sub fields in between. C3_T follows at 2131361958.
        C37 = 2131361955;
        C38 = 2131361956;
        C39 = 2131361957;
        C3_T = 2131361958;
        C4 = 2131361960;
        // C40 is 2131361961, between C4 (2131361960) and C4_T (2131361962), because "C40" sorts
        // between "C4" and "C4_T".
        C40 = 2131361961;
        C4_T = 2131361962;
        C5 = 2131361964;
        C5_T = 2131361965;
        C6 = 2131361967;
        C6_T = 2131361968;
        C7 = 2131361970;
        C7_T = 2131361971;
        C8 = 2131361973;
        C8_T = 2131361974;
        C9 = 2131361976;
        C9_T = 2131361977;
        // CT1 through CT9 run from 2131361979 to 2131362018. That is forty values with a step of
        // one, in the listing order CT1, CT10 to CT19, CT2 and so on.
        CT1 = 2131361979;
        CT10 = 2131361980;
        CT11 = 2131361981;
        CT12 = 2131361982;
        CT13 = 2131361983;
        CT14 = 2131361984;
        CT15 = 2131361985;
        CT16 = 2131361986;
        CT17 = 2131361987;
        CT18 = 2131361988;
        CT19 = 2131361989;
        CT2 = 2131361990;
        CT20 = 2131361991;
        CT21 = 2131361992;
        CT22 = 2131361993;
        CT23 = 2131361994;
        CT24 = 2131361995;
        CT25 = 2131361996;
        CT26 = 2131361997;
        CT27 = 2131361998;
        CT28 = 2131361999;
        CT29 = 2131362000;
        CT3 = 2131362001;
        CT30 = 2131362002;
        CT31 = 2131362003;
        CT32 = 2131362004;
        CT33 = 2131362005;
        CT34 = 2131362006;
        CT35 = 2131362007;
        CT36 = 2131362008;
        CT37 = 2131362009;
        CT38 = 2131362010;
        CT39 = 2131362011;
        CT4 = 2131362012;
        CT40 = 2131362013;
        CT5 = 2131362014;
        CT6 = 2131362015;
        CT7 = 2131362016;
        CT8 = 2131362017;
        CT9 = 2131362018;
        // btn_help is 2131362155, 137 above CT9's 2131362018. In the field list, 136 R.id-backed
        // fields lie between CT9 and btn_help, so the step stays one per listed field.
        btn_help = 2131362155;
        btn_home = 2131362156;
        // btn_night_mode is 2131362158, two above btn_home's 2131362156. The gap lines up with
        // btn_next, which sits between them in the field list.
        btn_night_mode = 2131362158;
        btn_read_aloud = 2131362160;
        btn_reload_pdf = 2131362161;
        btn_stop = 2131362162;
        // helpText and the assignments after it follow the listing order of the lower-case blank
        // finals. Each value is larger than the one before it.
        helpText = 2131362288;
        imageView = 2131362304;
        // nested_scoll_layout is assigned under the same spelling as its declaration. A renamed
        // declaration without a matching change here fails to compile.
        nested_scoll_layout = 2131362366;
        otherApps = 2131362377;
        page_number = 2131362382;
        parentLayout = 2131362385;
        pdfView = 2131362392;
        // progressBar, progressBar_Percentage and progressBar_Text take three consecutive values,
        // 2131362399 to 2131362401, because nothing lies between them in the listing.
        progressBar = 2131362399;
        progressBar_Percentage = 2131362400;
        progressBar_Text = 2131362401;
        recyclerView = 2131362444;
        searchView = 2131362462;
        seekBar = 2131362473;
        // text_build_number and text_copyright are consecutive. text_privacy_policy is three
        // higher, lining up with text_input_end_icon and text_input_start_icon, which sit between
        // them in the listing.
        text_build_number = 2131362530;
        text_copyright = 2131362531;
        text_privacy_policy = 2131362534;
        text_view = 2131362556;
        // Last assignment in the block. Any new blank final must get its single assignment
        // somewhere in this block before the class compiles.
        webView = 2131362592;
    }
}
