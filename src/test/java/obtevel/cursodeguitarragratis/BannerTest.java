/*
 * Checks, for three screen configurations, that the list's and the reader's banners sit centred
 * along the bottom at the size expected for that screen. It also checks that the list and the
 * reader's page fill the space above them.
 */
package obtevel.cursodeguitarragratis;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list's and the reader's banners are sized by the screen's width and orientation. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	@Test
	public void bannerSizeFollowsTheScreen() throws Exception {
		check("w468dp-h800dp", 468, 60);
		check("w728dp-h1000dp", 728, 90);
		// In landscape the test expects the small 320 x 50 banner, even though the screen is
		// 1000dp wide.
		check("w1000dp-h700dp-land", 320, 50);
	}

	private static void check(String qualifiers, int width, int height) throws Exception {
		RuntimeEnvironment.setQualifiers(qualifiers);
		Host host = Host.launch();
		host.idle(4000);
		main list = (main) host.top();
		int w = list._activity.getWidth(), h = list._activity.getHeight();
		// Expected arrays are left, top, width and height, as bounds returns them. On
		// w468dp-h800dp the banner's left is w / 2 - 234 and its top is h - 60.
		assertArrayEquals(qualifiers, new int[] {w / 2 - width / 2, h - height, width, height}, LessonListTest.bounds(list._ad.getObject()));
		assertArrayEquals(qualifiers, new int[] {0, 0, w, h - height}, LessonListTest.bounds(list._listview1.getObject()));
		// the reader's page ends where its banner starts, with the buttons above that edge
		host.tap("Lección 01");
		webview reader = (webview) host.top();
		// The reader is a new activity, so its height is read again; the width w measured on the
		// list is reused.
		h = reader._activity.getHeight();
		assertArrayEquals(qualifiers, new int[] {w / 2 - width / 2, h - height, width, height}, LessonListTest.bounds(reader._adview.getObject()));
		// This array mixes the page's top, width and height with the Back button's top. The button
		// sits 43 above the banner's top edge.
		assertArrayEquals(qualifiers, new int[] {0, w, h - height, h - height - 43},
				new int[] {reader._webview1.getTop(), reader._webview1.getWidth(), reader._webview1.getHeight(), reader._btnleft.getTop()});
	}
}
