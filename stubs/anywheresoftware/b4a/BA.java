// Stand-in for the B4A runtime's BA: one per module (process BA, its activity BAs), raising events
// by calling the module's public static "_<event>" subs, plus the runtime's conversion helpers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.keywords.Common;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** Activities that got an activity BA, oldest first (for ExitApplication and dialogs). */
	public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

	public Activity activity;
	public Context context;
	public BA processBA;
	public Service service;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	/** The activity's root layout (activity BAs only). */
	public BALayout vg;
	public final String className;
	public int lastRequestCode, lastResultCode;
	public Intent lastResultData;

	/** State shared by a module's process BA and its activity BAs. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused;
		/** True while activity_create runs: the views' events then wait for resume. */
		boolean creating;
		public final boolean isService;
		public Class<?> moduleClass;
		public Exception lastException;
		final ArrayList<Runnable> waiting = new ArrayList<>();

		SharedProcessBA(boolean isService) {
			this.isService = isService;
		}
	}

	/** A sub that waits (Sleep): resume is called again with the state it set. */
	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public @interface ShortName { String value(); }
	public @interface Version { float value(); }
	public @interface ActivityObject { }
	public @interface Hide { }
	public @interface Pixel { }

	public BA(Context ctx, BALayout layout, BA parent, String packageName, String className) {
		if (applicationContext != ctx.getApplicationContext()) {
			// A new process (under Robolectric: a new test application).
			applicationContext = ctx.getApplicationContext();
			activities.clear();
			Common.Density = ctx.getResources().getDisplayMetrics().density;
		}
		this.context = ctx;
		this.className = className;
		this.vg = layout;
		this.processBA = parent;
		if (ctx instanceof Activity) {
			activity = (Activity) ctx;
			activities.removeIf(r -> r.get() == null);
			activities.add(new WeakReference<>(activity));
		}
		if (parent != null) {
			sharedProcessBA = parent.sharedProcessBA;
			htSubs = parent.htSubs;
		} else {
			sharedProcessBA = new SharedProcessBA(ctx instanceof Service);
			htSubs = new HashMap<>();
		}
	}

	public void loadHtSubs(Class<?> c) {
		sharedProcessBA.moduleClass = c;
		for (Method m : c.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String s) {
		Log.i("B4A", s);
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (!paused && !sharedProcessBA.waiting.isEmpty()) {
			ArrayList<Runnable> w = new ArrayList<>(sharedProcessBA.waiting);
			sharedProcessBA.waiting.clear();
			for (Runnable r : w)
				handler.post(r);
		}
	}

	private boolean isPaused() {
		return sharedProcessBA.isActivityPaused && !sharedProcessBA.isService;
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		// No library here registers hooks.
		return false;
	}

	public boolean subExists(String lowerName) {
		return htSubs.containsKey(lowerName);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		if (!allowDuringPause && isPaused()) {
			if (sharedProcessBA.creating) {
				sharedProcessBA.waiting.add(() -> raiseEvent2(sender, false, event, throwIfMissing, params));
				return null;
			}
			LogInfo("ignoring event (paused): " + event);
			return null;
		}
		boolean create = "activity_create".equals(event);
		if (create)
			sharedProcessBA.creating = true;
		try {
			return invoke(event, throwIfMissing, params);
		} finally {
			if (create)
				sharedProcessBA.creating = false;
		}
	}

	private Object invoke(String event, boolean throwIfMissing, Object[] params) {
		Method m = htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			// With throwIfMissing, a missing sub only logs a warning and returns null in this
			// stub, whereas the B4A runtime throws an exception saying the sub was not found.
			if (throwIfMissing)
				Log.w("B4A", "sub not found: " + event);
			return null;
		}
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
		try {
			return m.invoke(null, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException)
				throw (RuntimeException) c;
			if (c instanceof Error)
				throw (Error) c;
			throw new RuntimeException(c);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the event on the main thread later; while the module is paused it waits for resume. */
	private void post(final Object sender, final String event, final boolean throwIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				if (isPaused())
					sharedProcessBA.waiting.add(this);
				else
					raiseEvent2(sender, false, event, throwIfMissing, params);
			}
		});
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		post(sender, event, false, params);
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwIfMissing, Object[] params) {
		post(sender, event, throwIfMissing, params);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nothing in the app waits for a result; the last one is kept.
		lastRequestCode = requestCode;
		lastResultCode = resultCode;
		lastResultData = data;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Object convert(Object o, Class<?> t) {
		if (o == null) {
			if (!t.isPrimitive())
				return null;
			if (t == boolean.class)
				return false;
			if (t == char.class)
				return (char) 0;
			o = 0;
		}
		if (t.isInstance(o))
			return o;
		if (o instanceof AbsObjectWrapper && !AbsObjectWrapper.class.isAssignableFrom(t))
			return convert(((AbsObjectWrapper) o).getObject(), t);
		if (t == String.class || t == CharSequence.class)
			return ObjectToString(o);
		if (t == boolean.class || t == Boolean.class)
			return o instanceof Boolean ? o : Boolean.parseBoolean(String.valueOf(o));
		if (t == char.class || t == Character.class)
			return String.valueOf(o).charAt(0);
		if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
			double d = ObjectToNumber(o);
			if (t == int.class || t == Integer.class) return (int) d;
			if (t == long.class || t == Long.class) return (long) d;
			if (t == float.class || t == Float.class) return (float) d;
			if (t == short.class || t == Short.class) return (short) d;
			if (t == byte.class || t == Byte.class) return (byte) d;
			return d;
		}
		if (AbsObjectWrapper.class.isAssignableFrom(t)) {
			try {
				AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
				w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObject() : o);
				return w;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return o;
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static String NumberToString(float f) {
		if (f == Math.rint(f) && Math.abs(f) < 1e15)
			return Long.toString((long) f);
		return Float.toString(f);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Float)
			return NumberToString((float) (Float) o);
		if (o instanceof Number)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
		return Enum.valueOf(c, s);
	}
}
