/*
 * Creates one shared connection lazily and connects its server on first use. list, build and
 * notice requests then pass to that server unchanged.
 */
package unnamed;

/** The connection that sends the player's requests to the game server. */
public final class Connection {
     static Connection connection;
     private final Server server = new Server();

     public static Connection get() {
          if (connection == null) {
               connection = new Connection();
               // connect runs only once, when the shared instance is first made.
               connection.server.connect();
          }

          return connection;
     }

     public final void requestList(byte list) {
          this.server.list(list);
     }

     public final void build(byte slot, short q) {
          this.server.build(slot, q);
     }

     public final void notice(byte kind, int arg) {
          this.server.notice(kind, arg);
     }
}
