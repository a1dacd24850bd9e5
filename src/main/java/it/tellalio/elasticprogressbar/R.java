package it.tellalio.elasticprogressbar;

public final class R {

    public static final class anim {
        public static final int morph_arrow = 2130771978;
        public static final int morph_circle = 2130771979;
    }

    public static final class attr {
        public static final int backgroundColor = 2130903097;
        public static final int vc_autoMirrored = 2130903423;
        public static final int vc_fillAlpha = 2130903424;
        public static final int vc_fillColor = 2130903425;
        public static final int vc_pathData = 2130903426;
        public static final int vc_propertyName = 2130903427;
        public static final int vc_strokeAlpha = 2130903428;
        public static final int vc_strokeColor = 2130903429;
        public static final int vc_strokeLineCap = 2130903430;
        public static final int vc_strokeLineJoin = 2130903431;
        public static final int vc_strokeMiterLimit = 2130903432;
        public static final int vc_strokeWidth = 2130903433;
        public static final int vc_tint = 2130903434;
        public static final int vc_tintMode = 2130903435;
        public static final int vc_translateX = 2130903436;
        public static final int vc_translateY = 2130903437;
        public static final int vc_trimPathEnd = 2130903438;
        public static final int vc_trimPathOffset = 2130903439;
        public static final int vc_trimPathStart = 2130903440;
        public static final int vc_valueFrom = 2130903441;
        public static final int vc_valueTo = 2130903442;
        public static final int vc_valueType = 2130903443;
        public static final int vc_viewportHeight = 2130903444;
        public static final int vc_viewportWidth = 2130903445;
    }

    public static final class color {
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int green_grass = 2131034183;
        public static final int orange_salmon = 2131034201;
        public static final int red_wine = 2131034216;
        public static final int red_wood = 2131034217;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099722;
        public static final int activity_vertical_margin = 2131099723;
        public static final int fab_margin = 2131099760;
    }

    public static final class drawable {
        public static final int avd_start = 2131165267;
        public static final int vd_start = 2131165575;
    }

    public static final class id {
        public static final int add = 2131230751;
        public static final int bevel = 2131230768;
        public static final int butt = 2131230773;
        public static final int floatType = 2131230833;
        public static final int intType = 2131230855;
        public static final int intro_view = 2131230861;
        public static final int miter = 2131230879;
        public static final int multiply = 2131230907;
        public static final int pathType = 2131230917;
        public static final int progress_download_view = 2131230931;
        public static final int round = 2131230938;
        public static final int screen = 2131230941;
        public static final int square = 2131230967;
        public static final int src_atop = 2131230968;
        public static final int src_in = 2131230969;
        public static final int src_over = 2131230970;
    }

    public static final class integer {
        public static final int enter_animation_duration = 2131296261;
    }

    public static final class layout {
        public static final int view_elasticdownload = 2131427395;
    }

    public static final class string {
        public static final int app_name = 2131558434;
        public static final int arrow_data = 2131558435;
        public static final int bubble_data = 2131558436;
        public static final int circle_data = 2131558478;
        public static final int done = 2131558503;
        public static final int failed = 2131558504;
        public static final int line_data = 2131558505;
    }

    public static final class styleable {
        public static final int AnimatedVectorDrawable[] = {16843161};
        public static final int AnimatedVectorDrawableTarget[] = {16842755, 16843213};
        public static final int AnimatedVectorDrawableTarget_android_animation = 1;
        public static final int AnimatedVectorDrawableTarget_android_name = 0;
        public static final int AnimatedVectorDrawable_android_drawable = 0;
        public static final int Animator[] = {16843073, 16843160, 16843198, 16843199, 16843200, 2130903441, 2130903442, 2130903443};
        public static final int Animator_android_duration = 1;
        public static final int Animator_android_interpolator = 0;
        public static final int Animator_android_repeatCount = 3;
        public static final int Animator_android_repeatMode = 4;
        public static final int Animator_android_startOffset = 2;
        public static final int Animator_vc_valueFrom = 5;
        public static final int Animator_vc_valueTo = 6;
        public static final int Animator_vc_valueType = 7;
        public static final int ColorOptionsView[] = {2130903097};
        public static final int ColorOptionsView_backgroundColor = 0;
        public static final int PropertyAnimator[] = {2130903426, 2130903427};
        public static final int PropertyAnimator_vc_pathData = 0;
        public static final int PropertyAnimator_vc_propertyName = 1;
        public static final int VectorDrawable[] = {16842755, 16843093, 16843097, 16843551, 2130903423, 2130903434, 2130903435, 2130903444, 2130903445};
        public static final int VectorDrawableClipPath[] = {16842755, 2130903426};
        public static final int VectorDrawableClipPath_android_name = 0;
        public static final int VectorDrawableClipPath_vc_pathData = 1;
        public static final int VectorDrawableGroup[] = {16842755, 16843189, 16843190, 16843556, 16843557, 16843558, 2130903436, 2130903437};
        public static final int VectorDrawableGroup_android_name = 0;
        public static final int VectorDrawableGroup_android_pivotX = 1;
        public static final int VectorDrawableGroup_android_pivotY = 2;
        public static final int VectorDrawableGroup_android_rotation = 5;
        public static final int VectorDrawableGroup_android_scaleX = 3;
        public static final int VectorDrawableGroup_android_scaleY = 4;
        public static final int VectorDrawableGroup_vc_translateX = 6;
        public static final int VectorDrawableGroup_vc_translateY = 7;
        public static final int VectorDrawablePath[] = {16842755, 2130903424, 2130903425, 2130903426, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903438, 2130903439, 2130903440};
        public static final int VectorDrawablePath_android_name = 0;
        public static final int VectorDrawablePath_vc_fillAlpha = 1;
        public static final int VectorDrawablePath_vc_fillColor = 2;
        public static final int VectorDrawablePath_vc_pathData = 3;
        public static final int VectorDrawablePath_vc_strokeAlpha = 4;
        public static final int VectorDrawablePath_vc_strokeColor = 5;
        public static final int VectorDrawablePath_vc_strokeLineCap = 6;
        public static final int VectorDrawablePath_vc_strokeLineJoin = 7;
        public static final int VectorDrawablePath_vc_strokeMiterLimit = 8;
        public static final int VectorDrawablePath_vc_strokeWidth = 9;
        public static final int VectorDrawablePath_vc_trimPathEnd = 10;
        public static final int VectorDrawablePath_vc_trimPathOffset = 11;
        public static final int VectorDrawablePath_vc_trimPathStart = 12;
        public static final int VectorDrawable_android_alpha = 3;
        public static final int VectorDrawable_android_height = 1;
        public static final int VectorDrawable_android_name = 0;
        public static final int VectorDrawable_android_width = 2;
        public static final int VectorDrawable_vc_autoMirrored = 4;
        public static final int VectorDrawable_vc_tint = 5;
        public static final int VectorDrawable_vc_tintMode = 6;
        public static final int VectorDrawable_vc_viewportHeight = 7;
        public static final int VectorDrawable_vc_viewportWidth = 8;
    }
}
