/*
 * Robolectric tests that open the shop screen and tap its treasure boxes and exchange buttons,
 * then check gold, jewels, box state and drawn pixels. A test that needs saved data puts it into
 * _saved first, and only then calls Shop(), which hands that editor to GameHost.Open and keeps the
 * player info the taps change.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.Key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.AxesInstallInfo;
import Data.PlayerInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ShopTest {
	
	/**
	 * JUnit builds a new instance for each test, so each test writes into its own editor.
	 */
	SharedPreferences.Editor _saved = GameHost.Prefs().edit();
	GameHost _host;
	PlayerInfo _pinfo;
	
	//保存データから起動してショップ画面を開く
	BuildMode Shop(){
		_host = GameHost.Open(_saved, 200);
		_pinfo = _host.Data()._playerHoldData._pinfo;
		// Throws ClassCastException if the host opens in a mode other than BuildMode.
		return (BuildMode)_host.View()._nowMode;
	}
	
	@Test
	public void openBoxPaysARewardAndClosesForAnHour() {
		Shop();
		long gold = _pinfo._gold;
		long jewels = _pinfo._jewels;
		_host.Tap(32, 184);
		long gained = _pinfo._gold - gold;
		long gainedJewels = _pinfo._jewels - jewels;
		// Any one outcome passes: 500, 1000 or 3000 gold, or no gold with 1, 3 or 5 jewels.
		assertTrue(gained == 500 || gained == 1000 || gained == 3000
				|| (gained == 0 && (gainedJewels == 1 || gainedJewels == 3 || gainedJewels == 5)));
		assertFalse(_pinfo._treasureBox[0].IsOpen());
		assertTrue(3590000 < _pinfo._treasureBox[0]._lastTime);
		gold = _pinfo._gold;
		// The same box is tapped again while it is not open, so the gold must not change.
		_host.Tap(32, 184);
		assertEquals(gold, _pinfo._gold);
	}
	
	@Test
	public void eachInstalledSisterAppEnablesOneMoreBox() {
		// Installs the packages at list indexes 0 and 5, before Shop() loads the player data.
		GameHost.Install(AxesInstallInfo.CHECK_INSTALL_APK_LIST[0]);
		GameHost.Install(AxesInstallInfo.CHECK_INSTALL_APK_LIST[5]);
		Shop();
		assertTrue(_pinfo._treasureBox[6]._isEnable);
		assertFalse(_pinfo._treasureBox[7]._isEnable);
		// box 7 is ready but not enabled, so a tap on it pays nothing
		long gold = _pinfo._gold;
		long jewels = _pinfo._jewels;
		_host.Tap(160, 240);
		assertEquals(gold, _pinfo._gold);
		assertEquals(jewels, _pinfo._jewels);
	}
	
	@Test
	public void exchangeTradesOneOrTenLotsWhenAffordable() {
		// 10000000 gold is exactly ten lots of 1000000.
		_saved.putLong(Key(PlayerInfo.DATA_GOLD), 10000000);
		Shop();
		// Sampled while the player has no jewels, for comparison once jewels are given.
		int disabled = _host.Screen().getPixel(170, 124);
		// One lot turns 1000000 gold into one jewel: 10000000 leaves 9000000.
		_host.Tap(80, 96);
		assertEquals(9000000, _pinfo._gold);
		assertEquals(1, _pinfo._jewels);
		// ten lots of 1000000 are now short
		_host.Tap(80, 136);
		assertEquals(9000000, _pinfo._gold);
		// Written straight into the loaded player info, so the next Screen() call draws the new
		// count.
		_pinfo._jewels = 10;
		Bitmap screen = _host.Screen();
		assertNotEquals(disabled, screen.getPixel(170, 124));
		// ten jewels show the 100000 gold they pay: six digits end at x 280, a seventh would
		// stand at x 224..231
		for(int x = 224; x < 232; x++){
			for(int y = 123; y < 135; y++){
				// Every pixel of the box must match the background sampled just left of it at
				// (222, 128).
				assertEquals(screen.getPixel(222, 128), screen.getPixel(x, y));
			}
		}
		_host.Tap(240, 136);
		assertEquals(0, _pinfo._jewels);
		// 9000000 plus 100000 gives 9100000.
		assertEquals(9100000, _pinfo._gold);
		// With 0 jewels left, the one-lot tap pays nothing.
		_host.Tap(240, 96);
		assertEquals(9100000, _pinfo._gold);
	}
	
	@Test
	public void otherWorldTradesLotsOfAHundredAndAThousand() {
		_saved.putInt(Key(PlayerInfo.DATA_SELECTWORLD), 1);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 1000);
		Shop();
		// In world 1 this lot costs 100 jewels: 1000 leaves 900.
		_host.Tap(240, 96);
		assertEquals(900, _pinfo._jewels);
		assertEquals(1000100, _pinfo._gold);
	}
}
