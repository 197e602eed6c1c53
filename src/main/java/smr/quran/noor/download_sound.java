/*
 * Runs a screen for downloading recitation audio. The user picks a reciter in a spinner filled
 * from the Audio table, sees that reciter's suras from sure_down in a two-column grid marked as
 * downloaded or not, and starts a download of either one sura zip or an all-suras zip. The
 * lifecycle code at the top turns Android callbacks into processBA events such as activity_create,
 * activity_resume, activity_pause and the key events, and those events reach the static subs
 * further down. Download state lives in static fields (_downloadurl, _zipfilename, _progressvalue,
 * _downloadstate, _downloadinprogress). When the activity resumes with _downloadstate at 1,
 * _after_download marks the rows and starts an async unzip, and _arz_unzipdone then cleans up,
 * rolls back on failure and refreshes the grid.
 */
package smr.quran.noor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import ariagp.amin.shahedi.progressdialog.AriaProgressDialog;

import flm.b4a.archiver.ArchiverForB4A;

import hitex.Hitex_TargetView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Statics outlive each instance, and the event subs are static, so they reach the live widgets
 * only through mostCurrent.
 */
public class download_sound extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so after a pause the static subs below
	 * have no current instance to work with.
	 */
	public static download_sound mostCurrent;
	/**
	 * Reset to false in every onCreate and set once by WaitForLayout when the layout has a real
	 * width.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that first raise,
	 * so it is true only for the first instance in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and reused by every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is
     * still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    public download_sound() {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation builds processBA and sets the device scale. Later creations
		// reuse it and finish any older instance that is left over.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.download_sound");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (download_sound).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout or ResumeMessage clears the flag, so the
        // resume event is raised only once the layout is ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature must be requested before setContentView further down, so this order
		// cannot be swapped.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the old activity BA reference until afterFirstLayout installs the one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops quietly if the work is already done or the activity paused in the meantime and
			// set mostCurrent to null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the measured size into the layout params so that later layout passes keep
			// these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The instance may have been replaced while the poll was waiting, and only the current one
        // may build the activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.download_sound");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Resets the shared view id counter before the layout for this instance is loaded.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance and CREATE for every
        // instance, before the activity wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.download_sound", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global sets must exist before activity_create runs, because _activity_create uses
        // the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (download_sound) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that may have replaced or paused this instance, so the
		// check is made again before the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (download_sound) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so that menu items added during create appear. The method
        // exists only from API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use. The items turn into real menu entries only in
	 * onCreateOptionsMenu.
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
            // Enables the action bar home button only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection
				        // for API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises that name with a
			// _click suffix.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the action bar home item.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The return value of the hook is ignored, and the menu is always shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return download_sound.class;
	}
	/**
	 * These stay null until the first key event, then cache whether the key subs exist, so the
	 * lookup happens only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as handled at once.
			// The later runDirectly call decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or older APIs, the key is handled inline, and a false result
				// passes it on to super.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		 * A null or true result from activity_keypress means the key was consumed. A false result
		 * for Back finishes the activity. A false result for any other key returns false so that
		 * the default handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			Boolean ret = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Follows the same rule as key down: a null or true result from activity_keyup
			// consumes the key.
			if (ret == null || ret == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Makes a later getIntent return this newer intent instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no wrapper yet, so no pause event is
        // raised for it.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box so that it does not outlive the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (download_sound) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs have no current instance until onResume sets it again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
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
        // Restored before the resume message is posted, because ResumeMessage checks mostCurrent
        // against its own target.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, and dropped in run() if another instance has become
        	// current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (download_sound) Resume **");
		    if (mostCurrent != null)
    		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
		  // Forwards the result so that processBA can route it. The hook receives only the request
		  // and result codes.
		  processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event for each permission, with true when its grant
     * result is 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the class named main in the application package by reflection. Any failure is
     * rethrown unchecked, so a missing class stops the creation.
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
 * Built per click as the reciter's Url value, then sure/, then the zip name.
 */
public static String _downloadurl = "";
/**
 * Either 000_All.zip for a whole reciter or the grid position plus one with .zip for one sura. It
 * is also the file that gets unzipped and deleted afterwards.
 */
public static String _zipfilename = "";
public static String _target_address = "";
/**
 * Cursor on the Audio table. The subs read the current reciter's Url, local, dir_Name and isdown
 * from its current row.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _audio_query = null;
/**
 * Rows for the selected reciter, ordered by sureno. They feed the grid's count and bound cells.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _sure_down_query = null;
/**
 * Holds the single sure_down row of the last clicked sura, read later for the dialog message.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _check_query = null;
public static int _sure_down_id = 0;
public static int _qari_id = 0;
// 1 = a single sura, 0 = all suras of the selected reciter
public static int _kind_of_download = 0;
/**
 * Pushed into the dialog by _download_progress_number.
 */
