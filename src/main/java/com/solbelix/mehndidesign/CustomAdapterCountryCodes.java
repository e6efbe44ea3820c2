/*
 * Backs a grid of design images: getCount and getItem read the given URL list as is, and getView
 * makes or reuses one ImageView per cell and passes it to the shared ImageLoader, which
 * MainActivity initialises before any grid is shown.
 */
package com.solbelix.mehndidesign;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid cells: one ImageView per design URL, in list order, loaded by ImageLoader.
 */
public class CustomAdapterCountryCodes extends BaseAdapter {

	Context context;
	ArrayList<String> list;
	DisplayImageOptions options;

	public CustomAdapterCountryCodes(Context context, ArrayList<String> list) {
		this.context = context;
		this.list = list;
		// The same options serve every cell: decoded images are cached in memory and on disc, and
		// a URL that fails to load shows the launcher icon instead.
		options = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheOnDisc().build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because this adapter only ever hands out ImageViews, so any view the grid
		// gives back for reuse is one of them.
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(context);
			// Every cell spans its column and is 200 pixels tall; CENTER_CROP fills that box
			// whatever the image's shape.
			image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// A reused view is given the new position's URL, so the loader draws the right design in
		// it rather than the one the view showed before.
		ImageLoader.getInstance().displayImage(list.get(position), image, options);
		return image;
	}

}
