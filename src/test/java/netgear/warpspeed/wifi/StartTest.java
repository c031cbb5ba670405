/*
 * Robolectric tests that start the app the way a launcher would, then follow the screens it opens.
 * The splash must hand over to HomeActivity exactly two seconds after creation. A recreated splash
 * must open one next screen, and Home's buttons must open the demo screens. Each test drives
 * activities through ActivityController lifecycles and advances the paused main looper to run
 * delayed posts. It then reads started intents from the shadow activity.
 */
package netgear.warpspeed.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app from the launcher activity of its manifest, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheSplashThenHomeAfterTwoSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher class comes from the manifest's launch intent instead of being named, so a
		// changed launcher entry fails this test.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).create();
		// Uptime is read right after create so the idle below stops 1 ms short of two seconds from
		// that moment, however long start and resume took.
		long created = SystemClock.uptimeMillis();
		Activity splash = controller.start().resume().visible().get();
		assertTrue(splash instanceof NetGearSplash);

		// If created is 1000 and uptime is now 1005, this idles 1994 ms to reach 2999, one
		// millisecond before the handoff is due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// This last millisecond reaches created + 2000, where the splash must finish and start
		// Home.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(splash.isFinishing());
		HomeActivity home = Screens.next(splash, HomeActivity.class);
		assertTrue(home.findViewById(R.id.startButton).isShown());
	}

	@Test
	public void leavingOrTurningTheSplashOpensHomeNoneOrOnce() {
		ActivityController<NetGearSplash> left = Robolectric.buildActivity(NetGearSplash.class).setup();
		// This splash is backed out of and destroyed before any time passes; only the recreated
		// one below is checked.
		left.get().onBackPressed();
		left.pause().stop().destroy();
		ActivityController<NetGearSplash> turned = Robolectric.buildActivity(NetGearSplash.class).setup().recreate();
		// Advances the shared main looper two seconds, enough for any delay either splash posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotNull(shadowOf(turned.get()).getNextStartedActivity());
		// Each call consumes one intent, so a second non-null here would mean the recreated splash
		// started two screens.
		assertNull(shadowOf(turned.get()).getNextStartedActivity());
	}

	@Test
	public void homeOpensEachDemoAndComingSoonDoesNothing() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The misspelled id is used as declared; clicking it must start nothing.
		home.findViewById(R.id.commingButton).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());

		home.findViewById(R.id.startButton).performClick();
		assertEquals(NetGearActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.rangeImage).performClick();
		assertEquals(RangeExtenderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