public static int _progressvalue = 0;
/**
 * A value of 1 makes _activity_resume call _after_download. _activity_create and _arz_unzipdone
 * reset it to 0.
 */
public static int _downloadstate = 0;
/**
 * Set when a download is started and cleared in _after_download, so the unzip and the marking run
 * once per download.
 */
public static boolean _downloadinprogress = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _qari_label = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _title_lbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _downall_btn = null;
public ariagp.amin.shahedi.progressdialog.AriaProgressDialog _pd = null;
public flm.b4a.archiver.ArchiverForB4A _archiver = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
public smr.quran.noor.main _main = null;
public smr.quran.noor.desktop _desktop = null;
public smr.quran.noor.aboutus _aboutus = null;
public smr.quran.noor.sure_list _sure_list = null;
public smr.quran.noor.sure_text _sure_text = null;
public smr.quran.noor.sure_booking _sure_booking = null;
public smr.quran.noor.search _search = null;
public smr.quran.noor.favorites _favorites = null;
public smr.quran.noor.settings _settings = null;
public smr.quran.noor.smr_codem _smr_codem = null;
public smr.quran.noor.mediaplayerservice _mediaplayerservice = null;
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
 * Builds the screen: it locks portrait, loads the layout, fits text sizes, fills the spinner with
 * reciter names, binds the grid to the first reciter's suras and, on the very first visit,
 * schedules a one-time hint.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Any download state from a previous instance is discarded.
_downloadstate = 0;
mostCurrent._desktop._phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.LoadLayout("Download_Sound",mostCurrent.activityBA);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._title_lbl,mostCurrent._title_lbl.getText(),0.65F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._qari_label,mostCurrent._qari_label.getText(),0.93F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label2,mostCurrent._label2.getText(),0.7F);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._downall_btn.getObject()),mostCurrent._downall_btn.getText(),0.65F);
mostCurrent._spinner1.setTextSize(mostCurrent._qari_label.getTextSize()-1);
_audio_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio order by Name"));
{
final int step7 = 1;
final int limit7 = _audio_query.getRowCount()-1;
// Walks rows 0 to rowCount-1. With 0 rows the limit is -1 and the loop body never runs.
for (int i = 0 ; (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = ((int)(0 + i + step7)) ) {
_audio_query.setPosition(i);
mostCurrent._spinner1.Add(_audio_query.GetString("Name"));
 }
};
_audio_query.setPosition(0);
// The id is parsed as a double and then truncated, so both "12" and "12.0" give 12.
_qari_id = (int)(Double.parseDouble(_audio_query.GetString("id")));
// The first reciter's rows are loaded because the spinner starts at its first entry, which has the
// same order by Name.
_sure_down_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT * FROM sure_down where qari_id = "+_audio_query.GetString("id")+" ORDER BY sureno"));
// Two columns, right to left. Its LV events drive _lv_getitemcount, _lv_oncreateviewholder,
// _lv_onbindviewholder and _lv_itemclick.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").GridView(2).RTL().Build();
mostCurrent._lv.Show();
// Placed 9% of the screen height below label2's top, full width, 76% high. For example, with a
// 1000 px height and label2 at 100 px, the top is 190 px and the height 760 px.
mostCurrent._activity.AddView(mostCurrent._lv.getObject(),0,mostCurrent._label2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(9.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(76.0F,mostCurrent.activityBA));
_downloadurl = _audio_query.GetString("Url");
_target_address = File.getDirRootExternal()+"/Avaye_Noor/Readers";
mostCurrent._desktop._prefs.Initialize("");
// The flag reads "1" until it is first saved. On that visit it is set to "0" and a 1 s timer is
// armed, so the hint appears only once.
if ((mostCurrent._desktop._prefs.GetString("FirstRunDownload","1")).equals(BA.NumberToString(1))) {
mostCurrent._desktop._prefs.SaveString("FirstRunDownload","0");
mostCurrent._desktop._delaytimer.Initialize(processBA,"DelayTime",1000L);
mostCurrent._desktop._delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Releases the keep-alive held by the download service. A user close also stops the service, while
 * any other pause only shows a toast.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._sound_download._wakestate.ReleaseKeepAlive();
if (_userclosed) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._sound_download.getObject());
}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u062f\u0631 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u0627\u062f\u0627\u0645\u0647 \u062e\u0648\u0627\u0647\u062f \u062f\u0627\u0634\u062a."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// A value of 1 here means the download is finished and its result has not been handled yet.
if (_downloadstate==1) { 
_after_download();
 };
return "";
}
/**
 * Handles a finished download. It closes the download dialog and, while a download is marked as in
 * progress, shows a progress dialog, starts unzipping into the reciter folder and marks the rows
 * before the unzip result is known.
 */
