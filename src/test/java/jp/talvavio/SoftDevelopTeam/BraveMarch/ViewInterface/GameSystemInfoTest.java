package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class GameSystemInfoTest {
	
	@Test
	public void sheetsKeepTheirPixelSizeOnADenseScreen() {
		// every Rect the parts classes cut is in sheet pixels, so the sheet must not be scaled
		Bitmap sheet = GameSystemInfo.DecordResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.backfrm);
		assertEquals(320, sheet.getWidth());
		assertEquals(456, sheet.getHeight());
	}
}
