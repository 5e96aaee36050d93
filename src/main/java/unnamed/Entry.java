package unnamed;

/** An entry: e its title, c its line or name, t u v its picture. */
public final class Entry {
     public String e, c;
     public int t, u, v;
}
