/*
 * Shows one lesson entry at a time in a web view. The Android activity hosts a B4A layout, waits
 * until that layout has been measured, and then raises the create, resume, pause and key events to
 * the static handlers in the second half. The lesson state lives in the main module: its entry
 * list and selected index decide in _activity_resume what is shown, which may be a remote URL, a
 * packaged asset page, a store link or an asset image. The arrow buttons step that index and start
 * this activity again. Static fields such as mostCurrent, processBA, isFirst and previousOne carry
 * state across instances, so an older instance is finished and a resume is delivered only to the
 * instance that is still current.
 */
package obtevel.cursodeguitarragratis;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class webview extends Activity implements B4AActivity{
	/**
	 * Points to the live instance. onCreate and onResume set it, and onPause clears it; the static
	 * handlers below reach every view through it, and the delayed runnables compare against it to
	 * drop work meant for a stale instance.
	 */
	public static webview mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a size. A
	 * runnable that is still pending after that point returns without doing anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout finishes. It tells onCreate whether to build the
	 * process-wide BA and is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Held weakly so that a paused instance can still be garbage collected. The next onCreate uses
     * it to finish that instance.
     */
    public static WeakReference<Activity> previousOne;
    public static String scratchText = "";
    /**
     * These two fields cache whether the keypress and keyup handlers exist. null means the lookup
     * has not run yet, so subExists is called at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout has not been measured yet, so the runnable polls again
			// every 5 ms until it has been.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}else {
				// Pins the layout params to the measured size. Later views are then laid out
				// against fixed dimensions instead of wrap or match values.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the process-wide BA and loads the handler table only for the first instance.
		// Later instances reuse them and instead finish any earlier instance still referenced.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "obtevel.cursodeguitarragratis", "webview");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				Common.Log("Killing previous instance (webview).");
				previous.finish();
			}
		}
		mostCurrent = this;
		// Clears the activity BA reference until afterFirstLayout creates a new one. Until then,
		// lookups through sharedProcessBA find no activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// wait until the layout has a size before creating the activity
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "obtevel.cursodeguitarragratis", "webview");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		// The globals must be initialized before activity_create is raised, because
		// _activity_create dereferences the wrappers that _globals creates. Without this order
		// those fields would still be null.
		initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (webview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during create, this one skips its resume event.
		// Otherwise create is followed directly by resume.
		if (mostCurrent == null || this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (webview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returns false when no item was added, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Lowercases the event name with BA.cul so it matches the handler names. For example,
			// "Pro" becomes "pro", and the click then raises "pro_click", which reaches
			// _pro_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return webview.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler that returns null or true consumes the key. Only an explicit false lets
			// the default handling run, for example the back key closing the activity.
			if (res == null || res == true)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	    @Override 
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {  
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;}
		return super.onKeyUp(keyCode, event);
	} 
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout completed.
        // Without this return, activityBA below would be dereferenced while null.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            Common.Log("** Activity (webview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets isFinishing as its userclosed argument, so it can tell a user close
        // apart from a temporary pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered. The next onCreate can then finish
        // it, which leaves at most one live instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override 
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised directly. ResumeMessage then checks at
            // run time that this instance is still the current one.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            // Drops the resume if a newer instance took over or this one was paused before the
            // message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            Common.Log("** Activity (webview) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

        }
    }
	@Override 
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.keywords.LayoutValues _layoutvalues = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
public com.madelephantstudios.MESAppBrain.MESABLib _offerwall = null;
/**
 * Gives access to the main module's shared fields: the entry lists, the selected index, the last
 * text and the intents used by the handlers.
 */
public obtevel.cursodeguitarragratis.main _main = null;

public static void initializeProcessGlobals() {
    main.initializeProcessGlobals();
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._offerwall.initialise(mostCurrent.activityBA);
// From here on, sizes depend on the measured activity, which is why this handler runs only after
// WaitForLayout.
mostCurrent._layoutvalues = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("layout_webview",mostCurrent.activityBA);
// height reserved at the bottom for the ad banner
int _spacead = 0;
// The first test picks the 320x50 banner for any screen that is narrower than 468dip or in
// landscape. The next two tests cover wider portrait screens: 468x60 below 728dip and 728x90 at or
// above it. For example, a 600x1000dip portrait screen skips the first banner, matches the second
// test and sets spacead to 60dip. An 800x480dip landscape screen takes the 320x50 branch only, so
// spacead is 50dip.
if (mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent(468) && mostCurrent._activity.getWidth()<=mostCurrent._activity.getHeight()) { 
_spacead = 0;
 }else {
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adview.IsInitialized()))) { 
mostCurrent._adview.Initialize(mostCurrent.activityBA,"Ad","YOUR_ADMOB_ID_1");
 };
