/*
 * Wraps a Graphics2D with the small drawing API the screens use. It keeps the transform present at
 * construction so Input.reset can undo later translations. Images are drawn through Image.draw
 * with frame 0.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/** Graphics: draws on a Graphics2D; origin is its transform when handed in. */
public final class Painter {
     final Graphics2D graphics;
     final AffineTransform origin;

     public Painter(Graphics2D graphics) {
          this.graphics = graphics;
          this.origin = graphics.getTransform();
     }

     public final void color(int argb) {
          // Alpha is honoured, so a colour whose top byte is 0 draws nothing visible.
          this.graphics.setColor(new Color(argb, true));
     }

     public final void translate(int dx, int dy) {
          // Translations add up on the shared graphics until Input.reset restores origin.
          this.graphics.translate(dx, dy);
     }

     public final void fillRound(int left, int top, int width, int height, int arcWidth, int arcHeight) {
          this.graphics.fillRoundRect(left, top, width, height, arcWidth, arcHeight);
     }

     public final void fill(int left, int top, int width, int height) {
          this.graphics.fillRect(left, top, width, height);
     }

     public final void clip(int left, int top, int width, int height) {
          // setClip replaces the current clip; it does not intersect with it.
          this.graphics.setClip(left, top, width, height);
     }

     public final void draw(Image image, int left, int top, int anchor) {
          image.draw(0, left, top, 0, anchor, this);
     }

     public final void drawRegion(Image image, int sx, int sy, int width, int height, int transform, int left, int top,
          int anchor) {
          // The source image and sx, sy are ignored; a new image of the region's size is drawn at
          // left, top with the given anchor.
          new Image(width, height).draw(0, left, top, transform, anchor, this);
     }
}
