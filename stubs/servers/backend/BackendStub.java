/*
 * Stand-in for the app's servers, which cannot be had here: the REST API (User/Register,
 * OTP/Validate, OTP/Resend), the OAuth token endpoint (a sign-in service: a plain stand-in that
 * issues tokens), the exposure endpoint and the CDN. One HTTP server on 127.0.0.1 (port 8095, as
 * URLHelper says) computes each answer from the request and its own state: registered numbers, the
 * codes it sent (logged, as an SMS gateway would send them), validated numbers, issued tokens and
 * the exposures it was told. The CDN files are data beside this file, in cdn/.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendStub
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class BackendStub {

    public static final int PORT = 8095;
    /** A Bangladeshi mobile number as the app sends it: 88, then 01, an operator digit 3-9, 8 digits. */
    private static final Pattern BD_MOBILE = Pattern.compile("^8801[3-9]\\d{8}$");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> cdnOverrides = new ConcurrentHashMap<>();
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final Map<String, String> validatedCodes = new ConcurrentHashMap<>();
    private final Map<String, String[]> userIds = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokenExpiry = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> exposures = new ConcurrentHashMap<>();
    private final Path cdnDir = Paths.get("stubs/servers/backend/cdn");
    private HttpServer server;
    /** Setting: how long an access token is valid. */
    private volatile long tokenLifetimeMillis = 3_600_000;

    public static void main(String[] args) throws IOException {
        new BackendStub().start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/ (Ctrl-C stops it)");
    }

    public BackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/cdn/", this::cdn);
        server.createContext("/api/User/Register", exchange -> handle(exchange, this::register));
        server.createContext("/api/OTP/Validate", exchange -> handle(exchange, this::validate));
        server.createContext("/api/OTP/Resend", exchange -> handle(exchange, this::resend));
        server.createContext("/oauth/token", this::token);
        server.createContext("/contagion/exposure", this::exposure);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    // ---- settings and state a test or the operator sets ----

    public void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeMillis = seconds * 1000;
    }

    /** Serves json in place of the CDN file name; null makes the file missing. */
    public void overrideCdnFile(String name, String json) {
        cdnOverrides.put(name, json == null ? "" : json);
    }

    /** What the exposure endpoint answers for this user identification id. */
    public void tellExposure(String userIdentificationId, int isExposed, String exposedDate, String quarantineEndDate) {
        JsonObject exposure = new JsonObject();
        exposure.addProperty("isExposed", isExposed);
        exposure.addProperty("exposedDate", exposedDate);
        exposure.addProperty("quarantineEndDate", quarantineEndDate);
        exposures.put(userIdentificationId, exposure.toString());
    }

    /** The last code "sent by SMS" to the number, as the user would read it. */
    public String lastCodeSentTo(String phoneNumber) {
        return sentCodes.get(phoneNumber);
    }

    // ---- CDN ----

    private void cdn(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/cdn/".length());
        String body = cdnOverrides.get(name);
        if (body == null) {
            Path file = cdnDir.resolve(name).normalize();
            body = file.startsWith(cdnDir) && Files.isRegularFile(file)
                    ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
        }
        if (body.isEmpty()) {
            send(exchange, 404, "{\"message\":\"not found\"}");
        } else {
            send(exchange, 200, body);
        }
    }

    // ---- REST API ----

    private interface JsonHandler {
        Object[] answer(JsonObject request);
    }

    private void handle(HttpExchange exchange, JsonHandler handler) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "");
            return;
        }
        JsonObject request = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        Object[] answer = handler.answer(request == null ? new JsonObject() : request);
        send(exchange, (Integer) answer[0], (String) answer[1]);
    }

    private Object[] register(JsonObject request) {
        String phone = string(request, "PhoneNumber");
        if (!BD_MOBILE.matcher(phone).matches()) {
            return invalid("PhoneNumber", "'" + phone + "' is not a valid Bangladeshi mobile number.");
        }
        sendCode(phone);
        return ok("Registration accepted; a verification code was sent.");
    }

    private Object[] validate(JsonObject request) {
        String phone = string(request, "PhoneNumber");
        String code = string(request, "Otp");
        if (!sentCodes.containsKey(phone)) {
            return invalid("PhoneNumber", "No verification code was sent to this number.");
        }
        if (!sentCodes.get(phone).equals(code)) {
            return invalid("Otp", "The verification code is not correct.");
        }
        validatedCodes.put(phone, code);
        return ok("The number is verified.");
    }

    private Object[] resend(JsonObject request) {
        String phone = string(request, "PhoneNumber");
        if (!sentCodes.containsKey(phone)) {
            return invalid("PhoneNumber", "This number is not registered.");
        }
        sendCode(phone);
        return ok("A new verification code was sent.");
    }

    private void sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        sentCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + ": your verification code is " + code);
    }

    private Object[] ok(String message) {
        return new Object[]{200, "{\"Message\":" + gson.toJson(message) + ",\"ValidationResult\":{\"IsValid\":true,\"Errors\":[]}}"};
    }

    private Object[] invalid(String property, String message) {
        return new Object[]{400, "{\"ValidationResult\":{\"IsValid\":false,\"Errors\":[{\"PropertyName\":"
                + gson.toJson(property) + ",\"ErrorMessage\":" + gson.toJson(message) + "}]}}"};
    }

    // ---- OAuth token endpoint ----

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String grantType = form.getOrDefault("grant_type", "");
        String phone;
        if (grantType.equals("phone")) {
            phone = form.getOrDefault("username", "");
            String code = validatedCodes.get(phone);
            if (code == null || !code.equals(form.get("code"))) {
                send(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"The number is not verified with this code.\"}");
                return;
            }
        } else if (grantType.equals("refresh_token")) {
            phone = refreshTokens.get(form.getOrDefault("refresh_token", ""));
            if (phone == null) {
                send(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"Unknown refresh token.\"}");
                return;
            }
        } else {
            send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        send(exchange, 200, issueToken(phone).toString());
    }

    /** Issues tokens for the number as the token endpoint does once it has accepted the grant. */
    public JsonObject issueToken(String phone) {
        String[] ids = userIds.computeIfAbsent(phone, p -> new String[]{
                UUID.randomUUID().toString(), UUID.randomUUID().toString().replace("-", "").substring(0, 16)});
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        accessTokenExpiry.put(accessToken, System.currentTimeMillis() + tokenLifetimeMillis);
        refreshTokens.put(refreshToken, phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", tokenLifetimeMillis / 1000);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("user_id", ids[0]);
        answer.addProperty("user_identification_id", ids[1]);
        return answer;
    }

    // ---- exposure endpoint ----

    private void exposure(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        Long expiry = accessTokenExpiry.get(token);
        if (expiry == null || expiry <= System.currentTimeMillis()) {
            send(exchange, 401, "{\"message\":\"Authorization has been denied for this request.\"}");
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String id = form(query == null ? "" : query).getOrDefault("id", "");
        send(exchange, 200, exposures.getOrDefault(id, "{\"isExposed\":0,\"exposedDate\":null,\"quarantineEndDate\":null}"));
    }

    // ---- helpers ----

    private static String string(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
