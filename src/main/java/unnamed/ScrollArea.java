package unnamed;

/** A scroll area: c is the offset shown, b the target offset, d the most offset. */
public final class ScrollArea {
     public int c, b, d;
     private int left, top, width, height, dragY = -1;

     public ScrollArea() {
     }

     public ScrollArea(int left, int top, int width, int height, int c, int b, int d, boolean vertical) {
          this.left = left;
          this.top = top;
          this.width = width;
          this.height = height;
          this.c = c;
          this.b = b;
          this.d = d;
     }

     public final void c() {
          int step = (this.b - this.c) / 2;
          this.c = step == 0 ? this.b : this.c + step;
     }

     public final void a(int target) {
          this.b = Math.max(0, Math.min(target, this.d));
     }

     public final void a() {
          if (Input.pointerDown && Input.c(this.left, this.top, this.width, this.height)) {
               if (this.dragY >= 0) {
                    a(this.b - (Input.y - this.dragY));
               }

               this.dragY = Input.y;
          } else {
               this.dragY = -1;
          }
     }
}
