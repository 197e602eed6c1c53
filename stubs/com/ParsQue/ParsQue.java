// Stand-in for the ParsQue B4A library: a styled toast (rounded, bordered box of text).
package com.ParsQue;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class ParsQue {

	public void showCustom(BA ba, String text, int gravity, int bgColor, int textColor, int strokeColor,
			int strokePx, int cornerPx, int textSize, int paddingPx, String fontFile, int durationMs) {
		Context ctx = ba.context;
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(bgColor);
		bg.setStroke(strokePx, strokeColor);
		bg.setCornerRadius(cornerPx);
		TextView tv = new TextView(ctx);
		tv.setText(text);
		tv.setTextColor(textColor);
		tv.setTextSize(textSize);
		tv.setGravity(gravity);
		tv.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
		tv.setBackground(bg);
		if (fontFile != null && fontFile.length() > 0)
			tv.setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontFile.toLowerCase(BA.cul)));
		Toast toast = new Toast(ctx);
		toast.setView(tv);
		toast.setGravity(gravity, 0, 0);
		toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.show();
	}
}
