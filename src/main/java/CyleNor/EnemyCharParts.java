/*
 * Cuts boss pictures out of the bosspicture drawable as 48 by 48 cells, laid out ten per row.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class EnemyCharParts extends PartsBase{
	public EnemyCharParts(Resources resources)
	{
		super(GameSystemInfo.DecordResource(resources, R.drawable.bosspicture));
	}
	
	public Rect GetBossPicture(int index)
	{
		// Index 23 gives column 3, row 2, so the result is Rect(144, 96, 192, 144).
		return new Rect(
			0 + (index % 10) * 48,
			0 + (index / 10) * 48,
			0 + (index % 10) * 48 + 48,
			0 + (index / 10) * 48 + 48
			);
	}
}
