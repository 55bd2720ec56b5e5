package com.calvavio.kitchen.free;

public final class R {
    public static final class attr {
        public static final int ares_attr_default=0x7f010000;
    }
    public static final class drawable {
        public static final int ares_selector_btn_gray=0x7f020000;
        public static final int ares_selector_btn_green=0x7f020001;
        public static final int ares_shape_exit_default_bg=0x7f020002;
        public static final int ares_shape_gray_default=0x7f020003;
        public static final int ares_shape_gray_press=0x7f020004;
        public static final int ares_shape_green_default=0x7f020005;
        public static final int ares_shape_green_press=0x7f020006;
        public static final int icon=0x7f020007;
    }
    public static final class layout {
        public static final int ares_exit_default=0x7f030000;
    }
    public static final class id {
        public static final int ares_btn_exit_no=0x7f080001;
        public static final int ares_btn_exit_yes=0x7f080000;
    }
    public static final class color {
        public static final int ares_color_exit_default_bg=0x7f040000;
        public static final int ares_color_gray=0x7f040001;
        public static final int ares_color_gray_default=0x7f040002;
        public static final int ares_color_gray_press=0x7f040003;
        public static final int ares_color_green_default=0x7f040004;
        public static final int ares_color_green_press=0x7f040005;
        public static final int ares_color_secondary=0x7f040006;
    }
    public static final class style {
        public static final int ares_exit_dialog_style=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int application_id=0x7f060001;
        public static final int ares_exit_game=0x7f060002;
        public static final int ares_exit_tips=0x7f060003;
        public static final int ares_no=0x7f060004;
        public static final int ares_yes=0x7f060005;
    }
    public static final class dimen {
        public static final int ares_exit_btn_height=0x7f050000;
        public static final int ares_exit_btn_with=0x7f050001;
    }
}
