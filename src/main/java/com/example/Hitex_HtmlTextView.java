/*
 * Wraps an HTML-rendering text view in a vertical scroll container so B4A code can use it as a
 * view. Initialize builds the tree: a NestedScrollView as the wrapped object, holding a
 * LinearLayout that holds the HtmlTextView. The other public methods act on the inner text view,
 * so Initialize must run before them or they hit a null field.
 */
package com.example;

import android.annotation.TargetApi;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

@BA.ShortName("Hitex_HtmlTextView")
@BA.Version(1.00f)
@TargetApi(8)
@BA.ActivityObject
public class Hitex_HtmlTextView extends ViewWrapper<NestedScrollView> implements Common.DesignerCustomView {
    @BA.Hide
    public BA ba;
    private HtmlTextView htmlTextView;
    private String EventName;


    public void Initialize(BA mBA, String EventName) {
        _initialize(mBA, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Puts the scroll view built by _initialize in the designer panel's place, so the panel's
        // props are not read here.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @BA.Hide
    public void _initialize(BA mba, Object Dummy, String eventName) {
        this.ba = mba;
        // Kept in lower case using the B4A culture.
        this.EventName = eventName.toLowerCase(BA.cul);
        setObject(new NestedScrollView(mba.context));
        LinearLayout layout = new LinearLayout(mba.context);
        // A NestedScrollView takes only one direct child, so the text view sits inside this layout
        // rather than directly in the scroll view.
        getObject().addView(layout);
        htmlTextView = new HtmlTextView(mba.context);
        layout.addView(htmlTextView);
    }

    public void SetHtml(String html) {
        htmlTextView.setHtml(html);
    }

    public void SetHtml2(String html, boolean matchParentWidth) {
        // No base URL is given, unlike SetHttpHtml3, which passes link to the image getter.
        htmlTextView.setHtml(html, new HtmlHttpImageGetter(htmlTextView, null, matchParentWidth));
    }

    public void SetHttpHtml3(String html, String link, boolean matchParentWidth) {
        htmlTextView.setHtml(html, new HtmlHttpImageGetter(htmlTextView, link, matchParentWidth));
    }

    public void setTypeface(TypefaceWrapper mTF) {
        htmlTextView.setTypeface(mTF.getObject());
        // Invalidate asks the wrapped scroll view to redraw after the style change.
        Invalidate();
    }

    public String getText() {
        // String.valueOf flattens the styled text to a plain string.
        return String.valueOf(htmlTextView.getText());
    }

    public void setLinkTextColor(int color) {
        htmlTextView.setLinkTextColor(color);
        Invalidate();
    }

    public void SetPadding(@BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Right, @BA.Pixel int Bottom) {
        htmlTextView.setPadding(Left, Top, Right, Bottom);
    }

    public void setTextColor(int color) {
        htmlTextView.setTextColor(color);
    }

    public void setGravity(int gravity) {
        htmlTextView.setGravity(gravity);
    }

    public void setRemoveFromHtmlSpace(boolean On) {
        htmlTextView.setRemoveFromHtmlSpace(On);
    }
}
