// Stand-in for the app's server and its config mirror: JDK HTTP server on 127.0.0.1:18080,
// in-memory state. /api/* answers CommonApiService; other paths serve files given to putFile (404 otherwise).
// Billing: orders stay unpaid and users hold no feature until a test calls markPaid or grantFeature.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    /** sku, name, price */
    private static final String[][] PRODUCTS = {{"vip_once", "单次解锁", "6.9"}, {"vip_month", "月度会员", "19.9"}, {"vip_forever", "永久会员", "39.9"}};
    private static StubServer instance;
    private final Gson gson = new Gson();
    private final Map<String, String> files = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** user -> feature name -> {feature, limitAmount, amount} */
    private final Map<String, Map<String, Map<String, Object>>> features = new HashMap<>();
    /** orderNo -> {user, sku, paid} */
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private String lastOrderNo;
    private int orderCount;

    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
                instance = new StubServer();
                server.createContext("/", instance::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance.reset();
        }
        return instance;
    }

    public synchronized void reset() {
        files.clear();
        passwords.clear();
        sessions.clear();
        features.clear();
        orders.clear();
        paths.clear();
        lastOrderNo = null;
        configs.clear();
        configs.put("VIP_DES", "开通VIP会员，不限次数查看全部测试结果与详细解析。");
        configs.put("needPay", "true");
        configs.put("wxappId", "");
        configs.put("disableAlipay", "false");
    }

    public synchronized void putFile(String path, String body) {
        files.put(path.replaceFirst("^/", ""), body);
    }

    /** The order is paid; its buyer gets the product's features (uses add up, unlimited stays unlimited). */
    public synchronized void markPaid(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        if ((Boolean) order.put("paid", true)) {
            return;
        }
        Map<String, Map<String, Object>> held = features.computeIfAbsent((String) order.get("user"), k -> new LinkedHashMap<>());
        for (Map<String, Object> f : features((String) order.get("sku"))) {
            Map<String, Object> old = held.get(f.get("feature"));
            boolean limit = (Boolean) f.get("limitAmount");
            if (old == null || !limit) {
                held.put((String) f.get("feature"), f);
            } else if ((Boolean) old.get("limitAmount")) {
                old.put("amount", (Integer) old.get("amount") + (Integer) f.get("amount"));
            }
        }
    }

    public synchronized void grantFeature(String userName, String feature, boolean limitAmount, int amount) {
        features.computeIfAbsent(userName, k -> new LinkedHashMap<>()).put(feature, feature(feature, limitAmount, amount));
    }

    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    public List<String> requestedPaths() {
        return new ArrayList<>(paths);
    }

    private static Map<String, Object> feature(String feature, boolean limitAmount, int amount) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("feature", feature);
        f.put("limitAmount", limitAmount);
        f.put("amount", amount);
        return f;
    }

    private static Map<String, Object> product(String sku) {
        for (String[] row : PRODUCTS) {
            if (row[0].equals(sku)) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("sku", row[0]);
                p.put("name", row[1]);
                p.put("price", row[2]);
                p.put("productFeatures", features(row[0]));
                return p;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> features(String sku) {
        boolean once = "vip_once".equals(sku);
        return Collections.singletonList(feature("TORNEZA", once, once ? 1 : 0));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        paths.add(path);
        String out;
        int status = 200;
        synchronized (this) {
            if (path.startsWith("/api/")) {
                out = gson.toJson(api(path.substring(5), ex, read(ex.getRequestBody())));
            } else {
                out = files.get(path.substring(1));
                if (out == null) {
                    status = 404;
                    out = "not found";
                }
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", path.startsWith("/api/") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject read(InputStream in) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = body.isEmpty() ? null : JsonParser.parseString(body);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    private Map<String, Object> api(String name, HttpExchange ex, JsonObject in) throws IOException {
        String user = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        String userName = str(in, "userName");
        String password = str(in, "password");
        switch (name) {
            case "login":
            case "register":
                if (userName.isEmpty() || password.isEmpty()) {
                    return answer(400, "用户名和密码不能为空", null);
                }
                if (passwords.containsKey(userName) && ("register".equals(name) || !passwords.get(userName).equals(password))) {
                    return answer(400, "register".equals(name) ? "该用户已注册" : "用户名或密码错误", null);
                }
                passwords.put(userName, password);
                String token = UUID.randomUUID().toString();
                sessions.put(token, userName);
                Map<String, Object> login = new LinkedHashMap<>();
                login.put("token", token);
                login.put("userFeatures", held(userName));
                login.put("configs", configs);
                return answer(200, "登录成功", login);
            case "sendSmsCode":
                return str(in, "phone").isEmpty() ? answer(400, "手机号不能为空", null) : answer(200, "验证码已发送", null);
            case "getConfigs":
                return answer(200, "ok", configs);
            case "productList":
                List<Map<String, Object>> list = new ArrayList<>();
                for (String[] row : PRODUCTS) {
                    if (str(in, "feature").equals(features(row[0]).get(0).get("feature"))) {
                        list.add(product(row[0]));
                    }
                }
                return answer(200, "ok", list);
            case "orderStatus":
                String query = ex.getRequestURI().getRawQuery();
                String orderNo = query == null ? "" : URLDecoder.decode(query.replaceFirst("^.*orderNo=([^&]*).*$", "$1"), "UTF-8");
                Map<String, Object> order = orders.get(orderNo);
                if (order == null) {
                    return answer(400, "订单不存在", null);
                }
                boolean paid = (Boolean) order.get("paid");
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("paid", paid);
                state.put("result", paid ? "支付成功" : "订单未支付");
                return answer(200, "ok", state);
            default:
                break;
        }
        if (user == null) {
            return answer(401, "请先登录", null);
        }
        switch (name) {
            case "confirmOrder":
                Map<String, Object> product = product(str(in, "sku"));
                if (product == null) {
                    return answer(400, "商品不存在", null);
                }
                lastOrderNo = "NO" + System.currentTimeMillis() + (++orderCount);
                Map<String, Object> order = new HashMap<>();
                order.put("user", user);
                order.put("sku", product.get("sku"));
                order.put("paid", false);
                orders.put(lastOrderNo, order);
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("orderNo", lastOrderNo);
                if ("WXPAY_APP".equals(str(in, "payType"))) {
                    vo.put("appId", configs.get("wxappId"));
                    vo.put("partnerId", "stub");
                    vo.put("prepayId", "wx" + lastOrderNo);
                    vo.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                    vo.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                    vo.put("packageValue", "Sign=WXPay");
                    // This is only a hex hash of the map's text, not a WeChat Pay signature made
                    // with a merchant key.
                    vo.put("sign", Integer.toHexString(vo.toString().hashCode()));
                } else {
                    // This is a bare query string with no app id or signature, unlike an Alipay
                    // order string, which must be signed.
                    vo.put("aliPayOrder", "out_trade_no=" + lastOrderNo + "&total_amount=" + product.get("price") + "&subject=" + product.get("name"));
                }
                return answer(200, "下单成功", vo);
            case "userFeatures":
                return answer(200, "ok", held(user));
            case "cutdownFeature":
                Map<String, Object> f = features.getOrDefault(user, Collections.emptyMap()).get(str(in, "feature"));
                int amount = in.has("amount") ? in.get("amount").getAsInt() : 0;
                if (f == null || ((Boolean) f.get("limitAmount") && (Integer) f.get("amount") < amount)) {
                    return answer(400, "可用次数不足", null);
                }
                if ((Boolean) f.get("limitAmount")) {
                    f.put("amount", (Integer) f.get("amount") - amount);
                }
                return answer(200, "ok", held(user));
            default:
                return answer(404, "未知接口：" + name, null);
        }
    }

    private List<Map<String, Object>> held(String user) {
        return new ArrayList<>(features.getOrDefault(user, Collections.emptyMap()).values());
    }
}
