package jp.talvavio.SoftDevelopTeam.BraveMarch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class StartTest {
	
	@Test
	public void titleDrawsItsArtFromTheRealSheets() {
		GameHost host = new GameHost();
		host.Wait(GameView.FRAME_SPAN);
		assertEquals("TitleMode", host.ModeName());
		Bitmap screen = host.Screen();
		// the title picture fills 320x400; the game area ends there and the rest stays _BackColor
		assertNotEquals(Color.BLACK, screen.getPixel(160, 40));
		assertEquals(Color.BLACK, screen.getPixel(160, 450));
	}
	
	@Test
	public void tabPlatesShareNoEdge() {
		GameHost host = new GameHost();
		host.Tap(160, 200);
		host.Tap(200, 360);
		assertEquals("BuildMode", host.ModeName());
		// x = 160 is the shop plate's own left edge, so the tap stays in the shop
		host.Tap(160, 360);
		assertEquals("BuildMode", host.ModeName());
		host.Tap(159, 360);
		assertEquals("MenuBattle", host.ModeName());
	}
}
