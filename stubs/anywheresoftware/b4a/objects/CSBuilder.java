package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A CSBuilder: rich text built with a SpannableStringBuilder. Each style call
 * opens a span that covers the text appended until Pop (latest span) or PopAll closes it.
 */
public class CSBuilder {
	private SpannableStringBuilder sb = new SpannableStringBuilder();
	private final ArrayList<Object> openSpans = new ArrayList<>();
	private final ArrayList<Integer> openStarts = new ArrayList<>();

	public CSBuilder Initialize() {
		sb = new SpannableStringBuilder();
		openSpans.clear();
		openStarts.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		sb.append(text);
		return this;
	}

	public CSBuilder Color(int color) {
		return open(new ForegroundColorSpan(color));
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return open(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Bold() {
		return open(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder Typeface(Typeface tf) {
		return open(new TypefaceSpan(tf));
	}

	public CSBuilder Alignment(Layout.Alignment alignment) {
		return open(new AlignmentSpan.Standard(alignment));
	}

	public CSBuilder BackgroundColor(int color) {
		return open(new BackgroundColorSpan(color));
	}

	/** Appends bmp drawn at width x height px, on the baseline or at the bottom of the line. */
	public CSBuilder Image(Bitmap bmp, int width, int height, boolean alignBaseline) {
		BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bmp);
		d.setBounds(0, 0, width, height);
		int start = sb.length();
		sb.append("\uFFFC");
		sb.setSpan(new ImageSpan(d, alignBaseline ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM),
				start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/** Text appended next raises eventName_click(tag) on ba when tapped (after EnableClickEvents). */
	public CSBuilder Clickable(BA ba, String eventName, Object tag) {
		String event = eventName.toLowerCase(BA.cul) + "_click";
		return open(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				ba.raiseEvent(CSBuilder.this, event, tag);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// the text keeps its own colours, no link look
			}
		});
	}

	/** Lets tv deliver taps to Clickable spans. */
	public void EnableClickEvents(TextView tv) {
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/** Closes the latest open span. */
	public CSBuilder Pop() {
		int last = openSpans.size() - 1;
		int start = openStarts.remove(last);
		Object span = openSpans.remove(last);
		if (sb.length() > start)
			sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!openSpans.isEmpty())
			Pop();
		return this;
	}

	public CharSequence getObject() {
		return sb;
	}

	private CSBuilder open(Object span) {
		openSpans.add(span);
		openStarts.add(sb.length());
		return this;
	}
}
