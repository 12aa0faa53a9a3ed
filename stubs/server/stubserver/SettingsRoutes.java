package stubserver;

/** The server stand-in's routes for the settings screens: profile edits, avatar upload token and its upload endpoint, feedback. */
final class SettingsRoutes {
    private final StubServer server;

    SettingsRoutes(StubServer server) {
        this.server = server;
    }
}
