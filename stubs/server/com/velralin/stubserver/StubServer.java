package com.velralin.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend replacement: one HTTP server on this machine that answers the app's REST routes (the
 * hosts graph.example and graph.backend.example), the raw file URLs and the sign-in stand-in, by
 * path whatever the host, from an in-memory {@link Store} seeded from stubs/server/seed/*.json.
 * Run alone: {@code mvn -q compile exec:java -Dexec.mainClass=com.velralin.stubserver.StubServer
 * [-Dstubserver.port=N] [-Dstubserver.user=USERID]} (or with the arguments --port N --user USERID).
 */
public final class StubServer {

    /** Every module's routes, one line each; each class lives in its own file. */
    static Routes[] modules() {
        return new Routes[]{
                new SessionRoutes(),  // session: /me/, minimum version
                new HomeRoutes(),     // home, inbox, announcements, links, balances
                new TimeRoutes(),     // time
                new ExpenseRoutes(),  // expenses, mileages, cost types, currencies
                new ClaimsRoutes(),   // claims
                new PeopleRoutes(),   // people, profile, payslips
        };
    }

    /** Logs every request to stderr when -Dstubserver.log=true (unmatched routes always). */
    private static final boolean LOG = Boolean.getBoolean("stubserver.log");

    private final Store store;
    private final Auth auth;
    private final Router router = new Router();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        this(new Store());
    }

    public StubServer(Store store) {
        this.store = store;
        this.auth = new Auth(store);
        auth.register(router, store);
        for (Routes r : modules()) {
            r.register(router, store);
        }
    }

    /** Starts on 127.0.0.1 at the port (0: a free one). */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app's setting, e.g. http://127.0.0.1:8099 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public Auth auth() {
        return auth;
    }

    /** Back to the seed data and a fresh sign-in stand-in. */
    public void reset() {
        synchronized (store) {
            store.reset();
            auth.reset();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(method, path, query, exchange.getRequestHeaders(), in.readAllBytes(),
                    store, auth);
            response = dispatch(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        if (LOG || response.status == 404 && "no route".equals(response.headers.get("X-Stub"))) {
            System.err.println("stub-server: " + method + " " + path + (query != null ? "?" + query : "")
                    + " -> " + response.status);
        }
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    Response dispatch(Request request) {
        Router.Route route = router.match(request.method, request.path, request);
        if (route == null) {
            return Response.error(404, "No route " + request.method + " " + request.path).header("X-Stub", "no route");
        }
        synchronized (store) {
            try {
                if (!route.open && auth.userIdOf(request) == null) {
                    return Response.error(401, "Access token missing, expired or unknown");
                }
                return route.handler.handle(request);
            } catch (HttpError e) {
                return Response.error(e);
            } catch (Exception e) {
                e.printStackTrace();
                return Response.error(500, String.valueOf(e));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stubserver.port", 8099);
        String user = System.getProperty("stubserver.user");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--user")) user = args[i + 1];
        }
        StubServer s = new StubServer().start(port);
        if (user != null) s.auth().signInAs(user);
        System.out.println("Stub server at " + s.url() + "  (app setting: -D" + "velralin.server=" + s.url() + ")");
    }
}
