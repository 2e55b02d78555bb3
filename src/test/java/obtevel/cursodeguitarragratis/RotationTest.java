package obtevel.cursodeguitarragratis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turned while the splash shows, the app lists the lessons once in the new activity. */
@RunWith(RobolectricTestRunner.class)
public class RotationTest {
	@Test
	public void turnedDuringTheSplashListsTheLessonsOnce() throws Exception {
		Host host = Host.launch();
		// "+land" adds landscape to the current qualifiers, and recreate() replaces the activity
		// while its splash still shows.
		RuntimeEnvironment.setQualifiers("+land");
		host.stack.get(0).recreate();
		host.idle(4000);
		main list = (main) host.top();
		// There should be 25 rows, not twice as many, so the entries were added only once.
		assertEquals(25, list._listview1.getObject().getCount());
		assertEquals(6, host.menuItems().size());
	}
}
