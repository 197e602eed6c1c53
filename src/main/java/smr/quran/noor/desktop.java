/*
 * Runs the app's home screen, which holds navigation buttons for the other screens, a flip
 * animation, a one-time changelog panel, a remote version check and a press-back-twice-to-exit
 * rule. Android lifecycle callbacks build a process-wide BA once and an activity BA after the
 * first layout pass, then forward each lifecycle step as a named event such as activity_create,
 * activity_resume or activity_keypress. The static underscore methods handle those events by name,
 * and all reach the live instance through mostCurrent. Fields shared with other screens
 * (_sureno_q, _ayeno_q, _from_lastview, _database) are static, while the view wrappers are
 * instance fields that _globals recreates on every create.
 */
package smr.quran.noor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Layout;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class desktop extends Activity implements B4AActivity{
	/**
	 * The instance that is receiving events now; onCreate and onResume set it, and onPause clears
	 * it, so static handlers must not run while it is null.
	 */
	public static desktop mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it is passed to
	 * that event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process and kept across activity instances, so events and static state
	 * outlive screen rotation and recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so a later onCreate can finish it
     * and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.objects.Timer _delaytimer = null;
public static ariagp.sharedprefrences.AriaSharedPreferences _prefs = null;
public static anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Set to 1 only when the last-viewed button opens the booking screen, and reset to 0 on each
 * create.
 */
public static int _from_lastview = 0;
/**
 * Surah and verse numbers taken from the last_view row before the booking screen opens; reset to 0
 * by _globals.
 */
public static int _sureno_q = 0;
public static int _ayeno_q = 0;
/**
 * Back presses counted inside the exit window; it only takes the values 0 and 1, and _tmexit_tick
 * resets it to 0.
 */
public static byte _exitpresscount = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sure_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _search_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fav_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _lastview_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _setting_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutus_btn = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _lastviewcursor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public com.ParsQue.ParsQue _toast = null;
public anywheresoftware.b4a.objects.LabelWrapper _changelog_lbl = null;
public giuseppe.salvi.icos.library.ICOSFlip3DView _flipview = null;
public de.donmanfred.SweetAlertDialogWrapper _sweetalert = null;
public anywheresoftware.b4a.objects.Timer _exittimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _changelog_pln = null;
public anywheresoftware.b4a.objects.ButtonWrapper _subject_lbl = null;
public com.persianfastnetwork.Fastnet _updatefetcher = null;
public com.persianfastnetwork.GetRequestRaper _updatequery = null;
public anywheresoftware.b4a.objects.ButtonWrapper _estekhare_btn = null;
public smr.quran.noor.main _main = null;
public smr.quran.noor.aboutus _aboutus = null;
public smr.quran.noor.sure_list _sure_list = null;
public smr.quran.noor.sure_text _sure_text = null;
public smr.quran.noor.sure_booking _sure_booking = null;
public smr.quran.noor.search _search = null;
public smr.quran.noor.favorites _favorites = null;
public smr.quran.noor.settings _settings = null;
public smr.quran.noor.smr_codem _smr_codem = null;
public smr.quran.noor.mediaplayerservice _mediaplayerservice = null;
public smr.quran.noor.download_sound _download_sound = null;
public smr.quran.noor.estekhare_2 _estekhare_2 = null;
public smr.quran.noor.estekhare_3 _estekhare_3 = null;
public smr.quran.noor.estekhare_1 _estekhare_1 = null;
public smr.quran.noor.sound_download _sound_download = null;
public smr.quran.noor.starter _starter = null;
public smr.quran.noor.almizan _almizan = null;
public smr.quran.noor.tf _tf = null;
public smr.quran.noor.tf_noor _tf_noor = null;
public smr.quran.noor.subjects _subjects = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mostCurrent = this;
	if (processBA == null) {
		// Sub lookup uses the class name, so the event handler methods below must keep their
		// underscore names.
		processBA = new BA(this.getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.desktop");
		processBA.loadHtSubs(this.getClass());
		// Stores display density once so that later dip conversions scale correctly.
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (desktop).");
			p.finish();
		}
	}
	// Marked paused until afterFirstLayout raises activity_resume, so events arriving during setup
	// see a paused activity.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	// Requesting the no-title feature must happen before setContentView, or Android throws.
	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	// Drops the previous instance's activity BA, so nothing routes to it while the new one is
	// being built.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	WaitForLayout wl = new WaitForLayout();
	// When the starter helper returns true, the layout wait is posted here after 5 ms; otherwise
	// this method does not schedule it.
	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);
}

