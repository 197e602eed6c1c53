/*
 * Static helpers that share verses from the quran table of desktop._database as plain text, size
 * label and button text to fit, adjust sizes for the system font scale, replace digits, tag pause
 * marks and request storage permissions. _process_globals creates the shared cursors, the
 * RuntimePermissions object and the CSBuilder, so it must run before any other method here. The
 * four share methods reuse the same two static cursors and the static _sharetext, and read
 * _sharemode to decide whether rows from tr_noor are added. _check_permissions hands off to
 * _permissions_manager when the write permission is missing.
 */
package smr.quran.noor;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class smr_codem
{
	/**
	 * Holds the single instance that the module's state hangs on; every helper below is static, so
	 * callers never create or pass an instance.
	 */
	private static smr_codem mostCurrent = new smr_codem();
	public static Accessibility.Accessibility2 _accessibility = null;
	/**
	 * Reused by every share method for the quran rows; it is re-pointed at a new result on each
	 * call and is not closed here.
	 */
	public static SQL.CursorWrapper _share_query = null;
/**
 * Used only when _sharemode is 1 and closed at the end of that branch in each share method.
 */
public static SQL.CursorWrapper _sharetr_query = null;
/**
 * Selects the share format: 0 sends the original text only and 1 also appends tr_noor text. Any
 * other value skips both branches, so the share methods send whatever _sharetext held from the
 * previous call.
 */
public static int _sharemode = 0;
/**
 * Keeps the last built share text between calls; each share method overwrites it before sending.
 */
public static String _sharetext = "";
public static RuntimePermissions _permissions = null;
public static CSBuilder _cs_tost = null;
public Common __c = null;
public main _main = null;
public desktop _desktop = null;
public aboutus _aboutus = null;
public sure_list _sure_list = null;
public sure_text _sure_text = null;
public sure_booking _sure_booking = null;
public search _search = null;
public favorites _favorites = null;
public settings _settings = null;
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
 * Code modules have no object to hand out, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Wraps each Quranic pause mark in {R} tags so it can be coloured later.
public static String  _change_color_noti(BA ba,String _str) throws Exception{
// Each listed mark becomes {R}mark{R}, so a verse holding one such mark gains two tags and marks
// not in the list are left alone. The inserted tags are ASCII, so the order of the replacements
// does not change the result.
String _strr = _str;
_strr = _strr.replace("\u06da","{R}\u06da{R}");
_strr = _strr.replace("\u06e6","{R}\u06e6{R}");
_strr = _strr.replace("\u06ed","{R}\u06ed{R}");
_strr = _strr.replace("\u06d6","{R}\u06d6{R}");
_strr = _strr.replace("\u06e2","{R}\u06e2{R}");
_strr = _strr.replace("\u06d8","{R}\u06d8{R}");
_strr = _strr.replace("\u06d7","{R}\u06d7{R}");
_strr = _strr.replace("\u06de","{R}\u06de{R}");
_strr = _strr.replace("\u06dc","{R}\u06dc{R}");
_strr = _strr.replace("\u06d9","{R}\u06d9{R}");
_strr = _strr.replace("\u06db","{R}\u06db{R}");
_strr = _strr.replace("\u06eb","{R}\u06eb{R}");
_strr = _strr.replace("\u06ea","{R}\u06ea{R}");
return _strr;
}
/**
 * Returns "" on every path. It only shows the dialog when the write-storage permission is not yet
 * granted, so an already granted app passes straight through.
 */
public static String  _check_permissions(BA ba) throws Exception{
int _dr = 0;
if (!_permissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_dr = Common.Msgbox2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u06a9\u067e\u06cc \u0641\u0627\u06cc\u0644\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0628\u0631 \u0631\u0648\u06cc \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f \u0644\u0630\u0627 \u0627\u0645\u06a9\u0627\u0646 \u0627\u062f\u0627\u0645\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0627\u062f\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0637\u0641\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",(Bitmap)(Common.Null),ba);
// A positive answer goes on to the explanation and the actual runtime requests, and any other
// answer closes the app.
if (_dr==DialogResponse.POSITIVE) { 
_permissions_manager(ba);
 }else {
Common.ExitApplication();
 }
 }
return "";
}
// Replaces Latin digits with Persian digits.
public static String  _topersiandigits(BA ba,String _str) throws Exception{
// Each pass replaces every occurrence of one digit with the character at the same index of the
// ten-character string, so "2024" becomes four Persian digits after passes 0, 2 and 4 touch it.
for (int _i = 0; _i <= 9; _i++) {
_str = _str.replace(BA.NumberToString(_i),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,_i+1));
}
return _str;
}
// Finds by halving steps the largest text size that fits the label's height, then scales it by the factor.
public static String  _fit_cs_size(BA ba,LabelWrapper _lbl,CSBuilder _cs,float _factor) throws Exception{
// Runs the same search as _fit_text_size, but on a styled CSBuilder text, so the spans' own sizes
// and colours are measured as shown.
StringUtils _su = new StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl.setTextSize(30.0F);
// The first step equals the starting size of 30, so the search can move the size up or down by at
// most about 29.5 in total (15 + 7.5 + … + 0.47).
float _step = _lbl.getTextSize();
int _height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_cs.getObject()));
// Height is measured at the current size before each move. If it is too tall the size drops by the
// halved step, otherwise it grows. From 30 the steps are 15, 7.5, 3.75, 1.875, 0.94 and 0.47, so
// the loop ends after six passes unless the text still overflows, which keeps it shrinking with
// ever smaller steps.
while (_step > 0.5F || _height > _lbl.getHeight()) {
_step = (float) (_step / 2.0);
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_cs.getObject()));
if (_height > _lbl.getHeight()) {
_lbl.setTextSize(_lbl.getTextSize() - _step);
continue;
}
_lbl.setTextSize(_lbl.getTextSize() + _step);
}
// The fitted size is then scaled by _factor, so a factor of 0.9 on a fitted size of 20 leaves 18.
_lbl.setTextSize(_lbl.getTextSize() * _factor);
return "";
}
/**
 * Same halving search as _fit_cs_size, starting at 30, for a plain string instead of a CSBuilder.
 */
