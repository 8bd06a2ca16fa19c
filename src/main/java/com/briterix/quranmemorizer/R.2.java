package com.briterix.quranmemorizer;

public final class R {

    public static final class string {

        public static final int a016_092 = 0x7f0607d8;

        public static final int a016_093 = 0x7f0607d9;

        public static final int a016_094 = 0x7f0607da;

        public static final int a016_095 = 0x7f0607db;

        public static final int a016_096 = 0x7f0607dc;

        public static final int a016_097 = 0x7f0607dd;

        public static final int a016_098 = 0x7f0607de;

        public static final int a016_099 = 0x7f0607df;

        public static final int a016_100 = 0x7f0607e0;

        public static final int a016_101 = 0x7f0607e1;

        public static final int a016_102 = 0x7f0607e2;

        public static final int a016_103 = 0x7f0607e3;

        public static final int a016_104 = 0x7f0607e4;

        public static final int a016_105 = 0x7f0607e5;

        public static final int a016_106 = 0x7f0607e6;

        public static final int a016_107 = 0x7f0607e7;

        public static final int a016_108 = 0x7f0607e8;

        public static final int a016_109 = 0x7f0607e9;

        public static final int a016_110 = 0x7f0607ea;

        public static final int a016_111 = 0x7f0607eb;

        public static final int a016_112 = 0x7f0607ec;

        public static final int a016_113 = 0x7f0607ed;

        public static final int a016_114 = 0x7f0607ee;

        public static final int a016_115 = 0x7f0607ef;

        public static final int a016_116 = 0x7f0607f0;

        public static final int a016_117 = 0x7f0607f1;

        public static final int a016_118 = 0x7f0607f2;

        public static final int a016_119 = 0x7f0607f3;

        public static final int a016_120 = 0x7f0607f4;

        public static final int a016_121 = 0x7f0607f5;

        public static final int a016_122 = 0x7f0607f6;

        public static final int a016_123 = 0x7f0607f7;

        public static final int a016_124 = 0x7f0607f8;

        public static final int a016_125 = 0x7f0607f9;

        public static final int a016_126 = 0x7f0607fa;

        public static final int a016_127 = 0x7f0607fb;

        public static final int a016_128 = 0x7f0607fc;

        public static final int a017_000 = 0x7f0607fd;

        public static final int a017_001 = 0x7f0607fe;

        public static final int a017_002 = 0x7f0607ff;

        public static final int a017_003 = 0x7f060800;

        public static final int a017_004 = 0x7f060801;

        public static final int a017_005 = 0x7f060802;

        public static final int a017_006 = 0x7f060803;

        public static final int a017_007 = 0x7f060804;

        public static final int a017_008 = 0x7f060805;

        public static final int a017_009 = 0x7f060806;

        public static final int a017_010 = 0x7f060807;

        public static final int a017_011 = 0x7f060808;

        public static final int a017_012 = 0x7f060809;

        public static final int a017_013 = 0x7f06080a;

        public static final int a017_014 = 0x7f06080b;

        public static final int a017_015 = 0x7f06080c;

        public static final int a017_016 = 0x7f06080d;

        public static final int a017_017 = 0x7f06080e;

        public static final int a017_018 = 0x7f06080f;

        public static final int a017_019 = 0x7f060810;

        public static final int a017_020 = 0x7f060811;

        public static final int a017_021 = 0x7f060812;

        public static final int a017_022 = 0x7f060813;

        public static final int a017_023 = 0x7f060814;

        public static final int a017_024 = 0x7f060815;

        public static final int a017_025 = 0x7f060816;

        public static final int a017_026 = 0x7f060817;

        public static final int a017_027 = 0x7f060818;

        public static final int a017_028 = 0x7f060819;

        public static final int a017_029 = 0x7f06081a;

        public static final int a017_030 = 0x7f06081b;

        public static final int a017_031 = 0x7f06081c;

        public static final int a017_032 = 0x7f06081d;

        public static final int a017_033 = 0x7f06081e;

        public static final int a017_034 = 0x7f06081f;

        public static final int a017_035 = 0x7f060820;

        public static final int a017_036 = 0x7f060821;

        public static final int a017_037 = 0x7f060822;

        public static final int a017_038 = 0x7f060823;

        public static final int a017_039 = 0x7f060824;

        public static final int a017_040 = 0x7f060825;

        public static final int a017_041 = 0x7f060826;

        public static final int a017_042 = 0x7f060827;

