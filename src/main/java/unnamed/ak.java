package unnamed;

import java.util.Arrays;

/** A screen: its title, selection, mode and buttons, and the layout that all screens share. */
public abstract class ak {
     public static int B = 20, A = er.b - B - n.q, L = 8, H = L, J = er.a - 3 * L - 4, I, K, y, z_2 = er.a - 22,
          x_2 = fa.E;
     public static x V = new x(16, 16);
     public String t;
     public int u, v, M;
     public n aC, aD, aE, aG;

     public void handleInput() {
          if (fa.c(5) && this.aG != null) {
               fa.d(5);
               this.aG.d();
          }
     }

     public void handleTouch() {
          n[] buttons = { this.aC, this.aD, this.aE };

          for (int k = 0; k < buttons.length; ++k) {
               if (buttons[k] != null && buttons[k].isTapped()) {
                    fa.o = false;
                    buttons[k].d();
               }
          }
     }

     public void drawPanel(fe g) {
          fa.a(g);
          bh.c.a(g, this.t, er.c, 4, 2);

          if (this.aC != null) {
               this.aC.a(g, this.aC.m, this.aC.n);
          }

          if (this.aD != null) {
               this.aD.a(g, this.aD.m, this.aD.n);
          }
     }

     public void update() {
     }

     public abstract void handleChoice(int choice, int flags);

     public final void B() {
          Arrays.fill(fa.k, false);
     }
}
