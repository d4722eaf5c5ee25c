/*
 * Backend stand-in: a small working replacement of the shop backend that the app talks to through
 * apiservices.ApiInterFace (the real one can't be had). Not part of the app. JDK HttpServer and
 * Gson only; state in memory (ShopState), seeded from stubs/backend/seed.json. Binds loopback only.
 */
package shopbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopbackend.ShopState.Address;
import shopbackend.ShopState.Banner;
import shopbackend.ShopState.CashbackPromo;
import shopbackend.ShopState.City;
import shopbackend.ShopState.District;
import shopbackend.ShopState.Line;
import shopbackend.ShopState.Order;
import shopbackend.ShopState.Product;
import shopbackend.ShopState.Store;
import shopbackend.ShopState.Totals;
import shopbackend.ShopState.User;

import static shopbackend.ShopState.obj;
import static shopbackend.ShopState.r2;

/**
 * The shop backend stand-in. Every answer but the hosted payment page's is {"message": ...,
 * "response": ...} computed from the state and the request; a refused request gets an HTTP error
 * code with {"message", "errors"}
 * (BaseFragment.hitApi reads "message" for 401 and "errors" for the other codes). Start it with
 * {@link #start(int)}; one-time codes are printed and can be read with {@link #lastOtp(String)}.
 */
public final class ShopBackend {