        public static final int a017_043 = 0x7f060828;

        public static final int a017_044 = 0x7f060829;

        public static final int a017_045 = 0x7f06082a;

        public static final int a017_046 = 0x7f06082b;

        public static final int a017_047 = 0x7f06082c;

        public static final int a017_048 = 0x7f06082d;

        public static final int a017_049 = 0x7f06082e;

        public static final int a017_050 = 0x7f06082f;

        public static final int a017_051 = 0x7f060830;

        public static final int a017_052 = 0x7f060831;

        public static final int a017_053 = 0x7f060832;

        public static final int a017_054 = 0x7f060833;

        public static final int a017_055 = 0x7f060834;

        public static final int a017_056 = 0x7f060835;

        public static final int a017_057 = 0x7f060836;

        public static final int a017_058 = 0x7f060837;

        public static final int a017_059 = 0x7f060838;

        public static final int a017_060 = 0x7f060839;

        public static final int a017_061 = 0x7f06083a;

        public static final int a017_062 = 0x7f06083b;

        public static final int a017_063 = 0x7f06083c;

        public static final int a017_064 = 0x7f06083d;

        public static final int a017_065 = 0x7f06083e;

        public static final int a017_066 = 0x7f06083f;

        public static final int a017_067 = 0x7f060840;

        public static final int a017_068 = 0x7f060841;

        public static final int a017_069 = 0x7f060842;

        public static final int a017_070 = 0x7f060843;

        public static final int a017_071 = 0x7f060844;

        public static final int a017_072 = 0x7f060845;

        public static final int a017_073 = 0x7f060846;

        public static final int a017_074 = 0x7f060847;

        public static final int a017_075 = 0x7f060848;

        public static final int a017_076 = 0x7f060849;

        public static final int a017_077 = 0x7f06084a;

        public static final int a017_078 = 0x7f06084b;

        public static final int a017_079 = 0x7f06084c;

        public static final int a017_080 = 0x7f06084d;

        public static final int a017_081 = 0x7f06084e;

        public static final int a017_082 = 0x7f06084f;

        public static final int a017_083 = 0x7f060850;

        public static final int a017_084 = 0x7f060851;

        public static final int a017_085 = 0x7f060852;

        public static final int a017_086 = 0x7f060853;

        public static final int a017_087 = 0x7f060854;

        public static final int a017_088 = 0x7f060855;

        public static final int a017_089 = 0x7f060856;

        public static final int a017_090 = 0x7f060857;

        public static final int a017_091 = 0x7f060858;

        public static final int a017_092 = 0x7f060859;

        public static final int a017_093 = 0x7f06085a;

        public static final int a017_094 = 0x7f06085b;

        public static final int a017_095 = 0x7f06085c;

        public static final int a017_096 = 0x7f06085d;

        public static final int a017_097 = 0x7f06085e;

        public static final int a017_098 = 0x7f06085f;

        public static final int a017_099 = 0x7f060860;

        public static final int a017_100 = 0x7f060861;

        public static final int a017_101 = 0x7f060862;

        public static final int a017_102 = 0x7f060863;

        public static final int a017_103 = 0x7f060864;

        public static final int a017_104 = 0x7f060865;

        public static final int a017_105 = 0x7f060866;

        public static final int a017_106 = 0x7f060867;

        public static final int a017_107 = 0x7f060868;

        public static final int a017_108 = 0x7f060869;

        public static final int a017_109 = 0x7f06086a;

        public static final int a017_110 = 0x7f06086b;

        public static final int a017_111 = 0x7f06086c;

        public static final int a018_000 = 0x7f06086d;

        public static final int a018_001 = 0x7f06086e;

        public static final int a018_002 = 0x7f06086f;

        public static final int a018_003 = 0x7f060870;

        public static final int a018_004 = 0x7f060871;

        public static final int a018_005 = 0x7f060872;

        public static final int a018_006 = 0x7f060873;

        public static final int a018_007 = 0x7f060874;

        public static final int a018_008 = 0x7f060875;

        public static final int a018_009 = 0x7f060876;

        public static final int a018_010 = 0x7f060877;

        public static final int a018_011 = 0x7f060878;

        public static final int a018_012 = 0x7f060879;

        public static final int a018_013 = 0x7f06087a;

        public static final int a018_014 = 0x7f06087b;

        public static final int a018_015 = 0x7f06087c;

        public static final int a018_016 = 0x7f06087d;

        public static final int a018_017 = 0x7f06087e;

