package agency.tango.android.avatarviewglide;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int av_border_color = 2130968637;
        public static final int av_border_width = 2130968638;
        public static final int av_text_size_percentage = 2130968639;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int av_default_border_width = 2131165264;
        public static final int av_default_height = 2131165265;
        public static final int av_default_width = 2131165266;

        private dimen() {
        }
    }

    public static final class color {
        public static final int av_bitmap_background_color = 2131099678;
        public static final int av_default_border = 2131099679;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951660;

        private string() {
        }
    }

    public static final class styleable {
        public static final int AvatarView_av_border_color = 0;
        public static final int AvatarView_av_border_width = 1;
        public static final int AvatarView_av_text_size_percentage = 2;
        public static final int AvatarView_avatarDimension = 3;
        public static final int AvatarView_avatarRadius = 4;
        public static final int AvatarView_avatarText = 5;
        public static final int AvatarView_avatarTextSize = 6;
        public static final int[] AvatarView = {R.attr.av_border_color, R.attr.av_border_width, R.attr.av_text_size_percentage, 2130968640, 2130968641, 2130968642, 2130968643};

        private styleable() {
        }
    }
}
