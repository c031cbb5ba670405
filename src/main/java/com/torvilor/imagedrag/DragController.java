/*
 * Tracks a drag that startDrag opens: from then on onTouchEvent claims every event and offsets the
 * view from the last down point. On up it drops the view on the first target under the finger; on
 * cancel nothing is dropped. The source always learns the outcome. onDropped keeps the device
 * positions in Global in step and asks the activity to redraw.
 */
package com.torvilor.imagedrag;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import netgear.warpspeed.wifi.NetGearActivity;

/**
 * Moves a view with the finger from startDrag until the finger lifts, then drops it on the drop
 * target under the finger.
 */
public class DragController {
	protected final Context mContext;
	protected final Global mGlobal;
	private final List<DropTarget> mDropTargets = new ArrayList<DropTarget>();
	private View mDragView;
	private DragSource mDragSource;
	private Object mDragInfo;
	private float mDownX, mDownY;

	public DragController(Context context, Global global) {
		mContext = context;
		mGlobal = global;
	}

	/**
	 * Starts dragging v from the point where the finger went down. action is the kind of drag;
	 * the view is always moved.
	 */
	public void startDrag(View v, DragSource source, Object dragInfo, int action) {
		mDragView = v;
		mDragSource = source;
		mDragInfo = dragInfo;
	}

	public void addDropTarget(DropTarget target) {
		mDropTargets.add(target);
	}

	/**
	 * Follows the finger while a drag is on; returns whether the event belongs to the drag.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		// Recorded on every down, drag or not; dx and dy are always measured from the last down.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getRawX();
			mDownY = ev.getRawY();
		}
		if (mDragView == null) {
			// False lets the layer pass touches on to its children while no drag is on.
			return false;
		}
		int dx = (int) (ev.getRawX() - mDownX);
		int dy = (int) (ev.getRawY() - mDownY);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			mDragView.setTranslationX(dx);
			mDragView.setTranslationY(dy);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			View view = mDragView;
			mDragView = null;
			// Translation is reset before onDrop because the target moves the layout position by
			// the same dx, dy; keeping both would shift the view twice.
			view.setTranslationX(0);
			view.setTranslationY(0);
			// Only an up inside a target's visible rect drops.
			DropTarget target = ev.getAction() == MotionEvent.ACTION_UP
					? findDropTarget((int) ev.getRawX(), (int) ev.getRawY()) : null;
			if (target != null) {
				target.onDrop(mDragSource, view, dx, dy, mDragInfo);
				onDropped(view, dx, dy);
			}
			// The cast needs target to be a View or null; success is false when nothing took the
			// view.
			mDragSource.onDropCompleted((View) target, target != null);
			break;
		}
		return true;
	}

	/**
	 * The first target in registration order whose rect holds the point wins; one Rect is reused
	 * for all.
	 */
	private DropTarget findDropTarget(int x, int y) {
		Rect r = new Rect();
		for (DropTarget target : mDropTargets) {
			if (target.getGlobalVisibleRect(r) && r.contains(x, y)) {
				return target;
			}
		}
		return null;
	}

	/**
	 * The device's position in Global moves with its view, and the screen recomputes its icons
	 * and beams.
	 */
	protected void onDropped(View view, int dx, int dy) {
		// An id matching no device moves nothing in Global but still triggers the redraw, whose
		// cast needs mContext to be the beamforming demo's activity.
		int id = view.getId();
		if (id == mGlobal.getMobId()) {
			mGlobal.setMobileX(mGlobal.getMobileX() + dx);
			mGlobal.setMobileY(mGlobal.getMobileY() + dy);
		} else if (id == mGlobal.getTabId()) {
			mGlobal.setTabletX(mGlobal.getTabletX() + dx);
			mGlobal.setTabletY(mGlobal.getTabletY() + dy);
		} else if (id == mGlobal.getLaptopId()) {
			mGlobal.setLaptopX(mGlobal.getLaptopX() + dx);
			mGlobal.setLaptopY(mGlobal.getLaptopY() + dy);
		}
		((NetGearActivity) mContext).beamformingSwitch();
	}
}
