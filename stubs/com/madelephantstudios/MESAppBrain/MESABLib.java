// Plain stand-in for the MESAppBrain ad library: ad services are not rebuilt here, so each call
// only logs what it would show.
package com.madelephantstudios.MESAppBrain;

import anywheresoftware.b4a.BA;

public class MESABLib {
	/** There is no ad service to set up. */
	public void initialise(BA ba) {
	}

	public void alwaysShowInterstitial(BA ba) {
		android.util.Log.i("ads", "interstitial ad");
	}

	public void showOfferWall(BA ba) {
		android.util.Log.i("ads", "offer wall");
	}
}
