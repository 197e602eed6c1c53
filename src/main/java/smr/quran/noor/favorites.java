/*
 * Shows the verses marked as favorites (rows of the quran table with fav = 1) in a recycler list
 * and opens a tapped verse in the Sure_TEXT activity. Android lifecycle, menu and key callbacks
 * are handed to a process-wide BA object, which raises named events that reach the static
 * underscore methods further down. onCreate builds an empty layout, and WaitForLayout polls until
 * it has a size before afterFirstLayout runs the globals and raises activity_create and then
 * activity_resume. The static mostCurrent points at the live instance, and the event methods reach
 * views through it. The shared cursor _fav_query is refilled on each resume and feeds the list's
 * count, bind and click callbacks.
 */
package smr.quran.noor;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class favorites extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground. It is set in onCreate and onResume and cleared in onPause.
	 * afterFirstLayout, onPause and ResumeMessage compare against it so that a stale instance does
	 * nothing.
	 */
	public static favorites mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width. Each onCreate resets it, so the layout
	 * wait starts over for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as that
	 * event's first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance. All events
	 * and hooks of this activity go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one copy stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Cursor shared by the resume handler and the list callbacks. It is created in _process_globals,
 * so it is null until initializeProcessGlobals has run.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _fav_query = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public wir.hitex.recycler.Hitex_LayoutView _ulv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public smr.quran.noor.main _main = null;
public smr.quran.noor.desktop _desktop = null;
public smr.quran.noor.aboutus _aboutus = null;
public smr.quran.noor.sure_list _sure_list = null;
public smr.quran.noor.sure_text _sure_text = null;
public smr.quran.noor.sure_booking _sure_booking = null;
public smr.quran.noor.search _search = null;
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
	// The first creation in the process builds processBA. A later one instead finishes a
	// still-alive earlier instance.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.favorites");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (favorites).");
			p.finish();
		}
	}
	// Stays marked paused until afterFirstLayout or ResumeMessage marks it active again.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	// Android requires window features to be requested before setContentView adds content, so this
	// call has to come before it.
	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	// Drops the previous activity-level BA until afterFirstLayout installs the one for this
	// instance.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	WaitForLayout wl = new WaitForLayout();
	// The runnable is handed to the starter helper as well. It is posted here after 5 ms only when
	// that call returns true.
	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);
}

static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means the layout has not been measured yet, so the check is repeated every
		// 5 ms until a size appears.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Copies the measured pixel size into the layout params before the views are built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    // A queued WaitForLayout can fire after a newer instance has taken over; this check makes the
    // stale one do nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.favorites");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the view id counter at 0 for the views of this instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) 
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.favorites", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals run first, once per process through main, and then this module's view
    // globals. _activity_create needs both, for example _ulv is created in _globals.
    initializeProcessGlobals();
    initializeGlobals();
    
    BA.LogInfo("** Activity (favorites) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If another instance became current while activity_create ran, the resume step is skipped for
	// this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (favorites) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists from API 11. It is called by reflection, and a failure only
    // prints a stack trace.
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
	// The list is created on first use. If it stays null, onCreateOptionsMenu returns false and no
	// menu is shown.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled only when an activity_actionbarhomeclick handler exists.
        // Reflection errors are printed and ignored.
        if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true takes over menu creation entirely.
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
			        // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
			        // bar when there is space.
			        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased, and a click raises "<name>_click" with the item title as
		// sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is turned into the activity_actionbarhomeclick event; every other
    // item goes to the default handling.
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
    public static Class<?> getObject() {
		return favorites.class;
	}
    /**
     * Cached results of subExists, looked up on the first key press and reused afterwards.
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
			// From API 18, Back is consumed at once and the handler runs later from the message
			// queue. The handler's answer then decides whether the activity finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; the system sees the key only if the handler
				// returned false.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key. Only an explicit false passes it to the
			// system.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no activity wrapper and nothing to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (favorites) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that queued runnables and event methods see no current instance while paused.
        mostCurrent = null;
		// A pause that is not finishing keeps a reference, so a new instance can finish this one.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and afterFirstLayout raises resume itself.
        // After that, resume is posted so it runs once this callback returns.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly and does nothing if that instance was collected or another one is
     * now current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            favorites current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (favorites) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA before the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
            // permission, paired by index with grantResults.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
    try {
            // Calls main.initializeProcessGlobals by reflection on the package name plus ".main".
            // Any failure is rethrown as an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Show is called on the list right after the layout is loaded, before resume fills the cursor.
mostCurrent._activity.LoadLayout("Favorites",mostCurrent.activityBA);
mostCurrent._ulv.Show();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Read on every resume, so a bookmark removed in Sure_TEXT is gone on return.
 */
public static String  _activity_resume() throws Exception{
// Uses the database held by desktop. The cursor keeps rows in id order, so list position n is the
// (n+1)th favorite.
_fav_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where fav = 1 order by id"));
// With no favorites, the label gets a fixed message.
if (_fav_query.getRowCount()==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u06cc\u0686 \u0622\u06cc\u0647 \u0627\u06cc \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"));
 };
// Makes the list ask _ulv_getitemcount again and rebind its rows from the new cursor.
mostCurrent._ulv.notifyDataSetChanged();
return "";
}
public static String  _button1_click() throws Exception{
// Closes this screen; nothing is saved here.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ulv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_fav_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static int  _ulv_getitemcount() throws Exception{
// The item count is the cursor's row count, so the list length always matches the last query.
return _fav_query.getRowCount();
}
public static String  _ulv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
// Moves the cursor to the tapped row; position 0 is the lowest id.
_fav_query.setPosition(_position);
// Parsing through double accepts numeric text such as "12.0", which becomes 12.
mostCurrent._sure_list._selectedsureno = (int)(Double.parseDouble(_fav_query.GetString("sureno")));
mostCurrent._search._selectedaye = (int)(Double.parseDouble(_fav_query.GetString("ayeno")));
// The chosen surah and verse are passed through static fields of other modules, which Sure_TEXT
// can read once started.
mostCurrent._search._search_bool = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._isinitialized = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Sure_TEXT");
return "";
}
public static String  _ulv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Rows are bound by cursor position, the same mapping the click handler uses.
_fav_query.setPosition(_position);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// View 0 is the label that _ulv_oncreateviewholder added to the panel.
_lbl.setObject((android.widget.TextView)(_pnl.GetView(0).getObject()));
// The first line joins a fixed prefix and the surah name, a dash, then a fixed prefix and the
// verse number. The second line holds the verse text from orgtxt.
_lbl.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 "+_fav_query.GetString("surename")+" - \u0622\u06cc\u0647 "+_fav_query.GetString("ayeno")+"\n"+_fav_query.GetString("orgtxt")));
return "";
}
public static String  _ulv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The empty event name means the label raises no events.
_lbl.Initialize(mostCurrent.activityBA,"");
// 5 = right gravity
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label starts 8 dip from the left and is 16 dip narrower than the panel, leaving 8 dip on
// each side. For example, a 360 px panel at density 2 gives x = 16 px and width 328 px.
_pnl.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(8),0,_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(16),anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
// Each row is 150 dip tall, 10 dip more than the 140 dip label.
_pnl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(150));
return "";
}
/**
 * Items registered through addMenuItem, in the order they were added.
 */
ArrayList<B4AMenuItem> menuItems;

/**
 * Runs the activity_keypress handler either directly or later from the message queue, and handles
 * Back itself when the handler declines.
 */
private class HandleKeyDelayed implements Runnable{
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keycode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keycode);
		// A null or true result means the handler consumed the key.
		if (res == null || res == true)
			return true;
		else if (keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}
}
