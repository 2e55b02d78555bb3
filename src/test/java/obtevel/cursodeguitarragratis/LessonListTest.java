/*
 * Launches the app at a 320 x 414 activity size and checks the splash layout. After 4 s of idling
 * it checks that the splash is hidden and the list has 25 rows with the expected text, icons and
 * styles. It then checks the banner below the list and the options menu, and that a second launch
 * in the same process skips the splash. BannerTest reuses bounds.
 */
package obtevel.cursodeguitarragratis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on its splash screen and shows the lesson list (a 320 x 414 activity). */
@RunWith(RobolectricTestRunner.class)
public class LessonListTest {
	/**
	 * Gives left, top, width and height in laid-out pixels, the order that every expected array
	 * here uses.
	 */
	static int[] bounds(View view) {
		return new int[] {view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()};
	}

	@Test
	public void startsOnTheSplashThenListsTheLessons() throws Exception {
		Host host = Host.launch();
		main list = (main) host.top();
		// The splash has a 53-wide strip on the left and a 104-high strip at the bottom starting
		// at 310, so 310 + 104 = 414.
		assertArrayEquals(new int[] {0, 0, 53, 414}, bounds(list._label3.getObject()));
		assertArrayEquals(new int[] {53, 310, 320, 104}, bounds(list._label4.getObject()));
		assertArrayEquals(new int[] {53, 0, 267, 258}, bounds(list._imageview1.getObject()));
		assertArrayEquals(new int[] {0, 258, 320, 51}, bounds(list._label2.getObject()));
		assertArrayEquals(new int[] {59, 264, 39, 39}, bounds(list._unixicon.getObject()));
		assertArrayEquals(new int[] {92, 258, 228, 51}, bounds(list._label1.getObject()));
		View[] splash = {list._label1.getObject(), list._label2.getObject(), list._label3.getObject(), list._label4.getObject(),
				list._imageview1.getObject(), list._unixicon.getObject()};
		assertTrue(Arrays.stream(splash).allMatch(View::isShown));

		// 4000 ms lets the splash timer run out, and idle then settles whatever the app started or
		// finished.
		host.idle(4000);
		assertTrue(Arrays.stream(splash).noneMatch(View::isShown));
		ListView rows = list._listview1.getObject();
		assertEquals(25, rows.getCount());
		// Host.row gives title, subtitle and the asset that the row's icon bitmap matches.
		assertArrayEquals(new String[] {"CURSO DE GUITARRA", "Indice", "guitaricon.png"}, host.row(rows, 0));
		// Rows 1 to 19 are the lessons, numbered with two digits.
		for (int i = 1; i <= 19; i++)
			assertEquals(String.format("Lección %02d", i), host.row(rows, i)[0]);
		assertArrayEquals(new String[] {"Lección 04", "Afinación", "guitaricon.png"}, host.row(rows, 4));
		assertArrayEquals(new String[] {"Como leer tablaturas (Español)", "Guía para leer tablaturas", "guitaricon.png"}, host.row(rows, 21));
		// Rows 22 and 24 carry urlicon.png; row 22 is the one the reader opens as a web address.
		assertArrayEquals(new String[] {"Referencia de Tablatures (Inglés)", "Classical Guitar Tablatures", "urlicon.png"}, host.row(rows, 22));
		assertArrayEquals(new String[] {"Referencia de Teoría Musical: (App Movil)", "Lecciones Teoría de la Música", "urlicon.png"}, host.row(rows, 24));
		View row = rows.getAdapter().getView(0, null, rows);
		// The height and text sizes are pixels, as getLayoutParams and getTextSize report them,
		// and both colours are fully opaque.
		assertEquals(55, row.getLayoutParams().height);
		TextView title = (TextView) ((android.view.ViewGroup) row).getChildAt(1), subtitle = (TextView) ((android.view.ViewGroup) row).getChildAt(2);
		assertEquals(14f, title.getTextSize(), 0);
		assertEquals(0xFF000000, title.getCurrentTextColor());
		assertEquals(11f, subtitle.getTextSize(), 0);
		assertEquals(0xFF007F0E, subtitle.getCurrentTextColor());
		// a 320 x 50 banner at the bottom, the list above it across the full width
		assertArrayEquals(new int[] {0, 364, 320, 50}, bounds(list._ad.getObject()));
		assertArrayEquals(new int[] {0, 0, 320, 364}, bounds(rows));
		// Each item reads as its title followed by the asset its icon was decoded from.
		assertEquals(Arrays.asList("Remove Ads! icopeq.png", "Notas notes.png", "Más aplicaciones moreapps.png", "Aplicaciones Gratis! lupa.png",
				"Salir exit.png", "Visit ExampleSoft Logo NadsTech 48x48.jpg"), host.menuItems());

		// created again in the same process: the list at once, without the splash
		main again = (main) Host.launch().top();
		assertEquals(25, again._listview1.getObject().getCount());
		assertFalse(again._label1.getObject().isShown());
	}
}
