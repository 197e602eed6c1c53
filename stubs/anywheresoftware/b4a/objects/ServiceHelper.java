// Stand-in for the B4A runtime's ServiceHelper: its StarterHelper makes sure the "starter"
// service module has been created before other modules raise their first events.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** One-time service support set-up: the runtime keeps no state for it here. */
	public static void init() {
	}

	public static class StarterHelper {
		private static boolean starterRunning;
		private static boolean starterRequested;
		private static ArrayList<Runnable> waiting;

		private static void startStarter(Context ctx) {
			if (starterRequested)
				return;
			starterRequested = true;
			try {
				ctx.startService(new Intent(ctx, Class.forName(ctx.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** True when the starter has run (the caller goes on); else r runs once it has. */
		public static boolean startFromActivity(Activity a, BA processBA, Runnable r, boolean unused) {
			if (starterRunning)
				return true;
			addWaitForLayout(r);
			startStarter(a);
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			if (isStarter) {
				starterRunning = true;
				if (waiting != null)
					for (Runnable r : waiting)
						BA.handler.post(r);
				waiting = null;
				return true;
			}
			if (starterRunning)
				return true;
			startStarter(processBA.context);
			return false;
		}

		/** Runs handleStart now when the starter has run; false tells the caller to wait for it. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterRunning)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterRunning) {
				BA.handler.post(r);
				return;
			}
			if (waiting == null)
				waiting = new ArrayList<>();
			waiting.add(r);
		}

		/** A waiting runnable is taken off the queue when it is posted, so nothing is left to remove. */
		public static void removeWaitForLayout() {
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
