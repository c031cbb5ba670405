/*
 * Sends both touch hooks to one DragController. While it returns false, children get their own
 * touches. Once a drag starts, the intercept returns true and the rest of the gesture goes to the
 * controller. As drop target it keeps the move by shifting the child's absolute position.
 */
package com.torvilor.imagedrag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * The drag area: the source of each drag that starts on one of its children, and the target
 * where the dragged child is dropped. While a drag is on, touch events go to the controller.
 */
@SuppressWarnings("deprecation")
public class DragLayer extends MyAbsoluteLayout implements DragSource, DropTarget {
	private DragController mDragController;

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setDragController(DragController dragger) {
		// Must be set before the first touch, as both hooks call it unchecked.
		mDragController = dragger;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mDragController.onTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mDragController.onTouchEvent(ev);
	}

	@Override
	public void onDrop(DragSource source, View view, int dx, int dy, Object dragInfo) {
		// The dropped view stays where the finger left it.
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		// Example: x 100 and dx -60 give 40.
		params.x += dx;
		params.y += dy;
		view.setLayoutParams(params);
	}

	@Override
	public void onDropCompleted(View target, boolean success) {
		// The dragged view itself moves, so there is nothing to free.
	}
}
