package unnamed;

/** A panel in a frame, with an info line at its foot; choice 15 closes it. */
public abstract class al extends ak {
     public int q, i, w_2, x, r, j, p_2 = er.a - 20;
     public ei b;
     private String info;

     public final void e(fe g, int left, int top, int width, int height, int style) {
          em.a(g, left, top, width, height, (byte) style, 6);
     }

     public final void a(String text) {
          this.info = text;
     }

     public final void c(fe g) {
          if (this.info != null) {
               bh.k.a(g, this.info, er.c, this.x - 7 + this.v + 4, 2);
          }
     }

     public void handleChoice(int choice, int flags) {
          if (choice == 15) {
               z.b((byte) 0);
          }
     }
}
