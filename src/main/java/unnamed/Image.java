/*
 * Draws an image as a grey outline with a fill inset 3 pixels whose alpha grows with frame. The
 * transform argument is ignored, and only anchor 3 moves the drawing point.
 */
package unnamed;

/**
 * An image. The game's art is missing: every image is a blank placeholder of its size, an outline
 * whose frames of a strip are shaded darker by frame number.
 */
public final class Image {
     public static final Image BUILDER = new Image(12, 12);
     /**
      * Package-visible so Button can size itself from an icon's width.
      */
     final int width, height;

     public Image(int width, int height) {
          this.width = width;
          this.height = height;
     }

     /** Anchor 0 puts the top-left corner at left, top; 3 puts the centre there. */
     public final void draw(int frame, int left, int top, int transform, int anchor, Painter g) {
          if (anchor == 3) {
               left -= this.width / 2;
               top -= this.height / 2;
          }

          g.color(0xFF909090);
          // Width minus 1 makes the outline cover exactly width pixels, because drawRect spans one
          // pixel more than its size.
          g.graphics.drawRect(left, top, this.width - 1, this.height - 1);
          // Alpha is 0x40 per frame. Both Painter methods pass frame 0, so their fill is fully
          // transparent.
          g.color(0x40 * frame << 24 | 0x404040);
          g.fill(left + 3, top + 3, this.width - 6, this.height - 6);
     }
}
