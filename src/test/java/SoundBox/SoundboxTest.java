package SoundBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.talvavio.SoftDevelopTeam.BraveMarch.GameHost;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class SoundboxTest {
	
	@Test
	public void pauseSilencesAndResumePlaysTheScreensTrackAgain() {
		GameHost.Prefs().edit().putBoolean(PlayerHoldData.HOLDDATA_HEAD + PlayerHoldData.HOLDDATA_BGMSWITCH, true).commit();
		GameHost host = new GameHost();
		host.Tap(160, 200);
		Soundbox box = host.Data()._SoundBox;
		assertTrue(box._bgmPlayer.isPlaying());
		host._controller.pause();
		assertFalse(box._bgmPlayer.isPlaying());
		host._controller.resume();
		assertTrue(box._bgmPlayer.isPlaying());
		assertEquals(0, box._nowPlayBgm);
	}
}
