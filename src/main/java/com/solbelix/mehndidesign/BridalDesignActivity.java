/*
 * A fragment that shows bridal designs in a grid and opens FullScreenBridalViewActivity when one
 * is tapped. onCreateView first refills the shared Utility.bridalDesign list, then wires up the
 * grid, then hands the list to the adapter. onItemClick passes on only the tapped position.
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

public class BridalDesignActivity extends Fragment implements AdapterView.OnItemClickListener{

	Button btn_back;
	GridView grid_view_images;
	CustomAdapterCountryCodes adapter;

	DisplayImageOptions options;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_design_hands, container, false);

		options = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheOnDisc().build();

		Utility.bridalDesign.clear();
		// Runs for i from 1 to 199, so the list holds 199 entries: grid position 0 maps to design1
		// and position 198 maps to design199.
		for(int i=1;i<200;i++){
			Utility.bridalDesign.add("http://media.example/images/bridal_design/design"+i+".jpg");
		}
		setScreenViews(v);

		adapter = new CustomAdapterCountryCodes(getActivity(), Utility.bridalDesign);
		grid_view_images.setAdapter(adapter);
		
		return v;
	}

	private void setScreenViews(View v) {
		grid_view_images = v.findViewById(R.id.grid_view_images);
		grid_view_images.setOnItemClickListener(this);
	}

	public static final BridalDesignActivity newInstance()
	{
		return new BridalDesignActivity();
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		
		Intent i = new Intent(getActivity(), FullScreenBridalViewActivity.class);
		// The position travels as a String under the key "pos", e.g. position 7 becomes "7".
		i.putExtra("pos", String.valueOf(position));
		startActivity(i);
		
	}

}
