/*
 * Keeps a scroll offset that eases toward a target. scrollTo clamps the target to 0 to most,
 * scroll halves the gap on each call, and drag moves the target by the pointer's vertical motion
 * inside the area.
 */
package unnamed;

public final class ScrollArea {
     public int shown, target, most;
     /**
      * dragY of -1 means no drag is under way.
      */
     private int left, top, width, height, dragY = -1;

     public ScrollArea() {
     }

     /**
      * vertical is not stored, and shown and target are taken as given, without clamping.
      */
     public ScrollArea(int left, int top, int width, int height, int shown, int target, int most, boolean vertical) {
          this.left = left;
          this.top = top;
          this.width = width;
          this.height = height;
          this.shown = shown;
          this.target = target;
          this.most = most;
     }

     public final void scroll() {
          // Integer halving from 0 toward 25 gives 12, 18, 21, 23, 24; then the step is 0 and
          // shown snaps to 25.
          int step = (this.target - this.shown) / 2;
          this.shown = step == 0 ? this.target : this.shown + step;
     }

     public final void scrollTo(int target) {
          // min is applied before max, so a negative most always yields 0.
          this.target = Math.max(0, Math.min(target, this.most));
     }

     public final void drag() {
          if (Input.pointerDown && Input.pointerIn(this.left, this.top, this.width, this.height)) {
               if (this.dragY >= 0) {
                    // Moving the pointer down lowers the target: from y 100 to 110 it drops by 10,
                    // so the content follows the finger.
                    scrollTo(this.target - (Input.pointerY - this.dragY));
               }

               // The position is recorded on the first frame without moving anything, so a drag
               // never jumps at its start.
               this.dragY = Input.pointerY;
          } else {
               // Lifting the pointer or leaving the area ends the drag.
               this.dragY = -1;
          }
     }
}
