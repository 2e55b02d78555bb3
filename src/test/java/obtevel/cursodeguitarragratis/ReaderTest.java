/*
 * Opens rows from the list and checks the reader: its title, what its web view loads, its menu and
 * its zoom transitions. It moves through the lessons with the <<< and >>> buttons, which stop at
 * both ends. It returns to the list through the Back button or Volver. A row handed to the store
 * leaves the reader to show row 1 once it resumes.
 */
package obtevel.cursodeguitarragratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a row opens it in the reader, which moves through the lessons and back to the list. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	/**
	 * Gives the address last loaded into the top activity's web view; the cast throws when the top
	 * activity is not a webview.
	 */
	static String loaded(Host host) {
		return shadowOf(((webview) host.top())._webview1.getObject()).getLastLoadedUrl();
	}

	/**
	 * Reads the enter and exit animations recorded by this activity's last
	 * overridePendingTransition.
	 */
	static void assertZoomed(Activity activity) {
		assertEquals(R.anim.zoom_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.zoom_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void tappingARowOpensItInTheReader() throws Exception {
		Host host = Host.launch();
		host.idle(4000);
		Activity list = host.top();
		host.tap("Lección 03");
		webview reader = (webview) host.top();
		// The zoom is recorded on the list, the activity that started the reader.
		assertZoomed(list);
		assertEquals("Lección 03 - La posición", reader.getTitle());
		// Lesson row 3 loads the numbered asset page 03_leccion.htm.
		assertEquals("file:///android_asset/03_leccion.htm", loaded(host));
		assertTrue(reader._webview1.getObject().getSettings().getJavaScriptEnabled());
		assertEquals(Arrays.asList("Remove Ads! icopeq.png", "Más aplicaciones moreapps.png", "Aplicaciones Gratis! lupa.png", "Volver back.png"),
				host.menuItems());

		// Back is the reader's on-screen button, not the BACK key that Host.tap handles
		// separately.
		host.tap("Back");
		host.tap("Referencia de Tablatures (Inglés)");
		assertEquals("http://www.classtab.org/", loaded(host));

		host.tap("Back");
		host.tap("Referencia de Tablatures (App Movil):");
		Intent store = host.handedOn.get(0);
		assertEquals(Intent.ACTION_VIEW + " market://details?id=obtevel.thebestguitarsongs", store.getAction() + " " + store.getDataString());
		// back from the store, the reader shows row 1
		host.stack.get(1).pause().resume();
		host.idle(0);
		assertEquals("Lección 01 - Introducción al curso", host.top().getTitle());
		assertEquals("file:///android_asset/01_leccion.htm", loaded(host));
	}

	@Test
	public void movingThroughTheLessonsAndBack() throws Exception {
		Host host = Host.launch();
		host.idle(4000);
		// Starting at lesson 3, two forward taps reach 5 and one back tap gives 4.
		for (String tap : new String[] {"Lección 03", ">>>", ">>>", "<<<"})
			host.tap(tap);
		assertEquals("Lección 04 - Afinación", host.top().getTitle());
		assertEquals("file:///android_asset/04_leccion.htm", loaded(host));
		// Moving between lessons adds no activities, so the stack still holds only the list and
		// the reader.
		assertEquals(2, host.stack.size());
		Activity reader = host.top();
		host.tap("Back");
		// Closing the reader records the same zoom pair on the reader itself.
		assertZoomed(reader);
		assertTrue(((main) host.top())._listview1.getObject().isShown());

		// neither button moves past the first or the last row
		host.tap("CURSO DE GUITARRA");
		reader = host.top();
		host.tap("<<<");
		// At row 0, <<< keeps the same activity and its title.
		assertSame(reader, host.top());
		assertEquals("CURSO DE GUITARRA - Indice", reader.getTitle());
		// opening the last row hands it to the store and selects row 1, so the last row is set here
		main._selectedindex = main._entries.getSize() - 1;
		// With 25 rows the index is 24, and >>> there leaves both the activity and the stack
		// unchanged.
		host.tap(">>>");
		assertSame(reader, host.top());
		assertEquals(2, host.stack.size());

		// Volver, from the reader's menu, finishes the reader, and settle then resumes the list.
		host.tap("Volver");
		assertTrue(host.top() instanceof main);
	}
}
