/*
 * Gives named source rectangles into the sheet from R.drawable.summonparts for summon-mode texts
 * and icons, which the constructor passes through GameSystemInfo.DecordResource to PartsBase; each
 * Rect is left, top, right, bottom in sheet pixels.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class SummonModeParts extends PartsBase {

    public Rect TEXT_MAINTARGET = new Rect(0, 0, 88, 16); // 主力キャラの攻撃対象以外は攻撃しません
    public Rect TEXT_FREETARGET = new Rect(0, 16, 88, 32); // 自由に変更できます
    public Rect TEXT_DAMAGEELEMENT = new Rect(0, 32, 96, 48); // 属性ダメージ
    public Rect ICON_ATK = new Rect(0, 48, 40, 64);		// 全体攻撃アイコン
    public Rect ICON_SEC = new Rect(40, 48, 64, 64);	// 第二優先攻撃アイコン
    public Rect ICON_ESCAPE = new Rect(0, 80, 56, 96); // 撤退アイコン
    public Rect ICON_LAST = new Rect(0, 64, 40, 80);	// ラスト優先アクション
    public Rect TEXT_DEFEATED = new Rect(0, 96, 80, 112); // 前列が全滅すると撤退します/敵がすべて全滅すると
    public Rect TEXT_UNSUMMON = new Rect(80, 64, 160, 80);	// と離れにされました
    public Rect TEXT_ALLHEAL = new Rect(80, 80, 160, 96);// 回復、蘇生が必要です
    public Rect TEXT_WEAK = new Rect(80, 144, 112, 160);	// 弱点です
    /**
     * The index is the level minus 2, so level 4 picks index 2, which is Rect(128, 96, 152, 112);
     * the lv5 entry does not continue the row but sits one row lower at x 136 to 160.
     */
    public Rect MULTI_LVUP_TEXT[] = { // MULTI_LVUP表記テキスト
            new Rect(80,96, 104,112), new Rect(104,96, 128,112),//lv2,3
            new Rect(128,96, 152,112), new Rect(136,112, 160,128)};//lv4,lv5

    /**
     * Two 56 by 16 texts stacked in one column at x 96 to 152.
     */
    public Rect TEXT_ATTACKING[] = {		// [攻撃中の敵" を"ブレイブを削れ！" テキスト
            new Rect(96,0, 152,16), new Rect(96,16, 152,32)};

    public Rect ICON_ATTACKING = new Rect(96,32, 128,64);				// 攻[英文表記]撃中アイコン
    public Rect ICON_DEFEATED = new Rect(128,32, 152,56);					// 撃破 アイコン
    public Rect TEXT_YES = new Rect(0, 112, 40, 136);//YES
    public Rect TEXT_NO = new Rect(0, 136, 32, 160);//NO
    public Rect TEXT_CALL = new Rect(80, 112, 120, 128);//呼び戻す
    public Rect TEXT_CHANGE = new Rect(80, 128, 136, 144);//交代させる

    /**
     * 各種パーツをまとめた画像の設定
     *
     * @param resources リソース情報
     */
    public SummonModeParts(Resources resources) {
        super(GameSystemInfo.DecordResource(resources, R.drawable.summonparts));
    }
}
