/*
 * Shows one page of rows from the quran table at a time as a single styled, clickable label, and
 * lets the user swipe between pages, jump by page, hezb, juze or verse number, bookmark and share
 * verses, open commentary screens and start or stop recitation through mediaplayerservice. The
 * Android lifecycle methods at the top build the B4A runtime, wait for the first layout pass, then
 * raise the script events globals, activity_create and activity_resume, which reach the underscore
 * handlers below by name. Page state lives in statics such as _currentpage, _displaymode,
 * _id_for_txt, _id_for_play and the shared cursor _booktxt_query, so which handler ran last
 * decides what that cursor holds. Most handlers change that state and then call _txt_maker to
 * rebuild the page, and _txt_maker in turn resets the header labels, the verse cursor and
 * _jump_aye_sureno.
 */
package smr.quran.noor;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;

public class sure_booking extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen right now. onCreate and onResume set it and onPause clears
	 * it. Every static handler below reaches its views and activityBA through it, so they assume
	 * an instance is current.
	 */
	public static sure_booking mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. onCreate resets it to false, so
	 * each new instance polls again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * _activity_create as _firsttime. It is static, so a rotated or recreated instance sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances, which is
	 * why static fields such as _currentpage keep their values when the activity is recreated.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, null until afterFirstLayout runs. onResume uses that null to tell the
	 * first creation apart from a later return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it stays null, onCreateOptionsMenu reports that there
     * is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup. null means not checked yet, which keeps
     * subExists from running on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		 
        // Only the first creation in the process builds processBA, registers this class's handler
        // methods with loadHtSubs so events raised by name find them, and sets the device scale.
        // Later creations skip that and instead finish the earlier instance recorded by onPause,
        // unless it is this same object.
        if (processBA == null) {
		processBA = new BA(getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.sure_booking");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sure_booking).");
				p.finish();
			}
		}    
        // The runtime is held in the paused state until afterFirstLayout or ResumeMessage clears
        // it. Events raised during the gap are handled as if the activity were paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, so the title bar is removed here, ahead
		// of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity runtime so nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted here, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the layout reports a non-zero width, then fixes the
	 * layout params to the measured size and runs afterFirstLayout once. It stops without action
	 * if the flag is already set or no instance is current, for example after onPause cleared
	 * mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the root keeps
			// exactly the size it had when the views were first placed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and the wrapper, then raises globals, activity_create and
	 * activity_resume in that order. _globals must create the view wrappers before LoadLayout in
	 * _activity_create binds them, and _activity_create must finish before resume reads
	 * _booktxt_query. The guard stops an instance that was replaced while it waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.sure_booking");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so views created for this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the SHELL event (first time) and the CREATE event are raised and the
        // wrapper is reinitialised against the new runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.sure_booking", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through the main module by reflection before this module's globals
        // are raised, so shared state from main exists before _globals and _activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sure_booking) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start or finish screens. Checking mostCurrent again keeps an
		// instance that is no longer current from being marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sure_booking) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later, so menu items
        // added during activity_create appear. A failure is only printed.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction(1) is called by reflection. The value 1 is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go on the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so an item with event name
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A press on the home icon is consumed and raised as activity_actionbarhomeclick. Every other
    // item goes to the default handling, which leaves clicks to the per-item listeners set above.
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
    // Always returns true, so the menu is shown after the prepare hook runs.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the script has a handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as the sender and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return sure_booking.class;
	}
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key is consumed. A false result
		 * for Back finishes the activity and still consumes the key. False for any other key
		 * returns false so Android handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the new one, before the hook
		// runs.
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
        BA.LogInfo("** Activity (sure_booking) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// A paused instance that is not finishing is remembered so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before any resume event is queued.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On a later return to the screen, resume is delivered through a posted message.
        	// During first creation the event comes from afterFirstLayout instead, so posting here
        	// would raise it twice.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target instance weakly. When run, it does nothing if another instance became
     * current or the screen paused since posting; otherwise it clears the paused state and raises
     * activity_resume with the activity wrapper as sender.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sure_booking mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sure_booking) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and replaces every view wrapper with a
		// new, unbound one.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Calls <package>.main.initializeProcessGlobals by reflection. Any failure, such as the method
     * not being found, is rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per requested permission, paired by index with its
		// result. A result of 0 is PackageManager.PERMISSION_GRANTED, so the event carries true
		// exactly for granted permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cursor shared by many handlers. _txt_maker fills it with the current page, _jump_ayr_lbl_click
 * with a whole sura, and the hezb, juze and verse jumps with single lookups. _activity_keypress
 * and _activity_resume read sureno and ayeno from it, so they see whatever the last of those left
 * in it.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _booktxt_query = null;
/**
 * Current page number. Swipes keep it between 1 and 604, and the page entry accepts values from 1
 * to 604. _play_quran moves it to the page of the verse being played.
 */
public static int _currentpage = 0;
/**
 * 0 draws the page with no highlighted verse; 1 draws the row whose id equals _id_for_txt in red.
 * Only a fresh entry in _activity_create sets 0, while taps, jumps and play set 1.
 */
public static int _displaymode = 0;
/**
 * Row id of the selected verse. It is used for the red highlight, the bookmark toggle and the
 * verse, hezb and juze share buttons.
 */
public static int _id_for_txt = 0;
/**
 * Row id that recitation starts from. _play_quran copies it into sure_text._play_id and loads that
 * row.
 */
public static int _id_for_play = 0;
/**
 * x position of the last ACTION_DOWN, in the same units as the touch event, compared against the
 * release point to detect a swipe.
 */
public static int _touchstartx = 0;
/**
 * ayeno of the last row _txt_maker drew, overwritten for each row in turn.
 */
public static int _lastayeno = 0;
public static int _next_sure = 0;
/**
 * Which entry the shared page panel is collecting: "Page", "Hezb", "Juze" or "Jump2Aye". The label
 * click handlers set it and _page_btn_click branches on it.
 */
