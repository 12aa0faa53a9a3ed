package stubserver;

/** The server stand-in's routes for the online tab's screens: course kinds, search, course pages, online orders, live lessons. */
final class OnlineRoutes {
    private final StubServer server;

    OnlineRoutes(StubServer server) {
        this.server = server;
    }
}
