/*
 * Runs the app's start screen as an Android activity that passes its lifecycle, key, menu and
 * result callbacks to event subs looked up by name through a process-wide BA object. On creation
 * it waits until the root layout has a size, then builds a per-activity BA, runs process and
 * activity globals, and raises activity_create and then activity_resume. On a first start
 * activity_create shows a splash layout, loads the lesson lists and starts a 4-second timer whose
 * tick builds the lesson list view with an ad banner; on a later create the list is built at once.
 * Static fields hold the current instance, the lesson lists and the clicked row, which a click
 * stores before starting the webview activity.
 */
package obtevel.cursodeguitarragratis;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that was last created or resumed and has not paused since; set in onCreate and
	 * onResume and cleared in onPause, and every static event sub below reaches its views and
	 * activity BA through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, which stops further polling; each
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as that
	 * event's firsttime flag, so only the first start shows the splash screen.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide lists, intents and timer are created
     * once per process, even though every new instance runs afterFirstLayout.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; a later non-first onCreate
     * finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

public static anywheresoftware.b4a.objects.IntentWrapper _otherappsintent = null;
public static String _otherappsurl = "";
public static anywheresoftware.b4a.objects.IntentWrapper _prointent = null;
public static String _prourl = "";
public static String _lasttext = "";
public static int _lastcount = 0;
public static anywheresoftware.b4a.keywords.LayoutValues _layoutvalues = null;
public static anywheresoftware.b4a.objects.collections.List _entries = null;
public static anywheresoftware.b4a.objects.collections.List _lessontitles = null;
public static anywheresoftware.b4a.objects.collections.List _lessonsubtitles = null;
public static anywheresoftware.b4a.objects.collections.List _assetfiles = null;
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static int _selectedindex = 0;
public static int _lastindex = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _layoutready = false;
public static int _loopindex = 0;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rowicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _unixicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public com.madelephantstudios.MESAppBrain.MESABLib _adslib = null;
public obtevel.cursodeguitarragratis.webview _webview = null;
 
    @Override
	 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance creates the process BA and sets the device scale; later
        // instances reuse the static processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "obtevel.cursodeguitarragratis", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the earlier instance's BA; afterFirstLayout sets a new one once this
        // instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Create work is deferred to a runnable on the main handler, because activity_create sizes
        // views from the activity's width and height, which are still 0 before the first layout
        // pass.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A zero width means the root is not measured yet, so the runnable re-posts itself
			// every 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root's layout params to the measured pixel size before create code adds
			// views to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Order matters: the activity BA must exist before _globals and _activity_create, which
		// use mostCurrent.activityBA, and process globals are created before activity globals.
		activityBA = new BA(this, layout, processBA, "obtevel.cursodeguitarragratis", "main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument and cleared only after the event, so
        // _activity_create sees true just once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");

	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
		// Items are only collected here; onCreateOptionsMenu builds the real menu from this list
		// each time it is called.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		// With no items collected yet, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
            }
			// Event names are lowercased and get "_click" appended, so the item added with event
			// "OtherApps" raises "otherapps_click", handled by _otherapps_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true; 
	}
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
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
		return main.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Whether an activity_keypress sub exists is looked up once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false falls through to default handling.
			// _activity_keypress returns false, so Back still reaches the default handler after
			// the interstitial call.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
		@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown, with its own cached lookup for an activity_keyup sub.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent so later getIntent calls see it; no event is raised.
		this.setIntent(intent);
	}

	@Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause comes before afterFirstLayout ran, so no pause event is
        // raised for a create that never finished.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so a later onCreate can finish
        // it.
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
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns.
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
			// Skips the event if this instance paused again or another became current before the
			// post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals, once per activity instance so each gets fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static String _activity_create(boolean _firsttime) throws Exception{
