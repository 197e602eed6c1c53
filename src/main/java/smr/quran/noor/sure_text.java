/*
 * Shows the rows of the quran table for one sureno in a scrolling list and provides reading
 * features around it: highlighting and playback of a chosen aye, a translation toggle, favorites,
 * sharing, jumps by page, hezb, juze or aye number, timed auto-scroll and a first-run tip tour.
 * The Android lifecycle methods at the top create a process-wide BA and a per-instance activityBA,
 * wait for the first layout pass, and then raise the globals, activity_create and activity_resume
 * events that the underscore-prefixed subs handle. Static fields keep their values across
 * recreated instances, while _globals gives each instance fresh view wrappers. Moving to another
 * sure or position works by changing sure_list._selectedsureno or search._selectedaye, finishing
 * this activity and starting Sure_TEXT again. _suracursor is shared by the list callbacks:
 * _lv_getitemcount returns its row count and _lv_onbindviewholder moves it to each bound index, so
 * any code that re-points it changes what the list shows.
 */
package smr.quran.noor;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.flm.archiver7z.Archiver7z;

import com.ParsQue.ParsQue;

import hitex.Hitex_TargetView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

public class sure_text extends Activity  implements B4AActivity{
	/**
	 * Weak reference to an instance that was paused without finishing. onPause sets it and
	 * onDestroy clears it. When a later onCreate finds processBA already built, it finishes that
	 * instance if it is a different object.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * The instance that last ran onCreate or onResume; onPause sets it to null. The static subs
	 * reach views only through it. WaitForLayout, afterFirstLayout and ResumeMessage compare
	 * against it to drop work meant for an instance that has since been replaced or paused.
	 */
	public static sure_text mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Process-wide BA, built by the first onCreate and reused by later instances. Hooks, event
     * raising and the paused flag go through it, and the timers, services and StartActivity calls
     * in the subs are handed it, so they are not tied to one activity instance.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Stays true until the first activity_create of the process has been raised. afterFirstLayout
     * passes it to _activity_create and then clears it, so every later instance sees false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in the process builds processBA and sets the device scale. A
        // later instance finishes the one saved in previousOne instead, unless that reference
        // points back to this same object.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.sure_text");
		processBA.loadHtSubs(this.getClass());
	    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sure_text).");
				p.finish();
			}
		}
        // Set to paused here and cleared only after activity_create, in afterFirstLayout, or by a
        // later ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts window feature requests only before content is added, so this call has
        // to stay ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared reference stays null until afterFirstLayout stores the BA of this instance,
        // so in the meantime it does not point at the BA of an earlier instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so each new instance resets it. WaitForLayout returns at once while
		// it is true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is started from here after 5 ms.
        // Otherwise this method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms until the root BALayout has a non-zero width, then turns its measured size
	 * into explicit layout params and runs afterFirstLayout. Polling stops quietly when
	 * mostCurrent is null, for example after onPause. The static flag keeps a second queued copy
	 * from running the setup again.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not finished yet, so the check is
			// posted again with the same 5 ms delay.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel height and width are written back into the layout params, so the
			// root keeps the size from the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An older instance whose layout finished after a newer one became mostCurrent stops here
        // without building its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.sure_text");
        
        // The process BA holds only a weak reference, so it does not keep this instance's BA alive
        // after the activity is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when BA reports shell mode at runtime. It raises SHELL on the first instance,
        // then CREATE, then rebinds _activity for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.sure_text", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals run first, then initializeGlobals raises "globals", which
        // _globals handles by creating the wrappers and cursors. Those objects must exist before
        // activity_create, because _activity_create calls methods on _aye_query and _toast at
        // once.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sure_text) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so _activity_create receives true exactly once per
		// process.
		isFirst = false;
		// Code run during activity_create can let another instance become mostCurrent. The resume
		// step is then skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sure_text) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection, and only on API 11 or later, so
        // Android rebuilds the menu through onCreateOptionsMenu after activity_create has had a
        // chance to add items. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use. It stays null when no item was added, and onCreateOptionsMenu
	 * then returns false, so no menu is shown.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. It
            // goes through reflection, so a failure here is only printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the items in menuItems are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items with addToBar get setShowAsAction(1), called through reflection
                    // and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);                            
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul. An item with event name "Save" therefore
			// raises "save_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button. It raises the same sub whose existence
        // enabled that button in onCreateOptionsMenu; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            
    }

	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as sender. It returns
	 * true, so Android treats the click as handled.
	 */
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
    @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and true is returned, so Android goes on to show the
        // prepared menu.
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
       // The event is raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// processBA receives the full result, including the data intent. The hook gets only the
		// two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static Class<?> getObject() {
		return sure_text.class;
	}
	/**
	 * null means "not looked up yet". Each instance checks whether the sub exists on its first key
	 * event and caches the answer in these fields.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the activity_keypress sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the key checked against KEYCODE_BACK is posted and consumed at
			// once, so the sub runs after onKeyDown has returned. Its result can no longer reach
			// super.onKeyDown; runDirectly calls finish() itself when the sub returns false. Other
			// keys are handled synchronously and reach super.onKeyDown only when the sub returns
			// false.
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
	/**
	 * kc is filled in only for the posted case. runDirectly takes the key code as an argument so
	 * the synchronous path can call it without posting.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result is treated like true, so the key counts as consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same contract as activity_keypress: a null or true result from activity_keyup
			// consumes the key; false hands it to super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance. Nothing was
        // created, so no activity_pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the activity is being finished, for example by
        // the Finish calls in the subs, and false when another screen only covers it.
        BA.LogInfo("** Activity (sure_text) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs see a null mostCurrent, and pending WaitForLayout or
        // ResumeMessage runs for this instance return without doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to, not only when it points to this
		// one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null while the instance still waits for its first layout. In that case
        // afterFirstLayout raises the first activity_resume itself, so ResumeMessage is posted
        // only for later resumes.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Posted from onResume so activity_resume runs after onResume has returned. The weak reference
     * does not keep the activity alive. The run is dropped if another instance became current, or
     * this one paused again, before the message was handled.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			sure_text mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sure_text) Resume **");
            // Checked again because setActivityPaused and logging run between the first check and
            // raising the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One event is raised per permission, carrying the name and a boolean that is true only
		// for a result of 0. grantResults is read at the same index, so both arrays must have the
		// same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

	/**
	 * Calls initializeProcessGlobals on the class named "<package>.main" through reflection. Any
	 * failure, including an exception thrown inside that method, is rethrown as a RuntimeException
	 * out of afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Id of the row last long-pressed in _lv_itemlongclick. _favorite_btn_click writes the fav column
 * of this id.
 */
public static int _selectedayeid = 0;
public static int _aye_number = 0;
public static int _textsize = 0;
/**
 * Id of the row that _lv_onbindviewholder colors while _setcolor_aye is not 0. _activity_create
 * sets it to the first row unless _from_search is 63; taps and aye jumps change it.
 */
public static int _play_id = 0;
/**
 * 0 or 1. At 0 no row is colored, even when its id equals _play_id.
 */
public static int _setcolor_aye = 0;
public static int _ayerepeatcount = 0;
public static int _surerepeatcount = 0;
public static int _firstplay_id = 0;
/**
 * When it equals 63, _activity_create keeps the _play_id and _setcolor_aye set earlier. It is
 * reset to 0 only when the user closes the screen.
 */
public static int _from_search = 0;
/**
 * 1 while playback started from play_lbl is running. _activity_resume then scrolls to _aye_number.
 */
public static int _isplaying = 0;
/**
 * Timer "t2" with a 3000 ms interval. Its tick hides the floating controls and switches the timer
 * off, and taps turn it on again.
 */
public static anywheresoftware.b4a.objects.Timer _hidetimer = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _settings_query = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _suracursor = null;
public static String _ayeurl = "";
public static String _ayefile = "";
public static boolean _isplayingaudio = false;
public static String _ayenumbertext = "";
public static String _ayahtext = "";
public static String _sharetxt_id = "";
/**
 * One-time guard for the scroll to search._selectedaye in _activity_resume. _activity_create and
 * hiding the translation reset it to 0.
 */
public static int _searchscrolled = 0;
/**
 * Step counter of the first-run tour. _activity_create sets 1 and every _target_click adds one.
 */
public static int _tipstep = 0;
/**
 * Set by _lv_itemlongclick from the row's fav value: 0 means the favorite button will set fav to
 * 1, and 1 means it will clear it.
 */
public static int _favoritestate = 0;
/**
 * 0 binds the text alone; 1 also binds the _tr_query row at the same index.
 */
public static int _translationmode = 0;
/**
 * Shared input panel mode: 0 starts auto-scroll with the entered seconds, 1 jumps to the entered
 * aye number.
 */
public static int _scrollmode = 0;
public static int _autoscrollstart = 0;
public static boolean _translationshown = false;
/**
 * The entered seconds times 4000, used as the milliseconds-per-inch speed of
 * SpeedyLinearLayoutManager.
 */
public static float _time_autoscroll = 0f;
/**
 * Instance fields from here on are reached through mostCurrent. _globals gives each new instance
 * fresh objects, while the static fields above keep their values between instances.
 */
