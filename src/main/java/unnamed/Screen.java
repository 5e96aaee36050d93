package unnamed;

import java.util.Arrays;

/** A screen: its title, selection, mode and buttons, and the layout that all screens share. */
public abstract class Screen {
     public static int B = 20, A = Display.b - B - Button.q, L = 8, H = L, J = Display.a - 3 * L - 4, I, K, y, z_2 = Display.a - 22,
          x_2 = Input.E;
     public static Image V = new Image(16, 16);
     public String t;
     public int u, v, M;
     public Button aC, aD, aE, aG;

     public void handleInput() {
          if (Input.c(5) && this.aG != null) {
               Input.d(5);
               this.aG.d();
          }
     }

     public void handleTouch() {
          Button[] buttons = { this.aC, this.aD, this.aE };

          for (int k = 0; k < buttons.length; ++k) {
               if (buttons[k] != null && buttons[k].isTapped()) {
                    Input.o = false;
                    buttons[k].d();
               }
          }
     }

     public void drawPanel(Painter g) {
          Input.a(g);
          Typeface.c.a(g, this.t, Display.c, 4, 2);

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
          Arrays.fill(Input.k, false);
     }
}
