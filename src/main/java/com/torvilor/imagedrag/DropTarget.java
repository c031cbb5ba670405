package com.torvilor.imagedrag;

import android.graphics.Rect;
import android.view.View;

/**
 * Interface defining an object where dragged views can be dropped.
 */
public interface DropTarget {
    /**
     * The target's area on the screen, as View gives it; a drop inside it lands on this target.
     */
    boolean getGlobalVisibleRect(Rect r);

    /**
     * A view from source was dropped on this target, dx and dy away from where its drag began.
     */
    void onDrop(DragSource source, View view, int dx, int dy, Object dragInfo);
}