        public static final int a018_018 = 0x7f06087f;

        public static final int a018_019 = 0x7f060880;

        public static final int a018_020 = 0x7f060881;

        public static final int a018_021 = 0x7f060882;

        public static final int a018_022 = 0x7f060883;

        public static final int a018_023 = 0x7f060884;

        public static final int a018_024 = 0x7f060885;

        public static final int a018_025 = 0x7f060886;

        public static final int a018_026 = 0x7f060887;

        public static final int a018_027 = 0x7f060888;

        public static final int a018_028 = 0x7f060889;

        public static final int a018_029 = 0x7f06088a;

        public static final int a018_030 = 0x7f06088b;

        public static final int a018_031 = 0x7f06088c;

        public static final int a018_032 = 0x7f06088d;

        public static final int a018_033 = 0x7f06088e;

        public static final int a018_034 = 0x7f06088f;

        public static final int a018_035 = 0x7f060890;

        public static final int a018_036 = 0x7f060891;

        public static final int a018_037 = 0x7f060892;

        public static final int a018_038 = 0x7f060893;

        public static final int a018_039 = 0x7f060894;

        public static final int a018_040 = 0x7f060895;

        public static final int a018_041 = 0x7f060896;

        public static final int a018_042 = 0x7f060897;

        public static final int a018_043 = 0x7f060898;

        public static final int a018_044 = 0x7f060899;

        public static final int a018_045 = 0x7f06089a;

        public static final int a018_046 = 0x7f06089b;

        public static final int a018_047 = 0x7f06089c;

        public static final int a018_048 = 0x7f06089d;

        public static final int a018_049 = 0x7f06089e;

        public static final int a018_050 = 0x7f06089f;

        public static final int a018_051 = 0x7f0608a0;

        public static final int a018_052 = 0x7f0608a1;

        public static final int a018_053 = 0x7f0608a2;

        public static final int a018_054 = 0x7f0608a3;

        public static final int a018_055 = 0x7f0608a4;

        public static final int a018_056 = 0x7f0608a5;

        public static final int a018_057 = 0x7f0608a6;

        public static final int a018_058 = 0x7f0608a7;

        public static final int a018_059 = 0x7f0608a8;

        public static final int a018_060 = 0x7f0608a9;

        public static final int a018_061 = 0x7f0608aa;

        public static final int a018_062 = 0x7f0608ab;

        public static final int a018_063 = 0x7f0608ac;

        public static final int a018_064 = 0x7f0608ad;

        public static final int a018_065 = 0x7f0608ae;

        public static final int a018_066 = 0x7f0608af;

        public static final int a018_067 = 0x7f0608b0;

        public static final int a018_068 = 0x7f0608b1;

        public static final int a018_069 = 0x7f0608b2;

        public static final int a018_070 = 0x7f0608b3;

        public static final int a018_071 = 0x7f0608b4;

        public static final int a018_072 = 0x7f0608b5;

        public static final int a018_073 = 0x7f0608b6;

        public static final int a018_074 = 0x7f0608b7;

        public static final int a018_075 = 0x7f0608b8;

        public static final int a018_076 = 0x7f0608b9;

        public static final int a018_077 = 0x7f0608ba;

        public static final int a018_078 = 0x7f0608bb;

        public static final int a018_079 = 0x7f0608bc;

        public static final int a018_080 = 0x7f0608bd;

        public static final int a018_081 = 0x7f0608be;

        public static final int a018_082 = 0x7f0608bf;

        public static final int a018_083 = 0x7f0608c0;

        public static final int a018_084 = 0x7f0608c1;

        public static final int a018_085 = 0x7f0608c2;

        public static final int a018_086 = 0x7f0608c3;

        public static final int a018_087 = 0x7f0608c4;

        public static final int a018_088 = 0x7f0608c5;

        public static final int a018_089 = 0x7f0608c6;

        public static final int a018_090 = 0x7f0608c7;

        public static final int a018_091 = 0x7f0608c8;

        public static final int a018_092 = 0x7f0608c9;

        public static final int a018_093 = 0x7f0608ca;

        public static final int a018_094 = 0x7f0608cb;

        public static final int a018_095 = 0x7f0608cc;

        public static final int a018_096 = 0x7f0608cd;

        public static final int a018_097 = 0x7f0608ce;

        public static final int a018_098 = 0x7f0608cf;

        public static final int a018_099 = 0x7f0608d0;

        public static final int a018_100 = 0x7f0608d1;

