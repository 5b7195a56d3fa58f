/*
 * Clicks each of the four menu buttons and checks which screen its Intent targets. It then checks
 * on the IT form that imageView3 opens login and imageView4 opens the menu.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;

import org.junit.Test;

public class MenuTest extends AppTest {

	@Test
	@SuppressWarnings("unchecked")
	public void menuButtonsOpenTheirScreens() {
		AssetActivity menu = start(AssetActivity.class);
		int[] buttons = {R.id.bun1, R.id.bun2, R.id.bun3, R.id.bun4};
		Class<? extends Activity>[] screens = new Class[] {ITActivity.class, FurnitureActivity.class, FilesActivity.class, ReportsActivity.class};
		// follow uses up each started Intent, so every click's Intent is read fresh.
		for (int i = 0; i < buttons.length; i++) {
			click(menu, buttons[i]);
			follow(menu, screens[i]);
		}
	}

	@Test
	public void homeOpensLoginAndBackOpensTheScreenBefore() {
		ITActivity form = start(ITActivity.class);
		click(form, R.id.imageView3);
		follow(form, LoginActivity.class);
		click(form, R.id.imageView4);
		follow(form, AssetActivity.class);
	}
}
