/*
 * Runs MainActivity under Robolectric, with its image URLs answered by a local MediaHost reached
 * through the JVM's HTTP proxy settings. Each served design has a distinct width, so a test can
 * tell which design a cell or viewer shows from its bitmap's width. grid switches pages and finds
 * the page's GridView, loaded polls until ImageLoader has drawn into a view, and the assert
 * helpers combine these per gallery.
 */
package com.solbelix.mehndidesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import media.MediaHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	MediaHost host;
	MainActivity activity;
	ViewPager pager;

	/** The host serves design0 to design3 of each gallery, design k 20 + k pixels wide; hand design1 is missing. */
	@Before
	public void setUp() throws Exception {
		for (String gallery : new String[] { "hand_design", "foot_design", "bridal_design" }) {
			new File(folder.getRoot(), gallery).mkdir();
			for (int k = 0; k < 4; k++) {
				if (!(gallery.equals("hand_design") && k == 1)) {
					// The PNG data goes under .jpg names; only the width, 20 to 23, matters, so
					// design3 shows up as 23 pixels wide.
					ImageIO.write(new BufferedImage(20 + k, 10, BufferedImage.TYPE_INT_RGB), "png",
							new File(folder.getRoot(), gallery + "/design" + k + ".jpg"));
				}
			}
		}
		host = new MediaHost(folder.getRoot());
		// Setting the proxy before the activity starts sends the app's HTTP requests for any host
		// to MediaHost.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.port()));
		activity = Robolectric.setupActivity(MainActivity.class);
		pager = activity.findViewById(R.id.pager);
	}

	@After
	public void tearDown() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		host.stop();
	}

	GridView grid(int page) {
		pager.setCurrentItem(page, false);
		shadowOf(Looper.getMainLooper()).idle();
		// "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
		// fragments, so this finds the fragment of that page.
		Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
		return f.getView().findViewById(R.id.grid_view_images);
	}

	static Drawable loaded(ImageView view) throws InterruptedException {
		// ImageLoader loads off the main thread and draws through the main looper, so this idles
		// that looper and sleeps, up to 1000 times 10 ms, until a drawable appears.
		for (int i = 0; i < 1000 && view.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNotNull(view.getDrawable());
		return view.getDrawable();
	}

	static int width(ImageView view) throws InterruptedException {
		return ((BitmapDrawable) loaded(view)).getBitmap().getWidth();
	}

	/** Checks a page's grid: its number of cells, and the width of the design that cell 1 shows. */
	void assertGrid(int page, int count, int cellOneWidth) throws InterruptedException {
		GridView grid = grid(page);
		assertEquals(count, grid.getCount());
		// For example, on the hands page, cell 1 is 22 pixels wide, so it shows design2.
		assertEquals(cellOneWidth, width((ImageView) grid.getChildAt(1)));
	}

	/** Taps cell n of a page's grid and checks that the viewer it opens shows the cell's design. */
	void assertViewerShowsCell(int page, int n, Class<? extends Activity> viewer) throws InterruptedException {
		GridView grid = grid(page);
		int cell = width((ImageView) grid.getChildAt(n));
		// The click should make the gallery start its viewer with "pos" set to the cell index as
		// text.
		grid.performItemClick(grid.getChildAt(n), n, n);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(viewer.getName(), intent.getComponent().getClassName());
		assertEquals(String.valueOf(n), intent.getStringExtra("pos"));
		// Starting the viewer from the captured intent shows that it draws the same design the
		// grid cell drew.
		Activity shown = Robolectric.buildActivity(viewer, intent).setup().get();
		assertEquals(cell, width((ImageView) shown.findViewById(R.id.image)));
	}

	@Test
	public void opensOnHandsPageOfThreeGalleries() {
		assertEquals(0, pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Hands", pager.getAdapter().getPageTitle(0));
		assertEquals("Feet", pager.getAdapter().getPageTitle(1));
		assertEquals("Bridal", pager.getAdapter().getPageTitle(2));
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0") instanceof DesignHandsActivity);
	}

	@Test
	public void handsGridShowsDesignNPlusOne() throws InterruptedException {
		// 118 cells, and cell 1 is design2, so hands cell n shows design n+1.
		assertGrid(0, 118, 22);
	}

	@Test
	public void feetGridShowsDesignN() throws InterruptedException {
		// 81 cells, and cell 1 is 21 pixels wide, so feet cell n shows design n.
		assertGrid(1, 81, 21);
	}

	@Test
	public void bridalGridShowsDesignNPlusOne() throws InterruptedException {
		assertGrid(2, 199, 22);
	}

	@Test
	public void handsViewerShowsTappedDesign() throws InterruptedException {
		assertViewerShowsCell(0, 2, FullScreenHandsViewActivity.class);
	}

	@Test
	public void feetViewerShowsTappedDesign() throws InterruptedException {
		// The feet gallery opens the base viewer, not a subclass.
		assertViewerShowsCell(1, 2, FullScreenViewActivity.class);
	}

	@Test
	public void bridalViewerShowsTappedDesign() throws InterruptedException {
		assertViewerShowsCell(2, 2, FullScreenBridalViewActivity.class);
	}

	@Test
	public void missingDesignShowsLauncherIcon() throws InterruptedException {
		// Hands cell 0 requests design1, which the host answers with 404, so the adapter's fail
		// image, the launcher icon, appears.
		Drawable cell = loaded((ImageView) grid(0).getChildAt(0));
		assertEquals(R.drawable.ic_launcher, shadowOf(cell).getCreatedFromResId());
	}

	@Test
	public void recreatedGalleriesHoldOneSet() {
		// Visiting page 2 before going back to page 0 makes the pager rebuild page 0; the counts
		// show the shared Utility lists still hold one copy of each gallery.
		grid(2);
		assertEquals(118, grid(0).getCount());
		assertEquals(199, grid(2).getCount());
		assertEquals(118, Utility.handDesign.size());
		assertEquals(199, Utility.bridalDesign.size());
	}

}
