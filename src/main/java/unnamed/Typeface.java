/*
 * Four preset fonts, each with a colour, draw and measure text. Measuring uses one shared render
 * context rather than the target graphics, so width works without a Graphics and the width used
 * for anchoring matches what is drawn.
 */
package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public final class Typeface {
     public static final Typeface NORMAL = new Typeface(12, 0xFF000000), SMALL = new Typeface(11, 0xFF000000),
          POSITIVE = new Typeface(11, 0xFF008000), NEGATIVE = new Typeface(11, 0xFFC00000);
     /**
      * Identity transform, with no antialiasing and no fractional metrics.
      */
     private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
     private final Font font;
     private final int colour;

     private Typeface(int size, int colour) {
          this.font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
          this.colour = colour;
     }

     /** Anchor 0 left, 1 right, 2 centre; top is the top of the text. */
     public final void draw(Painter g, String s, int left, int top, int anchor) {
          g.color(this.colour);
          g.graphics.setFont(this.font);
          // drawString places the baseline, so adding the ascent makes top the top of the text.
          int ascent = (int) this.font.getLineMetrics(s, CONTEXT).getAscent();
          // For anchor 2, a 50-pixel string at left 120 starts at x 95.
          g.graphics.drawString(s, anchor == 1 ? left - width(s) : anchor == 2 ? left - width(s) / 2 : left,
               top + ascent);
     }

     public final int width(String s) {
          // The width is truncated to int, so widths are never rounded up.
          return (int) this.font.getStringBounds(s, CONTEXT).getWidth();
     }
}
