/*
 * Taps through the list's options menu and then the reader's, and checks the intents handed to
 * other apps in order. It also checks the ad events logged under the "ads" tag. Finally it checks
 * that the BACK key on the list and the Salir item both end the app, and that Salir also kills the
 * process.
 */
package obtevel.cursodeguitarragratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** The list's and the reader's menus, the back key and the ads. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Collects the "ads" log messages in log order; the indices used below count across both
	 * launches in this test.
	 */
	static List<String> ads() {
		List<String> shown = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ads"))
			shown.add(item.msg);
		return shown;
	}

	@Test
	public void menusAndTheBackKey() throws Exception {
		Host host = Host.launch();
		host.idle(4000);
		// Lección 01 opens the reader, so the items after it come from the reader's menu, and
		// Volver returns to the list.
		for (String item : new String[] {"Remove Ads!", "Notas", "Más aplicaciones", "Visit ExampleSoft", "Aplicaciones Gratis!", "Lección 01",
				"Remove Ads!", "Más aplicaciones", "Aplicaciones Gratis!", "Volver"})
			host.tap(item);
		List<String> handedOn = new ArrayList<>();
		for (Intent intent : host.handedOn)
			handedOn.add(intent.getAction() + " " + intent.getDataString());
		String view = Intent.ACTION_VIEW + " ";
		// Ten taps give six intents: each Aplicaciones Gratis! logs an offer wall instead, and
		// Lección 01 and Volver only move between activities.
		assertEquals(Arrays.asList(view + "market://details?id=obtevel.cursodeguitarra", view + "http://goo.gl/7ssuL",
				view + "market://search?q=pub:ExampleSoft", view + "http://www.examplesoft.example",
				view + "market://details?id=com.example.cursodeguitarra", view + "market://search?q=pub:ExamplePublisher"), handedOn);
		assertEquals(Arrays.asList("offer wall", "offer wall"), ads());
		assertTrue(host.top() instanceof main);

		// BACK on the list logs an interstitial, the third ads entry after the two offer walls,
		// and leaves no activity on the stack.
		host.tap("BACK");
		assertEquals("interstitial ad", ads().get(2));
		assertNull(host.top());

		host = Host.launch();
		host.tap("Salir");
		assertEquals("interstitial ad", ads().get(3));
		assertNull(host.top());
		// Robolectric records the killProcess call from ExitApplication, so the test run keeps
		// going.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
