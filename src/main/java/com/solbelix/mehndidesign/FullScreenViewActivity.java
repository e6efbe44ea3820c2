/*
 * onCreate reads the string extra "pos", looks that index up in designs() and loads the URL into
 * the layout's image view; subclasses change only designs().
 */
package com.solbelix.mehndidesign;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one foot design full screen: the one at the index that the extra "pos" names. The hands
 * and bridal viewers show their own lists the same way.
 */
public class FullScreenViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_screen);

		// The position arrives as text, such as "2", so a missing or non-numeric extra throws
		// here, and the index must fit the list designs() returns.
		int pos = Integer.parseInt(getIntent().getStringExtra("pos"));
		ImageLoader.getInstance().displayImage(designs().get(pos), (ImageView) findViewById(R.id.image));
	}

	/**
	 * Overridden by the hands and bridal viewers; the base class itself serves the feet gallery.
	 */
	ArrayList<String> designs() {
		return Utility.feetDesign;
	}

}
