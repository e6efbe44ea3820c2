/*
 * Initialises the global ImageLoader, then fills a ViewPager with one fragment per title in
 * R.array.galleries. The page adapter maps positions to fragments, so the title array's order must
 * match the switch: Hands, Feet, then Bridal.
 */
package com.solbelix.mehndidesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Launcher activity: sets up ImageLoader and shows the three galleries as pages, Hands first.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before setContentView, because the pages' grids and the full-screen
		// viewers call ImageLoader.getInstance() and expect it to be set up.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		setContentView(R.layout.activity_main);

		// The page count and titles come from this array, so adding a title adds a page.
		final String[] titles = getResources().getStringArray(R.array.galleries);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return DesignHandsActivity.newInstance();
				case 1:
					return DesignFeetActivity.newInstance();
				// Any position past 1 falls through to the bridal gallery.
				default:
					return BridalDesignActivity.newInstance();
				}
			}

			@Override
			public int getCount() {
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}

}
