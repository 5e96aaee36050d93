package unnamed;

/** The player: k buildings still to place, x the count per slot (in a), Z the friends. */
public final class bm {
     public static int k;
     public static aj[] x;
     public static ei Z = new ei();
}
