/*
 * Drives the real activity under Robolectric for tests. Tests seed preferences and commit them
 * before Launch, and touches go straight to the GameView. Wait advances both the shadow main
 * looper and real time, so the Handler frame loop and the clock-based game timers both move. Stop
 * and Restart reuse the controller. Screen renders the current frame to a bitmap for pixel checks.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import Data.EnemyData;
import Data.PlayerInfo;
import Data.SingleCharData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

//Robolectric 上でゲームを動かすホスト (起動・タップ・待ち・再起動・画面の保存)
public class GameHost {
	
	public ActivityController<BraveMarchActivity> _controller;
	public BraveMarchActivity _activity;
	
	public GameHost(){
		// Gives every media source a 1000 ms duration and no preparation delay, so
		// ShadowMediaPlayer can play whatever BGM the game loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Launch();
	}
	
	public void Launch(){
		// setup runs create, start and resume, so the frame loop is already posted when this
		// returns.
		_controller = Robolectric.buildActivity(BraveMarchActivity.class).setup();
		_activity = _controller.get();
	}
	
	//保存データから起動し、タイトルをタップして、下のタブ (x の位置; 0 ならパーティ画面のまま) を開く
	public static GameHost Open(SharedPreferences.Editor saved, int tabX){
		// Committed before launch because onCreate loads player data only once.
		saved.commit();
		GameHost host = new GameHost();
		host.Tap(160, 200);
		// Tab taps land at y 360, and the wait gives the opened screen one more frame.
		if(tabX != 0) host.Tap(tabX, 360);
		host.Wait(GameView.FRAME_SPAN);
		return host;
	}
	
	public void Stop(){
		_controller.pause().stop().destroy();
	}
	
	/**
	 * The new activity reloads what onPause saved, so a test can check that data survives a
	 * relaunch.
	 */
	public void Restart(){
		Stop();
		Launch();
	}
	
	//起動前に保存データを置くための SharedPreferences
	public static SharedPreferences Prefs(){
		// Uses the same file name and mode as the activity, so values put here are what LoadData
		// sees.
		return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE);
	}
	
	//保存データに英雄を置く
	public static void SeedHero(SharedPreferences.Editor saved, int slot, int charId, int level, long life, long maxlife){
		// Each key joins the prefix, the slot number and the field name, e.g. slot 2 gives
		// DATA_PREFIX + "2" + DATA_LEVEL.
		String prefix = SingleCharData.DATA_PREFIX + slot;
		saved.putInt(prefix + SingleCharData.DATA_CHARID, charId);
		saved.putInt(prefix + SingleCharData.DATA_LEVEL, level);
		saved.putLong(prefix + SingleCharData.DATA_LIFE, life);
		saved.putLong(prefix + SingleCharData.DATA_MAXLIFE, maxlife);
	}
	
	//保存データに敵を置く (逃走までの残り時間 escape ms)
	public static void SeedEnemy(SharedPreferences.Editor saved, int slot, int enemyId, long life, long jewel, long escape){
		String prefix = EnemyData.DATA_PREFIX + slot;
		saved.putInt(prefix + EnemyData.DATA_ID, enemyId);
		saved.putLong(prefix + EnemyData.DATA_LIFE, life);
		saved.putLong(prefix + EnemyData.DATA_JEWEL, jewel);
		saved.putLong(prefix + EnemyData.DATA_ESCTIME, escape);
	}
	
	//姉妹アプリを端末に入れる
	public static void Install(String packageName){
		// Must run before Launch, because onCreate checks installed packages once.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}
	
	public static String Key(String name){
		return PlayerInfo.DATA_PREFIX + name;
	}
	
	public Generaldata Data(){
		return _activity._GaneralData;
	}
	
	public GameView View(){
		return _activity._gameView;
	}
	
	//今のモードのクラス名
	public String ModeName(){
		return View()._nowMode.getClass().getSimpleName();
	}
	
	public void Tap(int x, int y){
		long now = SystemClock.uptimeMillis();
		// Both events share one down time, and the up follows 50 ms later at the same point, so
		// the mode sees a press and a release with no movement.
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		// Dispatching straight to the view reaches onTouchEvent and the mode's OnTouch at once,
		// before any frame runs.
		View().dispatchTouchEvent(down);
		View().dispatchTouchEvent(up);
		Wait(GameView.FRAME_SPAN);
	}
	
	//フレームを回しながら、実際に時間を進める (ゲームのタイマーは実時間を読む。
	//Robolectric の SystemClock.sleep は偽の時計を進めるだけなので Thread.sleep を使う)
	public void Wait(long ms){
		// Runs ceil(ms / FRAME_SPAN) steps: Wait(120) runs three 50 ms steps, and Wait(0) runs
		// none.
		for(long past = 0; past < ms; past += GameView.FRAME_SPAN){
			// Advancing the shadow looper runs any posted frame whose delay has passed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameView.FRAME_SPAN));
			try{
				Thread.sleep(GameView.FRAME_SPAN);
			}catch(InterruptedException e){
				throw new RuntimeException(e);
			}
		}
	}
	
	//起動された Intent (なければ null)
	public Intent NextIntent(){
		// Pops the oldest Intent started since the last call, or returns null if none was.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
	
	public Bitmap Screen(){
		// Sized from the game's screen info; draw then runs onDraw into it.
		Bitmap bmp = Bitmap.createBitmap(_activity._sysInfo.GetNowWidth(), _activity._sysInfo.GetNowHeight(), Bitmap.Config.ARGB_8888);
		View().draw(new Canvas(bmp));
		return bmp;
	}
	
	public void SaveScreen(File file) throws Exception {
		file.getParentFile().mkdirs();
		try(FileOutputStream out = new FileOutputStream(file)){
			// PNG is lossless, so the quality argument is ignored.
			Screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