/**
 * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout params to the
 * measured size and hands off to afterFirstLayout.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// A second posted copy, or one that arrives after the work is done, exits without doing
		// anything.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Pins width and height to the measured values, so layouts loaded later see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Runs once per instance after measurement. It builds the activity BA bound to the layout, sets up
 * globals, raises activity_create and then activity_resume, and refreshes the options menu.
 */
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout wait was pending.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.desktop");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance will create.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) 
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.desktop", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals go first because _activity_create uses _database, _prefs and _delaytimer,
    // which _process_globals creates.
    initializeProcessGlobals();		
    // Raises the globals event so that _globals creates fresh view wrappers before activity_create
    // loads the layout into them.
    initializeGlobals();
    
    BA.LogInfo("** Activity (desktop) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// The create handler may have started another screen and led to pause, which clears
	// mostCurrent; resume is then skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (desktop) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Reflection is used so that invalidateOptionsMenu, which exists from API 11, is called only
    // where it exists.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	// If a hook reports that it handled the menu, the items queued here are not added.
	super.onCreateOptionsMenu(menu);
	try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
			// Turns on the action bar home button through reflection, only when an
			// activity_actionbarhomeclick handler exists.
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;        
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
			        // The value 1 is the show-if-room action flag, applied only to items marked
			        // for the bar.
			        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Event names are lowercased because sub lookup matches lowercase names; a click raises
		// eventName_click.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A home button click becomes the activity_actionbarhomeclick event; other items fall back to
    // the platform behavior.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, which saves a lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Gives the runtime the class object, which is used to start this screen by type.
     */
    public static Class<?> getObject() {
		return desktop.class;
	}
    /**
     * These cache whether key handlers exist; null means not yet checked, so each lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; only an explicit false lets the platform see
			// it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (desktop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here is what the other guards test to ignore late events.
        mostCurrent = null;
		// An instance that pauses without finishing is remembered so a new onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised here, so it runs after the platform finishes
        // resuming.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance that queued it is still the current one when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            desktop current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (desktop) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is given to the process BA first, and then to hooks with only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals answers by recreating this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one permission result event per permission; a grant value of 0 is the platform's
        // granted code, so it maps to true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure, such
 * as a missing class or method, is wrapped and rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}
/**
 * Starts the AboutUS screen by name.
 */
public static String  _aboutus_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"AboutUS");
 return "";
}
/**
 * Locks the screen to portrait, loads the DeskTop layout, opens the SMR.smr database in internal
 * storage and starts the version check. It also writes first-run preference defaults, starts a 100
 * ms timer for the flip animation and shows the changelog once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.LoadLayout("DeskTop",mostCurrent.activityBA);
// Sets the exit window: a 1500 ms tick raises tmExit_tick, which clears the back press count.
mostCurrent._exittimer.Initialize(processBA,"tmExit",1500L);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SMR.smr",anywheresoftware.b4a.keywords.Common.False);
// Text sizes are fitted after LoadLayout, because the buttons only have size and text once the
// layout is loaded.
_set_themes();
_from_lastview = 0;
// The prefix pnupdate routes the response to _pnupdate_onsucsess, so the query runs asynchronously
// and the dialog may appear after create returns.
mostCurrent._updatefetcher.initialize(processBA,"pnupdate");
mostCurrent._updatequery = mostCurrent._updatefetcher.BuildGetQuery("http://updates.example/app/Version.php","");
mostCurrent._updatequery.executRequest();
_prefs.Initialize("");
// A missing FirstRunApp key defaults to 1, so only the first run writes WaitTime 0 and RepeatSure
// 1; the flag is then stored as 0.
if (_prefs.GetInt("FirstRunApp",1) == 1) { 
_prefs.SaveInt("FirstRunApp",0);
_prefs.SaveInt("WaitTime",0);
_prefs.SaveInt("RepeatSure",1);
 };
// The delay timer ticks DelayT_tick after 100 ms, which starts the animation and then stops the
// timer.
_delaytimer.Initialize(processBA,"DelayT",100L);
_delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The changelog panel shows only while the marker file is missing from internal storage, and
// copying it from assets right after showing it means later launches skip the panel.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"changes-v24.smr")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._changelog_pln.BringToFront();
_make_changetxt();
mostCurrent._changelog_pln.SetVisibleAnimated(1000,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changes-v24.smr",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"changes-v24.smr");
 };
return "";
}
/**
 * Handles only Back. It hides a visible changelog panel first; otherwise the first press shows a
 * toast and opens the 1.5 s exit window, and a second press inside that window exits the app.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns the index of the matching value, so Back maps to case 0 and every
// other key to -1, which returns False.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._changelog_pln.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._changelog_pln.SendToBack();
mostCurrent._changelog_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._changelog_pln.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Returning True consumes the press, so HandleKeyDelayed does not finish the activity.
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Example: a press at 0 ms moves the count from 0 to 1, and a second press at 900 ms reaches this
// branch and exits; after 1500 ms the timer has already reset the count to 0.
if (_exitpresscount==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else 
{ 
if (_exitpresscount==0) { 
_exitpresscount = (byte) (_exitpresscount+1);
// Logs the user's font scale each time the exit toast is shown.
anywheresoftware.b4a.keywords.Common.LogImpl("02031628",BA.NumberToString(Accessibility.Accessibility2.GetUserFontScale()),0);
// The toast size goes through _smr_fontsize with a base of 15, and its string result is parsed and
// truncated to int.
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627\u064b \u062c\u0647\u062a \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627\u064b \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,-729195,-10137856,-10143488,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int)(Double.parseDouble(mostCurrent._smr_codem._smr_fontsize(mostCurrent.activityBA,15))),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),"",1000);
mostCurrent._exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }}
;
 };
 break; }
}
;
// Reached after ExitApplication and for non-Back keys; False lets HandleKeyDelayed finish the
// activity on Back.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _changelog_lbl_click() throws Exception{
// Hides and disables the panel, so it no longer blocks touches on the buttons below it.
mostCurrent._changelog_pln.SendToBack();
mostCurrent._changelog_pln.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._changelog_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a repeating 360 degree horizontal flip on _imageview2 lasting 50000 ms. The timer is
 * disabled right away, so this runs once per enable.
 */