        public static final int a018_101 = 0x7f0608d2;

        public static final int a018_102 = 0x7f0608d3;

        public static final int a018_103 = 0x7f0608d4;

        public static final int a018_104 = 0x7f0608d5;

        public static final int a018_105 = 0x7f0608d6;

        public static final int a018_106 = 0x7f0608d7;

        public static final int a018_107 = 0x7f0608d8;

        public static final int a018_108 = 0x7f0608d9;

        public static final int a018_109 = 0x7f0608da;

        public static final int a018_110 = 0x7f0608db;

        public static final int a019_000 = 0x7f0608dc;

        public static final int a019_001 = 0x7f0608dd;

        public static final int a019_002 = 0x7f0608de;

        public static final int a019_003 = 0x7f0608df;

        public static final int a019_004 = 0x7f0608e0;

        public static final int a019_005 = 0x7f0608e1;

        public static final int a019_006 = 0x7f0608e2;

        public static final int a019_007 = 0x7f0608e3;

        public static final int a019_008 = 0x7f0608e4;

        public static final int a019_009 = 0x7f0608e5;

        public static final int a019_010 = 0x7f0608e6;

        public static final int a019_011 = 0x7f0608e7;

        public static final int a019_012 = 0x7f0608e8;

        public static final int a019_013 = 0x7f0608e9;

        public static final int a019_014 = 0x7f0608ea;

        public static final int a019_015 = 0x7f0608eb;

        public static final int a019_016 = 0x7f0608ec;

        public static final int a019_017 = 0x7f0608ed;

        public static final int a019_018 = 0x7f0608ee;

        public static final int a019_019 = 0x7f0608ef;

        public static final int a019_020 = 0x7f0608f0;

        public static final int a019_021 = 0x7f0608f1;

        public static final int a019_022 = 0x7f0608f2;

        public static final int a019_023 = 0x7f0608f3;

        public static final int a019_024 = 0x7f0608f4;

        public static final int a019_025 = 0x7f0608f5;

        public static final int a019_026 = 0x7f0608f6;

        public static final int a019_027 = 0x7f0608f7;

        public static final int a019_028 = 0x7f0608f8;

        public static final int a019_029 = 0x7f0608f9;

        public static final int a019_030 = 0x7f0608fa;

        public static final int a019_031 = 0x7f0608fb;

        public static final int a019_032 = 0x7f0608fc;

        public static final int a019_033 = 0x7f0608fd;

        public static final int a019_034 = 0x7f0608fe;

        public static final int a019_035 = 0x7f0608ff;

        public static final int a019_036 = 0x7f060900;

        public static final int a019_037 = 0x7f060901;

        public static final int a019_038 = 0x7f060902;

        public static final int a019_039 = 0x7f060903;

        public static final int a019_040 = 0x7f060904;

        public static final int a019_041 = 0x7f060905;

        public static final int a019_042 = 0x7f060906;

        public static final int a019_043 = 0x7f060907;

        public static final int a019_044 = 0x7f060908;

        public static final int a019_045 = 0x7f060909;

        public static final int a019_046 = 0x7f06090a;

        public static final int a019_047 = 0x7f06090b;

        public static final int a019_048 = 0x7f06090c;

        public static final int a019_049 = 0x7f06090d;

        public static final int a019_050 = 0x7f06090e;

        public static final int a019_051 = 0x7f06090f;

        public static final int a019_052 = 0x7f060910;

        public static final int a019_053 = 0x7f060911;

        public static final int a019_054 = 0x7f060912;

        public static final int a019_055 = 0x7f060913;

        public static final int a019_056 = 0x7f060914;

        public static final int a019_057 = 0x7f060915;

        public static final int a019_058 = 0x7f060916;

        public static final int a019_059 = 0x7f060917;

        public static final int a019_060 = 0x7f060918;

        public static final int a019_061 = 0x7f060919;

        public static final int a019_062 = 0x7f06091a;

        public static final int a019_063 = 0x7f06091b;

        public static final int a019_064 = 0x7f06091c;

        public static final int a019_065 = 0x7f06091d;

        public static final int a019_066 = 0x7f06091e;

        public static final int a019_067 = 0x7f06091f;

        public static final int a019_068 = 0x7f060920;

        public static final int a019_069 = 0x7f060921;

        public static final int a019_070 = 0x7f060922;

        public static final int a019_071 = 0x7f060923;

        public static final int a019_072 = 0x7f060924;