public com.ParsQue.ParsQue _toast = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tr_query = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _aye_query = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _share_query = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _strrich = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _zoomout = null;
public anywheresoftware.b4a.objects.LabelWrapper _zoomin = null;
public anywheresoftware.b4a.objects.LabelWrapper _aye_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _tr_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _hezb_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _joze_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _play_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _next_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _back_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _auto_scroll_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _shareaye_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _tafsiraye_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _settings_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _jump_ayr_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _autosc_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _page_pln1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _hezb_pln1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _joze_pln1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _autosc_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln_2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _tafsir_pln = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favorite_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tafsir_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _page_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hezb_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _joze_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _autosc_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shareaye_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharepage_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharehezb_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharejoze_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharetr_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfnemoone_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfnoor_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfalmizan = null;
public anywheresoftware.b4a.objects.EditTextWrapper _page_edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hezb_edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _joze_edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _autosc_edittext = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public hitex.Hitex_TargetView _target = null;
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public smr.quran.noor.main _main = null;
public smr.quran.noor.desktop _desktop = null;
public smr.quran.noor.aboutus _aboutus = null;
public smr.quran.noor.sure_list _sure_list = null;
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

/**
 * Builds the screen for sure_list._selectedsureno. _suracursor holds every aye of that sura in
 * query order and drives the list item count and binding.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Both repeat counters start at 1 and _isplaying at 0 on every creation, so _activity_resume does
// not scroll to a playing aye left over from an earlier instance.
_ayerepeatcount = 1;
_surerepeatcount = 1;
_isplaying = 0;
mediaplayerservice._streamplayer.Initialize(processBA,"mp");
// The sureno is concatenated into the SQL, and every row of that sure is kept. Position 0 is read
// at once, so the query must return at least one row.
_suracursor.setObject(desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(sure_list._selectedsureno)));
_suracursor.setPosition(0);
// Ids come back as text and are parsed as doubles and then truncated: "17" becomes 17.0 and then
// 17.
_firstplay_id = (int)(Double.parseDouble(_suracursor.GetString("id")));
// With _from_search at 63, the _play_id and _setcolor_aye set before this screen opened are kept
// instead of resetting to the first row.
if (_from_search!=63) { 
_play_id = (int)(Double.parseDouble(_suracursor.GetString("id")));
_setcolor_aye = 0;
 };
_settings_query.setObject(desktop._database.ExecQuery("select * from settings"));
_settings_query.setPosition(0);
// _aye_query holds the row of _play_id. _play_lbl_click later reads its ayeno when playback
// starts.
mostCurrent._aye_query.setObject(desktop._database.ExecQuery("select * from quran where id = "+BA.NumberToString(_play_id)));
mostCurrent._aye_query.setPosition(0);
// switchObjectToInt returns the index of the first matching candidate. A layout value of "1"
// selects case 0 and Sure_TEXT; "0" selects case 1 and Sure_Text_2. Any other value matches
// nothing, so no layout is loaded. _lv_onbindviewholder uses the same mapping.
switch (BA.switchObjectToInt(_settings_query.GetString("layout"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
mostCurrent._activity.LoadLayout("Sure_TEXT",mostCurrent.activityBA);
 break; }
case 1: {
mostCurrent._activity.LoadLayout("Sure_Text_2",mostCurrent.activityBA);
 break; }
}
;
mostCurrent._lv.SpacingItemDecoration(Common.DipToCurrent(5),false);
mostCurrent._lv.FastScroller().TrackColor(Colors.ARGB(0,255,170,0));
mostCurrent._lv.FastScroller().AutoHideDelay(500);
mostCurrent._lv.Show();
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 : "+_suracursor.GetString("surename")));
// Only a wake setting of "1" keeps the screen awake; any other value releases the lock.
if ((_settings_query.GetString("wake")).equals(BA.NumberToString(1))) {
Phone.PhoneWakeState.KeepAlive(processBA,true);
 }else {
Phone.PhoneWakeState.ReleaseKeepAlive();
 };
// Text size comes from settings, and the two zoom subs write it back after each change.
_textsize = (int)(Double.parseDouble(_settings_query.GetString("size")));
_searchscrolled = 0;
_translationmode = 0;
_translationshown = false;
_aye_number = 1;
mostCurrent._zoomin.setText(BA.ObjectToCharSequence(Common.Chr(0xf010)));
mostCurrent._zoomout.setText(BA.ObjectToCharSequence(Common.Chr(0xf00e)));
// _set_font reads the texts of the labels and buttons, so it runs after LoadLayout has given them
// their content.
_set_font();
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0645\u062c\u062f\u062f \u062f\u06a9\u0645\u0647 \u0647\u0627\u06cc \u0627\u0637\u0631\u0627\u0641 \u0628\u0631 \u0631\u0648\u06cc \u0622\u06cc\u0647 \u0627\u06cc \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f. ",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
// 3000 ms after creation _t2_tick hides the floating controls, unless a tap restarts or re-enables
// the timer first.
_hidetimer.Initialize(processBA,"t2",3000L);
_hidetimer.setEnabled(true);
desktop._prefs.Initialize("");
// The preference defaults to "1" and is set to "0" at once, so the tour starts only while the
// stored value is still "1". _tipstep starts at 1 so the first _target_click moves to step 2, and
// the 1000 ms DelayTime timer shows the first target.
if ((desktop._prefs.GetString("FirstRunSureText","1")).equals(BA.NumberToString(1))) {
desktop._prefs.SaveString("FirstRunSureText","0");
_tipstep = 1;
desktop._delaytimer.Initialize(processBA,"DelayTime",1000L);
desktop._delaytimer.setEnabled(true);
 };
return "";
}
/**
 * Handles only key code 4 and closes the topmost open layer first, in a fixed order: action panel,
 * share panel, tafsir panel, the four input panels, then running playback. Each of these branches
 * returns true. The last branch saves the position and finishes; it has no return, so it falls
 * through to default and returns false, and runDirectly then calls finish() as well. Other keys
 * return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(Integer.valueOf(_keycode),new Object[]{4})) {
case 0: {
if (mostCurrent._panel2.getVisible()) { 
mostCurrent._panel2.SetVisibleAnimated(300,false);
mostCurrent._lv.setEnabled(true);
return true;
 }else if(mostCurrent._share_pln.getVisible()) { 
mostCurrent._share_pln.setVisible(false);
mostCurrent._panel2.setVisible(true);
return true;
 }else if(mostCurrent._tafsir_pln.getVisible()) { 
mostCurrent._tafsir_pln.setVisible(false);
mostCurrent._panel2.setVisible(true);
return true;
 }else if(mostCurrent._page_pln1.getVisible()) { 
mostCurrent._page_pln1.setVisible(false);
return true;
 }else if(mostCurrent._hezb_pln1.getVisible()) { 
mostCurrent._hezb_pln1.setVisible(false);
return true;
 }else if(mostCurrent._joze_pln1.getVisible()) { 
mostCurrent._joze_pln1.setVisible(false);
return true;
 }else if(mostCurrent._autosc_pln.getVisible()) { 
mostCurrent._autosc_pln.setVisible(false);
return true;
 }else if(mediaplayerservice._streamplayer.IsPlaying()) { 
Phone.PhoneWakeState.ReleaseKeepAlive();
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u067e\u062e\u0634 \u0642\u0631\u0622\u0646 \u0642\u0637\u0639 \u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
mediaplayerservice._streamplayer.Stop();
_isplaying = 0;
Common.StopService(processBA,mediaplayerservice.getObject());
return true;
 }else if(_isplayingaudio) { 
mediaplayerservice._waittimer.setEnabled(false);
_isplayingaudio = false;
_aye_number = 300;
Phone.PhoneWakeState.ReleaseKeepAlive();
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u067e\u062e\u0634 \u0642\u0631\u0622\u0646 \u0642\u0637\u0639 \u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
mediaplayerservice._streamplayer.Stop();
_isplaying = 0;
Common.StopService(processBA,mediaplayerservice.getObject());
return true;
 }else {
// remember the current sura and position as the last view
desktop._database.ExecNonQuery("update last_view set sureno ="+BA.NumberToString(sure_list._selectedsureno));
// The index and "+1" are written into the SQL text, so the database computes the sum. A visible
// index of 6 sends "position =6+1" and stores 7.
desktop._database.ExecNonQuery("update last_view set position ="+BA.NumberToString(mostCurrent._lv.GetVisibleItemPosition(true,true))+"+"+BA.NumberToString(1));
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0641\u0639\u0644\u06cc \u062f\u0631 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0634\u0627\u0647\u062f\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
// Playback is paused, downloads are cancelled and the player is stopped before the activity
// finishes.
mediaplayerservice._streamplayer.Pause();
mediaplayerservice._downloader.CancelAll();
mediaplayerservice._streamplayer.Stop();
mostCurrent._activity.Finish();
 };
}
 default: {
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a user close clears _from_search. Leaving for another screen keeps it, so a later create
// still honors it.
if (_userclosed) { 
_from_search = 0;
 };
return "";
}
public static String  _activity_resume() throws Exception{
// search._selectedaye is a 1-based ayeno, so aye 8 scrolls to index 7. _searchscrolled limits this
// to once until something resets it.
if (main._isinitialized && _searchscrolled==0) { 
mostCurrent._lv.ScrollToPosition(search._selectedaye-1);
_searchscrolled = 1;
 };
// With Display_Type 2 the screen hands off to sure_booking. The first visible index plus one is
// queried as the ayeno, so index 9 looks up aye 10. _suracursor is re-pointed to that single row
// before this activity finishes.
if (desktop._prefs.GetInt("Display_Type",1)==2) { 
_suracursor.setObject(desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(sure_list._selectedsureno)+" and ayeno = "+BA.NumberToString(mostCurrent._lv.GetVisibleItemPosition(true,false)+1)));
_suracursor.setPosition(0);
sure_booking._id_for_play = (int)(Double.parseDouble(_suracursor.GetString("id")));
sure_booking._id_for_txt = (int)(Double.parseDouble(_suracursor.GetString("id")));
sure_booking._currentpage = (int)(Double.parseDouble(_suracursor.GetString("page")));
desktop._from_lastview = 5;
_hidetimer.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,sure_booking.getObject());
 }else {
// _settings_lbl_click sets the counter to 1. On return the screen restarts, so _activity_create
// reads layout, font and size from settings again.
if (main._counter==1) { 
main._counter = 0;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 };
 };
// While playback runs, resuming brings the playing aye back into view at index _aye_number - 1.
if (_isplaying==1) { 
mostCurrent._lv.ScrollToPosition(_aye_number-1);
 };
return "";
}
/**
 * Configures the input panel it shares with _jump_ayr_lbl_click for mode 0, fills in a default of
 * 1 and opens the keyboard. Text fitting runs last, after the texts are set.
 */
