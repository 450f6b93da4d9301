/*
 * Tests the Other screen: sharing the best time, resetting a cleared stage, warping between
 * worlds, opening the dictionaries and choosing the text table by language. Cleared seeds both
 * best clear spans before launch. Each test then taps the screen and reads the player info, the
 * records or the started Intent.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.Key;
import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.SeedEnemy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import Data.PlayerInfo;
import Data.RecordData;
import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class OtherTest {
	
	SharedPreferences.Editor _saved = GameHost.Prefs().edit();
	GameHost _host;
	PlayerInfo _pinfo;
	RecordData _recode;
	
	//保存データから起動してその他画面を開く
	OtherMode Other(){
		_host = GameHost.Open(_saved, 280);
		_pinfo = _host.Data()._playerHoldData._pinfo;
		_recode = _host.Data()._playerHoldData._recode;
		return (OtherMode)_host.View()._nowMode;
	}
	
	/**
	 * Spans are in milliseconds; -1 means no clear time is recorded.
	 */
	void Cleared(long mainSpan, long anotherSpan){
		_saved.putLong(RecordData.DATA_PREFIX + RecordData.DATA_MAXCLEARTIMESPAN, mainSpan);
		_saved.putLong(RecordData.DATA_PREFIX + RecordData.DATA_MAXANOTHERCLEARTIMESPAN, anotherSpan);
	}
	
	@Test
	public void tweetSharesTheBestTimeOfTheWorldShown() {
		Cleared(3600000, 90061000);
		_saved.putInt(Key(PlayerInfo.DATA_SELECTWORLD), 1);
		Other();
		_host.Tap(280, 220);
		// The started Intent is the chooser, so the share Intent is read from its EXTRA_INTENT.
		Intent tweet = _host.NextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		// World 1 is shown, so the other world's span 90061000 is shared, not the main world's
		// 3600000.
		assertEquals(DisplayTextBase.GetTweetText(_pinfo.GetForcePower(), 90061000), tweet.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void resetRestartsAClearedMainStage() {
		Cleared(3600000, -1);
		_saved.putInt(Key(PlayerInfo.DATA_MAINACHIVE), 9);
		Other();
		// With the main stage at 9 the reset tap changes nothing; at 10 it resets the stage to 0
		// and restamps the start time.
		_host.Tap(80, 224);
		assertEquals(9, _pinfo._mainStageAchive);
		_pinfo._mainStageAchive = 10;
		long before = System.currentTimeMillis();
		_host.Tap(80, 224);
		assertEquals(0, _pinfo._mainStageAchive);
		assertTrue(before <= _recode._startPlayTime);
	}
	
	@Test
	public void resetRestartsTheOtherWorldsStage() {
		Cleared(3600000, 7200000);
		_saved.putInt(Key(PlayerInfo.DATA_SELECTWORLD), 1);
		_saved.putInt(Key(PlayerInfo.DATA_ANOTHERACHIEVE), 10);
		_saved.putInt(Key(PlayerInfo.DATA_MAINACHIVE), 10);
		long before = System.currentTimeMillis();
		Other();
		// In world 1, only the other world's progress and start time reset; the main stage stays
		// at 10.
		_host.Tap(80, 224);
		assertEquals(0, _pinfo._anotherStageAchive);
		assertEquals(10, _pinfo._mainStageAchive);
		assertTrue(before <= _recode._startanotherPlayTime);
	}
	
	@Test
	public void warpAsksThenSwitchesTheWorldAndSaves() {
		Cleared(3600000, -1);
		OtherMode other = Other();
		// (252,320) asks to warp and sets flow 1, and (240,248) answers no.
		_host.Tap(252, 320);
		assertEquals(1, other._modeflow);
		_host.Tap(240, 248);
		assertEquals(0, other._modeflow);
		assertEquals(0, _pinfo._world);
		_host.Tap(252, 320);
		// Answering yes switches the world and rebuilds OtherMode as a new instance. It also
		// writes the world to preferences at once, without waiting for onPause.
		_host.Tap(80, 248);
		_host.Wait(GameView.FRAME_SPAN);
		assertEquals(1, _pinfo._world);
		assertTrue(other != _host.View()._nowMode);
		assertEquals("OtherMode", _host.ModeName());
		assertEquals(1, GameHost.Prefs().getInt(Key(PlayerInfo.DATA_SELECTWORLD), 0));
		// A second warp goes back to world 0.
		_host.Tap(252, 320);
		_host.Tap(80, 248);
		_host.Wait(GameView.FRAME_SPAN);
		assertEquals(0, _pinfo._world);
	}
	
	@Test
	public void warpIsHeldWhileFighting() {
		Cleared(3600000, -1);
		SeedEnemy(_saved, 0, 0, 1000, 0, 600000);
		_saved.putInt(Key(PlayerInfo.DATA_LASTSELECT), 0);
		OtherMode other = Other();
		_host.Tap(252, 320);
		// With a target set, answering yes leaves the world at 0, and the dialog stays open until
		// (160,248).
		_host.Tap(80, 248);
		_host.Wait(GameView.FRAME_SPAN);
		assertEquals(0, _pinfo._world);
		assertEquals(1, other._modeflow);
		_host.Tap(160, 248);
		assertEquals(0, other._modeflow);
	}
	
	@Test
	public void warpNeedsAFastEnoughClear() {
		// A seven-hour best clear leaves the warp button inactive, while the one-hour clears in
		// the other tests allow it.
		Cleared(7 * 3600000, -1);
		OtherMode other = Other();
		_host.Tap(252, 320);
		assertEquals(0, other._modeflow);
	}
	
	@Test
	public void dictionariesOpenFromHereAndLeadBack() {
		Other();
		_host.Tap(80, 150);
		assertEquals("ModeEnemyDictionary", _host.ModeName());
		// From either dictionary, (40,360) leads back to the Other screen.
		_host.Tap(40, 360);
		assertEquals("OtherMode", _host.ModeName());
		_host.Tap(240, 150);
		assertEquals("ModeHeroDictionary", _host.ModeName());
		_host.Tap(40, 360);
		assertEquals("OtherMode", _host.ModeName());
	}
	
	@Test
	@Config(qualifiers = "ja-w320dp-h480dp-mdpi")
	public void textsFollowTheDeviceLanguage() {
		// The ja qualifier makes the configuration locale Japanese, so DisplayTextBase is used;
		// the next test's default qualifier gives English.
		assertEquals(new DisplayTextBase().TEXT_HOWTO, Other()._baseText.TEXT_HOWTO);
	}
	
	@Test
	public void textsAreEnglishOnOtherDevices() {
		assertEquals(new DisplayTextEng().TEXT_HOWTO, Other()._baseText.TEXT_HOWTO);
	}
}