    /** Where a route's caller must stand: no token, a valid token, or a token or none (guests). */
    private enum Auth { NONE, TOKEN, GUEST }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }

        /** Case-sensitive match; a {name} segment takes any value, also an empty one. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A refused request: HTTP code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path parameters, query, headers, JSON body or multipart form, the caller. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        Headers headers;
        JsonObject json = new JsonObject();
        String fileName = "";
        long fileSize;
        User user;
        String token;

        String path(String name) {
            return params.get(name);
        }

        /** First of the keys present in the body (JSON or form), as text; "" if none. */
        String s(String... keys) {
            for (String k : keys) {
                if (json.has(k) && !json.get(k).isJsonNull()) {
                    JsonElement e = json.get(k);
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (form.containsKey(k)) return form.get(k);
            }
            return "";
        }

        boolean b(String... keys) {
            String v = s(keys).trim();
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        int i(String... keys) {
            return toInt(s(keys));
        }
    }

    /** A web page to answer with instead of JSON (the hosted payment page). */
    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final ShopState state;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** The last request to each path, for tests. */
    private final Map<String, Req> lastRequests = new HashMap<>();

    private ShopBackend(ShopState state, int port) throws IOException {
        this.state = state;
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "shop-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    /**
     * Starts the stand-in on 127.0.0.1 at the given port (0 = a free port), seeded from the file
     * named by the system property shopbackend.seed, by default stubs/backend/seed.json under the
     * working directory.
     */
    public static ShopBackend start(int port) {
        String seedPath = System.getProperty("shopbackend.seed", "stubs/backend/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            ShopState.Seed seed = new Gson().fromJson(reader, ShopState.Seed.class);
            return new ShopBackend(new ShopState(seed), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code issued for the phone number (also printed to stdout), or null. */
    public String lastOtp(String phone) {
        synchronized (state) {
            return state.lastOtps.get(phone);
        }
    }

    /** For tests: a header of the last request to the path (e.g. "customerApi/sendOtp"), or null. */
    public String lastHeader(String path, String name) {
        synchronized (state) {
            Req r = lastRequests.get(path);
            return r == null ? null : r.headers.getFirst(name);
        }
    }

    /** For tests: a body field of the last request to the path, as text ("" if absent), or null. */
    public String lastField(String path, String name) {
        synchronized (state) {
            Req r = lastRequests.get(path);
            return r == null ? null : r.s(name);
        }
    }

    /** For tests: the user with this phone number as the backend keeps it (its sign-in record), or null. */
    public Map<String, Object> user(String phone) {
        synchronized (state) {
            User u = userByPhone(phone);
            return u == null ? null : state.userJson(u, "");
        }
    }

    /** For tests: the feedback kept so far, oldest first: its fields and the attached file's name and size. */
    public List<Map<String, Object>> feedback() {
        synchronized (state) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (ShopState.Feedback f : state.feedback) {
                l.add(obj("user_id", f.userId, "type", f.type, "subject", f.subject, "title", f.title, "message", f.message,
                        "product_id", f.productId, "fileName", f.fileName, "fileSize", f.fileSize));
            }
            return l;
        }
    }

    /** For tests: the version the store publishes from now on. */
    public void setLatestVersion(String version) {
        synchronized (state) {
            state.seed.latestVersion = version;
        }
    }

    /** For tests: the card gateway the backend runs from now on ("payfort" or the hosted page's); returns the one it ran. */
    public String setPaymentMethod(String method) {
        synchronized (state) {
            String was = state.seed.settings.paymentMethod;
            state.seed.settings.paymentMethod = method;
            return was;
        }
    }

    /**
     * Saves a card for the user with this phone number, as a card gateway would after a paid
     * payment (which this stand-in never makes): for tests of the card list, its delete and a saved card.
     */
    public void addCard(String phone, String brand, String cardNumber, String expiry) {
        synchronized (state) {
            User u = userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("No user with phone " + phone);
            ShopState.Card c = new ShopState.Card();
            c.id = state.nextCardId++;
            c.brand = brand;
            c.number = cardNumber;
            c.expiry = expiry;
            u.cards.add(c);
        }
    }

    public static void main(String[] args) {
        ShopBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Shop backend stand-in listening on http://127.0.0.1:" + backend.port() + "/");
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // sign-in and profile
        add("POST", "customerApi/sendOtp", Auth.NONE, this::sendOtp);
        add("POST", "customerApi/sendOtpV2", Auth.TOKEN, this::sendOtpV2);
        add("POST", "customerApi/verificationOtp", Auth.NONE, this::verifyOtp);
        add("POST", "customerApi/verificationOtpV2", Auth.TOKEN, this::verifyOtpV2);
        add("POST", "customerApi/updateProfile", Auth.NONE, this::updateProfile);
        add("POST", "customerApiv2/editProfile", Auth.TOKEN, this::editProfile);
        add("GET", "CustomerApi/logout/{userId}", Auth.TOKEN, this::logout);
        // cities, addresses, stores, time slots
        add("GET", "CustomerApiv2/getCityDistricts/", Auth.NONE, this::cities);
        add("GET", "CustomerApiv2/getCityDistricts/{cityId}", Auth.NONE, this::districts);
        add("GET", "customerApiv2/Addresses/{userId}", Auth.TOKEN, r -> addresses(r.user, ""));
        add("GET", "customerApiv2/Addresses/{userId}/{AddressId}", Auth.TOKEN, this::deleteAddress);
        add("POST", "customerApiv2/Addresses", Auth.TOKEN, this::saveAddress);
        add("PUT", "customerApiv2/setDefaultAddress/{userId}/{addressId}", Auth.TOKEN, this::setDefaultAddress);
        add("GET", "customerApiv2/pickUpAddress/{userId}", Auth.TOKEN, this::pickUpStores);
        add("GET", "customerApiv2/deliveryPickupTime/{type}", Auth.NONE, this::timeSlots);
        // catalogue
        add("GET", "customerApiv2/getCategories", Auth.NONE, this::categories);
        add("GET", "customerApi/gallery", Auth.GUEST, this::gallery);
        add("GET", "customerApiv2/getProducts/{categoryId}/{bannerId}", Auth.GUEST, r -> products(r, r.path("categoryId")));
        add("GET", "customerApiv2/getProducts/{categoryId}/{bannerId}/{id}", Auth.GUEST, r -> products(r, r.path("id")));
        add("GET", "customerApiv2/DetailProduct/{productId}", Auth.GUEST, this::productDetail);
        add("GET", "customerApiv2/favProducts/{userId}", Auth.TOKEN, r -> orderedProducts(r.user, true));
        add("GET", "customerApiv2/feedbackProducts/{userId}", Auth.TOKEN, r -> orderedProducts(r.user, false));
        // cart
        add("POST", "customerApiv2/addToCart", Auth.TOKEN, this::addToCart);
        add("GET", "customerApiv2/getCart/{userId}/{status}", Auth.TOKEN, r -> cart(r.user, "1".equals(r.path("status")), ""));
        add("POST", "customerApiv2/updateCartItem/{status}", Auth.TOKEN, this::updateCartItem);
        add("POST", "customerApiv2/applyPromo/{status}", Auth.TOKEN, this::applyPromo);
        add("POST", "customerApiv2/isPickupUpdate/{userId}/{couponCode}/{status}", Auth.TOKEN, this::pickupUpdate);
        add("GET", "customerApiv2/clearCouponCart/{user_id}", Auth.TOKEN, this::clearCoupon);
        // orders and payment
        add("POST", "customerApiv2/placeOrder", Auth.TOKEN, this::placeOrder);
        add("POST", "customerApiv2/ConfirmOrderPayment", Auth.TOKEN, this::confirmPayment);
        add("GET", "customerApiv2/myOrderlist/{userId}", Auth.TOKEN, this::myOrders);
        add("GET", "customerApiv2/calender/{userId}/{date}", Auth.TOKEN, this::calendar);
        add("GET", "customerApiv2/myOrder/{userId}/{orderId}", Auth.TOKEN, r -> ok("", state.orderJson(order(r, r.path("orderId")))));
        add("PUT", "customerApiv2/myOrder/{userId}/{orderId}", Auth.TOKEN, this::cancelOrder);
        add("POST", "customerApiv2/editOrder", Auth.TOKEN, this::editOrder);
        add("GET", "customerApiv2/nextOrder/{userId}", Auth.TOKEN, this::nextOrders);
        // subscriptions
        add("POST", "customerApiv2/getSubscriptionInfo", Auth.TOKEN, this::subscriptionInfo);
        add("POST", "customerApiv2/placeSubscription", Auth.TOKEN, this::placeSubscription);
        add("POST", "customerApiv2/subscriptionList", Auth.TOKEN, this::subscriptionList);
        add("POST", "customerApiv2/changeSubscriptionStatus", Auth.TOKEN, this::changeSubscriptionStatus);
        add("POST", "customerApiv2/editSubscription", Auth.TOKEN, this::editSubscription);
        // wallet, rewards, cards
        add("GET", "customerApi/updateWallet/{userId}", Auth.TOKEN, r -> ok("", state.walletJson(r.user)));
        add("GET", "customerApiv2/getbalance/{userId}", Auth.TOKEN, r -> ok("", state.walletJson(r.user)));
        add("GET", "customerApi/getRechargeSlabs", Auth.NONE, r -> ok("", state.seed.rechargeSlabs));
        add("GET", "customerApiv2/transactionHistory/{userId}", Auth.TOKEN, this::transactions);
        add("POST", "customerApiv2/walletCashBackPromo", Auth.TOKEN, this::walletPromo);
        add("POST", "customerApiv2/applyRedeemCode", Auth.TOKEN, this::redeemCode);
        add("POST", "customerApiv2/redeemVeoliaCoupon", Auth.TOKEN, this::partnerCoupon);
        add("GET", "customerApiv2/getRewardsInfo/{userId}", Auth.TOKEN, this::rewards);
        add("GET", "customerApiv2/userCards/{userId}", Auth.TOKEN, r -> cards(r.user, ""));
        add("DELETE", "customerApiv2/userCards/{userId}/{cardId}", Auth.TOKEN, this::deleteCard);
        // card gateways and e-wallet: every step answers, the payment itself is never made here
        add("POST", "CustomerApi/sbpayment", Auth.TOKEN, r -> ok("", obj("sdk_token", randomHex())));
        add("POST", "customerApiv2/processCyberSourcePayment", Auth.TOKEN, this::savedCardPayment);
        add("POST", "customerApiv2/createNgeniusOrder", Auth.TOKEN, this::hostedPageOrder);
        add("GET", "payment-page/{reference}", Auth.NONE, this::hostedPage);
        add("POST", "customerApiv2/getNgeniusPaymentStatus", Auth.TOKEN, r -> gatewayStatus(r, r.s("order_reference")));
        add("POST", "customerApiv2/eWalletAuth", Auth.TOKEN, this::ewalletAuth);
        add("POST", "customerApiv2/requestForPayment", Auth.TOKEN, this::ewalletRequest);
        add("POST", "customerApiv2/getTransactionStatus", Auth.TOKEN, r -> gatewayStatus(r, r.s("transactionId")));
        add("POST", "CustomerApiv2/captureCybersourceTransaction", Auth.TOKEN, this::gatewayRefused);
        add("POST", "CustomerApiv2/enrollWithTransientToken", Auth.NONE, this::gatewayRefused);
        add("POST", "customerApiv2/savePaymentReq", Auth.TOKEN, this::keepPaymentRequest);
        add("POST", "customerApi/getrakbankpayout", Auth.NONE, this::keepPaymentRequest);
        // notifications, content, contact
        add("GET", "customerApi/getnotifications/{userId}", Auth.TOKEN, this::notifications);
        add("GET", "customerApiv2/badgesCount/{userId}", Auth.TOKEN, this::badges);
        add("GET", "CustomerApi/getUserInstaInfo/{userId}", Auth.NONE, this::feeds);
        add("GET", "customerApi/faq", Auth.NONE, this::faq);
        add("GET", "customerApiv2/termsAndConditions", Auth.NONE, r -> ok("", state.seed.terms));
        add("GET", "customerApiv2/contact", Auth.NONE, this::contact);
        add("POST", "customerApi/crmOptions/", Auth.TOKEN, this::crmOptions);
        add("POST", "customerApi/addfeedback", Auth.TOKEN, this::feedback);
        add("POST", "customerApiv2/addfeedback", Auth.TOKEN, this::feedback);
        // app-store version check (utils.ForceUpdateAsync)
        add("GET", "store/version", Auth.NONE, r -> obj("version", state.seed.latestVersion));
    }

    private void add(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String rawPath = ex.getRequestURI().getRawPath().substring(1);
            Req r = new Req();
            r.headers = ex.getRequestHeaders();
            readQuery(ex.getRequestURI().getRawQuery(), r.query);
            readBody(ex, r);
            synchronized (state) {
                lastRequests.put(rawPath, r);
                if (rawPath.endsWith("/autocomplete/json")) {
                    body = placesAutocomplete(r);
                } else if (rawPath.endsWith("/details/json")) {
                    body = placeDetails(r);
                } else {
                    body = dispatch(ex.getRequestMethod(), rawPath, r);
                }
            }
        } catch (ApiError e) {
            code = e.code;
            body = obj("message", e.getMessage(), "errors", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = obj("message", "Server error", "errors", "Server error");
        }
        boolean page = body instanceof Page;
        byte[] out = (page ? ((Page) body).html : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(String method, String rawPath, Req r) {
        String[] path = rawPath.split("/", -1);
        for (int i = 0; i < path.length; i++) path[i] = decode(path[i]);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            r.params.putAll(params);
            authenticate(route.auth, r);
            return route.handler.handle(r);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    /** Resolves the token header; a wrong or missing one gets 401, a foreign user id in the path 403. */
    private void authenticate(Auth auth, Req r) {
        if (auth == Auth.NONE) return;
        r.token = r.headers.getFirst("token");
        boolean none = r.token == null || r.token.trim().isEmpty();
        if (auth == Auth.GUEST && none) return;
        Integer id = none ? null : state.tokens.get(r.token.trim());
        if (id == null) throw new ApiError(401, "Your session has expired. Please sign in again.");
        r.user = state.users.get(id);
        for (String key : new String[]{"userId", "user_id"}) {
            String v = r.params.get(key);
            if (v != null && !v.equals("" + r.user.id)) throw new ApiError(403, "This request does not belong to the signed-in user.");
        }
    }

    private static void readQuery(String raw, Map<String, String> query) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(decode(pair.substring(0, eq)), decodeForm(pair.substring(eq + 1)));
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(raw, type, r);
            return;
        }
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: treated as an empty body
        }
    }

    /** Form fields of a multipart body; a file part is kept as its name and size. */
    private static void parseMultipart(byte[] raw, String type, Req r) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + 9).replace("\"", "").trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = PART_FILE.matcher(head);
            if (file.find()) {
                r.fileName = file.group(1);
                r.fileSize = content.length();
            } else {
                r.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String decode(String segment) {
        try {
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return segment;
        }
    }

    private static String decodeForm(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    // ------------------------------------------------------------------ small helpers

    private static Map<String, Object> ok(String message, Object response) {
        return obj("message", message, "response", response);
    }

    /** For models that read only the message. */
    private static Map<String, Object> ok(String message) {
        return obj("message", message);
    }

    private static ApiError refused(String message) {
        return new ApiError(400, message);
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private User userByPhone(String phone) {
        for (User u : state.users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    private String newOtp(String phone) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        state.otps.put(phone, code);
        state.lastOtps.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
        return code;
    }

    private String newToken(User u) {
        String token = randomHex();
        state.tokens.put(token, u.id);
        return token;
    }

    /** 32 random hex digits: tokens and references. */
    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private Order order(Req r, String id) {
        Order o = state.orders.get(toInt(id == null ? "" : id));
        if (o == null || o.userId != r.user.id) throw refused("Order not found.");
        return o;
    }

    private List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    // ------------------------------------------------------------------ sign-in and profile

    private Object sendOtp(Req r) {
        String phone = r.s("mobileNo").trim();
        if (!phone.matches("\\d{7,15}")) throw refused("Please enter a valid mobile number.");
        if (userByPhone(phone) != null && !"1".equals(r.s("isContinue").trim())) {
            return ok("", obj("isExist", 0, "message", "an account with " + phone + " already exists. Do you want to continue and sign in to it?"));
        }
        newOtp(phone);
        return ok("A verification code has been sent to " + phone + ".", obj("isExist", 1, "message", ""));
    }

    private Object verifyOtp(Req r) {
        String phone = r.s("mobileNo").trim();
        String code = state.otps.get(phone);
        if (code == null || !code.equals(r.s("otp").trim())) throw refused("The verification code is not valid.");
        state.otps.remove(phone);
        User u = userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = state.nextUserId++;
            u.phone = phone;
            u.referralCode = "AGV" + (1000 + u.id);
            u.sku = "C" + (100000 + u.id);
            u.created = ShopState.now();
            state.users.put(u.id, u);
            ShopState.Note welcome = state.notify(u, state.seed.settings.welcomeMessage);
            welcome.image = state.seed.settings.welcomeImage;
            welcome.link = state.seed.settings.welcomeLink;
        }
        return ok("Your number has been verified.", list(state.userJson(u, newToken(u))));
    }

    private Object sendOtpV2(Req r) {
        String phone = r.s("newMobileNo").trim();
        if (!phone.matches("\\d{7,15}")) throw refused("Please enter a valid mobile number.");
        if (phone.equals(r.user.phone)) throw refused("This is already your mobile number.");
        if (userByPhone(phone) != null) throw refused("This mobile number is used by another account.");
        newOtp(phone);
        return ok("A verification code has been sent to " + phone + ".");
    }

    private Object verifyOtpV2(Req r) {
        String phone = r.s("newMobileNo").trim();
        String code = state.otps.get(phone);
        if (code == null || !code.equals(r.s("otp").trim())) throw refused("The verification code is not valid.");
        if (userByPhone(phone) != null) throw refused("This mobile number is used by another account.");
        state.otps.remove(phone);
        r.user.phone = phone;
        state.notify(r.user, "Your mobile number has been changed to " + phone + ".");
        return ok("Your mobile number has been updated.", list(state.userJson(r.user, r.token)));
    }

    /** Sign-up: sent without a token header, the token travels in the body. */
    private Object updateProfile(Req r) {
        String token = r.s("token").trim();
        Integer id = state.tokens.get(token);
        if (id == null) throw new ApiError(401, "Your session has expired. Please sign in again.");
        User u = state.users.get(id);
        String userId = r.s("userId", "user_id").trim();
        if (!userId.isEmpty() && !userId.equals("" + u.id)) throw new ApiError(403, "This request does not belong to the signed-in user.");
        String name = r.s("name").trim();
        if (name.isEmpty()) throw refused("Please enter your name.");
        u.name = name;
        u.email = r.s("email", "emailId").trim();
        u.emirateId = r.s("emirateId").trim();
        u.houseNo = r.s("address").trim();
        u.location = r.s("location").trim();
        u.familyMember = r.s("familyMember").trim();
        u.city = r.s("city");
        u.state = r.s("state");
        if (!r.s("lat").trim().isEmpty()) u.latitude = r.s("lat").trim();
        if (!r.s("lng").trim().isEmpty()) u.longitude = r.s("lng").trim();
        if (state.city(r.i("cityCode")) != null) u.cityCode = r.i("cityCode");
        if (state.district(r.i("districtCode")) != null) u.districtCode = r.i("districtCode");
        String referral = r.s("referralCode").trim();
        for (User other : state.users.values()) {
            if (other != u && other.referralCode.equalsIgnoreCase(referral)) u.referredBy = other.referralCode;
        }
        if (u.addresses.isEmpty() && toDouble(u.latitude) != 0 && toDouble(u.latitude) != -1) {
            Address a = new Address();
            a.id = state.nextAddressId++;
            a.isDefault = true;
            a.nickname = u.houseNo.isEmpty() ? "Home" : u.houseNo;
            a.location = u.location;
            a.lat = u.latitude;
            a.lng = u.longitude;
            a.city = u.city;
            a.state = u.state;
            a.cityCode = u.cityCode;
            a.districtCode = u.districtCode;
            a.contactNo = u.phone;
            a.areaCode = r.s("areaCode");
            u.addresses.add(a);
        }
        return ok("Your profile has been saved.", state.userJson(u, token));
    }

    private Object editProfile(Req r) {
        User u = r.user;
        if (!r.s("name").trim().isEmpty()) u.name = r.s("name").trim();
        u.email = r.s("emailId", "email").trim();
        u.emirateId = r.s("emirateId").trim();
        if (!r.s("language").trim().isEmpty()) u.language = r.s("language").trim();
        return ok("Your profile has been updated.", obj("name", u.name, "emailId", u.email, "emirateId", u.emirateId, "language", u.language));
    }

    private Object logout(Req r) {
        state.tokens.remove(r.token.trim());
        return ok("You have been logged out.");
    }

    // ------------------------------------------------------------------ cities, addresses, stores, slots

    private Object cities(Req r) {
        List<Object> l = new ArrayList<>();
        for (City c : state.seed.cities) l.add(obj("id", c.id, "cityId", c.name, "name", c.name));
        return ok("", l);
    }

    private Object districts(Req r) {
        City c = state.city(toInt(r.path("cityId")));
        List<Object> l = new ArrayList<>();
        if (c != null) {
            for (District d : c.districts) l.add(obj("id", d.id, "districtName", d.name, "cityId", c.id));
        }
        return ok("", l);
    }

    private Object addresses(User u, String message) {
        List<Object> l = new ArrayList<>();
        for (Address a : u.addresses) l.add(state.addressJson(a));
        return ok(message, l);
    }

    private Object saveAddress(Req r) {
        User u = r.user;
        String location = r.s("location").trim();
        String nickname = r.s("address").trim();
        if (location.isEmpty() && nickname.isEmpty()) throw refused("Please enter the address.");
        Address a = new Address();
        a.id = state.nextAddressId++;
        a.nickname = nickname.isEmpty() ? "Farm " + (u.addresses.size() + 1) : nickname;
        a.location = location.isEmpty() ? nickname : location;
        a.lat = r.s("lat").isEmpty() ? "0.0" : r.s("lat");
        a.lng = r.s("lng").isEmpty() ? "0.0" : r.s("lng");
        a.city = r.s("city");
        a.state = r.s("state");
        a.contactNo = r.s("contactNo");
        a.areaCode = r.s("areaCode");
        a.landMark = r.s("landMark");
        a.cityCode = Math.max(0, r.i("cityCode"));
        a.districtCode = Math.max(0, r.i("districtCode"));
        for (String k : new String[]{"noOfCamels", "noOfChickens", "noOfCows", "noOfOtherAnimals", "noOfSheeps"}) a.animals.put(k, r.s(k));
        a.isDefault = u.addresses.isEmpty();
        u.addresses.add(a);
        return addresses(u, "Your address has been saved.");
    }

    /** Delete (the app sends it as a GET with both ids in the path). */
    private Object deleteAddress(Req r) {
        User u = r.user;
        Address a = state.address(u, toInt(r.path("AddressId")));
        if (a == null) throw refused("Address not found.");
        u.addresses.remove(a);
        if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
        return addresses(u, "Your address has been deleted.");
    }

    private Object setDefaultAddress(Req r) {
        User u = r.user;
        Address a = state.address(u, toInt(r.path("addressId")));
        if (a == null) throw refused("Address not found.");
        for (Address other : u.addresses) other.isDefault = other == a;
        return addresses(u, "Your default address has been updated.");
    }

    /** Stores: the nearest to the default address is suggested; the last store picked is selected. */
    private Object pickUpStores(Req r) {
        User u = r.user;
        Address home = null;
        for (Address a : u.addresses) {
            if (a.isDefault) home = a;
        }
        int lastStore = 0;
        for (Order o : state.orders.values()) {
            if (o.userId == u.id && o.pickup) lastStore = o.addressId;
        }
        Store nearest = state.seed.stores.get(0);
        if (home != null && toDouble(home.lat) > 0) {
            double best = Double.MAX_VALUE;
            for (Store s : state.seed.stores) {
                double d = Math.pow(s.lat - toDouble(home.lat), 2) + Math.pow(s.lng - toDouble(home.lng), 2);
                if (d < best) {
                    best = d;
                    nearest = s;
                }
            }
        }
        List<Object> suggested = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        for (Store s : state.seed.stores) {
            Map<String, Object> m = obj("id", "" + s.id, "name", s.name, "managerAddress", s.address, "selected", s.id == lastStore,
                    "lat", s.lat, "lng", s.lng);
            (s == nearest ? suggested : others).add(m);
        }
        return ok("", obj("suggested", suggested, "otherAvailableStores", others));
    }

    /** type "1": slots still ahead today; otherwise all slots of a later day. */
    private Object timeSlots(Req r) {
        boolean today = "1".equals(r.path("type"));
        return ok("", obj("delivery", slots(state.seed.timeSlots.delivery, today), "pickup", slots(state.seed.timeSlots.pickup, today)));
    }

    private static List<Object> slots(List<String> all, boolean today) {
        List<Object> l = new ArrayList<>();
        for (String slot : all) {
            if (today) {
                try {
                    LocalTime start = LocalTime.parse(slot.split(" - ")[0].trim().toUpperCase(Locale.US), DateTimeFormatter.ofPattern("h:mm a", Locale.US));
                    if (!start.isAfter(LocalTime.now())) continue;
                } catch (RuntimeException ignored) {
                    // a slot that can't be read is offered
                }
            }
            l.add(obj("timings", slot));
        }
        return l;
    }

    // ------------------------------------------------------------------ catalogue

    private Object categories(Req r) {
        List<Object> l = new ArrayList<>();
        for (ShopState.Category c : state.seed.categories) l.add(obj("id", c.id, "name", c.name, "categoryImage", c.image));
        return ok("", l);
    }

    private String categoryName(int id) {
        for (ShopState.Category c : state.seed.categories) {
            if (c.id == id) return c.name;
        }
        return "";
    }

    private Object gallery(Req r) {
        List<Object> l = new ArrayList<>();
        for (Banner b : state.seed.banners) {
            Product p = state.product(b.productId);
            l.add(obj("id", b.id, "image", b.image, "type", b.type, "navigation_type", b.navigationType,
                    "productId", "" + b.productId, "categoryId", b.categoryId > 0 ? "" + b.categoryId : "",
                    "categoryName", categoryName(b.categoryId), "linkedCatId", b.linkedCategoryId,
                    "product_data", p == null ? null : state.productDataJson(p)));
        }
        return ok("", l);
    }

    /**
     * Products of a category. A banner id other than 0 narrows the list to that banner's products;
     * the three-segment form lists the linked category given as the last segment.
     */
    private Object products(Req r, String categoryId) {
        int category = toInt(categoryId);
        Banner banner = null;
        for (Banner b : state.seed.banners) {
            if (("" + b.id).equals(r.path("bannerId"))) banner = b;
        }
        List<Object> l = new ArrayList<>();
        for (Product p : state.seed.products) {
            boolean inBanner = banner != null && banner.productIds != null && banner.productIds.contains(p.id);
            boolean bannerList = banner != null && banner.productIds != null && !banner.productIds.isEmpty() && r.path("id") == null;
            if (bannerList ? inBanner : p.categoryId == category) l.add(state.productListJson(p, r.user));
        }
        return ok("", l);
    }

    private Object productDetail(Req r) {
        Product p = state.product(toInt(r.path("productId")));
        if (p == null) throw refused("Product not found.");
        return ok("", state.productDetailJson(p, r.user));
    }

    /** Products the user has ordered: by quantity for favourites, in order for feedback. */
    private Object orderedProducts(User u, boolean byQuantity) {
        final Map<Integer, Integer> qty = new LinkedHashMap<>();
        for (Order o : state.orders.values()) {
            if (o.userId != u.id || "cancelled".equals(o.status)) continue;
            for (Map.Entry<Integer, Integer> e : o.lines.entrySet()) qty.merge(e.getKey(), e.getValue(), Integer::sum);
        }
        List<Integer> ids = new ArrayList<>(qty.keySet());
        if (byQuantity) ids.sort((a, b) -> qty.get(b) - qty.get(a));
        List<Object> l = new ArrayList<>();
        for (Integer id : ids) l.add(state.productListJson(state.product(id), u));
        return ok("", l);
    }

    // ------------------------------------------------------------------ cart

    /** The cart priced for pick-up or delivery; a promo code that stopped applying is dropped with a note. */
    private Object cart(User u, boolean pickup, String message) {
        u.cartPickup = pickup;
        Totals t = state.totals(u.cart, u.cartPromo, pickup, false, u);
        String note = "";
        if (!u.cartPromo.isEmpty() && !t.promoError.isEmpty()) {
            note = t.promoError + " It has been removed from your cart.";
            u.cartPromo = "";
        }
        return ok(message, state.cartJson(u, t, note));
    }

    private Object addToCart(Req r) {
        Product p = state.product(r.i("productId", "product_id"));
        int qty = r.i("quantity");
        if (p == null) throw refused("Product not found.");
        if (qty < 1) throw refused("Please enter a valid quantity.");
        r.user.cart.merge(p.id, qty, Integer::sum);
        return ok(p.name + " has been added to your cart.", obj("cartCount", r.user.cart.size()));
    }

    /** Sets a line's quantity; 0 removes the line. */
    private Object updateCartItem(Req r) {
        Product p = state.product(r.i("productId", "product_id"));
        int qty = r.i("quantity");
        if (p == null) throw refused("Product not found.");
        if (qty < 0) throw refused("Please enter a valid quantity.");
        if (qty == 0) r.user.cart.remove(p.id);
        else r.user.cart.put(p.id, qty);
        return cart(r.user, "1".equals(r.path("status")), "");
    }

    /** Applies a promo code to the cart; "0" or an empty code removes it. */
    private Object applyPromo(Req r) {
        String code = r.s("promocode", "promoCode").trim();
        boolean pickup = "1".equals(r.path("status"));
        if (code.isEmpty() || "0".equals(code)) {
            r.user.cartPromo = "";
            return cart(r.user, pickup, "The promo code has been removed.");
        }
        if (r.user.cart.isEmpty()) throw refused("Your cart is empty.");
        Totals t = state.totals(r.user.cart, code, pickup, false, r.user);
        if (!t.promoError.isEmpty()) throw refused(t.promoError);
        r.user.cartPromo = t.promo;
        return cart(r.user, pickup, "Promo code " + t.promo + " has been applied.");
    }

    /** Switches the cart between pick-up (status 1) and delivery (0), keeping the given promo code. */
    private Object pickupUpdate(Req r) {
        String code = r.path("couponCode").trim();
        r.user.cartPromo = code.isEmpty() || "0".equals(code) ? "" : code;
        return cart(r.user, "1".equals(r.path("status")), "");
    }

    private Object clearCoupon(Req r) {
        r.user.cartPromo = "";
        return ok("", obj("veola_text", state.seed.partnerCoupon.text));
    }

    // ------------------------------------------------------------------ orders and payment

    private Order newOrder(User u, boolean subscription, boolean pickup, int placeId) {
        Order o = new Order();
        o.userId = u.id;
        o.subscription = subscription;
        o.pickup = pickup;
        o.created = ShopState.now();
        o.updated = o.created;
        setPlace(u, o, placeId);
        return o;
    }

    /** Numbers the order and keeps it (after its checks have passed). */
    private void keep(Order o) {
        o.id = state.nextOrderId++;
        state.orders.put(o.id, o);
    }

    /** Copies the delivery address or the pick-up store into the order. */
    private void setPlace(User u, Order o, int placeId) {
        if (o.pickup) {
            Store s = state.store(placeId);
            if (s == null) throw refused("Please select a pick-up store.");
            o.addressId = s.id;
            o.placeName = s.name;
            o.placeLocation = s.address;
            o.placeLat = "" + s.lat;
            o.placeLng = "" + s.lng;
        } else {
            Address a = state.address(u, placeId);
            if (a == null) throw refused("Please select a delivery address.");
            o.addressId = a.id;
            o.placeName = a.nickname;
            o.placeLocation = a.location;
            o.placeLat = a.lat;
            o.placeLng = a.lng;
        }
    }

    private int orderCount(User u) {
        int n = 0;
        for (Order o : state.orders.values()) {
            if (o.userId == u.id) n++;
        }
        return n;
    }

    /** Paid (or cash on delivery): confirmed or active, promo use counted, points earned. */
    private void confirmed(User u, Order o) {
        o.status = o.subscription ? "active" : "confirm";
        o.updated = ShopState.now();
        if (!o.promo.isEmpty()) u.promoUses.merge(o.promo, 1, Integer::sum);
        if (!o.rewarded) {
            o.rewarded = true;
            int points = (int) Math.floor(state.totals(o).grand) * state.seed.settings.pointsPerAed;
            state.reward(u, o.id, points, "You earned " + points + " points for order #" + o.id + ".");
        }
        state.notify(u, o.subscription ? "Your subscription #" + o.id + " is active. First delivery on " + state.deliveryDateText(o) + "."
                : "Your order #" + o.id + " has been confirmed for " + o.deliveryDate + ".");
    }

    private Object placeOrder(Req r) {
        User u = r.user;
        if (u.cart.isEmpty()) throw refused("Your cart is empty.");
        boolean pickup = r.b("pickup");
        Order o = newOrder(u, false, pickup, r.i("selectedAddress"));
        LocalDate day = ShopState.parseDay(r.s("date"));
        if (day == null) throw refused(pickup ? "Please select a pick-up date." : "Please select a delivery date.");
        if (day.isBefore(ShopState.today())) throw refused("This date has passed. Please select another date.");
        o.deliveryDate = day.format(ShopState.DAY);
        o.deliveryTime = r.s("time");
        String promo = r.s("promocode", "promoCode").trim();
        Totals t = state.totals(u.cart, promo, pickup, false, u);
        if (!t.promoError.isEmpty()) throw refused(t.promoError);
        o.promo = t.promo;
        o.lines.putAll(u.cart);
        o.usingWallet = r.b("usingWallet", "using_wallet");
        boolean placed = o.usingWallet && u.wallet >= t.grand;
        keep(o);
        if (placed) {
            state.debit(u, t.grand, "Order #" + o.id);
            o.walletPaid = t.grand;
            o.paymentStatus = "paid";
            o.paymentMethod = "wallet";
            confirmed(u, o);
        }
        u.cart.clear();
        u.cartPromo = "";
        int count = orderCount(u);
        List<Object> summary = list(state.orderJson(o));
        return ok(placed ? "Your order #" + o.id + " has been placed." : "Order #" + o.id + " is waiting for payment.",
                obj("orderId", o.id, "orderPlaced", placed, "orderSummary", summary, "isFirstOrder", count == 1 ? 1 : 0,
                        "orderCount", count, "currentPaymentMethod", state.seed.settings.paymentMethod,
                        "userCards", u.cards.size(), "ewallet_status", state.seed.settings.ewalletStatus));
    }

    /**
     * Pays an order (or subscription) waiting for payment: wallet first when asked, the rest cash on
     * delivery (cod) or by a card payment the client reports as "success". Without an order id it
     * is a wallet top-up paid by card, with the cashback promo if one applies.
     */
    private Object confirmPayment(Req r) {
        User u = r.user;
        String orderId = r.s("order_id", "orderId").trim();
        boolean cardPaid = "success".equalsIgnoreCase(r.s("paymentStatus").trim());
        // A card gateway's report of a payment it did not take.
        boolean cardFailed = !cardPaid && !r.s("paymentStatus").trim().isEmpty();
        if (orderId.isEmpty() || "0".equals(orderId)) {
            if (cardFailed) return notPaid(u, "The payment was not completed.", "");
            double amount = toDouble(r.s("paid_amount"));
            if (amount <= 0) throw refused("Please enter an amount.");
            if (!cardPaid) throw refused("The payment was not completed.");
            state.credit(u, amount, "Wallet top-up");
            String promo = r.s("cashBackWalletPromo").trim().isEmpty() ? u.walletPromo : r.s("cashBackWalletPromo").trim();
            double cashback = cashback(promo, amount);
            if (cashback > 0) state.credit(u, cashback, "Cashback " + promo.toUpperCase(Locale.US));
            u.walletPromo = "";
            state.notify(u, "AED " + money(amount + cashback) + " has been added to your wallet.");
            return ok("AED " + money(amount + cashback) + " has been added to your wallet.",
                    obj("PaymentStatus", 1, "balance", money(u.wallet), "orderId", "", "orderPlaced", false, "payment", true,
                            "transactionId", "T" + state.nextTxnId, "orderSummary", new ArrayList<>()));
        }
        Order o = unpaidOrder(r, orderId);
        if (cardFailed) return notPaid(u, "The payment was not completed.", "" + o.id);
        double grand = state.totals(o).grand;
        boolean useWallet = r.b("using_wallet", "usingWallet");
        double walletPart = useWallet ? Math.min(u.wallet, grand) : 0;
        double rest = r2(grand - walletPart);
        if (rest > 0) {
            if (r.b("cod")) {
                o.paymentStatus = "cod";
                o.paymentMethod = walletPart > 0 ? "wallet+cash" : "cash";
            } else if (cardPaid) {
                o.paymentStatus = "paid";
                o.paymentMethod = walletPart > 0 ? "wallet+card" : "card";
            } else {
                throw refused("The payment was not completed.");
            }
        } else {
            o.paymentStatus = "paid";
            o.paymentMethod = "wallet";
        }
        if (walletPart > 0) state.debit(u, walletPart, "Order #" + o.id);
        o.walletPaid = walletPart;
        o.usingWallet = walletPart > 0;
        confirmed(u, o);
        return ok(o.subscription ? "Your subscription is active." : "Your order has been confirmed.",
                obj("PaymentStatus", 1, "balance", money(u.wallet), "isFirstOrder", orderCount(u) == 1 ? 1 : 0, "orderId", "" + o.id,
                        "orderPlaced", true, "payment", true, "transactionId", "T" + o.id, "orderSummary", list(state.orderJson(o))));
    }

    private Object myOrders(Req r) {
        List<Object> l = new ArrayList<>();
        List<Order> mine = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (o.userId == r.user.id) mine.add(0, o);
        }
        for (Order o : mine) l.add(state.orderJson(o));
        return ok("", l);
    }

    /** Orders delivered on the given day, and every day that has an order (dd-MM-yyyy) for the marks. */
    private Object calendar(Req r) {
        LocalDate day = ShopState.parseDay(r.path("date"));
        if (day == null) throw refused("Please select a valid date.");
        Set<String> dates = new LinkedHashSet<>();
        List<Object> orders = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (o.userId != r.user.id || "cancelled".equals(state.status(o)) || "pending".equals(o.status)) continue;
            LocalDate d = ShopState.parseDay(state.deliveryDateText(o));
            if (d == null) continue;
            dates.add(d.format(ShopState.DMY));
            if (d.equals(day)) orders.add(state.orderJson(o));
        }
        return ok("", obj("orderDates", new ArrayList<>(dates), "orders", orders));
    }

    /** Refunds what was paid to the wallet and takes back the points (cancelling before delivery). */
    private void refund(User u, Order o) {
        double paid = "paid".equals(o.paymentStatus) ? state.totals(o).grand : o.walletPaid;
        if (paid > 0) state.credit(u, paid, "Refund order #" + o.id);
        if (o.rewarded) {
            o.rewarded = false;
            int points = Math.min(u.points, (int) Math.floor(state.totals(o).grand) * state.seed.settings.pointsPerAed);
            state.reward(u, o.id, -points, points + " points taken back for cancelled order #" + o.id + ".");
        }
        o.paymentStatus = paid > 0 ? "refunded" : o.paymentStatus;
    }

    private Object cancelOrder(Req r) {
        Order o = order(r, r.path("orderId"));
        if (!state.canCancel(o)) throw refused("This order can no longer be cancelled.");
        boolean firstDeliveryAhead = !o.subscription || ShopState.parseDay(o.startDate).isAfter(ShopState.today());
        if (firstDeliveryAhead) refund(r.user, o);
        o.status = "cancelled";
        o.endDate = ShopState.today().format(ShopState.DAY);
        o.updated = ShopState.now();
        state.notify(r.user, "Your " + (o.subscription ? "subscription" : "order") + " #" + o.id + " has been cancelled.");
        return ok((o.subscription ? "Subscription #" : "Order #") + o.id + " has been cancelled.");
    }

    /** Reads the items field: a JSON array text of {product_id, quantity}. */
    private Map<Integer, Integer> items(String text) {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        try {
            JsonArray array = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement e : array) {
                JsonObject item = e.getAsJsonObject();
                Product p = state.product(toInt(item.get("product_id").getAsString()));
                int qty = toInt(item.get("quantity").getAsString());
                if (p != null && qty > 0) lines.merge(p.id, qty, Integer::sum);
            }
        } catch (RuntimeException e) {
            throw refused("The items of the request can't be read.");
        }
        return lines;
    }

    /** isSave "0" prices the change; "1" saves it, the difference of a paid order charged to or refunded into the wallet. */
    private Object editOrder(Req r) {
        User u = r.user;
        Order o = order(r, r.s("order_id", "orderId"));
        if (o.subscription || !state.canEdit(o)) throw refused("This order can no longer be changed.");
        Map<Integer, Integer> lines = items(r.s("items"));
        if (lines.isEmpty()) throw refused("An order needs at least one item.");
        Order draft = newOrderCopy(o);
        draft.lines.clear();
        draft.lines.putAll(lines);
        setPlace(u, draft, r.i("user_address_id", "userAddressId"));
        if (!"1".equals(r.s("isSave").trim())) return ok("", state.orderJson(draft));
        double before = state.totals(o).grand;
        double after = state.totals(draft).grand;
        double diff = r2(after - before);
        if ("paid".equals(o.paymentStatus) && diff > 0) {
            if (u.wallet < diff) throw refused("Your wallet balance is not enough to pay the difference of AED " + money(diff) + ".");
            state.debit(u, diff, "Order #" + o.id + " changed");
            o.walletPaid = r2(o.walletPaid + diff);
        } else if ("paid".equals(o.paymentStatus) && diff < 0) {
            state.credit(u, -diff, "Order #" + o.id + " changed");
            o.walletPaid = Math.max(0, r2(o.walletPaid + diff));
        } else if (o.walletPaid > after) {
            // cash on delivery: the wallet part above the new total goes back, the rest is paid in cash
            state.credit(u, r2(o.walletPaid - after), "Order #" + o.id + " changed");
            o.walletPaid = after;
        }
        o.lines.clear();
        o.lines.putAll(lines);
        setPlace(u, o, draft.addressId);
        o.updated = ShopState.now();
        state.notify(u, "Your order #" + o.id + " has been updated.");
        return ok("", state.orderJson(o));
    }

    /** A copy for pricing a change without touching the order (not stored). */
    private static Order newOrderCopy(Order o) {
        Order c = new Order();
        c.id = o.id;
        c.userId = o.userId;
        c.subscription = o.subscription;
        c.pickup = o.pickup;
        c.usingWallet = o.usingWallet;
        c.status = o.status;
        c.paymentStatus = o.paymentStatus;
        c.paymentMethod = o.paymentMethod;
        c.promo = o.promo;
        c.addressId = o.addressId;
        c.placeName = o.placeName;
        c.placeLocation = o.placeLocation;
        c.placeLat = o.placeLat;
        c.placeLng = o.placeLng;
        c.deliveryDate = o.deliveryDate;
        c.deliveryTime = o.deliveryTime;
        c.created = o.created;
        c.updated = o.updated;
        c.startDate = o.startDate;
        c.pausedSince = o.pausedSince;
        c.pauseEnd = o.pauseEnd;
        c.endDate = o.endDate;
        c.walletPaid = o.walletPaid;
        c.lines.putAll(o.lines);
        return c;
    }

    /** Coming deliveries: confirmed orders from today on and the next delivery of live subscriptions. */
    private Object nextOrders(Req r) {
        List<Order> coming = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (o.userId != r.user.id) continue;
            String s = state.status(o);
            LocalDate d = ShopState.parseDay(state.deliveryDateText(o));
            if (("confirm".equals(s) || "active".equals(s)) && d != null && !d.isBefore(ShopState.today())) coming.add(o);
        }
        coming.sort((a, b) -> ShopState.parseDay(state.deliveryDateText(a)).compareTo(ShopState.parseDay(state.deliveryDateText(b))));
        List<Object> l = new ArrayList<>();
        for (Order o : coming) {
            l.add(obj("orderId", o.id, "expectedDeliveryDate", state.deliveryDateText(o), "location", o.placeLocation,
                    "nickname", o.placeName, "isPickup", o.pickup, "orderAmount", state.totals(o).grand,
                    "salesPerson", state.seed.settings.salesPerson, "salesPersonContact", state.seed.settings.salesPersonContact));
        }
        return ok("", l);
    }

    // ------------------------------------------------------------------ subscriptions

    private Product subscribable(int productId) {
        Product p = state.product(productId);
        if (p == null) throw refused("Product not found.");
        if (!p.subscribable) throw refused(p.name + " is not available for subscription.");
        return p;
    }

    /**
     * Prices a subscription to one product; subsPopupMsg asks to pay the first delivery from the wallet.
     * A promo code that a request applies is kept for the product until a request sends an empty
     * one; a request with no code is priced with the kept one.
     */
    private Object subscriptionInfo(Req r) {
        User u = r.user;
        Product p = subscribable(r.i("product_id", "productId"));
        int qty = r.s("quantity").trim().isEmpty() ? 1 : r.i("quantity");
        if (qty < 1) throw refused("Please enter a valid quantity.");
        boolean sent = r.json.has("promoCode") || r.json.has("promocode");
        String promo = sent ? r.s("promoCode", "promocode").trim() : u.subscriptionPromos.getOrDefault(p.id, "");
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        lines.put(p.id, qty);
        Totals t = state.totals(lines, promo, false, true, u);
        u.subscriptionPromos.put(p.id, t.promo);
        Line l = t.lines.get(0);
        Product free = l.freeQty > 0 ? state.product(p.freeProductId) : null;
        String frequency = state.seed.settings.subscriptionFrequency.toLowerCase(Locale.US);
        String first = ShopState.deliveryDayAfter(ShopState.today()).format(ShopState.DAY);
        Map<String, Object> m = obj("id", p.id, "name", p.name, "image", p.images, "productWeight", p.weight, "unit", p.unit,
                "quantity", qty, "pricePerUnit", p.price, "discountedPrice", t.totalDiscount, "subTotal", t.subTotal,
                "total", r2(t.subTotal - t.totalDiscount), "totalVat", t.totalVat, "grandTotal", t.grand,
                "discount", state.discountLabel(p), "discountType", p.discountType,
                "freeProduct", free == null ? "" : free.name, "freeProductunit", free == null ? "" : l.freeQty + " " + free.unit,
                "freeProductdescription", free == null ? "" : free.description,
                "freeProductImage", free == null || free.images.isEmpty() ? "" : free.images.get(0),
                "linkedAddressId", state.linkedAddresses(u.id, p.id, -1), "couponValid", !t.promo.isEmpty(), "promoCode", t.promo,
                "subsPopupMsg", u.wallet >= t.grand ? "AED " + money(t.grand) + " will be paid from your wallet for the first delivery. Do you want to subscribe?" : "",
                "deliveryMsg", "First delivery on " + first + ", then " + frequency + ".",
                "suggestionMsg", "Subscribe and get " + p.name + " delivered " + frequency + ".",
                "depositableMsg", p.depositable ? state.seed.settings.depositableMsg : "");
        return ok(promo.isEmpty() ? "" : t.promoError, m);
    }

    /**
     * One path, two answers: submitNew=1 (the wallet-paid confirm) answers in the
     * ConfirmPlaceResponse shape, otherwise the subscription waits for payment and the answer has
     * the AddSubscriptionResponse shape.
     */
    private Object placeSubscription(Req r) {
        User u = r.user;
        Map<Integer, Integer> lines = items(r.s("items"));
        if (lines.isEmpty()) throw refused("Please select a quantity.");
        int productId = lines.keySet().iterator().next();
        subscribable(productId);
        Order o = newOrder(u, true, false, r.i("user_address_id", "userAddressId"));
        if (state.linkedAddresses(u.id, productId, -1).contains("" + o.addressId)) {
            throw refused("You already have a subscription to this product at this address.");
        }
        o.lines.put(productId, lines.get(productId));
        String promo = r.s("Promocode", "promocode", "promoCode").trim();
        Totals t = state.totals(o.lines, promo, false, true, u);
        if (!promo.isEmpty() && !t.promoError.isEmpty()) throw refused(t.promoError);
        o.promo = t.promo;
        u.subscriptionPromos.remove(productId);
        o.startDate = ShopState.deliveryDayAfter(ShopState.today()).format(ShopState.DAY);
        o.deliveryDate = o.startDate;
        int previous = orderCount(u);
        if (r.i("submitNew") == 1) {
            if (u.wallet < t.grand) throw refused("Your wallet balance is not enough for the first delivery.");
            keep(o);
            state.debit(u, t.grand, "Subscription #" + o.id);
            o.walletPaid = t.grand;
            o.usingWallet = true;
            o.paymentStatus = "paid";
            o.paymentMethod = "wallet";
            confirmed(u, o);
            return ok("Your subscription is active.", obj("PaymentStatus", 1, "balance", money(u.wallet), "isFirstOrder", previous == 0 ? 1 : 0,
                    "orderId", "" + o.id, "orderPlaced", true, "payment", true, "transactionId", "T" + o.id,
                    "orderSummary", list(state.orderJson(o))));
        }
        keep(o);
        Line l = t.lines.get(0);
        Map<String, Object> item = obj("id", o.id * 100 + 1, "user_id", "" + u.id, "product_id", productId, "item_code", l.p.itemCode,
                "unit", l.p.unit, "product_name", l.p.name, "ar_product_name", l.p.arName, "quantity", "" + l.qty,
                "price_per_unit", l.p.price, "price", l.total, "discount_type", l.p.discountType, "vat", l.p.vat,
                "image", l.p.images.isEmpty() ? "" : l.p.images.get(0), "discount", state.discountLabel(l.p),
                "discountedProductPrice", l.discUnit, "ActualPrice", (int) Math.round(l.actual), "totalAmount", l.total,
                "freeProductQuantity", l.freeQty, "promoCode", o.promo, "created", o.created, "modified", o.created);
        Map<String, Object> summary = obj("id", o.id, "user_id", "" + u.id, "subscription_type_id", "1", "is_pickup", 0,
                "user_address_id", "" + o.addressId, "app_name", "android", "sub_total", money(t.subTotal), "total_vat", money(t.totalVat),
                "grand_total", money(t.grand), "total_discount", money(t.totalDiscount), "order_status", o.status,
                "payment_status", o.paymentStatus, "Promocode", o.promo, "custom_orders", item);
        return ok("Please complete the payment for your subscription.",
                obj("orderId", o.id, "orderCount", previous, "subscriptionPlaced", true, "orderSummary", summary));
    }

    /** status 1 active, 2 cancelled, 3 paused. */
    private Object subscriptionList(Req r) {
        int status = r.i("status");
        List<Object> l = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (o.userId == r.user.id && o.subscription && ShopState.subscriptionStatusId(state.status(o)) == status) {
                l.add(0, state.orderJson(o));
            }
        }
        return ok("", l);
    }

    private Order subscription(Req r, String id) {
        Order o = order(r, id);
        if (!o.subscription) throw refused("Subscription not found.");
        return o;
    }

    /** "3" pauses from startDate to endDate, "1" resumes (deliveries from startDate), "2" cancels. */
    private Object changeSubscriptionStatus(Req r) {
        User u = r.user;
        Order o = subscription(r, r.s("orderId", "order_id"));
        String current = state.status(o);
        String status = r.s("status").trim();
        LocalDate start = ShopState.parseDay(r.s("startDate"));
        LocalDate end = ShopState.parseDay(r.s("endDate"));
        String message;
        if ("3".equals(status)) {
            if (!"active".equals(current)) throw refused("Only an active subscription can be paused.");
            if (start == null) throw refused("Please select a start date.");
            if (end == null) throw refused("Please select an end date.");
            if (end.isBefore(start)) throw refused("The end date must be after the start date.");
            o.status = "pause";
            o.pausedSince = start.format(ShopState.DAY);
            o.pauseEnd = end.format(ShopState.DAY);
            message = "Your subscription #" + o.id + " is paused from " + o.pausedSince + " to " + o.pauseEnd + ".";
        } else if ("1".equals(status)) {
            if (!"pause".equals(current)) throw refused("Only a paused subscription can be resumed.");
            o.status = "active";
            o.pausedSince = "";
            o.pauseEnd = "";
            if (start != null && start.isAfter(ShopState.today())) o.startDate = start.format(ShopState.DAY);
            message = "Your subscription #" + o.id + " has been resumed. Next delivery on " + state.deliveryDateText(o) + ".";
        } else if ("2".equals(status)) {
            if (!"active".equals(current) && !"pause".equals(current)) throw refused("This subscription can no longer be cancelled.");
            if (ShopState.parseDay(o.startDate).isAfter(ShopState.today())) refund(u, o);
            o.status = "cancelled";
            o.endDate = (end == null ? ShopState.today() : end).format(ShopState.DAY);
            message = "Your subscription #" + o.id + " has been cancelled.";
        } else {
            throw refused("Unknown subscription status.");
        }
        o.updated = ShopState.now();
        state.notify(u, message);
        return ok(message);
    }

    /** isUpdate "0" prices a new quantity or address; "1" saves it for the coming deliveries. */
    private Object editSubscription(Req r) {
        User u = r.user;
        Order o = subscription(r, r.s("order_id", "orderId"));
        if (!state.canEdit(o)) throw refused("This subscription can no longer be changed.");
        int qty = r.i("quantity");
        if (qty < 1) throw refused("Please enter a valid quantity.");
        Order draft = newOrderCopy(o);
        int productId = o.lines.keySet().iterator().next();
        draft.lines.put(productId, qty);
        String addressId = r.s("user_address_id", "userAddressId").trim();
        if (!addressId.isEmpty() && !"null".equals(addressId)) setPlace(u, draft, toInt(addressId));
        boolean save = "1".equals(r.s("isUpdate").trim());
        if (save) {
            o.lines.put(productId, qty);
            setPlace(u, o, draft.addressId);
            o.updated = ShopState.now();
            state.notify(u, "Your subscription #" + o.id + " has been updated.");
        }
        Map<String, Object> m = state.orderJson(save ? o : draft);
        // EditSubscriptionModel.Response reads these two as Integer
        m.put("total_discount", (int) Math.round(state.totals(save ? o : draft).totalDiscount));
        m.put("delivery_charges", 0);
        return ok(save ? "Your subscription has been updated." : "", m);
    }

    // ------------------------------------------------------------------ wallet, rewards, cards

    private double cashback(String code, double amount) {
        if (code == null || code.isEmpty()) return 0;
        for (CashbackPromo c : state.seed.walletPromos) {
            if (c.code.equalsIgnoreCase(code) && amount >= c.minAmount) return r2(Math.min(amount * c.percent / 100.0, c.maxCashback));
        }
        return 0;
    }

    private Object transactions(Req r) {
        List<Object> credit = new ArrayList<>();
        List<Object> debit = new ArrayList<>();
        for (ShopState.Txn t : r.user.txns) {
            (t.credit ? credit : debit).add(obj("id", t.id, "user_id", r.user.id, "Customer_No", r.user.sku,
                    // DebitedFragment's rows read a debit as a negative amount, titled "Order ID <Doc_No>"
                    "Doc_Amt", t.credit ? t.amount : -t.amount, "Doc_Date", t.date, "Doc_No", t.credit ? t.docNo : t.docNo.replaceAll("\\D", "")));
        }
        return ok("", obj("credit", credit, "debit", debit));
    }

    private Object walletPromo(Req r) {
        String code = r.s("promoCode", "promocode").trim();
        double amount = toDouble(r.s("paid_amount"));
        CashbackPromo promo = null;
        for (CashbackPromo c : state.seed.walletPromos) {
            if (c.code.equalsIgnoreCase(code)) promo = c;
        }
        if (promo == null) throw refused("Promo code " + code + " is not valid.");
        if (amount < promo.minAmount) throw refused("Promo code " + promo.code + " needs a top-up of at least AED " + money(promo.minAmount) + ".");
        r.user.walletPromo = promo.code;
        double cashback = cashback(promo.code, amount);
        return ok("Promo code applied: you will get AED " + money(cashback) + " cashback after the payment.",
                obj("promoApplied", true, "cashback", cashback));
    }

    private Object redeemCode(Req r) {
        User u = r.user;
        String code = r.s("promocode", "promoCode").trim().toUpperCase(Locale.US);
        ShopState.RedeemCode found = null;
        for (ShopState.RedeemCode c : state.seed.redeemCodes) {
            if (c.code.equalsIgnoreCase(code)) found = c;
        }
        if (found == null) throw refused("This code is not valid.");
        if (u.redeemed.contains(found.code)) throw refused("You have already redeemed this code.");
        if (state.redeemUses.getOrDefault(found.code, 0) >= found.maxUses) throw refused("This code has expired.");
        state.redeemUses.merge(found.code, 1, Integer::sum);
        u.redeemed.add(found.code);
        state.credit(u, found.amount, "Code " + found.code);
        String message = "AED " + money(found.amount) + " has been added to your wallet.";
        state.notify(u, message);
        return ok(message);
    }

    private Object partnerCoupon(Req r) {
        User u = r.user;
        if (u.partnerRedeemed) throw refused("You have already redeemed the partner coupon.");
        u.partnerRedeemed = true;
        state.credit(u, state.seed.partnerCoupon.amount, "Partner coupon");
        state.notify(u, state.seed.partnerCoupon.message);
        return ok(state.seed.partnerCoupon.message);
    }

    private Object rewards(Req r) {
        User u = r.user;
        List<Object> history = new ArrayList<>();
        for (ShopState.Reward w : u.rewards) {
            history.add(obj("id", w.id, "user_id", u.id, "order_id", w.orderId, "reward", w.reward, "offset", 0,
                    "reward_balance", w.balance, "reward_msg", w.msg, "reward_armsg", w.msg, "is_deal", 0, "created", w.created));
        }
        return ok("", obj("isEnable", 1, "rewards", obj("message", state.seed.settings.rewardsMessage, "offset", 0,
                "maxLimit", state.seed.settings.rewardsMaxLimit, "rewardBalance", u.points), "history", history));
    }

    private Object cards(User u, String message) {
        List<Object> l = new ArrayList<>();
        for (ShopState.Card c : u.cards) l.add(obj("id", c.id, "brand", c.brand, "cardNumber", c.number, "expDate", c.expiry));
        return ok(message, l);
    }

    private Object deleteCard(Req r) {
        ShopState.Card found = null;
        for (ShopState.Card c : r.user.cards) {
            if (("" + c.id).equals(r.path("cardId"))) found = c;
        }
        if (found == null) throw refused("Card not found.");
        r.user.cards.remove(found);
        return cards(r.user, "Your card has been deleted.");
    }

    /** The steps of the CyberSource SDK that no job calls. */
    private Object gatewayRefused(Req r) {
        throw new ApiError(402, "Card payment is not available. The payment was not made.");
    }

    /** An order waiting for payment. */
    private Order unpaidOrder(Req r, String id) {
        Order o = order(r, id);
        if (!"pending".equals(state.status(o))) throw refused("This order has already been paid.");
        return o;
    }

    /** A payment the gateway did not take, in the shape of ConfirmPlaceResponse: no order placed, no wallet credit. */
    private Object notPaid(User u, String message, String orderId) {
        return ok(message, obj("PaymentStatus", 0, "payment", false, "orderPlaced", false, "balance", money(u.wallet),
                "orderId", orderId, "orderSummary", new ArrayList<>()));
    }

    /** The amount asked of a gateway; an order ("" for a recharge) must be waiting for payment. */
    private double gatewayAmount(Req r, String orderId) {
        if (!orderId.isEmpty()) unpaidOrder(r, orderId);
        double amount = toDouble(r.s("amount", "paid_amount"));
        if (amount <= 0) throw refused("Please enter an amount.");
        return amount;
    }

    /** A saved card is charged through CyberSource, which declines it here. */
    private Object savedCardPayment(Req r) {
        String orderId = r.i("is_recharge") == 1 ? "" : r.s("merchantRef").trim();
        gatewayAmount(r, orderId);
        boolean saved = false;
        for (ShopState.Card c : r.user.cards) saved |= c.number.equals(r.s("cardNumber"));
        if (!saved) throw refused("Card not found.");
        return notPaid(r.user, "Your card was declined. The payment was not made.", orderId);
    }

    /** An order on the hosted payment page: its reference and the page's link, on this server. */
    private Object hostedPageOrder(Req r) {
        ShopState.GatewayPayment p = new ShopState.GatewayPayment();
        p.userId = r.user.id;
        p.orderId = r.s("merchant_reference").trim();
        // The request does not say whether the reference is an order's.
        p.amount = gatewayAmount(r, "");
        String reference = randomHex();
        state.gatewayPayments.put(reference, p);
        return ok("", obj("reference", reference,
                "_links", obj("payment", obj("href", "http://127.0.0.1:" + port() + "/payment-page/" + reference))));
    }

    /** The hosted payment page: it takes no card, says so, and its button hands the reference back to the app. */
    private Object hostedPage(Req r) {
        String reference = r.path("reference");
        ShopState.GatewayPayment p = state.gatewayPayments.get(reference);
        if (p == null) throw new ApiError(404, "Not found");
        return new Page("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Payment</title></head>"
                + "<body><p>AED " + money(p.amount) + ": the payment was not made. No card can be charged here.</p>"
                + "<button onclick=\"SignupComplete.showToast('" + reference + "')\">Back to the app</button></body></html>");
    }

    /** The status of a hosted page order or an e-wallet request of this user: never paid. */
    private Object gatewayStatus(Req r, String reference) {
        ShopState.GatewayPayment p = state.gatewayPayments.get(reference.trim());
        if (p == null || p.userId != r.user.id) throw refused("Payment not found.");
        return notPaid(r.user, "The payment was not completed.", r.i("is_recharge") == 1 ? "" : p.orderId);
    }

    /** Signs the user in to the e-wallet of the mobile number: an access token for the payment request. */
    private Object ewalletAuth(Req r) {
        if (!r.s("mobile_number").trim().matches("\\d{7,15}")) throw refused("Please enter a valid mobile number.");
        String token = randomHex();
        state.ewalletTokens.put(token, r.user.id);
        return ok("", obj("access_token", token, "token_type", "Bearer", "expires_in", 3600, "scope", "payment",
                "consented_on", (int) (System.currentTimeMillis() / 1000)));
    }

    /** Asks the e-wallet user to approve the payment; the request waits for an approval that never comes here. */
    private Object ewalletRequest(Req r) {
        String auth = r.headers.getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
        if (!Integer.valueOf(r.user.id).equals(state.ewalletTokens.get(token))) throw refused("The e-wallet session has expired. Please try again.");
        boolean recharge = "1".equals(r.s("is_recharge").trim());
        ShopState.GatewayPayment p = new ShopState.GatewayPayment();
        p.userId = r.user.id;
        p.orderId = recharge ? "" : r.s("order_id").trim();
        p.amount = gatewayAmount(r, p.orderId);
        String transactionId = randomHex();
        state.gatewayPayments.put(transactionId, p);
        String mobile = r.s("mobile_number").trim();
        return ok("", obj("responseData", obj("approvalId", randomHex(), "transactionId", transactionId, "access_token", token,
                "cashBackWalletPromo", r.s("cashBackWalletPromo"), "financialTransactionId", "", "amount", money(p.amount),
                "is_recharge", recharge ? "1" : "0", "status", "PENDING", "order_id", p.orderId),
                "ackMessage", obj("responseCode", "0", "responseDesc", "A payment request was sent to " + mobile + ".")));
    }

    private Object keepPaymentRequest(Req r) {
        state.paymentRequests.add(r.json);
        return ok("");
    }

    // ------------------------------------------------------------------ notifications, content, contact

    private Object notifications(Req r) {
        List<Object> l = new ArrayList<>();
        for (ShopState.Note n : r.user.notes) {
            l.add(obj("message", n.message, "date", n.date, "image", n.image, "link", n.link));
            n.read = true;
        }
        return ok("", l);
    }

    private Object badges(Req r) {
        int unread = 0;
        for (ShopState.Note n : r.user.notes) {
            if (!n.read) unread++;
        }
        return ok("", obj("cartCount", r.user.cart.size(), "notificationCount", unread));
    }

    /** Pages of feedPageSize; the pagination token of the next page ("" on the last one) comes back. */
    private Object feeds(Req r) {
        String token = r.path("userId");
        int page = token.startsWith("page-") ? Math.max(1, toInt(token.substring(5))) : 1;
        int size = Math.max(1, state.seed.settings.feedPageSize);
        List<Object> data = new ArrayList<>();
        List<ShopState.Feed> feeds = state.seed.feeds;
        for (int i = (page - 1) * size; i < Math.min(feeds.size(), page * size); i++) {
            ShopState.Feed f = feeds.get(i);
            List<Object> media = new ArrayList<>();
            for (ShopState.Media m : f.media) media.add(obj("type", m.type, "url", m.url, "thumbnail", m.thumbnail));
            data.add(obj("title", f.title, "caption", f.caption, "type", f.type, "likes", f.likes, "views", f.views, "mediaUrl", media));
        }
        String next = page * size < feeds.size() ? "page-" + (page + 1) : "";
        return ok("", obj("data", data, "pagination", next));
    }

    private Object faq(Req r) {
        List<Object> l = new ArrayList<>();
        for (ShopState.Faq f : state.seed.faq) l.add(obj("question", f.question, "answer", f.answer));
        return ok("", l);
    }

    private Object contact(Req r) {
        ShopState.Contact c = state.seed.contact;
        return ok("", obj("name", c.name, "address", c.address, "contactNumber", c.contactNumber, "email", c.email,
                "supportNumber", c.supportNumber));
    }

    /** Subjects of a contact type (subject ""), or the titles under a subject (each as message). */
    private Object crmOptions(Req r) {
        Map<String, List<String>> subjects = state.seed.crmOptions.get(r.s("type").trim());
        String subject = r.s("subject").trim();
        List<Object> l = new ArrayList<>();
        if (subjects != null) {
            for (Map.Entry<String, List<String>> e : subjects.entrySet()) {
                if (subject.isEmpty()) {
                    l.add(obj("subject", e.getKey(), "message", ""));
                } else if (e.getKey().equalsIgnoreCase(subject)) {
                    for (String title : e.getValue()) l.add(obj("subject", e.getKey(), "message", title));
                }
            }
        }
        return ok("", l);
    }

    /** Multipart feedback (both paths): kept with the attached file's name and size. */
    private Object feedback(Req r) {
        String message = r.s("message").trim();
        if (message.isEmpty()) throw refused("Please write your message.");
        ShopState.Feedback f = new ShopState.Feedback();
        f.userId = r.user.id;
        f.type = r.s("type");
        f.subject = r.s("subject");
        f.title = r.s("title");
        f.message = message;
        f.productId = r.s("product_id");
        f.fileName = r.fileName;
        f.fileSize = r.fileSize;
        state.feedback.add(f);
        return ok("Thank you! We have received your message and will get back to you soon.");
    }

    // ------------------------------------------------------------------ places search (googleApi)

    private Object placesAutocomplete(Req r) {
        // Only the seeded places are searched, by a case-insensitive substring of name and
        // address, and the key and every other query parameter are ignored; Google's Places
        // Autocomplete searches its own place data and refuses a request without a valid key.
        String input = r.query.getOrDefault("input", "").trim().toLowerCase(Locale.US);
        List<Object> predictions = new ArrayList<>();
        for (int i = 0; i < state.seed.places.size(); i++) {
            ShopState.Place p = state.seed.places.get(i);
            if (!input.isEmpty() && (p.name + " " + p.address).toLowerCase(Locale.US).contains(input)) {
                predictions.add(obj("description", p.address, "reference", "place-" + i, "place_id", "place-" + i));
            }
        }
        return obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** Google's field names and the getter-named ones of googleApi.GoogleResponse. */
    private Object placeDetails(Req r) {
        String ref = r.query.getOrDefault("reference", "");
        int i = ref.startsWith("place-") ? toInt(ref.substring(6)) : -1;
        if (i < 0 || i >= state.seed.places.size()) return obj("status", "NOT_FOUND");
        ShopState.Place p = state.seed.places.get(i);
        List<Object> components = list(component(p.city, "locality"), component(p.state, "administrative_area_level_1"),
                component("United Arab Emirates", "country"));
        if (p.postalCode != null && !p.postalCode.isEmpty()) components.add(component(p.postalCode, "postal_code"));
        Map<String, Object> geometry = obj("location", obj("lat", p.lat, "lng", p.lng));
        return obj("status", "OK", "result", obj("name", p.name, "place_id", ref, "placeId", ref, "formatted_address", p.address,
                "address_components", components, "addressComponents", components, "geometry", geometry));
    }

    private Map<String, Object> component(String name, String type) {
        // Every component, the postal code too, gets the extra type political; in Google's answers
        // a postal_code component carries only its own type.
        List<Object> types = list(type, "political");
        return obj("long_name", name, "short_name", name, "longName", name, "shortName", name, "types", types);
    }
}
