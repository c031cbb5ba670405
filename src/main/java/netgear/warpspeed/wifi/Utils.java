/*
 * Chooses and draws beams for the beamforming demo. imgBeamImageResource maps the router-to-device
 * distance to one of four ray pictures. setBeamAngle sets the device icon and hands a picture to
 * beamCheck, which draws it into a screen-sized bitmap aimed from the router at the device.
 */
package netgear.warpspeed.wifi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.torvilor.imagedrag.Global;

/**
 * Beams of the beamforming demo: a rays picture drawn from the router towards a device.
 */
public class Utils {

	/**
	 * The rays picture for a device at (x, y) with the router at (cX, cY): the farther the band
	 * of the signal rings, the longer the ray.
	 */
	public int imgBeamImageResource(int x, int y, int cX, int cY, Global global) {
		// Bands are tested inner ring first, so getRadiusH < getRadiusM < getRadiusL is assumed. A
		// distance equal to a radius falls into the band outside it; with radii 50, 100 and 150, a
		// distance of 120 gives rays_down_22.
		double distance = Math.hypot(x - cX, y - cY);
		if (distance < global.getRadiusH()) {
			return R.drawable.rays_down_6;
		} else if (distance < global.getRadiusM()) {
			return R.drawable.rays_down_14;
		} else if (distance < global.getRadiusL()) {
			return R.drawable.rays_down_22;
		}
		return R.drawable.rays_down_28;
	}

	/**
	 * Unless beamoff, draws the rays picture into the full-screen beam view, from the router's
	 * centre and turned to point at the device.
	 */
	public void beamCheck(Context context, ImageView beamView, int drawable,
			boolean beamoff, int x, int y, int cX, int cY, Global global) {
		if (beamoff) {
			return;
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		Bitmap rays = BitmapFactory.decodeResource(context.getResources(), drawable);
		Canvas canvas = new Canvas(bitmap);
		// The picture's rays point down; this turns down towards the device.
		canvas.rotate((float) Math.toDegrees(Math.atan2(cX - x, y - cY)), cX, cY);
		// The top edge is centred on the router, so the rays hang down from it before the rotation
		// about (cX, cY). For a device 100 px to the right, atan2(-100, 0) is -90 degrees, which
		// turns the rays to point right.
		canvas.drawBitmap(rays, cX - rays.getWidth() / 2f, cY, null);
		beamView.setImageBitmap(bitmap);
	}

	/**
	 * Shows deviceDrawable on the device, then its beam as beamCheck does.
	 */
	public void setBeamAngle(Activity activity, ImageView deviceView, int deviceDrawable,
			ImageView beamView, int beamDrawable, boolean beamoff, int x, int y, int cX,
			int cY, Global global) {
		deviceView.setBackgroundResource(deviceDrawable);
		beamCheck(activity, beamView, beamDrawable, beamoff, x, y, cX, cY, global);
	}
}
