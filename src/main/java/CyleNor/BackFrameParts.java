/*
 * Names source rectangles, each given as left, top, right, bottom, for pieces of the backfrm
 * drawable, and hands that drawable, obtained through GameSystemInfo.DecordResource, to the
 * PartsBase constructor.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class BackFrameParts extends PartsBase{
		public Rect CHAR_STATE_BACK = new Rect(0,0,320,80);
		public Rect CHAR_BACK_FRM = new Rect(0,80,48,128);
		public Rect UPGRADE_ELEM_FRM = new Rect(48,80,88,120);
		/**
		 * Each _DISABLE region has the same width and height as its enabled pair but sits in
		 * another row, for example 40 by 40 at y 352 here against UPGRADE_ELEM_FRM at y 80.
		 */
		public Rect UPGRADE_ELEM_FRM_DISABLE = new Rect(0,352,40,392);
		public Rect UPGRADE_COST_FRM = new Rect(88,80,288,104);
		public Rect BACK_BTN_FRM = new Rect(0,128,304,160);
		public Rect BACK_BTN_FRM_DISABLE = new Rect(0,320,304,352);
		public Rect OTHER_HOTOFRM = new Rect(0,160,288,224);
		public Rect OTHER_DATAFRM = new Rect(0,224,144,288);
		public Rect OTHER_DATAFRM_DISABLE = new Rect(0,392,144,456);
		public Rect PLAYER_STATUS_FRM = new Rect(0,288,320,320);
		public Rect STAGE_BACK_SMALLPANEL = new Rect(88,104,208,120);
		public Rect FILL_BLACK = new Rect(208,104,224,120);
		public Rect UNSUMMON_BTNFRM = new Rect(40,352,120,384);
		public Rect UNSUMMON_BTNFRM_DISABLE = new Rect(120,352,200,384);
		/**
		 * Two 144 by 32 regions stacked one above the other at x 144, chosen by array index.
		 */
		public Rect EXCHANGE_BUTTON[] = {
				new Rect(144,224,288,256),
				new Rect(144,256,288,288)
		};
		
		
		public BackFrameParts(Resources resources)
		{
			super(GameSystemInfo.DecordResource(resources, R.drawable.backfrm));
		}
}