public static String  _auto_scroll_lbl_click() throws Exception{
mostCurrent._autosc_edittext.setInputType(12290);
_scrollmode = 0;
mostCurrent._autosc_title.setText(BA.ObjectToCharSequence("\u062d\u0631\u06a9\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0631\u0627\u0633\u0627\u0633 \u062b\u0627\u0646\u06cc\u0647 :"));
mostCurrent._autosc_btn.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u06a9\u0646"));
mostCurrent._autosc_edittext.setText(BA.ObjectToCharSequence(Integer.valueOf(1)));
mostCurrent._ime.ShowKeyboard(mostCurrent._autosc_edittext.getObject());
mostCurrent._autosc_pln.setVisible(true);
// _aye_number is lowered by one each time this panel opens.
_aye_number = _aye_number-1;
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._autosc_title,mostCurrent._autosc_title.getText(),0.8F);
smr_codem._smr_font(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._autosc_edittext.getObject()),14);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._autosc_btn.getObject()),mostCurrent._autosc_btn.getText(),0.5F);
return "";
}
/**
 * Starts the resumable sub with a null parent; its states use only static fields and mostCurrent.
 */
public static void  _autosc_btn_click() throws Exception{
ResumableSub_AutoSC_btn_Click rsub = new ResumableSub_AutoSC_btn_Click(null);
rsub.resume(processBA, null);
}
/**
 * B4A resumable sub written as a state machine. Each case does one step and sets the next state;
 * "if (true) break;" leaves the switch so the while loop runs that state, and state -1 returns.
 * Only the auto-scroll start path leaves in the middle: Common.Sleep registers this object and
 * returns, and resume later re-enters at state 23.
 */
public static class ResumableSub_AutoSC_btn_Click extends BA.ResumableSub {
public ResumableSub_AutoSC_btn_Click(smr.quran.noor.sure_text parent) {
this.parent = parent;
}
smr.quran.noor.sure_text parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
// ScrollMode 0 starts auto scrolling, 1 jumps to an aye
state = 22;
// A _scrollmode other than 0 or 1 matches neither case, so the state stays 22 and the sub ends.
switch (BA.switchObjectToInt(_scrollmode,0,1)) {
case 0: {
state = 3;
break;
}
case 1: {
state = 13;
break;
}
}
if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 11;
// Zero and negative numbers are rejected.
if (!(mostCurrent._autosc_edittext.getText()).equals("") && Double.parseDouble(mostCurrent._autosc_edittext.getText())<=0) { 
state = 6;
}else if (!(mostCurrent._autosc_edittext.getText()).equals("")) { 
state = 8;
}else {
state = 10;
}
if (true) break;

case 6:
state = 11;
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0632\u0631\u06af\u062a\u0631 \u0627\u0632 \u0635\u0641\u0631 \u0628\u0627\u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 if (true) break;

case 8:
state = 11;
mostCurrent._ime.Initialize("");
mostCurrent._autosc_pln.setVisible(false);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The first visible index is saved before the layout manager is replaced.
_autoscrollstart = mostCurrent._lv.GetVisibleItemPosition(true,true);
// Seconds times 4000 becomes the milliseconds-per-inch value. An entry of 2 gives 8000; on a 420
// dpi screen calculateSpeedPerPixel returns 8000 / 420, about 19.05 ms per pixel.
_time_autoscroll = (float) (Double.parseDouble(mostCurrent._autosc_edittext.getText())*4000.0);
mostCurrent._jo.InitializeContext(processBA);
// RunMethod calls setLayout at the bottom of this class, which installs a
// SpeedyLinearLayoutManager with the computed speed. A newly installed layout manager lays out
// from the start, so the saved index is scrolled back into view next.
mostCurrent._jo.RunMethod("setLayout",new Object[]{mostCurrent._lv.getRecyclerView().getObject(),mostCurrent._r.GetContext(processBA),_time_autoscroll});
mostCurrent._lv.ScrollToPosition(_autoscrollstart);
// Control returns to the message loop here, and about 100 ms later resume continues at state 23.
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 23;
return;
case 23:
this.state = 11;
// Smooth-scrolls toward the last row, index rowCount - 1: with 20 rows, index 19. The swapped-in
// manager's speed sets how long this takes.
mostCurrent._lv.SmoothScrollToPosition(_suracursor.getRowCount()-1);
 if (true) break;

case 10:
state = 11;
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0632\u0645\u0627\u0646 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 if (true) break;

case 11:
state = 22;
if (true) break;

case 13:
state = 14;
if (true) break;

case 14:
state = 21;
if ((mostCurrent._autosc_edittext.getText()).equals("")) { 
state = 16;
}else if (!(mostCurrent._autosc_edittext.getText()).equals("") && Double.parseDouble(mostCurrent._autosc_edittext.getText())>0 && Double.parseDouble(mostCurrent._autosc_edittext.getText())<=_suracursor.getRowCount()) { 
state = 18;
}else if ((mostCurrent._autosc_edittext.getText()).equals("") || Double.parseDouble(mostCurrent._autosc_edittext.getText())<1 || Double.parseDouble(mostCurrent._autosc_edittext.getText())>_suracursor.getRowCount()) { 
state = 20;
}
if (true) break;

case 16:
state = 21;
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 if (true) break;

case 18:
state = 21;
mostCurrent._ime.Initialize("");
mostCurrent._autosc_pln.setVisible(false);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The entered text goes straight into the SQL as the ayeno. Position 0 is read next, so a value
// with no matching row has nothing to read.
mostCurrent._aye_query.setObject(desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(sure_list._selectedsureno)+" and ayeno = "+mostCurrent._autosc_edittext.getText()));
mostCurrent._aye_query.setPosition(0);
_aye_number = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("ayeno")));
_play_id = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("id")));
_setcolor_aye = 1;
mostCurrent._lv.notifyDataSetChanged();
// Aye numbers are 1-based, so "5" scrolls to index 4.
mostCurrent._lv.ScrollToPosition((int) (Double.parseDouble(mostCurrent._autosc_edittext.getText())-1.0));
 if (true) break;

case 20:
state = 21;
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u062e\u0637\u0627 : \u0627\u06cc\u0646 \u0633\u0648\u0631\u0647 \u062f\u0627\u0631\u0627\u06cc "+BA.NumberToString(_suracursor.getRowCount())+" \u0622\u06cc\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 if (true) break;

case 21:
state = 22;
if (true) break;

