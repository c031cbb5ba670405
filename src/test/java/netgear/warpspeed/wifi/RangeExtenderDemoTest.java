/*
 * Robolectric tests of the range-extender demo, opened from the home screen's range image. The
 * extender moves by real touch events through Screens.drag. DragControllerRe.onDropped then sets
 * its circle and the phone and laptop icons, which the tests compare by resource.
 */
package netgear.warpspeed.wifi;

import static netgear.warpspeed.wifi.Screens.click;
import static netgear.warpspeed.wifi.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.torvilor.horizontalscroll.ScrollController;
import com.torvilor.imagedrag.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RangeExtenderDemoTest {
	private RangeExtenderActivity demo;
	private Global global;
	private ImageView extender;

	@Before
	public void openFromHome() {
		demo = Screens.demo(R.id.rangeImage, RangeExtenderActivity.class);
		global = demo.global;
		extender = (ImageView) demo.findViewById(R.id.rangExtender);
	}

	@Test
	public void opensWithTheRoutersCircleAndNoSignal() {
		// Only the router's circle shows at start; the extender's circle stays gone until a drop
		// in range.
		assertNotNull(((ImageView) demo.findViewById(R.id.circleRe)).getDrawable());
		assertEquals(R.drawable.iphone_nosignal, picture(global.getMobileV().getBackground()));
		assertEquals(R.drawable.laptop_nosignal, picture(global.getLaptopV().getBackground()));
		assertEquals(View.VISIBLE, extender.getVisibility());
		assertEquals(View.VISIBLE, global.getImgRangeText().getVisibility());
		assertEquals(R.drawable.move_me_boost_wifi, picture(global.getImgRangeText().getBackground()));
		assertEquals(View.GONE, global.getRangeId().getVisibility());
	}

	/** Drags the extender so that its centre comes to (x, y). */
	private void dragExtenderTo(int x, int y) {
		// The offset comes from the current layout box, so drags chain: each starts where the last
		// one left the extender.
		Screens.drag(demo, extender, x - (extender.getLeft() + extender.getWidth() / 2),
				y - (extender.getTop() + extender.getHeight() / 2));
	}

	@Test
	public void droppedInsideTheRoutersCircleTheExtenderGivesSignalAroundIt() {
		// Just right of the router: the phone is in the extender's reach, the laptop is not.
		int x = global.getWifiX() + (int) global.getRadiusL() / 2;
		int y = global.getWifiY();
		assertTrue(Math.hypot(global.getMobileX() - x, global.getMobileY() - y) < global.getRadiusH());
		assertTrue(Math.hypot(global.getLaptopX() - x, global.getLaptopY() - y) > global.getRadiusH());
		dragExtenderTo(x, y);

		assertEquals(View.GONE, global.getImgRangeText().getVisibility());
		// The laid-out centre lands exactly on the target x.
		assertEquals(x, extender.getLeft() + extender.getWidth() / 2);
		assertEquals(View.VISIBLE, global.getRangeId().getVisibility());
		assertEquals(R.drawable.iphone_high, picture(global.getMobileV().getBackground()));
		assertEquals(R.drawable.laptop_nosignal, picture(global.getLaptopV().getBackground()));
	}

	@Test
	public void droppedOutsideTheRoutersCircleTheExtenderGivesNoSignal() {
		// First moved into range, so the phone has signal that the second drop must take away.
		dragExtenderTo(global.getWifiX() + (int) global.getRadiusL() / 2, global.getWifiY());
		// Just out of the router's reach, with the phone in the extender's.
		int x = global.getWifiX() + (int) global.getRadiusL() + 10;
		int y = global.getWifiY();
		assertTrue(Math.hypot(global.getMobileX() - x, global.getMobileY() - y) < global.getRadiusH());
		// Ten px past getRadiusL fails the strict range check even with the phone close by.
		dragExtenderTo(x, y);

		assertEquals(View.GONE, global.getRangeId().getVisibility());
		assertEquals(R.drawable.iphone_nosignal, picture(global.getMobileV().getBackground()));
	}

	@Test
	public void menuSlidesAndItsItemsOpenTheirScreens() {
		click(demo, R.id.button_setting_id);
		assertTrue(ScrollController.menuOut);
		// The menu slides out by the width of the view holding the logo.
		assertEquals(((View) demo.findViewById(R.id.logo_setting).getParent()).getWidth(), Screens.scroller(demo).getScrollX());
		click(demo, R.id.logo_setting);
		assertEquals(0, Screens.scroller(demo).getScrollX());

		Screens.checkMenuItems(demo, "RangeE");
		click(demo, R.id.button_back_id);
		assertTrue(demo.isFinishing());
	}
}