public static String _type_lable_clicked = "";
public anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _labelreflection = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _aye_query = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _settings_query = null;
public anywheresoftware.b4a.objects.LabelWrapper _zoomin = null;
public anywheresoftware.b4a.objects.LabelWrapper _zoomout = null;
public anywheresoftware.b4a.objects.LabelWrapper _tr_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _play_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _settings_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _jump_ayr_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _aye_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharetr_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favorite_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tafsir_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _shareaye_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _share_pln_line = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shareaye_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharepage_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharehezb_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharejoze_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _tafsir_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _tafsir_pln_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tafsiraye_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tafsir_pln_line = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfnoor_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfnemoone_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tfalmizan = null;
public anywheresoftware.b4a.objects.LabelWrapper _booktxt_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _page_pln1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_lbltitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _page_edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _page_btn = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstring = null;
/**
 * Set to 1 by a long click and cleared by the next verse click, which then opens the verse options
 * panel instead of only selecting the verse.
 */
public static int _long_clicked = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _get_favorite_aye = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _share_query = null;
public hitex.Hitex_TargetView _tutorialtarget = null;
/**
 * Position in the first-run tutorial. It is 0 when no tutorial is running, set to 1 when one
 * starts, and raised by one on each target click; steps 2 to 9 show further targets.
 */
public static int _tutorialstep = 0;
public anywheresoftware.b4a.objects.LabelWrapper _noti_left_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _noti_right_lbl = null;
/**
 * sureno of the last row drawn by _txt_maker. The verse jump looks up verse numbers inside this
 * sura.
 */
public static int _jump_aye_sureno = 0;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
/**
 * References to the app's other modules. Their public fields are read and written directly, for
 * example desktop._database for every query and sure_text's timers and cursors.
 */
public smr.quran.noor.main _main = null;
public smr.quran.noor.desktop _desktop = null;
public smr.quran.noor.aboutus _aboutus = null;
public smr.quran.noor.sure_list _sure_list = null;
public smr.quran.noor.sure_text _sure_text = null;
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
 * Runs on each creation after _globals. It loads the settings row and the layout before touching
 * any view, resets the sura and verse repeat counts to 1, prepares the stream player, and chooses
 * the starting page, then draws it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._settings_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from settings"));
mostCurrent._settings_query.setPosition(0);
mostCurrent._activity.LoadLayout("Sure_Booking",mostCurrent.activityBA);
mostCurrent._sure_text._ayerepeatcount = 1;
mostCurrent._sure_text._surerepeatcount = 1;
mostCurrent._mediaplayerservice._streamplayer.Initialize(processBA,"mp");
// When desktop._from_lastview is 0, the screen starts at verse 1 of sure_list._selectedsureno with
// no highlight. The page, play id and sure_text._aye_number come from that row. Otherwise
// _currentpage and the ids keep their earlier static values.
if (mostCurrent._desktop._from_lastview==0) { 
_displaymode = 0;
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(mostCurrent._sure_list._selectedsureno)+" and ayeno = 1"));
_booktxt_query.setPosition(0);
// Cursor columns are read as text and parsed through a double, so a stored "12" becomes 12 and
// "12.0" also becomes 12.
mostCurrent._sure_text._aye_number = (int)(Double.parseDouble(_booktxt_query.GetString("id")));
_id_for_play = (int)(Double.parseDouble(_booktxt_query.GetString("id")));
_currentpage = (int)(Double.parseDouble(_booktxt_query.GetString("page")));
 };
// The touch listener is attached to the verse label by reflection, so raw touches reach
// _lbl_touch. That handler returns false, so the label's own click and long-click handling still
// runs.
mostCurrent._labelreflection.Target = mostCurrent._booktxt_lbl.getObject();
mostCurrent._labelreflection.SetOnTouchListener(processBA,"LBL_Touch");
// Text sizes are fitted before the first page is drawn. The hide timer, 3000 ms under the event
// prefix t2, then calls _t2_tick to hide the floating controls.
_set_themes();
mostCurrent._sure_text._hidetimer.Initialize(processBA,"t2",3000L);
mostCurrent._sure_text._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// A wake setting of "1" keeps the screen on while this activity runs. Any other value releases the
// hold.
if ((mostCurrent._settings_query.GetString("wake")).equals(BA.NumberToString(1))) { 
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._wakestate.ReleaseKeepAlive();
 };
_txt_maker();
mostCurrent._desktop._prefs.Initialize("");
 // first visit of this screen starts the tutorial
if ((mostCurrent._desktop._prefs.GetString("FirstRunSureBooking","1")).equals(BA.NumberToString(1))) { 
mostCurrent._desktop._prefs.SaveString("FirstRunSureBooking","0");
_tutorialstep = 1;
// The first tutorial target is shown one second later by _delaytime_tick, which also stops this
// timer.
mostCurrent._desktop._delaytimer.Initialize(processBA,"DelayTime",1000L);
mostCurrent._desktop._delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._ime.Initialize("");
return "";
}
/**
 * Only the Back key is handled. Each press undoes one layer in a fixed order: stop playing audio,
 * close the verse options, return from the share or commentary panel to the options, close the
 * page entry panel. Only when none of these applies is the position saved and the screen closed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
if (mostCurrent._mediaplayerservice._streamplayer.IsPlaying()) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0642\u0631\u0622\u0646 \u0642\u0637\u0639 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mediaplayerservice._streamplayer.Stop();
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._mediaplayerservice.getObject());
// The play label goes back to Chr(61515), the glyph _play_lbl_click treats as the stopped state.
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61515)));
return true;
 }else {
if (mostCurrent._panel2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_panel2_click();
return true;
 }else {
if (mostCurrent._share_pln.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return true;
 }else {
if (mostCurrent._tafsir_pln.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tafsir_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return true;
 }else {
if (mostCurrent._page_pln1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._page_pln1.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return true;
 }else {
 // remember the current position as the last view, then leave
_booktxt_query.setPosition(0);
mostCurrent._desktop._database.ExecNonQuery("update last_view set sureno =" +_booktxt_query.GetString("sureno"));
mostCurrent._desktop._database.ExecNonQuery("update last_view set position =" +_booktxt_query.GetString("ayeno"));
mostCurrent._mediaplayerservice._downloader.CancelAll();
mostCurrent._mediaplayerservice._streamplayer.Stop();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 \u0641\u0639\u0644\u06cc \u062f\u0631 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0634\u0627\u0647\u062f\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
 };
// The save-and-close branch returns false. runDirectly then treats the Back key as unhandled and
// calls finish() itself as well.
return false;
default:
 break;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * If the Display_Type preference is 1, which is also the default when it is missing, and the user
 * did not arrive from estekhare_3, the current sura and verse are copied from the cursor's current
 * row, this screen closes and sure_text opens. The settings reload and the redraw below still run
 * afterwards.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._desktop._prefs.GetInt("Display_Type",1)==1) { 
if (mostCurrent._estekhare_3._from_estekhare!=1) { 
mostCurrent._main._isinitialized = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sure_list._selectedsureno = (int)(Double.parseDouble(_booktxt_query.GetString("sureno")));
mostCurrent._search._selectedaye = (int)(Double.parseDouble(_booktxt_query.GetString("ayeno")));
mostCurrent._sure_text._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._sure_text.getObject());
 };
 };
mostCurrent._sure_text._settings_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from settings"));
mostCurrent._sure_text._settings_query.setPosition(0);
// While recitation is playing, the page is rebuilt on resume so it shows the state left by
// _play_quran.
if (mostCurrent._mediaplayerservice._streamplayer.IsPlaying()) { 
_txt_maker();
 };
return "";
}
/**
 * Only records that a long press happened. The next cs click sees _long_clicked 1 and opens the
 * verse options panel for the verse that was tapped.
 */
