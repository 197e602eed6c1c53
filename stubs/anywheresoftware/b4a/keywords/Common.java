// Stand-in for the B4A runtime's Common keywords: starting activities and services, modal
// dialogs, toasts, unit conversions, bitmaps from the assets and the keyword constants.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;

	public static final Colors Colors = new Colors();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final android.view.Gravity Gravity = new android.view.Gravity();
	public static final B4AApplication Application = new B4AApplication();
	// All members of these two are static, so the fields only name the classes.
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final TypefaceWrapper Typeface = null;

	private static ProgressDialog progressDialog;

	/** A view class the designer (LoadLayout) can create by name. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	/** The "Application" keyword: facts about the installed app. */
	public static class B4AApplication {
		/**
		 * Only the version code is offered here; B4A's Application object also gives values such
		 * as VersionName, LabelName and PackageName.
		 */
		public int getVersionCode() {
			try {
				return BA.applicationContext.getPackageManager()
						.getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The Activity in front for this BA, else the newest live activity of the app, else null. */
	public static Activity activityOf(BA ba) {
		if (ba != null && ba.activity != null)
			return ba.activity;
		if (ba != null && ba.sharedProcessBA.activityBA != null) {
			BA a = ba.sharedProcessBA.activityBA.get();
			if (a != null && a.activity != null)
				return a.activity;
		}
		for (int i = BA.activities.size() - 1; i >= 0; i--) {
			Activity a = BA.activities.get(i).get();
			if (a != null && !a.isFinishing())
				return a;
		}
		return null;
	}

	private static Class<?> moduleClass(Object target) {
		if (target instanceof Class)
			return (Class<?>) target;
		try {
			return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) target).toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static void StartActivity(BA ba, Object target) {
		Activity a = activityOf(ba);
		Context ctx = a != null ? a : BA.applicationContext;
		Intent i = target instanceof Intent ? (Intent) target : new Intent(ctx, moduleClass(target));
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, moduleClass(service)));
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, moduleClass(service)));
	}

	/** Calls the module's sub when its activity is the current one or it is a running service. */
	public static Object CallSubNew(BA ba, Object module, String sub) {
		Class<?> c = moduleClass(module);
		try {
			boolean live;
			if (Service.class.isAssignableFrom(c)) {
				BA pba = (BA) c.getField("processBA").get(null);
				live = pba != null && pba.service != null;
			} else {
				Field f = c.getDeclaredField("mostCurrent");
				f.setAccessible(true);
				live = f.get(null) != null;
			}
			if (!live)
				return "";
			Object r = c.getMethod("_" + sub.toLowerCase(BA.cul)).invoke(null);
			return r == null ? "" : r;
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) {
		Activity a = activityOf(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message);
		final Msgbox.Modal[] holder = new Msgbox.Modal[1];
		DialogInterface.OnClickListener l = (d, which) -> holder[0].result = which;
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (icon != null)
			b.setIcon(new BitmapDrawable(a.getResources(), icon));
		holder[0] = new Msgbox.Modal(b.create());
		return Msgbox.showModal(holder[0]);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(activityOf(ba));
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	private static int[] activitySize(BA ba) {
		Activity a = activityOf(ba);
		BA aba = ba.activity != null ? ba : ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
		BALayout root = aba != null ? aba.vg : null;
		if (root != null && root.getWidth() > 0)
			return new int[] {root.getWidth(), root.getHeight()};
		if (root != null && root.getLayoutParams() != null && root.getLayoutParams().width > 0)
			return new int[] {root.getLayoutParams().width, root.getLayoutParams().height};
		DisplayMetrics dm = (a != null ? a : BA.applicationContext).getResources().getDisplayMetrics();
		return new int[] {dm.widthPixels, dm.heightPixels};
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (activitySize(ba)[0] * percent / 100f);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (activitySize(ba)[1] * percent / 100f);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) {
		BitmapWrapper bw = new BitmapWrapper();
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName)) {
			bw.setObject(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return bw;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static String NumberFormat2(double number, int minInts, int maxFractions, int minFractions, boolean grouping) {
		DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(BA.cul));
		f.setMinimumIntegerDigits(minInts);
		f.setMaximumFractionDigits(maxFractions);
		f.setMinimumFractionDigits(minFractions);
		f.setGroupingSize(3);
		f.setGroupingUsed(grouping);
		return f.format(number);
	}

	public static char Chr(int codePoint) {
		return (char) codePoint;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	/** A random int from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + new java.util.Random().nextInt(max - min);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(() -> {
			try {
				rs.resume(ba, null);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, ms);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/** Finishes every activity of the app (the process itself stays). */
	public static void ExitApplication() {
		// Only the activities are finished and the process keeps running, unlike B4A's
		// ExitApplication, which ends the process at once.
		for (WeakReference<Activity> r : BA.activities) {
			Activity a = r.get();
			if (a != null && !a.isFinishing())
				a.finish();
		}
	}

	public static Object LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}
}
