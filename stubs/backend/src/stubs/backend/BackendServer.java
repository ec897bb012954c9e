/*
 * A small in-memory replacement of the merchant backend for tests and the start command.
 * It serves, under /api/, the routes the app's two Retrofit interfaces call, with the app's
 * envelope ({"data": ..., "errors": false}) and error body ({"message", "errors", "status_code"}).
 * Start: BackendServer.start(port) (port 0 = any free port), or main with the port as argument.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.backend.BackendState.ApiError;

import static stubs.backend.BackendState.fail;
import static stubs.backend.BackendState.found;
import static stubs.backend.BackendState.time;
import static stubs.backend.Json.arr;
import static stubs.backend.Json.array;
import static stubs.backend.Json.bool;
import static stubs.backend.Json.integer;
import static stubs.backend.Json.isSet;
import static stubs.backend.Json.num;
import static stubs.backend.Json.obj;
import static stubs.backend.Json.round;
import static stubs.backend.Json.str;

public final class BackendServer {

    private static final String PREFIX = "/api/";
    private static final Gson GSON = new Gson();

    /** One request: path parameters, query and form values (keys decoded, "[]" dropped), JSON body, caller. */
    private static final class Req {
        final HttpExchange exchange;
        final List<String> path = new ArrayList<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        String token;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
            this.query = pairs(exchange.getRequestURI().getRawQuery());
        }

        int id(int i) {
            try {
                return Integer.parseInt(path.get(i));
            } catch (NumberFormatException e) {
                throw fail(404, "Not found.");
            }
        }

        String q(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int qInt(String key) {
            String v = q(key);
            if (v == null || !v.matches("-?\\d+")) throw fail(422, "The " + key + " field must be a number.");
            return Integer.parseInt(v);
        }

        String f(String key) {
            List<String> values = form.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String required(String key) {
            String v = f(key);
            if (v == null || v.trim().isEmpty()) throw fail(422, "The " + key + " field is required.");
            return v.trim();
        }
    }

    /** A reply that is not the JSON envelope: the receipt, an image, or a body with extra keys. */
    private static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final BackendState state = new BackendState();
    private final List<Route> routes = new ArrayList<>();

    private BackendServer() {
        account();
        referenceData();
        orderRoutes();
        menu();
        customersAndStats();
    }

    /** Starts the replacement on 127.0.0.1; port 0 takes any free port (read it from getAddress()). */
    public static HttpServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::serve);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement on http://127.0.0.1:" + server.getAddress().getPort() + PREFIX);
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Object result;
            synchronized (state) {
                result = dispatch(exchange);
            }
            if (result instanceof Raw) {
                send(exchange, 200, ((Raw) result).contentType, ((Raw) result).bytes);
            } else {
                sendJson(exchange, 200, envelope((JsonElement) result));
            }
        } catch (ApiError e) {
            sendJson(exchange, e.status, obj("message", e.getMessage(), "errors", obj("message", arr(e.getMessage())),
                    "status_code", e.status));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, obj("message", "Server error: " + e, "errors", obj("message", arr("Server error: " + e)),
                    "status_code", 500));
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) throw fail(404, "Not found.");
        path = path.substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req r = new Req(exchange);
            for (int i = 1; i <= m.groupCount(); i++) r.path.add(m.group(i));
            readBody(r);
            if (!route.open) authenticate(r);
            return route.handler.handle(r);
        }
        throw fail(404, "No route " + method + " " + path + ".");
    }

    /** The app sends "Bearer token". */
    private void authenticate(Req r) {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            r.token = header.substring(7).trim();
            r.user = state.userByToken(r.token);
        }
        if (r.user == null) throw fail(401, "Unauthenticated.");
    }

    private static void readBody(Req r) throws IOException {
        String text = new String(r.exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(r.exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            r.form.putAll(pairs(text));
        } else if (!text.isBlank()) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) r.body = json.getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail(422, "The body is not valid JSON.");
            }
        }
    }

    private static Map<String, List<String>> pairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key.endsWith("[]") ? key.substring(0, key.length() - 2) : key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static JsonObject envelope(JsonElement data) {
        return obj("data", data, "errors", false);
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- account, session, codes

    private void account() {
        routes.add(new Route("POST", "users/login", true, r -> {
            String email = r.required("email"), password = r.required("password");
            JsonObject user = state.users.values().stream().filter(u -> email.equalsIgnoreCase(str(u, "email")))
                    .findFirst().orElse(null);
            if (user == null || !password.equals(str(user, "password"))) {
                throw fail(401, "These credentials do not match our records.");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            state.tokens.put(token, integer(user, "id"));
            return obj("user", state.userView(user, token));
        }));
        on("GET", "user-info", r -> obj("user", state.userView(r.user, r.token)));
        on("POST", "retailers/mobile/logout", r -> {
            state.tokens.remove(r.token);
            state.pushTokens.remove(r.token);
            return Json.of("Logged out.");
        });
        on("POST", "mobile/retailer/info", r -> {
            state.pushTokens.put(r.token, r.required("token"));
            return obj("token", r.f("token"), "version", r.f("version"));
        });
        on("POST", "mobile/retailer/{store_id}/operator", r -> {
            int storeId = r.id(0);
            state.storeFor(r.user, storeId);
            if (!"retailer".equals(str(r.user, "type"))) throw fail(403, "Only the store's retailer adds operators.");
            String email = r.required("email");
            if (state.users.values().stream().anyMatch(u -> email.equalsIgnoreCase(str(u, "email")))) {
                throw fail(422, "The email has already been taken.");
            }
            String password = r.required("password");
            if (password.length() < 6) throw fail(422, "The password must be at least 6 characters.");
            int id = state.nextId();
            state.users.put(id, obj("id", id, "email", email, "password", password, "first_name", r.required("first_name"),
                    "last_name", r.required("last_name"), "phone_number", r.required("phone_number"), "type", "retailerOperator",
                    "op_city_id", r.user.get("op_city_id"), "store_ids", arr(storeId),
                    "can_use_new_merchant_app", r.user.get("can_use_new_merchant_app"), "permissions", arr()));
            return obj("id", id);
        });
        on("GET", "retailer/can-view-customer-phone-number",
                r -> state.storeFor(r.user, r.qInt("store_id")).get("can_view_customer_phone_number"));
        on("POST", "generate-verification-code", r -> {
            JsonObject store = state.storeFor(r.user, r.qInt("store_id"));
            String now = time(BackendState.now());
            return obj("merchantVerificationCode", obj("id", state.nextId(), "created_at", now, "updated_at", now,
                    "expires_on", BackendState.minutesFromNow(5), "code", code(), "device", "merchant-app",
                    "user_id", r.user.get("id"), "store_id", store.get("id")),
                    "contactInfo", obj("phone_number", store.get("contact_center_phone_number")));
        });
        on("POST", "generate-order-verification-code", r -> {
            JsonObject order = state.orderFor(r.user, r.qInt("order_id"));
            JsonObject store = state.stores.get(integer(order, "store_id"));
            return obj("orderVerificationCode", obj("code", code(), "expires_on", BackendState.minutesFromNow(5)),
                    "contactInfo", obj("contact_center_phone_number", store.get("contact_center_phone_number")));
        });
    }

    private static int code() {
        return 1000 + (int) (Math.random() * 9000);
    }

    // ---------------------------------------------------------------- reference data, store settings

    private void referenceData() {
        on("GET", "op-cities", r -> obj("op_cities", new ArrayList<>(state.opCities.values())));
        on("GET", "stores/get", r -> {
            int city = r.qInt("op_city_id");
            boolean grocery = r.q("is_grocery") == null || Boolean.parseBoolean(r.q("is_grocery"));
            return obj("stores", state.stores.values().stream()
                    .filter(s -> integer(s, "op_city_id") == city && bool(s, "is_grocery") == grocery).collect(Collectors.toList()));
        });
        on("GET", "countries", r -> obj("countries", state.countries, "default_country", state.countries.get(0)));
        on("GET", "mobile/time-slots/store/{id}", r -> obj("timeslots", timeSlots(found(state.stores.get(r.id(0)), "Store"))));
        on("GET", "retailer/store/{id}/printers", r -> state.storeFor(r.user, r.id(0)).get("printers"));
        on("GET", "stores/{id}/wallet", r -> {
            JsonObject store = state.storeFor(r.user, r.id(0));
            List<JsonObject> entries = state.wallet.stream().filter(w -> integer(w, "store_id") == integer(store, "id"))
                    .sorted(Comparator.comparing((JsonObject w) -> str(w, "created_at")).reversed()).collect(Collectors.toList());
            double balance = round(entries.stream().mapToDouble(w -> num(w, "amount")).sum());
            return obj("store", store, "summary", arr(obj("wallet", "main", "amount", balance)), "wallet", entries);
        });
        on("PUT", "stores/exchange-rate", r -> {
            if (!array(r.user, "permissions").contains(Json.of("canRetailerAddExchangeRate"))) {
                throw fail(403, "You may not change the exchange rate.");
            }
            String rate = str(r.body, "exchange_rate");
            if (rate == null || !rate.trim().matches("\\d+(\\.\\d+)?") || Double.parseDouble(rate) <= 0) {
                throw fail(422, "The exchange rate must be a positive number.");
            }
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement id : array(r.body, "store_ids")) stores.add(state.storeFor(r.user, id.getAsInt()));
            if (stores.isEmpty()) throw fail(422, "The store ids field is required.");
            for (JsonObject store : stores) store.addProperty("exchange_rate", rate.trim());
            return Json.of("Exchange rate updated");
        });
    }

    /** The next 7 days of hourly slots within the store's hours, in local time (this machine's); today's start after now. */
    private static JsonArray timeSlots(JsonObject store) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
        java.time.format.DateTimeFormatter hour = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH);
        LocalDateTime now = LocalDateTime.now();
        JsonArray days = new JsonArray();
        for (int d = 0; d < 7; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            JsonArray slots = new JsonArray();
            for (int h = integer(store, "opens_at"); h < integer(store, "closes_at"); h++) {
                LocalDateTime start = date.atTime(h, 0);
                if (start.isAfter(now)) slots.add(arr(hour.format(start), hour.format(start.plusHours(1))));
            }
            if (slots.size() > 0) days.add(obj("date", day.format(date), "timeslots", slots));
        }
        return days;
    }

    // ---------------------------------------------------------------- orders

    private void orderRoutes() {
        on("GET", "orders", r -> {
            List<String> statuses = r.query.getOrDefault("statuses", new ArrayList<>());
            String search = r.q("searchTerm") != null ? r.q("searchTerm") : r.q("name");
            boolean recentCancels = Boolean.parseBoolean(r.q("onlyCanceledRecently"));
            int page = r.q("page") == null ? 1 : r.qInt("page");
            LocalDateTime dayAgo = BackendState.now().minusDays(1);
            List<JsonObject> found = state.orders.values().stream()
                    .filter(o -> BackendState.isEditor(r.user) || state.storeIds(r.user).contains(integer(o, "store_id")))
                    .filter(o -> statuses.isEmpty() || statuses.contains(str(o, "status")))
                    .filter(o -> !recentCancels || !"canceled".equals(str(o, "status"))
                            || BackendState.parse(str(o, "canceled_at")).isAfter(dayAgo))
                    .filter(o -> search == null || search.isEmpty() || matches(o, search.toLowerCase()))
                    .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")))
                    .collect(Collectors.toList());
            if (!"asc".equals(r.q("sort"))) java.util.Collections.reverse(found);
            JsonArray data = new JsonArray();
            if (page == 1) found.forEach(o -> data.add(state.orderListView(o)));
            return obj("orders", obj("current_page", page, "data", data, "last_page", 1, "per_page", Math.max(found.size(), 1),
                    "total", found.size()));
        });
        on("GET", "orders/{id}", r -> state.orderDetailsData(state.orderFor(r.user, r.id(0))));
        orderAction("PUT", "orders/{id}/approve", state::approve);
        orderAction("POST", "orders/{id}/cancel", state::cancel);
        orderAction("PUT", "orders/{id}/is-ready", state::ready);
        orderAction("PUT", "orders/{id}/proceed", state::proceed);
        orderAction("PUT", "orders/{id}/status/lt-en-route-to-client", state::enRoute);
        on("PUT", "orders/{id}/status/arrived", r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            state.arrived(o);
            return obj("order", state.orderDetailsData(o).get("orders"));
        });
        on("PUT", "orders/{id}", r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            state.modify(o, r.body);
            return state.orderDetailsData(o);
        });
        on("GET", "orders/{id}/number-of-bags", r -> bags(state.orderFor(r.user, r.id(0))));
        on("PUT", "orders/{id}/number-of-bags", r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            state.numberOfBags(o, r.body);
            return bags(o);
        });
        on("GET", "orders/{id}/shelf-number", r -> obj("shelf_number", state.orderFor(r.user, r.id(0)).get("shelf_number")));
        on("PUT", "orders/{id}/skip-qr-scan-flow", r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            o.addProperty("skip_qr_flow", true);
            return obj("id", o.get("id"), "order_id", o.get("id"));
        });
        on("PUT", "orders/{id}/request-more-shoppers", r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            if (!isSet(r.body, "needs_more_shoppers")) throw fail(422, "The needs more shoppers field is required.");
            o.addProperty("needs_more_shoppers", bool(r.body, "needs_more_shoppers"));
            return obj("id", o.get("id"), "order_id", o.get("id"));
        });
        on("POST", "orders/{id}/item-replacement-strategy", r -> {
            state.replacementStrategies(state.orderFor(r.user, r.id(0)), r.body);
            return null;
        });
        on("GET", "orders/{id}/receipt", r -> new Raw("text/html; charset=UTF-8",
                receipt(state.orderFor(r.user, r.id(0))).getBytes(StandardCharsets.UTF_8)));
        on("GET", "order/{id}/print-receipt-status", r -> obj("status", state.orderFor(r.user, r.id(0)).get("printed")));
        on("POST", "order/{id}/print-receipt-status", r -> {
            state.orderFor(r.user, r.id(0)).addProperty("printed", true);
            return obj("status", true);
        });
        on("POST", "orders/delivery-request", r -> {
            if (BackendState.isEditor(r.user)) throw fail(403, "Only a store asks for a delivery.");
            JsonObject client = found(state.clients.get(Integer.parseInt(r.required("client id"))), "Client");
            double itemsTotal = Double.parseDouble(r.required("items total"));
            if (itemsTotal < 0) throw fail(422, "The items total must be 0 or more.");
            Integer addressId = r.f("address_id") == null ? null : Integer.valueOf(r.f("address_id"));
            JsonObject address = addressId == null
                    ? state.addresses.values().stream().filter(a -> integer(a, "client_id") == integer(client, "id")).findFirst().orElse(null)
                    : found(state.addresses.get(addressId), "Address");
            if (address == null || integer(address, "client_id") != integer(client, "id")) {
                throw fail(422, "The client has no such address.");
            }
            int id = state.nextId();
            JsonObject o = state.order(id, state.storeIds(r.user).get(0), integer(client, "id"), "pending", BackendState.now());
            o.add("address_id", address.get("id"));
            o.addProperty("type", "DAAS");
            o.addProperty("is_delivery_request", true);
            o.addProperty("fixed_items_total", round(itemsTotal));
            o.addProperty("approved", true);
            o.addProperty("approved_at", time(BackendState.now()));
            o.addProperty("is_ready", true);
            if (r.f("deliver after") != null && Integer.parseInt(r.f("deliver after")) > 0) {
                o.addProperty("start_preparing_by", BackendState.minutesFromNow(Integer.parseInt(r.f("deliver after"))));
            }
            return obj("id", id);
        });
    }

    private interface OrderRule {
        void apply(JsonObject order);
    }

    private void orderAction(String method, String path, OrderRule rule) {
        on(method, path, r -> {
            JsonObject o = state.orderFor(r.user, r.id(0));
            rule.apply(o);
            return state.orderDetailsData(o);
        });
    }

    private boolean matches(JsonObject o, String search) {
        JsonObject c = state.clients.get(integer(o, "client_id"));
        String text = (str(o, "code") + " " + (c == null ? "" : str(c, "first_name") + " " + str(c, "last_name") + " "
                + str(c, "phone_number"))).toLowerCase();
        return text.contains(search);
    }

    private static JsonObject bags(JsonObject o) {
        return obj("number_of_bags", o.get("number_of_bags"), "bag_number", o.get("number_of_bags"));
    }

    private String receipt(JsonObject o) {
        StringBuilder html = new StringBuilder("<html><body><h3>Order #").append(str(o, "code")).append("</h3><table>");
        for (JsonElement e : array(o, "lines")) {
            JsonObject line = e.getAsJsonObject();
            html.append("<tr><td>").append(integer(line, "final_quantity")).append(" x </td><td>")
                    .append(str(state.items.get(integer(line, "item_id")), "ref")).append("</td><td>")
                    .append(state.lineTotal(o, line, true)).append("</td></tr>");
        }
        return html.append("</table><p>Items total: ").append(state.itemsTotal(o)).append("</p><p>Delivery: ")
                .append(num(o, "delivery_charge")).append("</p></body></html>").toString();
    }

    // ---------------------------------------------------------------- menu, catalog, items, addons, images

    private void menu() {
        on("GET", "stores/{store_id}/itemsaddons", r -> {
            int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
            String search = String.valueOf(r.q("search")).toLowerCase();
            JsonArray results = new JsonArray();
            for (JsonObject si : state.storeItems.values()) {
                JsonObject item = state.items.get(integer(si, "item_id"));
                if (integer(si, "store_id") != storeId || !str(item, "title").toLowerCase().contains(search)) continue;
                JsonObject v = state.storeItemView(si);
                results.add(obj("id", si.get("id"), "ref", item.get("ref"), "title", item.get("title"), "desc", item.get("desc"),
                        "category", v.get("category"), "unit_price", si.get("unit_price"), "price", si.get("unit_price"),
                        "item", v.get("item"), "is_visible", si.get("is_visible"), "is_available", si.get("is_available"),
                        "stock_level", si.get("stock_level"), "unavailable_until", si.get("unavailable_until"), "result_type", "item"));
            }
            for (JsonObject option : state.addonOptions.values()) {
                JsonObject item = state.items.get(integer(state.addonGroups.get(integer(option, "group_id")), "item_id"));
                if (state.storeItemOf(storeId, integer(item, "id")) == null || !str(option, "ref").toLowerCase().contains(search)) continue;
                JsonObject v = state.optionView(option);
                v.add("item_title", item.get("title"));
                v.addProperty("result_type", "addon");
                results.add(v);
            }
            return obj("results", results);
        });
        on("PUT", "stores/{store_id}/availability", r -> {
            int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
            List<JsonObject> storeItems = new ArrayList<>(), options = new ArrayList<>();
            for (JsonElement id : array(r.body, "store_item_ids")) {
                JsonObject si = found(state.storeItems.get(id.getAsInt()), "Store item");
                if (integer(si, "store_id") != storeId) throw fail(403, "This store item is not in the store.");
                storeItems.add(si);
            }
            for (JsonElement id : array(r.body, "addon_option_ids")) options.add(found(state.addonOptions.get(id.getAsInt()), "Addon option"));
            storeItems.forEach(si -> state.updateStoreItem(si, r.body));
            options.forEach(o -> BackendState.applyAvailability(o, r.body));
            return obj("updated_counts", obj("items_updated", storeItems.size(), "addons_updated", options.size()));
        });
        on("GET", "stores/{store_id}/items", r -> {
            int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
            String search = r.q("search") == null ? "" : r.q("search").toLowerCase();
            List<JsonObject> found = state.storeItems.values().stream().filter(si -> integer(si, "store_id") == storeId)
                    .filter(si -> str(state.items.get(integer(si, "item_id")), "title").toLowerCase().contains(search)
                            || str(state.items.get(integer(si, "item_id")), "ref").toLowerCase().contains(search)
                            || array(state.items.get(integer(si, "item_id")), "barcodes").contains(Json.of(search)))
                    .map(state::storeItemView).collect(Collectors.toList());
            if (!"category".equals(r.q("groupby"))) return obj("store_items", obj("current_page", 1, "data", found));
            Map<String, List<JsonObject>> byCategory = new TreeMap<>();
            for (JsonObject si : found) {
                byCategory.computeIfAbsent(str(si.getAsJsonObject("category"), "ref"), k -> new ArrayList<>()).add(si);
            }
            int page = r.q("page") == null ? 1 : r.qInt("page"), limit = r.q("limit") == null ? 100 : Math.max(r.qInt("limit"), 1);
            List<String> names = new ArrayList<>(byCategory.keySet());
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * limit; i >= 0 && i < Math.min(names.size(), page * limit); i++) {
                data.add(obj("category", names.get(i), "data", byCategory.get(names.get(i))));
            }
            return obj("store_items", obj("current_page", page, "last_page", Math.max(1, (names.size() + limit - 1) / limit),
                    "total", names.size(), "data", data));
        });
        on("PUT", "stores/{store_id}/items/{item_id}", r -> {
            int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
            JsonObject si = state.storeItemOf(storeId, r.id(1));
            if (si == null) {
                found(state.items.get(r.id(1)), "Item");
                si = state.storeItem(storeId, r.id(1), num(state.items.get(r.id(1)), "unit_price"));
            }
            state.updateStoreItem(si, r.body);
            JsonObject view = state.storeItemView(si);
            JsonObject reply = envelope(obj("store_item", view));
            reply.add("store_item", view);
            return new Raw("application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
        on("DELETE", "stores/{store_id}/items/{item_id}", r -> {
            int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
            JsonObject si = found(state.storeItemOf(storeId, r.id(1)), "Store item");
            state.storeItems.remove(integer(si, "id"));
            return obj("id", si.get("id"));
        });
        on("POST", "stores/{store_id}/items/editor", r -> {
            requireEditor(r);
            int storeId = integer(found(state.stores.get(r.id(0)), "Store"), "id");
            JsonObject item = found(state.items.get(integer(r.body, "item_id")), "Item");
            JsonObject si = state.storeItemOf(storeId, integer(item, "id"));
            if (si == null) si = state.storeItem(storeId, integer(item, "id"), num(item, "unit_price"));
            state.updateStoreItem(si, r.body);
            return obj("store_item", state.storeItemView(si));
        });
        on("POST", "items/editor", r -> {
            requireEditor(r);
            JsonObject item = state.item(state.nextId(), "", 0, 0, "", "", false);
            editItem(item, r.body);
            return obj("item", state.itemView(item, 0, false));
        });
        on("PUT", "items/{id}", r -> {
            requireEditor(r);
            JsonObject item = found(state.items.get(r.id(0)), "Item");
            editItem(item, r.body);
            return obj("item", state.itemView(item, 0, false));
        });
        on("GET", "items/measurement-units", r -> obj("measurement_units", arr("g", "kg", "ml", "L", "piece", "pack")));
        on("GET", "items/search", r -> {
            int storeId = r.qInt("store_id");
            found(state.stores.get(storeId), "Store");
            String ref = String.valueOf(r.q("ref")).toLowerCase();
            return obj("items", state.items.values().stream()
                    .filter(i -> str(i, "ref").toLowerCase().contains(ref) || array(i, "barcodes").contains(Json.of(ref)))
                    .map(i -> state.itemView(i, storeId, true)).collect(Collectors.toList()));
        });
        on("GET", "items/{id}", r -> obj("items", arr(state.itemView(found(state.items.get(r.id(0)), "Item"), r.qInt("store_id"), true))));
        on("GET", "items/{id}/addons", r -> obj("item", state.itemView(found(state.items.get(r.id(0)), "Item"), r.qInt("store_id"), true)));
        on("GET", "categories/parent-search", r -> categorySearch(r, null));
        on("GET", "categories/sub-search", r -> categorySearch(r, r.qInt("parent_id")));
        on("GET", "store/{store_id}/cat/{cat_id}/items", r -> {
            int storeId = integer(found(state.stores.get(r.id(0)), "Store"), "id"), catId = r.id(1);
            boolean withCustom = "1".equals(r.q("include_custom_store_items"));
            return obj("items", obj("data", state.items.values().stream()
                    .filter(i -> catId == 0 || integer(i, "cat_id") == catId
                            || integer(state.categories.getOrDefault(integer(i, "cat_id"), new JsonObject()), "parent_id") == catId)
                    .filter(i -> state.storeItemOf(storeId, integer(i, "id")) != null || (withCustom && bool(i, "custom")))
                    .map(i -> state.itemInCategory(i, storeId)).collect(Collectors.toList())));
        });
        on("POST", "stores/custom-items/{order_id}/editor", r -> {
            JsonObject order = state.orderFor(r.user, r.id(0));
            String ref = str(r.body, "ref");
            if (ref == null || ref.isBlank()) throw fail(422, "The ref field is required.");
            if (num(r.body, "unit_price") <= 0) throw fail(422, "The unit price must be more than 0.");
            int catId = isSet(r.body, "cat_id") ? integer(r.body, "cat_id") : 0;
            JsonObject item = state.item(state.nextId(), ref, catId, round(num(r.body, "unit_price")),
                    String.valueOf(str(r.body, "measurement_unit")), String.valueOf(str(r.body, "measurement_value")), false);
            item.addProperty("custom", true);
            item.addProperty("image", str(r.body, "image") == null ? "" : str(r.body, "image"));
            JsonObject view = state.itemView(item, integer(order, "store_id"), false);
            String now = time(BackendState.now());
            view.add("custom_store_item", obj("id", state.nextId(), "created_at", now, "updated_at", now,
                    "unit_price", item.get("unit_price"), "item_id", item.get("id"), "order_id", order.get("id"), "store_id", order.get("store_id")));
            return obj("item", view);
        });
        on("PUT", "addons/options/{id}", r -> {
            JsonObject option = found(state.addonOptions.get(r.id(0)), "Addon option");
            BackendState.applyAvailability(option, r.body);
            if (isSet(r.body, "price")) {
                if (num(r.body, "price") < 0) throw fail(422, "The price must be 0 or more.");
                option.addProperty("price", round(num(r.body, "price")));
            }
            return obj("addon_option", state.optionView(option));
        });
        on("POST", "images/upload", r -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(r.required("image").replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw fail(422, "The image must be base64.");
            }
            String type = r.f("type") == null ? "jpg" : r.f("type").toLowerCase();
            int id = state.nextId();
            state.images.put(id, bytes);
            String host = r.exchange.getRequestHeaders().getFirst("Host");
            return obj("image_url", "http://" + host + PREFIX + "images/" + id + "." + type);
        });
        routes.add(new Route("GET", "images/(\\d+)\\.(\\w+)", true, r -> {
            byte[] bytes = found(state.images.get(r.id(0)), "Image");
            return new Raw("image/" + ("jpg".equals(r.path.get(1)) ? "jpeg" : r.path.get(1)), bytes);
        }));
    }

    private static void requireEditor(Req r) {
        if (!BackendState.isEditor(r.user)) throw fail(403, "Only editors change the catalog.");
    }

    private void editItem(JsonObject item, JsonObject body) {
        for (String key : new String[]{"ref", "ref_ar", "ref_krs", "image", "measurement_unit", "measurement_value", "units_in_pack"}) {
            if (isSet(body, key)) item.addProperty(key, str(body, key));
        }
        if (str(item, "ref").isBlank()) throw fail(422, "The ref field is required.");
        item.addProperty("title", str(item, "ref"));
        if (isSet(body, "imgs")) item.add("imgs", array(body, "imgs"));
        if (isSet(body, "barcode")) {
            JsonArray barcodes = new JsonArray();
            for (String b : str(body, "barcode").split(",")) if (!b.isBlank()) barcodes.add(b.trim());
            item.add("barcodes", barcodes);
        }
        item.addProperty("updated_at", time(BackendState.now()));
    }

    private JsonObject categorySearch(Req r, Integer parentId) {
        int storeId = r.qInt("store_id");
        found(state.stores.get(storeId), "Store");
        String ref = r.q("ref") == null ? "" : r.q("ref").toLowerCase();
        boolean assignedOnly = "1".equals(r.q("show_assigned_to_store_only"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.categories.values()) {
            boolean level = parentId == null ? !isSet(c, "parent_id") : integer(c, "parent_id") == parentId;
            JsonObject v = state.categoryView(integer(c, "id"), storeId);
            if (level && str(c, "ref").toLowerCase().contains(ref) && (!assignedOnly || bool(v, "assigned_to_store"))) found.add(v);
        }
        return obj("categories", obj("current_page", 1, "last_page", 1, "total", found.size(), "data", found));
    }

    // ---------------------------------------------------------------- customers, stats, ad spaces

    private void customersAndStats() {
        on("GET", "clients/search", r -> {
            String phone = String.valueOf(r.q("phone_number")).replaceAll("\\D", "");
            return obj("clients", state.clients.values().stream()
                    .filter(c -> !phone.isEmpty() && str(c, "phone_number").contains(phone)).map(state::clientView).collect(Collectors.toList()));
        });
        on("GET", "clients/{id}/addresses", r -> {
            int clientId = integer(found(state.clients.get(r.id(0)), "Client"), "id");
            return obj("addresses", state.addresses.values().stream().filter(a -> integer(a, "client_id") == clientId)
                    .collect(Collectors.toList()));
        });
        on("POST", "clients/address", r -> {
            JsonObject client = found(state.clients.get(Integer.parseInt(r.required("user_id"))), "Client");
            JsonObject address = state.address(integer(client, "id"), r.required("nickname"), r.required("street"),
                    r.required("building_ref"), String.valueOf(r.f("apartment")), Double.parseDouble(r.required("lat")),
                    Double.parseDouble(r.required("lon")), r.required("phone_number"));
            return obj("address", address);
        });
        on("POST", "clients/partial", r -> {
            String phone = r.required("phone_number").replaceAll("\\D", "");
            if (state.clients.values().stream().anyMatch(c -> phone.equals(str(c, "phone_number")))) {
                throw fail(422, "The phone number has already been taken.");
            }
            String country = r.required("op_city_id");
            if (state.countries.stream().noneMatch(c -> country.equals(str(c, "code")))) throw fail(422, "Unknown country " + country + ".");
            int id = state.nextId();
            JsonObject client = obj("id", id, "uid", "C" + id, "first_name", r.required("first_name"), "last_name",
                    r.required("last_name"), "phone_number", phone, "op_city_id", "IQ".equals(country) ? 2 : 1);
            state.clients.put(id, client);
            return obj("client", state.clientView(client));
        });
        on("GET", "stats/orders-by-period/{store_id}", r -> orderStats(r, false));
        on("GET", "stats/orders-by-period/first-timers/{store_id}", r -> orderStats(r, true));
        on("GET", "stores/store-ad-spaces", r -> {
            int storeId = integer(state.storeFor(r.user, r.qInt("store_ids")), "id");
            return obj("store_ad_spaces", state.adSpaces.values().stream().filter(a -> integer(a, "store_id") == storeId)
                    .map(a -> {
                        JsonObject v = a.deepCopy();
                        v.remove("stats");
                        return v;
                    }).collect(Collectors.toList()));
        });
        on("GET", "stats/store-ad-spaces/{id}", r -> {
            JsonObject adSpace = found(state.adSpaces.get(r.id(0)), "Ad space");
            state.storeFor(r.user, integer(adSpace, "store_id"));
            return obj("stats", adSpace.get("stats"));
        });
    }

    /** Orders (or customers' first orders) per day, ISO week or month between start and end. */
    private JsonArray orderStats(Req r, boolean firstTimers) {
        int storeId = integer(state.storeFor(r.user, r.id(0)), "id");
        LocalDateTime start, end;
        try {
            start = BackendState.parse(r.q("start"));
            end = BackendState.parse(r.q("end"));
        } catch (RuntimeException e) {
            throw fail(422, "start and end must be yyyy-MM-dd HH:mm:ss.");
        }
        String period = r.q("period") == null ? "day" : r.q("period");
        if (!List.of("day", "week", "month").contains(period)) throw fail(422, "The period must be day, week or month.");
        Map<String, Integer> counts = new TreeMap<>();
        for (LocalDate d = start.toLocalDate(); !d.isAfter(end.toLocalDate()); d = d.plusDays(1)) counts.put(bucket(d, period), 0);
        Map<Integer, LocalDateTime> firstOrder = new HashMap<>();
        for (JsonObject o : state.orders.values()) {
            if (integer(o, "store_id") != storeId || "canceled".equals(str(o, "status"))) continue;
            LocalDateTime created = BackendState.parse(str(o, "created_at"));
            firstOrder.merge(integer(o, "client_id"), created, (a, b) -> a.isBefore(b) ? a : b);
            if (!firstTimers && !created.isBefore(start) && !created.isAfter(end)) {
                counts.merge(bucket(created.toLocalDate(), period), 1, Integer::sum);
            }
        }
        if (firstTimers) {
            for (LocalDateTime first : firstOrder.values()) {
                if (!first.isBefore(start) && !first.isAfter(end)) counts.merge(bucket(first.toLocalDate(), period), 1, Integer::sum);
            }
        }
        JsonArray stats = new JsonArray();
        counts.forEach((p, count) -> stats.add(obj("count", count, "period", p)));
        return stats;
    }

    private static String bucket(LocalDate d, String period) {
        if ("month".equals(period)) return d.toString().substring(0, 7);
        if ("week".equals(period)) return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + String.format("%02d", d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        return d.toString();
    }
}
