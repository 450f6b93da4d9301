/*
 * Holds the frame counter, position, size and bitmap that the effects share; subclasses draw by
 * overriding Draw. Callers advance with StepUpFrame and check IsFinished, and subclasses must set
 * _AllFrame, since it starts at zero and would make the effect count as finished at once.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

//エフェクト関連の共通項目
public class EffectsBase
{
	public 	boolean		_isLoop = false;
	
	 EffectKind			_EffectKind;
	 Bitmap				_bmpSrc;
	 Point				_Size;			//サイズ
	 int				_AllFrame;		//全体フレーム数
	 int				_NowFrame;		//現在のフレーム数
	 Point				_Position;	//描画するポジション
	
		//コンストラクタ
	public	EffectsBase(EffectKind EffectKind,Point Position,Point EffectSize,Bitmap src)
	{
		this._EffectKind = EffectKind;
		this._AllFrame = 0;
		this._NowFrame = 0;
		this._Position = Position;
		this._Size = EffectSize;
		this._bmpSrc = src;
	}
	
	//エフェクトが終わったかどうか
	public boolean IsFinished()
	{
		// This is true once the counter reaches _AllFrame, even for a looping effect sitting on
		// its last frame.
		if(this._NowFrame >= this._AllFrame)
			return true;
		
		return false;
	}

	//フレーム数を1歩進める
	public	void	StepUpFrame()
	{
		this._NowFrame += 1;
		//ループするやつは最初からやり直し
		if (_AllFrame < _NowFrame)
		{
			if (this._isLoop)
				this._NowFrame = 0;
			else
				this._NowFrame = this._AllFrame;
		}
	}
	
	//フレーム数をリセットする
	public	void	Reset()
	{
		this._NowFrame = 0;
	}

	//エフェクトの描画
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
	}
	
	//音を追加する
	public void AddSounds(PlayerHoldData data)
	{
		
	}
}
