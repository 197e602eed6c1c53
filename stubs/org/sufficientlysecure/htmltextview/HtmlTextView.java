// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview): a TextView showing HTML
// through android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class HtmlTextView extends TextView {
	private boolean removeFromHtmlSpace = true;

	public HtmlTextView(Context context) {
		super(context);
	}

	public void setHtml(String html) {
		setHtml(html, null);
	}

	/** imageGetter (may be null) supplies the drawables of img tags. */
	public void setHtml(String html, Html.ImageGetter imageGetter) {
		CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
		if (removeFromHtmlSpace) {
			int end = text.length();
			while (end > 0 && Character.isWhitespace(text.charAt(end - 1)))
				end--;
			text = text.subSequence(0, end);
		}
		setText(text);
	}

	/** Whether the trailing white space Html adds after blocks is cut off (from the next setHtml). */
	public void setRemoveFromHtmlSpace(boolean remove) {
		removeFromHtmlSpace = remove;
	}
}
