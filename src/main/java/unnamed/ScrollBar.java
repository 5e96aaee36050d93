/*
 * Draws a 1-pixel vertical track and a 3 by 20 thumb that slides along it in step with offset over
 * most.
 */
package unnamed;

public final class ScrollBar {
     private int left, top, height, colour, offset, most;

     public final void place(int left, int top, int height, int colour) {
          this.left = left;
          this.top = top;
          this.height = height;
          this.colour = colour;
     }

     public final void set(int offset, int most) {
          this.offset = offset;
          this.most = most;
     }

     public final void draw(Painter g) {
          g.color(this.colour);
          g.fill(this.left, this.top, 1, this.height);
          // The thumb's top is top + (height - 20) * offset / most: with height 100, offset 15 and
          // most 30 it is 40 below top. max(1) avoids division by zero when most is 0.
          g.fill(this.left - 1, this.top + (this.height - 20) * this.offset / Math.max(1, this.most), 3, 20);
     }
}
