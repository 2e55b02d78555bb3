// Stand-in for the B4A runtime's Msgbox state. This app never shows a message box, so dismissing
// only marks that a dismissal is under way.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean includeOthers) {
		isDismissing = true;
	}
}
