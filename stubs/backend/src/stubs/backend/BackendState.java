/*
 * A small in-memory replacement of the merchant backend for tests and the start command:
 * its state, the seed data, the JSON views both app clients read, and the order rules.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Json.arr;
import static stubs.backend.Json.array;
import static stubs.backend.Json.bool;
import static stubs.backend.Json.integer;
import static stubs.backend.Json.isSet;
import static stubs.backend.Json.num;
import static stubs.backend.Json.obj;
import static stubs.backend.Json.round;
import static stubs.backend.Json.str;

final class BackendState {

    static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> ALLERGIES = Arrays.asList("Celery", "Gluten", "Dairy", "Peanuts", "Soya", "Eggs", "Fish",
            "Crustacean", "Shellfish", "Sulphite", "Nuts (tree)", "Mustard", "Sesame", "Lupins");

    /** An answer in the app's error shape: status and message. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final Map<Integer, JsonObject> opCities = new LinkedHashMap<>();
    final List<JsonObject> countries = new ArrayList<>();
    final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addonGroups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addonOptions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> storeItems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> clients = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> wallet = new ArrayList<>();
    final Map<Integer, JsonObject> adSpaces = new LinkedHashMap<>();
    final Map<Integer, byte[]> images = new HashMap<>();
    /** Bearer token to user id, and the push token each session posted. */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    private int lastId = 1000;

    BackendState() {
        seed();
    }

    int nextId() {
        return ++lastId;
    }

    static ApiError fail(int status, String message) {
        return new ApiError(status, message);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
    }

    static String time(LocalDateTime t) {
        return API_TIME.format(t);
    }

    static String minutesFromNow(long minutes) {
        return time(now().plusMinutes(minutes));
    }

    static LocalDateTime parse(String t) {
        return LocalDateTime.parse(t, API_TIME);
    }

    static <T> T found(T thing, String what) {
        if (thing == null) throw fail(404, what + " not found.");
        return thing;
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        opCities.put(1, obj("id", 1, "ref", "Beirut", "currency_id", 1, "languages", arr(),
                "currency", obj("id", 1, "ref", "LBP", "ref_ar", "ل.ل", "ref_krs", "LBP", "symbol", "LBP")));
        opCities.put(2, obj("id", 2, "ref", "Erbil", "currency_id", 2, "languages", arr(),
                "currency", obj("id", 2, "ref", "IQD", "ref_ar", "د.ع", "ref_krs", "IQD", "symbol", "IQD")));
        countries.add(obj("code", "LB", "extension", "961", "name", "Lebanon"));
        countries.add(obj("code", "IQ", "extension", "964", "name", "Iraq"));

        store(1, "Corner Market", 1, false, false, false, true);
        store(2, "Hill Pharmacy", 1, true, false, false, false);
        store(3, "Fresh Grocer", 1, false, true, false, true);
        store(4, "Big Basket", 2, false, false, true, true);
        store(5, "Quiet Corner", 1, false, false, false, false);
        printer(1, "Counter printer");
        printer(4, "Packing printer");

        String[] all = {"canRetailerAddExchangeRate", "canRetailerViewItemsMenu", "canRetailerEditItemPrice"};
        user(1, "retailer@example.com", "Rita", "Haddad", "retailer", true, all, 1);
        user(2, "operator@example.com", "Omar", "Saleh", "retailerOperator", true, new String[]{"canRetailerViewItemsMenu"}, 1);
        user(3, "tracking@example.com", "Layla", "Khoury", "retailer", true, all, 2);
        user(4, "replacements@example.com", "Karim", "Nassar", "retailer", true, all, 3);
        user(5, "bags@example.com", "Dana", "Aziz", "retailer", false, all, 4);
        user(6, "editor@example.com", "Elias", "Matar", "editor", false, new String[0]);
        user(7, "supereditor@example.com", "Sara", "Fares", "supereditor", false, new String[0]);
        user(8, "parent@example.com", "Paul", "Abboud", "retailer", true, all, 1, 3);
        user(9, "masked@example.com", "Mona", "Tabet", "retailer", true, all, 5);

        category(1, "Groceries", 0);
        category(2, "Drinks", 0);
        category(3, "Bakery", 0);
        category(11, "Dairy", 1);
        category(12, "Fruits", 1);
        category(21, "Soft drinks", 2);
        category(31, "Bread", 3);
        category(32, "Pastries", 3);
        item(101, "Fresh milk 1L", 11, 1.5, "L", "1", false);
        item(102, "Greek yogurt", 11, 2.25, "g", "500", false);
        item(103, "Apples", 12, 3.0, "kg", "1", true);
        item(104, "Bananas", 12, 2.0, "kg", "1", true);
        item(105, "Cola can", 21, 0.75, "ml", "330", false);
        item(106, "Orange juice", 21, 2.5, "L", "1", false);
        item(107, "Mineral water", 21, 0.5, "L", "1.5", false);
        item(108, "Baguette", 31, 1.0, "piece", "1", false);
        item(109, "Croissant", 32, 1.25, "piece", "1", false);
        item(110, "Manakish", 32, 2.0, "piece", "1", false);
        // A plain green square stands in for a product photo: the item's picture, and its pictures' list.
        String photo = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQqzXCihiGlgQAlgM3QYr963wAAAAASUVORK5CYII=";
        items.get(104).addProperty("image", photo);
        items.get(104).add("imgs", arr(photo));
        addonGroup(201, 109, "Filling", "one", 1, new Object[][]{{301, "Chocolate", 0.5}, {302, "Cheese", 0.75}, {303, "Thyme", 0.25}});
        addonGroup(202, 110, "Size", "one", 1, new Object[][]{{304, "Small", 0.0}, {305, "Large", 1.0}});
        addonGroup(203, 110, "Extras", "many", 3, new Object[][]{{306, "Vegetables", 0.5}, {307, "Extra cheese", 0.75}});
        for (int storeId : stores.keySet()) {
            for (JsonObject item : items.values()) {
                storeItem(storeId, item.get("id").getAsInt(), num(item, "unit_price"));
            }
        }
        JsonObject yogurt = storeItemOf(1, 102);
        yogurt.addProperty("is_available", false);
        yogurt.addProperty("stock_level", 0);
        storeItemOf(1, 107).addProperty("is_visible", false);
        addonOptions.get(303).addProperty("is_available", false);

        client(401, "Nour", "Hamdan", "96170111222", "Home", "Hamra street", "Blue building", "3");
        client(402, "Jad", "Sfeir", "96171333444", "Office", "Gemmayze street", "Tower A", "12");
        client(403, "Maya", "Karam", "9647501234567", "Home", "Italian village", "Villa 5", "1");

        LocalDateTime n = now();
        JsonObject o;
        order(501, 1, 401, "pending", n.minusMinutes(5), line(101, 2), line(109, 1, 302), line(103, 1, 1.2));
        o = order(502, 1, 402, "assign_request", n.minusMinutes(3), line(105, 6), line(108, 2), line(110, 1, 304));
        // The manakish is a combo: a drink step and a side step, each a line of its own.
        array(o, "lines").get(2).getAsJsonObject().add("combo", arr(comboPart("Drink", line(106, 1)), comboPart("Side", line(109, 1, 301))));
        o = order(503, 1, 401, "accepted", n.minusMinutes(25), line(106, 1), line(110, 1, 305, 306), line(103, 1, 1.2));
        approveNow(o, n.minusMinutes(20));
        array(o, "lines").get(0).getAsJsonObject().addProperty("additional_info", "Extra cold, please");
        o = order(504, 1, 402, "in_store", n.minusMinutes(40), line(104, 1, 0.8), line(101, 1));
        approveNow(o, n.minusMinutes(35));
        o.addProperty("is_ready", true);
        o.addProperty("shelf_number", "A1");
        o = order(505, 1, 403, "pending", n.minusMinutes(2), line(108, 3));
        o.addProperty("start_preparing_by", time(n.plusHours(3)));
        o.addProperty("deliver_on", time(n.plusHours(4)));
        o = order(506, 1, 401, "en_route_to_client", n.minusMinutes(60), line(105, 2), line(109, 2, 301));
        approveNow(o, n.minusMinutes(55));
        o.addProperty("is_ready", true);
        o.add("shopper", obj("first_name", "Sami", "last_name", "Rizk", "full_name", "Sami Rizk", "phone_number", "96103555666"));
        o = order(507, 1, 402, "accepted", n.minusMinutes(30), line(102, 1), line(106, 2), line(101, 1));
        approveNow(o, n.minusMinutes(28));
        pendingReplacement(o, n);
        o = order(508, 1, 403, "canceled", n.minusMinutes(90), line(107, 4));
        o.addProperty("canceled_at", time(n.minusMinutes(80)));
        o = order(509, 1, 401, "arrived", n.minusDays(2), line(101, 1), line(108, 1));
        approveNow(o, n.minusDays(2).plusMinutes(5));
        o.addProperty("is_ready", true);
        o.addProperty("arrived_at", time(n.minusDays(2).plusMinutes(50)));
        o = order(510, 1, 402, "pending", n.minusMinutes(15));
        o.addProperty("type", "DAAS");
        o.addProperty("is_delivery_request", true);
        o.addProperty("fixed_items_total", 25.0);
        approveNow(o, n.minusMinutes(15));
        o.addProperty("is_ready", true);
        order(511, 2, 401, "pending", n.minusMinutes(4), line(106, 1));
        o = order(512, 2, 402, "accepted", n.minusMinutes(20), line(101, 2), line(110, 1, 305, 306), line(103, 1, 1.5));
        approveNow(o, n.minusMinutes(18));
        o.getAsJsonArray("lines").get(1).getAsJsonObject().addProperty("additional_info", "Cut in four");
        o.getAsJsonArray("lines").get(1).getAsJsonObject().add("replacement_option_ids", arr(109, 108));
        o = order(513, 2, 403, "en_route_to_client", n.minusMinutes(45), line(105, 3));
        // Delivered to a neighbour's flat, with the neighbour's number beside the customer's.
        o.add("address_id", address(403, "Neighbour", "Italian village", "Villa 7", "2", 36.19, 44.01, "9647507654321").get("id"));
        approveNow(o, n.minusMinutes(40));
        o.addProperty("is_ready", true);
        order(514, 3, 401, "pending", n.minusMinutes(6), line(103, 1, 1.5), line(102, 2));
        o = order(515, 3, 402, "accepted", n.minusMinutes(35), line(104, 1, 1.0), line(106, 1));
        approveNow(o, n.minusMinutes(30));
        pendingReplacement(o, n);
        o = order(518, 3, 403, "accepted", n.minusMinutes(12), line(101, 2), line(106, 1), line(104, 1, 1.0));
        approveNow(o, n.minusMinutes(10));
        customerStrategies(o);
        o = order(516, 4, 403, "in_store", n.minusMinutes(50), line(108, 2), line(110, 1, 304));
        approveNow(o, n.minusMinutes(45));
        o.addProperty("is_ready", true);
        o.addProperty("number_of_bags", 2);
        o.addProperty("shelf_number", "B4");
        o.add("shopper", obj("first_name", "Rami", "last_name", "Daher", "full_name", "Rami Daher", "phone_number", "96103777888"));
        order(517, 4, 401, "pending", n.minusMinutes(1), line(107, 6));
        order(520, 5, 402, "pending", n.minusMinutes(3), line(108, 1));
        // The customer's time to approve its replacements ran out five minutes ago.
        o = order(519, 3, 401, "accepted", n.minusMinutes(40), line(102, 1), line(108, 2));
        approveNow(o, n.minusMinutes(38));
        pendingReplacement(o, n.minusMinutes(15));

        walletEntry(1, 120.0, "Weekly settlement", "credit", n.minusDays(6));
        walletEntry(1, -15.5, "Refund of order #509", "debit", n.minusDays(2));
        walletEntry(2, 64.0, "Weekly settlement", "credit", n.minusDays(5));
        adSpace(601, 1, "Home banner", 1200, "150.00");
        adSpace(602, 1, "Category top slot", 430, "60.00");
    }

    private void store(int id, String ref, int opCityId, boolean limitedTracking, boolean replacementFlow,
                       boolean bagScan, boolean canViewPhone) {
        stores.put(id, obj("id", id, "ref", ref, "address", ref + " street " + id, "picture", "", "op_city_id", opCityId,
                "is_grocery", true, "is_limited_tracking", limitedTracking, "show_replacement_flow", replacementFlow,
                "has_bag_scan_feature", bagScan, "exchange_rate", "89500", "can_view_customer_phone_number", canViewPhone,
                "contact_center_phone_number", "+9611000" + id, "support_email", "support@example.com",
                "support_phone_number", "+9611000000", "opens_at", 9, "closes_at", 22, "printers", arr()));
    }

    private void printer(int storeId, String name) {
        stores.get(storeId).getAsJsonArray("printers").add(obj("id", nextId(), "printer_name", name,
                "ip_address", "127.0.0.1", "store_id", storeId, "printer_roll_model", obj("id", 1, "roll_model_name", "RollW62")));
    }

    private void user(int id, String email, String first, String last, String type, boolean newApp,
                      String[] permissions, int... storeIds) {
        List<Object> ids = new ArrayList<>();
        for (int s : storeIds) ids.add(s);
        users.put(id, obj("id", id, "email", email, "password", "secret123", "first_name", first, "last_name", last,
                "phone_number", "9617000000" + id, "type", type, "op_city_id", 1, "store_ids", ids,
                "can_use_new_merchant_app", newApp, "permissions", Arrays.asList((Object[]) permissions)));
    }

    private void category(int id, String ref, int parentId) {
        categories.put(id, obj("id", id, "ref", ref, "ref_ar", ref, "ref_krs", ref, "ref_krb", ref, "image", "",
                "parent_id", parentId == 0 ? null : parentId));
    }

    JsonObject item(int id, String ref, int catId, double price, String unit, String value, boolean adjustable) {
        String t = time(now());
        JsonObject item = obj("id", id, "ref", ref, "ref_ar", ref, "ref_krs", ref, "ref_krb", ref, "title", ref,
                "desc", "", "description", "", "short_description", "", "image", "", "imgs", arr(),
                "barcodes", arr(String.valueOf(5280000000000L + id)), "measurement_unit", unit, "measurement_value", value,
                "units_in_pack", "1", "is_adjustable", adjustable, "cat_id", catId, "unit_price", price,
                "created_at", t, "updated_at", t);
        items.put(id, item);
        return item;
    }

    private void addonGroup(int id, int itemId, String ref, String type, int max, Object[][] options) {
        addonGroups.put(id, obj("id", id, "item_id", itemId, "ref", ref, "ref_ar", ref, "ref_krs", ref, "ref_krb", ref,
                "type", type, "max", max, "priority", addonGroups.size() + 1));
        for (Object[] o : options) {
            addonOptions.put((Integer) o[0], obj("id", o[0], "group_id", id, "ref", o[1], "price", o[2], "max", 1,
                    "is_available", true, "is_visible", true, "stock_level", 1, "unavailable_until", null));
        }
    }

    JsonObject storeItem(int storeId, int itemId, double price) {
        int id = nextId();
        String t = time(now());
        JsonObject si = obj("id", id, "store_id", storeId, "item_id", itemId, "cat_id", items.get(itemId).get("cat_id"),
                "unit_price", price, "unit_price_usd", String.valueOf(price), "stock_level", 1, "is_available", true,
                "is_visible", true, "unavailable_until", null, "aisle", "", "merchant_item_id", "",
                "day_time_availability", obj("available_days", arr(), "start_time", "", "end_time", ""),
                "nutrition_facts", null, "shopper_priority", 0, "client_priority", 0, "is_verified", true, "is_synced", true,
                "is_popular", false, "is_master_synced", true, "allowed_adjustment_threshold", 0.2,
                "created_at", t, "updated_at", t);
        storeItems.put(id, si);
        return si;
    }

    private void client(int id, String first, String last, String phone, String nickname, String street,
                        String building, String apartment) {
        clients.put(id, obj("id", id, "uid", "C" + id, "first_name", first, "last_name", last, "phone_number", phone,
                "op_city_id", 1));
        address(id, nickname, street, building, apartment, 33.89, 35.5, phone);
    }

    JsonObject address(int clientId, String nickname, String street, String building, String apartment,
                       double lat, double lon, String phone) {
        int id = nextId();
        JsonObject a = obj("id", id, "client_id", clientId, "nickname", nickname, "street", street,
                "building_ref", building, "apartment", apartment, "lat", lat, "lon", lon, "phone_number", phone);
        addresses.put(id, a);
        return a;
    }

    /** A seed line: item, quantity, then a weight (adjustable items) or addon option ids. */
    private JsonObject line(int itemId, int quantity, Number... extra) {
        boolean adjustable = bool(items.get(itemId), "is_adjustable");
        String weight = adjustable && extra.length > 0 ? String.valueOf(extra[0]) : null;
        JsonObject l = obj("id", nextId(), "item_id", itemId, "quantity", quantity, "final_quantity", quantity,
                "adjustment_value", weight, "final_adjustment_value", weight, "additional_charge", 0,
                "additional_info", "", "is_found", true, "item_from_original_order", true, "replacement", null,
                "item_replacement_strategy", null, "replacement_option_ids", arr(), "addons", arr());
        for (int i = adjustable ? 1 : 0; i < extra.length; i++) {
            l.getAsJsonArray("addons").add(lineAddon(extra[i].intValue(), 1));
        }
        return l;
    }

    private static JsonObject comboPart(String step, JsonObject line) {
        line.add("combo_step", obj("id", step.toLowerCase(), "title", step, "description", null));
        return line;
    }

    /** A combo line's parts as the app reads them: one category a step, holding that step's line. */
    private JsonArray comboView(JsonObject o, JsonObject line) {
        JsonArray steps = new JsonArray();
        for (JsonElement e : array(line, "combo")) {
            JsonObject part = lineView(o, e.getAsJsonObject());
            part.add("combo_step", e.getAsJsonObject().get("combo_step"));
            steps.add(obj("category", str(part.getAsJsonObject("combo_step"), "title"), "items", arr(part)));
        }
        return steps;
    }

    private JsonObject lineAddon(int optionId, int quantity) {
        JsonObject option = found(addonOptions.get(optionId), "Addon option");
        return obj("id", nextId(), "addon_option_id", optionId, "quantity", quantity, "final_quantity", quantity,
                "price", option.get("price"), "is_found", true, "replaced_by", null);
    }

    JsonObject order(int id, int storeId, int clientId, String status, LocalDateTime created, JsonObject... lines) {
        JsonObject address = addresses.values().stream().filter(a -> integer(a, "client_id") == clientId).findFirst().orElse(null);
        JsonObject o = obj("id", id, "code", "M" + (70000 + id), "store_id", storeId, "client_id", clientId,
                "address_id", address == null ? null : address.get("id"), "currency_id", stores.get(storeId).get("op_city_id"),
                "type", null, "status", status, "approved", false, "approved_at", null, "is_ready", false,
                "is_reconfirmed", false, "is_delivery_request", false, "created_at", time(created),
                "updated_at", time(created), "prepare_by", time(created.plusMinutes(20)), "start_preparing_by", null,
                "deliver_on", null, "arrived_at", null, "shopper", null, "additional_instructions", "Please ring twice",
                "payment_type", "cash", "delivery_charge", 2.0, "merchant_discount", 0.0, "store_credits_used", 0.0,
                "reward_on_merchant", 0.0, "pending_replacement_approval", false, "replacement_time_expire_on", null,
                "completed_replacement_flow", false, "missed_replacement_flow", false, "skip_qr_flow", false,
                "needs_more_shoppers", false, "number_of_bags", 0, "shelf_number", null, "printed", false,
                "canceled_at", null, "lines", arr());
        for (int i = 0; i < lines.length; i++) {
            lines[i].addProperty("line_number", i + 1);
            o.getAsJsonArray("lines").add(lines[i]);
        }
        orders.put(id, o);
        return o;
    }

    private static void approveNow(JsonObject o, LocalDateTime at) {
        o.addProperty("approved", true);
        o.addProperty("approved_at", time(at));
    }

    /** The first line waits for the customer on a suggested replacement; the second was replaced, the customer's best match. */
    private void pendingReplacement(JsonObject o, LocalDateTime n) {
        JsonArray lines = o.getAsJsonArray("lines");
        JsonObject first = lines.get(0).getAsJsonObject();
        first.add("replacement_option_ids", arr(106, 105));
        first.add("item_replacement_strategy", strategy(o, first, obj("type", "user_approval", "item_ids", arr("106", "105"))));
        JsonObject second = lines.get(1).getAsJsonObject();
        JsonObject by = items.get(107);
        second.addProperty("is_found", false);
        second.add("replacement", obj("item_id", 107, "item_ref", by.get("ref"), "quantity", 1, "adjustment_value", null,
                "unit_price", by.get("unit_price"), "addons", arr()));
        second.add("item_replacement_strategy", strategy(o, second, obj("type", "complete", "item_ids", arr("107"),
                "quantity", 1, "quantity_to_replace", 1)));
        second.getAsJsonObject("item_replacement_strategy").addProperty("original_type", "best_match");
        o.addProperty("pending_replacement_approval", true);
        o.addProperty("replacement_time_expire_on", time(n.plusMinutes(10)));
    }

    /** What the customer chose for each line should it be missing: given items, the best match, or none. */
    private void customerStrategies(JsonObject o) {
        JsonArray lines = o.getAsJsonArray("lines");
        JsonObject[] choices = {obj("type", "specific", "item_ids", arr("107", "105")), obj("type", "best_match", "item_ids", arr()),
                obj("type", "remove", "item_ids", arr())};
        for (int i = 0; i < choices.length; i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            line.add("item_replacement_strategy", strategy(o, line, choices[i]));
        }
    }

    private void walletEntry(int storeId, double amount, String reason, String type, LocalDateTime at) {
        wallet.add(obj("id", nextId(), "store_id", storeId, "wallet", "main", "amount", amount, "reason", reason,
                "type", type, "exchange_rate", stores.get(storeId).get("exchange_rate"), "created_at", time(at)));
    }

    private void adSpace(int id, int storeId, String ref, int clicks, String cost) {
        JsonArray stats = new JsonArray();
        for (int d = 6; d >= 0; d--) {
            stats.add(obj("count", clicks / 7 + d * 3, "period", now().minusDays(d).toLocalDate().toString()));
        }
        adSpaces.put(id, obj("id", id, "ref", ref, "store_id", storeId, "ad_space_detail_id", id + 100,
                "clicks_counter", clicks, "ad_space_detail", obj("id", id + 100, "clicks", clicks, "cost", cost,
                        "priority", 1, "is_active", true, "is_refundable", false, "is_refunded", false, "map_area_id", 1),
                "stats", stats));
    }

    // ---------------------------------------------------------------- look-ups and views

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    List<Integer> storeIds(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : array(user, "store_ids")) ids.add(e.getAsInt());
        return ids;
    }

    static boolean isEditor(JsonObject user) {
        String type = str(user, "type");
        return "editor".equals(type) || "supereditor".equals(type);
    }

    /** Editors work on any store; retailers and operators on their own. */
    JsonObject storeFor(JsonObject user, int storeId) {
        JsonObject store = found(stores.get(storeId), "Store");
        if (!isEditor(user) && !storeIds(user).contains(storeId)) throw fail(403, "This store is not yours.");
        return store;
    }

    JsonObject orderFor(JsonObject user, int orderId) {
        JsonObject o = found(orders.get(orderId), "Order");
        storeFor(user, integer(o, "store_id"));
        return o;
    }

    JsonObject userView(JsonObject user, String token) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("store_ids");
        v.addProperty("full_name", str(user, "first_name") + " " + str(user, "last_name"));
        JsonObject city = opCities.get(integer(user, "op_city_id"));
        v.add("op_city", obj("id", city.get("id"), "ref", city.get("ref"), "currency", city.get("currency")));
        JsonArray info = new JsonArray();
        for (int storeId : storeIds(user)) {
            info.add(obj("store_id", storeId, "store", stores.get(storeId), "can_use_new_merchant_app", user.get("can_use_new_merchant_app")));
        }
        v.add("retailer_info", info);
        v.addProperty("token", token);
        return v;
    }

    JsonObject clientView(JsonObject c) {
        JsonObject v = c.deepCopy();
        String first = str(c, "first_name"), last = str(c, "last_name");
        v.addProperty("full_name", first + " " + last);
        v.addProperty("masked_full_name", first + " " + (last.isEmpty() ? "" : last.charAt(0) + "."));
        return v;
    }

    JsonObject categoryView(int id, int storeId) {
        JsonObject c = categories.get(id);
        if (c == null) return null;
        JsonObject v = c.deepCopy();
        v.add("parent_category", isSet(c, "parent_id") ? categoryView(integer(c, "parent_id"), storeId) : null);
        v.addProperty("assigned_to_store", storeItems.values().stream().anyMatch(si -> integer(si, "store_id") == storeId
                && (integer(si, "cat_id") == id || integer(categories.getOrDefault(integer(si, "cat_id"), new JsonObject()), "parent_id") == id)));
        return v;
    }

    JsonObject storeItemOf(int storeId, int itemId) {
        return storeItems.values().stream().filter(si -> integer(si, "store_id") == storeId && integer(si, "item_id") == itemId)
                .findFirst().orElse(null);
    }

    /** A time-limited unavailability ends by itself. */
    static void expire(JsonObject availability) {
        String until = str(availability, "unavailable_until");
        if (until != null && !parse(until).isAfter(now())) {
            availability.add("unavailable_until", null);
            availability.addProperty("is_available", true);
            availability.addProperty("stock_level", 1);
        }
    }

    JsonObject optionView(JsonObject option) {
        expire(option);
        return option.deepCopy();
    }

    JsonArray addonGroupsView(int itemId) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : addonGroups.values()) {
            if (integer(g, "item_id") != itemId) continue;
            JsonObject v = g.deepCopy();
            JsonArray options = new JsonArray();
            for (JsonObject o : addonOptions.values()) {
                if (integer(o, "group_id") == integer(g, "id")) options.add(optionView(o));
            }
            v.add("addon_options", options);
            groups.add(v);
        }
        return groups;
    }

    int addonCount(int itemId) {
        return (int) addonOptions.values().stream().filter(o -> integer(addonGroups.get(integer(o, "group_id")), "item_id") == itemId).count();
    }

    /** An item as the app's Item model reads it, priced and filled in for one store. */
    JsonObject itemView(JsonObject item, int storeId, boolean withStoreItem) {
        JsonObject v = item.deepCopy();
        int itemId = integer(item, "id");
        JsonObject si = storeItemOf(storeId, itemId);
        List<String> barcodes = new ArrayList<>();
        for (JsonElement b : array(item, "barcodes")) barcodes.add(b.getAsString());
        v.addProperty("barcode", String.join(",", barcodes));
        JsonObject category = categoryView(integer(item, "cat_id"), storeId);
        v.add("category", category);
        v.add("categories", category == null ? arr() : arr(category));
        v.add("addon_groups", addonGroupsView(itemId));
        v.addProperty("assigned_to_store", si != null);
        v.addProperty("extra_charge", 0);
        if (si != null) v.add("unit_price", si.get("unit_price"));
        v.add("nutrition_facts", si == null ? null : si.get("nutrition_facts"));
        v.add("nutrition_options", nutritionOptions(si));
        if (withStoreItem) {
            JsonObject siView = si == null ? null : storeItemView(si);
            v.add("store_item", siView);
            v.add("store_items", siView == null ? arr() : arr(siView));
        }
        return v;
    }

    private JsonObject nutritionOptions(JsonObject si) {
        JsonObject facts = si == null || !isSet(si, "nutrition_facts") ? new JsonObject() : si.getAsJsonObject("nutrition_facts");
        JsonArray chosen = array(facts, "allergies");
        JsonArray allergies = new JsonArray();
        for (String name : ALLERGIES) allergies.add(obj("name", name, "value", chosen.contains(obj("name", name, "value", true))));
        JsonObject info = isSet(facts, "nutrition_info") ? facts.getAsJsonObject("nutrition_info")
                : obj("calories", null, "serving_size_unit", "g", "serving_size_value", null, "serving_per_container", null,
                "nutrients", arr(obj("name", "Fat", "unit", "g", "value", null), obj("name", "Sugar", "unit", "g", "value", null),
                        obj("name", "Protein", "unit", "g", "value", null)));
        return obj("nutrition_info", info, "allergies", allergies);
    }

    JsonObject storeItemView(JsonObject si) {
        expire(si);
        JsonObject v = si.deepCopy();
        int itemId = integer(si, "item_id");
        v.add("item", itemView(items.get(itemId), integer(si, "store_id"), false));
        v.add("category", categoryView(integer(si, "cat_id"), integer(si, "store_id")));
        v.addProperty("addon_count", addonCount(itemId));
        return v;
    }

    /** The catalog item in the shape of the app's ItemInCategory (no nulls: Kotlin non-null fields). */
    JsonObject itemInCategory(JsonObject item, int storeId) {
        JsonObject si = storeItemOf(storeId, integer(item, "id"));
        JsonObject v = obj("id", item.get("id"), "ref", item.get("ref"), "ref_ar", item.get("ref_ar"), "ref_krb", item.get("ref_krb"),
                "ref_krs", item.get("ref_krs"), "title", item.get("title"), "desc", item.get("desc"), "description", item.get("description"),
                "short_description", "", "short_description_ar", "", "short_description_krb", "", "short_description_krs", "",
                "image", item.get("image"), "imgs", item.get("imgs"), "barcodes", item.get("barcodes"),
                "barcode", itemView(item, storeId, false).get("barcode"), "cat_id", item.get("cat_id"), "client_priority", 0,
                "created_at", item.get("created_at"), "updated_at", item.get("updated_at"), "deleted_at", "",
                "has_alcohol", false, "is_adjustable", item.get("is_adjustable"), "is_master_indexed", true, "is_verified", true,
                "measurement_unit", item.get("measurement_unit"), "measurement_unit_ar", item.get("measurement_unit"),
                "measurement_unit_krb", item.get("measurement_unit"), "measurement_unit_krs", item.get("measurement_unit"),
                "measurement_value", item.get("measurement_value"), "needs_adjustment", false, "popularity", 0,
                "prevent_conversion", false, "requires_adult", false, "stock_replacement_item_id", "",
                "units_in_pack", item.get("units_in_pack"), "unit_cost", null);
        if (si != null) expire(si);
        v.addProperty("unit_price", Math.round(si == null ? num(item, "unit_price") : num(si, "unit_price")));
        v.addProperty("is_available", si == null || bool(si, "is_available"));
        v.addProperty("stock_level", si == null ? 1 : integer(si, "stock_level"));
        v.addProperty("unavailable_until", si == null || !isSet(si, "unavailable_until") ? null : str(si, "unavailable_until"));
        v.add("day_time_availability", si == null ? obj("available_days", arr(), "start_time", "", "end_time", "")
                : si.get("day_time_availability"));
        return v;
    }

    // ---------------------------------------------------------------- orders: totals and views

    private boolean adjustable(int itemId) {
        JsonObject item = items.get(itemId);
        return item != null && bool(item, "is_adjustable");
    }

    private double linePrice(JsonObject order, JsonObject line) {
        if (isSet(line, "unit_price")) return num(line, "unit_price");
        JsonObject si = storeItemOf(integer(order, "store_id"), integer(line, "item_id"));
        return si == null ? num(items.get(integer(line, "item_id")), "unit_price") : num(si, "unit_price");
    }

    private static double addonsTotal(JsonArray addons, boolean finalValues) {
        double total = 0;
        for (JsonElement e : addons) {
            JsonObject a = e.getAsJsonObject();
            total += num(a, "price") * (finalValues ? integer(a, "final_quantity") : integer(a, "quantity"));
        }
        return total;
    }

    double lineTotal(JsonObject order, JsonObject line, boolean finalValues) {
        if (finalValues && isSet(line, "replacement")) {
            JsonObject r = line.getAsJsonObject("replacement");
            // The app sends an adjustment_value of 0.0 for a piece item too: only an adjustable item is sold by weight.
            double amount = isSet(r, "item_id") && adjustable(integer(r, "item_id")) ? num(r, "adjustment_value") : integer(r, "quantity");
            return round((num(r, "unit_price") + addonsTotal(array(r, "addons"), true)) * amount + num(line, "additional_charge"));
        }
        int itemId = integer(line, "item_id");
        int quantity = integer(line, finalValues ? "final_quantity" : "quantity");
        double amount = adjustable(itemId) && quantity > 0
                ? num(line, finalValues ? "final_adjustment_value" : "adjustment_value") : quantity;
        double total = (linePrice(order, line) + addonsTotal(array(line, "addons"), finalValues)) * amount;
        return round(total + (finalValues ? num(line, "additional_charge") : 0));
    }

    double itemsTotal(JsonObject o) {
        if (isSet(o, "fixed_items_total")) return num(o, "fixed_items_total");
        double total = 0;
        for (JsonElement l : array(o, "lines")) total += lineTotal(o, l.getAsJsonObject(), true);
        return round(total);
    }

    private JsonObject lineView(JsonObject o, JsonObject line) {
        int storeId = integer(o, "store_id");
        JsonObject item = items.get(integer(line, "item_id"));
        JsonObject si = storeItemOf(storeId, integer(line, "item_id"));
        JsonObject siView = si != null ? storeItemView(si)
                : obj("id", 0, "store_id", storeId, "item_id", item.get("id"), "cat_id", item.get("cat_id"),
                "unit_price", linePrice(o, line), "is_available", true, "is_visible", true, "stock_level", 1,
                "addon_count", addonCount(integer(item, "id")), "item", itemView(item, storeId, false));
        Map<String, JsonArray> byGroup = new LinkedHashMap<>();
        // A replaced line's addons are its replacement's: the app reads both from order_addons.
        for (JsonElement e : array(isSet(line, "replacement") ? line.getAsJsonObject("replacement") : line, "addons")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject option = addonOptions.get(integer(a, "addon_option_id"));
            String group = str(addonGroups.get(integer(option, "group_id")), "ref");
            JsonObject by = isSet(a, "replaced_by") ? a.getAsJsonObject("replaced_by") : null;
            JsonObject replaced = by == null ? null : obj("addon_option_id", by.get("addon_option_id"),
                    "addon_option", optionView(addonOptions.get(integer(by, "addon_option_id"))), "quantity", by.get("quantity"),
                    "final_quantity", by.get("quantity"), "price", addonOptions.get(integer(by, "addon_option_id")).get("price"),
                    "order_detail_id", line.get("id"));
            byGroup.computeIfAbsent(group, k -> new JsonArray()).add(obj("id", a.get("id"), "addon_option_id", a.get("addon_option_id"),
                    "order_detail_id", line.get("id"), "addon_option", optionView(option), "quantity", a.get("quantity"),
                    "final_quantity", a.get("final_quantity"), "price", a.get("price"),
                    "total", round(num(a, "price") * integer(a, "quantity")), "is_found", a.get("is_found"), "replaced_addon", replaced));
        }
        JsonArray addonCategories = new JsonArray();
        byGroup.forEach((group, list) -> addonCategories.add(obj("category", group, "addons", list)));
        JsonObject replacement = null;
        if (isSet(line, "replacement")) {
            JsonObject r = line.getAsJsonObject("replacement");
            JsonObject by = isSet(r, "item_id") ? items.get(integer(r, "item_id")) : null;
            JsonObject bySi = by == null ? null : storeItemOf(storeId, integer(by, "id"));
            replacement = r.deepCopy();
            for (JsonElement a : array(replacement, "addons")) {
                a.getAsJsonObject().add("addon_option", optionView(addonOptions.get(integer(a.getAsJsonObject(), "addon_option_id"))));
            }
            replacement.addProperty("order_detail_id", integer(line, "id"));
            replacement.addProperty("title", str(r, "item_ref"));
            // A custom item (name and price only) is shown by its name.
            replacement.add("item", by == null ? obj("ref", str(r, "item_ref"), "title", str(r, "item_ref")) : itemView(by, storeId, false));
            replacement.add("store_item", bySi == null ? null : storeItemView(bySi));
        }
        JsonObject strategy = isSet(line, "item_replacement_strategy") ? line.getAsJsonObject("item_replacement_strategy").deepCopy() : null;
        if (strategy != null) {
            JsonArray strategyItems = new JsonArray();
            for (JsonElement id : array(strategy, "item_ids")) {
                JsonObject i = items.get(id.getAsInt());
                if (i != null) strategyItems.add(itemView(i, storeId, true));
            }
            strategy.add("items", strategyItems);
        }
        JsonArray options = new JsonArray();
        for (JsonElement id : array(line, "replacement_option_ids")) options.add(itemView(items.get(id.getAsInt()), storeId, true));
        double price = linePrice(o, line);
        return obj("id", line.get("id"), "order_id", o.get("id"), "line_number", line.get("line_number"),
                "item_id", line.get("item_id"), "item_ref", item.get("ref"), "item_price", String.valueOf(price),
                "item_cost", String.valueOf(price), "combo_extra_charge", "0", "quantity", line.get("quantity"),
                "total", String.valueOf(lineTotal(o, line, bool(line, "is_found") || isSet(line, "replacement"))), "is_replacement", isSet(line, "replacement"), "is_found", line.get("is_found"),
                "created_at", o.get("created_at"), "updated_at", o.get("updated_at"), "additional_info", line.get("additional_info"),
                "item", itemView(item, storeId, false), "combo", comboView(o, line), "order_addons", addonCategories,
                "final_quantity", line.get("final_quantity"), "replacement", replacement, "item_replacement_strategy", strategy,
                "new_item_replacement_strategy", null, "additional_charge", num(line, "additional_charge") == 0 ? null : line.get("additional_charge"),
                "adjustment_value", line.get("adjustment_value"), "final_adjustment_value", line.get("final_adjustment_value"),
                "final_total", lineTotal(o, line, true), "merchant_discount", 0, "replacement_options", options,
                "store_item", siView, "item_from_original_order", line.get("item_from_original_order"));
    }

    /** The fields the list row (OrderDatum) and the detail (orderDetails.Orders) share. */
    private JsonObject orderView(JsonObject o) {
        JsonObject store = stores.get(integer(o, "store_id"));
        JsonObject client = clients.get(integer(o, "client_id"));
        JsonObject city = opCities.get(integer(store, "op_city_id"));
        double itemsTotal = itemsTotal(o);
        double total = round(itemsTotal + num(o, "delivery_charge") - num(o, "merchant_discount"));
        int count = 0;
        for (JsonElement l : array(o, "lines")) count += integer(l.getAsJsonObject(), "final_quantity");
        JsonObject v = o.deepCopy();
        v.remove("lines");
        v.remove("fixed_items_total");
        v.addProperty("items_total", String.valueOf(itemsTotal));
        v.addProperty("total", total);
        v.addProperty("final_total", total);
        v.addProperty("amount_to_pay", total);
        v.addProperty("items_count", count);
        v.addProperty("op_city_id", integer(store, "op_city_id"));
        v.addProperty("op_city_zone_id", 0);
        v.addProperty("is_arriving", 0);
        v.addProperty("order_count", 1);
        v.addProperty("discount_value", 0);
        v.addProperty("show_replacement_flow", bool(store, "show_replacement_flow"));
        v.addProperty("show_price_replacement_flow", bool(store, "show_replacement_flow"));
        v.add("store", store);
        v.add("client", client == null ? null : clientView(client));
        v.add("address", isSet(o, "address_id") ? addresses.get(integer(o, "address_id")) : null);
        v.add("currency", city.get("currency"));
        v.add("op_city", obj("id", city.get("id"), "ref", city.get("ref")));
        v.add("ratings", arr());
        v.add("order_status", arr(obj("status", o.get("status"), "created_at", o.get("updated_at"))));
        v.add("info_cancel", isSet(o, "canceled_at") ? obj("order_id", o.get("id"), "canceled_at", o.get("canceled_at")) : null);
        return v;
    }

    JsonObject orderListView(JsonObject o) {
        JsonObject v = orderView(o);
        JsonArray lines = new JsonArray();
        for (JsonElement l : array(o, "lines")) lines.add(lineView(o, l.getAsJsonObject()));
        v.add("order_detail", lines);
        return v;
    }

    JsonObject orderDetailsData(JsonObject o) {
        JsonObject v = orderView(o);
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonElement e : array(o, "lines")) {
            JsonObject line = e.getAsJsonObject();
            String category = str(categories.get(integer(items.get(integer(line, "item_id")), "cat_id")), "ref");
            byCategory.computeIfAbsent(category, k -> new JsonArray()).add(lineView(o, line));
        }
        JsonArray grouped = new JsonArray();
        byCategory.forEach((category, lines) -> grouped.add(obj("category", category, "items", lines)));
        v.add("order_detail", grouped);
        v.add("merchant_additional_instructions", arr());
        JsonObject store = stores.get(integer(o, "store_id"));
        return obj("support_email", store.get("support_email"), "support_phone_number", store.get("support_phone_number"), "orders", v);
    }

    // ---------------------------------------------------------------- order rules

    private static boolean is(JsonObject o, String status) {
        return status.equals(str(o, "status"));
    }

    private static void touch(JsonObject o) {
        o.addProperty("updated_at", time(now()));
    }

    private static void require(boolean condition, String message) {
        if (!condition) throw fail(422, message);
    }

    private static void requireActive(JsonObject o) {
        require(!is(o, "canceled"), "The order is canceled.");
    }

    private static void requireApproved(JsonObject o) {
        requireActive(o);
        require(bool(o, "approved"), "The order is not approved yet.");
    }

    void approve(JsonObject o) {
        requireActive(o);
        require(!is(o, "arrived"), "The order has already arrived.");
        if (!bool(o, "approved")) approveNow(o, now());
        touch(o);
    }

    void ready(JsonObject o) {
        requireApproved(o);
        require(!is(o, "arrived"), "The order has already arrived.");
        o.addProperty("is_ready", true);
        o.addProperty("pending_replacement_approval", false);
        if (!isSet(o, "shelf_number")) {
            long onShelves = orders.values().stream().filter(x -> isSet(x, "shelf_number")).count();
            o.addProperty("shelf_number", "S" + (onShelves + 1));
        }
        touch(o);
    }

    void proceed(JsonObject o) {
        requireApproved(o);
        require(bool(o, "pending_replacement_approval"), "The order is not waiting for replacement approval.");
        boolean expired = !parse(str(o, "replacement_time_expire_on")).isAfter(now());
        o.addProperty("pending_replacement_approval", false);
        o.addProperty(expired ? "missed_replacement_flow" : "completed_replacement_flow", true);
        o.addProperty("is_ready", true);
        touch(o);
    }

    void cancel(JsonObject o) {
        require(!is(o, "arrived") && !is(o, "canceled"), "The order can no longer be canceled.");
        o.addProperty("status", "canceled");
        o.addProperty("canceled_at", time(now()));
        touch(o);
    }

    private static void requireLimitedTracking(JsonObject store) {
        require(bool(store, "is_limited_tracking"), "Only limited-tracking stores deliver their own orders.");
    }

    void enRoute(JsonObject o) {
        requireLimitedTracking(stores.get(integer(o, "store_id")));
        requireApproved(o);
        require(!is(o, "arrived") && !is(o, "en_route_to_client"), "The order is already on its way.");
        o.addProperty("status", "en_route_to_client");
        o.addProperty("is_ready", true);
        touch(o);
    }

    void arrived(JsonObject o) {
        JsonObject store = stores.get(integer(o, "store_id"));
        requireLimitedTracking(store);
        requireApproved(o);
        require(!is(o, "arrived"), "The order has already arrived.");
        o.addProperty("status", "arrived");
        o.addProperty("arrived_at", time(now()));
        double credit = itemsTotal(o) - num(o, "merchant_discount") - num(o, "store_credits_used")
                - num(o, "reward_on_merchant") + num(o, "delivery_charge");
        walletEntry(integer(store, "id"), round(credit), "Order #" + str(o, "code") + " delivered", "credit", now());
        touch(o);
    }

    private JsonObject lineOf(JsonObject o, int lineId) {
        for (JsonElement l : array(o, "lines")) {
            if (integer(l.getAsJsonObject(), "id") == lineId) return l.getAsJsonObject();
        }
        throw fail(422, "Order line " + lineId + " is not in this order.");
    }

    private JsonObject lineOfItem(JsonObject o, int itemId) {
        for (JsonElement l : array(o, "lines")) {
            if (integer(l.getAsJsonObject(), "item_id") == itemId) return l.getAsJsonObject();
        }
        throw fail(422, "Item " + itemId + " is not in this order.");
    }

    private JsonObject catalogItem(JsonObject entry) {
        JsonObject item = items.get(integer(entry, "id"));
        if (item == null) throw fail(422, "Item " + str(entry, "id") + " does not exist.");
        return item;
    }

    void modify(JsonObject o, JsonObject body) {
        requireApproved(o);
        require(!is(o, "arrived"), "The order has already arrived.");
        for (JsonElement e : array(body, "items")) {
            JsonObject entry = e.getAsJsonObject();
            int quantity = Math.max(integer(entry, "quantity"), 1);
            String weight = isSet(entry, "adjustment_value") ? str(entry, "adjustment_value") : null;
            if (bool(entry, "is_new_item")) {
                JsonObject item = catalogItem(entry);
                JsonObject line = obj("id", nextId(), "line_number", array(o, "lines").size() + 1, "item_id", item.get("id"),
                        "quantity", quantity, "final_quantity", quantity, "adjustment_value", weight, "final_adjustment_value", weight,
                        "additional_charge", 0, "additional_info", "", "is_found", true, "item_from_original_order", false,
                        "replacement", null, "item_replacement_strategy", null, "replacement_option_ids", arr(), "addons", arr());
                for (JsonElement a : array(entry, "addons")) {
                    JsonObject addon = a.getAsJsonObject();
                    if (isSet(addon, "addon_option_id")) line.getAsJsonArray("addons").add(lineAddon(integer(addon, "addon_option_id"), integer(addon, "quantity")));
                }
                o.getAsJsonArray("lines").add(line);
                continue;
            }
            // A removed line is named by its item alone.
            JsonObject line = isSet(entry, "order_detail_id") ? lineOf(o, integer(entry, "order_detail_id")) : lineOfItem(o, integer(entry, "id"));
            if (bool(entry, "undo_item_edit")) {
                line.add("final_quantity", line.get("quantity"));
                line.add("final_adjustment_value", line.get("adjustment_value"));
                line.add("replacement", null);
                line.addProperty("additional_charge", 0);
                line.addProperty("is_found", true);
            } else if (bool(entry, "is_replaced")) {
                boolean custom = "".equals(str(entry, "id")) || !isSet(entry, "id");
                JsonObject by = custom ? null : catalogItem(entry);
                JsonObject bySi = by == null ? null : storeItemOf(integer(o, "store_id"), integer(by, "id"));
                JsonArray chosen = new JsonArray();
                for (JsonElement a : array(entry, "addons")) {
                    JsonObject addon = a.getAsJsonObject();
                    if (isSet(addon, "addon_option_id")) chosen.add(lineAddon(integer(addon, "addon_option_id"), integer(addon, "quantity")));
                }
                line.add("replacement", obj("item_id", custom ? null : by.get("id"),
                        "item_ref", custom ? str(entry, "item_ref") : str(by, "ref"), "quantity", quantity, "adjustment_value", weight,
                        "unit_price", custom ? num(entry, "unit_price") : bySi != null ? num(bySi, "unit_price") : num(by, "unit_price"),
                        "addons", chosen));
                line.addProperty("additional_charge", num(entry, "additional_charge"));
                line.addProperty("is_found", false);
            } else if (!bool(entry, "is_found")) {
                line.addProperty("final_quantity", 0);
                line.add("replacement", null);
                line.addProperty("is_found", false);
            } else {
                line.addProperty("final_quantity", quantity);
                if (weight != null) line.addProperty("final_adjustment_value", weight);
                line.addProperty("additional_charge", num(entry, "additional_charge"));
                line.addProperty("is_found", true);
                if (isSet(entry, "addons")) modifyAddons(line, array(entry, "addons"));
            }
        }
        touch(o);
    }

    private void modifyAddons(JsonObject line, JsonArray changes) {
        // The changes are the line's new set of addons: one left out is removed. The newer UI sends only the chosen
        // ones; the older UI sends one entry per addon, a removed one as an empty entry (or with quantity 0).
        List<JsonObject> named = new ArrayList<>();
        for (int i = 0; i < changes.size(); i++) {
            JsonObject change = changes.get(i).getAsJsonObject();
            if (!isSet(change, "addon_option_id")) continue;
            int optionId = integer(change, "addon_option_id");
            int target = isSet(change, "replaced_addon_id") ? integer(change, "replaced_addon_id") : optionId;
            JsonObject addon = null;
            for (JsonElement a : array(line, "addons")) {
                JsonObject candidate = a.getAsJsonObject();
                if (integer(candidate, "id") == target || integer(candidate, "addon_option_id") == target) addon = candidate;
            }
            if (addon == null && !isSet(change, "replaced_addon_id")) {
                addon = lineAddon(optionId, 0); // an addon the merchant adds
                line.getAsJsonArray("addons").add(addon);
            }
            if (addon == null) throw fail(422, "Addon " + target + " is not on this line.");
            named.add(addon);
            if (isSet(change, "replaced_addon_id")) {
                found(addonOptions.get(optionId), "Addon option");
                addon.add("replaced_by", obj("addon_option_id", optionId, "quantity", integer(change, "quantity")));
                addon.addProperty("is_found", false);
            } else if (bool(change, "undo_addon_edit")) {
                addon.add("final_quantity", addon.get("quantity"));
                addon.add("replaced_by", null);
                addon.addProperty("is_found", true);
            } else {
                addon.addProperty("final_quantity", integer(change, "quantity"));
                addon.addProperty("is_found", integer(change, "quantity") > 0);
            }
        }
        for (JsonElement a : array(line, "addons")) {
            if (named.stream().anyMatch(n -> n == a)) continue;
            a.getAsJsonObject().addProperty("final_quantity", 0);
            a.getAsJsonObject().addProperty("is_found", false);
        }
    }

    private JsonObject strategy(JsonObject o, JsonObject line, JsonObject s) {
        JsonArray ids = new JsonArray();
        for (JsonElement id : array(s, "item_ids")) ids.add(id.getAsString());
        return obj("id", nextId(), "order_id", o.get("id"), "order_detail_id", line.get("id"), "type", str(s, "type"),
                "original_type", str(s, "type"), "item_ids", ids, "new_item_ids", arr(), "quantity", integer(s, "quantity"),
                "quantity_to_replace", integer(s, "quantity_to_replace"), "weight", num(s, "weight"),
                "weight_to_replace", num(s, "weight_to_replace"), "unit_price", num(s, "unit_price"));
    }

    void replacementStrategies(JsonObject o, JsonObject body) {
        requireApproved(o);
        require(!bool(o, "is_ready"), "The order is already ready.");
        boolean needsCustomer = false;
        for (JsonElement e : array(body, "strategies")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject line = lineOf(o, integer(s, "order_detail_id"));
            line.add("item_replacement_strategy", strategy(o, line, s));
            needsCustomer |= "user_approval".equals(str(s, "type")) || "specific".equals(str(s, "type"));
        }
        if (needsCustomer) {
            o.addProperty("pending_replacement_approval", true);
            o.addProperty("replacement_time_expire_on", minutesFromNow(10));
        }
        touch(o);
    }

    void numberOfBags(JsonObject o, JsonObject body) {
        require(isSet(body, "number_of_bags") && integer(body, "number_of_bags") >= 0, "The number of bags must be 0 or more.");
        o.addProperty("number_of_bags", integer(body, "number_of_bags"));
        touch(o);
    }

    // ---------------------------------------------------------------- availability

    /** The availability presets of items, addon options and the bulk update. */
    static void applyAvailability(JsonObject target, JsonObject body) {
        if (body.has("is_visible") && !bool(body, "is_visible")) {
            target.addProperty("is_visible", false);
            return;
        }
        if (body.has("is_visible")) target.addProperty("is_visible", true);
        if (!body.has("is_available")) return;
        int hours = integer(body, "hours_unavailable");
        if (hours > 0) {
            target.addProperty("is_available", true);
            target.addProperty("unavailable_until", minutesFromNow(hours * 60L));
            target.addProperty("stock_level", 0);
        } else if (!bool(body, "is_available")) {
            target.addProperty("is_available", false);
            target.add("unavailable_until", null);
            target.addProperty("stock_level", 0);
        } else {
            target.addProperty("is_available", true);
            target.add("unavailable_until", null);
            target.addProperty("stock_level", 1);
        }
    }

    /** A partial store-item update: availability, price, aisle, barcode, time slot, nutrition. */
    void updateStoreItem(JsonObject si, JsonObject body) {
        applyAvailability(si, body);
        for (String key : new String[]{"unit_price", "unit_price_usd", "aisle", "merchant_item_id", "cat_id"}) {
            if (!isSet(body, key)) continue;
            if (key.equals("cat_id")) {
                si.addProperty(key, found(categories.get(integer(body, key)), "Category").get("id").getAsInt());
            } else if (key.equals("unit_price")) {
                require(num(body, key) >= 0, "The unit price must be 0 or more.");
                si.addProperty(key, round(num(body, key)));
            } else {
                si.addProperty(key, str(body, key));
            }
        }
        if (isSet(body, "stock_level") && !body.has("is_available")) si.addProperty("stock_level", integer(body, "stock_level"));
        if (isSet(body, "barcode")) {
            JsonArray barcodes = new JsonArray();
            for (String b : str(body, "barcode").split(",")) if (!b.trim().isEmpty()) barcodes.add(b.trim());
            items.get(integer(si, "item_id")).add("barcodes", barcodes);
        }
        if (body.has("start_time") || body.has("week_days")) {
            si.add("day_time_availability", obj("start_time", str(body, "start_time") == null ? "" : str(body, "start_time"),
                    "end_time", str(body, "end_time") == null ? "" : str(body, "end_time"), "available_days", array(body, "week_days")));
        }
        if (isSet(body, "nutrition_facts")) {
            JsonObject sent = body.getAsJsonObject("nutrition_facts");
            JsonObject facts = isSet(si, "nutrition_facts") ? si.getAsJsonObject("nutrition_facts")
                    : obj("allergies", arr(), "nutrition_info", obj("calories", null, "serving_size_value", null));
            if (sent.has("allergy_info")) {
                JsonArray allergies = new JsonArray();
                for (JsonElement name : array(sent, "allergy_info")) allergies.add(obj("name", name, "value", true));
                facts.add("allergies", allergies);
            }
            if (isSet(sent, "nutrition_info")) facts.add("nutrition_info", sent.get("nutrition_info"));
            si.add("nutrition_facts", facts);
        }
        si.addProperty("updated_at", time(now()));
    }
}
