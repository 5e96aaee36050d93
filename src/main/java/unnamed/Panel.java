/*
 * Adds to Screen the layout fields panels share, a framed box helper and an info line placed from
 * top and v.
 */
package unnamed;

/** A panel in a frame, with an info line at its foot; choice 15 closes it. */
public abstract class Panel extends Screen {
     public int q, i, left, top, touchMargin, row, frameWidth = Display.WIDTH - 20;
     public ItemList buttons;
     private String info;

     public final void drawFrame(Painter g, int left, int top, int width, int height, int style) {
          Ui.box(g, left, top, width, height, (byte) style, 6);
     }

     public final void setInfo(String text) {
          this.info = text;
     }

     public final void drawInfo(Painter g) {
          if (this.info != null) {
               // The line's top is top - 7 + v + 4, so with top 40 and v 200 the text starts at
               // 237.
               Typeface.SMALL.draw(g, this.info, Display.CENTRE_X, this.top - 7 + this.v + 4, 2);
          }
     }

     public void handleChoice(int choice, int flags) {
          if (choice == 15) {
               // Setting State to 0 makes the main timer exit at the end of the tick; other
               // choices are ignored unless a subclass overrides this.
               State.set((byte) 0);
          }
     }
}
