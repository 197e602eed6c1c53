package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Stand-in for the RichString library: text coloured between marker pairs. */
public class RichStringBuilder {
	public static class RichString {
		private SpannableStringBuilder sb = new SpannableStringBuilder();

		public void Initialize(CharSequence text) {
			sb = new SpannableStringBuilder(text);
		}

		/** Colours every run enclosed by a pair of marker and removes the markers. */
		public void Color2(int color, String marker) {
			int from = 0;
			while (true) {
				int start = sb.toString().indexOf(marker, from);
				if (start < 0)
					return;
				int end = sb.toString().indexOf(marker, start + marker.length());
				if (end < 0)
					return;
				sb.delete(end, end + marker.length());
				sb.delete(start, start + marker.length());
				end -= marker.length();
				if (end > start)
					sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				from = end;
			}
		}

		public CharSequence getObject() {
			return sb;
		}

		@Override
		public String toString() {
			return sb.toString();
		}
	}
}
