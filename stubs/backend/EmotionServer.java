// Stand-in for the app's backend server (not the real one): a small in-memory HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's calls from state kept in memory; every answer is computed from that state.
 */
public class EmotionServer {
    /** Per emotion: its name, its emotion_pow, then its three expressions (ids e1..e21 in this order). */
    private static final String[][] CATALOGUE = {
        {"喜", "2", "开心", "满足", "兴奋"},
        {"怒", "-1", "生气", "恼火", "暴躁"},
        {"憎", "-1", "厌恶", "嫌弃", "反感"},
        {"忧", "0", "担心", "焦虑", "烦闷"},
        {"悲", "0", "难过", "失落", "委屈"},
        {"惧", "1", "害怕", "紧张", "不安"},
        {"惊", "1", "惊讶", "意外", "震惊"},
    };
    private static final Map<String, String> ADVICE = Map.of(
        "2", "保持好心情，把快乐分享给身边的人吧。",
        "1", "情绪起伏较大，试着放慢节奏，给自己多一些安定感。",
        "0", "最近有些低落，多和朋友聊聊，出去走走或做些运动。",
        "-1", "负面情绪较多，试着深呼吸、写下烦恼，必要时寻求帮助。");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private record Expression(String id, String name, String type, String pow) {
    }

    private record Punch(String userId, Expression expression, LocalDateTime time) {
    }

    private static class User {
        final String id;
        String nickname;
        String phone;

        User(String id, String nickname, String phone) {
            this.id = id;
            this.nickname = nickname;
            this.phone = phone;
        }
    }

    public final SmsGateway sms = new SmsGateway();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Expression> expressions = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pendingCodes = new LinkedHashMap<>();
    private final List<Punch> punches = new ArrayList<>();
    private final String basePath;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private EmotionServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        basePath = path.endsWith("/") ? path : path + "/";
        for (String[] emotion : CATALOGUE) {
            for (int i = 2; i < emotion.length; i++) {
                String id = "e" + (expressions.size() + 1);
                expressions.put(id, new Expression(id, emotion[i], emotion[0], emotion[1]));
            }
        }
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static EmotionServer start(String baseUrl) throws IOException {
        EmotionServer emotionServer = new EmotionServer(baseUrl);
        emotionServer.server.start();
        return emotionServer;
    }

    public static void main(String[] args) throws Exception {
        start(args[0]);
        System.out.println("Backend stand-in serving " + args[0]);
        Thread.currentThread().join();
    }

