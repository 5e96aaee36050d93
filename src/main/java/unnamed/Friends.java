package unnamed;

/** a: the friends list was received. */
public final class Friends {
     public static boolean a;
}
