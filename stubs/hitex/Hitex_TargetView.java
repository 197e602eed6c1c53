// Stand-in for the Hitex_TargetView B4A library (a tap-target tutorial): a full-screen overlay
// on the Activity in front with a title, a description and a circle around the target view.
// A tap inside the circle closes it and raises <event>_click.
package hitex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class Hitex_TargetView {
	private BA ba;
	private View target;
	private String title, description;
	private int textColor = Color.WHITE, textSize = 20;
	private boolean drawShadow, transparentTarget, cancelable, tintTarget;
	private int outerCircleColor = Color.BLUE, dimColor = Color.BLACK, targetCircleColor = Color.WHITE;
	private int targetRadius = 44;

	/** Returns this object as the builder of the other settings. */
	public Hitex_TargetView Initialize(BA ba, View target, String title, String description) {
		this.ba = ba;
		this.target = target;
		this.title = title;
		this.description = description;
		return this;
	}

	public Hitex_TargetView TextColor(int color) {
		textColor = color;
		return this;
	}

	/** Title size in sp; the description is drawn smaller. */
	public Hitex_TargetView TextSize(int sp) {
		textSize = sp;
		return this;
	}

	public Hitex_TargetView DrawShadow(boolean b) {
		drawShadow = b;
		return this;
	}

	public Hitex_TargetView OuterCircleColor(int color) {
		outerCircleColor = color;
		return this;
	}

	public Hitex_TargetView DimColor(int color) {
		dimColor = color;
		return this;
	}

	public Hitex_TargetView TargetCircleColor(int color) {
		targetCircleColor = color;
		return this;
	}

	/** Radius of the target circle in dip. */
	public Hitex_TargetView TargetRadius(int dip) {
		targetRadius = dip;
		return this;
	}

	/** The target shows through the circle (no dim over it), which is drawn as a ring. */
	public Hitex_TargetView TransparentTarget(boolean b) {
		transparentTarget = b;
		return this;
	}

	/** A tap outside the target closes the overlay (no event). */
	public Hitex_TargetView Cancelable(boolean b) {
		cancelable = b;
		return this;
	}

	/** A transparent target gets a light wash of the target circle colour. */
	public Hitex_TargetView TintTarget(boolean b) {
		tintTarget = b;
		return this;
	}

	public void Show(String eventName) {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null
				&& ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
		Overlay overlay = new Overlay(a, decor, eventName.toLowerCase(BA.cul));
		decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private class Overlay extends FrameLayout {
		private final ViewGroup decor;
		private final String eventName;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final float density;
		private final LinearLayout texts;
		private float cx, cy;

		Overlay(Context ctx, ViewGroup decor, String eventName) {
			super(ctx);
			this.decor = decor;
			this.eventName = eventName;
			density = ctx.getResources().getDisplayMetrics().density;
			setWillNotDraw(false);
			texts = new LinearLayout(ctx);
			texts.setOrientation(LinearLayout.VERTICAL);
			int pad = (int) (24 * density);
			texts.setPadding(pad, pad, pad, pad);
			texts.addView(text(ctx, title, textSize, true));
			texts.addView(text(ctx, description, textSize * 0.7f, false));
			addView(texts, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		private TextView text(Context ctx, String s, float sp, boolean bold) {
			TextView tv = new TextView(ctx);
			tv.setText(s);
			tv.setTextColor(textColor);
			tv.setTextSize(sp);
			tv.setGravity(Gravity.RIGHT);
			if (bold)
				tv.setTypeface(Typeface.DEFAULT_BOLD);
			if (drawShadow)
				tv.setShadowLayer(4 * density, 0, 2 * density, 0x80000000);
			return tv;
		}

		private float radius() {
			return targetRadius * density;
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			int[] me = new int[2], at = new int[2];
			getLocationInWindow(me);
			target.getLocationInWindow(at);
			cx = at[0] - me[0] + target.getWidth() / 2f;
			cy = at[1] - me[1] + target.getHeight() / 2f;
			// the texts go below the outer circle when the target is in the upper half, else above it
			int outer = (int) (radius() * 2.2f), h = texts.getMeasuredHeight();
			int top = cy < (b - t) / 2f ? (int) cy + outer : Math.max(0, (int) cy - outer - h);
			texts.layout(0, top, texts.getMeasuredWidth(), top + h);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Path hole = new Path();
			hole.addCircle(cx, cy, radius(), Path.Direction.CW);
			canvas.save();
			if (transparentTarget)
				canvas.clipOutPath(hole);
			canvas.drawColor((dimColor & 0x00ffffff) | 0x99000000);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(outerCircleColor);
			if (drawShadow)
				paint.setShadowLayer(8 * density, 0, 4 * density, 0x80000000);
			canvas.drawCircle(cx, cy, radius() * 2.2f, paint);
			paint.clearShadowLayer();
			canvas.restore();
			if (transparentTarget) {
				if (tintTarget) {
					paint.setColor((targetCircleColor & 0x00ffffff) | 0x40000000);
					canvas.drawCircle(cx, cy, radius(), paint);
				}
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(3 * density);
			}
			paint.setColor(targetCircleColor);
			canvas.drawCircle(cx, cy, radius(), paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (e.getAction() != MotionEvent.ACTION_UP)
				return true;
			float dx = e.getX() - cx, dy = e.getY() - cy;
			if (dx * dx + dy * dy <= radius() * radius()) {
				decor.removeView(this);
				ba.raiseEvent(Hitex_TargetView.this, eventName + "_click");
			} else if (cancelable) {
				decor.removeView(this);
			}
			return true;
		}
	}
}
