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

     public final void a(int argb) {
          this.graphics.setColor(new Color(argb, true));
     }

     public final void a(int dx, int dy) {
          this.graphics.translate(dx, dy);
     }

     public final void a(int left, int top, int width, int height, int arcWidth, int arcHeight) {
          this.graphics.fillRoundRect(left, top, width, height, arcWidth, arcHeight);
     }

     public final void c(int left, int top, int width, int height) {
          this.graphics.fillRect(left, top, width, height);
     }

     public final void d(int left, int top, int width, int height) {
          this.graphics.setClip(left, top, width, height);
     }

     public final void a(Image image, int left, int top, int anchor) {
          image.a(0, left, top, 0, anchor, this);
     }

     public final void a(Image image, int sx, int sy, int width, int height, int transform, int left, int top, int anchor) {
          new Image(width, height).a(0, left, top, transform, anchor, this);
     }
}