public static String  _booktxt_lbl_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("07536641","Long",0);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_long_clicked = 1;
return "";
}
public static String  _change_playlbl() throws Exception{
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61515)));
return "";
}
/**
 * The tag is the row id attached by Clickable in _txt_maker. While audio plays, a tap on id 50
 * sets _id_for_play to 49 and reloads playback state through _play_quran, draws verse 50 in red,
 * and then leaves _id_for_txt at 49. When nothing plays, both ids become 50.
 */
public static String  _cs_click(Object _tag) throws Exception{
if (mostCurrent._mediaplayerservice._streamplayer.IsPlaying()) { 
_id_for_play = (int) (BA.ObjectToNumber(_tag)-1);
_id_for_txt = (int) (BA.ObjectToNumber(_tag));
_play_quran();
 }else {
_id_for_play = (int) (BA.ObjectToNumber(_tag));
_id_for_txt = (int) (BA.ObjectToNumber(_tag));
 };
_displaymode = 1;
mostCurrent._sure_text._selectedayeid = _id_for_txt;
_txt_maker();
if (mostCurrent._mediaplayerservice._streamplayer.IsPlaying()) { 
_id_for_txt = (int) (BA.ObjectToNumber(_tag)-1);
 };
// Tapping a verse shows the play, settings and jump controls and restarts the 3-second hide timer,
// so they fade out again through _t2_tick.
mostCurrent._play_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._settings_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jump_ayr_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sure_text._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 // a long click before this click opens the verse options panel
if (_long_clicked==1) { 
_long_clicked = 0;
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.SetVisibleAnimated(300,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// fav and ayeno for the selected verse are read into a cursor that stays open. _favorite_btn_click
// reads fav from it later, and _panel2_click closes it.
mostCurrent._get_favorite_aye.setObject(mostCurrent._desktop._database.ExecQuery("SELECT fav,ayeno FROM quran WHERE id = "+BA.NumberToString(_id_for_txt)));
mostCurrent._get_favorite_aye.setPosition(0);
mostCurrent._aye_lbl.setText(BA.ObjectToCharSequence("\u0622\u064a\u0647 \u0634\u0645\u0627\u0631\u0647 : ("+mostCurrent._get_favorite_aye.GetString("ayeno")+")"));
mostCurrent._aye_lbl.setTextSize(-2.0F);
// The bookmark button caption is chosen by the stored fav value: one caption for "1", another for
// "0", and no change for any other value. This keeps it in step with the toggle that
// _favorite_btn_click performs.
switch (BA.switchObjectToInt(mostCurrent._get_favorite_aye.GetString("fav"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0:
mostCurrent._favorite_btn.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u064a"));
 break;
case 1:
mostCurrent._favorite_btn.setText(BA.ObjectToCharSequence("\u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u064a"));
 break;
}
;
 };
return "";
}
public static String  _delaytime_tick() throws Exception{
// Shows the first tutorial target on the juze label with a radius of 5% of the screen width, then
// stops the timer so this runs once.
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label2.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u062c\u0632\u0621","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u062c\u0632\u0621 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._desktop._delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _favorite_btn_click() throws Exception{
// Toggles the bookmark using the fav value read when the options panel opened: "0" becomes 1 and
// "1" becomes 0, both for row _id_for_txt. Any other value changes nothing, but the page is still
// redrawn and the panel closed.
switch (BA.switchObjectToInt(mostCurrent._get_favorite_aye.GetString("fav"),BA.NumberToString(0),BA.NumberToString(1))) {
case 0:
mostCurrent._desktop._database.ExecNonQuery("update quran set fav = 1 where id ="+BA.NumberToString(_id_for_txt));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0634\u0627\u0646 \u06af\u0630\u0627\u0631\u06cc \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 break;
case 1:
mostCurrent._desktop._database.ExecNonQuery("update quran set fav = 0 where id ="+BA.NumberToString(_id_for_txt));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0632 \u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
// Redrawing is what makes the change visible, because _txt_maker picks each verse's background
// from its fav column.
_txt_maker();
mostCurrent._panel2.SetVisibleAnimated(300,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _globals() throws Exception{
// Creates a new, unbound wrapper for every view and cursor of this instance; LoadLayout in
// _activity_create then binds them to views. The statics _type_lable_clicked, _long_clicked,
// _tutorialstep and _jump_aye_sureno are also reset on each creation, unlike those set in
// _process_globals.
mostCurrent._csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._labelreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._aye_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._settings_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._zoomin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zoomout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tr_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._play_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._settings_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jump_ayr_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aye_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._share_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharetr_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._favorite_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tafsir_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._share_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._share_pln_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._share_pln_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._shareaye_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shareaye_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharepage_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharehezb_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharejoze_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tafsir_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tafsir_pln_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tafsir_pln_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tafsiraye_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tfnoor_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tfnemoone_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tfalmizan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._booktxt_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._page_pln1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._page_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._page_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._page_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_type_lable_clicked = "";
mostCurrent._richstring = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_long_clicked = 0;
mostCurrent._get_favorite_aye = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._share_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._tutorialtarget = new hitex.Hitex_TargetView();
_tutorialstep = 0;
mostCurrent._noti_left_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._noti_right_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_jump_aye_sureno = 0;
mostCurrent._wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _showsimpletarget(ConcreteViewWrapper _view,String _heading,String _description,int _radius) throws Exception{
// Builds one tutorial overlay around the given view with the given heading, description and target
// radius. It cannot be cancelled, and its event prefix Target sends taps to _target_click, which
// is how the tutorial moves on.
mostCurrent._tutorialtarget.Initialize(mostCurrent.activityBA,_view.getObject(),_heading,_description).TextColor(0xfffafafa).TextSize(25).DrawShadow(anywheresoftware.b4a.keywords.Common.True).OuterCircleColor(0xffffaf00).DimColor(anywheresoftware.b4a.keywords.Common.Colors.Black).TargetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Red).TargetRadius(_radius).TransparentTarget(anywheresoftware.b4a.keywords.Common.True).Cancelable(anywheresoftware.b4a.keywords.Common.False).TintTarget(anywheresoftware.b4a.keywords.Common.True).Show("Target");
return "";
}
public static String  _jump_ayr_lbl_click() throws Exception{
// All rows of the sura last shown are loaded into the shared cursor. _page_btn_click uses its row
// count as the highest verse number it accepts; a sura with 7 rows accepts 1 to 7.
_type_lable_clicked = "Jump2Aye";
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(_jump_aye_sureno)));
mostCurrent._page_lbltitle.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f :"));
mostCurrent._page_edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._page_btn.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648"));
mostCurrent._page_pln1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.ShowKeyboard(mostCurrent._page_edittext1.getObject());
return "";
}
public static String  _label1_click() throws Exception{
return "";
}
public static String  _label2_click() throws Exception{
// Each of these label handlers sets the entry mode, clears the input, disables the verse label so
// taps on verses are ignored while the panel is open, and shows the keyboard. _page_btn_click or
// the Back key enables the label again.
_type_lable_clicked = "Juze";
mostCurrent._page_lbltitle.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._page_edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._page_pln1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.ShowKeyboard(mostCurrent._page_edittext1.getObject());
return "";
}
public static String  _label3_click() throws Exception{
_type_lable_clicked = "Hezb";
mostCurrent._page_lbltitle.setText(BA.ObjectToCharSequence("\u062d\u0632\u0628 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._page_edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._page_pln1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.ShowKeyboard(mostCurrent._page_edittext1.getObject());
return "";
}
public static String  _label4_click() throws Exception{
_type_lable_clicked = "Page";
mostCurrent._page_lbltitle.setText(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._page_edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._page_pln1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.ShowKeyboard(mostCurrent._page_edittext1.getObject());
return "";
}
/**
 * DOWN records the start x and prepares the two hint labels with the next and previous page
 * numbers. MOVE slides one hint label in, and UP decides whether the page turns. The method always
 * returns false, so the label's click and long-click events still fire.
 */
public static boolean  _lbl_touch(Object _sender,int _action,float _x,float _y,Object _motionevent) throws Exception{
 // horizontal swipe of more than 100 px turns the page; hint labels slide in while moving
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP,mostCurrent._activity.ACTION_MOVE)) {
case 0:
_touchstartx = (int) (_x);
mostCurrent._noti_left_lbl.setText(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 \u0628\u0639\u062f >\n"+BA.NumberToString((_currentpage+1))));
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._noti_left_lbl,mostCurrent._noti_left_lbl.getText(),0.7F);
mostCurrent._noti_right_lbl.setText(BA.ObjectToCharSequence("< \u0635\u0641\u062d\u0647 \u0642\u0628\u0644\n"+BA.NumberToString((_currentpage-1))));
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._noti_right_lbl,mostCurrent._noti_right_lbl.getText(),0.7F);
 break;
case 1:
// On release, both hint labels go back to their resting places, the left one at minus 25% of the
// width and the right one at the right edge.
mostCurrent._noti_left_lbl.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._noti_right_lbl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
// A swipe counts only past 100 raw pixels, and never leaves pages 1 to 604. Starting at x 200,
// releasing at 320 turns forward, releasing at 90 turns back, and releasing at 250 does nothing.
// The dialog opened here is closed at the end of _txt_maker.
if (_x>_touchstartx+100 && _currentpage<604) { 
_currentpage = _currentpage+1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u0628\u0639\u062f"),anywheresoftware.b4a.keywords.Common.False);
_txt_maker();
 }else 
{ if (_x<_touchstartx-100 && _currentpage>1) { 
_currentpage = _currentpage-1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u0628\u0639\u062f"),anywheresoftware.b4a.keywords.Common.False);
_txt_maker();
 }}
;
 break;
case 2:
// The switch on True takes the first true test: case 0 when the finger is right of the start, case
// 1 when it is left of it, and neither when x is unchanged.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_x>_touchstartx,_x<_touchstartx)) {
case 0:
// The left hint follows the finger only for drags shorter than 25% of the width. On a
// 1000-pixel-wide screen a 100-pixel drag puts its left edge at 100 - 247 = -147. Beyond a
// 250-pixel drag it stays where it last was.
if (_x-_touchstartx<anywheresoftware.b4a.keywords.Common.PerXToCurrent(25.0F,mostCurrent.activityBA)) { 
mostCurrent._noti_left_lbl.setLeft((int) ((_x-_touchstartx)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(24.7F,mostCurrent.activityBA)));
 };
 break;
case 1:
if (_touchstartx-_x<anywheresoftware.b4a.keywords.Common.PerXToCurrent(25.0F,mostCurrent.activityBA)) { 
// The right hint enters from the right edge by the drag distance. On a 1000-pixel screen a
// 100-pixel drag to the left puts it at 900.
mostCurrent._noti_right_lbl.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-(_touchstartx-_x)));
 };
 break;
}
;
 break;
}
;
return false;
}
public static String  _page_btn_click() throws Exception{
// Empty input only shows a message, and the panel stays open. Text that is not a number makes
// Double.parseDouble throw out of this handler.
if ((mostCurrent._page_edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u062f\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 }else {
switch (BA.switchObjectToInt(_type_lable_clicked,"Page","Hezb","Juze","Jump2Aye")) {
case 0:
// Page entry accepts values above 0 and below 605. A fractional entry such as 12.7 is cut to page
// 12 by the int cast.
if (Double.parseDouble(mostCurrent._page_edittext1.getText())>0 && Double.parseDouble(mostCurrent._page_edittext1.getText())<605) { 
_currentpage = (int) (Double.parseDouble(mostCurrent._page_edittext1.getText()));
_txt_maker();
mostCurrent._page_pln1.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0635\u062d\u064a\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 1:
// Hezb numbers 1 to 120 are accepted. The row at position 0 of the matching rows gives the page to
// show and the verse to highlight in red.
if (Double.parseDouble(mostCurrent._page_edittext1.getText())>0 && Double.parseDouble(mostCurrent._page_edittext1.getText())<121) { 
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT id,page FROM quran WHERE hezb = "+mostCurrent._page_edittext1.getText()));
_booktxt_query.setPosition(0);
_currentpage = (int)(Double.parseDouble(_booktxt_query.GetString("page")));
_id_for_txt = (int)(Double.parseDouble(_booktxt_query.GetString("id")));
_displaymode = 1;
_txt_maker();
mostCurrent._page_pln1.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0635\u062d\u064a\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 2:
// Juze numbers 1 to 30 are accepted and resolved the same way as a hezb, from the row at position
// 0 of the matching rows.
if (Double.parseDouble(mostCurrent._page_edittext1.getText())>0 && Double.parseDouble(mostCurrent._page_edittext1.getText())<31) { 
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT id,page FROM quran WHERE juze = "+mostCurrent._page_edittext1.getText()));
_booktxt_query.setPosition(0);
_currentpage = (int)(Double.parseDouble(_booktxt_query.GetString("page")));
_id_for_txt = (int)(Double.parseDouble(_booktxt_query.GetString("id")));
_displaymode = 1;
_txt_maker();
mostCurrent._page_pln1.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0635\u062d\u064a\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 3:
// The upper bound is the row count of the sura loaded by _jump_ayr_lbl_click. For a 7-row sura, 0
// and 8 are rejected with a message that shows the range, and 1 to 7 load that verse's page with
// the verse highlighted.
if ((Double.parseDouble(mostCurrent._page_edittext1.getText())<1 || Double.parseDouble(mostCurrent._page_edittext1.getText())>_booktxt_query.getRowCount())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 1 \u0648 "+BA.NumberToString(_booktxt_query.getRowCount())+" \u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(_jump_aye_sureno)+" and ayeno = "+mostCurrent._page_edittext1.getText()));
_booktxt_query.setPosition(0);
_currentpage = (int)(Double.parseDouble(_booktxt_query.GetString("page")));
_displaymode = 1;
_id_for_txt = (int)(Double.parseDouble(_booktxt_query.GetString("id")));
mostCurrent._page_pln1.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
_txt_maker();
 };
 break;
}
;
 };
// The verse label is enabled again on every path, including rejected input where the entry panel
// stays open.
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel2_click() throws Exception{
// Closes the verse options panel, enables the verse label again and closes the cursor that
// _cs_click opened for the bookmark toggle.
mostCurrent._panel2.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._get_favorite_aye.Close();
return "";
}
public static String  _play_lbl_click() throws Exception{
// Playback and highlighting both start from the last _id_for_play, which is set by a verse tap or
// by _activity_create.
_id_for_txt = _id_for_play;
_displaymode = 1;
// The label's text is the state. Chr(61515) means stopped, so playback starts and the label
// switches to Chr(61517); Chr(61517) means playing, so playback and the service stop. Any other
// text does nothing beyond the two assignments above.
switch (BA.switchObjectToInt(mostCurrent._play_lbl.getText(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61515)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61517)))) {
case 0:
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61517)));
// The source is set and the sura state loaded through _play_quran before the service starts, so
// the service finds them when it runs. The page is then redrawn at the playing verse's page.
mostCurrent._mediaplayerservice._playsource = "Page";
_play_quran();
mostCurrent._mediaplayerservice._streamplayer.Stop();
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._mediaplayerservice.getObject());
_txt_maker();
 break;
case 1:
mostCurrent._play_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61515)));
mostCurrent._mediaplayerservice._streamplayer.Stop();
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._mediaplayerservice.getObject());
 break;
}
;
return "";
}
public static String  _play_quran() throws Exception{
// Loads row _id_for_play and copies its ayeno, sureno and page into sure_text, sure_list and
// _currentpage. It also fills sure_text._suracursor with the whole sura, so the next _txt_maker
// draws the page that holds the playing verse.
mostCurrent._sure_text._play_id = _id_for_play;
mostCurrent._aye_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where id = "+BA.NumberToString(_id_for_play)));
mostCurrent._aye_query.setPosition(0);
mostCurrent._sure_text._aye_number = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("ayeno")));
mostCurrent._sure_list._selectedsureno = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("sureno")));
_currentpage = (int)(Double.parseDouble(mostCurrent._aye_query.GetString("page")));
mostCurrent._sure_text._suracursor.setObject(mostCurrent._desktop._database.ExecQuery("select * from quran where sureno = "+BA.NumberToString(mostCurrent._sure_list._selectedsureno)));
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process rather than once per creation, so page position and ids survive when the
// activity is rebuilt.
_booktxt_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_currentpage = 0;
_displaymode = 0;
_id_for_txt = 0;
_id_for_play = 0;
_touchstartx = 0;
_lastayeno = 0;
_next_sure = 0;
return "";
}
public static String  _set_sureview() throws Exception{
// Closes this screen and opens sure_text in its place.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._sure_text.getObject());
return "";
}
public static String  _set_themes() throws Exception{
// Fits each control's text to its view using a per-view factor, such as 0.65 for the translation
// label. Buttons and the edit field are wrapped as labels because the helpers take a label
// wrapper; the edit field gets a font at size 14 instead.
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._tr_lbl,mostCurrent._tr_lbl.getText(),0.65F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._jump_ayr_lbl,mostCurrent._jump_ayr_lbl.getText(),0.6F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._page_lbltitle,mostCurrent._page_lbltitle.getText(),0.9F);
mostCurrent._smr_codem._smr_font(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._page_edittext1.getObject()),14);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._page_btn.getObject()),mostCurrent._page_btn.getText(),0.5F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._aye_lbl,mostCurrent._aye_lbl.getText(),0.6F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._share_btn.getObject()),mostCurrent._share_btn.getText(),0.75F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._sharetr_btn.getObject()),mostCurrent._sharetr_btn.getText(),0.75F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._favorite_btn.getObject()),mostCurrent._favorite_btn.getText(),0.4F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._tafsir_btn.getObject()),mostCurrent._tafsir_btn.getText(),0.4F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._shareaye_lbl,mostCurrent._shareaye_lbl.getText(),0.5F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._shareaye_btn.getObject()),mostCurrent._shareaye_btn.getText(),0.5F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._sharepage_btn.getObject()),mostCurrent._sharepage_btn.getText(),0.7F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._sharehezb_btn.getObject()),mostCurrent._sharehezb_btn.getText(),0.6F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._sharejoze_btn.getObject()),mostCurrent._sharejoze_btn.getText(),0.55F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._tfnoor_btn.getObject()),mostCurrent._tfnoor_btn.getText(),0.5F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._tfnemoone_btn.getObject()),mostCurrent._tfnemoone_btn.getText(),0.6F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._tfalmizan.getObject()),mostCurrent._tfalmizan.getText(),0.7F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._tafsiraye_lbl,mostCurrent._tafsiraye_lbl.getText(),0.6F);
return "";
}
public static String  _settings_lbl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._settings.getObject());
return "";
}
public static String  _share_btn_click() throws Exception{
// Both share buttons open the same share panel and label it with the verse caption. They differ
// only in the mode stored in smr_codem: 0 here, 1 for the translation button. The panel's buttons
// then pass through smr_codem with that mode.
mostCurrent._shareaye_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631 \u0627\u0633\u0627\u0633 "+mostCurrent._aye_lbl.getText()));
mostCurrent._smr_codem._sharemode = 0;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _shareaye_btn_click() throws Exception{
// Shares the selected verse, hides the share panel and closes smr_codem's share cursor afterwards.
mostCurrent._smr_codem._share_aye(mostCurrent.activityBA,_id_for_txt);
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smr_codem._share_query.Close();
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sharehezb_btn_click() throws Exception{
// The hezb number of the selected verse is looked up by its row id and passed to
// smr_codem._share_hezb; the cursor is closed right after.
mostCurrent._share_query.setObject(mostCurrent._desktop._database.ExecQuery("select hezb from quran where id = "+BA.NumberToString(_id_for_txt)));
mostCurrent._share_query.setPosition(0);
mostCurrent._smr_codem._share_hezb(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._share_query.GetString("hezb"))));
mostCurrent._share_query.Close();
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sharejoze_btn_click() throws Exception{
// Same pattern with the juze column. surename is selected but only juze is read here.
mostCurrent._share_query.setObject(mostCurrent._desktop._database.ExecQuery("select juze,surename from quran where id = "+BA.NumberToString(_id_for_txt)));
mostCurrent._share_query.setPosition(0);
mostCurrent._smr_codem._share_joze(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._share_query.GetString("juze"))));
mostCurrent._share_query.Close();
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sharepage_btn_click() throws Exception{
// Shares the page on screen, not the page of the selected verse, which can differ after playback
// moved _currentpage.
mostCurrent._smr_codem._share_page(mostCurrent.activityBA,_currentpage);
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._booktxt_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sharetr_btn_click() throws Exception{
mostCurrent._shareaye_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631 \u0627\u0633\u0627\u0633 "+mostCurrent._aye_lbl.getText()));
mostCurrent._smr_codem._sharemode = 1;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._share_pln.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _suretext_dialog() throws Exception{
// Shows a cancelable progress dialog. The ProgressDialogHide at the end of _txt_maker also closes
// it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0635\u0648\u062a..."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _t2_tick() throws Exception{
// Hides the three floating controls and stops the timer. They stay hidden until a verse tap or the
// tutorial enables the timer again.
mostCurrent._settings_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jump_ayr_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._play_lbl.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sure_text._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tafsir_btn_click() throws Exception{
// Copies the verse caption built in _cs_click into the commentary panel's title before showing
// that panel instead of the options.
mostCurrent._tafsiraye_lbl.setText(BA.ObjectToCharSequence(mostCurrent._aye_lbl.getText()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tafsir_pln.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tafsir_pln.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _target_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _panel_tip = null;
 // each click on a tutorial target advances to the next tutorial step
_tutorialstep = _tutorialstep+1;
// Steps 2 to 9 map to cases 0 to 7. Step 2 points at the hezb label, 3 at the page label, 4 to 8
// at play-related or screen-area targets, and 9 only restarts the hide timer, which ends the
// tutorial. Steps after 9 match no case.
switch (BA.switchObjectToInt(_tutorialstep,2,3,4,5,6,7,8,9)) {
case 0:
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label3.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u062d\u0632\u0628","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u062d\u0632\u0628 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
 break;
case 1:
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._label4.getObject()),"\u062c\u0633\u062a\u062c\u0648\u06cc \u0635\u0641\u062d\u0647","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
 break;
case 2:
// The middle of the screen has no single view to point at, so an empty label 70% wide and 10% high
// is added at 15% x and 50% y to give the overlay a target.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _lbl.getObject()),"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u06cc\u0647","\u0628\u0631\u0627\u06cc \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u06cc \u0622\u06cc\u0647 \u060c \u0646\u0645\u0627\u06cc\u0634 \u062a\u0641\u0633\u06cc\u0631 \u0648 \u062f\u06cc\u06af\u0631 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u060c \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0645\u062a\u0646 \u0622\u06cc\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f ",40);
 break;
case 3:
// The controls are made visible so the explanation matches the screen. A panel added behind the
// other views serves as the target area.
mostCurrent._play_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jump_ayr_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._settings_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panel_tip = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_tip.Initialize(mostCurrent.activityBA,"Panel_tip");
mostCurrent._activity.AddView(_panel_tip.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(58.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
_panel_tip.SendToBack();
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _panel_tip.getObject()),"\u0645\u062d\u0648 \u062f\u06a9\u0645\u0647 \u0647\u0627","\u062c\u0647\u062a \u0645\u062d\u0648 \u0634\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0647\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0645\u062a\u0646 \u0622\u06cc\u0647 \u0627\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f\n\n\u0627\u06af\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0634\u062a\u06cc\u062f \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0627\u0646 \u0634\u062f\u0646 \u0622\u0646\u0647\u0627 \u060c \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u0622\u06cc\u0647 \u0627\u06cc \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f",80);
 break;
case 4:
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._play_lbl.getObject()),"\u067e\u062e\u0634 \u0642\u0631\u0627\u0626\u062a \u0642\u0631\u0622\u0646","\u062c\u0647\u062a \u067e\u062e\u0634 \u0642\u0631\u0627\u0626\u062a \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f ",anywheresoftware.b4a.keywords.Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
 break;
case 5:
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _lbl.getObject()),"\u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0628\u0639\u062f\u06cc","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0628\u0639\u062f\u06cc \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0635\u0641\u062d\u0647 \u06af\u0630\u0627\u0634\u062a\u0647 \u0648 \u0627\u0632 \u0633\u0645\u062a \u0686\u067e \u0635\u0641\u062d\u0647 \u0628\u0647 \u0633\u0645\u062a \u0631\u0627 \u0633\u062a \u0635\u0641\u062d\u0647 \u0628\u06a9\u0634\u06cc\u062f. ",35);
 break;
case 6:
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
_showsimpletarget(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _lbl.getObject()),"\u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0642\u0628\u0644\u06cc","\u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u0642\u0628\u0644\u06cc \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0635\u0641\u062d\u0647 \u06af\u0630\u0627\u0634\u062a\u0647 \u0648 \u0627\u0632 \u0633\u0645\u062a \u0631\u0627\u0633\u062a \u0635\u0641\u062d\u0647 \u0628\u0647 \u0633\u0645\u062a \u0686\u067e \u0635\u0641\u062d\u0647 \u0628\u06a9\u0634\u06cc\u062f. ",35);
 break;
case 7:
mostCurrent._sure_text._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break;
}
;
return "";
}
public static String  _tfalmizan_click() throws Exception{
b4a.flm.archiver7z.Archiver7z _archiver7z = null;
 // the commentary is shipped as an encrypted archive and installed on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tfalmizan.smr")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0622\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0645\u0648\u0627\u0641\u0642\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f"),BA.ObjectToCharSequence("\u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0627\u0646\u0635\u0631\u0627\u0641",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Install.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_archiver7z = new b4a.flm.archiver7z.Archiver7z();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0627\u0644\u0645\u06cc\u0632\u0627\u0646"),anywheresoftware.b4a.keywords.Common.False);
// Assets have no file path on Android, so the archive is copied into the cache folder first. It is
// then decrypted and extracted into the internal folder, and the copy is deleted.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tfalmizan.7z",anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tfalmizan.7z");
_archiver7z.Decrypt7zWith("<ARCHIVE_PASSWORD>");
_archiver7z.ExtractFrom7z(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/"+"tfalmizan.7z",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"z7");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tfalmizan.7z");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Almizan");
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Almizan");
 };
