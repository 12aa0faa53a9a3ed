package stubserver;

import com.google.gson.JsonArray;

/** The tests' read access to the records that the home screens store in the server stand-in. */
public final class HomeRecords {
    private HomeRecords() {
    }

    /** A copy of the seed array (e.g. "orders", "favourites", "trials", "tickets"). */
    public static JsonArray of(String key) {
        StubServer server = StubServer.start();
        synchronized (server) {
            return server.seed.getAsJsonArray(key).deepCopy();
        }
    }

    /** Replaces the seed array's records by the given ones (to put back what a test changed). */
    public static void put(String key, JsonArray records) {
        StubServer server = StubServer.start();
        synchronized (server) {
            server.seed.add(key, records.deepCopy());
        }
    }
}
