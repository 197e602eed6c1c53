package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

/** Stand-in for the B4A StringUtils library: measures the height text needs in a view. */
public class StringUtils {
	/**
	 * The height of text laid out with tv's paint and line spacing at tv's width less its padding.
	 * The width comes from the layout params (set before the first layout pass), else the view.
	 */
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		int width = -1;
		ViewGroup.LayoutParams lp = tv.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			width = ((BALayout.LayoutParams) lp).width;
		else if (lp != null)
			width = lp.width;
		if (width <= 0)
			width = tv.getWidth();
		width = Math.max(0, width - tv.getPaddingLeft() - tv.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding())
				.build();
		return layout.getHeight();
	}
}