case 22:
state = -1;
 if (true) break;
            }
        }
    }
}
public static String  _back_lbl_click() throws Exception{
// At sureno 1 there is no previous sure, so only a toast appears. From 2 the sub moves to 1,
// clears the search flags so the new instance neither scrolls to an old search aye nor marks old
// search text, then finishes and starts Sure_TEXT again.
if (sure_list._selectedsureno>1) { 
main._isinitialized = false;
search._search_bool = false;
sure_list._selectedsureno = sure_list._selectedsureno-1;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 }else {
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0633\u0648\u0631\u0647 \u0641\u0627\u062a\u062d\u0647 \u0627\u0648\u0644\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0642\u0631\u0622\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 };
return "";
}
public static String  _change_playlbl() throws Exception{
// Sets the same glyph as the stop branch of _play_lbl_click, so the next press takes the start
// branch.
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
return "";
}
public static String  _delaytime_tick() throws Exception{
// Shows the first tour target on label2, then turns the timer off so it fires only once.
// _target_click continues the tour.
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label2.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u062c\u0632\u0621","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u062c\u0632\u0621 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",40);
desktop._delaytimer.setEnabled(false);
return "";
}
public static String  _favorite_btn_click() throws Exception{
// _favoritestate 0 stores fav = 1 for the long-pressed row and 1 stores fav = 0; any other value
// writes nothing but still re-queries and closes the panel.
switch (BA.switchObjectToInt(_favoritestate,0,1)) {
case 0: {
desktop._database.ExecNonQuery("update quran set fav = 1 where id ="+BA.NumberToString(_selectedayeid));
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0646\u0634\u0627\u0646 \u06af\u0630\u0627\u0631\u06cc \u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 break; }
case 1: {
desktop._database.ExecNonQuery("update quran set fav = 0 where id ="+BA.NumberToString(_selectedayeid));
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0627\u0632 \u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 break; }
}
;
// _suracursor still holds the fav values from its earlier query, so it is re-queried before the
// rebind; without that the new background would not appear.
_suracursor.setObject(desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(sure_list._selectedsureno)));
mostCurrent._lv.notifyDataSetChanged();
mostCurrent._panel2.SetVisibleAnimated(300,false);
// Hiding panel2 turns the list back on; _lv_itemlongclick turned it off.
mostCurrent._lv.setEnabled(true);
return "";
}
public static String  _globals() throws Exception{
// Gives the new instance fresh wrappers and cursors and resets the per-screen flags.
// _process_globals creates the static cursors and timer that these subs also need.
mostCurrent._toast = new ParsQue();
mostCurrent._tr_query = new SQL.CursorWrapper();
mostCurrent._aye_query = new SQL.CursorWrapper();
mostCurrent._share_query = new SQL.CursorWrapper();
mostCurrent._strrich = new RichStringBuilder.RichString();
_ayenumbertext = "";
_ayahtext = "";
_sharetxt_id = "";
mostCurrent._cd = new ColorDrawable();
mostCurrent._strutils = new StringUtils();
_searchscrolled = 0;
_tipstep = 0;
_favoritestate = 0;
_translationmode = 0;
_scrollmode = 0;
_autoscrollstart = 0;
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._zoomout = new LabelWrapper();
mostCurrent._zoomin = new LabelWrapper();
mostCurrent._aye_lbl = new LabelWrapper();
mostCurrent._tr_lbl = new LabelWrapper();
mostCurrent._hezb_title = new LabelWrapper();
mostCurrent._joze_title = new LabelWrapper();
mostCurrent._page_lbltitle = new LabelWrapper();
mostCurrent._play_lbl = new LabelWrapper();
mostCurrent._next_lbl = new LabelWrapper();
mostCurrent._back_lbl = new LabelWrapper();
mostCurrent._auto_scroll_lbl = new LabelWrapper();
mostCurrent._shareaye_lbl = new LabelWrapper();
mostCurrent._tafsiraye_lbl = new LabelWrapper();
mostCurrent._settings_lbl = new LabelWrapper();
mostCurrent._jump_ayr_lbl = new LabelWrapper();
mostCurrent._autosc_title = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._page_pln1 = new PanelWrapper();
mostCurrent._hezb_pln1 = new PanelWrapper();
mostCurrent._joze_pln1 = new PanelWrapper();
mostCurrent._autosc_pln = new PanelWrapper();
mostCurrent._share_pln = new PanelWrapper();
mostCurrent._share_pln_2 = new PanelWrapper();
mostCurrent._share_pln_line = new PanelWrapper();
mostCurrent._tafsir_pln = new PanelWrapper();
mostCurrent._favorite_btn = new ButtonWrapper();
mostCurrent._share_btn = new ButtonWrapper();
mostCurrent._tafsir_btn = new ButtonWrapper();
mostCurrent._page_btn = new ButtonWrapper();
mostCurrent._hezb_btn = new ButtonWrapper();
mostCurrent._joze_btn = new ButtonWrapper();
mostCurrent._autosc_btn = new ButtonWrapper();
mostCurrent._shareaye_btn = new ButtonWrapper();
mostCurrent._sharepage_btn = new ButtonWrapper();
mostCurrent._sharehezb_btn = new ButtonWrapper();
mostCurrent._sharejoze_btn = new ButtonWrapper();
mostCurrent._sharetr_btn = new ButtonWrapper();
mostCurrent._tfnemoone_btn = new ButtonWrapper();
mostCurrent._tfnoor_btn = new ButtonWrapper();
mostCurrent._tfalmizan = new ButtonWrapper();
_translationshown = false;
mostCurrent._page_edittext1 = new EditTextWrapper();
mostCurrent._hezb_edittext1 = new EditTextWrapper();
mostCurrent._joze_edittext1 = new EditTextWrapper();
mostCurrent._autosc_edittext = new EditTextWrapper();
mostCurrent._ime = new IME();
mostCurrent._a1 = new AnimationWrapper();
mostCurrent._target = new Hitex_TargetView();
mostCurrent._jo = new JavaObject();
mostCurrent._r = new Reflection();
_time_autoscroll = 0f;
mostCurrent._lv = new Hitex_LayoutView();
return "";
}
public static String  _show_target(ConcreteViewWrapper _view,String _title,String _description,int _radius) throws Exception{
// Every tour step uses this same style. Only the target view, texts and radius change, and the
// "Target" event name matches _target_click.
mostCurrent._target.Initialize(mostCurrent.activityBA,_view.getObject(),_title,_description).TextColor(-328966).TextSize(25).DrawShadow(true).OuterCircleColor(-20736).DimColor(Colors.Black).TargetCircleColor(Colors.Red).TargetRadius(_radius).TransparentTarget(true).Cancelable(false).TintTarget(true).Show("Target");
return "";
}
public static String  _hezb_btn_click() throws Exception{
// An empty field gets a toast. Otherwise the accepted range is 0 < n < 121, so whole numbers 1 to
// 120 pass: "37" is accepted, "121" is rejected. Non-numeric text makes Double.parseDouble throw.
if ((mostCurrent._hezb_edittext1.getText()).equals("")) { 
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 }else if (Double.parseDouble(mostCurrent._hezb_edittext1.getText())>0 && Double.parseDouble(mostCurrent._hezb_edittext1.getText())<121) { 
// The first row of the query gives the sureno and ayeno. Setting the two flags makes the new
// instance scroll to that aye in _activity_resume.
_suracursor.setObject(desktop._database.ExecQuery("select sureno,ayeno from quran where hezb = "+mostCurrent._hezb_edittext1.getText()));
_suracursor.setPosition(0);
sure_list._selectedsureno = (int)(Double.parseDouble(_suracursor.GetString("sureno")));
search._selectedaye = (int)(Double.parseDouble(_suracursor.GetString("ayeno")));
main._isinitialized = true;
search._search_bool = true;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 }else {
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f \u0635\u062d\u064a\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 };
return "";
}
public static String  _joze_btn_click() throws Exception{
if ((mostCurrent._joze_edittext1.getText()).equals("")) { 
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 }else if (Double.parseDouble(mostCurrent._joze_edittext1.getText())>0 && Double.parseDouble(mostCurrent._joze_edittext1.getText())<31) { 
_suracursor.setObject(desktop._database.ExecQuery("select sureno,ayeno from quran where juze = "+mostCurrent._joze_edittext1.getText()));
_suracursor.setPosition(0);
sure_list._selectedsureno = (int)(Double.parseDouble(_suracursor.GetString("sureno")));
search._selectedaye = (int)(Double.parseDouble(_suracursor.GetString("ayeno")));
main._isinitialized = true;
search._search_bool = true;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 }else {
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f \u0635\u062d\u06cc\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 };
return "";
}
public static String  _jump_ayr_lbl_click() throws Exception{
// Reuses the auto-scroll panel in mode 1. The same button then jumps instead of scrolling.
mostCurrent._autosc_edittext.setInputType(2);
_scrollmode = 1;
mostCurrent._autosc_title.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f :"));
mostCurrent._autosc_btn.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648"));
mostCurrent._autosc_pln.setVisible(true);
mostCurrent._ime.ShowKeyboard(mostCurrent._autosc_edittext.getObject());
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._autosc_title,mostCurrent._autosc_title.getText(),0.9F);
smr_codem._smr_font(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._autosc_edittext.getObject()),14);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._autosc_btn.getObject()),mostCurrent._autosc_btn.getText(),0.5F);
return "";
}
public static String  _label2_click() throws Exception{
// The three labels open their own input panels with the keyboard: label2 for juze, label3 for
// hezb, label4 for page.
mostCurrent._joze_pln1.setVisible(true);
mostCurrent._ime.ShowKeyboard(mostCurrent._joze_edittext1.getObject());
return "";
}
public static String  _label3_click() throws Exception{
mostCurrent._hezb_pln1.setVisible(true);
mostCurrent._ime.ShowKeyboard(mostCurrent._hezb_edittext1.getObject());
return "";
}
public static String  _label4_click() throws Exception{
mostCurrent._page_pln1.setVisible(true);
mostCurrent._ime.ShowKeyboard(mostCurrent._page_edittext1.getObject());
return "";
}
public static int  _lv_getitemcount() throws Exception{
// The item count is simply the row count of _suracursor, so re-pointing that cursor elsewhere
// changes how many rows the list reports.
return _suracursor.getRowCount();
}
public static String  _lv_in_play() throws Exception{
mostCurrent._jo.InitializeContext(processBA);
// RunMethod calls scrollToPositionWithOffset at the bottom of this class. Aye 12 goes to index 11,
// placed 25 percent of the activity height from the top, which is 500 px on a 2000 px screen.
mostCurrent._jo.RunMethod("scrollToPositionWithOffset",new Object[]{mostCurrent._lv.getLayoutManager().getObject(),_aye_number-1,Common.PerYToCurrent(25.0F,mostCurrent.activityBA)});
// Highlighting is turned on and rows are rebound so the row of _play_id takes the highlight color.
_setcolor_aye = 1;
mostCurrent._lv.notifyDataSetChanged();
return "";
}
public static String  _lv_itemclick(PanelWrapper _panel,int _position) throws Exception{
mostCurrent._zoomin.SetVisibleAnimated(500,true);
mostCurrent._zoomout.SetVisibleAnimated(500,true);
mostCurrent._tr_lbl.SetVisibleAnimated(500,true);
mostCurrent._play_lbl.SetVisibleAnimated(500,true);
mostCurrent._next_lbl.SetVisibleAnimated(500,true);
mostCurrent._back_lbl.SetVisibleAnimated(500,true);
mostCurrent._auto_scroll_lbl.SetVisibleAnimated(500,true);
mostCurrent._settings_lbl.SetVisibleAnimated(500,true);
mostCurrent._jump_ayr_lbl.SetVisibleAnimated(500,true);
// From 0, any tap turns highlighting on. From 1, tapping the row whose id equals _play_id turns it
// off, and tapping any other row keeps it on. For example, with _play_id 120, tapping row 120
// clears the color, while tapping row 125 moves the highlight to 125.
switch (BA.switchObjectToInt(_setcolor_aye,0,1)) {
case 0: {
_setcolor_aye = 1;
mostCurrent._lv.notifyDataSetChanged();
 break; }
case 1: {
// switchObjectToInt(true, a, b) selects the case whose comparison is true, so exactly one of the
// two branches runs.
switch (BA.switchObjectToInt(true,_play_id==BA.ObjectToNumber(_panel.GetView(1).getTag()),_play_id!=BA.ObjectToNumber(_panel.GetView(1).getTag()))) {
case 0: {
_setcolor_aye = 0;
mostCurrent._lv.notifyDataSetChanged();
 break; }
case 1: {
_setcolor_aye = 1;
mostCurrent._lv.notifyDataSetChanged();
 break; }
}
;
 break; }
}
;
// View 1's tag holds the row id set during binding, so the tapped row becomes the new _play_id
// whichever branch ran.
_play_id = (int)(BA.ObjectToNumber(_panel.GetView(1).getTag()));
mostCurrent._aye_query.setObject(desktop._database.ExecQuery("select * from quran where id = "+BA.NumberToString(_play_id)));
mostCurrent._aye_query.setPosition(0);
_aye_number = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("ayeno")));
// Each tap turns the hide timer on, so the controls just shown disappear again later.
_hidetimer.setEnabled(true);
return "";
}
public static String  _lv_itemlongclick(PanelWrapper _panel,int _position) throws Exception{
// The adapter position equals the cursor row because binding uses the same index.
_suracursor.setPosition(_position);
mostCurrent._aye_lbl.setText(BA.ObjectToCharSequence("\u0622\u064a\u0647 \u0634\u0645\u0627\u0631\u0647 : ("+_suracursor.GetString("ayeno")+")"));
mostCurrent._aye_lbl.setTextSize(-2.0F);
_selectedayeid = (int)(Double.parseDouble(_suracursor.GetString("id")));
// A fav of "1" sets _favoritestate 1 and the button text for removing; "0" sets 0 and the text for
// adding. Any other value leaves both as they were.
switch (BA.switchObjectToInt(_suracursor.GetString("fav"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_favoritestate = 1;
mostCurrent._favorite_btn.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u064a"));
 break; }
case 1: {
_favoritestate = 0;
mostCurrent._favorite_btn.setText(BA.ObjectToCharSequence("\u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u064a"));
 break; }
}
;
// The id string is kept as text. The share subs insert it into their SQL or parse it.
_sharetxt_id = BA.ObjectToString(_panel.GetView(1).getTag());
// The list stays disabled while panel2 is open. _panel2_click, the favorite, share and tafsir
// buttons, and the back key turn it on again.
mostCurrent._lv.setEnabled(false);
mostCurrent._panel2.SetVisibleAnimated(300,true);
mostCurrent._panel2.setEnabled(true);
return "";
}
public static String  _lv_onbindviewholder(PanelWrapper _p,int _index) throws Exception{
LabelWrapper _label1 = null;
LabelWrapper _label2li = null;
// Binding moves the shared cursor, so code that reads _suracursor afterwards sees the row bound
// last.
_suracursor.setPosition(_index);
// view 0 is the header line, view 1 holds the aye text
_label2li = new LabelWrapper();
_label2li.setObject((TextView)(_p.GetView(0).getObject()));
_label1 = new LabelWrapper();
_label1.setObject((TextView)(_p.GetView(1).getObject()));
// These activity-level labels are rewritten on each bind, so they show the juze, hezb and page of
// the row bound last, which is not always the top row.
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621 : "+_suracursor.GetString("juze")));
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label2,mostCurrent._label2.getText(),0.8F);
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u062d\u0632\u0628 : "+_suracursor.GetString("hezb")));
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label3,mostCurrent._label3.getText(),0.8F);
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 : "+_suracursor.GetString("page")));
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label4,mostCurrent._label4.getText(),0.85F);
_ayenumbertext = _suracursor.GetString("ayeno");
switch (BA.switchObjectToInt(_translationmode,0,1)) {
case 0: {
if (!(_suracursor.GetString("bismillah")).equals("")) { 
// Example: orgtxt "X" and ayeno "3" give "X3"; the next replace turns every "3" into {R}, a
// character, {R}, 3, {R}, a character, {R}. Read in pairs, the four markers enclose the two
// characters and leave the number between the pairs.
_ayahtext = _suracursor.GetString("bismillah")+"\n"+_suracursor.GetString("orgtxt")+_ayenumbertext;
 }else {
_ayahtext = _suracursor.GetString("orgtxt")+_ayenumbertext;
 };
_ayahtext = _ayahtext.replace(_ayenumbertext,"{R}"+BA.ObjectToString(Common.Chr(64831))+"{R}"+_ayenumbertext+"{R}"+BA.ObjectToString(Common.Chr(64830))+"{R}");
 break; }
case 1: {
// The translation row is taken at the same index, so _tr_query must list rows in the same order as
// _suracursor and have at least as many rows.
mostCurrent._tr_query.setPosition(_index);
if (!(_suracursor.GetString("bismillah")).equals("")) { 
_ayahtext = _suracursor.GetString("bismillah")+"\n"+_suracursor.GetString("orgtxt")+_ayenumbertext;
 }else {
_ayahtext = _suracursor.GetString("orgtxt")+_ayenumbertext+"\n";
 };
// The translation is placed after the number's closing marker inside a {B} pair, so it gets the
// second color.
_ayahtext = _ayahtext.replace(_ayenumbertext,"{R}"+BA.ObjectToString(Common.Chr(64831))+"{R}"+_ayenumbertext+"{R}"+BA.ObjectToString(Common.Chr(64830))+"{R}\n{B}"+mostCurrent._tr_query.GetString("tr_text")+"{B}");
 break; }
}
;
// hezb and juz jumps set _search_bool with no search text; replacing "" would split the markers
if (search._search_bool && !search._searchtext.equals("")) { 
_ayahtext = _ayahtext.replace(search._searchtext,"{R}"+search._searchtext+"{R}");
 };
