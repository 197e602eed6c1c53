// Stand-in for the Hitex_LayoutView B4A library: a RecyclerView list (or grid) whose rows are
// B4A panels filled by the module's events: <event>_getitemcount, _oncreateviewholder(panel,
// viewType), _onbindviewholder(panel, position), _itemclick and _itemlongclick(panel, position).
// Made by code (Initializer...Build) or by a layout (DesignerCustomView).
package wir.hitex.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class Hitex_LayoutView extends ViewWrapper<RecyclerView> implements Common.DesignerCustomView {

	/** The list; it keeps the BA and event prefix, so any wrapper holding it can drive it. */
	static class ListView extends RecyclerView {
		BA ba;
		String eventName;
		boolean rtl;

		ListView(Context context) {
			super(context);
		}
	}

	/** Returned by Initializer: settings for a list made by code, created by Build(). */
	public class InitBuilder {
		private final BA ba;
		private final String eventName;
		private int spanCount = 1;
		private boolean rtl;

		InitBuilder(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public InitBuilder GridView(int spanCount) {
			this.spanCount = spanCount;
			return this;
		}

		/** Lays the grid out from right to left. */
		public InitBuilder RTL() {
			rtl = true;
			return this;
		}

		public void Build() {
			create(ba, eventName, spanCount, rtl);
		}
	}

	/** Returned by FastScroller: the list's own vertical scroll bar. */
	public static class FastScrollerBuilder {
		private final RecyclerView rv;

		FastScrollerBuilder(RecyclerView rv) {
			this.rv = rv;
		}

		public FastScrollerBuilder TrackColor(int color) {
			if (Build.VERSION.SDK_INT >= 29)
				rv.setVerticalScrollbarTrackDrawable(new ColorDrawable(color));
			return this;
		}

		/** Milliseconds before the bar fades out after scrolling stops. */
		public FastScrollerBuilder AutoHideDelay(int ms) {
			rv.setScrollBarDefaultDelayBeforeFade(ms);
			return this;
		}
	}

	/** What getRecyclerView and getLayoutManager return: getObject() is the wrapped object. */
	public static class ObjectWrapper<T> extends AbsObjectWrapper<T> {
	}

	public InitBuilder Initializer(BA ba, String eventName) {
		return new InitBuilder(ba, eventName);
	}

	/** Called by LoadLayout before DesignerCreateView: a vertical list. */
	@Override
	public void _initialize(BA ba, Object activityClass, String eventName) {
		create(ba, eventName, 1, false);
	}

	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		CustomViewWrapper.replaceBaseWithView2(base, getObject());
	}

	private void create(BA ba, String eventName, int spanCount, boolean rtl) {
		ListView rv = new ListView(ba.context);
		rv.ba = ba;
		rv.eventName = eventName.toLowerCase(BA.cul);
		rv.rtl = rtl;
		if (spanCount > 1 || rtl)
			rv.setLayoutManager(new GridLayoutManager(ba.context, spanCount) {
				// right to left whether or not the app declares RTL support
				@Override
				protected boolean isLayoutRTL() {
					return rtl || super.isLayoutRTL();
				}
			});
		else
			rv.setLayoutManager(new LinearLayoutManager(ba.context));
		setObject(rv);
	}

	private ListView list() {
		return (ListView) getObject();
	}

	/** Space between items; includeEdge also puts it around the outer edges. */
	public void SpacingItemDecoration(int spacePx, boolean includeEdge) {
		getObject().addItemDecoration(new Spacing(spacePx, includeEdge));
	}

	public FastScrollerBuilder FastScroller() {
		RecyclerView rv = getObject();
		rv.setVerticalScrollBarEnabled(true);
		rv.setScrollbarFadingEnabled(true);
		if (Build.VERSION.SDK_INT >= 29)
			rv.setVerticalScrollbarThumbDrawable(new ColorDrawable(0x80808080));
		return new FastScrollerBuilder(rv);
	}

	/** Attaches the adapter that asks the module for the rows. */
	public void Show() {
		getObject().setAdapter(new Adapter(list(), this));
	}

	public void notifyDataSetChanged() {
		RecyclerView.Adapter<?> a = getObject().getAdapter();
		if (a != null)
			a.notifyDataSetChanged();
	}

	/** Jumps so that the item is at the top. */
	public void ScrollToPosition(int position) {
		scrolledTo = position;
		RecyclerView.LayoutManager lm = getObject().getLayoutManager();
		if (lm instanceof LinearLayoutManager)
			((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
		else
			getObject().scrollToPosition(position);
	}

	/** Scrolls with the current layout manager's smooth scroller. */
	public void SmoothScrollToPosition(int position) {
		getObject().smoothScrollToPosition(position);
	}

	/** The item the list was last scrolled to: the one on top until the list is laid out. */
	private int scrolledTo;

	/** The first (or last) visible item, counting only completely visible ones when asked; -1 = none. */
	public int GetVisibleItemPosition(boolean first, boolean completely) {
		LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
		if (lm.getChildCount() == 0 && lm.getItemCount() > 0)
			return scrolledTo;
		if (first)
			return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
		return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
	}

	public ObjectWrapper<RecyclerView> getRecyclerView() {
		return AbsObjectWrapper.ConvertToWrapper(new ObjectWrapper<RecyclerView>(), getObject());
	}

	/** The layout manager in use now (it may have been replaced since Show). */
	public ObjectWrapper<LinearLayoutManager> getLayoutManager() {
		return AbsObjectWrapper.ConvertToWrapper(new ObjectWrapper<LinearLayoutManager>(),
				getObject().getLayoutManager());
	}

	/** A row: holds the row panel, is as tall as the panel's layout height, takes every touch. */
	private static class Row extends ViewGroup {
		Row(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthSpec, int heightSpec) {
			View panel = getChildAt(0);
			BALayout.LayoutParams lp = (BALayout.LayoutParams) panel.getLayoutParams();
			int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? lp.width
					: MeasureSpec.getSize(widthSpec);
			int h = Math.max(0, lp.height);
			lp.width = w;
			panel.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			setMeasuredDimension(w, h);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			getChildAt(0).layout(0, 0, r - l, b - t);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			return true;
		}
	}

	/** The row panel of a right-to-left list: each child's left counts from the panel's right edge. */
	private static class RtlPanel extends BALayout {
		RtlPanel(Context context) {
			super(context);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				c.offsetLeftAndRight(r - l - c.getRight() - c.getLeft());
			}
		}
	}

	private static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(Row row, PanelWrapper panel) {
			super(row);
			this.panel = panel;
		}
	}

	private static class Adapter extends RecyclerView.Adapter<Holder> {
		private final ListView rv;
		private final Hitex_LayoutView sender;

		Adapter(ListView rv, Hitex_LayoutView sender) {
			this.rv = rv;
			this.sender = sender;
		}

		@Override
		public int getItemCount() {
			// answered even while the activity is paused: the list must see a steady count
			Object n = rv.ba.raiseEvent2(sender, true, rv.eventName + "_getitemcount", false);
			return n instanceof Number ? ((Number) n).intValue() : 0;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			Context ctx = parent.getContext();
			int width = parent.getWidth() > 0 ? parent.getWidth() : sender.getWidth();
			RecyclerView.LayoutManager lm = rv.getLayoutManager();
			if (lm instanceof GridLayoutManager)
				width /= ((GridLayoutManager) lm).getSpanCount();
			Row row = new Row(ctx);
			row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			BALayout layout = rv.rtl ? new RtlPanel(ctx) : new BALayout(ctx);
			row.addView(layout, new BALayout.LayoutParams(0, 0, width, 0));
			PanelWrapper panel = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), layout);
			final Holder holder = new Holder(row, panel);
			row.setOnClickListener(v -> {
				int pos = holder.getBindingAdapterPosition();
				if (rv.isEnabled() && pos != RecyclerView.NO_POSITION)
					rv.ba.raiseEvent(sender, rv.eventName + "_itemclick", holder.panel, pos);
			});
			row.setOnLongClickListener(v -> {
				int pos = holder.getBindingAdapterPosition();
				if (rv.isEnabled() && pos != RecyclerView.NO_POSITION)
					rv.ba.raiseEvent(sender, rv.eventName + "_itemlongclick", holder.panel, pos);
				return true;
			});
			rv.ba.raiseEvent(sender, rv.eventName + "_oncreateviewholder", panel, viewType);
			return holder;
		}

		@Override
		public void onBindViewHolder(Holder holder, int position) {
			rv.ba.raiseEvent(sender, rv.eventName + "_onbindviewholder", holder.panel, position);
		}
	}

	private static class Spacing extends RecyclerView.ItemDecoration {
		private final int space;
		private final boolean includeEdge;

		Spacing(int space, boolean includeEdge) {
			this.space = space;
			this.includeEdge = includeEdge;
		}

		@Override
		public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
			int pos = parent.getChildAdapterPosition(view);
			if (pos < 0)
				return;
			RecyclerView.LayoutManager lm = parent.getLayoutManager();
			int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
			int col = pos % span;
			if (includeEdge) {
				out.left = space - col * space / span;
				out.right = (col + 1) * space / span;
				if (pos < span)
					out.top = space;
				out.bottom = space;
			} else {
				out.left = col * space / span;
				out.right = space - (col + 1) * space / span;
				if (pos >= span)
					out.top = space;
			}
		}
	}
}
