/*
 * Adds only the DragControllerRe-typed setter that DragSourceRe asks for; it stores through the
 * parent, so touch routing is unchanged.
 */
package com.torvilor.imagedrag;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drag area of the range-extender screen.
 */
public class DragLayerRe extends DragLayer implements DragSourceRe {

	public DragLayerRe(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setDragController(DragControllerRe dragger) {
		super.setDragController(dragger);
	}
}
