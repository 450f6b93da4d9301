/*
 * Tests the battle menu's enemy slots: picking a target, exchanging and summoning for jewels, the
 * limits on the main slot, and enemies escaping and empty slots refilling over time. JUnit makes a
 * new instance per test, so each test seeds its own editor before the helper launches. The helper
 * then opens the screen through the tab at x 120.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.Key;
import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.SeedEnemy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import Data.PlayerInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class BattleTest {
	
	/**
	 * Each test writes its seed data here, and the helper commits it before launch.
	 */
	SharedPreferences.Editor _saved = GameHost.Prefs().edit();
	GameHost _host;
	PlayerInfo _pinfo;
	
	//保存データから起動してバトル画面を開く
	MenuBattle Battle(){
		// The cast fails if the tab at x 120 leads anywhere but the battle menu.
		_host = GameHost.Open(_saved, 120);
		_pinfo = _host.Data()._playerHoldData._pinfo;
		return (MenuBattle)_host.View()._nowMode;
	}
	
	@Test
	public void pickedSlotBecomesTheTargetAfterYes() {
		MenuBattle battle = Battle();
		// With no target set, tapping a slot opens dialog 1, and (240,248) cancels it without
		// choosing.
		_host.Tap(160, 160);
		assertEquals(1, battle._dialogmode);
		_host.Tap(240, 248);
		assertEquals(0, battle._dialogmode);
		assertEquals(-1, _pinfo._nowSelectingEnemy);
		_host.Tap(160, 80);
		// Confirming with (80,248) on slot 0 makes it the target and switches to the party screen.
		_host.Tap(80, 248);
		assertEquals(0, _pinfo._nowSelectingEnemy);
		assertEquals("MenuParty", _host.ModeName());
	}
	
	@Test
	public void withATargetSetASlotShowsAlreadyFighting() {
		// Seeding slot 0 and marking it last selected gives a target at launch, so a slot tap
		// shows dialog 2, which (160,248) closes.
		SeedEnemy(_saved, 0, 0, 1000, 0, 600000);
		_saved.putInt(Key(PlayerInfo.DATA_LASTSELECT), 0);
		MenuBattle battle = Battle();
		_host.Tap(160, 160);
		assertEquals(2, battle._dialogmode);
		_host.Tap(160, 248);
		assertEquals(0, battle._dialogmode);
		assertEquals(0, _pinfo._nowSelectingEnemy);
	}
	
	@Test
	public void exchangeAndSummonCostJewelsInFreeSlots() {
		SeedEnemy(_saved, 1, 30, 1000, 0, 600000);
		SeedEnemy(_saved, 2, -1, 0, 0, 600000);
		// From five jewels, the exchange on slot 1 leaves 2, so it costs 3; the summon into empty
		// slot 2 then leaves 0, so it costs 2.
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 5);
		MenuBattle battle = Battle();
		_host.Tap(160, 160);
		// One more frame lets the exchange finish before the slot is read.
		_host.Tap(160, 288);
		_host.Wait(GameView.FRAME_SPAN);
		// with the main stage at its start only enemy 10 appears in free slots
		assertEquals(10, _pinfo._enemies[1]._enemyID);
		assertEquals(2, _pinfo._jewels);
		assertEquals(0, battle._dialogmode);
		_host.Tap(160, 232);
		assertEquals(10, _pinfo._enemies[2]._enemyID);
		assertEquals(0, _pinfo._jewels);
	}
	
	@Test
	public void mainSlotAllowsNeitherExchangeNorSummon() {
		SeedEnemy(_saved, 0, 0, 1000, 0, 600000);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 3);
		MenuBattle battle = Battle();
		_host.Tap(160, 80);
		_host.Tap(160, 288);
		// The exchange tap on the main slot spends nothing, and the dialog stays open.
		assertEquals(3, _pinfo._jewels);
		assertEquals(1, battle._dialogmode);
		_host.Tap(240, 248);
		// With the main stage at 10 and slot 0 emptied, tapping the slot summons nothing and
		// spends nothing.
		_pinfo._mainStageAchive = 10;
		_pinfo._enemies[0] = new Data.EnemyData();
		_host.Tap(160, 80);
		assertEquals(-1, _pinfo._enemies[0]._enemyID);
		assertEquals(3, _pinfo._jewels);
	}
	
	@Test
	public void enemiesEscapeAndEmptySlotsRefillOverTime() {
		SeedEnemy(_saved, 1, 30, 1000, 0, 5000);
		SeedEnemy(_saved, 3, -1, 0, 0, 5000);
		_saved.putInt(Key(PlayerInfo.DATA_LASTSELECT), 1);
		// Both slots have 5000 ms to escape and the last enemy time is 10 s old. By the time the
		// screen opens, the target is cleared, slot 1 holds enemy 10 with a new escape time and
		// empty slot 3 is refilled.
		_saved.putLong(Key(PlayerInfo.DATA_LASTENEMY), System.currentTimeMillis() - 10000);
		Battle();
		assertEquals(10, _pinfo._enemies[1]._enemyID);
		assertTrue(0 < _pinfo._enemies[1]._lastEscapeTime);
		assertEquals(-1, _pinfo._nowSelectingEnemy);
		assertEquals(10, _pinfo._enemies[3]._enemyID);
	}
}