// mark the Quranic pause signs in red
_ayahtext = _ayahtext.replace("\u06da","{R}\u06da{R}");
_ayahtext = _ayahtext.replace("\u06e6","{R}\u06e6{R}");
_ayahtext = _ayahtext.replace("\u06ed","{R}\u06ed{R}");
_ayahtext = _ayahtext.replace("\u06d6","{R}\u06d6{R}");
_ayahtext = _ayahtext.replace("\u06e2","{R}\u06e2{R}");
_ayahtext = _ayahtext.replace("\u06d8","{R}\u06d8{R}");
_ayahtext = _ayahtext.replace("\u06d7","{R}\u06d7{R}");
_ayahtext = _ayahtext.replace("\u06de","{R}\u06de{R}");
_ayahtext = _ayahtext.replace("\u06dc","{R}\u06dc{R}");
_ayahtext = _ayahtext.replace("\u06d9","{R}\u06d9{R}");
_ayahtext = _ayahtext.replace("\u06db","{R}\u06db{R}");
_ayahtext = _ayahtext.replace("\u06eb","{R}\u06eb{R}");
_ayahtext = _ayahtext.replace("\u06ea","{R}\u06ea{R}");
// All marker insertions happen before Color2, which works on the marker pairs.
_ayahtext = smr_codem._topersiandigits(mostCurrent.activityBA,_ayahtext);
mostCurrent._strrich.Initialize(BA.ObjectToCharSequence(_ayahtext));
// Each color call handles its own marker, so the {R} and {B} pairs must each come in even counts.
mostCurrent._strrich.Color2(Colors.Red,"{R}");
mostCurrent._strrich.Color2(Colors.Blue,"{B}");
// A font value of "0" selects the default typeface; any other value is used as the name of a font
// file in the assets.
if ((_settings_query.GetString("font")).equals("0")) { 
_label1.setTypeface(TypefaceWrapper.DEFAULT);
 }else {
_label1.setTypeface(TypefaceWrapper.LoadFromAssets(_settings_query.GetString("font")));
 };