int _iconmargin = 0;
_layoutvalues = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The layout is loaded on every create, before either branch touches its views.
mostCurrent._activity.LoadLayout("Layout_Main",mostCurrent.activityBA);
// The event prefix "ListView1" routes row clicks to _listview1_itemclick.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.Log("FT");
_layoutready = false;
// splash screen: side bar, bottom bar, picture and caption
mostCurrent._label1.setVisible(true);
mostCurrent._label2.setVisible(true);
mostCurrent._label3.setVisible(true);
mostCurrent._label4.setVisible(true);
mostCurrent._imageview1.setVisible(true);
mostCurrent._label3.setTop(0);
mostCurrent._label3.setLeft(0);
mostCurrent._label3.setHeight(mostCurrent._activity.getHeight());
// The screen is cut into a left sixth for _label3 and a bottom band for _label4: on a 480 x 800 px
// activity _label3 is 80 wide and 800 tall, and _label4 starts at floor(800 / 8 * 6) = 600, is 200
// tall and starts 80 from the left.
mostCurrent._label3.setWidth((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)));
mostCurrent._label4.setTop((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getHeight()/(double)8*6)));
mostCurrent._label4.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._label4.getTop()));
mostCurrent._label4.setWidth(mostCurrent._activity.getWidth());
mostCurrent._label4.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)));
mostCurrent._label2.setLeft(0);
mostCurrent._label2.setWidth(_layoutvalues.Width);
mostCurrent._imageview1.setTop(0);
mostCurrent._imageview1.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)6)));
// _imageview1 fills the area right of the side bar and above five eighths of the height: for 480 x
// 800 it spans x 80 to 480 and y 0 to 500, and _label2 below it is the 100 px band from 500 to
// 600.
mostCurrent._imageview1.setHeight((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getHeight()/(double)8*5)));
mostCurrent._imageview1.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._imageview1.getLeft()));
mostCurrent._label2.setTop((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getHeight()/(double)8*5)));
mostCurrent._label2.setHeight((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getHeight()/(double)8)));
mostCurrent._label2.setLeft(0);
mostCurrent._label2.setWidth(mostCurrent._activity.getWidth());
// The icon margin is an eighth of the _label2 height, truncated: 100 / 8 gives 12. _unixicon then
// sits at x 0 + 80 + 12 = 92, y 512, as a 76 px square (100 - 2 * 12), and _label1 starts at 92 +
// 76 - 12 = 156 with width 480 - 76 - 80 = 324.
_iconmargin = (int) (mostCurrent._label2.getHeight()/(double)8);
mostCurrent._unixicon.setLeft((int) (mostCurrent._label3.getLeft()+mostCurrent._label3.getWidth()+_iconmargin));
mostCurrent._unixicon.setTop((int) (mostCurrent._label2.getTop()+_iconmargin));
mostCurrent._unixicon.setHeight((int) (mostCurrent._label2.getHeight()-_iconmargin-_iconmargin));
mostCurrent._unixicon.setWidth(mostCurrent._unixicon.getHeight());
mostCurrent._label1.setTop(mostCurrent._label2.getTop());
mostCurrent._label1.setHeight(mostCurrent._label2.getHeight());
mostCurrent._label1.setLeft((int) (mostCurrent._unixicon.getLeft()+mostCurrent._unixicon.getWidth()-_iconmargin));
mostCurrent._label1.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._unixicon.getWidth()-mostCurrent._label3.getWidth()));
// Lessons load only on the first start; the static lists stay filled for later instances in the
// same process.
_loadlessons();
// the main view replaces the splash screen when the timer ticks
_timer.Initialize(processBA,"Timer1",4000);
_timer.setEnabled(true);
 }else {
// a splash tick still pending from the previous instance would build the main view again
_timer.setEnabled(false);
_setupmainview();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back shows an interstitial; returning false lets onKeyDown pass the key on to default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_showinterstitial();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Redraws the list rows when the screen comes back.
mostCurrent._listview1.Invalidate();
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _exit_click() throws Exception{
// The interstitial call comes before ExitApplication ends the process.
mostCurrent._adslib.alwaysShowInterstitial(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _freeapps_click() throws Exception{
mostCurrent._adslib.showOfferWall(mostCurrent.activityBA);
return "";
}
public static String  _loadlessons() throws Exception{
String _f = "";
// All three lists start empty before being filled.
_entries.Initialize();
_lessontitles.Initialize();
_lessonsubtitles.Initialize();
// Lists the names of the packaged asset files; only matching names are kept below.
_assetfiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirAssets());
{
final int limit = _assetfiles.getSize()-1;
for (_loopindex = 0; _loopindex <= limit; _loopindex++) {
// Lets queued UI messages run between files while the scan runs on the main thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
_f = String.valueOf(_assetfiles.Get(_loopindex));
anywheresoftware.b4a.keywords.Common.Log("f:"+_f);
// only lesson pages (.htm/.txt) become entries, at most 151 of them
if ((_f.toLowerCase().endsWith(".htm") || _f.toLowerCase().endsWith(".txt")) && (_f.equals("fondo.jpg") == false && _f.equals("guitaricon.jpg") == false && _f.equals("icopeq.png") == false && _f.equals("donate.htm") == false)) { 
_entries.Add((Object)(_f));
if (_entries.getSize()>150) { 
break;};
 }
 }
};
// Titles and subtitles are added in lockstep, 25 pairs in all; _setupmainview reads them at the
// same indices as _entries, one row per entry.
_lessontitles.Add((Object)("CURSO DE GUITARRA"));
_lessonsubtitles.Add((Object)("Indice"));
_lessontitles.Add((Object)("Lección 01"));
_lessonsubtitles.Add((Object)("Introducción al curso"));
_lessontitles.Add((Object)("Lección 02"));
_lessonsubtitles.Add((Object)("Estructura de la guitarra"));
_lessontitles.Add((Object)("Lección 03"));
_lessonsubtitles.Add((Object)("La posición"));
_lessontitles.Add((Object)("Lección 04"));
_lessonsubtitles.Add((Object)("Afinación"));
_lessontitles.Add((Object)("Lección 05"));
_lessonsubtitles.Add((Object)("Lectura de notas y acordes"));
_lessontitles.Add((Object)("Lección 06"));
_lessonsubtitles.Add((Object)("El diapasón"));
_lessontitles.Add((Object)("Lección 07"));
_lessonsubtitles.Add((Object)("La Tablatura. Estructura y pisadas"));
_lessontitles.Add((Object)("Lección 08"));
_lessonsubtitles.Add((Object)("La Tablatura. Simbología"));
_lessontitles.Add((Object)("Lección 09"));
_lessonsubtitles.Add((Object)("La mano derecha"));
_lessontitles.Add((Object)("Lección 10"));
_lessonsubtitles.Add((Object)("Técnica de la pua"));
_lessontitles.Add((Object)("Lección 11"));
_lessonsubtitles.Add((Object)("Ejercicio cromático"));
_lessontitles.Add((Object)("Lección 12"));
_lessonsubtitles.Add((Object)("Primera posición"));
_lessontitles.Add((Object)("Lección 13"));
_lessonsubtitles.Add((Object)("La Escala de DO Mayor"));
_lessontitles.Add((Object)("Lección 14"));
_lessonsubtitles.Add((Object)("La primera melodía"));
_lessontitles.Add((Object)("Lección 15"));
_lessonsubtitles.Add((Object)("Primer acorde"));
_lessontitles.Add((Object)("Lección 16"));
_lessonsubtitles.Add((Object)("Acordes básicos"));
_lessontitles.Add((Object)("Lección 17"));
_lessonsubtitles.Add((Object)("Círculo armónico de DO"));
_lessontitles.Add((Object)("Lección 18"));
_lessonsubtitles.Add((Object)("Arpegios"));
_lessontitles.Add((Object)("Lección 19"));
_lessonsubtitles.Add((Object)("Acordes con cejilla"));
_lessontitles.Add((Object)("Referencia de Acordes (Español)"));
_lessonsubtitles.Add((Object)("Guía de formación de acordes"));
_lessontitles.Add((Object)("Como leer tablaturas (Español)"));
_lessonsubtitles.Add((Object)("Guía para leer tablaturas"));
_lessontitles.Add((Object)("Referencia de Tablatures (Inglés)"));
_lessonsubtitles.Add((Object)("Classical Guitar Tablatures"));
// Link entries are appended after the asset scan, so they are always the last three entries, which
// _setupmainview pairs with the last three titles and shows with the url icon.
_entries.Add((Object)("http://www.classtab.org/"));
_lessontitles.Add((Object)("Referencia de Tablatures (App Movil):"));
_lessonsubtitles.Add((Object)("Mejores Canciones de Guitarra. Tabs para Guitarra"));
_entries.Add((Object)("market://details?id=obtevel.thebestguitarsongs"));
_lessontitles.Add((Object)("Referencia de Teoría Musical: (App Movil)"));
_lessonsubtitles.Add((Object)("Lecciones Teoría de la Música"));
_entries.Add((Object)("market://details?id=obtevel.musictheorylessons"));
anywheresoftware.b4a.keywords.Common.Log("Cargadas "+BA.NumberToString(_entries.getSize())+" imagenes");
return "";
}
public static void initializeProcessGlobals() {
    
    // Runs once per process, creating the state of both main and webview before any
    // activity_create.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
webview._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions from the globals subs are rethrown unchecked, since this method
			// declares none.
			throw new RuntimeException(e);
		}
    }
}
public static boolean isAnyActivityVisible() {
    boolean vis = false;
// True when either module has a current, unpaused instance.
vis = vis | (main.mostCurrent != null);
vis = vis | (webview.mostCurrent != null);
return vis;}
public static String  _globals() throws Exception{
// View wrappers are recreated for each instance, because views belong to a single activity.
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_loopindex = 0;
mostCurrent._rowicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._unixicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adslib = new com.madelephantstudios.MESAppBrain.MESABLib();
return "";
}
public static String  _showinterstitial() throws Exception{
mostCurrent._adslib.alwaysShowInterstitial(mostCurrent.activityBA);
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The clicked position is stored in a static field before the webview activity starts, so it stays
// readable in the process after this handler returns.
_selectedindex = _position;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("webview"));
// The transition is applied right after StartActivity so it covers that pending activity switch.
_applytransition("zoom_enter","zoom_exit");
return "";
}
public static String  _nadstech_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.examplesoft.example")));
return "";
}
public static String  _notes_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://goo.gl/7ssuL")));
return "";
}
public static String  _otherapps_click() throws Exception{
// The URL is assigned just before the view intent is built from it.
_otherappsurl = "market://search?q=pub:ExampleSoft";
_otherappsintent.Initialize(_otherappsintent.ACTION_VIEW,_otherappsurl);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_otherappsintent.getObject()));
return "";
}
public static String  _pro_click() throws Exception{
// Same pattern as _otherapps_click, opening a store details page.
_prourl = "market://details?id=obtevel.cursodeguitarra";
_prointent.Initialize(_prointent.ACTION_VIEW,_prourl);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_prointent.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Gives every process-wide field a fresh wrapper or a zero value; only called from
// initializeProcessGlobals.
_otherappsintent = new anywheresoftware.b4a.objects.IntentWrapper();
_otherappsurl = "";
_prointent = new anywheresoftware.b4a.objects.IntentWrapper();
_prourl = "";
_lasttext = "";
_lastcount = 0;
_layoutvalues = new anywheresoftware.b4a.keywords.LayoutValues();
_entries = new anywheresoftware.b4a.objects.collections.List();
_lessontitles = new anywheresoftware.b4a.objects.collections.List();
_lessonsubtitles = new anywheresoftware.b4a.objects.collections.List();
_assetfiles = new anywheresoftware.b4a.objects.collections.List();
_timer = new anywheresoftware.b4a.objects.Timer();
_selectedindex = 0;
_lastindex = 0;
_layoutready = false;
return "";
}
public static String  _applytransition(String _enter_anim,String _exit_anim) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
String _package = "";
int _enter = 0;
int _exit = 0;
// animation resource ids are looked up by name in the app's R$anim class
_package = BA.ObjectToString(_reflect.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enter = (int)(BA.ObjectToNumber(_reflect.GetStaticField(_package+".R$anim",_enter_anim)));
_exit = (int)(BA.ObjectToNumber(_reflect.GetStaticField(_package+".R$anim",_exit_anim)));
// The target is the current activity from processBA; the two int parameter types are named as
// strings so the reflective call finds overridePendingTransition(int, int).
_reflect.Target = _reflect.GetActivity(processBA);
_reflect.RunMethod4("overridePendingTransition",new Object[]{_enter,_exit},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _setupmainview() throws Exception{
int _spacead = 0;
// The ad library is set up before any banner is added.
mostCurrent._adslib.initialise(mostCurrent.activityBA);
// banner size depends on screen width and orientation; _spacead is the height it takes
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent(468) || mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
if (mostCurrent._ad.IsInitialized()!=true) { 
mostCurrent._ad.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");};
mostCurrent._activity.AddView(mostCurrent._ad.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// Each banner is placed flush with the bottom edge and centred: a 320 px banner on a 480 px wide
// screen gets left 240 - 160 = 80.
mostCurrent._ad.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._ad.getHeight()));
mostCurrent._ad.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._ad.getWidth()/(double)2)));
mostCurrent._ad.LoadAd();
// _spacead holds the banner height so the list fills exactly the space above it; it stays 0 when
// no branch matches.
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
// For a non-square screen exactly one branch matches: landscape always takes the 320 x 50 banner,
// and portrait picks by width, e.g. 600 dip wide gives the 468 x 60 banner and 800 dip the 728 x
// 90 one.
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent(728) && mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent(468) && mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if (mostCurrent._ad.IsInitialized()!=true) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID",mostCurrent._ad.SIZE_IAB_BANNER);};
mostCurrent._activity.AddView(mostCurrent._ad.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(468),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._ad.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._ad.getHeight()));
mostCurrent._ad.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._ad.getWidth()/(double)2)));
mostCurrent._ad.LoadAd();
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(60);
 };