public static String  _fit_text_size(BA ba,LabelWrapper _lbl,String _text,float _factor) throws Exception{
StringUtils _su = new StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(30.0F);
float _step = _lbl.getTextSize();
int _height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
while (_step > 0.5F || _height > _lbl.getHeight()) {
_step = (float) (_step / 2.0);
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
if (_height > _lbl.getHeight()) {
_lbl.setTextSize(_lbl.getTextSize() - _step);
continue;
}
_lbl.setTextSize(_lbl.getTextSize() + _step);
}
_lbl.setTextSize(_lbl.getTextSize() * _factor);
return "";
}
/**
 * Starts from 72 instead of 30, so the steps run 36, 18 … 0.28 over eight passes, and the result
 * is trimmed by a fixed 0.99 instead of a caller's factor.
 */
public static String  _fix_label_textsize(BA ba,LabelWrapper _lbl,CSBuilder _cs) throws Exception{
StringUtils _su = new StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl.setTextSize(72.0F);
float _step = _lbl.getTextSize();
int _height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_cs.getObject()));
while (_step > 0.5F || _height > _lbl.getHeight()) {
_step = (float) (_step / 2.0);
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_cs.getObject()));
if (_height > _lbl.getHeight()) {
_lbl.setTextSize(_lbl.getTextSize() - _step);
continue;
}
_lbl.setTextSize(_lbl.getTextSize() + _step);
}
_lbl.setTextSize((float) (_lbl.getTextSize() * 0.99));
return "";
}
public static String  _permissions_manager(BA ba) throws Exception{
// The explanatory dialog is shown only above SDK 22, the level where Android began asking for
// storage permissions at run time. Older devices go straight to the requests below.
if (Phone.getSdkVersion() > 22) { 
CSBuilder _cs = new CSBuilder();
// The message is built as coloured spans: the blue text and the red button labels are pushed and
// popped in turn, and PopAll closes every open span before the text is used.
_cs.Initialize().Size(20).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631\u06af\u0631\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0639\u0645\u0644\u06a9\u0631\u062f \u0635\u062d\u06cc\u062d \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u060c \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0628\u0631\u062e\u06cc \u0627\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u062f \u06a9\u0647 \u062f\u0631 \u0627\u062f\u0627\u0645\u0647 \u0627\u0632 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n"));
_cs.Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0632\u0628\u0627\u0646 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 ")).Pop();
_cs.Color(Colors.Red).Append(BA.ObjectToCharSequence("Allow")).Pop();
_cs.Color(Colors.Blue).Append(BA.ObjectToCharSequence(" \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0632\u0628\u0627\u0646 \u06af\u0648\u0634\u06cc \u0641\u0627\u0631\u0633\u06cc \u0627\u0633\u062a \u0628\u0631 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 "))
		.Color(Colors.Red).Append(BA.ObjectToCharSequence(" \u0645\u062c\u0627\u0632 \u0627\u0633\u062a ")).Pop()
		.Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PopAll();
CSBuilder _title = new CSBuilder();
_title.Initialize().Color(Colors.Red).Size(22).Bold().Append(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc")).PopAll();
Common.Msgbox(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_title.getObject()),ba);
 }
// Both requests use processBA when it is set, so a call from an activity's BA still goes through
// the process-level context.
_permissions.CheckAndRequest(ba.processBA == null ? ba : ba.processBA,"android.permission.READ_EXTERNAL_STORAGE");
_permissions.CheckAndRequest(ba.processBA != null ? ba.processBA : ba,"android.permission.WRITE_EXTERNAL_STORAGE");
return "";
}
/**
 * Creates fresh shared objects and resets the mode to 0 and the text to empty. It must run before
 * _permissions, the cursors or _cs_tost are used.
 */
