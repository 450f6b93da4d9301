/*
 * Robolectric tests of the title screen and the menu tabs. Each test starts a new GameHost on the
 * title, taps screen points and checks ModeName, the player data, saved preferences, drawn pixels
 * and the intents that NextIntent hands out from the queue.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.PlayerInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class StartTest {
	
	@Test
	public void titleDrawsItsArtFromTheRealSheets() {
		GameHost host = new GameHost();
		// One frame span passes so the title is drawn before its pixels are read.
		host.Wait(GameView.FRAME_SPAN);
		assertEquals("TitleMode", host.ModeName());
		Bitmap screen = host.Screen();
		// the title picture fills 320x400; the game area ends there and the rest stays _BackColor
		assertNotEquals(Color.BLACK, screen.getPixel(160, 40));
		assertEquals(Color.BLACK, screen.getPixel(160, 450));
	}
	
	@Test
	public void tapOnTitleStartsWithAHeroInSlotThree() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		assertEquals("MenuParty", host.ModeName());
		// The hero has char id 0 and sits at array index 2.
		assertEquals(0, host.Data()._playerHoldData._pinfo._chars[2]._charId);
		// The start time must no longer be -1 after the first tap.
		assertNotEquals(-1, host.Data()._playerHoldData._recode._startPlayTime);
	}
	
	@Test
	public void tabPlatesSwitchScreensAndSave() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		// The tab plates lie along y = 360: x 40 is party, 120 battle, 200 shop and 280 other.
		host.Tap(120, 360);
		assertEquals("MenuBattle", host.ModeName());
		// A tab switch has written the gold key under DATA_PREFIX to the saved data.
		assertTrue(GameHost.Prefs().contains(PlayerInfo.DATA_PREFIX + PlayerInfo.DATA_GOLD));
		host.Tap(200, 360);
		assertEquals("BuildMode", host.ModeName());
		// x = 160 is the shop plate's own left edge, so the tap stays in the shop
		host.Tap(160, 360);
		assertEquals("BuildMode", host.ModeName());
		// One pixel left of the shop plate's edge selects battle.
		host.Tap(159, 360);
		assertEquals("MenuBattle", host.ModeName());
		host.Tap(280, 360);
		assertEquals("OtherMode", host.ModeName());
		host.Tap(40, 360);
		assertEquals("MenuParty", host.ModeName());
	}
	
	@Test
	public void moreAndRateOnTitleOpenTheStore() {
		GameHost host = new GameHost();
		host.Tap(260, 348);
		assertEquals("market://search?q=jp.talvavio.SoftDevelopTeam", host.NextIntent().getDataString());
		host.Tap(50, 348);
		assertEquals("market://details?id=jp.talvavio.SoftDevelopTeam.BraveMarch", host.NextIntent().getDataString());
		// Each store tap queues exactly one intent, and neither tap leaves the title.
		assertNull(host.NextIntent());
		assertEquals("TitleMode", host.ModeName());
	}
	
	@Test
	public void howToAndTweetOnOtherStartTheirIntents() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		host.Tap(280, 360);
		// Removes one queued intent, if there is one, so the next NextIntent call returns the
		// how-to intent.
		host.NextIntent();
		host.Tap(160, 80);
		Intent howto = host.NextIntent();
		assertEquals(Intent.ACTION_VIEW, howto.getAction());
		assertEquals(host._activity.getString(R.string.howto_url), howto.getDataString());
		host.Tap(280, 220);
		// The share intent arrives inside an outer intent as EXTRA_INTENT.
		Intent tweet = host.NextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, tweet.getAction());
		long power = host.Data()._playerHoldData._pinfo.GetForcePower();
		// The expected text is built from the current force power, with -1 as the second argument.
		assertEquals(RenmeRix.DisplayTextBase.GetTweetText(power, -1), tweet.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void restartKeepsGoldAndHero() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		// Gold is set only in memory; after Restart the host is back on the title and the gold and
		// hero are both kept.
		host.Data()._playerHoldData._pinfo._gold = 4321;
		host.Restart();
		assertEquals("TitleMode", host.ModeName());
		assertEquals(4321, host.Data()._playerHoldData._pinfo._gold);
		assertEquals(0, host.Data()._playerHoldData._pinfo._chars[2]._charId);
	}
}
