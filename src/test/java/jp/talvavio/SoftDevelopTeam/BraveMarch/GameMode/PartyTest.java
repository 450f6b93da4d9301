/*
 * Tests the party screen: auto battle at launch, kills, clear times, unlocking slots, levelling,
 * healing, class change, rebirth and dropping an enemy. Fight seeds a hero in slot 2 with attack
 * 10, an enemy in slot 0 as the target and 100 gold. Its attackedAgo gap decides whether battle
 * time has built up when the activity starts. The pixel at (12,336) tells an enabled button from a
 * disabled one.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.Key;
import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.SeedEnemy;
import static jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost.SeedHero;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.PlayerInfo;
import Data.RecordData;
import Data.SingleCharData;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class PartyTest {
	
	SharedPreferences.Editor _saved = GameHost.Prefs().edit();
	GameHost _host;
	PlayerInfo _pinfo;
	
	//保存データから起動してパーティ画面を開く
	MenuParty Party(){
		_host = GameHost.Open(_saved, 0);
		_pinfo = _host.Data()._playerHoldData._pinfo;
		return (MenuParty)_host.View()._nowMode;
	}
	
	void Fight(int enemyId, long enemyLife, long jewel, long attackedAgo){
		// The hero's last attack is set attackedAgo ms before now: 35000 leaves time for attacks
		// at launch, and 0 marks an attack made just now.
		SeedHero(_saved, 2, 0, 1, 1000, 1000);
		_saved.putLong(SingleCharData.DATA_PREFIX + 2 + SingleCharData.DATA_ATTACK_BASE + 0, 10);
		_saved.putLong(SingleCharData.DATA_PREFIX + 2 + SingleCharData.DATA_LASTATTACK, System.currentTimeMillis() - attackedAgo);
		SeedEnemy(_saved, 0, enemyId, enemyLife, jewel, 600000);
		_saved.putInt(Key(PlayerInfo.DATA_LASTSELECT), 0);
		_saved.putLong(Key(PlayerInfo.DATA_GOLD), 100);
	}
	
	@Test
	public void autoBattleDamagesTheEnemyAndPaysThatMuchGold() {
		Fight(0, 100000, 0, 35000);
		MenuParty party = Party();
		// The damage is what the enemy lost, and gold rises from 100 by exactly that amount.
		long dealt = 100000 - _pinfo._enemies[0]._Life;
		assertTrue(0 < dealt);
		assertEquals(100 + dealt, _pinfo._gold);
		assertTrue(party._managerback.IsEnableAttackEffect());
	}
	
	@Test
	public void killedEnemyPaysJewelsCountsAndAdvancesTheMainStage() {
		// The 1-life enemy worth 5 jewels dies at launch, which pays 5 jewels, clears the target
		// and counts one kill.
		Fight(0, 1, 5, 35000);
		Party();
		assertEquals(5, _pinfo._jewels);
		assertEquals(-1, _pinfo._nowSelectingEnemy);
		assertEquals(1, _host.Data()._playerHoldData._recode.GetEnemyKillCount(0));
		// the next update of the enemies (here on the battle screen) calls the next main boss
		_host.Tap(120, 360);
		_host.Wait(GameView.FRAME_SPAN);
		assertEquals(1, _pinfo._mainStageAchive);
		assertEquals(1, _pinfo._enemies[0]._enemyID);
	}
	
	@Test
	public void lastMainBossRecordsTheClearTime() {
		Fight(9, 1, 0, 35000);
		// A start time 2 h ago gives a clear span of at least 7200000 ms; the upper bound leaves
		// 100 s for the test to run.
		_saved.putLong(RecordData.DATA_PREFIX + RecordData.DATA_STARTTIME, System.currentTimeMillis() - 7200000);
		Party();
		long span = _host.Data()._playerHoldData._recode._maxClearTimeSpan;
		assertTrue(7200000 <= span && span < 7300000);
		assertTrue(_host.Data()._playerHoldData._recode.IsClearedMain(0));
	}
	
	@Test
	public void lastBossOfTheOtherWorldRecordsItsClearTime() {
		Fight(0, 100000, 0, 35000);
		// A 1-life enemy 82 is seeded under slot key 100 in world 1. Its death records the other
		// world's time, and the main span stays -1.
		SeedEnemy(_saved, 100, 82, 1, 0, 600000);
		_saved.putInt(Key(PlayerInfo.DATA_SELECTWORLD), 1);
		_saved.putLong(RecordData.DATA_PREFIX + RecordData.DATA_STARTTIME_ANOTHER, System.currentTimeMillis() - 60000);
		Party();
		assertTrue(60000 <= _host.Data()._playerHoldData._recode._maxAnotherClearTimeSpan);
		assertEquals(-1, _host.Data()._playerHoldData._recode._maxClearTimeSpan);
	}
	
	@Test
	public void unlockCostsTheCubeOfUnlockedSlotsInGold() {
		SeedHero(_saved, 2, 0, 1, 10, 10);
		_saved.putLong(Key(PlayerInfo.DATA_GOLD), 300);
		Party();
		// Selects slot 0 and reads the button pixel while 300 gold is still enough.
		_host.Tap(32, 184);
		int enabled = _host.Screen().getPixel(12, 336);
		_host.Tap(160, 336);
		assertEquals(0, _pinfo._chars[0]._charId);
		// With one slot unlocked, the unlock costs 1*1*1*300 = 300, which is all the gold.
		assertEquals(0, _pinfo._gold);
		// two unlocked now: the next slot costs 2*2*2*300 gold, which is short
		assertEquals(2400, _pinfo.GetCharUnlockCost());
		_host.Tap(96, 184);
		// Slot 1's button is drawn differently, and tapping it leaves the slot locked.
		assertNotEquals(enabled, _host.Screen().getPixel(12, 336));
		_host.Tap(160, 336);
		assertEquals(-1, _pinfo._chars[1]._charId);
	}
	
	@Test
	public void levelUpBuysTheChosenCountUntilGoldOrMaxLevelRunsOut() {
		SeedHero(_saved, 2, 0, 1, 10, 10);
		_saved.putLong(Key(PlayerInfo.DATA_GOLD), 10000);
		Party();
		SingleCharData hero = _pinfo._chars[2];
		_host.Tap(160, 184);
		_host.Tap(76, 132);
		// (76,132) picks x5 and (28,300) buys.
		_host.Tap(28, 300);
		// x5: levels 1..5 cost 200+400+600+800+1000 and add 1+2+3+4+5 to the element
		assertEquals(6, hero._level);
		// 10000 - 3000 = 7000 gold, and 1+2+3+4+5 = 15 is added to element 0.
		assertEquals(7000, _pinfo._gold);
		assertEquals(15, hero._attackbase[0]);
		_host.Tap(124, 132);
		_host.Tap(72, 300);
		// x10: levels 6..9 cost 1200+1400+1600+1800; then the maximum, level 10, is reached
		assertEquals(10, hero._level);
		// 7000 - 6000 = 1000; the level cap stops the purchase before the tenth step.
		assertEquals(1000, _pinfo._gold);
		_pinfo._gold = 0;
		hero._level = 1;
		// With no gold left, buying leaves the hero at level 1.
		_host.Tap(172, 132);
		_host.Tap(28, 300);
		assertEquals(1, hero._level);
	}
	
	@Test
	public void reviveRefillAndAllHeal() {
		SeedHero(_saved, 2, 0, 1, 0, 10);
		SeedHero(_saved, 3, 0, 1, 4, 10);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 1);
		Party();
		_host.Tap(160, 184);
		// The dead hero in slot 2 is revived to full life by one tap, and the screen stays in
		// phase 0.
		assertEquals(10, _pinfo._chars[2]._life);
		assertEquals(0, ((MenuParty)_host.View()._nowMode)._phaseID);
		_host.Tap(224, 184);
		// Selects slot 3, then (160,200) refills its life from 4 to 10.
		_host.Tap(160, 200);
		assertEquals(10, _pinfo._chars[3]._life);
		_host.Tap(160, 376);
		_pinfo._chars[2]._life = 1;
		_pinfo._chars[3]._life = 2;
		// After (160,376) leaves the detail view, (280,72) heals every hero to full. Over these
		// three actions the single jewel is spent.
		_host.Tap(280, 72);
		assertEquals(10, _pinfo._chars[2]._life);
		assertEquals(10, _pinfo._chars[3]._life);
		assertEquals(0, _pinfo._jewels);
	}
	
	@Test
	public void classChangeAtMaxLevelTakesTheChosenJobForJewels() {
		SeedHero(_saved, 2, 0, 10, 10, 10);
		_saved.putLong(SingleCharData.DATA_PREFIX + 2 + SingleCharData.DATA_ATTACK_BASE + 0, 5);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 1);
		MenuParty party = Party();
		_host.Tap(160, 184);
		// A level-10 hero with job 0 opens phase 2 with one job on offer, 1000; -1 ends the list.
		_host.Tap(160, 336);
		assertEquals(2, party._phaseID);
		assertEquals(1000, party._newJoblists[0]);
		assertEquals(-1, party._newJoblists[1]);
		_host.Tap(28, 300);
		// The chosen job's special effect is read before confirming.
		int special = party._newJobsp[0];
		_host.Tap(160, 376);
		SingleCharData hero = _pinfo._chars[2];
		assertEquals(1000, hero._charId);
		assertEquals(1, hero._level);
		assertEquals(special, hero._specialEffect);
		assertEquals(0, _pinfo._jewels);
		// Confirming sets job 1000 at level 1 with that effect, spends the jewel and returns to
		// phase 1.
		assertEquals(1, party._phaseID);
	}
	
	@Test
	public void rebirthAtAFinalClassStartsOverAndKeepsTheBonus() {
		// Job 3000 at level 100 opens phase 3 instead of a job list.
		SeedHero(_saved, 2, 3000, 100, 10, 10);
		_saved.putLong(SingleCharData.DATA_PREFIX + 2 + SingleCharData.DATA_ATTACK_BONUS + 0, 40);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 1);
		MenuParty party = Party();
		_host.Tap(160, 184);
		_host.Tap(160, 336);
		assertEquals(3, party._phaseID);
		// Rebirth resets the hero to job 0 and level 1, counts one rebirth and keeps at least the
		// saved bonus of 40.
		_host.Tap(80, 308);
		SingleCharData hero = _pinfo._chars[2];
		assertEquals(0, hero._charId);
		assertEquals(1, hero._level);
		assertEquals(1, hero._rebirthcount);
		assertTrue(40 <= hero._attackbonus[0]);
		assertEquals(0, _pinfo._jewels);
	}
	
	@Test
	public void unsummonDropsTheEnemyForOneJewel() {
		Fight(0, 100000, 0, 0);
		_saved.putLong(Key(PlayerInfo.DATA_JEWEL), 1);
		Party();
		// (40,72) drops the target and costs one jewel.
		_host.Tap(40, 72);
		assertEquals(-1, _pinfo._nowSelectingEnemy);
		assertEquals(0, _pinfo._jewels);
	}
}
