package unnamed;

/** A bonus group: its amounts in g. */
public final class dn {
     public ei g = new ei();
}