        public static final int a019_073 = 0x7f060925;

        public static final int a019_074 = 0x7f060926;

        public static final int a019_075 = 0x7f060927;

        public static final int a019_076 = 0x7f060928;

        public static final int a019_077 = 0x7f060929;

        public static final int a019_078 = 0x7f06092a;

        public static final int a019_079 = 0x7f06092b;

        public static final int a019_080 = 0x7f06092c;

        public static final int a019_081 = 0x7f06092d;

        public static final int a019_082 = 0x7f06092e;

        public static final int a019_083 = 0x7f06092f;

        public static final int a019_084 = 0x7f060930;

        public static final int a019_085 = 0x7f060931;

        public static final int a019_086 = 0x7f060932;

        public static final int a019_087 = 0x7f060933;

        public static final int a019_088 = 0x7f060934;

        public static final int a019_089 = 0x7f060935;

        public static final int a019_090 = 0x7f060936;

        public static final int a019_091 = 0x7f060937;

        public static final int a019_092 = 0x7f060938;

        public static final int a019_093 = 0x7f060939;

        public static final int a019_094 = 0x7f06093a;

        public static final int a019_095 = 0x7f06093b;

        public static final int a019_096 = 0x7f06093c;

        public static final int a019_097 = 0x7f06093d;

        public static final int a019_098 = 0x7f06093e;

        public static final int a020_000 = 0x7f06093f;

        public static final int a020_001 = 0x7f060940;

        public static final int a020_002 = 0x7f060941;

        public static final int a020_003 = 0x7f060942;

        public static final int a020_004 = 0x7f060943;

        public static final int a020_005 = 0x7f060944;

        public static final int a020_006 = 0x7f060945;

        public static final int a020_007 = 0x7f060946;

        public static final int a020_008 = 0x7f060947;

        public static final int a020_009 = 0x7f060948;

        public static final int a020_010 = 0x7f060949;

        public static final int a020_011 = 0x7f06094a;

        public static final int a020_012 = 0x7f06094b;

        public static final int a020_013 = 0x7f06094c;

        public static final int a020_014 = 0x7f06094d;

        public static final int a020_015 = 0x7f06094e;

        public static final int a020_016 = 0x7f06094f;

        public static final int a020_017 = 0x7f060950;

        public static final int a020_018 = 0x7f060951;

        public static final int a020_019 = 0x7f060952;

        public static final int a020_020 = 0x7f060953;

        public static final int a020_021 = 0x7f060954;

        public static final int a020_022 = 0x7f060955;

        public static final int a020_023 = 0x7f060956;

        public static final int a020_024 = 0x7f060957;

        public static final int a020_025 = 0x7f060958;

        public static final int a020_026 = 0x7f060959;

        public static final int a020_027 = 0x7f06095a;

        public static final int a020_028 = 0x7f06095b;

        public static final int a020_029 = 0x7f06095c;

        public static final int a020_030 = 0x7f06095d;

        public static final int a020_031 = 0x7f06095e;

        public static final int a020_032 = 0x7f06095f;

        public static final int a020_033 = 0x7f060960;

        public static final int a020_034 = 0x7f060961;

        public static final int a020_035 = 0x7f060962;

        public static final int a020_036 = 0x7f060963;

        public static final int a020_037 = 0x7f060964;

        public static final int a020_038 = 0x7f060965;

        public static final int a020_039 = 0x7f060966;

        public static final int a020_040 = 0x7f060967;

        public static final int a020_041 = 0x7f060968;

        public static final int a020_042 = 0x7f060969;

        public static final int a020_043 = 0x7f06096a;

        public static final int a020_044 = 0x7f06096b;

        public static final int a020_045 = 0x7f06096c;

        public static final int a020_046 = 0x7f06096d;

        public static final int a020_047 = 0x7f06096e;

        public static final int a020_048 = 0x7f06096f;

        public static final int a020_049 = 0x7f060970;

        public static final int a020_050 = 0x7f060971;

        public static final int a020_051 = 0x7f060972;

        public static final int a020_052 = 0x7f060973;

        public static final int a020_053 = 0x7f060974;

        public static final int a020_054 = 0x7f060975;

        public static final int a020_055 = 0x7f060976;

        public static final int a020_056 = 0x7f060977;

        public static final int a020_057 = 0x7f060978;

        public static final int a020_058 = 0x7f060979;

        public static final int a020_059 = 0x7f06097a;

        public static final int a020_060 = 0x7f06097b;

