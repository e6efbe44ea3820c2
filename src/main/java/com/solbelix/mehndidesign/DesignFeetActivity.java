/*
 * A fragment that shows foot designs in a grid and opens FullScreenViewActivity when one is
 * tapped. onCreateView rebuilds the shared static Utility.feetDesign list from a fixed sequence of
 * 81 image addresses. It then looks up the grid, registers this fragment as its listener and binds
 * the list to the grid through the adapter. onItemClick is the only path out, and it carries just
 * the tapped position as a string extra. Because the list is static, any other code reading
 * Utility.feetDesign sees whatever this fragment's last onCreateView put there.
 */
package com.solbelix.mehndidesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The fragment acts as its own click listener, so the grid calls back into onItemClick with the
 * tapped index.
 */
public class DesignFeetActivity extends Fragment implements AdapterView.OnItemClickListener{

	Button btn_back;
	/**
	 * Set in setScreenViews and null until then, so nothing earlier in onCreateView may touch it.
	 */
	GridView grid_view_images;
	/**
	 * Recreated on every onCreateView, over the same shared list object.
	 */
	CustomAdapterCountryCodes adapter;

	/**
	 * Built each time onCreateView runs, and set to cache in memory and on disc and to show the
	 * launcher icon when a load fails.
	 */
	DisplayImageOptions options;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false, because the fragment returns the view and the
		// framework attaches it to the container itself.
		View v = inflater.inflate(R.layout.activity_design_feet, container, false);

		options = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheOnDisc().build();

		// Clearing first matters because onCreateView runs again whenever the view is recreated.
		// Without it, each pass would append another 81 entries, e.g. 162 after the second pass,
		// and positions past 80 would repeat earlier images.
		Utility.feetDesign.clear();
		// Numbering starts at design0, so a grid position equals its file number: position 0 is
		// design0.
		Utility.feetDesign.add("http://media.example/images/foot_design//design0.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design1.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design2.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design3.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design4.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design5.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design6.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design7.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design8.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design9.jpg");
		// Still in step here: design10 sits at index 10 as the eleventh entry.
		Utility.feetDesign.add("http://media.example/images/foot_design//design10.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design11.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design12.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design13.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design14.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design15.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design16.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design17.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design18.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design19.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design20.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design21.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design22.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design23.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design24.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design25.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design26.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design27.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design28.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design29.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design30.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design31.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design32.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design33.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design34.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design35.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design36.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design37.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design38.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design39.jpg");
		// design40 sits at index 40. The hand and bridal lists start at design1 and are off by
		// one, but this list has no offset.
		Utility.feetDesign.add("http://media.example/images/foot_design//design40.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design41.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design42.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design43.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design44.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design45.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design46.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design47.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design48.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design49.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design50.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design51.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design52.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design53.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design54.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design55.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design56.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design57.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design58.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design59.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design60.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design61.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design62.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design63.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design64.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design65.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design66.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design67.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design68.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design69.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design70.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design71.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design72.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design73.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design74.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design75.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design76.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design77.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design78.jpg");
		Utility.feetDesign.add("http://media.example/images/foot_design//design79.jpg");
		// The last entry sits at index 80, leaving 81 entries in all and valid positions 0 through
		// 80.
		Utility.feetDesign.add("http://media.example/images/foot_design//design80.jpg");
		
		// Must run before setAdapter below, because it assigns grid_view_images.
		setScreenViews(v);

		// Built after the list is filled, so the adapter starts from the full set of 81 addresses.
		adapter = new CustomAdapterCountryCodes(getActivity(), Utility.feetDesign);
		grid_view_images.setAdapter(adapter);
		
		return v;
	}

	/**
	 * Looks up the grid and registers this fragment as its click handler. The inflated layout must
	 * contain grid_view_images, or the lookup returns null and setOnItemClickListener throws.
	 */
	private void setScreenViews(View v) {
		grid_view_images = v.findViewById(R.id.grid_view_images);
		grid_view_images.setOnItemClickListener(this);
	}

	/**
	 * Creates the fragment with no arguments; all of its state comes from onCreateView.
	 */
	public static final DesignFeetActivity newInstance()
	{
		return new DesignFeetActivity();
	}


	/**
	 * position is the index of the tapped cell in the adapter, which here equals the file number
	 * in the list; e.g. tapping position 12 refers to design12.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		
		Intent i = new Intent(getActivity(), FullScreenViewActivity.class);
		// Sent as a String, not an int, under the key "pos". For example, position 12 becomes
		// "12", so it has to be read back as a String extra.
		i.putExtra("pos", String.valueOf(position));
		// Fragment.startActivity launches the activity through the host activity.
		startActivity(i);
		
	}

}