public static String  _after_download() throws Exception{
mostCurrent._pd.dismiss();
if (_downloadinprogress) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
// The archive and its target are both the reciter folder under external storage. The ARZ prefix
// routes completion to _arz_unzipdone.
mostCurrent._archiver.AsyncUnZip(processBA,File.getDirRootExternal()+_audio_query.GetString("local"),_zipfilename,File.getDirRootExternal()+_audio_query.GetString("local"),"ARZ");
// One sura marks only its own row. Otherwise the reciter and every one of its suras are marked.
if (_kind_of_download==1) { 
mostCurrent._desktop._database.ExecNonQuery("update sure_down set isdown = 1 where id = "+BA.NumberToString(_sure_down_id));
}else {
mostCurrent._desktop._database.ExecNonQuery("update Audio set isdown = 1 where id = "+BA.NumberToString(_qari_id));
mostCurrent._desktop._database.ExecNonQuery("update sure_down set isdown = 1 where qari_id = "+BA.NumberToString(_qari_id));
 };
// Cleared so that a later resume with the same state does not unzip again.
_downloadinprogress = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Receives the button events of the dialog set up in _show_dialog_download under the aria_dialog
 * prefix. Cancel stops every download and the service.
 */
public static String  _aria_dialog_buttonclick(int _which) throws Exception{
switch (_which) {
case DialogResponse.POSITIVE: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Positive"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case DialogResponse.NEGATIVE: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NEGATIVE"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case DialogResponse.CANCEL: {
mostCurrent._sound_download._downloader.CancelAll();
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._sound_download.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0644\u063a\u0648 \u06af\u0631\u062f\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Runs when AsyncUnZip completes. The zip is deleted whatever _success is; a failed unzip takes back
 * the marks that _after_download wrote. Then the cursor is requeried so the grid icons show the new
 * isdown values.
 */
public static String  _arz_unzipdone(boolean _success,int _count) throws Exception{
// Deletes the zip from the folder it was extracted from.
File.Delete(File.getDirRootExternal()+_audio_query.GetString("local"),_zipfilename);
_downloadstate = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
if (_kind_of_download==1) { 
mostCurrent._desktop._database.ExecNonQuery2("update sure_down set isdown = 0 where id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_sure_down_id}));
}else {
mostCurrent._desktop._database.ExecNonQuery2("update Audio set isdown = 0 where id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qari_id}));
mostCurrent._desktop._database.ExecNonQuery2("update sure_down set isdown = 0 where qari_id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qari_id}));
 };
 };
// Requeries with the current reciter's id so that the grid binds the updated isdown values.
_sure_down_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT * FROM sure_down where qari_id = "+_audio_query.GetString("id")+" ORDER BY sureno"));
mostCurrent._lv.notifyDataSetChanged();
if (_success) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u067e\u0630\u06cc\u0631\u0641\u062a."),BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0639\u0645\u0644\u06cc\u0627\u062a"),mostCurrent.activityBA);
}else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f."),BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0639\u0645\u0644\u06cc\u0627\u062a"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Finishing raises activity_pause with the user-closed flag set, and that path stops the download
 * service.
 */
public static String  _cancel_btn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Fires once: it shows the hint around the download-all button with a radius of 30 and then
 * disables the timer.
 */
public static String  _delaytime_tick() throws Exception{
_show_target(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._downall_btn.getObject()),"\u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0644 \u0633\u0648\u0631\u0647 \u0647\u0627","\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0631\u062f\u0646 \u0635\u0648\u062a \u06a9\u0644 \u0642\u0631\u0622\u0646 \u0647\u0631 \u0642\u0627\u0631\u06cc \u060c \u067e\u0633 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0627\u0645 \u0642\u0627\u0631\u06cc \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f.",30);
mostCurrent._desktop._delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a download of every sura of the selected reciter. If the reciter is already marked as
 * downloaded, it asks first, and a No stops the service.
 */
public static String  _downall_btn_click() throws Exception{
int _answer = 0;
_kind_of_download = 0;
// Narrows the cursor to this reciter's single row. _spinner1_itemclick later requeries the full
// list so that positions line up again.
_audio_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio where id = "+BA.NumberToString(_qari_id)));
_audio_query.setPosition(0);
_zipfilename = "000_All.zip";
// For example, a Url value U gives U followed by sure/000_All.zip.
_downloadurl = _audio_query.GetString("Url")+"sure/"+_zipfilename;
anywheresoftware.b4a.keywords.Common.LogImpl("015663111",_downloadurl,0);
// isdown is compared as text against "0".
if ((_audio_query.GetString("isdown")).equals(BA.NumberToString(0))) {
// Creates the reciter folder under /Avaye_Noor/Readers when the path stored in local does not
// exist yet.
if (File.Exists(File.getDirRootExternal()+_audio_query.GetString("local"),"")==anywheresoftware.b4a.keywords.Common.False) { 
File.MakeDir(File.getDirRootExternal()+"/Avaye_Noor/Readers",_audio_query.GetString("dir_Name"));
 };
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._sound_download.getObject());
_show_dialog_download();
_downloadinprogress = anywheresoftware.b4a.keywords.Common.True;
}else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0642\u0627\u0631\u06cc \u0642\u0628\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n\u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
if (File.Exists(File.getDirRootExternal()+_audio_query.GetString("local"),"")==anywheresoftware.b4a.keywords.Common.False) { 
File.MakeDir(File.getDirRootExternal()+"/Avaye_Noor/Readers",_audio_query.GetString("dir_Name"));
 };
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._sound_download.getObject());
_show_dialog_download();
_downloadinprogress = anywheresoftware.b4a.keywords.Common.True;
}else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._sound_download.getObject());
 };
 };
