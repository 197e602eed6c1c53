// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, and LoadLayout,
// which builds a layout from its asset "<name>.bal" ("[viewname]" lines, then "key=value" lines)
// and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.collections.Map;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	private BA ba;
	private String eventName;

	public ActivityWrapper(BA activityBA, String eventName) {
		reinitializeForShell(activityBA, eventName);
	}

	/** Shell (debug) mode never runs here; this only rebinds the wrapper. */
	public void reinitializeForShell(BA activityBA, String eventName) {
		this.ba = activityBA;
		this.eventName = eventName;
		setObject(activityBA.vg);
	}

	public void LoadLayout(String layoutName, BA ba) {
		loadLayout(layoutName, ba, getObject(), getWidth(), getHeight());
	}

	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Reads "<name>.bal" from the assets: "[viewname]" starts a view, "key=value" lines follow. */
	private static LinkedHashMap<String, HashMap<String, String>> readLayout(String name) {
		LinkedHashMap<String, HashMap<String, String>> entries = new LinkedHashMap<>();
		HashMap<String, String> cur = null;
		// Layouts are read here as plain text assets, whereas the B4A designer saves .bal files in
		// a binary format that its own loader reads.
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul) + ".bal"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.startsWith("[") && line.endsWith("]")) {
					cur = new HashMap<>();
					entries.put(line.substring(1, line.length() - 1).trim().toLowerCase(BA.cul), cur);
				} else if (cur != null && line.indexOf('=') > 0) {
					int i = line.indexOf('=');
					cur.put(line.substring(0, i).trim().toLowerCase(BA.cul), line.substring(i + 1).trim());
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("layout " + name, e);
		}
		return entries;
	}

	private static View createView(String type, Context c) {
		// Apart from custom views (a type with a dot), only these nine types can be built here and
		// any other type throws; B4A's layout loader also creates designer views such as
		// ScrollView, ListView and WebView.
		switch (type.toLowerCase(BA.cul)) {
			case "label": return new TextView(c);
			case "button": return new Button(c);
			case "panel": return new BALayout(c);
			case "edittext": return new EditText(c);
			case "imageview": return new ImageView(c);
			case "spinner": return SpinnerWrapper.newSpinner(c);
			case "seekbar": return new SeekBar(c);
			case "checkbox": return new CheckBox(c);
			case "radiobutton": return new RadioButton(c);
			default: throw new RuntimeException("unknown view type: " + type);
		}
	}

	private static ViewWrapper<?> newWrapper(View v) {
		if (v instanceof BALayout) return new PanelWrapper();
		if (v instanceof EditText) return new EditTextWrapper();
		if (v instanceof RadioButton) return new CompoundButtonWrapper.RadioButtonWrapper();
		if (v instanceof CheckBox) return new CompoundButtonWrapper.CheckBoxWrapper();
		if (v instanceof Button) return new ButtonWrapper();
		if (v instanceof TextView) return new LabelWrapper();
		if (v instanceof ImageView) return new ImageViewWrapper();
		if (v instanceof SeekBar) return new SeekBarWrapper();
		if (v instanceof android.widget.Spinner) return new SpinnerWrapper();
		return new ConcreteViewWrapper();
	}

	private static int gravity(String s) {
		int g = 0;
		for (String part : s.toLowerCase(BA.cul).split("\\|")) {
			switch (part.trim()) {
				case "center": g |= android.view.Gravity.CENTER; break;
				case "center_horizontal": g |= android.view.Gravity.CENTER_HORIZONTAL; break;
				case "center_vertical": g |= android.view.Gravity.CENTER_VERTICAL; break;
				case "left": g |= android.view.Gravity.LEFT; break;
				case "right": g |= android.view.Gravity.RIGHT; break;
				case "top": g |= android.view.Gravity.TOP; break;
				case "bottom": g |= android.view.Gravity.BOTTOM; break;
				default: throw new RuntimeException("unknown gravity: " + part);
			}
		}
		return g;
	}

	private static void applyText(TextView tv, HashMap<String, String> p) {
		if (p.containsKey("text"))
			tv.setText(p.get("text").replace("\\n", "\n"));
		if (p.containsKey("textsize"))
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(p.get("textsize")));
		if (p.containsKey("textcolor"))
			tv.setTextColor(Color.parseColor(p.get("textcolor")));
		if (p.containsKey("gravity"))
			tv.setGravity(gravity(p.get("gravity")));
		if (p.containsKey("typeface"))
			tv.setTypeface(TypefaceWrapper.LoadFromAssets(p.get("typeface")));
	}

	private static void applyProps(View v, HashMap<String, String> p) {
		if (v instanceof TextView)
			applyText((TextView) v, p);
		if (p.containsKey("color"))
			v.setBackgroundColor(Color.parseColor(p.get("color")));
		if (p.containsKey("image")) {
			android.graphics.Bitmap bmp = Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(), p.get("image")).getObject();
			if (v instanceof ImageView) {
				((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
				((ImageView) v).setImageBitmap(bmp);
			} else {
				v.setBackground(new BitmapDrawable(v.getResources(), bmp));
			}
		}
		if ("numbers".equalsIgnoreCase(p.get("inputtype")) && v instanceof EditText)
			((EditText) v).setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
		if (p.containsKey("max") && v instanceof SeekBar)
			((SeekBar) v).setMax(Integer.parseInt(p.get("max")));
		if (p.containsKey("checked") && v instanceof CompoundButton)
			((CompoundButton) v).setChecked(Boolean.parseBoolean(p.get("checked")));
		if (p.containsKey("elevation"))
			v.setElevation(Float.parseFloat(p.get("elevation")) * BALayout.deviceScale);
		if (p.containsKey("enabled"))
			v.setEnabled(Boolean.parseBoolean(p.get("enabled")));
		if (p.containsKey("visible"))
			v.setVisibility(Boolean.parseBoolean(p.get("visible")) ? View.VISIBLE : View.GONE);
	}

	private static int dip(HashMap<String, String> p, String key, int missing) {
		String s = p.get(key);
		if ("fill".equals(s))
			return ViewGroup.LayoutParams.MATCH_PARENT;
		return s == null ? missing : Math.round(Float.parseFloat(s) * BALayout.deviceScale);
	}

	/** The module's field "_<name>" (static, or of the BA's activity), or null. */
	private static Field moduleField(BA ba, String name) {
		Class<?> c = ba.activity != null ? ba.activity.getClass() : ba.sharedProcessBA.moduleClass;
		if (c == null)
			return null;
		try {
			Field f = c.getField("_" + name);
			return Modifier.isStatic(f.getModifiers()) || ba.activity != null ? f : null;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/**
	 * Creates the layout's views in target (width x height px), binds them to the module's fields
	 * and hooks their events on ba, then runs designerscripts.LS_<name> (LS_general, then
	 * LS_320x480_1 when present).
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static void loadLayout(String name, BA ba, ViewGroup target, int width, int height) {
		if (width <= 0 || height <= 0) {
			int[] size = {Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba)};
			width = width > 0 ? width : size[0];
			height = height > 0 ? height : size[1];
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		HashMap<String, ViewGroup> panels = new HashMap<>();
		Object owner = ba.activity;
		try {
			for (java.util.Map.Entry<String, HashMap<String, String>> e : readLayout(name).entrySet()) {
				String vname = e.getKey();
				HashMap<String, String> p = e.getValue();
				String type = p.get("type");
				ViewGroup parent = target;
				if (p.containsKey("parent")) {
					parent = panels.get(p.get("parent").toLowerCase(BA.cul));
					if (parent == null)
						throw new RuntimeException("layout " + name + ": no panel " + p.get("parent") + " before " + vname);
				}
				BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(p, "left", 0), dip(p, "top", 0),
						dip(p, "width", ViewGroup.LayoutParams.WRAP_CONTENT), dip(p, "height", ViewGroup.LayoutParams.WRAP_CONTENT));
				Field f = moduleField(ba, vname);
				Object current = f == null ? null : f.get(Modifier.isStatic(f.getModifiers()) ? null : owner);
				ViewWrapper<?> vw;
				Object bound;
				if (type.contains(".")) {
					// A custom view: it puts its own view in place of the placeholder panel "base".
					Object cv = current != null && current.getClass().getName().equals(type)
							? current : Class.forName(type).getDeclaredConstructor().newInstance();
					((Common.DesignerCustomView) cv)._initialize(ba, null, vname);
					PanelWrapper base = new PanelWrapper();
					base.setObject(new BALayout(ba.context));
					parent.addView(base.getObject(), lp);
					int index = parent.indexOfChild(base.getObject());
					LabelWrapper lw = new LabelWrapper();
					lw.setObject(new TextView(ba.context));
					applyText(lw.getObject(), p);
					Map props = new Map();
					props.setObject(new HashMap<Object, Object>(p));
					((Common.DesignerCustomView) cv).DesignerCreateView(base, lw, props);
					View placed = parent.getChildAt(index);
					applyProps(placed, p);
					vw = cv instanceof ViewWrapper ? (ViewWrapper<?>) cv
							: AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), placed);
					bound = cv;
				} else {
					View v = createView(type, ba.context);
					applyProps(v, p);
					parent.addView(v, lp);
					if (v instanceof BALayout)
						panels.put(vname, (BALayout) v);
					Object w = current;
					if (w == null && f != null && ViewWrapper.class.isAssignableFrom(f.getType()))
						w = f.getType().getDeclaredConstructor().newInstance();
					if (!(w instanceof ViewWrapper))
						w = newWrapper(v);
					vw = (ViewWrapper<?>) w;
					((AbsObjectWrapper) vw).setObject(v);
					vw.innerInitialize(ba, vname);
					bound = vw;
				}
				if (f != null && f.getType().isInstance(bound))
					f.set(Modifier.isStatic(f.getModifiers()) ? null : owner, bound);
				views.put(vname, new ViewWrapperAndAnchor(vw));
			}
			runScripts(name, views, width, height);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("layout " + name, e);
		}
	}

	private static void runScripts(String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height)
			throws IllegalAccessException {
		Class<?> ls;
		try {
			ls = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return;
		}
		// Only the general script and the 320x480 scale 1 variant are tried here, whereas B4A
		// picks the layout variant that best fits the device and runs that variant's script.
		for (String variant : new String[] {"LS_general", "LS_320x480_1"}) {
			Method m;
			try {
				m = ls.getMethod(variant, LinkedHashMap.class, int.class, int.class, float.class);
			} catch (NoSuchMethodException e) {
				continue;
			}
			try {
				m.invoke(null, views, width, height, BALayout.deviceScale);
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				throw new RuntimeException(t);
			}
		}
	}
}
