/*
 * Names source rectangles for touch hints, logos, rating buttons, a damage effect and a NEW badge;
 * unlike the other parts classes, it takes an already loaded Bitmap and hands it to PartsBase as
 * is.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SystemParts extends PartsBase {
    /**
     * タッチ情報用テキスト郡
     */
    public Rect RECT_TOUCH = new Rect(0, 0, 160,32);    // ハンドアイコン＋テキスト
    /**
     * ロゴ テキスト
     */
    public Rect AXES_LOGO = new Rect(0, 72, 128, 96);
    public Rect VER_LOGO = new Rect(128, 72, 184, 96);
    /**
     * 評価ボタン テキスト
     */
    public Rect RATE_BUTTON = new Rect(0, 32, 96, 72);
    public Rect MORE_BUTTON = new Rect(96, 32, 192, 72);

    public Rect DAMAGED_EFFECT = new Rect(224, 0, 240, 16); //ダメージ時エフェクト(画面全体)

    /**
     * Two 32 by 16 frames side by side.
     */
    public Rect TEXT_NEW[] = { //NEW
            new Rect(0,128, 32,144),
            new Rect(32,128, 64,144)
    };

    /**
     * 各種パーツをまとめた画像の設定
     *
     * @param resourceBmp リソース情報
     */
    public SystemParts(Bitmap resourceBmp) {
        super(resourceBmp);
    }
}
