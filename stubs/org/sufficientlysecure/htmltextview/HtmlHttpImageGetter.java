// Stand-in for HtmlHttpImageGetter (org.sufficientlysecure.htmltextview): loads the images of
// img tags over HTTP on a background thread; each shows as an empty placeholder until loaded.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class HtmlHttpImageGetter implements Html.ImageGetter {
	private final TextView view;
	private final String baseUrl;
	private final boolean matchParentWidth;

	/** baseUrl (may be null) resolves relative image addresses. */
	public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
		this.view = view;
		this.baseUrl = baseUrl;
		this.matchParentWidth = matchParentWidth;
	}

	@Override
	public Drawable getDrawable(String source) {
		final Placeholder holder = new Placeholder();
		new Thread(() -> {
			try {
				URL url = baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				Bitmap bmp;
				try (InputStream in = conn.getInputStream()) {
					bmp = BitmapFactory.decodeStream(in);
				} finally {
					conn.disconnect();
				}
				if (bmp == null)
					return;
				BA.handler.post(() -> show(holder, bmp));
			} catch (Exception e) {
				BA.LogInfo("image " + source + " not loaded: " + e);
			}
		}).start();
		return holder;
	}

	private void show(Placeholder holder, Bitmap bmp) {
		Drawable d = new BitmapDrawable(view.getResources(), bmp);
		int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
		int avail = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
		if (avail > 0 && (matchParentWidth || w > avail)) {
			h = h * avail / w;
			w = avail;
		}
		d.setBounds(0, 0, w, h);
		holder.image = d;
		holder.setBounds(0, 0, w, h);
		// setting the same text again lays it out with the new image size
		view.setText(view.getText());
	}

	private static class Placeholder extends Drawable {
		Drawable image;

		@Override
		public void draw(Canvas canvas) {
			if (image != null)
				image.draw(canvas);
		}

		@Override
		public void setAlpha(int alpha) {
			if (image != null)
				image.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter filter) {
			if (image != null)
				image.setColorFilter(filter);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