return "";
}
public static String  _tfnemoone_btn_click() throws Exception{
b4a.flm.archiver7z.Archiver7z _archiver7z = null;
// Same install flow as _tfalmizan_click, keyed on tf_nemoone.smr. It also copies
// TF_Nemoone_V20.smr from the assets into the internal folder before extracting, then opens the TF
// screen.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tf_nemoone.smr")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0622\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0645\u0648\u0627\u0641\u0642\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f"),BA.ObjectToCharSequence("\u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0627\u0646\u0635\u0631\u0627\u0641",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Install.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TF_Nemoone_V20.smr",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TF_Nemoone_V20.smr");
_archiver7z = new b4a.flm.archiver7z.Archiver7z();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0646\u0635\u0628 \u062a\u0641\u0633\u06cc\u0631 \u0646\u0645\u0648\u0646\u0647"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tf_nemoone.7z",anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tf_nemoone.7z");
_archiver7z.Decrypt7zWith("<ARCHIVE_PASSWORD>");
_archiver7z.ExtractFrom7z(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/"+"tf_nemoone.7z",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"z7");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tf_nemoone.7z");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"TF");
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"TF");
 };
return "";
}
public static String  _tfnoor_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._tf_noor.getObject());
return "";
}
public static String  _tr_lbl_click() throws Exception{
return "";
}
public static String  _txt_maker() throws Exception{
anywheresoftware.b4a.objects.CSBuilder[] _cs = null;
int _i = 0;
 // builds the styled text of the current page, one clickable builder per verse
_booktxt_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT * FROM quran WHERE page = "+BA.NumberToString(_currentpage)));
_cs = new anywheresoftware.b4a.objects.CSBuilder[_booktxt_query.getRowCount()];
{
int d0 = _cs.length;
for (int i0 = 0;i0 < d0;i0++) {
_cs[i0] = new anywheresoftware.b4a.objects.CSBuilder();
}
}
;
mostCurrent._csbuilder.Initialize();
{
final int step11 = 1;
final int limit11 = _booktxt_query.getRowCount()-1;
_i = 0 ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_booktxt_query.setPosition(_i);
switch (_displaymode) {
case 0:
// Each verse's text is passed through _change_color_noti, and the spans marked with the {R} and
// {B} tokens are coloured red and blue before the verse is added.
mostCurrent._richstring.Initialize(BA.ObjectToCharSequence(mostCurrent._smr_codem._change_color_noti(mostCurrent.activityBA,_booktxt_query.GetString("orgtxt"))));
mostCurrent._richstring.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._richstring.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{B}");
// The switch on True picks case 0 when ayeno is "1" and case 1 otherwise. A sura's first verse
// gets the image <sureno>.jpg from the assets, as wide as the label and 7% of the screen high,
// above its text.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1)),_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.False)) {
case 0:
// When the row's own sura is 1, no bismillah is prepended and the verse number follows with a
// line break; otherwise the row's "bismillah" column and a line break come before the verse text.
if (_booktxt_query.GetString("sureno").equals(BA.NumberToString(1))) { 
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
_cs[_i].Color(0xffe7123d).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64831))+_booktxt_query.GetString("ayeno")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64830))+" \n"));
 }else {
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(_booktxt_query.GetString("bismillah")+"\n "+BA.ObjectToString(mostCurrent._richstring)));
 };
 break;
