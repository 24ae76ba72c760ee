// Stand-in for the app's API server, which is not rebuilt: serves the JSON replies it is given, by request
// path, and records every request it gets. For the tests and the start command.
package com.evvatec.mvpart.youmi;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiStandIn {
    private static final String BASE = "/v1/";
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();

    /** Starts on this machine and points the app's base URL setting at it. */
    public ApiStandIn() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Recorded r = new Recorded(request);
                requests.add(r);
                String json = replies.get(r.path);
                return json != null ? new MockResponse().setBody(json)
                        : new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"message\":\"no reply for " + r.path + "\"}");
            }
        });
        server.start(0);
        System.setProperty("api.baseUrl", server.url(BASE).toString());
    }

    /** Serves json for the path under the base URL, e.g. "supervisor/getSupervisorEquity". */
    public ApiStandIn reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** Serves each folder/PATH.json for PATH. */
    public ApiStandIn replyFrom(File folder) throws IOException {
        Path root = folder.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                reply(rel.substring(0, rel.length() - ".json".length()), Files.readString(f));
            }
        }
        return this;
    }

    public List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request made to this path, or null. */
    public Recorded last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    public void clear() {
        requests.clear();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** One request: method, path under the base URL, query and form fields, raw body and login token. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;
        public final String token;

        Recorded(RecordedRequest request) {
            method = request.getMethod();
            String target = request.getPath();
            int q = target.indexOf('?');
            String p = q < 0 ? target : target.substring(0, q);
            path = p.startsWith(BASE) ? p.substring(BASE.length()) : p;
            body = request.getBody().readUtf8();
            token = request.getHeader("token");
            if (q >= 0) parse(target.substring(q + 1));
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (params.isEmpty() && !body.isEmpty() ? " " + body : "")
                    + (token != null ? " token=" + token : "");
        }
    }
}
