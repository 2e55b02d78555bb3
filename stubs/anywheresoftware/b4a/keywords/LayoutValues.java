// Stand-in for the B4A runtime's LayoutValues: the device's screen width in pixels.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
}