// Row views are reused, so the color is set back to black before the highlight check; otherwise a
// recycled row could keep the red.
_label1.setTextColor(Colors.Black);
// The id stored as the tag is what the click handlers read to find the row.
_label1.setTag(_suracursor.GetString("id"));
_label1.setTextSize(_textsize);
_label1.setText(BA.ObjectToCharSequence(mostCurrent._strrich.getObject()));
// The most specific header is tested first: js "1", hs "11" and a non-null ps produce the
// three-part header. A NULL ps column reads as null, and that is what the checks test for.
if ((_suracursor.GetString("js")).equals(BA.NumberToString(1)) && (_suracursor.GetString("hs")).equals(BA.NumberToString(11)) && _suracursor.GetString("ps")!= null) { 
_label2li.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u0635\u0641\u062d\u0647 : "+_suracursor.GetString("page")+"  ----  \u0634\u0631\u0648\u0639 \u062d\u0632\u0628 : "+_suracursor.GetString("hezb")+"  ----  \u0634\u0631\u0648\u0639 \u062c\u0632\u0621 : "+_suracursor.GetString("juze")));
switch (BA.switchObjectToInt(_settings_query.GetString("layout"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
// Width is the character count times a percent of the screen width. With a 1000 px width, 1.3% is
// 13 px, so 60 characters give 780 px; under layout "1" the left edge is (1000 - 780) / 8 = 27.
// Layout "0" centers the header instead.
_label2li.setWidth(_label2li.getText().length()*Common.PerXToCurrent(1.3F,mostCurrent.activityBA));
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/8.0));
 break; }
case 1: {
_label2li.setWidth(_label2li.getText().length()*Common.PerXToCurrent(1.66F,mostCurrent.activityBA));
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/2.0));
 break; }
}
;
smr_codem._fit_text_size(mostCurrent.activityBA,_label2li,_label2li.getText(),0.99F);
mostCurrent._cd.Initialize(Colors.RGB(255,167,38),30);
_label2li.setBackground(mostCurrent._cd.getObject());
 }else if ((_suracursor.GetString("js")).equals(BA.NumberToString(1)) && (_suracursor.GetString("hs")).equals(BA.NumberToString(11))) { 
_label2li.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u062d\u0632\u0628 : "+_suracursor.GetString("hezb")+"  ----  \u0634\u0631\u0648\u0639 \u062c\u0632\u0621 : "+_suracursor.GetString("juze")));
// Here 2% per character: with a 1000 px width and 30 characters the width is 600. Layout "1" puts
// it at (1000 - 600) / 6 = 66, layout "0" at 200.
_label2li.setWidth(_label2li.getText().length()*Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
switch (BA.switchObjectToInt(_settings_query.GetString("layout"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/6.0));
 break; }
case 1: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/2.0));
 break; }
}
;
smr_codem._fit_text_size(mostCurrent.activityBA,_label2li,_label2li.getText(),0.9F);
mostCurrent._cd.Initialize(Colors.RGB(255,167,38),30);
_label2li.setBackground(mostCurrent._cd.getObject());
 }else if ((_suracursor.GetString("hs")).equals(BA.NumberToString(11))) { 
_label2li.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u062d\u0632\u0628 : "+_suracursor.GetString("hezb")));
// Hezb-only header: 3% per character, a third of the remaining space under layout "1", centered
// under layout "0".
_label2li.setWidth(_label2li.getText().length()*Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
switch (BA.switchObjectToInt(_settings_query.GetString("layout"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/3.0));
 break; }
case 1: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/2.0));
 break; }
}
;
smr_codem._fit_text_size(mostCurrent.activityBA,_label2li,_label2li.getText(),0.9F);
mostCurrent._cd.Initialize(Colors.RGB(255,167,38),30);
_label2li.setBackground(mostCurrent._cd.getObject());
 }else if (_suracursor.GetString("ps")!= null) { 
_label2li.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u0635\u0641\u062d\u0647 : "+_suracursor.GetString("page")));
// Page-only header: same width rule, with the remaining space divided by 3.3 under layout "1".
_label2li.setWidth(_label2li.getText().length()*Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
switch (BA.switchObjectToInt(_settings_query.GetString("layout"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/3.3));
 break; }
case 1: {
_label2li.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_label2li.getWidth())/2.0));
 break; }
}
;
smr_codem._fit_text_size(mostCurrent.activityBA,_label2li,_label2li.getText(),0.9F);
mostCurrent._cd.Initialize(Colors.RGB(255,167,38),30);
_label2li.setBackground(mostCurrent._cd.getObject());
 }else {
// With no header, the background and text are cleared explicitly because the view may come from a
// recycled row that had one.
mostCurrent._cd.Initialize(0,30);
_label2li.setBackground(mostCurrent._cd.getObject());
_label2li.setText(BA.ObjectToCharSequence(""));
 };
// The highlight needs both a matching id and _setcolor_aye not 0. The row id is compared as text
// against _play_id.
if ((_suracursor.GetString("id")).equals(BA.NumberToString(_play_id)) && _setcolor_aye!=0) { 
_label1.setTextColor(-769226);
if ((_settings_query.GetString("cheshmak")).equals(BA.NumberToString(1))) { 
// With cheshmak "1", the highlighted row fades between full and half opacity for 1000 ms per pass
// and repeats 10 times.
mostCurrent._a1.InitializeAlpha(mostCurrent.activityBA,"a1",1.0F,0.5F);
mostCurrent._a1.setDuration(1000L);
mostCurrent._a1.Start(_label1.getObject());
mostCurrent._a1.setRepeatCount(10);
mostCurrent._a1.setRepeatMode(2);
 };
 };
// fav "1" gets a rounded background with a border, and "0" a transparent one; other values leave
// the background the row already had.
switch (BA.switchObjectToInt(_suracursor.GetString("fav"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
mostCurrent._cd.Initialize2(Colors.RGB(255,245,157),Common.DipToCurrent(5),Common.DipToCurrent(2),Colors.RGB(255,152,0));
_label1.setBackground(mostCurrent._cd.getObject());
 break; }
case 1: {
mostCurrent._cd.Initialize(0,30);
_label1.setBackground(mostCurrent._cd.getObject());
 break; }
}
;
// The label is sized to its measured multi-line height, and the row adds 2.8% of the screen height
// to fit the header. That matches the offset of view 1 set in _lv_oncreateviewholder.
_label1.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
_p.setHeight(_label1.getHeight()+Common.PerYToCurrent(2.8F,mostCurrent.activityBA));
return "";
}
public static String  _lv_oncreateviewholder(PanelWrapper _p,int _index) throws Exception{
// The order of AddView fixes the indexes the other subs rely on: the header label is view 0 and
// the text label is view 1.
LabelWrapper _label1 = null;
LabelWrapper _label2s = null;
_label1 = new LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setGravity(Common.Gravity.CENTER);
_label1.setTextColor(-1);
_p.AddView(_label1.getObject(),0,0,mostCurrent._lv.getWidth(),Common.PerYToCurrent(2.7F,mostCurrent.activityBA));
_label2s = new LabelWrapper();
_label2s.Initialize(mostCurrent.activityBA,"");
_label2s.setGravity(Common.Gravity.CENTER);
// The text label starts as tall as the whole list; each bind replaces this height with the
// measured one.
_p.AddView(_label2s.getObject(),0,Common.PerYToCurrent(2.8F,mostCurrent.activityBA),mostCurrent._lv.getWidth(),mostCurrent._lv.getHeight());
return "";
}
public static String  _next_lbl_click() throws Exception{
if (sure_list._selectedsureno<114) { 
main._isinitialized = false;
search._search_bool = false;
sure_list._selectedsureno = sure_list._selectedsureno+1;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 }else {
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0633\u0648\u0631\u0647 \u0646\u0627\u0633 \u0622\u062e\u0631\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0642\u0631\u0622\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 };
return "";
}
public static String  _page_btn_click() throws Exception{
if ((mostCurrent._page_edittext1.getText()).equals("")) { 
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 }else if (Double.parseDouble(mostCurrent._page_edittext1.getText())>0 && Double.parseDouble(mostCurrent._page_edittext1.getText())<605) { 
_suracursor.setObject(desktop._database.ExecQuery("select sureno,ayeno from quran where page = "+mostCurrent._page_edittext1.getText()));
_suracursor.setPosition(0);
sure_list._selectedsureno = (int)(Double.parseDouble(_suracursor.GetString("sureno")));
search._selectedaye = (int)(Double.parseDouble(_suracursor.GetString("ayeno")));
main._isinitialized = true;
search._search_bool = true;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Sure_TEXT");
 }else {
mostCurrent._toast.showCustom(mostCurrent.activityBA,"\u0639\u062f\u062f \u0635\u062d\u064a\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
 };
return "";
}
public static String  _panel2_click() throws Exception{
mostCurrent._panel2.setEnabled(false);
mostCurrent._lv.setEnabled(true);
mostCurrent._panel2.SetVisibleAnimated(500,false);
return "";
}
public static String  _play_lbl_click() throws Exception{
// The wake lock is taken on every press; the stop branch releases it.
_wakestate.KeepAlive(processBA,true);
// Switches on the label's current glyph: the first glyph starts playback and the second stops it.
// Text matching neither leaves playback as it is, although the wake lock above was still taken.
switch (BA.switchObjectToInt(mostCurrent._play_lbl.getText(),BA.ObjectToString(Common.Chr(0xf04b)),BA.ObjectToString(Common.Chr(0xf04d)))) {
case 0: {
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xf04d)));
// The aye to play comes from _aye_query, which _activity_create, item taps and aye jumps point at
// the chosen row.
_aye_number = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("ayeno")));
_isplaying = 1;
Common.StartService(processBA,mediaplayerservice.getObject());
 break; }
