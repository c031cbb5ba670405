/*
 * Robolectric tests of the beamforming demo, opened from the home screen's start button. Each test
 * reads the activity's shared Global and compares icons by the resource they came from. Clicks and
 * drags go through Screens, which also runs posted work and smooth scrolls.
 */
package netgear.warpspeed.wifi;

import static netgear.warpspeed.wifi.Screens.click;
import static netgear.warpspeed.wifi.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torvilor.horizontalscroll.ScrollController;
import com.torvilor.imagedrag.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BeamformingDemoTest {
	private NetGearActivity demo;
	private Global global;

	@Before
	public void openFromHome() {
		// Screens.demo resets the static menuOut flag, so no test inherits an open menu.
		demo = Screens.demo(R.id.startButton, NetGearActivity.class);
		global = demo.global;
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void opensWithTheRingsTheRouterInTheMiddleAndOnlyTheTablet() {
		// The router must sit at Global's centre within 10 px.
		assertNotNull(((ImageView) demo.findViewById(R.id.circle1)).getDrawable());
		View router = demo.findViewById(R.id.wifi);
		assertEquals(global.getCenterX(), router.getLeft() + router.getWidth() / 2, 10);
		assertEquals(global.getCenterY(), router.getTop() + router.getHeight() / 2, 10);

		// Only the tablet is shown at start, and the checkboxes agree.
		assertEquals(View.VISIBLE, global.getImgViewTablet().getVisibility());
		assertEquals(View.GONE, global.getImgViewMobile().getVisibility());
		assertEquals(View.GONE, global.getImgViewLaptop().getVisibility());
		assertEquals(R.drawable.checkbox_checked, picture(((ImageButton) demo.findViewById(R.id.checkBox_tablet_id)).getDrawable()));
		assertEquals(R.drawable.checkbox_uncheck, picture(((ImageButton) demo.findViewById(R.id.checkBox_laptop_id)).getDrawable()));
		// The tablet starts between the medium and the low ring.
		assertEquals(R.drawable.tablow, picture(global.getImgViewTablet().getBackground()));

		// Beamforming starts off, so no beam picture is set yet.
		assertEquals(R.drawable.off, picture(demo.findViewById(R.id.button_beamforming).getBackground()));
		assertNull(global.getImgViewTabletBeam().getDrawable());
	}

	@Test
	public void beamformingButtonShowsAndHidesTheBeamsOfShownDevices() {
		// Switching on gives only shown devices a beam: the tablet gets a picture, the hidden
		// laptop none.
		click(demo, R.id.button_beamforming);
		assertEquals(R.drawable.on, picture(demo.findViewById(R.id.button_beamforming).getBackground()));
		assertEquals(View.VISIBLE, global.getImgViewTabletBeam().getVisibility());
		assertNotNull(global.getImgViewTabletBeam().getDrawable());
		assertNull(global.getImgViewLaptopBeam().getDrawable());

		click(demo, R.id.button_beamforming);
		assertEquals(R.drawable.off, picture(demo.findViewById(R.id.button_beamforming).getBackground()));
		assertEquals(View.GONE, global.getImgViewTabletBeam().getVisibility());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theBeamPointsFromTheRouterToTheDevice() {
		click(demo, R.id.button_beamforming);
		Bitmap beam = ((BitmapDrawable) global.getImgViewTabletBeam().getDrawable()).getBitmap();
		int cX = global.getCenterX();
		int cY = global.getCenterY();
		double dx = global.getTabletX() - cX;
		double dy = global.getTabletY() - cY;
		double d = Math.hypot(dx, dy);
		// Probes 20 px from the router's centre, once towards the tablet and once away from it.
		// Only the first is painted, which shows the rotation aims the rays at the device.
		int towards = beam.getPixel((int) (cX + 20 * dx / d), (int) (cY + 20 * dy / d));
		int away = beam.getPixel((int) (cX - 20 * dx / d), (int) (cY - 20 * dy / d));
		assertNotEquals(0, Color.alpha(towards));
		assertEquals(0, Color.alpha(away));
	}

	@Test
	public void aDistanceOnARingFallsIntoTheWeakerBand() {
		// With the centre at the origin no margin comes off the rings.
		global.setCenterX(0);
		global.setCenterY(0);
		global.setRadiusH(50);
		global.setRadiusM(100);
		global.setRadiusL(150);
		// (30, 40) is exactly 50 from the centre, on the high ring, so it falls in the medium
		// band.
		global.setTabletX(30);
		global.setTabletY(40);
		demo.beamformingSwitch();
		assertEquals(R.drawable.tabmedium, picture(global.getImgViewTablet().getBackground()));

		// (30, 39) lies about 49.2 away, under 50, so the icon turns high.
		global.setTabletY(39);
		demo.beamformingSwitch();
		assertEquals(R.drawable.tabhigh, picture(global.getImgViewTablet().getBackground()));
	}

	@Test
	public void eachMenuEntryOfADeviceTogglesItAndClosesTheMenu() {
		// Checkbox, row and label of each device must each toggle it, flip its checkbox picture
		// and slide the menu back to scroll 0.
		int[][] entries = {
				{ R.id.checkBox_smartphone_id, R.id.mobileLayout, R.id.mobileTextV },
				{ R.id.checkBox_tablet_id, R.id.tabletLayout, R.id.tabletTextV },
				{ R.id.checkBox_laptop_id, R.id.laptopLayout, R.id.laptopTextV } };
		ImageView[] devices = { global.getImgViewMobile(), global.getImgViewTablet(), global.getImgViewLaptop() };
		for (int device = 0; device < devices.length; device++) {
			ImageButton box = (ImageButton) demo.findViewById(entries[device][0]);
			for (int entry : entries[device]) {
				// Read again on each round, since every click flips it.
				boolean wasShown = devices[device].getVisibility() == View.VISIBLE;
				click(demo, R.id.button_setting_id);
				click(demo, entry);
				assertEquals(wasShown ? View.GONE : View.VISIBLE, devices[device].getVisibility());
				assertEquals(wasShown ? R.drawable.checkbox_uncheck : R.drawable.checkbox_checked, picture(box.getDrawable()));
				assertFalse(ScrollController.menuOut);
				assertEquals(0, Screens.scroller(demo).getScrollX());
			}
		}
	}

	@Test
	public void aDraggedDeviceStaysWhereDroppedAndItsSignalFollows() {
		ImageView tablet = global.getImgViewTablet();
		int left = tablet.getLeft();
		int top = tablet.getTop();
		int x = global.getTabletX();
		int y = global.getTabletY();
		// Next to the router: from the low band into the high one.
		int dx = global.getCenterX() - 10 - x;
		int dy = global.getCenterY() - y;
		Screens.drag(demo, tablet, dx, dy);

		// Both the laid-out position, via DragLayer.onDrop, and Global's coordinates, via
		// onDropped, move by exactly the drag offset.
		assertEquals(left + dx, tablet.getLeft());
		assertEquals(top + dy, tablet.getTop());
		assertEquals(x + dx, global.getTabletX());
		assertEquals(y + dy, global.getTabletY());
		assertEquals(R.drawable.tabhigh, picture(tablet.getBackground()));
	}

	@Test
	public void aDeviceShownWhileBeamformingIsOnGetsTheIconOfItsBand() {
		// The menu is opened before each checkbox, since a checkbox closes it.
		click(demo, R.id.button_beamforming);
		click(demo, R.id.button_setting_id);
		click(demo, R.id.checkBox_smartphone_id);
		click(demo, R.id.button_setting_id);
		click(demo, R.id.checkBox_laptop_id);
		// The phone starts outside every ring and the laptop between the high and the medium one.
		assertEquals(R.drawable.mobileno, picture(global.getImgViewMobile().getBackground()));
		assertEquals(R.drawable.laptopmedium, picture(global.getImgViewLaptop().getBackground()));
	}

	@Test
	public void noDragStartsWhileTheMenuIsOut() {
		// This leaves the phone shown and the menu out; the drag below must then move neither its
		// view nor Global.
		click(demo, R.id.button_setting_id);
		click(demo, R.id.checkBox_smartphone_id);
		ImageView mobile = global.getImgViewMobile();
		int left = mobile.getLeft();
		int x = global.getMobileX();
		click(demo, R.id.button_setting_id);

		Screens.drag(demo, mobile, -60, 40);
		assertEquals(left, mobile.getLeft());
		assertEquals(x, global.getMobileX());
	}

	@Test
	public void menuButtonAndRouterSlideTheMenuOutAndBackAndTheLogoClosesIt() {
		HorizontalScrollView scroller = Screens.scroller(demo);
		int menuWidth = demo.findViewById(R.id.layout_id2).getWidth();
		// The demo fills the screen and the menu beside it takes 35% of that.
		assertEquals(scroller.getWidth(), demo.findViewById(R.id.drag_layer).getWidth());
		// Example: a 480 px screen gives the demo 312 and the menu 168.
		assertEquals(scroller.getWidth() - scroller.getWidth() * 65 / 100, menuWidth);
		click(demo, R.id.button_setting_id);
		assertEquals(menuWidth, scroller.getScrollX());
		click(demo, R.id.button_setting_id);
		assertEquals(0, scroller.getScrollX());

		// Tapping the router slides the menu out as well; the logo slides it back and clears the
		// flag.
		click(demo, R.id.wifi);
		assertEquals(menuWidth, scroller.getScrollX());
		click(demo, R.id.logo_setting);
		assertEquals(0, scroller.getScrollX());
		assertFalse(ScrollController.menuOut);
	}

	@Test
	public void backClosesAnOpenMenuBeforeItLeaves() {
		click(demo, R.id.button_setting_id);
		// The first back only slides the menu in, which idle completes; the second finishes the
		// activity.
		demo.onBackPressed();
		Screens.idle(demo);
		assertEquals(0, Screens.scroller(demo).getScrollX());
		assertFalse(demo.isFinishing());

		demo.onBackPressed();
		assertTrue(demo.isFinishing());
	}

	@Test
	public void menuItemsOpenTheirScreensAndBackLeaves() {
		// Each item must carry the beamforming demo's class extra.
		Screens.checkMenuItems(demo, "Netgear");
		click(demo, R.id.button_back_id);
		assertTrue(demo.isFinishing());
	}
}
