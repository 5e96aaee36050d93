package unnamed;

/** The city: dh its name, gm_2 its bonus groups, gT its bonuses, dP its emblem height. */
public final class gv {
     public static gv a;
     public int dP = 32;
     public String dh;
     public ei gm_2 = new ei(), gT = new ei();

     /** Draws the emblem (a placeholder) standing on bottom. */
     public final void a(fe g, int centreX, int bottom, boolean large) {
          g.a(em.bq, centreX, bottom - this.dP / 2, 3);
     }
}