return "";
}
/**
 * Copies the last progress value into the dialog.
 */
public static String  _download_progress_number() throws Exception{
mostCurrent._pd.setProgress(_progressvalue);
return "";
}
/**
 * Gives each instance fresh wrappers, because the previous instance's views are gone.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._qari_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._downall_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pd = new ariagp.amin.shahedi.progressdialog.AriaProgressDialog();
mostCurrent._archiver = new flm.b4a.archiver.ArchiverForB4A();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
return "";
}
/**
 * Shows a highlight circle around the target view with the given title, text and radius. The hint
 * is not cancelable, and it raises events under the Target prefix.
 */
public static String  _show_target(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,String _title,String _description,int _radius) throws Exception{
new hitex.Hitex_TargetView().Initialize(mostCurrent.activityBA,_target.getObject(),_title,_description).TextColor(0xfffafafa).TextSize(25).DrawShadow(anywheresoftware.b4a.keywords.Common.True).OuterCircleColor(0xffffaf00).DimColor(0xff000000).TargetCircleColor(0xffff0000).TargetRadius(_radius).TransparentTarget(anywheresoftware.b4a.keywords.Common.True).Cancelable(anywheresoftware.b4a.keywords.Common.False).TintTarget(anywheresoftware.b4a.keywords.Common.True).Show("Target");
return "";
}
/**
 * The grid size always follows the row count of the current sura query.
 */
