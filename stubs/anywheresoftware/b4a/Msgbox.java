// Stand-in for the B4A runtime's Msgbox: shows modal dialogs (the caller waits for the answer
// while the main thread's message queue is pumped) and closes them when an activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final int NONE = Integer.MIN_VALUE;
	private static final ArrayList<Modal> open = new ArrayList<>();

	/** One open modal dialog and the button that closed it. */
	public static class Modal {
		public final Dialog dialog;
		public int result = NONE;

		public Modal(Dialog dialog) {
			this.dialog = dialog;
		}
	}

	/** Shows the modal's dialog and handles main-thread messages until a result was set. */
	public static int showModal(Modal m) {
		open.add(m);
		// Closed without a button (back key, dismissed): CANCEL.
		m.dialog.setOnDismissListener(d -> {
			if (m.result == NONE)
				m.result = -3;
		});
		try {
			m.dialog.show();
			MessageQueue q = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (m.result == NONE) {
				Message msg = (Message) next.invoke(q);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open.remove(m);
		}
		return m.result;
	}

	/** Closes every open modal; each returns DialogResponse.CANCEL. */
	public static void dismiss(boolean closeAll) {
		for (Modal m : new ArrayList<>(open)) {
			isDismissing = true;
			m.result = -3;
			m.dialog.dismiss();
		}
	}
}
