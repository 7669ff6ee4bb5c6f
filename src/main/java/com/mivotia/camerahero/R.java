package com.mivotia.camerahero;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int americalabel=0x7f020000;
        public static final int back=0x7f020001;
        public static final int batman=0x7f020002;
        public static final int batmanlabel=0x7f020003;
        public static final int camera=0x7f020004;
        public static final int captainamerica=0x7f020005;
        public static final int choose=0x7f020006;
        public static final int custom_details_button_blue=0x7f020007;
        public static final int custom_details_button_green=0x7f020008;
        public static final int custom_details_button_red=0x7f020009;
        public static final int focus=0x7f02000a;
        public static final int frontback=0x7f02000b;
        public static final int gallery=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int ironman=0x7f02000e;
        public static final int ironmanlabel=0x7f02000f;
        public static final int joker=0x7f020010;
        public static final int jokerlabel=0x7f020011;
        public static final int makfourtytwo=0x7f020012;
        public static final int marklabel=0x7f020013;
        public static final int name=0x7f020014;
        public static final int spiderman=0x7f020015;
        public static final int spidermanlabel=0x7f020016;
        public static final int splash_bg=0x7f020017;
        public static final int superman=0x7f020018;
        public static final int supermanlabel=0x7f020019;
        public static final int take=0x7f02001a;
        public static final int thor=0x7f02001b;
        public static final int thorlabel=0x7f02001c;
    }
    public static final class id {
        public static final int adView=0x7f070001;
        public static final int amalan=0x7f070002;
        public static final int button1=0x7f070006;
        public static final int button2=0x7f070008;
        public static final int button3=0x7f07000a;
        public static final int button4=0x7f07000c;
        public static final int button5=0x7f07000e;
        public static final int button6=0x7f070010;
        public static final int button7=0x7f070012;
        public static final int button8=0x7f070014;
        public static final int camerabtn=0x7f070015;
        public static final int camerapreview2=0x7f070017;
        public static final int focus=0x7f07001a;
        public static final int gallerybtn=0x7f070016;
        public static final int gridView1=0x7f070000;
        public static final int imageView1=0x7f070005;
        public static final int imageView2=0x7f070007;
        public static final int imageView3=0x7f070009;
        public static final int imageView4=0x7f07000b;
        public static final int imageView5=0x7f07000d;
        public static final int imageView6=0x7f07000f;
        public static final int imageView7=0x7f070011;
        public static final int imageView8=0x7f070013;
        public static final int linearLayout1=0x7f070004;
        public static final int mergecam=0x7f070018;
        public static final int mergegallery=0x7f070019;
        public static final int scrollView1=0x7f070003;
    }
    public static final class layout {
        public static final int galery=0x7f030000;
        public static final int herolist=0x7f030001;
        public static final int mainpage=0x7f030002;
        public static final int merge=0x7f030003;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int autofocus=0x7f05000f;
        public static final int blankfields=0x7f050004;
        public static final int flash=0x7f05000d;
        public static final int folderfull=0x7f050012;
        public static final int gallery=0x7f05000c;
        public static final int hello_world=0x7f050002;
        public static final int imagesaved=0x7f050011;
        public static final int interneterror=0x7f050006;
        public static final int loading=0x7f050008;
        public static final int login=0x7f050003;
        public static final int maxphoto=0x7f05000b;
        public static final int nophotos=0x7f050010;
        public static final int oninternet=0x7f050005;
        public static final int outofmemeory=0x7f050013;
        public static final int password=0x7f05000a;
        public static final int takepicture=0x7f05000e;
        public static final int username=0x7f050009;
        public static final int usernamepassword=0x7f050007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
