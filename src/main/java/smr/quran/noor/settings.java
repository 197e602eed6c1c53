/*
 * Settings screen: on creation it reads row 0 of the settings table and the Audio table from
 * desktop's database and fills the font, reciter and tafsir spinners, a text-size seek bar, a
 * layout switch, two check boxes, three text fields and two radio buttons. Each user change goes
 * only into the static underscore fields until button2_click validates the text fields, updates
 * the settings table and saves three ints in desktop's prefs. The lifecycle methods wait for the
 * first layout pass, then build activityBA, raise globals and activity_create, and then
 * activity_resume. The static handlers reach every view through mostCurrent, so they need a
 * current instance.
 */
package smr.quran.noor;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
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
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.flm.archiver7z.Archiver7z;

import com.ParsQue.ParsQue;
import com.visualnet.UISwitch.uiswitch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class settings extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause. Every static
	 * handler below reads its views through it.
	 */
	public static settings mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured width; later polls then return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; its value is passed as
	 * that event's first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances in the process: created by the first onCreate and reused by every
	 * later one.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing. The next onCreate finishes it if it is still
     * alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Font file name chosen on screen, or "0" for the system default typeface.
 */
public static String _font = "";
public static String _qari_url = "";
public static String _qari_local = "";
public static String _qari_id = "";
public static String _qari_name = "";
/**
 * Set only by seekbar1_valuechanged; button2_click writes it to the size column.
 */
public static int _size = 0;
/**
 * Layout switch position, read from the layout column and replaced by switch_click.
 */
public static int _layout = 0;
/**
 * Font spinner index: 0 to 3 for the four asset fonts, and 4 for the system default stored as "0".
 */
public static int _font_id = 0;
/**
 * Tafsir choice, 1 or 2, shown as spinner3 index 0 or 1.
 */
public static int _tafsir_id = 0;
/**
 * Mirrors checkbox_wake: 1 when checked and 0 when unchecked.
 */
public static int _wake = 0;
/**
 * Mirrors cheshmak_checkbox in the same 1/0 way.
 */
public static int _cheshmak = 0;

public Common __c = null;
/**
 * Stays open at row 0 for the life of the screen, so activity_create can read every settings
 * column from it.
 */
public SQL.CursorWrapper _settings_query = null;
/**
 * After activity_create it holds every Audio row in Name order. That order matches spinner2's
 * items, so a spinner position is also a row number.
 */
public SQL.CursorWrapper _audio_query = null;
public SpinnerWrapper _spinner1 = null;
public SpinnerWrapper _spinner2 = null;
public SpinnerWrapper _spinner3 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _sound_down_btn = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _reapeat_label = null;
public LabelWrapper _qari_label = null;
public LabelWrapper _tr_label = null;
public LabelWrapper _wake_lbl = null;
public LabelWrapper _chesmak_lbl = null;
public LabelWrapper _repeatsure_lbl = null;
public LabelWrapper _wait_lbl = null;
public SeekBarWrapper _seekbar1 = null;
public ParsQue _toast = null;
public uiswitch _layout_switch = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_wake = null;
public CompoundButtonWrapper.CheckBoxWrapper _cheshmak_checkbox = null;
public EditTextWrapper _wait_edittext = null;
public EditTextWrapper _repeatsure_edittext = null;
public EditTextWrapper _reapeat_edittext = null;
public LabelWrapper _sure_displaytype_lbl = null;
public CompoundButtonWrapper.RadioButtonWrapper _sure_pagedisplay_rb = null;
public CompoundButtonWrapper.RadioButtonWrapper _sure_display_rb = null;
public Phone _phone = null;
public main _main = null;
public desktop _desktop = null;
public aboutus _aboutus = null;
public sure_list _sure_list = null;
public sure_text _sure_text = null;
public sure_booking _sure_booking = null;
public search _search = null;
public favorites _favorites = null;
public smr_codem _smr_codem = null;
public mediaplayerservice _mediaplayerservice = null;
public download_sound _download_sound = null;
public estekhare_2 _estekhare_2 = null;
public estekhare_3 _estekhare_3 = null;
public estekhare_1 _estekhare_1 = null;
public sound_download _sound_download = null;
public starter _starter = null;
public almizan _almizan = null;
public tf _tf = null;
public tf_noor _tf_noor = null;
public subjects _subjects = null;

