package obtevel.cursodeguitarragratis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in Robolectric as Android runs it and prints what a user sees after each
 * step. mvn -q test -Dtest=Start [-Dtaps="Lección 03,>>>,Back"] [-Dqualifiers=w800dp-h1280dp]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// With no property, the screen stays at Robolectric's default.
		String qualifiers = System.getProperty("qualifiers", "");
		if (!qualifiers.isEmpty())
			RuntimeEnvironment.setQualifiers(qualifiers);
		Host host = Host.launch();
		System.out.print(host.screen("started"));
		host.idle(4000);
		System.out.print(host.screen("4 s later"));
		// The taps are split on commas, so a tap's name cannot hold one. Blank entries, as from an
		// unset property, are skipped.
		for (String tap : System.getProperty("taps", "").split(","))
			if (!tap.isBlank()) {
				host.tap(tap.trim());
				System.out.print(host.screen("tap " + tap.trim()));
			}
	}
}