public static String  _delayt_tick() throws Exception{
mostCurrent._flipview.Flip3DView(mostCurrent.activityBA,"D3",mostCurrent._imageview2.getObject(),360.0F,50000L,mostCurrent._flipview.FLIP_HORIZONTAL);
mostCurrent._flipview.AutoRepeat();
mostCurrent._flipview.StartAnim(mostCurrent._imageview2.getObject());
_delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _estekhare_btn_click() throws Exception{
// Starts the first step screen by class object instead of by name.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._estekhare_1.getObject());
return "";
}
public static String  _fav_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Favorites");
return "";
}
/**
 * Creates new, unbound wrappers for every view and instance field, and resets the question indices
 * and exit count. It runs before activity_create, so LoadLayout can fill these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._sure_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._search_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fav_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lastview_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._setting_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutus_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lastviewcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._toast = new com.ParsQue.ParsQue();
mostCurrent._changelog_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._flipview = new giuseppe.salvi.icos.library.ICOSFlip3DView();
mostCurrent._sweetalert = new de.donmanfred.SweetAlertDialogWrapper();
_sureno_q = 0;
_ayeno_q = 0;
mostCurrent._exittimer = new anywheresoftware.b4a.objects.Timer();
_exitpresscount = 0;
mostCurrent._changelog_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._subject_lbl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._updatefetcher = new com.persianfastnetwork.Fastnet();
mostCurrent._updatequery = new com.persianfastnetwork.GetRequestRaper();
mostCurrent._estekhare_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _imageview2_click() throws Exception{
return "";
}
public static String  _lastview_btn_click() throws Exception{
// Reads the first row of last_view; the code expects that table to always hold a row.
mostCurrent._lastviewcursor.setObject(_database.ExecQuery("Select * from last_view"));
mostCurrent._lastviewcursor.setPosition(0);
// A surah number of 0 marks that nothing has been viewed yet, so only a toast is shown.
if (mostCurrent._lastviewcursor.GetString("sureno").equals(BA.NumberToString(0))) { 
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0633\u0648\u0631\u0647 \u0627\u06cc \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,-729195,-10137856,-10143488,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int)(Double.parseDouble(mostCurrent._smr_codem._smr_fontsize(mostCurrent.activityBA,15))),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),"",1000);
 }else {
// Display_Type defaults to 1. The value 1 maps to case 0 and opens the text screen, and 2 maps to
// case 1 and opens the booking screen; any other value opens nothing.
switch (BA.switchObjectToInt(_prefs.GetInt("Display_Type",1),1,2)) {
case 0: {
// The stored values are text, so they are parsed as double and then truncated; for example "12"
// becomes 12.
mostCurrent._sure_list._selectedsureno = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("sureno")));
mostCurrent._search._selectedaye = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("position")));
// Sets a flag in main before the text screen starts.
mostCurrent._main._isinitialized = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Sure_TEXT");
 break; }
case 1: {
_from_lastview = 1;
_sureno_q = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("sureno")));
_ayeno_q = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("position")));
// The last_view cursor is closed before the same wrapper is reused for a new query.
mostCurrent._lastviewcursor.Close();
// Example: sureno 2 and position 5 give "... where sureno = 2 and ayeno = 5", whose first row
// supplies the verse id and page for the booking screen.
mostCurrent._lastviewcursor.setObject(_database.ExecQuery("Select * from quran where sureno = "+BA.NumberToString(_sureno_q)+" and ayeno = "+BA.NumberToString(_ayeno_q)));
mostCurrent._lastviewcursor.setPosition(0);
mostCurrent._sure_booking._id_for_play = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("id")));
mostCurrent._sure_booking._currentpage = (int)(Double.parseDouble(mostCurrent._lastviewcursor.GetString("page")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._sure_booking.getObject());
 break; }
}
;
 };
// Closes whichever cursor the wrapper holds last, on every path including the toast path.
mostCurrent._lastviewcursor.Close();
return "";
}
/**
 * Builds the styled changelog text: a blue centered heading, four entries each led by an icon, and
 * a red closing line between two alert icons. It then sets the text on the label and fits it.
 */