/**
 * Finds the main class of this package by reflection and runs its initializeProcessGlobals. Any
 * failure, such as a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
	/**
	 * Returned class is handed to the layout switch in activity_create as the receiver of its
	 * events.
	 */
	public static Class<?> getObject() {
		return settings.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and sets the device scale. Any later
		// creation instead finishes an older instance that paused without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "smr.quran.noor", "smr.quran.noor.settings");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (settings).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. requestFeature has
		// to come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the activityBA of an earlier instance before this instance creates its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is scheduled here only when startFromActivity returns true;
        // otherwise wl is left with that helper, which receives it as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout exactly
	 * once. It returns quietly if that has already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size, for example 1080 by 1920, so later
			// layouts keep those numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order of steps matters. activityBA must exist before globals, globals before
	 * activity_create, because the handlers use the view wrappers, and activity_create before the
	 * resume event.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smr.quran.noor", "smr.quran.noor.settings");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE is raised every
        // time with the objects the shell needs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.settings", processBA, activityBA, _activity, Common.Density, mostCurrent);

            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Instances created later in the same process receive false as their first-time flag.
		isFirst = false;
		// Checked again because mostCurrent may change while activity_create runs, for example if
		// onPause clears it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt by reflection so it picks up items
        // added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on the first item; onCreateOptionsMenu later turns each item into a menu
	 * entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        // With no items added, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
        
        for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Calls setShowAsAction(1), where 1 is SHOW_AS_ACTION_IF_ROOM, only for
				        // items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so a click raises that name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home id arrives only when the home button was enabled in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the menu item's lowercased event name plus "_click", with the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key. The activity_keypress lookup is cached on the
		// first key press.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back (key code 4) is consumed at once and handled in a posted
            // runnable, whose handler result then decides whether the activity finishes.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc); 
		}
        /**
         * A null or true result from activity_keypress consumes the key. A false result on Back
         * finishes the activity, and a false result on any other key falls through to default
         * handling.
         */
        public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
            	finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same rule as onKeyDown for activity_keyup, except that no key is posted or triggers a
		// finish.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before the first layout (no _activity) and for an instance that is no longer
     * current. userClosed is isFinishing, and a paused instance that is not finishing is kept in
     * previousOne.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return; 
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished later by onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the very first resume activityBA is still null and afterFirstLayout raises the resume
     * event. On later resumes the event is posted instead of raised inline.
     */
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep it alive. It does nothing
     * unless that same activity is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings) Resume **");
		    if (mostCurrent == null || mostCurrent != activity.get())
			    return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first, then to hooks, with only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 
	/**
	 * Handler-existence lookups, filled on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	

/**
 * Raises globals, which _globals handles by creating fresh wrappers and resetting the static
 * fields.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
  }

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
		// Raises one event per permission with a granted flag, where result 0 means granted. Two
		// permissions with results 0 and -1 give true and then false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
}

/**
 * Loads every control's state from row 0 of settings, the Audio table and desktop's prefs. Views
 * are touched only after the Settings layout is loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._desktop._phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._settings_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from settings"));
// Assumes the settings table has at least one row; all later reads come from this row.
mostCurrent._settings_query.setPosition(0);
_qari_url = mostCurrent._settings_query.GetString("qari_url");
_qari_id = mostCurrent._settings_query.GetString("qari_id");
_qari_local = mostCurrent._settings_query.GetString("qari_local");
// The first Audio query only finds the current reciter's Name. The cursor is then closed and
// reused for the full list in Name order.
mostCurrent._audio_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio where id = "+_qari_id+" order by Name"));
mostCurrent._audio_query.setPosition(0);
_qari_name = mostCurrent._audio_query.GetString("Name");
mostCurrent._audio_query.Close();
mostCurrent._audio_query.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio order by Name"));
mostCurrent._activity.LoadLayout("Settings",mostCurrent.activityBA);
// Maps the stored font name to a spinner index. For example "me_quran.ttf" gives 2 and "0" gives
// 4, while an unknown name leaves _font_id at 0 from globals.
switch (BA.switchObjectToInt(mostCurrent._settings_query.GetString("font"),"SMR_Uthman2.otf","Scheherazade-Regular.ttf","me_quran.ttf","QuranTaha.ttf",BA.NumberToString(0))) {
case 0: {
_font_id = 0;
 break; }
case 1: {
_font_id = 1;
 break; }
case 2: {
_font_id = 2;
 break; }
case 3: {
_font_id = 3;
 break; }
case 4: {
_font_id = 4;
 break; }
}
;
_font = mostCurrent._settings_query.GetString("font");
// "0" stands for the system default typeface; any other value is loaded as an asset font file.
if (mostCurrent._settings_query.GetString("font").equals(BA.NumberToString(0))) { 
mostCurrent._label4.setTypeface(TypefaceWrapper.DEFAULT);
 }else {
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent._settings_query.GetString("font")));
 };
mostCurrent._spinner1.setDropdownTextColor(-9415423);
mostCurrent._spinner1.AddAll(Common.ArrayToList(new Object[]{"عثمان طه","شهرزاد","نسخ","قرآن طه","پیش فرض سیستم"}));
mostCurrent._spinner1.setSelectedIndex(_font_id);
// Size is stored as text and truncated through a double, so "22.0" becomes 22. label4 previews
// that size.
mostCurrent._seekbar1.setValue((int)(Double.parseDouble(mostCurrent._settings_query.GetString("size"))));
mostCurrent._label4.setTextSize(mostCurrent._seekbar1.getValue());
mostCurrent._layout_switch._initialize(mostCurrent.activityBA,getObject(),"Switch","1111111",Common.DipToCurrent(70),Common.DipToCurrent(30),Common.LoadBitmap(File.getDirAssets(),"OFF.png"),Common.LoadBitmap(File.getDirAssets(),"ON.png"));
// Places the switch relative to label5: 12% of the screen width left of it, 1% of the height
// lower, 20% wide and as tall as label5.
mostCurrent._activity.AddView(mostCurrent._layout_switch._asview().getObject(),mostCurrent._label5.getLeft()-Common.PerXToCurrent(12.0f,mostCurrent.activityBA),mostCurrent._label5.getTop()+Common.PerYToCurrent(1.0f,mostCurrent.activityBA),Common.PerXToCurrent(20.0f,mostCurrent.activityBA),mostCurrent._label5.getHeight());
mostCurrent._layout_switch._setposition((int) (Double.parseDouble(mostCurrent._settings_query.GetString("layout"))));
mostCurrent._layout_switch._setposition((int) (Double.parseDouble(mostCurrent._settings_query.GetString("layout"))));
// The layout column, parsed the same way as size, also becomes the pending _layout value.
_layout = (int) (Double.parseDouble(mostCurrent._settings_query.GetString("layout")));
// With no Audio rows, limit is -1 and the loop adds nothing.
final int limit = mostCurrent._audio_query.getRowCount()-1;
for (int n = 0; n <= limit; n++) {
mostCurrent._audio_query.setPosition(n);
mostCurrent._spinner2.Add(mostCurrent._audio_query.GetString("Name"));
 }
mostCurrent._spinner2.setDropdownTextColor(-9415423);
// Selects the current reciter by matching the Name found by the first Audio query.
mostCurrent._spinner2.setSelectedIndex(mostCurrent._spinner2.IndexOf(_qari_name));
_tafsir_id = (int) (Double.parseDouble(mostCurrent._settings_query.GetString("tafsir_id")));
mostCurrent._spinner3.AddAll(Common.ArrayToList(new Object[]{"حجت الاسلام قرآئتی","آیت الله مکارم شیرازی"}));
mostCurrent._spinner3.setDropdownTextColor(-9415423);
// Tafsir 1 selects index 0 and tafsir 2 selects index 1. Any other value leaves the spinner's
// default selection.
switch (_tafsir_id) {
case 1: {
mostCurrent._spinner3.setSelectedIndex(0);
 break; }
case 2: {
mostCurrent._spinner3.setSelectedIndex(1);
 break; }
}
;
mostCurrent._reapeat_edittext.setText(BA.ObjectToCharSequence(mostCurrent._settings_query.GetString("repeat_id")));
// Only "0" or "1" sets _wake and the check box; any other value leaves _wake at 0 and the box
// unchanged.
switch (BA.switchObjectToInt(mostCurrent._settings_query.GetString("wake"),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
_wake = 0;
mostCurrent._checkbox_wake.setChecked(false);
 break; }
case 1: {
_wake = 1;
mostCurrent._checkbox_wake.setChecked(true);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._settings_query.GetString("cheshmak"),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
_cheshmak = 0;
mostCurrent._cheshmak_checkbox.setChecked(false);
 break; }
case 1: {
_cheshmak = 1;
mostCurrent._cheshmak_checkbox.setChecked(true);
 break; }
}
;
// Wait time and surah repeat count come from prefs, defaulting to 0 when unset.
mostCurrent._wait_edittext.setText(BA.ObjectToCharSequence(mostCurrent._desktop._prefs.GetInt("WaitTime",0)));
mostCurrent._repeatsure_edittext.setText(BA.ObjectToCharSequence(mostCurrent._desktop._prefs.GetInt("RepeatSure",0)));
// Display_Type 1, the default, checks sure_display_rb; 2 checks sure_pagedisplay_rb.
switch (BA.switchObjectToInt(mostCurrent._desktop._prefs.GetInt("Display_Type",1),1,2)) {
case 0: {
mostCurrent._sure_display_rb.setChecked(true);
 break; }
case 1: {
mostCurrent._sure_pagedisplay_rb.setChecked(true);
 break; }
}
;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Text sizes are refitted on every resume, not only on creation.
 */
