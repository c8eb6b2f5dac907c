package com.baidu.carlife.skin;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int com_bg = 0x7f020000;
		public static final int com_bg_main = 0x7f020001;
	}
}
