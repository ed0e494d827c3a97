/*
 * Robolectric tests for the Plus screen. The app's launcher entry should open it with six white
 * cards, each with a black border. Each card and link should start a view intent for its own
 * address, and Exit should finish the activity. The public helpers should behave as stated: random
 * bounds, checked list positions, dp conversion, view locations, display size and toasts. Each
 * test builds its own activity, so no state is shared between tests.
 */
package com.torbenex.tawhidwiman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlusActivityTest {
	
	/**
	 * Each store link expected below is this prefix followed by an app id.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";
	
	/**
	 * setup() drives the activity through create, start and resume, so views are laid out and
	 * click handlers are set before a test touches them.
	 */
	private PlusActivity start() {
		return Robolectric.buildActivity(PlusActivity.class).setup().get();
	}
	
	@Test
	public void launcherEntryOpensStyledPlusScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The launcher activity is resolved from the manifest rather than named directly, so the
		// test fails if the launcher entry ever stops pointing at PlusActivity.
		ResolveInfo entry = context.getPackageManager().resolveActivity(main, 0);
		main.setClassName(context, entry.activityInfo.name);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
		Activity activity = Robolectric.buildActivity(started, main).setup().get();
		
		assertTrue(activity instanceof PlusActivity);
		assertEquals("Exit", ((android.widget.TextView) activity.findViewById(R.id.textview63)).getText().toString());
		// Each card checked here should have a solid white fill, a 2-pixel black stroke and an
		// elevation of 5.
		for (int id : new int[]{R.id.linear75, R.id.linear76, R.id.linear77, R.id.linear79, R.id.linear80, R.id.linear81}) {
			View card = activity.findViewById(id);
			GradientDrawable background = (GradientDrawable) card.getBackground();
			ShadowGradientDrawable shadow = shadowOf(background);
			assertArrayEquals(new int[]{Color.WHITE, Color.WHITE}, background.getColors());
			assertEquals(Color.BLACK, shadow.getStrokeColor());
			assertEquals(2, shadow.getStrokeWidth());
			assertEquals(5f, card.getElevation(), 0f);
		}
	}
	
	@Test
	public void eachLinkStartsItsAddress() {
		PlusActivity activity = start();
		Object[][] links = {
				{R.id.linear75, STORE + "com.dikr.tsabih"},
				{R.id.linear76, STORE + "com.Quran.Juzeama"},
				{R.id.linear77, STORE + "com.sorat.yasin"},
				{R.id.linear79, STORE + "com.juzeamma.mktob"},
				{R.id.linear80, STORE + "com.sora.kahff"},
				{R.id.linear81, STORE + "com.sura.alba9ara"},
				{R.id.linear98, STORE + "com.sorat.youssef"},
				{R.id.linear86, "https://site.example/?cat=3"}};
		// getNextStartedActivity removes the intent it returns, so each click is checked against
		// only its own intent. A click that started nothing would return null and fail on
		// getAction.
		for (Object[] link : links) {
			activity.findViewById((Integer) link[0]).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, next.getAction());
			assertEquals(Uri.parse((String) link[1]), next.getData());
		}
		// The picture on the Al-Kahf card has a handler of its own, with an empty body.
		assertTrue(activity.findViewById(R.id.imageview55).performClick());
		// The loop has already drained every earlier intent, so null here means the picture's
		// click queued nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void exitFinishesTheActivity() {
		PlusActivity activity = start();
		activity.findViewById(R.id.textview63).performClick();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void helpersFollowTheirRules() {
		PlusActivity activity = start();
		
		Set<Integer> seen = new HashSet<Integer>();
		// Both bounds must be reachable. With 200 draws over two values, the chance of never
		// seeing one of them is 2^-199.
		for (int i = 0; i < 200; i++) {
			seen.add(activity.getRandom(3, 4));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(3, 4)), seen);
		
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		// Positions 1 and 2 are checked and then 2 is unchecked. Only position 1 should come back,
		// as the double 1.0.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0), activity.getCheckedItemPositionsToArray(list));
		
		float density = activity.getResources().getDisplayMetrics().density;
		// getDip multiplies by screen density. At density 2.0, 10 dp gives 20 pixels.
		assertEquals(10 * density, activity.getDip(10), 0.001f);
		
		View left = activity.findViewById(R.id.linear75);
		// These comparisons rely on the laid-out positions: linear76 lies to the right of
		// linear75, and linear78 lies below it.
		assertTrue(activity.getLocationX(activity.findViewById(R.id.linear76)) > activity.getLocationX(left));
		assertTrue(activity.getLocationY(activity.findViewById(R.id.linear78)) > activity.getLocationY(left));
		// Robolectric's default display is portrait.
		assertTrue(activity.getDisplayWidthPixels() < activity.getDisplayHeightPixels());
		
		activity.showMessage("hello");
		// ShadowToast records the text of the most recent toast, which confirms that showMessage
		// put up a toast with the given text.
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
