/*
 * Reads the display's pixel size and density once, at construction, and derives horizontal and
 * vertical scale factors against a fixed 320x480 base layout. Modes call GetPosition to turn raw
 * touch coordinates into that base space before hit-testing, and DecordResource to load bitmaps at
 * their stored pixel size. The class also carries the SharedPreferences handle, which must be
 * assigned before GetEditor is called, and an eight-slot install flag array that GetInstallCount
 * tallies.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

//画面自体の情報クラス.
public class GameSystemInfo {
	
	//スクロール位置
	int _WidthOffset;
	
	//SharePreferences定義
	public SharedPreferences _AppPref;
	
	//インストール情報
	public boolean[] _AppInstalled = new boolean[8];
		
	//データ初期化:サイズ
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	
	//データ初期化:動作時サイズ
	int _RunWidth;
	int _RunHeight;
	
	//実機の密度
	float _density ;
		
	//ゲームの動作サイズ:初期サイズ
	int _GameSizeBase;
	//ゲームの動作サイズ:動作サイズ
	int _GameSizeRun;
	//ゲームの動作サイズ:サイズ比
	float _GameSizeRatio;
	
	//幅と高さの拡大率
	float _ScaleWidth;
	float _ScaleHeight;
	
	//コンストラクタ	
	public GameSystemInfo(WindowManager windowmng){
		//動作時サイズ
		_RunWidth= windowmng.getDefaultDisplay().getWidth();
		_RunHeight= windowmng.getDefaultDisplay().getHeight();
		
		DisplayMetrics outMetrics = new DisplayMetrics();
        windowmng.getDefaultDisplay().getMetrics(outMetrics);
        _density  = outMetrics.density;
        // Example: a 720x1280 display gives _ScaleWidth 2.25 and _ScaleHeight about 2.67.
        _ScaleWidth = (float)_RunWidth/(float)_BaseWidth;
        _ScaleHeight = (float)_RunHeight/(float)_BaseHeight;
        _GameSizeRatio = (float)_GameSizeRun/(float)_GameSizeBase;
	}
	
	//エディタの取得
	public SharedPreferences.Editor GetEditor(){
		return _AppPref.edit();
	}
	
	//拡大率の取得（横幅）
	public float GetScaleW(){
		return _ScaleWidth;
	}
	
	//拡大率の取得（高さ）
	public float GetScaleH(){
		return _ScaleHeight;
	}
	
	//実機の横幅の取得
	public int GetNowWidth(){
		return _RunWidth;
	}
	
	//実機の高さの取得
	public int GetNowHeight(){
		return _RunHeight;
	}
	
	//実機の密度の取得
	public float GetDensity(){
		return _density;
	}

	//リソースの読み込み
	static public Bitmap DecordResource(Resources res,int resID){
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled=false stops BitmapFactory from resizing for screen density, so source
		// rectangles given in sheet pixels stay valid.
		options.inScaled = false;
		return BitmapFactory.decodeResource(res, resID, options);
	}
	
	//拡大した点の取得
	public Point GetPosition(float touchX ,float touchY){
		// The integer cast truncates: touch (451, 801) at scales 2.25 and 2.67 maps to (200, 300).
		return new Point((int)(touchX/_ScaleWidth),(int)(touchY/_ScaleHeight));
	}
	
	//拡大した点の取得
	public Point GetPosition(Point touchPos){
		return GetPosition(touchPos.x,touchPos.y);
	}
	
	//インストールカウント
	public int GetInstallCount(){
		int count = 0;
		for(int ichk = 0;ichk <_AppInstalled.length;ichk++){
			if(_AppInstalled[ichk]){
				count++;
			}
		}
		return count;
	}
}
