/*
 * Reuses the full-screen viewer unchanged and only swaps the list that "pos" indexes for
 * Utility.handDesign.
 */
package com.solbelix.mehndidesign;

import java.util.ArrayList;

/**
 * Shows one hand design full screen: the one at the index that the extra "pos" names.
 */
public class FullScreenHandsViewActivity extends FullScreenViewActivity {

	@Override
	ArrayList<String> designs() {
		return Utility.handDesign;
	}

}