case 1: {
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
_wakestate.ReleaseKeepAlive();
mediaplayerservice._streamplayer.Stop();
_isplaying = 0;
Common.StopService(processBA,mediaplayerservice.getObject());
 break; }
}
;
// Turning the timer off and on again starts its 3000 ms wait over, so the controls stay visible
// after a press.
_hidetimer.setEnabled(false);
_hidetimer.setEnabled(true);
return "";
}
public static String  _process_globals() throws Exception{
// Resets the static state and creates the static timer, wake state and cursors that
// _activity_create fills in.
_selectedayeid = 0;
_aye_number = 0;
_textsize = 0;
_play_id = 0;
_setcolor_aye = 0;
_ayerepeatcount = 0;
_surerepeatcount = 0;
_firstplay_id = 0;
_from_search = 0;
_isplaying = 0;
_hidetimer = new Timer();
_wakestate = new Phone.PhoneWakeState();
_settings_query = new SQL.CursorWrapper();
_suracursor = new SQL.CursorWrapper();
_ayeurl = "";
_ayefile = "";
_isplayingaudio = false;
return "";
}
public static String  _set_font() throws Exception{
// Fits each label and button to its view with its own factor, from 0.4 to 0.9. Buttons are wrapped
// as labels to reuse the same helper.
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._label1.getText(),0.9F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._tr_lbl,mostCurrent._tr_lbl.getText(),0.65F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._jump_ayr_lbl,mostCurrent._jump_ayr_lbl.getText(),0.6F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._page_lbltitle,mostCurrent._page_lbltitle.getText(),0.9F);
smr_codem._smr_font(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._page_edittext1.getObject()),14);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._page_btn.getObject()),mostCurrent._page_btn.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._hezb_title,mostCurrent._hezb_title.getText(),0.9F);
smr_codem._smr_font(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._hezb_edittext1.getObject()),14);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._hezb_btn.getObject()),mostCurrent._hezb_btn.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._joze_title,mostCurrent._joze_title.getText(),0.9F);
smr_codem._smr_font(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._joze_edittext1.getObject()),14);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._joze_btn.getObject()),mostCurrent._joze_btn.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._aye_lbl,mostCurrent._aye_lbl.getText(),0.6F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._share_btn.getObject()),mostCurrent._share_btn.getText(),0.75F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sharetr_btn.getObject()),mostCurrent._sharetr_btn.getText(),0.75F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._favorite_btn.getObject()),mostCurrent._favorite_btn.getText(),0.4F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._tafsir_btn.getObject()),mostCurrent._tafsir_btn.getText(),0.4F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._shareaye_lbl,mostCurrent._shareaye_lbl.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._shareaye_btn.getObject()),mostCurrent._shareaye_btn.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sharepage_btn.getObject()),mostCurrent._sharepage_btn.getText(),0.7F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sharehezb_btn.getObject()),mostCurrent._sharehezb_btn.getText(),0.6F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sharejoze_btn.getObject()),mostCurrent._sharejoze_btn.getText(),0.55F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._tfnoor_btn.getObject()),mostCurrent._tfnoor_btn.getText(),0.5F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._tfnemoone_btn.getObject()),mostCurrent._tfnemoone_btn.getText(),0.6F);
smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._tfalmizan.getObject()),mostCurrent._tfalmizan.getText(),0.7F);
smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._tafsiraye_lbl,mostCurrent._tafsiraye_lbl.getText(),0.6F);
return "";
}
public static String  _settings_lbl_click() throws Exception{
// The counter tells _activity_resume to restart this screen when the user returns from Settings.
main._counter = 1;
Common.StartActivity(processBA,"Settings");
return "";
}
public static String  _share_btn_click() throws Exception{
mostCurrent._shareaye_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631 \u0627\u0633\u0627\u0633 "+mostCurrent._aye_lbl.getText()));
// Mode 0 is set here and mode 1 by _sharetr_btn_click. Both open the same share panel, and the
// mode selects between them.
smr_codem._sharemode = 0;
mostCurrent._panel2.setVisible(false);
mostCurrent._lv.setEnabled(true);
mostCurrent._share_pln.setVisible(true);
return "";
}
public static String  _shareaye_btn_click() throws Exception{
// Shares by the id string saved at the long press, parsed to int.
smr_codem._share_aye(mostCurrent.activityBA,(int)(Double.parseDouble(_sharetxt_id)));
mostCurrent._share_pln.setVisible(false);
return "";
}
public static String  _sharehezb_btn_click() throws Exception{
// Looks up the hezb of the pressed aye by id, passes it on, and closes the cursor before hiding
// the panel. The page and juze buttons follow the same steps.
mostCurrent._share_query.setObject(desktop._database.ExecQuery("select hezb from quran where id = "+_sharetxt_id));
mostCurrent._share_query.setPosition(0);
smr_codem._share_hezb(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._share_query.GetString("hezb"))));
mostCurrent._share_query.Close();
mostCurrent._share_pln.setVisible(false);
return "";
}
public static String  _sharejoze_btn_click() throws Exception{
mostCurrent._share_query.setObject(desktop._database.ExecQuery("select juze,surename from quran where id = "+_sharetxt_id));
mostCurrent._share_query.setPosition(0);
smr_codem._share_joze(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._share_query.GetString("juze"))));
mostCurrent._share_query.Close();
mostCurrent._share_pln.setVisible(false);
return "";
}
public static String  _sharepage_btn_click() throws Exception{
mostCurrent._share_query.setObject(desktop._database.ExecQuery("select page from quran where id = "+_sharetxt_id));
mostCurrent._share_query.setPosition(0);
smr_codem._share_page(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._share_query.GetString("page"))));
mostCurrent._share_query.Close();
mostCurrent._share_pln.setVisible(false);
return "";
}
public static String  _sharetr_btn_click() throws Exception{
mostCurrent._shareaye_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631 \u0627\u0633\u0627\u0633 "+mostCurrent._aye_lbl.getText()));
smr_codem._sharemode = 1;
mostCurrent._panel2.setVisible(false);
mostCurrent._lv.setEnabled(true);
mostCurrent._share_pln.setVisible(true);
return "";
}
public static String  _suretext_dialog() throws Exception{
// Shows a progress dialog that the user may cancel.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0635\u0648\u062a..."),true);
return "";
}
public static String  _t2_tick() throws Exception{
// hides the floating buttons
mostCurrent._zoomin.SetVisibleAnimated(500,false);
mostCurrent._zoomout.SetVisibleAnimated(500,false);
mostCurrent._tr_lbl.SetVisibleAnimated(500,false);
mostCurrent._next_lbl.SetVisibleAnimated(500,false);
mostCurrent._back_lbl.SetVisibleAnimated(500,false);
mostCurrent._auto_scroll_lbl.SetVisibleAnimated(500,false);
mostCurrent._settings_lbl.SetVisibleAnimated(500,false);
mostCurrent._jump_ayr_lbl.SetVisibleAnimated(500,false);
mostCurrent._play_lbl.SetVisibleAnimated(500,false);
// The timer turns itself off, so the controls stay hidden until a tap turns it on again.
_hidetimer.setEnabled(false);
return "";
}
public static String  _tafsir_btn_click() throws Exception{
// The tafsir panel shows the aye label text from the long press and replaces panel2; the list is
// enabled again.
mostCurrent._tafsiraye_lbl.setText(BA.ObjectToCharSequence(mostCurrent._aye_lbl.getText()));
mostCurrent._panel2.setVisible(false);
mostCurrent._lv.setEnabled(true);
mostCurrent._tafsir_pln.setEnabled(true);
mostCurrent._tafsir_pln.setVisible(true);
return "";
}
public static String  _target_click() throws Exception{
_tipstep = _tipstep+1;
// Values 2 to 10 map to cases 0 to 8, so _tipstep 5 gives index 3. Steps above 10 match nothing
// and the tour stays finished.
switch (BA.switchObjectToInt(_tipstep,2,3,4,5,6,7,8,9,10)) {
case 0: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label3.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u062d\u0632\u0628","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u062d\u0632\u0628 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",40);
 break; }
case 1: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label4.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u0635\u0641\u062d\u0647","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",40);
 break; }
case 2: {
// A new label is added on each run of this step, filling 15% to 85% across and 50% to 60% down the
// screen, and serves as the target area over the text.
LabelWrapper _lab = new LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_lab.getObject(),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _lab.getObject()),"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u06cc\u0647","\u0628\u0631\u0627\u06cc \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u06cc \u0622\u06cc\u0647 \u060c \u0646\u0645\u0627\u06cc\u0634 \u062a\u0641\u0633\u06cc\u0631 \u0648 \u062f\u06cc\u06af\u0631 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u060c \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0645\u062a\u0646 \u0622\u06cc\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f ",40);
 break; }
case 3: {
// The floating controls are shown at once so the following steps can point at them. The rectangle
// at 10%X, 58%Y, 80%X by 20%Y is sent behind the other views and gets a larger radius of 80.
mostCurrent._zoomin.setVisible(true);
mostCurrent._zoomout.setVisible(true);
mostCurrent._tr_lbl.setVisible(true);
mostCurrent._play_lbl.setVisible(true);
mostCurrent._next_lbl.setVisible(true);
mostCurrent._back_lbl.setVisible(true);
mostCurrent._auto_scroll_lbl.setVisible(true);
mostCurrent._jump_ayr_lbl.setVisible(true);
mostCurrent._settings_lbl.setVisible(true);
PanelWrapper _myrect = new PanelWrapper();
_myrect.Initialize(mostCurrent.activityBA,"Panel_tip");
mostCurrent._activity.AddView(_myrect.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(58.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
_myrect.SendToBack();
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _myrect.getObject()),"\u0645\u062d\u0648 \u062f\u06a9\u0645\u0647 \u0647\u0627","\u062c\u0647\u062a \u0645\u062d\u0648 \u0634\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0647\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0645\u062a\u0646 \u0622\u06cc\u0647 \u0627\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f\n\n\u0627\u06af\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0634\u062a\u06cc\u062f \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0627\u0646 \u0634\u062f\u0646 \u0622\u0646\u0647\u0627 \u060c \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0622\u06cc\u0647 \u0627\u06cc \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",80);
 break; }