public static int  _lv_getitemcount() throws Exception{
return _sure_down_query.getRowCount();
}
/**
 * Starts a download of the clicked sura. Its id comes from the tag set in _lv_onbindviewholder.
 * Only when the sura is already marked as downloaded does the user have to confirm, and a No stops
 * the service.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
int _answer = 0;
_kind_of_download = 1;
_sure_down_id = (int)(BA.ObjectToNumber(_pnl.GetView(0).getTag()));
_check_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from sure_down where id = "+BA.NumberToString(_sure_down_id)));
_check_query.setPosition(0);
if ((_check_query.GetString("isdown")).equals(BA.NumberToString(1))) {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0642\u0628\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n\u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
// The grid position is zero-based, so position 0 downloads 1.zip and position 4 downloads 5.zip.
_zipfilename = BA.NumberToString(_position+1)+".zip";
_downloadurl = _audio_query.GetString("Url")+"sure/"+_zipfilename;
anywheresoftware.b4a.keywords.Common.LogImpl("015138828",_downloadurl,0);
if (File.Exists(File.getDirRootExternal()+_audio_query.GetString("local"),"")==anywheresoftware.b4a.keywords.Common.False) { 
File.MakeDir(File.getDirRootExternal()+"/Avaye_Noor/Readers",_audio_query.GetString("dir_Name"));
 };
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._sound_download.getObject());
_show_dialog_download();
}else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._sound_download.getObject());
 };
}else {
_zipfilename = BA.NumberToString(_position+1)+".zip";
_downloadurl = _audio_query.GetString("Url")+"sure/"+_zipfilename;
anywheresoftware.b4a.keywords.Common.LogImpl("015138841",_downloadurl,0);
if (File.Exists(File.getDirRootExternal()+_audio_query.GetString("local"),"")==anywheresoftware.b4a.keywords.Common.False) { 
File.MakeDir(File.getDirRootExternal()+"/Avaye_Noor/Readers",_audio_query.GetString("dir_Name"));
 };
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._sound_download.getObject());
_show_dialog_download();
 };
_downloadinprogress = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Fills a cell from the row at the given position. A download icon and colour are chosen from the
 * isdown value, and the row id is kept as the label's tag for _lv_itemclick.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_sure_down_query.setPosition(_position);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_pnl.GetView(0).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_sure_down_query.GetString("sureno")+". \u0633\u0648\u0631\u0647 "+_sure_down_query.GetString("surename")));
_lbl.setTag(_sure_down_query.GetString("id"));
// A "1" maps to case 0 and a "0" to case 1. Any other value matches neither case, and the label
// keeps plain text with no icon.
switch (BA.switchObjectToInt(_sure_down_query.GetString("isdown"),BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
// Rows with isdown 1 get Downloaded.png and red text.
mostCurrent._csbuilder.Initialize().Size(18).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"Downloaded.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._csbuilder.Color(0xffff0000).Typeface(TypefaceWrapper.DEFAULT).Append(BA.ObjectToCharSequence(" "+_lbl.getText()));
mostCurrent._csbuilder.PopAll();
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()));
 break; }
case 1: {
// Rows with isdown 0 get NoDownload.png and green text.
mostCurrent._csbuilder.Initialize().Size(18).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"NoDownload.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._csbuilder.Color(0xff6bae04).Typeface(TypefaceWrapper.DEFAULT).Append(BA.ObjectToCharSequence(" "+_lbl.getText()));
mostCurrent._csbuilder.PopAll();
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()));
 break; }
}
;
return "";
}
/**
 * Each cell holds one label at index 0, 99% of the screen width wide and 12% of the width high, in
 * a panel 16% of the width high. _lv_onbindviewholder relies on that index.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// 5 = right gravity
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_pnl.AddView(_lbl.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(99.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
_pnl.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(16.0F,mostCurrent.activityBA));
return "";
}
public static String  _ok_btn_click() throws Exception{
return "";
}
/**
 * Resets every process-wide value and creates the three cursors that the other subs fill.
 */
public static String  _process_globals() throws Exception{
_downloadurl = "";
_zipfilename = "";
_target_address = "";
_audio_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sure_down_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_check_query = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sure_down_id = 0;
_qari_id = 0;
_kind_of_download = 0;
_progressvalue = 0;
_downloadstate = 0;
_downloadinprogress = false;
return "";
}
/**
 * Rebuilds the determinate horizontal dialog for each download, with a cancel button that raises
 * aria_dialog events. The message uses _check_query's sura name for a single sura, so
 * _lv_itemclick must have positioned that cursor first.
 */
public static String  _show_dialog_download() throws Exception{
mostCurrent._pd.initialize(mostCurrent.activityBA,"aria_dialog");
mostCurrent._pd.setTitle("\u062f\u0631\u06cc\u0627\u0641\u062a");
mostCurrent._pd.setCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pd.setCanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pd.SetIcon(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"a2.png").getObject());
mostCurrent._pd.setIndeterminate(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pd.STYLE_Horizontal();
if (_kind_of_download==1) { 
mostCurrent._pd.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0648\u0631\u0647 "+_check_query.GetString("surename")+" \u0628\u0627 \u0635\u062f\u0627\u06cc \u0627\u0633\u062a\u0627\u062f "+_audio_query.GetString("Name"));
}else {
mostCurrent._pd.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u06a9\u0644 \u0642\u0631\u0622\u0646 \u0628\u0627 \u0635\u062f\u0627\u06cc \u0627\u0633\u062a\u0627\u062f "+_audio_query.GetString("Name"));
 };
mostCurrent._pd.setCancelButton("\u0644\u063a\u0648");
// These later settings override the earlier ones, so the final state is neither cancelable nor
// closed by outside touches.
mostCurrent._pd.setCanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pd.setCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pd.Show();
return "";
}
/**
 * Requeries the whole Audio list in the same order used to fill the spinner, so the chosen
 * position picks the matching reciter, then reloads that reciter's suras into the grid.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
_audio_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio order by Name"));
_audio_query.setPosition(_position);
_qari_id = (int)(Double.parseDouble(_audio_query.GetString("id")));
_sure_down_query.setObject(mostCurrent._desktop._database.ExecQuery("SELECT * FROM sure_down where qari_id = "+_audio_query.GetString("id")+" ORDER BY sureno"));
mostCurrent._lv.notifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.LogImpl("015335430",BA.NumberToString(_qari_id),0);
return "";
}
}
