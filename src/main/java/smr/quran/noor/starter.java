/*
 * Runs a background service that does the process-wide start-up and passes its lifecycle on to
 * named events. The first onCreate in a process builds the shared static BA, runs main's
 * initializeProcessGlobals by reflection, loads this class's event subs and initialises
 * ServiceHelper. Later callbacks are raised on that BA as "service_create", "service_start" and
 * "service_destroy", which reach the static underscore subs at the end. The nested receiver
 * restarts the service from a broadcast, and onStartCommand either starts at once or queues
 * create-then-start until the helper is ready.
 */
package smr.quran.noor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of the service
     * is alive.
     */
    static starter mostCurrent;
	/**
	 * The broadcast that woke the receiver travels inside the start intent under its own extra
	 * key; a null broadcast gives a start intent with no extra.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Static so it outlives any one service instance; the null check in onCreate makes the process
     * set-up run once per process.
     */
    public static BA processBA;

    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "smr.quran.noor", "smr.quran.noor.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // main is found from the package name at run time; any failure is rethrown as a
            // RuntimeException, so onCreate stops before the subs are loaded.
            try { Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null); } catch (Exception e) {throw new RuntimeException(e);}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		// A fresh ServiceHelper is made for every instance, even when processBA is reused from an
		// earlier one.
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the helper allows it; otherwise onStartCommand's
        // queued runnable raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the helper returns false, create and start are deferred together, so service_create
        // always comes before service_start on that path and the wait is removed once both have
        // run.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the process, the service comes back only through a
		// new start request.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// htSubs is filled by loadHtSubs in onCreate; with no service_start sub nothing is raised.
    	// _service_start here takes one parameter, so the start intent is wrapped and passed on.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so the sub can still
		// reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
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
public smr.quran.noor.download_sound _download_sound = null;
public smr.quran.noor.estekhare_2 _estekhare_2 = null;
public smr.quran.noor.estekhare_3 _estekhare_3 = null;
public smr.quran.noor.estekhare_1 _estekhare_1 = null;
public smr.quran.noor.sound_download _sound_download = null;
public smr.quran.noor.almizan _almizan = null;
public smr.quran.noor.tf _tf = null;
public smr.quran.noor.tf_noor _tf_noor = null;
public smr.quran.noor.subjects _subjects = null;
/**
 * Returns True for any error and stack trace; nothing else is done with them here.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * These subs do nothing and return an empty string, so raising their events only has the logging
 * and hooks of the callers above.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
