package stubserver;

/** The server stand-in's routes for the mine tab's lists: orders, coupons, online courses, teachers, evaluations, homework, performance. */
final class MineRoutes {
    private final StubServer server;

    MineRoutes(StubServer server) {
        this.server = server;
    }
}
