package unnamed;

public final class ScrollBar {
     private int left, top, height, colour, offset, most;

     public final void a(int left, int top, int height, int colour) {
          this.left = left;
          this.top = top;
          this.height = height;
          this.colour = colour;
     }

     public final void a(int offset, int most) {
          this.offset = offset;
          this.most = most;
     }

     public final void a(Painter g) {
          g.a(this.colour);
          g.c(this.left, this.top, 1, this.height);
          g.c(this.left - 1, this.top + (this.height - 20) * this.offset / Math.max(1, this.most), 3, 20);
     }
}
