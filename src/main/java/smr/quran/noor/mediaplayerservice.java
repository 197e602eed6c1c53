/*
 * Plays a sura verse by verse as an Android background service, loading each verse's MP3 from
 * external storage or downloading it first. Static player, downloader and timer objects are
 * created in _process_globals. The BA runtime routes their events by prefix to the matching
 * underscore methods: "mp" for the stream player, "hdm" for the downloader, "besm" for the opening
 * clip and "WaitTime" for the timer. Each start raises service_start, which calls _smr_play; a
 * ready stream is played, and when it ends _playnextaye advances, repeats or stops, either at once
 * or after a configured pause. The playback position and the settings live in fields of the
 * sure_text, sure_list, sure_booking and desktop modules, read and written through mostCurrent.
 */
package smr.quran.noor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class mediaplayerservice extends Service {
    /**
     * Set to the running instance in onCreate and cleared in onDestroy; every static handler below
     * reaches other modules' fields through it, so those handlers assume the service is alive.
     */
    static mediaplayerservice mostCurrent;
	/**
	 * Forwards any broadcast to the service: the received intent is attached as the
	 * "b4a_internal_intent" extra and the service is started through the starter helper.
	 */
	public static class mediaplayerservice_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (mediaplayerservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, mediaplayerservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Shared by the whole process and built only on the first onCreate that finds it null; later
     * service instances reuse it.
     */
    public static BA processBA;

    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return mediaplayerservice.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup: builds the BA, runs main's initializeProcessGlobals by
        // reflection (any failure aborts creation with a RuntimeException) and fills htSubs with
        // this class's methods, which handleStart later looks up by name.
        if (processBA == null) {
            processBA = new BA(this, null, null, "smr.quran.noor", "smr.quran.noor.mediaplayerservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);

            }
            try { Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null); } catch (Exception e) {throw new RuntimeException(e);}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
            
        }
		// Assigned on every creation, unlike processBA, so processBA.service always points at the
		// current instance.
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "smr.quran.noor.mediaplayerservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised here; otherwise
        // onStartCommand raises it together with the start handling.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (mediaplayerservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy callback is passed to onStartCommand with zero flags and a zero start id, so
		// both entry points behave the same.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper does not run handleStart now, a waiting runnable is queued that first
        // raises service_create and then handles the start, keeping create before start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (mediaplayerservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after Android kills the service it is not recreated just to receive a null
		// intent.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * The intent is wrapped only when service_start declares a parameter; if that sub is absent,
     * nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (mediaplayerservice) Start **");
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
        BA.LogInfo("** Service (mediaplayerservice) Destroy **");
		// Raised before service and mostCurrent are cleared, so the destroy handler can still
		// reach other modules.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is driven only by start requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Initialized with the "hdm" prefix in _service_create; its completion and failure events arrive
 * in _hdm_oncompleted and _hdm_onfailed.
 */
public static ir.hitex.download.Hitex_MultiThreadDownload _downloader = null;
/**
 * Initialized with the "mp" prefix in _service_start; it plays the verse file chosen by _smr_play.
 */
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _streamplayer = null;
/**
 * Plays the reciter's opening clip from the assets; when the clip ends, _besm_complete starts the
 * verse stream.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _qariplayer = null;
public static anywheresoftware.b4a.objects.Timer _waittimer = null;
/**
 * Starts empty; _playnextaye compares it with "Page" to decide whether the page view in
 * sure_booking must be advanced as well.
 */
public static String _playsource = "";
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
 * Returns true for every uncaught error.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The verse stream was already loaded when the clip began, so it only needs Play once the clip
 * ends.
 */
public static String  _besm_complete() throws Exception{
_streamplayer.Play();
return "";
}
/**
 * A verse file has finished downloading; calling _smr_play again now finds it on disk and loads
 * it.
 */
public static String  _hdm_oncompleted(Object _content) throws Exception{
_smr_play();
return "";
}
/**
 * Stops the whole download queue, closes the progress dialog, shows a connection error toast, has
 * sure_text reset its play label and pauses the stream if a previous verse is still playing.
 */
public static String  _hdm_onfailed(Object _content,String _reason) throws Exception{
_downloader.CancelAll();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در برقراری ارتباط با سرور"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_text.getObject(),"Change_PlayLBL");
if (_streamplayer.IsPlaying()) { 
_streamplayer.Pause();
 };
return "";
}
public static String  _mp_complete() throws Exception{
// WaitTime is a pause in seconds. A value of 0 moves on at once; otherwise the timer fires after
// the seconds times 1000 ms (3 gives 3000 ms) and _waittime_tick advances. isplayingaudio stays
// true during the pause.
if (mostCurrent._desktop._prefs.GetInt("WaitTime",0)==0) { 
_playnextaye();
 }else {
mostCurrent._sure_text._isplayingaudio /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_waittimer.Initialize(processBA,"WaitTime",mostCurrent._desktop._prefs.GetInt("WaitTime",0)*1000);
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Loads the path stored in sure_text._ayefile; the "mp" stream-ready event then reaches
 * _mp_streamready.
 */
public static String  _mp_load() throws Exception{
_streamplayer.Load(processBA,mostCurrent._sure_text._ayefile /*String*/ );
return "";
}
public static String  _mp_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_text.getObject(),"LV_In_Play");
// Suras 1 and 9, and the reciters with ids 3, 6 and 18, play the verse directly. For all others,
// verse 1 is preceded by the reciter's clip "<qari_id>.mp3" from the assets.
if (mostCurrent._sure_list._selectedsureno /*int*/ ==1 || mostCurrent._sure_list._selectedsureno /*int*/ ==9 || mostCurrent._sure_text._settings_query.GetString("qari_id").equals(BA.NumberToString(3)) || mostCurrent._sure_text._settings_query.GetString("qari_id").equals(BA.NumberToString(6)) || mostCurrent._sure_text._settings_query.GetString("qari_id").equals(BA.NumberToString(18))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("014090250","پلی",0);
_streamplayer.Play();
 }else if(mostCurrent._sure_text._aye_number /*int*/ ==1) { 
 // First verse: play the reciter's opening clip from the assets before the stream
_qariplayer.Initialize2(processBA,"besm");
_qariplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._sure_text._settings_query.GetString("qari_id")+".mp3");
anywheresoftware.b4a.keywords.Common.LogImpl("014090247",mostCurrent._sure_text._settings_query.GetString("qari_id")+".mp3",0);
_qariplayer.Play();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("014090250","پلی",0);
_streamplayer.Play();
 };
return "";
}
/**
 * Runs after each verse ends. repeat_id holds the repeat target as text and is compared with
 * ayerepeatcount, which counts plays of the current verse starting at 1. With repeat_id "3", plays
 * 1 and 2 raise the count to 2 and then 3 and replay the verse; after play 3 the count matches, is
 * reset to 1 and the next verse starts.
 */