if (mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent(728) && mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
if (mostCurrent._ad.IsInitialized()!=true) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID",mostCurrent._ad.SIZE_IAB_LEADERBOARD);};
mostCurrent._activity.AddView(mostCurrent._ad.getObject(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(728),anywheresoftware.b4a.keywords.Common.DipToCurrent(90));
mostCurrent._ad.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._ad.getHeight()));
mostCurrent._ad.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._ad.getWidth()/(double)2)));
mostCurrent._ad.LoadAd();
_spacead = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// The list spans the full width (100 percent of x) and the height minus the banner band.
mostCurrent._activity.AddView(mostCurrent._listview1.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-_spacead));
// Hides the splash views again, since a later create reaches here without the timer tick having
// hidden them.
mostCurrent._label1.setVisible(false);
mostCurrent._label2.setVisible(false);
mostCurrent._label3.setVisible(false);
mostCurrent._imageview1.setVisible(false);
mostCurrent._label4.setVisible(false);
mostCurrent._unixicon.setVisible(false);
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setFastScrollEnabled(true);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Rows are 55 dip tall, with the title at 10 px from the top and the subtitle at 31 dip, both left
// aligned.
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(55));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTop(10);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextSize(14);
// Label width is the list width minus the label's left offset, so the text ends at the list's
// right edge.
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setWidth((int) (mostCurrent._listview1.getWidth()-mostCurrent._listview1.getTwoLinesAndBitmap().Label.getLeft()));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(31));
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTextSize(11);
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,127,14));
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (mostCurrent._listview1.getWidth()-mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.getLeft()));
// lessons get the guitar icon, the last three link entries get the url icon
mostCurrent._rowicon.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guitaricon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
{
// With 25 entries, rows 0 to 21 get the guitar icon here and rows 22 to 24 the url icon in the
// next loop.
final int limit = _entries.getSize()-4;
for (_loopindex = 0; _loopindex <= limit; _loopindex++) {
anywheresoftware.b4a.keywords.Common.Log("Bitmaps.Get("+BA.NumberToString(_loopindex)+"):"+BA.ObjectToString(_entries.Get(_loopindex)));
mostCurrent._listview1.AddTwoLinesAndBitmap(String.valueOf(_lessontitles.Get(_loopindex)),String.valueOf(_lessonsubtitles.Get(_loopindex)),mostCurrent._rowicon.getObject());
 }
};
// The icon is reloaded with the url image only after every lesson row has been added.
mostCurrent._rowicon.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"urlicon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
{
final int limit = _entries.getSize()-1;
for (_loopindex = _entries.getSize()-3; _loopindex <= limit; _loopindex++) {
anywheresoftware.b4a.keywords.Common.Log("Bitmaps.Get("+BA.NumberToString(_loopindex)+"):"+BA.ObjectToString(_entries.Get(_loopindex)));
mostCurrent._listview1.AddTwoLinesAndBitmap(String.valueOf(_lessontitles.Get(_loopindex)),String.valueOf(_lessonsubtitles.Get(_loopindex)),mostCurrent._rowicon.getObject());
 }
};
// The list was added after the banner, so the banner is brought back above it.
mostCurrent._ad.BringToFront();
mostCurrent._ad.setVisible(true);
// Each item takes a title and an event name: "Salir" with event "Exit" is handled by _exit_click.
mostCurrent._activity.AddMenuItem2("Remove Ads!","Pro",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icopeq.png").getObject());
mostCurrent._activity.AddMenuItem2("Notas","Notes",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notes.png").getObject());
mostCurrent._activity.AddMenuItem2("Más aplicaciones","OtherApps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moreapps.png").getObject());
mostCurrent._activity.AddMenuItem2("Aplicaciones Gratis!","FreeApps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lupa.png").getObject());
mostCurrent._activity.AddMenuItem2("Salir","Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject());
mostCurrent._activity.AddMenuItem2("Visit ExampleSoft","NadsTech",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Logo NadsTech 48x48.jpg").getObject());
return "";
}
public static String  _timer1_tick() throws Exception{
// The timer is disabled first so the tick runs only once.
_timer.setEnabled(false);
mostCurrent._label1.setVisible(false);
mostCurrent._label2.setVisible(false);
mostCurrent._label3.setVisible(false);
mostCurrent._imageview1.setVisible(false);
mostCurrent._label4.setVisible(false);
mostCurrent._unixicon.setVisible(false);
// Builds the list and banner only after the splash views are hidden.
_setupmainview();
return "";
}
}
