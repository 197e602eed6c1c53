package smr.quran.noor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.FileServer;

/**
 * The phone and the user around the app under Robolectric: launches main as a new process, builds
 * each activity and service the app starts, grants the permissions it asks for, answers dialogs
 * with scripted buttons, and reads the screen.
 */
public class Device {
	static FileServer server;
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	/** Intents the app started that resolve to none of its modules (share, store page). */
	final List<Intent> external = new ArrayList<>();
	final ArrayDeque<Integer> answers = new ArrayDeque<>();
	final Set<Dialog> handled = Collections.newSetFromMap(new IdentityHashMap<>());
	final Set<Object> granted = Collections.newSetFromMap(new IdentityHashMap<>());
	String unanswered;
	final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app through main, as a new process would, and follows it to its first screen. */
	public static Device start() {
		return start(new File("stubs/www"));
	}

	public static Device start(File www) {
		if (server != null)
			server.stop();
		try {
			server = FileServer.start(www);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		resetStatics();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Device d = new Device();
		Looper.myQueue().addIdleHandler(() -> {
			d.answerDialog();
			return true;
		});
		d.launch();
		return d;
	}

	/** main: on a first start the user accepts the storage explanation and its notice. */
	void launch() {
		if (app.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0)
			answer(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE);
		launch(new Intent(app, main.class));
		idle();
	}

	/** Ends the process (every screen and service) and starts the app again; files stay. */
	public Device restart() {
		for (int k = stack.size() - 1; k >= 0; k--)
			stack.get(k).pause().stop().destroy();
		stack.clear();
		for (ServiceController<? extends Service> sc : services.values())
			sc.destroy();
		services.clear();
		resetStatics();
		launch();
		return this;
	}

	/** A new process: every static of the app's modules and of the runtime stand-in starts anew. */
	static void resetStatics() {
		File classes = new File(main.class.getResource("main.class").getPath()).getParentFile().getParentFile().getParentFile().getParentFile();
		for (String pkg : new String[] {"smr.quran.noor", "anywheresoftware.b4a"})
			resetStatics(new File(classes, pkg.replace('.', '/')), pkg);
	}

	static void resetStatics(File dir, String pkg) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory()) {
				resetStatics(f, pkg + "." + f.getName());
				continue;
			}
			if (!f.getName().endsWith(".class") || f.getName().startsWith("R$") || f.getName().equals("R.class"))
				continue;
			try {
				Class<?> c = Class.forName(pkg + "." + f.getName().replace(".class", ""), false, Device.class.getClassLoader());
				for (Field fl : c.getDeclaredFields()) {
					int m = fl.getModifiers();
					if (!Modifier.isStatic(m) || Modifier.isFinal(m) || fl.isSynthetic())
						continue;
					fl.setAccessible(true);
					Class<?> t = fl.getType();
					if (fl.getName().equals("isFirst"))
						fl.set(null, true);
					else if (!t.isPrimitive())
						fl.set(null, t == String.class && fl.get(null) != null ? "" : null);
					else if (t == boolean.class)
						fl.set(null, false);
					else if (t == int.class)
						fl.setInt(null, 0);
					else if (t == long.class)
						fl.setLong(null, 0);
					else if (t == float.class)
						fl.setFloat(null, 0);
					else if (t == double.class)
						fl.setDouble(null, 0);
					else if (t == byte.class)
						fl.setByte(null, (byte) 0);
				}
			} catch (ClassNotFoundException | IllegalAccessException | RuntimeException | LinkageError e) {
				// a class that cannot be loaded holds no state yet
			}
		}
	}

	/** Buttons to press, in order, on the next dialogs that show (DialogInterface.BUTTON_*). */
	public Device answer(int... buttons) {
		for (int b : buttons)
			answers.add(b);
		return this;
	}

	void answerDialog() {
		Dialog dl = ShadowDialog.getLatestDialog();
		if (dl == null || !dl.isShowing() || handled.contains(dl) || dl instanceof ProgressDialog)
			return;
		if (!answers.isEmpty() && dl instanceof AlertDialog) {
			handled.add(dl);
			((AlertDialog) dl).getButton(answers.poll()).performClick();
		} else if (inModal()) {
			handled.add(dl);
			unanswered = String.valueOf(dl);
			dl.dismiss();
		}
	}

	static boolean inModal() {
		for (StackTraceElement e : Thread.currentThread().getStackTrace())
			if (e.getClassName().equals("anywheresoftware.b4a.keywords.Common") && e.getMethodName().startsWith("Msgbox"))
				return true;
		return false;
	}

	void launch(Intent intent) {
		ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent);
		Activity front = front();
		if (front != null)
			stack.get(stack.size() - 1).pause();
		stack.add(c);
		c.setup();
		if (front != null && !front.isFinishing())
			stack.get(stack.size() - 2).stop();
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public Activity front() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main thread until nothing is left to do now, following what the app starts. */
	public Device idle() {
		for (int round = 0; round < 200; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!step())
				break;
		}
		if (unanswered != null) {
			String d = unanswered;
			unanswered = null;
			throw new AssertionError("a modal dialog showed with no answer scripted: " + d);
		}
		return this;
	}

	/** Runs the app, with short real pauses for its threads (downloads, unzip, HTTP), until cond holds. */
	public Device until(java.util.function.BooleanSupplier cond) {
		for (int k = 0; k < 500 && !cond.getAsBoolean(); k++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
		if (!cond.getAsBoolean())
			throw new AssertionError("the app never got there");
		return this;
	}

	/** Lets ms of the clock pass, in steps, following the app. */
	public Device idleFor(long ms) {
		for (long t = 0; t < ms; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
			idle();
		}
		return this;
	}

	boolean step() {
		boolean changed = false;
		Intent i;
		while ((i = shadowOf(app).getNextStartedActivity()) != null) {
			changed = true;
			if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
				launch(i);
			else
				external.add(i);
		}
		while ((i = shadowOf(app).getNextStartedService()) != null) {
			changed = true;
			Class<?> c;
			try {
				c = Class.forName(i.getComponent().getClassName());
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			ServiceController<? extends Service> sc = services.get(c);
			if (sc == null) {
				@SuppressWarnings("unchecked")
				Class<? extends Service> sclass = (Class<? extends Service>) c;
				sc = Robolectric.buildService(sclass, i).create();
				services.put(c, sc);
			}
			sc.withIntent(i).startCommand(0, services.size());
		}
		while ((i = shadowOf(app).getNextStoppedService()) != null) {
			changed = true;
			ServiceController<? extends Service> sc = null;
			try {
				sc = services.remove(Class.forName(i.getComponent().getClassName()));
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			if (sc != null)
				sc.destroy();
		}
		for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
			ShadowActivity sa = shadowOf(c.get());
			ShadowActivity.PermissionsRequest r = sa.getLastRequestedPermission();
			if (r != null && granted.add(r)) {
				shadowOf(app).grantPermissions(r.requestedPermissions);
				int[] grants = new int[r.requestedPermissions.length];
				c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, grants);
				changed = true;
			}
		}
		for (int k = stack.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> c = stack.get(k);
			if (!c.get().isFinishing())
				continue;
			changed = true;
			boolean wasFront = k == stack.size() - 1;
			stack.remove(k);
			if (wasFront) {
				c.pause();
				if (!stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume();
			}
			c.stop().destroy();
		}
		return changed;
	}

	/** The back key on the screen in front. */
	public Device back() {
		Activity a = front();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return idle();
	}

	/** The module's view field `_name` of the screen in front. */
	@SuppressWarnings("unchecked")
	public <T> T field(String name) {
		try {
			return (T) front().getClass().getField("_" + name).get(front());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public View view(String name) {
		return (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) field(name)).getObject();
	}

	public Device click(String name) {
		view(name).performClick();
		return idle();
	}

	/** The texts of the tip tour's overlay (hitex.Hitex_TargetView); fails on more than one overlay. */
	public String tour() {
		ViewGroup decor = (ViewGroup) front().getWindow().getDecorView();
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (int i = 0; i < decor.getChildCount(); i++)
			if (decor.getChildAt(i).getClass().getName().startsWith("hitex.")) {
				n++;
				dump(decor.getChildAt(i), sb);
			}
		if (n > 1)
			throw new AssertionError(n + " tour overlays");
		return sb.toString();
	}

	/** A tap on the tour overlay at the middle of v, its target. */
	public void tapTarget(View v) {
		ViewGroup decor = (ViewGroup) front().getWindow().getDecorView();
		View ov = decor.getChildAt(decor.getChildCount() - 1);
		int[] a = new int[2], b = new int[2];
		v.getLocationInWindow(a);
		ov.getLocationInWindow(b);
		ov.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, a[0] - b[0] + v.getWidth() / 2f, a[1] - b[1] + v.getHeight() / 2f, 0));
		idleFor(100);
	}

	/** The text of every visible text view of the screen in front, one a line. */
	public String screen() {
		StringBuilder sb = new StringBuilder();
		dump(front().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	static void dump(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				dump(((ViewGroup) v).getChildAt(i), sb);
	}
}