case 4: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._play_lbl.getObject()),"\u067e\u062e\u0634 \u0642\u0631\u0627\u0626\u062a \u0642\u0631\u0622\u0646","\u062c\u0647\u062a \u067e\u062e\u0634 \u0642\u0631\u0627\u0626\u062a \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f ",35);
 break; }
case 5: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._next_lbl.getObject()),"\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0648\u0631\u0647 \u0628\u0639\u062f\u06cc","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0648\u0631\u0647 \u0628\u0639\u062f\u06cc \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f. ",35);
 break; }
case 6: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._back_lbl.getObject()),"\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0648\u0631\u0647 \u0642\u0628\u0644\u06cc","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0648\u0631\u0647 \u0642\u0628\u0644\u06cc \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f. ",35);
 break; }
case 7: {
_show_target(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._auto_scroll_lbl.getObject()),"\u062d\u0631\u06a9\u062a \u062e\u0648\u062f\u06a9\u0627\u0631","\u062c\u0647\u062a \u0641\u0639\u0627\u0644 \u0646\u0645\u0648\u062f\u0646 \u062d\u0631\u06a9\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0648\u062f\u0647 \u0648 \u0633\u067e\u0633 \u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u062d\u0631\u06a9\u062a \u0622\u0631\u0627\u0645 \u0631\u0627 \u0628\u0647 \u062b\u0627\u0646\u06cc\u0647 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.",35);
 break; }
case 8: {
// The last step turns on the hide timer, so the controls shown during the tour disappear.
_hidetimer.setEnabled(true);
 break; }
}
;
return "";
}
public static String  _tfalmizan_click() throws Exception{
// tfalmizan.smr in the internal folder marks the install as done; while it exists the screen opens
// directly.
if (!File.Exists(File.getDirInternal(),"tfalmizan.smr")) { 
if (Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0622\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0645\u0648\u0627\u0641\u0642\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f"),BA.ObjectToCharSequence("\u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0627\u0646\u0635\u0631\u0627\u0641",Common.LoadBitmap(File.getDirAssets(),"Install.png").getObject(),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
Archiver7z _archiver7z = new Archiver7z();
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646"),false);
// The archive is copied from assets into the cache folder, extracted into the internal folder, and
// the cache copy is deleted. The progress dialog cannot be cancelled while this runs.
File.Copy(File.getDirAssets(),"tfalmizan.7z",File.getDirInternalCache(),"tfalmizan.7z");
_archiver7z.Decrypt7zWith("ARCHIVE_PASSWORD_PLACEHOLDER");
_archiver7z.ExtractFrom7z(processBA,File.getDirInternalCache()+"/tfalmizan.7z",File.getDirInternal(),"z7");
File.Delete(File.getDirInternalCache(),"tfalmizan.7z");
Common.ProgressDialogHide();
Common.StartActivity(processBA,"Almizan");
 };
 }else {
Common.StartActivity(processBA,"Almizan");
 };
return "";
}
public static String  _tfnemoone_btn_click() throws Exception{
// This check uses tf_nemoone.smr, the same file _tr_lbl_click opens when tafsir_id is "2". The
// confirmed path also copies TF_Nemoone_V20.smr from assets before extracting.
if (!File.Exists(File.getDirInternal(),"tf_nemoone.smr")) { 
if (Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0622\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0645\u0648\u0627\u0641\u0642\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f"),BA.ObjectToCharSequence("\u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0627\u0646\u0635\u0631\u0627\u0641",Common.LoadBitmap(File.getDirAssets(),"Install.png").getObject(),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
File.Copy(File.getDirAssets(),"TF_Nemoone_V20.smr",File.getDirInternal(),"TF_Nemoone_V20.smr");
Archiver7z _archiver7z = new Archiver7z();
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647"),false);
File.Copy(File.getDirAssets(),"tf_nemoone.7z",File.getDirInternalCache(),"tf_nemoone.7z");
_archiver7z.Decrypt7zWith("ARCHIVE_PASSWORD_PLACEHOLDER");
_archiver7z.ExtractFrom7z(processBA,File.getDirInternalCache()+"/tf_nemoone.7z",File.getDirInternal(),"z7");
File.Delete(File.getDirInternalCache(),"tf_nemoone.7z");
Common.ProgressDialogHide();
Common.StartActivity(processBA,"TF");
 };
 }else {
Common.StartActivity(processBA,"TF");
 };
return "";
}
public static String  _tfnoor_btn_click() throws Exception{
Common.StartActivity(processBA,tf_noor.getObject());
return "";
}
public static String  _tr_lbl_click() throws Exception{
// Toggles on _translationshown. Showing loads _tr_query and sets mode 1, hiding sets mode 0, and
// either way the rows are rebound.
switch (BA.switchObjectToInt(_translationshown,false,true)) {
case 0: {
// tafsir_id "1" reads tr_noor rows whose ids belong to this sureno; "2" opens tf_nemoone.smr and
// reads its nemoone table. Any other value leaves _tr_query as it was but still turns the
// translation on.
switch (BA.switchObjectToInt(_settings_query.GetString("tafsir_id"),BA.NumberToString(1),BA.NumberToString(2))) {
case 0: {
mostCurrent._tr_query.setObject(desktop._database.ExecQuery("select * from tr_noor where id in (select id from quran where sureno = "+BA.NumberToString(sure_list._selectedsureno)+")"));
 break; }
case 1: {
SQL _tf_db = new SQL();
_tf_db.Initialize(File.getDirInternal(),"tf_nemoone.smr",false);
mostCurrent._tr_query.setObject(_tf_db.ExecQuery("select * from nemoone where sureno = "+BA.NumberToString(sure_list._selectedsureno)));
break; }
}
;
_translationmode = 1;
_translationshown = true;
mostCurrent._lv.notifyDataSetChanged();
 break; }
case 1: {
// Hiding also resets _searchscrolled, so the next _activity_resume with main._isinitialized set
// scrolls to the search aye again.
_searchscrolled = 0;
_translationmode = 0;
_translationshown = false;
mostCurrent._lv.notifyDataSetChanged();
 break; }
}
;
return "";
}
public static String  _zoomin_click() throws Exception{
// This sub lowers the size by one, from 20 to 19 for example, and stores it with a bound
// parameter. _zoomout_click raises it the same way.
_textsize = _textsize-1;
desktop._database.ExecNonQuery2("UPDATE settings set size = ?",Common.ArrayToList(new Object[]{Integer.valueOf(_textsize)}));
Common.LogImpl("04980739",BA.NumberToString(_textsize),0);
mostCurrent._lv.notifyDataSetChanged();
_hidetimer.setEnabled(false);
_hidetimer.setEnabled(true);
return "";
}
public static String  _zoomout_click() throws Exception{
_textsize = _textsize+1;
desktop._database.ExecNonQuery2("UPDATE settings set size = ?",Common.ArrayToList(new Object[]{Integer.valueOf(_textsize)}));
Common.LogImpl("04915204",BA.NumberToString(_textsize),0);
mostCurrent._lv.notifyDataSetChanged();
_hidetimer.setEnabled(false);
_hidetimer.setEnabled(true);
return "";
}

/**
 * Reached from _lv_in_play through JavaObject. It places position pos offset pixels from the top
 * of the list.
 */
public void scrollToPositionWithOffset(LinearLayoutManager lm,int pos,int offset)
	  {
	        lm.scrollToPositionWithOffset(pos, offset);
	    }
	 public void setLayout(RecyclerView rv,Context c,float MILLISECONDS_PER_INCH)
	 {
		 // Replaces the layout manager with a vertical, non-reversed SpeedyLinearLayoutManager
		 // whose smooth scrolls use the given speed.
		 rv.setLayoutManager(new SpeedyLinearLayoutManager(c,RecyclerView.VERTICAL, false, MILLISECONDS_PER_INCH));
		 
	 }
	 
	 /**
	  * LinearLayoutManager whose smooth scrolls take their speed from MILLISECONDS_PER_INCH. The
	  * constructors without that argument keep the default of 5.
	  */
	 public class SpeedyLinearLayoutManager extends LinearLayoutManager {      
	 
	 private float MILLISECONDS_PER_INCH =5f;
	   public SpeedyLinearLayoutManager(Context context) {
	       super(context);
	    }

	    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
	       super(context, orientation, reverseLayout);
	    }

	    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float MILLISECONDS_PER_INCH) {
	       super(context, orientation, reverseLayout);
	       this.MILLISECONDS_PER_INCH=MILLISECONDS_PER_INCH;
	    }

	    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs,
	                int defStyleAttr, int defStyleRes) {
	        super(context, attrs, defStyleAttr, defStyleRes);
	    }

	    @Override
	    public void smoothScrollToPosition(RecyclerView recyclerView,
	            RecyclerView.State state, final int position) {
	        // Each smooth scroll builds a new LinearSmoothScroller that overrides only the speed;
	        // computeScrollVectorForPosition just delegates.
	        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(
	                recyclerView.getContext()) {
	            @Override
	            public PointF computeScrollVectorForPosition(int targetPosition) {
	                return super.computeScrollVectorForPosition(targetPosition);
	            }

	            @Override
	            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
	               // Milliseconds per inch divided by screen dots per inch gives milliseconds per
	               // pixel: 8000 on a 420 dpi screen is about 19.05, so a larger value scrolls
	               // more slowly.
	               return SpeedyLinearLayoutManager.this.MILLISECONDS_PER_INCH  / displayMetrics.densityDpi;
	            }

	        };
	        smoothScroller.setTargetPosition(position);
	       startSmoothScroll(smoothScroller);
	    }
	}
}
