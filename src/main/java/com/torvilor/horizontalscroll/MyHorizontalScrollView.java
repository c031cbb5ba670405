/*
 * Builds a horizontally scrolled row of child views whose sizes depend on the scroller's own size,
 * then jumps to one of them. initViews adds the children at once, but it sizes them only at the
 * first global layout, when the measured width and height exist. The callback's onGlobalLayout
 * runs first, then getViewSize once per child. The start offset is the summed width of the
 * children before the chosen one.
 */
package com.torvilor.horizontalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Holds the app view and the slide menu side by side in its one horizontal LinearLayout. The
 * finger does not scroll it: only the listeners in ScrollController do, so touches reach the drag
 * layer underneath.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Supplies the size of each child once this view knows its own.
	 */
	public interface SizeCallback {
		void onGlobalLayout();

		/**
		 * Writes the width and height of child idx into dims, from this view's width w and
		 * height h.
		 */
		void getViewSize(int idx, int w, int h, int[] dims);
	}

	/**
	 * Adds the children at once; at the first layout sizes each through the callback and
	 * scrolls to child scrollToViewIdx.
	 */
	public void initViews(final View[] children, final int scrollToViewIdx,
			final SizeCallback sizeCallback) {
		// Child 0 must be a ViewGroup, and it takes LinearLayout params below; the children are
		// appended in array order after anything it already holds.
		ViewGroup parent = (ViewGroup) getChildAt(0);
		for (View child : children) {
			parent.addView(child);
		}
		getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first so the sizing runs once: the new layout params request another
				// layout, which would otherwise call this listener again.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
				sizeCallback.onGlobalLayout();
				int[] dims = new int[2];
				int left = 0;
				for (int i = 0; i < children.length; i++) {
					sizeCallback.getViewSize(i, getMeasuredWidth(), getMeasuredHeight(), dims);
					children[i].setLayoutParams(new LinearLayout.LayoutParams(dims[0], dims[1]));
					// Example: widths 312 and 480 with scrollToViewIdx 1 give scrollToX 312; index
					// 0 gives 0.
					if (i < scrollToViewIdx) {
						left += dims[0];
					}
				}
				final int scrollToX = left;
				// Posted so the scroll runs after the layout that the new params request; scrolled
				// at once, it would be clamped to the old content width.
				post(new Runnable() {
					@Override
					public void run() {
						scrollTo(scrollToX, 0);
					}
				});
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Together with onTouchEvent this leaves every touch to the children, while scrollTo and
		// smoothScrollTo from code still move the view.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