public static String  _make_changetxt() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each Pop closes the most recent style, here the color and then the alignment, so the later lines
// are unstyled.
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062c\u062f\u06cc\u062f :\n\n")).Pop().Pop();
// Icons are 5% of the screen width square, so they scale with the device.
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Downloaded.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" "));
_cs.Append(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0648\u06cc\u0628\u0631\u0647 \u062f\u0631 \u0632\u0645\u0627\u0646 \u0627\u0633\u062a\u062e\u0627\u0631\u0647 \u06af\u0631\u0641\u062a\u0646\n\n"));
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Downloaded.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" "));
_cs.Append(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0646\u062a\u06cc\u062c\u0647 \u0627\u0633\u062a\u062e\u0627\u0631\u0647\n\n"));
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Downloaded.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" "));
_cs.Append(BA.ObjectToCharSequence("\u0628\u0631\u062e\u06cc \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u06af\u0631\u0627\u0641\u06cc\u06a9\u06cc\n\n"));
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Downloaded.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" "));
// PopAll closes every style still open, so no span is left unclosed when getObject is read.
_cs.Append(BA.ObjectToCharSequence("\u0627\u06cc\u062c\u0627\u062f \u0628\u0631\u062e\u06cc \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632\u06cc \u0647\u0627\n\n\n\n\n\n\n\n")).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alert_Left.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" ")).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(" \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0648\u06cc \u0635\u0641\u062d\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f ")).Pop().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alert_Right.png").getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).Append(BA.ObjectToCharSequence(" ")).PopAll();
mostCurrent._changelog_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Shrinks the text to fit the label, using a factor of 0.75.
mostCurrent._smr_codem._fit_cs_size(mostCurrent.activityBA,mostCurrent._changelog_lbl,_cs,0.75F);
return "";
}
/**
 * Creates the process-wide objects once per process; the activity fields from _globals are
 * separate and are rebuilt with each instance.
 */
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_delaytimer = new anywheresoftware.b4a.objects.Timer();
_prefs = new ariagp.sharedprefrences.AriaSharedPreferences();
_phone = new anywheresoftware.b4a.phone.Phone();
_from_lastview = 0;
return "";
}
/**
 * Compares the numeric response to the app's version code and shows a warning dialog only when the
 * server value is higher. For example, 30 against code 29 shows the dialog, and 29 or lower does
 * nothing.
 */