mostCurrent._activity.AddView(mostCurrent._adview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// Sits the ad at the bottom edge of the activity.
mostCurrent._adview.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._adview.getHeight()));
// Centers the ad horizontally as floor(width/2) minus floor(adWidth/2). For example, 1080 px minus
// a 960 px ad gives 540 - 480 = 60.
mostCurrent._adview.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._adview.getWidth()/(double)2)));
mostCurrent._adview.LoadAd();
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent(728) && mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent(468) && mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adview.IsInitialized()))) { 
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","YOUR_ADMOB_ID_2",mostCurrent._adview.SIZE_IAB_BANNER);
 };
mostCurrent._activity.AddView(mostCurrent._adview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(468),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._adview.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._adview.getHeight()));
mostCurrent._adview.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._adview.getWidth()/(double)2)));
mostCurrent._adview.LoadAd();
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(60);
 };
if (mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent(728) && mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adview.IsInitialized()))) { 
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","YOUR_ADMOB_ID_2",mostCurrent._adview.SIZE_IAB_LEADERBOARD);
 };
mostCurrent._activity.AddView(mostCurrent._adview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(728),anywheresoftware.b4a.keywords.Common.DipToCurrent(90));
mostCurrent._adview.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._adview.getHeight()));
mostCurrent._adview.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._adview.getWidth()/(double)2)));
mostCurrent._adview.LoadAd();
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Leaves spacead pixels below the web view for the ad, so the two do not overlap.
mostCurrent._webview1.setHeight((int) (mostCurrent._activity.getHeight()-_spacead));
mostCurrent._webview1.setTop(0);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._webview1.setWidth(mostCurrent._activity.getWidth());
// Set again below; _activity_resume, which runs right after create, then replaces it with the
// lesson title.
mostCurrent._activity.setTitle((Object)(mostCurrent._main._lasttext));
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._btnleft.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._btnright.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._btnback.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
 }else {
mostCurrent._btnleft.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._btnright.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._btnback.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
 };
// Places the buttons 43dip above the bottom of the web view. Because the buttons are 40dip tall,
// this leaves a 3dip gap and keeps them inside the web view area.
mostCurrent._btnleft.setTop((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._webview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(43))));
mostCurrent._btnright.setTop((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._webview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(43))));
mostCurrent._btnback.setTop((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._webview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(43))));
mostCurrent._btnleft.setText((Object)("<<<"));
mostCurrent._btnright.setText((Object)(">>>"));
mostCurrent._btnback.setText((Object)("Back"));
mostCurrent._btnback.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._btnleft.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._btnright.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// Puts the buttons in the first three sixths of the width. For example, on a 720 px wide screen
// the Back, left and right buttons start at 0, 120 and 240 px.
mostCurrent._btnback.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)*0));
mostCurrent._btnleft.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)*1));
mostCurrent._btnright.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)*2));
mostCurrent._activity.setTitle((Object)(mostCurrent._main._lasttext));
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddMenuItem2("Remove Ads!","Pro",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icopeq.png").getObject());
mostCurrent._activity.AddMenuItem2("Más aplicaciones","OtherApps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moreapps.png").getObject());
mostCurrent._activity.AddMenuItem2("Aplicaciones Gratis!","FreeApps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lupa.png").getObject());
mostCurrent._activity.AddMenuItem2("Volver","Back",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.png").getObject());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._webview1.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
// The title joins the selected lesson's title and subtitle, separated by " - ".
mostCurrent._activity.setTitle((Object)(String.valueOf(mostCurrent._main._lessontitles.Get(mostCurrent._main._selectedindex))+" - "+mostCurrent._main._lessonsubtitles.Get(mostCurrent._main._selectedindex)));
mostCurrent._main._otherappsurl = String.valueOf(mostCurrent._main._entries.Get(mostCurrent._main._selectedindex));
// Remote URLs that start with "http" load directly. Every other entry is resolved against the
// packaged assets or handed to the store below.
if (mostCurrent._main._otherappsurl.startsWith("http")) { 
anywheresoftware.b4a.keywords.Common.Log("l:"+mostCurrent._main._otherappsurl);
mostCurrent._webview1.LoadUrl(mostCurrent._main._otherappsurl);
 }else {
// the first entry and .htm/.txt entries are asset pages, market links open the store, anything else is shown as an asset image
if (mostCurrent._main._selectedindex==0 || mostCurrent._main._otherappsurl.endsWith(".htm") || mostCurrent._main._otherappsurl.endsWith(".txt")) { 
mostCurrent._webview1.LoadUrl("file:///android_asset/"+mostCurrent._main._entries.Get(mostCurrent._main._selectedindex));
 }else if(mostCurrent._main._otherappsurl.startsWith("market")) { 
mostCurrent._intent.Initialize(mostCurrent._intent.ACTION_VIEW,mostCurrent._main._otherappsurl);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._intent.getObject()));
// After launching the store the method returns without loading any page, and the shared index is
// set to 1.
mostCurrent._main._selectedindex = 1;
return "";
 }else {
mostCurrent._webview1.LoadHtml("<html><body><img  src='file:///android_asset/"+mostCurrent._main._otherappsurl.toLowerCase().replace(" ","%20")+"'></img></body></html>");
 };
 };
