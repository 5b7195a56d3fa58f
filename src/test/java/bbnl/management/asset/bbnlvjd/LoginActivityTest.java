/*
 * Tests the login screen through its two fields and its same button. One test starts the app from
 * its launch Intent and logs in with bbnl / 123 to reach the menu. The other tries three wrong
 * pairs and checks the red counter and the lockout.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

	static final int[] FIELDS = {R.id.editText2, R.id.editText4};

	/** The app's start: the launcher opens LoginActivity, and bbnl / 123 reaches the menu. */
	@Test
	public void startLogsInToTheMenu() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
		fill(login, FIELDS, "bbnl", "123");
		click(login, R.id.same);
		assertEquals("Successfully login...", ShadowToast.getTextOfLatestToast());
		AssetActivity menu = follow(login, AssetActivity.class);
		// Prints the path taken, so a test run shows which screens were reached.
		System.out.println("Started " + login.getLocalClassName() + ", logged in as bbnl, reached "
				+ menu.getLocalClassName());
	}

	@Test
	public void wrongPairsCountDownInRedAndTheThirdLocks() {
		LoginActivity login = start(LoginActivity.class);
		assertEquals(View.GONE, login.findViewById(R.id.textView3).getVisibility());
		// Each pair differs from the right one in exactly one way: a trailing space, letter case,
		// or the password. This shows that the check matches exactly.
		String[][] pairs = {{"bbnl ", "123"}, {"BBNL", "123"}, {"bbnl", "321"}};
		for (int i = 0; i < 3; i++) {
			fill(login, FIELDS, pairs[i]);
			click(login, R.id.same);
			assertEquals("Wrong username/password", ShadowToast.getTextOfLatestToast());
			// The counter shows the tries left: 2, then 1, then 0. The button is disabled only
			// after the third try, which is what i < 2 expects.
			assertEquals(Integer.toString(2 - i), text(login, R.id.textView3));
			assertEquals(View.VISIBLE, login.findViewById(R.id.textView3).getVisibility());
			assertEquals(Color.RED, ((ColorDrawable) login.findViewById(R.id.textView3).getBackground()).getColor());
			assertEquals(i < 2, login.findViewById(R.id.same).isEnabled());
		}
		// None of the wrong pairs started a screen.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.findViewById(R.id.same).isEnabled());
	}
}
