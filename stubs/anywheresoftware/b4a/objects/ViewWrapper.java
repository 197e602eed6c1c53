// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers. Place and size are the
// view's BALayout.LayoutParams (so they hold before a layout pass); views raise their events
// ("<prefix>_click", ...) on the BA they were initialized with.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	private static boolean groupChange;

	/** Hooks the view's events to the subs "<eventName>_..." of the BA's module. */
	void innerInitialize(final BA ba, String eventName) {
		final String p = eventName.toLowerCase(BA.cul);
		final Object sender = this;
		View v = getObject();
		if (v instanceof Spinner) {
			SpinnerWrapper.hook((Spinner) v, ba, p);
			return;
		}
		if (v instanceof CompoundButton) {
			((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> {
				// A radio button unchecked by its group raises nothing.
				if (groupChange)
					return;
				if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
					// Radio buttons of one panel form a group.
					ViewGroup g = (ViewGroup) b.getParent();
					groupChange = true;
					try {
						for (int i = 0; i < g.getChildCount(); i++)
							if (g.getChildAt(i) != b && g.getChildAt(i) instanceof RadioButton)
								((RadioButton) g.getChildAt(i)).setChecked(false);
					} finally {
						groupChange = false;
					}
				}
				ba.raiseEvent(sender, p + "_checkedchange", checked);
			});
		} else if (v instanceof EditText) {
			((EditText) v).addTextChangedListener(new TextWatcher() {
				String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(sender, p + "_textchanged", old, s.toString());
				}
			});
		} else if (v instanceof SeekBar) {
			((SeekBar) v).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
					ba.raiseEvent(sender, p + "_valuechanged", value, fromUser);
				}

				public void onStartTrackingTouch(SeekBar s) {
				}

				public void onStopTrackingTouch(SeekBar s) {
				}
			});
		}
		if (v instanceof AdapterView)
			return;
		if (ba.subExists(p + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(sender, p + "_click"));
		if (ba.subExists(p + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(sender, p + "_longclick");
				return true;
			});
	}

	/** The view's layout params, made BALayout ones when it has none yet. */
	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		return getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		return getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = params();
		return lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = params();
		return lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Sets the visibility at once; a view that appears fades in over ms. */
	public void SetVisibleAnimated(int ms, boolean visible) {
		setVisible(visible);
		// Hiding takes effect at once with no fade, unlike B4A's SetVisibleAnimated, which also
		// fades the view out over ms.
		if (visible && ms > 0) {
			AlphaAnimation a = new AlphaAnimation(0f, 1f);
			a.setDuration(ms);
			getObject().startAnimation(a);
		}
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		View v = getObject();
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null && parent.indexOfChild(v) > 0) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			parent.removeView(v);
			parent.addView(v, 0, lp);
		}
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	/** Text size in sp (the unit B4A uses both ways). */
	static void setTextSizeSp(TextView tv, float size) {
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	static float getTextSizeSp(TextView tv) {
		return tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
	}
}