public static String  _playnextaye() throws Exception{
 // The current verse has been repeated often enough: move on to the next one
if (mostCurrent._sure_text._settings_query.GetString("repeat_id").equals(BA.NumberToString(mostCurrent._sure_text._ayerepeatcount /*int*/ ))) { 
mostCurrent._sure_text._ayerepeatcount /*int*/  = 1;
// suracursor holds one row per verse, so while aye_number is below the row count a next verse
// exists; play_id and aye_number advance together.
if (mostCurrent._sure_text._aye_number /*int*/ <mostCurrent._sure_text._suracursor.getRowCount()) { 
mostCurrent._sure_text._play_id /*int*/  = mostCurrent._sure_text._play_id /*int*/ +1;
mostCurrent._sure_text._aye_number /*int*/  = mostCurrent._sure_text._aye_number /*int*/ +1;
_smr_play();
 }else {
 // End of the sura: stop, or start it over until the sura repeat count is reached
if (mostCurrent._sure_text._surerepeatcount /*int*/ ==mostCurrent._desktop._prefs.GetInt("RepeatSure",1)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_text.getObject(),"Change_PlayLBL");
_streamplayer.Stop();
 }else {
mostCurrent._sure_text._surerepeatcount /*int*/  = mostCurrent._sure_text._surerepeatcount /*int*/ +1;
mostCurrent._sure_text._play_id /*int*/  = mostCurrent._sure_text._firstplay_id /*int*/ ;
mostCurrent._sure_text._aye_number /*int*/  = 1;
_smr_play();
 };
 };
// Runs after the next verse has been requested and moves the page view's play and text ids forward
// by one. Once aye_number passes the page's last verse, the page turns if the sura is still
// next_sure; otherwise the page's play label is updated. The page text is then rebuilt.
if (_playsource.equals("Page")) { 
mostCurrent._sure_booking._id_for_play /*int*/  = mostCurrent._sure_booking._id_for_play /*int*/ +1;
mostCurrent._sure_booking._id_for_txt /*int*/  = mostCurrent._sure_booking._id_for_txt /*int*/ +1;
if (mostCurrent._sure_text._aye_number /*int*/ >mostCurrent._sure_booking._lastayeno /*int*/ ) { 
if (mostCurrent._sure_list._selectedsureno /*int*/ ==mostCurrent._sure_booking._next_sure /*int*/ ) { 
mostCurrent._sure_booking._currentpage /*int*/  = mostCurrent._sure_booking._currentpage /*int*/ +1;
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_booking.getObject(),"Change_PlayLBL");
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_booking.getObject(),"TXT_Maker");
 };
 }else if(mostCurrent._sure_text._settings_query.GetString("repeat_id").equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.False) { 
 // Repeat the same verse once more
mostCurrent._sure_text._ayerepeatcount /*int*/  = mostCurrent._sure_text._ayerepeatcount /*int*/ +1;
// Replays the stream that is already loaded, without reloading the file.
_streamplayer.Play();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared objects once per process; they still need their Initialize calls in
// _service_create and _service_start before use.
_downloader = new ir.hitex.download.Hitex_MultiThreadDownload();
_streamplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_qariplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_waittimer = new anywheresoftware.b4a.objects.Timer();
_playsource = "";
return "";
}
public static String  _service_create() throws Exception{
_downloader.Initialize(processBA,"hdm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Re-initialized on each start, so every start begins from the verse currently set in sure_text.
_streamplayer.Initialize(processBA,"mp");
_smr_play();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Finds the file for the current sura and verse from two zero-padded three-digit numbers, so sura
 * 2 verse 5 becomes "002005.mp3" under the external root plus qari_local. A file that is present
 * is loaded; a missing one is downloaded from qari_url plus the same name, and the "hdm"
 * completion calls this method again.
 */
public static String  _smr_play() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014352385","اجرای SMR_PLAY",0);
// If the reciter's folder is missing, its dir_Name is read from the Audio row matching qari_id,
// the folder is created under Avaye_Noor/Readers, and the method calls itself to check again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._sure_text._settings_query.GetString("qari_local"),"")==anywheresoftware.b4a.keywords.Common.False) { 
 // Reciter folder is missing: create it and try again
anywheresoftware.b4a.sql.SQL.CursorWrapper _qari_local = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qari_local.setObject(mostCurrent._desktop._database.ExecQuery("select * from Audio where id = "+mostCurrent._sure_text._settings_query.GetString("qari_id")));
_qari_local.setPosition(0);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Avaye_Noor/Readers",_qari_local.GetString("dir_Name"));
_qari_local.Close();
_smr_play();
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._sure_text._settings_query.GetString("qari_local"),anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_list._selectedsureno /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_text._aye_number /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
 // Verse audio is not stored locally yet: download it
mostCurrent._sure_text._ayeurl /*String*/  = mostCurrent._sure_text._settings_query.GetString("qari_url")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_list._selectedsureno /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_text._aye_number /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+".mp3";
anywheresoftware.b4a.keywords.Common.LogImpl("014352397",mostCurrent._sure_text._ayeurl /*String*/ ,0);
// Both the text view and the page view are asked to show their download dialog; _mp_streamready or
// _hdm_onfailed hides it.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_text.getObject(),"SureText_Dialog");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._sure_booking.getObject(),"SureText_Dialog");
// Null is passed as the download tag; the file is saved in the reciter's folder under the same
// name that the local check uses.
_downloader.Download(anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_list._selectedsureno /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_text._aye_number /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+".mp3",mostCurrent._sure_text._ayeurl /*String*/ ,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._sure_text._settings_query.GetString("qari_local"));
 }else {
mostCurrent._sure_text._ayefile /*String*/  = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._sure_text._settings_query.GetString("qari_local")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_list._selectedsureno /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sure_text._aye_number /*int*/ ,3,3,0,anywheresoftware.b4a.keywords.Common.False)+".mp3";
_mp_load();
 };
 };
return "";
}
public static String  _waittime_tick() throws Exception{
// Disabled first so the timer fires once per pause; _mp_complete enables it again for the next
// verse.
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_playnextaye();
return "";
}
}
