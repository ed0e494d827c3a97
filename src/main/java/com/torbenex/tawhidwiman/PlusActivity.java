/*
 * Shows a screen of tappable cards that open web and store pages in whatever app handles a view
 * intent, plus a text button that closes this screen and the screens beneath it in its task.
 * onCreate inflates the layout, initialize binds the views and attaches the click listeners, and
 * initializeLogic then gives six of the cards a rounded white background with a black border.
 * Every link listener shares one Intent field, setting its data and action again before each
 * launch. The helpers at the end work on their own and are not called by the rest of this class.
 */
package com.torbenex.tawhidwiman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class PlusActivity extends Activity {
	
	/**
	 * One Intent reused by every link listener; each click replaces its data URI and sets the
	 * action again, so no link from an earlier click carries over into the next launch.
	 */
	private Intent intent = new Intent();
	
	/**
	 * View references stay null until initialize runs, so they must not be used before onCreate
	 * has bound them.
	 */
	private LinearLayout linear88;
	private LinearLayout linear74;
	private LinearLayout linear90;
	private LinearLayout linear78;
	private LinearLayout linear87;
	private LinearLayout linear86;
	private LinearLayout linear89;
	private TextView textview62;
	private LinearLayout linear75;
	private LinearLayout linear76;
	private LinearLayout linear77;
	private ImageView imageview51;
	private TextView textview51;
	private ImageView imageview52;
	private TextView textview52;
	private ImageView imageview53;
	private TextView textview53;
	private LinearLayout linear79;
	private LinearLayout linear80;
	private LinearLayout linear81;
	private ImageView imageview54;
	private TextView textview54;
	private ImageView imageview55;
	private TextView textview55;
	private ImageView imageview56;
	private TextView textview56;
	private LinearLayout linear96;
	private LinearLayout linear98;
	private ImageView imageview61;
	private TextView textview68;
	private TextView textview60;
	private TextView textview61;
	private LinearLayout linear91;
	private TextView textview63;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.plus);
		// Must come after setContentView, because findViewById only finds views in the layout that
		// has already been inflated; the reverse order leaves the fields null and the listener
		// setup fails.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks up every view by id, then wires the clickable cards: each link card opens its own URI
	 * through the shared intent, and textview63 ends the task's screens.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear88 = findViewById(R.id.linear88);
		linear74 = findViewById(R.id.linear74);
		linear90 = findViewById(R.id.linear90);
		linear78 = findViewById(R.id.linear78);
		linear87 = findViewById(R.id.linear87);
		linear86 = findViewById(R.id.linear86);
		linear89 = findViewById(R.id.linear89);
		textview62 = findViewById(R.id.textview62);
		linear75 = findViewById(R.id.linear75);
		linear76 = findViewById(R.id.linear76);
		linear77 = findViewById(R.id.linear77);
		imageview51 = findViewById(R.id.imageview51);
		textview51 = findViewById(R.id.textview51);
		imageview52 = findViewById(R.id.imageview52);
		textview52 = findViewById(R.id.textview52);
		imageview53 = findViewById(R.id.imageview53);
		textview53 = findViewById(R.id.textview53);
		linear79 = findViewById(R.id.linear79);
		linear80 = findViewById(R.id.linear80);
		linear81 = findViewById(R.id.linear81);
		imageview54 = findViewById(R.id.imageview54);
		textview54 = findViewById(R.id.textview54);
		imageview55 = findViewById(R.id.imageview55);
		textview55 = findViewById(R.id.textview55);
		imageview56 = findViewById(R.id.imageview56);
		textview56 = findViewById(R.id.textview56);
		linear96 = findViewById(R.id.linear96);
		linear98 = findViewById(R.id.linear98);
		imageview61 = findViewById(R.id.imageview61);
		textview68 = findViewById(R.id.textview68);
		textview60 = findViewById(R.id.textview60);
		textview61 = findViewById(R.id.textview61);
		linear91 = findViewById(R.id.linear91);
		textview63 = findViewById(R.id.textview63);
		
		linear86.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// startActivity with ACTION_VIEW hands the URI to whichever installed app claims
				// it; if none does, the platform throws ActivityNotFoundException, which nothing
				// here catches.
				intent.setData(Uri.parse("https://site.example/?cat=3"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The store cards differ only in the package id inside the URI, so adding a card
				// means one more listener of this same shape.
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dikr.tsabih"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear76.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Quran.Juzeama"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear77.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sorat.yasin"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.juzeamma.mktob"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear80.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sora.kahff"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		linear81.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sura.alba9ara"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		imageview55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear98.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sorat.youssef"));
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
			}
		});
		
		textview63.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity closes this activity and every activity below it in the current
				// task that shares its affinity, not only this screen.
				finishAffinity();
			}
		});
	}
	
	/**
	 * Styles the six store cards the same way; the four cards without a link are left with their
	 * layout backgrounds.
	 */
	private void initializeLogic() {
		{
			// Both gradient stops are the same white, so the gradient draws as a solid fill.
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			// Each card gets its own drawable instance because a drawable keeps a single set of
			// bounds, and one instance shared between views of different sizes would be drawn at
			// the wrong size.
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			// Eight values give an x and a y radius for each of the four corners, top-left first
			// and going clockwise, all in pixels, so the corners look larger on low-density
			// screens than on high-density ones.
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			// Stroke width is 2 pixels, not dp.
			gd.setStroke(2, Color.parseColor("#000000"));
			// setElevation also takes pixels; a non-zero elevation casts a shadow only on API 21
			// and later.
			linear77.setElevation(5);
			linear77.setBackground(gd);
		}
		{
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			gd.setStroke(2, Color.parseColor("#000000"));
			linear76.setElevation(5);
			linear76.setBackground(gd);
		}
		{
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			gd.setStroke(2, Color.parseColor("#000000"));
			linear75.setElevation(5);
			linear75.setBackground(gd);
		}
		{
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			gd.setStroke(2, Color.parseColor("#000000"));
			linear79.setElevation(5);
			linear79.setBackground(gd);
		}
		{
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			gd.setStroke(2, Color.parseColor("#000000"));
			linear80.setElevation(5);
			linear80.setBackground(gd);
		}
		{
			int[] colors = {
						Color.parseColor("#ffffff"),
						Color.parseColor("#ffffff")};
			GradientDrawable gd = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);
			gd.setCornerRadii(new float[]{
					20, 20,
					20, 20,
					20, 20,
					20, 20});
			gd.setStroke(2, Color.parseColor("#000000"));
			linear81.setElevation(5);
			linear81.setBackground(gd);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left corner rather than the screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for min 1 and max 6, nextInt(6) returns 0 to 5 and adding 1
		// gives 1 to 6. max must be at least min, since a bound of zero or less makes nextInt
		// throw.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold entries whose value is false for rows that were unchecked, so
		// only keys with a true value are kept.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Example: entries {0:true, 2:false, 5:true} give [0.0, 5.0], with the positions in
			// the array's ascending key order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales dp by the display density: 10 dp on a screen of density 2.0 returns 20.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reports the current display metrics, so the width and height swap when the screen is
		// rotated.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
