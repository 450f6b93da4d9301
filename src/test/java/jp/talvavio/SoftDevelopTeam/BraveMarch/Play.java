/*
 * Replays a list of steps from the "play" system property on a fresh GameHost and saves a PNG of
 * the screen after start and after each step. Steps are split on whitespace, and each step is
 * split on ':' or ','. Stored values collect in one editor and are committed only by a restart,
 * between Stop and Launch. Show numbers each picture, empties the queue of started intents and
 * prints one line per step.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch;

import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

//README の起動コマンド: -Dplay="tap:160,200 wait:3000 long:phdgd=5000 restart" の手順を実行し、各手順の画面を target/play に保存する
//long:/int:/bool:KEY=VALUE は保存データに書き、次の restart で読み込まれる。install:PACKAGE は端末にアプリを入れる
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class Play {
	
	@Test
	public void play() throws Exception {
		File dir = new File("target/play");
		GameHost host = new GameHost();
		// Lets one frame span pass before the first capture.
		host.Wait(GameView.FRAME_SPAN);
		Show(host, dir, 0, "start");
		String steps = System.getProperty("play", "").trim();
		int no = 1;
		SharedPreferences.Editor saved = GameHost.Prefs().edit();
		// An empty property gives no steps; splitting "" would give one empty step, and the
		// default case would throw.
		for(String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")){
			// "tap:160,200" gives ["tap","160","200"]; "long:phdgd=5000" gives
			// ["long","phdgd=5000"], and the value is split on '=' below.
			String[] part = step.split("[:,]");
			switch(part[0]){
				case "tap":
					host.Tap(Integer.parseInt(part[1]), Integer.parseInt(part[2]));
					break;
				case "wait":
					host.Wait(Long.parseLong(part[1]));
					break;
				case "restart":
					host.Stop();
					// Committed after Stop and before Launch, so the new launch loads the written
					// values.
					saved.commit();
					host.Launch();
					host.Wait(GameView.FRAME_SPAN);
					break;
				case "install":
					GameHost.Install(part[1]);
					break;
				case "long":
					saved.putLong(part[1].split("=")[0], Long.parseLong(part[1].split("=")[1]));
					break;
				case "int":
					saved.putInt(part[1].split("=")[0], Integer.parseInt(part[1].split("=")[1]));
					break;
				case "bool":
					saved.putBoolean(part[1].split("=")[0], Boolean.parseBoolean(part[1].split("=")[1]));
					break;
				default:
					// An unknown command ends the whole run.
					throw new IllegalArgumentException("unknown step: " + step);
			}
			Show(host, dir, no++, step);
		}
	}
	
	void Show(GameHost host, File dir, int no, String step) throws Exception {
		// Step 1 "tap:160,200" becomes "01-tap_160_200.png"; any run of characters other than
		// lowercase letters and digits becomes one underscore.
		File file = new File(dir, String.format("%02d-%s.png", no, step.replaceAll("[^a-z0-9]+", "_")));
		host.SaveScreen(file);
		Intent intent = host.NextIntent();
		String started = "";
		// Takes intents until NextIntent returns null and appends each one's action, its data and,
		// if it wraps an intent, the wrapped text.
		for(; intent != null; intent = host.NextIntent()){
			started += " intent=" + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
					+ (intent.hasExtra(Intent.EXTRA_INTENT) ? " text=" + ((Intent)intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT) : "");
		}
		System.out.println("PLAY " + no + " " + step + " -> " + host.ModeName() + started + " [" + file + "]");
	}
}