public static String  _process_globals() throws Exception{
_accessibility = new Accessibility.Accessibility2();
_share_query = new SQL.CursorWrapper();
_sharetr_query = new SQL.CursorWrapper();
_sharemode = 0;
_sharetext = "";
_permissions = new RuntimePermissions();
_cs_tost = new CSBuilder();
return "";
}
public static String  _set_line_space_4_lable(BA ba,LabelWrapper _obj,float _lineadd) throws Exception{
JavaObject _jo = new JavaObject();
_jo.setObject(_obj.getObject());
_jo.RunMethod("setLineSpacing",new Object[]{1.0F,_lineadd});
return "";
}
/**
 * The button version of the halving search, starting at 72 and ending with eight passes unless the
 * text still overflows, then scaled by _factor.
 */
public static String  _fit_button_textsize(BA ba,ButtonWrapper _btn,String _text,float _factor) throws Exception{
StringUtils _su = new StringUtils();
_btn.setText(BA.ObjectToCharSequence(_text));
_btn.setTextSize(72.0F);
float _step = _btn.getTextSize();
int _height = _su.MeasureMultilineTextHeight(_btn.getObject(),BA.ObjectToCharSequence(_text));
while (_step > 0.5F || _height > _btn.getHeight()) {
_step = (float) (_step / 2.0);
_height = _su.MeasureMultilineTextHeight(_btn.getObject(),BA.ObjectToCharSequence(_text));
if (_height > _btn.getHeight()) {
_btn.setTextSize(_btn.getTextSize() - _step);
continue;
}
_btn.setTextSize(_btn.getTextSize() + _step);
}
_btn.setTextSize(_btn.getTextSize() * _factor);
return "";
}
// ShareMode 0 shares the original text only, 1 adds the translation.
public static String  _share_aye(BA ba,int _id) throws Exception{
switch (_sharemode) {
case 0: {
// The id is joined straight into the SQL text, and position 0 is read at once, so the call relies
// on a quran row existing for that id.
_share_query.setObject(desktop._database.ExecQuery("select * from quran where id = "+BA.NumberToString(_id)));
_share_query.setPosition(0);
_sharetext = "\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"   \u0622\u064a\u0647 : "+_share_query.GetString("ayeno")+"\n\n"+_share_query.GetString("orgtxt");
break; }
case 1: {
_share_query.setObject(desktop._database.ExecQuery("select * from quran where id = "+BA.NumberToString(_id)));
_share_query.setPosition(0);
// The translation row is looked up by the same id, so both tables must share their id values for
// the two texts to match.
_sharetr_query.setObject(desktop._database.ExecQuery("select * from tr_noor where id = "+BA.NumberToString(_id)));
_sharetr_query.setPosition(0);
_sharetext = "\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"   \u0622\u064a\u0647 : "+_share_query.GetString("ayeno")+"\n\n"+_share_query.GetString("orgtxt")+"\n"+_sharetr_query.GetString("tr_text");
_sharetr_query.Close();
break; }
default:
break;
}
// Every share method ends with the same step: it wraps a plain-text SEND intent carrying
// _sharetext in a chooser and starts it, using processBA when it is set.
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_sharetext);
_i.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u062a\u0648\u0633\u0637 :");
Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_i.getObject());
return "";
}
public static String  _share_hezb(BA ba,int _id) throws Exception{
// The header takes its surename and hezb from the first matching row only, so a hezb that spans
// two suras is headed by the first. A hezb with no rows leaves no row 0 to read.
_share_query.setObject(desktop._database.ExecQuery("select hezb,surename,orgtxt,ayeno,bismillah_s from quran where hezb = "+BA.NumberToString(_id)));
_share_query.setPosition(0);
_sharetext = "\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"   \u062d\u0632\u0628 : "+_share_query.GetString("hezb")+"\n\n";
switch (_sharemode) {
case 0: {
final int limit10 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit10; _i++) {
_share_query.setPosition(_i);
// Case 1 starts a new sura (first aya), case 0 continues the current one.
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n";
 break; }
case 1: {
_sharetext = _sharetext+"\n\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n";
 break; }
default:
break;
}
}
 break; }