case 1:
_cs[_i].Initialize().Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
 break;
}
;
 break;
case 1:
mostCurrent._richstring.Initialize(BA.ObjectToCharSequence(mostCurrent._smr_codem._change_color_noti(mostCurrent.activityBA,_booktxt_query.GetString("orgtxt"))));
mostCurrent._richstring.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._richstring.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{B}");
 // the selected verse is drawn in red
if ((_booktxt_query.GetString("id")).equals(BA.NumberToString(_id_for_txt))) {
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1)),_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.False)) {
case 0:
if (_booktxt_query.GetString("sureno").equals(BA.NumberToString(1))) { 
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
_cs[_i].Color(0xffe7123d).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64831))+_booktxt_query.GetString("ayeno")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64830))+" \n"));
 }else {
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_booktxt_query.GetString("bismillah")+"\n "+BA.ObjectToString(mostCurrent._richstring)));
 };
 break;
case 1:
_cs[_i].Initialize().Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
 break;
}
;
 }else {
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1)),_booktxt_query.GetString("ayeno").equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.False)) {
case 0:
if (_booktxt_query.GetString("sureno").equals(BA.NumberToString(1))) { 
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
_cs[_i].Color(0xffe7123d).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64831))+_booktxt_query.GetString("ayeno")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64830))+" \n"));
 }else {
_cs[_i].Initialize().Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_booktxt_query.GetString("sureno")+".jpg").getObject(),mostCurrent._booktxt_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(_booktxt_query.GetString("bismillah")+"\n "+BA.ObjectToString(mostCurrent._richstring)));
 };
 break;
