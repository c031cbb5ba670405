/*
 * Drives the app the way a user would. Demos start from the home screen's buttons, later screens
 * from the intent the earlier one recorded, and clicks and drags are real view calls and touch
 * events. After each action idle runs the main looper and a scroller step, so asserts see settled
 * state.
 */
package netgear.warpspeed.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.time.Duration;

import com.torvilor.horizontalscroll.ScrollController;

import org.robolectric.Robolectric;

/**
 * Opens the screens as the app does: from the intent that the screen before sent.
 */
final class Screens {

	/** The screen that from asked for last, which must be of the given class, started from its intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the next recorded start off the shadow and builds the screen from that intent, so
		// extras pass on as sent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A demo opened from the home screen's button, with its menu in. */
	static <T extends Activity> T demo(int homeButton, Class<T> type) {
		// Reset because the flag is static and survives between tests.
		ScrollController.menuOut = false;
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(homeButton).performClick();
		T demo = next(home, type);
		idle(demo);
		return demo;
	}

	/** The screen that a menu item of the demo opens, started from its intent. */
	static <T extends Activity> T fromMenu(int homeButton, Class<? extends Activity> demoType, int menuItem, Class<T> type) {
		Activity demo = demo(homeButton, demoType);
		click(demo, R.id.button_setting_id);
		click(demo, menuItem);
		return next(demo, type);
	}

	/** Each menu item closes the menu and opens its screen; Learn and Video name the demo. */
	static void checkMenuItems(Activity demo, String demoClass) {
		Object[][] items = { { R.id.aboutButton, AboutActivity.class }, { R.id.learnButton, LearnActivity.class },
				{ R.id.videoButton, VideoActivity.class } };
		for (Object[] item : items) {
			click(demo, R.id.button_setting_id);
			click(demo, (Integer) item[0]);
			assertFalse(ScrollController.menuOut);
			Intent intent = shadowOf(demo).getNextStartedActivity();
			assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
			if (item[1] != AboutActivity.class) {
				assertEquals(demoClass, intent.getStringExtra("class"));
			}
		}
	}

	/** The slide scroller that holds the demo and its menu. */
	static HorizontalScrollView scroller(Activity demo) {
		// The scroller must be the content frame's first child.
		return (HorizontalScrollView) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The picture that a drawable was made from. */
	static int picture(Drawable drawable) {
		// Gives the resource id the drawable was loaded from, so icons compare as R.drawable ids.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle(activity);
	}

	/** Lets a second pass. Android moves a smooth scroll on when it draws a frame; Robolectric draws none, so that step is taken here. */
	static void idle(Activity activity) {
		// A second of looper time runs posted work such as the initial scrollTo; one computeScroll
		// then lands any smooth scroll at its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		scroller(activity).computeScroll();
	}

	/** A finger put down at the centre of view, moved by dx, dy and lifted. */
	static void drag(Activity activity, View view, int dx, int dy) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		// Halfway first, then the full offset and an up at the same point, so the final drag
		// offset is exactly dx, dy.
		touch(activity, MotionEvent.ACTION_MOVE, x + dx / 2f, y + dy / 2f);
		touch(activity, MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(activity, MotionEvent.ACTION_UP, x + dx, y + dy);
		idle(activity);
	}

	private static void touch(Activity activity, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Dispatched at the activity, so the drag layer's interception runs as on a device.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	private Screens() {
	}
}