case 1: {
// Translation rows are matched to verse rows by position, not by id, so both queries must return
// the same rows in the same order for each verse to get its own translation.
_sharetr_query.setObject(desktop._database.ExecQuery("select * from tr_noor where id in (select id from quran where hezb = "+BA.NumberToString(_id)+")"));
final int limit22 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit22; _i++) {
_share_query.setPosition(_i);
// Both cursors step together on index _i, and the loop count comes from the quran query alone.
_sharetr_query.setPosition(_i);
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
case 1: {
_sharetext = _sharetext+"\n\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
default:
break;
}
}
// Only the translation cursor is closed; _share_query stays open until a later call re-points it.
_sharetr_query.Close();
 break; }
default:
break;
}
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_sharetext);
_i.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u062a\u0648\u0633\u0637 :");
Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_i.getObject());
return "";
}
public static String  _share_joze(BA ba,int _id) throws Exception{
// Works like _share_hezb but filters by the juze column, and the juze number goes into the header.
_share_query.setObject(desktop._database.ExecQuery("select juze,surename,orgtxt,ayeno,bismillah_s from quran where juze = "+BA.NumberToString(_id)));
_share_query.setPosition(0);
_sharetext = "\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"   \u062c\u0632\u0621 : "+_share_query.GetString("juze")+"\n\n";
switch (_sharemode) {
case 0: {
final int limit10 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit10; _i++) {
_share_query.setPosition(_i);
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n";
 break; }
case 1: {
// In mode 0 a new sura here starts with a single newline, whereas the other branches and methods
// insert two.
_sharetext = _sharetext+"\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n";
 break; }
default:
break;
}
}
 break; }
case 1: {
_sharetr_query.setObject(desktop._database.ExecQuery("select * from tr_noor where id in (select id from quran where juze = "+BA.NumberToString(_id)+")"));
final int limit22 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit22; _i++) {
_share_query.setPosition(_i);
_sharetr_query.setPosition(_i);
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
case 1: {
_sharetext = _sharetext+"\n\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" ) \n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
default:
break;
}
}
_sharetr_query.Close();
 break; }
