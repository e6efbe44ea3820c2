/*
 * Reuses the full-screen viewer unchanged and only swaps the list that "pos" indexes for
 * Utility.bridalDesign.
 */
package com.solbelix.mehndidesign;

import java.util.ArrayList;

/**
 * Shows one bridal design full screen: the one at the index that the extra "pos" names.
 */
public class FullScreenBridalViewActivity extends FullScreenViewActivity {

	@Override
	ArrayList<String> designs() {
		return Utility.bridalDesign;
	}

}