public static String  _activity_resume() throws Exception{
_set_theme();
return "";
}
/**
 * Closes the screen without saving; pending field changes are discarded.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Checks the repeat, wait and surah-repeat fields in that order. The first empty one shows a toast
 * and nothing is saved.
 */
public static String  _button2_click() throws Exception{
if (mostCurrent._reapeat_edittext.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد دفعات تکر آیه را وارد نکرده اید.!"),false);
 }else 
{
if (mostCurrent._wait_edittext.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("مدت زمان وقفه را وارد نکرده اید.!"),false);
 }else 
{
if (mostCurrent._repeatsure_edittext.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد دفعات تکر سوره را وارد نکرده اید.!"),false);
 }else {
// The UPDATE has no WHERE clause, so it rewrites every row of settings with the pending values and
// the repeat text.
mostCurrent._desktop._database.ExecNonQuery2("UPDATE settings set font = ? , size = ? , layout = ? , qari_url = ? , qari_local = ? , qari_id = ? , tafsir_id = ? , repeat_id = ? , wake = ? , cheshmak = ?",Common.ArrayToList(new Object[]{_font,_size,_layout,_qari_url,_qari_local,_qari_id,_tafsir_id,mostCurrent._reapeat_edittext.getText(),_wake,_cheshmak}));
// Text is parsed as a double and truncated, so "2.5" is saved as 2.
mostCurrent._desktop._prefs.SaveInt("WaitTime",(int)(Double.parseDouble(mostCurrent._wait_edittext.getText())));
mostCurrent._desktop._prefs.SaveInt("RepeatSure",(int)(Double.parseDouble(mostCurrent._repeatsure_edittext.getText())));
// Picks the first radio button that is checked: page display saves 2 and the other saves 1. If
// neither is checked, Display_Type is left unchanged.
switch (BA.switchObjectToInt(true,mostCurrent._sure_pagedisplay_rb.getChecked(),mostCurrent._sure_display_rb.getChecked())) {
case 0: {
mostCurrent._desktop._prefs.SaveInt("Display_Type",2);
 break; }
case 1: {
mostCurrent._desktop._prefs.SaveInt("Display_Type",1);
 break; }
}
;
// Shows a centred confirmation for 1000 with a font size from smr_codem, then closes the screen.
mostCurrent._toast.showCustom(mostCurrent.activityBA,"تنظیمات جدید ذخیره شد.",Common.Gravity.CENTER,-729195,-10137856,-10143488,Common.DipToCurrent(2),Common.DipToCurrent(10),(int)(Double.parseDouble(smr_codem._smr_fontsize(mostCurrent.activityBA,15))),Common.DipToCurrent(10),"",1000);
mostCurrent._activity.Finish();
 }}}