    /** Records a punch; the POST emotion handler uses it, and tests use it to seed past days. */
    public synchronized void punch(String userId, String expressId, LocalDateTime time) {
        Expression expression = expressions.get(expressId);
        if (!users.containsKey(userId) || expression == null) {
            throw new IllegalArgumentException("unknown user or expression: " + userId + ", " + expressId);
        }
        punches.add(new Punch(userId, expression, time));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                params.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String path = exchange.getRequestURI().getPath();
            String route = path.startsWith(basePath) ? path.substring(basePath.length()) : null;
            byte[] body = gson.toJson(answer(method + " " + route, params)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private synchronized Map<String, Object> answer(String route, Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        String code = params.get("code");
        if (route.equals("POST sms/send")) {
            if (phone.isEmpty()) {
                return fail(2, "请输入手机号");
            }
            String sent = String.format("%06d", random.nextInt(1_000_000));
            pendingCodes.put(phone, sent);
            sms.send(phone, sent);
            return ok("验证码已发送");
        }
        if (route.equals("POST login")) {
            if (phone.isEmpty()) {
                return fail(2, "请输入手机号");
            }
            if (code == null || !code.equals(pendingCodes.get(phone))) {
                return fail(1, "验证码错误");
            }
            pendingCodes.remove(phone);
            User user = findByPhone(phone);
            if (user == null) {
                String id = "u" + (users.size() + 1);
                user = new User(id, "用户" + phone.substring(Math.max(0, phone.length() - 4)), phone);
                users.put(id, user);
            }
            return ok(userJson(user));
        }
        User user = users.get(params.getOrDefault("client_id", ""));
        if (!route.matches("(POST (user/phone|user/nickname|emotion))|(GET (emotion|dynamics|report))")) {
            return fail(404, "接口不存在");
        }
        if (user == null) {
            return fail(4, "请先登录");
        }
        switch (route) {
            case "POST user/phone":
                if (phone.isEmpty()) {
                    return fail(2, "请输入手机号");
                }
                if (code == null || !code.equals(pendingCodes.get(phone))) {
                    return fail(1, "验证码错误");
                }
                User owner = findByPhone(phone);
                if (owner != null && owner != user) {
                    return fail(3, "该手机号已被使用");
                }
                pendingCodes.remove(phone);
                user.phone = phone;
                return ok(userJson(user));
            case "POST user/nickname":
                String nickname = params.getOrDefault("nickname", "");
                if (nickname.isEmpty()) {
                    return fail(2, "请输入昵称");
                }
                user.nickname = nickname;
                return ok(userJson(user));
            case "POST emotion":
                if (!expressions.containsKey(params.getOrDefault("express_id", ""))) {
                    return fail(5, "表情不存在");
                }
                punch(user.id, params.get("express_id"), LocalDateTime.now());
                return ok("打卡成功");
            case "GET emotion":
                return ok(emotion(user));
            case "GET dynamics":
                return ok(dynamics(user, parseInt(params.get("page"), 1), parseInt(params.get("page_size"), 10)));
            default:
                return ok(report(user, "1".equals(params.get("switch_state")), "0".equals(params.get("chart_type"))));
        }
    }

    private Map<String, Object> emotion(User user) {
        List<Object> punchList = new ArrayList<>();
        for (String[] emotion : CATALOGUE) {
            List<Object> express = new ArrayList<>();
            for (Expression expression : expressions.values()) {
                if (expression.type().equals(emotion[0])) {
                    express.add(map("expressName", expression.name(), "expressId", expression.id()));
                }
            }
            punchList.add(map("type_name", emotion[0], "express", express));
        }
        boolean today = userPunches(user).stream().anyMatch(p -> p.time().toLocalDate().equals(LocalDate.now()));
        return map("isPinch", today, "punchList", punchList);
    }

    private Map<String, Object> dynamics(User user, int page, int pageSize) {
        List<Punch> mine = userPunches(user);
        TreeMap<LocalDate, List<Punch>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Punch punch : mine) {
            days.computeIfAbsent(punch.time().toLocalDate(), d -> new ArrayList<>()).add(0, punch);
        }
        int longest = 0;
        int run = 0;
        LocalDate previous = null;
        for (LocalDate day : days.descendingKeySet()) {
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = day;
        }
        List<LocalDate> keys = new ArrayList<>(days.keySet());
        List<Object> records = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(keys.size(), page * pageSize); i++) {
            List<Punch> dayPunches = days.get(keys.get(i));
            dayPunches.sort(Comparator.comparing(Punch::time).reversed());
            List<Object> logValue = new ArrayList<>();
            for (Punch punch : dayPunches) {
                logValue.add(map("type_name", punch.expression().type(), "express_name", punch.expression().name(),
                        "create_time", punch.time().format(MINUTE)));
            }
            records.add(map("logKey", keys.get(i).toString(), "logValue", logValue));
        }
        Map<String, Object> customs = map("all_series_count", String.valueOf(longest),
                "all_days_count", String.valueOf(days.size()), "all_count", String.valueOf(mine.size()));
        int pages = Math.max(1, (days.size() + pageSize - 1) / pageSize);
        return map("records", records, "customs", customs, "current", page, "pages", pages);
    }

    private Map<String, Object> report(User user, boolean thisMonth, boolean calendar) {
        YearMonth month = YearMonth.now();
        List<Punch> monthPunches = new ArrayList<>();
        for (Punch punch : userPunches(user)) {
            if (YearMonth.from(punch.time()).equals(month)) {
                monthPunches.add(punch);
            }
        }
        List<Punch> taken = thisMonth ? monthPunches : userPunches(user);
        List<Object> list = new ArrayList<>();
        if (calendar) {
            TreeMap<LocalDate, List<Punch>> days = new TreeMap<>();
            for (Punch punch : monthPunches) {
                days.computeIfAbsent(punch.time().toLocalDate(), d -> new ArrayList<>()).add(punch);
            }
            days.forEach((day, dayPunches) -> {
                Punch latest = dayPunches.stream().reduce((a, b) -> b.time().isBefore(a.time()) ? a : b).get();
                list.add(map("create_time", day.toString(), "emotion_pow", latest.expression().pow(),
                        "type_name", latest.expression().type(), "cott", dayPunches.size()));
            });
        }
        String[] top = null;
        int topCount = 0;
        for (String[] emotion : CATALOGUE) {
            int count = (int) taken.stream().filter(p -> p.expression().type().equals(emotion[0])).count();
            if (!calendar) {
                list.add(map("cott", count, "type_name", emotion[0]));
            }
            if (count > topCount) {
                top = emotion;
                topCount = count;
            }
        }
        String analysis = top == null ? "" : String.format("%s共打卡%d次，其中「%s」最多，有%d次。",
                thisMonth ? "本月" : "累计", taken.size(), top[0], topCount);
        String advise = top == null ? "" : ADVICE.get(top[1]);
        return map("list", list, "analysisReport", map("type_analysis", analysis, "type_advise", advise));
    }

    private List<Punch> userPunches(User user) {
        return punches.stream().filter(p -> p.userId().equals(user.id)).toList();
    }

    private User findByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private static Map<String, Object> userJson(User user) {
        return map("id", user.id, "nickname", user.nickname, "phone", user.phone);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 0, "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
