/*
 * Tests the enemy and hero dictionaries reached from the Other screen. The page arrows wrap at
 * both ends, and an entry shows its picture only when the saved record unlocks it. Two screen
 * points are compared by pixel, and they match when no picture is drawn.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.RecordData;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class DictionaryTest {
	
	SharedPreferences.Editor _saved = GameHost.Prefs().edit();
	GameHost _host;
	
	//その他画面から辞書を開く
	void Open(int x){
		// Opens the Other tab, then taps (x,150): x 80 opens the enemy dictionary and x 240 opens
		// the hero one.
		_host = GameHost.Open(_saved, 280);
		_host.Tap(x, 150);
		_host.Wait(GameView.FRAME_SPAN);
	}
	
	@Test
	public void enemyPagesWrapAndAnEntryShowsItsDetails() {
		// Records three kills of enemy 11 before launch.
		_saved.putInt(RecordData.DATA_PREFIX + RecordData.DATA_ENEMIES + 11, 3);
		Open(80);
		ModeEnemyDictionary dict = (ModeEnemyDictionary)_host.View()._nowMode;
		_host.Tap(48, 288);
		// The left arrow on page 0 wraps to 8, which gives nine pages; the right arrow on page 8
		// wraps back to 0.
		assertEquals(8, dict._nowPage);
		_host.Tap(272, 288);
		assertEquals(0, dict._nowPage);
		_host.Tap(272, 288);
		assertEquals(1, dict._nowPage);
		_host.Tap(96, 184);
		// Selects position 1 on page 1.
		assertEquals(1, dict._nowSelectingPos);
		// enemy 11 was killed: its picture stands on the detail panel; enemy 12 never was
		Bitmap screen = _host.Screen();
		assertNotEquals(screen.getPixel(310, 52), screen.getPixel(36, 76));
		_host.Tap(160, 184);
		screen = _host.Screen();
		assertEquals(screen.getPixel(310, 52), screen.getPixel(36, 76));
	}
	
	@Test
	public void heroPagesWrapAndAnEntryShowsItsDetails() {
		// Unlocks the first hero job in the record.
		_saved.putInt(RecordData.DATA_PREFIX + RecordData.DATA_HERO_FIRST + 0, 1);
		Open(240);
		ModeHeroDictionary dict = (ModeHeroDictionary)_host.View()._nowMode;
		_host.Tap(48, 288);
		// The left arrow on page 0 wraps to 4, which gives five pages.
		assertEquals(4, dict._nowPage);
		_host.Tap(272, 288);
		assertEquals(0, dict._nowPage);
		_host.Tap(32, 184);
		assertEquals(0, dict._nowSelectingPos);
		// the first job is unlocked in the record: its picture shows; the second is locked
		Bitmap screen = _host.Screen();
		assertNotEquals(screen.getPixel(310, 52), screen.getPixel(36, 76));
		_host.Tap(96, 184);
		screen = _host.Screen();
		assertEquals(screen.getPixel(310, 52), screen.getPixel(36, 76));
	}
}