;
return "";
}
/**
 * A check sets _wake to 1 and an uncheck sets it to 0.
 */
public static String  _checkbox_wake_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(_checked,true,false)) {
case 0: {
_wake = 1;
 break; }
case 1: {
_wake = 0;
 break; }
}
;
return "";
}
/**
 * Same 1/0 mapping for the cheshmak flag.
 */
public static String  _cheshmak_checkbox_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(_checked,true,false)) {
case 0: {
_cheshmak = 1;
 break; }
case 1: {
_cheshmak = 0;
 break; }
}
;
return "";
}
/**
 * Runs before activity_create on each creation. It gives the instance new view wrappers and resets
 * the static fields, so values from an earlier instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._settings_query = new SQL.CursorWrapper();
mostCurrent._audio_query = new SQL.CursorWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
mostCurrent._spinner3 = new SpinnerWrapper();
_font = "";
_qari_url = "";
_qari_local = "";
_qari_id = "";
_qari_name = "";
_size = 0;
_layout = 0;
_font_id = 0;
_tafsir_id = 0;
_wake = 0;
_cheshmak = 0;
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._sound_down_btn = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._reapeat_label = new LabelWrapper();
mostCurrent._qari_label = new LabelWrapper();
mostCurrent._tr_label = new LabelWrapper();
mostCurrent._wake_lbl = new LabelWrapper();
mostCurrent._chesmak_lbl = new LabelWrapper();
mostCurrent._repeatsure_lbl = new LabelWrapper();
mostCurrent._wait_lbl = new LabelWrapper();
mostCurrent._seekbar1 = new SeekBarWrapper();
mostCurrent._toast = new ParsQue();
mostCurrent._layout_switch = new uiswitch();
mostCurrent._checkbox_wake = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cheshmak_checkbox = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._wait_edittext = new EditTextWrapper();
mostCurrent._repeatsure_edittext = new EditTextWrapper();
mostCurrent._reapeat_edittext = new EditTextWrapper();
mostCurrent._sure_displaytype_lbl = new LabelWrapper();
mostCurrent._sure_pagedisplay_rb = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._sure_display_rb = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._phone = new Phone();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Any value below 1 is replaced with 1 and a toast is shown; "0" becomes "1". Empty text is
 * allowed while the user is typing.
 */
