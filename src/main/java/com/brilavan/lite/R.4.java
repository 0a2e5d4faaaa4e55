package com.brilavan.lite;

public final class R {
    public static final class styleable {
        public static int ConvenientBanner_canLoop = 0;
        public static int DragSeekBar_btn_bg_color = 0;
        public static int DragSeekBar_btn_color = 1;
        public static int DragSeekBar_btn_height = 2;
        public static int DragSeekBar_cache_color = 3;
        public static int DragSeekBar_cache_height = 4;
        public static int DragSeekBar_max_progress = 5;
        public static int DragSeekBar_progress_color = 6;
        public static int DragSeekBar_progress_height = 7;
        public static int DrawableTextView_StrokeWidth = 0;
        public static int DrawableTextView_bottomDrawableHeight = 1;
        public static int DrawableTextView_bottomDrawableWidth = 2;
        public static int DrawableTextView_leftDrawableHeight = 3;
        public static int DrawableTextView_leftDrawableWidth = 4;
        public static int DrawableTextView_rightDrawableHeight = 5;
        public static int DrawableTextView_rightDrawableWidth = 6;
        public static int DrawableTextView_topDrawableHeight = 7;
        public static int DrawableTextView_topDrawableWidth = 8;
        public static int LineBreakLayout_firstleftAndRightSpace = 0;
        public static int LineBreakLayout_leftAndRightSpace = 1;
        public static int LineBreakLayout_rowSpace = 2;
        public static int PayPsdInputView_borderColor = 0;
        public static int PayPsdInputView_borderLinColor = 1;
        public static int PayPsdInputView_bottomLineColor = 2;
        public static int PayPsdInputView_circleColor = 3;
        public static int PayPsdInputView_divideLineColor = 4;
        public static int PayPsdInputView_divideLineWidth = 5;
        public static int PayPsdInputView_focusedColor = 6;
        public static int PayPsdInputView_maxCount = 7;
        public static int PayPsdInputView_psdType = 8;
        public static int PayPsdInputView_radius2 = 9;
        public static int PayPsdInputView_rectAngle = 10;
        public static int RadioButton_rbottomDrawableHeight = 0;
        public static int RadioButton_rbottomDrawableWidth = 1;
        public static int RadioButton_rleftDrawableHeight = 2;
        public static int RadioButton_rleftDrawableWidth = 3;
        public static int RadioButton_rrightDrawableHeight = 4;
        public static int RadioButton_rrightDrawableWidth = 5;
        public static int RadioButton_rtopDrawableHeight = 6;
        public static int RadioButton_rtopDrawableWidth = 7;
        public static int RingProgressView_currentProgress = 0;
        public static int RingProgressView_maxProgress = 1;
        public static int RingProgressView_ringColor = 2;
        public static int RingProgressView_ringProgressColor = 3;
        public static int RingProgressView_ringWidth = 4;
        public static int RingProgressView_textColor = 5;
        public static int RingProgressView_textSize = 6;
        public static int RoundImageView_left_radius = 0;
        public static int RoundImageView_radius = 1;
        public static int RoundImageView_right_radius = 2;
        public static int SComicRecyclerView_default_scale = 0;
        public static int SComicRecyclerView_max_scale = 1;
        public static int SComicRecyclerView_min_scale = 2;
        public static int SComicRecyclerView_zoom_duration = 3;
        public static int ShimmerFrameLayout_shimmer_auto_start = 0;
        public static int ShimmerFrameLayout_shimmer_base_alpha = 1;
        public static int ShimmerFrameLayout_shimmer_base_color = 2;
        public static int ShimmerFrameLayout_shimmer_center_color = 3;
        public static int ShimmerFrameLayout_shimmer_clip_to_children = 4;
        public static int ShimmerFrameLayout_shimmer_colored = 5;
        public static int ShimmerFrameLayout_shimmer_direction = 6;
        public static int ShimmerFrameLayout_shimmer_dropoff = 7;
        public static int ShimmerFrameLayout_shimmer_duration = 8;
        public static int ShimmerFrameLayout_shimmer_fixed_height = 9;
        public static int ShimmerFrameLayout_shimmer_fixed_width = 10;
        public static int ShimmerFrameLayout_shimmer_height_ratio = 11;
        public static int ShimmerFrameLayout_shimmer_highlight_alpha = 12;
        public static int ShimmerFrameLayout_shimmer_highlight_color = 13;
        public static int ShimmerFrameLayout_shimmer_intensity = 14;
        public static int ShimmerFrameLayout_shimmer_repeat_count = 15;
        public static int ShimmerFrameLayout_shimmer_repeat_delay = 16;
        public static int ShimmerFrameLayout_shimmer_repeat_mode = 17;
        public static int ShimmerFrameLayout_shimmer_shape = 18;
        public static int ShimmerFrameLayout_shimmer_tilt = 19;
        public static int ShimmerFrameLayout_shimmer_width_ratio = 20;
        public static int ViewPager2_android_orientation = 0;
        public static int ViewPager2_isautoheight = 1;
        public static int ViewTag_marginRight = 0;
        public static int ViewTag_marginTop = 1;
        public static int ViewTag_rowHeight = 2;
        public static int ViewTag_rowNum = 3;
        public static int[] ConvenientBanner = {2130968779};
        public static int[] DragSeekBar = {2130968756, 2130968757, 2130968758, 2130968777, 2130968778, 2130969605, 2130969747, 2130969748};
        public static int[] DrawableTextView = {2130968578, 2130968736, 2130968737, 2130969497, 2130969498, 2130969779, 2130969780, 2130970235, 2130970236};
        public static int[] LineBreakLayout = {2130969172, 2130969496, 2130969793};
        public static int[] PayPsdInputView = {2130968729, 2130968730, 2130968739, 2130968837, 2130969053, 2130969054, 2130969212, 2130969596, 2130969749, 2130969758, 2130969770};
        public static int[] RadioButton = {2130969763, 2130969764, 2130969786, 2130969787, 2130969794, 2130969795, 2130969796, 2130969797};
        public static int[] RingProgressView = {2130969020, 2130969602, 2130969782, 2130969783, 2130969784, 2130970156, 2130970174};
        public static int[] RoundImageView = {2130969499, 2130969757, 2130969781};
        public static int[] SComicRecyclerView = {2130969045, 2130969606, 2130969618, 2130970331};
        public static int[] ShimmerFrameLayout = {2130969859, 2130969860, 2130969861, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881};
        public static int[] ViewPager2 = {16842948, 2130969326};
        public static int[] ViewTag = {2130969532, 2130969534, 2130969791, 2130969792};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132082696;
        public static int pathlist = 2132082697;

        private xml() {
        }
    }
}
