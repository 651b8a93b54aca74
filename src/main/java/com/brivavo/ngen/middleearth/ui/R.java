package com.brivavo.ngen.middleearth.ui;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int anasayfa_header_background=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bgl=0x7f020002;
        public static final int btn_dsh_drg=0x7f020003;
        public static final int btn_dsh_dwf=0x7f020004;
        public static final int btn_dsh_gob=0x7f020005;
        public static final int btn_dsh_orc=0x7f020006;
        public static final int buttons_bg=0x7f020007;
        public static final int buttons_bg_s=0x7f020008;
        public static final int dragon_ptch=0x7f020009;
        public static final int drgon_ptch_pr=0x7f02000a;
        public static final int dwarf_ptc=0x7f02000b;
        public static final int dwarf_ptc_s=0x7f02000c;
        public static final int dwbgp=0x7f02000d;
        public static final int gob_ptc_s=0x7f02000e;
        public static final int gob_ptch=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int orc_bgp=0x7f020011;
        public static final int orc_btn=0x7f020012;
        public static final int orc_header=0x7f020013;
        public static final int orc_ptc_s=0x7f020014;
    }
    public static final class id {
        public static final int Button01=0x7f07000a;
        public static final int adView1=0x7f070003;
        public static final int button1=0x7f070004;
        public static final int button2=0x7f070005;
        public static final int button3=0x7f070006;
        public static final int button4=0x7f070007;
        public static final int editText1=0x7f07000b;
        public static final int editText2=0x7f07000c;
        public static final int linearLayout1=0x7f070002;
        public static final int relativeLayout1=0x7f070000;
        public static final int textView1=0x7f070001;
        public static final int textView2=0x7f070008;
        public static final int textView3=0x7f070009;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int results=0x7f030001;
        public static final int userin_dragon=0x7f030002;
        public static final int userin_dw=0x7f030003;
        public static final int userin_goblin=0x7f030004;
        public static final int userin_orc=0x7f030005;
    }
    public static final class raw {
        public static final int dn=0x7f040000;
        public static final int ds=0x7f040001;
        public static final int n=0x7f040002;
        public static final int sn=0x7f040003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int Buttons=0x7f060003;
        public static final int HeaderBar=0x7f060002;
        public static final int HomeButton=0x7f060004;
        public static final int Theme=0x7f060000;
        public static final int Theme_Elf=0x7f060001;
    }
}