case 1:
_cs[_i].Initialize().Clickable(processBA,"cs",_booktxt_query.GetString("id")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
 break;
}
;
 };
 break;
}
;
// Every row then gets its verse number between the two Chr() characters in colour 0xffe7123d, in
// Persian digits. The row with id 1 keeps plain digits and a trailing space instead.
if ((_booktxt_query.GetString("id")).equals(BA.NumberToString(1)) == false) { 
_cs[_i].Color(0xffe7123d).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64831))+mostCurrent._smr_codem._topersiandigits(mostCurrent.activityBA,_booktxt_query.GetString("ayeno"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64830))));
 }else {
_cs[_i].Color(0xffe7123d).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("SMR_uthman2.otf")).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64831))+_booktxt_query.GetString("ayeno")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(64830))+" "));
 };
// Makes the Clickable spans respond on the verse label, so a tap raises cs_click with that row's
// id as the tag.
_cs[_i].EnableClickEvents(mostCurrent._booktxt_lbl.getObject());
_cs[_i].PopAll();
 // bookmarked verses get a highlighted background
switch (BA.switchObjectToInt(_booktxt_query.GetString("fav"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0:
mostCurrent._csbuilder.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,245,157)).Append(BA.ObjectToCharSequence(_cs[_i].getObject()));
 break;
case 1:
mostCurrent._csbuilder.Append(BA.ObjectToCharSequence(_cs[_i].getObject()));
 break;
}
;
mostCurrent._csbuilder.PopAll();
_lastayeno = (int)(Double.parseDouble(_booktxt_query.GetString("ayeno")));
 }
};
// After the loop the cursor sits on the page's last row. The sura, juze, hezb and page labels,
// _next_sure and _jump_aye_sureno therefore describe the last verse, so a page that starts in one
// sura and ends in the next shows the later sura.
_next_sure = (int)(Double.parseDouble(_booktxt_query.GetString("sureno")));
mostCurrent._booktxt_lbl.setText(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()));
// The text is set first and then fitted by _fix_label_textsize, which receives the builder it was
// made from.
mostCurrent._smr_codem._fix_label_textsize(mostCurrent.activityBA,mostCurrent._booktxt_lbl,mostCurrent._csbuilder);
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 : "+_booktxt_query.GetString("surename")));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621 : "+_booktxt_query.GetString("juze")));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u062d\u0632\u0628 : "+_booktxt_query.GetString("hezb")));
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 : "+_booktxt_query.GetString("page")));
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._label1.getText(),0.9F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label2,mostCurrent._label2.getText(),0.8F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label3,mostCurrent._label3.getText(),0.8F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label4,mostCurrent._label4.getText(),0.85F);
// Closes any progress dialog opened before the redraw, such as the one a swipe shows or the one
// from _suretext_dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_jump_aye_sureno = (int)(Double.parseDouble(_booktxt_query.GetString("sureno")));
anywheresoftware.b4a.keywords.Common.LogImpl("07405678","\u067e\u0631\u0634 = "+BA.NumberToString(_jump_aye_sureno),0);
return "";
}
public static String  _zoomin_click() throws Exception{
return "";
}
public static String  _zoomout_click() throws Exception{
return "";
}
}