public static String  _reapeat_edittext_textchanged(String _oldtext,String _newtext) throws Exception{
if (Common.Not(mostCurrent._reapeat_edittext.getText().equals(""))) { 
if (Double.parseDouble(mostCurrent._reapeat_edittext.getText())<1) { 
mostCurrent._reapeat_edittext.setText(BA.ObjectToCharSequence(1));
Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا عدد بزرگتر از صفر را وارد نمائید."),false);
 };
 };
return "";
}
/**
 * The preview label follows the bar, and its value becomes the size saved by button2_click.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._label4.setTextSize(mostCurrent._seekbar1.getValue());
_size = mostCurrent._seekbar1.getValue();
return "";
}
/**
 * Fits each label's text to its view using the given ratio. Edit texts, radio buttons and buttons
 * are wrapped as labels so they are fitted the same way.
 */
public static String  _set_theme() throws Exception{
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._label1.getText(),0.7f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label2,mostCurrent._label2.getText(),0.8f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label3,mostCurrent._label3.getText(),0.5f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._label5,mostCurrent._label5.getText(),0.7f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._reapeat_label,mostCurrent._reapeat_label.getText(),0.8f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._reapeat_edittext.getObject()),mostCurrent._reapeat_edittext.getText(),0.65f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._qari_label,mostCurrent._qari_label.getText(),0.68f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._tr_label,mostCurrent._tr_label.getText(),0.5f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._wake_lbl,mostCurrent._wake_lbl.getText(),0.93f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._chesmak_lbl,mostCurrent._chesmak_lbl.getText(),0.9f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._wait_lbl,mostCurrent._wait_lbl.getText(),0.9f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._wait_edittext.getObject()),mostCurrent._wait_edittext.getText(),0.65f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._repeatsure_lbl,mostCurrent._repeatsure_lbl.getText(),0.82f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._repeatsure_edittext.getObject()),mostCurrent._repeatsure_edittext.getText(),0.65f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,mostCurrent._sure_displaytype_lbl,mostCurrent._sure_displaytype_lbl.getText(),0.55f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sure_display_rb.getObject()),mostCurrent._sure_display_rb.getText(),0.49f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sure_pagedisplay_rb.getObject()),mostCurrent._sure_pagedisplay_rb.getText(),0.49f);
// The spinners copy label2's size, which is only correct once label2 has been fitted above.
mostCurrent._spinner1.setTextSize(mostCurrent._label2.getTextSize());
mostCurrent._spinner2.setTextSize(mostCurrent._label2.getTextSize());
mostCurrent._spinner3.setTextSize(mostCurrent._label2.getTextSize());
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._button1.getObject()),mostCurrent._button1.getText(),0.5f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._button2.getObject()),mostCurrent._button2.getText(),0.5f);
mostCurrent._smr_codem._fit_text_size(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), mostCurrent._sound_down_btn.getObject()),mostCurrent._sound_down_btn.getText(),0.6f);
mostCurrent._reapeat_edittext.setBackground(mostCurrent._phone.GetResourceDrawable(android.R.drawable.editbox_background));
mostCurrent._repeatsure_edittext.setBackground(mostCurrent._phone.GetResourceDrawable(android.R.drawable.editbox_background));
mostCurrent._wait_edittext.setBackground(mostCurrent._phone.GetResourceDrawable(android.R.drawable.editbox_background));
return "";
}
/**
 * Opens the Download_Sound activity by name.
 */
