/*
 * Handles range-extender drops and never calls the parent's onDropped, so no device moves in
 * Global and no beam redraw follows. The extender's stored top-left moves by the drop offset. Its
 * centre is then tested against the router's reach, and that decides its circle and the phone and
 * laptop icons.
 */
package com.torvilor.imagedrag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import netgear.warpspeed.wifi.R;

/**
 * The drag of the range extender: dropped inside the router's circle it gives its own circle,
 * and the devices inside that get signal.
 */
public class DragControllerRe extends DragController {

	public DragControllerRe(Context context, Global global) {
		super(context, global);
	}

	@Override
	protected void onDropped(View view, int dx, int dy) {
		mGlobal.setWifirangeExtenderX(mGlobal.getWifirangeExtenderX() + dx);
		mGlobal.setWifirangeExtenderY(mGlobal.getWifirangeExtenderY() + dy);
		// The Global position is the top-left corner, so half the view's size gives the centre.
		float x = mGlobal.getWifirangeExtenderX() + view.getWidth() / 2f;
		float y = mGlobal.getWifirangeExtenderY() + view.getHeight() / 2f;
		// Example: with getRadiusL 300, a centre 150 px right of the router is in range; 310 px
		// away it is not, and both devices show no signal.
		boolean inRouterRange = Math.hypot(x - mGlobal.getWifiX(), y - mGlobal.getWifiY()) < mGlobal.getRadiusL();
		float radius = mGlobal.getRadiusH();
		ImageView circle = mGlobal.getRangeId();
		if (inRouterRange) {
			// A fresh bitmap on each drop, so the previous circle is replaced, not drawn over.
			Bitmap bitmap = Bitmap.createBitmap(mGlobal.getMaxX(), mGlobal.getMaxY(), Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setARGB(150, 15, 75, 200);
			new Canvas(bitmap).drawCircle(x, y, radius, paint);
			circle.setImageBitmap(bitmap);
			circle.setVisibility(View.VISIBLE);
		} else {
			circle.setVisibility(View.GONE);
		}
		boolean mobileInRange = inRouterRange
				&& Math.hypot(mGlobal.getMobileX() - x, mGlobal.getMobileY() - y) < radius;
		boolean laptopInRange = inRouterRange
				&& Math.hypot(mGlobal.getLaptopX() - x, mGlobal.getLaptopY() - y) < radius;
		mGlobal.getMobileV().setBackgroundResource(mobileInRange ? R.drawable.iphone_high : R.drawable.iphone_nosignal);
		mGlobal.getLaptopV().setBackgroundResource(laptopInRange ? R.drawable.laptop_high : R.drawable.laptop_nosignal);
	}
}
