package obtevel.cursodeguitarragratis;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part: runs the app's activities in Robolectric the way Android's activity stack does.
 * An activity that the app starts is created on top and the one below pauses; one that finishes is
 * destroyed and the one below resumes; an intent for another app is recorded in handedOn.
 */
class Host {
	/**
	 * Bottom to top, so the last entry is the activity in front. Only that one is resumed; the
	 * others were paused when covered.
	 */
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Intents for another package or with no component, in the order they were started. screen()
	 * reports only the ones added since its last call.
	 */
	final List<Intent> handedOn = new ArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher activity, as the home screen does. */
	static Host launch() throws Exception {
		Host host = new Host();
		// settle() then follows whatever the launcher activity started or finished while it was
		// created.
		host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
		host.settle();
		return host;
	}

	Activity top() {
		// This is null once every activity has finished, as after BACK on the list or "Salir".
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	private void start(Intent intent) throws Exception {
		// The activity in front pauses before the new one is created on top, as on Android.
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause();
		// setup() takes the new activity through create, start and resume and makes it visible.
		// The class is found by the intent's class name.
		stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
	}

	/** Lets the given time pass on the main looper, then follows what the app did. */
	void idle(long millis) throws Exception {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	private void settle() throws Exception {
		// Repeat until a pass changes nothing, because a started or finished activity can itself
		// start or finish another.
		for (boolean changed = true; changed;) {
			changed = false;
			// the activities wait for their first layout in 5 ms steps
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
			// getNextStartedActivity removes the intent it returns, so each one is followed once.
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
				// An intent without a component, such as an ACTION_VIEW for a link, is never
				// started here.
				if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()))
					start(next);
				else
					handedOn.add(next);
			}
			// Walking from the top down lets stack.remove(i) leave the entries still to visit in
			// place.
			for (int i = stack.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> controller = stack.get(i);
				if (!controller.get().isFinishing())
					continue;
				changed = true;
				// Only the top activity is resumed, so only it needs a pause before stop and
				// destroy.
				boolean wasTop = i == stack.size() - 1;
				if (wasTop)
					controller.pause();
				controller.stop().destroy();
				stack.remove(i);
				// The new top resumes only if it is not finishing too; one that is will be removed
				// as the loop goes on down.
				if (wasTop && top() != null && !top().isFinishing())
					stack.get(stack.size() - 1).resume();
			}
		}
	}

	/** Taps a list row by its title, a button by its text, a menu item by its title, or BACK. */
	void tap(String what) throws Exception {
		if (what.equals("BACK")) {
			// Both a down and an up event are sent, so handlers acting on either one see the key.
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (!tapRow(what) && !tapButton(what) && !tapMenuItem(what))
			throw new IllegalArgumentException("nothing to tap named " + what);
		settle();
	}

	/**
	 * The first row in any shown list whose adapter item equals the title is clicked, using a row
	 * view made fresh from the adapter.
	 */
	private boolean tapRow(String title) {
		for (ListView list : views(ListView.class))
			for (int i = 0; i < list.getCount(); i++)
				if (list.getItemAtPosition(i).equals(title))
					return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		return false;
	}

	private boolean tapButton(String text) {
		for (Button button : views(Button.class))
			if (button.getText().toString().equals(text))
				return button.performClick();
		return false;
	}

	private boolean tapMenuItem(String title) {
		RoboMenu menu = menu();
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				((org.robolectric.fakes.RoboMenuItem) menu.getItem(i)).click();
				return true;
			}
		return false;
	}

	/** The options menu as the top activity builds it. */
	RoboMenu menu() {
		// A fresh menu on each call holds just what onCreateOptionsMenu adds now, so repeated
		// calls do not pile up items.
		RoboMenu menu = new RoboMenu(top());
		top().onCreateOptionsMenu(menu);
		return menu;
	}

	/** The menu's items as title and icon. */
	List<String> menuItems() {
		List<String> items = new ArrayList<>();
		RoboMenu menu = menu();
		for (int i = 0; i < menu.size(); i++)
			items.add(menu.getItem(i).getTitle() + " " + imageName(menu.getItem(i).getIcon()));
		return items;
	}

	/** The shown views of a type in the top activity's content. */
	<T extends View> List<T> views(Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(top().findViewById(android.R.id.content), type, found);
		return found;
	}

	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// A view that is not shown hides its whole subtree.
		if (!view.isShown())
			return;
		if (type.isInstance(view))
			found.add(type.cast(view));
		// A ListView's children are not walked; its rows are read from its adapter by tapRow and
		// row().
		if (view instanceof ViewGroup && !(view instanceof ListView))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), type, found);
	}

	/** A list row as its title, subtitle and icon's asset name. */
	String[] row(ListView list, int position) {
		// This expects the row's child 0 to be the icon, child 1 the title and child 2 the
		// subtitle.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
		return new String[] {((TextView) row.getChildAt(1)).getText().toString(),
				((TextView) row.getChildAt(2)).getText().toString(), imageName(((ImageView) row.getChildAt(0)).getDrawable())};
	}

	/** The name of the asset that a drawable shows, or of its view. */
	String imageName(Drawable drawable) {
		// The bitmap's pixels are compared with every .png and .jpg asset, and the first match
		// names it. Any other drawable, or no match, gives String.valueOf, which is "null" for
		// null.
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			try {
				for (String name : app.getAssets().list(""))
					if (name.endsWith(".png") || name.endsWith(".jpg"))
						try (InputStream in = app.getAssets().open(name)) {
							if (bitmap.sameAs(BitmapFactory.decodeStream(in)))
								return name;
						}
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		return String.valueOf(drawable);
	}

	/** What a user sees on the top activity, and what was handed to other apps or ad stand-ins since the last look. */
	String screen(String step) {
		StringBuilder out = new StringBuilder("== " + step + " ==\n");
		List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("ads");
		// adsSeen and intentsSeen carry over between calls, so each ad line and intent is printed
		// once.
		for (; adsSeen < ads.size(); adsSeen++)
			out.append("ad stand-in: ").append(ads.get(adsSeen).msg).append('\n');
		for (; intentsSeen < handedOn.size(); intentsSeen++)
			out.append("handed to another app: ").append(handedOn.get(intentsSeen).getAction()).append(' ')
					.append(handedOn.get(intentsSeen).getDataString()).append('\n');
		Activity top = top();
		if (top == null)
			return out.append("(no activity: the app has ended)\n").toString();
		out.append("title: ").append(top.getTitle()).append('\n');
		for (View view : views(View.class)) {
			// Only views with an id get a resource name; the others print with an empty one.
			String name = view.getId() > 0 ? top.getResources().getResourceEntryName(view.getId()) : "";
			if (view instanceof Button)
				out.append("button ").append(name).append(": ").append(((Button) view).getText()).append('\n');
			else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
				out.append("text ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
			else if (view instanceof ImageView)
				out.append("image ").append(name).append('\n');
			else if (view instanceof WebView) {
				ShadowWebView web = shadowOf((WebView) view);
				// Content given to loadDataWithBaseURL is shown ahead of the last URL loaded.
				out.append("web view loaded: ").append(web.getLastLoadDataWithBaseURL() != null
						? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl()).append('\n');
			} else if (view instanceof ListView)
				for (int i = 0; i < ((ListView) view).getCount(); i++)
					out.append("row ").append(String.join(" | ", row((ListView) view, i))).append('\n');
		}
		for (String item : menuItems())
			out.append("menu: ").append(item).append('\n');
		return out.toString();
	}

	private int adsSeen, intentsSeen;
}
