// Stand-in for the dealership's XML web service, used by tests and the launcher: a loopback-only
// HTTP server (JDK HttpServer) answering GET {baseUrl}{Method}?{params} with XML, backed by a fresh
// in-memory H2 database loaded from classpath:/dealership.sql on every start.
package com.lanleno.startoyota.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.h2.jdbcx.JdbcDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class DealershipServer {
    private static final AtomicInteger DB_COUNTER = new AtomicInteger();
    private static final int PAGE_SIZE = 25;
    private static final List<String> DISTINCT_COLUMNS = Arrays.asList(
            "Make", "Model", "CityMPG", "HwyMPG", "Transmission", "ModelYear", "Series", "InteriorColor", "Color1");
    private static final String VEHICLE_COLUMNS = "ID, WebKey, WebName, VehicleKey, DealershipKey, Make, Model, ModelYear,"
            + " Engine, Mileage, Series, RetailPrice, SpecialPrice, StockNumber, Transmission, VINNumber, CategoryKey,"
            + " CategoryName, InteriorColor, Color1, BodyStyle, InteriorMaterial, IsNew, PhotoPath, DealershipName,"
            + " CityMPG, HwyMPG, CASE DriveTrain WHEN 'FWD' THEN 1 WHEN 'RWD' THEN 2 WHEN 'AWD' THEN 3"
            + " WHEN '4WD' THEN 4 ELSE 0 END AS DriveTrainTypeKey";
    private static final String[] VEHICLE_ELEMENTS = {"ID", "WebKey", "WebName", "VehicleKey", "DealershipKey", "Make",
            "Model", "ModelYear", "Engine", "Mileage", "Series", "RetailPrice", "SpecialPrice", "StockNumber",
            "Transmission", "VINNumber", "CategoryKey", "CategoryName", "InteriorColor", "Color1", "BodyStyle",
            "InteriorMaterial", "IsNew", "VehiclePhoto", "DealershipName", "CityMPG", "HwyMPG", "DriveTrainTypeKey"};
    private static final String[] DETAIL_ELEMENTS = {"ID", "WebKey", "WebName", "VehicleKey", "DealershipKey",
            "VINNumber", "StockNumber", "ModelYear", "MakeName", "ModelName", "Series", "Mileage", "BodyStyle", "Engine",
            "Transmission", "DriveTrain", "Color1", "Color2", "InteriorColor", "InteriorMaterial", "RetailPrice",
            "SpecialPrice", "IsNew", "Comments", "CityMPG", "HwyMPG", "VehiclePhotos", "DisplayName", "Name",
            "StreetAddress", "City", "State", "Zipcode", "Phone", "Latitude", "Longitude"};
    private static final String[] SAVED_CAR_ELEMENTS = {"UserXrefVehicleKeyID", "MobileAppUserID", "VehicleKey",
            "Price", "LastSubmitDate", "Active", "ModelYear", "Make", "Model", "Series", "Mileage", "SpecialPrice",
            "RetailPrice", "DestinationPhotoPath"};
    private static final String[] SEARCH_ELEMENTS = {"MobileAppSearchID", "MobileAppUserID", "Make", "Model",
            "PriceMin", "PriceMax", "MileageMin", "MileageMax", "IntColor", "ExtColor", "Trim", "Location",
            "CategoryKey", "Text", "LastCheckDate", "WebKey", "InventoryType", "SearchName", "TextFilter", "TextOrderBy"};
    private static final byte[] PHOTO = solidPng(120, 80, 0xB0B0B0);

    private final HttpServer server;
    private final ExecutorService executor;
    private final JdbcDataSource db;
    private final Object writeLock = new Object();
    private final int port;

    /** Thrown for requests the service refuses with 400. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        BadRequest(String message) { super(message); }
    }

    private DealershipServer(int port) throws Exception {
        db = new JdbcDataSource();
        db.setURL("jdbc:h2:mem:dealership" + DB_COUNTER.incrementAndGet() + "_" + Long.toHexString(System.nanoTime())
                + ";DB_CLOSE_DELAY=-1");
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            st.execute("RUNSCRIPT FROM 'classpath:/dealership.sql' CHARSET 'UTF-8'");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "dealership-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/ws/", this::handleService);
        server.createContext("/photos/", ex -> send(ex, 200, "image/png", PHOTO));
        this.port = server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with freshly loaded data. */
    public static DealershipServer start(int port) throws Exception {
        DealershipServer s = new DealershipServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/ws/";
    }

    private String photoUrl(String photoPath) {
        return "http://127.0.0.1:" + port + "/photos/" + (photoPath == null ? "" : photoPath);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException ignored) {
            // already gone
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handleService(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestURI().getPath().substring("/ws/".length());
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String xml;
            try (Connection c = db.getConnection()) {
                xml = dispatch(method, q, c);
            }
            if (xml == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("Unknown method: " + method).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/xml; charset=utf-8",
                        ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
            }
        } catch (BadRequest e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!q.containsKey(k)) q.put(k, v);
        }
        return q;
    }

    private static String str(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null ? "" : v.trim();
    }

    private static int intParam(Map<String, String> q, String name) {
        String v = str(q, name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new BadRequest("Missing or invalid numeric parameter " + name + ": '" + v + "'");
        }
    }

    /** Optional integer: empty/missing gives null, anything else must be an int. */
    private static Integer optInt(Map<String, String> q, String name) {
        return str(q, name).isEmpty() ? null : Integer.valueOf(intParam(q, name));
    }

    private static double doubleParam(Map<String, String> q, String name) {
        String v = str(q, name);
        try {
            double d = Double.parseDouble(v);
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw new BadRequest("Missing or invalid numeric parameter " + name + ": '" + v + "'");
        }
    }

    // ---------------------------------------------------------------- methods

    private String dispatch(String method, Map<String, String> q, Connection c) throws SQLException {
        if ("GetInventoryGroup".equals(method)) {
            return inventory(c, q, "", Collections.<Object>emptyList(), true);
        } else if ("GetTextSearchResults".equals(method)) {
            String like = "%" + str(q, "text").toLowerCase(Locale.ROOT)
                    .replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
            return inventory(c, q, " AND (LOWER(Make) LIKE ? ESCAPE '\\' OR LOWER(Model) LIKE ? ESCAPE '\\'"
                    + " OR LOWER(Series) LIKE ? ESCAPE '\\' OR LOWER(Color1) LIKE ? ESCAPE '\\')",
                    Arrays.<Object>asList(like, like, like, like), true);
        } else if ("GetDealershipInventory".equals(method)) {
            List<Object> keys = new ArrayList<Object>();
            StringBuilder in = new StringBuilder();
            for (String k : str(q, "dealershipKeys").split(",")) {
                try {
                    keys.add(Integer.valueOf(k.trim()));
                } catch (NumberFormatException e) {
                    throw new BadRequest("Missing or invalid numeric parameter dealershipKeys: '" + k + "'");
                }
                in.append(in.length() == 0 ? "?" : ", ?");
            }
            return inventory(c, q, " AND DealershipKey IN (" + in + ")", keys, false);
        } else if ("GetVehicleDetail".equals(method)) {
            return vehicleDetail(c, intParam(q, "vehicleKey"), intParam(q, "webKey"));
        } else if ("GetCategories".equals(method)) {
            return categories(c, intParam(q, "inventoryType"));
        } else if ("GetDistinctColumn".equals(method)) {
            return distinctColumn(c, q, false);
        } else if ("GetMakeModelCount".equals(method)) {
            return distinctColumn(c, q, true);
        } else if ("GetStoresByDistance".equals(method)) {
            return storesByDistance(c, doubleParam(q, "lat"), doubleParam(q, "lng"));
        } else if ("SignIn".equals(method)) {
            Object id = scalar(c, "SELECT MobileAppUserID FROM Users WHERE LOWER(Email) = LOWER(?) AND Password = ?",
                    str(q, "email"), q.get("password") == null ? "" : q.get("password"));
            return "<long>" + (id == null ? 0 : id) + "</long>";
        } else if ("GetUAndVReferenceByUserID".equals(method)) {
            return rows(c, "Table", SAVED_CAR_ELEMENTS, "SELECT r.UserXrefVehicleKeyID, r.MobileAppUserID, r.VehicleKey,"
                    + " v.SpecialPrice AS Price, r.LastSubmitDate, r.Active, v.ModelYear, v.Make, v.Model, v.Series,"
                    + " v.Mileage, v.SpecialPrice, v.RetailPrice, v.PhotoPath AS DestinationPhotoPath"
                    + " FROM UserVehicleRefs r JOIN Vehicles v ON v.VehicleKey = r.VehicleKey"
                    + " WHERE r.MobileAppUserID = ? AND r.Active = TRUE ORDER BY r.UserXrefVehicleKeyID",
                    intParam(q, "userId"));
        } else if ("AddUAndVReference".equals(method)) {
            return "<boolean>" + addSavedCar(c, intParam(q, "userId"), intParam(q, "vehicleKey")) + "</boolean>";
        } else if ("DeleteUAndVReference".equals(method)) {
            return "<boolean>" + (update(c, "DELETE FROM UserVehicleRefs WHERE UserXrefVehicleKeyID = ?",
                    intParam(q, "id")) > 0) + "</boolean>";
        } else if ("GetSearchCriteriaByUserIDWithFilter".equals(method)) {
            return rows(c, "Table", SEARCH_ELEMENTS, "SELECT * FROM SavedSearches WHERE MobileAppUserID = ?"
                    + " ORDER BY MobileAppSearchID", intParam(q, "userId"));
        } else if ("AddSearchCriteriaWithFiltering".equals(method)) {
            return "<string>" + saveSearch(c, q) + "</string>";
        } else if ("DeleteSearchCriteria".equals(method)) {
            return "<boolean>" + (update(c, "DELETE FROM SavedSearches WHERE MobileAppSearchID = ?",
                    intParam(q, "id")) > 0) + "</boolean>";
        }
        return null;
    }

    /** inventoryType 1 = new only, 2 = used only, anything else = both. */
    private static String inventoryCondition(int inventoryType) {
        return inventoryType == 1 ? " AND IsNew = TRUE" : inventoryType == 2 ? " AND IsNew = FALSE" : "";
    }

    /** The app's filter (given SQL) is evaluated against VehicleFilterView, where Mileage is in thousands. */
    private static String filterCondition(String filter) {
        return filter.isEmpty() ? ""
                : " AND VehicleKey IN (SELECT VehicleKey FROM VehicleFilterView WHERE (\n" + filter + "\n))";
    }

    private String inventory(Connection c, Map<String, String> q, String extra, List<Object> extraArgs,
                             boolean withInventoryType) throws SQLException {
        int page = intParam(q, "page");
        if (page < 1) throw new BadRequest("page must be 1 or more");
        String where = "1 = 1" + (withInventoryType ? inventoryCondition(intParam(q, "inventoryType")) : "")
                + extra + filterCondition(str(q, "filter"));
        String orderBy = str(q, "orderBy").replaceFirst("(?i)^order\\s+by\\s+", "");
        if (orderBy.isEmpty()) orderBy = "SpecialPrice desc";
        List<Object> args = new ArrayList<Object>(extraArgs);
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        try {
            args.add((page - 1) * PAGE_SIZE);
            appendRows(c, sb, "VehiclesInfo", VEHICLE_ELEMENTS, "SELECT " + VEHICLE_COLUMNS + " FROM Vehicles WHERE "
                    + where + " ORDER BY \n" + orderBy + "\n, VehicleKey OFFSET ? ROWS FETCH NEXT " + PAGE_SIZE
                    + " ROWS ONLY", args.toArray());
            Object count = scalar(c, "SELECT COUNT(*) FROM Vehicles WHERE " + where, extraArgs.toArray());
            sb.append("<VehiclesCount><recct>").append(count).append("</recct></VehiclesCount>");
        } catch (SQLException e) {
            throw new BadRequest("Bad filter or orderBy: " + e.getMessage());
        }
        return sb.append("</NewDataSet>").toString();
    }

    private String vehicleDetail(Connection c, int vehicleKey, int webKey) throws SQLException {
        return rows(c, "MyRootElement", DETAIL_ELEMENTS, "SELECT v.ID, v.WebKey, v.WebName, v.VehicleKey,"
                + " v.DealershipKey, v.VINNumber, v.StockNumber, v.ModelYear, v.Make AS MakeName, v.Model AS ModelName,"
                + " v.Series, v.Mileage, v.BodyStyle, v.Engine, v.Transmission, v.DriveTrain, v.Color1, v.Color2,"
                + " v.InteriorColor, v.InteriorMaterial, v.RetailPrice, v.SpecialPrice, v.IsNew, v.Comments, v.CityMPG,"
                + " v.HwyMPG, v.PhotoPath, CONCAT_WS(' ', v.ModelYear, v.Make, v.Model, v.Series) AS DisplayName,"
                + " s.WebName AS Name, s.StreetAddress, s.City, s.State, s.Zip AS Zipcode, s.Phone,"
                + " s.Lat AS Latitude, s.Long AS Longitude"
                + " FROM Vehicles v JOIN Stores s ON s.WebKey = v.WebKey"
                + " WHERE v.VehicleKey = ? AND (v.WebKey = ? OR ? IN (SELECT WebKey FROM DealerGroup))",
                vehicleKey, webKey, webKey);
    }

    private String categories(Connection c, int inventoryType) throws SQLException {
        String inv = inventoryCondition(inventoryType);
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        appendRows(c, sb, "Categories", new String[] {"CategoryKey", "CategoryName", "VehicleCount"},
                "SELECT CategoryKey, CategoryName, COUNT(*) AS VehicleCount FROM Vehicles WHERE 1 = 1" + inv
                        + " GROUP BY CategoryKey, CategoryName ORDER BY CategoryName, CategoryKey");
        sb.append("<VehiclesCount><recct>").append(scalar(c, "SELECT COUNT(*) FROM Vehicles WHERE 1 = 1" + inv))
                .append("</recct></VehiclesCount>");
        return sb.append("</NewDataSet>").toString();
    }

    private String distinctColumn(Connection c, Map<String, String> q, boolean withCount) throws SQLException {
        String column = str(q, "column");
        boolean allowed = withCount ? column.equals("Make") || column.equals("Model") : DISTINCT_COLUMNS.contains(column);
        if (!allowed) throw new BadRequest("Column not allowed: '" + column + "'");
        String where = "1 = 1" + inventoryCondition(intParam(q, "inventoryType")) + filterCondition(str(q, "filter"));
        try {
            if (withCount) {
                return rows(c, "Dropdowns", new String[] {column, "VehicleCount"}, "SELECT " + column
                        + ", COUNT(*) AS VehicleCount FROM Vehicles WHERE " + where + " GROUP BY " + column
                        + " ORDER BY " + column);
            }
            return rows(c, "Table", new String[] {column}, "SELECT DISTINCT " + column + " FROM Vehicles WHERE "
                    + where + " ORDER BY " + column);
        } catch (SQLException e) {
            throw new BadRequest("Bad filter: " + e.getMessage());
        }
    }

    private String storesByDistance(Connection c, double lat, double lng) throws SQLException {
        final List<Object[]> stores = new ArrayList<Object[]>();
        try (PreparedStatement ps = c.prepareStatement("SELECT NewDealershipKey, UsedDealershipKey, WebKey, WebName,"
                + " StreetAddress, City, State, Phone, Zip, Lat, Long FROM Stores ORDER BY StoreID");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Object[] row = new Object[12];
                for (int i = 0; i < 11; i++) row[i] = rs.getObject(i + 1);
                row[11] = miles(lat, lng, rs.getDouble("Lat"), rs.getDouble("Long"));
                stores.add(row);
            }
        }
        Collections.sort(stores, (a, b) -> Double.compare((Double) a[11], (Double) b[11])); // stable: ties by StoreID
        String[] names = {"WebKey", "WebName", "StreetAddress", "City", "State", "Phone", "Zip", "Lat", "Long"};
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (Object[] s : stores) {
            sb.append("<Table><NewDealership><Key>").append(s[0]).append("</Key></NewDealership><UsedDealership><Key>")
                    .append(s[1]).append("</Key></UsedDealership>");
            for (int i = 0; i < names.length; i++) element(sb, names[i], s[i + 2]);
            element(sb, "Distance", String.format(Locale.ROOT, "%.1f", (Double) s[11]));
            sb.append("</Table>");
        }
        return sb.append("</NewDataSet>").toString();
    }

    /** Great-circle distance in miles (haversine). */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private boolean addSavedCar(Connection c, int userId, int vehicleKey) throws SQLException {
        synchronized (writeLock) {
            if (scalar(c, "SELECT 1 FROM Users WHERE MobileAppUserID = ?", userId) == null
                    || scalar(c, "SELECT 1 FROM Vehicles WHERE VehicleKey = ?", vehicleKey) == null
                    || scalar(c, "SELECT 1 FROM UserVehicleRefs WHERE MobileAppUserID = ? AND VehicleKey = ?"
                    + " AND Active = TRUE", userId, vehicleKey) != null) {
                return false;
            }
            return update(c, "INSERT INTO UserVehicleRefs (MobileAppUserID, VehicleKey, LastSubmitDate, Active)"
                    + " VALUES (?, ?, CURRENT_TIMESTAMP, TRUE)", userId, vehicleKey) == 1;
        }
    }

    private int saveSearch(Connection c, Map<String, String> q) throws SQLException {
        int searchId = intParam(q, "SearchID");
        int userId = intParam(q, "UserID");
        Object[] values = {str(q, "DeviceID"), str(q, "SearchName"), str(q, "Make"), str(q, "Model"), optInt(q, "Year"),
                optInt(q, "PriceMin"), optInt(q, "PriceMax"), optInt(q, "MileageMin"), optInt(q, "MileageMax"),
                str(q, "IntColor"), str(q, "ExtColor"), str(q, "Trim"), optInt(q, "Category"), str(q, "Location"),
                str(q, "TextSearch"), optInt(q, "WebKey"), optInt(q, "InventoryType"), str(q, "Filter"),
                str(q, "OrderBy")};
        String cols = "DeviceID, SearchName, Make, Model, ModelYear, PriceMin, PriceMax, MileageMin, MileageMax,"
                + " IntColor, ExtColor, Trim, CategoryKey, Location, Text, WebKey, InventoryType, TextFilter, TextOrderBy";
        synchronized (writeLock) {
            if (searchId > 0) {
                Object[] args = Arrays.copyOf(values, values.length + 2);
                args[values.length] = searchId;
                args[values.length + 1] = userId;
                if (update(c, "UPDATE SavedSearches SET " + cols.replace(",", " = ?,") + " = ?,"
                        + " LastCheckDate = CURRENT_TIMESTAMP WHERE MobileAppSearchID = ? AND MobileAppUserID = ?",
                        args) == 1) {
                    return searchId;
                }
            }
            if (scalar(c, "SELECT 1 FROM Users WHERE MobileAppUserID = ?", userId) == null) return 0;
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO SavedSearches (MobileAppUserID, " + cols
                    + ", LastCheckDate) VALUES (?" + new String(new char[values.length]).replace("\0", ", ?")
                    + ", CURRENT_TIMESTAMP)", Statement.RETURN_GENERATED_KEYS)) {
                ps.setObject(1, userId);
                for (int i = 0; i < values.length; i++) ps.setObject(i + 2, values[i]);
                ps.executeUpdate();
                try (ResultSet keys = ps.getGeneratedKeys()) {
                    keys.next();
                    return keys.getInt(1);
                }
            }
        }
    }

    // ---------------------------------------------------------------- JDBC + XML helpers

    private static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
        return ps;
    }

    private static Object scalar(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, args); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    private static int update(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, args)) {
            return ps.executeUpdate();
        }
    }

    /** A whole answer: NewDataSet holding one rowTag element per row. */
    private String rows(Connection c, String rowTag, String[] elements, String sql, Object... args) throws SQLException {
        StringBuilder sb = new StringBuilder();
        appendRows(c, sb, rowTag, elements, sql, args);
        return sb.length() == 0 ? "<NewDataSet/>" : "<NewDataSet>" + sb + "</NewDataSet>";
    }

    /** Elements are read by column label (case-insensitive); VehiclePhoto(s) is built from PhotoPath. */
    private void appendRows(Connection c, StringBuilder sb, String rowTag, String[] elements, String sql,
                            Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, args); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                sb.append('<').append(rowTag).append('>');
                for (String name : elements) {
                    element(sb, name, name.startsWith("VehiclePhoto") ? photoUrl(rs.getString("PhotoPath"))
                            : rs.getObject(name));
                }
                sb.append("</").append(rowTag).append('>');
            }
        }
    }

    private static void element(StringBuilder sb, String name, Object value) {
        String text;
        if (value == null) {
            text = "";
        } else if (value instanceof Timestamp) {
            text = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format((Timestamp) value);
        } else {
            text = value.toString(); // Boolean gives true/false
        }
        if (text.isEmpty()) {
            sb.append('<').append(name).append("/>");
            return;
        }
        sb.append('<').append(name).append('>')
                .append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    /** A one-colour RGB PNG, built by hand (no AWT needed). */
    private static byte[] solidPng(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    z.write(0); // filter type: none
                    for (int x = 0; x < width; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, width);
            writeInt(ihdr, height);
            ihdr.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit, truecolour, deflate, no filter, no interlace
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
