package com.torvilor.imagedrag;

import android.view.View;

/**
 * Interface defining an object that can originate a drag.
 */
public interface DragSource {
    /**
     * Sets the drag controller.
     *
     * @param dragger The DragController that controls the drag
     */
    void setDragController(DragController dragger);

    /**
     * Tell the originator of the drag that the dragging is now over (either the
     * user dropped or the drag was cancelled) and so any resources used for the
     * drag can be freed (eg the drag bitmap).

     * @param target
     * @param success True if and only if there's a current target and the
     *                user hit it (dropped onto it instead of cancelling the drag)
     */
    void onDropCompleted(View target, boolean success);
}