return "";
}
public static String  _ad_adrequestcompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestCompleted");
return "";
}
public static String  _ad_adrequestcompletednoad() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestCompletedNoAd");
return "";
}
public static String  _ad_adrequestfailed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestFailed");
return "";
}
public static String  _ad_failedtoreceivead(String _resume) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_resume);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
// The transition must be overridden right after Finish for Android to apply it to this close.
_animation("zoom_enter","zoom_exit");
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
_animation("zoom_enter","zoom_exit");
return "";
}
public static String  _btnleft_click() throws Exception{
// Stops at index 0, so the index never goes negative.
if (mostCurrent._main._selectedindex>0) { 
mostCurrent._main._selectedindex = (int) (mostCurrent._main._selectedindex-1);
// Changes the shared index before starting the activity, so that _activity_resume reads the new
// entry.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("webview"));
};
return "";
}
public static String  _btnright_click() throws Exception{
// Stops at size-1, so the index always stays a valid position in the entry list.
if (mostCurrent._main._selectedindex<(mostCurrent._main._entries.getSize()-1)) { 
mostCurrent._main._selectedindex = (int) (mostCurrent._main._selectedindex+1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("webview"));
};
return "";
}
public static String  _freeapps_click() throws Exception{
mostCurrent._offerwall.showOfferWall(mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
// Raised through initializeGlobals before activity_create. Each call replaces every wrapper with a
// new, uninitialized one.
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._layoutvalues = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._btnright = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnleft = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._intent = new anywheresoftware.b4a.objects.IntentWrapper();
scratchText = "";
mostCurrent._offerwall = new com.madelephantstudios.MESAppBrain.MESABLib();
return "";
}
public static String  _otherapps_click() throws Exception{
mostCurrent._main._otherappsintent.Initialize(mostCurrent._main._otherappsintent.ACTION_VIEW,"market://search?q=pub:ExamplePublisher");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._otherappsintent.getObject()));
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._main._prointent.Initialize(mostCurrent._main._prointent.ACTION_VIEW,"market://details?id=com.example.cursodeguitarra");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._prointent.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Takes the names of two anim resources, such as zoom_enter and zoom_exit, and resolves them
 * through reflection because the method works with names rather than resource ids.
 */
public static String  _animation(String _enter_anim,String _exit_anim) throws Exception{
// look up the anim resources by name and apply them as the activity transition
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads the package name at run time so the lookup targets the R$anim class of the running
// package.
String _package = String.valueOf(_reflect.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// Reads the static int field of R.anim named by the argument, which gives the resource id that
// overridePendingTransition expects.
int _enter = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_reflect.GetStaticField(_package+".R$anim",_enter_anim)));
int _exit = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_reflect.GetStaticField(_package+".R$anim",_exit_anim)));
// Invokes overridePendingTransition on the current activity with both ids, passing their int types
// so the reflective lookup finds the correct overload.
_reflect.Target = _reflect.GetActivity(processBA);
_reflect.RunMethod4("overridePendingTransition",new Object[]{_enter,_exit},new String[]{"java.lang.int","java.lang.int"});
return "";
}
}