public static String  _sound_down_btn_click() throws Exception{
Common.StartActivity(processBA,"Download_Sound");
return "";
}
/**
 * Positions match the mapping in activity_create. Position 4 stores "0" and uses the default
 * typeface in the preview.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
switch (_position) {
case 0: {
_font = "SMR_Uthman2.otf";
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets(_font));
 break; }
case 1: {
_font = "Scheherazade-Regular.ttf";
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets(_font));
 break; }
case 2: {
_font = "me_quran.ttf";
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets(_font));
 break; }
case 3: {
_font = "QuranTaha.ttf";
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets(_font));
 break; }
case 4: {
_font = BA.NumberToString(0);
mostCurrent._label4.setTypeface(TypefaceWrapper.DEFAULT);
 break; }
}
;
return "";
}
/**
 * The position is used directly as an audio_query row, which works because both lists are in Name
 * order.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._audio_query.setPosition(_position);
_qari_url = mostCurrent._audio_query.GetString("Url");
_qari_local = mostCurrent._audio_query.GetString("local");
_qari_id = mostCurrent._audio_query.GetString("id");
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
switch (_position) {
case 0: {
_tafsir_id = 1;
 break; }
case 1: {
_tafsir_id = 2;
// the second tafsir is installed from the assets on first use
if (!File.Exists(File.getDirInternal(),"tf_nemoone.smr")) { 
// The modal box waits for an answer, and only POSITIVE runs the install.
if (Common.Msgbox2(BA.ObjectToCharSequence("شما اولین بار است که میخواهید تفسیر نمونه را مطالعه فرمائید جهت استفاده می بایست ابتدا آن را نصب نمائید لطفا در صورت موافقت بر روی دکمه تایید کلیک نمائید"),BA.ObjectToCharSequence("نصب تفسیر نمونه"),"تایید","","انصراف",Common.LoadBitmap(File.getDirAssets(),"Install.png").getObject(),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
// Copies one file from assets to internal storage, then copies the archive to the cache and
// extracts it into internal storage, behind a progress dialog.
File.Copy(File.getDirAssets(),"TF_Nemoone_V20.smr",File.getDirInternal(),"TF_Nemoone_V20.smr");
Archiver7z _archiver7z = new Archiver7z();
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال نصب تفسیر نمونه"),false);
File.Copy(File.getDirAssets(),"tf_nemoone.7z",File.getDirInternalCache(),"tf_nemoone.7z");
_archiver7z.Decrypt7zWith("ARCHIVE_PASSWORD");
_archiver7z.ExtractFrom7z(processBA,File.getDirInternalCache()+"/tf_nemoone.7z",File.getDirInternal(),"z7");
// The cache copy is deleted once extraction has finished.
File.Delete(File.getDirInternalCache(),"tf_nemoone.7z");
Common.ProgressDialogHide();
 }else {
// Declining moves the spinner and the choice back to the first tafsir.
_tafsir_id = 1;
mostCurrent._spinner3.setSelectedIndex(0);
 };
 };
 break; }
}
;
return "";
}
/**
 * Only a check unchecks the other button; an uncheck changes nothing.
 */
public static String  _sure_display_rb_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._sure_pagedisplay_rb.setChecked(false);
 };
return "";
}
/**
 * Together with the handler above, checking either display button unchecks the other.
 */
public static String  _sure_pagedisplay_rb_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._sure_display_rb.setChecked(false);
 };
return "";
}
/**
 * Stores the position reported by the layout switch as the pending layout value.
 */
public static String  _switch_click(int _switch,String _switchname) throws Exception{
_layout = _switch;
return "";
}
}
