package unnamed;

/** a: the friends list was received. */
public final class gq {
     public static boolean a;
}