public static String  _pnupdate_onsucsess(String _str,String _errcode) throws Exception{
try { 
// A response that is not numeric makes parseDouble throw, and the catch below only logs it.
if (Double.parseDouble(_str)>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
// The prefix sweet routes the dialog buttons to _sweet_onconfirm and _sweet_oncancel.
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"sweet");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeWarning());
mostCurrent._sweetalert.withTitleText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a");
mostCurrent._sweetalert.withConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent._sweetalert.withCancelText("\u0628\u0639\u062f\u0627");
mostCurrent._sweetalert.withContentText("\u0646\u0633\u062e\u0647 \u062c\u062f\u064a\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u064a\u0644 \u0628\u0631 \u0631\u0648\u064a \u062f\u0643\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u0643\u0644\u064a\u0643 \u0646\u0645\u0627\u0626\u064a\u062f.");
mostCurrent._sweetalert.show();
};
 } 
       catch (Exception e16) {
			// Stores the exception, so LastException can read it for the log line.
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("02293772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _search_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Search");
return "";
}
/**
 * Fits each home button's text to its own size with a factor per button, such as 0.7 for sure_btn
 * and 0.4 for search_btn. Each button is wrapped as a label so the shared fitting helper accepts
 * it.
 */
public static String  _set_themes() throws Exception{
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._sure_btn.getObject()),mostCurrent._sure_btn.getText(),0.7F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._subject_lbl.getObject()),mostCurrent._subject_lbl.getText(),0.65F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._estekhare_btn.getObject()),mostCurrent._estekhare_btn.getText(),0.43F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._fav_btn.getObject()),mostCurrent._fav_btn.getText(),0.68F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._search_btn.getObject()),mostCurrent._search_btn.getText(),0.4F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._lastview_btn.getObject()),mostCurrent._lastview_btn.getText(),0.7F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._setting_btn.getObject()),mostCurrent._setting_btn.getText(),0.45F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._aboutus_btn.getObject()),mostCurrent._aboutus_btn.getText(),0.4F);
return "";
}
public static String  _setting_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Settings");
return "";
}
public static String  _subject_lbl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Subjects");
return "";
}
public static String  _sure_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Sure_List");
return "";
}
public static String  _sweet_oncancel() throws Exception{
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
/**
 * Opens the app's store listing with a view intent; if starting it throws, for example because no
 * app handles the link, a toast is shown.
 */
public static String  _sweet_onconfirm() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://play.google.com/store/apps/details?id=smr.quran.noor");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u064a\u062f \u064a\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Ends the exit window: the count goes back to 0 and the timer stops, so it fires once per Back
 * press.
 */
public static String  _tmexit_tick() throws Exception{
_exitpresscount = 0;
mostCurrent._exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Menu items queued by addMenuItem; null until the first one is added.
 */
ArrayList<B4AMenuItem> menuItems;

/**
 * Raises activity_keypress either now or from a posted message. A null or true result consumes the
 * key, and an explicit false for Back finishes the activity.
 */
private class HandleKeyDelayed implements Runnable{
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keycode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keycode);
		if (res == null || res == true)
			return true;
		else if (keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			// Finishing here is the default Back behavior when the handler declined the key.
			finish();
			return true;
		}
		return false;
	}
	
}
}
