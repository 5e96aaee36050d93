package unnamed;

/** A panel in a frame, with an info line at its foot; choice 15 closes it. */
public abstract class Panel extends Screen {
     public int q, i, w_2, x, r, j, p_2 = Display.a - 20;
     public ItemList b;
     private String info;

     public final void e(Painter g, int left, int top, int width, int height, int style) {
          Ui.a(g, left, top, width, height, (byte) style, 6);
     }

     public final void a(String text) {
          this.info = text;
     }

     public final void c(Painter g) {
          if (this.info != null) {
               Typeface.k.a(g, this.info, Display.c, this.x - 7 + this.v + 4, 2);
          }
     }

     public void handleChoice(int choice, int flags) {
          if (choice == 15) {
               State.b((byte) 0);
          }
     }
}
