/*
 * Hosts the game. On create it builds the screen info, fills each _AppInstalled entry, loads saved
 * player data and sound, then shows a GameView. On every frame the view passes its current mode to
 * StartRequests, which turns the mode's one-shot flags into outgoing Intents. Pausing saves player
 * data, pauses BGM and stops the frame loop, and resuming restarts both. Because onResume also
 * follows onCreate, that is where the loop first starts.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch;

import Data.AxesInstallInfo;
import RenmeRix.DisplayTextBase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

//起動Activity
public class BraveMarchActivity extends Activity {
	
	//ゲーム画面
	GameView _gameView;
	//共有データ
	Generaldata _GaneralData;
	//画面情報
	GameSystemInfo _sysInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_sysInfo = new GameSystemInfo(getWindowManager());
		// Set before LoadData below reads the saved data from it.
		_sysInfo._AppPref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		// Install state is checked once per launch, with one check for each index of
		// _AppInstalled, so a change made while the game runs shows only after a restart.
		for(int ichk = 0;ichk < _sysInfo._AppInstalled.length;ichk++){
			_sysInfo._AppInstalled[ichk] = AxesInstallInfo.CheckApkInstall(ichk, this);
		}
		_GaneralData = new Generaldata();
		_GaneralData._playerHoldData.LoadData(_sysInfo._AppPref);
		_GaneralData._SoundBox.CreateSoundBox(this);
		// Created last because its constructor builds the first mode from the loaded data, and its
		// frames use the sound box.
		_gameView = new GameView(this, _GaneralData, _sysInfo);
		setContentView(_gameView);
	}
	
	//モードからの一度きりの要求を Intent にする
	void StartRequests(ModeBase mode){
		// Each flag is cleared before its Intent starts, so a request raised once fires once even
		// though this runs every frame.
		if(mode._isMoreMode){
			mode._isMoreMode = false;
			String pkg = getPackageName();
			// Searches the store for the package name minus its last segment, e.g. a.b.c becomes
			// a.b.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + pkg.substring(0, pkg.lastIndexOf('.')))));
		}
		if(mode._isRateMode){
			mode._isRateMode = false;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		}
		if(mode._isMoreHelp){
			mode._isMoreHelp = false;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.howto_url))));
		}
		if(mode._isShowTweet){
			mode._isShowTweet = false;
			PlayerHoldData hold = _GaneralData._playerHoldData;
			// World 0 shares the main world's best clear span, and any other world shares the
			// other world's span.
			long span = hold._pinfo._world == 0 ? hold._recode._maxClearTimeSpan : hold._recode._maxAnotherClearTimeSpan;
			Intent tweet = new Intent(Intent.ACTION_SEND);
			tweet.setType("text/plain");
			tweet.putExtra(Intent.EXTRA_TEXT, DisplayTextBase.GetTweetText(hold._pinfo.GetForcePower(), span));
			// Wrapped in a chooser with no title, so the user picks which app receives the text.
			startActivity(Intent.createChooser(tweet, null));
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause is what carries progress to the next launch, since onCreate loads
		// from the same preferences.
		_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		_GaneralData._SoundBox.PauseBgm();
		// Stops frame posting, so no Action, sound or request runs while the activity is paused.
		_gameView.StopLoop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		_GaneralData._SoundBox.ResumeBgm();
		// Reposts the first frame after create, and resumes the loop after each pause.
		_gameView.StartLoop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_GaneralData._SoundBox.Dispose();
	}
}
