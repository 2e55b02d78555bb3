// Plain stand-in for the AdMob banner: ad services are not rebuilt here. The banner is a plain
// grey view, and LoadAd answers through the ad event that the app handles, since no ad is served.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_IAB_BANNER = "468x60";
	public static final Object SIZE_IAB_LEADERBOARD = "728x90";
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String id) {
		Initialize2(ba, eventName, id, "320x50");
	}

	/** The banner takes the size that the caller's AddView gives it. */
	public void Initialize2(BA ba, String eventName, String id, Object size) {
		// Ignores id, which the AdMob banner uses as its ad unit.
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
		getObject().setBackgroundColor(0xFFE0E0E0);
	}

	public void LoadAd() {
		ba.raiseEvent(this, eventName + "_failedtoreceivead", "no ad is served by the stand-in");
	}
}
