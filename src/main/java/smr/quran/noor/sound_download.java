/*
 * Background service that downloads a reciter's zip for download_sound and reports progress back
 * to it. service_start takes the wake lock, starts _downloader with the file name, url and folder
 * that download_sound left in its statics, and starts a 500 ms timer. Each tick copies the percent
 * into download_sound._progressvalue and calls Download_Progress_Number. The hdm_* callbacks call
 * After_Download, release the wake lock and stop the service, and service_destroy cancels anything
 * still running.
 */
package smr.quran.noor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class sound_download extends Service {
    static sound_download mostCurrent;
	/**
	 * Starts this service from a broadcast, passing the received intent along as the
	 * b4a_internal_intent extra.
	 */
	public static class sound_download_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (sound_download) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, sound_download.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    public static BA processBA;

    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return sound_download.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds processBA, runs main's process globals and
        // loads the sub table. Later creations reuse them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "smr.quran.noor", "smr.quran.noor.sound_download");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try { Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null); } catch (Exception e) {throw new RuntimeException(e);}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.sound_download", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate returns true. Otherwise
        // the waiting runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (sound_download) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Old-style start entry, forwarded to onStartCommand with zero flags and id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When onStartCommand returns false, the runnable that raises service_create and then
        // service_start is queued with addWaitForLayout instead. START_NOT_STICKY keeps the system
        // from recreating the service after it is killed.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (sound_download) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (sound_download) Start **");
    	// service_start is looked up in the sub table. If it takes a parameter it receives the
    	// wrapped start intent; if the sub is missing, nothing runs.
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
        BA.LogInfo("** Service (sound_download) Destroy **");
		// service_destroy runs before processBA.service and mostCurrent are cleared.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keeps the device awake from service_start until completion, failure or destroy.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public static ir.hitex.download.Hitex_MultiThreadDownload _downloader = null;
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
public smr.quran.noor.starter _starter = null;
public smr.quran.noor.almizan _almizan = null;
public smr.quran.noor.tf _tf = null;
public smr.quran.noor.tf_noor _tf_noor = null;
public smr.quran.noor.subjects _subjects = null;
/**
 * Polls the downloader's progress every 500 ms while enabled.
 */
public static anywheresoftware.b4a.objects.Timer _progresstimer = null;
/**
 * Download finished: the last progress is shown, then download_sound unpacks it (or its resume does,
 * when it is not in front, by _downloadstate).
 */
public static String  _hdm_oncompleted(Object _content) throws Exception{
_progresstimer_tick();
// _downloadstate is set before After_Download is called, so that call already sees the finished
// state.
download_sound._downloadstate = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._download_sound.getObject(),"After_Download");
_wakestate.ReleaseKeepAlive();
// The timer is not stopped here; StopService leads to service_destroy, which disables it.
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
return "";
}
/**
 * With _downloadinprogress cleared, After_Download only dismisses the progress dialog.
 */
public static String  _hdm_onfailed(Object _content,String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در برقراری ارتباط با سرور"),anywheresoftware.b4a.keywords.Common.False);
download_sound._downloadinprogress = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._download_sound.getObject(),"After_Download");
_wakestate.ReleaseKeepAlive();
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
return "";
}
public static String  _process_globals() throws Exception{
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_downloader = new ir.hitex.download.Hitex_MultiThreadDownload();
_progresstimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _progresstimer_tick() throws Exception{
// getProgress is the percent of the running download.
download_sound._progressvalue = _downloader.getProgress();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._download_sound.getObject(),"Download_Progress_Number");
return "";
}
public static String  _service_create() throws Exception{
// hdm is the event prefix, so the downloader's completion and failure reach hdm_oncompleted and
// hdm_onfailed.
_downloader.Initialize(processBA,"hdm");
return "";
}
/**
 * Stopped by the screen (back, or the dialog's cancel) or by itself when done: a running download
 * ends with it.
 */
public static String  _service_destroy() throws Exception{
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_downloader.CancelAll();
_wakestate.ReleaseKeepAlive();
return "";
}
/**
 * download_sound has set the url and the zip name and positioned its _audio_query on the reciter;
 * the zip goes into the reciter's folder, where After_Download unpacks it.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
// Progress restarts at 0 for each start.
download_sound._progressvalue = 0;
// The file name comes from _zipfilename and the url from _downloadurl. The target folder is the
// external root plus the cursor's local column; for example, a root of /sdcard and a local of /q/r
// give /sdcard/q/r.
_downloader.Download(anywheresoftware.b4a.keywords.Common.Null,download_sound._zipfilename,download_sound._downloadurl,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+download_sound._audio_query.GetString("local"));
// At a 500 ms interval, download_sound gets at most two progress updates a second until
// service_destroy disables the timer.
_progresstimer.Initialize(processBA,"ProgressTimer",500L);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
