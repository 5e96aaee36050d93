package unnamed;

/** The player: k buildings still to place, x the count per slot (in a), Z the friends. */
public final class Player {
     public static int k;
     public static Amount[] x;
     public static ItemList Z = new ItemList();
}
