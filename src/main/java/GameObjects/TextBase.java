/*
 * Keeps a string, colour, size and position in unscaled units, and on each draw builds a new Paint
 * scaled by the screen scale.
 */
package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class TextBase {
		public int _textColor;
		public int _textSize;
		public Point _objectPosition;
		String _drawText;
		
		public TextBase(Point putposition,String drawText,int textColor,int textSize)
		{
			_objectPosition = putposition;
			_drawText = drawText;
			_textColor = textColor;
			_textSize = textSize;
		}
		
		public void draw(GameSystemInfo sysinfo,Canvas canvas)
		{
			Paint paintdraw = new Paint();
			paintdraw.setColor(_textColor);
			// Text size follows only the width scale, so with scales 2 and 1.5 a size of 12 draws
			// at 24.
			paintdraw.setTextSize(_textSize * sysinfo.GetScaleW());
			PointF ptStart = new PointF(_objectPosition.x * sysinfo.GetScaleW(),_objectPosition.y * sysinfo.GetScaleH());
			
			
			// Canvas.drawText treats y as the text baseline, so the position marks where the text
			// sits, not its top.
			canvas.drawText(_drawText, ptStart.x,ptStart.y,paintdraw);
			
		}
		
		public void SetPosition(Point newPosition)
		{
			_objectPosition = newPosition;
		}
		
		public Point GetPosition()
		{
			return _objectPosition;
		}
		
		
}
