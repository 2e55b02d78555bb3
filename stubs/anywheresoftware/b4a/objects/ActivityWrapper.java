// Stand-in for the B4A runtime's ActivityWrapper: the activity's layout, its title and its menu.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** Inflates res/layout/<name in lower case> into the activity and hands each view to the
	 * activity's field _<its id>, with its events named after it. */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws ReflectiveOperationException {
		Resources res = ba.context.getResources();
		int first = ba.vg.getChildCount();
		// Inflates an Android XML layout resource, unlike B4A, which loads a designer layout file.
		LayoutInflater.from(ba.context).inflate(res.getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", BA.packageName), ba.vg, true);
		for (int i = first; i < ba.vg.getChildCount(); i++) {
			View view = ba.vg.getChildAt(i);
			String name = res.getResourceEntryName(view.getId());
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTitle(Object title) {
		ba.activity.setTitle(String.valueOf(title));
	}

	/** Adds a menu item with an icon that raises <eventname>_click. */
	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, new BitmapDrawable(ba.context.getResources(), bitmap), eventName));
		ba.activity.invalidateOptionsMenu();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
