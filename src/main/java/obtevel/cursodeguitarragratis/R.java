package obtevel.cursodeguitarragratis;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
	}

	public static final class anim {
		public static final int zoom_enter = 0x7f030000;
		public static final int zoom_exit = 0x7f030001;
	}
}
