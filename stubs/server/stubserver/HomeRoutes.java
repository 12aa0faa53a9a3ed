package stubserver;

/** The server stand-in's routes for the home tab's screens: filter, search, a teacher's page, favourites, free trial, booking, coupons, payment. */
final class HomeRoutes {
    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
    }
}