default:
break;
}
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_sharetext);
_i.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u062a\u0648\u0633\u0637 :");
Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_i.getObject());
return "";
}
public static String  _share_page(BA ba,int _id) throws Exception{
// Works like _share_hezb but filters by the page column. Its verse lines end in " )\n", without
// the space that the other methods leave before the newline.
_share_query.setObject(desktop._database.ExecQuery("select page,surename,orgtxt,ayeno,bismillah_s from quran where page = "+BA.NumberToString(_id)));
_share_query.setPosition(0);
_sharetext = "\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"   \u0635\u0641\u062d\u0647 : "+_share_query.GetString("page")+"\n\n";
switch (_sharemode) {
case 0: {
final int limit10 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit10; _i++) {
_share_query.setPosition(_i);
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" )\n";
 break; }
case 1: {
_sharetext = _sharetext+"\n\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" )\n";
 break; }
default:
break;
}
}
 break; }
case 1: {
_sharetr_query.setObject(desktop._database.ExecQuery("select * from tr_noor where id in (select id from quran where page = "+BA.NumberToString(_id)+")"));
final int limit22 = _share_query.getRowCount()-1;
for (int _i = 0; _i <= limit22; _i++) {
_share_query.setPosition(_i);
_sharetr_query.setPosition(_i);
switch (BA.switchObjectToInt(true,!_share_query.GetString("ayeno").equals(BA.NumberToString(1)),_share_query.GetString("ayeno").equals(BA.NumberToString(1)))) {
case 0: {
_sharetext = _sharetext+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" )\n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
case 1: {
_sharetext = _sharetext+"\n\n\u0633\u0648\u0631\u0647 : "+_share_query.GetString("surename")+"\n"+_share_query.GetString("bismillah_s")+"\n"+_share_query.GetString("orgtxt")+" ( "+_share_query.GetString("ayeno")+" )\n"+_sharetr_query.GetString("tr_text")+"\n\n";
 break; }
default:
break;
}
}
_sharetr_query.Close();
 break; }
default:
break;
}
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_sharetext);
_i.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u062a\u0648\u0633\u0637 :");
Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_i.getObject());
return "";
}
// Compensates the label's text size for the user's system font scale.
public static String  _smr_font(BA ba,LabelWrapper _lbl,int _size) throws Exception{
// The size is set first so the scaling branches below multiply the label's actual size rather than
// the raw argument.
_lbl.setTextSize(_size);
// Scale 1.0 keeps the size, below 1.0 it is enlarged by 1.2, between 1.0 and 1.3 it is reduced to
// 0.8 and above 1.3 to 0.6. A scale of exactly 1.3 matches no branch and keeps the size, so 20 at
// scale 1.15 becomes 16, but at 1.3 it stays 20.
if (Accessibility.Accessibility2.GetUserFontScale()==1.0F) { 
_lbl.setTextSize(_size);
 }else if(Accessibility.Accessibility2.GetUserFontScale()<1.0F) { 
_lbl.setTextSize((float) (_lbl.getTextSize()* (1.2)));
 }else if(Accessibility.Accessibility2.GetUserFontScale()>1.0F && Accessibility.Accessibility2.GetUserFontScale()<1.3) { 
_lbl.setTextSize((float) (_lbl.getTextSize()* (0.80)));
 }else if(Accessibility.Accessibility2.GetUserFontScale()>1.3) { 
_lbl.setTextSize((float) (_lbl.getTextSize()* (0.60)));
 }
return "";
}
/**
 * Uses the same scale bands as _smr_font, but enlarges by 1.55 below 1.0 and returns the result as
 * a string rather than applying it to a view.
 */
public static String  _smr_fontsize(BA ba,int _size) throws Exception{
if (Accessibility.Accessibility2.GetUserFontScale()==1.0F) { 
 }else if(Accessibility.Accessibility2.GetUserFontScale()<1.0F) { 
// The int cast truncates, so 13 becomes 20 (from 20.15) and 25 at scale 1.2 becomes 20.
_size = (int) (_size*1.55);
 }else if(Accessibility.Accessibility2.GetUserFontScale()>1.0F && Accessibility.Accessibility2.GetUserFontScale()<1.3) { 
_size = (int) (_size* 0.80);
 }else if(Accessibility.Accessibility2.GetUserFontScale()>1.3) { 
_size = (int) (_size* 0.60);
 }
// The size comes back as text, so callers must parse it to get a number again.
return BA.NumberToString(_size);
}
}
