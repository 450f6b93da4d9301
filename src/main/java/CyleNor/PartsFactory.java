/*
 * Builds a new StageBackGround on each call, using the background drawable when world is 0 and
 * background_ura for any other world value.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class PartsFactory {
	public static StageBackGround GetMainBackGroundPicture(Resources res,int world)
	{
		return world == 0 ? new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background)) :
				new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background_ura));
	}
	
	/**
	 * Chooses the drawable exactly as GetMainBackGroundPicture does and also builds a new object
	 * on each call.
	 */
	public static StageBackGround GetMenuBackGroundPicture(Resources res,int world)
	{
		return world == 0 ? new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background)) :
				new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background_ura));
	}
}