        public static final int a020_061 = 0x7f06097c;

        public static final int a020_062 = 0x7f06097d;

        public static final int a020_063 = 0x7f06097e;

        public static final int a020_064 = 0x7f06097f;

        public static final int a020_065 = 0x7f060980;

        public static final int a020_066 = 0x7f060981;

        public static final int a020_067 = 0x7f060982;

        public static final int a020_068 = 0x7f060983;

        public static final int a020_069 = 0x7f060984;

        public static final int a020_070 = 0x7f060985;

        public static final int a020_071 = 0x7f060986;

        public static final int a020_072 = 0x7f060987;

        public static final int a020_073 = 0x7f060988;

        public static final int a020_074 = 0x7f060989;

        public static final int a020_075 = 0x7f06098a;

        public static final int a020_076 = 0x7f06098b;

        public static final int a020_077 = 0x7f06098c;

        public static final int a020_078 = 0x7f06098d;

        public static final int a020_079 = 0x7f06098e;

        public static final int a020_080 = 0x7f06098f;

        public static final int a020_081 = 0x7f060990;

        public static final int a020_082 = 0x7f060991;

        public static final int a020_083 = 0x7f060992;

        public static final int a020_084 = 0x7f060993;

        public static final int a020_085 = 0x7f060994;

        public static final int a020_086 = 0x7f060995;

        public static final int a020_087 = 0x7f060996;

        public static final int a020_088 = 0x7f060997;

        public static final int a020_089 = 0x7f060998;

        public static final int a020_090 = 0x7f060999;

        public static final int a020_091 = 0x7f06099a;

        public static final int a020_092 = 0x7f06099b;

        public static final int a020_093 = 0x7f06099c;

        public static final int a020_094 = 0x7f06099d;

        public static final int a020_095 = 0x7f06099e;

        public static final int a020_096 = 0x7f06099f;

        public static final int a020_097 = 0x7f0609a0;

        public static final int a020_098 = 0x7f0609a1;

        public static final int a020_099 = 0x7f0609a2;

        public static final int a020_100 = 0x7f0609a3;

        public static final int a020_101 = 0x7f0609a4;

        public static final int a020_102 = 0x7f0609a5;

        public static final int a020_103 = 0x7f0609a6;

        public static final int a020_104 = 0x7f0609a7;

        public static final int a020_105 = 0x7f0609a8;

        public static final int a020_106 = 0x7f0609a9;

        public static final int a020_107 = 0x7f0609aa;

        public static final int a020_108 = 0x7f0609ab;

        public static final int a020_109 = 0x7f0609ac;

        public static final int a020_110 = 0x7f0609ad;

        public static final int a020_111 = 0x7f0609ae;

        public static final int a020_112 = 0x7f0609af;

        public static final int a020_113 = 0x7f0609b0;

        public static final int a020_114 = 0x7f0609b1;

        public static final int a020_115 = 0x7f0609b2;

        public static final int a020_116 = 0x7f0609b3;

        public static final int a020_117 = 0x7f0609b4;

        public static final int a020_118 = 0x7f0609b5;

        public static final int a020_119 = 0x7f0609b6;

        public static final int a020_120 = 0x7f0609b7;

        public static final int a020_121 = 0x7f0609b8;

        public static final int a020_122 = 0x7f0609b9;

        public static final int a020_123 = 0x7f0609ba;

        public static final int a020_124 = 0x7f0609bb;

        public static final int a020_125 = 0x7f0609bc;

        public static final int a020_126 = 0x7f0609bd;

        public static final int a020_127 = 0x7f0609be;

        public static final int a020_128 = 0x7f0609bf;

        public static final int a020_129 = 0x7f0609c0;

        public static final int a020_130 = 0x7f0609c1;

        public static final int a020_131 = 0x7f0609c2;

        public static final int a020_132 = 0x7f0609c3;

        public static final int a020_133 = 0x7f0609c4;

        public static final int a020_134 = 0x7f0609c5;

        public static final int a020_135 = 0x7f0609c6;

        public static final int a021_000 = 0x7f0609c7;

        public static final int a021_001 = 0x7f0609c8;

        public static final int a021_002 = 0x7f0609c9;

        public static final int a021_003 = 0x7f0609ca;

        public static final int a021_004 = 0x7f0609cb;

        public static final int a021_005 = 0x7f0609cc;

        public static final int a021_006 = 0x7f0609cd;

        public static final int a021_007 = 0x7f0609ce;
    }
}
