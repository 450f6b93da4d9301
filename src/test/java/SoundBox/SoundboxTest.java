/*
 * Robolectric tests of background music and sound effects, driven only through GameHost taps and
 * preferences written before launch. Each test reads the Soundbox from the running activity. It
 * then checks the chosen track index, whether the BGM player is playing or released, or which
 * sounds the shadow SoundPool played.
 */
package SoundBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.PlayerInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameView;
import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class SoundboxTest {
	
	@Test
	public void pauseSilencesAndResumePlaysTheScreensTrackAgain() {
		// BGM is switched on in preferences before GameHost launches, because onCreate reads the
		// saved switch only once.
		GameHost.Prefs().edit().putBoolean(PlayerHoldData.HOLDDATA_HEAD + PlayerHoldData.HOLDDATA_BGMSWITCH, true).commit();
		GameHost host = new GameHost();
		host.Tap(160, 200);
		Soundbox box = host.Data()._SoundBox;
		assertTrue(box._bgmPlayer.isPlaying());
		// pause runs onPause, which pauses BGM; resume runs onResume, which resumes the same
		// track.
		host._controller.pause();
		assertFalse(box._bgmPlayer.isPlaying());
		host._controller.resume();
		assertTrue(box._bgmPlayer.isPlaying());
		assertEquals(0, box._nowPlayBgm);
	}
	
	//BGM を入れ、保存データから起動してパーティ画面を開く
	Soundbox Party(SharedPreferences.Editor saved){
		// Added before Open commits the editor. After the title tap, (40,72) is tapped and one
		// more frame runs so the track for the new enemy state is chosen.
		saved.putBoolean(PlayerHoldData.HOLDDATA_HEAD + PlayerHoldData.HOLDDATA_BGMSWITCH, true);
		GameHost host = GameHost.Open(saved, 0);
		host.Tap(40, 72);
		host.Wait(GameView.FRAME_SPAN);
		return host.Data()._SoundBox;
	}
	
	@Test
	public void escapeWithDamageStockedPlaysTheWorldsNoEnemyTrack() {
		SharedPreferences.Editor saved = GameHost.Prefs().edit();
		GameHost.SeedHero(saved, 2, 0, 1, 10, 10);
		// Slot 1 holds an enemy with 1 ms left to escape, the last enemy time is 10 s old and 50
		// damage is stocked in world 1. The helper's tap then leads to track 2.
		GameHost.SeedEnemy(saved, 1, 10, 1000, 0, 1);
		saved.putInt(GameHost.Key(PlayerInfo.DATA_LASTSELECT), 1);
		saved.putInt(GameHost.Key(PlayerInfo.DATA_SELECTWORLD), 1);
		saved.putLong(GameHost.Key(PlayerInfo.DATA_STOCKDAMAGE), 50);
		saved.putLong(GameHost.Key(PlayerInfo.DATA_LASTENEMY), System.currentTimeMillis() - 10000);
		assertEquals(2, Party(saved)._nowPlayBgm);
	}
	
	@Test
	public void unsummonPlaysTheNoEnemyTrack() {
		SharedPreferences.Editor saved = GameHost.Prefs().edit();
		GameHost.SeedHero(saved, 2, 0, 1, 10, 10);
		// With slot 0 as the target and one jewel to spend, the helper's (40,72) tap drops the
		// enemy and track 0 plays.
		GameHost.SeedEnemy(saved, 0, 0, 1000, 0, 600000);
		saved.putInt(GameHost.Key(PlayerInfo.DATA_LASTSELECT), 0);
		saved.putLong(GameHost.Key(PlayerInfo.DATA_JEWEL), 1);
		assertEquals(0, Party(saved)._nowPlayBgm);
	}
	
	@Test
	public void bgmAndSeSwitchesOnOtherTakeEffectAtOnce() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		// The (280,360) tab opens the Other screen, where (48,320) toggles BGM.
		host.Tap(280, 360);
		Soundbox box = host.Data()._SoundBox;
		// The pixel under the switch is read before the toggle, to show the switch is redrawn.
		int off = host.Screen().getPixel(12, 308);
		host.Tap(48, 320);
		assertTrue(box._bgmPlayer.isPlaying());
		assertEquals(0, box._nowPlayBgm);
		assertNotEquals(off, host.Screen().getPixel(12, 308));
		host.Tap(48, 320);
		// Turning BGM off releases the player, which leaves the field null.
		assertNull(box._bgmPlayer);
		// with SE off a tab tap plays nothing; with SE on the decide sound plays
		host.Tap(40, 360);
		assertFalse(shadowOf(box._soundPool).wasResourcePlayed(R.raw.decide));
		host.Tap(280, 360);
		host.Tap(144, 320);
		assertTrue(host.Data()._playerHoldData._isplaySE);
		host.Tap(40, 360);
		assertTrue(shadowOf(box._soundPool).wasResourcePlayed(R.raw.decide));
	}
}
