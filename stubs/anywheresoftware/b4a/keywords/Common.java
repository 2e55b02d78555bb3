// Stand-in for the B4A runtime's keywords (Common), with the members this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** B4A runs the main thread's waiting messages here. This app calls it only in the asset scan
	 * inside activity_create, where no message of its own waits, so the looper runs them after. */
	public static void DoEvents() {
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues values = new LayoutValues();
		// Only Width is set in this stub, while B4A's LayoutValues also gives Height and Scale.
		values.Width = dm.widthPixels;
		return values;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper bitmap = new BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	/** Starts an activity of this app by its module name, or hands on an Intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent intent = activity instanceof Intent ? (Intent) activity
				: new Intent(ba.context, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		ba.context.startActivity(intent);
	}

	/** Finishes the app's activities and ends its process (killProcess leaves a test host running). */
	public static void ExitApplication() {
		for (WeakReference<Activity> ref : BA.activities) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing())
				activity.finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static class File {
		private static final String DIR_ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return DIR_ASSETS;
		}

		public static List ListFiles(String dir) throws IOException {
			List list = new List();
			list.Initialize();
			for (String name : dir.equals(DIR_ASSETS) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list())
				list.Add(name);
			return list;
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(DIR_ASSETS) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}
	}

	public static class Colors {
		public static final int White = 0xFFFFFFFF;
		public static final int Black = 0xFF000000;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}
}
