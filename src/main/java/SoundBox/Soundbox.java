/*
 * Plays short effects through one SoundPool and looped background music through one MediaPlayer,
 * both built from the Context given to CreateSoundBox, which must run first. Effect requests
 * arrive in a PlayerHoldData and are consumed once handled. Music is chosen by a small number that
 * GetBgmResNo maps to a raw resource. _nowPlayBgm records the requested track so that BgmPlay
 * skips restarts and ResumeBgm can rebuild the player; Dispose frees both.
 */
package SoundBox;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

/**
 * 効果音とBGMの再生を管理します
 */
public class Soundbox{
	/**
	 * CreateSoundBox fills only slots 0 to 7, with the IDs that SoundPool.load returns; a sound
	 * number indexes this array.
	 */
	public int[] _SoundBoxes = new int[30];//サウンドボックス
	SoundPool _soundPool;
	MediaPlayer _bgmPlayer;
	/**
	 * -1 means no track. It is also set to numbers that have no resource, so a silent request
	 * still counts as the current track.
	 */
	int _nowPlayBgm = -1;
	Context _ctx;
	
    /** サウンドをセットアップします **/
    public void CreateSoundBox(Context ctx){
		_ctx = ctx;
		_soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		// SoundPool.load returns at once while decoding continues in the background, so a play
		// right after setup may be silent.
		_SoundBoxes[0] = _soundPool.load(ctx, R.raw.decide, 1);//決定音
       _SoundBoxes[1] = _soundPool.load(ctx, R.raw.heal, 1);//すべて回復
       _SoundBoxes[2] = _soundPool.load(ctx, R.raw.shift, 1);//シフト音
       _SoundBoxes[3] = _soundPool.load(ctx, R.raw.lvup_brv, 1);//レベルアップ
       _SoundBoxes[4] = _soundPool.load(ctx, R.raw.buy, 1);//購入音
       _SoundBoxes[5] = _soundPool.load(ctx, R.raw.panch, 1);//プレイヤーダメージ音
       _SoundBoxes[6] = _soundPool.load(ctx, R.raw.enemydead, 1);//敵撃破音
       _SoundBoxes[7] = _soundPool.load(ctx, R.raw.treasure, 1);//宝箱音
    }
    
    public void PlaySound(PlayerHoldData data){
        // Plays the pending request and then clears it to -1, even when effects are muted, so it
        // is never replayed on a later call; if no pool exists yet, the request is left in place.
        if(data != null && _soundPool != null) {
            PlaySound(data._playsoundID, data._isplaySE);
            data._playsoundID = -1;
        }
    }

    /**
     * サウンドを鳴らします
     * @param soundid 鳴らすサウンド
     * @param isPlaySE 効果音を鳴らすかどうか
     */
    private void PlaySound(int soundid, boolean isPlaySE){
        if(soundid >= 0 && _SoundBoxes.length > soundid && isPlaySE) {
            // Full left and right volume, priority 0, no loop, normal rate.
            _soundPool.play(_SoundBoxes[soundid], 1, 1, 0 , 0, 1);
        }
	}
    
    /**
     * BGMを再生します
     * @param number BGM番号
     * @param isPlay false の場合はBGMを止めます
     */
    public void BgmPlay(int number, boolean isPlay){
        if(_ctx == null){return;}

        if(!isPlay) {
            _nowPlayBgm = -1;
            if(_bgmPlayer != null) {
                _bgmPlayer.release();
            }
            _bgmPlayer = null;
            return;
        }

        /* すでに同じBGMが流れている場合は流さない */
        if(_nowPlayBgm == number){
            return;
        }
        /* すでにBGM再生済みの場合は消す */
        if(_bgmPlayer != null){
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }

        final int resNo = GetBgmResNo(number);
        if(resNo != -1) {
            _bgmPlayer = MediaPlayer.create(_ctx, resNo);
            _bgmPlayer.setVolume(0.5f, 0.5f);
        }
        else{
            _bgmPlayer = null;
        }
        if(_bgmPlayer != null){
            _bgmPlayer.start();
            _bgmPlayer.setLooping(true);
            _nowPlayBgm = number;
        }
        else{
            /* 何も鳴らさない場合はこちらを */
            _nowPlayBgm = number;
        }
   }


    /**
     * BGM一時停止処理 (再生中の番号は残し、ResumeBgm で作り直す)
     */
    public void PauseBgm() {
        if(_bgmPlayer != null){
            _bgmPlayer.pause();
        }
    }

    /**
     * BGM再開処理
     */
    public void ResumeBgm() {
        // The player is recreated rather than resumed, so the track starts again from the
        // beginning; with _nowPlayBgm at -1 the result is silence.
        int resNo = GetBgmResNo(_nowPlayBgm);
        if(_bgmPlayer != null){
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }
        if(resNo != -1) {
            _bgmPlayer = MediaPlayer.create(_ctx, resNo);
            _bgmPlayer.setVolume(0.5f, 0.5f);
        }
        else{
            _bgmPlayer = null;
        }
        if(_bgmPlayer != null){
            _bgmPlayer.start();
            _bgmPlayer.setLooping(true);
        }
    }
    
     /**
      * BGMを停止します
      */
    public void StopSound(){
        _nowPlayBgm = -1;
         if(_bgmPlayer != null){
             _bgmPlayer.stop();
             _bgmPlayer.release();
         }
        _bgmPlayer = null;
    }

    public int GetBgmResNo(int bgmno) {
        int result;
        // Numbers 0, 1 and 2 map to raw tracks; every other number, including -1, yields -1.
        switch (bgmno) {

            default:
                result = -1;
                break;
            case 0:
                result = R.raw.bravepeace;
                break;
            case 1:
                result = R.raw.bravebattle;
                break;
            case 2:
                result = R.raw.anotherworld;
                break;
        }
        return result;
    }

    /**
     * 全サウンドの解放を行います
     */
    public void Dispose() {
        if(_soundPool != null) {
            _soundPool.release();
        }
        if(_bgmPlayer != null) {
            _bgmPlayer.stop();
            _bgmPlayer.release();
            _bgmPlayer = null;
        }
    }
}
